/*
 * Drives push delivery and background work end to end under Robolectric. Each test first logs in
 * through the app's screens. It then either feeds a data message into firebase-messaging's
 * FcmBroadcastProcessor, which binds and calls the app's messaging service, or enqueues a worker
 * on WorkManager. The push helper waits for the notification and checks that exactly one history
 * row was added to student_notifications. When a unique work name is given, it also waits for that
 * work and checks that the work refilled its table, then returns the notification's saved content
 * intent for opens() to start. start() must run first: it empties the shared database, installs a
 * WorkManager whose internal tasks run synchronously, and registers the binder that bindService
 * hands back for the messaging service.
 */
package ma.gov.men.massar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.ConscryptMode;

import app.data.remote.ApiClientFactory;
import app.util.AppHelper;
import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.eleve.DevMain;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.services.MassarFirebaseMessagingService;
import ma.gov.men.massar.stub.StubServer;
import ma.gov.men.massar.ui.activities.AddAbsenceActivity;
import ma.gov.men.massar.ui.activities.HomeEnseignantActivity;
import ma.gov.men.massar.ui.activities.HomeParentActivity;
import ma.gov.men.massar.ui.activities.StudentAnswersActivity;
import ma.gov.men.massar.ui.fragments.parentAbsence.ParentAbsenceFragment;
import ma.gov.men.massar.ui.fragments.parentCahierText.ParentCahierTextFragment;
import ma.gov.men.massar.ui.fragments.parentExams.ParentControlsAndExamsFragment;
import ma.gov.men.massar.ui.fragments.parentHomeworkList.ParentHomeworkListFragment;
import ma.gov.men.massar.ui.fragments.parentNote.ParentNoteListFragment;
import ma.gov.men.massar.MassarApp;
import ma.gov.men.massar.workers.AbsenceWorker;
import ma.gov.men.massar.workers.CahierTexteWorker;
import ma.gov.men.massar.workers.ConfigurationWorker;
import ma.gov.men.massar.workers.DailyNotificationCheckerWorker;
import ma.gov.men.massar.workers.HomeworkNotificationWorker;
import ma.gov.men.massar.workers.HomeworkWorker;
import ma.gov.men.massar.workers.NoteWorker;
import ma.gov.men.massar.workers.SeanceNotificationWorker;
import app.util.DateUtils;

/**
 * Device registration (C4), push messages through MassarFirebaseMessagingService, the sync and
 * reminder workers, the notifications' "later" receiver. The push host is played as Firebase does it: data
 * messages go through firebase-messaging's FcmBroadcastProcessor to the manifest's messaging service, which
 * Android (here the test) binds. Workers run on WorkManager with a synchronous task executor and a test database.
 */
@RunWith(DevMain.Runner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PushWorkersTest {
    /**
     * Sent as idEleve in every push, matched as studentId in the history counts, and expected as
     * the receiver of the parent's device registration.
     */
    private static final int CHILD = 2001;
    /**
     * Passed to the lesson-log worker as student_class_id and stored as idClasse on the session
     * that todaysSession inserts.
     */
    private static final String CLASS = "6f1c2a3e-0000-4000-8000-000000000001";
    private DevMain.Screens screens;
    private Context app;

    @Before
    public void start() throws Exception {
        // The stub server has to be up before the screens are built, so that login and sync calls
        // made while reaching a home have a host to answer them.
        StubServer.startForTests();
        screens = new DevMain.Screens(false);
        app = screens.app;
        // Runs before WorkManager is rebuilt, so that neither rows nor work specs from a previous
        // test reach the counts this test takes.
        wipe();
        // as WorkManagerTestInitHelper (work-testing) does: WorkManager's own tasks synchronous, an in-memory database;
        // workers on WorkManager's default background threads (a Worker's doWork may read the app's database)
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(new SynchronousExecutor()), true));
        // Android binds the app's messaging service when firebase-messaging asks for it
        shadowOf(screens.app).setComponentNameAndServiceForBindService(new ComponentName(app, MassarFirebaseMessagingService.class),
                Robolectric.setupService(MassarFirebaseMessagingService.class).onBind(null));
    }

    @After
    public void stop() throws Exception {
        // Only the screens are closed here; the database is emptied by the next test's start.
        screens.close();
    }

    // ------------------------------------------------------------------ C4 device registration

    @Test
    public void theParentHomeRegistersTheTokenThePushHostGaveTheServiceForEachChild() throws Exception {
        // Reaching the parent home is what triggers the registration; the receiver checked is the
        // child's id, not the parent's.
        parentHome();
        registered(String.valueOf(CHILD));
    }

    @Test
    public void theTeacherHomeRegistersTheTokenForTheTeacher() throws Exception {
        assertTrue(home(DevMain.TEACHER_LOGIN, DevMain.TEACHER_PASSWORD) instanceof HomeEnseignantActivity);
        // For a teacher the receiver is the teacher's own id, 1001, rather than a child.
        registered("1001");
    }

    /**
     * Polls the stub server's stored devices until one record pairs the token kept under the
     * fcmToken preference with the given receiver; the keys are read exactly as the stub server
     * writes them.
     */
    private void registered(String receiver) {
        String token = AppHelper.getStringPref(app, "fcmToken");
        // The token comes from the messaging service's onNewToken, so a null here means the
        // service never saw one.
        assertNotNull("onNewToken stored no token", token);
        assertTrue(screens.waitFor(() -> devices().stream().anyMatch(d ->
                token.equals(d.get("idADevice")) && receiver.equals(d.get("idRceiver")))));
    }

    // ------------------------------------------------------------------ push messages, one test a group

    @Test
    public void absencePushesSyncTheAbsencesAndOpenTheAbsenceCalendar() throws Exception {
        parentHome();
        // Each triple is {push type, expected history notifType, expected notification id}, e.g.
        // type 6 is stored as history type 6 and shown as notification 13330.
        for (int[] t : new int[][]{{6, 6, 13330}, {7, 7, 13331}}) {
            opens(push(t[0], t[1], t[2], null, "ABSENCE_NOTIF", "absences"), ParentAbsenceFragment.class);
        }
    }

    @Test
    public void homeworkPushesSyncTheHomeworkAndOpenTheHomeworkList() throws Exception {
        parentHome();
        // The middle triple shows two push types sharing one entry: type 9 is counted as history
        // type 8 and shown under the same id 13332 as type 8.
        for (int[] t : new int[][]{{8, 8, 13332}, {9, 8, 13332}, {10, 10, 13334}}) {
            opens(push(t[0], t[1], t[2], null, "HOMEWORK_NOTIF", "homeworks"), ParentHomeworkListFragment.class);
        }
    }

    @Test
    public void gradePushesSyncTheGradesAndOpenTheGrades() throws Exception {
        parentHome();
        // Type 2 is likewise filed as grade history type 1 and reuses notification 13339.
        for (int[] t : new int[][]{{1, 1, 13339}, {2, 1, 13339}}) {
            opens(push(t[0], t[1], t[2], null, "NOTE_NOTIF", "notes"), ParentNoteListFragment.class);
        }
    }

    @Test
    public void controlPushesSyncAndOpenTheControlsCalendarWithTheirDate() throws Exception {
        parentHome();
        // The message carries the control's start and end as JSON; the notification text is
        // expected to include the date part of Date_Debut.
        String message = "{\"Date_Debut\":\"2026-12-21T08:00:00\",\"Date_Fin\":\"2026-12-21T10:00:00\"}";
        for (int[] t : new int[][]{{3, 3, 13341}, {4, 3, 13341}, {5, 5, 13343}}) {
            Intent open = push(t[0], t[1], t[2], message, "CC_NOTIF", "notes");
            // Read before opens() starts the intent, while the notification is still posted.
            assertTrue(text(t[2]).contains("2026-12-21"));
            opens(open, ParentControlsAndExamsFragment.class);
        }
    }

    @Test
    public void aLessonLogPushSyncsTheClassLogAndOpensIt() throws Exception {
        parentHome();
        // A single type maps to the lesson log, so there is no loop.
        opens(push(11, 11, 13344, null, "CDT_NOTIF", "cahier_text"), ParentCahierTextFragment.class);
    }

    @Test
    public void appreciationAndCorrectionPushesOpenTheChildsAnswerToThatHomework() throws Exception {
        parentHome();
        // Run with a work name and table so the homework rows, including id 3, are synced before
        // the answer pushes refer to it.
        push(8, 8, 13332, null, "HOMEWORK_NOTIF", "homeworks"); // the homework came first: its rows for the child synced
        // and its session is on the device, as the homework calendar keeps it (without it the link falls back to the home)
        execute("INSERT OR REPLACE INTO seance (seance_id, dateDebut, dateFin, idClasse, isGroupe) SELECT 'push-hw3', "
                + "dateDebutSeanceRecuperation, dateFinSeanceRecuperation, classeId, 0 FROM homeworks WHERE id = '3'");
        // These types pass no work or table, so push() checks only the notification and history
        // row; each carries idDevoir 3 in its message.
        for (int[] t : new int[][]{{14, 14, 13338}, {17, 17, 13335}, {18, 18, 13336}, {19, 19, 13337}}) {
            Intent open = push(t[0], t[1], t[2], "{\"idDevoir\":\"3\"}", null, null);
            // The intent must land on the answers screen, not the parent home; per the comment
            // above, that depends on the inserted session row.
            assertTrue(screens.start(open) instanceof StudentAnswersActivity);
            // The answers screen reads its input from this serializable extra, so its presence is
            // checked on the same intent that was started.
            assertNotNull(open.getSerializableExtra("input"));
        }
    }

    @Test
    public void aSwitchedOffTypeLeavesNothingAndLaterDismissesTheNotification() throws Exception {
        parentHome();
        // Turns off absence notifications only; homework stays on, which the second push proves.
        AppHelper.setBoolPref(app, "parMassarNotifAbsence", false);
        // A total across all types, so the final check catches a history row from the switched-off
        // absence as well.
        int before = count("SELECT count(*) FROM student_notifications");
        // The two-argument push is used because the three-argument form would wait for a
        // notification that is never posted.
        push(6, null);
        push(8, 8, 13332, null, null, null);
        assertEquals(null, manager().getNotification(13330));
        // The homework push adds one row, so a total of before + 1 means the absence push added
        // none.
        assertEquals(before + 1, count("SELECT count(*) FROM student_notifications"));
        Notification shown = manager().getNotification(13332);
        // The second action is the "later" one, checked by its title.
        assertEquals("PLUS TARD", shown.actions[1].title.toString());
        // Sending the action's PendingIntent delivers it to the app's receiver, which is expected
        // to cancel notification 13332.
        shown.actions[1].actionIntent.send();
        assertTrue(screens.waitFor(() -> manager().getNotification(13332) == null));
    }

    // ------------------------------------------------------------------ workers

    @Test
    public void theAbsenceWorkerSyncsTheMonthsAbsences() throws Exception {
        parentHome();
        // load_class set to true is the input this worker is run with here.
        synced(new OneTimeWorkRequest.Builder(AbsenceWorker.class).setInputData(new Data.Builder().putBoolean("load_class", true).build()).build(), "absences");
    }

    @Test
    public void theHomeworkWorkerSyncsTheHomework() throws Exception {
        parentHome();
        synced(OneTimeWorkRequest.from(HomeworkWorker.class), "homeworks");
    }

    @Test
    public void theNoteWorkerSyncsTheGrades() throws Exception {
        parentHome();
        synced(OneTimeWorkRequest.from(NoteWorker.class), "notes");
    }

    @Test
    public void theLessonLogWorkerSyncsTheClassLog() throws Exception {
        // The worker is given the class whose log it fetches.
        parentHome();
        synced(new OneTimeWorkRequest.Builder(CahierTexteWorker.class).setInputData(new Data.Builder()
                .putString("student_class_id", CLASS).build()).build(), "cahier_text");
    }

    @Test
    public void theConfigurationWorkerSyncsTheSettings() throws Exception {
        parentHome();
        synced(OneTimeWorkRequest.from(ConfigurationWorker.class), "configuration");
    }

    @Test
    public void theDailyCheckerIsScheduledAndAt7PlansTodaysReminders() throws Exception {
        parentHome();
        ((MassarApp) app).scheduleDailyChecks();
        // Each row is {unique work name, expected hour, expected minute} of the next run after
        // scheduleDailyChecks.
        for (Object[] check : new Object[][]{{"MORNING_CHECKER", 7, 0}, {"NOON_CHECKER", 15, 35}}) { // next run at 07:00, 15:35
            // The unique work holds one request; its first WorkInfo is read.
            WorkInfo info = WorkManager.getInstance(app).getWorkInfosForUniqueWork((String) check[0]).get().get(0);
            assertEquals(WorkInfo.State.ENQUEUED, info.getState());
            Calendar next = Calendar.getInstance();
            // The initial delay, in milliseconds, is read from the stored WorkSpec and added to
            // the current time to get the next run. A delay under one day fits in an int: at most
            // 86,400,000, below 2^31.
            next.add(Calendar.MILLISECOND, (int) WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao()
                    .getWorkSpec(info.getId().toString()).initialDelay);
            assertEquals(check[1], next.get(Calendar.HOUR_OF_DAY));
            assertEquals(check[2], next.get(Calendar.MINUTE));
        }
        // Gives the teacher a session today at 23:00, so the 7 o'clock run has something to plan.
        String today = todaysSession();
        // The hour input selects the morning behaviour of the checker.
        run(new OneTimeWorkRequest.Builder(DailyNotificationCheckerWorker.class).setInputData(new Data.Builder().putInt("hour", 7).build()).build());
        // Distinct start times are counted, so two rows at the same time count as one session.
        int sessions = count("SELECT count(DISTINCT dateDebut) FROM seance WHERE dateDebut LIKE '" + today + "%'");
        List<WorkInfo> absenceCalls = WorkManager.getInstance(app).getWorkInfosByTag(SeanceNotificationWorker.class.getName()).get();
        // Two absence-call reminders and one homework reminder are expected per session; with one
        // session that is 2 and 1.
        assertEquals(2 * sessions, absenceCalls.size());
        assertEquals(sessions, WorkManager.getInstance(app).getWorkInfosByTag(HomeworkNotificationWorker.class.getName()).get().size());
    }

    @Test
    public void theRemindersPostTheirNotificationsThatOpenTheAbsenceCall() throws Exception {
        parentHome();
        String today = todaysSession();
        // The id of the session todaysSession just inserted, given to both reminder workers.
        Data seance = new Data.Builder().putString("seance_id", "push-seance").build();
        assertEquals(WorkInfo.State.SUCCEEDED, run(new OneTimeWorkRequest.Builder(SeanceNotificationWorker.class).setInputData(seance).build()).getState());
        assertEquals(WorkInfo.State.SUCCEEDED, run(new OneTimeWorkRequest.Builder(HomeworkNotificationWorker.class).setInputData(seance).build()).getState());
        // The ids under which the two reminder workers post their notifications.
        for (int id : new int[]{600, 500}) {
            Intent open = shadowOf(manager().getNotification(id).contentIntent).getSavedIntent();
            // The intent carries the session's stored start, i.e. today's date followed by
            // T23:00:00.000Z.
            assertEquals(today + "T23:00:00.000Z", open.getStringExtra("START_DATE_KEY"));
            assertTrue(screens.start(open) instanceof AddAbsenceActivity);
        }
        // Run without input data, to check the failure path.
        WorkInfo missing = run(new OneTimeWorkRequest.Builder(SeanceNotificationWorker.class).build());
        assertEquals(WorkInfo.State.FAILED, missing.getState());
        // The worker reports the reason for failing in its output data under "error".
        assertEquals("seance_id must be set", missing.getOutputData().getString("error"));
    }

    // ------------------------------------------------------------------ helpers

    /** From the launcher through the parent's login to the parent home (the child is synced on the way). */
    private void parentHome() throws Exception {
        assertTrue(home(DevMain.PARENT_LOGIN, DevMain.PARENT_PASSWORD) instanceof HomeParentActivity);
    }

    private Activity home(String login, String password) throws Exception {
        // Set before launch so the first screen after the launcher is the login rather than
        // onboarding.
        AppHelper.setBoolPref(app, "should_onboard", false);
        screens.launch();
        // screens.next() returns the next activity, here the login screen that is filled in.
        screens.login(screens.next(), login, password);
        // Steps past the screen shown between the login and the home.
        screens.next();
        return screens.next();
    }

    /**
     * The push host's data message for the child, delivered as firebase-messaging's receiver does
     * (FcmBroadcastProcessor to the app's messaging service). Waits for its notification and checks its history
     * row; with a unique work name, also that the worker it enqueued synced the table again. Returns the
     * intent the notification opens.
     */
    private Intent push(int type, int historyType, int notificationId, String message, String work, String table) {
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // Emptying the table before the push makes a later non-zero count prove that the enqueued
        // work refilled it; the notifications were cancelled so the wait below sees only this
        // push's notification.
        if (table != null) {
            execute("DELETE FROM " + table);
        }
        // Counts only the child's rows of the expected history type, so rows of other types do not
        // affect before + 1.
        String history = "SELECT count(*) FROM student_notifications WHERE studentId = " + CHILD + " AND notifType = " + historyType;
        int before = count(history);
        push(type, message);
        // Polls, because the service posts the notification after process() returns.
        assertTrue("no notification for type " + type, screens.waitFor(() -> manager().getNotification(notificationId) != null));
        assertEquals(before + 1, count(history));
        if (work != null) {
            // work is the unique work name the service enqueued; all of its entries must have
            // succeeded.
            assertTrue(screens.waitFor(() -> finished(work)));
            assertTrue("nothing synced into " + table + " for type " + type, count("SELECT count(*) FROM " + table) > 0);
        }
        // Robolectric keeps the intent inside the content PendingIntent, so it can be started
        // directly.
        return shadowOf(manager().getNotification(notificationId).contentIntent).getSavedIntent();
    }

    private void push(int type, String message) {
        // Builds the intent as the FCM receiver gets it: the c2dm RECEIVE action with string
        // extras for type and child.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("idTypeNotification", String.valueOf(type)).putExtra("idEleve", String.valueOf(CHILD));
        if (message != null) {
            intent.putExtra("message", message);
        }
        // process() routes the data message to the messaging service bound in start().
        new FcmBroadcastProcessor(app).process(intent);
        // Gives the service's work on the main looper a short time to run.
        screens.settle(300);
    }

    /** Starts what the notification's intent names: the parent home showing the given screen on top. */
    private void opens(Intent intent, Class<? extends Fragment> shown) {
        // The notification targets the parent home, which then swaps in the requested fragment.
        Activity screen = screens.start(intent);
        assertTrue(screen instanceof HomeParentActivity);
        // The fragment is checked in the parent container, polled because it is added after the
        // activity starts.
        assertTrue(shown.getSimpleName() + " not shown", screens.waitFor(() -> shown.isInstance(
                ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_container_parent))));
    }

    private String text(int notificationId) {
        // String.valueOf turns a missing text into "null", so a later contains() fails its
        // assertion instead of throwing.
        return String.valueOf(manager().getNotification(notificationId).extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private org.robolectric.shadows.ShadowNotificationManager manager() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Clears the table, runs the worker through WorkManager: it succeeds and fills the table again. */
    private void synced(OneTimeWorkRequest request, String table) throws Exception {
        // Emptying first means a non-zero count after the run can only come from this worker.
        execute("DELETE FROM " + table);
        assertEquals(WorkInfo.State.SUCCEEDED, run(request).getState());
        assertTrue("nothing synced into " + table, count("SELECT count(*) FROM " + table) > 0);
    }

    private WorkInfo run(OneTimeWorkRequest request) throws Exception {
        WorkManager.getInstance(app).enqueue(request);
        // Polls until the state is SUCCEEDED, FAILED or CANCELLED.
        assertTrue(screens.waitFor(() -> info(request.getId()).getState().isFinished()));
        // Re-read after the wait, so the returned info carries the final state and output data.
        return info(request.getId());
    }

    private WorkInfo info(java.util.UUID id) {
        try {
            // get() blocks on WorkManager's future; its checked exceptions are rethrown unchecked
            // so the helper can be used inside lambdas.
            return WorkManager.getInstance(app).getWorkInfoById(id).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean finished(String uniqueWork) {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueWork).get();
            // An empty list counts as not finished, and a single non-SUCCEEDED entry keeps the
            // wait going until waitFor gives up.
            return !infos.isEmpty() && infos.stream().allMatch(i -> i.getState() == WorkInfo.State.SUCCEEDED);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A session of the teacher today at 23:00, as the timetable sync stores it; returns today's date. */
    private String todaysSession() {
        // Returns a yyyy-MM-dd style prefix, since it is joined with T23:00:00.000Z and matched
        // with LIKE.
        String today = DateUtils.getTodayDate();
        // INSERT OR REPLACE on the fixed id push-seance keeps one row if a test calls this more
        // than once.
        execute("INSERT OR REPLACE INTO seance (seance_id, cdClasse, dateDebut, dateFin, idClasse, isGroupe) VALUES (?, ?, ?, ?, ?, 0)",
                "push-seance", "1AC-1", today + "T23:00:00.000Z", today + "T23:55:00.000Z", CLASS);
        return today;
    }

    /** The app's database is one for all the class's tests (a singleton): empty it as a logout does, before each. */
    private void wipe() throws InterruptedException {
        // Room's clearAllTables refuses the main thread, so it runs on a helper thread that is
        // joined before setup continues.
        Thread thread = new Thread(AppDatabase.getInstance(app)::clearAllTables);
        thread.start();
        thread.join();
    }

    private int count(String sql) {
        try (Cursor c = AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(sql)) {
            // An empty result gives 0 rather than an error.
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    private void execute(String sql, Object... args) {
        // Writes go straight to SQLite, bypassing Room's DAOs; bind args are used only where the
        // caller passes them.
        AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }

    /** The devices the stub server stored through registerDevice. */
    private static List<Map<String, Object>> devices() {
        // Reads the "devices" records that the stub server stored.
        return DevMain.stubRecords("devices");
    }
}
