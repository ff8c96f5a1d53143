/*
 * Connects a class row's label and check box to its holder by finding each in the inflated row by
 * ID and assigning it, checked against its expected type, to the matching field.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class ClassMinimalsAdapter$ClassMinimalViewHolder_ViewBinding implements Unbinder {
  public ClassMinimalsAdapter$ClassMinimalViewHolder_ViewBinding(
      ClassMinimalsAdapter.ClassMinimalViewHolder target, View source) {
    target.tvClassLabel = Utils.findRequiredViewAsType(source, R.id.tvClassLabel, "field 'tvClassLabel'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  /**
   * Leaves the holder's fields in place.
   */
  @Override
  public void unbind() {
  }
}
