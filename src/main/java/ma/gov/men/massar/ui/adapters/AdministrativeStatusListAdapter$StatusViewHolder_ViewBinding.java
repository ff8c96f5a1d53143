/*
 * Finds the key and value text views of one status row and stores them in the holder, so that
 * bindStatus can set the choice's label and value. A missing id makes the lookup fail with the
 * quoted field description.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class AdministrativeStatusListAdapter$StatusViewHolder_ViewBinding implements Unbinder {
  public AdministrativeStatusListAdapter$StatusViewHolder_ViewBinding(
      AdministrativeStatusListAdapter.StatusViewHolder target, View source) {
    target.StatusKey = Utils.findRequiredViewAsType(source, R.id.StatusKey, "field 'StatusKey'", TextView.class);
    target.StatusValue = Utils.findRequiredViewAsType(source, R.id.StatusValue, "field 'StatusValue'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
