/*
 * Holds one subject record with a code, two labels and a nested list of ControleContinu items, and
 * can write itself out as a response object. Its fields are public and mutable, with no
 * constructor, so a caller assigns them directly. marshaller writes the fields in FIELDS order and
 * calls each ControleContinu marshaller for the list. equals, hashCode and toString cover all five
 * fields, and hashCode and toString are computed once and then cached.
 */
package app.schedule;

import java.util.Collections;
import java.util.List;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Matiere {
    /**
     * Only __typename is marked non-null (its fourth argument is false). The code, both labels and
     * the cc list accept null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("cdMatiere", "cdMatiere", null, true, Collections.emptyList()),
        ResponseField.forString("labelAr", "labelAr", null, true, Collections.emptyList()),
        ResponseField.forString("labelFr", "labelFr", null, true, Collections.emptyList()),
        ResponseField.forList("cc", "cc", null, true, Collections.emptyList())
    };

    @NotNull
    public String __typename;

    @Nullable
    public String cdMatiere;

    @Nullable
    public String labelAr;

    @Nullable
    public String labelFr;

    @Nullable
    public List<ControleContinu> cc;

    public @Nullable
    List<ControleContinu> getCc() {
        return cc;
    }

    public @Nullable
    String getCdMatiere() {
        return cdMatiere;
    }

    public @Nullable
    String getLabelAr() {
        return labelAr;
    }

    public @Nullable
    String getLabelFr() {
        return labelFr;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(@NotNull ResponseWriter writer) {
                writer.writeString(FIELDS[0], __typename);
                writer.writeString(FIELDS[1], cdMatiere);
                writer.writeString(FIELDS[2], labelAr);
                writer.writeString(FIELDS[3], labelFr);
                // Each ControleContinu is written as a nested object through its own marshaller,
                // in list order.
                writer.writeList(FIELDS[4], cc, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (ControleContinu $item : (List<ControleContinu>) items) {
                            listItemWriter.writeObject($item.marshaller());
                        }
                    }
                });
            }
        };
    }

    /**
     * Set every field before the first toString or hashCode call. Both results are computed once,
     * and later field assignments do not update them.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Matiere) {
            Matiere that = (Matiere) o;
            // __typename is dereferenced without a null check, so it must be set before equals
            // runs. The other four fields compare null-safely.
            return this.__typename.equals(that.__typename)
                && ((this.cdMatiere == null) ? (that.cdMatiere == null) : this.cdMatiere.equals(that.cdMatiere))
                && ((this.labelAr == null) ? (that.labelAr == null) : this.labelAr.equals(that.labelAr))
                && ((this.labelFr == null) ? (that.labelFr == null) : this.labelFr.equals(that.labelFr))
                && ((this.cc == null) ? (that.cc == null) : this.cc.equals(that.cc));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            // Same multiply-xor scheme with 1000003 over the five fields, where null fields
            // contribute 0.
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (cdMatiere == null) ? 0 : this.cdMatiere.hashCode();
            h *= 1000003;
            h ^= (labelAr == null) ? 0 : this.labelAr.hashCode();
            h *= 1000003;
            h ^= (labelFr == null) ? 0 : this.labelFr.hashCode();
            h *= 1000003;
            h ^= (cc == null) ? 0 : this.cc.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "Matiere{"
                + "__typename=" + __typename + ", "
                + "cdMatiere=" + cdMatiere + ", "
                + "labelAr=" + labelAr + ", "
                + "labelFr=" + labelFr + ", "
                + "cc=" + cc
                + "}";
        }
        return $toString;
    }

}
