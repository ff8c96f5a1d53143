/*
 * Callback that SeanceAdapter2 calls with the ScheduleItem of a clicked row.
 */
package app.seance.list;

import app.absence.model.ScheduleItem;

public interface SeanceSelectListener {
	void onSeanceSelected(ScheduleItem seance);
}
