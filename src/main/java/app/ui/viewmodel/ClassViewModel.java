/*
 * Gives class screens the student list for one class id from AbsenceRepository2; the result is a
 * plain List rather than LiveData, so it is produced on whatever thread calls getClasses.
 */
package app.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.absence.model.Student;
import app.data.repository.AbsenceRepository2;

import java.util.List;

public class ClassViewModel extends AndroidViewModel {
    public AbsenceRepository2 repo;

    public ClassViewModel(@NonNull Application application) {
        super(application);
        repo = new AbsenceRepository2(application);
    }

    public List<Student> getClasses(String classId) {
        return repo.getAbsenceList(classId);
    }
}
