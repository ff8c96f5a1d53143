/*
 * Serves stored seances, held as ScheduleItem rows by ItemDao, and fills them from two remote
 * queries. fetchMonthlyCount asks for one id's month and fetchCountForNames for a list of codes.
 * Each maps its response with its own mapper and inserts the rows. Both gate the request on the
 * same count of stored seances whose key begins with the month. Most other methods are thin DAO
 * reads that either turn a string into a LIKE prefix by appending %, or compare against the
 * current time formatted as text.
 */
package app.data.repository;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;

import org.threeten.bp.YearMonth;

import app.absence.model.ScheduleItem;
import app.data.dao.ItemDao;
import app.data.mapper.CandidateMapper;
import app.data.mapper.CandidateRecordMapper;
import app.data.remote.ApiClientFactory;
import app.data.remote.CalendarRepository;
import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.schedule.SeancesByClassesQuery;
import app.schedule.SeancesQuery;

public class MonthlyRepository {

    public static final String logTag = "q1";

    public CandidateRecordMapper monthHelper;
    public ItemDao statisticsDao;
    public CandidateMapper dayHelper;
    public CalendarRepository remoteSource;

    public MonthlyRepository(Context context) {
        AppDatabase database = AppDatabase.getInstance(context);
        statisticsDao = database.itemDao();
        monthHelper = new CandidateRecordMapper();
        dayHelper = new CandidateMapper();
        remoteSource = new CalendarRepository(ApiClientFactory.createApolloClient(context), context);
    }

    public LiveData<ScheduleItem> getItemByPrefix(String start) {
        // The trailing % turns start into a prefix pattern for the DAO's query.
        return statisticsDao.observeOneByPrefix(start + "%");
    }

    public List<ScheduleItem> listByPrefix(String prefix) {
        return statisticsDao.getAllByParent(prefix + "%");
    }

    public LiveData<List<ScheduleItem>> getItemsInRange(String id, String startTime) {
        return statisticsDao.observeByKeyPair(id, startTime);
    }

    public ScheduleItem findLatest(String date) {
        return statisticsDao.getByKey(date);
    }

    public LiveData<Resource<Integer>> fetchMonthlyCount(int id, YearMonth month) {
        return new NetworkBoundResource<Integer, SeancesQuery.SeancesData>(new AppExecutors()) {
            @Override
            public void saveCallResult(@NonNull SeancesQuery.SeancesData item) {
                List<ScheduleItem> users = monthHelper.mapList(item.seances());
                Log.i(logTag, "saveCallResult: "+month);
                statisticsDao.insertAll(users);
            }

            @Override
            public boolean shouldFetch(@Nullable Integer data) {
                // There is no purge or forced refresh here: once any seance of the month is
                // stored, the request is skipped.
                return data == 0;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<SeancesQuery.SeancesData>> createCall() {
                return remoteSource.fetchByMonth(id, month);
            }

            @NonNull
            @Override
            public LiveData<Integer> loadFromDb() {
                // This is the same count that fetchCountForNames uses, so rows saved by either
                // fetcher stop the other one from fetching that month.
                return statisticsDao.observeCountByGroup(month.toString() + "%");
            }

            @Override
            public void onFetchFailed() {
                // Failure is only logged, and the stored seances are left as they are.
                Log.d(logTag, "onFetchFailed() called");
            }
        }.getResult();
    }

    public LiveData<Integer> countByName(String prefix) {
        // Unlike countByPrefix, prefix is passed as given, so any wildcard must already be part of
        // it.
        return statisticsDao.observeCountByParent(prefix);
    }

    /** How many seances start with the prefix (a day) and have no absence yet, none on a holiday. */
    public LiveData<Integer> countByPrefix(String prefix) {
        return statisticsDao.observeCountByKey(prefix + "%");
    }

    public LiveData<Integer> findCountByDate(String date) {
        // The trailing % makes date a prefix pattern rather than an exact match.
        return statisticsDao.observeCount(date + "%");
    }

    public LiveData<Resource<Integer>> fetchCountForNames(List<String> sessionCodes, YearMonth month) {
        return new NetworkBoundResource<Integer, SeancesByClassesQuery.Data>(new AppExecutors()) {
            @Override
            public void saveCallResult(@NonNull SeancesByClassesQuery.Data item) {
                // The per-class response goes through CandidateMapper, while fetchMonthlyCount
                // uses CandidateRecordMapper; both produce ScheduleItem rows for the same table.
                List<ScheduleItem> users = dayHelper.mapList(item.getSeancesParClasse());
                statisticsDao.insertAll(users);
            }

            @Override
            public boolean shouldFetch(@Nullable Integer data) {
                // Same rule as fetchMonthlyCount: fetch only while the month has no stored seance.
                return data == 0;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<SeancesByClassesQuery.Data>> createCall() {
                return remoteSource.fetchForMonths(sessionCodes, month);
            }

            @NonNull
            @Override
            public LiveData<Integer> loadFromDb() {
                return statisticsDao.observeCountByGroup(month.toString() + "%");
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }

    public ScheduleItem findByName(String id) {
        return statisticsDao.getById(id);
    }

    public LiveData<List<ScheduleItem>> getRecentItems() {
        // The current time is formatted as year-month-day, then the time with milliseconds. The Z
        // is a literal letter, and the clock fields come from the default time zone. Because every
        // field has a fixed width, sorting these strings as text puts them in time order.
        @SuppressLint("SimpleDateFormat") String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(Calendar.getInstance().getTime());
        return statisticsDao.observeByParent(format);
    }

    public LiveData<List<ScheduleItem>> getItemsSince(String id) {
        @SuppressLint("SimpleDateFormat") String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(Calendar.getInstance().getTime());
        // Uses the same current-time string as getRecentItems, passed along with the id.
        return statisticsDao.observeGroupByPair(id, format);
    }

    public LiveData<List<ScheduleItem>> getItemsAfter(String date) {
        @SuppressLint("SimpleDateFormat") String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(Calendar.getInstance().getTime());
        return statisticsDao.observePairs(date, format);
    }

    public LiveData<ScheduleItem> findByKey(String prefix) {
        return statisticsDao.observeById(prefix);
    }

    public ScheduleItem findItemByOptions(String filter, boolean pair, String first, String second, String third) {
        // With pair set, the first, second and third values are matched and filter is ignored;
        // otherwise filter takes the place of first.
        if (pair) {
            return statisticsDao.getByTriple(first, second, third);
        }
        return statisticsDao.getByKeyTriple(filter, second, third);
    }

    public ScheduleItem findByPair(String key1, String key2) {
        return statisticsDao.getByKeyPair(key1, key2);
    }

    public LiveData<List<String>> getAllNames() {
        return statisticsDao.observeAllKeys();
    }

    public LiveData<List<ScheduleItem>> getItemsByPrefix(String sessionCode) {
        return statisticsDao.observeAllByParent(sessionCode + "%");
    }

    public LiveData<List<ScheduleItem>> getItemsByPrefixRange(String id, String date) {
        // Only id becomes a prefix; date is passed without a wildcard.
        return statisticsDao.observeByKeyPairs(id + "%", date);
    }

    public LiveData<List<ScheduleItem>> getItemsBetween(String startDate, String endDate) {
        return statisticsDao.observeAllByKeyPair(startDate, endDate);
    }

    public LiveData<List<String>> getNameList() {
        return statisticsDao.observeKeys();
    }

    public LiveData<List<String>> getNames() {
        return statisticsDao.observeKeyList();
    }


    public List<ScheduleItem> findByNames(List<String> names) {
        return statisticsDao.getByIds(names);
    }


}
