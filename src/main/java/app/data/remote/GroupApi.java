package app.data.remote;

import com.apollographql.apollo.exception.ApolloException;

import java.util.ArrayList;
import java.util.List;

import k.c.a.a;
import k.c.a.b;

import org.jetbrains.annotations.NotNull;

import app.schedule.RegisterDeviceMutation;
import app.graphql.type.DeviceMessage;

public class GroupApi extends BaseRepository {

    public GroupApi(b apolloClient) {
        super(apolloClient);
    }

    /**
     * Registers a single device entry with its id sent as text. A null groupId becomes the string
     * "null" through concatenation.
     */
    public void updateGroup(String hash, Integer groupId, Callback callback) {
        List<DeviceMessage> deviceList = new ArrayList<>();
        deviceList.add(DeviceMessage.builder()
                .setHash(hash)
                .setDeviceType(2)
                .setGroupId(groupId + "")
                .build());

        apolloClient.b(RegisterDeviceMutation.builder()
                .setDevices(deviceList).build())
                .a(new a.a_2<RegisterDeviceMutation.Data>() {
                    // Any exception reports false, so the callback runs on both the failure path
                    // and the response path.
                    @Override
                    public void b(@NotNull ApolloException e) {
                        callback.onResult(false);
                    }

                    // Success only when the response carries no errors.
                    @Override
                    public void f(@NotNull k.c.a.h.n_2<RegisterDeviceMutation.Data> response) {
                        callback.onResult(response.c() == null ? response.b().b() : false);
                    }
                });
    }

    /**
     * Builds one entry per id, all sharing the hash. An empty list still sends the mutation with
     * no devices, and a null element throws when unboxed to int.
     */
    public void updateGroups(String hash, List<Integer> groupIdList, Callback callback) {
        List<DeviceMessage> deviceList = new ArrayList<>();
        for (int groupId : groupIdList) {
            deviceList.add(DeviceMessage.builder()
                    .setHash(hash)
                    .setDeviceType(2)
                    .setGroupId(groupId + "")
                    .build());
        }

        apolloClient.b(RegisterDeviceMutation.builder()
                .setDevices(deviceList).build())
                .a(new a.a_2<RegisterDeviceMutation.Data>() {
                    @Override
                    public void b(@NotNull ApolloException e) {
                        callback.onResult(false);
                    }

                    // Success only when the response carries no errors.
                    @Override
                    public void f(@NotNull k.c.a.h.n_2<RegisterDeviceMutation.Data> response) {
                        callback.onResult(response.c() == null ? response.b().b() : false);
                    }
                });
    }

    /**
     * Receives false on an exception or when the response carries errors.
     */
    public interface Callback {
        void onResult(boolean result);
    }
}
