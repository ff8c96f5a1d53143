/*
 * Wraps three GraphQL operations on scheduled controls behind LiveData: listing a class's
 * scheduled controls, deleting one by id, and scheduling a new one from a ScheduleItem and
 * ClassModel pair. Each call enqueues an Apollo request on the shared client and returns the
 * LiveData handed to ResponseCallback, so results arrive asynchronously. The listing reuses one
 * field across calls, while the other two create a fresh LiveData per call.
 */
package app.data.remote;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import app.absence.model.ClassModel;
import app.absence.model.ScheduleItem;
import app.schedule.AllScheduledControlsByClassQuery;
import app.schedule.DeleteScheduledControlMutation;
import app.schedule.ScheduleControlMutation;
import app.graphql.type.ControlInput;
import app.graphql.type.ControlsContinusFilter;
import app.util.DateUtils;

public class AccountApi extends BaseRepository {
    /**
     * Shared by every fetchSession call, so a later call reports into the same object; observers
     * see each response in turn and cannot tell which request it answers.
     */
    public MutableLiveData<ApiResponse<AllScheduledControlsByClassQuery.ScheduledControlsData>> sessionResult;

    public AccountApi(ApolloClient apolloClient) {
        super(apolloClient);
        sessionResult = new MutableLiveData<>();
    }

    /**
     * Only the class id goes into the filter.
     */
    public LiveData<ApiResponse<AllScheduledControlsByClassQuery.ScheduledControlsData>> fetchSession(Context context, String cdMatiere) {
        ControlsContinusFilter filter = ControlsContinusFilter.builder()
                .setIdClass(cdMatiere).build();
        apolloClient.query(AllScheduledControlsByClassQuery.builder()
                .controlContinusFilter(filter).build()).enqueue(new ResponseCallback<>(sessionResult));
        return sessionResult;
    }


    /**
     * Deletes the scheduled control with this id; each call gets its own LiveData, so concurrent
     * deletions report separately.
     */
    public LiveData<ApiResponse<DeleteScheduledControlMutation.DeleteScheduledControlData>> submitPin(int id) {
        MutableLiveData<ApiResponse<DeleteScheduledControlMutation.DeleteScheduledControlData>> result = new MutableLiveData<>();
        apolloClient.mutate(DeleteScheduledControlMutation.builder().setId(id).build()).enqueue(new ResponseCallback<>(result));
        return result;
    }

    public LiveData<ApiResponse<ScheduleControlMutation.Data>> submitEnrollment(Pair<ScheduleItem, ClassModel> met) {
        MutableLiveData<ApiResponse<ScheduleControlMutation.Data>> result = new MutableLiveData<>();
        // The dates come from ScheduleItem fields: eventDate supplies both the start and the
        // control date, and subtitleAr supplies the end. idControlContinu is always sent as 0.
        // detailFr must parse as an int, or Integer.parseInt throws before anything is enqueued.
        apolloClient.mutate(ScheduleControlMutation.builder().setControl(ControlInput.builder()
                .setIdClass(met.first.getSubtitleFr())
                .setHashedIdClasse(met.second.getHashedId())
                .setIdGroupe(met.first.getExtra())
                .setDateFin(DateUtils.toApiDate(met.first.getSubtitleAr()))
                .setDateDebut(DateUtils.toApiDate(met.first.getEventDate()))
                .setDateControl(DateUtils.toApiDate(met.first.getEventDate()))
                .setCourseCode(met.first.getMessageFr())
                .setIdEnseignant(Integer.parseInt(met.first.getDetailFr()))
                .setIdControlContinu(0)
                .build()).build()).enqueue(new ResponseCallback<>(result));
        return result;
    }
}
