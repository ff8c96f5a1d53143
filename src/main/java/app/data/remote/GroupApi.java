/*
 * Registers one device hash against one or several receiver ids through RegisterDeviceMutation and
 * reports a plain boolean through the nested Callback instead of LiveData. Both methods build
 * DeviceMessage entries with the same hash and a fixed profile id of 2. They differ only in how
 * many receivers they send in a single mutation. A network failure and a response with GraphQL
 * errors both report false.
 */
package app.data.remote;

import com.apollographql.apollo.exception.ApolloException;

import java.util.ArrayList;
import java.util.List;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;

import org.jetbrains.annotations.NotNull;

import app.schedule.RegisterDeviceMutation;
import app.graphql.type.DeviceMessage;
import com.apollographql.apollo.api.Response;

public class GroupApi extends BaseRepository {

    public GroupApi(ApolloClient apolloClient) {
        super(apolloClient);
    }

    /**
     * The receiver id is the group id as a string; a null groupId becomes the text "null" through
     * string concatenation.
     */
    public void updateGroup(String hash, Integer groupId, Callback callback) {
        List<DeviceMessage> deviceList = new ArrayList<>();
        deviceList.add(DeviceMessage.builder()
                .setDeviceId(hash)
                .setProfileId(2)
                .setReceiverId(groupId + "")
                .build());

        apolloClient.mutate(RegisterDeviceMutation.builder()
                .setDevices(deviceList).build())
                .enqueue(new ApolloCall.Callback<RegisterDeviceMutation.Data>() {
                    @Override
                    public void onFailure(@NotNull ApolloException e) {
                        callback.onResult(false);
                    }

                    // Success only when the response carries no errors.
                    @Override
                    public void onResponse(@NotNull Response<RegisterDeviceMutation.Data> response) {
                        // With no errors, the result is whatever registerDevice returns, so a
                        // false value from the server also reaches the callback.
                        callback.onResult(response.errors() == null ? response.data().getRegisterDevice() : false);
                    }
                });
    }

    /**
     * Sends all group ids in one mutation, one DeviceMessage each in list order. A null element
     * throws NullPointerException on unboxing, and an empty list sends no devices.
     */
    public void updateGroups(String hash, List<Integer> groupIdList, Callback callback) {
        List<DeviceMessage> deviceList = new ArrayList<>();
        for (int groupId : groupIdList) {
            deviceList.add(DeviceMessage.builder()
                    .setDeviceId(hash)
                    .setProfileId(2)
                    .setReceiverId(groupId + "")
                    .build());
        }

        apolloClient.mutate(RegisterDeviceMutation.builder()
                .setDevices(deviceList).build())
                .enqueue(new ApolloCall.Callback<RegisterDeviceMutation.Data>() {
                    @Override
                    public void onFailure(@NotNull ApolloException e) {
                        callback.onResult(false);
                    }

                    // Success only when the response carries no errors.
                    @Override
                    public void onResponse(@NotNull Response<RegisterDeviceMutation.Data> response) {
                        callback.onResult(response.errors() == null ? response.data().getRegisterDevice() : false);
                    }
                });
    }

    public interface Callback {
        void onResult(boolean result);
    }
}
