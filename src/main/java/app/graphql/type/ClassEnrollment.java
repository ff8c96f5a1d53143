package app.graphql.type;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;

import org.jetbrains.annotations.NotNull;

/**
 * Fields are not final. Set them all before the first hashCode call, because the cached value is
 * never recomputed.
 */
public final class ClassEnrollment implements i_2 {
  public h<String> codeEtab;

  public int idAnnee;

  public h<String> idClasse;

  /**
   * This must be non-null before equals or hashCode runs, since both call its methods directly and
   * would throw NullPointerException.
   */
  @NotNull
  public String idScolarite;

  public h<String> nefstat;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  @Override
  public f a() {
    // The writer reads the fields when it runs, not when a() is called, so later assignments show
    // up in the output.
    return new f() {
      @Override
      public void a(g writer) {
        // optional inputs are written only when they were set
        if (codeEtab.b) {
          // Keys here ("cD_ETAB", "id_annee", "id_classe", "id_scolarite") differ from the field
          // names. Renaming a field does not change what is written.
          writer.f("cD_ETAB", (String) codeEtab.a);
        }
        writer.a("id_annee", idAnnee);
        if (idClasse.b) {
          writer.d("id_classe", CustomType.UUID, idClasse.a != null ? idClasse.a : null);
        }
        writer.d("id_scolarite", CustomType.UUID, idScolarite);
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
