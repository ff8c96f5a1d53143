/*
 * Finds the header text view in a status header row and stores it in the holder's statusHeader
 * field. The lookup fails with the quoted description if the layout has no such id.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class AdministrativeStatusListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public AdministrativeStatusListAdapter$HeaderViewHolder_ViewBinding(
      AdministrativeStatusListAdapter.HeaderViewHolder target, View source) {
    target.statusHeader = Utils.findRequiredViewAsType(source, R.id.statusHeader, "field 'statusHeader'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
