/*
 * Connects a group row's label and checkbox views to the holder fields that the group adapter
 * reads when binding and when the checkbox changes.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class GroupMinimalsAdapter$GroupMinimalViewHolder_ViewBinding implements Unbinder {
  public GroupMinimalsAdapter$GroupMinimalViewHolder_ViewBinding(
      GroupMinimalsAdapter.GroupMinimalViewHolder target, View source) {
    target.tvClassLabel = Utils.findRequiredViewAsType(source, R.id.tvClassLabel, "field 'tvClassLabel'", TextView.class);
    // Typed as CheckBox so that the holder can register its checked-change listener on it.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
  }
}
