/*
 * Finds the class label and session details TextViews by id in the given row and assigns them to
 * the session holder. findRequiredViewAsType fails, naming the field, when an id is missing or the
 * view has another type.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class CdtSeanceAdapter$CdtSeanceViewHolder_ViewBinding implements Unbinder {
  public CdtSeanceAdapter$CdtSeanceViewHolder_ViewBinding(CdtSeanceAdapter.CdtSeanceViewHolder target,
                                                          View source) {
    // Field bindings
    target.tvClassLabel = Utils.findRequiredViewAsType(source, R.id.tv_class_label,
        "field 'tvClassLabel'", TextView.class);
    target.tvSeanceDetails = Utils.findRequiredViewAsType(source, R.id.tv_seance_details,
        "field 'tvSeanceDetails'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
