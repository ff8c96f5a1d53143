/*
 * Keeps local lesson, subject, control and group data in step with two remote queries and exposes
 * lesson rows as Student views. Each sync method builds a NetworkBoundResource whose local value
 * is the lesson count from studentDao. That count decides whether to fetch. The remote result is
 * mapped by childMapper into a ChildData, and store writes it across five DAOs. The read methods
 * query studentDao only, either as LiveData or as a plain value returned on the calling thread.
 */
package app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.ChildData;
import ma.gov.men.massar.data.modelhelpers.Resource;

import app.absence.model.ScheduleItem;
import app.absence.model.Student;
import app.absence.model.StudentDetails;
import app.data.dao.GroupSummaryDao;
import app.data.dao.LessonDao;
import app.data.dao.LookupDao;
import app.data.dao.MatiereDao;
import app.data.dao.RecordDao;
import app.data.mapper.ChildDataMapper;
import app.data.remote.ApiClientFactory;
import app.data.remote.LevelApi;
import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.schedule.ElevesByTuteurData;
import app.schedule.FetchInfoEleveQuery;

public class ChildRepository {
    public RecordDao controlContinuDao;
    public LookupDao groupDao;
    public GroupSummaryDao groupStudentDao;
    public LevelApi remoteService;
    public LessonDao studentDao;
    public MatiereDao matiereDao;
    public ChildDataMapper childMapper;
    /**
     * Every DAO field comes from the one shared AppDatabase instance for the context. Each
     * repository gets its own LevelApi and ChildDataMapper.
     */
    public ChildRepository(Context context) {
        AppDatabase database = AppDatabase.getInstance(context);
        studentDao = database.lessonDao();
        matiereDao = database.matiereDao();
        controlContinuDao = database.recordDao();
        groupDao = database.lookupDao();
        groupStudentDao = database.groupSummaryDao();
        remoteService = new LevelApi( ApiClientFactory.createApolloClient(context)); // Remote service for network calls
        childMapper = new ChildDataMapper();
    }


    /**
     * The resource's value is the lesson count. With refresh false, the network is used only while
     * that count is 0. For example, a count of 12 skips the fetch and just reports 12, while
     * refresh true fetches whatever the count.
     */
    public LiveData<Resource<Integer>> syncChildData(int niveauScolaire, boolean refresh) {
        return new NetworkBoundResource<Integer, FetchInfoEleveQuery.Data>( new AppExecutors()) {
            @Override
            public boolean shouldFetch( @Nullable Integer data) {
                return data == 0 || refresh;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<FetchInfoEleveQuery.Data>> createCall() {
                return remoteService.fetchLevel(niveauScolaire);
            }

            @Override
            public void saveCallResult( @NonNull FetchInfoEleveQuery.Data item) {
                // The per-level result goes through mapAlt, whereas syncChildren uses map for the
                // tutor result; both outputs end in the same store.
                ChildData childData = childMapper.mapAlt(item);
                store(childData);

            }
            @NonNull
            @Override
            public LiveData<Integer> loadFromDb() {
                // Both sync methods report the lesson count, so a sync result counts lessons, not
                // children or subjects.
                return studentDao.countLessons();
            }
            @Override
            public void onFetchFailed() {
                // Implémentation facultative pour gérer les échecs de récupération.
            }
        }.getResult();
    }


    /** Stores a fetched child's students, subjects, controls and groups. */
    private void store(ChildData childData) {
        // Each list goes to its own DAO in this order, with the subject and group cross-reference
        // batches written after the subject and group rows they pair.
        studentDao.insertLessons(childData.getStudents());
        matiereDao.insertSubjects(childData.getMatieres());
        matiereDao.insertStudentCrossRefs(childData.getMatiereStudentCrossRefs());
        controlContinuDao.insertAndReturnIds(childData.getControlContinus());
        groupDao.insertAll(childData.getGroups());
        groupStudentDao.insert(childData.getGroupStudentCrossRefs());
    }

    /** Stores every child of the tutor (elevesByTuteur) the way syncChildData stores one. */
    public LiveData<Resource<Integer>> syncChildren(String cin) {
        // shouldFetch returns true unconditionally, so the tutor query runs whenever the resource
        // decides to fetch, whatever the lesson count. The count only serves as the reported local
        // value.
        return new NetworkBoundResource<Integer, ElevesByTuteurData>(new AppExecutors()) {
            @Override
            public boolean shouldFetch(@Nullable Integer data) {
                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<ElevesByTuteurData>> createCall() {
                return remoteService.fetchChildren(cin);
            }

            @Override
            public void saveCallResult(@NonNull ElevesByTuteurData item) {
                store(childMapper.map(item));
            }

            @NonNull
            @Override
            public LiveData<Integer> loadFromDb() {
                return studentDao.countLessons();
            }

            @Override
            public void onFetchFailed() {
            }
        }.getResult();
    }

    public LiveData<List<Student>> getStudents() {
        return studentDao.observeAllLessons(); // Returns a LiveData list of all students
    }

    public List<Student> getStudentsNow() {
        return studentDao.getAllLessons(); // Returns a non-LiveData list of all students
    }

    public LiveData<Student> getStudentLiveById(int studentId) {
        return studentDao.observeLesson(studentId); // Returns LiveData of a student object for the given ID
    }

    public LiveData<StudentDetails> searchStudents(String criteria) {
        // Appends the SQL wildcard, so "Ben" becomes "Ben%", a prefix pattern. A null criteria
        // becomes the text "null%".
        return studentDao.getSummary(criteria + "%"); // Returns a LiveData of StudentDetails based on search criteria
    }

    public LiveData<List<ScheduleItem>> searchStudentsByGroup(int whereCritery ,
                                                              String criteria) {
        // criteria gets the same "%" suffix as in searchStudents. whereCritery is passed unchanged
        // as the first DAO argument.
        return studentDao.getContents(whereCritery,criteria + "%"); // Returns a LiveData list of ScheduleItem based on search criteria
    }

    public LiveData<List<String>> getStudentKeys(int niveauScolaire, boolean isActive) {
        return studentDao.getTitles(niveauScolaire, isActive); // Returns LiveData of a list of strings
    }

    /**
     * Runs the query on the calling thread and returns once, with no later updates, unlike
     * getStudentLiveById.
     */
    public Student getStudentById(int studentId) {
        return studentDao.getLesson(studentId); // Returns a non-LiveData student object for the given ID
    }



}
