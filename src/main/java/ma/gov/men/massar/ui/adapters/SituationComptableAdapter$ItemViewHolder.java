/*
 * Declares an abstract key/value row holder for Object items with two text views bound by id; its
 * constructor passes null to BaseViewHolder.
 */
package ma.gov.men.massar.ui.adapters;

import android.widget.TextView;

import butterknife.BindView;

import ma.gov.men.massar.eleve.R;

import app.ui.list.BaseViewHolder;

public abstract class SituationComptableAdapter$ItemViewHolder extends BaseViewHolder<Object> {
  @BindView(R.id.StatusKey)
  public TextView tvKey;
  
  @BindView(R.id.StatusValue)
  public TextView tvValue;
  
  protected SituationComptableAdapter$ItemViewHolder() {
    super(null);
  }
}
