/*
 * Walks a teacher's day through the app's screens against the stub server. Setup reaches the stub
 * server's store through the system class loader and snapshots its timetable and holiday lists. It
 * drops holidays that overlap today through the next selectable day and copies two seed sessions
 * onto those two days; teardown restores both lists in place, together with the cached
 * configuration. Tests act through find, dialogView and tap, which search the visible view tree
 * and the latest dialog. They check results either by querying the stub through Apollo or by
 * reading Room on a background thread. Method names set the run order, so an absence recorded by
 * t3 is still on the stub for the t4 tests, and each t4 test records one itself when the session
 * offers a new call.
 */
package ma.gov.men.massar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import app.absence.model.ConfigurationEntity;
import app.absence.model.Notification2;
import app.data.remote.ApiClientFactory;
import app.data.repository.AbsenceRepository2;
import app.data.repository.LessonRepository;
import app.graphql.type.AbsenceFilter;
import app.schedule.AbsencesQuery;
import app.ui.viewmodel.AbsenceDetailViewModel;
import app.ui.viewmodel.LoginViewModel;
import ma.gov.men.massar.data.database.AppDatabase;
import app.util.AppHelper;
import app.util.DateUtils;
import ma.gov.men.massar.MassarApp;
import ma.gov.men.massar.data.modelhelpers.NotificationType;
import ma.gov.men.massar.eleve.DevMain;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.stub.StubServer;
import ma.gov.men.massar.ui.activities.AddAbsenceActivity;
import ma.gov.men.massar.ui.activities.HomeEnseignantActivity;
import ma.gov.men.massar.ui.activities.SplashActivity;
import ma.gov.men.massar.ui.fragments.MenuEnsFragment;
import ma.gov.men.massar.ui.fragments.enseignantAbsence.AbsenceDashboardFragment;
import ma.gov.men.massar.ui.fragments.enseignantControleContinue.EnseignantCcFragment;
import ma.gov.men.massar.workers.ClassesGroupsWorker;

/**
 * The teacher's day (issues 11 and 13) through the app's screens against the stub server: the base data
 * loaded when the home opens, today's sessions (T1), task cards (T2), the absence call (T3), the absence
 * dashboard (T4) and the notifications (T18). The seed's teacher 1001 teaches 1AC-2 (Fassi, Cherkaoui) 10:00-12:00
 * and 1AC-1's group A (Bennani, Idrissi) 14:00-16:00 on some weekdays: the test gives him both today and on the
 * next selectable day (the calendar skips Sundays) in the stub server's timetable, with no holiday on them.
 */
@RunWith(DevMain.Runner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // t3 records today's absence, which t4 reviews (the stub keeps it)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TeacherDayJobsTest {
    /**
     * The class and group ids as the stub server's seed stores them.
     */
    static final String CLASS_1AC2 = "6f1c2a3e-0000-4000-8000-000000000002";
    static final String GROUP_A = "6f1c2a3e-0000-4000-8000-000000000011";
    private DevMain.Screens screens;
    /**
     * The cached configuration at setup; t4b replaces it, so stop() puts this one back.
     */
    private List<ConfigurationEntity> settings;
    /**
     * later is the next day the week calendar can select: tomorrow, or Monday when today is
     * Saturday (today plus 2), because Sundays are skipped.
     */
    private final LocalDate today = LocalDate.now(), later = today.plusDays(today.getDayOfWeek() == DayOfWeek.SATURDAY ? 2 : 1);
    /**
     * The stub server's store, also used as the lock around every change to its lists.
     */
    private Object store;
    /**
     * edt and holidays are the store's own lists, changed in place; the seed copies restore them
     * after each test.
     */
    private List<Map<String, Object>> edt, holidays, seedEdt, seedHolidays;

    @Before
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // the server's store, outside Robolectric's sandbox (as PushWorkersTest reaches it)
        Class<?> server = ClassLoader.getSystemClassLoader().loadClass(StubServer.class.getName());
        // startForTests returns the server instance whose store is read; the call goes through
        // reflection because the class comes from the system loader.
        store = server.getMethod("getStore").invoke(server.getMethod("startForTests").invoke(null));
        // The same lock the server holds around each GraphQL call, so no request sees the lists
        // half edited.
        synchronized (store) { // the server's lock around each GraphQL call
            edt = (List<Map<String, Object>>) store.getClass().getMethod("list", String.class).invoke(store, "edt");
            holidays = (List<Map<String, Object>>) store.getClass().getMethod("list", String.class).invoke(store, "joursFeries");
            seedEdt = new ArrayList<>(edt);
            seedHolidays = new ArrayList<>(holidays);
            // Keeps only holidays that do not touch the range: one is removed when it starts by
            // the end of later and ends on or after today. ISO strings compare in date order.
            holidays.removeIf(h -> ((String) h.get("date_debut")).compareTo(later + "T23:59:59") <= 0
                    && ((String) h.get("date_fin")).compareTo(today.toString()) >= 0);
            // Today gets the 1AC-2 session at 10:00.
            timetable("T5", today); // 1AC-2, 10:00
            // later gets the group A session at 14:00.
            timetable("T4", later); // group A, 14:00
        }
        // Called again here, before the screens are built, so the server is running as the screens
        // expect it.
        StubServer.startForTests();
        screens = new DevMain.Screens(false);
        // Saved after the screens are created, so the value in effect at setup is the one
        // restored.
        settings = MassarApp.cachedSubjects;
    }

    @After
    public void stop() throws Exception {
        synchronized (store) {
            // Restored in place rather than replaced, so the store keeps the same list objects the
            // server serves from.
            edt.clear();
            edt.addAll(seedEdt);
            holidays.clear();
            holidays.addAll(seedHolidays);
        }
        // Puts back the configuration t4b swapped out.
        MassarApp.cachedSubjects = settings;
        screens.close();
    }

    @Test
    public void t0_openingTheHomeLoadsTheTeachersClassesStudentsAndGroups() throws Exception {
        // Doesn't wait for today's session row; this test needs only the base data load.
        home(false);
        WorkManager work = WorkManager.getInstance(screens.app);
        // The home enqueues CLASSES_GROUPS; state() returns null until it exists, so the wait
        // covers its scheduling too.
        assertTrue(screens.waitFor(() -> state(work) == WorkInfo.State.SUCCEEDED));
        List<String> labels = new ArrayList<>();
        // Room refuses main-thread reads, hence background().
        background(() -> new LessonRepository(screens.app).getStudentLessons()).forEach(c -> labels.add(c.getLabel()));
        // Expected order of the stored class labels.
        assertEquals(List.of("1AC-1", "1AC-2"), labels);
        assertEquals(List.of("Bennani", "Idrissi"), names(background(() -> new AbsenceRepository2(screens.app).getAbsenceStudentsList(GROUP_A))));
        assertEquals(List.of("Fassi", "Cherkaoui"), names(background(() -> new AbsenceRepository2(screens.app).getStudentsList(CLASS_1AC2))));
    }

    @Test
    public void t0_classesGroupsWorkerStoresTheTeachersClassesAndGroups() throws Exception {
        // WorkManager as its test support (WorkManagerTestInitHelper) sets it up: its own tasks synchronous
        WorkManagerImpl.setDelegate(new WorkManagerImpl(screens.app, new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(new SynchronousExecutor()), true));
        // Logs in through the view model alone, without the screens, so this worker runs without a
        // home enqueueing it.
        new LoginViewModel(screens.app).login(DevMain.TEACHER_LOGIN, DevMain.TEACHER_PASSWORD, screens.app);
        // The worker needs the session token, so the test waits until login has stored it.
        assertTrue(screens.waitFor(() -> AppHelper.getToken(screens.app) != null));
        OneTimeWorkRequest request = OneTimeWorkRequest.from(ClassesGroupsWorker.class);
        WorkManager.getInstance(screens.app).enqueue(request);
        assertTrue(screens.waitFor(() -> info(request).getState().isFinished()));
        assertEquals(WorkInfo.State.SUCCEEDED, info(request).getState());
        // Both of the teacher's classes are stored.
        assertEquals(2, (int) background(() -> new LessonRepository(screens.app).getStudentLessons().size()));
        assertEquals(List.of("Bennani", "Idrissi"), names(background(() -> new AbsenceRepository2(screens.app).getAbsenceStudentsList(GROUP_A))));
    }

    @Test
    public void t3_todaysSessionShowsItsSheetAndAnAbsenceCallThatTheStubServerStores() throws Exception {
        Activity home = home();
        // A baseline count of today's 1AC-2 absences on the stub server, since earlier runs may
        // have left some.
        int before = absencesOfToday().size();
        Activity again = recordTodaysAbsence(home);
        // the legend's "absence submitted" tag on the session
        assertTrue(screens.waitFor(() -> find(again.getWindow().getDecorView(), again.getString(R.string.absence_submitted), true) != null));
        List<AbsencesQuery.Absence> after = absencesOfToday();
        assertEquals(before + 1, after.size());
        // The newest absence lists student 2004, the student ticked in recordTodaysAbsence.
        assertEquals(2004, (int) after.get(after.size() - 1).details.get(0).idEleve);
    }

    @Test
    public void t1_tomorrowsGroupSessionOffersHomeworkButNoAbsenceYet() throws Exception {
        Activity home = home();
        // the week strip (Monday to Sunday): on Saturdays and Sundays, the next day to select is in the next week
        if (later.getDayOfWeek().compareTo(today.getDayOfWeek()) < 0) tap(home.findViewById(R.id.calendarNext));
        // Exact match, so a day number such as 1 doesn't match 10 or 21.
        View day = find(home.getWindow().getDecorView(), String.valueOf(later.getDayOfMonth()), true);
        assertNotNull(day);
        tap(day);
        // The group session's time slot shows once that day's list has loaded.
        assertTrue(screens.waitFor(() -> find(home.getWindow().getDecorView(), "14:00 - 16:00", false) != null));
        String add = home.getString(R.string.ajout_homework);
        // a row bound again while the day's list refreshes loses the tap: tapped again after 5 s
        assertTrue(screens.waitFor(() -> dialogView(add) != null, 5000, () -> tap(find(home.getWindow().getDecorView(), "14:00 - 16:00", false))));
        // The sheet names the group, not the whole class.
        assertNotNull(dialogView("Groupe A"));
        // A future session offers homework only; the add-absence entry must be absent.
        assertEquals(null, dialogView(home.getString(R.string.ajout_absence)));
    }

    @Test
    public void t2_taskCardsCountTheSessionsToCallPostTheRemindersAndOpenTheCall() throws Exception {
        Activity home = home();
        View cards = home.findViewById(R.id.tasksCardView);
        // today's sessions without a call (the home may also list the other teachers' sessions of his classes)
        String one = home.getString(R.string.task_absence_message_1), two = home.getString(R.string.task_absence_message_2);
        // The card's text depends on whether one session or several are still without a call.
        assertTrue(screens.waitFor(() -> find(cards, one, false) != null || find(cards, two, false) != null));
        // The home shows a name from the seed's timetable data.
        assertTrue(DevMain.Screens.texts(home.getWindow().getDecorView()).contains("Alaoui"));
        NotificationManager manager = (NotificationManager) screens.app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The two reminder notifications, ids 2000 and 2001, posted once the home loads.
        assertTrue(screens.waitFor(() -> shadowOf(manager).getNotification(2000) != null && shadowOf(manager).getNotification(2001) != null));
        List<NotificationType> stored = new ArrayList<>();
        // Collects the type of each stored notification.
        stored().forEach(n -> stored.add(n.getType()));
        assertTrue(stored.containsAll(List.of(NotificationType.CC, NotificationType.NOTE, NotificationType.ABSENCE)));
        // The card holding whichever message was shown.
        View card = find(cards, one, false) != null ? find(cards, one, false) : find(cards, two, false);
        while (find(card, "Faire", false) == null) card = (View) card.getParent();
        // The loop above climbs from the message view to the nearest ancestor that contains the
        // "Faire" button.
        tap(find(card, "Faire", false));
        // The button opens the absence call.
        assertTrue(screens.next() instanceof AddAbsenceActivity);
    }

    @Test
    public void t4_theAbsenceDashboardShowsTheAbsenteesAndOpensTheEdit() throws Exception {
        // Ensures today's session already has an absence, recording one if it does not.
        Activity home = withTodaysAbsence(home());
        openAbsenceDashboard(home);
        // Within the edit window, the sheet offers the edit button and no report button.
        assertTrue(screens.waitFor(() -> dialogView("Fassi") != null && dialogView(home.getString(R.string.label_editButton)) != null));
        assertEquals(null, dialogView(home.getString(R.string.label_reportButton)));
        tap(dialogView(home.getString(R.string.label_editButton)));
        Activity edit = screens.next();
        assertTrue(screens.waitFor(() -> find(edit.getWindow().getDecorView(), "Fassi", false) != null));
        // The edit screen opens with the recorded absentee already ticked.
        assertTrue(((CheckBox) checkBoxOf(find(edit.getWindow().getDecorView(), "Fassi", false))).isChecked());
    }

    @Test
    public void t4b_outsideTheEditWindowAnAbsenceIsNotEditableAndAnErrorCanBeReported() throws Exception {
        Activity home = withTodaysAbsence(home());
        // the server's LockAbsence set to 0 days: today's session is past the window
        List<ConfigurationEntity> locked = new ArrayList<>(Collections.singletonList(new ConfigurationEntity("LockAbsence", "0")));
        // LockAbsence comes first with "0"; every other cached entry is kept unchanged.
        for (ConfigurationEntity e : MassarApp.cachedSubjects) if (!"LockAbsence".equals(e.getKey())) locked.add(e);
        // The view model reads the window from this static cache, so the change takes effect
        // without a new sync.
        MassarApp.cachedSubjects = locked;
        AbsenceDetailViewModel viewModel = new ViewModelProvider((FragmentActivity) home).get(AbsenceDetailViewModel.class);
        // With a window of 0 days, today's session is already outside it.
        assertFalse(viewModel.isWithinEditWindow(DateUtils.parseDate(new java.util.Date())));
        openAbsenceDashboard(home);
        assertTrue(screens.waitFor(() -> dialogView(home.getString(R.string.label_reportButton)) != null));
        // The edit button is replaced by the report button.
        assertEquals(null, dialogView(home.getString(R.string.label_editButton)));
        tap(dialogView(home.getString(R.string.label_reportButton)));
        assertTrue(screens.waitFor(() -> dialogView(home.getString(R.string.you_just_reported_an_error)) != null));
        List<AbsencesQuery.Absence> today = absencesOfToday();
        // Reporting sets the erreur flag on the newest absence on the stub server.
        assertEquals(Boolean.TRUE, today.get(today.size() - 1).erreur);
    }

    @Test
    public void t4c_editingTheCallToNobodyAbsentPublishesAnEmptyCall() throws Exception {
        Activity home = withTodaysAbsence(home());
        openAbsenceDashboard(home);
        // An empty list unticks every student before publishing.
        Activity edit = editTodaysCall(home, List.of());
        // published all the same: the dialog has no count title, only the session line
        assertTrue(screens.waitFor(() -> dialogView(edit.getString(R.string.close)) != null));
        // No count title is shown, since nobody is absent.
        assertEquals(null, dialogView(edit.getString(R.string.students_absent_1)));
        List<AbsencesQuery.Absence> today = absencesOfToday();
        // The call is stored with no details.
        assertTrue(today.get(today.size() - 1).details.isEmpty());
    }

    @Test
    public void t4d_aCallComesBackAfterANewLoginAndAnEditDropsTheUntickedAbsentee() throws Exception {
        Activity home = withTodaysAbsence(home());
        openAbsenceDashboard(home);
        // Both students are ticked, so the summary uses the two-absentee title.
        Activity edit = editTodaysCall(home, List.of("Fassi", "Cherkaoui"));
        assertTrue(screens.waitFor(() -> dialogView(edit.getString(R.string.students_absent_2)) != null));
        tap(dialogView(edit.getString(R.string.close)));
        // a logout and a new login: an empty database, as on a new phone
        Activity start = screens.start(new android.content.Intent(home, HomeEnseignantActivity.class));
        screens.tap(start, R.id.enseignantImageView, "avatar");
        screens.tap(screens.next(), R.id.logout, "logout");
        // The logout clears the session; the test waits until it is empty and the profile dialog
        // is showing.
        assertTrue(screens.waitFor(() -> AppHelper.isSessionEmpty(screens.app) && dialogView(start.getString(R.string.logout_profile)) != null));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.closeButton));
        // After logout the app restarts at the splash screen.
        assertTrue(screens.next() instanceof SplashActivity);
        login();
        Activity again = screens.next();
        assertTrue(again instanceof HomeEnseignantActivity);
        // After login the home lists today's session again, with the data reloaded from the
        // server.
        assertTrue(screens.waitFor(() -> find(again.getWindow().getDecorView(), "10:00 - 12:00", false) != null));
        openAbsenceDashboard(again);
        // Both absentees come back from the server, although the local database was emptied.
        assertTrue(screens.waitFor(() -> dialogView("Fassi") != null && dialogView("Cherkaoui") != null));
        // Leaves only one student ticked.
        Activity second = editTodaysCall(again, List.of("Fassi"));
        assertTrue(screens.waitFor(() -> dialogView(second.getString(R.string.students_absent_1)) != null));
        tap(dialogView(second.getString(R.string.close)));
        List<AbsencesQuery.Absence> today = absencesOfToday();
        // The server now holds a single detail for the newest call.
        assertEquals(1, today.get(today.size() - 1).details.size());
        openAbsenceDashboard(screens.start(new android.content.Intent(again, HomeEnseignantActivity.class)));
        assertTrue(screens.waitFor(() -> dialogView("Fassi") != null));
        // A pause so a late refresh that re-adds the dropped student would show before the next
        // check.
        screens.settle(500);
        assertEquals(null, dialogView("Cherkaoui"));
    }

    @Test
    public void t18_notificationsListTheRemindersAndATapOpensItsScreenAndMarksItRead() throws Exception {
        HomeEnseignantActivity home = (HomeEnseignantActivity) home(false);
        // Waits for at least one unread control reminder stored for the teacher.
        assertTrue(screens.waitFor(() -> unreadCc(stored()) > 0));
        // the menu's counter of unread control notifications
        screens.tap(home, R.id.menuServices, "services");
        // ccIndicator is the counter view on the menu fragment, read straight from that instance.
        TextView counter = ((MenuEnsFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MenuEnsFragment).findFirst().get()).ccIndicator;
        // The counter must be visible and equal to the number of unread control reminders in the
        // database.
        assertTrue(screens.waitFor(() -> counter.getVisibility() == View.VISIBLE
                && counter.getText().toString().equals(String.valueOf(unreadCc(stored())))));
        ShadowDialog.getLatestDialog().dismiss();
        // The second tab shows the notification list.
        home.tabLayout.getTabAt(1).select();
        screens.settle(500);
        String cc = "Le contrôle continu 2";
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.notification_recycler_view);
        assertTrue(screens.waitFor(() -> { // the row scrolled to: the list holds every reminder stored so far
            List<Notification2> rows = ((ma.gov.men.massar.ui.adapters.NotificationsAdapter) list.getAdapter()).getItems();
            // Scrolls to the last row whose body starts with cc; RecyclerView creates only the
            // rows on screen, so find() can't see it otherwise.
            for (int i = 0; i < rows.size(); i++) if (rows.get(i).getBody().startsWith(cc)) list.scrollToPosition(i);
            return find(list, cc, false) != null;
        }));
        // Taken just before the tap, so the drop by one can be attributed to this tap.
        long unread = unreadCc(stored());
        tap(find(list, cc, false));
        // Tapping a control reminder opens the continuous-assessment screen.
        assertTrue(screens.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("EnseignantCcFragment") instanceof EnseignantCcFragment));
        // The tapped reminder is marked read, so the unread count falls by exactly one.
        assertTrue(screens.waitFor(() -> unreadCc(stored()) == unread - 1));
    }

    private static long unreadCc(List<Notification2> stored) {
        // Counts control-type rows not yet marked read.
        return stored.stream().filter(n -> n.getType() == NotificationType.CC && !n.isRead()).count();
    }

    // ---- helpers

    /** The home, once today's 1AC-2 session is listed. */
    private Activity home() throws Exception {
        return home(true);
    }

    private Activity home(boolean withTodaysSession) throws Exception {
        AppHelper.setBoolPref(screens.app, "should_onboard", false);
        screens.launch();
        login();
        Activity home = screens.next();
        assertTrue(home instanceof HomeEnseignantActivity);
        // Waits for the 1AC-2 session's slot, which proves the day's timetable is shown.
        if (withTodaysSession) assertTrue(screens.waitFor(() -> find(home.getWindow().getDecorView(), "10:00 - 12:00", false) != null));
        return home;
    }

    /** The seed's timetable record copied to the day, unless the seed already has it then. */
    private void timetable(String id, LocalDate day) {
        // The seed must hold the id; get() throws otherwise.
        Map<String, Object> seed = edt.stream().filter(e -> id.equals(e.get("idEdtTask"))).findFirst().get();
        int weekday = day.getDayOfWeek().getValue();
        // Skips the copy when the seed already has this teacher, class, group and start on that
        // weekday, so the session isn't listed twice.
        if (edt.stream().anyMatch(e -> ((Number) e.get("jourDeSemaine")).intValue() == weekday
                && List.of("idenseignant", "idClasse", "idGroupe", "heureDebut").stream().allMatch(k -> Objects.equals(e.get(k), seed.get(k))))) return;
        Map<String, Object> copy = new LinkedHashMap<>(seed);
        // A unique id, e.g. T5-3 for a Wednesday.
        copy.put("idEdtTask", id + "-" + weekday);
        copy.put("jourDeSemaine", weekday);
        edt.add(copy);
    }

    private void login() throws Exception {
        // Launches only when no activity is current; otherwise the login follows whatever screen
        // is shown.
        if (screens.current == null) screens.launch();
        Activity login = screens.next();
        screens.login(login, DevMain.TEACHER_LOGIN, DevMain.TEACHER_PASSWORD);
        // Steps past the screen shown after the login.
        screens.next();
    }

    /** T1 → T3: today's session, its sheet, the call; Fassi ticked and published. */
    private Activity recordTodaysAbsence(Activity home) throws Exception {
        tap(find(home.getWindow().getDecorView(), "10:00 - 12:00", false));
        String add = home.getString(R.string.ajout_absence);
        assertTrue(screens.waitFor(() -> dialogView(add) != null));
        // The sheet belongs to 1AC-2.
        assertNotNull(dialogView("1AC-2"));
        tap(dialogView(add));
        Activity call = screens.next();
        assertTrue(call instanceof AddAbsenceActivity);
        // Waits until the second student's row is listed, so the whole class has loaded before the
        // tap.
        assertTrue(screens.waitFor(() -> find(call.getWindow().getDecorView(), "Cherkaoui", false) != null));
        // Ticks the first seeded student as absent.
        tap(find(call.getWindow().getDecorView(), "Fassi", false));
        screens.tap(call, R.id.publishButton, "publish");
        // The dialog's one-absentee title confirms the publish.
        assertTrue(screens.waitFor(() -> dialogView(call.getString(R.string.students_absent_1)) != null));
        tap(dialogView(call.getString(R.string.close)));
        // A fresh home, so the session shows its updated state.
        return screens.start(new android.content.Intent(home, HomeEnseignantActivity.class));
    }

    /** Today's session with an absence (t3 records it; alone, a t4 test records it first). */
    private Activity withTodaysAbsence(Activity home) throws Exception {
        tap(find(home.getWindow().getDecorView(), "10:00 - 12:00", false));
        assertTrue(screens.waitFor(() -> dialogView("1AC-2") != null));
        // Lets the sheet finish binding, so whether the add-absence entry is present is settled.
        screens.settle(500);
        // none is true when the sheet still offers a new call, i.e. no absence has been recorded
        // yet.
        boolean none = dialogView(home.getString(R.string.ajout_absence)) != null;
        ShadowDialog.getLatestDialog().dismiss();
        return none ? recordTodaysAbsence(home) : home;
    }

    private void openAbsenceDashboard(Activity home) {
        // Works on the current activity, which may differ from the home passed in.
        Activity current = screens.current.get();
        screens.tap(current, R.id.menuServices, "services");
        assertTrue(screens.waitFor(() -> dialogView(current.getString(R.string.ens_dashboard_absence)) != null));
        // The services dialog's absence entry opens the dashboard fragment.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.absence));
        View decor = current.getWindow().getDecorView();
        // Waits for the dashboard fragment and for today's slot inside its view.
        assertTrue(screens.waitFor(() -> ((FragmentActivity) current).getSupportFragmentManager().findFragmentByTag("DashboardFragment") instanceof AbsenceDashboardFragment
                && find(((FragmentActivity) current).getSupportFragmentManager().findFragmentByTag("DashboardFragment").getView(), "10:00 - 12:00", false) != null));
        // Opens today's session sheet on the dashboard.
        tap(find(((FragmentActivity) current).getSupportFragmentManager().findFragmentByTag("DashboardFragment").getView(), "10:00 - 12:00", false));
    }

    /** T4: the sheet's "Modifier", then only the named students ticked, then "Publier". */
    private Activity editTodaysCall(Activity home, List<String> absent) throws Exception {
        // The sheet's edit button, which the dashboard shows within the edit window.
        assertTrue(screens.waitFor(() -> dialogView(home.getString(R.string.label_editButton)) != null));
        tap(dialogView(home.getString(R.string.label_editButton)));
        Activity edit = screens.next();
        assertTrue(screens.waitFor(() -> find(edit.getWindow().getDecorView(), "Cherkaoui", false) != null));
        for (String name : List.of("Fassi", "Cherkaoui")) {
            CheckBox box = (CheckBox) checkBoxOf(find(edit.getWindow().getDecorView(), name, false));
            // Taps a name only when its box disagrees with the wanted state, so boxes already
            // right stay unchanged.
            if (box.isChecked() != absent.contains(name)) tap(find(edit.getWindow().getDecorView(), name, false));
        }
        // Returns before the result dialog, so callers choose which title to wait for.
        screens.tap(edit, R.id.publishButton, "publish");
        return edit;
    }

    private List<AbsencesQuery.Absence> absencesOfToday() throws Exception {
        // Asks the stub server for every absence of 1AC-2.
        AbsencesQuery query = new AbsencesQuery(AbsenceFilter.builder().setClassIds(List.of(CLASS_1AC2)).build());
        CompletableFuture<Response<AbsencesQuery.Data>> done = new CompletableFuture<>();
        ApiClientFactory.createApolloClient(screens.app).query(query).enqueue(new ApolloCall.Callback<AbsencesQuery.Data>() {
            @Override public void onResponse(Response<AbsencesQuery.Data> response) { done.complete(response); }
            @Override public void onFailure(ApolloException e) { done.completeExceptionally(e); }
        });
        List<AbsencesQuery.Absence> out = new ArrayList<>();
        // Waits up to 20 s; a failed call rethrows its ApolloException from get().
        for (AbsencesQuery.Absence a : done.get(20, TimeUnit.SECONDS).data().getAbsences()) {
            // Keeps only calls whose session start, once parsed, begins with today's date; the
            // result keeps the server's order, so the last entry is the newest.
            if (DateUtils.parseDate(a.dateDebutSeance).startsWith(today.toString())) out.add(a);
        }
        return out;
    }

    /** The notifications table (the teacher's notification history). */
    private List<Notification2> stored() {
        // Room's LiveData loads only while it is observed, so an empty observer is attached until
        // a value arrives.
        androidx.lifecycle.LiveData<List<Notification2>> live = AppDatabase.getInstance(screens.app).notificationDao().getNotifications();
        androidx.lifecycle.Observer<List<Notification2>> observer = n -> { };
        live.observeForever(observer);
        assertTrue(screens.waitFor(() -> live.getValue() != null));
        // Removed so observers don't pile up across calls.
        live.removeObserver(observer);
        return live.getValue();
    }

    private WorkInfo info(OneTimeWorkRequest request) {
        try {
            return WorkManager.getInstance(screens.app).getWorkInfoById(request.getId()).get();
        } catch (Exception e) {
            // Wrapped as an AssertionError so the failure surfaces in the test.
            throw new AssertionError(e);
        }
    }

    private static WorkInfo.State state(WorkManager work) {
        try {
            List<WorkInfo> infos = work.getWorkInfosForUniqueWork("CLASSES_GROUPS").get();
            // null while no work has been enqueued under that name.
            return infos.isEmpty() ? null : infos.get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> names(List<app.homework.model.StudentRecord> students) {
        List<String> out = new ArrayList<>();
        // Lists the French names in the repository's order.
        for (app.homework.model.StudentRecord s : students) out.add(s.getNameFr());
        return out;
    }

    /** Room refuses the main thread: a read on another thread, awaited. */
    private static <T> T background(Callable<T> read) {
        // The read runs on a new thread and the test waits up to 20 s for its result; any failure
        // or timeout becomes an AssertionError.
        try {
            CompletableFuture<T> result = new CompletableFuture<>();
            new Thread(() -> {
                try {
                    result.complete(read.call());
                } catch (Exception e) {
                    result.completeExceptionally(e);
                }
            }).start();
            return result.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private View dialogView(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Searches only a dialog that is still showing, so a dismissed dialog doesn't match.
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text, false);
    }

    /** The shown text view whose text starts with (or, exact, equals) the text. */
    static View find(View view, String text, boolean exact) {
        // Views that aren't VISIBLE, and their children, are skipped.
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            // In prefix mode, a text that begins with the wanted text also matches, e.g. a slot
            // shown with extra text after 10:00 - 12:00.
            if (exact ? shown.equals(text) : shown.startsWith(text)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first; the first match in child order wins.
                View found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View checkBoxOf(View view) {
        // Walks up from the label; at each level it returns the first CheckBox among that parent's
        // children, and null once the root has no ViewGroup parent.
        for (View v = view; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof CheckBox) return parent.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the view or the nearest ancestor that listens to clicks. */
    private void tap(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // Gives the click's effects 300 ms to run before the next step.
        screens.settle(300);
    }
}
