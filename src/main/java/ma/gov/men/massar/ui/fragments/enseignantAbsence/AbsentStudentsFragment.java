/*
 * Bottom sheet listing the students absent for one absence, whose id and edit permission arrive as
 * arguments. It shares the activity-scoped AbsenceDetailViewModel with the dashboard. The first
 * non-null student group fills the list and stores the absence header. The report button then
 * marks that absence and waits for a saved result. The edit button dismisses the sheet and hands
 * control back through EditAbsenceListener.
 */
package ma.gov.men.massar.ui.fragments.enseignantAbsence;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.lifecycle.ViewModelProvider;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.AbsentStudentAdapter;

import app.absence.model.Absence;
import app.absence.model.StudentGroup;
import app.ui.dialogs.BottomSheetDialogFragmentImpl;
import app.ui.dialogs.SuccessDialog;
import app.ui.viewmodel.AbsenceDetailViewModel;

public class AbsentStudentsFragment
extends BottomSheetDialogFragmentImpl {
    @BindView(R.id.absentStudentsRecyclerView)
    public RecyclerView absentStudentsRecyclerView;
    @BindView(R.id.editButton)
    public Button editButton;
    @BindView(R.id.reportButton)
    public Button reportButton;
    @BindView(R.id.no_abs_today)
    public TextView noAbsTodayView;
    /**
     * Built in setupRecyclerView during onCreateView, before the group observer is attached.
     */
    public AbsentStudentAdapter adapter;
    public AbsenceDetailViewModel viewModel;
    public AbsenceDashboardFragment.EditAbsenceListener editListener;
    public Absence absence;
    /**
     * Set while a report request is waiting for its result, so that repeated taps send nothing.
     * Only a true result clears it.
     */
    private boolean reportPending;

    private void onAbsenceLoaded(LiveData liveData, StudentGroup studentGroup) {
        // Null values are skipped and observing goes on. The first non-null group ends
        // observation, so later updates do not refill the list.
        if (studentGroup != null) {
            liveData.removeObservers(this.getViewLifecycleOwner());
            this.adapter.setItems(studentGroup.students);
            this.absence = studentGroup.header;
            if (this.absence.isReported()) {
                // A group that was already reported shows the disabled button style on opening,
                // and reportError then only shows a toast.
                this.reportButton.setBackgroundResource(R.drawable.login_button_disable);
            }
            this.updateEmptyState(studentGroup.students.isEmpty());
        }
    }

    private void onReportSaved(Boolean saved) {
        // A false result leaves reportPending set, so later taps return early.
        if (saved) {
            this.reportPending = false;
            this.absence.setReported(true);
            new SuccessDialog(this.getActivity(), this.getResources().getString(R.string.operation_successful), this.getResources().getString(R.string.you_just_reported_an_error), false).show();
            this.reportButton.setBackgroundResource(R.drawable.login_button_disable);
        }
    }

    private void setEmptyViewVisible(boolean empty) {
        // Empty shows the message and hides the list, using View.GONE (8) and View.VISIBLE (0).
        int listVisibility = empty ? 8 : 0;
        this.absentStudentsRecyclerView.setVisibility(listVisibility);
        this.noAbsTodayView.setVisibility(empty ? 0 : 8);
    }

    @OnClick(R.id.editButton)
    public void editAbsenceAction() {
        // The sheet is dismissed before the callback runs, so a null listener only closes the
        // sheet.
        this.dismiss();
        if (this.editListener != null) {
            this.editListener.onEditAbsence();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the theme gives the bottom sheet look.
        this.setStyle(0, R.style.MassarBottomSheetDialogTheme);
        this.viewModel = new ViewModelProvider(this.getActivity()).get(AbsenceDetailViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_absent_students, viewGroup, false);
        ButterKnife.bind(this, view);
        this.setupRecyclerView();
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            boolean canEdit = arguments.getBoolean("canCreateOrEditAbsence");
            // Exactly one of the two buttons is visible: edit inside the edit window, report
            // outside it.
            this.editButton.setVisibility(canEdit ? 0 : 8);
            this.reportButton.setVisibility(canEdit ? 8 : 0);
            // A missing AbsenceId argument reads as 0 from the Bundle.
            LiveData liveData = this.viewModel.getSubject(arguments.getInt("AbsenceId"));
            liveData.observe(this.getViewLifecycleOwner(), studentGroup -> this.onAbsenceLoaded(liveData, (StudentGroup)studentGroup));
        }
        return view;
    }

    @OnClick(R.id.reportButton)
    public void reportError() {
        // absence is set only by onAbsenceLoaded, so nothing happens until the group has loaded.
        if (this.absence == null || this.reportPending) {
            return;
        }
        if (!this.absence.isReported()) {
            this.reportPending = true;
            // The mark request is sent first, then the isJustified stream for the same id is
            // observed for the saved result.
            this.viewModel.markAbsence(this.absence.getId());
            this.viewModel.isJustified(this.absence.getId()).observe(this.getViewLifecycleOwner(), this::onReportSaved);
        } else {
            // Toast length 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.getActivity(), R.string.you_already_reported_an_error, 1).show();
        }
    }

    public void setEditListener(AbsenceDashboardFragment.EditAbsenceListener editAbsenceListener) {
        this.editListener = editAbsenceListener;
    }

    public final void setupRecyclerView() {
        this.adapter = new AbsentStudentAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
        this.absentStudentsRecyclerView.setLayoutManager(linearLayoutManager);
        this.absentStudentsRecyclerView.setAdapter(this.adapter);
    }

    public final void updateEmptyState(boolean empty) {
        // runOnUiThread runs at once when already on the main thread, and otherwise posts the
        // change to it.
        this.getActivity().runOnUiThread(() -> this.setEmptyViewVisible(empty));
    }

}
