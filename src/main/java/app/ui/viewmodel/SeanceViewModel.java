package app.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.absence.model.Attachment;
import app.absence.model.ContextType;
import app.absence.model.Evaluation2;
import app.absence.model.Notice;
import app.absence.model.ScheduleItem;
import app.absence.model.SeanceProgram;
import app.attachments.files.SequenceFactory;
import app.data.repository.CountRepository;
import app.data.repository.MonthlyRepository;
import app.data.repository.SeanceRepository;
import app.util.AppHelper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.threeten.bp.YearMonth;

import ma.gov.men.massar.data.modelhelpers.Resource;

/**
 * Feeds the session and programme views. For a date it observes the session evaluations or
 * programme items, then on a fresh single-thread executor attaches each item's files, looked up by
 * its code or seance key, and posts the grouped list. The SEANCE and PROGRAMME_SEANCE context
 * types keep the two attachment lookups apart. Other methods forward counts, summaries, dates and
 * class names to SeanceRepository and MonthlyRepository.
 */
public class SeanceViewModel extends BaseViewModel {
    public SeanceRepository seances;
    public MonthlyRepository classRepo;

    public SeanceViewModel(Application application) {
        super(application);
        seances = new SeanceRepository(application);
        new CountRepository(application);
        classRepo = new MonthlyRepository(application);
    }

    /**
     * loadSeanceList returns its list synchronously, so this runs on the worker thread; it
     * attaches the files stored under ContextType.SEANCE for the item's code.
     */
    private Evaluation2.EvaluationGroup buildSeanceItem(Evaluation2 item) {
        List<Attachment> attachments = seances.loadSeanceList(item.getCode(), ContextType.SEANCE);
        return new Evaluation2.EvaluationGroup(item, attachments);
    }

    /**
     * Maps each evaluation to a group and passes the mapped list to postValue through forEachList;
     * postValue is needed because this runs off the main thread.
     */
    private void postSeances(List<Evaluation2> list, MutableLiveData<List<Evaluation2.EvaluationGroup>> result) {
        SequenceFactory.toQueryList(list)
                .map(this::buildSeanceItem)
                .forEachList(result::postValue);
    }

    private void postProgrammes(List<SeanceProgram> list, MutableLiveData<List<SeanceProgram.Entry>> result) {
        SequenceFactory.toQueryList(list)
                .map(this::buildProgrammeItem)
                .forEachList(result::postValue);
    }

    /**
     * Programme counterpart of buildSeanceItem: files come from ContextType.PROGRAMME_SEANCE,
     * keyed by the item's seance key.
     */
    private SeanceProgram.Entry buildProgrammeItem(SeanceProgram item) {
        List<Attachment> attachments = seances.loadSeanceList(item.getSeanceKey(), ContextType.PROGRAMME_SEANCE);
        return new SeanceProgram.Entry(item, attachments);
    }

    /**
     * Each call creates its own executor and shuts it down after queuing, so the thread ends once
     * its single task is done; the returned LiveData is empty until then.
     */
    public final LiveData<List<Evaluation2.EvaluationGroup>> getSeanceItems(List<Evaluation2> list) {
        MutableLiveData<List<Evaluation2.EvaluationGroup>> result = new MutableLiveData<>();
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.execute(() -> postSeances(list, result));
        singleThreadExecutor.shutdown();
        return result;
    }

    public final LiveData<List<SeanceProgram.Entry>> getProgrammeItems(List<SeanceProgram> list) {
        MutableLiveData<List<SeanceProgram.Entry>> result = new MutableLiveData<>();
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.execute(() -> postProgrammes(list, result));
        singleThreadExecutor.shutdown();
        return result;
    }

    public LiveData<Resource<Integer>> countSeances(String id, YearMonth month, boolean isParent) {
        return seances.fetchSeanceCount(id, month, isParent);
    }

    /**
     * The code passed as childId comes from AppHelper.getUserCode and is read again on each call.
     */
    public LiveData<Resource<Integer>> countSeancesOf(YearMonth month, boolean fetch) {
        int childId = AppHelper.getUserCode(this.getApplication());
        return seances.fetchSeanceSchedule(childId, month, fetch);
    }

    public LiveData<Notice> getSummary(String classId, String Id) {
        return seances.findSeance(classId, Id);
    }

    public LiveData<List<String>> getNamesFor(String date) { return seances.getSeanceDates(date); }

    public ScheduleItem findClass(String Id, String classId) { return seances.findSubject(Id, classId); }

    public LiveData<List<String>> loadClassNames() { return classRepo.getAllNames(); }

    /**
     * switchMap drops the previous enrichment LiveData whenever the date's evaluations change, so
     * a slow earlier lookup cannot overwrite the newer list in the returned LiveData.
     */
    public LiveData<List<Evaluation2.EvaluationGroup>> getSeanceItemsFor(String date) {
        LiveData<List<Evaluation2>> names = seances.getSeanceEvaluations(date);
        return Transformations.switchMap(names, this::getSeanceItems);
    }

    /**
     * Same switch-and-enrich pattern as getSeanceItemsFor, applied to programme items.
     */
    public LiveData<List<SeanceProgram.Entry>> getProgrammeItemsFor(String date) {
        LiveData<List<SeanceProgram>> names = seances.getSeanceItems(date);
        return Transformations.switchMap(names, this::getProgrammeItems);
    }
}
