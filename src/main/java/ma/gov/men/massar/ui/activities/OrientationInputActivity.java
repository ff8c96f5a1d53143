/*
 * Lets the user assign an orientation option to each student in turn. A discrete scroll list of
 * students sits above a vertical list of options. The Profile2 passed in the intent configures
 * AvisViewModel. All content stays hidden until the view model's executor first reports SUCCESS.
 * Then the option list and student-notes state are observed and the views slide in. Picking an
 * option records it and scrolls to the next student; after the last one, the activity opens
 * OrientationSummaryActivity and finishes.
 */
package ma.gov.men.massar.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.OrientationOptionAdapter;
import ma.gov.men.massar.ui.adapters.StudentsWithAvisAdapter;
import ma.gov.men.massar.ui.customviews.toolbar.ToolbarActivity;
import ma.gov.men.massar.ui.fragments.OrientationSummaryActivity;

import app.absence.model.GroupOwner;
import app.absence.model.Student;
import app.homework.model.Profile2;
import app.homework.model.OrientationRow;
import app.homework.model.OrientedStudent;
import app.ui.viewmodel.AvisViewModel;
import app.ui.viewmodel.ViewModelFactory;
import app.util.AppHelper;

public class OrientationInputActivity extends ToolbarActivity {

    @BindView(R.id.optionsRecyclerView)
    public RecyclerView optionsRecyclerView;
    @BindView(R.id.studentsList)
    public DiscreteScrollView studentsList;
    @BindView(R.id.tvStudentName)
    public TextView tvStudentName;
    @BindView(R.id.tvDetails)
    public TextView tvDetails;
    @BindView(R.id.currentStudentImage)
    public RoundedImageView currentStudentImage;
    @BindView(R.id.loading)
    public RelativeLayout loading;
    @BindView(R.id.select_student_layout)
    public ConstraintLayout selectedStudentLayout;

    public OrientationOptionAdapter optionsAdapter;
    public StudentsWithAvisAdapter studentsAdapter;
    public AvisViewModel viewModel;
    // Holds the orientation this activity was configured with.
    public Profile2 classOrientation;
    // Make the first-load actions below run only once
    public boolean awaitingFirstStudents = true;
    /**
     * Set to false on the first SUCCESS status. Later SUCCESS values therefore only update the
     * load state and neither re-subscribe nor replay the entrance.
     */
    public boolean entranceAnimationPending = true;

    @Override
    @SuppressLint("MissingSuperCall")
    public void onCreate(Bundle savedInstanceState) {
        super.initLayout(savedInstanceState, R.layout.activity_orientation_input);
        massarToolbar.setTitleText(R.string.ens_dashboard_orientation);
        massarToolbar.setIcon(R.drawable.ic_presentation);
        massarToolbar.invalidate();

        // The Profile2 extra is keyed by the class's simple name, the same key used when
        // forwarding to the summary screen. Without it the activity throws during creation.
        this.classOrientation = (Profile2) getIntent().getSerializableExtra(Profile2.class.getSimpleName());
        if (classOrientation == null) {
            throw new IllegalArgumentException("Object ClassOrientation must not be null");
        }

        viewModel = new ViewModelProvider(this, new ViewModelFactory(getApplication(), classOrientation))
                .get(AvisViewModel.class);

        loadStateHandler.bindRefresh(loading, null);
        // INVISIBLE rather than GONE keeps each view's space in the layout while it waits to be
        // animated in.
        optionsRecyclerView.setVisibility(View.INVISIBLE);
        studentsList.setVisibility(View.INVISIBLE);
        selectedStudentLayout.setVisibility(View.INVISIBLE);

        // setupAdapters must run before the students observer, because submitStudents writes into
        // studentsAdapter.
        viewModel.getExecutor().getStatus().observe(this, this::handleGlobalStatus);
        setupAdapters();
        viewModel.getStudentOrientations().observe(this, this::submitStudents);
    }

    public final void setupAdapters() {
        // When the scroll snaps onto an item, that adapter position becomes the view model's
        // selected student. This is how smoothScrollToPosition in onOptionSelected ends up
        // selecting the next student.
        studentsList.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollEnd(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                viewModel.selectStudent(adapterPosition);
            }

            @Override
            public void onScroll(float position, int currentIndex, int newIndex,
                          RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrent) {
            }

            @Override
            public void onScrollStart(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            }
        });
        // Fires when the centered item changes; a null holder (no current item) is ignored.
        studentsList.addOnItemChangedListener(this::scrollToPositionWhenBound);
        // Item changes animate over 60 ms. The centered student is drawn at 1.05× scale and its
        // neighbors shrink toward 0.85×.
        studentsList.setItemTransitionTimeMillis(60);
        studentsList.setItemTransformer(new ScaleTransformer.Builder().setMaxScale(1.05f).setMinScale(0.85f).build());

        studentsAdapter = new StudentsWithAvisAdapter(this);
        studentsAdapter.setListener(this::showSelectedStudent);
        studentsList.setAdapter(studentsAdapter);

        optionsAdapter = new OrientationOptionAdapter();
        optionsAdapter.setListener((OrientationOptionAdapter.OptionSelectedListener) this::onOptionSelected);

        optionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        optionsRecyclerView.setAdapter(optionsAdapter);
    }

    private void scrollToPositionWhenBound(RecyclerView.ViewHolder holder, int position) {
        // Posting defers the adapter update until after the current scroll and layout pass has
        // finished.
        if (holder != null) studentsList.post(() -> selectStudentAt(position));
    }

    private void selectStudentAt(int position) {
        studentsAdapter.selectPosition(position);
    }

    /**
     * Looks up the student's earlier note by matching server ids in the view model's note list.
     * previousNote stays null when there is no list or no match, and that null is what gets
     * formatted. With an evaluation labelled L in session 2, the header reads "L", the session
     * string, then "2".
     */
    private void showSelectedStudent(OrientedStudent student, int position) {
        Float previousNote = null;
        List<GroupOwner> previousNotes = viewModel.getStudentNotes();
        if (previousNotes != null) {
            for (GroupOwner studentNote : previousNotes) {
                if (studentNote.group.getServerId() == student.getServerId()) {
                    previousNote = studentNote.owner.value;
                    break;
                }
            }
        }

        if (viewModel.getCurrentEvaluation() != null) {
            String evalName = viewModel.getCurrentEvaluation().getLabel(this);
            String header = evalName + " " + getString(R.string.session) + " " + viewModel.getCurrentEvaluation().getSessionId();
            tvDetails.setText(getString(R.string.note_cc_previous, header, AppHelper.formatNumber(previousNote)));
            tvDetails.setVisibility(View.VISIBLE);
        } else {
            tvDetails.setVisibility(View.INVISIBLE);
        }

        tvStudentName.setText(getStudentName(student));
        AppHelper.loadAvatar(this, student.getPhotoUrl(), currentStudentImage);
    }

    /**
     * Returns early if the scroll view reports no current item (-1). The count is read before the
     * new orientation is recorded. For example, with current item 3 and a count of 5, the list
     * scrolls to item 4. At item 4, nextIndex 5 is not below 5, so the summary screen opens.
     */
    private void onOptionSelected(OrientationRow orientation) {
        final int currentSelectedStudent = studentsList.getCurrentItem();
        if (currentSelectedStudent == -1) return;

        final int remainingCount = viewModel.countOrientations();
        viewModel.updateOrientation(orientation);

        int nextIndex = currentSelectedStudent + 1;
        if (nextIndex < remainingCount) {
            // by smoothly scrolling to next position, the discrete scroll view will
            // call viewModel.selectStudent for the new student.
            studentsList.smoothScrollToPosition(nextIndex);
        } else {
            Intent orientationSummary = new Intent(OrientationInputActivity.this, OrientationSummaryActivity.class);
            orientationSummary.putExtra(Profile2.class.getSimpleName(), classOrientation);
            startActivity(orientationSummary);
            // Finishing removes this input screen, so back from the summary does not return here.
            finish();
        }
    }

    /**
     * Each true emission reselects the first student. Any exception from that call is printed and
     * swallowed, so the screen stays open.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            try {
                viewModel.selectStudent(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null or empty list is ignored, so the adapter keeps whatever options it already shows.
     */
    private void submitOptions(List<OrientationRow> orientations) {
        if (orientations == null || orientations.isEmpty())
            return;

        optionsAdapter.updateItems(orientations);
    }

    private void handleGlobalStatus(Status status) {
        Log.d(TAG, "getGlobalStatus: " + status);
        loadStateHandler.showStatus(status);

        // If we have loaded successfully we can start the loading of dependent data
        if (status == Status.SUCCESS) {
            // Both blocks test the same flag, and only the second one clears it. Together they
            // subscribe the dependent LiveData and play the entrance exactly once.
            if (entranceAnimationPending) {
                viewModel.getOrientationOptions().observe(this, this::submitOptions);
                viewModel.getHasStudentNotes().observe(this, this::onLoadingChanged);
            }

            if (entranceAnimationPending) {
                entranceAnimationPending = false;
                viewModel.selectStudent(0);
                Animation slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
                // The same slideLeftAnimation instance is started on both the selected-student
                // header and the student list, so the two slide in together.
                Animation slideLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.right_to_left);

                optionsRecyclerView.setVisibility(View.VISIBLE);
                optionsRecyclerView.startAnimation(slideUpAnimation);

                selectedStudentLayout.setVisibility(View.VISIBLE);
                selectedStudentLayout.startAnimation(slideLeftAnimation);

                studentsList.setVisibility(View.VISIBLE);
                studentsList.startAnimation(slideLeftAnimation);
            }
        }
    }

    /**
     * Null or empty lists are ignored. The first non-empty list also selects position 0, guarded
     * by awaitingFirstStudents.
     */
    private void submitStudents(List<OrientedStudent> students) {
        if (students == null || students.isEmpty())
            return;

        studentsAdapter.updateItems(students);

        if (!students.isEmpty() && awaitingFirstStudents) {
            awaitingFirstStudents = false;
            viewModel.selectStudent(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Finishes only for request code 1 together with result code 101; every other result
        // leaves the screen open.
        if (requestCode == 1 && resultCode == 101) {
            finish();
        }
    }

    public final String getStudentName(Student st) {
        // Given name comes first. The Arabic name fields are used in right-to-left layouts, and
        // the French fields otherwise.
        return AppHelper.isRtl(this) ? st.getPrenomAr() + " " + st.getNameAr() : st.getPrenomFr() + " " + st.getNameFr();
    }
}
