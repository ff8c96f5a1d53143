/*
 * Looks up the bottom sheet's title TextView and RecyclerView by id in the inflated view and
 * stores them in the fragment's fields when ButterKnife.bind runs. Each lookup throws if the id is
 * missing or the view has another type, so the layout must hold both.
 */
package ma.gov.men.massar.ui.fragments.parentNote;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class ParentNoteBottomSheetFragment_ViewBinding implements Unbinder {
  public ParentNoteBottomSheetFragment_ViewBinding(ParentNoteBottomSheetFragment target,
      View source) {
    target.bottom_sheet_title = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_title, "field 'bottom_sheet_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
