/*
 * Looks up the avatar and name views in the row view and stores them on the detail adapter's
 * student holder, throwing if either id is missing or has another type. unbind does nothing.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import ma.gov.men.massar.eleve.R;

public class StudentHomeworkDetailAdapter$StudentViewHolder_ViewBinding implements Unbinder {
  public StudentHomeworkDetailAdapter$StudentViewHolder_ViewBinding(
      StudentHomeworkDetailAdapter$StudentViewHolder target, View source) {
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", RoundedImageView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
