package ma.gov.men.massar.ui.adapters;

import android.widget.TextView;

import butterknife.BindView;

import app.ui.list.ClickableViewHolder;

/**
 * tvBody is filled only by its binding class; both super arguments are null.
 */
public class CdtProgramCAdapter$CdtProgramItemViewHolder extends ClickableViewHolder<Object> {
  @BindView(R.id.text)
  public TextView tvBody;

  protected CdtProgramCAdapter$CdtProgramItemViewHolder() {
    super(null, null);
  }
}
