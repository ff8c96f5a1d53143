/*
 * Robolectric tests drive the teacher's lesson-log screens and the parent's reading of them
 * through DevMain.Screens, against the stub server. session() logs in as the teacher when no
 * screen is open, opens the lesson log from the services menu, and picks a row from the month's
 * schedule in MonthlyRepository. openSession() taps that row to reach AddCdtActivity. addContent()
 * runs the content wizard, then restarts the editor from its saved intent so the editor reloads
 * what was stored. relogin() closes the screens, empties the database and clears the stored
 * session before logging in again. All helpers share the screens field and its current activity.
 */
package ma.gov.men.massar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import app.absence.model.ScheduleItem;
import app.data.remote.ApiClientFactory;
import app.data.repository.MonthlyRepository;
import app.util.AppHelper;
import ma.gov.men.massar.eleve.DevMain;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.stub.StubServer;
import ma.gov.men.massar.ui.activities.cdt.AddCdtActivity;
import ma.gov.men.massar.ui.fragments.enseignantCahierText.EnsCdtBottomSheetFragment;
import ma.gov.men.massar.ui.fragments.enseignantCahierText.EnsCdtFragment;
import ma.gov.men.massar.ui.fragments.parentCahierText.ParentCahierTextFragment;

/**
 * The teacher's lesson log (T9: save a content, link one to the programme, publish) and the parent's reading of
 * it (P8), through the app's screens against the stub server. Each test works on its own session of the month.
 */
@RunWith(DevMain.Runner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LessonLogJobsTest {
    /**
     * Created in start(); closed in stop() and in relogin(). Its current activity is the home
     * screen that session() and openSession() act on.
     */
    private DevMain.Screens screens;

    @Before
    public void start() throws Exception {
        // The stub server must be up before any screen makes a request.
        StubServer.startForTests();
        screens = new DevMain.Screens(false);
        wipe(); // the database singleton outlives a test: start as a fresh install
    }

    @After
    public void stop() throws Exception {
        // Screens close before the wipe, so no open screen writes rows after the tables are
        // emptied.
        screens.close();
        wipe(); // and leave none to the next class
    }

    @Test
    public void savesAFreeContentOfASession() throws Exception {
        // Index 0 is the month's first 1AC-2 session. The other 1AC-2 tests count from the end, so
        // they never reach the session this test fills or the one it also picks.
        ScheduleItem session = session("1AC-2", 0);
        AddCdtActivity editor = (AddCdtActivity) openSession(session);
        // the picker offers the other maths sessions of the level still without content; a second one is taken too
        screens.tap(editor, R.id.addClassButton, "add a class");
        // The picker is looked up among the editor's fragments after the tap adds it.
        ma.gov.men.massar.ui.fragments.PickCdtSeancesFragment picker = fragment(editor, ma.gov.men.massar.ui.fragments.PickCdtSeancesFragment.class);
        // More than one offered item must be present before row 1 (the second row) can be checked.
        assertTrue(screens.waitFor(() -> picker.seanceAdapter.getItems().size() > 1));
        ((ViewGroup) picker.seancesRecyclerView.getChildAt(1)).findViewById(R.id.checkBox).performClick();
        // The dialog's publishButton confirms the pick and returns the chosen ids to the editor.
        picker.getDialog().findViewById(R.id.publishButton).performClick();
        // Two selected ids: the opened session plus the one checked in the picker.
        assertTrue(screens.waitFor(() -> editor.seanceViewModel.getSelectedIds().size() == 2));
        // wholeSession is false, so the wizard's duration is never incremented and no file is
        // attached.
        Activity add = addContent(editor, "Cours", "Rappel: les fractions", false);
        // The restarted editor must list the saved text together with the 60 min duration that
        // follows from no + taps.
        assertTrue(screens.waitFor(() -> shows(add, "Rappel: les fractions") && shows(add, "60 min")));
    }

    @Test
    public void linksAContentToTheProgramme() throws Exception {
        // Index -1 is the last 1AC-2 session of the month.
        ScheduleItem session = session("1AC-2", -1);
        // The "Leçon" type makes addContent() also choose a programme and a programme content.
        Activity add = addContent(openSession(session), "Leçon", "Multiplier deux rationnels", false);
        // The chosen programme content's title shows, not only the typed description.
        assertTrue(screens.waitFor(() -> shows(add, "Multiplication des nombres rationnels") && shows(add, "60 min")));
    }

    @Test
    public void publishesAFullSession() throws Exception {
        ScheduleItem session = session("1AC-2", -2);
        // wholeSession true means ten + taps and the angles.txt file attached.
        Activity add = addContent(openSession(session), "Cours", "Devoir surveillé", true);
        // Once the content fills the session, the editor's button reads publish_cdt.
        assertTrue(screens.waitFor(() -> shows(add, add.getString(R.string.publish_cdt))));
        publish(add);
        // a later visit shows the session published, with its content, in the sheet instead of the editor
        relogin(DevMain.TEACHER_LOGIN, DevMain.TEACHER_PASSWORD);
        // This call only reopens the lesson log on the new home screen; its result is dropped.
        session("1AC-2", -2);
        // wait is false, so each poll returns at once, and waitFor repeats it until the reloaded
        // row reports order 3.
        assertTrue(screens.waitFor(() -> Integer.valueOf(3).equals(session("1AC-2", -2, false).getOrder())));
        // Selecting through the seance provider stands in for a tap on the calendar.
        fragment(screens.current.get(), EnsCdtFragment.class).getSeanceProvider().onSeanceSelected(session("1AC-2", -2, false));
        // A published session opens EnsCdtBottomSheetFragment, whose dialog lists the saved
        // content.
        assertTrue(screens.waitFor(() -> fragment(screens.current.get(), EnsCdtBottomSheetFragment.class) != null && dialogShows("Devoir surveillé")));
    }

    @Test
    public void theParentReadsThePublishedContent() throws Exception {
        // A different class and a positive index, so this session is never one the 1AC-2 tests
        // use.
        ScheduleItem session = session("1AC-1", 2);
        publish(addContent(openSession(session), "Cours", "Les angles: cours et exercices", true));
        // The parent logs in on the same device, after the teacher's data has been wiped.
        Activity home = relogin(DevMain.PARENT_LOGIN, DevMain.PARENT_PASSWORD);
        assertTrue(screens.waitFor(() -> AppHelper.getChildSelected(screens.app) == 2001)); // the dashboard knows the child
        assertTrue(screens.waitFor(() -> {
            // The tile is tapped again on every poll until the fragment appears.
            if (fragment(home, ParentCahierTextFragment.class) == null) home.findViewById(R.id.cahier_text).performClick();
            return fragment(home, ParentCahierTextFragment.class) != null;
        }));
        ParentCahierTextFragment log = fragment(home, ParentCahierTextFragment.class);
        // Filled inside the polling lambda and read after it returns.
        List<ScheduleItem> day = new ArrayList<>();
        // the day is picked again (every 2 s) while the child's sync still refreshes the list of the day shown first (today)
        assertTrue(screens.waitFor(() -> {
            day.clear();
            // While the periods data is still null, the loop runs over the empty day list and
            // finds nothing.
            for (ScheduleItem s : log.calendarViewModel.getPeriodsData().getValue() == null ? day : log.calendarViewModel.getPeriodsData().getValue())
                if (s.getEventDate().equals(session.getEventDate())) day.add(s);
            return !day.isEmpty();
        }, 2000, () -> log.getCalendarConfig().onDateSelected(LocalDate.parse(session.getEventDate().substring(0, 10)))));
        // The first matching row of that day is opened in the details dialog.
        log.getSeanceProvider().onSeanceSelected(day.get(0));
        // The dialog lists the text and the file name that addContent() attached.
        assertTrue(screens.waitFor(() -> dialogShows("Les angles: cours et exercices") && dialogShows("angles.txt")));
    }

    /** Edit sends the update and delete the delete, each of the content it is on. */
    @Test
    public void editsThenDeletesAContent() throws Exception {
        // Index -3 keeps this session apart from those used by the save, link and publish tests.
        Activity add = addContent(openSession(session("1AC-2", -3)), "Cours", "Brouillon", false);
        // Kept so the same session editor can be restarted after each change.
        Intent again = add.getIntent();
        assertTrue(screens.waitFor(() -> shows(add, "Brouillon")));
        // The edit label is found by its text and clicked through its nearest clickable ancestor.
        click(add, add.getString(R.string.label_edit_button));
        Activity wizard = screens.next();
        // An edited content offers only its own type, "Cours", and no longer the "Leçon" choice.
        assertTrue(screens.waitFor(() -> shows(wizard, "Cours") && !shows(wizard, "Leçon")));
        screens.tap(wizard, R.id.continue_button, "continue");
        assertTrue(screens.waitFor(() -> shows(wizard, "Brouillon")));
        screens.type(wizard, R.id.decriptionContentField, "Exercices 3 et 4");
        screens.tap(wizard, R.id.continue_button, "save");
        assertTrue(screens.waitFor(() -> dialogShows(wizard.getString(R.string.operation_successful))));
        // adding on the same session screen after that edit opens a new content, not the edited one
        screens.tap(add, R.id.addContentButton, "add content");
        Activity adding = screens.next();
        // Both types are offered again, which shows a blank new content rather than the edited
        // one.
        assertTrue(screens.waitFor(() -> shows(adding, "Cours") && shows(adding, "Leçon")));
        // Restarting from the saved intent reloads the session from storage.
        Activity edited = screens.start(again);
        assertTrue(screens.waitFor(() -> shows(edited, "Exercices 3 et 4") && !shows(edited, "Brouillon")));
        click(edited, edited.getString(R.string.label_delete_button));
        assertTrue(screens.waitFor(() -> dialogShows(edited.getString(R.string.operation_successful))));
        Activity emptied = screens.start(again);
        // With the content deleted, the editor shows 120 min again and no longer the edited text.
        assertTrue(screens.waitFor(() -> shows(emptied, "120 min") && !shows(emptied, "Exercices 3 et 4")));
    }

    /**
     * The same addContentButton publishes once its label has switched to publish_cdt.
     */
    private void publish(Activity add) {
        assertTrue(screens.waitFor(() -> shows(add, add.getString(R.string.publish_cdt))));
        screens.tap(add, R.id.addContentButton, "publish");
        assertTrue(screens.waitFor(() -> dialogShows(add.getString(R.string.operation_successful))));
    }

    // ---- the way there

    private Activity home(String login, String password) throws Exception {
        // Skips onboarding, so launch() goes straight to the login screen.
        AppHelper.setBoolPref(screens.app, "should_onboard", false);
        screens.launch();
        Activity screen = screens.next();
        screens.login(screen, login, password);
        // The screen that opens between login and home is passed over; the third screen is
        // returned as home.
        screens.next();
        return screens.next();
    }

    /** Another account on the same device: the previous one's session and data go. */
    private Activity relogin(String login, String password) throws Exception {
        // Order matters: screens close first, then the tables empty, then the stored session is
        // cleared, and only then does the next login start.
        screens.close();
        wipe();
        AppHelper.clearSession(screens.app, true, true);
        return home(login, password);
    }

    private void wipe() {
        // Room refuses clearAllTables on the main thread, so the call runs through bg() and blocks
        // until done.
        bg(() -> {
            ma.gov.men.massar.data.database.AppDatabase.getInstance(screens.app).clearAllTables();
            return null;
        });
    }

    /** The teacher's (1001, maths) session of the month of the class, the index-th (each test its own), from the lesson log. */
    private ScheduleItem session(String cdClasse, int index) throws Exception {
        // The teacher logs in only when no screen is open. Later calls reuse the current home.
        Activity home = screens.current == null ? home(DevMain.TEACHER_LOGIN, DevMain.TEACHER_PASSWORD) : screens.current.get();
        screens.tap(home, R.id.menuServices, "menu");
        // sheet() returns the first DialogFragment that has a dialog, here the menu opened by the
        // tap above.
        sheet(home).getDialog().findViewById(R.id.cahier_text).performClick();
        assertTrue(screens.waitFor(() -> fragment(home, EnsCdtFragment.class) != null));
        return session(cdClasse, index, true);
    }

    /**
     * Polls the month's schedule, using keys like yyyy-MM from YearMonth.now(), for the class's
     * rows with 1001 in detailFr. With wait true, it stops once there are more rows than
     * max(index, 3). Index -2 or 2 therefore needs at least 4 rows. With wait false, one pass is
     * taken. It returns null when the computed position falls outside the list.
     */
    private ScheduleItem session(String cdClasse, int index, boolean wait) {
        List<ScheduleItem> found = new ArrayList<>();
        assertTrue(screens.waitFor(() -> {
            found.clear();
            for (ScheduleItem s : bg(() -> new MonthlyRepository(screens.app).listByPrefix(YearMonth.now().toString())))
                if (cdClasse.equals(s.getMessageAr()) && "1001".equals(s.getDetailFr())) found.add(s);
            return found.size() > Math.max(index, 3) || !wait;
        }));
        // Example: with 6 rows, index -2 gives 6 - 2 = 4, the fifth row.
        int at = index < 0 ? found.size() + index : index; // from the end: the save test also takes the next sessions
        return at >= 0 && at < found.size() ? found.get(at) : null;
    }

    /** Taps the session in the lesson-log calendar: a new session opens its editor. */
    private Activity openSession(ScheduleItem session) throws Exception {
        Activity home = screens.current.get();
        fragment(home, EnsCdtFragment.class).getSeanceProvider().onSeanceSelected(session);
        Activity add = screens.next();
        assertTrue(add instanceof AddCdtActivity);
        return add;
    }

    /** Adds a content of the type through the wizard, then reopens the session's editor. */
    private Activity addContent(Activity add, String type, String text, boolean wholeSession) throws Exception {
        // The editor's intent is saved before the wizard, so the editor can be restarted from it
        // afterwards.
        Intent again = add.getIntent();
        // "min" appears once the editor has loaded the session's duration.
        assertTrue(screens.waitFor(() -> shows(add, "min")));
        screens.tap(add, R.id.addContentButton, "add content");
        Activity wizard = screens.next();
        assertTrue(screens.waitFor(() -> shows(wizard, type)));
        // Clicks the type card through its text; type must appear exactly as the wizard shows it.
        click(wizard, type);
        // Ten + taps, only when the content is meant to fill the whole session.
        for (int i = 0; wholeSession && i < 10; i++) screens.tap(wizard, R.id.increment_duration_button, "+");
        screens.tap(wizard, R.id.continue_button, "continue");
        // A lesson needs one more step, choosing its programme and content, before the
        // description.
        if ("Leçon".equals(type)) {
            screens.tap(wizard, R.id.choose_program, "choose programme");
            click(wizard, "Les nombres rationnels");
            screens.tap(wizard, R.id.choose_content, "choose content");
            click(wizard, "Multiplication des nombres rationnels");
            screens.tap(wizard, R.id.continue_button, "continue");
        }
        screens.type(wizard, R.id.decriptionContentField, text);
        if (wholeSession) { // with a file (the teacher's pick, as the picker hands it on)
            // The file is written to the app's cache and handed straight to FilePickerView,
            // skipping the system picker.
            java.io.File file = new java.io.File(screens.app.getCacheDir(), "angles.txt");
            java.nio.file.Files.write(file.toPath(), "Angles".getBytes());
            ((ma.gov.men.massar.ui.customviews.FilePickerView) wizard.findViewById(R.id.file_picker)).addFile(new app.absence.model.LocalFile(file.getName(), android.net.Uri.fromFile(file)));
        }
        screens.tap(wizard, R.id.continue_button, "save");
        assertTrue(screens.waitFor(() -> dialogShows(wizard.getString(R.string.operation_successful))));
        // Dismissing the success dialog leaves later dialogShows() checks to see only newer
        // dialogs.
        ShadowDialog.getLatestDialog().dismiss();
        // The restarted editor reloads the session with the new content.
        return screens.start(again);
    }

    // ---- helpers

    static <T> T bg(Callable<T> call) {
        try {
            // A new single-thread executor runs each call. get() blocks the caller until the call
            // ends.
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            // Any failure, including one thrown inside the call, comes back wrapped in
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(Activity a, Class<T> type) {
        // Only the activity's top-level fragments are searched; the first instance of the type
        // wins, else null is returned.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return (T) f;
        return null;
    }

    static DialogFragment sheet(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        return null;
    }

    static boolean shows(Activity a, String text) {
        // Joins every text DevMain.Screens collects with "|", so this is a substring test over the
        // whole window.
        return String.join("|", DevMain.Screens.texts(a.getWindow().getDecorView())).contains(text);
    }

    static boolean dialogShows(String text) {
        // Robolectric's latest dialog must exist and be showing before its texts are searched.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && String.join("|", DevMain.Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())).contains(text);
    }

    /** Clicks the shown item (or view) whose text contains the text. */
    void click(Activity a, String text) {
        // The first shown TextView containing the text is found, then the search climbs to the
        // nearest ancestor with a click listener.
        View v = find(a.getWindow().getDecorView(), text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        // The failure message lists the window's texts, to show what was on screen.
        if (v == null) throw new AssertionError("no " + text + " to click in " + DevMain.Screens.texts(a.getWindow().getDecorView()));
        v.performClick();
        // Lets the click's effects run for 300 ms before the caller checks anything.
        screens.settle(300);
    }

    static View find(View v, String text) {
        // Depth-first and in child order: the first shown TextView containing the text is
        // returned.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
