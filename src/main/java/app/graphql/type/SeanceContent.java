package app.graphql.type;

import java.util.List;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;

import org.jetbrains.annotations.Nullable;

/**
 * Every field is optional. An instance where no b flag is set writes no keys at all. a(), equals
 * and hashCode cover the same five fields.
 */
public final class SeanceContent implements i_2 {
    public final h<String> contents;
    public final h<List<FileAttachment>> documents;
    public final h<Integer> duration;
    public final h<Integer> seanceContentId;
    public final h<Integer> seanceTypeId;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public SeanceContent(h<String> contents, h<List<FileAttachment>> documents,
            h<Integer> duration, h<Integer> seanceContentId, h<Integer>
            seanceTypeId) {
        this.contents = contents;
        this.documents = documents;
        this.duration = duration;
        this.seanceContentId = seanceContentId;
        this.seanceTypeId = seanceTypeId;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public f a() {
        return new f() {
            @Override
            public void a(g writer) {
                // Each field is written only when its b flag is set, under its wire key
                // ("contenus", "durre", "idContenuSeance", "idTypeSeance").
                if (contents.b) {
                    writer.f("contenus", contents.a);
                }
                if (documents.b) {
                    // If b is set but a is null, null is written for "documents". Otherwise each
                    // FileAttachment writes itself through its own a(), and null elements stay in
                    // place as null.
                    writer.c("documents", documents.a != null ? new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (FileAttachment $item : documents.a) {
                                listItemWriter.d($item != null ? $item.a() : null);
                            }
                        }
                    } : null);
                }
                if (duration.b) {
                    // The three Integer fields go through writer.a, the same method used for plain
                    // ints elsewhere.
                    writer.a("durre", duration.a);
                }
                if (seanceContentId.b) {
                    writer.a("idContenuSeance", seanceContentId.a);
                }
                if (seanceTypeId.b) {
                    writer.a("idTypeSeance", seanceTypeId.a);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SeanceContent) {
            SeanceContent that = (SeanceContent) o;
            return this.contents.equals(that.contents)
                && this.documents.equals(that.documents)
                && this.duration.equals(that.duration)
                && this.seanceContentId.equals(that.seanceContentId)
                && this.seanceTypeId.equals(that.seanceTypeId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The documents list is stored by reference, so changing it after this runs leaves the
        // cached value stale. The cache is written before the flag, so a reader that sees the flag
        // also sees the value.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= contents.hashCode();
            h *= 1000003;
            h ^= documents.hashCode();
            h *= 1000003;
            h ^= duration.hashCode();
            h *= 1000003;
            h ^= seanceContentId.hashCode();
            h *= 1000003;
            h ^= seanceTypeId.hashCode();
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    public static final class Builder {
        public h<String> contents = h.a();

        public h<List<FileAttachment>> documents = h.a();

        public h<Integer> duration = h.a();

        public h<Integer> seanceContentId = h.a();

        public h<Integer> seanceTypeId = h.a();

        public Builder setContents(@Nullable String contents) {
            this.contents = h.b(contents);
            return this;
        }

        public Builder setDuration(@Nullable Integer duration) {
            this.duration = h.b(duration);
            return this;
        }

        public Builder setSeanceContentId(@Nullable Integer seanceContentId) {
            this.seanceContentId = h.b(seanceContentId);
            return this;
        }

        public Builder setSeanceTypeId(@Nullable Integer seanceTypeId) {
            this.seanceTypeId = h.b(seanceTypeId);
            return this;
        }

        /**
         * No field is required, so build() never rejects. Anything left unset stays at h.a().
         */
        public SeanceContent build() {
            return new SeanceContent(contents, documents, duration, seanceContentId, seanceTypeId);
        }
    }
}
