/*
 * Looks up each view the action row holder needs in the inflated row and stores it in the holder's
 * public fields. The holder's code can use these fields once this constructor returns. Each lookup
 * goes through Utils.findRequiredViewAsType. That call fails with a message naming the field when
 * the id is absent from the row or the view found has another type.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.FilePickerView;

public class CdtAdapter$CdtSeanceActionViewHolder_ViewBinding implements Unbinder {
  public CdtAdapter$CdtSeanceActionViewHolder_ViewBinding(CdtAdapter.CdtSeanceActionViewHolder target,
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
    target.editButton = Utils.findRequiredViewAsType(source, R.id.edit_button,
        "field 'editButton'", Button.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button,
        "field 'deleteButton'", Button.class);
    target.filePicker = Utils.findRequiredViewAsType(source, R.id.file_picker,
        "field 'filePicker'", FilePickerView.class);
  }

  /**
   * unbind leaves every field of the target set; nothing is cleared here.
   */
  @Override
  public void unbind() {
  }
}
