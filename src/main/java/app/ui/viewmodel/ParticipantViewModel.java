package app.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.absence.model.BulletinItem;
import app.absence.model.Student;
import app.data.repository.AbsenceRepository2;
import app.data.repository.ChildRepository;
import app.data.repository.HomeworkRepository;
import app.data.repository.LessonRepository;
import app.absence.model.ClassModel;
import java.util.ArrayList;
import app.util.AppHelper;

import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Resource;

/**
 * Builds the timetable entries held in items. The constructor watches the selected child's class
 * names; once a list with no null entries arrives, onLoaded submits the participant fetch to the
 * executor and adds it as a source of items. fetchEntries chooses its path by profile: a teacher's
 * lessons are turned into class-only Student objects and loaded directly, while other users go
 * from the stored students to the selected child's class.
 */
public class ParticipantViewModel extends BaseViewModel {
    public MediatorLiveData<List<BulletinItem>> items = new MediatorLiveData<>();
    public ChildRepository seanceRepo;
    public AbsenceRepository2 classRepo;
    public HomeworkRepository repo;
    public Observer<List<String>> observer;
    private LiveData<List<String>> classNames;
    public LessonRepository lessonRepo;

    public ParticipantViewModel(Application application) {
        super(application);
        repo = new HomeworkRepository(application);
        seanceRepo = new ChildRepository(application);
        classRepo = new AbsenceRepository2(application);
        lessonRepo = new LessonRepository(application);
        // Registers a forever observer in the constructor. It is removed after a list without
        // null entries arrives, or when the ViewModel is cleared.
        observeClasses(application);
    }

    /**
     * Delegates to fetchEntries, using the child code captured when the observer was set up.
     */
    private LiveData fetchParticipants(int code) {
        return fetchEntries(code);
    }

    /**
     * Null or empty results are skipped, so items keeps its previous list.
     */
    private void onParticipants(Resource<List<BulletinItem>> result) {
        if (result.data == null || result.data.isEmpty()) return;
        items.postValue(result.data);
    }

    public LiveData<List<BulletinItem>> getItems() {
        return items;
    }

    /**
     * The profile is read again on each call. The teacher path passes null as the class id; the
     * other path waits for both the students list and the student matching code.
     */
    public final LiveData<Resource<List<BulletinItem>>> fetchEntries(int code) {
        // A teacher has no selected child: the timetable of his classes, read as the other teacher screens do.
        if ("Enseignant".equals(AppHelper.getProfile(getApplication()).getUserType()))
            return Transformations.switchMap(lessonRepo.getLessons(), classes -> repo.loadHomeworks(toStudents(classes), null));
        LiveData<List<Student>> students = seanceRepo.getStudents();
        return Transformations.switchMap(students, s -> fetchTeachers(code, s));
    }

    /**
     * contains(null) stays true while any class name is missing, so nothing is submitted until
     * every entry is filled. Example: [x, null] waits and [x, y] submits once; an empty list also
     * counts as complete.
     */
    private void onLoaded(int code, LiveData<List<String>> names, List<String> ids) {
        if (!ids.contains(null)) {
            items.addSource(executor.submit(() -> fetchParticipants(code), "EDT_PAR").asLiveData(), this::onParticipants);

            executor.finishBatch();
            names.removeObserver(observer);
        }
    }

    /**
     * The child code is read once here, so a later change of selected child does not reach this
     * observer. Keeping names in classNames lets onCleared detach the same observer.
     */
    public final void observeClasses(Application application) {
        int code = AppHelper.getChildSelected(application);
        LiveData<List<String>> names = classRepo.getNamesByClass(code);
        observer = ids -> onLoaded(code, names, ids);
        classNames = names;
        names.observeForever(observer);
    }

    @Override
    protected void onCleared() {
        if (classNames != null && observer != null) {
            classNames.removeObserver(observer);
        }
        super.onCleared();
    }

    /** The class ids as ClassApi reads them (one entry per class). */
    private List<Student> toStudents(List<ClassModel> classes) {
        List<Student> out = new ArrayList<>();
        for (ClassModel c : classes) {
            Student s = new Student();
            // Only the class id is set; every other Student field keeps its default.
            s.setClassId(c.getId());
            out.add(s);
        }
        return out;
    }

    private LiveData fetchByClass(List<Student> students, Student child) {
        return repo.loadHomeworks(students, child.getClassId());
    }

    /**
     * Nested switchMap: each new students list re-subscribes to the student with this code, and
     * each change to that student reloads homeworks for its class id.
     */
    private LiveData fetchTeachers(int code, List<Student> students) {
        LiveData<Student> student = seanceRepo.getStudentLiveById(code);
        return Transformations.switchMap(student, s -> fetchByClass(students, s));
    }
}
