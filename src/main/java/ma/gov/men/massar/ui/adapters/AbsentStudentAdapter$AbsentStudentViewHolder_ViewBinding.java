/*
 * Looks up the avatar image and the name text view inside a student row and stores them in the
 * holder's fields, so that bind can fill them. Each lookup fails with the quoted field description
 * if the row layout has no view with that id.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import ma.gov.men.massar.eleve.R;

public class AbsentStudentAdapter$AbsentStudentViewHolder_ViewBinding implements Unbinder {
  public AbsentStudentAdapter$AbsentStudentViewHolder_ViewBinding(
      AbsentStudentAdapter.AbsentStudentViewHolder target, View source) {
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", RoundedImageView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
