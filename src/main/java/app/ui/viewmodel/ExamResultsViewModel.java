/*
 * Holds the grades of one control for display, lets the screen reorder them by score, and sends
 * them to the server. The constructor wires results to the repository's students-and-notes source
 * and converts each emission into RankedStudent rows. It also starts a thread that loads the
 * control's class into examSummary. publishResults needs that class for its nefstat, so it returns
 * an error Resource until the load finishes; after a successful reply, onPublished marks the
 * control published and saves it.
 */
package app.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.absence.model.ClassModel;
import app.absence.model.ControlContinu;
import app.absence.model.GroupOwner;
import app.data.remote.ApiClientFactory;
import app.data.remote.SchoolRepository;
import app.data.repository.ExamRepository;
import app.data.repository.LessonRepository;
import app.data.repository.NoteRepository;
import app.homework.model.RankedStudent;
import app.schedule.SaveNotesMutation;
import app.util.AppHelper;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.ExamStatus;
import ma.gov.men.massar.data.modelhelpers.Resource;

/**
 * Grades of one control, in a sortable list, and their publication (SaveNotes). The summary is
 * the control's class.
 */
public class ExamResultsViewModel extends BaseViewModel {
    public ControlContinu examControl;
    /**
     * volatile because the loader thread started in the constructor writes it while other threads
     * read it; it stays null until that load completes.
     */
    public volatile ClassModel examSummary;
    public NoteRepository noteRepository;
    public ExamRepository examRepository;
    public LessonRepository classRepository;
    public SchoolRepository remoteSource;
    public MediatorLiveData<Resource<List<RankedStudent>>> results = new MediatorLiveData<>();

    public ExamResultsViewModel(Application application, ControlContinu control) {
        super(application);
        examControl = control;
        noteRepository = new NoteRepository(application);
        examRepository = new ExamRepository(application);
        classRepository = new LessonRepository(application);
        remoteSource = new SchoolRepository(ApiClientFactory.createApolloClient(application));
        // Each repository emission keeps its status and message but replaces the list, which also
        // discards any order set earlier by sort.
        results.addSource(noteRepository.loadStudentsAndNotes(control),
                resource -> results.setValue(new Resource<>(resource.status, toResults(resource.data), resource.message)));
        new Thread(() -> examSummary = classRepository.findLessonById(control.getClassId())).start();
    }

    /**
     * A null list gives an empty result. Otherwise each note's owner value is cast to float as the
     * score, so 14 becomes 14.0f.
     */
    private static List<RankedStudent> toResults(List<GroupOwner> notes) {
        List<RankedStudent> students = new ArrayList<>();
        if (notes != null) {
            for (GroupOwner note : notes) {
                students.add(new RankedStudent(note.group, (float) note.owner.value));
            }
        }
        return students;
    }

    public LiveData<Resource<List<RankedStudent>>> getResults() {
        return results;
    }

    public ControlContinu getExamControl() {
        return examControl;
    }

    public ClassModel getExamSummary() {
        return examSummary;
    }

    public void sortAscending() {
        // Null scores sort before all others in ascending order.
        sort(Comparator.comparing(student -> student.score, Comparator.nullsFirst(Comparator.naturalOrder())));
    }

    public void sortDescending() {
        // The lambda parameter type is explicit because Java cannot infer it through the chained
        // reversed() call. Reversing the whole comparator also puts null scores last.
        sort(Comparator.comparing((RankedStudent student) -> student.score, Comparator.nullsFirst(Comparator.naturalOrder())).reversed());
    }

    /**
     * Sorts a copy of the current list and posts it as a fresh success Resource, dropping the
     * earlier status and message; with no data it does nothing.
     */
    private void sort(Comparator<RankedStudent> order) {
        Resource<List<RankedStudent>> current = results.getValue();
        if (current == null || current.data == null) return;
        List<RankedStudent> sorted = new ArrayList<>(current.data);
        Collections.sort(sorted, order);
        results.setValue(Resource.success(sorted));
    }

    /**
     * Sends the listed grades; on success the control is stored as published.
     */
    public LiveData<Resource<SaveNotesMutation.Data>> publishResults() {
        Resource<List<RankedStudent>> current = results.getValue();
        // With nothing loaded, an empty list is sent.
        List<RankedStudent> students = current == null || current.data == null ? new ArrayList<>() : current.data;
        // The volatile field is read once into a local, so the null check and the later use see
        // the same value.
        ClassModel summary = examSummary;
        if (summary == null) {
            MutableLiveData<Resource<SaveNotesMutation.Data>> pending = new MutableLiveData<>();
            pending.setValue(Resource.error("Class summary not loaded yet", null));
            return pending;
        }
        // Each emission of the submission is turned into a Resource by onPublished.
        return Transformations.map(remoteSource.submitGrades(examControl, students, summary.getNefstat(),
                AppHelper.getUserCode(getApplication())), this::onPublished);
    }

    private Resource<SaveNotesMutation.Data> onPublished(ApiResponse<SaveNotesMutation.Data> response) {
        if (!response.isSuccessful()) {
            return Resource.error(response.errorMessage, null);
        }
        // The shared examControl is changed in place, and the save runs on a new thread so that
        // the mapping callback does not wait for storage.
        examControl.setStatus(ExamStatus.PUBLISHED);
        new Thread(() -> examRepository.saveExam(examControl)).start();
        return Resource.success(response.body);
    }
}
