/*
 * Binds the eight views of a bulletin summary row: the nested list for key/value entries, the rank
 * text with its layout and separator line, the average and note texts, the result header and the
 * background view. The summary holder's constructor needs recyclerView to be set here, because it
 * attaches a layout manager and an adapter straight after binding. A missing id fails with the
 * quoted description.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class BulletinAdapter$BulletinSummaryViewHolder_ViewBinding implements Unbinder {
  public BulletinAdapter$BulletinSummaryViewHolder_ViewBinding(
      BulletinAdapter.BulletinSummaryViewHolder target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.rankLayout = Utils.findRequiredViewAsType(source, R.id.rank_layout, "field 'rankLayout'", LinearLayout.class);
    target.leftLine = Utils.findRequiredView(source, R.id.left_line, "field 'leftLine'");
    target.tvAvg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'tvAvg'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.summaryBg = Utils.findRequiredView(source, R.id.summary_bg, "field 'summaryBg'");
  }

  @Override
  public void unbind() {
  }
}
