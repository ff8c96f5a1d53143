/*
 * Finds the label TextView by id text and the RelativeLayout by id root in the given row, and
 * assigns them to the etape holder. A missing id or a view of the wrong type makes the lookup
 * fail, naming the field.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CdtEtapeAdapter$CdtEtapeViewHolder_ViewBinding implements Unbinder {
  public CdtEtapeAdapter$CdtEtapeViewHolder_ViewBinding(CdtEtapeAdapter.CdtEtapeViewHolder target,
                                                        View source) {
    // Field bindings
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, ma.gov.men.massar.eleve.R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
