package app.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import org.threeten.bp.YearMonth;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.absence.model.Absence;
import app.absence.model.ConfigurationEntity;
import app.absence.model.NoticeList;
import app.absence.model.ScheduleItem;
import app.absence.model.StudentGroup;
import app.data.remote.AbsenceRepository;
import app.data.remote.ApiClientFactory;
import app.data.remote.ResultCallback;
import app.data.repository.ConfigRepository;
import app.data.repository.GradeRepository;
import app.data.repository.NoteRepository2;
import app.util.DateUtils;

import ma.gov.men.massar.MassarApp;
import ma.gov.men.massar.data.modelhelpers.ApiError;
import ma.gov.men.massar.data.modelhelpers.Resource;

/**
 * Absences of the month (teacher dashboard and absence screens, parent calendar), the absentees
 * of one absence, the edit window, and the error report of an absence (reportError).
 */
public class AbsenceDetailViewModel extends BaseViewModel {
    public GradeRepository absenceRepository;
    public NoteRepository2 absenceStudentRepository;
    public AbsenceRepository remoteSource;

    public AbsenceDetailViewModel(@NonNull Application application) {
        super(application);
        absenceRepository = new GradeRepository(application);
        absenceStudentRepository = new NoteRepository2(application);
        remoteSource = new AbsenceRepository(ApiClientFactory.createApolloClient(application));
    }

    /** Loads the month's absences: the child's for a parent, the classes' for a teacher. */
    public LiveData<Resource<Integer>> getMonthlyReport(boolean refresh, boolean isParent, YearMonth month) {
        return absenceRepository.fetchSummaries(refresh, isParent, month);
    }

    /** The absence of the session starting at this date, or null. */
    public Absence getAbsenceDetail(String date) {
        return absenceRepository.getSummary(date);
    }

    public LiveData<Absence> getAbsenceStatus(String date) {
        return absenceRepository.getSummaryLive(date);
    }

    /** Start dates of the sessions that have an absence. */
    public LiveData<List<String>> getPeriodLabels() {
        return absenceRepository.getNames();
    }

    public LiveData<StudentGroup> getSubject(int absenceId) {
        return absenceStudentRepository.getNoteLive(absenceId);
    }

    public LiveData<NoticeList> getSubjectStatus(int studentId) {
        return absenceStudentRepository.getStudentLive(studentId);
    }

    public LiveData<List<ScheduleItem>> getAbsencesByDay(int studentId, String date) {
        return absenceRepository.getStudentsByClass(studentId, date);
    }

    /**
     * A session can be called or edited from its day up to LockAbsence days after it, counted from
     * the server date (DateSysteme).
     */
    public boolean isWithinEditWindow(String date) {
        List<ConfigurationEntity> settings = MassarApp.cachedSubjects;
        ConfigurationEntity systemDate = ConfigRepository.findDateSystem(settings);
        String today = systemDate != null ? systemDate.getValue() : DateUtils.parseDate(new Date());
        int lockDays = Integer.parseInt(ConfigRepository.findLockAbsence(settings).getValue());
        Date day = DateUtils.parseDateWithFormat(date.substring(0, 10), DateUtils.DAY_FORMAT);
        Date reference = DateUtils.parseDateWithFormat(today.substring(0, 10), DateUtils.DAY_FORMAT);
        long elapsedDays = TimeUnit.MILLISECONDS.toDays(reference.getTime() - day.getTime());
        return !day.after(reference) && elapsedDays < lockDays;
    }

    /** Reports an error on the absence; once the server takes it, the absence is stored as reported. */
    public void markAbsence(int absenceId) {
        remoteSource.checkSyncStatus(absenceId, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean reported) {
                if (reported) absenceRepository.updateFlag(true, absenceId);
            }

            @Override
            public void onFailure(Exception ex) {
            }

            @Override
            public void onApiError(ApiError error) {
            }
        });
    }

    /** Whether the absence is stored as reported. */
    public LiveData<Boolean> isJustified(int absenceId) {
        return absenceRepository.hasSummary(absenceId);
    }
}
