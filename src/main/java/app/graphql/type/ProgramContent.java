package app.graphql.type;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;

import org.jetbrains.annotations.Nullable;

public final class ProgramContent implements i_2 {
  public final h<String> contenus;

  public final h<Integer> durre;

  public final int idContenuPrograme;

  public final h<Integer> idContenuSeancePrograme;

  public final h<Integer> idEtape;

  public final boolean termine;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public ProgramContent(h<String> contenus, h<Integer> durre, int idContenuPrograme,
      h<Integer> idContenuSeancePrograme, h<Integer> idEtape, boolean termine) {
    this.contenus = contenus;
    this.durre = durre;
    this.idContenuPrograme = idContenuPrograme;
    this.idContenuSeancePrograme = idContenuSeancePrograme;
    this.idEtape = idEtape;
    this.termine = termine;
  }

  @Override
  public f a() {
    return new f() {
      @Override
      public void a(g writer) {
        // optional inputs are written only when they were set
        if (contenus.b) {
          writer.f("contenus", (String) contenus.a);
        }
        if (durre.b) {
          writer.a("durre", (Integer) durre.a);
        }
        // idContenuPrograme is written on every call, even when it is 0.
        writer.a("idContenuPrograme", idContenuPrograme);
        if (idContenuSeancePrograme.b) {
          writer.a("idContenuSeancePrograme", (Integer) idContenuSeancePrograme.a);
        }
        if (idEtape.b) {
          writer.a("idEtape", (Integer) idEtape.a);
        }
        // termine is always written, true or false, since a primitive has no unset state.
        writer.g("termine", termine);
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
      // equals compares exactly the fields hashCode mixes in. Change both together, or equal
      // objects may hash differently.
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
    // Each step multiplies by 1000003 and XORs in one field, letting int overflow wrap. For
    // example, XOR with an idContenuPrograme of 5 turns 1000003 into 1000006.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= contenus.hashCode();
      h *= 1000003;
      h ^= durre.hashCode();
      h *= 1000003;
      h ^= idContenuPrograme;
      h *= 1000003;
      h ^= idContenuSeancePrograme.hashCode();
      h *= 1000003;
      h ^= idEtape.hashCode();
      h *= 1000003;
      // A Boolean hashes to 1231 for true and 1237 for false.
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
    public h<String> contenus = h.a();

    public h<Integer> durre = h.a();

    /**
     * idContenuPrograme is left at 0 and termine at false when their setters are not called, and
     * build() checks neither.
     */
    public int idContenuPrograme;

    public h<Integer> idContenuSeancePrograme = h.a();

    public h<Integer> idEtape = h.a();

    public boolean termine;

    public Builder contenus(@Nullable String contenus) {
      this.contenus = h.b(contenus);
      return this;
    }

    public Builder durre(@Nullable Integer durre) {
      this.durre = h.b(durre);
      return this;
    }

    public Builder idContenuPrograme(int idContenuPrograme) {
      this.idContenuPrograme = idContenuPrograme;
      return this;
    }

    public Builder idContenuSeancePrograme(@Nullable Integer idContenuSeancePrograme) {
      this.idContenuSeancePrograme = h.b(idContenuSeancePrograme);
      return this;
    }

    public Builder idEtape(@Nullable Integer idEtape) {
      this.idEtape = h.b(idEtape);
      return this;
    }

    public Builder termine(boolean termine) {
      this.termine = termine;
      return this;
    }

    public ProgramContent build() {
      return new ProgramContent(contenus, durre, idContenuPrograme, idContenuSeancePrograme, idEtape, termine);
    }
  }
}
