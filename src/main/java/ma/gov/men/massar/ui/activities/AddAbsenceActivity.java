/*
 * Lets the user mark students absent for one session and submit the result. onCreate sets up the
 * toolbar and AddAbsenceViewModel, then calls loadIntentData. loadIntentData reads the dates and
 * absence id from the intent and starts a worker thread running loadSeanceAndAbsence. That thread
 * asks the view model for the session, any earlier absence and the student lists, then posts the
 * list to the UI thread, where showStudents fills the adapter and creates the attendance object.
 * Publishing copies the adapter's selection into attendance and submits it, and the view model's
 * save state then drives handleSaveState.
 */
package ma.gov.men.massar.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import app.absence.model.Absence;
import app.absence.model.ScheduleItem;
import app.absence.model.Student;
import app.absence.model.StudentGroup;
import app.ui.dialogs.SuccessDialog;
import app.homework.model.SeanceAttendance;
import app.homework.model.StudentRecord;
import app.ui.viewmodel.AddAbsenceViewModel;
import app.util.DateUtils;
import app.util.ResultState;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.StudentAbsenceAdapter;
import ma.gov.men.massar.ui.customviews.MassarButton;
import ma.gov.men.massar.ui.customviews.toolbar.ToolbarActivity;
import ma.gov.men.massar.utils.DismissNotificationReceiver;

public class AddAbsenceActivity extends ToolbarActivity {

    @BindView(R.id.studentsRecyclerView)
    public RecyclerView studentsRecyclerView;
    @BindView(R.id.publishButton)
    public MassarButton publishButton;
    @BindView(R.id.students_no_data)
    public TextView studentsNoData;
    @BindView(R.id.seance_title)
    public TextView seanceTitle;
    public AddAbsenceViewModel viewModel;
    public StudentAbsenceAdapter adapter;
    /**
     * Only showStudents sets this to true, once a list with more than one row is shown; until then
     * onPublishClicked ignores clicks.
     */
    public boolean canPublish;
    /**
     * Created in showStudents from the current session and absence code. Publishing fills its
     * items from the adapter, and handleSaveState reads them back to count the absent students.
     */
    public SeanceAttendance attendance;
    /**
     * Holds -1 when the intent has no absenceId extra; then no rows are preselected and 0 is sent
     * on submit.
     */
    public int absenceId;
    public ScheduleItem seance;
    public ScheduleItem absenceItem;
    public Absence absence;
    public StudentGroup group;

    private void onToolbarBackClick(View view) {
        onBackPressed();
    }

    /**
     * Both bounds are inclusive: isInRange(10, 3, 10) is true and isInRange(11, 3, 10) is false.
     */
    public static boolean isInRange(int cnt, int min, int max) {
        return min <= cnt && cnt <= max;
    }

    /**
     * Runs on the worker thread started by loadIntentData, so every view change goes through
     * runOnUiThread. It builds a flat list in which section headers are StudentRecords made from a
     * string label. If the session already has an absence, the students recorded then come first,
     * followed by the remaining students. Otherwise there is one header followed by the whole
     * roster of the group or class.
     */
    private void loadSeanceAndAbsence(String start, String end, boolean isCallAndAbsence) {
        List<StudentRecord> studentsItems = new ArrayList<>();
        // Every later step reads the class, group and subject ids from the session returned here.
        seance = viewModel.updateAbsence(start, end);
        absenceItem = viewModel.createAbsence(seance.getClassId(), seance.isGroup(), seance.getGroupId(),seance.getSubjectId(),start);
        if (isCallAndAbsence) {
            // Joins the session label, the start timestamp reduced to yyyy-MM-dd, and the class
            // name.
            String absenceDetails = getString(R.string.seance) + ": " + DateUtils.formatDate(seance.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd") + " - " + seance.getClassName();
            runOnUiThread(() -> showSeanceTitle(absenceDetails));
        }

        //checks if there is an absence in this seance
        if (absenceItem != null) {
            Log.e("devtag", "" + absenceItem.getStartDate());
            // The earlier absence is looked up by the start date of the item created just above.
            absence = viewModel.getAbsence(absenceItem.getStartDate());
            if (absence != null) {
                // The students of this group are the ones recorded absent last time, and they form
                // the first section.
                group = viewModel.getSubjectById(absence.getId());
                studentsItems.add(new StudentRecord(getString(R.string.last_absent_students_list)));
                studentsItems.addAll(toStudentRecords(group.students));
                List<StudentRecord> remainingStudents;
                if (seance.isGroup()) {
                    // Group sessions and class sessions use different queries; both receive the
                    // ids of the students already listed, and the result fills the second section.
                    remainingStudents = viewModel.getSessionsByStudents(seance.getGroupId(), toStudentIds(group.students));
                } else {
                    remainingStudents = viewModel.getAbsencesByStudents(seance.getClassId(), toStudentIds(group.students));
                }
                // The second header is added only when that query returns rows, so no empty
                // section appears.
                if (remainingStudents.size() != 0) {
                    studentsItems.add(new StudentRecord(getString(R.string.students_list)));
                    studentsItems.addAll(remainingStudents);
                }
            } else {
                // With no earlier absence there is a single section: the header, then every
                // student returned for the group or class.
                studentsItems.add(new StudentRecord(getString(R.string.students_list)));
                if (seance.isGroup()) {
                    studentsItems.addAll(viewModel.getSessionsForDay(seance.getGroupId()));
                } else {
                    studentsItems.addAll(viewModel.getPendingSessions(seance.getClassId()));
                }
            }
            }
        else {

            // Same single-section layout as above, used when no absence item could be created for
            // the session.
            studentsItems.add(new StudentRecord(getString(R.string.students_list)));
            if (seance.isGroup()) {
                studentsItems.addAll(viewModel.getSessionsForDay(seance.getGroupId()));
            } else {
                studentsItems.addAll(viewModel.getPendingSessions(seance.getClassId()));
            }
        }
        // When editing a stored absence, every row whose server id equals that of a student in
        // that absence starts out selected.
        if (absenceId != -1) {
            StudentGroup haha = viewModel.getSubjectById(absenceId);
            for (StudentRecord student : studentsItems) {
                for (Student student1 : haha.students) {
                    if (student.getServerId() == student1.getServerId()) {
                        student.setSelected(true);
                    }
                }
            }
        }
        // Load absent students and other students and render resulting list up
        int absenceCode = viewModel.getCodeOf(seance.getClassId());
        runOnUiThread(() -> renderStudents(studentsItems, absenceCode));
    }

    /**
     * Wraps each Student in a StudentRecord in the same order; an empty input gives an empty list.
     */
    public final List<StudentRecord> toStudentRecords(List<Student> list) {
        List<StudentRecord> absentFakes = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            absentFakes.add(new StudentRecord(list.get(i)));
        }
        return absentFakes;
    }

    /**
     * Collects server ids by wrapping each Student in a temporary StudentRecord, keeping the input
     * order.
     */
    public final List<Integer> toStudentIds(List<Student> list) {
        List<Integer> uuids = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            uuids.add(new StudentRecord(list.get(i)).getServerId());
        }
        return uuids;
    }

    private void renderStudents(List<StudentRecord> studentsItems, int absenceCode) {
        showStudents(studentsItems, seance, absenceCode);
    }


    /**
     * An absenceId of -1 means a new absence and is sent as 0; any other id is sent unchanged.
     */
    private void onPublishClicked(View view) {
        if (canPublish) {
            publishButton.showLoading();
            attendance.setItems(adapter.getSelectedItems());
            viewModel.submitAbsence(attendance,absenceId ==-1? 0:absenceId);
        }
    }

    /**
     * Chooses the dialog title by count: 1 and 2 have their own strings, 3–10 and 11 or more use
     * templates that take the count. For example, 5 absent students select students_absent_3_10
     * with "5". A count of 0 matches no branch and leaves the title empty.
     */
    private void handleSaveState(ResultState resultState) {
        switch (resultState) {
            case Success:
                int absentStudentsCount = attendance.getItems().size();
                ScheduleItem seance = attendance.getSeance();

                // Group sessions are named by group, other sessions by class.
                String subject = String.valueOf(seance.isGroup() ? seance.getGroupName() : seance.getClassName());
                // Shown as short weekday, day, short month and year.
                String formattedDate = DateUtils.formatDate(attendance.getSeance().getStartDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "E dd MMM yyyy");

                String alertTitle = "";
                if (absentStudentsCount == 1) {
                    alertTitle = getResources().getString(R.string.students_absent_1);
                } else if (absentStudentsCount == 2) {
                    alertTitle = getResources().getString(R.string.students_absent_2);
                } else if (isInRange(absentStudentsCount, 3, 10)) {
                    alertTitle = getResources().getString(R.string.students_absent_3_10, "" + absentStudentsCount);
                } else if (isInRange(absentStudentsCount, 11, Integer.MAX_VALUE)) {
                    alertTitle = getResources().getString(R.string.students_absent_11_plus, "" + absentStudentsCount);
                }

                String absentStudentsDetailsTemplate = getResources().getString(R.string.students_absent_detail);
                // The template receives the formatted date first and the subject second.
                String alertMessage = String.format(absentStudentsDetailsTemplate, formattedDate, subject);

                new SuccessDialog(this, alertTitle, alertMessage, true).show();
                break;
            case Error:
            case Failure:
                Toast.makeText(this, R.string.load_failed, Toast.LENGTH_SHORT).show();
                break;
        }
        // Reached after every state, including ones the switch does not list, so the button leaves
        // its loading state.
        publishButton.enable();
    }

    private void showSeanceTitle(String seanceDetails) {
        seanceTitle.setText(seanceDetails);
        seanceTitle.setVisibility(View.VISIBLE);
    }

    public final void showStudents(List<StudentRecord> students, ScheduleItem seance, int absenceCode) {
        // Row 0 is always a header, so more than one row means at least one student. With only the
        // header nothing here changes and publishing stays off.
        if (students.size() > 1) {
            studentsNoData.setVisibility(View.GONE);
            studentsRecyclerView.setVisibility(View.VISIBLE);
            publishButton.setVisibility(View.VISIBLE);
            adapter.updateItems(students);
            attendance = new SeanceAttendance(seance, absenceCode);
            canPublish = true;
        }
    }

    public final void setupRecyclerView() {
        adapter = new StudentAbsenceAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        studentsRecyclerView.setLayoutManager(layoutManager);
        studentsRecyclerView.setAdapter(adapter);
    }

    /**
     * The adapter must exist before the worker thread can post students to it, so
     * setupRecyclerView runs first. Loading starts only when both dates are present; otherwise the
     * list stays empty and canPublish stays false. viewModel must already be set, because the
     * save-state observer is attached to it here.
     */
    public final void loadIntentData() {
        setupRecyclerView();
        String start = getIntent().getStringExtra("START_DATE_KEY");
        String end = getIntent().getStringExtra("END_DATE_KEY");
        absenceId = getIntent().getIntExtra("absenceId", -1);
        boolean shouldDismiss = getIntent().getBooleanExtra("dismiss_notification", false);
        boolean isCallAndAbsence = getIntent().getBooleanExtra("absenceTaskExtra", false);
        if (shouldDismiss) {
            // Dismiss notification
            Intent dismissIntent = new Intent(this, DismissNotificationReceiver.class);
            dismissIntent.putExtra("notification_id", 600); // The ID of the notification to dismiss.
            sendBroadcast(dismissIntent);
        }        if (start != null && end != null) {
            new Thread(() -> loadSeanceAndAbsence(start, end, isCallAndAbsence)).start();
        }
        publishButton.setOnClickListener(this::onPublishClicked);
        viewModel.getSaveState().observe(this, this::handleSaveState);
    }

    /**
     * initLayout from ToolbarActivity sets up the layout and massarToolbar, which are used right
     * after it. The view model is obtained before loadIntentData because that method reads
     * viewModel.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.initLayout(savedInstanceState, R.layout.activity_add_absence);

        massarToolbar.setBackText(R.string.go_back);
        massarToolbar.setToolbarBackgroundColor(R.color.white);
        massarToolbar.setToolbarTextColor(R.color.dark_grey_blue);
        massarToolbar.setBackToolBarClickListener(this::onToolbarBackClick);

        viewModel = new ViewModelProvider(this).get(AddAbsenceViewModel.class);

        loadIntentData();
    }

}
