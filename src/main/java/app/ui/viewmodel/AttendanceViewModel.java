/*
 * Backs the attendance and programme screens. It holds the current filters and the selected
 * schedule items, forwards saves, deletes and refreshes to SeanceRepository, and chains a file
 * upload after a successful save or refresh. Each chained result is a fresh MutableLiveData built
 * inside Transformations.switchMap, so the status first comes from the repository and, only on
 * SUCCESS, from FileUploadRepository2's background callback. setFilter and setItems must run
 * before getProgrammeStatus or getSeanceStatus, because those read programmeFilter, seanceFilter
 * and selectedItems at call time.
 */
package app.ui.viewmodel;

import android.app.Application;

import androidx.core.util.Supplier;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.absence.model.Attachment;
import app.absence.model.ContextType;
import app.absence.model.ScheduleItem;
import app.absence.model.ScheduleItem2;
import app.absence.model.StudentRecord;
import app.data.remote.ApiClientFactory;
import app.data.repository.FileUploadRepository2;
import app.data.repository.MonthlyRepository;
import app.data.repository.SeanceRepository;
import app.files.attach.UpdatedFiles;
import app.homework.model.LeveledItem;
import app.homework.model.ProgramItem;
import app.homework.model.SeanceItem;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.data.modelhelpers.Status;

public class AttendanceViewModel extends BaseViewModel {
    public SeanceRepository repo;
    public MonthlyRepository classRepo;
    public FileUploadRepository2 statusHelper;
    /**
     * Returns null unless reassigned; it is read each time an upload starts, so the files used are
     * those it supplies at that moment, not when it was assigned.
     */
    public Supplier<UpdatedFiles> provider = () -> null;
    /**
     * Null until setItems is called; hasFilter treats null and empty alike as no selection.
     */
    public List<ScheduleItem> selectedItems;
    public LeveledItem selector;
    public ProgramItem programmeFilter;
    public SeanceItem seanceFilter;

    public AttendanceViewModel(Application application) {
        super(application);
        // Called only for its effect; its return value is not stored.
        ApiClientFactory.createApolloClient(application);
        repo = new SeanceRepository(application);
        classRepo = new MonthlyRepository(application);
        programmeFilter = new ProgramItem();
        seanceFilter = new SeanceItem();
        statusHelper = new FileUploadRepository2(this);
    }

    /**
     * Maps the repository's save status to a final status: any non-SUCCESS value passes through
     * unchanged, while SUCCESS starts uploading files under the programme's class code and posts
     * SUCCESS or ERROR from the boolean callback. Example: the repository posts ERROR, so ERROR is
     * posted with no upload; the repository posts SUCCESS and the upload reports false, so ERROR
     * is posted.
     */
    private LiveData<Status> syncProgramme(StudentRecord programme, Status value) {
        MutableLiveData<Status> result = new MutableLiveData<>();

        if (value != Status.SUCCESS) {
            result.postValue(value);
        } else {
            statusHelper.updateFilesInBackground(ContextType.PROGRAMME_SEANCE, programme.getClassCode(), provider.get(),
                    status -> {
                        result.postValue(status ? Status.SUCCESS : Status.ERROR);
                    });
        }
        return result;
    }

    /**
     * Same mapping as syncProgramme, but the upload uses ContextType.SEANCE keyed by the item's
     * period.
     */
    private LiveData<Status> syncSeance(ScheduleItem2 item, Status status) {
        MutableLiveData<Status> result = new MutableLiveData<>();

        if (status != Status.SUCCESS) {
            result.postValue(status);
        } else {
            statusHelper.updateFilesInBackground(ContextType.SEANCE, item.getPeriod(), provider.get(),
                    status2 -> {
                        result.postValue(status2 ? Status.SUCCESS : Status.ERROR);
                    });
        }
        return result;
    }

    /**
     * loadSeanceList returns its list directly on the calling thread, which is why getSeanceList
     * runs this on a worker thread and posts with postValue.
     */
    private void postSeanceLookup(MutableLiveData<List<Attachment>> result, String key, ContextType mode) {
        List<Attachment> seances = repo.loadSeanceList(key, mode);
        result.postValue(seances);
    }

    /**
     * Publishes under the current user's code and returns the repository's MediatorLiveData as is,
     * with no upload step.
     */
    public MediatorLiveData<Resource<Boolean>> saveList(List<ScheduleItem> items) {
        int userId = AppHelper.getUserCode(this.getApplication());
        return repo.publishSeancesById(userId, items);
    }

    /**
     * Three cases. A non-SUCCESS resource passes its status through. SUCCESS with null or empty
     * data posts ERROR, since there is no id to key the upload. Otherwise only the first id keys
     * the upload; for example, data [42, 43] uploads under 42 alone.
     */
    private LiveData<Status> checkProgrammeStatus(Resource<List<Integer>> resource) {
        MutableLiveData<Status> result = new MutableLiveData<>();

        if (resource.status != Status.SUCCESS) {
            result.postValue(resource.status);
        } else if (resource.data == null || resource.data.isEmpty()) {
            result.postValue(Status.ERROR);
        } else {
            statusHelper.updateFilesInBackground(ContextType.PROGRAMME_SEANCE, resource.data.get(0), provider.get(),
                    status -> {
                        result.postValue(status ? Status.SUCCESS : Status.ERROR);
                    });
        }
        return result;
    }

    /**
     * Refreshes with a one-element list holding the current programmeFilter and the selectedItems
     * read now; switchMap re-runs checkProgrammeStatus for each new refresh result and drops the
     * previous inner LiveData.
     */
    public LiveData<Status> getProgrammeStatus() {
        int userId = AppHelper.getUserCode(this.getApplication());
        LiveData<Resource<List<Integer>>> refreshProgrammes = repo.refreshSeances(userId, Collections.singletonList(programmeFilter), selectedItems);
        return Transformations.switchMap(refreshProgrammes, this::checkProgrammeStatus);
    }

    /**
     * Mirror of checkProgrammeStatus, but the upload uses ContextType.SEANCE.
     */
    private LiveData<Status> checkSeanceStatus(Resource<List<Integer>> resource) {
        MutableLiveData<Status> result = new MutableLiveData<>();

        if (resource.status != Status.SUCCESS) {
            result.postValue(resource.status);
        } else if (resource.data == null || resource.data.isEmpty()) {
            result.postValue(Status.ERROR);
        } else {
            statusHelper.updateFilesInBackground(ContextType.SEANCE, resource.data.get(0), provider.get(),
                    status -> {
                        result.postValue(status ? Status.SUCCESS : Status.ERROR);
                    });
        }
        return result;
    }

    /**
     * Same chain as getProgrammeStatus, built from seanceFilter and refreshAttendance.
     */
    public LiveData<Status> getSeanceStatus() {
        int userId = AppHelper.getUserCode(getApplication());
        LiveData<Resource<List<Integer>>> refreshSeances = repo.refreshAttendance(userId, Collections.singletonList(seanceFilter), selectedItems);
        return Transformations.switchMap(refreshSeances, this::checkSeanceStatus);
    }

    public LeveledItem getFilter() {
        return selector;
    }

    /**
     * isOpen decides which filter slot the value fills. An open item must be a ProgramItem and any
     * other a SeanceItem, or the cast throws ClassCastException. A null value clears selector but
     * leaves both filters as they were.
     */
    public void setFilter(LeveledItem value) {
        if (value != null) {
            if (value.isOpen())
                programmeFilter = (ProgramItem) value;
            else
                seanceFilter = (SeanceItem) value;
        }
        selector = value;
    }

    public ProgramItem getProgrammeFilter() {
        return programmeFilter;
    }

    public SeanceItem getSeanceFilter() {
        return seanceFilter;
    }

    public void setItems(List<ScheduleItem> list) {
        selectedItems = list;
    }

    /**
     * switchMap waits for the submit's status before calling syncProgramme, so the file upload
     * only starts once the repository has reported.
     */
    public LiveData<Status> saveProgramme(StudentRecord item) {
        List<StudentRecord> list = Collections.singletonList(item);
        LiveData<Status> submitProgrammes = repo.submitSeances(list);
        return Transformations.switchMap(submitProgrammes, status -> syncProgramme(item, status));
    }

    /**
     * Same two-step chain as saveProgramme, through submitAbsences and syncSeance.
     */
    public LiveData<Status> saveSeance(ScheduleItem2 item) {
        List<ScheduleItem2> list = Collections.singletonList(item);
        LiveData<Status> submitStudents = repo.submitAbsences(list);
        return Transformations.switchMap(submitStudents, status -> syncSeance(item, status));
    }

    /**
     * Unlike saveProgramme, no file step follows; the repository's LiveData for the one-element
     * list is returned directly.
     */
    public MediatorLiveData<Resource<Boolean>> addProgramme(StudentRecord item) {
        List<StudentRecord> list = new ArrayList<>();
        list.add(item);
        return repo.deleteSeances(list);
    }

    /**
     * Same shape as addProgramme, through updateAbsences.
     */
    public MediatorLiveData<Resource<Boolean>> addSeance(ScheduleItem2 item) {
        List<ScheduleItem2> list = new ArrayList<>();
        list.add(item);
        return repo.updateAbsences(list);
    }

    /**
     * Creates a new single-thread executor on each call and shuts it down at once; shutdown still
     * lets the queued lookup run, after which the thread ends. The returned LiveData stays empty
     * until the lookup posts.
     */
    public LiveData<List<Attachment>> getSeanceList(ContextType mode, String key) {
        MutableLiveData<List<Attachment>> result = new MutableLiveData<>();
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.execute(() -> postSeanceLookup(result, key, mode));
        singleThreadExecutor.shutdown();
        return result;
    }

    public List<ScheduleItem> getClassesFor(ArrayList<String> labels) { return classRepo.findByNames(labels); }

    /**
     * True only when the chosen filter is non-null and at least one item is selected; for example,
     * programmeFilter set but selectedItems empty gives false.
     */
    public boolean hasFilter(boolean isProgramme) {
        if (isProgramme)
                return programmeFilter != null && selectedItems != null && !selectedItems.isEmpty();
        else
            return seanceFilter != null && selectedItems != null && !selectedItems.isEmpty();
    }
}
