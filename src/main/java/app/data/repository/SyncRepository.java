package app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;

import app.absence.model.LocalizedText;
import app.data.dao.ProgramDao4;
import app.data.mapper.ExamSessionMapper;
import app.data.remote.ApiClientFactory;
import app.data.remote.ReportRepository;
import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.schedule.NotificationQuery;
import app.util.AppHelper;

/**
 * Repository that syncs entries between the remote API and the local database.
 */
public class SyncRepository {

    public ProgramDao4 timetableDao;
    public ReportRepository remoteSource;
    public Context context;
    public ExamSessionMapper calculator;

    public SyncRepository(Context context) {
        this.context = context;
        AppDatabase database = AppDatabase.getInstance(context);
        timetableDao = database.programDao4();
        remoteSource = new ReportRepository(ApiClientFactory.createApolloClient(context));
        calculator = new ExamSessionMapper();
    }

    // Entries from database
    public LiveData<List<LocalizedText>> getTimetables() {
        return timetableDao.getAll();
    }

    // Fetch entries from API and update the database
    public LiveData<Resource<Integer>> fetchTimetables(boolean forceRefresh) {
        return new NetworkBoundResource<Integer, NotificationQuery.Data>(new AppExecutors()) {

            @Override
            public void saveCallResult(@NonNull NotificationQuery.Data response) {
                // Map and store entries
                List<LocalizedText> timetables = calculator.mapList(response.getNotification());
                // Entries are inserted synchronously here and then saved again on the executor
                // below.
                timetableDao.insertAll(timetables);
                
                // Replace each entry on a background thread
                for (LocalizedText timetable : timetables) {
                    // saveEntry deletes by English text before inserting. Once these tasks finish,
                    // entries in this batch that share an English text are left as one row.
                    saveAsync(timetable);
                }
            }

            @Override
            public boolean shouldFetch(@Nullable Integer data) {
                // Force fetch if requested
                if (forceRefresh) return true;
                // Otherwise, fetch only if local database is empty
                return data == 0;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<NotificationQuery.Data>> createCall() {
                // Create API call for the user's code
                return remoteSource.fetchByStudentId(AppHelper.getUserCode(context));
            }

            @NonNull
            @Override
            public LiveData<Integer> loadFromDb() {
                // Return entry count from local database
                return timetableDao.getCount();
            }

            @Override
            public void onFetchFailed() {
            }
        }.getResult();
    }

    // Clear entries on a background thread
    public void purgeAsync() {
        // Returns at once; the delete runs later on the database executor.
        AppDatabase.executor.execute(this::purgeStale);
    }
    
    private void purgeStale() {
        // Delete all entries
        timetableDao.deleteAll();
    }

    // Save an entry on a background thread
    public void saveAsync(LocalizedText timetable) {
        AppDatabase.executor.execute(() -> saveEntry(timetable));
    }
    
    private void saveEntry(LocalizedText timetable) {
        // Delete entries matching this one's text, then insert it
        timetableDao.deleteBySubject(timetable.getEnglishText());
        timetableDao.insert(timetable);
    }
}
