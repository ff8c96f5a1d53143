/*
 * Merges published continuous-control statistics from the server into the locally stored exam
 * records. loadExams observes ClassSelection rows chosen by a flag and fetches only when the
 * caller forces a refresh. The fetched statistics are mapped, matched against the stored records,
 * and the stored list is written back with matched records marked published. findResults and
 * saveExam read and write the same record table directly, without any network step.
 */
package app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.ExamStatus;
import ma.gov.men.massar.data.modelhelpers.Resource;

import app.absence.model.ClassModel;
import app.absence.model.ClassSelection;
import app.absence.model.ControlContinu;
import app.data.dao.RecordDao;
import app.data.mapper.PublishedExamMapper;
import app.data.remote.ApiClientFactory;
import app.data.remote.SchoolRepository;
import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.schedule.NotesStatisticsQuery;

/**************This class represents the layer used to manage the exams.******************/
public class ExamRepository {

    private RecordDao recordDao;

    private SchoolRepository remoteSource;

    private PublishedExamMapper examMapper;


    public ExamRepository(Context context) {
        AppDatabase appDb = AppDatabase.getInstance(context);

        recordDao = appDb.recordDao();

        remoteSource = new SchoolRepository(ApiClientFactory.createApolloClient(context));
        examMapper = new PublishedExamMapper();
    }

    //Loads exams.
    public LiveData<Resource<List<ClassSelection>>> loadExams(final List<ClassModel> classes, final boolean forceRefresh,
                                                              final boolean isFoundStatCc) {
        return new NetworkBoundResource<List<ClassSelection>, NotesStatisticsQuery.NotesStatisticsData>(new AppExecutors()) {
            @Override
            public void saveCallResult(@NonNull NotesStatisticsQuery.NotesStatisticsData item) {

                // The server statistics are mapped into the same ControlContinu type as the stored
                // records, so both can be compared field by field.
                List<ControlContinu> resultats = examMapper.mapList(item.getStatistiqueCc());
                // Reads every stored record synchronously, so only records already in the table
                // can be updated.
                List<ControlContinu> cachedExams = recordDao.getAll();

                // A cached exam is matched to a result by control, session, subject and class. A matched
                // exam is marked published and takes the result's average. Results with no cached
                // counterpart are never inserted.
                for (ControlContinu cc : cachedExams) {
                    // The inner loop does not stop at a match, so when two results match the same
                    // record, the later one's average is kept; for averages 12 then 14, the record
                    // ends with 14.
                    for (ControlContinu res : resultats) {
                        // Subject and class are compared with Objects.equals, so two null values
                        // count as equal.
                        if (cc.getControlId() == res.getControlId() && cc.getSessionId() == res.getSessionId() && java.util.Objects.equals(cc.getCdMatiere(), res.getCdMatiere()) && java.util.Objects.equals(cc.getClassId(), res.getClassId())) {
                            cc.setStatus(ExamStatus.PUBLISHED);
                            cc.setAverage(res.getAverage());
                        }
                    }
                }
                // Writes back the full stored list, with unmatched records unchanged.
                recordDao.insertAll(cachedExams);
            }

            @Override
            public boolean shouldFetch(@Nullable List<ClassSelection> data) {
                // Without forceRefresh, only the stored rows are served.
                return forceRefresh;
            }

            @NonNull
            @Override
            public LiveData<List<ClassSelection>> loadFromDb() {
                // The flag passed to loadExams selects which stored rows are observed.
                return recordDao.observeByFlag(isFoundStatCc);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<NotesStatisticsQuery.NotesStatisticsData>> createCall() {
                // The request is built from the classes given to loadExams.
                return remoteSource.sendAbsences(classes);
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();

    }

    public List<ControlContinu> findResults(String year, String cycle) {
        return recordDao.getByKeys(year, cycle);
    }

    /**************Inserts an exam result into the DB.*****************/
    public void saveExam(ControlContinu controlContinu) {
        // Stores one record through the same DAO that loadExams reads from.
        recordDao.insert(controlContinu);
    }
}
