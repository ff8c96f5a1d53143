/*
 * Keeps two kinds of calendar rows in the Room tables reached through ClassInfoDao: Exam rows with
 * start and end dates, and Seance rows. Read methods return LiveData. The list readers expand each
 * row's date range into formatted day strings and leave out Sundays. The two refresh methods wrap
 * an Apollo call from ProfileApi in a NetworkBoundResource. Each fetches when asked or when the
 * local count is zero, then clears or adds to the mapped rows.
 */
package app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;

import app.absence.model.Exam;
import app.absence.model.Seance;
import app.data.dao.ClassInfoDao;
import app.data.mapper.ResultMapper;
import app.data.mapper.SubjectMapper;
import app.data.remote.ApiClientFactory;
import app.data.remote.ProfileApi;
import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.schedule.CurrentYearExamsQuery;
import app.schedule.JoursFeriesQuery;
import app.util.AppHelper;
import app.util.DateUtils;

public class CalendarRepository {

    public ClassInfoDao holidayDao;
    public ProfileApi api;
    public SubjectMapper converter;
    public ResultMapper mapper;

    public CalendarRepository(Context context) {
        AppDatabase database = AppDatabase.getInstance(context);
        holidayDao = database.classInfoDao();
        api = new ProfileApi(ApiClientFactory.createApolloClient(context));
        converter = new SubjectMapper();
        mapper = new ResultMapper();
    }

    public LiveData<Exam> findHoliday(String holidayCode) {
        return holidayDao.getItemByKey(holidayCode);
    }

    public LiveData<Exam> findHolidayRange(String startDate, String endDate) {
        return holidayDao.getEntryByKeys(startDate, endDate);
    }

    public LiveData<List<String>> getHolidayDays() {
        LiveData<List<Exam>> holidays = holidayDao.getAllItems();
        return toWorkingDateStrings(holidays);
    }

    public LiveData<List<String>> getHolidayDatesInRange(String startDate) {
        // Same expansion as getHolidayDays, but limited to the Exam rows the DAO selects for
        // startDate.
        LiveData<List<Exam>> holidays = holidayDao.getEntriesByClass(startDate);
        return toWorkingDateStrings(holidays);
    }

    public LiveData<Seance> findCalendarDay(String dateString) {
        return holidayDao.getEntryByKey(dateString);
    }

    /**
     * Expands every Seance row's range into day strings without Sundays, taking getMessageAr as
     * the start and getMessageFr as the end. It is the same loop as toWorkingDateStrings, run over
     * Seance rows.
     */
    public LiveData<List<String>> getWorkingDays() {
        LiveData<List<Seance>> calendarDays = holidayDao.getAllEntries();
        return Transformations.map(calendarDays, seances -> {
            List<String> workingDays = new ArrayList<>();
            for (Seance seance : seances) {
                List<Date> dates = AppHelper.getDateRange(seance.getMessageAr(), seance.getMessageFr());
                for (Date date : dates) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                        workingDays.add(DateUtils.formatDate(date));
                    }
                }
            }
            return workingDays;
        });
    }

    /**
     * Runs each time the Exam list changes, and builds a fresh Calendar per date to read the
     * weekday in the default time zone. For example, if getDateRange yields Friday, Saturday,
     * Sunday and Monday, the result holds three strings. Overlapping rows add the same day twice,
     * since nothing removes duplicates.
     */
    public final LiveData<List<String>> toWorkingDateStrings(LiveData<List<Exam>> holidays) {
        return Transformations.map(holidays, items -> {
            List<String> dates = new ArrayList<>();
            for (Exam holiday : items) {
                List<Date> range = AppHelper.getDateRange(holiday.getStartDate(), holiday.getEndDate());
                for (Date date : range) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                        dates.add(DateUtils.formatDate(date));
                    }
                }
            }
            return dates;
        });
    }

    /**
     * Fetches when refresh is set or when the local count is zero, so an empty table is filled
     * without being asked.
     */
    public LiveData<Resource<Integer>> refreshCalendarDays(boolean refresh) {
        return new NetworkBoundResource<Integer, JoursFeriesQuery.JoursFeriesData>(new AppExecutors()) {
            @Override
            public boolean shouldFetch(@Nullable Integer data) {
                return refresh || data == 0;
            }

            @NonNull
            @Override
            public LiveData<Integer> loadFromDb() {
                return holidayDao.countAll();
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<JoursFeriesQuery.JoursFeriesData>> createCall() {
                return api.fetchServerTime();
            }

            @Override
            public void saveCallResult(@NonNull JoursFeriesQuery.JoursFeriesData data) {
                // With refresh, the old rows are cleared before the insert. Without it, the new
                // rows are inserted next to those already stored.
                List<Seance> items = mapper.mapList(data.getJoursFeries());
                if (refresh) {
                    holidayDao.clear();
                }
                holidayDao.insertEntries(items);
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }

    /**
     * Same flow as refreshCalendarDays, but for Exam rows from the current-year exams query. These
     * rows are counted with countEntries and wiped with deleteAll instead of clear.
     */
    public LiveData<Resource<Integer>> refreshCalendarSeances(boolean refresh) {
        return new NetworkBoundResource<Integer, CurrentYearExamsQuery.CurrentYearExamsData>(new AppExecutors()) {
            @Override
            public void saveCallResult(@NonNull CurrentYearExamsQuery.CurrentYearExamsData data) {
                List<Exam> items = converter.mapList(data.getCurrentYearExams());
                if (refresh) {
                    holidayDao.deleteAll();
                }
                holidayDao.insertItems(items);
            }

            @Override
            public void onFetchFailed() {

            }

            @Override
            public boolean shouldFetch(@Nullable Integer data) {
                return refresh || data == 0;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<CurrentYearExamsQuery.CurrentYearExamsData>> createCall() {
                return api.fetchStudentProfile();
            }

            @NonNull
            @Override
            public LiveData<Integer> loadFromDb() {
                return holidayDao.countEntries();
            }
        }.getResult();
    }
}
