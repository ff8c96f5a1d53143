/*
 * Declares bulk insert and delete of SubjectInfo rows, plus a filtered LiveData stream of
 * EnrolledClass results.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.SubjectInfo;
import app.homework.model.EnrolledClass;

import java.util.List;

public interface SeanceDao {
    void insertAll(List<SubjectInfo> list);

    void deleteAll();

    LiveData<List<EnrolledClass>> observeSeances(int modelId, String targetDate, String rowNumber);
}
