/*
 * Wraps the absence tables and a remote absences query for one month. fetchSummaries builds a
 * NetworkBoundResource whose local side counts the month's stored absences and whose remote side
 * picks its request inputs from live DAO lists. Each response is split by CourseListMapper into
 * absence rows and IntPair rows, which two different DAOs save. The other methods read or write
 * the absence table directly, by start date, key or id, and never reach the network.
 */
package app.data.repository;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;

import org.threeten.bp.YearMonth;

import app.absence.model.Absence;
import app.absence.model.IntPair;
import app.absence.model.ScheduleItem;
import app.data.dao.AbsenceDao;
import app.data.dao.ContentDao;
import app.data.dao.LookupDao;
import app.data.dao.StudentQueryDao;
import app.data.mapper.CourseListMapper;
import app.data.remote.AbsenceRepository;
import app.data.remote.ApiClientFactory;
import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.schedule.AbsencesQuery;

/**
 * Repository for absence summary operations.
 * Coordinates between network and local database.
 */
public class GradeRepository {
    
    public LookupDao classDao;
    public StudentQueryDao studentDao;
    public AbsenceDao noteDao;
    public ContentDao summaryDao;
    public AbsenceRepository remoteSource;
    public CourseListMapper calculator;
    public Context context;
    
    public GradeRepository(Context context) {
        this.context = context;
        AppDatabase database = AppDatabase.getInstance(context);
        noteDao = database.absenceDao();
        classDao = database.lookupDao();
        studentDao = database.studentQueryDao();
        summaryDao = database.contentDao();
        remoteSource = new AbsenceRepository(ApiClientFactory.createApolloClient(context));
        calculator = new CourseListMapper();
    }

    // Fetch absence summaries from server
    public LiveData<Resource<Integer>> fetchSummaries(final boolean purge, final boolean onlyNotifications, YearMonth month) {
        return new NetworkBoundResource<Integer, AbsencesQuery.Data>(new AppExecutors()) {

            @Override
            public void saveCallResult(@NonNull final AbsencesQuery.Data item) {
                // With purge, every stored absence is deleted before the new rows go in, so the
                // data is replaced rather than merged.
                if (purge) {
                    noteDao.deleteAll();
                }
                // Map the response into two lists
                Pair<List<Absence>, List<IntPair>> result = calculator.map(item);
                // Store results
                noteDao.insertAll(result.first);
                // The second list of the mapped pair goes to the content DAO, not to the absence
                // DAO.
                summaryDao.insertAll(result.second);
            }

            @Override
            public boolean shouldFetch(@Nullable final Integer data) {
                // Purge always fetches. Otherwise a fetch happens only while the month has no
                // stored absence, so a month already filled is served from the database.
                if (purge) return true;
                return data == 0;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<AbsencesQuery.Data>> createCall() {
                if (onlyNotifications) {
                    // switchMap sends a new request each time the stored list of seance dates
                    // emits, and stops following the previous request's LiveData.
                    return Transformations.switchMap(studentDao.getAllSeanceDates(), (entries) -> fetchByStudentIds(month, entries));
                } else {
                    return Transformations.switchMap(classDao.observeNames(),
                            (ids) -> fetchByClassIds(month, ids));
                }
            }

            private LiveData<ApiResponse<AbsencesQuery.Data>> fetchByStudentIds(YearMonth month, List<String> entries) {
                return remoteSource.fetchAbsences(null, entries, null,month);
            }

            // Two nested switchMaps: a change in the names list or in the seance dates list starts
            // a new request that carries both lists.
            private LiveData<ApiResponse<AbsencesQuery.Data>> fetchByClassIds(YearMonth month, List<String> names) {
                // a teacher's absences: those of his classes (his students' classes) or of his groups
                return Transformations.switchMap(studentDao.getAllSeanceDates(), (classIds) -> remoteSource.fetchAbsences(null, classIds, names, month));

            }

            @NonNull
            @Override
            public LiveData<Integer> loadFromDb() {
                // YearMonth.toString gives the year, a dash, then the two-digit month. With the
                // trailing % the count covers every absence whose start date begins with that
                // month.
                return noteDao.countByDateDebut(month.toString() + "%");
            }

            // Nothing is done on failure, and the stored rows are not touched here.
            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }
    
    // Clear all absence summaries
    public void clearNotes() {
        noteDao.deleteAll();
    }
    
    // Get absence summary by ID (live)
    public LiveData<Absence> getSummaryLive(String sectionId) {
        // This looks up by start date even though the parameter is named as an id; findSummary
        // below matches on the key instead.
        return noteDao.observeByDateDebut(sectionId);
    }
    
    // Get absence summary by ID (sync)
    public Absence getSummary(String summaryId) {
        return noteDao.findByDateDebut(summaryId);
    }
    
    // Get absence summary by key (sync)
    public Absence findSummary(String summaryId) {
        return noteDao.findByKey(summaryId);
    }
    
    // Get students for absence summary
    public LiveData<List<ScheduleItem>> getStudentsByClass(int sectionId, String summaryId) {
        // Only the summary argument gets the trailing %, so it acts as a start-date prefix, while
        // sectionId must match exactly as given.
        return noteDao.observeSeancesByDate(sectionId, summaryId+ "%");
    }
    // Check if summary has errors
    public LiveData<Boolean> hasSummary(int summaryId) {
        return noteDao.observeError(summaryId);
    }

    // Get all absence start dates (live)
    public LiveData<List<String>> getNames() {
        return noteDao.observeDateDebuts();
    }

    // Save summaries directly
    public void saveSummaries(List<Absence> summaries) {
        noteDao.insertAll(summaries);
    }
    
    // Set the error flag of a summary
    public void updateFlag(boolean hasError, int summaryId) {
        noteDao.updateError(hasError, summaryId);
    }
}
