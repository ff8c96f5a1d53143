/*
 * Builds the homework entries a teacher edits and saves them, either to a server or as local
 * drafts. Lesson and class lists from LessonRepository become sessionItems (Enrollment) and
 * topicItems (GroupSummary). Each selection change is merged into the shared items list, matched
 * to recent schedule items, and filled with students loaded on a background thread.
 * createOrUpdateHomework seeds currentItem and marks a selection, and that starts the merges.
 * editTarget swaps one entry in items and feeds gradeItems. saveHomework and submitHomework send
 * items through batchSaver, store the returned records, then copy files; saveDraft writes the
 * records locally.
 */
package app.ui.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import ma.gov.men.massar.data.modelhelpers.ApiError;
import ma.gov.men.massar.eleve.R;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.YearMonth;

import app.absence.model.Attachment;
import app.absence.model.ClassInfo;
import app.absence.model.ClassModel;
import app.absence.model.ConfigurationEntity;
import app.absence.model.ContextType;
import app.absence.model.HomeworkStudentCrossRef;
import app.absence.model.ScheduleItem;
import app.absence.model.Student;
import app.absence.model.StudentDetails;
import app.data.remote.ApiClientFactory;
import app.data.remote.ResultCallback;
import app.data.remote.StudentRepository;
import app.data.repository.AbsenceRepository2;
import app.data.repository.ConfigRepository;
import app.data.repository.FileUploadRepository2;
import app.data.repository.HomeworkRepository2;
import app.data.repository.LessonRepository;
import app.data.repository.MonthlyRepository;
import app.data.repository.ResultCache;
import app.parallel.ParallelRunner;
import app.files.attach.AttachedLink;
import app.files.attach.UpdatedFiles;
import app.homework.model.Enrollment;
import app.homework.model.GroupSummary;
import app.homework.model.HomeworkEntry;
import app.homework.model.HomeworkSeance;
import app.homework.model.HomeworkStudent;
import app.homework.model.IdHolder;
import app.util.AppHelper;
import app.util.DateUtils;
import app.util.ResultState;
import app.attachments.files.SequenceFactory;

/**
 * Many methods here change the lists held by items, sessionItems and topicItems in place and then
 * post the same list again, so any observer receives the same list object each time.
 */
public class HomeworkViewModel extends BaseViewModel {
    /**
     * Gets NoData, Error, Failure or Success from saveHomework; submitHomework reports on its own
     * LiveData instead.
     */
    public MutableLiveData<ResultState> submitStatus = new MutableLiveData<>();
    /**
     * Written by setPublished, saveHomework, saveDraft and createOrUpdateHomework, which copies it
     * from the stored record's isEnrolled.
     */
    public boolean isPublished = true;
    public MutableLiveData<List<Attachment>> summaries = new MutableLiveData<>();
    /**
     * A new value replaces the matching entry in items through replaceItem, and also switches
     * gradeItems to that entry's students.
     */
    public MutableLiveData<HomeworkEntry> editTarget;
    /**
     * Holds the count of selected sessions and the count of selected topics; it stays at (-1, -1)
     * until mergeSessions or mergeTopics first runs.
     */
    public MutableLiveData<Pair<Integer, Integer>> countSummary;
    /**
     * Fed by three sources: session merges, topic merges and edit-target replacements.
     * createOrUpdateHomework also posts to it directly.
     */
    public MediatorLiveData<List<HomeworkEntry>> items;
    public MediatorLiveData<List<Enrollment>> sessionItems;
    public MediatorLiveData<List<GroupSummary>> topicItems;
    public MediatorLiveData<List<HomeworkStudent>> gradeItems;
    /**
     * Turns true once, the first time setGradeMap runs; it never goes back to false.
     */
    public MutableLiveData<Boolean> detailsLoaded;
    public MutableLiveData<Boolean> gradesLoaded;
    public List<AttachedLink> topics;
    /**
     * Set by createOrUpdateHomework. mergeSessionItems and mergeGrades read it when they fill
     * entry 0.
     */
    public HomeworkEntry currentItem;
    /**
     * The stored record found for the current pair, or null when the homework is new; saveDraft
     * then uses the entry id instead of its student code.
     */
    public StudentDetails homework;
    /**
     * Written by the thread that initialize starts, so volatile makes the value visible to the
     * thread that later calls isBeforeTomorrow.
     */
    public volatile ConfigurationEntity academicYear;
    public String sessionKey;
    public AbsenceRepository2 groupRepository;
    public HomeworkRepository2 homeworkRepository;
    public LessonRepository localRepository;
    public MonthlyRepository repository;
    public ResultCache detailRepository;
    public StudentRepository batchSaver;
    public FileUploadRepository2 notifier;
    public ConfigRepository prefs;
    public MutableLiveData<IdHolder> messages = new MutableLiveData<>();
    public MutableLiveData<Boolean> saving;
    /**
     * Kept in a field so that the lambda in observeSessions can remove itself from the lessons
     * source after its first call.
     */
    public Observer<List<ClassModel>> observer;

    /**
     * The repositories and mediators must exist before initialize runs, because the bind methods
     * read localRepository and repository and add sources to the mediators.
     */
    public HomeworkViewModel(Application app) {
        super(app);
        localRepository = new LessonRepository(app);
        repository = new MonthlyRepository(app);
        groupRepository = new AbsenceRepository2(app);
        homeworkRepository = new HomeworkRepository2(app);
        detailRepository = new ResultCache(app);
        sessionItems = new MediatorLiveData<>();
        topicItems = new MediatorLiveData<>();
        gradeItems = new MediatorLiveData<>();
        countSummary = new MutableLiveData<>(Pair.create(-1, -1));
        detailsLoaded = new MutableLiveData<>(false);
        gradesLoaded = new MutableLiveData<>(false);
        editTarget = new MutableLiveData<>();
        saving = new MutableLiveData<>();
        items = new MediatorLiveData<>();

        batchSaver = new StudentRepository(ApiClientFactory.createApolloClient(app), new ResultCache(app));
        notifier = new FileUploadRepository2(this);
        prefs = new ConfigRepository(app);

        initialize();
    }

    @NotNull
    public final LiveData<List<HomeworkEntry>> buildSessionItems() {
        // Recomputed each time sessionItems changes. mergeSessions also reads items and
        // topicItems, but a change in those does not trigger it.
        LiveData<List<HomeworkEntry>> source = Transformations.map(sessionItems, selected -> mergeSessions(selected));
        return source;
    }

    /**
     * Keeps items in step with the session selection. It adds an empty entry for each primary
     * Enrollment that has none and removes the entry of each non-primary one. Example: items holds
     * an entry for B; A is primary and B is not; the result gains an entry for A and loses B's
     * entry. The returned list is the same object items holds, when items has one.
     */
    private List mergeSessions(List<Enrollment> allSessions) {
        List<HomeworkEntry> homeworkEntryList = items.getValue();
        List<GroupSummary> groupSummaryList = selectedTopics(topicItems.getValue());
        List<Enrollment> selectedSessions = selectedSessions(allSessions);
        // Posted before the list is changed, so the counts come from the session list passed in
        // and the current topic list.
        countSummary.postValue(Pair.create(selectedSessions.size(), groupSummaryList.size()));
        if (homeworkEntryList == null) {
            homeworkEntryList = new ArrayList<>();
        }
        for (Enrollment session : allSessions) {
            if (session.isPrimary()) {
                HomeworkEntry homeworkEntry = findBySessionId(homeworkEntryList, session.getEnrollment().getId());
                if (homeworkEntry == null)
                    homeworkEntryList.add(new HomeworkEntry(session, null, new ArrayList<>()));
            } else {
                HomeworkEntry homeworkEntry = findBySessionId(homeworkEntryList, session.getEnrollment().getId());
                if (homeworkEntry != null)
                    homeworkEntryList.remove(homeworkEntry);
            }
        }
        return homeworkEntryList;
    }

    @NotNull
    public final LiveData<List<HomeworkEntry>> buildGradeItems() {
        // Recomputed each time topicItems changes, in the same way that buildSessionItems handles
        // sessions.
        LiveData<List<HomeworkEntry>> source = Transformations.map(topicItems, allTopics -> mergeTopics(allTopics));
        return source;
    }

    /**
     * Works like mergeSessions but for topics, keyed by sign. Despite its name, the parameter
     * holds every topic, and the loop below uses the unfiltered list so that it can also remove
     * entries for topics that are no longer selected.
     */
    private List mergeTopics(List<GroupSummary> selectedTopics) {
        List<GroupSummary> selectedList = selectedTopics(selectedTopics);
        List<Enrollment> selectedSessions = selectedSessions(sessionItems.getValue());
        countSummary.postValue(Pair.create(selectedSessions.size(), selectedList.size()));
        List<HomeworkEntry> homeworkEntries = items.getValue();
        if (homeworkEntries == null)
            homeworkEntries = new ArrayList<>();
        for (GroupSummary summary : selectedTopics) {
            if (summary.isSelected()) {
                HomeworkEntry homeworkEntry = findByRecordKey(homeworkEntries, summary.getSign());
                if (homeworkEntry == null)
                    homeworkEntries.add(new HomeworkEntry(true, summary, null, new ArrayList<>()));
            } else {
                HomeworkEntry homeworkEntry = findByRecordKey(homeworkEntries, summary.getSign());
                if (homeworkEntry != null)
                    homeworkEntries.remove(homeworkEntry);
            }
        }
        return homeworkEntries;
    }

    public MutableLiveData<List<Enrollment>> getSessions() {
        return sessionItems;
    }

    /**
     * findRecord and findByPair return their results directly rather than as LiveData, so the work
     * runs on a new thread and posts its results with postValue.
     */
    public void startCreateHomework(String sessionKey, String topicKey) {
        new Thread(() -> createOrUpdateHomework(sessionKey, topicKey)).start();
    }

    public MediatorLiveData<List<HomeworkStudent>> getGradeItems() {
        return gradeItems;
    }

    public MediatorLiveData<List<GroupSummary>> getTopicItems() {
        return topicItems;
    }

    public LiveData<List<HomeworkEntry>> getItems() {
        return items;
    }

    /**
     * Compares by the id of the wrapped ClassModel. It returns null when the list is not loaded
     * yet or when nothing matches.
     */
    public final Enrollment findSessionByKey(String sessionKey) {
        List<Enrollment> selectedSessions = sessionItems.getValue();
        if (selectedSessions == null) return null;
        for (Enrollment session : selectedSessions)
            if (session.getEnrollment().getId().equals(sessionKey))
                return session;
        return null;
    }

    /**
     * Compares by sign. It returns null when the list is not loaded yet or when nothing matches.
     */
    public final GroupSummary findTopicByKey(String topicId) {
        List<GroupSummary> selectedTopics = topicItems.getValue();
        if (selectedTopics == null) return null;
        for (GroupSummary groupSummary : selectedTopics)
            if (groupSummary.getSign().equals(topicId))
                return groupSummary;
        return null;
    }

    /**
     * Entries without an Enrollment are topic entries and are skipped. The first match wins.
     */
    public final HomeworkEntry findBySessionId(List<HomeworkEntry> homeworkEntries, String sessionKey) {
        for (HomeworkEntry homeworkEntry : homeworkEntries)
            if (homeworkEntry.getEnrollment() != null && homeworkEntry.getEnrollment().getEnrollment().getId().equals(sessionKey))
                return homeworkEntry;
        return null;
    }

    /**
     * Entries without a group are session entries and are skipped. The first match wins.
     */
    public final HomeworkEntry findByRecordKey(List<HomeworkEntry> homeworkEntries, String recordKey) {
        for (HomeworkEntry homeworkEntry : homeworkEntries) {
            ClassInfo topic = homeworkEntry.getGroup();
            if (topic != null && topic.getSign().equals(recordKey))
                return homeworkEntry;
        }
        return null;
    }

    /**
     * The academic year loads on its own thread and nothing waits for it. The bind calls only
     * attach sources, so the order of the later calls does not change which data arrives.
     */
    public void initialize() {
        Thread prefThread = new Thread(() -> loadAcademicYear());
        prefThread.start();
        bindSessions();
        bindTopics();
        bindSelectedItems();
        bindGrades();
        bindItems();
        bindEditItems();
    }

    private void loadAcademicYear() {
        academicYear = ConfigRepository.findDateSystem(prefs.getSettingsList());
    }

    public MutableLiveData<Boolean> getSavingState() {
        return saving;
    }

    public MutableLiveData<Pair<Integer, Integer>> getCountSummary() {
        return countSummary;
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread, so this must be called from
     * there.
     */
    public boolean validateContent(String content) {
        if (isNotBlank(content)) {
            return true;
        } else {
            messages.setValue(new IdHolder(R.string.exercise_content_required));
            return false;
        }
    }

    public void setPublished(boolean published) {
        this.isPublished = published;
    }

    /**
     * A string of spaces only, such as "   ", trims to empty and counts as blank.
     */
    public final boolean isNotBlank(String content) {
        return content != null && !content.trim().isEmpty();
    }

    /**
     * Index i in gradesMap matches position i in the list, as fillGradesMap builds it. Only
     * session entries that have a seance get their students; topic entries are left for
     * setTopicMap.
     */
    private void setGradeMap(List<HomeworkEntry> entryModelList, HashMap<Integer, List<HomeworkStudent>> gradesMap) {
        for (int i = 0; i < entryModelList.size(); i++) {
            HomeworkEntry entry = entryModelList.get(i);
            if (!entry.isGroupEntry() && entry.getSeance() != null) {
                HomeworkEntry draftEntry = new HomeworkEntry(entry.getEntryId(), entry.getEnrollment(), entry.getSeance(), gradesMap.get(i), entry.isAllStudents());
                entryModelList.set(i, draftEntry);
            }
        }
        if (!detailsLoaded.getValue())
            detailsLoaded.postValue(true);
    }

    /**
     * When the entry has a seance, the list is rebuilt from the repository with every student
     * selected. Otherwise the students already chosen on the entry are returned.
     */
    public final List<HomeworkStudent> getGradesOf(HomeworkEntry homework) {
        return homework.getSeance() != null ? buildGradeList(homework.getSeance()) : homework.getSelectedStudents();
    }

    public LiveData<Boolean> isDetailsLoaded() {
        return detailsLoaded;
    }

    public LiveData<Boolean> isGradesLoaded() {
        return gradesLoaded;
    }

    public List<AttachedLink> getTopics() {
        return topics;
    }

    public HomeworkEntry getCurrentItem() {
        return currentItem;
    }

    public MutableLiveData<HomeworkEntry> getEditTarget() {
        return editTarget;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void scheduleRefresh(List<ScheduleItem> sessions) {
        YearMonth month = DateUtils.currentYearMonth();
        // The task is keyed by "ENS_SEANCES" followed by the month, so each month gets its own
        // key.
        executor.enqueue(() -> loadSessionsForMonth(month), "ENS_SEANCES" + month);
        executor.execute();
    }

    private LiveData loadSessionsForMonth(YearMonth month) {
        return repository.fetchMonthlyCount(AppHelper.getUserCode(getApplication()), month);
    }

    /**
     * Stores sessionKey, the published flag and the attached links on the view model before
     * sending. If any entry lacks a seance, it posts NoData and sends nothing.
     */
    public void saveHomework(String sessionKey, boolean securityApplied, List<AttachedLink> gradesUpdate, int serverId, UpdatedFiles updatedFiles) {
        List<HomeworkEntry> entries = items.getValue();
        this.sessionKey = sessionKey;
        this.isPublished = securityApplied;
        this.topics = gradesUpdate;
        for (HomeworkEntry entry : entries)
            if (entry.getSeance() == null) {
                submitStatus.postValue(ResultState.NoData);
                return;
            }
        batchSaver.fetchAsync(entries, sessionKey, securityApplied, gradesUpdate, serverId, new ResultCallback<Pair<List<StudentDetails>, List<HomeworkStudentCrossRef>>>() {
            @Override
            public void onSuccess(Pair<List<StudentDetails>, List<HomeworkStudentCrossRef>> result) {
                // Session entries update their stored status, and topic entries delete the stored
                // grade. Both are keyed by the unique id, the event date and subtitleAr of the
                // seance.
                for (HomeworkEntry homework : entries)
                    if (homework.getEnrollment() != null)
                        homeworkRepository.updateStatus(homework.getEnrollment().getUniqueId(), homework.getSeance().getEventDate(), homework.getSeance().getSubtitleAr());
                    else
                        homeworkRepository.deleteGrade(homework.getGroup().getUniqueId(), homework.getSeance().getEventDate(), homework.getSeance().getSubtitleAr());
                homeworkRepository.insertRecords(result.first);
                detailRepository.replaceAll(result.second);
                // Files are attached to the first confirmed entry, whose id is parsed as an int.
                // They are then copied to every returned record with a different code, so the item
                // itself is left out of the copy list.
                Integer itemId = SequenceFactory.toQueryList(entries)
                        .filter(entry -> entry.getGroup() != null && entry.getGroup().isConfirmed() || entry.getEnrollment() != null && entry.getEnrollment().isConfirmed())
                        .map(entry -> parseItemId(entry))
                        .first();
                List<Integer> studentIds = SequenceFactory.toQueryList(result.first)
                        .map(studentDetails -> parseDetailId(studentDetails))
                        .filter(detailId -> !detailId.equals(itemId))
                        .toList();
                // submitStatus reports the outcome of the file step, not of the save that already
                // succeeded.
                notifier.updateAndCopyFilesInBackground(ContextType.HOMEWORK, itemId, studentIds, updatedFiles, success -> handleResult(success));
            }

            @Override
            public void onApiError(ApiError apiErrorModel) {
                submitStatus.postValue(ResultState.Error);
            }

            @Override
            public void onFailure(Exception e) {
                submitStatus.postValue(ResultState.Failure);
            }

            public final int parseItemId(HomeworkEntry entry) {
                return Integer.parseInt(entry.getEntryId());
            }

            public final int parseDetailId(StudentDetails rec) {
                return Integer.parseInt(rec.getStudentCode());
            }

            private void handleResult(Boolean success) {
                submitStatus.postValue(success ? ResultState.Success : ResultState.Error);
            }
        });
    }

    public LiveData<List<ScheduleItem>> getSessionRecords() {
        return repository.getRecentItems();
    }

    public LiveData<List<ScheduleItem>> getSessionsByGroup(String group) {
        return repository.getItemsSince(group);
    }

    public LiveData<List<ScheduleItem>> getSessionsByTopic(String topic) {
        return repository.getItemsAfter(topic);
    }

    public final void bindItems() {
        // Each replacement that loadEditItems produces is posted to items as it arrives.
        Observer<? super List<HomeworkEntry>> itemsState = items::postValue;
        items.addSource(loadEditItems(), itemsState);
    }

    @NotNull
    public final LiveData<List<HomeworkEntry>> loadEditItems() {
        LiveData<HomeworkEntry> source = editTarget;
        return Transformations.map(source, entry -> replaceItem(entry));
    }

    public final void bindSelectedItems() {
        Observer<? super List<HomeworkEntry>> observer = itemsState -> postSessionItems(itemsState);
        // Session-driven entries, once they are filled with seances and students, reach items
        // through this source.
        items.addSource(loadSessionEntries(), observer);
    }

    private void postSessionItems(List<HomeworkEntry> itemList) {
        items.postValue(itemList);
    }

    public void bindEditItems() {
        // switchMap detaches the students source of the previous edit target, so only the latest
        // entry's students reach gradeItems.
        LiveData<List<HomeworkStudent>> source = Transformations.switchMap(editTarget, entry -> {
            return loadSelectableStudents(entry);
        });
        MediatorLiveData<List<HomeworkStudent>> mediator = this.gradeItems;
        Observer<? super List<HomeworkStudent>> observer = mediator::postValue;
        mediator.addSource(source, observer);
    }

    // Students of the entry's seance, keeping the selection already made on the entry
    private LiveData<List<HomeworkStudent>> loadSelectableStudents(HomeworkEntry entry) {
        if (entry.getSeance() != null) {
            // A done seance lists the students stored under its extra key; any other seance lists
            // the students of the entry's Enrollment.
            LiveData<List<app.homework.model.StudentRecord>> source = entry.getSeance().isDone()
                    ? groupRepository.findRecordByStudent(entry.getSeance().getExtra())
                    : groupRepository.getAbsenceStudents(entry.getEnrollment().getEnrollment().getId());
            return Transformations.map(source, students -> {
                List<HomeworkStudent> result = new ArrayList<>();
                for (Student student : students) {
                    // The selection starts from the entry's all-students flag and is ORed with the
                    // flag of the matching chosen student. Example: the flag is false and chosen
                    // student 7 is selected, so student 7 comes out selected and the others do
                    // not.
                    boolean selected = entry.isAllStudents();
                    for (HomeworkStudent chosen : entry.getStudents()) {
                        if (chosen.getServerId() == student.getServerId()) {
                            selected |= chosen.isSelected();
                            break;
                        }
                    }
                    result.add(new HomeworkStudent(student, selected));
                }
                return result;
            });
        }
        // An entry without a seance yields an empty list, so the grade list clears.
        return new MutableLiveData<>(Collections.emptyList());
    }

    public final void bindSessions() {
        LiveData<List<ClassModel>> source = localRepository.getLessons();
        // Each emission of lessons builds a new list of Enrollment wrappers, which replaces the
        // whole of sessionItems.
        LiveData<List<Enrollment>> destination = Transformations.map(source, enrollments -> {
            List<Enrollment> enrollments1 = new ArrayList<>();
            for (ClassModel enrollment : enrollments) enrollments1.add(new Enrollment(enrollment));
            return enrollments1;
        });
        sessionItems.addSource(destination, sessionItems::postValue);
    }

    public final void bindGrades() {
        Observer<? super List<HomeworkEntry>> grades = itemsState -> postGradeItems(itemsState);
        // Topic-driven entries, once they are filled with seances and students, reach items
        // through this source.
        items.addSource(loadGroupEntries(), grades);
    }

    private void postGradeItems(List<HomeworkEntry> itemList) {
        items.postValue(itemList);
    }

    @NotNull
    public final LiveData<List<HomeworkEntry>> loadSessionEntries() {
        // The chain runs sessionItems, then mergeSessions, then the recent schedule items, then
        // mergeSessionItems and the students map. Each switchMap drops the previous inner source
        // when a new value arrives.
        return Transformations.switchMap(buildSessionItems(), entries -> resolveSessionItems(entries));
    }

    @NotNull
    public final LiveData<List<HomeworkEntry>> loadGroupEntries() {
        // The topic chain mirrors loadSessionEntries, starting from topicItems through mergeTopics
        // and mergeGrades.
        return Transformations.switchMap(buildGradeItems(), entries -> resolveGradeItems(entries));
    }

    public final void bindTopics() {
        LiveData<List<ClassInfo>> source = localRepository.getClasses();
        // observeSessions returns its list at once and fills it later, so topicItems may first
        // receive an empty list.
        LiveData<List<GroupSummary>> destination = Transformations.map(source, records -> observeSessions(records));
        topicItems.addSource(destination, topicItems::postValue);
    }

    @NotNull
    public final LiveData<List<HomeworkEntry>> resolveSessionItems(List<HomeworkEntry> homeworkEntries) {
        // A new schedule list from the repository reruns mergeSessionItems on the same entries
        // list.
        return Transformations.switchMap(repository.getRecentItems(), records -> mergeSessionItems(homeworkEntries, records));
    }

    @NotNull
    public final LiveData<List<HomeworkEntry>> resolveGradeItems(List<HomeworkEntry> entries) {
        // A new schedule list from the repository reruns mergeGrades on the same entries list.
        return Transformations.switchMap(repository.getRecentItems(), records -> mergeGrades(entries, records));
    }

    /**
     * A null list gives an empty result, so the counts in countSummary become 0 rather than
     * failing.
     */
    public final List<Enrollment> selectedSessions(List<Enrollment> sessionItems) {
        List<Enrollment> selectedList = new ArrayList<>();
        if (sessionItems != null)
            for (Enrollment item : sessionItems)
                if (item.isPrimary())
                    selectedList.add(item);
        return selectedList;
    }

    /**
     * Same rule as selectedSessions: null input gives an empty list.
     */
    public final List<GroupSummary> selectedTopics(List<GroupSummary> topics) {
        List<GroupSummary> selectedList = new ArrayList<>();
        if (topics != null)
            for (GroupSummary item : topics)
                if (item.isSelected())
                    selectedList.add(item);
        return selectedList;
    }

    /**
     * Works like saveHomework, but it reports on a new LiveData for each call. It changes no
     * fields and does not call updateStatus or deleteGrade before storing the records.
     */
    public LiveData<ResultState> submitHomework(List<HomeworkEntry> items, String sessionKey, boolean securityApplied, List<AttachedLink> gradesUpdate, int serverId, UpdatedFiles updatedFiles) {
        MutableLiveData<ResultState> liveState = new MutableLiveData<>();
        boolean status = true;
        for (HomeworkEntry item : items)
            if (item.getSeance() == null) {
                // The first entry without a seance stops the check. The caller gets NoData on the
                // returned LiveData and nothing is sent.
                liveState.postValue(ResultState.NoData);
                status = false;
                break;
            }
        if (!status) return liveState;
        batchSaver.fetchAsync(items, sessionKey, securityApplied, gradesUpdate, serverId, new ResultCallback<Pair<List<StudentDetails>, List<HomeworkStudentCrossRef>>>() {
            @Override
            public void onSuccess(Pair<List<StudentDetails>, List<HomeworkStudentCrossRef>> result) {
                homeworkRepository.insertRecords(result.first);
                detailRepository.replaceAll(result.second);
                Integer itemId = SequenceFactory.toQueryList(items)
                        .filter(entry -> entry.getGroup() != null && entry.getGroup().isConfirmed() || entry.getEnrollment() != null && entry.getEnrollment().isConfirmed())
                        .map(entry -> parseItemId(entry))
                        .first();
                List<Integer> studentIds = SequenceFactory.toQueryList(result.first)
                        .map(studentDetails -> parseDetailId(studentDetails))
                        .filter(detailId -> !detailId.equals(itemId))
                        .toList();
                notifier.updateAndCopyFilesInBackground(ContextType.HOMEWORK, itemId, studentIds, updatedFiles, success -> liveState.postValue(success ? ResultState.Success : ResultState.Error));
            }

            @Override
            public void onApiError(ApiError apiErrorModel) {
                liveState.postValue(ResultState.Error);
            }

            @Override
            public void onFailure(Exception e) {
                liveState.postValue(ResultState.Failure);
            }

            public final int parseItemId(HomeworkEntry entry) {
                return Integer.parseInt(entry.getEntryId());
            }

            public final int parseDetailId(StudentDetails rec) {
                return Integer.parseInt(rec.getStudentCode());
            }
        });

        return liveState;
    }

    public final List<ScheduleItem> filterBySession(List<ScheduleItem> records, String sessionKey) {
        List<ScheduleItem> filtered = new ArrayList<>();
        // Keeps the schedule items whose subtitleFr equals the session key, in their original
        // order.
        for (ScheduleItem item : records)
            if (item.getSubtitleFr().equals(sessionKey))
                filtered.add(item);
        return filtered;
    }

    public final List<ScheduleItem> filterByTopic(List<ScheduleItem> records, String topicKey) {
        List<ScheduleItem> filtered = new ArrayList<>();
        // Items with no extra value are skipped rather than compared.
        for (ScheduleItem item : records)
            if (item.getExtra() != null && item.getExtra().equals(topicKey))
                filtered.add(item);
        return filtered;
    }

    /**
     * Gives each session entry that has no seance the first matching schedule item and an empty
     * student list flagged all-students. At index 0 with a currentItem set, the seance of
     * currentItem is kept and flagged true only when its id equals the first match. Example:
     * current "S2" and first match "S1" give false. Entries that already have a seance are left as
     * they are.
     */
    private LiveData<List<HomeworkEntry>> mergeSessionItems(List<HomeworkEntry> entries, List<ScheduleItem> sessionRecords) {
        for (int i = 0; i < entries.size(); i++) {
            HomeworkEntry entry = entries.get(i);
            if (entry.getEnrollment() != null) {
                List<ScheduleItem> filtered = filterBySession(sessionRecords, entry.getEnrollment().getEnrollment().getId());
                if (!filtered.isEmpty()) {
                    if (entry.getSeance() == null) {
                        HomeworkSeance selectedSeance;
                        if (currentItem != null && i == 0) {
                            selectedSeance = new HomeworkSeance(currentItem.getSeance(), currentItem.getSeance().getSeanceId().equals(filtered.get(0).getSeanceId()));
                        } else {
                            selectedSeance = new HomeworkSeance(filtered.get(0), true);
                        }
                        HomeworkEntry updatedEntry = new HomeworkEntry(entry.getEntryId(), entry.getEnrollment(), selectedSeance, new ArrayList<>(), true);
                        entries.set(i, updatedEntry);
                    }
                }
            }
        }
        // Students load on a background thread, so the mapped result appears only after
        // loadGradesMap posts.
        LiveData<List<HomeworkEntry>> map = Transformations.map(loadGradesMap(entries), new ListResultFunction(this, entries));
        return map;
    }

    /**
     * The topic counterpart of mergeSessionItems. It matches on sign against each schedule item's
     * extra and keeps the entry's group flag.
     */
    private LiveData<List<HomeworkEntry>> mergeGrades(List<HomeworkEntry> entries, List<ScheduleItem> sessionRecords) {
        for (int i = 0; i < entries.size(); i++) {
            HomeworkEntry entry = entries.get(i);
            if (entry.getGroup() != null) {
                List<ScheduleItem> filtered = filterByTopic(sessionRecords, entry.getGroup().getSign());
                if (!filtered.isEmpty()) {
                    if (entry.getSeance() == null) {
                        HomeworkSeance selectedSeance;
                        if (currentItem != null && i == 0)
                            selectedSeance = new HomeworkSeance(currentItem.getSeance(), currentItem.getSeance().getSeanceId().equals(filtered.get(0).getSeanceId()));
                        else
                            selectedSeance = new HomeworkSeance(filtered.get(0), true);
                        HomeworkEntry updatedEntry = new HomeworkEntry(entry.getEntryId(), entry.getGroup(), selectedSeance, new ArrayList<>(), true, entry.isGroupEntry());
                        entries.set(i, updatedEntry);
                    }
                }
            }
        }
        LiveData<List<HomeworkEntry>> map = Transformations.map(loadGradesMap(entries), new ListMergeFunction2(this, entries));
        return map;
    }

    /**
     * Changes the list in place and returns the same object.
     */
    public List<HomeworkEntry> applyGrades(List<HomeworkEntry> entries, HashMap<Integer, List<HomeworkStudent>> gradesMap) {
        setGradeMap(entries, gradesMap);
        return entries;
    }

    public List<HomeworkEntry> applyTopics(List<HomeworkEntry> entries, HashMap<Integer, List<HomeworkStudent>> gradesMap) {
        setTopicMap(entries, gradesMap);
        return entries;
    }

    /**
     * The topic counterpart of setGradeMap. Only group entries with a seance get students, and
     * gradesLoaded turns true the first time this runs.
     */
    private void setTopicMap(List<HomeworkEntry> entryModelList, HashMap<Integer, List<HomeworkStudent>> gradesMap) {
        for (int i = 0; i < entryModelList.size(); i++) {
            HomeworkEntry entry = entryModelList.get(i);
            if (entry.isGroupEntry() && entry.getSeance() != null) {
                HomeworkEntry draftEntry = new HomeworkEntry(entry.getEntryId(), entry.getGroup(), entry.getSeance(), gradesMap.get(i), entry.isAllStudents());
                entryModelList.set(i, draftEntry);
            }
        }
        if (!gradesLoaded.getValue())
            gradesLoaded.postValue(true);
    }

    /**
     * Called off the main thread, where the synchronous list queries of buildGradeList can run.
     * Keys are list positions, so the map matches the list only as long as the list keeps its
     * order.
     */
    private void fillGradesMap(List<HomeworkEntry> entries, MutableLiveData<HashMap<Integer, List<HomeworkStudent>>> gradesMap) {
        HashMap<Integer, List<HomeworkStudent>> resultMap = new HashMap<>();
        for (int i = 0; i < entries.size(); i++) {
            HomeworkEntry entry = entries.get(i);
            List<HomeworkStudent> studentGroups = getGradesOf(entry);
            resultMap.put(i, studentGroups);
        }
        gradesMap.postValue(resultMap);
    }

    /**
     * Returns a LiveData that is empty at first; its single value comes when the thread finishes.
     */
    public final LiveData<HashMap<Integer, List<HomeworkStudent>>> loadGradesMap(List<HomeworkEntry> gradesList) {
        MutableLiveData<HashMap<Integer, List<HomeworkStudent>>> gradesMap = new MutableLiveData<>();
        Thread load = new Thread(() -> fillGradesMap(gradesList, gradesMap));
        load.start();
        return gradesMap;
    }

    /**
     * A done seance uses the absence students stored under its extra key. Any other seance uses
     * the students stored under its subtitleFr. Every student starts selected.
     */
    public final List<HomeworkStudent> buildGradeList(ScheduleItem scheduleSession) {
        List<HomeworkStudent> list = new ArrayList<>();
        if (scheduleSession.isDone()) {
            for (Student student : groupRepository.getAbsenceStudentsList(scheduleSession.getExtra()))
                list.add(new HomeworkStudent(student, true));
        } else {
            for (Student student : groupRepository.getStudentsList(scheduleSession.getSubtitleFr()))
                list.add(new HomeworkStudent(student, true));
        }
        return list;
    }

    /**
     * Replaces the first entry whose non-null id equals the given id. When items holds nothing
     * yet, it returns null and null is posted.
     */
    private List<HomeworkEntry> replaceItem(HomeworkEntry item) {
        List<HomeworkEntry> entires = items.getValue();
        if (entires == null) return entires;
        for (int i = 0; i < entires.size(); i++) {
            HomeworkEntry entry = entires.get(i);
            if (entry.getEntryId() != null && entry.getEntryId().equals(item.getEntryId())) {
                entires.set(i, item);
                break;
            }
        }
        return entires;
    }

    /**
     * A session becomes primary when its id equals the key, and it stays primary if it already
     * was, so this call only ever adds selections. The third flag is true only for the matching
     * session and only when edit is false. Example: key "C3" with edit true makes C3 primary with
     * that flag false. Posting reruns mergeSessions.
     */
    public final void updateSessionState(String clear, boolean edit) {
        List<Enrollment> sessions = sessionItems.getValue();
        if (sessions == null) return;
        for (int i = 0; i < sessions.size(); i++) {
            Enrollment session = sessions.get(i);
            boolean isPrimary = session.getEnrollment().getId().equals(clear);
            ClassModel updatedEntity = session.getEnrollment();
            Enrollment updatedSession = new Enrollment(updatedEntity, isPrimary || sessions.get(i).isPrimary(), isPrimary && !edit);
            sessions.set(i, updatedSession);
        }
        sessionItems.postValue(sessions);
    }

    /**
     * Works like updateSessionState but for topics, matched by sign. Posting reruns mergeTopics.
     */
    public final void updateTopicState(String clear, boolean edit) {
        List<GroupSummary> topics = topicItems.getValue();
        if (topics == null) return;
        for (int i = 0; i < topics.size(); i++) {
            GroupSummary topic = topics.get(i);
            boolean isclear = topic.getSign().equals(clear);
            GroupSummary updatedTopic = new GroupSummary(topic.getSign(), topic.getLabelAr(), topic.getComment(), isclear || topics.get(i).isSelected(), isclear && !edit, topic.getClassGroup());
            topics.set(i, updatedTopic);
        }
        topicItems.postValue(topics);
    }

    /**
     * Returns an empty list at once. When the lessons list first emits, each class is paired with
     * the lessons whose id equals its comment, and those pairs are added to that same list. No new
     * value is posted for the additions. The observer removes itself after that first emission, so
     * later lesson changes are ignored.
     */
    private List<GroupSummary> observeSessions(List<ClassInfo> topics) {
        List<GroupSummary> observed = new ArrayList<>();
        LiveData<List<ClassModel>> source = localRepository.getLessonsList();
        observer = classrooms -> {
            for (ClassInfo record : topics)
                for (ClassModel classroom : classrooms)
                    if (record.getComment().equals(classroom.getId()))
                        observed.add(new GroupSummary(record, classroom));
            source.removeObserver(observer);
        };
        source.observeForever(observer);
        return observed;
    }

    public MutableLiveData<ResultState> getSubmitStatus() {
        return submitStatus;
    }

    public boolean isPublished() {
        return isPublished;
    }

    public LiveData<List<Attachment>> getSummaries() {
        return summaries;
    }

    public MutableLiveData<IdHolder> getErrorMessages() {
        return messages;
    }

    /**
     * Adds one day to the start date of the academic year and subtracts the seance date, in whole
     * days truncated. The result is true when that day is on or before the seance date. Example:
     * start day D gives D+1; a seance on D+1 gives 0 and true, and a seance on D gives 1 and
     * false.
     */
    public boolean isBeforeTomorrow(String seanceDate) {
        Date date1 = DateUtils.parseDate(academicYear.getStartDate());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        cal.add(Calendar.DATE, 1);
        Date date11 = cal.getTime();
        Date date2 = DateUtils.parseDateWithPattern(seanceDate, "yyyy-MM-dd");
        long diff = date11.getTime() - date2.getTime();
        long daysInBetween = (int) (diff / (1000 * 60 * 60 * 24));
        return daysInBetween <= 0;
    }

    /**
     * Builds one StudentDetails per entry and one cross reference per selected student. If it
     * meets an entry without a seance, it returns and saves nothing, discarding what it had built
     * so far. The two writes run in parallel, and saving is posted once the runner reports
     * completion.
     */
    public void saveDraft(String sessionId, boolean securityApplied, List<AttachedLink> gradesUpdate, String serverId, boolean cachedEnrolement) {
        List<HomeworkEntry> values = items.getValue();
        if (values == null || values.isEmpty()) return;
        this.sessionKey = sessionId;
        this.isPublished = securityApplied;
        this.topics = gradesUpdate;
        List<StudentDetails> students = new ArrayList<>();
        List<HomeworkStudentCrossRef> assignmentsList = new ArrayList<>();
        for (HomeworkEntry assignment : values) {
            if (assignment.getSeance() == null)
                return;
            // When editing a stored record, its code replaces the entry id, so the draft
            // overwrites that record.
            String itemId = homework == null ? assignment.getEntryId() : homework.getStudentCode();
            // This local variable shadows the sessionKey field, which was set from sessionId
            // above.
            String sessionKey = assignment.getEnrollment() == null ? null : assignment.getEnrollment().getEnrollment().getId();
            String sign = assignment.getGroup() == null ? null : assignment.getGroup().getSign();
            StudentDetails student = new StudentDetails(itemId, sessionKey, sign, assignment.getSeance().getMessageFr(), DateUtils.now(), assignment.getSeance().getEventDate(), assignment.getSeance().getSubtitleAr(), sessionId, serverId, assignment.getSeance().getDetailAr(), assignment.isAllStudents(), true);
            student.setBirthDate(DateUtils.formatDateTime(new Date()));
            student.setDecisions(gradesUpdate);
            student.setEnrolled(securityApplied);
            students.add(student);
            for (HomeworkStudent grade : assignment.getSelectedStudents()) {
                HomeworkStudentCrossRef assignmentStudent = new HomeworkStudentCrossRef(itemId, grade.getServerId());
                assignmentsList.add(assignmentStudent);
            }
        }
        ParallelRunner runner = new ParallelRunner();
        runner.addTask(() -> persistSessions(students));
        runner.addTask(() -> persistGrades(assignmentsList));
        runner.setOnComplete(() -> setSaving(cachedEnrolement));
        runner.start();
    }

    /**
     * Posts the caller's flag as the saving result.
     */
    private void setSaving(boolean cachedEnrolement) {
        saving.postValue(cachedEnrolement);
    }

    private void persistSessions(List<StudentDetails> students) {
        homeworkRepository.insertAll(students);
    }

    private void persistGrades(List<HomeworkStudentCrossRef> assignmentsList) {
        detailRepository.replaceAll(assignmentsList);
    }

    /**
     * Looks up the stored record and the schedule item for the pair, then finds the matching
     * session and topic in the lists already loaded. A new homework gets a random id and every
     * student selected; a done seance makes it a topic entry, and any other seance a session
     * entry. A stored record brings back its students, its flags, the attached links and the
     * summaries.
     */
    private void createOrUpdateHomework(String sessionKey, String topicKey) {
        homework = homeworkRepository.findRecord(sessionKey, topicKey);
        ScheduleItem scheduleSession = repository.findByPair(sessionKey, topicKey);
        Enrollment matchingSession = findSessionByKey(scheduleSession.getSubtitleFr());
        GroupSummary matchingTopic = findTopicByKey(scheduleSession.getExtra());
        HomeworkEntry item;
        if (homework == null) {
            if (scheduleSession.isDone()) {
                item = new HomeworkEntry(UUID.randomUUID().toString(), null, matchingTopic, new HomeworkSeance(scheduleSession), buildGradeList(scheduleSession), true, scheduleSession.isDone());
            } else {
                item = new HomeworkEntry(UUID.randomUUID().toString(), matchingSession, null, new HomeworkSeance(scheduleSession), buildGradeList(scheduleSession), true, scheduleSession.isDone());
            }
        } else {
            // An empty list of stored students sets the all-students flag on the rebuilt entry.
            List<Student> grades = detailRepository.findStatus(homework.getStudentCode()).students;
            List<HomeworkStudent> studentGroups = new ArrayList<>();
            for (Student student : grades)
                studentGroups.add(new HomeworkStudent(student, true));
            if (matchingTopic != null) {
                item = new HomeworkEntry(homework.getStudentCode(), null, new GroupSummary(matchingTopic, true, matchingSession.getEnrollment()), new HomeworkSeance(scheduleSession), studentGroups, studentGroups.isEmpty(), true);
            } else {
                item = new HomeworkEntry(homework.getStudentCode(), new Enrollment(matchingSession, true), null, new HomeworkSeance(scheduleSession), studentGroups, studentGroups.isEmpty(), false);
            }
            item.setDescription(homework.getLevel());
            this.sessionKey = homework.getLevel();
            isPublished = homework.isEnrolled();
            topics = homework.getDecisions();
            summaries.postValue(SequenceFactory.toQueryList(homeworkRepository.findAssignments(homework.getStudentCode()))
                    .map(ResultTransformer.INSTANCE).toList());
        }
        currentItem = item;
        // A done seance marks its topic. Any other seance marks its session. The flag passed is
        // true only when no stored record exists.
        // It runs once currentItem is set: the session merge that it sets off reads currentItem.
        updateSelections(scheduleSession, homework == null);
        // Posts a one-entry list holding the new item; that replaces whatever items held before.
        items.postValue(new ArrayList<HomeworkEntry>() {{
            add(item);
        }});
    }

    /**
     * Done seances change topic selection by extra, and all others change session selection by
     * subtitleFr.
     */
    public final void updateSelections(ScheduleItem scheduleSession, boolean cached) {
        if (scheduleSession.isDone()) {
            updateTopicState(scheduleSession.getExtra(), cached);
        } else {
            updateSessionState(scheduleSession.getSubtitleFr(), cached);
        }
    }
}
