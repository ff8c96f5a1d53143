/*
 * Sets the duration, type, title, subtitle and file-picker views of a program row on a
 * SeanceProgramViewHolder. Each is found by id as a required view and cast to its declared type.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.FilePickerView;

public class SeanceContentAdapter$SeanceProgramViewHolder_ViewBinding implements Unbinder {
  public SeanceContentAdapter$SeanceProgramViewHolder_ViewBinding(SeanceContentAdapter.SeanceProgramViewHolder target,
      View source) {
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.filePicker = Utils.findRequiredViewAsType(source, R.id.file_picker, "field 'filePicker'", FilePickerView.class);
  }

  /**
   * Releases nothing; the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
