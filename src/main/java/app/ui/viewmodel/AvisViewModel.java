/*
 * Loads, for the class and subject in a Profile2, the list of orientation options and each
 * student's saved orientation, and lets the user change, save, sync and publish them. The
 * constructor calls loadInitialData, which queues two executor tasks whose LiveData are sources of
 * studentOrientations. Reference results become orientationItems and orientationOptions, and score
 * records are mapped on a worker thread and posted back through mainHandler. At the same time
 * loadCurrentEvaluation picks an evaluation on a worker thread and then, on the main thread,
 * queues the student-notes load that fills studentNotes and hasStudentNotes. selectStudent must
 * set selectedPosition before updateOrientation indexes the list with it.
 */
package app.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ma.gov.men.massar.data.modelhelpers.ExamStatus;
import ma.gov.men.massar.data.modelhelpers.OrientationStatus;
import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.data.modelhelpers.Status;

import app.absence.model.ControlContinu;
import app.absence.model.Evaluation;
import app.absence.model.GroupOwner;
import app.absence.model.ScoreRecord;
import app.data.repository.AbsenceRepository2;
import app.data.repository.ExamRepository;
import app.data.repository.NoteRepository;
import app.data.repository.ScoreRepository;
import app.homework.model.OrientationRow;
import app.homework.model.OrientedStudent;
import app.homework.model.Profile2;
import app.util.AppHelper;

public class AvisViewModel extends BaseViewModel {

    public final ScoreRepository avisRepository;
    public final NoteRepository noteRepository;
    public final ExamRepository evaluationRepository;
    public final AbsenceRepository2 orientationRepository;


    public List<OrientationRow> orientationItems;

    public Profile2 selection;
    public MutableLiveData<List<OrientationRow>> orientationOptions;
    /**
     * Used both as the carrier of the executor sources and as the student list; sources only
     * deliver while this LiveData has an active observer. Its value is set only by
     * postOrientations, updateOrientation and selectStudent.
     */
    public MediatorLiveData<List<OrientedStudent>> studentOrientations = new MediatorLiveData<>();
    public ControlContinu currentEvaluation;
    public List<GroupOwner> studentNotes;
    /**
     * -1 means no student is selected. updateOrientation needs it set by selectStudent first.
     */
    public int selectedPosition = -1;

    /**
     * Starts false and is only ever set to true, by handleStudentNotes.
     */
    public MutableLiveData<Boolean> hasStudentNotes = new MutableLiveData<>(false);


    public AvisViewModel(Application app, Profile2 selected) {
        super(app);
        selection = selected;
        avisRepository = new ScoreRepository(app);
        noteRepository = new NoteRepository(app);
        evaluationRepository = new ExamRepository(app);
        orientationRepository = new AbsenceRepository2(app);
        orientationOptions = new MutableLiveData<>();

        // loadInitialData is final, so this constructor call cannot reach a subclass override.
        loadInitialData();
    }

    /**
     * Runs on the thread started by handleOrientationResult. Each ScoreRecord becomes an
     * OrientedStudent built from a repository lookup keyed by getWeight, the status found from
     * getScore, and the record id. The finished list is handed to the main thread.
     */
    private void mapOrientations(Resource<List<ScoreRecord>> resource) {
        List<OrientedStudent> orientations = new ArrayList<>();

        for (ScoreRecord item : resource.data) {
            orientations.add(new OrientedStudent(
                    orientationRepository.getAbsenceById(item.getWeight()),
                    OrientationStatus.findByStatusId(item.getScore()),
                    item.getRecordId()
            ));
        }

        mainHandler.post(() -> postOrientations(orientations));
    }

    /**
     * Queues one task tagged "STUDENT_NOTES" and runs the queue. fetchStudentNotes reads
     * currentEvaluation only when the task runs, which is why this is posted only after that field
     * is set.
     */
    private void loadStudentNotes() {
        LiveData<Resource<List<GroupOwner>>> studentNotesLive = executor.addTask(this::fetchStudentNotes
                , "STUDENT_NOTES").getLiveData();
        studentOrientations.addSource(studentNotesLive, this::handleStudentNotes);
        executor.executeAll();
    }

    private LiveData<Resource<List<GroupOwner>>> fetchStudentNotes() {
        return noteRepository.loadStudentsAndNotes(currentEvaluation);
    }

    /**
     * Only a SUCCESS with a non-empty list stores the notes and raises the flag. An empty or null
     * list leaves studentNotes as it was and the flag false. SUCCESS falls through to the shared
     * break.
     */
    private void handleStudentNotes(Resource<List<GroupOwner>> resource) {
        switch (resource.status) {
            case SUCCESS:
                if (resource.data != null && !resource.data.isEmpty()) {
                    studentNotes = resource.data;
                    hasStudentNotes.postValue(true);
                }
            case ERROR:
            case LOADING:
                break;
        }
    }

    /**
     * Builds the record from the class id, the subject code, the chosen option's key and the
     * student's server id. It reuses the student's timestamp as the record id.
     */
    private void saveOrientation(OrientationRow orientation, OrientedStudent selected) {
        ScoreRecord updated = new ScoreRecord(
                selection.getClassId(), selection.getCdMatiere(), orientation.getKey(), selected.getServerId()
        );
        updated.setRecordId(selected.getTimestamp());
        avisRepository.saveEvaluation(updated);
    }


    /**
     * Runs on the thread started by refreshAvis.
     */
    private void saveAvis() {
        avisRepository.syncEvaluation(false, selection.getClassId());
    }


    /**
     * On success, rebuilds orientationItems and resolves each status to a colour resource. The
     * same list instance is posted to orientationOptions, so getOrientationItems and the LiveData
     * share it. Other statuses are ignored.
     */
    private void handleAvisReference(Resource<List<Evaluation>> resource) {
        if (resource.status == Status.SUCCESS) {
            orientationItems = new ArrayList<>();

            for (Evaluation item : resource.data) {
                OrientationStatus status = OrientationStatus.findByStatusId(item.getStatusId());
                int color = getApplication().getResources().getColor(status.getColor());
                orientationItems.add(new OrientationRow(item.getStatusId(), item.getLabel(), item.getDescription(), color, status));
            }
            orientationOptions.postValue(orientationItems);
        }
    }

    private LiveData<Resource<List<ScoreRecord>>> fetchOrientationAvis() {
        return avisRepository.loadEvaluations(selection.getClassId(), selection.getCdMatiere());
    }

    /**
     * Source callbacks run on the main thread, so the mapping, which does one repository lookup
     * per record, is moved to a new thread.
     */
    private void handleOrientationResult(Resource<List<ScoreRecord>> resource) {
        if (resource.status == Status.SUCCESS) {
            new Thread(() -> mapOrientations(resource)).start();
        }
    }

    /**
     * With no evaluation nothing is loaded; otherwise get(0) is read before the loop. After the reverse,
     * the last PUBLISHED evaluation in repository order wins. Without one, the last evaluation is
     * used.
     */
    private void loadCurrentEvaluation() {
        List<ControlContinu> evaluations = evaluationRepository.findResults(
                selection.getClassId(), selection.getCdMatiere());
        if (evaluations.isEmpty()) {
            return;
        }
        Collections.reverse(evaluations);
        currentEvaluation = evaluations.get(0);

        // Example: for repository order A (published), B (draft), C (draft), the reversed list is
        // C, B, A and A is chosen. If none is published, C stays.
        for (ControlContinu item : evaluations) {
            if (item.getStatus() == ExamStatus.PUBLISHED) {
                currentEvaluation = item;
                break;
            }
        }

        // loadStudentNotes calls addSource, which must run on the main thread, so it is posted
        // rather than called from this worker thread.
        mainHandler.post(this::loadStudentNotes);
    }

    /**
     * Needs a loaded list and a valid selectedPosition. The entry is replaced in place with a copy
     * that carries the new status and keeps the timestamp, and the same list is reposted. The save
     * runs on a new thread with the old entry, whose server id and timestamp are unchanged.
     */
    public void updateOrientation(OrientationRow orientation) {
        List<OrientedStudent> orientations = studentOrientations.getValue();

        OrientedStudent selected = orientations.get(selectedPosition);
        OrientedStudent newSelected =
                new OrientedStudent(selected, orientation.getStatus(), selected.getTimestamp());

        orientations.set(selectedPosition, newSelected);

        studentOrientations.postValue(orientations);

        new Thread(() -> saveOrientation(orientation, selected)).start();
    }

    /**
     * Sends the in-memory orientations, including edits not yet synced, with the user code,
     * subject code and class id. The caller observes the returned LiveData for the result.
     */
    public MediatorLiveData<Resource<Boolean>> publishAvis() {
        return avisRepository.uploadScores(AppHelper.getUserCode(getApplication()),
                selection.getCdMatiere(),
                studentOrientations.getValue(),
                selection.getClassId());

    }

    /**
     * A position of -1 is ignored. Otherwise the position is stored and the unchanged list is
     * reposted, so observers redraw the selection.
     */
    public void selectStudent(int selectedPosition) {

        List<OrientedStudent> orientations = studentOrientations.getValue();
        if (selectedPosition != -1) {

            if (this.selectedPosition != -1) {
                int start = Math.min(this.selectedPosition, selectedPosition);
                int end = Math.max(this.selectedPosition, selectedPosition);
            }

            this.selectedPosition = selectedPosition;

            studentOrientations.postValue(orientations);
        }
    }

    /**
     * Queues the reference and score tasks and attaches their handlers, then starts the evaluation
     * lookup on a new thread. This method only queues; in this class executeAll is called only
     * from loadStudentNotes.
     */
    public final void loadInitialData() {
        LiveData<Resource<List<Evaluation>>> referenceResource =
                executor.addTask(avisRepository::loadAssessments, "AVIS_REFERENCE")
                        .getLiveData();

        LiveData<Resource<List<ScoreRecord>>> scoreResource =
                executor.addTask(this::fetchOrientationAvis, "STUDENT_AVIS_ORIENTATION").getLiveData();


        studentOrientations.addSource(referenceResource, this::handleAvisReference);
        studentOrientations.addSource(scoreResource, this::handleOrientationResult);

        new Thread(this::loadCurrentEvaluation).start();

    }


    public void refreshAvis() {
        new Thread(this::saveAvis).start();
    }

    public ControlContinu getCurrentEvaluation() {
        return currentEvaluation;
    }

    public List<GroupOwner> getStudentNotes() {
        return studentNotes;
    }

    public LiveData<List<OrientationRow>> getOrientationOptions() {
        return orientationOptions;
    }

    public List<OrientationRow> getOrientationItems() {
        return orientationItems;
    }

    public LiveData<List<OrientedStudent>> getStudentOrientations() {
        return studentOrientations;
    }

    /**
     * Reached through mainHandler from mapOrientations.
     */
    private void postOrientations(List<OrientedStudent> orientations) {
        studentOrientations.postValue(orientations);
    }

    /**
     * Returns 0 before any list has been posted.
     */
    public int countOrientations() {
        List<OrientedStudent> orientations = studentOrientations.getValue();
        return orientations == null ? 0 : orientations.size();
    }

    public LiveData<Boolean> getHasStudentNotes() {
        return hasStudentNotes;
    }


}
