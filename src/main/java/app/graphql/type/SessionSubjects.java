package app.graphql.type;

import java.util.List;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;

/**
 * Fields are mutable and the hash is cached on first use, so set idSession and matieres before any
 * hashCode call.
 */
public final class SessionSubjects implements i_2 {
  public int idSession;

  public h<List<Subject>> matieres;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  @Override
  public f a() {
    return new f() {
      @Override
      public void a(g writer) {
        // idSession is written on every call, even when it is 0.
        writer.a("idSession", idSession);
        // the optional list is written only when it was set
        if (matieres.b) {
          writer.c("matieres", matieres.a != null ? new g.b() {
            @Override
            public void a(g.a writer) {
              for (Subject $item: matieres.a) {
                // Null items are passed on as null rather than skipped.
                writer.d($item != null ? $item.a() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SessionSubjects) {
      SessionSubjects that = (SessionSubjects) o;
      return this.idSession == that.idSession
       && this.matieres.equals(that.matieres);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= idSession;
      h *= 1000003;
      h ^= matieres.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
