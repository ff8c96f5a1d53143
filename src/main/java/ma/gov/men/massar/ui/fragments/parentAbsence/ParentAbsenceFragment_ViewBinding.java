/*
 * Connects the inflated layout's toolbar to ParentAbsenceFragment.massarToolbar when the fragment
 * binds. unbind does nothing.
 */
package ma.gov.men.massar.ui.fragments.parentAbsence;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class ParentAbsenceFragment_ViewBinding implements Unbinder {
  public ParentAbsenceFragment_ViewBinding(ParentAbsenceFragment target, View source) {
    // Throws if the view is missing or of another type, and the quoted text names the field in
    // that error.
    target.massarToolbar = Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
  }

  @Override
  public void unbind() {
  }
}
