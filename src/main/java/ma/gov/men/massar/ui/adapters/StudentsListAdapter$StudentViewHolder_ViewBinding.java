/*
 * Fills the avatar and name fields of the student list's holder from its inflated row, failing
 * with the field name if a view is missing or has a different type.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import ma.gov.men.massar.eleve.R;

public class StudentsListAdapter$StudentViewHolder_ViewBinding implements Unbinder {
  public StudentsListAdapter$StudentViewHolder_ViewBinding(StudentsListAdapter.StudentViewHolder target,
      View source) {
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", RoundedImageView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
