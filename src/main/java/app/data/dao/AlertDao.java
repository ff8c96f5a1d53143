/*
 * Declares alert storage: it writes lists of student records and counted labels, updates them,
 * deletes alerts one at a time or all at once, and exposes per-nefstat counts and summaries as
 * LiveData.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.CountedLabel;
import app.absence.model.StudentRecord;
import app.homework.model.ProgramItem;

import java.util.List;

public interface AlertDao {
   LiveData<Integer> countAlerts(String nefstat);

   LiveData<List<ProgramItem>> getAlertSummaries(String nefstat);

   void insertTargets(List<CountedLabel> labels);

   void insertAlerts(List<StudentRecord> records);

   void deleteAllAlerts();

   void updateAlerts(List<StudentRecord> records);

   void deleteAlertById(int id);
}
