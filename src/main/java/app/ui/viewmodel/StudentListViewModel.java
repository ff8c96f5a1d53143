/*
 * Backs a children list: it exposes children from ChildRepository, joins each with a count from
 * AbsenceRepository, and tracks one selected child. Student lists become StudentWithNotifications
 * on short-lived background threads that post their results to LiveData. The constructor maps
 * loaded absences into a tally of unread SessionNotification entries. Device token registration
 * runs on a background thread and retries through onChildTokenSynced, using the delay constants
 * shared with TokenSyncViewModel. observeChild keeps one forever-observer on a child, and
 * onCleared removes it.
 */
package app.ui.viewmodel;

import android.app.Application;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.data.modelhelpers.StudentWithNotifications;

import app.absence.model.ScheduleItem;
import app.absence.model.SessionNotification;
import app.absence.model.Student;
import app.absence.model.StudentDetails;
import app.data.remote.ApiClientFactory;
import app.data.remote.GroupApi;
import app.data.repository.AbsenceRepository;
import app.data.repository.ChildRepository;
import app.util.AppHelper;

public class StudentListViewModel extends AndroidViewModel {

    public static final String TAG = "t4";
    public ChildRepository studentRepo;
    public GroupApi tokenApi;
    public MutableLiveData<Student> selectedChild = new MutableLiveData<>();
    /**
     * Held in a field so the same Observer instance can be removed later; a fresh method reference
     * would not match the registered one.
     */
    private final Observer<Student> childObserver = this::onChildSelected;
    private LiveData<Student> observedChild;
    public AbsenceRepository notificationRepo;
    /**
     * Counts consecutive failed token syncs; reset on success and by syncChildTokensAsync.
     */
    private final AtomicInteger childSyncRetries = new AtomicInteger();
    public LiveData<Map<SessionNotification, Integer>> notificationCounts;

    public StudentListViewModel(Application application) {
        super(application);
        studentRepo = new ChildRepository(application);
        tokenApi = new GroupApi(ApiClientFactory.createApolloClient(application));


        //Notifications
        notificationRepo = new AbsenceRepository(application);
        // Recomputed on every emission of loadAbsences. ERROR leaves the list empty, while SUCCESS
        // and LOADING use whatever data is present, so a LOADING result that already carries rows
        // still yields counts.
        notificationCounts = Transformations.map(notificationRepo.loadAbsences(), resource -> {
            List<SessionNotification> absences = new ArrayList<>();
            Map<SessionNotification, Integer> notificationCounts = new HashMap<>();
            switch (resource.status) {
                case SUCCESS:
                case LOADING:
                    if (resource.data != null)
                        absences = resource.data;
                    break;
            }
            // Keys are the notifications themselves, so entries equal under
            // SessionNotification.equals share one count; three equal unread entries plus one read
            // one give a single key with count 3.
            for (SessionNotification absence : absences) {
                if (absence.isRead()) continue;
                final Integer integer = notificationCounts.containsKey(absence) ?
                        notificationCounts.get(absence) : 0;
                notificationCounts.put(absence, integer + 1);
            }
            return notificationCounts;
        });

    }

    private void syncChildTokens() {
        // Reads the token stored under "fcmToken" and the server id of every stored student;
        // getStudentsNow is called directly, and both callers here run this on a background
        // thread.
        String fcmToken = AppHelper.getStringPref(getApplication(), "fcmToken");
        List<Integer> ids = new ArrayList<>();
        for (Student student : studentRepo.getStudentsNow()) {
            ids.add(student.getServerId());
        }
        try {
            // The outcome arrives through onChildTokenSynced, which may schedule a retry; an
            // exception thrown by the call itself is only printed and gets no retry.
            tokenApi.updateGroups(fcmToken, ids, this::onChildTokenSynced);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Load list of children with their notifications number.
     *
     * @param students the list of children to load their notifications.
     * @return the resulted list of  {@link StudentWithNotifications}
     */
    private LiveData loadStudentsWithNotifications(List<Student> students) {
        // Counting runs on a new thread and is delivered with postValue because that thread is not
        // the main thread; observers see nothing until it finishes.
        final MutableLiveData<List<StudentWithNotifications>> result = new MutableLiveData<>();
        new Thread(() -> populateStudents(students, result)).start();
        return result;
    }

    /**
     * Reload the list of children with their notifications number.
     *
     * @param level unused trigger value.
     * @return the resulted list of  {@link StudentWithNotifications}
     */
    private LiveData loadStudentsByLevel(Integer level) {
        // Used by getStudentsWithNotifications to recount the current student list whenever
        // countAbsences emits.
        return Transformations.switchMap(studentRepo.getStudents(), this::loadStudentsAsync);
    }

    private void onChildTokenSynced(boolean synced) {
        if (!synced) {
            // Linear backoff: attempt n waits SYNC_RETRY_BASE_DELAY_MS times n, so 2, 4, 6, 8 and
            // 10 seconds for attempts 1 to 5; attempt 6 schedules nothing, and the counter stays
            // above the limit until reset.
            int attempt = childSyncRetries.incrementAndGet();
            if (attempt <= TokenSyncViewModel.MAX_SYNC_RETRIES) new Thread(() -> {
                SystemClock.sleep(TokenSyncViewModel.SYNC_RETRY_BASE_DELAY_MS * attempt);
                syncChildTokens();
            }).start();
        } else {
            childSyncRetries.set(0);
            Log.i(TAG, "syncFcmToken synchronized");
        }
    }

    private void populateStudents(List<Student> studentList, MutableLiveData data) {
        List<StudentWithNotifications> studentWithNotificationsList = new ArrayList<>();
        for (Student student : studentList) {
            // One repository call per child, made on the worker thread that started this loop.
            final int messagesCount = notificationRepo.countByControl(student.getServerId());
            studentWithNotificationsList.add(new StudentWithNotifications(student, messagesCount));
        }
        data.postValue(studentWithNotificationsList);
    }

    private void populateStudentsAsync(List<Student> studentList, MutableLiveData data) {
        List<StudentWithNotifications> studentWithNotificationsList = new ArrayList<>();
        for (Student student : studentList) {
            final int messagesCount = notificationRepo.countByControl(student.getServerId());
            studentWithNotificationsList.add(new StudentWithNotifications(student, messagesCount));
        }
        data.postValue(studentWithNotificationsList);
    }

    private LiveData loadStudentsAsync(List<Student> studentList) {
        final MutableLiveData<List<StudentWithNotifications>> result = new MutableLiveData<>();
        new Thread(() -> populateStudentsAsync(studentList, result)).start();
        return result;
    }

    public LiveData<Resource<Integer>> getChildResource(int schoolYearId) {
        return studentRepo.syncChildData(schoolYearId, true);
    }

    public void observeChild(int studentId) {
        // Detach from the previously watched child first, otherwise earlier children would keep
        // pushing values into selectedChild.
        if (observedChild != null) {
            observedChild.removeObserver(childObserver);
        }
        observedChild = studentRepo.getStudentLiveById(studentId);
        // observeForever must run on the main thread and needs the matching removeObserver in
        // onCleared, or the LiveData keeps a reference to this ViewModel.
        observedChild.observeForever(childObserver);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (observedChild != null) {
            observedChild.removeObserver(childObserver);
            observedChild = null;
        }
    }

    public void onChildSelected(Student student) {
        Log.d(TAG, "setChildSelected() called with: childSelected = [" + student + "]");
        // postValue allows calls from any thread; if several arrive before the main thread
        // dispatches, only the latest is delivered.
        selectedChild.postValue(student);
    }

    public void syncChildTokensAsync() {
        // A manual sync starts with a fresh retry budget before the background attempt.
        childSyncRetries.set(0);
        new Thread(this::syncChildTokens).start();
    }

    public LiveData<Student> getChild(int studentId) {
        return studentRepo.getStudentLiveById(studentId);
    }

    public MutableLiveData<Student> getSelectedChild() {
        return selectedChild;
    }

    public LiveData<List<StudentWithNotifications>> getStudentsWithNotifications() {
        // A new mediator is built on each call and merges two sources: the student list itself,
        // and absence count changes, which re-read the student list and recount. Whichever emits
        // last wins, and each emission starts a counting thread.
        final MediatorLiveData<List<StudentWithNotifications>> result = new MediatorLiveData<>();
        final LiveData<List<StudentWithNotifications>> students = Transformations.switchMap(studentRepo.getStudents(), this::loadStudentsWithNotifications);
        final LiveData<List<StudentWithNotifications>> studentsByLevel = Transformations.switchMap(notificationRepo.countAbsences(), this::loadStudentsByLevel);
        result.addSource(students, result::postValue);
        result.addSource(studentsByLevel, result::postValue);
        return result;
    }

    public LiveData<StudentDetails> getStudent(String code) {
        return studentRepo.searchStudents(code);
    }

    public LiveData<List<ScheduleItem>> getBulletins(int studentId, String schoolYearId) {
        return studentRepo.searchStudentsByGroup(studentId, schoolYearId);
    }

    public LiveData<List<String>> getFilterValues(int studentId, boolean level) {
        return studentRepo.getStudentKeys(studentId, level);
    }

    /** Fetches the tutor's children (the account's login as cin) into the students table. */
    public LiveData<Resource<Integer>> syncChildren() {
        return studentRepo.syncChildren(AppHelper.getProfile(getApplication()).getLogin());
    }

    public LiveData<Map<SessionNotification, Integer>> getNotificationCounts() {
        return notificationCounts;
    }
}
