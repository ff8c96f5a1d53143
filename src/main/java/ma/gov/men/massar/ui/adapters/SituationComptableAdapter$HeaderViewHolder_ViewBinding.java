/*
 * Looks up the status header text view by id in the header layout and assigns it to the holder;
 * the lookup throws if the view is absent, and unbind does nothing.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class SituationComptableAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public SituationComptableAdapter$HeaderViewHolder_ViewBinding(SituationComptableAdapter$HeaderViewHolder target,
      View source) {
    target.statusHeader = Utils.findRequiredViewAsType(source, R.id.statusHeader, "field 'statusHeader'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
