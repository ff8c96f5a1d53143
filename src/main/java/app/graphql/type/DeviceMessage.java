package app.graphql.type;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import k.c.a.h.s.r_2;

import org.jetbrains.annotations.NotNull;

/**
 * Input object addressing a device. deviceId and receiverId are required, and profileId is a plain
 * int.
 */
public final class DeviceMessage implements i_2 {
    public final String deviceId;
    public final int profileId;
    public final String receiverId;
    public final h<PersonalDeviceInput> profile;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public DeviceMessage(@NotNull String deviceId, int profileId, @NotNull String
            receiverId, h<PersonalDeviceInput> profile) {
        this.deviceId = deviceId;
        this.profileId = profileId;
        this.receiverId = receiverId;
        this.profile = profile;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public f a() {
        return new f() {
            @Override
            public void a(g writer) {
                // Keys must stay exactly as written ("idADevice", "idProfil", "idRceiver"). They
                // are independent of the Java field names.
                writer.f("idADevice", deviceId);
                writer.a("idProfil", profileId);
                writer.f("idRceiver", receiverId);
                // profile is written only when its b flag is set. If b is set but a is null, null
                // is written for "profil" instead of skipping the key. Otherwise the nested input
                // writes itself through its own a().
                if (profile.b) {
                    writer.b("profil", profile.a != null ? profile.a.a() : null);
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
        // Fields are final, so a racing recomputation gives the same value. The cache is written
        // before the flag, so a reader that sees the flag also sees the value.
        if (!hashCodeComputed) {
            int h1 = 1;
            h1 *= 1000003;
            h1 ^= deviceId.hashCode();
            h1 *= 1000003;
            h1 ^= profileId;
            h1 *= 1000003;
            h1 ^= receiverId.hashCode();
            h1 *= 1000003;
            h1 ^= profile.hashCode();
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

        public h<PersonalDeviceInput> profile = h.a();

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
         * Only the two strings go through r_2.b, and the messages name their wire keys. An unset
         * profileId is sent as 0.
         */
        public DeviceMessage build() {
            r_2.b(deviceId, "idADevice == null");
            r_2.b(receiverId, "idRceiver == null");
            return new DeviceMessage(deviceId, profileId, receiverId, profile);
        }
    }
}
