/*
 * Contract exposing one schedule id's GroupOwner rows as LiveData.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.GroupOwner;

import java.util.List;

public interface ScheduleDao2 {
    LiveData<List<GroupOwner>> observeByScheduleId(long scheduleId);
}
