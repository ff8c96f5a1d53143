/*
 * Fills the four view fields of AddAbsenceActivity from a root view by id. Each lookup uses
 * findRequiredViewAsType, which throws when the view is missing or has a different type; the
 * quoted field name appears in that error. unbind does nothing, so the fields keep their views.
 */
package ma.gov.men.massar.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.MassarButton;

public class AddAbsenceActivity_ViewBinding implements Unbinder {
  public AddAbsenceActivity_ViewBinding(AddAbsenceActivity target, View source) {
    target.studentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.studentsRecyclerView, "field 'studentsRecyclerView'", RecyclerView.class);
    target.publishButton = Utils.findRequiredViewAsType(source, R.id.publishButton, "field 'publishButton'", MassarButton.class);
    target.studentsNoData = Utils.findRequiredViewAsType(source, R.id.students_no_data, "field 'studentsNoData'", TextView.class);
    target.seanceTitle = Utils.findRequiredViewAsType(source, R.id.seance_title, "field 'seanceTitle'", TextView.class);
  }

  @Override public void unbind() {
  }
}
