/*
 * Finds the finished icon, the week text and the program text of ProgramAdapter.ProgramViewHolder
 * in an inflated row, and clears all three on unbind. Each lookup is required, so a layout missing
 * one of these ids, or using another view class, fails in the constructor. A second unbind throws
 * because the stored target is already null.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class ProgramAdapter$ProgramViewHolder_ViewBinding implements Unbinder {
  private ProgramAdapter.ProgramViewHolder target;

  public ProgramAdapter$ProgramViewHolder_ViewBinding(ProgramAdapter.ProgramViewHolder target,
      View source) {
    this.target = target;

    target.imageFinished = Utils.findRequiredViewAsType(source, R.id.imageFinished, "field 'imageFinished'", ImageView.class);
    target.textWeeks = Utils.findRequiredViewAsType(source, R.id.textWeeks, "field 'textWeeks'", TextView.class);
    target.textProgram = Utils.findRequiredViewAsType(source, R.id.textProgram, "field 'textProgram'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramAdapter.ProgramViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageFinished = null;
    target.textWeeks = null;
    target.textProgram = null;
  }
}
