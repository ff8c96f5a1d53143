/*
 * Represents one continuous-assessment entry as a GraphQL input object. marshal always writes the
 * integer id and writes each of the two labels only when it is defined, and equals and hashCode
 * cover the same three fields.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class ContinuousAssessment implements InputType {
  public int idControleContinu;

  /**
   * The label starts absent, so a label that is never set is left out of the request rather than
   * sent as null.
   */
  public Input<String> lblCcAr = Input.absent();

  public Input<String> lblCcFr = Input.absent();

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("idControleContinu", idControleContinu);
        // optional labels are written only when they were set
        if (lblCcAr.defined) {
          writer.writeString("lblCcAr", (String) lblCcAr.value);
        }
        if (lblCcFr.defined) {
          writer.writeString("lblCcFr", (String) lblCcFr.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContinuousAssessment) {
      ContinuousAssessment that = (ContinuousAssessment) o;
      return this.idControleContinu == that.idControleContinu
       && this.lblCcAr.equals(that.lblCcAr)
       && this.lblCcFr.equals(that.lblCcFr);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Worked example: with idControleContinu 5, h goes from 1 to 1000003 and then to 1000003 ^ 5
      // = 1000006, before the two label hashes are mixed in with int overflow.
      int h = 1;
      h *= 1000003;
      h ^= idControleContinu;
      h *= 1000003;
      h ^= lblCcAr.hashCode();
      h *= 1000003;
      h ^= lblCcFr.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
