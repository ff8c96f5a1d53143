/*
 * Describes a file attachment as an immutable GraphQL input object whose four fields are all
 * optional Input wrappers. Callers build it through Builder, where each field that is never set
 * stays absent. marshal then writes only the defined fields, so an object from an untouched
 * builder serializes to no fields at all. equals and hashCode compare the four wrappers, and the
 * hash is cached after its first computation.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import org.jetbrains.annotations.Nullable;
import java.io.IOException;

public final class FileAttachment implements InputType {
  public final Input<String> flux;

  public final Input<Integer> idContenu;

  public final Input<Integer> idFichier;

  public final Input<String> nomFichier;

  /**
   * This field is filled on the first hashCode call. The four fields are final, so the cached
   * value keeps matching them.
   */
  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  /**
   * The constructor stores the wrappers as given. Builder passes Input.absent() for any field it
   * never set, so objects built that way never hand null wrappers to the marshaller's defined
   * checks.
   */
  public FileAttachment(Input<String> flux, Input<Integer> idContenu, Input<Integer> idFichier,
      Input<String> nomFichier) {
    this.flux = flux;
    this.idContenu = idContenu;
    this.idFichier = idFichier;
    this.nomFichier = nomFichier;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // optional inputs are written only when they were set
        if (flux.defined) {
          writer.writeString("flux", (String) flux.value);
        }
        if (idContenu.defined) {
          writer.writeInt("idContenu", (Integer) idContenu.value);
        }
        if (idFichier.defined) {
          writer.writeInt("idFichier", (Integer) idFichier.value);
        }
        if (nomFichier.defined) {
          writer.writeString("nomFichier", (String) nomFichier.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FileAttachment) {
      FileAttachment that = (FileAttachment) o;
      return this.flux.equals(that.flux)
       && this.idContenu.equals(that.idContenu)
       && this.idFichier.equals(that.idFichier)
       && this.nomFichier.equals(that.nomFichier);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // The four Input hashes are mixed in declaration order, with a multiply by 1000003 before
      // each XOR. Reordering these steps changes the resulting hashes.
      int h = 1;
      h *= 1000003;
      h ^= flux.hashCode();
      h *= 1000003;
      h ^= idContenu.hashCode();
      h *= 1000003;
      h ^= idFichier.hashCode();
      h *= 1000003;
      h ^= nomFichier.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<String> flux = Input.absent();

    public Input<Integer> idContenu = Input.absent();

    public Input<Integer> idFichier = Input.absent();

    public Input<String> nomFichier = Input.absent();

    public Builder flux(@Nullable String flux) {
      // Input.fromNullable marks the field defined even for null. So calling flux(null) sends an
      // explicit null, while never calling it leaves the field out of the request.
      this.flux = Input.fromNullable(flux);
      return this;
    }

    public Builder idContenu(@Nullable Integer idContenu) {
      this.idContenu = Input.fromNullable(idContenu);
      return this;
    }

    public Builder idFichier(@Nullable Integer idFichier) {
      this.idFichier = Input.fromNullable(idFichier);
      return this;
    }

    public Builder nomFichier(@Nullable String nomFichier) {
      this.nomFichier = Input.fromNullable(nomFichier);
      return this;
    }

    public FileAttachment build() {
      return new FileAttachment(flux, idContenu, idFichier, nomFichier);
    }
  }
}
