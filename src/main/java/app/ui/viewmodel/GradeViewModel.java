package app.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.absence.model.ClassModel;
import app.absence.model.ClassPlan;
import app.absence.model.ClassSelection;
import app.data.repository.ExamRepository;
import app.data.repository.LessonRepository;
import app.homework.model.ClassDetails;
import app.homework.model.KeyedItem;

import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Resource;

/**
 * Thin pass-through from grade and class screens to two repositories: class lists, homeworks,
 * answer counts and homework solutions come from LessonRepository, and grade groups come from
 * ExamRepository.
 */
public class GradeViewModel extends BaseViewModel {
    public LessonRepository schoolRepo;
    public ExamRepository examRepo;

    public GradeViewModel(Application application) {
        super(application);
        new MediatorLiveData<>();
        schoolRepo = new LessonRepository(application);
        examRepo = new ExamRepository(application);
    }

    public LiveData<List<ClassModel>> getClasses() {
        return schoolRepo.getLessonsList();
    }

    public LiveData<List<KeyedItem>> getStudents(ClassDetails classe) {
        return schoolRepo.getHomeworks(classe);
    }

    public LiveData<Resource<Integer>> countStudents(ClassDetails classe) {
        return schoolRepo.loadHomeworkAnswers(classe);
    }

    public LiveData<Resource<List<ClassDetails>>> getSubjects(List<ClassModel> classes) {
        return schoolRepo.loadHomeworkSolutions(classes);
    }

    public LiveData<List<ClassPlan>> getTerms() {
        return schoolRepo.getGrades();
    }

    /**
     * The second argument to loadExams is always true here; only fetch varies with the caller.
     */
    public LiveData<Resource<List<ClassSelection>>> getGradeGroups(List<ClassModel> classes, boolean fetch) {
        return examRepo.loadExams(classes, true, fetch);
    }
}
