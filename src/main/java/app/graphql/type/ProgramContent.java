/*
 * Carries one programme-content item as an immutable GraphQL input object; SeanceQuery sends a
 * list of these in contenuSeanceProgrames. idContenuPrograme and termine are plain values written
 * on every marshal, while the other four fields are Input wrappers written only when defined.
 * Builder collects values with Input.absent() defaults, and build() passes them straight to the
 * constructor without checks. A second set of setter names forwards to the field setters. equals
 * and hashCode cover all six fields, and the hash is cached after first use.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import org.jetbrains.annotations.Nullable;
import java.io.IOException;

public final class ProgramContent implements InputType {
  public final Input<String> contenus;

  public final Input<Integer> durre;

  /**
   * This is a primitive, so it is written on every marshal and is 0 when the builder never sets
   * it.
   */
  public final int idContenuPrograme;

  public final Input<Integer> idContenuSeancePrograme;

  public final Input<Integer> idEtape;

  /**
   * This primitive flag is written on every marshal and is false when the builder never sets it.
   */
  public final boolean termine;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public ProgramContent(Input<String> contenus, Input<Integer> durre, int idContenuPrograme,
      Input<Integer> idContenuSeancePrograme, Input<Integer> idEtape, boolean termine) {
    this.contenus = contenus;
    this.durre = durre;
    this.idContenuPrograme = idContenuPrograme;
    this.idContenuSeancePrograme = idContenuSeancePrograme;
    this.idEtape = idEtape;
    this.termine = termine;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // optional inputs are written only when they were set
        if (contenus.defined) {
          writer.writeString("contenus", (String) contenus.value);
        }
        if (durre.defined) {
          writer.writeInt("durre", (Integer) durre.value);
        }
        writer.writeInt("idContenuPrograme", idContenuPrograme);
        if (idContenuSeancePrograme.defined) {
          writer.writeInt("idContenuSeancePrograme", (Integer) idContenuSeancePrograme.value);
        }
        if (idEtape.defined) {
          writer.writeInt("idEtape", (Integer) idEtape.value);
        }
        writer.writeBoolean("termine", termine);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProgramContent) {
      ProgramContent that = (ProgramContent) o;
      return this.contenus.equals(that.contenus)
       && this.durre.equals(that.durre)
       && this.idContenuPrograme == that.idContenuPrograme
       && this.idContenuSeancePrograme.equals(that.idContenuSeancePrograme)
       && this.idEtape.equals(that.idEtape)
       && this.termine == that.termine;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= contenus.hashCode();
      h *= 1000003;
      h ^= durre.hashCode();
      h *= 1000003;
      // Primitive ints are XORed in directly, so an idContenuPrograme of 0 leaves h as it was
      // after the preceding multiply.
      h ^= idContenuPrograme;
      h *= 1000003;
      h ^= idContenuSeancePrograme.hashCode();
      h *= 1000003;
      h ^= idEtape.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag still changes the
      // hash.
      h ^= Boolean.valueOf(termine).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * All Input fields start absent, so build() never hands the constructor a null wrapper.
     */
    public Input<String> contenus = Input.absent();

    public Input<Integer> durre = Input.absent();

    public int idContenuPrograme;

    public Input<Integer> idContenuSeancePrograme = Input.absent();

    public Input<Integer> idEtape = Input.absent();

    public boolean termine;

    // The names SchoolApi builds a ProgramContent under.
    public Builder setContentId(@Nullable Integer contentId) {
      // This forwards to idContenuSeancePrograme, so a null contentId is stored as a defined null
      // rather than left absent.
      return idContenuSeancePrograme(contentId);
    }

    public Builder setProgrammeId(int programmeId) {
      // This forwards to idContenuPrograme; the int parameter cannot carry null.
      return idContenuPrograme(programmeId);
    }

    public Builder setElementId(@Nullable Integer elementId) {
      // This forwards to idEtape, where null is likewise stored as a defined null.
      return idEtape(elementId);
    }

    public Builder setLabel(@Nullable String label) {
      // This stores the label in contenus, which is written under the key contenus.
      return contenus(label);
    }

    public Builder setSeanceId(@Nullable Integer seanceId) {
      return durre(seanceId);
    }

    public Builder setComment(boolean comment) {
      return termine(comment);
    }

    public Builder contenus(@Nullable String contenus) {
      this.contenus = Input.fromNullable(contenus);
      return this;
    }

    public Builder durre(@Nullable Integer durre) {
      this.durre = Input.fromNullable(durre);
      return this;
    }

    public Builder idContenuPrograme(int idContenuPrograme) {
      this.idContenuPrograme = idContenuPrograme;
      return this;
    }

    public Builder idContenuSeancePrograme(@Nullable Integer idContenuSeancePrograme) {
      this.idContenuSeancePrograme = Input.fromNullable(idContenuSeancePrograme);
      return this;
    }

    public Builder idEtape(@Nullable Integer idEtape) {
      this.idEtape = Input.fromNullable(idEtape);
      return this;
    }

    public Builder termine(boolean termine) {
      this.termine = termine;
      return this;
    }

    /**
     * build() performs no validation: any field never set reaches the constructor as
     * Input.absent(), 0 or false.
     */
    public ProgramContent build() {
      return new ProgramContent(contenus, durre, idContenuPrograme, idContenuSeancePrograme, idEtape, termine);
    }
  }
}
