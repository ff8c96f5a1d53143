package app.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.data.repository.SessionRepository;
import app.homework.model.LocalizedSeance;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Resource;

/**
 * Loads a child's school path and groups its sessions under subject headings. load pushes the
 * repository's session list into result through the shared executor and skips empty or missing
 * data. getCursus observes session names, then for each names list switches to the sessions for
 * the code and hands them to SessionMergeFunction together with the names and the target LiveData.
 * groupCursus builds the flat list, in which each subject heading row is followed by its modules.
 */
public class CursusViewModel extends BaseViewModel {
    public MediatorLiveData<List<LocalizedSeance>> result = new MediatorLiveData<>();
    public SessionRepository repo;

    public CursusViewModel(Application application) {
        super(application);
        repo = new SessionRepository(application);
    }

    private LiveData fetchCursus(int code) {
        return repo.loadSessions(code);
    }

    /**
     * Null or empty data is skipped, so result keeps its last list instead of being cleared.
     */
    private void onCursusLoaded(Resource<List<LocalizedSeance>> resource) {
        if (resource.data == null || resource.data.isEmpty()) return;
        result.postValue(resource.data);
    }

    /**
     * Each call adds one more source to result; the submit, tagged Cursus_Scolaire, sits between
     * startBatch and finishBatch.
     */
    public void load(int code) {
        executor.startBatch();
        result.addSource(executor.submit(() -> fetchCursus(code), "Cursus_Scolaire").asLiveData(), this::onCursusLoaded);
        executor.finishBatch();
    }

    private LiveData fetchLookup(int code, MutableLiveData<List<LocalizedSeance>> result, List<String> cursus) {
        LiveData<List<LocalizedSeance>> mods = repo.getSessions(code);
        return Transformations.switchMap(mods, new SessionMergeFunction(this, result, cursus));
    }

    private LiveData mergeResults(MutableLiveData<List<LocalizedSeance>> result, List<String> cursus, List<LocalizedSeance> modules) {
        List<LocalizedSeance> list = groupCursus(cursus, modules);
        result.setValue(list);
        return result;
    }

    /**
     * Walks cursus in order and, for each code, gathers the modules whose remarks equal it; a code
     * with no match adds nothing. The heading takes the localized title of the last matching
     * module. Example: cursus [A, B] with modules m1(A), m2(B), m3(A) gives [heading A, m1, m3,
     * heading B, m2].
     */
    public final List<LocalizedSeance> groupCursus(List<String> cursus, List<LocalizedSeance> modules) {
        List<LocalizedSeance> list = new ArrayList<>();

        for (String code : cursus) {
            String subject = null;
            List<LocalizedSeance> children = new ArrayList<>();

            for (LocalizedSeance module : modules) {
                if (code.equals(module.getRemarks())) {
                    subject = module.getLocalizedTitle(getApplication());
                    children.add(module);
                }
            }

            if (subject != null) {
                list.add(new LocalizedSeance(subject));
                list.addAll(children);
            }
        }
        return list;
    }

    /**
     * One MutableLiveData is made per call and reused for every names update, so each merge
     * overwrites the previous value.
     */
    public LiveData<List<LocalizedSeance>> getCursus(int code) {
        MutableLiveData<List<LocalizedSeance>> result = new MutableLiveData<>();
        return Transformations.switchMap(repo.getSessionNames(), cursus -> fetchLookup(code, result, cursus));
    }

    /**
     * mergeResults already returns result, so both paths hand back the same object.
     */
    public LiveData getMerged(MutableLiveData<List<LocalizedSeance>> result, List<String> cursus, List<LocalizedSeance> modules) {
        mergeResults(result, cursus, modules);
        return result;
    }
}
