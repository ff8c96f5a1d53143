package app.graphql.type;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;

import org.jetbrains.annotations.Nullable;

/**
 * Same shape as HomeworkCorrection, but keyed by "devoirsId". fileName is sent under
 * "nomRessource".
 */
public final class HomeworkAttachment implements i_2 {
    public final int homeworkId;
    public final int id;
    public final h<String> fileName;
    public final h<String> url;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public HomeworkAttachment(int homeworkId, int id, h<String> fileName, h<String>
            url) {
        this.homeworkId = homeworkId;
        this.id = id;
        this.fileName = fileName;
        this.url = url;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public f a() {
        return new f() {
            @Override
            public void a(g writer) {
                // Wire keys differ from the field names ("devoirsId" for homeworkId, "uRL" for
                // url). Renaming a field does not change the payload.
                writer.a("devoirsId", homeworkId);
                writer.a("id", id);
                // fileName and url are written only when their b flag is set, and are omitted
                // otherwise.
                if (fileName.b) {
                    writer.f("nomRessource", fileName.a);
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
        if (o instanceof HomeworkAttachment) {
            HomeworkAttachment that = (HomeworkAttachment) o;
            return this.homeworkId == that.homeworkId
                && this.id == that.id
                && this.fileName.equals(that.fileName)
                && this.url.equals(that.url);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Final fields make a racing recomputation harmless. Writing the cache before the flag
        // means a reader that sees the flag also sees the value.
        if (!hashCodeComputed) {
            int h1 = 1;
            h1 *= 1000003;
            h1 ^= homeworkId;
            h1 *= 1000003;
            h1 ^= id;
            h1 *= 1000003;
            h1 ^= fileName.hashCode();
            h1 *= 1000003;
            h1 ^= url.hashCode();
            hashCodeCache = h1;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    public static final class Builder {
        public int homeworkId;

        public int id;

        public h<String> fileName = h.a();

        public h<String> url = h.a();

        public Builder setHomeworkId(int homeworkId) {
            this.homeworkId = homeworkId;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setFileName(@Nullable String fileName) {
            this.fileName = h.b(fileName);
            return this;
        }

        public Builder setUrl(@Nullable String url) {
            this.url = h.b(url);
            return this;
        }

        /**
         * Nothing is checked here. An unset homeworkId or id is sent as 0.
         */
        public HomeworkAttachment build() {
            return new HomeworkAttachment(homeworkId, id, fileName, url);
        }
    }
}
