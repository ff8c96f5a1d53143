/*
 * Immutable GraphQL input object with integer devoirsId and id and optional flux and nomDocument
 * strings. RecuperationSeanceInput carries a list of these in its documents field and serializes
 * each one through this object's marshaller(). The Builder starts both strings absent, so unset
 * strings are left out of the payload, while a null passed to a setter is written as an explicit
 * null. equals and hashCode use all four fields, and hashCode caches its result in two volatile
 * fields.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

public final class DevoirsDocumentInput implements InputType {
  private final int devoirsId;

  private final Input<String> flux;

  private final int id;

  private final Input<String> nomDocument;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Input arguments must be non-null; marshal, equals and hashCode read their defined flag and
   * value directly.
   */
  public DevoirsDocumentInput(int devoirsId, Input<String> flux, int id,
      Input<String> nomDocument) {
    this.devoirsId = devoirsId;
    this.flux = flux;
    this.id = id;
    this.nomDocument = nomDocument;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeInt("devoirsId", devoirsId);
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
    if (o instanceof DevoirsDocumentInput) {
      DevoirsDocumentInput that = (DevoirsDocumentInput) o;
      return this.devoirsId == that.devoirsId
       && this.flux.equals(that.flux)
       && this.id == that.id
       && this.nomDocument.equals(that.nomDocument);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies the multiply-by-1000003-then-XOR fold. Racing threads may each compute it, but they
    // get the same value because every input is final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= devoirsId;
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
    /**
     * Stays 0 if devoirsId() is never called, and that 0 is still marshalled.
     */
    private int devoirsId;

    private Input<String> flux = Input.absent();

    private int id;

    private Input<String> nomDocument = Input.absent();

    Builder() {
    }

    public Builder devoirsId(int devoirsId) {
      this.devoirsId = devoirsId;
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

    public DevoirsDocumentInput build() {
      return new DevoirsDocumentInput(devoirsId, flux, id, nomDocument);
    }
  }
}
