/*
 * Caches a student's school cursus and exposes it per student. loadSessions observes the rows
 * stored for one student id and fetches from the server only when none are stored; the fetched
 * rows are inserted without deleting anything first. getSessions observes the same per-student
 * query without fetching, and getSessionNames observes cycle ids across the whole table.
 */
package app.data.repository;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;

import app.absence.model.ExamResult2;
import app.data.dao.CursusDao;
import app.data.mapper.StudentGroupMapper;
import app.data.remote.ApiClientFactory;
import app.data.remote.SubjectApi;
import app.homework.model.LocalizedSeance;
import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.schedule.FetchCursusScolaireQuery;

/**************This class represents the layer used to manage the school cursus.*****************/
public class SessionRepository {

    /**
     * Tag for the failure log in loadSessions.
     */
    private static final String TAG = "d1";
    private CursusDao sessionDao;

    private SubjectApi remoteSource;
    private StudentGroupMapper sessionMapper;


    public SessionRepository(Context context) {
        AppDatabase appDb = AppDatabase.getInstance(context);

        sessionDao = appDb.cursusDao();

        sessionMapper = new StudentGroupMapper();
        remoteSource = new SubjectApi(ApiClientFactory.createApolloClient(context));
    }

    //Loads the school cursus of a student.
    public LiveData<Resource<List<LocalizedSeance>>> loadSessions(final int studentId) {
        return new NetworkBoundResource<List<LocalizedSeance>, FetchCursusScolaireQuery.Data>(new AppExecutors()) {
            @Override
            public void onFetchFailed() {
                // A failed fetch is only logged at info level; the stored rows stay as they were.
                Log.i(TAG, "onFetchFailed: ");
            }

            @Override
            public void saveCallResult(@NonNull FetchCursusScolaireQuery.Data item) {
                List<ExamResult2> sessions = sessionMapper.map(item);
                // No delete comes first, so rows stored for other students remain in the table.
                sessionDao.insertAll(sessions);
            }

            @Override
            public boolean shouldFetch(@Nullable List<LocalizedSeance> data) {


                // Once any row is stored for this student, this method never fetches again, so
                // later server changes are not picked up here.
                return data.size() == 0;
            }

            @NonNull
            @Override
            public LiveData<List<LocalizedSeance>> loadFromDb() {
                return sessionDao.getCursusByStudent(studentId);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<FetchCursusScolaireQuery.Data>> createCall() {
                // The request is keyed by the same student id as the local query.
                return remoteSource.fetchSubjectById(studentId);
            }
        }.getResult();
    }


    public LiveData<List<LocalizedSeance>> getSessions(int studentId) {
        return sessionDao.getCursusByStudent(studentId);
    }

    public LiveData<List<String>> getSessionNames() {
        // Cycle ids come from every stored row, not only from one student's rows.
        return sessionDao.getCycleIds();
    }

}
