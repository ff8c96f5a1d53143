/*
 * Declares an abstract header holder for Object items with one status text view bound by id; its
 * constructor hands BaseViewHolder a null.
 */
package ma.gov.men.massar.ui.adapters;

import android.widget.TextView;

import butterknife.BindView;

import ma.gov.men.massar.eleve.R;

import app.ui.list.BaseViewHolder;

public abstract class SituationComptableAdapter$HeaderViewHolder extends BaseViewHolder<Object> {
  @BindView(R.id.statusHeader)
  public TextView statusHeader;
  
  protected SituationComptableAdapter$HeaderViewHolder() {
    super(null);
  }
}
