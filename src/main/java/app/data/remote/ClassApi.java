/*
 * Requests the timetable for the classes of a list of students as of the device's current date,
 * reporting into one LiveData field shared by every call. collectClassIds turns the students into
 * the id list that the query takes.
 */
package app.data.remote;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import app.absence.model.Student;
import app.schedule.FetchEdtByClassesQuery;

public class ClassApi extends BaseRepository {
    public MutableLiveData<ApiResponse<FetchEdtByClassesQuery.Data>> classResult;
    public MutableLiveData<ApiResponse<Object>> placeholderResult;

    public ClassApi(ApolloClient apolloClient) {
        super(apolloClient);
        classResult = new MutableLiveData<>();
        placeholderResult = new MutableLiveData<>();
    }

    public LiveData<ApiResponse<FetchEdtByClassesQuery.Data>> fetchClassDetails(
            List<Student> studentList) {

        apolloClient.query(FetchEdtByClassesQuery.builder()
                .setDate(new GregorianCalendar().getTime())
                .setIdClasses(collectClassIds(studentList)).build())
                .enqueue(new ResponseCallback<>(classResult));

        return classResult;
    }

    /**
     * Keeps order and duplicates: two students in the same class put that class id in the list
     * twice, and an empty student list gives an empty id list.
     */
    public List<String> collectClassIds(List<Student> studentList) {
        List<String> classIdList = new ArrayList<>();
        for (Student student: studentList) {
            classIdList.add(student.getClassId());
        }
        return classIdList;
    }
}
