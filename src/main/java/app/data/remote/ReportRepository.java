/*
 * Fetches notifications for one id by wrapping it in a notification filter and sending a single
 * query. The response or the failure arrives later in the returned LiveData through
 * ResponseCallback.
 */
package app.data.remote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import app.schedule.NotificationQuery;
import app.graphql.type.NotificationFilter;

public class ReportRepository extends BaseRepository {

    public ReportRepository(ApolloClient apolloClient) {
        super(apolloClient);
    }


    public LiveData<ApiResponse<NotificationQuery.Data>> fetchByStudentId(Integer studentId) {
        MutableLiveData<ApiResponse<NotificationQuery.Data>> liveData = new MutableLiveData<>();
        NotificationQuery.Builder notificationQueryBuilder = NotificationQuery.builder();
        NotificationFilter.Builder notificationFilterBuilder = NotificationFilter.newBuilder();
        // The given id is placed in the filter's idEnseignant field, and no other filter field is
        // set.
        notificationFilterBuilder.setIdEnseignant(studentId);

        notificationQueryBuilder.where(notificationFilterBuilder.build());
        apolloClient.query(notificationQueryBuilder.build()).enqueue(new ResponseCallback<>(liveData));
        return liveData;
    }

}
