package app.schedule;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * eleves is public and mutable, but toString and hashCode are cached and never reset. Set eleves
 * before the first call to either.
 */
public class ElevesByTuteurData implements k.c.a.h.k_2.a {
  /**
   * The response field elevesByTuteur is stored in eleves. Its cin argument refers to the variable
   * cin.
   */
  public static final k.c.a.h.o_2[] FIELDS = {
    k.c.a.h.o_2.e("elevesByTuteur", "elevesByTuteur", new k.c.a.h.s.q_2(1)
      .b("cin", new k.c.a.h.s.q_2(2)
        .b("kind", "Variable")
        .b("variableName", "cin")
      .a())
    .a(), true, Collections.emptyList())
  };

  @Nullable
  public List<StudentsByTutor> eleves;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  @Nullable
  public List<StudentsByTutor> getEleves() {
    return this.eleves;
  }

  @Override
  public k.c.a.h.s.n_2 a() {
    return new k.c.a.h.s.n_2() {
      @Override
      public void a(k.c.a.h.s.p_2 writer) {
        // Every element must be non-null, because each one's marshaller() is called without a
        // check.
        writer.g(FIELDS[0], eleves, new k.c.a.h.s.p_2.b() {
          @Override
          public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
            for (StudentsByTutor $item : (List<StudentsByTutor>) items) {
              listItemWriter.b($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Data{"
        + "elevesByTuteur=" + eleves
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ElevesByTuteurData) {
      ElevesByTuteurData that = (ElevesByTuteurData) o;
      return ((this.eleves == null) ? (that.eleves == null) : this.eleves.equals(that.eleves));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Example: with a null list, h = 1 * 1000003 ^ 0 = 1000003.
      h ^= (eleves == null) ? 0 : eleves.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
