/*
 * Finds the header row's title text and its timeline pipe in the inflated view and stores them in
 * the header holder's fields.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class CursurScolaireAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public CursurScolaireAdapter$HeaderViewHolder_ViewBinding(
      CursurScolaireAdapter.HeaderViewHolder target, View source) {
    target.textHeader = Utils.findRequiredViewAsType(source, R.id.textHeader, "field 'textHeader'", TextView.class);
    // Kept as a plain View because the adapter only toggles its visibility.
    target.timeLinePipe = Utils.findRequiredView(source, R.id.timeLinePipe, "field 'timeLinePipe'");
  }

  @Override
  public void unbind() {
  }
}
