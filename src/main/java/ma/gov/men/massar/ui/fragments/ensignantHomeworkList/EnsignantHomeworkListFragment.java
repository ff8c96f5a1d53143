/*
 * Runs a teacher's homework calendar screen. Picking a date loads that day's sessions into
 * calendarViewModel. Tapping a session looks up its homework and opens the detail screen, the add
 * screen, or a toast, depending on the lookup result and whether the date is editable.
 * setupListeners adds draft and homework legend entries, feeds their date lists to the dot
 * markers, and installs a filter that flags days where no homework can be made. viewModel13 is
 * assigned only in initViews and is read by session checks and the day filter, so initViews must
 * run before either of them.
 */
package ma.gov.men.massar.ui.fragments.ensignantHomeworkList;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.AddHomeworkActivity;
import ma.gov.men.massar.ui.activities.DetailHomeworkActivity;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;

import app.absence.model.ScheduleItem;
import app.absence.model.StudentDetails;
import app.ui.calendar.base.BaseCalendarFragment;
import app.calendar.day.DateSelectListener;
import app.calendar.view.CalendarDayFilter;
import app.calendar.agenda.AgendaEntry;
import app.calendar.agenda.AgendaType;
import app.seance.list.SeanceSelectListener;
import app.ui.dashboard.viewmodel.DashboardViewModel;
import app.util.CacheKey;
import com.kizitonwose.calendarview.model.CalendarDay;

/**
 * Gives the base calendar fragment a date listener, a session listener, cache keys, a day filter
 * and legend entries, and returns false from shouldShowCalendar.
 */
public class EnsignantHomeworkListFragment extends BaseCalendarFragment {
    public View rootView;
    /**
     * Comes from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks for DashboardViewModel shares this instance.
     */
    public DashboardViewModel viewModel13;
    @BindView(R.id.add_homework)
    public Button add_homework_button;
    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;

    /**
     * Called from onCreateView after the views are bound, because massarToolbar is null until
     * then.
     */
    public final void setupToolbar() {
        massarToolbar.setTitleText(R.string.parent_dashboard_homework);
        massarToolbar.setIcon(R.drawable.ic_notes);
        massarToolbar.invalidate();
    }

    /**
     * Keeps the LiveData for the last selected date so the next selection can detach it; otherwise
     * a late result for an earlier date could replace the sessions of the current one.
     */
    private LiveData<List<ScheduleItem>> daySeances;

    /**
     * LocalDate.toString yields the ISO form (four-digit year, two-digit month and day), which is
     * the key passed to getSeancesByDate.
     */
    private void loadHomeworkForDate(LocalDate localDate) {
        if (daySeances != null) daySeances.removeObservers(getViewLifecycleOwner());
        daySeances = calendarViewModel
                .getSeancesByDate(localDate.toString());
        daySeances.observe(getViewLifecycleOwner(), this::showHomeworkList);

    }

    /**
     * Marks each given date with the HOMEWORK legend type through the base class.
     */
    private void showHomeworkDots(List<String> dates) {
        updateSeanceSelection(AgendaType.HOMEWORK, dates);
    }

    /**
     * Marks each given date with the DRAFT legend type through the base class.
     */
    private void showDraftDots(List<String> dates) {
        updateSeanceSelection(AgendaType.DRAFT, dates);
        Log.d("EnsHomeworkListFragment","initCalendarTagDots: " + dates);
    }

    /**
     * Passes the adjacent flag straight through to viewModel13 and returns its result LiveData
     * unchanged.
     */
    private LiveData<ma.gov.men.massar.data.modelhelpers.Resource<Integer>> getHomeworkLiveData(boolean adjacent) {
        return viewModel13.getHomeworks(adjacent);
    }

    /**
     * Each emission for the selected date replaces the session list held by calendarViewModel.
     */
    private void showHomeworkList(List<ScheduleItem> seance) {
        calendarViewModel.setSeances(seance);
    }

    /**
     * Looks up homework for the session by its start and end strings; the answer arrives
     * asynchronously through onSessionChecked.
     */
    private void checkSessionHomework(ScheduleItem scheduleItem) {
        LiveData<StudentDetails> homeworkStudentCrossRefs = viewModel13.getHomeworkForSeance(
                scheduleItem.getStartDate(),
                scheduleItem.getEndDate());
        homeworkStudentCrossRefs.observe(getViewLifecycleOwner(), h -> onSessionChecked(homeworkStudentCrossRefs, scheduleItem, h));
    }

    private void onSessionChecked(LiveData<StudentDetails> homeworkStudentCrossRefs,
                                  ScheduleItem scheduleItem,
                                  StudentDetails homework) {
        // Detaches at the first emission so the choice below is made once per tap; left attached,
        // a later data change would start another activity.
        homeworkStudentCrossRefs.removeObservers(getViewLifecycleOwner());

        // If there exists at least one homework, then show the existing
        // homework, else create a new one
        if (homework != null) {
            // A non-null result means homework already exists for the session, so the detail
            // screen opens instead of a new one being created.
            openHomeworkDetail(scheduleItem);
        } else if (viewModel13.isDateEditable(scheduleItem.getStartDate())) {
            // create new Homework on this date
            openAddHomework(scheduleItem.getStartDate(), scheduleItem.getEndDate());
        } else {
            // Runs when there is no homework and the start date is not editable, so nothing opens.
            Toast.makeText(getContext(), R.string.message_error_pas_possible_de_cree_devoir, Toast.LENGTH_SHORT).show();
        }
    }

    public static EnsignantHomeworkListFragment newInstance() {
        return new EnsignantHomeworkListFragment();
    }

    @Override
    public void initViews() {
        // Scoped to the activity, not this fragment, so the instance is shared with sibling
        // screens.
        viewModel13 = new ViewModelProvider(getActivity()).get(DashboardViewModel.class);
    }

    @OnClick(R.id.add_homework)
    public void add_new_homework() {
        // Opens the add screen with no start_date or end_date extras, unlike openAddHomework.
        startActivity(new Intent(getContext(), AddHomeworkActivity.class));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the view to the
        // container itself.
        rootView = inflater.inflate(R.layout.ensignant_homework_list_fragment, container, false);
        // Must follow inflation, since it looks the annotated views up inside rootView.
        ButterKnife.bind(this, rootView);
        setupToolbar();
        return rootView;
    }

    public final void openHomeworkDetail(ScheduleItem scheduleItem) {
        Intent intent = new Intent(getContext(), DetailHomeworkActivity.class);
        // The whole session goes in under the "seance" key for the detail screen.
        intent.putExtra("seance", scheduleItem);
        startActivity(intent);
    }

    public final void openAddHomework(String startDate, String endDate) {
        Intent intent = new Intent(getContext(), AddHomeworkActivity.class);
        // The session bounds travel as the same strings used for the homework lookup.
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        startActivity(intent);
    }

    @Override
    public boolean shouldShowCalendar() {
        return false;
    }

    @Override
    public DateSelectListener getCalendarConfig() {
        // The method reference serves as the DateSelectListener, so each date choice goes through
        // loadHomeworkForDate.
        return this::loadHomeworkForDate;
    }

    @Override
    public Set<CacheKey> getSeanceSet(boolean adjacent, YearMonth month) {
        Set<CacheKey> c = new HashSet<>();
        // The lambda defers getHomeworkLiveData until the key's supplier is called, and the
        // adjacent flag it captures is passed on then; the set always holds just this one key,
        // named "ENS_HOMEWORKS".
        c.add(new CacheKey<>(()-> getHomeworkLiveData(adjacent), "ENS_HOMEWORKS"));
        return c;
    }

    @Override
    public SeanceSelectListener getSeanceProvider() {
        // Each session tap goes through checkSessionHomework.
        return scheduleItem -> checkSessionHomework(scheduleItem);
    }

    @Override
    public void accept(String s) {

    }

    @Override
    public void setupListeners() {
        // Each legend entry is added before its dates are observed, so the type already has a
        // colour and label when its dots arrive; drafts use grey, homework uses blue.
        seanceItems.add(new AgendaEntry(AgendaType.DRAFT, getResources().getColor(R.color.medium_grey),
                getString(R.string.draft)));
        calendarViewModel.getDraftDates().observe(getViewLifecycleOwner(),this::showDraftDots);

        seanceItems.add(
                new AgendaEntry(AgendaType.HOMEWORK, getResources().getColor(R.color.medium_blue),
                        getString(R.string.homewrok_exist)));
        calendarViewModel
                .getHomeworkDates().observe(getViewLifecycleOwner(), this::showHomeworkDots);

        // Installs the filter that flags every day whose date viewModel13 reports as not editable.
        setMonthState(new DateAvailabilityFilter());
    }

    @Override
    public ViewModelStoreOwner getStoreOwner() {
        // Returns the fragment, not the activity, as the store owner, unlike viewModel13, which is
        // scoped to the activity.
        return this;
    }

    // Filters out the days on which no homework can be created
    public class DateAvailabilityFilter extends CalendarDayFilter {
        @Override
        public boolean matches(CalendarDay day) {
            // Formats the day with four-digit year and zero-padded month and day, matching the
            // string form isDateEditable receives elsewhere.
            String s = day.getDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            // Negated so the filter matches exactly the days on which homework cannot be created.
            return !viewModel13.isDateEditable(s);
        }
    }

}
