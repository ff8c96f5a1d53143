/*
 * Runs ParametresQuery with no variables and returns a new MutableLiveData per call that
 * ResponseCallback fills; the mutable return type also lets callers post to it.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import app.schedule.ParametresQuery;

public class SettingsApi extends BaseRepository {
    public SettingsApi(ApolloClient apolloClient) {
        super(apolloClient);
    }

    public MutableLiveData<ApiResponse<ParametresQuery.Data>> fetchSettings() {
        MutableLiveData<ApiResponse<ParametresQuery.Data>> result = new MutableLiveData<>();
        apolloClient.query(ParametresQuery.builder().build())
                .enqueue(new ResponseCallback<>(result));
        return result;
    }
}
