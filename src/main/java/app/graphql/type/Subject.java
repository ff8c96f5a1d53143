package app.graphql.type;

import java.util.List;

import k.c.a.h.h;
import k.c.a.h.s.f;
import k.c.a.h.s.g;

/**
 * All four fields start null and each must hold a value before a(), equals or hashCode runs, since
 * those read .b or call equals and hashCode on it.
 */
public final class Subject implements k.c.a.h.i_2 {
  public h<List<ContinuousAssessment>> continuousControls;

  public h<String> subjectCode;

  public h<String> labelAr;

  public h<String> labelFr;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public f a() {
    // There is no required field here, so an instance whose inputs are all unset writes no keys at
    // all.
    return new f() {
      @Override
      public void a(g writer) {
        // optional inputs are written only when they were set (flag b)
        if (continuousControls.b) {
          writer.c("cc", continuousControls.a != null ? new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (ContinuousAssessment $item : (List<ContinuousAssessment>) continuousControls.a) {
                listItemWriter.d($item != null ? $item.a() : null);
              }
            }
          } : null);
        }
        // These strings are cast without a null check; a cast passes null through unchanged.
        if (subjectCode.b) {
          writer.f("cdMatiere", (String) subjectCode.a);
        }
        if (labelAr.b) {
          writer.f("labelAr", (String) labelAr.a);
        }
        if (labelFr.b) {
          writer.f("labelFr", (String) labelFr.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Subject) {
      Subject that = (Subject) o;
      return this.continuousControls.equals(that.continuousControls)
       && this.subjectCode.equals(that.subjectCode)
       && this.labelAr.equals(that.labelAr)
       && this.labelFr.equals(that.labelFr);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is cached on the first call and never recomputed. The fields are not final, so they
    // must be set before that call.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= continuousControls.hashCode();
      h *= 1000003;
      h ^= subjectCode.hashCode();
      h *= 1000003;
      h ^= labelAr.hashCode();
      h *= 1000003;
      h ^= labelFr.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
