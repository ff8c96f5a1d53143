/*
 * Fills EnsCdtFragment's massarToolbar from the inflated view. Binding fails if that required view
 * is missing or is not a MassarToolbar, and unbind does nothing.
 */
package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class EnsCdtFragment_ViewBinding implements Unbinder {
  public EnsCdtFragment_ViewBinding(EnsCdtFragment target, View source) {
    target.massarToolbar = Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
  }

  @Override
  public void unbind() {
  }
}
