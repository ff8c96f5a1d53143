/*
 * Callback that receives a LocalDate chosen by whatever component it is registered with.
 */
package app.calendar.day;

import org.threeten.bp.LocalDate;

public interface DateSelectListener {
	void onDateSelected(LocalDate date);
}
