/*
 * Fills CalendarFragment's calendar view and loading view from the inflated layout, throwing if
 * either id is missing or the calendar has the wrong type. unbind is empty.
 */
package ma.gov.men.massar.ui.fragments.calendarDetails.calendar;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.fragments.calendarDetails.calendar.view.MassarCalendarView;

public class CalendarFragment_ViewBinding implements Unbinder {

	public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
		target.massarCalendarView = Utils.findRequiredViewAsType(source, R.id.massarCalendarView, "field 'massarCalendarView'", MassarCalendarView.class);
		target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
	}

	@Override
	public void unbind() {
	}
}
