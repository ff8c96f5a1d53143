/*
 * Fills the three @BindView fields of BottomSheetFragment by looking up their ids in the inflated
 * view. findRequiredViewAsType throws when a view is missing or has the wrong type. unbind is
 * empty, so the fields keep their references.
 */
package ma.gov.men.massar.ui.fragments.bottomSheet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class BottomSheetFragment_ViewBinding implements Unbinder {

	public BottomSheetFragment_ViewBinding(BottomSheetFragment target, View source) {
		target.row_item = Utils.findRequiredViewAsType(source, R.id.row_item, "field 'row_item'", LinearLayout.class);
		target.bottom_sheet_title = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_title, "field 'bottom_sheet_title'", TextView.class);
		target.bottom_sheet_description = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_description, "field 'bottom_sheet_description'", TextView.class);
	}

	@Override
	public void unbind() {
	}
}
