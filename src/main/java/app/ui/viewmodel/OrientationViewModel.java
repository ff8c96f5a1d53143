/*
 * Builds one Profile2 per schedule entry and attaches a count from the score repository to each.
 * loadProgramsAndOrientations maps the schedule LiveData into a Profile2 list that is posted to
 * orientations. The mapping also posts a batch of executor tasks to the main thread: one
 * evaluations load per class plus the assessment count. After observeOrientations is called, the
 * first list delivered goes to fillOrientationDetails on a new thread, which sets each item's
 * order and reposts. The observer is then removed, so that repost does not start another pass.
 */
package app.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Resource;

import app.absence.model.ClassModel;
import app.absence.model.ScoreRecord;
import app.data.repository.LessonRepository;
import app.data.repository.ScoreRepository;
import app.homework.model.Profile2;

public class OrientationViewModel extends BaseViewModel {


    public LessonRepository programRepository;
    public ScoreRepository avisRepository;
    public MediatorLiveData<List<Profile2>> orientations;
    public Observer<List<Profile2>> orientationObserver;

    public OrientationViewModel(Application app) {
        super(app);
        avisRepository = new ScoreRepository(app);
        programRepository = new LessonRepository(app);
        orientations = new MediatorLiveData<>();

        loadProgramsAndOrientations();
    }

    /**
     * Runs inside Transformations.map on the main thread. Queuing the per-class loads is posted,
     * so it runs after the current dispatch finishes.
     */
    private List<Profile2> mapToOrientations(List<ClassModel> items) {

        List<Profile2> result = new ArrayList<>();

        for (ClassModel item : items) {

            result.add(new Profile2(
                    item.getId(),
                    item.getCdMatiere(),
                    item.getLabel(),
                    item.isOrientationDraft()
            ));
        }

        mainHandler.post(() -> loadOrientationData(result));
        return result;
    }

    /**
     * Removing the observer after its first delivery stops the postValue in fillOrientationDetails
     * from triggering it again.
     */
    private void onOrientationsLoaded(List<Profile2> orientations) {
        new Thread(() -> fillOrientationDetails(orientations))
                .start();
        this.orientations.removeObserver(orientationObserver);
    }

    private LiveData<Resource<List<ScoreRecord>>> fetchOrientationResource(Profile2 orientation) {
        return fetchAvisResource(orientation.getClassId(), orientation.getCdMatiere());
    }


    /**
     * Each task tag combines class id and subject code, for example "ORIENTATION_" + classId + "_"
     * + cdMatiere. The tasks' LiveData are not observed here.
     */
    private void loadOrientationData(List<Profile2> items) {

        for (Profile2 item : items) {
            executor.addTask(() -> fetchOrientationResource(item),
                    "ORIENTATION_" + item.getClassId() + "_" + item.getCdMatiere());
        }
        executor.addTask(this::fetchAvisStatus, "AVIS_REF")
                .getLiveData();
        executor.executeAll();
    }

    /**
     * countAvis returns its int straight from the repository, so this runs on a worker thread. It
     * changes the same Profile2 objects the LiveData already holds, then reposts them.
     */
    private void fillOrientationDetails(List<Profile2> items) {

        for (Profile2 item : items) {
            int size = countAvis(item.getClassId(), item.getCdMatiere());
            item.setOrder(size);
        }

        orientations.postValue(items);
    }


    /**
     * observeForever is not bound to a lifecycle, so the observer is also detached here in case no
     * list ever arrived.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        orientations.removeObserver(orientationObserver);
    }


    public LiveData<Resource<Integer>> fetchAvisStatus() {
        return avisRepository.loadAssessmentCount();
    }


    public int countAvis(String branch, String code) {
        return avisRepository.averageScore(branch, code);
    }

    public LiveData<List<Profile2>> getOrientations() {
        return orientations;
    }

    public LiveData<Resource<List<ScoreRecord>>> fetchAvisResource(String branch, String code) {
        return avisRepository.loadEvaluations(branch, code);
    }


    public void observeOrientations() {

        orientationObserver = (data) -> onOrientationsLoaded(data);

        orientations.observeForever(orientationObserver);
    }

    /**
     * Final because the constructor calls it. The mapped schedule only flows while orientations
     * has an active observer.
     */
    public final void loadProgramsAndOrientations() {
        LiveData<List<ClassModel>> programsLiveData = programRepository.getSchedule();

        orientations.addSource(
                Transformations.map(programsLiveData,
                        this::mapToOrientations),
                orientations::postValue);
    }
}
