package app.graphql.type;

import java.util.List;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import k.c.a.h.s.r_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Groups session data. seances is required and always written. The two content lists are optional
 * and sent only when their b flag is set.
 */
public final class SeanceBundle implements i_2 {
    public final h<List<ProgramContent>> programmes;
    public final h<List<SeanceContent>> contentSeances;
    @NotNull
    public final List<SeanceQuery> seances;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public SeanceBundle(h<List<ProgramContent>> programmes, h<List<SeanceContent>>
            contentSeances, @NotNull List<SeanceQuery> seances) {
        this.programmes = programmes;
        this.contentSeances = contentSeances;
        // Lists are stored as given, not copied here. Changing one afterwards changes what a()
        // writes, and leaves a hash that was already cached stale.
        this.seances = seances;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public f a() {
        return new f() {
            @Override
            public void a(g writer) {
                if (programmes.b) {
                    // If b is set but a is null, null is passed for "contenuSeanceProgrames"
                    // instead of a list writer. The key is still present in that case.
                    writer.c("contenuSeanceProgrames", programmes.a != null ? new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (ProgramContent $item : programmes.a) {
                                // Each element writes itself through its own a(). A null element
                                // is written as null, so list positions are kept.
                                listItemWriter.d($item != null ? $item.a() : null);
                            }
                        }
                    } : null);
                }
                if (contentSeances.b) {
                    writer.c("contenuSeances", contentSeances.a != null ? new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (SeanceContent $item : contentSeances.a) {
                                listItemWriter.d($item != null ? $item.a() : null);
                            }
                        }
                    } : null);
                }
                // seances is never skipped. An empty list still produces the "seances" key with no
                // items.
                writer.c("seances", new g.b() {
                    @Override
                    public void a(g.a listItemWriter) {
                        for (SeanceQuery $item : seances) {
                            listItemWriter.d($item != null ? $item.a() : null);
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
            return this.programmes.equals(that.programmes)
                && this.contentSeances.equals(that.contentSeances)
                && this.seances.equals(that.seances);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // List.hashCode depends on element order, so the same sessions in a different order hash
        // differently and are not equal.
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
        public h<List<ProgramContent>> programmes = h.a();

        public h<List<SeanceContent>> contentSeances = h.a();

        @NotNull
        public List<SeanceQuery> seances;

        public Builder setProgrammes(@Nullable List<ProgramContent> programmes) {
            this.programmes = h.b(programmes);
            return this;
        }

        public Builder setContentSeances(@Nullable List<SeanceContent>
                contentSeances) {
            this.contentSeances = h.b(contentSeances);
            return this;
        }

        public Builder setSeances(@NotNull List<SeanceQuery> seances) {
            this.seances = seances;
            return this;
        }

        /**
         * Only seances is checked. The two optional lists may be left at h.a().
         */
        public SeanceBundle build() {
            r_2.b(seances, "seances == null");
            return new SeanceBundle(programmes, contentSeances, seances);
        }
    }
}
