/*
 * Declares a matches test over a calendar library CalendarDay value.
 */
package app.calendar.view;

import com.kizitonwose.calendarview.model.CalendarDay;

public class CalendarDayFilter {
	public boolean matches(CalendarDay day) {
		throw null;
	}
}
