/*
 * Declares the reads and writes on Student records: a bulk insert, a live count, a summary by
 * codeEtab, single-record lookups that either observe or return once, and live title and
 * ScheduleItem lists for one seance_id.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.ScheduleItem;
import app.absence.model.Student;
import app.absence.model.StudentDetails;

import java.util.List;

public interface LessonDao {

    void insertLessons(List<Student> list);

    LiveData<Integer> countLessons();

    LiveData<StudentDetails> getSummary(String codeEtab);

    LiveData<Student> observeLesson(int cahierTextId);

    Student getLesson(int id);

    public List<Student> getAllLessons();

    public LiveData<List<Student>> observeAllLessons();

    public LiveData<List<String>> getTitles(int seance_id, boolean hasAttchment);

    public LiveData<List<ScheduleItem>> getContents(int seance_id, String title);
}
