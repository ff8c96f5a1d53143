/*
 * Callback receiving a schedule item together with the id of the chosen action.
 */
package app.ui.seance.callbacks;

import app.absence.model.ScheduleItem;

public interface ActionListener {
    void onAction(ScheduleItem seance, String selectedActionId);
}
