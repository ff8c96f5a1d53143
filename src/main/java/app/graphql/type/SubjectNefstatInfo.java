package app.graphql.type;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import k.c.a.h.s.r_2;

import org.jetbrains.annotations.NotNull;

/**
 * Like SubjectClassInfo, but with one required nefstat string in place of the optional label and
 * nefstat fields.
 */
public final class SubjectNefstatInfo implements i_2 {
    @NotNull
    public final String subjectCode;
    public final h<Integer> hashedClassId;
    @NotNull
    public final String classId;
    @NotNull
    public final String nefstat;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public SubjectNefstatInfo(@NotNull String subjectCode, h<Integer> hashedClassId,
            @NotNull String classId, @NotNull String nefstat) {
        this.subjectCode = subjectCode;
        this.hashedClassId = hashedClassId;
        this.classId = classId;
        this.nefstat = nefstat;
    }

    @Override
    public f a() {
        return new f() {
            @Override
            public void a(g writer) {
                // subjectCode, classId and nefstat are always written. Only hashedClassId depends
                // on its b flag.
                writer.f("cdMatiere", subjectCode);
                if (hashedClassId.b) {
                    writer.a("hashedIdClasse", hashedClassId.a);
                }
                // classId goes through ScalarType.UUID, while the other strings are written
                // plainly.
                writer.d("idClasse", ScalarType.UUID, classId);
                writer.f("nefstat", nefstat);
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
        // Final fields make a racing recomputation give the same value. The cache is stored before
        // the flag, so a reader that sees the flag also sees the value.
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
            r_2.b(subjectCode, "cdMatiere == null");
            r_2.b(classId, "idClasse == null");
            r_2.b(nefstat, "nefstat == null");
            return new SubjectNefstatInfo(subjectCode, hashedClassId, classId, nefstat);
        }
    }
}
