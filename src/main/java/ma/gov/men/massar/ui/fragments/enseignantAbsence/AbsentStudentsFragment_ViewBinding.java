/*
 * Binds the sheet's list, two buttons and empty-state text by id when ButterKnife.bind runs, and
 * wires each button's click to its @OnClick method. Every lookup throws if the id is missing or
 * the view has a different type.
 */
package ma.gov.men.massar.ui.fragments.enseignantAbsence;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class AbsentStudentsFragment_ViewBinding
implements Unbinder {
    public AbsentStudentsFragment_ViewBinding(AbsentStudentsFragment absentStudentsFragment, View view) {
        absentStudentsFragment.absentStudentsRecyclerView = Utils.findRequiredViewAsType(view, R.id.absentStudentsRecyclerView, "field 'absentStudentsRecyclerView'", RecyclerView.class);
        // The view is kept uncast first, so the same instance can both fill the field and receive
        // the click listener.
        View view2 = Utils.findRequiredView(view, R.id.reportButton, "field 'reportButton' and method 'reportError'");
        absentStudentsFragment.reportButton = Utils.castView(view2, R.id.reportButton, "field 'reportButton'", Button.class);
        // DebouncingOnClickListener ignores a second click arriving before the main thread has
        // finished the current one, which guards against double reports.
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                absentStudentsFragment.reportError();
            }
        });
        // view2 is reused for the edit button, because the report button's listener is already
        // attached.
        view2 = Utils.findRequiredView(view, R.id.editButton, "field 'editButton' and method 'editAbsenceAction'");
        absentStudentsFragment.editButton = Utils.castView(view2, R.id.editButton, "field 'editButton'", Button.class);
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                absentStudentsFragment.editAbsenceAction();
            }
        });
        // The empty-state text is bound last. It has no click handler.
        absentStudentsFragment.noAbsTodayView = Utils.findRequiredViewAsType(view, R.id.no_abs_today, "field 'noAbsTodayView'", TextView.class);
    }

  /**
   * Does nothing, so the fields and the click listeners stay in place.
   */
  @Override public void unbind() {
  }
}
