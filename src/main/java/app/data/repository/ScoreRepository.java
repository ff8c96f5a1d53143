/*
 * Serves orientation-opinion data: per-student score records for a study year and national code,
 * the reference list of opinion choices, and that list's count. Each is read from a local DAO
 * through NetworkBoundResource and fetched from CourseRepository only when the local result is
 * empty or zero. The class also uploads corrections and turns the single API response into a
 * Resource<Boolean>, and it computes a percentage from two DAO counts.
 */
package app.data.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;

import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.data.dao.ClassDao;
import app.data.dao.NoteDao;
import app.data.dao.OrientationOpinionDao;
import app.data.mapper.ContactMapper;
import app.data.mapper.ScoreMapper;
import app.absence.model.Evaluation;
import app.absence.model.ScoreRecord;
import app.data.remote.ApiClientFactory;
import app.data.remote.CourseRepository;
import app.homework.model.OrientedStudent;
import app.schedule.ListAvisOrientationQuery;
import app.schedule.ListRefAvisOriontationQuery;
import app.util.AppHelper;

public class ScoreRepository {
    public final Context context;
    public NoteDao scoreDao;
    public OrientationOpinionDao assessmentDao;
    public ClassDao evaluationDao;
    public CourseRepository evaluationRemote;

    public ScoreRepository(Context context) {
        this.context = context;
        AppDatabase db = AppDatabase.getInstance(context);
        this.scoreDao = db.noteDao();
        this.assessmentDao = db.orientationOpinionDao();
        this.evaluationDao = db.classDao();
        evaluationRemote = new CourseRepository(ApiClientFactory.createApolloClient(context));
    }

    public LiveData<Resource<List<ScoreRecord>>> loadEvaluations(String studyYear, String nationalCode) {

        // The same two keys scope the DB read and the remote request, and the ScoreMapper that
        // maps the response is built with them too.
        return new NetworkBoundResource<List<ScoreRecord>, ListAvisOrientationQuery.ListAvisOrientationData>(new AppExecutors()) {
            @Override
            public void saveCallResult(ListAvisOrientationQuery.ListAvisOrientationData item) {

                List<ScoreRecord> list = new ScoreMapper(studyYear, nationalCode).mapList(item.getListAvisOrientation());
                scoreDao.insertNotes(list);
            }

            @Override
            public boolean shouldFetch(List<ScoreRecord> data) {
                // Fetch only when nothing is stored for these keys; once records exist they are
                // served from the database alone.
                return data == null || data.isEmpty();
            }

            @Override
            public LiveData<List<ScoreRecord>> loadFromDb() {
                return scoreDao.getNotesLive(studyYear, nationalCode);
            }

            @Override
            public LiveData<ApiResponse<ListAvisOrientationQuery.ListAvisOrientationData>> createCall() {
                return evaluationRemote.fetchDetail(AppHelper.getUserCode(context), studyYear, nationalCode);
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }

    public int averageScore(String studyYear, String nationalCode) {
        int max = scoreDao.countNotesByClass(studyYear, nationalCode);
        int total = scoreDao.countNotesByStudent(studyYear, nationalCode);
        // Truncated integer percentage of the two counts: total 7 and max 9 gives 700 / 9 = 77. A
        // zero max returns 0 instead of dividing by zero.
        return max == 0 ? 0 : (total * 100) / max;
    }

    public LiveData<Resource<List<Evaluation>>> loadAssessments() {
        return new NetworkBoundResource<List<Evaluation>, ListRefAvisOriontationQuery.ListRefAvisOriontationData>(new AppExecutors()) {
            @Override
            public void saveCallResult(ListRefAvisOriontationQuery.ListRefAvisOriontationData item) {
                List<Evaluation> opinions = new ContactMapper().mapList(item.getItems());
                assessmentDao.insertOpinions(opinions);
            }

            @Override
            public boolean shouldFetch(List<Evaluation> data) {
                return data == null || data.isEmpty();
            }

            @Override
            public LiveData<List<Evaluation>> loadFromDb() {
                return assessmentDao.getAllOpinions();
            }

            @Override
            public LiveData<ApiResponse<ListRefAvisOriontationQuery.ListRefAvisOriontationData>> createCall() {
                return evaluationRemote.fetchAll();
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }

    public LiveData<Resource<Integer>> loadAssessmentCount() {
        // Shares the fetch and save steps of loadAssessments but observes only the row count,
        // fetching when that count is 0.
        return new NetworkBoundResource<Integer, ListRefAvisOriontationQuery.ListRefAvisOriontationData>(new AppExecutors()) {
            @Override
            public void saveCallResult(ListRefAvisOriontationQuery.ListRefAvisOriontationData item) {
                List<Evaluation> opinions = new ContactMapper().mapList(item.getItems());
                assessmentDao.insertOpinions(opinions);
            }

            @Override
            public boolean shouldFetch(Integer data) {
                return data == 0;
            }

            @Override
            public LiveData<Integer> loadFromDb() {
                return assessmentDao.countOpinions();
            }

            @Override
            public LiveData<ApiResponse<ListRefAvisOriontationQuery.ListRefAvisOriontationData>> createCall() {
                return evaluationRemote.fetchAll();
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }

    public MediatorLiveData<Resource<Boolean>> uploadScores(int semester, String controlItem, List<OrientedStudent> items, String subject) {
        // The raw MutableLiveData is why the observer below is cast to Observer<ApiResponse>.
        final MutableLiveData apiResults = evaluationRemote.saveCorrections(semester, controlItem, items);
        final MediatorLiveData<Resource<Boolean>> result = new MediatorLiveData<>();
        result.addSource(apiResults, (Observer<ApiResponse>) apiResult -> {
            // Removing the source on the first response means later emissions are ignored; success
            // maps to true, anything else to an error Resource with the API message and no data.
            result.removeSource(apiResults);
            if (apiResult.isSuccessful()) result.setValue(Resource.success(true));
            else result.setValue(Resource.error(apiResult.errorMessage, null));
        });
        return result;
    }

    public void saveEvaluation(ScoreRecord evaluation) {
        // Stores the record first, then calls syncEvaluation with send=true and the record's title
        // as the control item.
        scoreDao.insertNote(evaluation);
        syncEvaluation(true, evaluation.getTitle());
    }

    public void syncEvaluation(boolean send, String controlItem) {
        evaluationDao.countByStatus(send, controlItem);
    }
}
