/*
 * Declares schedule storage: replaceSchedules writes a list, and getSchedulesByKey observes the
 * entries for a class id as LiveData.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.Evaluation2;

import java.util.List;

public interface ScheduleDao {
   void replaceSchedules(List<Evaluation2> schedules);

   LiveData<List<Evaluation2>> getSchedulesByKey(String classId);
}
