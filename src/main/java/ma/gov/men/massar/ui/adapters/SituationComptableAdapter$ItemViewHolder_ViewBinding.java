/*
 * Assigns the row's key and value text views, found by the StatusKey and StatusValue ids, to the
 * holder's fields. A missing or mistyped view throws at binding, and unbind leaves both fields
 * set.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class SituationComptableAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public SituationComptableAdapter$ItemViewHolder_ViewBinding(SituationComptableAdapter$ItemViewHolder target,
      View source) {
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.StatusKey, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.StatusValue, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
