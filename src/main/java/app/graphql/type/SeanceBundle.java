/*
 * Packs three lists into one GraphQL input object for Apollo. programmes and contentSeances are
 * optional and are sent only when their Input is defined. seances is required: build() checks it
 * and the marshaller always writes it. Each list is written through a ListWriter callback that
 * walks the list and hands each element's own marshaller to the item writer. equals and hashCode
 * compare the three lists, and hashCode caches its first result, so the lists should not change
 * after that.
 */
package app.graphql.type;

import java.util.List;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.io.IOException;

public final class SeanceBundle implements InputType {
    /**
     * Sent under the wire key contenuSeanceProgrames rather than the field name.
     */
    public final Input<List<ProgramContent>> programmes;
    public final Input<List<SeanceContent>> contentSeances;
    @NotNull
    public final List<SeanceQuery> seances;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    /**
     * Stores the list references as given, with no copy and no null check; only build() checks
     * seances.
     */
    public SeanceBundle(Input<List<ProgramContent>> programmes, Input<List<SeanceContent>>
            contentSeances, @NotNull List<SeanceQuery> seances) {
        this.programmes = programmes;
        this.contentSeances = contentSeances;
        this.seances = seances;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                if (programmes.defined) {
                    // A defined Input holding null writes an explicit null list in place of a
                    // ListWriter.
                    writer.writeList("contenuSeanceProgrames", programmes.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (ProgramContent $item : programmes.value) {
                                // Null elements are written as null entries rather than dropped,
                                // so the wire list keeps the Java list's length. For example, [a,
                                // null] writes two items.
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (contentSeances.defined) {
                    writer.writeList("contenuSeances", contentSeances.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (SeanceContent $item : contentSeances.value) {
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                // Always written, with no defined check, because the field is required; its only
                // null check is in build().
                writer.writeList("seances", new InputFieldWriter.ListWriter() {
                    @Override
                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                        for (SeanceQuery $item : seances) {
                            listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                        }
                    }
                });
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SeanceBundle) {
            SeanceBundle that = (SeanceBundle) o;
            // List.equals compares element by element in order, so two bundles are equal only if
            // their lists match position for position.
            return this.programmes.equals(that.programmes)
                && this.contentSeances.equals(that.contentSeances)
                && this.seances.equals(that.seances);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // seances.hashCode() depends on every element, so the cached value goes stale if a list is
        // changed after the first call.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= programmes.hashCode();
            h *= 1000003;
            h ^= contentSeances.hashCode();
            h *= 1000003;
            h ^= seances.hashCode();
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    public static final class Builder {
        public Input<List<ProgramContent>> programmes = Input.absent();

        public Input<List<SeanceContent>> contentSeances = Input.absent();

        @NotNull
        public List<SeanceQuery> seances;

        /**
         * fromNullable marks the Input defined even for null, so passing null sends
         * contenuSeanceProgrames as null rather than omitting it.
         */
        public Builder setProgrammes(@Nullable List<ProgramContent> programmes) {
            this.programmes = Input.fromNullable(programmes);
            return this;
        }

        public Builder setContentSeances(@Nullable List<SeanceContent>
                contentSeances) {
            this.contentSeances = Input.fromNullable(contentSeances);
            return this;
        }

        public Builder setSeances(@NotNull List<SeanceQuery> seances) {
            this.seances = seances;
            return this;
        }

        public SeanceBundle build() {
            // Fails with "seances == null" before construction. The optional lists need no check
            // because they start absent.
            Utils.checkNotNull(seances, "seances == null");
            return new SeanceBundle(programmes, contentSeances, seances);
        }
    }
}
