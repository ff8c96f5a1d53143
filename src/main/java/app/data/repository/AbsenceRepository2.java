package app.data.repository;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;

import app.absence.model.Student;
import app.absence.model.StudentList;
import app.data.dao.GroupSummaryDao;
import app.data.dao.StudentQueryDao;
import app.homework.model.StudentRecord;

/**
 * Repository for reading cached absence data from local database only.
 * No network-bound logic; purely local data access.
 */
public class AbsenceRepository2 {

    public StudentQueryDao absenceDao;
    public GroupSummaryDao classDao;

    public static final String logTag = "r1";

    public AbsenceRepository2(Context context) {
        AppDatabase database = AppDatabase.getInstance(context);
        absenceDao = database.studentQueryDao();
        classDao = database.groupSummaryDao();
    }

    // Get absence students for a class (live)
    public LiveData<List<StudentRecord>> getAbsenceStudents(String date) {
        Log.d(logTag, "getAbsenceStudentsByClassId() called with: classId = [" + date + "]");
        return absenceDao.getSeancesLiveByDate(date);
    }

    // Get all absences
    public List<Student> getAllAbsences() {
        return absenceDao.getAllStudentsList();
    }

    // Get absence by ID
    public Student getAbsenceById(int id) {
        return absenceDao.getStudentByServerId(id);
    }

    // Get all absence dates (live)
    public LiveData<List<String>> getNames() {
        return absenceDao.getAllSeanceDates();
    }

    // Get dates for specific student (live)
    public LiveData<List<String>> getNamesByClass(int userId) {
        return absenceDao.getSeanceDatesForStudent(userId);
    }

    // Get students with class info (live)
    public LiveData<List<StudentRecord>> getStudentsLive(String classId) {
        // Each emission of the summary rebuilds the whole list, one StudentRecord per student, in
        // the summary's order.
        LiveData<StudentList> summaryLive = classDao.getSummary(classId);

        return Transformations.map(summaryLive, summary -> {
            List<StudentRecord> studentRecords = new ArrayList<>();
            if (summary == null) {
                return studentRecords;
            }
            for (Student student : summary.students) {
                studentRecords.add(new StudentRecord(student));
            }
            return studentRecords;
        });
    }

    // Get absence dates for student synchronously
    public List<String> getNamesForClass(int userId) {
        return absenceDao.getHomeworkIdsForStudent(userId);
    }

    // Get absences with students (sync)
    public List<StudentRecord> getStudentsList(String date) {
        return absenceDao.getSeancesByDate(date);
    }

    // Get students of a class synchronously; empty if no summary exists
    public List<StudentRecord> getAbsenceStudentsList(String date) {
        // A missing summary gives an empty list, never null.
        List<StudentRecord> studentRecords = new ArrayList<>();
        StudentList summary = classDao.getSummarySync(date);
        if (summary != null) {
            for (Student student : summary.students) {
                studentRecords.add(new StudentRecord(student));
            }
        }
        return studentRecords;
    }
    
    // Get students for a date
    public List<Student> getAbsenceList(String date) {
        return absenceDao.getStudentsByDate(date);
    }

    // Get students of a class whose server ID is not in the given list
    public List<StudentRecord> getMissingStudents(String date, List<Integer> studentIds) {
        // Returns the summary's students whose server id does not appear in studentIds. An empty
        // studentIds returns every student, and a missing summary returns an empty list.
        StudentList summary = classDao.getSummarySync(date);
        List<StudentRecord> missingStudents = new ArrayList<>();
        if (summary == null) {
            return missingStudents;
        }
        List<Student> allStudents = summary.students;

        // Nested scan, so the cost grows with students times ids. Duplicate ids in studentIds
        // change nothing.
        for (Student student : allStudents) {
            boolean isMatching = false;
            for (Integer id : studentIds) {
                if (student.getServerId() == (id)) {
                    isMatching = true;
                    break;
                }
            }

            if (!isMatching) {
                missingStudents.add(new StudentRecord(student));
            }
        }
        return missingStudents;
    }

    // Get student records by date and student IDs
    public List<StudentRecord> getAbsencesExcluding(String date, List<Integer> studentIds) {
        return absenceDao.getSeancesForDatesAndStudents(date, studentIds);
    }

    // Get the students of a group (live); getStudentsLive reads the groups table by groupId
    public LiveData<List<StudentRecord>> findRecordByStudent(String groupId) {
        return getStudentsLive(groupId);
    }
}
