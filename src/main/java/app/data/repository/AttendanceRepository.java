/*
 * Serves one page of bulletin data as an observable Resource. It reads the page from the Room
 * table behind CdtAxeDao and can refetch it through StudentQueryRepository. Each call builds a
 * NetworkBoundResource keyed by page index, page size, search text and CIN text, so cached rows
 * and server pages line up per query.
 */
package app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.absence.model.BulletinEntry;
import app.data.dao.CdtAxeDao;
import app.data.mapper.BulletinMapper;
import app.data.remote.ApiClientFactory;
import app.data.remote.StudentQueryRepository;
import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.schedule.BulletinsQuery;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;

public class AttendanceRepository {
    public CdtAxeDao dao;
    public StudentQueryRepository api;

    public AttendanceRepository(Context context) {
        api = new StudentQueryRepository(ApiClientFactory.createApolloClient(context));
        dao = AppDatabase.getInstance(context).cdtAxeDao();
    }

    /**
     * The network is used only when refresh is true. Otherwise the cached entry for the same four
     * keys is served as is, even when nothing is cached yet.
     */
    public LiveData<Resource<BulletinEntry>> fetchAttendance(int pageIndex, int pageSize, String searchText, String cinText, boolean refresh) {
        return new NetworkBoundResource<BulletinEntry, BulletinsQuery.Data>(new AppExecutors()) {
            @Override
            public void saveCallResult(@NonNull BulletinsQuery.Data data) {
                // The mapper is built with the same four keys that loadFromDb queries on.
                BulletinMapper converter = new BulletinMapper(pageIndex, pageSize, searchText, cinText);
                BulletinEntry entry = converter.map(data);
                dao.insert(entry);
            }

            @Override
            public void onFetchFailed() {
            }

            @Override
            public boolean shouldFetch(@Nullable BulletinEntry data) {
                return refresh;
            }

            @NonNull
            @Override
            public LiveData<BulletinEntry> loadFromDb() {
                return dao.findLive(pageIndex, pageSize, searchText, cinText);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<BulletinsQuery.Data>> createCall() {
                return api.fetchPage(pageIndex, pageSize, searchText, cinText);
            }
        }.getResult();
    }
}
