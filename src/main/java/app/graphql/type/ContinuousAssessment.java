package app.graphql.type;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;

/**
 * Mutable fields with a cached hash: assign them before the first hashCode call.
 */
public final class ContinuousAssessment implements i_2 {
  public int idControleContinu;

  public h<String> lblCcAr;

  public h<String> lblCcFr;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  @Override
  public f a() {
    return new f() {
      @Override
      public void a(g writer) {
        writer.a("idControleContinu", idControleContinu);
        // optional labels are written only when they were set
        if (lblCcAr.b) {
          writer.f("lblCcAr", (String) lblCcAr.a);
        }
        if (lblCcFr.b) {
          writer.f("lblCcFr", (String) lblCcFr.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContinuousAssessment) {
      ContinuousAssessment that = (ContinuousAssessment) o;
      return this.idControleContinu == that.idControleContinu
       && this.lblCcAr.equals(that.lblCcAr)
       && this.lblCcFr.equals(that.lblCcFr);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, the first step gives 1000003, and XOR with an idControleContinu of 5 gives
    // 1000006. The two labels are then mixed in the same way.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= idControleContinu;
      h *= 1000003;
      h ^= lblCcAr.hashCode();
      h *= 1000003;
      h ^= lblCcFr.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
