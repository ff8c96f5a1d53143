package app.data.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.absence.model.Schedule;
import app.homework.model.KeyedItem;

import java.util.List;

/**
 * Schedule writes plus LiveData reads, each keyed by one string.
 */
public interface ScoreDao {
  void a(@NonNull List<Schedule> items);

  void b();

  LiveData<Integer> c(String id);

  LiveData<List<KeyedItem>> d(String ID);
}
