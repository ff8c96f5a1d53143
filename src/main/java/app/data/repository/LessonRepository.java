/*
 * Fetches a teacher's classes, groups, programme progress and programme follow-up entries from the
 * server into several local tables, and exposes those tables as LiveData. Each load method builds
 * a NetworkBoundResource over a different query. loadClassesGroups chains two of them: it starts
 * the groups load once the classes load leaves the LOADING state. The class rows are shared: the
 * classes load inserts them, loadHomeworkSolutions rewrites them with progress, and several
 * getters observe them. Fetch rules differ: classes and groups are fetched only when online with
 * an empty cache, while follow-up entries and progress are fetched on every load.
 */
package app.data.repository;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.data.modelhelpers.ClassInputData;
import ma.gov.men.massar.data.modelhelpers.Status;
import androidx.lifecycle.MutableLiveData;
import app.schedule.ClassesData;

import app.absence.model.ClassModel;
import app.absence.model.ClassPlan;
import app.absence.model.ClassInfo;
import app.absence.model.Schedule;
import app.data.dao.ClassDao;
import app.data.dao.GroupSummaryDao;
import app.data.dao.LookupDao;
import app.data.dao.RecordDao;
import app.data.dao.ScoreDao;
import app.data.dao.StudentQueryDao;
import app.data.mapper.ClassInputMapper;
import app.data.mapper.ExamSubjectMapper;
import app.data.mapper.LevelMapper;
import app.data.mapper.ProfileMapper;
import app.data.remote.ApiClientFactory;
import app.data.remote.ContactApi;
import app.homework.model.ClassDetails;
import app.homework.model.KeyedItem;
import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.schedule.ElevesParGroupeQuery;
import app.schedule.StatistiqueProgrammeQuery;
import app.schedule.SuiviProgrammeQuery;
import app.util.AppHelper;

public class LessonRepository {

    /**
     * Used for connectivity checks and to reach a DAO that has no field of its own in
     * loadClassesGroups.
     */
    private Context context;
    private ClassDao lessonDao;

    private LookupDao examDao;

    private GroupSummaryDao seanceDao;

    private ScoreDao homeworkDao;

    private StudentQueryDao gradeDao;

    private ContactApi remoteSource;

    private ExamSubjectMapper answerMapper;
    private LevelMapper fileMapper;
    private ClassInputMapper lessonMapper;


    /**
     * Record DAO that stores the continuous-control list arriving with the classes query.
     */
    private RecordDao classDao;



    public LessonRepository(Context context) {
        this.context = context;
        AppDatabase appDb = AppDatabase.getInstance(context);

        lessonDao = appDb.classDao();

        examDao = appDb.lookupDao();

        seanceDao = appDb.groupSummaryDao();


        homeworkDao = appDb.scoreDao();

        gradeDao = appDb.studentQueryDao();

        lessonMapper = new ClassInputMapper();
        answerMapper = new ExamSubjectMapper();
        classDao = appDb.recordDao();
        fileMapper = new LevelMapper();

        remoteSource = new ContactApi(ApiClientFactory.createApolloClient(context));
    }

    public LiveData<Resource<Integer>> loadExamResults(int examId) {
        return new NetworkBoundResource<Integer, ElevesParGroupeQuery.Data>(new AppExecutors()) {
            @Override
            public void saveCallResult(@NonNull ElevesParGroupeQuery.Data item) {
                // The mapper returns two lists: the first goes to the lookup table and the second
                // to the group summary table. The raw casts mean their element types are not
                // checked at compile time.
                Pair result = answerMapper.map(item);
                examDao.insertAll((List) result.first);
                seanceDao.insert((List) result.second);
            }

            @Override
            public boolean shouldFetch(@Nullable Integer data) {
                // When offline, no fetch happens. When online, a fetch happens only while the
                // lookup table's count is 0.
                if (!AppHelper.isNetworkConnected(context))
                    return false;
                return data == 0;
            }

            @NonNull
            @Override
            public LiveData<Integer> loadFromDb() {
                // The row count itself is the resource's data, so observers see a number, not the
                // rows.
                return examDao.observeCount();
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<ElevesParGroupeQuery.Data>> createCall() {
                return remoteSource.requestHistory(examId);
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }

    /**
     * The teacher's base data: his classes (with their students and continuous controls) from the
     * classes query, then the groups of those classes (loadExamResults, elevesParGroupe). Like the
     * groups, the classes are fetched only while none is stored.
     */
    public LiveData<Resource<Integer>> loadClassesGroups(int teacherId) {
        LiveData<Resource<Integer>> classes = new NetworkBoundResource<Integer, ClassesData>(new AppExecutors()) {
            @Override
            public void saveCallResult(@NonNull ClassesData item) {
                // The mapper splits one response into classes, students and continuous controls,
                // each stored in its own table.
                ClassInputData data = lessonMapper.map(item);
                lessonDao.insertAll(data.getClassModels());
                // The students are stored through a DAO looked up from the database on each save.
                AppDatabase.getInstance(context).lessonDao().insertLessons(data.getStudents());
                // The returned ids are not used; only the insert matters here.
                classDao.insertAndReturnIds(data.getControlContinuList());
            }

            @Override
            public boolean shouldFetch(@Nullable Integer data) {
                // The && stops at the connectivity check, so the stored count is read only when
                // online.
                return AppHelper.isNetworkConnected(context) && data == 0;
            }

            @NonNull
            @Override
            public LiveData<Integer> loadFromDb() {
                // Counts the observed classes, so the classes load is treated as done once at
                // least one class is stored.
                return Transformations.map(lessonDao.observeAllClasses(), List::size);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<ClassesData>> createCall() {
                return remoteSource.requestClasses(teacherId);
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
        // While the classes resource is LOADING, it is passed through unchanged. Any other status,
        // success or error, starts loadExamResults with the teacher id, and every such emission
        // starts a new groups load. For example, classes emitting LOADING then SUCCESS(3) yields
        // LOADING, then the groups resource.
        return Transformations.switchMap(classes, result -> result.status == Status.LOADING
                ? new MutableLiveData<>(result) : loadExamResults(teacherId));
    }

    /**
     * Returns the same observation as getLessonsList.
     */
    public LiveData<List<ClassModel>> getLessons() {
        return lessonDao.observeAllClasses();
    }

    public LiveData<List<ClassModel>> getLessonsList() {
        return lessonDao.observeAllClasses();
    }

    public LiveData<List<ClassInfo>> getClasses() {
        return examDao.observeAll();
    }

    public ClassModel findLessonById(String id) {
        return lessonDao.getClassById(id);
    }

    public LiveData<List<KeyedItem>> getHomeworks(@NonNull final ClassDetails classe) {
        // Only entries stored under this class's code are observed.
        return homeworkDao.getAllLive(classe.getCode());
    }


    /****************************Get homeworks*****************************/
    public LiveData<Resource<Integer>> loadHomeworkAnswers(ClassDetails classe) {
        return new NetworkBoundResource<Integer, SuiviProgrammeQuery.SuiviProgrammeData>(new AppExecutors()) {
            @Override
            public void saveCallResult(@NonNull SuiviProgrammeQuery.SuiviProgrammeData item) {
                // The mapper is given the class code so each mapped entry is tagged with the class
                // it belongs to.
                ProfileMapper mapper = new ProfileMapper(classe.getCode());
                List<Schedule> files = mapper.mapList(item.getSuiviProgramme());
                // deleteAll takes no class code, so the clear is not limited to this class before
                // the new entries are inserted.
                homeworkDao.deleteAll();
                homeworkDao.insertAll(files);
            }

            @Override
            public boolean shouldFetch(@Nullable Integer data) {
                // Fetches on every load, so the server response always replaces what is stored.
                return true;
            }

            @NonNull
            @Override
            public LiveData<Integer> loadFromDb() {
                // The count is limited to this class's code, matching the tag added when saving.
                return homeworkDao.countLive(classe.getCode());
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<SuiviProgrammeQuery.SuiviProgrammeData>> createCall() {
                return remoteSource.submitContactInfo(classe);
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }

    public List<ClassModel> getStudentLessons() {
        return lessonDao.getAllClasses();
    }


    /****************** Loads the programme progress of each class and stores it on the cached classes.******************/
    public LiveData<Resource<List<ClassDetails>>> loadHomeworkSolutions(List<ClassModel> classSubjects) {

        return new NetworkBoundResource<List<ClassDetails>, StatistiqueProgrammeQuery.Data>(new AppExecutors()) {
            @Override
            public void saveCallResult(@NonNull StatistiqueProgrammeQuery.Data item) {

                List<ClassDetails> progressList = fileMapper.mapList(item.getStatistiqueProgrammes());
                // Reads the stored classes synchronously so their progress can be updated in
                // place.
                List<ClassModel> classes = lessonDao.getAllClasses();
                for (ClassModel aClass : classes) {
                    for (ClassDetails progress : progressList) {
                        // A class id is matched to a progress code. With several matches the last
                        // one wins, and a class with no match keeps its earlier progress value.
                        if (aClass.getId().equals(progress.getCode()))
                            aClass.setProgramProgress(progress.getIndex());
                    }
                }
                // Writes back every stored class, including those whose progress did not change.
                lessonDao.insertClasses(classes);
            }

            @Override
            public boolean shouldFetch(@Nullable List<ClassDetails> data) {
                return true;
            }

            @NonNull
            @Override
            public LiveData<List<ClassDetails>> loadFromDb() {
                LiveData<List<ClassModel>> liveLessons = lessonDao.observeAllClasses();
                // Each stored class is rebuilt as a ClassDetails, so the progress shown is the
                // value stored by saveCallResult.
                return Transformations.map(liveLessons, lessons -> {
                    List<ClassDetails> progressList = new ArrayList<>();
                    for (ClassModel eachLesson : lessons) {
                        progressList.add(new ClassDetails(eachLesson.getId(), eachLesson.getCdMatiere(), eachLesson.getNefstat(), eachLesson.getLabel(), eachLesson.getProgramProgress()));
                    }
                    return progressList;
                });
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<StatistiqueProgrammeQuery.Data>> createCall() {
                // The request covers the class subjects passed to loadHomeworkSolutions.
                return remoteSource.updateContacts(classSubjects);
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();

    }

    public LiveData<List<ClassPlan>> getGrades() {
        return lessonDao.observeAllClassSubjects();
    }

    public LiveData<List<ClassModel>> getSchedule() {
        return lessonDao.observeAllClassesOrdered();
    }
}
