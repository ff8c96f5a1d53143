/*
 * Declares data access for Schedule records: a bulk insert, a full delete, a LiveData count for an
 * id, and a LiveData list of KeyedItem for an id.
 */
package app.data.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.absence.model.Schedule;
import app.homework.model.KeyedItem;

import java.util.List;

public interface ScoreDao {
  void insertAll(@NonNull List<Schedule> items);

  void deleteAll();

  LiveData<Integer> countLive(String id);

  LiveData<List<KeyedItem>> getAllLive(String ID);
}
