/*
 * Looks up the tv_header TextView in the given row and stores it in the header holder's tvHeader
 * field. The lookup fails with a message naming the field if the id is missing or the view is not
 * a TextView.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class CdtProgramCAdapter$CdtProgramHeaderViewHolder_ViewBinding implements Unbinder {
  public CdtProgramCAdapter$CdtProgramHeaderViewHolder_ViewBinding(CdtProgramCAdapter$CdtProgramHeaderViewHolder target,
                                                                   View source) {
    // Field bindings
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
