/*
 * Holds one absence as a GraphQL input value and writes it into request variables through its
 * marshaller. Builder gathers the values and build hands them to the constructor; the marshaller,
 * equals and hashCode then read the six final fields. The two Input-wrapped fields are sent only
 * when defined, while the four primitive fields are sent on every call. An absence can nest a
 * CourseSessionInput, whose own details list holds AbsenceInput values again.
 */
package app.graphql.type;

import org.jetbrains.annotations.Nullable;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class AbsenceInput implements InputType {
    public final Input<CourseSessionInput> absences;
    public final int absencesId;
    public final Input<Integer> hashedIdEleve;
    public final int id;
    public final int idEleve;
    public final boolean justified;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public AbsenceInput(Input<CourseSessionInput> absences, int absencesId, Input<Integer> hashedIdEleve, int id, int idEleve, boolean justified){
        this.absences = absences;
        this.absencesId = absencesId;
        this.hashedIdEleve = hashedIdEleve;
        this.id = id;
        this.idEleve = idEleve;
        this.justified = justified;
    }

    public static Builder builder(){
        return new Builder();
    }

    public static final class Builder{

        /**
         * Starts absent and changes only if this public field is assigned directly, since no
         * Builder setter takes it.
         */
        public Input<CourseSessionInput> absences = Input.absent();
        public int absencesId;
        public Input<Integer> hashedIdEleve = Input.absent();
        public int id;
        public int idEleve;
        public boolean justified;

        public Builder(){

        }

        public Builder setAbsencesId(int absencesId){
            this.absencesId = absencesId;
            return this;
        }

        /**
         * fromNullable marks the input as defined even for null, so passing null sends an explicit
         * null, while never calling this leaves the key out.
         */
        public Builder setHashedIdEleve(@Nullable Integer hashedIdEleve) {
            this.hashedIdEleve = Input.fromNullable(hashedIdEleve);
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setIdEleve(int idEleve) {
            this.idEleve = idEleve;
            return this;
        }

        public AbsenceInput build() {
            return new AbsenceInput(absences, absencesId, hashedIdEleve, id, idEleve, justified);
        }
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Absent leaves the key out entirely; defined with a null value writes an explicit
                // null instead of nesting the session's marshaller.
                if (absences.defined) {
                    writer.writeObject("absences", absences.value != null ? ((CourseSessionInput) absences.value).marshaller() : null);
                }
                // Primitive fields have no absent state, so a value never set on the builder goes
                // out as 0 or false.
                writer.writeInt("absencesId", absencesId);
                if (hashedIdEleve.defined) {
                    writer.writeInt("hashedIdEleve", (Integer) hashedIdEleve.value);
                }
                writer.writeInt("id", id);
                writer.writeInt("idEleve", idEleve);
                writer.writeBoolean("justified", justified);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbsenceInput) {
            AbsenceInput that = (AbsenceInput) o;
            // Input fields are compared with their own equals and primitives with ==, over the
            // same six fields that hashCode mixes in.
            return this.absences.equals(that.absences)
                    && this.absencesId == that.absencesId
                    && this.hashedIdEleve.equals(that.hashedIdEleve)
                    && this.id == that.id
                    && this.idEleve == that.idEleve
                    && this.justified == that.justified;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed once and cached: h starts at 1 and each field is folded in by multiplying by
        // 1000003 and XOR-ing its hash, so after the first step h is 1000003 ^
        // absences.hashCode(); int overflow simply wraps.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= absences.hashCode();
            h *= 1000003;
            h ^= absencesId;
            h *= 1000003;
            h ^= hashedIdEleve.hashCode();
            h *= 1000003;
            h ^= id;
            h *= 1000003;
            h ^= idEleve;
            h *= 1000003;
            // justified folds in as 1231 for true or 1237 for false, the fixed values of
            // Boolean.hashCode.
            h ^= Boolean.valueOf(justified).hashCode();
            // The hash is stored before the flag, so a thread that sees the volatile flag set also
            // sees the finished value.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

}
