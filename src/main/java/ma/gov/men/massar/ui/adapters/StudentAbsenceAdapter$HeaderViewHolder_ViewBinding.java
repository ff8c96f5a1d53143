/*
 * Binds the header row's single text view to the holder's textHeader field by id; the lookup
 * throws if the layout lacks it, and unbind does nothing.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class StudentAbsenceAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public StudentAbsenceAdapter$HeaderViewHolder_ViewBinding(StudentAbsenceAdapter.HeaderViewHolder target,
      View source) {
    target.textHeader = Utils.findRequiredViewAsType(source, R.id.textHeader, "field 'textHeader'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
