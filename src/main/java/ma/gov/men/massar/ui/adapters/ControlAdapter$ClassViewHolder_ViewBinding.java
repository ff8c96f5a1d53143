/*
 * Connects a control row's name, average text and progress bar to its holder by finding each in
 * the inflated row by ID and assigning it, checked against its expected type, to the field of the
 * same name.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class ControlAdapter$ClassViewHolder_ViewBinding implements Unbinder {
  public ControlAdapter$ClassViewHolder_ViewBinding(ControlAdapter.ClassViewHolder target,
      View source) {
    target.controlName = Utils.findRequiredViewAsType(source, R.id.controlName, "field 'controlName'", TextView.class);
    target.noteMoyen = Utils.findRequiredViewAsType(source, R.id.noteMoyen, "field 'noteMoyen'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
