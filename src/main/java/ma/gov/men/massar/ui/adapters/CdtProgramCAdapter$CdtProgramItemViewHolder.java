/*
 * Abstract holder for a program body row, with its tvBody field bound from the text id; its
 * constructor passes null for both superclass arguments.
 */
package ma.gov.men.massar.ui.adapters;

import android.widget.TextView;

import butterknife.BindView;

import ma.gov.men.massar.eleve.R;

import app.ui.list.ClickableViewHolder;
import app.util.UniqueIdentifiable;

public abstract class CdtProgramCAdapter$CdtProgramItemViewHolder extends ClickableViewHolder<UniqueIdentifiable<?>> {
  @BindView(R.id.text)
  public TextView tvBody;

  protected CdtProgramCAdapter$CdtProgramItemViewHolder() {
    super(null, null);
  }
}
