/*
 * Binds the PickStudentFragment list and save button to their fields and routes the select-all
 * button to onSelectAllButtonClicked. Every lookup throws, naming the field or method, when the
 * view is missing or of the wrong type.
 */
package ma.gov.men.massar.ui.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class PickStudentFragment_ViewBinding implements Unbinder {
    public PickStudentFragment_ViewBinding(PickStudentFragment target, View source) {
        target.studentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.studentsRecyclerView,
                "field 'studentsRecyclerView'", RecyclerView.class);
        target.saveButton = Utils.findRequiredViewAsType(source,
                R.id.saveButton, "field 'saveButton'",
                Button.class);
        // The select-all button is not kept as a field; it is found only so a click listener can
        // be attached to it.
        View view = Utils.findRequiredView(source, R.id.selectAllButton,
                "method 'onSelectAllButtonClicked'");
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap builds and posts only
        // one updated entry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onSelectAllButtonClicked();
            }
        });
    }

    /**
     * The click listener stays on the button, and the binding keeps no references to clear.
     */
    @Override
    public void unbind() {
    }

}
