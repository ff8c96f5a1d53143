/*
 * Declares data access for Notice records: a bulk insert, a full delete, and LiveData lookups of
 * one notice by key, of distinct strings and of a count.
 */
package app.data.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.absence.model.Notice;

import java.util.List;

public interface GradeDao {
  void insertAll(@NonNull List<Notice> items);

  void deleteAll();

  LiveData<Notice> getByKeyLive(String key, String noticesFlag);

  LiveData<List<String>> getDistinctLive(String key);

  LiveData<Integer> countLive(String classId, String d);
}
