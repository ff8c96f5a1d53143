package app.calendar.view;

import k.h.a.b.b;

public class CalendarDayFilter {
	public boolean matches(b day) {
		throw null;
	}
}
