/*
 * Fills the session row holder's text view and checkbox from the inflated item view through
 * ButterKnife lookups, which throw if either id is missing or holds another view type; unbind
 * clears nothing.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class SeanceMinimalAdapter$SeanceViewHolder_ViewBinding implements Unbinder {
  public SeanceMinimalAdapter$SeanceViewHolder_ViewBinding(SeanceMinimalAdapter.SeanceViewHolder target,
      View source) {
    target.tvSeanceDetails = Utils.findRequiredViewAsType(source, R.id.tvSeanceDetails, "field 'tvSeanceDetails'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
  }
}
