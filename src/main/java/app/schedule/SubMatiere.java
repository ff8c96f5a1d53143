/*
 * Holds one SubMatiere entry from a GraphQL response: a code, two labels and an optional "cc" list
 * of ControlFragment objects. With public fields and no constructor, values are assigned directly.
 * marshaller writes the four strings and then the list, each element writing itself through its
 * own marshaller. equals, hashCode and toString use all five fields, and the last two are cached
 * after the first call.
 */
package app.schedule;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class SubMatiere {
    /**
     * Order matters: marshaller writes index i from a matching field. The four strings are
     * declared non-optional, and only the "cc" list is optional (true).
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("cdSubMatiere", "cdSubMatiere", null, false, Collections.emptyList()), ResponseField.forString("labelSubMatierFr", "labelSubMatierFr", null, false, Collections.emptyList()), ResponseField.forString("labelSubMatiereAr", "labelSubMatiereAr", null, false, Collections.emptyList()), ResponseField.forList("cc", "cc", null, true, Collections.emptyList())};

    @Nullable
    public List<ControlFragment> cc;
    @NotNull
    public String labelAr;
    @NotNull
    public String labelFr;
    @NotNull
    public String subMatiereCode;
    @NotNull
    public String typename;

    @Nullable
    public List<ControlFragment> getCc() {
        return this.cc;
    }

    @NotNull
    public String getSubMatiereCode() {
        return this.subMatiereCode;
    }

    @NotNull
    public String getLabelFr() {
        return this.labelFr;
    }

    @NotNull
    public String getLabelAr() {
        return this.labelAr;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(SubMatiere.FIELDS[0], SubMatiere.this.typename);
                writer.writeString(SubMatiere.FIELDS[1], SubMatiere.this.subMatiereCode);
                writer.writeString(SubMatiere.FIELDS[2], SubMatiere.this.labelFr);
                writer.writeString(SubMatiere.FIELDS[3], SubMatiere.this.labelAr);
                // The possibly null cc list goes to writeList; the anonymous writer iterates it
                // and hands each ControlFragment's own marshaller to writeObject.
                writer.writeList(SubMatiere.FIELDS[4], SubMatiere.this.cc, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            listItemWriter.writeObject(((ControlFragment) it.next()).marshaller());
                        }
                    }
                });
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            return true;
        }
        if (obj instanceof SubMatiere) {
            SubMatiere subMatiere = (SubMatiere) obj;
            // The four strings are compared with equals, which needs them assigned. Then two null
            // cc lists are equal, a null never equals a non-null, and otherwise List.equals
            // compares element by element.
            if (this.typename.equals(subMatiere.typename) && this.subMatiereCode.equals(subMatiere.subMatiereCode) && this.labelFr.equals(subMatiere.labelFr) && this.labelAr.equals(subMatiere.labelAr)) {
                List<ControlFragment> list = this.cc;
                List<ControlFragment> otherList = subMatiere.cc;
                if (list == null) {
                    equal = otherList == null;
                    return equal;
                } else if (list.equals(otherList)) {
                    equal = true;
                    return equal;
                } else {
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Cache for toString(); transient and volatile like the hash cache below.
     */
    public transient volatile String stringCache;

    @Override
    public String toString() {
        if (this.stringCache == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("SubMatiere{__typename=");
            sb.append(this.typename);
            sb.append(", cdSubMatiere=");
            sb.append(this.subMatiereCode);
            sb.append(", labelSubMatierFr=");
            sb.append(this.labelFr);
            sb.append(", labelSubMatiereAr=");
            sb.append(this.labelAr);
            sb.append(", cc=");
            sb.append(this.cc);
            sb.append("}");
            this.stringCache = sb.toString();
        }
        return this.stringCache;
    }

    public transient volatile int hashCode;
    /**
     * Set once hashCode has been computed; after that, later field changes no longer affect the
     * returned value.
     */
    public transient volatile boolean hashCalculated;

    @Override
    public int hashCode() {
        // Computed on the first call, then cached.
        if (!this.hashCalculated) {
            // Same fold as the other value classes: each field is XORed in and multiplied by
            // 1000003; a null cc contributes 0 to the final XOR.
            int result = (((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.subMatiereCode.hashCode()) * 1000003) ^ this.labelFr.hashCode()) * 1000003) ^ this.labelAr.hashCode()) * 1000003;
            List<ControlFragment> list = this.cc;
            this.hashCode = result ^ (list == null ? 0 : list.hashCode());
            this.hashCalculated = true;
        }
        return this.hashCode;
    }
}
