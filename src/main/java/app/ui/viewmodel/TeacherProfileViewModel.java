package app.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.absence.model.Document;
import app.absence.model.Profile2;
import app.absence.model.ReportDocument;
import app.absence.model.SituationComptableDetails;
import app.absence.model.TeacherProfile;
import app.data.repository.ReportRepository;
import app.util.PrefsUtils;

import com.google.gson.Gson;

import java.util.List;

/**
 * Holds one teacher profile shared across screens. getInstance creates the object once and keeps
 * it in a static field, so every caller, ViewModelFactory included, gets the same instance. On
 * creation it posts any profile cached in preferences. loadProfile queues a remote fetch through
 * the executor, and the report, summary, course and group views are read live from
 * ReportRepository.
 */
public class TeacherProfileViewModel extends BaseViewModel {
    public static TeacherProfileViewModel instance;
    public final ReportRepository repo;
    public final MutableLiveData<TeacherProfile> profile;

    private TeacherProfileViewModel(Application application) {
        super(application);
        repo = new ReportRepository(application);
        this.profile = new MutableLiveData<>(null);
        loadCachedProfile(); // Load cached profile if available
    }

    /**
     * Once instance exists, the Application passed on later calls is not used.
     */
    public static TeacherProfileViewModel getInstance(Application application) {
        if (instance == null) {
            instance = new TeacherProfileViewModel(application);
        }
        return instance;
    }

    private LiveData fetchProfile(int code) {
        return repo.fetchTeacherProfile(code);
    }

    /**
     * This method does not write the fetch result to profile; in this class, profile changes only
     * through loadCachedProfile.
     */
    public void loadProfile(int code) {
        executor.startBatch();
        executor.submit(()-> fetchProfile(code), "TeacherProfile");
        executor.finishBatch();
    }

    public LiveData<ReportDocument> getInfo() {
        return repo.getReportLive();
    }

    public MutableLiveData<TeacherProfile> getProfileLive() {
        return profile;
    }

    public LiveData<SituationComptableDetails> getSchedule() { return repo.getSummaryLive(); }

    public LiveData<List<Document>> getCourses() { return repo.getReports(); }

    public LiveData<List<Profile2>> getGroups() {
        return repo.getLabels();
    }

    /**
     * Only a non-empty stored string is parsed with Gson into a TeacherProfile; postValue lets
     * this run from the constructor on any thread.
     */
    public final void loadCachedProfile() {
        String cachedProfile = PrefsUtils.getString2(getApplication(), "teacherProfile");
        if (!cachedProfile.equals("")) {
            TeacherProfile profile = new Gson().fromJson(cachedProfile, TeacherProfile.class);
            this.profile.postValue(profile);
        }
    }
}
