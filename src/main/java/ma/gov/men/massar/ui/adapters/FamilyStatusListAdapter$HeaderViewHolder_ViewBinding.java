/*
 * Finds the header row's title view by id and stores it in the holder; if the layout lacks that
 * id, the lookup throws with the quoted field name in the message.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class FamilyStatusListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public FamilyStatusListAdapter$HeaderViewHolder_ViewBinding(
      FamilyStatusListAdapter.HeaderViewHolder target, View source) {
    target.statusHeader = Utils.findRequiredViewAsType(source, R.id.statusHeader, "field 'statusHeader'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
