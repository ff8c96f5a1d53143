/*
 * Abstract DAO for homework-to-student links whose only implemented method, updateIfExisting, runs
 * countByKey on each item and calls update only when that count is exactly one; the other abstract
 * methods give lookups, bulk insert and delete of links, class rosters, element groups and a flag
 * setter.
 */
package app.data.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.absence.model.ClassRoster;
import app.absence.model.ElementGroup;
import app.absence.model.HomeworkStudentCrossRef;

import java.util.List;

public abstract class RecordUpsertDao {

  public void updateIfExisting(@NonNull final List<HomeworkStudentCrossRef> items) {
    for (final HomeworkStudentCrossRef item : items) {
      // studentId is passed as its decimal text, so a student id of 42 is counted under the key
      // "42"; an item with no matching row is neither updated nor inserted.
      final int recordCount =
          countByKey(item.homeworkId, String.valueOf(item.studentId));

      // Only items for which b reports exactly one match are passed on to g.
      if (recordCount == 1) {
        update(item);
      }
    }
  }

  public abstract int countByKey(String id, String key);

  public abstract HomeworkStudentCrossRef getByNameAndOrder(String ID, int key);

  public abstract ClassRoster getByCode(String branchID);

  public abstract List<Long> insertAllIds(List<HomeworkStudentCrossRef> items);

  public abstract void update(HomeworkStudentCrossRef item);

  public abstract LiveData<List<ElementGroup>> getAllLive(String classID);

  public abstract void setFlag(String ids, int value, boolean active);

  public abstract void deleteAll(List<HomeworkStudentCrossRef> items);
}
