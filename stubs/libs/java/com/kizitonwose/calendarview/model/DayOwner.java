/*
 * Stand-in for CalendarView by kizitonwose (com.github.kizitonwose:CalendarView, JitPack only, not served here):
 * own code written from the app's callers. Whose day a calendar cell shows: the month(s) set up, or one before
 * or after them.
 */
package com.kizitonwose.calendarview.model;

public enum DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
