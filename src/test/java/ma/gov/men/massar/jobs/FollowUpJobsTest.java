/*
 * Drives the teacher's orientation, programme-progress and class follow-up screens and the
 * parent's school-history screen through the real UI, then checks what the screens show against
 * what the app's own API clients read back from the server started in start(). Each test reaches a
 * role's home through home(), and teacher tests also wait until the class records are in the Room
 * database. menu() opens a section from the services dialog, and shown(), child() and shows() poll
 * that section's views. Database work goes through db() off the main thread, and value() turns an
 * app LiveData into the response body it receives.
 */
package ma.gov.men.massar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.YearMonth;

import app.absence.model.ClassModel;
import app.absence.model.Student;
import app.data.remote.AccountApi;
import app.data.remote.ApiClientFactory;
import app.data.remote.ContactApi;
import app.data.remote.CourseRepository;
import app.homework.model.LocalizedSeance;
import app.homework.model.OrientedStudent;
import app.schedule.AllScheduledControlsByClassQuery;
import app.schedule.ListAvisOrientationQuery;
import app.schedule.StatistiqueProgrammeQuery;
import app.ui.viewmodel.CursusViewModel;
import app.ui.calendar.base.BaseCalendarFragment;
import app.util.AppHelper;
import app.util.DateUtils;
import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.OrientationStatus;
import ma.gov.men.massar.eleve.DevMain;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.stub.StubServer;
import ma.gov.men.massar.ui.activities.BulletinActivity;
import ma.gov.men.massar.ui.activities.OrientationInputActivity;
import ma.gov.men.massar.ui.adapters.SchoolingControlAdapter;
import ma.gov.men.massar.ui.fragments.OrientationSummaryActivity;
import ma.gov.men.massar.ui.fragments.StudentList.CursusScolaireFragment;

/**
 * Teacher jobs T13 (orientation opinions), T14 (programme progress), T15 (class follow-up) and the parent's P10
 * (school history, report card), from each role's home, against the stub server.
 */
@RunWith(DevMain.Runner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FollowUpJobsTest {
    /**
     * Class id used both as the Room lookup key for the teacher's class and as the class argument
     * of the server queries below.
     */
    static final String C1 = "6f1c2a3e-0000-4000-8000-000000000001";
    /**
     * Recreated for every test in start() and closed in stop(), so no activity or login carries
     * over between tests.
     */
    private DevMain.Screens screens;
    /**
     * Set by home(); menu() and shown() read the fragment container and services button of this
     * activity, so they need home() to have run first.
     */
    private FragmentActivity home;

    @Before
    public void start() throws Exception {
        StubServer.startForTests();
        screens = new DevMain.Screens(false);
        // Cleared before any launch so the launcher goes straight to login instead of onboarding,
        // which the fixed sequence of next() calls in home() relies on.
        AppHelper.setBoolPref(screens.app, "should_onboard", false);
    }

    @After
    public void stop() throws Exception {
        screens.close();
    }

    /** From the launcher through login to the role's home. */
    private void home(String login, String password) throws Exception {
        // The first next() yields the login screen, the result of the second is dropped, and the
        // third is taken as the role's home, which must be a FragmentActivity for the fragment
        // lookups.
        screens.launch();
        screens.login(screens.next(), login, password);
        screens.next();
        home = (FragmentActivity) screens.next();
    }

    /** A database read or write off the main thread, as Room wants. */
    private <T> T db(Callable<T> work) {
        // The task runs on a fresh thread and get() blocks the caller until it finishes; any
        // failure, including one thrown inside work, is rethrown wrapped in an
        // IllegalStateException so a test fails at the call.
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The teacher's home, once his classes loader (ClassesGroupsWorker) has stored his class 1AC-1 in MATH: classes, students, controls. */
    private void teacherHomeWithClass() throws Exception {
        home(DevMain.TEACHER_LOGIN, DevMain.TEACHER_PASSWORD);
        AppDatabase db = AppDatabase.getInstance(screens.app);
        // Polls until the records for class C1 and subject MATH exist, so later menus see the
        // class rather than an empty list.
        assertTrue("1AC-1 stored", screens.waitFor(() -> !db(() -> db.recordDao().getByKeys(C1, "MATH")).isEmpty()));
    }

    /** Opens a section from the teacher's services menu; returns the section's view. */
    private View menu(int item) {
        // The section buttons live in a dialog, so the dialog must be opened and given time to
        // show before ShadowDialog.getLatestDialog() can return it.
        home.findViewById(R.id.menuServices).performClick();
        screens.settle(100);
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        screens.settle(100);
        // Returns the view of whatever fragment now fills fragment_container; the caller gets null
        // if the click did not replace it.
        return shown(R.id.fragment_container).getView();
    }

    private Fragment shown(int container) {
        return home.getSupportFragmentManager().findFragmentById(container);
    }

    private boolean shows(View view, String... texts) {
        // True once every given text is among the view tree's texts; order and extra texts do not
        // matter.
        return screens.waitFor(() -> DevMain.Screens.texts(view).containsAll(Arrays.asList(texts)));
    }

    private View child(View parent, int list, int index) {
        RecyclerView recycler = parent.findViewById(list);
        // Waits until the list has laid out more than index children; the index is a position
        // among laid-out children, not an adapter position.
        assertTrue(screens.waitFor(() -> recycler.getChildCount() > index));
        return recycler.getChildAt(index);
    }

    /** The value a LiveData of the app gets (a call to the stub server through the app's own client). */
    @SuppressWarnings("unchecked")
    private <T> T value(LiveData<?> live) {
        // A no-op observer makes the LiveData active so its fetch runs; the value is then waited
        // for and its body cast to whatever type the caller expects, which fails only at the
        // caller's use if the type is wrong.
        live.observeForever(x -> { });
        assertTrue(screens.waitFor(() -> live.getValue() != null));
        return (T) ((ApiResponse<?>) live.getValue()).body;
    }

    @Test
    public void t13OpinionsPickedPerStudentArePublishedToTheServer() throws Exception {
        teacherHomeWithClass();
        View classes = menu(R.id.orientation);
        // The first class row of the orientation section opens either the input screen or, when
        // every opinion is already set, the summary.
        child(classes, R.id.seance_list_recyclerView, 0).performClick();
        Activity input = screens.next();
        if (input instanceof OrientationSummaryActivity) { // opinions already all given: edit them
            screens.tap(input, R.id.editButton, "edit");
            input = screens.next();
        }
        assertTrue(input instanceof OrientationInputActivity);
        View screen = input.getWindow().getDecorView();
        RecyclerView students = input.findViewById(R.id.studentsList);
        assertTrue(shows(screen, "Avis favorable", "Avis réservé", "Avis défavorable", "Salma Bennani"));
        assertTrue(screens.waitFor(() -> students.getAdapter().getItemCount() == 3));
        // Each pass taps option i, so the three students get the first, second and third opinion
        // in turn; after the third tap the app moves on to the summary read by screens.next().
        for (int i = 0; i < 3; i++) {
            if (i == 2) { // the student's grade of the class's control comes with him (NotesParClasse)
                assertTrue(screens.waitFor(() -> DevMain.Screens.texts(screen).contains("Imane Tazi")
                        && DevMain.Screens.texts(screen).stream().anyMatch(t -> t.matches("Contrôle continu \\d Session \\d : [\\d.]+"))));
            }
            child(screen, R.id.optionsRecyclerView, i).performClick();
            screens.settle(300);
        }
        Activity summary = screens.next();
        assertTrue(summary instanceof OrientationSummaryActivity);
        assertTrue(shows(summary.getWindow().getDecorView(), "Avis favorable", "Bennani Salma", "Avis réservé", "Idrissi Youssef",
                "Avis défavorable", "Tazi Imane"));
        screens.tap(summary, R.id.publishButton, "publish");
        assertTrue(screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && DevMain.Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(summary.getString(R.string.operation_successful))));
        // Reads back what the server now holds through the app's repository, independent of the
        // screens.
        ListAvisOrientationQuery.ListAvisOrientationData stored = value(new CourseRepository(ApiClientFactory.createApolloClient(screens.app))
                .fetchDetail(1001, C1, "MATH"));
        List<String> levels = new ArrayList<>();
        for (ListAvisOrientationQuery.ListAvisOrientationItem a : stored.listAvisOrientation) {
            levels.add(a.idEleve + ":" + a.idNiveauEleve);
        }
        // Each entry is student id and level; the first student got the first option, giving level
        // 1, and so on, so the list must read 2001:1, 2002:2, 2003:3 in this order.
        assertEquals(Arrays.asList("2001:1", "2002:2", "2003:3"), levels);
    }

    @Test
    public void t14ProgressPerClassAndItsUnitsComeFromTheServer() throws Exception {
        teacherHomeWithClass();
        // Classes from Room are passed to the statistics call, and the loop assumes the returned
        // statistics come in the same order as this list.
        List<ClassModel> all = db(() -> AppDatabase.getInstance(screens.app).classDao().getAllClasses());
        StatistiqueProgrammeQuery.Data stats = value(new ContactApi(ApiClientFactory.createApolloClient(screens.app)).updateContacts(all));
        int sum = 0;
        String percent = null;
        for (int i = 0; i < all.size(); i++) {
            sum += stats.getStatistiqueProgrammes().get(i).getPercent();
            // Keeps the previous value unless this index is class C1, so percent ends as C1's
            // percentage followed by "%".
            percent = all.get(i).getId().equals(C1) ? stats.getStatistiqueProgrammes().get(i).getPercent() + "%" : percent;
        }
        // Integer division: percentages of 40 and 55 sum to 95, and 95 / 2 gives 47, shown as
        // "47%".
        String average = sum / all.size() + "%"; // over the teacher's classes
        View progress = menu(R.id.course);
        assertTrue(shows(progress, "1AC", percent));
        assertTrue(screens.waitFor(() -> ((android.widget.TextView) progress.findViewById(R.id.progressValue)).getText().toString().equals(average)));
        child(progress, R.id.classesList, 0).performClick();
        // Tapping a class opens a dialog listing its units and weeks, whose texts must include the
        // units and lessons given here.
        assertTrue(screens.waitFor(() -> DevMain.Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList(
                "Unité Nombres rationnels", "Semaine 13", "Addition des nombres rationnels", "Unité Triangles", "Médiatrices d'un triangle"))));
    }

    @Test
    public void t15ClassFollowUpDownToAStudentsReportCard() throws Exception {
        // Emptied first so that every class, control and session comes from the server, as for a
        // user on a new device.
        db(() -> { AppDatabase.getInstance(screens.app).clearAllTables(); return null; }); // a new user: all from the server
        teacherHomeWithClass();
        // the controls planned for 1AC-1; the class detail finds a control's session only in a month loaded: the controls calendar is paged to each
        List<String> planned = new ArrayList<>();
        for (AllScheduledControlsByClassQuery.ControlContinue c : this.<AllScheduledControlsByClassQuery.ScheduledControlsData>value(
                new AccountApi(ApiClientFactory.createApolloClient(screens.app)).fetchSession(screens.app, C1)).allContolContinues()) {
            // Each planned control's start, as DateUtils formats it; page() later takes its first
            // seven characters as a year-month.
            planned.add(DateUtils.parseDate(c.date_Debut()));
        }
        assertTrue(!planned.isEmpty());
        menu(R.id.monitoring);
        // Paging the monitoring calendar to each planned control's month stores that month's
        // sessions, which the class detail below needs to match a control to its session.
        for (String start : planned) {
            page((BaseCalendarFragment) shown(R.id.fragment_container), YearMonth.parse(start.substring(0, 7)));
        }
        View classes = menu(R.id.students);
        // The class average is printed with a comma decimal, such as 12,5, so the pattern requires
        // digits, a comma and one digit.
        assertTrue(screens.waitFor(() -> DevMain.Screens.texts(classes).stream().anyMatch(t -> t.matches("\\d+,\\d")))); // CC average (notesStatistics)
        assertTrue(shows(classes, "1AC-1", "Mathématiques", "1 élève et 2 élèves filles")); // genre 1 is a boy
        child(classes, R.id.classesList, 0).findViewById(R.id.classeInfo).performClick();
        assertTrue(screens.waitFor(() -> shown(R.id.fragment_container).getView().findViewById(R.id.show_students) != null));
        View detail = shown(R.id.fragment_container).getView();
        assertTrue(shows(detail, "1AC-1", "Mathématiques", "+3"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.chartLayout).getVisibility()); // the published control's average
        RecyclerView controls = detail.findViewById(R.id.scheduledControlsList);
        assertTrue(screens.waitFor(() -> controls.getAdapter() != null));
        // Gives the detail screen time to look up each control's session; a control whose session
        // was not stored is dropped from the list.
        screens.settle(1000); // each control's session looked up, those without one dropped
        List<String> listed = new ArrayList<>();
        ((SchoolingControlAdapter) controls.getAdapter()).controls.forEach(c -> listed.add(c.getDateDebut()));
        // Compared as sets, so order and repeated start dates do not count; the next check counts
        // one row per planned control, duplicates included.
        assertEquals(new HashSet<>(planned), new HashSet<>(listed));
        String control = detail.getContext().getString(R.string.control); // and shown: a row for each
        assertEquals(planned.size(), DevMain.Screens.texts(controls).stream().filter(control::equals).count());
        detail.findViewById(R.id.show_students).performClick();
        assertTrue(screens.waitFor(() -> shown(R.id.fragment_container).getView().findViewById(R.id.studentsRecyclerView) != null));
        View students = shown(R.id.fragment_container).getView();
        assertTrue(shows(students, "Bennani Salma", "Idrissi Youssef", "Tazi Imane"));
        child(students, R.id.studentsRecyclerView, 0).performClick();
        assertTrue(screens.waitFor(() -> shown(R.id.fragment_container) instanceof CursusScolaireFragment));
        // Row 1 is the first cycle's year under its header at row 0, here the lower secondary one.
        reportCard(R.id.fragment_container, 1, "1ère année collège", "13.75");
    }

    @Test
    public void p10ParentSeesTheChildsSchoolHistoryAndReportCard() throws Exception {
        home(DevMain.PARENT_LOGIN, DevMain.PARENT_PASSWORD);
        // Waits for both the fragment and its view, since the bulletin tile is looked up inside
        // that view.
        assertTrue(screens.waitFor(() -> shown(R.id.fragment_container_parent) != null && shown(R.id.fragment_container_parent).getView() != null));
        shown(R.id.fragment_container_parent).getView().findViewById(R.id.bulletin).performClick();
        assertTrue(screens.waitFor(() -> shown(R.id.fragment_container_parent) instanceof CursusScolaireFragment));
        // Row 3 is the year under the second cycle header at row 2, the primary one.
        reportCard(R.id.fragment_container_parent, 3, "6ème année primaire", "8.1");
    }

    /** Pages a calendar screen by its arrows to the month, until the sessions of that month are stored. */
    private void page(BaseCalendarFragment calendar, YearMonth month) {
        AppDatabase db = AppDatabase.getInstance(screens.app);
        // Each poll either taps one arrow toward the month and returns false so waitFor polls
        // again, or, once the month is shown, checks Room for its sessions.
        assertTrue(screens.waitFor(() -> {
            YearMonth shown = calendar.calendarViewModel.currentMonth.getValue();
            if (!month.equals(shown)) {
                // With no month shown yet the previous arrow is used; a month two before the shown
                // one takes two polls, each ending in one tap.
                calendar.getView().findViewById(shown == null || month.isBefore(shown) ? R.id.calendarPrevious : R.id.calendarNext).performClick();
                screens.settle(200);
                return false;
            }
            return db(() -> {
                // YearMonth prints as year-dash-month, so the LIKE pattern matches session start
                // dates in that month.
                try (Cursor c = db.query("SELECT * FROM seance WHERE dateDebut LIKE ?", new Object[]{month + "%"})) {
                    return c.getCount() > 0;
                }
            });
        }));
    }

    /** The history screen lists both cycles (FetchCursusScolaire); a year's row opens its report card (bulletins). */
    private void reportCard(int container, int row, String level, String average) throws Exception {
        View history = shown(container).getView();
        // Both cycles and their school years must be listed before a row is tapped.
        assertTrue(shows(history, "Secondaire collégial", "2026/2027", "Primaire", "2025/2026", "Admise"));
        // The rows mix cycle headers and years, as rulesOfOpinionsAndHistory shows, so a year is
        // at an odd index.
        child(history, R.id.recyclerView, row).performClick();
        Activity bulletin = screens.next();
        assertTrue(bulletin instanceof BulletinActivity);
        app.absence.model.ExamResult2 c = (app.absence.model.ExamResult2) bulletin.getIntent().getSerializableExtra("cursus");
        // Checks the opened report card shows the first session, the student's name, the expected
        // level and the average for that year.
        assertTrue(shows(bulletin.getWindow().getDecorView(), "Session 1", "Bennani Salma", level, average));
    }

    /** Rules the jobs rest on: unspecified opinions are not sent; history rows group under their cycle. */
    @Test
    public void rulesOfOpinionsAndHistory() throws Exception {
        Student s = new Student(2001, 0, C1, "بناني", "Bennani", "سلمى", "Salma", null);
        List<OrientedStudent> students = Arrays.asList(new OrientedStudent(s, OrientationStatus.NOT_SPECIFIED, 1),
                new OrientedStudent(new Student(2002), OrientationStatus.MAJOR_DIFFICULTY, 2));
        // Of the two students only the one with MAJOR_DIFFICULTY is built into the list sent; the
        // NOT_SPECIFIED one is left out, so the size is 1.
        assertEquals(1, new CourseRepository(ApiClientFactory.createApolloClient(screens.app)).buildStatusList(students).size());

        LocalizedSeance year1 = new LocalizedSeance("r1", 2001, "2025/2026", null, null, 8.1f, null, null, null, null, null, 28, "ابتدائي", "Primaire", "cycle-p", "6AP", null, "c", 2025);
        LocalizedSeance year2 = new LocalizedSeance("r2", 2001, "2026/2027", null, null, null, null, null, null, null, null, 3, "إعدادي", "Collège", "cycle-c", "1AC", null, "c", 2026);
        // Cycles are given in the order collège then primaire, while the years are given primaire
        // first, so the grouping must follow the cycle list.
        List<LocalizedSeance> grouped = new CursusViewModel(screens.app).groupCursus(Arrays.asList("cycle-c", "cycle-p"), Arrays.asList(year1, year2));
        // A header row has no bulletin and precedes the years of its cycle: header, the collège
        // year, header, the primaire year.
        assertEquals(Arrays.asList(null, year2, null, year1), Arrays.asList(grouped.get(0).getBulletin(), grouped.get(1), grouped.get(2).getBulletin(), grouped.get(3)));
        // The header carries its cycle's French label in its note.
        assertEquals("Collège", grouped.get(0).getNote());
    }
}
