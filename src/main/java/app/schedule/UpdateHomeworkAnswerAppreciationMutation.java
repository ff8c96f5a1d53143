package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.graphql.type.DevoirEleveInput;
import org.jetbrains.annotations.NotNull;

public final class UpdateHomeworkAnswerAppreciationMutation implements k.c.a.h.j_2 {
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("mutation UpdateHomeworkAnswerAppreciation($devoir: DevoirsRendusInput!) {\n" +
      "  updated: updateAppreciationEnseignantDevoirsRendus(devoir: $devoir)\n" +
      "}");

  public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
    @Override
    public String name() {
      return "UpdateHomeworkAnswerAppreciation";
    }
  };

  public final Variables variables;

  public UpdateHomeworkAnswerAppreciationMutation(@NotNull DevoirEleveInput devoir) {
    k.c.a.h.s.r_2.b(devoir, "devoir == null");
    variables = new Variables(devoir);
  }

  @Override
  public String b() {
    return "3dae4a353ed9a89ab460d3609eb712194521515c77a3d469b75ec426fece07dd";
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
    public @NotNull DevoirEleveInput devoir;

    public Builder setDevoir(@NotNull DevoirEleveInput devoir) {
      this.devoir = devoir;
      return this;
    }

    public UpdateHomeworkAnswerAppreciationMutation build() {
      // The setter accepts null, so the check is repeated here before construction.
      k.c.a.h.s.r_2.b(devoir, "devoir == null");

      return new UpdateHomeworkAnswerAppreciationMutation(devoir);
    }
  }

  public static final class Variables extends k.c.a.h.k_2.b {
    public final @NotNull DevoirEleveInput devoir;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull DevoirEleveInput devoir) {
      this.devoir = devoir;
      // The key "devoir" must match both the name the writer uses and $devoir in QUERY_DOCUMENT.
      this.valueMap.put("devoir", devoir);

    }

    @NotNull
    @Override
    public k.c.a.h.s.f b() {
      return new k.c.a.h.s.f() {
        @Override
        public void a(@NotNull k.c.a.h.s.g writer) {
          // devoir is written with no presence flag and devoir.a() is called without a null test,
          // so devoir must be non-null by the time variables are serialized.
          writer.b("devoir", devoir.a());
        }
      };
    }

    @NotNull
    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, and the map itself stays owned by this Variables instance.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements k.c.a.h.k_2.a {
    public static final k.c.a.h.o_2[] FIELDS = new k.c.a.h.o_2[] {
      k.c.a.h.o_2.a("updated", "updateAppreciationEnseignantDevoirsRendus", new k.c.a.h.s.q_2(1)
        .b("devoir", new k.c.a.h.s.q_2(2)
          .b("kind", "Variable")
          .b("variableName", "devoir")
        .a())
      .a(), false, Collections.emptyList())
    };

    public final boolean updated;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(boolean updated) {
      this.updated = updated;
    }

    public boolean getUpdated() {
      return this.updated;
    }

    @Override
    public k.c.a.h.s.n_2 a() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.d(FIELDS[0], updated);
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
        return this.updated == that.updated;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Boolean.valueOf(updated).hashCode();
        // The hash is stored before the flag, so a thread seeing the flag also sees the hash. true
        // gives 1000003 ^ 1231 = 1001100, and false gives 1000003 ^ 1237 = 1001110.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updated=" + updated
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements k.c.a.h.s.m_2<Data> {
      @Override
      public Data a(k.c.a.h.s.o_2 reader) {
        boolean updated = reader.f(FIELDS[0]);
        return new Data(updated);
      }
    }
  }
}
