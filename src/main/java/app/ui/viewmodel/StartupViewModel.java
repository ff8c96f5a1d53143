/*
 * Checks at startup whether a token is stored, then loads the initial configuration and, for
 * profiles other than Enseignant, the child data through the shared executor batch.
 */
package app.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.repository.ChildRepository;
import app.data.repository.ConfigRepository;
import app.data.repository.LessonRepository;
import app.util.AppHelper;

public class StartupViewModel extends BaseViewModel {
    public Application application;
    public MutableLiveData<Boolean> tokenValid;
    public ConfigRepository configStore;
    public ChildRepository studentRepo;
    public LessonRepository profileStore;

    public StartupViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        profileStore = new LessonRepository(application);
        configStore = new ConfigRepository(application);
        studentRepo = new ChildRepository(application);
        tokenValid = new MutableLiveData<>();
        String token = AppHelper.getToken(application);
        // Uses postValue, so observers see the flag only after the main thread processes it, not
        // during construction.
        tokenValid.postValue(token != null);
    }

    private LiveData getConfigData() {
        return configStore.loadSettings();
    }

    private LiveData getStudentData() {
        int code = AppHelper.getUserCode(application);
        // The second argument to syncChildData is always false here.
        return studentRepo.syncChildData(code, false);
    }

    public MutableLiveData<Boolean> getTokenValid() {
        return tokenValid;
    }

    /**
     * Requires a stored token; without one, IllegalStateException is thrown before any work is
     * queued. Teachers skip FETCH_STUDENT, and both submits sit between startBatch and
     * finishBatch.
     */
    public void loadInitialData() {
        if (AppHelper.getToken(this.getApplication()) == null) {
            throw new IllegalStateException("A user token must be in store before proceeding to load initial data.");
        }

        executor.startBatch();
        executor.submit(()-> getConfigData(), "CONFIG");
        if (!"Enseignant".equals(AppHelper.getProfile(application).getUserType())) executor.submit(()-> getStudentData(), "FETCH_STUDENT");

        executor.finishBatch();
    }
}
