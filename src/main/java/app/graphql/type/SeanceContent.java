/*
 * Builds one SeanceContent entry as a GraphQL input object for Apollo, with every field optional.
 * The Builder holds five Inputs that start absent, its setters wrap values with
 * Input.fromNullable, and build() passes them on unchecked. The marshaller writes only the defined
 * Inputs, each under its own wire key. documents is written as a list whose FileAttachment
 * elements marshal themselves. Several Builder methods are aliases that forward to the main
 * setters, and hashCode caches its first result over all five fields.
 */
package app.graphql.type;

import java.util.List;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import org.jetbrains.annotations.Nullable;
import java.io.IOException;

public final class SeanceContent implements InputType {
    public final Input<String> contents;
    public final Input<List<FileAttachment>> documents;
    public final Input<Integer> duration;
    public final Input<Integer> seanceContentId;
    public final Input<Integer> seanceTypeId;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    /**
     * All five arguments must be non-null Input objects, using Input.absent() for no value,
     * because marshal, equals and hashCode read .defined or call methods on them.
     */
    public SeanceContent(Input<String> contents, Input<List<FileAttachment>> documents,
            Input<Integer> duration, Input<Integer> seanceContentId, Input<Integer>
            seanceTypeId) {
        this.contents = contents;
        this.documents = documents;
        this.duration = duration;
        this.seanceContentId = seanceContentId;
        this.seanceTypeId = seanceTypeId;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                if (contents.defined) {
                    writer.writeString("contenus", contents.value);
                }
                if (documents.defined) {
                    // A defined Input holding a null list writes null for documents. Otherwise
                    // each element is written through its own marshaller, and null elements stay
                    // as null entries.
                    writer.writeList("documents", documents.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (FileAttachment $item : documents.value) {
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (duration.defined) {
                    // A defined Input made from null passes a null Integer to writeInt, so durre
                    // is sent as an explicit null rather than omitted.
                    writer.writeInt("durre", duration.value);
                }
                if (seanceContentId.defined) {
                    writer.writeInt("idContenuSeance", seanceContentId.value);
                }
                if (seanceTypeId.defined) {
                    writer.writeInt("idTypeSeance", seanceTypeId.value);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SeanceContent) {
            SeanceContent that = (SeanceContent) o;
            return this.contents.equals(that.contents)
                && this.documents.equals(that.documents)
                && this.duration.equals(that.duration)
                && this.seanceContentId.equals(that.seanceContentId)
                && this.seanceTypeId.equals(that.seanceTypeId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, if contents hashed to 0, h stays 1000003 after the first XOR and wraps to
        // -721379959 at the next multiply.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= contents.hashCode();
            h *= 1000003;
            h ^= documents.hashCode();
            h *= 1000003;
            h ^= duration.hashCode();
            h *= 1000003;
            h ^= seanceContentId.hashCode();
            h *= 1000003;
            h ^= seanceTypeId.hashCode();
            hashCodeCache = h;
            // Set after the cache is stored, so a concurrent reader that sees true gets the full
            // value.
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    public static final class Builder {
        public Input<String> contents = Input.absent();

        public Input<List<FileAttachment>> documents = Input.absent();

        public Input<Integer> duration = Input.absent();

        public Input<Integer> seanceContentId = Input.absent();

        public Input<Integer> seanceTypeId = Input.absent();

        // The names SchoolApi builds a SeanceContent under.
        public Builder setContentId(@Nullable Integer contentId) {
            // Forwards rather than assigning, so each field's Input.fromNullable wrapping lives in
            // one setter only.
            return setSeanceContentId(contentId);
        }

        public Builder setSeanceId(@Nullable Integer seanceId) {
            return setDuration(seanceId);
        }

        public Builder setComment(@Nullable String comment) {
            return setContents(comment);
        }

        public Builder setLabel(@Nullable Integer label) {
            return setSeanceTypeId(label);
        }

        public Builder setContents(@Nullable String contents) {
            // fromNullable makes the Input defined even for null, so setContents(null) sends
            // contenus as null, while never calling it leaves the key out.
            this.contents = Input.fromNullable(contents);
            return this;
        }

        public Builder setDuration(@Nullable Integer duration) {
            this.duration = Input.fromNullable(duration);
            return this;
        }

        public Builder setSeanceContentId(@Nullable Integer seanceContentId) {
            this.seanceContentId = Input.fromNullable(seanceContentId);
            return this;
        }

        public Builder setSeanceTypeId(@Nullable Integer seanceTypeId) {
            this.seanceTypeId = Input.fromNullable(seanceTypeId);
            return this;
        }

        public SeanceContent build() {
            // No checks run here. An empty Builder yields an object whose marshaller writes no
            // keys, giving an empty input object.
            return new SeanceContent(contents, documents, duration, seanceContentId, seanceTypeId);
        }
    }
}
