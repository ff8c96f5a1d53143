/*
 * Stand-in for CalendarView by kizitonwose (com.github.kizitonwose:CalendarView, JitPack only, not served here):
 * own code written from the app's callers. One page of the calendar: its month and its rows of days (a whole
 * month, or fewer rows when the row count is limited, down to one week).
 */
package com.kizitonwose.calendarview.model;

import org.threeten.bp.YearMonth;

import java.util.List;

public final class CalendarMonth {

    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays;

    public CalendarMonth(YearMonth yearMonth, List<List<CalendarDay>> weekDays) {
        this.yearMonth = yearMonth;
        this.weekDays = weekDays;
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }
}
