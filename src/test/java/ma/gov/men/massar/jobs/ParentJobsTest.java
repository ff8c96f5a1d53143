/*
 * Robolectric tests of the parent's jobs. Each test starts with a login through the launcher,
 * expects SplashActivity and then HomeParentActivity, and waits until the dashboard shows the
 * child Salma. open() taps a dashboard tile and waits for its fragment in the parent container;
 * back() pops the back stack until the dashboard returns. Tests seed notification rows with
 * AbsenceRepository on background threads. The homework test also creates and reads homework on
 * the stub server through the app's own Apollo client, in stub(). The database is emptied and
 * Glide torn down around each test.
 */
package ma.gov.men.massar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import java.util.Collections;
import java.util.Date;


import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.temporal.TemporalAdjusters;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import com.apollographql.apollo.ApolloCall;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.absence.model.SessionNotification;
import app.calendar.agenda.AgendaType;
import app.graphql.type.DevoirsFilter;
import app.graphql.type.RecuperationSeanceInput;
import app.schedule.CreateHomeworkMutation;
import app.schedule.HomeWorkQuery;
import app.ui.calendar.base.BaseCalendarFragment;
import app.data.remote.ApiClientFactory;
import app.data.repository.AbsenceRepository;
import app.util.AppHelper;
import ma.gov.men.massar.data.database.AppDatabase;
import app.util.DateUtils;
import ma.gov.men.massar.data.modelhelpers.IncomingNotificationType;
import ma.gov.men.massar.eleve.DevMain;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.stub.StubServer;
import ma.gov.men.massar.ui.activities.EdtActivity;
import ma.gov.men.massar.ui.activities.HomeParentActivity;
import ma.gov.men.massar.ui.activities.SplashActivity;
import ma.gov.men.massar.ui.fragments.ChooseChildFragment;
import ma.gov.men.massar.ui.fragments.DashboardParentFragment;
import ma.gov.men.massar.ui.fragments.ParentNotificationsFragment;
import ma.gov.men.massar.ui.customviews.MassarButton;
import ma.gov.men.massar.ui.fragments.calendarDetails.calendar.view.MassarCalendarView;
import ma.gov.men.massar.ui.fragments.StudentList.CursusScolaireFragment;
import ma.gov.men.massar.ui.fragments.parentAbsence.ParentAbsenceFragment;
import ma.gov.men.massar.ui.fragments.parentCahierText.ParentCahierTextFragment;
import ma.gov.men.massar.ui.fragments.parentExams.ParentControlsAndExamsFragment;
import ma.gov.men.massar.ui.fragments.parentNote.ParentNoteListFragment;
import ma.gov.men.massar.ui.fragments.parentHomeworkList.ParentHomeworkListFragment;
import ma.gov.men.massar.ui.fragments.parentSettings.ParentSettingsFragment;

/** The parent/student jobs P1-P4, P11, P12 from the parent home, reached from the launcher, against the stub server. */
@RunWith(DevMain.Runner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ParentJobsTest {
    /**
     * Built in start() and closed in stop(); its next() hands over each newly started activity in
     * order.
     */
    private DevMain.Screens screens;
    /**
     * The home activity reached after the splash screen; shown(), open() and back() all act on its
     * fragment manager.
     */
    private HomeParentActivity home;

    @Before
    public void start() throws Exception {
        StubServer.startForTests();
        screens = new DevMain.Screens(false);
        clearDatabase();
        AppHelper.setBoolPref(screens.app, "should_onboard", false);
        screens.launch();
        // The first screen after launch is the login screen.
        screens.login(screens.next(), DevMain.PARENT_LOGIN, DevMain.PARENT_PASSWORD);
        assertTrue(screens.next() instanceof SplashActivity);
        home = (HomeParentActivity) screens.next();
        assertTrue(screens.waitFor(() -> shown() instanceof DashboardParentFragment
                && text(shown().getView(), R.id.childName).contains("Salma")));
    }

    @After
    public void stop() throws Exception {
        screens.close();
        clearDatabase();
        // Resets Glide's process-wide instance so no image requests carry into the next test.
        Glide.tearDown();
    }

    /** The database is a process-wide singleton that outlives each test's application: empty it around each test. */
    private void clearDatabase() throws InterruptedException {
        // Room refuses clearAllTables on the main thread. join() blocks until the tables are
        // empty.
        Thread clear = new Thread(AppDatabase.getInstance(screens.app)::clearAllTables);
        clear.start();
        clear.join();
    }

    private Fragment shown() {
        // The fragment currently in the parent container, or null if none is there.
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_parent);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private Fragment open(int tile, Class<?> screen) {
        // The tile must be in the currently shown fragment's view, normally the dashboard.
        shown().getView().findViewById(tile).performClick();
        assertTrue(screens.waitFor(() -> screen.isInstance(shown())));
        return shown();
    }

    private void back() {
        // One pop is expected to return to the dashboard, so open() and back() must alternate.
        home.getSupportFragmentManager().popBackStack();
        assertTrue(screens.waitFor(() -> shown() instanceof DashboardParentFragment));
    }

    private boolean shows(Fragment f, String what) {
        // True when any single text in the fragment's view contains what.
        return DevMain.Screens.texts(f.getView()).stream().anyMatch(t -> t.contains(what));
    }

    /** P1: name, per-tile counter from the notification history, each tile opens its screen. */
    @Test
    public void p1DashboardShowsTheChildAndCountersAndOpensEachTile() throws Exception {
        // An unread absence notification for child 2001 should raise the dashboard's absence
        // counter to "1".
        new Thread(() -> new AbsenceRepository(screens.app).insertAbsence(
                new SessionNotification(2001, false, "abs", IncomingNotificationType.ABSENCE_AJOUTE))).start();
        View dash = shown().getView();
        assertTrue(screens.waitFor(() -> "1".equals(text(dash, R.id.absence_indicator))));
        assertTrue(screens.waitFor(() -> ((ImageView) dash.findViewById(R.id.avatar)).getDrawable() instanceof RoundedDrawable
                && ((RoundedDrawable) ((ImageView) dash.findViewById(R.id.avatar)).getDrawable()).getSourceBitmap().getWidth() == 1)); // the stub's 1x1 photo
        // Parallel to screensOf: tiles[i] must open screensOf[i], so both arrays keep the same
        // length and order.
        int[] tiles = {R.id.absence, R.id.settings, R.id.notifications, R.id.notes, R.id.exams, R.id.bulletin, R.id.cahier_text};
        Class<?>[] screensOf = {ParentAbsenceFragment.class, ParentSettingsFragment.class, ParentNotificationsFragment.class,
                ParentNoteListFragment.class, ParentControlsAndExamsFragment.class, CursusScolaireFragment.class, ParentCahierTextFragment.class};
        for (int i = 0; i < tiles.length; i++) {
            open(tiles[i], screensOf[i]);
            back();
        }
        // The schedule tile starts another activity instead of a fragment, so it is checked
        // through the next intent.
        shown().getView().findViewById(R.id.schedule).performClick();
        assertEquals(EdtActivity.class.getName(), screens.waitForNextIntent().getComponent().getClassName());
    }

    /** P12: logout wipes token, profile and selected child, then returns to the start. */
    @Test
    public void p12LogoutWipesTheSessionAndReturnsToTheStart() throws Exception {
        Fragment settings = open(R.id.settings, ParentSettingsFragment.class);
        // The tap turns the absence notification preference off; it is read as true when unset.
        settings.getView().findViewById(R.id.parSwitchAbsenceLayout).performClick();
        assertFalse(AppHelper.getBoolPrefOrTrue(screens.app, "parMassarNotifAbsence"));
        screens.settle(0); // ButterKnife takes one click a frame
        settings.getView().findViewById(R.id.logout).performClick();
        // When the dialog shows, the token is already gone and the session is empty, before the
        // dialog is closed.
        assertTrue(screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertNull(AppHelper.getToken(screens.app));
        assertTrue(AppHelper.isSessionEmpty(screens.app));
        // Closing the dialog returns the app to SplashActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.closeButton).performClick();
        assertTrue(screens.next() instanceof SplashActivity);
    }

    /** P2: the avatar opens the tutor's children (elevesByTuteur) with unread counts; a tap switches the child. */
    @Test
    public void p2ChooseChildListsTheChildrenAndSwitchesTheSelectedOne() {
        // An unread notification for child 2002 should appear as the count "1" on Youssef's row.
        new Thread(() -> new AbsenceRepository(screens.app).insertAbsence(
                new SessionNotification(2002, false, "abs", IncomingNotificationType.ABSENCE_AJOUTE))).start();
        Fragment f = open(R.id.avatar, ChooseChildFragment.class);
        RecyclerView list = f.getView().findViewById(R.id.childrenList);
        // Both children must be listed, and Youssef's row must carry the count.
        assertTrue(screens.waitFor(() -> list.getChildCount() == 2 && row(list, "Youssef") != null
                && DevMain.Screens.texts(row(list, "Youssef")).contains("1")));
        row(list, "Youssef").performClick();
        assertTrue(screens.waitFor(() -> shown() instanceof DashboardParentFragment
                && text(shown().getView(), R.id.childName).contains("Youssef")));
        // The tap stores 2002 as the selected child.
        assertEquals(2002, AppHelper.getChildSelected(screens.app));
    }

    private static View row(RecyclerView list, String text) {
        // Only the list's attached child views are searched; the first whose texts contain the
        // text is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (DevMain.Screens.texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) return list.getChildAt(i);
        }
        return null;
    }

    /** Dates of the seed (moved by whole years so that its school year, September to July, holds today). */
    private static LocalDate seedDay(int month, int day) {
        LocalDate today = LocalDate.now();
        // From August onwards the current year is used, before it the previous one. For example,
        // in March of year Y, seedDay(12, 7) is December 7 of Y-1. In October of year Y, it is
        // December 7 of Y.
        return LocalDate.of(today.getMonthValue() >= 8 ? today.getYear() : today.getYear() - 1, month, day);
    }

    private boolean dot(BaseCalendarFragment f, AgendaType type, LocalDate day) {
        // Labels are compared by prefix with the ISO day (yyyy-MM-dd), so a label carrying a time
        // still matches.
        return f.getCalendarFragment().getMassarCalendarView().agendaEntries.stream().anyMatch(e -> e.getType() == type
                && e.getLabels() != null && e.getLabels().stream().anyMatch(d -> d.startsWith(day.toString())));
    }

    /** P3: the month's absences as justified/unjustified dots, then a day's missed sessions, then a day without any. */
    @Test
    public void p3AbsencesShowOnTheCalendarWithADaysMissedSessions() {
        ParentAbsenceFragment f = (ParentAbsenceFragment) open(R.id.absence, ParentAbsenceFragment.class);
        // The seed puts an unjustified absence on December 7 and a justified one on December 9.
        assertTrue(screens.waitFor(() -> dot(f, AgendaType.NOT_JUSTIFIED_ABSENCE, seedDay(12, 7))
                && dot(f, AgendaType.JUSTIFIED_ABSENCE, seedDay(12, 9))));
        assertTrue(pick(f, seedDay(12, 7), () -> shows(f, "Mathématiques")));
        // December 8 holds no absence, so the empty-day text shows and the subject is gone.
        assertTrue(pick(f, seedDay(12, 8), () -> shows(f, home.getString(R.string.no_abs_today)) && !shows(f, "Mathématiques")));
    }

    /** Picks the day until it shows as asked: again every 2 s while the month's load still refreshes the day shown first (today). */
    private boolean pick(BaseCalendarFragment f, LocalDate day, java.util.function.BooleanSupplier shown) {
        // The date is set again every 2 s until the condition holds.
        return screens.waitFor(shown, 2000, () -> f.getCalendarFragment().getMassarCalendarView().setSelectedDate(day));
    }

    /** P4: a homework not to hand in, due on the next Friday SVT session: undone dot, details with its file (marked seen),
     *  mark done, seen on the stub and on the next load, then mark undone. */
    @Test
    public void p4HomeworkDetailsMarkDoneSeenOnTheNextLoadAndUndone() throws Exception {
        // TemporalAdjusters.next skips today, so a Friday today gives the one a week later.
        LocalDate day = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.FRIDAY));
        // A template filled with the hour: "08" gives the start and "10" the end.
        String at = day + "T%s:00:00";
        Date start = DateUtils.parseDateWithFormat(String.format(at, "08"), "yyyy-MM-dd'T'HH:mm:ss");
        // Creates homework 4 on the stub server, not to hand in and not for the class, for the SVT
        // session from 08:00 to 10:00. Its task id is "T6-" followed by the day as yyyyMMdd.
        stub(new CreateHomeworkMutation(Collections.singletonList(RecuperationSeanceInput.builder().id(4).cdMatiere("SVT")
                .classeId("6f1c2a3e-0000-4000-8000-000000000001").aRendre(false).pourClasse(false).idEnseignant(1003)
                .description("Lire le chapitre sur la respiration").datePublicationDevoir(start).dateDebutSeanceRecuperation(start)
                .dateFinSeanceRecuperation(DateUtils.parseDateWithFormat(String.format(at, "10"), "yyyy-MM-dd'T'HH:mm:ss"))
                .idTaskRecuperation("T6-" + day.toString().replace("-", "")).build())));
        ParentHomeworkListFragment f = openHomework(day, AgendaType.HOMEWORK_UNDONE);
        // The sheet lists the file and offers the mark-done label.
        assertTrue(screens.waitFor(() -> shows(f.bottomSheet, "respiration.txt") && shows(f.bottomSheet, home.getString(R.string.isDoneButton))));
        // Opening the details marks the homework seen for child 2001 on the stub.
        assertTrue(screens.waitFor(() -> Boolean.TRUE.equals(stubDetail(4).vu())));
        // The sheet's first MassarButton is the done/undone toggle.
        find(f.bottomSheet.getView(), MassarButton.class).button.performClick();
        assertTrue(screens.waitFor(() -> Boolean.TRUE.equals(stubDetail(4).fait())));
        back();
        // Reopening loads the screen again, and the day's dot now shows the homework as done.
        ParentHomeworkListFragment again = openHomework(day, AgendaType.HOMEWORK_DONE);
        assertTrue(screens.waitFor(() -> shows(again.bottomSheet, home.getString(R.string.isUnDoneButton))));
        // The same button now marks the homework undone.
        find(again.bottomSheet.getView(), MassarButton.class).button.performClick();
        assertTrue(screens.waitFor(() -> Boolean.FALSE.equals(stubDetail(4).fait())));
    }

    /** Opens the homework screen, waits for the day's dot, selects the day and taps its session: the details sheet opens. */
    private ParentHomeworkListFragment openHomework(LocalDate day, AgendaType dot) {
        ParentHomeworkListFragment f = (ParentHomeworkListFragment) open(R.id.homework, ParentHomeworkListFragment.class);
        MassarCalendarView calendar = f.getCalendarFragment().getMassarCalendarView();
        // A day in another month needs the calendar scrolled there before its dot can show.
        if (!YearMonth.from(day).equals(YearMonth.now())) calendar.getCalendarView().scrollToDate(day);
        assertTrue(screens.waitFor(() -> dot(f, dot, day)));
        RecyclerView list = f.getView().findViewById(R.id.seance_list_recyclerView);
        // the day's, not today's (picked again every 2 s while the month's load refreshes today's)
        assertTrue(screens.waitFor(() -> list.getChildCount() == 1 && row(list, "Sciences de la vie") != null, 2000,
                () -> calendar.setSelectedDate(day)));
        list.getChildAt(0).performClick();
        // The details sheet and its view exist once the row tap is handled.
        assertTrue(screens.waitFor(() -> f.bottomSheet != null && f.bottomSheet.getView() != null));
        return f;
    }

    /** P11: the history lists the selected child's notifications only; a tap marks it read and opens its screen. */
    @Test
    public void p11NotificationTapMarksReadAndOpensItsScreen() {
        AbsenceRepository history = new AbsenceRepository(screens.app);
        new Thread(() -> {
            history.insertAbsence(new SessionNotification(2002, false, "abs", IncomingNotificationType.NOTE_AJOUTEE)); // not the selected child
            history.insertAbsence(new SessionNotification(2001, false, "abs", IncomingNotificationType.ABSENCE_AJOUTE));
        }).start();
        Fragment f = open(R.id.notifications, ParentNotificationsFragment.class);
        RecyclerView list = f.getView().findViewById(R.id.notification_recycler_view);
        // Only the selected child's notification is listed, though two were inserted.
        assertTrue(screens.waitFor(() -> shows(f, "Salma") && list.getChildCount() == 1));
        list.getChildAt(0).performClick();
        // The count is read off the main thread; 0 means child 2001's notification was marked
        // read.
        assertTrue(screens.waitFor(() -> shown() instanceof ParentAbsenceFragment
                && CompletableFuture.supplyAsync(() -> history.countByControl(2001)).join() == 0));
    }

    /**
     * Depth-first: returns the root itself or the first descendant of the type, else null.
     */
    private <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The 2001 row of a homework as the stub server holds it, read through the app's homeMork query. */
    private HomeWorkQuery.Detail stubDetail(int devoirId) {
        // Filters by homework id and reads the first homework returned, then the row whose idEleve
        // is 2001, or null if there is none.
        HomeWorkQuery.Data data = (HomeWorkQuery.Data) stub(new HomeWorkQuery(DevoirsFilter.builder().setId(devoirId).build()));
        return data.homeWork().get(0).details().stream().filter(d -> d.idEleve() == 2001).findFirst().orElse(null);
    }

    /** Sends an operation of the app to the stub server through the app's Apollo client, and waits for its data. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object stub(Operation operation) {
        ApolloClient client = ApiClientFactory.createApolloClient(screens.app);
        // Queries go through query() and every other operation is sent as a mutation.
        ApolloCall call = operation instanceof Query ? client.query((Query) operation) : client.mutate((Mutation) operation);
        CompletableFuture<Object> data = new CompletableFuture<>();
        call.enqueue(new ApolloCall.Callback() {
            @Override
            public void onResponse(Response response) {
                data.complete(response.getData());
            }

            @Override
            public void onFailure(ApolloException e) {
                data.completeExceptionally(e);
            }
        });
        try {
            // Waits up to 20 s. A failure, a timeout or an interruption all fail the test through
            // AssertionError.
            return data.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
