/*
 * Sets the single session-details text view on a SeanceViewHolder, found by id as a required view.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class SeanceAdapter$SeanceViewHolder_ViewBinding implements Unbinder {
  public SeanceAdapter$SeanceViewHolder_ViewBinding(SeanceAdapter.SeanceViewHolder target, View source) {
    target.tvSeanceDetails = Utils.findRequiredViewAsType(source, R.id.tvSeanceDetails, "field 'tvSeanceDetails'", TextView.class);
  }

  /**
   * Releases nothing; the field keeps its view.
   */
  @Override
  public void unbind() {
  }
}
