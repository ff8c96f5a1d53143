/*
 * Fills the status row holder's two text fields, which show an observation's title and subtitle,
 * from the inflated row view.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class FamilyStatusListAdapter$StatusViewHolder_ViewBinding implements Unbinder {
  public FamilyStatusListAdapter$StatusViewHolder_ViewBinding(
          FamilyStatusListAdapter.StatusViewHolder target, View source) {
    // Each lookup throws if its id is absent or the view found is not a TextView.
    target.StatusKey = Utils.findRequiredViewAsType(source, R.id.StatusKey, "field 'StatusKey'", TextView.class);
    target.StatusValue = Utils.findRequiredViewAsType(source, R.id.StatusValue, "field 'StatusValue'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
