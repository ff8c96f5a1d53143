/*
 * Looks up the date, description and arrow views of a control row by id and sets them on a
 * ControlViewHolder. Each lookup is required and cast to its declared type.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class SchoolingControlAdapter$ControlViewHolder_ViewBinding implements Unbinder {
  public SchoolingControlAdapter$ControlViewHolder_ViewBinding(SchoolingControlAdapter.ControlViewHolder target, View source) {
    target.controlDate = Utils.findRequiredViewAsType(source, R.id.controlDate, "field 'controlDate'", TextView.class);
    target.controlDescription = Utils.findRequiredViewAsType(source, R.id.controlDescription, "field 'controlDescription'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
  }

  /**
   * Releases nothing; the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
