/*
 * Abstract data access for notes keyed by student. clearAndInsert reads the row count for the
 * given student id, logs that count under TAG, then inserts the whole list through insertAll. A
 * subclass supplies every abstract query and write.
 */
package app.data.dao;

import android.util.Log;

import androidx.lifecycle.LiveData;

import app.absence.model.Note;
import app.absence.model.Reply;

import java.util.List;

public abstract class ScheduleEntryDao {
   public static final String TAG = "m0";

   public void clearAndInsert(long studentId, List<Note> entries) {
      int deleted = this.countByKey(studentId);
      Log.d(TAG, "clearAndInsert: " + deleted);
      this.insertAll(entries);
   }

   public abstract void insert(Note note);

   public abstract boolean hasEntry(long id, int kind);

   public abstract int countByKey(long studentId);

   public abstract long[] insertAll(List<Note> notes);

   public abstract void clearTable();

   public abstract LiveData<List<Reply>> getItemsByType(int type);
}
