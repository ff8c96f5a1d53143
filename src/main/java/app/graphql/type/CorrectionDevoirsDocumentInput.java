/*
 * Immutable GraphQL input object with two integer ids and two optional strings, flux and
 * nomDocument, serialized through Apollo's InputFieldWriter. Callers fill a Builder and call
 * build(); the resulting object's marshaller() writes the fields in declared order. The ints are
 * always written. Each string is written only when its Input is defined, so a setter never called
 * leaves the key out, while a setter called with null sends an explicit null. equals and hashCode
 * use all four fields, and the hash is cached after its first computation.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

public final class CorrectionDevoirsDocumentInput implements InputType {
  private final int correctionDevoirsId;

  private final Input<String> flux;

  private final int id;

  private final Input<String> nomDocument;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Input arguments must be non-null because marshal, equals and hashCode read them without
   * checks; pass Input.absent() for an unset string, as the Builder does.
   */
  public CorrectionDevoirsDocumentInput(int correctionDevoirsId, Input<String> flux, int id,
      Input<String> nomDocument) {
    this.correctionDevoirsId = correctionDevoirsId;
    this.flux = flux;
    this.id = id;
    this.nomDocument = nomDocument;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeInt("correctionDevoirsId", correctionDevoirsId);
        // Tests defined, not the value, so a defined null still writes the flux key with a null
        // value.
        if (flux.defined) {
          writer.writeString("flux", (String) flux.value);
        }
        writer.writeInt("id", id);
        if (nomDocument.defined) {
          writer.writeString("nomDocument", (String) nomDocument.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CorrectionDevoirsDocumentInput) {
      CorrectionDevoirsDocumentInput that = (CorrectionDevoirsDocumentInput) o;
      return this.correctionDevoirsId == that.correctionDevoirsId
       && this.flux.equals(that.flux)
       && this.id == that.id
       && this.nomDocument.equals(that.nomDocument);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are final, so the hash is computed once and reused. Each step multiplies by 1000003
    // and then XORs a field: with correctionDevoirsId 5, the first step gives 1000003 ^ 5 =
    // 1000006, and later multiplications wrap on int overflow.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= correctionDevoirsId;
      h *= 1000003;
      h ^= flux.hashCode();
      h *= 1000003;
      h ^= id;
      h *= 1000003;
      h ^= nomDocument.hashCode();
      // Stored before the flag is set, so a thread that sees the volatile flag as true also sees
      // this value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private int correctionDevoirsId;

    private Input<String> flux = Input.absent();

    private int id;

    private Input<String> nomDocument = Input.absent();

    Builder() {
    }

    public Builder correctionDevoirsId(int correctionDevoirsId) {
      this.correctionDevoirsId = correctionDevoirsId;
      return this;
    }

    public Builder flux(@Nullable String flux) {
      this.flux = Input.fromNullable(flux);
      return this;
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder nomDocument(@Nullable String nomDocument) {
      this.nomDocument = Input.fromNullable(nomDocument);
      return this;
    }

    public CorrectionDevoirsDocumentInput build() {
      return new CorrectionDevoirsDocumentInput(correctionDevoirsId, flux, id, nomDocument);
    }
  }
}
