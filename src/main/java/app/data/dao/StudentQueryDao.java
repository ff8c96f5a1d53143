/*
 * Declares student lookups and seance or homework date queries keyed by date or student id; the
 * LiveData methods are observable, and the others return results directly.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.Student;
import app.homework.model.StudentRecord;

import java.util.List;

public interface StudentQueryDao {
     public Student getStudentByServerId(int ServId);

     public List<StudentRecord> getSeancesByDate(String date);

     /**
      * Returns an observable list of seance dates for the student with this id.
      */
     public LiveData<List<String>> getSeanceDatesForStudent(int id);

     List<String> getHomeworkIdsForStudent(int id);

     LiveData<List<String>> getAllSeanceDates();

     public List<StudentRecord> getSeancesForDatesAndStudents(String date, List<Integer> ids);

     public List<Student> getStudentsByDate(String date);

     LiveData<List<StudentRecord>> getSeancesLiveByDate(String date);

    List<Student> getAllStudentsList();
}
