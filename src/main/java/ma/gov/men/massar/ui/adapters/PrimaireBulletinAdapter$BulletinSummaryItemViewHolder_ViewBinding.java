/*
 * Finds the nested RecyclerView and the rank, average and note text views of
 * BulletinSummaryItemViewHolder in an inflated summary row, and clears all four on unbind. Every
 * lookup is required, so a layout missing one fails in the constructor. A second unbind throws
 * because the stored target is already null.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class PrimaireBulletinAdapter$BulletinSummaryItemViewHolder_ViewBinding implements Unbinder {
  private PrimaireBulletinAdapter.BulletinSummaryItemViewHolder target;

  public PrimaireBulletinAdapter$BulletinSummaryItemViewHolder_ViewBinding(
      PrimaireBulletinAdapter.BulletinSummaryItemViewHolder target, View source) {
    this.target = target;

    // The holder's constructor sets the layout manager and adapter on this list right after this
    // lookup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvAvg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'tvAvg'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrimaireBulletinAdapter.BulletinSummaryItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvRank = null;
    target.tvAvg = null;
    target.tvNote = null;
  }
}
