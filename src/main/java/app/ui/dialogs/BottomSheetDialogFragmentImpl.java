/*
 * Bottom sheet dialog fragment that opens fully expanded at full screen height and reports
 * dismissal to an optional listener. onCreateDialog installs a show listener, which calls
 * expandDialog on the shown dialog. expandDialog finds the sheet container, sizes it with
 * getScreenHeight and sets the expanded state.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ma.gov.men.massar.eleve.R;

public class BottomSheetDialogFragmentImpl extends BottomSheetDialogFragment {
    public DismissListener dismissListener;

    public final void expandDialog(BottomSheetDialog d) {
        // Looked up by the Material library's sheet id; the cast assumes that view is a
        // FrameLayout.
        FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior bsb = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams lp = bottomSheet.getLayoutParams();
        // Full display height in pixels, so the sheet fills the screen once expanded.
        int height = getScreenHeight();
        if (lp != null) {
            lp.height = height;
        }
        // Show it expanded
        bottomSheet.setLayoutParams(lp);
        bsb.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public final int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog bsd = super.onCreateDialog(savedInstanceState);

        bsd.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                expandDialog(d);
            }
        });

        return bsd;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; without one, dismissal only runs the default handling.
        if (dismissListener != null)
            dismissListener.onDismiss();
    }

    public interface DismissListener {
        void onDismiss();
    }
}
