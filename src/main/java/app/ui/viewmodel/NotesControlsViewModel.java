/*
 * Loads, for a note code, the note replies of every student, and holds the control list and the
 * selected control that the screen sets. loadNoteControls resets the executor and queues one task.
 * That task's LiveData chains the student list into a notes query and forwards the resulting data
 * into studentNoteControls. The remaining methods pass straight through to repositories or set
 * LiveData values.
 */
package app.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.Collections;
import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Resource;

import app.absence.model.ControlItem;
import app.absence.model.Reply;
import app.absence.model.Student;
import app.data.repository.ChildRepository;
import app.data.repository.LessonRepository2;
import app.data.repository.NoteRepository;
import app.homework.model.NamedIndexList;

public class NotesControlsViewModel extends BaseViewModel {
    public LessonRepository2 controlRepository;

    public final ChildRepository studentRepository;

    public MutableLiveData<List<NamedIndexList>> controls = new MutableLiveData<>();

    public MediatorLiveData<List<Reply>> studentNoteControls = new MediatorLiveData<>();

    public NoteRepository noteRepository;

    public MutableLiveData<NamedIndexList> selectedControl = new MutableLiveData<>();


    public NotesControlsViewModel(Application app) {
        super(app);
        controlRepository = new LessonRepository2(app);
        noteRepository = new NoteRepository(app);

        studentRepository = new ChildRepository(app);

    }


    /**
     * switchMap starts a new notes query each time the student list emits and drops the previous
     * one, so a changed roster reloads with the same id and refresh flag.
     */
    private LiveData<Resource<List<Reply>>> fetchNoteControls(int id, boolean refresh) {
        return Transformations.switchMap(studentRepository.getStudents(),
                studentsSummary -> fetchNotesForStudents(id, refresh, studentsSummary));
    }

    /**
     * Null data, whatever the status, is posted as an empty list, so observers always receive a
     * list and never null.
     */
    private void handleControls(Resource<List<Reply>> studentNoteControls) {
        if (studentNoteControls.data != null) {
            this.studentNoteControls.postValue(studentNoteControls.data);
        } else {
            this.studentNoteControls.postValue(Collections.emptyList());
        }
    }

    private LiveData<Resource<List<Reply>>> fetchNotesForStudents(int id, boolean refresh, List<Student> studentsSummary) {
        return noteRepository.loadNotes(studentsSummary, id, refresh);
    }


    public LiveData<Student> fetchStudentSummary(int imageId) {
        return studentRepository.getStudentLiveById(imageId);
    }

    public LiveData<List<ControlItem>> fetchControlsByNote(int code) {
        return controlRepository.getLessons(code);
    }

    public MutableLiveData<List<NamedIndexList>> getControls() {
        return controls;
    }

    public MediatorLiveData<List<Reply>> getStudentNoteControls() {

        return studentNoteControls;
    }

    /**
     * The executor is reset before this task is queued. Sources added to studentNoteControls by
     * earlier calls are not removed here.
     */
    public void loadNoteControls(int noteCode, boolean refresh) {
        executor.reset();

        LiveData<Resource<List<Reply>>> noteControlsLive = executor.addTask(() -> fetchNoteControls(noteCode, refresh)
                , "NotesControlsByStudents")
                .getLiveData();

        studentNoteControls.addSource(noteControlsLive, this::handleControls);
        executor.executeAll();

    }

    public MutableLiveData<NamedIndexList> getSelectedControl() {
        return selectedControl;
    }


    /**
     * setValue must be called on the main thread.
     */
    public void setControls(List<NamedIndexList> controls) {
        this.controls.setValue(controls);
    }

    /**
     * setValue must be called on the main thread.
     */
    public void setSelectedControl(NamedIndexList selectedControl) {
        this.selectedControl.setValue(selectedControl);
    }


}
