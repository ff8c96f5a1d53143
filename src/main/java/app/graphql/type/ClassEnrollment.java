/*
 * Represents one enrollment record as a GraphQL input object and serializes it through the Apollo
 * marshaller. The marshaller writes idAnnee and idScolarite on every call, and writes the three
 * Input-wrapped fields only when they are defined. equals compares all five fields, and hashCode
 * mixes the same five so that equal objects hash alike, caching the result in the two transient
 * fields.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import org.jetbrains.annotations.NotNull;
import java.io.IOException;

public final class ClassEnrollment implements InputType {
  public Input<String> codeEtab;

  public int idAnnee;

  public Input<String> idClasse;

  @NotNull
  public String idScolarite;

  public Input<String> nefstat;

  /**
   * This cached hash is only meaningful once $hashCodeMemoized is true.
   */
  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // optional inputs are written only when they were set
        if (codeEtab.defined) {
          writer.writeString("cD_ETAB", (String) codeEtab.value);
        }
        // This field is written unconditionally. The wire keys here are cD_ETAB, id_annee,
        // id_classe and id_scolarite, which differ from the Java field names.
        writer.writeInt("id_annee", idAnnee);
        if (idClasse.defined) {
          writer.writeCustom("id_classe", CustomType.UUID, idClasse.value != null ? idClasse.value : null);
        }
        writer.writeCustom("id_scolarite", CustomType.UUID, idScolarite);
        if (nefstat.defined) {
          writer.writeString("nefstat", (String) nefstat.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClassEnrollment) {
      ClassEnrollment that = (ClassEnrollment) o;
      return this.codeEtab.equals(that.codeEtab)
       && this.idAnnee == that.idAnnee
       && this.idClasse.equals(that.idClasse)
       && this.idScolarite.equals(that.idScolarite)
       && this.nefstat.equals(that.nefstat);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= codeEtab.hashCode();
      h *= 1000003;
      h ^= idAnnee;
      h *= 1000003;
      h ^= idClasse.hashCode();
      h *= 1000003;
      h ^= idScolarite.hashCode();
      h *= 1000003;
      h ^= nefstat.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
