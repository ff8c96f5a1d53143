package app.data.remote;

import androidx.lifecycle.LiveData;

import i.o.a0;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import app.schedule.FetchInfoEleveQuery;

public class LevelApi extends BaseRepository {
    public LevelApi(ApolloClient apolloClient) {
        super(apolloClient);
    }

    /**
     * The teacher id is the query's only id argument, and each call creates a new holder.
     */
    public LiveData<ApiResponse<FetchInfoEleveQuery.Data>> fetchLevel(int profId) {
        a0<ApiResponse<FetchInfoEleveQuery.Data>> result = new a0<>();
        apolloClient.d(FetchInfoEleveQuery.builder().setId(profId).build())
                .a(new ResponseCallback<>(result));
        return result;
    }
}
