/*
 * Runs BulletinsQuery through the inherited Apollo client for one school year, student, nefstat
 * value and class, and exposes the reply as LiveData.
 */
package app.data.remote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.apollographql.apollo.ApolloClient;

import app.schedule.BulletinsQuery;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

public class StudentQueryRepository extends BaseRepository {

    public StudentQueryRepository(ApolloClient apolloClient) {
        super(apolloClient);
    }
    /**
     * Returns the LiveData at once; it is handed to ResponseCallback with the enqueued query, and
     * nothing sets a value on it here.
     */
    public LiveData<ApiResponse<BulletinsQuery.Data>> fetchPage(int schoolYearId, int studentId, String nefstat, String classId) {
        MutableLiveData<ApiResponse<BulletinsQuery.Data>> liveData = new MutableLiveData<>();
        this.apolloClient.query(BulletinsQuery.builder()
                        .setIdAnnee(schoolYearId)
                        .setIdEleve(studentId)
                        .setNefstat(nefstat)
                        .setIdClasse(classId)
                        .build())
                .enqueue(new ResponseCallback<BulletinsQuery.Data>(liveData));
        return liveData;
    }
}
