/*
 * Builds a GraphQL input object from two required dates and an integer idProf, plus optional
 * subject, class, group, status and nefstat values. It also carries two optional lists of nested
 * ProgramContent and SeanceContent objects. marshal writes the required values on every call,
 * writes each optional value only when it is defined, and recurses into each list item's own
 * marshaller. Builder fills fields with Input.absent() defaults and checks only the two dates
 * before calling the constructor. equals and hashCode cover all ten fields, and the hash is cached
 * after first use.
 */
package app.graphql.type;

import java.util.Date;
import java.util.List;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.io.IOException;

public final class SeanceQuery implements InputType {
  public final Input<String> cdMatiere;

  /**
   * Each element is marshalled through ProgramContent's own marshaller, and a null element is
   * written as a null list item.
   */
  public final Input<List<ProgramContent>> contenuSeanceProgrames;

  public final Input<List<SeanceContent>> contenuSeances;

  /**
   * The date is sent through writeCustom as the DATETIME custom scalar on every marshal.
   */
  @NotNull
  public final Date dateDebut;

  @NotNull
  public final Date dateFin;

  public final Input<String> idClasse;

  public final Input<String> idGroupe;

  /**
   * This primitive is always written, and it stays 0 when the builder never calls idProf.
   */
  public final int idProf;

  public final Input<Integer> idStatut;

  public final Input<String> nefstat;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public SeanceQuery(Input<String> cdMatiere, Input<List<ProgramContent>> contenuSeanceProgrames,
      Input<List<SeanceContent>> contenuSeances, @NotNull Date dateDebut, @NotNull Date dateFin,
      Input<String> idClasse, Input<String> idGroupe, int idProf, Input<Integer> idStatut, Input<String> nefstat) {
    this.cdMatiere = cdMatiere;
    this.contenuSeanceProgrames = contenuSeanceProgrames;
    this.contenuSeances = contenuSeances;
    // The dates are stored as the same references the builder held.
    this.dateDebut = dateDebut;
    this.dateFin = dateFin;
    this.idClasse = idClasse;
    this.idGroupe = idGroupe;
    this.idProf = idProf;
    this.idStatut = idStatut;
    this.nefstat = nefstat;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // optional inputs are written only when they were set
        if (cdMatiere.defined) {
          writer.writeString("cdMatire", (String) cdMatiere.value);
        }
        if (contenuSeanceProgrames.defined) {
          // When the list is defined but its value is null, an explicit null is written instead of
          // a ListWriter. For a list of three items, the ListWriter calls writeObject three times,
          // once per item in list order.
          writer.writeList("contenuSeanceProgrames", contenuSeanceProgrames.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
              for (ProgramContent $item: contenuSeanceProgrames.value) {
                writer.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (contenuSeances.defined) {
          writer.writeList("contenuSeances", contenuSeances.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
              for (SeanceContent $item: contenuSeances.value) {
                writer.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Both dates are written on every call, even when no optional field is defined.
        writer.writeCustom("dateDebut", CustomType.DATETIME, dateDebut);
        writer.writeCustom("dateFin", CustomType.DATETIME, dateFin);
        if (idClasse.defined) {
          // A defined idClasse whose value is null is passed to writeCustom as null.
          writer.writeCustom("idClasse", CustomType.UUID, idClasse.value != null ? idClasse.value : null);
        }
        if (idGroupe.defined) {
          writer.writeCustom("idGroupe", CustomType.UUID, idGroupe.value != null ? idGroupe.value : null);
        }
        writer.writeInt("idProf", idProf);
        if (idStatut.defined) {
          writer.writeInt("idStatut", (Integer) idStatut.value);
        }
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
    if (o instanceof SeanceQuery) {
      SeanceQuery that = (SeanceQuery) o;
      return this.cdMatiere.equals(that.cdMatiere)
       && this.contenuSeanceProgrames.equals(that.contenuSeanceProgrames)
       && this.contenuSeances.equals(that.contenuSeances)
       && this.dateDebut.equals(that.dateDebut)
       && this.dateFin.equals(that.dateFin)
       && this.idClasse.equals(that.idClasse)
       && this.idGroupe.equals(that.idGroupe)
       && this.idProf == that.idProf
       && this.idStatut.equals(that.idStatut)
       && this.nefstat.equals(that.nefstat);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // The ten fields are mixed in declaration order, each after a multiply by 1000003 that wraps
      // on int overflow. dateDebut and dateFin contribute Date.hashCode, which is derived from
      // their millisecond time.
      int h = 1;
      h *= 1000003;
      h ^= cdMatiere.hashCode();
      h *= 1000003;
      h ^= contenuSeanceProgrames.hashCode();
      h *= 1000003;
      h ^= contenuSeances.hashCode();
      h *= 1000003;
      h ^= dateDebut.hashCode();
      h *= 1000003;
      h ^= dateFin.hashCode();
      h *= 1000003;
      h ^= idClasse.hashCode();
      h *= 1000003;
      h ^= idGroupe.hashCode();
      h *= 1000003;
      h ^= idProf;
      h *= 1000003;
      h ^= idStatut.hashCode();
      h *= 1000003;
      h ^= nefstat.hashCode();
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
     * Optional fields start absent, so an untouched builder marshals only dateDebut, dateFin and
     * idProf.
     */
    public Input<String> cdMatiere = Input.absent();

    public Input<List<ProgramContent>> contenuSeanceProgrames = Input.absent();

    public Input<List<SeanceContent>> contenuSeances = Input.absent();

    /**
     * This field has no default: dateDebut and dateFin must both be set, or build() throws with a
     * message such as dateDebut == null.
     */
    @NotNull
    public Date dateDebut;

    @NotNull
    public Date dateFin;

    public Input<String> idClasse = Input.absent();

    public Input<String> idGroupe = Input.absent();

    public int idProf;

    public Input<Integer> idStatut = Input.absent();

    public Input<String> nefstat = Input.absent();

    public Builder cdMatiere(@Nullable String cdMatiere) {
      // fromNullable marks the field defined even for null, so cdMatiere(null) sends an explicit
      // null.
      this.cdMatiere = Input.fromNullable(cdMatiere);
      return this;
    }

    /**
     * The reference is stored as given; build() checks that it is non-null.
     */
    public Builder dateDebut(@NotNull Date dateDebut) {
      this.dateDebut = dateDebut;
      return this;
    }

    public Builder dateFin(@NotNull Date dateFin) {
      this.dateFin = dateFin;
      return this;
    }

    /**
     * As with cdMatiere, this setter and the idGroupe and nefstat setters turn null into a defined
     * null rather than leaving the field absent.
     */
    public Builder idClasse(@Nullable String idClasse) {
      this.idClasse = Input.fromNullable(idClasse);
      return this;
    }

    public Builder idGroupe(@Nullable String idGroupe) {
      this.idGroupe = Input.fromNullable(idGroupe);
      return this;
    }

    public Builder idProf(int idProf) {
      this.idProf = idProf;
      return this;
    }

    public Builder nefstat(@Nullable String nefstat) {
      this.nefstat = Input.fromNullable(nefstat);
      return this;
    }

    public SeanceQuery build() {
      // Only the two dates are passed to Utils.checkNotNull. equals and hashCode call methods on both directly,
      // so neither may be null.
      Utils.checkNotNull(dateDebut, "dateDebut == null");
      Utils.checkNotNull(dateFin, "dateFin == null");
      return new SeanceQuery(cdMatiere, contenuSeanceProgrames, contenuSeances, dateDebut, dateFin, idClasse, idGroupe, idProf, idStatut, nefstat);
    }
  }
}
