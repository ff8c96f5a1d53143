/*
 * Runs two queries whose only input comes from inside the class: the current year's exams with no
 * variables, and JoursFeriesQuery for the device's current date. Each result goes into its own new
 * LiveData filled by ResponseCallback.
 */
package app.data.remote;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import app.schedule.CurrentYearExamsQuery;
import app.schedule.JoursFeriesQuery;

public class ProfileApi extends BaseRepository {

    public ProfileApi(ApolloClient apolloClient) {
        super(apolloClient);
    }

    public LiveData<ApiResponse<CurrentYearExamsQuery.CurrentYearExamsData>> fetchStudentProfile() {
        MutableLiveData<ApiResponse<CurrentYearExamsQuery.CurrentYearExamsData>> result = new MutableLiveData<>();
        apolloClient.query(CurrentYearExamsQuery.builder().build())
                .enqueue(new ResponseCallback<>(result));
        return result;
    }

    public LiveData<ApiResponse<JoursFeriesQuery.JoursFeriesData>> fetchServerTime() {
        MutableLiveData<ApiResponse<JoursFeriesQuery.JoursFeriesData>> serverTime = new MutableLiveData<>();
        // The date sent is read from the device clock at call time, so each call can query a
        // different moment.
        apolloClient.query(JoursFeriesQuery.builder().date(Calendar.getInstance().getTime()).build())
                .enqueue(new ResponseCallback<>(serverTime));
        return serverTime;
    }
}
