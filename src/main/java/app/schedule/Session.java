/*
 * Holds one session, with a numeric id and a nullable list of Matiere entries, and can write
 * itself out as a response object. Its fields are public and set directly. marshaller writes
 * __typename and idSession, then each Matiere through that object's own marshaller, which in turn
 * writes its ControleContinu list, so a whole session tree goes out in one pass. equals, hashCode
 * and toString cover the three fields and cache their results after the first call.
 */
package app.schedule;

import java.util.Collections;
import java.util.List;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Session {

    /**
     * idSession is marked non-null, matching its primitive int field, while the matieres list may
     * be null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("idSession", "idSession", null, false, Collections.emptyList()),
        ResponseField.forList("matieres", "matieres", null, true, Collections.emptyList())
    };

    @NotNull
    public String __typename;

    public int idSession;

    @Nullable
    public List<Matiere> matieres;

    public int getIdSession() {
        return idSession;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(@NotNull ResponseWriter writer) {
                writer.writeString(FIELDS[0], __typename);
                // idSession is autoboxed to Integer for writeInt.
                writer.writeInt(FIELDS[1], idSession);
                writer.writeList(FIELDS[2], matieres, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Matiere $item : (List<Matiere>) items) {
                            listItemWriter.writeObject($item.marshaller());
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
     * Assign all fields, including __typename, before the first toString or hashCode call. The
     * cached results are never recomputed.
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
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            // The int id is mixed in directly, since its own hash is its value.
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
