/*
 * Declares the cursus_scolaire access: a batch insert, the distinct cycle ids, and one student's
 * records, both as live lists.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.ExamResult2;
import app.homework.model.LocalizedSeance;

import java.util.List;

public interface CursusDao {

  void insertAll(List<ExamResult2> records);

  LiveData<List<String>> getCycleIds();

  LiveData<List<LocalizedSeance>> getCursusByStudent(int studentId);
}
