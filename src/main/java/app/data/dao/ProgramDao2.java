/*
 * Declares program-schedule storage. It covers ScheduleControl lists and single items observed by
 * class, numeric id or field combinations, and a ScheduleItem lookup by class, unit and label. It
 * also covers label and name lists, inserts, updates, and deletes of one item, one class or
 * everything.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.ScheduleControl;
import app.absence.model.ScheduleItem;

import java.util.List;

public interface ProgramDao2 {

    LiveData<List<ScheduleControl>> getItemsByClass(String unitId);

    void insertItems(List<ScheduleControl> scheduleList);

    LiveData<ScheduleControl> observeById(int itemIndex);

    LiveData<ScheduleControl> getItemByFields(String classId, String unitId, String unitTitle, String itemTitle);

    LiveData<List<String>> getLabelsByClass(String classId);

    LiveData<List<String>> getNames();

    void deleteAll();

    void deleteByClass(String classId);

    LiveData<ScheduleControl> getByKey(long itemId);

    LiveData<ScheduleItem> getUnitByFields(String className, String unitIndex, String label);

    LiveData<ScheduleControl> getItemByDetails(String className, String unitIndex, String unitTitle, String unitItem);

    public void updateItem(ScheduleControl item);

    public int deleteItem(ScheduleControl item);

}
