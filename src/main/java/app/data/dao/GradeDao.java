package app.data.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.absence.model.Notice;

import java.util.List;

/**
 * Notice writes. All reads return LiveData and take only string keys.
 */
public interface GradeDao {
  void a(@NonNull List<Notice> items);

  void b();

  LiveData<Notice> e(String key, String noticesFlag);

  LiveData<List<String>> c(String key);

  LiveData<Integer> d(String classId, String d);
}
