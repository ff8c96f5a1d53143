/*
 * Stand-in for CalendarView by kizitonwose (com.github.kizitonwose:CalendarView, JitPack only, not served here):
 * own code written from the app's callers. Makes the container of a day cell's view once, then binds a day to it
 * each time the cell shows one.
 */
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

public interface DayBinder<T extends ViewContainer> {

    T create(View view);

    void bind(T container, CalendarDay day);
}
