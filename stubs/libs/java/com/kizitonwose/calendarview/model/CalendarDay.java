/*
 * Stand-in for CalendarView by kizitonwose (com.github.kizitonwose:CalendarView, JitPack only, not served here):
 * own code written from the app's callers. One cell of the calendar: a date and whose day it is.
 */
package com.kizitonwose.calendarview.model;

import org.threeten.bp.LocalDate;

public final class CalendarDay {

    private final LocalDate date;
    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    public int getDay() {
        return date.getDayOfMonth();
    }
}
