/*
 * Backs the teacher dashboard. It exposes homework, records, students and monthly counts from
 * HomeworkRepository2, MonthlyRepository and ResultCache, and builds a sectioned student list for
 * one seance. loadStudents registers the seance query with the inherited executor and feeds each
 * result through populateStudentLists into the studentListData mediator; refreshStudentState then
 * moves a single selection flag within that list. The configuration settings are observed from
 * construction until onCleared to keep currentPeriod, the reference date that isPastDate compares
 * against. Attachments load on a one-shot single-thread executor and are mapped through
 * DataPostProcessor.
 */
package app.ui.dashboard.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import app.absence.model.Attachment;
import app.absence.model.ConfigurationEntity;
import app.absence.model.ElementGroup;
import app.absence.model.HomeworkStudentCrossRef;
import app.absence.model.ScheduleItem;
import app.absence.model.StudentDetails;
import app.absence.model.Student;
import app.attachments.files.SequenceFactory;
import app.data.repository.ConfigRepository;
import app.data.repository.HomeworkRepository2;
import app.data.repository.MonthlyRepository;
import app.data.repository.ResultCache;
import app.homework.model.FlaggedStudent;
import app.homework.model.Markable;
import app.homework.model.PendingEntry;
import app.ui.seance.callbacks.ButtonGroupModel;
import app.ui.viewmodel.BaseViewModel;
import app.util.DateUtils;

public class DashboardViewModel extends BaseViewModel {

    public final ConfigRepository periodRepository;
    public HomeworkRepository2 seanceRepository;
    public MonthlyRepository calendarRepository;
    public ResultCache absenceRepository;

    public MutableLiveData<ButtonGroupModel> actionsData = new MutableLiveData<>();

    /**
     * Section headers interleaved with their students in done, seen and not-seen order, written by
     * populateStudentLists and refreshStudentState.
     */
    public MediatorLiveData<List<Markable>> studentListData = new MediatorLiveData<>();

    public Observer<List<ConfigurationEntity>> resourcesObserver;

    /**
     * Entry chosen by ConfigRepository.findDateSystem. It stays null until the settings first
     * emit, and while it is null isPastDate falls back to the current time.
     */
    public ConfigurationEntity currentPeriod;

    private LiveData<List<ConfigurationEntity>> settingsLiveData;

    public DashboardViewModel(Application application) {
        super(application);
        this.seanceRepository = new HomeworkRepository2(application);
        this.calendarRepository = new MonthlyRepository(application);
        this.periodRepository = new ConfigRepository(application);
        this.absenceRepository = new ResultCache(application);
        observePeriods();
    }

    /**
     * observeForever has no lifecycle owner, so the observer is kept in a field for onCleared to
     * remove; without that removal the repository's LiveData would keep calling this view model
     * after it is cleared.
     */
    public final void observePeriods() {
        resourcesObserver = this::updateCurrentPeriod;
        settingsLiveData = periodRepository.getSettings();
        settingsLiveData.observeForever(resourcesObserver);
    }

    @Override
    protected void onCleared() {
        if (settingsLiveData != null && resourcesObserver != null) {
            settingsLiveData.removeObserver(resourcesObserver);
        }
        super.onCleared();
    }

    private void updateCurrentPeriod(List<ConfigurationEntity> resources) {
        this.currentPeriod = ConfigRepository.findDateSystem(resources);
    }


    private LiveData<Resource<List<ElementGroup>>> fetchSeanceData(int seanceId) {
        return seanceRepository.loadItems(seanceId);
    }

    /**
     * A seanceId that does not parse as an integer falls back to 0 instead of throwing. The query
     * is registered under the key EDT_PAR, its LiveData becomes a source of studentListData, and
     * executor.execute starts it. The lists and headers created here are shared by every emission
     * from that source.
     */
    public void loadStudents(Context context, String seanceId) {
        List<Markable> result = new ArrayList<>();
        List<FlaggedStudent> studentDones = new ArrayList<>();
        List<FlaggedStudent> studentSeen = new ArrayList<>();
        List<FlaggedStudent> studentNotSeen = new ArrayList<>();

        PendingEntry itemSections = new PendingEntry();
        PendingEntry seenSection = new PendingEntry();
        PendingEntry notSeenSection = new PendingEntry();

        int id = 0;
        try {
            id = Integer.valueOf(seanceId);
        } catch (Exception ignored) {
        }
        final int sessionId = id;

        LiveData<Resource<List<ElementGroup>>> resultLiveData =
                executor.register(() -> fetchSeanceData(sessionId), "EDT_PAR").getLiveData();

        studentListData.addSource(resultLiveData, resultList -> populateStudentLists(result,
                studentDones,
                studentSeen,
                studentNotSeen,
                itemSections,
                seenSection,
                notSeenSection, context, resultList));
        executor.execute();
    }

    /**
     * Null or empty data leaves the previous list in place. Otherwise each entry goes to done if
     * submitted, else to seen if graded, else to not seen, tagged with its header's unique id, and
     * the done header's priority ends at the done count. For example, 5 entries with 2 submitted
     * and 1 graded give header titles ending (2/5), (1/5) and (2/5).
     */
    private void populateStudentLists(List<Markable> result, List<FlaggedStudent> studentDones, List<FlaggedStudent> studentSeen, List<FlaggedStudent> studentNotSeen, PendingEntry itemSections, PendingEntry seenSection, PendingEntry notSeenSection, Context context, Resource<List<ElementGroup>> resultList) {
        if (resultList.data != null && !resultList.data.isEmpty()) {
            // The lists are reused across emissions, so they are emptied before refilling to avoid
            // duplicate students.
            result.clear();
            studentDones.clear();
            studentSeen.clear();
            studentNotSeen.clear();
            int doneCount = 0;
            for (ElementGroup student : resultList.data) {
                HomeworkStudentCrossRef seance = student.element;
                if (seance.submitted) {
                    studentDones.add(
                            new FlaggedStudent(
                                    student.group,
                                    itemSections.getUniqueId()
                            )
                    );
                    doneCount++;
                    itemSections.setPriority(doneCount);
                } else {
                    if (seance.graded) {
                        studentSeen.add(new FlaggedStudent(
                                student.group,
                                seenSection.getUniqueId()
                        ));
                    } else {
                        studentNotSeen.add(new FlaggedStudent(
                                student.group,
                                notSeenSection.getUniqueId()
                        ));
                    }
                }
            }
            int all = resultList.data.size();
            int done = studentDones.size();
            int seen = studentSeen.size();
            int notSeen = studentNotSeen.size();
            itemSections.setTitle(context.getString(R.string.students_done) + " (" + done + "/" + all + ")");
            seenSection.setTitle(context.getString(R.string.stidents_seen) + " (" + seen + "/" + all + ")");
            notSeenSection.setTitle(context.getString(R.string.students_not_seen) + " (" + notSeen + "/" + all + ")");

            result.add(itemSections);
            result.addAll(studentDones);
            result.add(seenSection);
            result.addAll(studentSeen);
            result.add(notSeenSection);
            result.addAll(studentNotSeen);
            // postValue delivers the list on the main thread whichever thread this runs on.
            studentListData.postValue(result);
        }
    }

    public LiveData<Resource<HomeworkStudentCrossRef>> getSeanceResource(int seanceId, int studentId) {
        return seanceRepository.loadStatusAsync(seanceId, studentId);
    }

    public LiveData<Status> getSeanceStatus(int seanceId, int period, Boolean done) {
        return seanceRepository.updateStatus(seanceId, period, done);
    }

    // set last selected actions
    public void setActions(ButtonGroupModel actions) {
        actionsData.setValue(actions);
    }

    public MutableLiveData<ButtonGroupModel> getActions() {
        return actionsData;
    }

    public LiveData<Resource<Integer>> getCalendarCount(int seanceId, YearMonth yearMonth) {
        return calendarRepository.fetchMonthlyCount(seanceId, yearMonth);
    }

    public LiveData<Resource<Integer>> getAbsenceSummary(boolean daily) {
        return seanceRepository.syncHomework(daily);
    }

    public LiveData<List<StudentDetails>> getStudentList(String profileId) {
        return seanceRepository.getActiveRecords(profileId);
    }

    public LiveData<StudentDetails> getStudentInfo(String profileId, String studentId) {
        return seanceRepository.getRecordLive(profileId, studentId);
    }

    /**
     * Returns the record directly rather than through LiveData, so the lookup blocks the calling
     * thread.
     */
    public StudentDetails findSeance(String studentGroupId, String session) {
        return seanceRepository.findRecordSync(studentGroupId, session);
    }

    public LiveData<StudentDetails> getSeanceById(int id) {
        return seanceRepository.getRecordLiveById(id);
    }

    public LiveData<ScheduleItem> getPeriod(String profileId, String studentCode, String date) {
        return seanceRepository.getAbsenceLive(profileId, studentCode, date);
    }

    public LiveData<List<Markable>> getStudentListLiveData() {
        return studentListData;
    }

    public LiveData<Resource<StudentDetails>> getSeanceDetails(StudentDetails details) {
        // A null record skips saving and yields a MutableLiveData with no value set.
        return details == null ? new MutableLiveData<>() : seanceRepository.saveRecord(details);
    }

    public LiveData<List<Student>> getSeanceGroups(String profileId) {
        return seanceRepository.getStudents(profileId);
    }

    private void postSeanceData(String seanceId, MutableLiveData<List<Attachment>> liveResult) {
        liveResult.postValue(SequenceFactory.toQueryList(seanceRepository.findAssignments(seanceId))
                .map(DataPostProcessor.INSTANCE).toList());
    }

    /**
     * Returns at once, before any value exists; the query runs on a fresh single-thread executor.
     * shutdown lets that one queued task finish and then lets the thread end, so the list arrives
     * later through postValue.
     */
    public LiveData<List<Attachment>> loadSeanceItems(String seanceId) {
        MutableLiveData<List<Attachment>> liveResult = new MutableLiveData<>();
        ExecutorService queryExecutor = Executors.newSingleThreadExecutor();
        queryExecutor.execute(() -> postSeanceData(seanceId, liveResult));
        queryExecutor.shutdown();
        return liveResult;
    }

    /**
     * Single selection: the student or header whose id matches is toggled, and any other flagged
     * student or done header is toggled back. A second call with the same id toggles the match
     * again. Nothing happens before the first list arrives, and setValue requires the main thread.
     */
    public void refreshStudentState(String selectedStudentId) {
        List<Markable> studentsToAdapt = studentListData.getValue();

        if (studentsToAdapt != null) {
            for (int i = 0; i < studentsToAdapt.size(); i++) {
                Markable markable = studentsToAdapt.get(i);
                if (markable instanceof FlaggedStudent) {
                    FlaggedStudent student = (FlaggedStudent) markable;
                    if (student.getTitle().equals(selectedStudentId)) {
                        studentsToAdapt.set(i, student.toggleFlag());
                    } else if (student.isFlagged()) {
                        studentsToAdapt.set(i, student.toggleFlag());
                    }
                } else if (markable instanceof PendingEntry) {
                    PendingEntry header = (PendingEntry) markable;
                    if (header.getUniqueId().equals(selectedStudentId)) {
                        studentsToAdapt.set(i, header.toggleFlag());
                    } else if (header.isDone()) {
                        studentsToAdapt.set(i, header.toggleFlag());
                    }
                }
            }
            studentListData.setValue(studentsToAdapt);
        }
    }

    /**
     * Synchronous lookup in ResultCache, so the calling thread waits for the result.
     */
    public HomeworkStudentCrossRef getAbsence(String studentCode, int day) {
        return absenceRepository.findResult(studentCode, day);
    }

    /**
     * The reference is currentPeriod's value or the current time; one day is added to it, and the
     * gap to the selected yyyy-MM-dd date is counted in whole days. When both parse to midnight, a
     * selected date equal to reference day D gives a gap of 1 and returns false, while D+1 gives 0
     * and D+2 gives -1, both returning true.
     */
    public boolean isPastDate(String selectedDate) {
        String afterDate = currentPeriod != null ? currentPeriod.getValue() : new Date().toString();
        Date after = DateUtils.parseDate(afterDate);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(after);
        calendar.add(Calendar.DATE, 1);
        after = calendar.getTime();
        Date toCheck = DateUtils.parseDateWithFormat(selectedDate, "yyyy-MM-dd");

        long different = after.getTime() - toCheck.getTime();
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Integer division truncates toward zero, so a gap of under a whole day in either
        // direction counts as 0 and returns true.
        int elapsedDays = (int) (different / daysInMilli);

        return elapsedDays <= 0;
    }

    // The name EnsignantHomeworkListFragment's day filter calls.
    public boolean isDateEditable(String selectedDate) {
        return isPastDate(selectedDate);
    }

    // EnsignantHomeworkListFragment's calendar source: the homework sync, as getAbsenceSummary.
    public LiveData<Resource<Integer>> getHomeworks(boolean force) {
        return seanceRepository.syncHomework(force);
    }

    // The homework of the seance with these dateDebut and dateFin, if any.
    public LiveData<StudentDetails> getHomeworkForSeance(String startDate, String endDate) {
        return seanceRepository.getRecordLive(startDate, endDate);
    }

    // The seances of the month holding the yyyy-MM-dd date, as getCalendarCount.
    public LiveData<Resource<Integer>> getSeanceSource(int userCode, String date) {
        // LocalDate.parse expects ISO yyyy-MM-dd text and throws DateTimeParseException on
        // anything else.
        return getCalendarCount(userCode, YearMonth.from(LocalDate.parse(date)));
    }
}
