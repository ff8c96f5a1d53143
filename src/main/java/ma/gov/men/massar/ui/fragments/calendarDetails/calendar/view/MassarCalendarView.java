/*
 * Wraps the library CalendarView with a month header, previous and next arrows, a weekday legend
 * and coloured dots per day. The constructor sets a range of three months either side of the
 * current month and calls initViews. initViews labels the legend, installs the day binder, sets up
 * the calendar and flips the arrows for right-to-left layouts. Callers then push data through
 * setters: range bounds rebuild the calendar, entries and selection redraw cells, and setWeek
 * switches between a one-row week strip and a six-row month grid. Each scroll updates the header
 * and notifies the ScrollListener.
 */
package ma.gov.men.massar.ui.fragments.calendarDetails.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import ma.gov.men.massar.eleve.R;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

import app.calendar.day.DateSelectListener;
import app.calendar.agenda.AgendaEntry;
import app.calendar.view.CalendarDayFilter;
import app.calendar.view.CalendarDayViewHolder;
import app.util.AppHelper;
import app.util.DateUtils;

public class MassarCalendarView extends LinearLayout {
	/**
	 * Static, so shared by every instance. setupCalendar raises it, and the first week-mode bind
	 * lowers it after jumping to today.
	 */
	public static boolean scrollToToday = false;
	public View rootView;
	public TextView monthText;
	public ImageView previousButton;
	public ImageView nextButton;
	public CalendarView calendarView;
	public LinearLayout legendLayout;
	public LocalDate selectedDate = LocalDate.now();
	public LocalDate firstDate;
	public LocalDate lastDate;
	public LocalDate currentDate;
	public DateTimeFormatter monthFormatter;
	public int currentMonthValue;
	public YearMonth fromMonth;
	public YearMonth currentMonth;
	public YearMonth toMonth;
	public DateSelectListener dateSelectListener;
	public ScrollListener scrollListener;
	public List<AgendaEntry> agendaEntries;
	public CalendarDayFilter dayFilter;
	public Boolean weekMode = true;

	/**
	 * Monday-first order matches the first day passed to setup, so legend child i labels calendar
	 * column i.
	 */
	public DayOfWeek[] daysOfWeek;
	
	public MassarCalendarView(Context context) {
		this(context, null);
	}
	public MassarCalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		currentMonth = YearMonth.now();
		// The range is the current month plus or minus three, e.g. June gives March to September,
		// seven months.
		fromMonth = currentMonth.minusMonths(3);
		toMonth = currentMonth.plusMonths(3);
		agendaEntries = new ArrayList<>();
		initViews(context);
	}

	private void onNextClicked(View view) {
		// This local shadows the currentMonth field and is only used in month mode.
		YearMonth currentMonth = calendarView.findFirstVisibleMonth().getYearMonth(); // Récupère le mois actuel
		if (weekMode) {
			// Week mode steps seven days from the first visible day; month mode steps one whole
			// month.
			calendarView.smoothScrollToDate(calendarView.findFirstVisibleDay().getDate().plusWeeks(1)); // Avance d'une semaine
		} else {
			YearMonth nextMonth = currentMonth.plusMonths(1);
			calendarView.smoothScrollToMonth(nextMonth);
		}
	}
	private void onPreviousClicked(View view) {
		YearMonth currentMonth = calendarView.findFirstVisibleMonth().getYearMonth(); // Récupère le mois actuel
		if (weekMode) {
			calendarView.smoothScrollToDate(calendarView.findFirstVisibleDay().getDate().minusWeeks(1));
		} else {
			YearMonth previousMonth = currentMonth.minusMonths(1);
			calendarView.smoothScrollToMonth(previousMonth);
		}
	}

	/**
	 * Returns null as the Kotlin Unit result expected by the library's month scroll listener.
	 */
	private Unit onMonthScrolled(CalendarMonth calendarMonth) {
		String monthName;
		String year;
		// The formatter is rebuilt on each scroll from the locale AppHelper reports.
		monthFormatter = DateTimeFormatter.ofPattern("MMMM", AppHelper.getLocale(getContext()));
		if (weekMode) {
			List<List<CalendarDay>> items = calendarMonth.getWeekDays();
			// In week mode the visible "month" is a strip of days, so its bounds are the first
			// cell of the first row and the last cell of the last row.
			firstDate = items.get(0).get(0).getDate();
			lastDate = items.get(items.size() - 1).get(items.get(items.size() - 1).size() - 1).getDate();
			if (toYearMonth(firstDate).getMonth().equals(toYearMonth(lastDate).getMonth())) {
				monthName = monthFormatter.format(firstDate);
				year = String.valueOf(toYearMonth(firstDate).getYear());
			} else {
				// A strip crossing two months in one year shows "April-May" with one year. One
				// crossing from December into January joins both years with a dash.
				monthName = monthFormatter.format(firstDate) + "-" + monthFormatter.format(lastDate);
				year = (firstDate.getYear() == lastDate.getYear()) ? String.valueOf(firstDate.getYear()) : firstDate.getYear() + "-" + lastDate.getYear();
			}
			if (scrollListener != null) {
				// In week mode the listener gets the month of the strip's first day.
				scrollListener.onMonthChanged(toYearMonth(firstDate));
			}
		} else {
			monthName = monthFormatter.format(calendarMonth.getYearMonth());
			year = String.valueOf(calendarMonth.getYearMonth().getYear());
			if (scrollListener != null) {
				scrollListener.onMonthChanged(calendarMonth.getYearMonth());
			}
		}
		monthText.setText(AppHelper.capitalize(monthName) + " " + year);
		return null;
	}

	public CalendarView getCalendarView() {
		return calendarView;
	}

	// Calendar view: Here we define how to create a view (cell) for a calendarDay
	public void setupDayBinder() {
		calendarView.setDayBinder(new DayBinder<ViewContainer>() {

			private void onDayClicked(CalendarDay calendarDay, View view) {
				// Taps only select days owned by the displayed month that are not Sundays;
				// adjacent-month days and Sundays ignore taps.
				if (calendarDay.getOwner().equals(DayOwner.THIS_MONTH)) {
					if (calendarDay.getDate().getDayOfWeek() != DayOfWeek.SUNDAY) {
						setSelectedDate(calendarDay.getDate());
					}
				}
			}

			@Override
			public ViewContainer create(View view) {
				return new CalendarDayViewHolder(view);
			}

			@Override
			public void bind(ViewContainer container, CalendarDay calendarDay) {
				CalendarDayViewHolder cell = ((CalendarDayViewHolder) container);
				FrameLayout cellContainer = cell.getCell();
				TextView tv = cell.getDayText();
				LinearLayout tagDotView = cell.getDotView();

				// Containers are reused for different days, so the click listener is rebound on
				// every bind.
				container.getView().setOnClickListener(v -> onDayClicked(calendarDay, v));

				tv.setText(String.format(Locale.getDefault(), "%d", calendarDay.getDate().getDayOfMonth()));

				// Background and text colour are reset first because cells are recycled. Styles
				// then apply in order: today highlight, selected background, filter grey text.
				cellContainer.setBackground(null);
				tv.setTextColor(getResources().getColor(R.color.dark_grey_blue));


				// Today is matched by month number and day of month only; the year is not
				// compared.
				if (calendarDay.getDate().getMonthValue() == currentMonthValue) {
					if (currentDate.getDayOfMonth() == calendarDay.getDay())
						cellContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.calendar_today_selected));
				}

				if (calendarDay.getOwner().equals(DayOwner.THIS_MONTH)) {
					if (calendarDay.getDate().getDayOfWeek() != DayOfWeek.SUNDAY) {
						// Set selected date
						if (selectedDate.equals(calendarDay.getDate())) {
							tv.setTextColor(getResources().getColor(R.color.white));
							cellContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.calendar_selected));
						}

						// Check if date item in certain day filter, color it in grey color text if so
						if (dayFilter != null) {
							// The filter changes only the text colour, after the selected style,
							// so a selected filtered day keeps its selected background with grey
							// text.
							if(dayFilter.matches(calendarDay)) {
								tv.setTextColor(getResources().getColor(R.color.low_grey));
							}
						}
					}
				} else {
					// Days belonging to adjacent months are always grey and never selected.
					tv.setTextColor(getResources().getColor(R.color.grey));
				}

				// Dots are cleared before re-adding, otherwise recycled cells would accumulate
				// dots.
				tagDotView.removeAllViews();
				for (AgendaEntry entry : agendaEntries) {
					// An entry marks the day when any of its labels begins with the day's ISO
					// yyyy-MM-dd string from LocalDate.toString.
					boolean isToday = entry.getLabels().stream().anyMatch(date -> date.startsWith(calendarDay.getDate().toString()));
					if (isToday) {
						// The entry id is passed to addDot, which applies it as the dot's colour
						// filter.
						addDot(tagDotView, entry.getId());
					}
				}

				//if we are in weekMode we want to scroll real quick to the actual day just at first scroll
				if (weekMode && scrollToToday) {
					// Only the first week-mode bind after setupCalendar jumps to today; clearing
					// the flag stops later binds from snapping back.
					calendarView.scrollToDate(currentDate);
					scrollToToday = false;
				}
			}
		});
	}

	public final void updateWeekdayLabels() {
		for (int i = 0; i < legendLayout.getChildCount(); i++) {
			TextView tv = ((TextView) legendLayout.getChildAt(i));
			// Child i is labelled with daysOfWeek[i], so the legend may hold at most seven
			// TextView children.
			tv.setText(AppHelper.capitalize(daysOfWeek[i].getDisplayName(TextStyle.SHORT, AppHelper.getLocale(getContext()))));
		}
	}

	public final void addDot(LinearLayout tagDotView, int color) {
		ImageView dot = new ImageView(getContext());
		dot.setImageResource(R.drawable.calendar_dot_item);

		// The int is used as an ARGB tint over the dot drawable.
		dot.setColorFilter(color);

		tagDotView.addView(dot, new LinearLayout.LayoutParams(
				AppHelper.dpToPx(6),
				AppHelper.dpToPx(6)));
	}
	public final void initViews(Context context) {
		// Inflating with this as root attaches the layout inside this LinearLayout and returns
		// this as rootView.
		rootView = inflate(context, R.layout.view_calendar, this);

		legendLayout = findViewById(R.id.legendLayout);
		calendarView = rootView.findViewById(R.id.calendarView);
		monthText = rootView.findViewById(R.id.calendarMonth);
		previousButton = rootView.findViewById(R.id.calendarPrevious);
		nextButton = rootView.findViewById(R.id.calendarNext);

		daysOfWeek = new DayOfWeek[]{
				DayOfWeek.MONDAY,
				DayOfWeek.TUESDAY,
				DayOfWeek.WEDNESDAY,
				DayOfWeek.THURSDAY,
				DayOfWeek.FRIDAY,
				DayOfWeek.SATURDAY,
				DayOfWeek.SUNDAY,
		};

		// The legend needs daysOfWeek, which is filled just above.
		updateWeekdayLabels();
		setupDayBinder();
		setupCalendar();
		updateNavIcons();
	}

	public void setSelectedDate(LocalDate theDate) {
		// Choosing the already-selected date skips the redraw but still calls the listener.
		// Otherwise both the old and new cells are redrawn so only one shows as selected.
		if (!selectedDate.equals(theDate)) {
			LocalDate oldDate = selectedDate;
			selectedDate = theDate;
			calendarView.notifyDateChanged(selectedDate);
			calendarView.notifyDateChanged(oldDate);
		}
		if (dateSelectListener != null) {
			dateSelectListener.onDateSelected(selectedDate);
		}
	}
	public final void setupCalendar() {
		scrollToToday = true;
		currentDate = DateUtils.getCurrentDate();
		// The month number comes from LocalDate.now, while currentDate comes from DateUtils.
		currentMonthValue = LocalDate.now().getMonthValue();

		calendarView.setup(fromMonth, toMonth, DayOfWeek.MONDAY);
		nextButton.setOnClickListener(this::onNextClicked);
		previousButton.setOnClickListener(this::onPreviousClicked);
		calendarView.setMonthScrollListener(this::onMonthScrolled);
	}

	public void setCalendarDayItemClickListener(DateSelectListener dateSelectListener) {
		this.dateSelectListener = dateSelectListener;
	}

	public void setCalendarViewBehavior(CalendarDayFilter dateFilter) {
		dayFilter = dateFilter;
	}

	public void setFirstMonth(YearMonth yearMonth) {
		if (yearMonth != null) {
			fromMonth = yearMonth;
			// Every non-null bound re-runs the whole setup and then returns to the month captured
			// at construction.
			calendarView.setup(fromMonth, toMonth, DayOfWeek.MONDAY);
			calendarView.scrollToMonth(currentMonth);
		}
	}
	public void setLastMonth(YearMonth yearMonth) {
		if (yearMonth != null) {
			toMonth = yearMonth;
			calendarView.setup(fromMonth, toMonth, DayOfWeek.MONDAY);
			calendarView.scrollToMonth(currentMonth);
		}
	}
	public void setScrollListener(ScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}
	public void setTagDots(List<AgendaEntry> seanceItems) {
		// The list is kept by reference and must not be null, because bind iterates it.
		// notifyCalendarChanged rebinds every cell so the dots are redrawn.
		agendaEntries = seanceItems;
		calendarView.notifyCalendarChanged();
	}
	public void setWeek(Boolean value) {
		weekMode = value;
		if (value) {
			// Week mode uses one row with no month boundaries, so weeks scroll continuously across
			// months. Month mode uses six rows, enough for any Monday-first month.
			calendarView.setInDateStyle(InDateStyle.FIRST_MONTH);
			calendarView.setMaxRowCount(1);
			calendarView.setHasBoundaries(false);
		} else {
			calendarView.setInDateStyle(InDateStyle.ALL_MONTHS);
			calendarView.setMaxRowCount(6);
			calendarView.scrollToMonth(currentMonth);
			calendarView.setHasBoundaries(true);
		}
	}

	public final void updateNavIcons() {
		// In right-to-left layouts the arrow icons are swapped, so previous points right and next
		// points left.
		if (AppHelper.isRtl(getContext())) {
			previousButton.setImageDrawable(ContextCompat.getDrawable(
					getContext(),
					R.drawable.ic_keyboard_arrow_right_black_24dp
					));
			nextButton.setImageDrawable(ContextCompat.getDrawable(
					getContext(),
					R.drawable.ic_keyboard_arrow_left_black_24dp
					));
		}
	}

	public interface ScrollListener {
		/**
		 * Called from onMonthScrolled with the visible month, or with the first day's month in
		 * week mode.
		 */
		void onMonthChanged(YearMonth yearMonth);
	}
	public final YearMonth toYearMonth(LocalDate date) {
		// Drops the day, keeping only the year and month.
		return YearMonth.of(date.getYear(), date.getMonth());
	}
}
