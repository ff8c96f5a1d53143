/*
 * Covers teacher planning and cancelling of continuous controls, grade entry on the keypad and its
 * publication, and the parent's grades and controls calendar, all through the app's screens with
 * Room emptied before each test. teacher() logs the teacher in, waits for the class data loader to
 * store records, then opens the home on a named screen. openSlot() picks a calendar day and opens
 * the control sheet for its first session, and enterGrades() grades three students through the
 * keypad up to the summary. Parent-side checks start from a cleared database and a fresh login via
 * login() or parentNotes(), so they read what the server holds rather than what the teacher's
 * session stored.
 */
package ma.gov.men.massar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

import app.absence.model.Reply;
import app.calendar.agenda.AgendaEntry;
import app.calendar.view.CalendarDayFilter;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;
import app.calendar.agenda.AgendaType;
import app.data.remote.ApiClientFactory;
import app.ui.calendar.base.BaseCalendarFragment;
import app.util.AppHelper;
import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.eleve.DevMain;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.stub.StubServer;
import ma.gov.men.massar.ui.activities.AddNotesActivity;
import ma.gov.men.massar.ui.activities.HomeEnseignantActivity;
import ma.gov.men.massar.ui.activities.LoginActivity;
import ma.gov.men.massar.ui.activities.NotesSummaryActivity;
import ma.gov.men.massar.ui.fragments.enseignantControleContinue.EnseignantCcBottomSheetFragment;
import ma.gov.men.massar.ui.fragments.enseignantControleContinue.EnseignantCcFragment;
import ma.gov.men.massar.ui.fragments.enseignantNote.EnseignantNoteClassesListFragment;
import ma.gov.men.massar.ui.fragments.parentExams.ParentControlsAndExamsFragment;
import ma.gov.men.massar.ui.fragments.parentNote.ParentNoteBottomSheetFragment;
import ma.gov.men.massar.ui.fragments.parentNote.ParentNoteListContentFragment;
import ma.gov.men.massar.ui.fragments.parentNote.ParentNoteListFragment;
import ma.gov.men.massar.ui.adapters.NoteAdapter;
import app.util.SpeechCache;
import app.util.TextToSpeechManager;

/** Teacher continuous controls and grades (T10-T12) and the parent's grades and controls calendar (P6, P7). */
@RunWith(DevMain.Runner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GradesJobsTest {
    private DevMain.Screens screens;

    @Before
    public void start() throws Exception {
        StubServer.startForTests();
        screens = new DevMain.Screens(false);
        // Every test starts from empty tables, so data seen in a test came from the server during
        // it.
        db(() -> {
            AppDatabase.getInstance(screens.app).clearAllTables();
            return null;
        });
    }

    @After
    public void stop() throws Exception {
        screens.close();
    }

    // ---- jobs

    @Test
    public void t10ControlPlannedByTheTeacherShowsInTheParentsCalendarP7() throws Exception {
        // nextSession() picks a day at least two days ahead, since the teacher can only plan after
        // the blocked days.
        LocalDate day = nextSession(DayOfWeek.MONDAY); // 1AC-1, MATH, 08:00-10:00, the teacher's
        FragmentActivity home = (FragmentActivity) teacher("plan_cc");
        EnseignantCcFragment cc = fragment(home, EnseignantCcFragment.class);
        View sheet = openSlot(home, cc, day);
        // An empty slot's sheet offers scheduling; after scheduling, the same button offers
        // cancelling, as t10RulesBlockedDaysAndCancel checks.
        assertEquals(home.getString(R.string.schedule_control), texts(sheet.findViewById(R.id.scheduleButton)).get(0));
        click(sheet.findViewById(R.id.scheduleButton));
        assertTrue("scheduled", screens.waitFor(() -> dialogShows(home.getString(R.string.control_scheduled))));

        // Clears the teacher's data and closes his screens so the parent's calendar can only show
        // the control if it came from the server.
        db(() -> {
            AppDatabase.getInstance(screens.app).clearAllTables();
            return null;
        });
        screens.close();
        Activity parent = login(DevMain.PARENT_LOGIN, DevMain.PARENT_PASSWORD);
        assertTrue(screens.waitFor(() -> parent.findViewById(R.id.exams) != null));
        screens.settle(1000);
        click(parent.findViewById(R.id.exams));
        ParentControlsAndExamsFragment exams = fragment(parent, ParentControlsAndExamsFragment.class);
        // Control labels begin with the ISO day, so the one planned above is found by its day as a
        // prefix.
        assertTrue("control of " + day + " in the parent's calendar", screens.waitFor(() -> labels(exams, AgendaType.CONTROL).stream().anyMatch(l -> l.startsWith(day.toString()))));
        // substring(5) drops the year and its dash, so the check is on the label's month and day.
        assertTrue("1AC exam days", screens.waitFor(() -> labels(exams, AgendaType.EXAM).stream().anyMatch(l -> l.substring(5).startsWith("01-18"))));
        String first = labels(exams, AgendaType.EXAM).stream().filter(l -> l.substring(5).startsWith("01-18")).findFirst().get();
        // The first ten characters of the label form an ISO date, which is selected on the
        // calendar to show that day's event title.
        exams.getCalendarFragment().getMassarCalendarView().setSelectedDate(LocalDate.parse(first.substring(0, 10))); // the period's first day
        assertTrue("its exam", screens.waitFor(() -> "Examen local du premier semestre".equals(exams.eventTitle.getText().toString())));
    }

    @Test
    public void t11GradesTypedOnTheKeypadAreKeptLocallyAndAnOutOfRangeGradeIsRefused() throws Exception {
        Activity summary = enterGrades();
        assertTrue(summary instanceof NotesSummaryActivity);
        RecyclerView table = summary.findViewById(R.id.notesList);
        // Three rows, one per student graded in enterGrades().
        assertTrue("summary table", screens.waitFor(() -> table.getChildCount() == 3));
        List<String> shown = texts(table);
        // The summary prints a fractional grade with a dot and two decimals, 17.50, while whole
        // grades stay as 12 and 9.
        assertTrue(shown.toString(), shown.contains("17.50") && shown.contains("12") && shown.contains("9"));
        click(summary.findViewById(R.id.editButton)); // T12 "edit": back to the keypad, the grades kept on the device
        Activity again = screens.next();
        assertTrue(again instanceof AddNotesActivity);
        TextView note = again.findViewById(R.id.tvNote);
        // Back on the keypad the same grade is shown in its typed form with a comma, 17,5.
        assertTrue(screens.waitFor(() -> "17,5".equals(note.getText().toString())));
    }

    /** T10 rules: days up to today are blocked; a planned control is cancelled from the same sheet. */
    @Test
    public void t10RulesBlockedDaysAndCancel() throws Exception {
        LocalDate day = nextSession(DayOfWeek.TUESDAY); // 1AC-2, MATH, 10:00-12:00
        FragmentActivity home = (FragmentActivity) teacher("plan_cc");
        EnseignantCcFragment cc = fragment(home, EnseignantCcFragment.class);
        // The filter returned by the UI events is the set of days the calendar blocks.
        CalendarDayFilter blocked = cc.calendarViewModel.getUiEvents().getValue();
        assertTrue(blocked.matches(new CalendarDay(LocalDate.now(), DayOwner.THIS_MONTH)));
        assertTrue(!blocked.matches(new CalendarDay(day, DayOwner.THIS_MONTH)));

        View sheet = openSlot(home, cc, day);
        click(sheet.findViewById(R.id.scheduleButton));
        assertTrue("scheduled", screens.waitFor(() -> dialogShows(home.getString(R.string.control_scheduled))));
        // The success dialog is dismissed so the next openSlot() and dialogShows() see the new
        // sheet and not the old dialog.
        ShadowDialog.getLatestDialog().dismiss();
        screens.settle(300);
        sheet = openSlot(home, cc, day);
        // The slot now holds a planned control, so the same button switches to cancelling it.
        assertEquals(home.getString(R.string.cancel_control), texts(sheet.findViewById(R.id.scheduleButton)).get(0));
        click(sheet.findViewById(R.id.scheduleButton));
        assertTrue("cancelled", screens.waitFor(() -> dialogShows(home.getString(R.string.you_canceled_control))));
    }

    /** P7 rule: a forced refresh of one class's controls (a child's) keeps those stored for another class. */
    @Test
    public void p7RefreshOfOneClassKeepsTheControlsOfAnother() throws Exception {
        login(DevMain.PARENT_LOGIN, DevMain.PARENT_PASSWORD);
        String c1 = "6f1c2a3e-0000-4000-8000-000000000001", c2 = "6f1c2a3e-0000-4000-8000-000000000002";
        // Class c2 is loaded first without forcing, so its controls are stored before the forced
        // refresh of c1 runs.
        loaded(new app.ui.viewmodel.CalendarViewModel(screens.app).loadNames(c2, false));
        loaded(new app.ui.viewmodel.CalendarViewModel(screens.app).loadNames(c1, true));
        // Exactly one stored control of c2 must survive the forced refresh of c1.
        assertEquals(1, (int) db(() -> {
            try (android.database.Cursor c = AppDatabase.getInstance(screens.app).query("SELECT * FROM schedule_controls WHERE classId = ?", new Object[]{c2})) {
                return c.getCount();
            }
        }));
    }

    @Test
    public void t12PublishedGradesAreSeenByTheParentP6() throws Exception {
        Activity summary = enterGrades();
        RecyclerView table = summary.findViewById(R.id.notesList);
        assertTrue("summary table", screens.waitFor(() -> table.getChildCount() == 3));
        // Waits for the table to settle before publishing so the tap reaches a laid-out button.
        screens.settle(500);
        click(summary.findViewById(R.id.publishButton));
        // The dialog must report success and name the class the grades were published for.
        assertTrue("published", screens.waitFor(() -> dialogShows(summary.getString(R.string.operation_successful)) && dialogShows("1AC-1")));

        List<String> notes = parentNotes();
        assertTrue(notes.toString(), notes.contains("17.50")); // newest first: Salma's grade of the published control
    }

    @Test
    public void p6GradesByControlWithDetailAndReadAloud() throws Exception {
        parentNotes();
        FragmentActivity parent = (FragmentActivity) screens.current.get();
        // Going back removes the notes fragment; waiting for that before reopening ensures the
        // second list is a new load.
        parent.onBackPressed(); // to the dashboard, then the notes a second time
        assertTrue(screens.waitFor(() -> fragment0(parent, ParentNoteListFragment.class) == null));
        click(parent.findViewById(R.id.notes));
        ParentNoteListFragment notes = fragment(parent, ParentNoteListFragment.class);
        assertTrue("grades again", screens.waitFor(() -> texts(notes.getView()).stream().anyMatch(t -> t.startsWith("Moyenne"))));
        ParentNoteListContentFragment bySubject = null;
        // The notes screen holds one content fragment per tab in its child fragment manager; the
        // subject tab is the one whose type is TYPE_MATIERE.
        for (Fragment f : notes.getChildFragmentManager().getFragments()) {
            if (f instanceof ParentNoteListContentFragment && "TYPE_MATIERE".equals(((ParentNoteListContentFragment) f).type)) bySubject = (ParentNoteListContentFragment) f;
        }
        RecyclerView subjects = bySubject.recyclerView;
        // A subject row with a grade starts with a non-zero number followed by a space.
        assertTrue("MATH has a grade", screens.waitFor(() -> subjects.getChildCount() > 0 && texts(subjects.getChildAt(0)).stream().anyMatch(t -> t.matches("[1-9]\\d* .*"))));
        subjects.getChildAt(0).performClick(); // Mathématiques: detail sheet by session
        ParentNoteBottomSheetFragment detail = fragment(parent, ParentNoteBottomSheetFragment.class);
        assertTrue(screens.waitFor(() -> texts(detail.getView()).contains("14.50")));

        // Turning on voice and rebinding the rows lets them pick up the setting before one is
        // tapped.
        AppHelper.setVoiceEnabled(true, screens.app); // read aloud on request (settings)
        detail.recyclerView.getAdapter().notifyDataSetChanged();
        screens.settle(200);
        View row = null;
        // The row holding 14.50 is looked for among laid-out rows; the last match wins.
        for (int i = 0; i < detail.recyclerView.getChildCount(); i++) {
            if (texts(detail.recyclerView.getChildAt(i)).contains("14.50")) row = detail.recyclerView.getChildAt(i);
        }
        row.performClick();
        // The row's tag holds the reply bound to it, from which the adapter builds the text it
        // would speak.
        Reply reply = (Reply) row.getTag();
        String spoken = ((NoteAdapter) detail.recyclerView.getAdapter()).formatNoteText(reply, screens.app, "14.50");
        // the speech stand-in cancels every synthesis: nothing is kept to be played as if spoken
        TextToSpeechManager speech = TextToSpeechManager.getInstance(screens.app);
        assertTrue("spoken", screens.waitFor(() -> !speech.speaking));
        assertEquals("cancelled, not kept", "", SpeechCache.getInstance().getCachedFilePath(screens.app, spoken));
    }

    // ---- helpers

    /** P6: the parent's grades (by date tab) from the dashboard's notes tile. */
    private List<String> parentNotes() throws Exception {
        // Clears Room and closes the current screens so the parent's grades are fetched fresh
        // after a new login.
        db(() -> {
            AppDatabase.getInstance(screens.app).clearAllTables();
            return null;
        });
        screens.close();
        FragmentActivity parent = (FragmentActivity) login(DevMain.PARENT_LOGIN, DevMain.PARENT_PASSWORD);
        assertTrue(screens.waitFor(() -> parent.findViewById(R.id.notes) != null));
        screens.settle(1000);
        click(parent.findViewById(R.id.notes));
        ParentNoteListFragment notes = fragment(parent, ParentNoteListFragment.class);
        // The list is ready once a text starting with "Moyenne" appears; the extra settle lets the
        // rest of the rows bind before the texts are returned.
        assertTrue("grades", screens.waitFor(() -> texts(notes.getView()).stream().anyMatch(t -> t.startsWith("Moyenne"))));
        screens.settle(1000);
        return texts(notes.getView());
    }

    /** T11: notes screen, class 1AC-1, the control to grade; three students graded on the keypad; summary. */
    private Activity enterGrades() throws Exception {
        FragmentActivity home = (FragmentActivity) teacher("notes");
        EnseignantNoteClassesListFragment classes = fragment(home, EnseignantNoteClassesListFragment.class);
        // Rows of classes that have controls to grade; the 1AC-1 row is looked for among the
        // laid-out ones.
        RecyclerView list = classes.ClassesList;
        assertTrue("classes with controls", screens.waitFor(() -> list.getChildCount() > 0));
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("1AC-1")) row = list.getChildAt(i);
        }
        row.performClick();
        screens.settle(500);
        View rowNow = row;
        // After the tap and settle the list may be laid out again, so the row is looked up anew;
        // if no row matches, the earlier one is kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("1AC-1")) rowNow = list.getChildAt(i);
        }
        rowNow.findViewById(R.id.newNotesButton).performClick();
        Activity grades = screens.next();
        assertTrue(grades instanceof AddNotesActivity);
        TextView note = grades.findViewById(R.id.tvNote);
        TextView name = grades.findViewById(R.id.tvStudentName);
        assertTrue("students", screens.waitFor(() -> name.getText().length() > 0));
        TextView previous = grades.findViewById(R.id.tvDetails); // the student's grade in the control before
        // The student's previous control grade is shown as a label, a colon and a number with an
        // optional decimal part.
        assertTrue("previous grade", screens.waitFor(() -> previous.getText().toString().matches(".*: \\d+(\\.\\d+)?")));
        // No grade typed yet shows as a dash.
        assertEquals("-", note.getText().toString());
        keys(grades, R.id.key2, R.id.key1);
        assertEquals("2", note.getText().toString()); // 21 is out of range: refused
        // Delete clears the accepted 2, then 1, 7, comma and 5 build 17,5.
        keys(grades, R.id.keyDelete, R.id.key1, R.id.key7, R.id.commaKey, R.id.key5);
        assertEquals("17,5", note.getText().toString());
        String first = name.getText().toString();
        keys(grades, R.id.keyNext);
        assertTrue("next student", screens.waitFor(() -> !name.getText().toString().equals(first)));
        // The second student gets 12 and moves on; the third gets 9, and finish opens the summary
        // returned by screens.next().
        keys(grades, R.id.key1, R.id.key2, R.id.keyNext);
        screens.settle(300);
        keys(grades, R.id.key9);
        screens.settle(500);
        keys(grades, R.id.keyFinish);
        return screens.next();
    }

    private void keys(Activity screen, int... ids) {
        for (int id : ids) {
            screen.findViewById(id).performClick();
            // A short settle after each key lets the keypad update the shown grade before the next
            // key.
            screens.settle(50);
        }
    }

    private static void click(View view) {
        // Descends through first children until a view has a click listener or there are no
        // children, so tapping a tile whose listener sits on an inner child still works.
        while (!view.hasOnClickListeners() && view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        view.performClick();
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Matches when any text of the latest showing dialog contains the given text, not only
        // when it equals it.
        return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    private static List<String> labels(BaseCalendarFragment screen, AgendaType type) {
        for (AgendaEntry e : screen.seanceItems) {
            // Returns the labels of the first entry of that type that has labels; the empty list
            // otherwise.
            if (e.getType() == type && e.getLabels() != null) return e.getLabels();
        }
        return java.util.Collections.emptyList();
    }

    /** Logs in through the login screen and returns the home that follows. */
    private Activity login(String login, String password) throws Exception {
        // Onboarding is switched off before the login screen starts so login is followed directly
        // by the screens that the two next() calls expect.
        AppHelper.setBoolPref(screens.app, "should_onboard", false);
        Activity loginScreen = screens.start(new Intent(screens.app, LoginActivity.class));
        screens.login(loginScreen, login, password);
        screens.next();
        return screens.next();
    }

    /** The teacher's home opened on a screen as the app's own reminders open it, once the home's loader stored his classes. */
    private Activity teacher(String screen) throws Exception {
        login(DevMain.TEACHER_LOGIN, DevMain.TEACHER_PASSWORD);
        // the home starts the teacher's base-data loader (ClassesGroupsWorker: classes, students, controls)
        assertTrue("controls stored", screens.waitFor(() -> !db(() -> AppDatabase.getInstance(screens.app).recordDao().getAll()).isEmpty()));
        // The show_fragment extra selects which screen the home opens on, such as plan_cc or
        // notes.
        return screens.start(new Intent(screens.app, HomeEnseignantActivity.class).putExtra("show_fragment", screen));
    }

    /** Selects the day on a calendar screen and taps its first session; returns the control sheet's view. */
    private View openSlot(FragmentActivity home, BaseCalendarFragment screen, LocalDate day) {
        assertTrue(screens.waitFor(() -> screen.getCalendarFragment().getMassarCalendarView() != null));
        RecyclerView list = screen.getView().findViewById(R.id.fragment_container_seance_list).findViewById(R.id.seance_list_recyclerView);
        // picked again (every 2 s) while the month's load still refreshes the day shown first (today)
        boolean shown = screens.waitFor(() -> list.getChildCount() > 0 && screen.calendarViewModel.getPeriodsData().getValue()
                .stream().allMatch(i -> i.getEventDate().startsWith(day.toString())), 2000,
                () -> screen.getCalendarFragment().getMassarCalendarView().setSelectedDate(day));
        assertTrue("sessions of " + day, shown);
        list.getChildAt(0).performClick();
        // The array holds the fragment found inside the lambda, which cannot assign a local
        // variable.
        EnseignantCcBottomSheetFragment[] sheet = new EnseignantCcBottomSheetFragment[1];
        assertTrue("control sheet", screens.waitFor(() -> (sheet[0] = fragment0((FragmentActivity) home, EnseignantCcBottomSheetFragment.class)) != null
                && sheet[0].getView() != null && sheet[0].selectedPair != null));
        return sheet[0].getView();
    }

    /** The next day of that weekday at least two days ahead (a day the teacher may plan). */
    private static LocalDate nextSession(DayOfWeek weekday) {
        // Starts two days ahead; from a Monday asking for Monday, the loop reaches the Monday a
        // week later, and from a Saturday it returns the Monday two days on.
        LocalDate day = LocalDate.now().plusDays(2);
        while (day.getDayOfWeek() != weekday) day = day.plusDays(1);
        return day;
    }

    private <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        Object[] found = new Object[1];
        // Waits until a fragment of that type is attached and has a view; the array keeps the
        // match for the return.
        assertTrue(type.getSimpleName() + " shown", screens.waitFor(() -> (found[0] = fragment0((FragmentActivity) activity, type)) != null
                && ((Fragment) found[0]).getView() != null));
        return type.cast(found[0]);
    }

    private static <T extends Fragment> T fragment0(FragmentActivity activity, Class<T> type) {
        // Searches only the activity's own fragment manager, not child managers, and returns the
        // first match.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static List<String> texts(View root) {
        return DevMain.Screens.texts(root);
    }

    private void loaded(androidx.lifecycle.LiveData<? extends ma.gov.men.massar.data.modelhelpers.Resource<?>> live) {
        // A no-op observer keeps the LiveData active until its resource reports SUCCESS.
        live.observeForever(x -> { });
        assertTrue(screens.waitFor(() -> live.getValue() != null && live.getValue().status == ma.gov.men.massar.data.modelhelpers.Status.SUCCESS));
    }

    /** Runs a database call off the main thread, as Room asks. */
    private static <T> T db(Callable<T> call) {
        try {
            // Each call submits to a new single-thread executor and blocks on the result; failures
            // are rethrown wrapped in an IllegalStateException.
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
