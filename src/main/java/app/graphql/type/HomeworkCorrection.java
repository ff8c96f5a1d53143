/*
 * Describes a homework correction file as a GraphQL input object and writes it for Apollo.
 * correctionDevoirsId and id always go out as ints, while nomRessource and uRL go out only when
 * their Input is defined. The Builder fills the fields, with the two optional strings starting
 * absent, and build() passes them on without checks. equals and hashCode compare all four fields,
 * and hashCode keeps its first result in the transient fields, so nothing should change after the
 * first call.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import org.jetbrains.annotations.Nullable;
import java.io.IOException;

public final class HomeworkCorrection implements InputType {
    public final int correctionDevoirsId;
    public final int id;
    public final Input<String> nomRessource;
    public final Input<String> url;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    /**
     * No null checks happen here. Both Inputs must be non-null, with Input.absent() meaning no
     * value, since marshal, equals and hashCode read them.
     */
    public HomeworkCorrection(int correctionDevoirsId, int id, Input<String> nomRessource,
            Input<String> url) {
        this.correctionDevoirsId = correctionDevoirsId;
        this.id = id;
        this.nomRessource = nomRessource;
        this.url = url;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeInt("correctionDevoirsId", correctionDevoirsId);
                writer.writeInt("id", id);
                // An undefined Input omits the key. A defined one holding null sends nomRessource
                // as an explicit null.
                if (nomRessource.defined) {
                    writer.writeString("nomRessource", nomRessource.value);
                }
                if (url.defined) {
                    writer.writeString("uRL", url.value);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HomeworkCorrection) {
            HomeworkCorrection that = (HomeworkCorrection) o;
            return this.correctionDevoirsId == that.correctionDevoirsId
                && this.id == that.id
                && this.nomRessource.equals(that.nomRessource)
                && this.url.equals(that.url);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With correctionDevoirsId 0 the first XOR leaves 1000003, and the next multiply wraps to
        // -721379959 before id is mixed in.
        if (!hashCodeComputed) {
            int h1 = 1;
            h1 *= 1000003;
            h1 ^= correctionDevoirsId;
            h1 *= 1000003;
            h1 ^= id;
            h1 *= 1000003;
            h1 ^= nomRessource.hashCode();
            h1 *= 1000003;
            h1 ^= url.hashCode();
            hashCodeCache = h1;
            // Written after hashCodeCache, so a thread that reads the flag as true also reads the
            // stored hash.
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    public static final class Builder {
        /**
         * Left at 0 if never set, and that 0 is then written as correctionDevoirsId.
         */
        public int correctionDevoirsId;

        public int id;

        public Input<String> nomRessource = Input.absent();

        public Input<String> url = Input.absent();

        public Builder setCorrectionDevoirsId(int correctionDevoirsId) {
            this.correctionDevoirsId = correctionDevoirsId;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        /**
         * fromNullable makes the Input defined even for null, so setNomRessource(null) sends a
         * null value, while skipping the call leaves the key out.
         */
        public Builder setNomRessource(@Nullable String nomRessource) {
            this.nomRessource = Input.fromNullable(nomRessource);
            return this;
        }

        public Builder setUrl(@Nullable String url) {
            this.url = Input.fromNullable(url);
            return this;
        }

        public HomeworkCorrection build() {
            return new HomeworkCorrection(correctionDevoirsId, id, nomRessource, url);
        }
    }
}
