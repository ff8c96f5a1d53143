/*
 * Hosts a MassarCalendarView and feeds it from a CalendarViewModel scoped to the parent fragment.
 * The parent sets the date listener, scroll listener and week mode through setters before
 * onActivityCreated runs. observeData then connects four LiveData streams to the calendar, pushes
 * those settings to it and selects today. Setters called after observeData has run no longer reach
 * the calendar.
 */
package ma.gov.men.massar.ui.fragments.calendarDetails.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.fragments.calendarDetails.calendar.view.MassarCalendarView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import app.ui.fragments.BaseListFragment;
import app.ui.calendar.base.CalendarViewModel;
import app.calendar.day.DateSelectListener;
import app.calendar.agenda.AgendaEntry;
import app.calendar.view.CalendarDayFilter;
import app.util.DateUtils;

public class CalendarFragment extends BaseListFragment {
	@BindView(R.id.massarCalendarView)
	public MassarCalendarView massarCalendarView;
	@BindView(R.id.loading)
	public View loading;
	public CalendarViewModel viewModel;
	public View rootView;
	public DateSelectListener dateSelectListener;
	public MassarCalendarView.ScrollListener scrollListener;
	/**
	 * Defaults to month layout, and the value is only passed to the calendar once, in observeData.
	 */
	public Boolean weekMode = false;

	public final void observeData() {
		LifecycleOwner owner = getViewLifecycleOwner();

		// Each period start or end emission re-runs the calendar's setup, and each list of agenda
		// entries redraws the day dots.
		viewModel.getPeriodStart().observe(owner, this::showFirstMonth);
		viewModel.getPeriodEnd().observe(owner, this::showLastMonth);
		viewModel.getSeanceItems().observe(owner, this::showTagDots);
		viewModel.getUiEvents().observe(owner, this::setCalendarBehavior);

		// The listener is set before the today selection below, so it receives today once at
		// startup.
		massarCalendarView.setCalendarDayItemClickListener(dateSelectListener);
		massarCalendarView.setWeek(weekMode);
		// A null listener is skipped, leaving the calendar's own listener unchanged.
		if (scrollListener != null) {
			massarCalendarView.setScrollListener(scrollListener);
		}
		// setSelectedDate notifies dateSelectListener even when today is already selected.
		massarCalendarView.setSelectedDate(LocalDate.parse(DateUtils.getCurrentDateString()));
	}

	private void setCalendarBehavior(CalendarDayFilter dayFilter) {
		massarCalendarView.setCalendarViewBehavior(dayFilter);
	}

	public static CalendarFragment newInstance() {
		CalendarFragment fragment = new CalendarFragment();
		
		return fragment;
	}

	private void showFirstMonth(YearMonth month) {
		massarCalendarView.setFirstMonth(month);
	}

	private void showLastMonth(YearMonth month) {
		massarCalendarView.setLastMonth(month);
	}

	private void showTagDots(List<AgendaEntry> agendaEntries) {
		massarCalendarView.setTagDots(agendaEntries);
	}

	public void setDateSelectListener(DateSelectListener dateSelectListener) {
		this.dateSelectListener = dateSelectListener;
	}

	public void setScrollListener(MassarCalendarView.ScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	public void setWeek(Boolean weekMode) {
		this.weekMode = weekMode;
	}

	public CalendarFragment() {
		// Required empty public constructor
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// getParentFragment requires this fragment to be nested, and the parent and this child
		// receive the same view model instance.
		viewModel = new ViewModelProvider(getParentFragment()).get(CalendarViewModel.class);
		observeData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.calendar_fragment, container, false);
		ButterKnife.bind(this, rootView);

		return rootView;
	}

	/**
	 * Returns null until onCreateView has bound the view.
	 */
	public MassarCalendarView getMassarCalendarView() {
		return massarCalendarView;
	}
}
