/*
 * Declares the absence store: batch insert, full delete, single-row updates of the error flag,
 * synchronous and LiveData lookups by start date, a count, and a join that yields a student's
 * schedule items for a date.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.Absence;
import app.absence.model.ScheduleItem;

import java.util.List;

public interface AbsenceDao {
    void insertAll(List<Absence> list);

    void deleteAll();

    LiveData<List<String>> observeDateDebuts();

    LiveData<Absence> observeByDateDebut(String dateDebut);

    Absence findByKey(String dateDebut);

    LiveData<Integer> countByDateDebut(String dateDebut);

    LiveData<Boolean> observeError(int absenceId);

    int updateError(boolean error, int absenceId);

    Absence findByDateDebut(String dateDebut);

    LiveData<List<ScheduleItem>> observeSeancesByDate(int studentId, String date);
}
