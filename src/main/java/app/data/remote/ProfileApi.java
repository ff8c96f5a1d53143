package app.data.remote;

import androidx.lifecycle.LiveData;

import i.o.a0;

import java.util.Calendar;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import app.schedule.CurrentYearExamsQuery;
import app.schedule.JoursFeriesQuery;

public class ProfileApi extends BaseRepository {

    public ProfileApi(ApolloClient apolloClient) {
        super(apolloClient);
    }

    /**
     * The query takes no arguments, so every call requests the same data.
     */
    public LiveData<ApiResponse<CurrentYearExamsQuery.Data>> fetchStudentProfile() {
        a0<ApiResponse<CurrentYearExamsQuery.Data>> result = new a0<>();
        apolloClient.query(CurrentYearExamsQuery.builder().build())
                .a(new ResponseCallback<>(result));
        return result;
    }

    /**
     * Sends the device's current time as the query date, so the result depends on the phone clock
     * at the moment of the call.
     */
    public LiveData<ApiResponse<JoursFeriesQuery.JoursFeriesData>> fetchServerTime() {
        a0<ApiResponse<JoursFeriesQuery.JoursFeriesData>> serverTime = new a0<>();
        apolloClient.d(JoursFeriesQuery.builder().setDate(Calendar.getInstance().getTime()).build())
                .a(new ResponseCallback<>(serverTime));
        return serverTime;
    }
}
