/*
 * Represents a subject and class pairing as a GraphQL input object for Apollo. Two fields are
 * required: build() rejects a null subjectCode or classId, and the marshaller always writes both,
 * passing classId through the UUID custom scalar type. The five other fields are optional Inputs
 * that start absent in the Builder and are written only when defined. equals and hashCode cover
 * all seven fields, and hashCode caches its first result in the transient fields.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import org.jetbrains.annotations.NotNull;
import java.io.IOException;

public final class SubjectClassInfo implements InputType {
    @NotNull
    public final String subjectCode;

    /**
     * Optional int written as hashedIdClasse only when defined, independent of the required string
     * classId.
     */
    public final Input<Integer> hashedClassId;

    @NotNull
    public final String classId;

    public final Input<String> labelAr;

    public final Input<String> labelFr;

    public final Input<String> nefstatAr;

    public final Input<String> nefstatFr;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * No null checks here. The two strings and all five Inputs must be non-null, because equals
     * and hashCode call methods on every field.
     */
    public SubjectClassInfo(@NotNull String subjectCode, Input<Integer> hashedClassId, @NotNull
    String classId, Input<String> labelAr, Input<String> labelFr, Input<String> nefstatAr,
            Input<String> nefstatFr) {
        this.subjectCode = subjectCode;
        this.hashedClassId = hashedClassId;
        this.classId = classId;
        this.labelAr = labelAr;
        this.labelFr = labelFr;
        this.nefstatAr = nefstatAr;
        this.nefstatFr = nefstatFr;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Written without a check, so a null here can only come through the constructor,
                // since build() rejects it.
                writer.writeString("cdMatiere", subjectCode);
                if (hashedClassId.defined) {
                    writer.writeInt("hashedIdClasse", hashedClassId.value);
                }
                // classId is written through CustomType.UUID rather than as a plain string like
                // the other text fields.
                writer.writeCustom("idClasse", CustomType.UUID, classId);
                if (labelAr.defined) {
                    writer.writeString("labelMatiereAr", labelAr.value);
                }
                if (labelFr.defined) {
                    writer.writeString("labelMatiereFr", labelFr.value);
                }
                if (nefstatAr.defined) {
                    writer.writeString("nefstatAr", nefstatAr.value);
                }
                if (nefstatFr.defined) {
                    writer.writeString("nefstatFr", nefstatFr.value);
                }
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
        if (o instanceof SubjectClassInfo) {
            SubjectClassInfo that = (SubjectClassInfo) o;
            return this.subjectCode.equals(that.subjectCode)
                && this.hashedClassId.equals(that.hashedClassId)
                && this.classId.equals(that.classId)
                && this.labelAr.equals(that.labelAr)
                && this.labelFr.equals(that.labelFr)
                && this.nefstatAr.equals(that.nefstatAr)
                && this.nefstatFr.equals(that.nefstatFr);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            // Strings enter through String.hashCode. For example, a subjectCode of "A" (hash 65)
            // turns 1000003 into 1000003 ^ 65 = 999938 before the next multiply.
            int h = 1;
            h *= 1000003;
            h ^= subjectCode.hashCode();
            h *= 1000003;
            h ^= hashedClassId.hashCode();
            h *= 1000003;
            h ^= classId.hashCode();
            h *= 1000003;
            h ^= labelAr.hashCode();
            h *= 1000003;
            h ^= labelFr.hashCode();
            h *= 1000003;
            h ^= nefstatAr.hashCode();
            h *= 1000003;
            h ^= nefstatFr.hashCode();
            hashCodeCache = h;
            // Comes after the cache write, so a reader that sees true never reads a half-computed
            // hash.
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

        public Input<String> labelAr = Input.absent();

        public Input<String> labelFr = Input.absent();

        public Input<String> nefstatAr = Input.absent();

        public Input<String> nefstatFr = Input.absent();

        public Builder setSubjectCode(@NotNull String subjectCode) {
            this.subjectCode = subjectCode;
            return this;
        }

        public Builder setClassId(@NotNull String classId) {
            this.classId = classId;
            return this;
        }

        public SubjectClassInfo build() {
            // The messages use the wire keys cdMatiere and idClasse. The optional fields are never
            // checked because they default to absent.
            Utils.checkNotNull(subjectCode, "cdMatiere == null");
            Utils.checkNotNull(classId, "idClasse == null");
            return new SubjectClassInfo(subjectCode, hashedClassId, classId, labelAr, labelFr, nefstatAr, nefstatFr);
        }
    }
}
