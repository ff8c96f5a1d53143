/*
 * Fills the calendar row holder's four text views and its file picker from the inflated row by id.
 * These are the same lookups as the action row, minus the edit and delete buttons, and a missing
 * id or a view of another type makes the lookup fail with the field's name in the message.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.FilePickerView;

public class CdtAdapter$CdtSeanceCalendarViewHolder_ViewBinding implements Unbinder {
  public CdtAdapter$CdtSeanceCalendarViewHolder_ViewBinding(CdtAdapter.CdtSeanceCalendarViewHolder target,
                                                            View source) {
    // Field bindings
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration,
        "field 'tvDuration'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type,
        "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
        "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle,
        "field 'tvSubtitle'", TextView.class);
    target.filePicker = Utils.findRequiredViewAsType(source, R.id.file_picker,
        "field 'filePicker'", FilePickerView.class);
  }

  @Override
  public void unbind() {
  }
}
