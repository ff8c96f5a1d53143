/*
 * Hosts the parent's home screen in one fragment container and decides what to show at start from
 * the launch intent. Without a show_fragment extra, it picks the stored child, falling back to the
 * user code when none is stored, then loads that child through StudentListViewModel and shows the
 * dashboard. With the extra, it marks the tapped notification through ReviewViewModel, shows the
 * dashboard, and then opens the screen the extra names. That screen takes its student from the
 * intent or waits for the selected child from the view model. onCreate must create both view
 * models before handleStartIntent runs, because every branch uses them.
 */
package ma.gov.men.massar.ui.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.absence.model.SessionNotification;
import app.absence.model.Student;
import app.ui.viewmodel.ReviewViewModel;
import app.ui.viewmodel.StudentListViewModel;
import app.util.AppHelper;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.fragments.DashboardParentFragment;
import ma.gov.men.massar.ui.fragments.parentAbsence.ParentAbsenceFragment;
import ma.gov.men.massar.ui.fragments.parentCahierText.ParentCahierTextFragment;
import ma.gov.men.massar.ui.fragments.parentExams.ParentControlsAndExamsFragment;
import ma.gov.men.massar.ui.fragments.parentHomeworkList.ParentHomeworkListFragment;
import ma.gov.men.massar.ui.fragments.parentNote.ParentNoteListFragment;

public class HomeParentActivity extends BaseActivity {

    /**
     * Supplies child data to the start-up branches and the observer callbacks below: the selected
     * child, single children by id, and token sync.
     */
    public StudentListViewModel parentViewModel;
    public ReviewViewModel notificationViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_parent);
        parentViewModel = new ViewModelProvider(this).get(StudentListViewModel.class);
        // Token sync starts on every creation, whichever branch handleStartIntent then takes.
        parentViewModel.syncChildTokensAsync();
        notificationViewModel = new ViewModelProvider( this)
                .get(ReviewViewModel.class);
        // Called last, once both view models exist, because both intent branches dereference them.
        handleStartIntent();
    }


    public final void handleStartIntent() {
        String screen = getIntent().getStringExtra("show_fragment");
        if(screen != null) {
            Student student;
            // A missing clicked_item leaves this null, and it is still passed on to the controls
            // screen below, so that fragment may receive null.
            SessionNotification clickedItem = (SessionNotification) getIntent().getSerializableExtra("clicked_item");

            // Defaults to 0 when the intent has no notif_id; the id is only used together with a
            // non-null clickedItem.
            long notifId = getIntent().getLongExtra("notif_id", 0);
            if(clickedItem != null) {
                notificationViewModel.updateRecord(notifId, clickedItem);
            }

            // -1 marks a missing child_id; only a real id is handed to observeChild after the
            // switch.
            int childId = getIntent().getIntExtra("child_id", -1);

            // The dashboard is shown before the switch, so it is in place whatever the switch
            // opens, and it is the only screen shown for an unrecognised value.
            DashboardParentFragment dashboardFragment = DashboardParentFragment.newInstance();
            AppHelper.showFragment(getSupportFragmentManager(), dashboardFragment
                    , "DashboardParentFragment", R.id.fragment_container_parent);

            switch (screen) {
                case "absence":
                    ParentAbsenceFragment parentAbsenceFragment = ParentAbsenceFragment.newInstance();
                    AppHelper.showFragment(getSupportFragmentManager(), parentAbsenceFragment
                            , "ParentAbsenceFragment", R.id.fragment_container_parent);
                    break;
                case "notes":
                    ParentNoteListFragment noteListFragment = ParentNoteListFragment.newInstance();
                    AppHelper.showFragment(getSupportFragmentManager(), noteListFragment
                            , "ParentNoteListFragment", R.id.fragment_container_parent);
                    break;
                // Three notification kinds open the same controls-and-exams screen.
                case "plan_cc":
                case "cc_added":
                case "cc_deleted":
                    student = (Student) getIntent().getSerializableExtra("student");
                    if(student != null) {
                        ParentControlsAndExamsFragment parentControlsAndExamsFragment =
                                ParentControlsAndExamsFragment
                                        .newInstanceWithNotification(student, clickedItem);
                        AppHelper.showFragment(getSupportFragmentManager()
                                , parentControlsAndExamsFragment, "ParentAbsenceFragment"
                                , R.id.fragment_container_parent);

                    } else {
                        final SessionNotification clickedSessionNotification = clickedItem;
                        // With no student in the intent, the screen is opened from the selected
                        // child instead. The observer stays registered with this activity, so each
                        // child value delivered while it is active opens the screen again.
                        parentViewModel.getSelectedChild()
                                .observe(this
                                        , (student1) ->
                                                showControlsAndExams(clickedSessionNotification, student1));
                    }
                    break;
                case "new_cdt":
                    student = (Student) getIntent().getSerializableExtra("student");
                    // Only a student lacking a class id is fetched again by server id first. A
                    // student that has a class id goes, like a missing student, to the selected
                    // child rather than the intent's student.
                    if(student != null && student.getClassId() == null) {
                        parentViewModel.getChild(student.getServerId())
                                .observe(this, this::showCahierTextForStudent);
                    } else {
                        parentViewModel.getSelectedChild().observe(this, this::showCahierTextForStudentRetry);
                    }
                    break;
                case "homework_deleted":
                case "homework":
                    student = (Student) getIntent().getSerializableExtra("student");
                    // Without a student, the homework case opens nothing beyond the dashboard.
                    if(student != null) {
                        ParentHomeworkListFragment parentHomeworkListFragment = ParentHomeworkListFragment.newInstance(student);
                        AppHelper.showFragment(getSupportFragmentManager(), parentHomeworkListFragment,
                                "ParentHomeworkListFragment", R.id.fragment_container_parent);
                    }
                    break;
            }
            // Runs after the screen is chosen, for every show_fragment value.
            if(childId != -1) parentViewModel.observeChild(childId);
        } else {
            // -1 means no child is stored, so the user's own code is stored as the fallback.
            if(AppHelper.getChildSelected(getApplicationContext()) == -1) {
                AppHelper.setChildSelected(this, AppHelper.getUserCode(getApplicationContext()));
            }
            // Read again after the fallback, so the child is loaded and the dashboard shown only
            // when a stored id other than -1 is now present.
            if(AppHelper.getChildSelected(getApplicationContext()) != -1) {
                // Each child delivered for that id is passed on to onChildSelected.
                parentViewModel.getChild(AppHelper.getChildSelected(getApplicationContext())).observe(this, this::selectStudent);
                DashboardParentFragment dashboardFragment = DashboardParentFragment.newInstance();
                AppHelper.showFragment(getSupportFragmentManager(), dashboardFragment
                        , "DashboardParentFragment", R.id.fragment_container_parent);
            }
        }
    }

    private void selectStudent(Student student) {
        parentViewModel.onChildSelected(student);
    }

    private void showCahierTextForStudent(Student student) {
        ParentCahierTextFragment parentCahierTextFragment = ParentCahierTextFragment
                .newInstance(student);
        AppHelper.showFragment(getSupportFragmentManager(), parentCahierTextFragment
                , "ParentCahierTextFragment", R.id.fragment_container_parent);
    }

    /**
     * Same body as showCahierTextForStudent; used for the selected-child path of new_cdt.
     */
    private void showCahierTextForStudentRetry(Student student) {
        ParentCahierTextFragment parentCahierTextFragment = ParentCahierTextFragment
                .newInstance(student);
        AppHelper.showFragment(getSupportFragmentManager(), parentCahierTextFragment
                , "ParentCahierTextFragment", R.id.fragment_container_parent);
    }

    /**
     * Receives the notification from the intent, which may be null, and the child delivered by
     * getSelectedChild.
     */
    private void showControlsAndExams(SessionNotification notification, Student student) {
        ParentControlsAndExamsFragment parentControlsAndExamsFragment =
                ParentControlsAndExamsFragment
                        .newInstanceWithNotification(student, notification);
        AppHelper.showFragment(getSupportFragmentManager(), parentControlsAndExamsFragment
                , "ParentAbsenceFragment", R.id.fragment_container_parent);
    }
}
