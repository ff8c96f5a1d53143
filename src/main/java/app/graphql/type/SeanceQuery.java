package app.graphql.type;

import java.util.Date;
import java.util.List;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import k.c.a.h.s.r_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SeanceQuery implements i_2 {
  public final h<String> cdMatiere;

  public final h<List<ProgramContent>> contenuSeanceProgrames;

  public final h<List<SeanceContent>> contenuSeances;

  @NotNull
  public final Date dateDebut;

  @NotNull
  public final Date dateFin;

  public final h<String> idClasse;

  public final h<String> idGroupe;

  public final int idProf;

  public final h<Integer> idStatut;

  public final h<String> nefstat;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public SeanceQuery(h<String> cdMatiere, h<List<ProgramContent>> contenuSeanceProgrames,
      h<List<SeanceContent>> contenuSeances, @NotNull Date dateDebut, @NotNull Date dateFin,
      h<String> idClasse, h<String> idGroupe, int idProf, h<Integer> idStatut, h<String> nefstat) {
    this.cdMatiere = cdMatiere;
    this.contenuSeanceProgrames = contenuSeanceProgrames;
    this.contenuSeances = contenuSeances;
    this.dateDebut = dateDebut;
    this.dateFin = dateFin;
    this.idClasse = idClasse;
    this.idGroupe = idGroupe;
    this.idProf = idProf;
    this.idStatut = idStatut;
    this.nefstat = nefstat;
  }

  @Override
  public f a() {
    return new f() {
      @Override
      public void a(g writer) {
        // optional inputs are written only when they were set
        if (cdMatiere.b) {
          // The key is "cdMatire", not the field's spelling. Keep it as is when renaming
          // cdMatiere.
          writer.f("cdMatire", (String) cdMatiere.a);
        }
        if (contenuSeanceProgrames.b) {
          // A null list is written as null. Inside the list, a null item is passed on as null
          // rather than skipped.
          writer.c("contenuSeanceProgrames", contenuSeanceProgrames.a != null ? new g.b() {
            @Override
            public void a(g.a writer) {
              for (ProgramContent $item: contenuSeanceProgrames.a) {
                writer.d($item != null ? $item.a() : null);
              }
            }
          } : null);
        }
        if (contenuSeances.b) {
          writer.c("contenuSeances", contenuSeances.a != null ? new g.b() {
            @Override
            public void a(g.a writer) {
              for (SeanceContent $item: contenuSeances.a) {
                writer.d($item != null ? $item.a() : null);
              }
            }
          } : null);
        }
        // The two dates and idProf are written on every call. idProf goes out as 0 if the builder
        // never set it.
        writer.d("dateDebut", CustomType.DATETIME, dateDebut);
        writer.d("dateFin", CustomType.DATETIME, dateFin);
        if (idClasse.b) {
          writer.d("idClasse", CustomType.UUID, idClasse.a != null ? idClasse.a : null);
        }
        if (idGroupe.b) {
          writer.d("idGroupe", CustomType.UUID, idGroupe.a != null ? idGroupe.a : null);
        }
        writer.a("idProf", idProf);
        if (idStatut.b) {
          writer.a("idStatut", (Integer) idStatut.a);
        }
        if (nefstat.b) {
          writer.f("nefstat", (String) nefstat.a);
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
      // This checks the same fields as hashCode; keep the two in step so that equal queries always
      // hash alike.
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
    // The hash is cached after the first call. The Date objects and the lists must not be changed
    // afterwards, or the stored hash no longer agrees with equals.
    if (!$hashCodeMemoized) {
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
      // The value is stored before the flag is raised, so a thread that reads the flag as set also
      // reads the hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public h<String> cdMatiere = h.a();

    public h<List<ProgramContent>> contenuSeanceProgrames = h.a();

    public h<List<SeanceContent>> contenuSeances = h.a();

    @NotNull
    public Date dateDebut;

    @NotNull
    public Date dateFin;

    public h<String> idClasse = h.a();

    public h<String> idGroupe = h.a();

    public int idProf;

    public h<Integer> idStatut = h.a();

    public h<String> nefstat = h.a();

    public Builder cdMatiere(@Nullable String cdMatiere) {
      this.cdMatiere = h.b(cdMatiere);
      return this;
    }

    public Builder dateDebut(@NotNull Date dateDebut) {
      this.dateDebut = dateDebut;
      return this;
    }

    public Builder dateFin(@NotNull Date dateFin) {
      this.dateFin = dateFin;
      return this;
    }

    public Builder idClasse(@Nullable String idClasse) {
      this.idClasse = h.b(idClasse);
      return this;
    }

    public Builder idGroupe(@Nullable String idGroupe) {
      this.idGroupe = h.b(idGroupe);
      return this;
    }

    public Builder idProf(int idProf) {
      this.idProf = idProf;
      return this;
    }

    public Builder nefstat(@Nullable String nefstat) {
      this.nefstat = h.b(nefstat);
      return this;
    }

    public SeanceQuery build() {
      // Only the two dates are passed to r_2.b. equals and hashCode call methods on both directly,
      // so neither may be null.
      r_2.b(dateDebut, "dateDebut == null");
      r_2.b(dateFin, "dateFin == null");
      return new SeanceQuery(cdMatiere, contenuSeanceProgrames, contenuSeances, dateDebut, dateFin, idClasse, idGroupe, idProf, idStatut, nefstat);
    }
  }
}
