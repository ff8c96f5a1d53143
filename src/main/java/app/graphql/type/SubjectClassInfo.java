package app.graphql.type;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import k.c.a.h.s.r_2;

import org.jetbrains.annotations.NotNull;

/**
 * Input pairing a subject with a class. subjectCode and classId are required, and the five h
 * fields are optional. a(), equals and hashCode all cover the same seven fields.
 */
public final class SubjectClassInfo implements i_2 {
    @NotNull
    public final String subjectCode;

    public final h<Integer> hashedClassId;

    @NotNull
    public final String classId;

    public final h<String> labelAr;

    public final h<String> labelFr;

    public final h<String> nefstatAr;

    public final h<String> nefstatFr;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public SubjectClassInfo(@NotNull String subjectCode, h<Integer> hashedClassId, @NotNull
    String classId, h<String> labelAr, h<String> labelFr, h<String> nefstatAr,
            h<String> nefstatFr) {
        this.subjectCode = subjectCode;
        this.hashedClassId = hashedClassId;
        this.classId = classId;
        this.labelAr = labelAr;
        this.labelFr = labelFr;
        this.nefstatAr = nefstatAr;
        this.nefstatFr = nefstatFr;
    }

    @Override
    public f a() {
        return new f() {
            @Override
            public void a(g writer) {
                writer.f("cdMatiere", subjectCode);
                // hashedClassId is written only when its b flag is set. classId below is written
                // in every case, whatever hashedClassId holds.
                if (hashedClassId.b) {
                    writer.a("hashedIdClasse", hashedClassId.a);
                }
                // classId is written through ScalarType.UUID rather than as a plain string like
                // the other text fields.
                writer.d("idClasse", ScalarType.UUID, classId);
                // The two labels and two nefstat fields each depend on their own b flag. Any of
                // them can be omitted independently.
                if (labelAr.b) {
                    writer.f("labelMatiereAr", labelAr.a);
                }
                if (labelFr.b) {
                    writer.f("labelMatiereFr", labelFr.a);
                }
                if (nefstatAr.b) {
                    writer.f("nefstatAr", nefstatAr.a);
                }
                if (nefstatFr.b) {
                    writer.f("nefstatFr", nefstatFr.a);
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
        // Each field is mixed in by multiply-then-XOR, so the order of fields matters: swapping
        // two fields with the same values in the other order yields a different hash. The cache is
        // written before the flag, so a reader that sees the flag also sees the value.
        if (!hashCodeComputed) {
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
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    public static final class Builder {
        @NotNull
        public String subjectCode;

        public h<Integer> hashedClassId = h.a();

        @NotNull
        public String classId;

        public h<String> labelAr = h.a();

        public h<String> labelFr = h.a();

        public h<String> nefstatAr = h.a();

        public h<String> nefstatFr = h.a();

        public Builder setSubjectCode(@NotNull String subjectCode) {
            this.subjectCode = subjectCode;
            return this;
        }

        public Builder setClassId(@NotNull String classId) {
            this.classId = classId;
            return this;
        }

        public SubjectClassInfo build() {
            r_2.b(subjectCode, "cdMatiere == null");
            r_2.b(classId, "idClasse == null");
            return new SubjectClassInfo(subjectCode, hashedClassId, classId, labelAr, labelFr, nefstatAr, nefstatFr);
        }
    }
}
