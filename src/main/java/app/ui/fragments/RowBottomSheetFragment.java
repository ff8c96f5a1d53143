/*
 * Bottom sheet base that appends title and content rows, each built from the same row layout, to a
 * LinearLayout.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ma.gov.men.massar.eleve.R;

public abstract class RowBottomSheetFragment extends BottomSheetDialogFragment {
    public final View inflateRow(LinearLayout parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
        // attachToRoot false returns the row itself with the parent's layout params, so addRow
        // must add it explicitly.
        return inflater.inflate(R.layout.bottom_sheet_row_item, parent, false);
    }

    public void addRow(LinearLayout parent, String title, String content, boolean showIcon) {
        View view = inflateRow(parent);
        // find views
        TextView eventTitle = view.findViewById(R.id.row_item_title);
        TextView eventContent = view.findViewById(R.id.row_item_content);
        ImageView icon = view.findViewById(R.id.showIcon);
        // set row texts
        eventTitle.setText(title);
        eventContent.setText(content);
        // add view to parent
        parent.addView(view);
        // if we need to show icon
        if (showIcon) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
    }
}
