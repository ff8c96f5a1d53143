/*
 * Stores the view with id text from the given row in the item holder's tvBody field. The lookup
 * fails with a message naming tvBody if that view is missing or is not a TextView.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CdtProgramCAdapter$CdtProgramItemViewHolder_ViewBinding implements Unbinder {
  public CdtProgramCAdapter$CdtProgramItemViewHolder_ViewBinding(CdtProgramCAdapter$CdtProgramItemViewHolder target,
                                                                 View source) {
    // Field bindings
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.text, "field 'tvBody'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
