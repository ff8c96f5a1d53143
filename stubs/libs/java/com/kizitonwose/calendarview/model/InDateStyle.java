/*
 * Stand-in for CalendarView by kizitonwose (com.github.kizitonwose:CalendarView, JitPack only, not served here):
 * own code written from the app's callers. Which months start with the previous month's days ("in-dates") to
 * fill their first week: all of them, or only the first month set up.
 */
package com.kizitonwose.calendarview.model;

public enum InDateStyle {
    ALL_MONTHS,
    FIRST_MONTH
}
