package ma.gov.men.massar.ui.adapters;

import android.widget.TextView;

import butterknife.BindView;

import app.ui.list.ClickableViewHolder;

/**
 * tvHeader is filled only by its binding class; both super arguments are null.
 */
public class CdtProgramCAdapter$CdtProgramHeaderViewHolder extends ClickableViewHolder<Object> {
  @BindView(R.id.tv_header)
  public TextView tvHeader;

  protected CdtProgramCAdapter$CdtProgramHeaderViewHolder() {
    super(null, null);
  }
}
