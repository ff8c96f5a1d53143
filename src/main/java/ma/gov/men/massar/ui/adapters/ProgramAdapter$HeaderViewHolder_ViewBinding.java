/*
 * Finds the titleUnit text view of ProgramAdapter.HeaderViewHolder in an inflated header row and
 * clears it on unbind. The view is required, and a second unbind throws because the target is
 * already null.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class ProgramAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ProgramAdapter.HeaderViewHolder target;

  public ProgramAdapter$HeaderViewHolder_ViewBinding(ProgramAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.titleUnit = Utils.findRequiredViewAsType(source, R.id.titleUnit, "field 'titleUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleUnit = null;
  }
}
