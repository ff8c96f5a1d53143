/*
 * Holds one GraphQL response object with a type name, an integer id and two optional labels, and
 * writes it back through an Apollo marshaller in the order of the fields array. equals compares
 * all four values, while hashCode and toString compute once and cache their results, which are not
 * refreshed if the public fields change later.
 */
package app.schedule;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ControlCc {
    // Response fields, in the order the marshaller writes them
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("idControl", "idControleContinu", null, false, Collections.emptyList()), ResponseField.forString("lblCcAr", "lblCcAr", null, true, Collections.emptyList()), ResponseField.forString("lblCcFr", "lblCcFr", null, true, Collections.emptyList())};
    @NotNull
    public String typename;
    public int idControl;
    @Nullable
    public String lblCcAr;
    @Nullable
    public String lblCcFr;
    public transient volatile String cachedString;
    public transient volatile int cachedHash;
    /**
     * A separate flag is needed because 0 is a legitimate hash value and cannot mark "not yet
     * computed".
     */
    public transient volatile boolean hashCalculated;

    public ControlCc() {
    }

    public int getIdControl() {
        return this.idControl;
    }

    @Nullable
    public String getLblCcAr() {
        return this.lblCcAr;
    }

    @Nullable
    public String getLblCcFr() {
        return this.lblCcFr;
    }

    public ResponseFieldMarshaller marshaller() {
        // The anonymous marshaller reads the outer instance's fields when marshal runs, not when
        // it is created.
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(ControlCc.fields[0], ControlCc.this.typename);
                writer.writeInt(ControlCc.fields[1], ControlCc.this.idControl);
                writer.writeString(ControlCc.fields[2], ControlCc.this.lblCcAr);
                writer.writeString(ControlCc.fields[3], ControlCc.this.lblCcFr);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ControlCc)) {
            return false;
        } else {
            ControlCc that = (ControlCc) o;
            // Only the two labels are compared null-safely; two null labels count as equal.
            return this.typename.equals(that.typename) && this.idControl == that.idControl && (this.lblCcAr == null ? that.lblCcAr == null : this.lblCcAr.equals(that.lblCcAr)) && (this.lblCcFr == null ? that.lblCcFr == null : this.lblCcFr.equals(that.lblCcFr));
        }
    }

    @Override
    public int hashCode() {
        // Two threads may both compute the hash, but the result is deterministic, so either write
        // is correct.
        if (!this.hashCalculated) {
            int h = 1;
            // Each step multiplies by 1000003 and then XORs in one field, so the first step turns
            // 1 into 1000003 before the typename hash is mixed in.
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.idControl;
            h *= 1000003;
            h ^= this.lblCcAr == null ? 0 : this.lblCcAr.hashCode();
            h *= 1000003;
            h ^= this.lblCcFr == null ? 0 : this.lblCcFr.hashCode();
            this.cachedHash = h;
            this.hashCalculated = true;
        }

        return this.cachedHash;
    }

    @Override
    public String toString() {
        // A null cache means the string has not been built yet.
        if (this.cachedString == null) {
            this.cachedString = "Cc{__typename=" + this.typename + ", idControl=" + this.idControl + ", lblCcAr=" + this.lblCcAr + ", lblCcFr=" + this.lblCcFr + "}";
        }

        return this.cachedString;
    }
}
