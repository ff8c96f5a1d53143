/*
 * Carries a homework attachment as a GraphQL input object. The Builder gathers two int ids and two
 * optional strings, and build() copies them unchecked into final fields. The marshaller writes
 * them for Apollo, always sending both ids but only the strings whose Input is defined. equals and
 * hashCode cover all four fields, and hashCode caches its first result in the transient fields.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import org.jetbrains.annotations.Nullable;
import java.io.IOException;

public final class HomeworkAttachment implements InputType {
    public final int homeworkId;
    public final int id;
    public final Input<String> fileName;
    public final Input<String> url;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    /**
     * Ints default to 0 in the Builder, so building without setHomeworkId or setId sends 0 for
     * that id. fileName and url must be Input objects, never null, because marshal, equals and
     * hashCode all read them.
     */
    public HomeworkAttachment(int homeworkId, int id, Input<String> fileName, Input<String>
            url) {
        this.homeworkId = homeworkId;
        this.id = id;
        this.fileName = fileName;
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
                writer.writeInt("devoirsId", homeworkId);
                writer.writeInt("id", id);
                // An absent Input skips its key. A setter called with null still makes the Input
                // defined, so nomRessource is then sent as an explicit null.
                if (fileName.defined) {
                    writer.writeString("nomRessource", fileName.value);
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
        if (o instanceof HomeworkAttachment) {
            HomeworkAttachment that = (HomeworkAttachment) o;
            return this.homeworkId == that.homeworkId
                && this.id == that.id
                && this.fileName.equals(that.fileName)
                && this.url.equals(that.url);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply by 1000003, then XOR the next field, with ints mixed in directly. For example,
        // homeworkId 5 gives (1 * 1000003) ^ 5 = 1000006 before id is mixed in.
        if (!hashCodeComputed) {
            int h1 = 1;
            h1 *= 1000003;
            h1 ^= homeworkId;
            h1 *= 1000003;
            h1 ^= id;
            h1 *= 1000003;
            h1 ^= fileName.hashCode();
            h1 *= 1000003;
            h1 ^= url.hashCode();
            hashCodeCache = h1;
            // The flag is set only after the cache holds the value, so a reader that sees the flag
            // never gets a partial result.
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    public static final class Builder {
        public int homeworkId;

        public int id;

        public Input<String> fileName = Input.absent();

        public Input<String> url = Input.absent();

        public Builder setHomeworkId(int homeworkId) {
            this.homeworkId = homeworkId;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        /**
         * Input.fromNullable marks the field defined even for null, so calling this with null
         * differs from never calling it: the key is sent as null rather than left out.
         */
        public Builder setFileName(@Nullable String fileName) {
            this.fileName = Input.fromNullable(fileName);
            return this;
        }

        public Builder setUrl(@Nullable String url) {
            this.url = Input.fromNullable(url);
            return this;
        }

        public HomeworkAttachment build() {
            return new HomeworkAttachment(homeworkId, id, fileName, url);
        }
    }
}
