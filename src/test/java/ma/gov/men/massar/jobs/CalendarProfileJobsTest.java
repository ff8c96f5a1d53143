/*
 * Runs the calendar, timetable, profile and settings flows of the seed accounts through the app's
 * screens against the stub server. home() skips onboarding, logs in and lets the home screen
 * settle. The other helpers then open a menu item, tap timetable sessions or profile sections, and
 * read back the shown texts through DevMain.Screens.texts. Database reads and writes go through
 * db(), which runs them on another thread and waits for the result. After each test, the screens
 * are closed and both the default locale and the static TeacherProfileViewModel.instance are
 * reset.
 */
package ma.gov.men.massar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.impl.WorkManagerImpl;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import app.absence.model.ClassModel;
import app.data.dao.ClassDao2;
import app.data.remote.ApiClientFactory;
import app.ui.viewmodel.TeacherProfileViewModel;
import app.util.AppHelper;
import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.eleve.DevMain;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.stub.StubServer;
import ma.gov.men.massar.ui.activities.EdtActivity;
import ma.gov.men.massar.ui.activities.TeacherProfileActivity;
import ma.gov.men.massar.ui.fragments.enseignantCalendar.EnsCalendarFragment;

/**
 * T16 school calendar, T17/P9 timetable, T19 teacher profile, T20 teacher settings, from the homes of the seed
 * accounts against the stub server.
 */
@RunWith(DevMain.Runner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CalendarProfileJobsTest {
    /**
     * These are the ids of the two classes the timetable test seeds, paired there with 1AC-1 and
     * 1AC-2.
     */
    private static final String C1 = "6f1c2a3e-0000-4000-8000-000000000001", C2 = "6f1c2a3e-0000-4000-8000-000000000002";
    private DevMain.Screens screens;
    /**
     * The locale is captured when the test instance is built, so stop() can restore it after a
     * test switches the language.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void start() throws Exception {
        StubServer.startForTests();
        screens = new DevMain.Screens(false);
    }

    @After
    public void stop() throws Exception {
        screens.close();
        Locale.setDefault(locale);
        // The field is cleared so the next test does not find a view model built in this test's
        // application.
        TeacherProfileViewModel.instance = null;
    }

    @Test
    public void teacherCalendarShowsTheExamsAndHolidaysOfTheSelectedDay() throws Exception {
        EnsCalendarFragment calendar = openCalendar();
        // seedDay moves the seed date the way the stub does, so the selected day is one that
        // carries the seeded exam.
        calendar.calendarFragment.getMassarCalendarView().setSelectedDate(seedDay(2027, 1, 20));
        assertTrue(screens.waitFor(() -> "Examen local du premier semestre".equals(calendar.eventTitle.getText().toString())));
        // On a holiday, the holiday title fills in and the event title is hidden.
        calendar.calendarFragment.getMassarCalendarView().setSelectedDate(seedDay(2027, 1, 27));
        assertTrue(screens.waitFor(() -> "Vacances de mi-année".equals(calendar.holidayTitle.getText().toString())));
        assertFalse(calendar.eventTitle.isShown());
    }

    @Test
    public void teacherTimetableShowsTheWeekOfHisClasses() throws Exception {
        Activity home = home(DevMain.TEACHER_LOGIN, DevMain.TEACHER_PASSWORD);
        // what the teacher's class loader stores (kept if it stored them first)
        db(() -> {
            ((ClassDao2) AppDatabase.getInstance(screens.app).classDao()).__insertionAdapterOfClassModel.insert(Arrays.asList(
                    new ClassModel(C1 + "MATHfalse", C1, 1, "1AC-1", "MATH", "1AC", false),
                    new ClassModel(C2 + "MATHfalse", C2, 2, "1AC-2", "MATH", "1AC", false)));
            // The insert runs through db() because Room rejects database access on the main
            // thread.
            return null;
        });
        menu(home, R.id.schedule);
        List<String> sheets = sheets(screens.next());
        // Each check needs one session sheet that holds all of its texts; the whole list is
        // printed if the check fails.
        assertTrue(sheets.toString(), sheets.stream().anyMatch(s -> s.contains("1AC-2") && s.contains("Karim Alaoui")));
        // the session's hours with their minutes in two digits (1AC-2, 10:00 to 12:00)
        assertTrue(sheets.toString(), sheets.stream().anyMatch(s -> s.contains("1AC-2") && s.contains("10:00") && s.contains("12:00")));
        assertTrue(sheets.toString(), sheets.stream().anyMatch(s -> s.contains("Sciences de la vie et de la terre") && s.contains("Laboratoire (L1)")));
    }

    @Test
    public void parentTimetableShowsTheChildClassWeek() throws Exception {
        Activity home = home(DevMain.PARENT_LOGIN, DevMain.PARENT_PASSWORD);
        // The parent home has a schedule button of its own, while the teacher reaches the
        // timetable through the services menu.
        screens.tap(home, R.id.schedule, "schedule");
        List<String> sheets = sheets(screens.next());
        assertTrue(sheets.toString(), sheets.stream().anyMatch(s -> s.contains("Français") && s.contains("Nadia Berrada")));
        // No session of the teacher's other class may appear in the child's week.
        assertTrue(sheets.toString(), sheets.stream().noneMatch(s -> s.contains("1AC-2")));
    }

    @Test
    public void teacherProfileShowsIdentityFamilyAndPay() throws Exception {
        Activity home = home(DevMain.TEACHER_LOGIN, DevMain.TEACHER_PASSWORD);
        screens.tap(home, R.id.enseignantImageView, "avatar");
        Activity profile = screens.next();
        assertTrue(profile instanceof TeacherProfileActivity);
        assertTrue(screens.waitFor(() -> texts(profile).contains("Karim Alaoui")));
        assertTrue(section(profile, R.id.administrativeStatus).contains("AB123456"));
        screens.tap(profile, R.id.familyStatus, "family");
        assertTrue(texts(profile).containsAll(Arrays.asList("Samira Alaoui", "Adam Alaoui")));
        ViewGroup rows = profile.findViewById(R.id.statusList);
        // The last row of the family list is clicked. Its dialog must show that member's name
        // together with the relation.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        screens.settle(300);
        assertTrue(DevMain.Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("Adam Alaoui", "Fils")));
        ShadowDialog.getLatestDialog().dismiss();
        // Back closes the family section, so the pay section then opens from the profile's main
        // view.
        profile.onBackPressed();
        List<String> pay = section(profile, R.id.tv_situation_comptable);
        assertTrue(pay.toString(), pay.containsAll(Arrays.asList("9876.54", "Retraite", "650.00", "Traitement de base", "6500.00")));
    }

    @Test
    public void teacherSettingsStoreTheSwitchesOpenTheLinksAndChangeTheLanguage() throws Exception {
        Activity home = home(DevMain.TEACHER_LOGIN, DevMain.TEACHER_PASSWORD);
        // Tapping the row turns the homework switch off and stores false under its key. The marks
        // key is not touched and still reads true.
        screens.tap(home, R.id.switchHomeworkLayout, "homework notifications");
        assertFalse(((CompoundButton) home.findViewById(R.id.switchHomework)).isChecked());
        assertFalse(AppHelper.getBoolPrefOrTrue(home, "ensMassarNotifHomework"));
        assertTrue(AppHelper.getBoolPrefOrTrue(home, "ensMassarNotifNote"));
        screens.tap(home, R.id.privacy, "privacy");
        // Robolectric records started activities instead of running them. The next recorded intent
        // must carry the privacy link as its data.
        Intent link = shadowOf(screens.app).getNextStartedActivity();
        assertEquals(home.getString(R.string.privacy_link), link.getDataString());
        screens.tap(home, R.id.languageLayout, "language");
        // The language dialog is the latest dialog shown; picking Arabic must store the locale ar.
        ShadowDialog.getLatestDialog().findViewById(R.id.arabicLayout).performClick();
        screens.settle(600);
        assertEquals("ar", AppHelper.getLocale(screens.app).getLanguage());
    }

    /** Pull to refresh on the calendar replaces each list (one copy of each row), the other one stays. */
    @Test
    public void calendarRefreshKeepsOneCopyOfExamsAndHolidays() throws Exception {
        EnsCalendarFragment calendar = openCalendar();
        screens.pullToRefresh(calendar.refreshLayout);
        screens.settle(3000);
        int[] n = db(() -> {
            // For each table, the query counts all rows and the distinct pairs of start date and
            // title. Equal counts mean the refresh added no duplicate rows, and counts above zero
            // mean the lists were not emptied.
            android.database.Cursor c = AppDatabase.getInstance(screens.app).query("select (select count(*) from exams),"
                    + " (select count(distinct dateDebut || libelleExamenFr) from exams), (select count(*) from holidays),"
                    + " (select count(distinct dateDebut || libelleJourFerie) from holidays)", null);
            c.moveToFirst();
            int[] out = {c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3)};
            c.close();
            return out;
        });
        assertTrue(Arrays.toString(n), n[0] > 0 && n[0] == n[1] && n[2] > 0 && n[2] == n[3]);
    }

    // ----------------------------------------------------------------------------------------------

    private Activity home(String login, String password) throws Exception {
        AppHelper.setBoolPref(screens.app, "should_onboard", false);
        screens.launch();
        screens.login(screens.next(), login, password);
        // This next() is the splash screen shown after login; the one after it is the role's home.
        // The 2000 ms settle lets the home load its data.
        screens.next();
        Activity home = screens.next();
        screens.settle(2000);
        return home;
    }

    /** Taps an item of the teacher's services menu. */
    private void menu(Activity home, int item) {
        screens.tap(home, R.id.menuServices, "services");
        // The services menu opens as a DialogFragment, so the item is clicked inside that
        // fragment's dialog.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                ((DialogFragment) f).getDialog().findViewById(item).performClick();
            }
        }
        screens.settle(1500);
    }

    private EnsCalendarFragment openCalendar() throws Exception {
        Activity home = home(DevMain.TEACHER_LOGIN, DevMain.TEACHER_PASSWORD);
        menu(home, R.id.calendar);
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof EnsCalendarFragment) {
                EnsCalendarFragment calendar = (EnsCalendarFragment) f;
                // The calendar is returned only once its first two session items have labels,
                // meaning its data has loaded.
                assertTrue(screens.waitFor(() -> !calendar.seanceItems.get(0).getLabels().isEmpty()
                        && !calendar.seanceItems.get(1).getLabels().isEmpty()));
                return calendar;
            }
        }
        throw new AssertionError("no calendar");
    }

    /** The texts of the bottom sheet of each session of the timetable once it shows. */
    private List<String> sheets(Activity edt) {
        assertTrue(edt instanceof EdtActivity);
        // Each child of stickerBox is one session of the week.
        ViewGroup box = ((EdtActivity) edt).timetable.stickerBox;
        assertTrue(screens.waitFor(() -> box.getChildCount() > 0));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < box.getChildCount(); i++) {
            // Each click opens a bottom sheet. Its texts are joined with " | " into one string,
            // and the sheet is dismissed so the next click's sheet becomes the latest dialog.
            box.getChildAt(i).performClick();
            screens.settle(100);
            Dialog sheet = ShadowDialog.getLatestDialog();
            out.add(String.join(" | ", DevMain.Screens.texts(sheet.getWindow().getDecorView())));
            sheet.dismiss();
        }
        return out;
    }

    /** Opens a profile section, returns its texts, goes back. */
    private List<String> section(Activity profile, int item) {
        screens.tap(profile, item, "section");
        screens.settle(500);
        List<String> shown = texts(profile);
        // Going back returns to the profile's main view, so the next section can be opened from
        // there.
        profile.onBackPressed();
        screens.settle(200);
        return shown;
    }

    private static List<String> texts(Activity screen) {
        return DevMain.Screens.texts(screen.getWindow().getDecorView());
    }

    private static <T> T db(Callable<T> work) throws Exception {
        // get() blocks until the work has run and rethrows any failure wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** A day of the seed as the stub moves it (whole weeks) into the school year that holds today. */
    private static org.threeten.bp.LocalDate seedDay(int year, int month, int day) {
        LocalDate today = LocalDate.now();
        // The school year starts in September, so in an earlier month it began in the previous
        // calendar year.
        int target = today.getMonthValue() >= 9 ? today.getYear() : today.getYear() - 1;
        long days = ChronoUnit.DAYS.between(LocalDate.of(2026, 9, 1), LocalDate.of(target, 9, 1));
        // The shift is rounded to whole weeks so the day keeps its weekday. For example, if the
        // two Septembers are 365 days apart, 365 / 7.0 ≈ 52.14 rounds to 52 weeks, and the day
        // moves 364 days. In the seed's own school year the shift is zero.
        LocalDate d = LocalDate.of(year, month, day).plusDays(Math.round(days / 7.0) * 7);
        // The date is converted to the ThreeTen backport type that the calendar view's
        // setSelectedDate takes.
        return org.threeten.bp.LocalDate.of(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
    }
}
