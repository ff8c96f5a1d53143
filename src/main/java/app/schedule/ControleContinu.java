/*
 * Holds a GraphQL object with a required int id and two optional string labels. It writes them
 * back out through a marshaller in FIELDS order and provides value-based equals, hashCode and
 * toString, the latter two cached on first use. There is no constructor, so every field is public
 * and assigned directly.
 */
package app.schedule;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ControleContinu {
  public static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("idControleContinu", "idControleContinu", null, false, Collections.emptyList()),
    ResponseField.forString("lblCcAr", "lblCcAr", null, true, Collections.emptyList()),
    ResponseField.forString("lblCcFr", "lblCcFr", null, true, Collections.emptyList())
  };

  /**
   * No constructor sets this field. It must be assigned before equals or hashCode, because both
   * call methods on it.
   */
  @NotNull
  public String __typename;

  public int idControleContinu;

  @Nullable
  public String lblCcAr;

  @Nullable
  public String lblCcFr;

  /**
   * Caches for toString and hashCode. Fields changed after the first call are not reflected in
   * them.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public int getIdControleContinu() {
    return this.idControleContinu;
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
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        // The primitive id is boxed, so it is never written as null; an object whose id was never
        // set writes 0.
        writer.writeInt(FIELDS[1], idControleContinu);
        writer.writeString(FIELDS[2], lblCcAr);
        writer.writeString(FIELDS[3], lblCcFr);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Cc{"
        + "__typename=" + __typename + ", "
        + "idControleContinu=" + idControleContinu + ", "
        + "lblCcAr=" + lblCcAr + ", "
        + "lblCcFr=" + lblCcFr
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ControleContinu) {
      ControleContinu that = (ControleContinu) o;
      // Compares the int with == and the nullable labels null-safely.
      return this.__typename.equals(that.__typename)
       && this.idControleContinu == that.idControleContinu
       && ((this.lblCcAr == null) ? (that.lblCcAr == null) : this.lblCcAr.equals(that.lblCcAr))
       && ((this.lblCcFr == null) ? (that.lblCcFr == null) : this.lblCcFr.equals(that.lblCcFr));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // The int id is XORed in directly, without calling a hash method.
      h ^= idControleContinu;
      h *= 1000003;
      h ^= (lblCcAr == null) ? 0 : lblCcAr.hashCode();
      h *= 1000003;
      h ^= (lblCcFr == null) ? 0 : lblCcFr.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
