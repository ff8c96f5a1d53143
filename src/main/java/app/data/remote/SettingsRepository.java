/*
 * Loads one teacher's profile by teacher id with a single query. ResponseCallback later posts the
 * result or the failure into the LiveData that is returned right away.
 */
package app.data.remote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import app.schedule.FetchTeacherProfileQuery;

public class SettingsRepository extends BaseRepository {

    public SettingsRepository(ApolloClient apolloClient) {
        super(apolloClient);
    }


    public LiveData<ApiResponse<FetchTeacherProfileQuery.Data>> fetchSettings(Integer teacherId) {
        MutableLiveData<ApiResponse<FetchTeacherProfileQuery.Data>> liveData = new MutableLiveData<>();
        FetchTeacherProfileQuery.Builder teacherQueryBuilder = FetchTeacherProfileQuery.builder();
        // Each call gets a new LiveData, so repeated loads do not share observers.
        teacherQueryBuilder.idEnseignant(teacherId);

        apolloClient.query(teacherQueryBuilder.build()).enqueue(new ResponseCallback<>(liveData));
        return liveData;
    }

}
