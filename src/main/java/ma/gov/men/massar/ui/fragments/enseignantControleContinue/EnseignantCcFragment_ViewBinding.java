/*
 * Fills EnseignantCcFragment's massarToolbar from the inflated view. A missing view, or one that
 * is not a MassarToolbar, makes binding fail, and unbind does nothing.
 */
package ma.gov.men.massar.ui.fragments.enseignantControleContinue;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class EnseignantCcFragment_ViewBinding implements Unbinder {
  public EnseignantCcFragment_ViewBinding(EnseignantCcFragment target, View source) {
    target.massarToolbar = Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
  }

  @Override
  public void unbind() {
  }
}
