/*
 * Stores the homework student row's avatar, name text view and checkbox, found by id in the
 * pick-student layout, on the holder's public fields. Each view is required, so a layout missing
 * one throws when the holder is bound; unbind releases nothing.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import ma.gov.men.massar.eleve.R;

public class StudentAdapter$HomeworkStudentViewHolder_ViewBinding implements Unbinder {
  public StudentAdapter$HomeworkStudentViewHolder_ViewBinding(StudentAdapter.HomeworkStudentViewHolder target,
      View source) {
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", RoundedImageView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.selectionCb = Utils.findRequiredViewAsType(source, R.id.selectionCb, "field 'selectionCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
  }
}
