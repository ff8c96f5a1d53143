/*
 * Holds the four values of a device message and writes them as one GraphQL input object for
 * Apollo. A Builder collects the values, and build() null-checks the two strings before storing
 * everything in final fields. The marshaller then writes each field under its wire key when the
 * request is serialized. equals and hashCode compare the same four fields, and hashCode caches its
 * first result in two transient fields, so an instance should stay unchanged once built.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import org.jetbrains.annotations.NotNull;
import java.io.IOException;

public final class DeviceMessage implements InputType {
    public final String deviceId;
    public final int profileId;
    public final String receiverId;
    public final Input<PersonalDeviceInput> profile;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    /**
     * The constructor does no null checks; only Builder.build() checks the strings. equals and
     * hashCode dereference every field, so a direct caller must pass non-null strings and a
     * non-null profile, using Input.absent() for no value.
     */
    public DeviceMessage(@NotNull String deviceId, int profileId, @NotNull String
            receiverId, Input<PersonalDeviceInput> profile) {
        this.deviceId = deviceId;
        this.profileId = profileId;
        this.receiverId = receiverId;
        this.profile = profile;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("idADevice", deviceId);
                writer.writeInt("idProfil", profileId);
                writer.writeString("idRceiver", receiverId);
                // An absent profile writes no profil key at all, while a defined one holding null
                // writes an explicit null object instead of a marshaller.
                if (profile.defined) {
                    writer.writeObject("profil", profile.value != null ? profile.value.marshaller() : null);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceMessage) {
            DeviceMessage that = (DeviceMessage) o;
            return this.deviceId.equals(that.deviceId)
                && this.profileId == that.profileId
                && this.receiverId.equals(that.receiverId)
                && this.profile.equals(that.profile);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h1 = 1;
            // Each step multiplies by 1000003 and then XORs in one field, so field order changes
            // the result. The int multiply wraps: if deviceId hashed to 0, the next multiply would
            // give 1000003 * 1000003, which becomes -721379959.
            h1 *= 1000003;
            h1 ^= deviceId.hashCode();
            h1 *= 1000003;
            h1 ^= profileId;
            h1 *= 1000003;
            h1 ^= receiverId.hashCode();
            h1 *= 1000003;
            h1 ^= profile.hashCode();
            // The cache is written before the flag, so a thread that sees the volatile flag set
            // also sees the finished value. A race only makes two threads compute the same number.
            hashCodeCache = h1;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    public static final class Builder {
        @NotNull
        public String deviceId;

        public int profileId;

        @NotNull
        public String receiverId;

        /**
         * Starts absent, and unless it is replaced the marshaller leaves out the profil key
         * entirely.
         */
        public Input<PersonalDeviceInput> profile = Input.absent();

        public Builder setDeviceId(@NotNull String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setProfileId(int profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder setReceiverId(@NotNull String receiverId) {
            this.receiverId = receiverId;
            return this;
        }

        /**
         * Only the two strings go through Utils.checkNotNull, and the messages name their wire keys. An unset
         * profileId is sent as 0.
         */
        public DeviceMessage build() {
            Utils.checkNotNull(deviceId, "idADevice == null");
            Utils.checkNotNull(receiverId, "idRceiver == null");
            return new DeviceMessage(deviceId, profileId, receiverId, profile);
        }
    }
}
