/*
 * Runs FetchCursusScolaireQuery for a single student, wrapping the one id in a list because the
 * query takes a list of student ids; the result arrives in a fresh LiveData through
 * ResponseCallback.
 */
package app.data.remote;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import java.util.Collections;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import app.schedule.FetchCursusScolaireQuery;

public class SubjectApi extends BaseRepository {

    public SubjectApi(ApolloClient apolloClient) {
        super(apolloClient);
    }

    public LiveData<ApiResponse<FetchCursusScolaireQuery.Data>> fetchSubjectById(int profId) {
        MutableLiveData<ApiResponse<FetchCursusScolaireQuery.Data>> result = new MutableLiveData<>();
        apolloClient.query(FetchCursusScolaireQuery.builder()
                .setIdEleves(Collections.singletonList(profId)).build())
                .enqueue(new ResponseCallback<>(result));
        return result;
    }
}
