package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.graphql.type.SeanceContent;
import k.c.a.h.h;
import k.c.a.h.j_2;
import k.c.a.h.k_2;
import k.c.a.h.l_2;
import k.c.a.h.o_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import k.c.a.h.s.m_2;
import k.c.a.h.s.n_2;
import k.c.a.h.s.p_2;
import k.c.a.h.s.q_2;
import k.c.a.h.s.r_2;

/**
 * Mutation that sends a list of SeanceContent as $input to updateContenuSeances. The response is
 * the single boolean that field returns, since the document selects nothing beneath it.
 */
public final class UpdateContenuSeanceMutation implements j_2 {
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a(
    "mutation UpdateContenentSeance($input : [ContenuSeanceInput]) {\n"
      + "  updateContenuSeances(saisieContenusSeance: $input)\n"
      + "}");

  /**
   * Must equal the operation name declared in QUERY_DOCUMENT, which differs from the class name.
   */
  public static final l_2 OPERATION_NAME = new l_2() {
    @Override public String name() {
      return "UpdateContenentSeance";
    }
  };

  public final Variables variables;

  public UpdateContenuSeanceMutation(@NotNull h<List<SeanceContent>> input) {
    r_2.b(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  @NotNull
  public s.h d(@NotNull k.c.a.h.q_2 adapters) {
    return k.c.a.h.s.h.a(this, false, true, adapters);
  }

  @Override
  public String b() {
    return "8f276346abf31ba264ac2198c9c0d82ce40888af43e1e4bae442be1460caaa28";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables g() {
    return variables;
  }

  @Override
  public Object f(k_2.a data) {
    Data result = (Data) data;
    // The value postProcess returns is ignored, so the object received is what f returns.
    postProcess(result);
    return result;
  }

  public Data postProcess(Data data) {
    return data;
  }

  @Override
  public m_2<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public l_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Holds h.a() unless input(...) is called. input(null) still replaces it, through h.b.
     */
    public h<List<SeanceContent>> input = h.a();

    public Builder input(@Nullable List<SeanceContent> input) {
      this.input = h.b(input);
      return this;
    }

    public UpdateContenuSeanceMutation build() {
      return new UpdateContenuSeanceMutation(input);
    }
  }

  public static final class Variables extends k_2.b {
    public final h<List<SeanceContent>> input;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    public Variables(h<List<SeanceContent>> input) {
      this.input = input;
      // only a defined input is exposed as a variable
      if (input.b) {
        valueMap.put("input", input.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f b() {
      return new f() {
        @Override
        public void a(g writer) {
          if (input.b) {
            // A null list is written as null. Otherwise items are written in order, with a null
            // item written as null instead of a marshaller, so the list keeps its length and
            // positions.
            writer.c("input", input.a != null ? new g.b() {
              @Override
              public void a(g.a listItemWriter) {
                for (SeanceContent $item : input.a) {
                  listItemWriter.d($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements k_2.a {
    /**
     * saisieContenusSeance must refer to the variable named input, as in QUERY_DOCUMENT and
     * Variables.
     */
    public static final o_2[] FIELDS = new o_2[] {
      o_2.a("updateContenuSeances", "updateContenuSeances", new q_2(1)
          .b("saisieContenusSeance", new q_2(2)
            .b("kind", "Variable")
            .b("variableName", "input")
          .a())
        .a(), false, Collections.emptyList())
    };

    public final boolean updateContenuSeances;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(boolean updateContenuSeances) {
      this.updateContenuSeances = updateContenuSeances;
    }

    public boolean getUpdateContenuSeances() {
      return this.updateContenuSeances;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.d(FIELDS[0], updateContenuSeances);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateContenuSeances=" + updateContenuSeances
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.updateContenuSeances == that.updateContenuSeances;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Boolean.hashCode gives 1231 or 1237, so true yields 1000003 ^ 1231 = 1001100 and false
        // yields 1000003 ^ 1237 = 1001110.
        h ^= Boolean.valueOf(updateContenuSeances).hashCode();
        // The hash is stored before the flag, so a thread that sees the flag set also sees the
        // value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements m_2<Data> {
      @Override
      public Data a(k.c.a.h.s.o_2 reader) {
        final boolean updateContenuSeances = reader.f(FIELDS[0]);
        return new Data(updateContenuSeances);
      }
    }
  }
}
