package app.ui.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.absence.model.Absence;
import app.absence.model.IntPair;
import app.absence.model.ScheduleItem;
import app.absence.model.StudentGroup;
import app.data.remote.AbsenceRepository;
import app.data.remote.ApiClientFactory;
import app.data.remote.ResultCallback;
import app.data.repository.AbsenceRepository2;
import app.data.repository.GradeRepository;
import app.data.repository.LessonRepository;
import app.data.repository.MonthlyRepository;
import app.data.repository.NoteRepository2;
import app.homework.model.SeanceAttendance;
import app.homework.model.StudentRecord;
import app.util.AppHelper;
import app.util.ResultState;

import ma.gov.men.massar.data.modelhelpers.ApiError;

/**
 * Absence call of one session: the session, the absence recorded at the previous session of the
 * same class or group and subject, the students to list, and the publication of the absentees.
 * Every read is synchronous, so callers run it off the main thread.
 */
public class AddAbsenceViewModel extends BaseViewModel {
    public MonthlyRepository seanceRepository;
    public GradeRepository absenceRepository;
    public NoteRepository2 absenceStudentRepository;
    public AbsenceRepository2 studentRepository;
    public LessonRepository classRepository;
    public AbsenceRepository remoteSource;
    public MutableLiveData<ResultState> saveState = new MutableLiveData<>();

    public AddAbsenceViewModel(@NonNull Application application) {
        super(application);
        seanceRepository = new MonthlyRepository(application);
        absenceRepository = new GradeRepository(application);
        absenceStudentRepository = new NoteRepository2(application);
        studentRepository = new AbsenceRepository2(application);
        classRepository = new LessonRepository(application);
        remoteSource = new AbsenceRepository(ApiClientFactory.createApolloClient(application));
    }

    /** The session with these start and end dates. */
    public ScheduleItem updateAbsence(String start, String end) {
        return seanceRepository.findByPair(start, end);
    }

    /** The latest session before start of the same group (or class) and subject. */
    public ScheduleItem createAbsence(String classId, boolean isGroup, String groupId, String subjectId, String start) {
        return seanceRepository.findItemByOptions(classId, isGroup, groupId, subjectId, start);
    }

    /** The absence recorded for the session that starts at this date. */
    public Absence getAbsence(String start) {
        return absenceRepository.getSummary(start);
    }

    /** The absence with its absent students. */
    public StudentGroup getSubjectById(int absenceId) {
        return absenceStudentRepository.getNote(absenceId);
    }

    public List<StudentRecord> getSessionsByStudents(String groupId, List<Integer> excludedIds) {
        return studentRepository.getMissingStudents(groupId, excludedIds);
    }

    public List<StudentRecord> getAbsencesByStudents(String classId, List<Integer> excludedIds) {
        return studentRepository.getAbsencesExcluding(classId, excludedIds);
    }

    public List<StudentRecord> getSessionsForDay(String groupId) {
        return studentRepository.getAbsenceStudentsList(groupId);
    }

    public List<StudentRecord> getPendingSessions(String classId) {
        return studentRepository.getStudentsList(classId);
    }

    /** The hashed id of the class, sent with the absence. */
    public int getCodeOf(String classId) {
        return classRepository.findLessonById(classId).getHashedId();
    }

    public LiveData<ResultState> getSaveState() {
        return saveState;
    }

    /**
     * Publishes the absentees (createAbsence) and stores the absence the server returns.
     */
    public void submitAbsence(SeanceAttendance attendance, int absenceId) {
        int teacherId = AppHelper.getUserCode(getApplication());
        remoteSource.fetchAttendance(attendance, new ResultCallback<Pair<List<Absence>, List<IntPair>>>() {
            @Override
            public void onSuccess(Pair<List<Absence>, List<IntPair>> data) {
                absenceRepository.saveSummaries(data.first);
                // the returned absentees replace the stored ones: a student unticked is no longer absent
                for (Absence absence : data.first) absenceStudentRepository.deleteNote(absence.getAbsenceId());
                absenceStudentRepository.saveNotes(data.second);
                saveState.postValue(ResultState.Success);
            }

            @Override
            public void onFailure(Exception ex) {
                saveState.postValue(ResultState.Failure);
            }

            @Override
            public void onApiError(ApiError error) {
                saveState.postValue(ResultState.Error);
            }
        }, teacherId, absenceId);
    }
}
