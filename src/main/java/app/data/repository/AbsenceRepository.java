/*
 * Gives read, insert and read-flag access to two notification tables through DAOs taken from
 * AppDatabase: one DAO for SessionNotification rows and one for Notification2 rows. The three load
 * methods wrap a DAO LiveData query in NetworkBoundResource but never touch the network, because
 * every shouldFetch answers false and every createCall returns null, so results come from the
 * local database alone. The count, insert and update methods call their DAO directly and return
 * its result on the caller's thread.
 */
package app.data.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;

import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.data.dao.NotificationDao;
import app.data.dao.StudentNotificationDao;
import app.absence.model.Notification2;
import app.absence.model.SessionNotification;

public class AbsenceRepository {
    /**
     * DAO for SessionNotification rows; every absence count, insert, load and read-flag update
     * goes through it.
     */
    public StudentNotificationDao absenceDao;
    /**
     * DAO for Notification2 rows, used by insertSubject, loadSubjects and updateSubject.
     */
    public NotificationDao subjectDao;


    public AbsenceRepository(Context context) {
        // Both DAOs are taken from the AppDatabase returned by getInstance for this context.
        AppDatabase db = AppDatabase.getInstance(context);
        this.subjectDao = db.notificationDao();
        this.absenceDao = db.studentNotificationDao();
    }


    public LiveData<Integer> countAbsences() {
        // The DAO's LiveData is passed through unchanged, so observers see each value the query
        // emits.
        return absenceDao.observeUnreadCount();
    }

    public int countByControl(int id) {
        // Returns a plain int, so the count query runs synchronously on the thread that calls it.
        return absenceDao.countUnreadByStudentId(id);
    }


    public long insertSubject(Notification2 notification2) {
        // Returns whatever long the DAO insert yields, with no checks here.
        return subjectDao.insertNotification(notification2);
    }

    public long insertAbsence(SessionNotification absence) {
        return absenceDao.insert(absence);
    }



    public LiveData<Resource<List<Notification2>>> loadSubjects() {
        // Local-only resource: the fetch hooks do nothing, since shouldFetch is false, createCall
        // returns null and saveCallResult stores nothing, so the Resource carries what
        // getNotifications emits.
        return new NetworkBoundResource<List<Notification2>, List<Notification2>>(new AppExecutors()) {
            @Override
            public void saveCallResult(List<Notification2> item) {
            }

            @Override
            public boolean shouldFetch(List<Notification2> data) {
                return false;
            }

            @Override
            public LiveData<List<Notification2>> loadFromDb() {
                return subjectDao.getNotifications();
            }

            @Override
            public LiveData<ApiResponse<List<Notification2>>> createCall() {
                return null;
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }


    public LiveData<Resource<List<SessionNotification>>> loadAbsencesByControl(int control) {
        // Same local-only pattern, filtered by the student id passed as control; the anonymous
        // class captures the parameter, so it must stay effectively final.
        return new NetworkBoundResource<List<SessionNotification>, List<SessionNotification>>(new AppExecutors()) {
            @Override
            public void saveCallResult(List<SessionNotification> item) {

            }

            @Override
            public boolean shouldFetch(List<SessionNotification> data) {
                return false;
            }

            @Override
            public LiveData<List<SessionNotification>> loadFromDb() {
                return absenceDao.observeByStudentId(control);
            }

            @Override
            public LiveData<ApiResponse<List<SessionNotification>>> createCall() {
                return null;
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }



    public LiveData<Resource<List<SessionNotification>>> loadAbsences() {
        // Local-only resource over every SessionNotification row, with no filter.
        return new NetworkBoundResource<List<SessionNotification>, List<SessionNotification>>(new AppExecutors()) {
            @Override
            public void saveCallResult(List<SessionNotification> item) {
            }

            @Override
            public boolean shouldFetch(List<SessionNotification> data) {
                return false;
            }

            @Override
            public LiveData<List<SessionNotification>> loadFromDb() {
                return absenceDao.observeAll();
            }

            @Override
            public LiveData<ApiResponse<List<SessionNotification>>> createCall() {
                return null;
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }

    public void updateAbsence(long id, Boolean read) {
        // The boxed Boolean is handed to the DAO as it is; this method adds no check on id or
        // read.
        absenceDao.updateReadStatus(id, read);
    }

    public void updateSubject(long id, Boolean read) {
        subjectDao.updateReadStatus(id, read);
    }
}
