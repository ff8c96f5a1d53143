/*
 * Looks up the toolbar, the discrete scroll list of classes and a spacer view in the fragment's
 * root view and assigns them to the fragment's fields; a missing id makes the lookup throw with
 * the field's name.
 */
package ma.gov.men.massar.ui.fragments.enseignantSchoolingFollowUp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class EnsSchoolingFollowUpFragment_ViewBinding implements Unbinder {
  public EnsSchoolingFollowUpFragment_ViewBinding(EnsSchoolingFollowUpFragment target,
      View source) {
    target.massarToolbar = Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
    target.classesList = Utils.findRequiredViewAsType(source, R.id.classesList, "field 'classesList'", DiscreteScrollView.class);
    target.availableSpace = Utils.findRequiredView(source, R.id.availableSpace, "field 'availableSpace'");
  }

  /**
   * Holds nothing to release, so the fragment's fields stay set after this call.
   */
  @Override public void unbind() {
  }
}
