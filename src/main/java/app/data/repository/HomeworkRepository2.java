/*
 * Coordinates homework data between local DAOs, a remote source built on an Apollo client, and
 * per-student HomeworkStudentCrossRef links kept through ResultCache. List loads, a single-record
 * refresh and a full sync go through NetworkBoundResource, while the status check and the submit
 * or reject path each run on a new Thread and report through MutableLiveData.postValue. The sync
 * maps the remote payload with ModuleResultMapper into StudentDetails rows and links, stores their
 * attachments, and keeps only links whose student ChildRepository already holds. The remaining
 * methods forward directly to itemDao.
 */
package app.data.repository;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiError;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.data.modelhelpers.Status;

import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.data.dao.AbstractStudentDao;
import app.data.dao.AttachmentDao;
import app.data.dao.RecordUpsertDao;
import app.data.dao.StudentQueryDao;
import app.data.mapper.ModuleResultMapper;
import app.absence.model.AttachedDocument;
import app.absence.model.ContextType;
import app.absence.model.ElementGroup;
import app.absence.model.HomeworkStudentCrossRef;
import app.absence.model.ScheduleItem;
import app.absence.model.Student;
import app.absence.model.StudentDetails;
import app.data.remote.ApiClientFactory;
import app.data.remote.ResultCallback;
import app.data.remote.StudentRepository;
import app.schedule.DeleteDevoirMutation;
import app.schedule.HomeWorkQuery;
import app.schedule.MarkAsDoneMutation;
import app.util.DateUtils;
import app.attachments.files.SequenceFactory;

public class HomeworkRepository2 {

    public Context context;
    public AbstractStudentDao itemDao;
    public RecordUpsertDao resultDao;
    public AttachmentDao homeworkDao;
    /**
     * One instance serves loadItems, the status methods and syncHomework, and the same instance is
     * handed to StudentRepository, so local code and the remote source share it.
     */
    public ResultCache resultCache;
    /**
     * Supplies the cached students that syncHomework uses to filter links before storing them.
     */
    public ChildRepository noteSource;
    public ModuleResultMapper mapper;
    public StudentRepository remoteSource;
    public StudentQueryDao controlDao;

    public HomeworkRepository2(Context context) {
        this.context = context;
        AppDatabase db = AppDatabase.getInstance(context);
        itemDao = db.abstractStudentDao();
        controlDao = db.studentQueryDao();
        resultDao = db.recordUpsertDao();
        homeworkDao = db.attachmentDao();
        // resultCache must be built before remoteSource, which receives it as a constructor
        // argument.
        resultCache = new ResultCache(context);
        remoteSource = new StudentRepository(ApiClientFactory.createApolloClient(context), resultCache);
        mapper = new ModuleResultMapper();
        noteSource = new ChildRepository(context);
    }


    public LiveData<Resource<List<ElementGroup>>> loadItems(final int itemId) {
        // shouldFetch is always true, so each call re-queries the remote for this item while the
        // DB side keeps emitting the stored groups.
        return new NetworkBoundResource<List<ElementGroup>, HomeWorkQuery.Data>(new AppExecutors()) {
            @Override
            public void saveCallResult(HomeWorkQuery.Data data) {
                // Only pair.second, the links, is stored; pair.first, the StudentDetails rows, is
                // dropped here.
                Pair<List<StudentDetails>, List<HomeworkStudentCrossRef>> pair = mapper.map(data);
                // Routes to the DAO's updateIfExisting, not to an insert method; replaceAll is the
                // path that calls insertAllIds.
                resultCache.insert(pair.second);
            }

            @Override
            public boolean shouldFetch(List<ElementGroup> data) {
                return true;
            }

            @Override
            public LiveData<List<ElementGroup>> loadFromDb() {
                // itemId + "" turns the int into the string key the DAO takes, e.g. 42 becomes
                // "42".
                return resultDao.getAllLive(itemId + "");
            }

            @Override
            public LiveData<ApiResponse<HomeWorkQuery.Data>> createCall() {
                LiveData<ApiResponse<HomeWorkQuery.Data>> apiResponse = remoteSource.loadById(itemId);
                return apiResponse;
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }

    public LiveData<List<Student>> getStudents(String groupCode) {
        return itemDao.liveListByGroup(groupCode);
    }

    public void insertRecords(List<StudentDetails> entries) {
        itemDao.insertAllIds(entries);
    }

    public LiveData<Resource<HomeworkStudentCrossRef>> loadStatusAsync(final int recordId, final int controlCode) {
        // Returns at once with an empty LiveData; the worker thread posts one Resource once the
        // lookup, and any remote call, finishes.
        final MutableLiveData<Resource<HomeworkStudentCrossRef>> result = new MutableLiveData<>();
        new Thread(() -> loadRecordResource(recordId, controlCode, result)).start();
        return result;
    }

    private void loadRecordResource(int id, int controlCode, MutableLiveData<Resource<HomeworkStudentCrossRef>> result) {
        // Looks up the cached link for this id and student. A graded link is reported as success
        // with no network call; an ungraded one goes through approveAbsence first and is then
        // reported as success or error carrying the same record; no cached link gives error with
        // null data. The message is the empty string in each error case.
        final HomeworkStudentCrossRef record = resultCache.findResult(String.valueOf(id), controlCode);
        if (record != null) {
            if (record.graded) result.postValue(Resource.success(record));
            else
                remoteSource.approveAbsence(record.homeworkDetailsId, id, controlCode, new ResultCallback<Status>() {
                    @Override
                    public void onSuccess(Status obj) {
                        result.postValue(Resource.success(record));
                    }

                    @Override
                    public void onApiError(ApiError error) {
                        result.postValue(Resource.error("", record));
                    }

                    @Override
                    public void onFailure(Exception e) {
                        result.postValue(Resource.error("", record));
                    }
                });
        } else {
            result.postValue(Resource.error("", null));
        }
    }

    public LiveData<Status> updateStatus(int recordId, int controlCode, boolean status) {
        // Same thread-and-post pattern as loadStatusAsync, but the result is a bare Status.
        MutableLiveData<Status> result = new MutableLiveData<>();
        new Thread(() -> updateStatusResource(recordId, controlCode, status, result)).start();
        return result;
    }

    private void updateStatusResource(int id, int student, boolean status, MutableLiveData<Status> result) {
        // Compares the requested flag with the cached submitted flag: equal posts SUCCESS with no
        // remote call, true goes through submitAbsence, false goes through rejectAbsence, and a
        // missing link posts ERROR.
        final HomeworkStudentCrossRef record = resultCache.findResult(String.valueOf(id), student);
        if (record != null) {
            // Example: cached submitted=true and status=true posts SUCCESS immediately;
            // submitted=false and status=true calls submitAbsence.
            if (record.submitted == status)
                result.postValue(Status.SUCCESS);
            else if (status) {
                remoteSource.submitAbsence(record.homeworkDetailsId, id, student, status, new ResultCallback<MarkAsDoneMutation.MarkAsDoneItem>() {
                    @Override
                    public void onSuccess(MarkAsDoneMutation.MarkAsDoneItem obj) {
                        // The item the server returns replaces the cached link, so local state
                        // follows the server's answer rather than the requested flag.
                        final HomeworkStudentCrossRef result1 = mapper.convertResult(obj);
                        resultCache.upsert(result1);
                        result.postValue(Status.SUCCESS);
                    }

                    @Override
                    public void onApiError(ApiError error) {
                        result.postValue(Status.ERROR);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        result.postValue(Status.ERROR);
                    }
                });
            } else {
                remoteSource.rejectAbsence(record.homeworkDetailsId, id, student, status, new ResultCallback<Status>() {
                    @Override
                    public void onSuccess(Status obj) {
                        // On reject only the flag is cleared locally, keyed by the id as a string,
                        // and the Status the server returned is posted rather than a fixed
                        // SUCCESS.
                        resultCache.updateFlag(Integer.toString(id), student, false);
                        result.postValue(obj);
                    }

                    @Override
                    public void onApiError(ApiError error) {
                        result.postValue(Status.ERROR);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        result.postValue(Status.ERROR);
                    }
                });
            }
        } else {
            result.postValue(Status.ERROR);
        }
    }


    private void insertAndPost(StudentDetails entry, MutableLiveData<Resource<StudentDetails>> result) {
        // Runs on the worker thread started by saveRecord: updateAll gets a one-element list, then
        // SUCCESS is posted with the same entry and no message.
        itemDao.updateAll(Collections.singletonList(entry));
        result.postValue(new Resource<>(Status.SUCCESS, entry, null));
    }


    public LiveData<Resource<StudentDetails>> loadRecord(final int id) {
        // The remote call is loadProfile, typed as a DeleteDevoir result; when the server reports
        // deleted, the local row with this id is removed, otherwise it stays. shouldFetch is
        // always true.
        return new NetworkBoundResource<StudentDetails, DeleteDevoirMutation.DeleteDevoirData>(new AppExecutors()) {
            @Override
            public void saveCallResult(DeleteDevoirMutation.DeleteDevoirData item) {
                // A null payload or deleted=false leaves the table unchanged.
                if (item != null && item.getDeleted()) deleteByControl(id);
            }

            @Override
            public boolean shouldFetch(StudentDetails data) {
                return true;
            }

            @Override
            public LiveData<StudentDetails> loadFromDb() {
                return itemDao.liveById(id);
            }

            @Override
            public LiveData<ApiResponse<DeleteDevoirMutation.DeleteDevoirData>> createCall() {
                return remoteSource.loadProfile(id);
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }

    public LiveData<Resource<Integer>> syncHomework(boolean force) {
        // Full homework sync: the DB side is the total row count, and the remote is called when
        // force is set or that count is 0.
        return new NetworkBoundResource<Integer, HomeWorkQuery.Data>(new AppExecutors()) {

            private LiveData<ApiResponse<HomeWorkQuery.Data>> fetchByCodes(List<String> message) {
                LiveData<ApiResponse<HomeWorkQuery.Data>> apiResponse = remoteSource.loadByCodes(message);
                return apiResponse;
            }

            @Override
            public void saveCallResult(HomeWorkQuery.Data item) {
                Pair<List<StudentDetails>, List<HomeworkStudentCrossRef>> data = mapper.map(item);
                // With force, every row and every HOMEWORK-context attachment is removed before
                // the new data is written; without it nothing is cleared first.
                if (force) {
                    itemDao.clearAll();
                    homeworkDao.removeByServerId(ContextType.HOMEWORK.getCode());
                }
                itemDao.insertAllIds(data.first);
                // Collects each document of each homework in the response into an AttachedDocument
                // keyed by its homework id as a string and tagged HOMEWORK.
                final List<AttachedDocument> attachments = SequenceFactory.toQueryList(item.homeWork())
                        .flatMap(x -> SequenceFactory.toQueryList(x.documents()))
                        .map(x -> new AttachedDocument(String.valueOf(x.devoirsId()), ContextType.HOMEWORK, x.id(), x.nomDocument()))
                        .toList();
                homeworkDao.cacheAttachments(attachments);

                // filter cached students
                final List<HomeworkStudentCrossRef> crossRefList = new ArrayList<>();
                // A link is kept when its studentId equals the server id of a student
                // ChildRepository already holds; the nested loop makes links × students
                // comparisons and adds a link once per matching student.
                final List<Student> students = noteSource.getStudentsNow();
                for (HomeworkStudentCrossRef crossRef : data.second   )
                    for (Student student : students)
                        if (crossRef.studentId==student.getServerId()) crossRefList.add(crossRef);
                resultCache.replaceAll(crossRefList);
            }

            @Override
            public boolean shouldFetch(Integer items) {
                // Fetch when forced or when no homework rows are stored yet.
                return force || items == 0;
            }

            @Override
            public LiveData<ApiResponse<HomeWorkQuery.Data>> createCall() {
                // The request depends on a DB query: switchMap waits for the list of seance dates,
                // then calls loadByCodes with it, and each new emission of that list starts a
                // fresh request.
                LiveData<List<String>> controlIds = controlDao.getAllSeanceDates();
                LiveData<ApiResponse<HomeWorkQuery.Data>> data = Transformations.switchMap(controlIds, message -> fetchByCodes(message));

                return data;
            }

            @Override
            public LiveData<Integer> loadFromDb() {
                return itemDao.countAll();
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }


    public void clearAll() {
        itemDao.clearAll();
    }

    public LiveData<Resource<StudentDetails>> saveRecord(StudentDetails entry) {
        // Entries that are not exempt are refreshed through loadRecord with the student code
        // parsed by Integer.valueOf, which throws NumberFormatException on a non-numeric code;
        // exempt entries are written locally on a new thread.
        if (!entry.isExempt()) return loadRecord(Integer.valueOf(entry.getStudentCode()));
        final MutableLiveData<Resource<StudentDetails>> result = new MutableLiveData<>();
        new Thread(() -> insertAndPost(entry, result)).start();
        return result;
    }

    public void insertAll(List<StudentDetails> entries) {
        itemDao.replaceAll(entries);
    }

    public void insertGrade(String code, String type, String value) {
        itemDao.update(code, type, value);
    }

    // The class-entry counterpart of deleteGrade under the name HomeworkViewModel calls: drops the
    // class's homework row of that seance (dateDebut, dateFin) through insertGrade.
    public void updateStatus(String classeId, String dateDebut, String dateFin) {
        // The three strings pass in order to insertGrade, which hands them to itemDao.update as
        // code, type and value.
        insertGrade(classeId, dateDebut, dateFin);
    }

    public void deleteGrade(String code, String type, String val) {
        itemDao.delete(code, type, val);
    }

    public final void deleteByControl(int code) {
        // The int id becomes its decimal string key, as in loadItems.
        itemDao.deleteById(code + "");
    }

    public StudentDetails findRecord(String subject, String controlCode) {
        return itemDao.getItem(subject, controlCode);
    }

    public List<AttachedDocument> findAssignments(String controlCode) {

        return homeworkDao.loadAttachments(controlCode, ContextType.HOMEWORK.getCode());
    }

    public LiveData<List<StudentDetails>> getActiveRecords(String controlCode) {
        // The date is fixed when this method runs; a LiveData kept past midnight still filters by
        // the earlier day.
        String currentDate = DateUtils.formatDate(new Date());
        return itemDao.listByPair(controlCode, currentDate);
    }

    public LiveData<StudentDetails> getRecordLive(String subject, String controlCode) {
        return itemDao.liveByPairOne(subject, controlCode);
    }

    public StudentDetails findRecordSync(String controlCode, String homeworkCode) {
        return itemDao.findByPair(controlCode, homeworkCode);
    }

    public StudentDetails findRecordById(int lessonCode) {
        return itemDao.getById(lessonCode);
    }

    public LiveData<StudentDetails> getRecordLiveById(int lessonCode) {
        return itemDao.liveByCode(lessonCode);
    }

    public LiveData<ScheduleItem> getAbsenceLive(String studentCode, String controlCode, String type) {
        return itemDao.liveItem(studentCode, controlCode, type);
    }

    public ScheduleItem findAbsence(String code, String subjectCode, String controlCode, boolean fetch) {
        // fetch picks between two DAO lookups on the same three keys: getScheduleItem when true,
        // findItem when false.
        return fetch ? itemDao.getScheduleItem(code, subjectCode, controlCode) : itemDao.findItem(code, subjectCode, controlCode);
    }
}
