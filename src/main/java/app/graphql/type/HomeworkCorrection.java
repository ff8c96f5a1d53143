package app.graphql.type;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;

import org.jetbrains.annotations.Nullable;

/**
 * Input object for a homework correction. a() writes the four fields under wire keys, and equals
 * and hashCode cover exactly the same four fields, so the two stay consistent.
 */
public final class HomeworkCorrection implements i_2 {
    public final int correctionDevoirsId;
    public final int id;
    public final h<String> nomRessource;
    public final h<String> url;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public HomeworkCorrection(int correctionDevoirsId, int id, h<String> nomRessource,
            h<String> url) {
        this.correctionDevoirsId = correctionDevoirsId;
        this.id = id;
        this.nomRessource = nomRessource;
        this.url = url;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public f a() {
        // The returned f reads the fields only when a(g) runs, not when a() is called.
        return new f() {
            @Override
            public void a(g writer) {
                // Keys are wire names, not Java names. url goes out as "uRL", so renaming a Java
                // field leaves the payload unchanged.
                writer.a("correctionDevoirsId", correctionDevoirsId);
                writer.a("id", id);
                // nomRessource and url are written only when their b flag is set. Otherwise the
                // key is omitted.
                if (nomRessource.b) {
                    writer.f("nomRessource", nomRessource.a);
                }
                if (url.b) {
                    writer.f("uRL", url.a);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HomeworkCorrection) {
            HomeworkCorrection that = (HomeworkCorrection) o;
            return this.correctionDevoirsId == that.correctionDevoirsId
                && this.id == that.id
                && this.nomRessource.equals(that.nomRessource)
                && this.url.equals(that.url);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // All fields are final, so two threads racing here compute the same value. hashCodeCache
        // is written before hashCodeComputed, so a reader that sees the flag also sees the value.
        if (!hashCodeComputed) {
            int h1 = 1;
            // Worked example: after this line h1 is 1000003. If correctionDevoirsId is 5, the XOR
            // gives 1000006. Later multiplies wrap around int.
            h1 *= 1000003;
            h1 ^= correctionDevoirsId;
            h1 *= 1000003;
            h1 ^= id;
            h1 *= 1000003;
            h1 ^= nomRessource.hashCode();
            h1 *= 1000003;
            h1 ^= url.hashCode();
            hashCodeCache = h1;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    public static final class Builder {
        public int correctionDevoirsId;

        public int id;

        public h<String> nomRessource = h.a();

        public h<String> url = h.a();

        public Builder setCorrectionDevoirsId(int correctionDevoirsId) {
            this.correctionDevoirsId = correctionDevoirsId;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setNomRessource(@Nullable String nomRessource) {
            this.nomRessource = h.b(nomRessource);
            return this;
        }

        public Builder setUrl(@Nullable String url) {
            this.url = h.b(url);
            return this;
        }

        /**
         * build() checks nothing, so ints that were never set are sent as 0.
         */
        public HomeworkCorrection build() {
            return new HomeworkCorrection(correctionDevoirsId, id, nomRessource, url);
        }
    }
}
