/*
 * Abstract holder for a header row: tv_header is bound into tvHeader, and the no-argument
 * constructor passes null for both ClickableViewHolder arguments.
 */
package ma.gov.men.massar.ui.adapters;

import android.widget.TextView;

import butterknife.BindView;

import ma.gov.men.massar.eleve.R;

import app.ui.list.ClickableViewHolder;
import app.util.UniqueIdentifiable;

public abstract class CdtProgramCAdapter$CdtProgramHeaderViewHolder extends ClickableViewHolder<UniqueIdentifiable<?>> {
  @BindView(R.id.tv_header)
  public TextView tvHeader;

  protected CdtProgramCAdapter$CdtProgramHeaderViewHolder() {
    super(null, null);
  }
}
