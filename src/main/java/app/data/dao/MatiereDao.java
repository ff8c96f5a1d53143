/*
 * Declares inserts for ControlItem subjects and their student links, plus a live query of subjects
 * by numeric student id.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.ControlItem;
import app.absence.model.MatiereStudentCrossRef;

import java.util.List;

public interface MatiereDao {

    void insertSubjects(List<ControlItem> controlItems);

    void insertStudentCrossRefs(List<MatiereStudentCrossRef> matiereRefs);

    LiveData<List<ControlItem>> getSubjectsByStudent(int studentId);

}
