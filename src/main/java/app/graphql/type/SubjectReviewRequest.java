/*
 * Wraps a subject code, a user id and a list of StudentLevel entries as one GraphQL input object
 * for Apollo. All three are required: build() rejects a null code or list, userId falls back to 0
 * when unset, and the marshaller writes every field with no defined checks. The list goes out as
 * lstAvis through a ListWriter that hands each element's own marshaller to the item writer. equals
 * and hashCode compare all three fields, and hashCode caches its first result, so the list should
 * not change after that.
 */
package app.graphql.type;

import java.util.List;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import org.jetbrains.annotations.NotNull;
import java.io.IOException;

public final class SubjectReviewRequest implements InputType {
    @NotNull
    public final String subjectCode;
    public final int userId;
    @NotNull
    public final List<StudentLevel> reviews;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    /**
     * The list reference is stored as given, with no copy or null check; only build() verifies
     * subjectCode and reviews.
     */
    public SubjectReviewRequest(@NotNull String subjectCode, int userId, @NotNull
    List<StudentLevel> reviews) {
        this.subjectCode = subjectCode;
        this.userId = userId;
        this.reviews = reviews;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("cdMatiere", subjectCode);
                writer.writeInt("idUser", userId);
                // An empty reviews list writes an empty lstAvis. A null element is written as a
                // null entry, so the wire list keeps the Java list's length.
                writer.writeList("lstAvis", new InputFieldWriter.ListWriter() {
                    @Override
                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                        for (StudentLevel $item : reviews) {
                            listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                        }
                    }
                });
            }
        };
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SubjectReviewRequest) {
            SubjectReviewRequest that = (SubjectReviewRequest) o;
            return this.subjectCode.equals(that.subjectCode)
                && this.userId == that.userId
                && this.reviews.equals(that.reviews);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, with subjectCode hashing to 0 the next multiply wraps 1000003 to -721379959
        // before userId is XORed in.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= subjectCode.hashCode();
            h *= 1000003;
            h ^= userId;
            h *= 1000003;
            // reviews.hashCode() depends on every element, so changing the list after this first
            // call leaves the cached hash stale.
            h ^= reviews.hashCode();
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    public static final class Builder {
        @NotNull
        public String subjectCode;
        /**
         * Stays 0 if setUserId is never called, and that 0 is then sent as idUser because build()
         * does not check it.
         */
        public int userId;
        @NotNull
        public List<StudentLevel> reviews;

        public Builder setSubjectCode(@NotNull String subjectCode) {
            this.subjectCode = subjectCode;
            return this;
        }

        public Builder setUserId(int userId) {
            this.userId = userId;
            return this;
        }

        public Builder setReviews(@NotNull List<StudentLevel> reviews) {
            this.reviews = reviews;
            return this;
        }

        public SubjectReviewRequest build() {
            Utils.checkNotNull(subjectCode, "cdMatiere == null");
            // The message names the wire key lstAvis rather than the Java field. An empty list
            // passes this check.
            Utils.checkNotNull(reviews, "lstAvis == null");
            return new SubjectReviewRequest(subjectCode, userId, reviews);
        }
    }
}
