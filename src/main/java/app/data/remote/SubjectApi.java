package app.data.remote;

import androidx.lifecycle.LiveData;

import i.o.a0;

import java.util.Collections;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import app.schedule.FetchCursusScolaireQuery;

public class SubjectApi extends BaseRepository {

    public SubjectApi(ApolloClient apolloClient) {
        super(apolloClient);
    }

    /**
     * The single id is wrapped in an immutable one-element list because the query takes a list of
     * ids.
     */
    public LiveData<ApiResponse<FetchCursusScolaireQuery.Data>> fetchSubjectById(int profId) {
        a0<ApiResponse<FetchCursusScolaireQuery.Data>> result = new a0<>();
        apolloClient.d(FetchCursusScolaireQuery.builder()
                .setIds(Collections.singletonList(profId)).build())
                .a(new ResponseCallback<>(result));
        return result;
    }
}
