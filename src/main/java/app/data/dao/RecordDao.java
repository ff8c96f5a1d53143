/*
 * Contract for ControlContinu rows: read all rows or filter by matiere and type, insert singly or
 * in bulk with returned row ids, and observe ClassSelection by flag.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.ClassSelection;
import app.absence.model.ControlContinu;

import java.util.List;

public interface RecordDao {
    List<ControlContinu> getAll();

    List<ControlContinu> getByKeys(String matiere, String type);

    void insertAll(List<ControlContinu> controlContinuList);

    void insert(ControlContinu controlContinu);

    long[] insertAndReturnIds(List<ControlContinu> controlContinuList);

    LiveData<List<ClassSelection>> observeByFlag(boolean flag);
}
