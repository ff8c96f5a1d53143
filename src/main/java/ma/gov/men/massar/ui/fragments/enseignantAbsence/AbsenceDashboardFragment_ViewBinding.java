/*
 * Binds the dashboard's toolbar by id when ButterKnife.bind runs. It throws if the view is missing
 * or is not a MassarToolbar.
 */
package ma.gov.men.massar.ui.fragments.enseignantAbsence;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class AbsenceDashboardFragment_ViewBinding
implements Unbinder {
    public AbsenceDashboardFragment_ViewBinding(AbsenceDashboardFragment absenceDashboardFragment, View view) {
        absenceDashboardFragment.massarToolbar = Utils.findRequiredViewAsType(view, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
    }

  /**
   * Does nothing, so the toolbar field stays set.
   */
  @Override public void unbind() {
  }
}
