/*
 * ButterKnife binding for EnsCdtBottomSheetFragment. It assigns the recycler, title and subtitle
 * views, failing if any is missing or of the wrong type, and wires editButton.
 */
package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class EnsCdtBottomSheetFragment_ViewBinding implements Unbinder {
    public EnsCdtBottomSheetFragment_ViewBinding(EnsCdtBottomSheetFragment fragment, View view) {
        fragment.cdtRecyclerview = Utils.findRequiredViewAsType(view, R.id.cdt_recyclerview, "field 'cdtRecyclerview'", RecyclerView.class);
        fragment.tvTitle = Utils.findRequiredViewAsType(view, butterknife.R.id.title, "field 'tvTitle'", TextView.class);
        fragment.tvSubtitle = Utils.findRequiredViewAsType(view, R.id.subtitle, "field 'tvSubtitle'", TextView.class);
        // The edit button is looked up once. It becomes the editButton field after a cast to
        // Button, and it is also the debounced click target that calls goEdit.
        View editButtonView = Utils.findRequiredView(view, R.id.editButton, "field 'editButton' and method 'goEdit'");
        fragment.editButton = Utils.castView(editButtonView, R.id.editButton, "field 'editButton'", Button.class);
        editButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.goEdit();
            }
        });
    }

  /**
   * Empty, so the bindings remain after unbind.
   */
  @Override public void unbind() {
  }
}
