package app.graphql.type;

import org.jetbrains.annotations.Nullable;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;

/**
 * Input for one absence. absences and hashedIdEleve are written only when their b flag is set. The
 * int and boolean fields are always written, so an unset one goes out as 0 or false.
 */
public final class AbsenceInput implements i_2 {
    public final h<CourseSessionInput> absences;
    public final int absencesId;
    public final h<Integer> hashedIdEleve;
    public final int id;
    public final int idEleve;
    public final boolean justified;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public AbsenceInput(h<CourseSessionInput> absences, int absencesId, h<Integer> hashedIdEleve, int id, int idEleve, boolean justified){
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

        public h<CourseSessionInput> absences = h.a();
        public int absencesId;
        public h<Integer> hashedIdEleve = h.a();
        public int id;
        public int idEleve;
        public boolean justified;

        public Builder(){

        }

        public Builder setAbsencesId(int absencesId){
            this.absencesId = absencesId;
            return this;
        }

        public Builder setHashedIdEleve(@Nullable Integer hashedIdEleve) {
            this.hashedIdEleve = h.b(hashedIdEleve);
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
    public f a() {
        return new f() {
            @Override
            public void a(g writer) {
                if (absences.b) {
                    // When the flag is set but no value is held, an explicit null is written
                    // instead of leaving the key out.
                    writer.b("absences", absences.a != null ? ((CourseSessionInput) absences.a).a() : null);
                }
                writer.a("absencesId", absencesId);
                if (hashedIdEleve.b) {
                    writer.a("hashedIdEleve", (Integer) hashedIdEleve.a);
                }
                writer.a("id", id);
                writer.a("idEleve", idEleve);
                writer.g("justified", justified);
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
        // Cached on first call. All fields are final, so the cache stays valid unless an object
        // held inside absences or hashedIdEleve changes.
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
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            h ^= Boolean.valueOf(justified).hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

}
