package app.graphql.type;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;

import org.jetbrains.annotations.Nullable;

/**
 * Every field is optional, so a builder with no setter called produces an instance that writes
 * nothing.
 */
public final class FileAttachment implements i_2 {
  public final h<String> flux;

  public final h<Integer> idContenu;

  public final h<Integer> idFichier;

  public final h<String> nomFichier;

  /**
   * The cached hash is transient, so Java serialization drops it and a restored copy recomputes
   * it.
   */
  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public FileAttachment(h<String> flux, h<Integer> idContenu, h<Integer> idFichier,
      h<String> nomFichier) {
    this.flux = flux;
    this.idContenu = idContenu;
    this.idFichier = idFichier;
    this.nomFichier = nomFichier;
  }

  @Override
  public f a() {
    return new f() {
      @Override
      public void a(g writer) {
        // optional inputs are written only when they were set
        if (flux.b) {
          writer.f("flux", (String) flux.a);
        }
        if (idContenu.b) {
          writer.a("idContenu", (Integer) idContenu.a);
        }
        if (idFichier.b) {
          writer.a("idFichier", (Integer) idFichier.a);
        }
        if (nomFichier.b) {
          writer.f("nomFichier", (String) nomFichier.a);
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
      // equals and hashCode use the same four fields. Adding a field to one without the other
      // breaks hash-based collections.
      return this.flux.equals(that.flux)
       && this.idContenu.equals(that.idContenu)
       && this.idFichier.equals(that.idFichier)
       && this.nomFichier.equals(that.nomFichier);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This multiplies by 1000003 and XORs per field, and int overflow wraps silently. Reordering
    // the steps changes every hash value but stays correct while equals uses the same fields.
    if (!$hashCodeMemoized) {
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
    public h<String> flux = h.a();

    public h<Integer> idContenu = h.a();

    public h<Integer> idFichier = h.a();

    public h<String> nomFichier = h.a();

    public Builder flux(@Nullable String flux) {
      this.flux = h.b(flux);
      return this;
    }

    public Builder idContenu(@Nullable Integer idContenu) {
      this.idContenu = h.b(idContenu);
      return this;
    }

    public Builder idFichier(@Nullable Integer idFichier) {
      this.idFichier = h.b(idFichier);
      return this;
    }

    public Builder nomFichier(@Nullable String nomFichier) {
      this.nomFichier = h.b(nomFichier);
      return this;
    }

    public FileAttachment build() {
      return new FileAttachment(flux, idContenu, idFichier, nomFichier);
    }
  }
}
