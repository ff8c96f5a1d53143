/*
 * Declares abstract operations on class records for a subclass to implement: LiveData observers
 * for all classes, ordered classes, class plans and one class by id; blocking reads of all classes
 * and of one class; a count by closed flag and class id; and two bulk list inserts.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.ClassModel;
import app.absence.model.ClassPlan;

import java.util.List;

public abstract class ClassDao {

    public abstract LiveData<List<ClassModel>> observeAllClasses();

    public abstract List<ClassModel> getAllClasses();

    public abstract LiveData<List<ClassPlan>> observeAllClassSubjects();

    public abstract LiveData<ClassModel> observeClassById(String classId);

    public abstract LiveData<List<ClassModel>> observeAllClassesOrdered();

    public abstract ClassModel getClassById(String idClass);

    public abstract int countByStatus(boolean closed, String idClasse);

    public abstract void insertClasses(List<ClassModel> classes);

    public abstract void insertAll(List<ClassModel> classes);
}
