/*
 * Bottom sheet for choosing which students a homework entry applies to. It observes the grade
 * items of the activity-scoped HomeworkViewModel and shows them in StudentAdapter. On save or
 * select-all it builds a new HomeworkEntry from the current edit target, the adapter's student
 * list and an all-selected flag, posts it back to the edit target and dismisses. Save derives the
 * flag from each student's presence, while select-all always passes true.
 */
package ma.gov.men.massar.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.StudentAdapter;

import app.homework.model.HomeworkEntry;
import app.homework.model.HomeworkStudent;
import app.ui.dialogs.BottomSheetDialogFragmentImpl;
import app.ui.viewmodel.HomeworkViewModel;

public class PickStudentFragment extends BottomSheetDialogFragmentImpl {
    @BindView(R.id.studentsRecyclerView)
    public RecyclerView studentsRecyclerView;
    @BindView(R.id.saveButton)
    public Button saveButton;
    public StudentAdapter studentAdapter;
    public HomeworkViewModel studentViewModel;

    private void updateStudents(List<HomeworkStudent> items) {
        studentAdapter.updateItems(items);

    }

    /**
     * Defers the adapter update to the RecyclerView's message queue, so it runs after the current
     * main-thread work instead of inside the observer call.
     */
    private void onStudentsLoaded(List<HomeworkStudent> gradeItems) {
        studentsRecyclerView.post(() -> updateStudents(gradeItems));
    }

    /**
     * Needs a current edit target value, because its getters are called directly. Id, class
     * enrollment, group, session and group flag are copied unchanged; only the students and the
     * all-selected flag come from this sheet.
     */
    private void onSaveClicked(View view) {
        HomeworkEntry selectedEntry = studentViewModel.getEditTarget().getValue();
        boolean isAllselected = allSelected(studentAdapter.getItems());

        HomeworkEntry updatedEntry = new HomeworkEntry(selectedEntry.getEntryId(), selectedEntry.getClassEnrollment(),
                selectedEntry.getGroup(), selectedEntry.getSeance(),
                studentAdapter.getItems(), isAllselected, selectedEntry.isGroupEntry());
        studentViewModel.getEditTarget().postValue(updatedEntry);
        dismiss();
    }

    /**
     * Returns false at the first student whose isPresent is false, and true otherwise. An empty
     * list gives true. For example, presence [true, false] returns false at the second item.
     */
    public final boolean allSelected(List<HomeworkStudent> items) {
        for (HomeworkStudent item : items) {
            if (!item.isPresent()) return false;
        }

        return true;

    }

    public static PickStudentFragment newInstance() {
        return new PickStudentFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so studentAdapter already exists when the first grade list
        // arrives.
        studentViewModel = new ViewModelProvider(getActivity()).get(HomeworkViewModel.class);
        studentViewModel.getGradeItems().observe(getViewLifecycleOwner(), this::onStudentsLoaded);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MassarBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pick_students, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Builds the same copy as onSaveClicked but passes true for all-selected, whatever presence
     * the adapter's items carry. The student list itself is passed as it stands.
     */
    @OnClick(R.id.selectAllButton)
    public void onSelectAllButtonClicked() {
        HomeworkEntry selectedEntry = studentViewModel.getEditTarget().getValue();
        HomeworkEntry updatedEntry =
                new HomeworkEntry(selectedEntry.getEntryId(), selectedEntry.getClassEnrollment(),
                        selectedEntry.getGroup(), selectedEntry.getSeance(), studentAdapter.getItems(),
                        true, selectedEntry.isGroupEntry());

        studentViewModel.getEditTarget().postValue(updatedEntry);
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter must exist before the save listener can read its items.
        setupRecyclerView();
        saveButton.setOnClickListener(this::onSaveClicked);
    }

    public final void setupRecyclerView() {
        studentAdapter = new StudentAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        studentsRecyclerView.setLayoutManager(layoutManager);
        studentsRecyclerView.setAdapter(studentAdapter);
    }
}
