/*
 * Holds one continuous-assessment control record, with its typename, its integer id and two
 * optional labels. marshaller() writes these values to an Apollo ResponseWriter in the order of
 * FIELDS. equals compares every field by value. hashCode and toString compute their result once
 * and keep it in the transient cache fields.
 */
package app.schedule;

import java.util.Collections;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ControlFragment {
    /**
     * The array order is the write order that marshaller() depends on. The false flag marks
     * __typename and idControleContinu as required, and the true flag marks both labels as
     * optional.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("idControleContinu", "idControleContinu", null, false, Collections.emptyList()),
            ResponseField.forString("lblCcAr", "lblCcAr", null, true, Collections.emptyList()),
            ResponseField.forString("lblCcFr", "lblCcFr", null, true, Collections.emptyList())
    };
    /**
     * Must hold a non-null value before equals or hashCode is called, because both dereference it
     * without a null check.
     */
    @NotNull
    public String __typename;
    public int idControleContinu;
    @Nullable
    public String lblCcAr;
    @Nullable
    public String lblCcFr;
    /**
     * Caches the toString result and stays null until the first call.
     */
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    /**
     * A separate flag is needed because 0 is a valid hash and cannot mark "not yet computed". Once
     * it is set, later assignments to the public fields no longer change the hashCode result.
     */
    public transient volatile boolean $hashCodeMemoized;

    public int getIdControleContinu(){
        return idControleContinu;
    }

    @Nullable
    public String getLblCcAr(){
        return lblCcAr;
    }

    @Nullable
    public String getLblCcFr(){
        return lblCcFr;
    }

    public ResponseFieldMarshaller marshaller(){
        return new ResponseFieldMarshaller(){
            @Override
            public void marshal(ResponseWriter responseWriter){
                int i = 0;
                // The post-increments walk FIELDS[0], [1] and [2], and the last write uses
                // FIELDS[3] without incrementing. A new entry added to FIELDS needs a write added
                // at the same position.
                responseWriter.writeString(ControlFragment.FIELDS[i++], ControlFragment.this.__typename);
                responseWriter.writeInt(ControlFragment.FIELDS[i++], ControlFragment.this.idControleContinu);
                responseWriter.writeString(ControlFragment.FIELDS[i++], ControlFragment.this.lblCcAr);
                responseWriter.writeString(ControlFragment.FIELDS[i], ControlFragment.this.lblCcFr);
            }
        };
    }

    @Override
    public boolean equals(Object obj){
        if(obj == this){
            return true;
        }
        if(obj instanceof ControlFragment){
            ControlFragment that = (ControlFragment) obj;
            // Both labels are null-safe, so two nulls match and a null never matches a non-null.
            // __typename is dereferenced directly.
            return this.__typename.equals(that.__typename) && this.idControleContinu == that.idControleContinu && (this.lblCcAr == null?that.lblCcAr == null : this.lblCcAr.equals(that.lblCcAr)) && (this.lblCcFr == null?that.lblCcFr == null : this.lblCcFr.equals(that.lblCcFr));
        }
        return false;
    }

    @Override
    public int hashCode(){
        if(!$hashCodeMemoized){
            // Starts at 1, then for each field multiplies by 1000003 (int overflow wraps) and XORs
            // in the field's hash, with a null label counting as 0. Changing the field order
            // changes the result.
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= idControleContinu;
            h *= 1000003;
            h ^= (lblCcAr == null)?0 : lblCcAr.hashCode();
            h *= 1000003;
            h ^= (lblCcFr == null)?0 : lblCcFr.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public String toString(){
        if($toString == null){
            // Built once on the first call and returned unchanged from then on.
            $toString = "Cc1{" + "__typename=" + __typename + ", " + "idControleContinu=" + idControleContinu + ", " + "lblCcAr=" + lblCcAr + ", " + "lblCcFr=" + lblCcFr + "}";
        }
        return $toString;
    }

}
