/*
 * Carries a student id and a level id as an immutable GraphQL input object, with an optional
 * hashedIdEleve that is written only when defined. Builder sets the two ints and passes its
 * hashedIdEleve field, which stays absent unless assigned directly, to the constructor. equals and
 * hashCode cover all three fields, and the hash is cached.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class StudentLevel implements InputType {
  /**
   * Builder has no setter for this field, so built objects carry Input.absent() here unless the
   * public Builder field is assigned first.
   */
  public final Input<Integer> hashedIdEleve;

  public final int idEleve;

  public final int idNiveauEleve;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public StudentLevel(Input<Integer> hashedIdEleve, int idEleve, int idNiveauEleve) {
    this.hashedIdEleve = hashedIdEleve;
    this.idEleve = idEleve;
    this.idNiveauEleve = idNiveauEleve;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // optional inputs are written only when they were set
        if (hashedIdEleve.defined) {
          writer.writeInt("hashedIdEleve", (Integer) StudentLevel.this.hashedIdEleve.value);
        }
        writer.writeInt("idEleve", StudentLevel.this.idEleve);
        // The level id is sent under the key id_NiveauEleve, not under the Java field name.
        writer.writeInt("id_NiveauEleve", StudentLevel.this.idNiveauEleve);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StudentLevel) {
      StudentLevel that = (StudentLevel) o;
      return this.hashedIdEleve.equals(that.hashedIdEleve)
       && this.idEleve == that.idEleve
       && this.idNiveauEleve == that.idNiveauEleve;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Example: with hashedIdEleve absent and both ints 0, the last two XOR steps change nothing.
      // h is then just the absent wrapper's hash mixed in and scaled twice more by 1000003.
      int h = 1;
      h *= 1000003;
      h ^= hashedIdEleve.hashCode();
      h *= 1000003;
      h ^= idEleve;
      h *= 1000003;
      h ^= idNiveauEleve;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<Integer> hashedIdEleve = Input.absent();

    public int idEleve;

    public int idNiveauEleve;

    public Builder idEleve(int idEleve) {
      this.idEleve = idEleve;
      return this;
    }

    public Builder idNiveauEleve(int idNiveauEleve) {
      this.idNiveauEleve = idNiveauEleve;
      return this;
    }

    public StudentLevel build() {
      return new StudentLevel(hashedIdEleve, idEleve, idNiveauEleve);
    }
  }
}
