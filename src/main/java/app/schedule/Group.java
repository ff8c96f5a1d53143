/*
 * Holds one group record made of a typename, an idGroup declared as the UUID custom scalar but
 * stored as a String, and an optional labelGrouope, and writes it out in FIELDS order. The class
 * declares no constructor, so its public fields are assigned directly. equals, hashCode and
 * toString cover all three fields and cache their results on first use.
 */
package app.schedule;

import java.util.Collections;

import app.graphql.type.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Group {
  /**
   * The marshaller writes these entries by position, 0 to 2. idGroup is declared through
   * CustomType.UUID, so it is written with writeCustom rather than writeString. labelGrouope is
   * the only entry marked optional.
   */
  public static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("idGroup", "idGroup", null, false, CustomType.UUID, Collections.emptyList()),
    ResponseField.forString("labelGrouope", "labelGrouope", null, true, Collections.emptyList())
  };

  public @NotNull String typename;

  public @NotNull String idGroup;

  public @Nullable String labelGrouope;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public @NotNull String getIdGroup() {
    return idGroup;
  }

  public @Nullable String getLabelGrouope() {
    return labelGrouope;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // The cast requires FIELDS[1], the entry declared with CustomType.UUID, to be a ResponseField.CustomTypeField, or
        // it fails at runtime.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], idGroup);
        writer.writeString(FIELDS[2], labelGrouope);
      }
    };
  }

  @Override
  public String toString() {
    // The string is built on the first call, stored in $toString and returned unchanged by every
    // later call.
    if ($toString == null) {
      $toString = "Groupe{"
        + "__typename=" + typename + ", "
        + "idGroup=" + idGroup + ", "
        + "labelGrouope=" + labelGrouope
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Group) {
      Group that = (Group) o;
      return this.typename.equals(that.typename)
       && this.idGroup.equals(that.idGroup)
       && ((this.labelGrouope == null) ? (that.labelGrouope == null) : this.labelGrouope.equals(that.labelGrouope));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each of typename, idGroup and labelGrouope (with 0 for a null label)
      // multiplies by 1000003 with int wraparound and XORs in that value. The result is stored and
      // $hashCodeMemoized is set, so the computation runs once.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= idGroup.hashCode();
      h *= 1000003;
      h ^= (labelGrouope == null) ? 0 : labelGrouope.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
