/*
 * Holds the state shared by the calendar screens: month bounds, the current month, the day filter,
 * schedule items and agenda entries, each in its own MutableLiveData. Lookups are delegated to
 * MonthlyRepository and AbsenceRepository2. getSeanceSetsForMonth wraps the monthly count query in
 * a CacheKey whose lambda builds the LiveData only when it is invoked, and that query switches
 * over the repository's name list so it reruns when the names change. The later methods are
 * aliases that forward to getPeriodsBySeance, getPeriodsByRange, setPeriods, getSeanceItems or one
 * of the repository's name lists.
 */
package app.ui.calendar.base;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ma.gov.men.massar.data.modelhelpers.Resource;

import org.threeten.bp.YearMonth;

import app.absence.model.ScheduleItem;
import app.calendar.agenda.AgendaEntry;
import app.calendar.view.CalendarDayFilter;
import app.data.repository.AbsenceRepository2;
import app.data.repository.GradeRepository;
import app.data.repository.MonthlyRepository;
import app.data.repository.NoteRepository2;
import app.util.CacheKey;

public class CalendarViewModel extends AndroidViewModel {

    /**
     * Lower bound of the month range. BaseCalendarFragment.initViewModel sets it, and
     * getPeriodStart exposes it only as LiveData.
     */
    public MutableLiveData<YearMonth> fromMonthData = new MutableLiveData<>();

    public MutableLiveData<YearMonth> toMonthData = new MutableLiveData<>();

    public MonthlyRepository dashboardRepository;
    public AbsenceRepository2 absenceDataRepository;

    public MutableLiveData<List<AgendaEntry>> seanceItemsData = new MutableLiveData<>();

    public MutableLiveData<CalendarDayFilter> uiEventData = new MutableLiveData<>();

    /**
     * Month the calendar shows, written by setCurrentMonth with setValue, so it must be written on
     * the main thread.
     */
    public MutableLiveData<YearMonth> currentMonth = new MutableLiveData<>();

    public MutableLiveData<List<ScheduleItem>> periodsData = new MutableLiveData<>();

    public CalendarViewModel(Application app) {
        super(app);
        new MutableLiveData<>();
        new MutableLiveData<>();
        dashboardRepository = new MonthlyRepository(app);
        new NoteRepository2(app);
        new GradeRepository(app);
        absenceDataRepository = new AbsenceRepository2(app);
    }

    public final LiveData<Resource<Integer>> getCalendarResource(YearMonth yearMonth) {
        LiveData<List<String>> names = absenceDataRepository.getNames();
        // switchMap drops the previous count source each time the name list emits again, then
        // loads the count for the new names in the same month.
        LiveData<Resource<Integer>> first = Transformations.switchMap(names, name -> loadSeancesForMonth(yearMonth, name));
        return first;
    }

    private LiveData<Resource<Integer>> loadSeancesForMonth(YearMonth yearMonth, List<String> name) {
        return dashboardRepository.fetchCountForNames(name, yearMonth);
    }

    public void setCurrentMonth(YearMonth yearMonth) {
        currentMonth.setValue(yearMonth);
    }

    private LiveData<Resource<Integer>> loadMonthResources(YearMonth yearMonth) {
        return getCalendarResource(yearMonth);
    }

    /**
     * A null month gives an empty set. Otherwise the set holds one key named PAR_SEANCES followed
     * by the month's text, whose lambda defers building the count LiveData until the key's
     * consumer invokes it.
     */
    public Set<CacheKey> getSeanceSetsForMonth(String id, YearMonth yearMonth) {
        Set<CacheKey> result = new HashSet<>();
        if (yearMonth != null) {
            result.add(new CacheKey<>(() -> loadMonthResources(yearMonth), "PAR_SEANCES" + yearMonth));
        }
        return result;
    }

    public MutableLiveData<CalendarDayFilter> getUiEvents() {
        return uiEventData;
    }

    /**
     * Returns the list directly rather than through LiveData, so it blocks the caller;
     * BaseCalendarFragment calls it only from worker threads.
     */
    public List<String> getSeanceTypes(int id) {
        return absenceDataRepository.getNamesForClass(id);
    }

    public LiveData<YearMonth> getPeriodStart() {
        return fromMonthData;
    }

    public LiveData<YearMonth> getPeriodEnd() {
        return toMonthData;
    }

    public MutableLiveData<List<ScheduleItem>> getPeriodsData() {
        return periodsData;
    }

    public LiveData<List<ScheduleItem>> getPeriodsBySeance(String seanceName) {
        return dashboardRepository.getItemsByPrefix(seanceName);
    }

    public LiveData<List<ScheduleItem>> getPeriodsByRange(String start, String end) {
        return dashboardRepository.getItemsByPrefixRange(start, end);
    }

    public LiveData<List<String>> getSeanceNames() {
        return dashboardRepository.getNameList();
    }

    public LiveData<List<String>> getSeanceLabels() {
        return dashboardRepository.getNames();
    }

    public LiveData<List<AgendaEntry>> getSeanceItems() {
        return seanceItemsData;
    }

    public void setFromMonth(YearMonth yearMonth) {
        fromMonthData.setValue(yearMonth);
    }

    public void setToMonth(YearMonth yearMonth) {
        toMonthData.setValue(yearMonth);
    }

    /**
     * Uses setValue, so it must be called on the main thread; the aliases setSeances, display and
     * setEvents all end here.
     */
    public void setPeriods(List<ScheduleItem> periods) {
        periodsData.setValue(periods);
    }

    /**
     * Same main-thread rule. updateSeanceSelection calls this with the fragment's own list
     * instance.
     */
    public void setSeanceItems(List<AgendaEntry> seances) {
        seanceItemsData.setValue(seances);
    }

    // The teacher screens (EnsignantDashboardFragment, EnsCdtFragment, EnseignantCcFragment,
    // EnsignantHomeworkListFragment, EnsCalendarFragment) and ParentControlsAndExamsFragment read and
    // push the same data under these names: the day's seances by ISO date prefix, the seance list
    // that DetailsFragment shows, and the legend entries.
    public LiveData<List<ScheduleItem>> getSeancesByDate(String date) {
        return getPeriodsBySeance(date);
    }

    public LiveData<List<ScheduleItem>> loadItems(String date) {
        return getPeriodsBySeance(date);
    }

    public void setSeances(List<ScheduleItem> seances) {
        setPeriods(seances);
    }

    public LiveData<List<AgendaEntry>> getAgendaEntries() {
        return getSeanceItems();
    }

    public LiveData<List<AgendaEntry>> getDayItems() {
        return getSeanceItems();
    }

    // The parent screens (ParentCahierTextFragment, ParentAbsenceFragment, ParentHomeworkListFragment,
    // ParentControlsAndExamsFragment) and the homework dots of the teacher screens: the class's
    // seances of a day, the list DetailsFragment shows, and the dates with homework (isDraft = 0)
    // or drafts (isDraft = 1).
    public LiveData<List<ScheduleItem>> getDailyCahierTexts(String date, String classId) {
        return getPeriodsByRange(date, classId);
    }

    public LiveData<List<ScheduleItem>> getEventsFor(String date, String classId) {
        return getPeriodsByRange(date, classId);
    }

    @SuppressWarnings("unchecked")
    public void display(List items) {
        setPeriods(items);
    }

    public void setEvents(List<ScheduleItem> events) {
        setPeriods(events);
    }

    public LiveData<List<String>> getHomeworkEntries() {
        return dashboardRepository.getNameList();
    }

    public LiveData<List<String>> getHomeworkDates() {
        return dashboardRepository.getNameList();
    }

    /**
     * Unlike the two methods above it, this reads getAllNames rather than getNameList.
     */
    public LiveData<List<String>> getDraftDates() {
        return dashboardRepository.getAllNames();
    }
}
