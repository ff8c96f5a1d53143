/*
 * Fetches student information by id and the list of a tutor's children by cin, each into a new
 * LiveData filled asynchronously by ResponseCallback.
 */
package app.data.remote;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import app.schedule.ElevesByTuteurData;
import app.schedule.ElevesByTuteurQuery;
import app.schedule.FetchInfoEleveQuery;

public class LevelApi extends BaseRepository {
    public LevelApi(ApolloClient apolloClient) {
        super(apolloClient);
    }

    public LiveData<ApiResponse<FetchInfoEleveQuery.Data>> fetchLevel(int profId) {
        MutableLiveData<ApiResponse<FetchInfoEleveQuery.Data>> result = new MutableLiveData<>();
        // The profId parameter is sent as the student id; this query is built through newBuilder
        // rather than builder.
        apolloClient.query(FetchInfoEleveQuery.newBuilder().setIdEleve(profId).build())
                .enqueue(new ResponseCallback<>(result));
        return result;
    }

    /** The children of the tutor identified by cin (elevesByTuteur). */
    public LiveData<ApiResponse<ElevesByTuteurData>> fetchChildren(String cin) {
        MutableLiveData<ApiResponse<ElevesByTuteurData>> result = new MutableLiveData<>();
        apolloClient.query(new ElevesByTuteurQuery(cin)).enqueue(new ResponseCallback<>(result));
        return result;
    }
}
