package app.schedule;

import java.util.Collections;
import java.util.List;

import k.c.a.h.o_2;
import k.c.a.h.s.n_2;
import k.c.a.h.s.p_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutable response object holding a non-null int idSession and an optional list of Matiere, each
 * written through its own marshaller.
 */
public class Session {

    public static final o_2[] FIELDS = new o_2[]{
        o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        o_2.d("idSession", "idSession", null, false, Collections.emptyList()),
        o_2.e("matieres", "matieres", null, true, Collections.emptyList())
    };

    /**
     * Must be set before equals or hashCode, which dereference it without a null check.
     */
    @NotNull
    public String __typename;

    public int idSession;

    @Nullable
    public List<Matiere> matieres;

    public int getIdSession() {
        return idSession;
    }

    public n_2 marshaller() {
        return new n_2() {
            @Override
            public void a(@NotNull p_2 writer) {
                writer.e(FIELDS[0], __typename);
                // The int is boxed for the write; FIELDS marks idSession non-nullable.
                writer.a(FIELDS[1], idSession);
                writer.g(FIELDS[2], matieres, new p_2.b() {
                    @Override
                    public void a(List items, p_2.a listItemWriter) {
                        for (Matiere $item : (List<Matiere>) items) {
                            listItemWriter.b($item.marshaller());
                        }
                    }
                });
            }
        };
    }

    public @Nullable
    List<Matiere> getMatieres() {
        return matieres;
    }

    /**
     * Computed once; set every field before the first hashCode or toString, since later changes
     * are not picked up.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Session) {
            Session that = (Session) o;
            return this.__typename.equals(that.__typename)
                && this.idSession == that.idSession
                && ((this.matieres == null) ? (that.matieres == null) : this.matieres.equals(that.matieres));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Example: with idSession 5 and matieres null, h = ((1000003 ^ t) * 1000003 ^ 5) *
            // 1000003 ^ 0, where t is __typename.hashCode(). Each multiply wraps on int overflow.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.idSession;
            h *= 1000003;
            h ^= (matieres == null) ? 0 : this.matieres.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "Session{"
                + "__typename=" + __typename + ", "
                + "idSession=" + idSession + ", "
                + "matieres=" + matieres
                + "}";
        }
        return $toString;
    }


}
