/*
 * Drives a calendar screen that hosts a calendar child fragment and a seance-list child fragment,
 * and loads each month's cache keys on a background thread. Scrolling the calendar to another
 * month calls changeMonth, which stores the month in CalendarViewModel and starts
 * loadCalendarData. That method merges the subclass's seance keys with the monthly count key,
 * skips any set already loaded, and posts viewModel.execute to the main thread. Pull-to-refresh
 * reruns the seance keys for the selected month with forceUpdate set. Subclasses supply the views,
 * listeners, store owner and seance key sets, and onActivityCreated fixes the order in which they
 * are wired.
 */
package app.ui.calendar.base;

import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.fragments.calendarDetails.calendar.CalendarFragment;
import ma.gov.men.massar.ui.fragments.calendarDetails.details.DetailsFragment;

import org.threeten.bp.YearMonth;

import app.calendar.agenda.AgendaEntry;
import app.calendar.agenda.AgendaType;
import app.calendar.day.DateSelectListener;
import app.calendar.view.CalendarDayFilter;
import app.log.MessageSink;
import app.seance.list.SeanceSelectListener;
import app.ui.fragments.BaseListFragment;
import app.ui.loading.LoadingStatusHandler;
import app.util.AppHelper;
import app.util.CacheKey;
import app.util.DateUtils;

public abstract class BaseCalendarFragment extends BaseListFragment implements MessageSink {

    public SwipeRefreshLayout refreshLayout;

    public CalendarViewModel calendarViewModel;
    /**
     * Month the calendar currently shows. It starts at the current month, is replaced by
     * changeMonth, and is read by refreshSeances.
     */
    public YearMonth selectedMonth = YearMonth.now();

    /**
     * Entries whose labels updateSeanceSelection rewrites before republishing the whole list
     * through calendarViewModel.
     */
    public List<AgendaEntry> seanceItems;

    /**
     * Every seance key set already handed to the view model, so a month that is revisited does not
     * register its seance keys again.
     */
    public List<Set<CacheKey>> loadedSeanceSets;

    /**
     * The same record for the monthly count key sets that come from
     * CalendarViewModel.getSeanceSetsForMonth.
     */
    public List<Set<CacheKey>> loadedCalendarSets;

    public CalendarFragment calendarFragment;

    public NestedScrollView dashboardScrollView;
    public FragmentContainerView seanceListContainer;
    public FragmentContainerView calendarContainer;

    public abstract void setupListeners();

    public abstract void initViews();

    public abstract DateSelectListener getCalendarConfig();

    public abstract SeanceSelectListener getSeanceProvider();

    /**
     * The default of false puts the calendar child in week mode, because setupCalendar passes
     * !shouldShowCalendar() to setWeek.
     */
    public boolean shouldShowCalendar() {
        return false;
    }


    public Pair<String, String> getTitleExtra() {
        return null;
    }

    /**
     * Layout-change callback added by accept, so every relayout of the seance list scrolls the
     * dashboard toward the calendar container.
     */
    private void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        scrollToView(dashboardScrollView, calendarContainer);
    }

    /**
     * Asks the subclass for freshly forced seance keys for the shown month and renders them;
     * checkAndRefresh posts this to the main looper.
     */
    private void refreshSeances() {
        Set<CacheKey> afterCalendarRes = getSeanceSet(true, selectedMonth);
        renderItems(afterCalendarRes);
    }

    /**
     * Runs on a worker thread and is synchronized so that overlapping month loads cannot
     * interleave their updates of the loaded-set lists and the view model's keys. It does nothing
     * while the class's seance type names contain a null entry. A set already present in its
     * loaded list is swapped for an empty one, so only new keys reach addKeys after clearKeys. For
     * example, a return to a month seen before finds both sets, both become empty, the sum is 0
     * and nothing is posted; a first visit gives a nonzero sum and viewModel.execute runs on the
     * main looper.
     */
    private synchronized void loadCalendarData(YearMonth month) {
        int profileId = AppHelper.getChildSelected(requireActivity().getApplication());
        List<String> names = calendarViewModel.getSeanceTypes(profileId);
        if (!names.contains(null)) {
            Set<CacheKey> seanceCacheSets = getSeanceSet(false, month);
            String profielCode = AppHelper.getProfile(getActivity()).getCode();
            Set<CacheKey> calendarCacheSets = calendarViewModel.getSeanceSetsForMonth(profielCode, month);
            if (viewModel.containsSet(loadedSeanceSets, seanceCacheSets)) {
                seanceCacheSets = new HashSet<>();
            } else {
                loadedSeanceSets.add(seanceCacheSets);
            }

            if (viewModel.containsSet(loadedCalendarSets, calendarCacheSets)) {
                calendarCacheSets = new HashSet<>();
            } else {
                loadedCalendarSets.add(calendarCacheSets);
            }

            viewModel.clearKeys();
            Set<CacheKey> calendarRes = new HashSet<>();
            calendarRes.addAll(calendarCacheSets);
            calendarRes.addAll(seanceCacheSets);
            viewModel.addKeys(calendarRes);

            if (seanceCacheSets.size() + calendarRes.size() != 0) {
                new Handler(Looper.getMainLooper()).post(this::notifyDataChanged);
            }
        }
    }

    /**
     * Subclass hook returning the seance cache keys for a month; forceUpdate is true from
     * pull-to-refresh and false from month loads.
     */
    public abstract Set<CacheKey> getSeanceSet(boolean forceUpdate, YearMonth month);

    /**
     * Scroll listener of the calendar child. The activity check keeps a load from starting once
     * the fragment is detached, because loadCalendarData calls requireActivity.
     */
    private void changeMonth(YearMonth yearMonth) {
        selectedMonth = yearMonth;

        calendarViewModel.setCurrentMonth(yearMonth);
        if (getActivity() != null) {
            loadMonthInBackground(yearMonth);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        refreshLayout = getView().findViewById(R.id.swiperefresh);
        seanceItems = new ArrayList<>();
        initViews();
        // initViewModel must run before setupCalendar, because the changeMonth scroll listener
        // registered there writes to calendarViewModel.
        initViewModel();
        setupCalendar();
        setupListeners();
        setupSeanceList();
        // The loaded-set lists are created only here, so loadCalendarData depends on
        // onActivityCreated having run first.
        loadedSeanceSets = new ArrayList<>();
        loadedCalendarSets = new ArrayList<>();
        eventSource.bindRefresh(getView().findViewById(R.id.calendarLoading)
                , refreshLayout);
        dashboardScrollView = getView().findViewById(R.id.enseignantDashboardScrollView);
        seanceListContainer = getView().findViewById(R.id.fragment_container_seance_list);
        calendarContainer = getView().findViewById(R.id.fragment_container_calendar);
        // Loading status from the list view model goes to eventSource, which was bound to the
        // loading view and the refresh layout just above.
        viewModel.getStatus().observe(getViewLifecycleOwner(), this::onStatusChanged);
        refreshLayout.setOnRefreshListener(this::startRefresh);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public abstract ViewModelStoreOwner getStoreOwner();

    public void initViewModel() {
        // Takes the view model from the subclass's store owner, so every fragment using the same
        // owner gets the same instance; the month bounds come from DateUtils.getMonthRange.
        calendarViewModel = new ViewModelProvider(getStoreOwner()).get(CalendarViewModel.class);
        androidx.core.util.Pair pair = DateUtils.getMonthRange();
        calendarViewModel.setFromMonth((YearMonth) pair.first);
        calendarViewModel.setToMonth((YearMonth) pair.second);
    }

    @Override
    public void onBack() {
        viewModel.cancel();
    }

    private void onStatusChanged(Status status) {
        if (eventSource != null) {
            eventSource.showStatus(status);
        }
    }


    public CalendarFragment getCalendarFragment() {
        return calendarFragment;
    }

    /**
     * Sums the top offsets from the target view up to the scroll view, then animates over 500 ms
     * only when that moves the content down or leaves it in place. For example, a container at top
     * 120 inside a layout at top 40 gives y = 160: at scrollY 0 it animates to 160, while at
     * scrollY 300 nothing happens.
     */
    public final void scrollToView(final NestedScrollView scrollView, final View view) {
        Point childOffset = new Point();
        accumulateOffset(scrollView, view.getParent(), view, childOffset);
        int currentScrollY = scrollView.getScrollY();
        if (currentScrollY <= childOffset.y) {
            ObjectAnimator animSet = ObjectAnimator.ofInt(scrollView, "scrollY", childOffset.y);
            animSet.setDuration(500);
            animSet.start();
        }
    }

    /**
     * Recursive walk up the parent chain that adds each child's top to childOffset.y and stops at
     * ancestor. It expects view1 to lie inside ancestor and every parent on the way to be a
     * ViewGroup, because of the cast.
     */
    public final void accumulateOffset(ViewGroup ancestor, ViewParent view, View view1, Point childOffset) {
        ViewGroup parent = (ViewGroup) view;
        childOffset.y += view1.getTop();
        if (parent.equals(ancestor)) {
            return;
        } else {
            accumulateOffset(ancestor, parent.getParent(), parent, childOffset);
        }
    }

    /**
     * Pull-to-refresh handler. It starts a thread because checkAndRefresh reads the type names
     * synchronously from the repository.
     */
    private void startRefresh() {
        new Thread(this::checkAndRefresh).start();
    }

    /**
     * Builds the seance list child with the subclass's seance listener, the title pair and this
     * fragment as navigator, and adds it to the seance list container.
     */
    public final void setupSeanceList() {
        DetailsFragment fragment = DetailsFragment.newInstance();
        fragment.setSeanceListener(getSeanceProvider());
        fragment.setTitles(getTitleExtra());
        fragment.setNavigator(this);

        addChildFragment(fragment, R.id.fragment_container_seance_list, "CalendarFragment");
    }

    public final void setupCalendar() {
        calendarFragment = CalendarFragment.newInstance();
        calendarFragment.setDateSelectListener(getCalendarConfig());
        // Calendar child is created before the scroll view and containers are looked up, so
        // changeMonth never relies on those views.
        calendarFragment.setWeek(!shouldShowCalendar());
        calendarFragment.setScrollListener(this::changeMonth);
        addChildFragment(calendarFragment, R.id.fragment_container_calendar, "CalendarFragment");
    }

    /**
     * Both branches post to the main looper: a null among the class's type names only stops the
     * refresh spinner, and otherwise refreshSeances runs.
     */
    private void checkAndRefresh() {
        int profileId = AppHelper.getChildSelected(requireContext());

        if (!calendarViewModel.getSeanceTypes(profileId).contains(null)) {
            new Handler(Looper.getMainLooper()).post(this::refreshSeances);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> refreshLayout.setRefreshing(false));
        }
    }

    private void notifyDataChanged() {
        viewModel.execute();
    }

    /**
     * setValue requires the main thread, so callers must already be on it.
     */
    public void setMonthState(CalendarDayFilter dayState) {
        calendarViewModel.getUiEvents().setValue(dayState);
    }

    /**
     * MessageSink callback. If a child fragment whose simple class name matches the argument is
     * attached, the seance list container starts scrolling the dashboard on each layout change.
     */
    @Override
    public void accept(String targetFragmentClass) {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment.getClass().getSimpleName().equals(targetFragmentClass)) {
                seanceListContainer.addOnLayoutChangeListener(this::onLayoutChanged);
                break;
            }
        }
    }

    /**
     * Each call starts a new thread; the synchronized loadCalendarData makes overlapping loads run
     * one after another.
     */
    public final void loadMonthInBackground(YearMonth yearMonth) {
        new Thread(() -> loadCalendarData(yearMonth)).start();
    }

    /**
     * Sets the labels of each entry of the given type and, after each match, publishes the whole
     * list to calendarViewModel; an empty list or no match publishes nothing.
     */
    public void updateSeanceSelection(AgendaType absence, List<String> selectedNames) {
        for (int i = 0; i < seanceItems.size(); i++) {
            if (seanceItems.get(i).getType() == absence) {
                seanceItems.get(i).setLabels(selectedNames);
                calendarViewModel.setSeanceItems(seanceItems);
            }
        }
    }
}
