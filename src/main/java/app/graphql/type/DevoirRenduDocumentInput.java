/*
 * Immutable GraphQL input object with two integer ids and optional flux and nomDocument strings.
 * It is the element type of DevoirEleveInput's documents list, whose list writer calls this
 * object's marshaller() once per non-null element. The Builder wraps strings with
 * Input.fromNullable, so a null argument is sent as an explicit null, while an untouched string
 * stays absent and is omitted. devoirRenduId and id are always written and default to 0 when their
 * setters are skipped.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

public final class DevoirRenduDocumentInput implements InputType {
  private final int devoirRenduId;

  private final Input<String> flux;

  private final int id;

  private final Input<String> nomDocument;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Input arguments must be non-null, because marshal, equals and hashCode read their fields
   * without checks.
   */
  public DevoirRenduDocumentInput(int devoirRenduId, Input<String> flux, int id,
      Input<String> nomDocument) {
    this.devoirRenduId = devoirRenduId;
    this.flux = flux;
    this.id = id;
    this.nomDocument = nomDocument;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeInt("devoirRenduId", devoirRenduId);
        // Only the defined flag decides whether the key appears; the value itself may be null.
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
    if (o instanceof DevoirRenduDocumentInput) {
      DevoirRenduDocumentInput that = (DevoirRenduDocumentInput) o;
      return this.devoirRenduId == that.devoirRenduId
       && this.flux.equals(that.flux)
       && this.id == that.id
       && this.nomDocument.equals(that.nomDocument);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once from the four final fields. Order matters: devoirRenduId 1 with id 2 hashes
    // differently from the reverse.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= devoirRenduId;
      h *= 1000003;
      h ^= flux.hashCode();
      h *= 1000003;
      h ^= id;
      h *= 1000003;
      h ^= nomDocument.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private int devoirRenduId;

    private Input<String> flux = Input.absent();

    private int id;

    private Input<String> nomDocument = Input.absent();

    Builder() {
    }

    public Builder devoirRenduId(int devoirRenduId) {
      this.devoirRenduId = devoirRenduId;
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

    /**
     * Performs no validation; each call returns a new instance built from the Builder's current
     * values.
     */
    public DevoirRenduDocumentInput build() {
      return new DevoirRenduDocumentInput(devoirRenduId, flux, id, nomDocument);
    }
  }
}
