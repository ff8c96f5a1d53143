/*
 * Sends a subject code, a class id and a nefstat value as one GraphQL input object for Apollo.
 * build() requires all three strings, and the marshaller always writes them, passing classId
 * through the UUID custom scalar type. The optional hashedClassId starts absent and is written
 * only once defined. equals and hashCode compare all four fields, and hashCode caches its first
 * result.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import org.jetbrains.annotations.NotNull;
import java.io.IOException;

public final class SubjectNefstatInfo implements InputType {
    @NotNull
    public final String subjectCode;
    public final Input<Integer> hashedClassId;
    @NotNull
    public final String classId;
    @NotNull
    public final String nefstat;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    /**
     * No null checks here. All three strings and hashedClassId must be non-null, because equals
     * and hashCode call methods on each.
     */
    public SubjectNefstatInfo(@NotNull String subjectCode, Input<Integer> hashedClassId,
            @NotNull String classId, @NotNull String nefstat) {
        this.subjectCode = subjectCode;
        this.hashedClassId = hashedClassId;
        this.classId = classId;
        this.nefstat = nefstat;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("cdMatiere", subjectCode);
                // An absent hashedClassId leaves hashedIdClasse out of the object entirely.
                if (hashedClassId.defined) {
                    writer.writeInt("hashedIdClasse", hashedClassId.value);
                }
                // classId goes through CustomType.UUID, while the other strings are written
                // plainly.
                writer.writeCustom("idClasse", CustomType.UUID, classId);
                writer.writeString("nefstat", nefstat);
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
        if (o instanceof SubjectNefstatInfo) {
            SubjectNefstatInfo that = (SubjectNefstatInfo) o;
            return this.subjectCode.equals(that.subjectCode)
                && this.hashedClassId.equals(that.hashedClassId)
                && this.classId.equals(that.classId)
                && this.nefstat.equals(that.nefstat);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-then-XOR mixing over the four fields in declaration order. Swapping two
        // fields' values generally changes the result.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= subjectCode.hashCode();
            h *= 1000003;
            h ^= hashedClassId.hashCode();
            h *= 1000003;
            h ^= classId.hashCode();
            h *= 1000003;
            h ^= nefstat.hashCode();
            hashCodeCache = h;
            // Set only once hashCodeCache holds the result, so readers that see true get the
            // finished number.
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    public static final class Builder {
        @NotNull
        public String subjectCode;
        public Input<Integer> hashedClassId = Input.absent();
        @NotNull
        public String classId;
        @NotNull
        public String nefstat;

        public Builder setSubjectCode(@NotNull String subjectCode) {
            this.subjectCode = subjectCode;
            return this;
        }

        public Builder setClassId(@NotNull String classId) {
            this.classId = classId;
            return this;
        }

        public Builder setNefstat(@NotNull String nefstat) {
            this.nefstat = nefstat;
            return this;
        }

        public SubjectNefstatInfo build() {
            // The checks run in field order, so when several strings are null the first failing
            // check, cdMatiere == null, is the one reported.
            Utils.checkNotNull(subjectCode, "cdMatiere == null");
            Utils.checkNotNull(classId, "idClasse == null");
            Utils.checkNotNull(nefstat, "nefstat == null");
            return new SubjectNefstatInfo(subjectCode, hashedClassId, classId, nefstat);
        }
    }
}
