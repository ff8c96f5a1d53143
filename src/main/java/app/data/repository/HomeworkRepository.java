/*
 * Caches timetable entries (BulletinItem rows) fetched for a set of students and serves those
 * valid on the current date. loadHomeworks fetches from the server only when the observed list is
 * empty, then replaces the whole table with the mapped response. With a year, the observation is
 * rebuilt each time the list of names for that year changes, and rows are filtered by year, those
 * names and today's date. Without a year, only the date filter applies.
 */
package app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.Date;
import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;

import app.absence.model.BulletinItem;
import app.absence.model.Student;
import app.data.dao.LookupDao;
import app.data.dao.TaskDao;
import app.data.mapper.StudentMapper2;
import app.data.remote.ApiClientFactory;
import app.data.remote.ClassApi;
import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.schedule.FetchEdtByClassesQuery;
import app.util.DateUtils;

/**************This class represents the layer used to manage the class scheduling.*****************/
public class HomeworkRepository {

    private TaskDao taskDao;

    private ClassApi remoteSource;

    /**
     * Converts the server's edtClasses entries into BulletinItem rows.
     */
    private StudentMapper2 studentMapper;

    private LookupDao lookupDao;


    public HomeworkRepository(Context context) {
        AppDatabase appDb = AppDatabase.getInstance(context);

        taskDao = appDb.taskDao();

        lookupDao = appDb.lookupDao();

        studentMapper = new StudentMapper2();
        remoteSource = new ClassApi(ApiClientFactory.createApolloClient(context));
    }

    //Loads the class scheduling.
    public LiveData<Resource<List<BulletinItem>>> loadHomeworks(List<Student> students, String year) {
        return new NetworkBoundResource<List<BulletinItem>, FetchEdtByClassesQuery.Data>(new AppExecutors()) {
            @Override
            public void saveCallResult(@NonNull FetchEdtByClassesQuery.Data item) {
                List<BulletinItem> classes = studentMapper.mapList(item.edtClasses());
                // Deleting first means the table holds only the latest response, with no rows left
                // from earlier fetches.
                taskDao.deleteAll();
                taskDao.insertAll(classes);
            }

            @Override
            public boolean shouldFetch(@Nullable List<BulletinItem> data) {
                // The check sees only the filtered observation, so a table whose rows are all out
                // of date for today counts as empty and triggers a new fetch.
                return data.size() == 0;
            }

            @NonNull
            @Override
            public LiveData<List<BulletinItem>> loadFromDb() {
                // A teacher's classes (no child class): every fetched row valid today.
                if (year == null) return taskDao.observeValidOn(DateUtils.formatDate(new Date()));

                // Names stored under the year code; they become the filter list for the timetable
                // query.
                LiveData<List<String>> codes = lookupDao.observeNamesByCode(year);
                // switchMap drops the previous timetable query and starts a new one every time the
                // names list changes.
                return Transformations.switchMap(codes, (List<String> data) -> observeFiltered(year, data));
            }

            private LiveData observeFiltered(String year, List<String> data) {
                // The date is formatted when the query is built, so the filter keeps the day of
                // that build until the names change again.
                return taskDao.observeByFilters(year, data, DateUtils.formatDate(new Date()));
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<FetchEdtByClassesQuery.Data>> createCall() {
                // The request covers the students passed to loadHomeworks.
                return remoteSource.fetchClassDetails(students);
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }
}
