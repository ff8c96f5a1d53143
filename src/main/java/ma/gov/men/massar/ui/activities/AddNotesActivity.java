/*
 * Screen for typing one grade per student for the control passed in the intent under "control".
 * onCreate builds a StudentNotesViewModel for that control and observes three streams: the typed
 * grade text shown in tvNote, the student list fed to the carousel adapter, and the executor's
 * load status, which drives the loading view and a one-time intro animation. The custom keypad
 * sends each key to viewModel.onGradeInput. When a scroll ends, the view model's selected student
 * moves to the new position, and the adapter's listener shows the name, avatar and previous grade.
 * Finish opens NotesSummaryActivity with the view model's evaluation and closes this screen.
 */
package ma.gov.men.massar.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import app.absence.model.ControlContinu;
import app.absence.model.GroupOwner;
import app.homework.model.RankedStudent;
import app.ui.viewmodel.StudentNotesViewModel;
import app.ui.viewmodel.ViewModelFactory;
import app.util.AppHelper;

import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.StudentsWithNotesAdapter;
import ma.gov.men.massar.ui.customviews.toolbar.ToolbarActivity;

public class AddNotesActivity extends ToolbarActivity {

    public final static String TAG2 = AddNotesActivity.class.getSimpleName();
    /**
     * Stays true until the first student list arrives, so only that first delivery selects student
     * 0 and later reloads keep the current selection.
     */
    public boolean isFirstStudentsLoad = true;

    @BindView(R.id.studentsList) public DiscreteScrollView studentsList;
    @BindView(R.id.selectedStudentLayout) public ConstraintLayout selectedStudentLayout;
    @BindView(R.id.currentStudentImage) public RoundedImageView currentStudentImage;
    @BindView(R.id.keyboardLayout) public LinearLayout keyboardLayout;
    @BindView(R.id.tvNote) public TextView tvNote;
    @BindView(R.id.tvDetails) public TextView tvDetails;
    @BindView(R.id.tvStudentName) public TextView tvStudentName;
    @BindView(R.id.tvNoteDescription) public TextView tvNoteDescription;
    @BindView(R.id.notesLoading) public RelativeLayout notesLoadingLayout;

    public StudentNotesViewModel viewModel;
    public StudentsWithNotesAdapter studentsAdapter;
    /**
     * Lets the keypad and student panels slide in on the first SUCCESS status only; later
     * successes, for example after a retry, leave them as they are.
     */
    public boolean introAnimationPending = true;

    /**
     * Reads the extra on every call and throws IllegalStateException when it is absent, so any
     * caller must put a ControlContinu under the key "control".
     */
    public final ControlContinu getControl(){
        ControlContinu evaluation = (ControlContinu) getIntent().getSerializableExtra("control");
        if(evaluation == null){
            throw new IllegalStateException("control must be passed into this activity.");
        }else{
            return evaluation;
        }
    }

    /**
     * The lint check is suppressed because super.onCreate is not called directly here; setup goes
     * through ToolbarActivity.initLayout. The control is read first, so a missing extra fails
     * before any layout work.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onCreate(Bundle savedInstanceState){
        final ControlContinu control = getControl();
        super.initLayout(savedInstanceState, R.layout.activity_add_notes);
        massarToolbar.setTitleText(R.string.parent_dashboard_notes);
        massarToolbar.setIcon(R.drawable.ic_notes);

        // Builds "<label> <session string> <session id>", for example the label, the localized
        // word for session and 2.
        String label = control.getLabel(this) + " " + getString(R.string.session) + " " + control.getSessionId();
        tvNoteDescription.setText(label);

        loadStateHandler.bindRefresh(notesLoadingLayout, null);

        // view model
        ViewModelFactory viewModelFactory = new ViewModelFactory(getApplication(), control);
        // The provider scopes the view model to this activity. A recreated activity gets the same
        // view model, but isFirstStudentsLoad is true again, so the next delivered list reselects
        // student 0.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StudentNotesViewModel.class);
        viewModel.getGradeInput().observe(this, this::showNote);
        viewModel.getStudentGrades().observe(this, this::onStudentsLoaded);
        viewModel.getExecutor().getStatusLiveData().observe(this, this::onGlobalStatusChanged);

        setupStudentsList();
    }

    public static StudentNotesViewModel getViewModel(AddNotesActivity o){
        return o.viewModel;
    }

    /**
     * Maps the pressed key to one character, digits 0 to 9 or ',' as the decimal separator;
     * pressing key7 sends "7". The view model assembles the grade and returns the text through
     * getGradeInput to showNote.
     */
    @OnClick({R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9, R.id.commaKey})
    public void onKeyPressed(View v) {
        String gradeInput = "";
        switch(v.getId()){
            case R.id.key0:
                gradeInput = "0";
                break;
            case R.id.key1:
                gradeInput = "1";
                break;
            case R.id.key2:
                gradeInput = "2";
                break;
            case R.id.key3:
                gradeInput = "3";
                break;
            case R.id.key4:
                gradeInput = "4";
                break;
            case R.id.key5:
                gradeInput = "5";
                break;
            case R.id.key6:
                gradeInput = "6";
                break;
            case R.id.key7:
                gradeInput = "7";
                break;
            case R.id.key8:
                gradeInput = "8";
                break;
            case R.id.key9:
                gradeInput = "9";
                break;
            case R.id.commaKey:
                gradeInput = ",";
                break;
        }

        viewModel.onGradeInput(gradeInput);
    }

    @OnClick(R.id.keyDelete)
    public void onDeleteCharacter(View v) {
        // null, rather than a character, is the delete signal passed to onGradeInput.
        viewModel.onGradeInput(null);
    }

    /**
     * getCurrentItem is -1 when the carousel has no current item. The move happens only while the
     * next index is below the student count: with 30 students at index 29, position becomes 30,
     * which is not below 30, so nothing scrolls. The scroll-end listener then updates the selected
     * student.
     */
    @OnClick(R.id.keyNext)
    public void onNext(final View v) {
        //navigate to the next student
        int position = studentsList.getCurrentItem();
        if(position == -1){
            return;
        }

        final int studentCount = viewModel.getStudentCount();
        position++;

        if(position < studentCount){
            studentsList.smoothScrollToPosition(position);
        }
    }

    @OnClick(R.id.keyFinish)
    public void onFinish() {
        Intent readnotes = new Intent(this, NotesSummaryActivity.class);
        // The evaluation is passed under the same "control" key this activity reads, under request
        // code 1.
        readnotes.putExtra("control", viewModel.getEvaluation());
        startActivityForResult(readnotes, 1);
        finish();
    }

    public final void setupStudentsList(){
        // Only the scroll-end callback (onScrollEnd) does anything. It moves the view model's selected
        // student to the new position.
        studentsList.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollEnd(RecyclerView.ViewHolder adapterPosition, int newPosition) {
                getViewModel(AddNotesActivity.this).setSelectedStudent2(newPosition);
            }

            @Override
            public void onScroll(float position, int currentIndex, int newIndex, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrent) {

            }

            @Override
            public void onScrollStart(RecyclerView.ViewHolder holder, int position) {

            }
        });
        studentsList.addOnItemChangedListener(this::onStudentSelected);
        // A short 60 ms item transition; the transformer scales the centred student up to 1.05 and
        // shrinks its neighbours down to 0.85.
        studentsList.setItemTransitionTimeMillis(60);

        ScaleTransformer.Builder transformerBuilder = new ScaleTransformer.Builder();
        transformerBuilder.setMaxScale(1.05f);
        transformerBuilder.setMinScale(0.85f);
        studentsList.setItemTransformer(transformerBuilder.build());

        // adapter
        studentsAdapter = new StudentsWithNotesAdapter(this);
        // The adapter's selection callback is what fills the name, avatar and previous-grade
        // panel.
        studentsAdapter.setListener((student, position) -> {
            showSelectedStudent(student, position);
        });
        studentsList.setAdapter(studentsAdapter);
    }

    @Override
    public void reload(){
        // Called by the base class's retry handler; restarting the executor reloads the students
        // and emits new statuses.
        viewModel.getExecutor().restart();
    }

    private void onGlobalStatusChanged(Status status){
        Log.d(TAG2, "getGlobalStatus: " + status);

        loadStateHandler.showStatus(status);

        // Only SUCCESS gets extra handling; every status is still passed to loadStateHandler
        // above.
        switch(status){
            case SUCCESS:
                if(introAnimationPending){
                    introAnimationPending = false;
                    Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
                    Animation rightToLeft = AnimationUtils.loadAnimation(this, R.anim.right_to_left);
                    keyboardLayout.setVisibility(View.VISIBLE);
                    keyboardLayout.startAnimation(slideUp);
                    selectedStudentLayout.setVisibility(View.VISIBLE);
                    selectedStudentLayout.startAnimation(rightToLeft);
                    studentsList.setVisibility(View.VISIBLE);
                    studentsList.startAnimation(rightToLeft);
                }
                break;
        }
    }

    private void showNote(String grade){
        // An empty grade is shown as "-" so the field never looks blank.
        if(grade.isEmpty()){
            grade = "-";
        }
        tvNote.setText(grade);
    }

    private void showSelectedStudent(RankedStudent student, int position){
        tvStudentName.setText(getStudentName(student));

        // previous notes
        viewModel.getPreviousEvaluation().removeObservers(this);
        viewModel.getPreviousEvaluation().observe(this, evaluation -> observePreviousNotes(position, evaluation));

        AppHelper.loadAvatar(this, student.getPhotoUrl(), currentStudentImage);
    }

    /**
     * Chained observation: once the previous evaluation arrives, the previous-notes list is
     * observed and both are shown together for this position.
     */
    private void observePreviousNotes(final int position, final ControlContinu evaluation){
        viewModel.getPreviousNotes().removeObservers(this);
        viewModel.getPreviousNotes().observe(this, evaluations -> {
            showPreviousNote(evaluation, position, evaluations);
        });
    }

    private void showPreviousNote(final ControlContinu evaluation, final int position, final List<GroupOwner> evaluations){
        // The details line is hidden whenever either the previous evaluation or its notes are
        // missing or empty.
        if(evaluation == null || evaluations == null || evaluations.isEmpty()){
            tvDetails.setVisibility(View.GONE);
        }else{
            Float noteFloat;
            String examString;

            // Relies on the previous-notes list being in the same order as the student list and at
            // least as long; position indexes both.
            GroupOwner evaluationGroup = evaluations.get(position);
            noteFloat = evaluationGroup.owner.value;

            examString = evaluation.getLabel(this) + " " + getString(R.string.session) + " " + evaluation.getSessionId();

            tvDetails.setText(getString(R.string.note_cc_previous, examString, AppHelper.formatNumber(noteFloat)));
            tvDetails.setVisibility(View.VISIBLE);
        }
    }

    private void onStudentsLoaded(List<RankedStudent> students){

        // Every list delivery replaces the adapter items; selection of student 0 happens only on
        // the first.
        studentsAdapter.updateItems(students);

        if(isFirstStudentsLoad){
            isFirstStudentsLoad = false;
            viewModel.setSelectedStudent2(0);
        }
    }

    public final String getStudentName(RankedStudent student){
        // Right-to-left locales show the Arabic first name and last name; others show the French
        // ones, first name first in both cases.
        return (AppHelper.isRtl(this)) ? student.getPrenomAr() + " " + student.getNameAr() : student.getPrenomFr() + " " + student.getNameFr();
    }

    private void scrollStudentsTo(int position){
        studentsAdapter.selectPosition(position);
    }

    private void onStudentSelected(RecyclerView.ViewHolder viewHolder, final int position){
        if(viewHolder != null){
            // Ignored when there is no view holder, for example on an empty list. The post defers
            // the adapter selection until after the current scroll or layout pass.
            studentsList.post(() -> scrollStudentsTo(position));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 100 from the summary screen (request 1) closes this screen too.
        if (requestCode == 1) {
            if(resultCode == 100){
                finish();
            }
        }
    }
}
