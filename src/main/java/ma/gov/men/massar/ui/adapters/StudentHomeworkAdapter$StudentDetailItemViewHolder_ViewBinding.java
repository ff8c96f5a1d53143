/*
 * Puts the three views of a student row in the homework adapter onto its holder's public fields,
 * so the holder's bind code can use them directly.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import ma.gov.men.massar.eleve.R;

public class StudentHomeworkAdapter$StudentDetailItemViewHolder_ViewBinding implements Unbinder {
  public StudentHomeworkAdapter$StudentDetailItemViewHolder_ViewBinding(
      StudentHomeworkAdapter.StudentDetailItemViewHolder target, View source) {
    // Each lookup throws if the id is absent from the inflated row or the view has another type,
    // and the message names the field.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", RoundedImageView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
