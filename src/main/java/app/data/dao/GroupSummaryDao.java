/*
 * Declares saving NamedCount rows and reading a StudentList for a class id, as LiveData or
 * synchronously.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.NamedCount;
import app.absence.model.StudentList;

import java.util.List;

public interface GroupSummaryDao {

    void insert(List<NamedCount> gradeCounts);

    LiveData<StudentList> getSummary(String classId);

    StudentList getSummarySync(String classId);
}
