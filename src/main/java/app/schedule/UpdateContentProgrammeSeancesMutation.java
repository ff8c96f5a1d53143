package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.ProgramContent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateContentProgrammeSeancesMutation implements k.c.a.h.j_2 {
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("mutation UpdateContentProgrammeSeances($input : [ContenuSeanceProgrammeInput]) {\n" +
      "  updateContenuProgrammeSeances(saisieContenusSeance: $input)\n" +
      "}");

  public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
    @Override
    public String name() {
      return "UpdateContentProgrammeSeances";
    }
  };

  public final Variables variables;

  public UpdateContentProgrammeSeancesMutation(@NotNull k.c.a.h.h<List<ProgramContent>> input) {
    k.c.a.h.s.r_2.b(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String b() {
    return "006a3c31826e752ee4c97ce9d4dd3a6b76ca6e455e99240e9f506d97c05f7f34";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  public Data wrapData(Data data) {
    return data;
  }

  // Casts the generic response data and hands it to wrapData
  @Override
  public Object f(k.c.a.h.k_2.a data) {
    return wrapData((Data) data);
  }

  @Override
  public Variables g() {
    return variables;
  }

  @Override
  public k.c.a.h.s.m_2<Data> c() {
    return new Data.Mapper();
  }

  @Override
  @NotNull
  public s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
    return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public k.c.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * If setInput is never called, input keeps this h.a() default, while setInput(null) puts in
     * h.b(null) instead. Variables can tell these apart only through input.b.
     */
    public k.c.a.h.h<List<ProgramContent>> input = k.c.a.h.h.a();

    public Builder setInput(@Nullable List<ProgramContent> input) {
      this.input = k.c.a.h.h.b(input);
      return this;
    }

    public UpdateContentProgrammeSeancesMutation build() {
      return new UpdateContentProgrammeSeancesMutation(input);
    }
  }

  public static final class Variables extends k.c.a.h.k_2.b {
    public final k.c.a.h.h<List<ProgramContent>> input;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(k.c.a.h.h<List<ProgramContent>> input) {
      this.input = input;
      // The "input" key is added only when input.b is true. Otherwise the variable is left out
      // entirely, which is not the same as sending it as null.
      if (input.b) {
        valueMap.put("input", input.a);
      }
    }

    @NotNull
    @Override
    public k.c.a.h.s.f b() {
      return new k.c.a.h.s.f() {
        @Override
        public void a(@NotNull k.c.a.h.s.g writer) {
          if (input.b) {
            // A null list is written as null. Each null item inside the list is also written as
            // null rather than skipped, so the list keeps its length. Each non-null item is
            // written through its a().
            writer.c("input", input.a != null ? new k.c.a.h.s.g.b() {
              @Override
              public void a(@NotNull k.c.a.h.s.g.a listItemWriter) {
                for (ProgramContent $item : input.a) {
                  listItemWriter.d($item != null ? $item.a() : null);
                }
              }
            } : null);
          }
        }
      };
    }

    @NotNull
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements k.c.a.h.k_2.a {
    public static final k.c.a.h.o_2[] FIELDS = new k.c.a.h.o_2[] {
      k.c.a.h.o_2.a("updateContenuProgrammeSeances", "updateContenuProgrammeSeances", new k.c.a.h.s.q_2(1)
        .b("saisieContenusSeance", new k.c.a.h.s.q_2(2)
          .b("kind", "Variable")
          .b("variableName", "input")
        .a())
      .a(), false, Collections.emptyList())
    };

    public final boolean updateContenuProgrammeSeances;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(boolean updateContenuProgrammeSeances) {
      this.updateContenuProgrammeSeances = updateContenuProgrammeSeances;
    }

    public boolean getUpdateContenuProgrammeSeances() {
      return this.updateContenuProgrammeSeances;
    }

    @Override
    public k.c.a.h.s.n_2 a() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.d(FIELDS[0], updateContenuProgrammeSeances);
        }
      };
    }

    @Override
    public boolean equals(Object $obj) {
      if ($obj == this) {
        return true;
      }
      if ($obj instanceof Data) {
        Data that = (Data) $obj;
        return this.updateContenuProgrammeSeances == that.updateContenuProgrammeSeances;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Boolean.valueOf(updateContenuProgrammeSeances).hashCode();
        // $hashCode is written before the volatile flag, so a thread that sees the flag set also
        // sees the value. A race only computes the hash twice. For example, true hashes to 1231,
        // giving 1000003 ^ 1231 = 1001100, and false gives 1000003 ^ 1237 = 1001110.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // The only field is final, so the cached string never goes stale.
      if ($toString == null) {
        $toString = "Data{"
          + "updateContenuProgrammeSeances=" + updateContenuProgrammeSeances
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements k.c.a.h.s.m_2<Data> {
      @Override
      public Data a(k.c.a.h.s.o_2 reader) {
        boolean updateContenuProgrammeSeances = reader.f(FIELDS[0]);
        return new Data(updateContenuProgrammeSeances);
      }
    }
  }
}
