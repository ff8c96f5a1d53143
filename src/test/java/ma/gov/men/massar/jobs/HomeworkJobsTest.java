/*
 * Drives the homework flows end to end under Robolectric against a stub server started before each
 * test: parents hand in and edit answers, teachers read answers, grade them, publish solutions,
 * publish, draft and delete homework, and attachments open through the file provider. Each test
 * logs in through the real login screen with home, reaches a screen through a helper (answers,
 * seen, detail, addHomework, addFromTheHome), acts with answer or publish, then polls with waitFor
 * until the screen, the latest dialog, a repository or the stub's records show the expected state.
 * Repository reads go through background, so they run on their own thread while the test thread
 * waits for the result. Crossing replaces the architecture components' task executor in the first
 * T5 test, so a worker's posts and a session merge are held in one fixed order.
 */
package ma.gov.men.massar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;

import app.data.remote.ApiClientFactory;
import app.util.AppHelper;
import ma.gov.men.massar.eleve.DevMain;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.stub.StubServer;
import ma.gov.men.massar.ui.activities.AddHomeworkActivity;
import ma.gov.men.massar.ui.activities.HomeEnseignantActivity;
import ma.gov.men.massar.ui.activities.LoginActivity;
import ma.gov.men.massar.ui.fragments.parentHomeworkList.ParentHomeworkListFragment;

/** The homework jobs T5-T8, P5 and C5 through the app's screens against the stub server. */
@RunWith(DevMain.Runner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeworkJobsTest {
    /**
     * The harness for one test, created in start and closed in stop; it supplies the application
     * context, starts activities, hands over the next screen and polls conditions.
     */
    private DevMain.Screens screens;

    @Before
    public void start() throws Exception {
        // The stub server is started before the harness is built, so the screens' first requests
        // have a server to reach.
        StubServer.startForTests();
        screens = new DevMain.Screens(false);
        clearFileRoots();
    }

    @After
    public void stop() throws Exception {
        // Only the harness is closed here; the stub server is started again by the next test's
        // start.
        screens.close();
    }

    /** FileProvider keeps the roots (data dir) of the first application for good; each test has its own. */
    private static void clearFileRoots() throws Exception {
        // The private static cache is read by reflection, so get(null) needs no instance; if the
        // library renames the field, getDeclaredField throws and every test fails in setup.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Logs in from the login screen with the onboarding preference turned off. The first next()
     * steps past the screen that follows the login, and the second returns the home that the
     * callers use, such as HomeEnseignantActivity for a teacher.
     */
    private Activity home(String login, String password) throws Exception {
        AppHelper.setBoolPref(screens.app, "should_onboard", false);
        screens.login(screens.start(new Intent(screens.app, LoginActivity.class)), login, password);
        screens.next();
        return screens.next();
    }

    /**
     * Runs the call on a fresh thread and blocks until it ends; a failure inside the call comes
     * back wrapped by task.get and is thrown again as an AssertionError, so the test fails with
     * the cause.
     */
    private static <T> T background(java.util.concurrent.Callable<T> call) {
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(call);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a view, or (a compound view such as MassarButton) its child that listens to clicks. */
    private static boolean click(android.view.View view) {
        // A view with its own listener is clicked directly. Otherwise children are searched
        // depth-first in order and the search stops at the first that accepts; a subtree with no
        // listener returns false.
        if (view.hasOnClickListeners()) return view.performClick();
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                if (click(((android.view.ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    /** Taps a view where a user's finger lands: its own click listener or its nearest ancestor's (a list row, a day's cell). */
    private static void tap(android.view.View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof android.view.View) view = (android.view.View) view.getParent();
        // When no view up the chain listens, the loop stops at the root view and this click does
        // nothing.
        view.performClick();
    }

    private static boolean shows(Activity screen, int id) {
        // The null check comes first because the id may be absent from the current layout; isShown
        // also needs every ancestor to be visible.
        return screen.findViewById(id) != null && screen.findViewById(id).isShown();
    }

    /** What a screen shows, as one string. */
    private String shown(Activity screen) {
        // Waits 300 ms so pending updates reach the views, then joins every text so a single
        // contains check can cover the whole window.
        screens.settle(300);
        return String.join(" | ", DevMain.Screens.texts(screen.getWindow().getDecorView()));
    }

    private String dialogText() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Gives an empty string when no dialog exists or the latest one is dismissed, so contains
        // checks fail instead of throwing.
        return d == null || !d.isShowing() ? "" : String.join(" | ", DevMain.Screens.texts(d.getWindow().getDecorView()));
    }

    /** The parent's homework list (P4) syncs the homework; its "answer" opens StudentAnswersActivity with the student's row. */
    private Activity answers(Activity parentHome, String homeworkId) {
        // A null home skips the tap; P5 passes null after the first call because the list has
        // already synced the homework.
        if (parentHome != null) screens.tap(parentHome, R.id.homework, "homework");
        app.data.repository.ResultCache rows = new app.data.repository.ResultCache(screens.app);
        // Polls until the cached row for this homework and student 2001 exists; each poll reads on
        // a background thread.
        assertTrue(screens.waitFor(() -> background(() -> rows.findResult(homeworkId, 2001)) != null));
        app.absence.model.HomeworkStudentCrossRef row = background(() -> rows.findResult(homeworkId, 2001));
        // The answers screen is started directly with the cached row, so the screen is built from
        // the same data the parent list stored.
        return screens.start(new Intent(screens.app, ma.gov.men.massar.ui.activities.StudentAnswersActivity.class)
                .putExtra("input", new ma.gov.men.massar.ui.activities.StudentAnswersActivity.Input(row, true, "Devoir", new java.util.HashMap<>())));
    }

    /** The student's answer as the parent home shows it (P4): homework 5's day, its session, then the sheet's "see the answer". */
    private Activity seen(Activity parentHome) throws Exception {
        screens.tap(parentHome, R.id.homework, "homework");
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) parentHome).getSupportFragmentManager();
        // The fragment is attached asynchronously after the tap, so the test polls the container
        // until it holds the list fragment.
        assertTrue(screens.waitFor(() -> fragments.findFragmentById(R.id.fragment_container_parent) instanceof ParentHomeworkListFragment));
        ParentHomeworkListFragment list = (ParentHomeworkListFragment) fragments.findFragmentById(R.id.fragment_container_parent);
        // The first ten characters of SEED_START are its ISO date, parsed as the ThreeTen type
        // that the calendar takes.
        org.threeten.bp.LocalDate day = org.threeten.bp.LocalDate.parse(SEED_START.substring(0, 10));
        // The calendar only scrolls when the seeded day falls outside the current month, which it
        // already shows.
        if (!org.threeten.bp.YearMonth.from(day).equals(org.threeten.bp.YearMonth.now())) list.getCalendarFragment().getMassarCalendarView().getCalendarView().scrollToDate(day);
        androidx.recyclerview.widget.RecyclerView sessions = list.getView().findViewById(R.id.seance_list_recyclerView);
        // the day picked again (every 2 s) while the month's load refreshes today's list
        assertTrue(screens.waitFor(() -> row(sessions, "Mathématiques") != null, 2000,
                () -> list.getCalendarFragment().getMassarCalendarView().setSelectedDate(day)));
        // Opening the seance row brings up the bottom sheet that lists the homework rows.
        row(sessions, "Mathématiques").performClick();
        assertTrue(screens.waitFor(() -> list.bottomSheet != null && list.bottomSheet.getView() != null
                && ((android.view.ViewGroup) list.bottomSheet.getView().findViewById(R.id.row_item)).getChildCount() > 0));
        android.view.ViewGroup rows = list.bottomSheet.getView().findViewById(R.id.row_item);
        click(rows.getChildAt(rows.getChildCount() - 1)); // the sheet's last row: its button
        // The button opens the answer screen, which next() hands back.
        return screens.next();
    }

    /** The list's row that shows the text (rows hidden by the adapter show none). */
    private static android.view.View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        // Only rows the RecyclerView has laid out are child views, so a row scrolled off screen is
        // not found until it scrolls in; the first match wins.
        for (int i = 0; i < list.getChildCount(); i++)
            if (DevMain.Screens.texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) return list.getChildAt(i);
        return null;
    }

    /** A view a user sees, once its scrolling parent brings it on the (phone-sized) screen. */
    private static boolean reachable(android.view.View view) {
        // A hidden view or one of zero height never counts. requestRectangleOnScreen with
        // immediate set asks scrolling ancestors to jump it into view, and getGlobalVisibleRect is
        // true once some part of it is visible.
        if (view == null || !view.isShown() || view.getHeight() == 0) return false;
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** Writes the answer (after "edit" if one was handed in before) and submits it: the result dialog shows it sent. */
    private void answer(Activity screen, String text, java.io.File file) throws Exception {
        // The screen shows either the editor, when there is no answer yet, or an edit button, when
        // one was handed in before.
        assertTrue(screens.waitFor(() -> shows(screen, R.id.answer_description) || shows(screen, R.id.answer_edit_button)));
        if (!shows(screen, R.id.answer_description)) screens.tap(screen, R.id.answer_edit_button, "edit");
        // The file is added to the picker directly, with a file Uri from the cache directory,
        // instead of going through a system chooser.
        if (file != null) ((ma.gov.men.massar.ui.customviews.FilePickerView) screen.findViewById(R.id.answer_files))
                .addFile(new app.absence.model.LocalFile(file.getName(), android.net.Uri.fromFile(file)));
        screens.type(screen, R.id.answer_description, text);
        screens.tap(screen, R.id.submit_answer_button, "submit");
        // Success is read from the dialog text, so it needs the string the app shows once the
        // submission succeeds.
        assertTrue(screens.waitFor(() -> dialogText().contains(screen.getString(R.string.answer_submitted))));
    }

    @Test
    public void p5StudentAnswersWithTextAndFileThenEditsIt() throws Exception {
        java.io.File file = new java.io.File(screens.app.getCacheDir(), "p5-reponse.txt");
        // The attachment is a small UTF-8 text file in the app's cache directory, so its name can
        // be found on screen later.
        java.nio.file.Files.write(file.toPath(), "ma réponse".getBytes("UTF-8"));
        Activity first = answers(home(DevMain.PARENT_LOGIN, DevMain.PARENT_PASSWORD), "5");
        assertTrue(screens.waitFor(() -> shows(first, R.id.answer_description) || shows(first, R.id.answer_edit_button)));
        if (!shows(first, R.id.answer_description)) screens.tap(first, R.id.answer_edit_button, "edit");
        screens.type(first, R.id.answer_description, " "); // a blank answer is not sent
        screens.tap(first, R.id.submit_answer_button, "submit");
        // Waits a fixed 1500 ms because the check is for something that must not appear; a waitFor
        // on absence would pass at once.
        screens.settle(1500);
        assertFalse(dialogText().contains(first.getString(R.string.answer_submitted)));
        answer(first, "P5 réponse", file);
        // Reopening the screen reloads the stored answer, which shows the first submission reached
        // the server and came back.
        Activity again = answers(null, "5");
        // shown is called inside the lambda, so every poll reads the screen as it is now, text and
        // file name both.
        assertTrue(screens.waitFor(() -> shown(again).contains("P5 réponse") && shown(again).contains("p5-reponse.txt")));
        // A null file edits only the text; the file sent earlier is not asserted again after this
        // edit.
        answer(again, "P5 réponse corrigée", null);
        Activity edited = answers(null, "5");
        assertTrue(screens.waitFor(() -> shown(edited).contains("P5 réponse corrigée")));
    }

    /** The teacher's homework calendar (menu "homework"): a tap on the seance opens its homework detail. The calendar is
     *  pulled to refresh every 10 s while the seance's homework is not there: the first homework load asks for the
     *  seances stored at that moment, and later loads keep what is stored until a refresh. */
    private Activity detail(Activity teacherHome, String start, String end) throws Exception {
        ma.gov.men.massar.ui.fragments.ensignantHomeworkList.EnsignantHomeworkListFragment list =
                ma.gov.men.massar.ui.fragments.ensignantHomeworkList.EnsignantHomeworkListFragment.newInstance();
        ((HomeEnseignantActivity) teacherHome).showFragment(list);
        app.data.repository.MonthlyRepository months = new app.data.repository.MonthlyRepository(screens.app);
        app.data.repository.HomeworkRepository2 homeworks = new app.data.repository.HomeworkRepository2(screens.app);
        // A one-element array lets the lambda clear the flag, since a lambda cannot assign a local
        // variable.
        boolean[] first = {true}; // waitFor runs the refresh at once too: that first call is skipped
        // Both the stored seance for this start and end and its stored homework record must exist
        // before the seance can be opened.
        assertTrue(screens.waitFor(() -> background(() -> months.findByPair(start, end)) != null
                && background(() -> homeworks.findRecordSync(start, end)) != null, 10000, () -> {
                    if (!first[0]) screens.pullToRefresh(list.refreshLayout);
                    first[0] = false;
                }));
        // Selecting the stored seance through the list's provider opens the homework detail, which
        // next() returns.
        list.getSeanceProvider().onSeanceSelected(background(() -> months.findByPair(start, end)));
        return screens.next();
    }

    /**
     * Start and end of the seeded session that the P4 list and T7 open for homework 5.
     */
    private static final String SEED_START = "2026-12-14T08:00:00.000Z", SEED_END = "2026-12-14T10:00:00.000Z";

    @Test
    public void t7TeacherReadsTheAnswerAndItsAppreciationReachesTheStudent() throws Exception {
        java.io.File file = new java.io.File(screens.app.getCacheDir(), "t7-reponse.txt");
        java.nio.file.Files.write(file.toPath(), "x = 3".getBytes("UTF-8"));
        // The parent hands in an answer with a file first, so the teacher has a submission to
        // read.
        answer(answers(home(DevMain.PARENT_LOGIN, DevMain.PARENT_PASSWORD), "5"), "T7 réponse", file);

        Activity detail = detail(home(DevMain.TEACHER_LOGIN, DevMain.TEACHER_PASSWORD), SEED_START, SEED_END);
        androidx.recyclerview.widget.RecyclerView students = detail.findViewById(R.id.studentsRecyclerView);
        // reachable also scrolls the students list, so the counter row is tapped only once it is
        // on screen.
        assertTrue(screens.waitFor(() -> reachable(row(students, "(1/3)"))));
        row(students, "(1/3)").performClick(); // "handed in (1/3)" shows the one student who did
        assertTrue(screens.waitFor(() -> reachable(row(students, "Salma"))));
        // Opening Salma's row brings up the sheet showing her answer, which the next wait reads
        // from the latest dialog.
        row(students, "Salma").performClick();
        assertTrue(screens.waitFor(() -> dialogText().contains("T7 réponse")));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) sheet.findViewById(R.id.answer_appreciation)).setText("Bien, T7");
        // The submit control may be a compound view, so click goes down to the child that holds
        // the listener.
        click(sheet.findViewById(R.id.appreciation_submit));
        assertTrue(screens.waitFor(() -> dialogText().contains(detail.getString(R.string.answer_submitted))));

        // The parent logs in again and reaches the answer through the calendar and its sheet, the
        // way a user would.
        Activity back = seen(home(DevMain.PARENT_LOGIN, DevMain.PARENT_PASSWORD));
        // The appreciation must show and the file row must be scrollable into view in the answer's
        // file list.
        assertTrue(screens.waitFor(() -> shown(back).contains("Bien, T7") && reachable(row(back.findViewById(R.id.answer_view_files), "t7-reponse.txt"))));
        assertFalse(shows(back, R.id.appreciation_submit)); // the teacher's alone
    }

    @Test
    public void t8TeacherPublishesASolutionWithTextLinkAndFile() throws Exception {
        String start = "2026-12-15T10:00:00.000Z", end = "2026-12-15T12:00:00.000Z"; // seed homework 2, no solution yet
        Activity detail = detail(home(DevMain.TEACHER_LOGIN, DevMain.TEACHER_PASSWORD), start, end);
        // The add-solution button opens the solution editor, which next() hands back.
        screens.tap(detail, R.id.add_solution, "add solution");
        Activity solution = screens.next();
        // Waits until the description field is shown, since the editor may fill its layout after
        // starting.
        assertTrue(screens.waitFor(() -> solution.findViewById(R.id.solution_description) != null && solution.findViewById(R.id.solution_description).isShown()));
        screens.type(solution, R.id.solution_description, "T8 corrigé");
        ((ma.gov.men.massar.ui.customviews.LinkPickerView) solution.findViewById(R.id.solution_links)).addLink("T8 lien", "https://localhost/t8");
        java.io.File file = new java.io.File(screens.app.getCacheDir(), "t8-corrige.txt");
        java.nio.file.Files.write(file.toPath(), "x = 2".getBytes("UTF-8"));
        ((ma.gov.men.massar.ui.customviews.FilePickerView) solution.findViewById(R.id.solution_files))
                .addFile(new app.absence.model.LocalFile(file.getName(), android.net.Uri.fromFile(file)));
        screens.tap(solution, R.id.submit_solution_button, "submit");
        // Success is read from the solution dialog's text.
        assertTrue(screens.waitFor(() -> dialogText().contains(solution.getString(R.string.solution_submitted))));

        // The seance is read from the store, then the detail screen is reopened with it, so the
        // solution shown must come from reloaded data.
        app.absence.model.ScheduleItem seance = background(() -> new app.data.repository.MonthlyRepository(screens.app).findByPair(start, end));
        Activity again = screens.start(new Intent(screens.app, ma.gov.men.massar.ui.activities.DetailHomeworkActivity.class).putExtra("seance", seance));
        assertTrue(screens.waitFor(() -> shown(again).contains("T8 corrigé") && shown(again).contains("t8-corrige.txt") && shown(again).contains("T8 lien")));
    }

    @Test
    public void c5AnAttachmentIsFetchedOnceAndOpenedThroughTheFileProvider() throws Exception {
        Activity home = home(DevMain.PARENT_LOGIN, DevMain.PARENT_PASSWORD);
        app.absence.model.AttachedDocument doc = new app.absence.model.AttachedDocument("1", app.absence.model.ContextType.HOMEWORK, 1, "exercices.txt");
        // The attachment's local path is deleted first, so the first open has to fetch the file.
        java.io.File saved = app.attachments.files.ServerFilesKt.getSaveFile(doc, home);
        saved.delete();
        app.attachments.files.FileUtils.openExternally(doc, (androidx.appcompat.app.AppCompatActivity) home);
        Intent[] view = new Intent[1];
        // Polls the activities the app has started; getNextStartedActivity takes each intent off
        // the queue, and the array keeps the one found.
        assertTrue(screens.waitFor(() -> (view[0] = org.robolectric.Shadows.shadowOf(screens.app).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        // The viewer gets a content Uri under the provider's authority and the files root, rather
        // than a file Uri.
        assertTrue(view[0].getData().toString().startsWith("content://ma.gov.men.massar.eleve.provider/massar_files/"));
        // The fetched file was written to the path that getSaveFile returned.
        assertTrue(saved.length() > 0);
        // once fetched, the file opens from the device, with no request
        app.attachments.files.FileUtils.openExternally(doc, (androidx.appcompat.app.AppCompatActivity) home);
        // Checked without waiting, so this only passes if the second open starts the viewer before
        // it returns, reusing the saved file and the same Uri.
        assertEquals(view[0].getData(), org.robolectric.Shadows.shadowOf(screens.app).getNextStartedActivity().getData());
    }

    /** AddHomeworkActivity as the teacher's day (T1) or homework calendar (T6) opens it for a seance of the teacher. */
    private Activity addHomework(LocalDate day, String from, String to, String classe) {
        // Builds the seance bounds from the ISO date and times, so "10:00" gives
        // "<day>T10:00:00.000Z", the same form MonthlyRepository matches on.
        String start = day + "T" + from + ":00.000Z", end = day + "T" + to + ":00.000Z";
        app.data.repository.MonthlyRepository months = new app.data.repository.MonthlyRepository(screens.app);
        // Waits until the seance is stored and the lessons are loaded, since the add screen needs
        // both to offer the class.
        assertTrue(screens.waitFor(() -> background(() -> months.findByPair(start, end)) != null
                && background(() -> new app.data.repository.LessonRepository(screens.app).getStudentLessons().size()) > 0));
        Activity add = screens.start(new Intent(screens.app, AddHomeworkActivity.class).putExtra("start_date", start).putExtra("end_date", end));
        // The class name on screen shows that the screen resolved the seance.
        assertTrue(screens.waitFor(() -> shown(add).contains(classe)));
        assertFalse(shows(add, R.id.saveToDrafts) || shows(add, R.id.switch_give_back_homework)); // views of the binding alone stay hidden
        return add;
    }

    /** Types the homework, adds a link and publishes: the success dialog shows. */
    private void publish(Activity add, String text) {
        // The text is typed first because an empty text is refused when publishing.
        screens.type(add, R.id.exerciseContentField, text);
        ((ma.gov.men.massar.ui.customviews.LinkPickerView) add.findViewById(R.id.exerciseContentLinks)).addLink("lien", "https://localhost/t5");
        click(add.findViewById(R.id.publishButton));
        // Publishing succeeded once the success dialog shows.
        assertTrue(screens.waitFor(() -> dialogText().contains(add.getString(R.string.you_just_added_homework))));
    }

    /**
     * Holds the add screen's worker (createOrUpdateHomework) once it has marked the session, until the session merge that
     * this sets off on the main thread has run, and that merge's result until the worker has posted its own entry: where
     * the two cross, which the threads' timing alone left to chance.
     */
    private static final class Crossing extends androidx.arch.core.executor.TaskExecutor {
        /**
         * Every call goes to a default executor, so only postToMainThread changes how posts
         * behave.
         */
        private final androidx.arch.core.executor.DefaultTaskExecutor main = new androidx.arch.core.executor.DefaultTaskExecutor();
        /**
         * merged is released when the merge's result is about to post, and posted once the worker
         * has posted its own entry; each is released only once.
         */
        final java.util.concurrent.CountDownLatch merged = new java.util.concurrent.CountDownLatch(1), posted = new java.util.concurrent.CountDownLatch(1);
        /**
         * Set on the worker's thread and read on the merge's thread, so it is volatile.
         */
        private volatile boolean marked;

        @Override
        public void executeOnDiskIO(Runnable runnable) {
            main.executeOnDiskIO(runnable);
        }

        @Override
        public boolean isMainThread() {
            return main.isMainThread();
        }

        @Override
        public void postToMainThread(Runnable runnable) {
            // The calling method is found by name in the posting thread's stack trace.
            String stack = java.util.Arrays.toString(Thread.currentThread().getStackTrace());
            try {
                // Only the first merge result after the mark is held: it releases the worker, then
                // waits up to 10 s for the worker's post before posting.
                if (marked && stack.contains("fillGradesMap") && merged.getCount() > 0) { // the merge's result
                    merged.countDown();
                    posted.await(10, java.util.concurrent.TimeUnit.SECONDS);
                }
                // Posts before blocking, so the worker's own runnable is queued ahead of the
                // merge's result.
                main.postToMainThread(runnable);
                if (stack.contains("updateSelections")) { // the worker has marked the session
                    marked = true;
                    // The worker waits here, up to 10 s, until the merge's result has been caught.
                    merged.await(10, java.util.concurrent.TimeUnit.SECONDS);
                } else if (stack.contains("createOrUpdateHomework")) {
                    posted.countDown();
                }
            } catch (InterruptedException e) {
                // Keeps the interrupt flag for the caller after a wait is cut short.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** T1 → T5 from the teacher's home: the week strip paged on to the day, the day, its session, the sheet's "add homework". */
    private Activity addFromTheHome(Activity home, LocalDate day, String session) throws InterruptedException {
        android.view.View decor = home.getWindow().getDecorView();
        assertTrue(screens.waitFor(() -> home.findViewById(R.id.calendarView) != null));
        android.view.View strip = home.findViewById(R.id.calendarView), view = strip;
        while (!(view instanceof ma.gov.men.massar.ui.fragments.calendarDetails.calendar.view.MassarCalendarView)) view = (android.view.View) view.getParent();
        // Walks up from the strip to the enclosing MassarCalendarView, whose selectedDate shows
        // the day picked.
        ma.gov.men.massar.ui.fragments.calendarDetails.calendar.view.MassarCalendarView calendar = (ma.gov.men.massar.ui.fragments.calendarDetails.calendar.view.MassarCalendarView) view;
        // paged on and picked again (every 2 s) while the home's first loads set the strip back to today
        assertTrue(screens.waitFor(() -> calendar.selectedDate.toString().equals(day.toString()), 2000, () -> {
            // Taps the day's number when the strip shows it, otherwise the next arrow, which pages
            // the strip toward the day.
            android.view.View number = TeacherDayJobsTest.find(strip, String.valueOf(day.getDayOfMonth()), true);
            tap(number != null ? number : home.findViewById(R.id.calendarNext));
        }));
        // Lets the day's list finish loading before the session row is looked for.
        screens.settle(1000);
        String add = home.getString(R.string.ajout_homework);
        // The session row appears once the day's seances are listed.
        assertTrue(screens.waitFor(() -> TeacherDayJobsTest.find(decor, session, false) != null));
        // a row bound again while the day's list refreshes loses the tap: tapped again after 5 s
        assertTrue(screens.waitFor(() -> dialogText().contains(add), 5000, () -> tap(TeacherDayJobsTest.find(decor, session, false))));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The sheet's add-homework entry opens the add screen, which next() returns.
        click(TeacherDayJobsTest.find(sheet.getWindow().getDecorView(), add, false));
        return screens.next();
    }

    /** The second Monday ahead that is no holiday: 1AC-1's session of that day is never the class's next one. */
    private static LocalDate secondMonday() {
        // Holiday records from the stub, each with date_debut and date_fin strings.
        java.util.List<java.util.Map<String, Object>> holidays = DevMain.stubRecords("joursFeries");
        // TemporalAdjusters.next is strictly after today, so on a Monday the count starts with the
        // following week.
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        // found counts Mondays free of holidays; the loop ends only through the return.
        for (int found = 0; ; monday = monday.plusWeeks(1)) {
            String day = monday.toString();
            // ISO strings of one form sort like their dates: a holiday from "<day>T00:00" to
            // "<day>T18:00" covers the day, because its start sorts before "<day>T23:59:59" and
            // its end after "<day>", a prefix of it.
            if (holidays.stream().noneMatch(h -> ((String) h.get("date_debut")).compareTo(day + "T23:59:59") <= 0
                    && ((String) h.get("date_fin")).compareTo(day) >= 0) && ++found == 2) return monday;
        }
    }

    @Test
    public void t5PublishedHomeworkReachesTheParent() throws Exception {
        Activity home = home(DevMain.TEACHER_LOGIN, DevMain.TEACHER_PASSWORD);
        assertTrue(home instanceof HomeEnseignantActivity);
        LocalDate monday = secondMonday();
        Crossing crossing = new Crossing();
        // The delegate is set before the add screen opens, so the worker's and the merge's posts
        // go through Crossing.
        androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(crossing);
        Activity add;
        try {
            add = addFromTheHome(home, monday, "08:00 - 10:00");
            assertTrue(add instanceof AddHomeworkActivity);
            // Both latches must reach zero; if either wait timed out, a count stays above zero and
            // this fails.
            assertTrue("held where they cross", screens.waitFor(() -> crossing.merged.getCount() == 0 && crossing.posted.getCount() == 0));
        } finally {
            // The default executor is restored even when an assertion fails, so no later post is
            // held.
            androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(null);
        }
        // The expected label is built from the device's default locale and the chosen Monday, in
        // the same form the screen uses.
        String picked = add.getString(R.string.session_of) + " " + new java.text.SimpleDateFormat("EEEE dd MMMM yyyy", java.util.Locale.getDefault())
                .format(java.sql.Date.valueOf(monday));
        screens.settle(1000);
        // The label must name the picked Monday, not the text used for the class's next session;
        // on failure the message shows the whole screen.
        assertTrue(shown(add), shown(add).contains("1AC-1") && shown(add).contains(picked) && !shown(add).contains(add.getString(R.string.next_class)));
        publish(add, "T5 devoir publié");
        // The stub keeps the session start as the day at 08:00 with no milliseconds or zone; get()
        // throws if no record has this description.
        assertEquals(monday + "T08:00:00", DevMain.stubRecords("devoirs").stream().filter(d -> "T5 devoir publié".equals(d.get("description")))
                .findFirst().get().get("dateDebutSeanceRecuperation"));
        // Clears the local database, so the parent's data can only come from the server.
        background(() -> { ma.gov.men.massar.data.database.AppDatabase.getInstance(screens.app).clearAllTables(); return null; }); // as a logout does

        Activity parent = home(DevMain.PARENT_LOGIN, DevMain.PARENT_PASSWORD);
        screens.tap(parent, R.id.homework, "homework");
        app.data.repository.HomeworkRepository2 homeworks = new app.data.repository.HomeworkRepository2(screens.app);
        assertTrue(screens.waitFor(() -> {
            app.absence.model.StudentDetails h = background(() -> homeworks.findRecordSync(monday + "T08:00:00.000Z", monday + "T10:00:00.000Z"));
            // getLevel holds the typed text on the parent's side, as the draft test also checks.
            return h != null && "T5 devoir publié".equals(h.getLevel());
        }));
    }

    @Test
    public void t5AnEmptyTextIsRefusedAndBackKeepsADraft() throws Exception {
        assertTrue(home(DevMain.TEACHER_LOGIN, DevMain.TEACHER_PASSWORD) instanceof HomeEnseignantActivity);
        LocalDate tuesday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.TUESDAY));
        // The screen is opened for next Tuesday's 10:00 to 12:00 seance of 1AC-2.
        Activity add = addHomework(tuesday, "10:00", "12:00", "1AC-2");
        screens.type(add, R.id.exerciseContentField, " ");
        click(add.findViewById(R.id.publishButton));
        // String.valueOf turns a missing error into "null", so the assertion fails rather than
        // throwing.
        assertEquals(add.getString(R.string.exercise_content_required), String.valueOf(((android.widget.EditText) add.findViewById(R.id.exerciseContentField)).getError()));

        screens.type(add, R.id.exerciseContentField, "T5 brouillon");
        // Leaving with text typed must store the homework as a draft for this seance.
        add.onBackPressed();
        app.data.repository.HomeworkRepository2 homeworks = new app.data.repository.HomeworkRepository2(screens.app);
        assertTrue(screens.waitFor(() -> {
            app.absence.model.StudentDetails h = background(() -> homeworks.findRecordSync(tuesday + "T10:00:00.000Z", tuesday + "T12:00:00.000Z"));
            // The stored record is a draft that holds the typed text.
            return h != null && h.isDraft() && "T5 brouillon".equals(h.getLevel());
        }));
    }

    @Test
    public void t6TeacherSeesWhoDidItAndDeletesTheHomework() throws Exception {
        assertTrue(home(DevMain.TEACHER_LOGIN, DevMain.TEACHER_PASSWORD) instanceof HomeEnseignantActivity);
        LocalDate wednesday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY));
        String start = wednesday + "T10:00:00.000Z", end = wednesday + "T12:00:00.000Z";
        // Publishes first, so the detail screen has a homework to delete.
        publish(addHomework(wednesday, "10:00", "12:00", "1AC-2"), "T6 devoir");
        app.absence.model.ScheduleItem seance = background(() -> new app.data.repository.MonthlyRepository(screens.app).findByPair(start, end));
        Activity detail = screens.start(new Intent(screens.app, ma.gov.men.massar.ui.activities.DetailHomeworkActivity.class).putExtra("seance", seance));
        ma.gov.men.massar.ui.activities.DetailHomeworkActivity d = (ma.gov.men.massar.ui.activities.DetailHomeworkActivity) detail;
        // The delete button becomes visible once the homework has loaded.
        assertTrue(screens.waitFor(() -> d.deleteButton != null && d.deleteButton.getVisibility() == android.view.View.VISIBLE));
        assertTrue(shown(detail).contains("T6 devoir"));
        // The server id is read before deleting, since the screen's homework goes away afterwards.
        String id = d.homework.getStudentCode();
        click(d.deleteButton);
        assertTrue(screens.waitFor(() -> dialogText().contains(detail.getString(R.string.homework_deleted_success))));
        androidx.lifecycle.LiveData<ma.gov.men.massar.data.modelhelpers.ApiResponse<app.schedule.HomeWorkQuery.Data>> onServer =
                new app.data.remote.StudentRepository(ApiClientFactory.createApolloClient(screens.app), null).loadById(Integer.parseInt(id));
        // An observer keeps the LiveData active so the query runs; it is never removed.
        onServer.observeForever(r -> { });
        assertTrue(screens.waitFor(() -> onServer.getValue() != null && onServer.getValue().body != null));
        // The server returns no homework for the deleted id.
        assertTrue(onServer.getValue().body.homeWork().isEmpty());
    }
}
