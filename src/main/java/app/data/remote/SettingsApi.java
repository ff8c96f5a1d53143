package app.data.remote;

import i.o.a0;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import app.schedule.ParametresQuery;

public class SettingsApi extends BaseRepository {
    public SettingsApi(ApolloClient apolloClient) {
        super(apolloClient);
    }

    /**
     * Takes no arguments; each call creates a fresh holder and sends a new request.
     */
    public a0<ApiResponse<ParametresQuery.Data>> fetchSettings() {
        a0<ApiResponse<ParametresQuery.Data>> result = new a0<>();
        apolloClient.query(ParametresQuery.builder().build())
                .a(new ResponseCallback<>(result));
        return result;
    }
}
