package app.schedule;

import app.graphql.type.DevoirEleveInput;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Mutation that sends one DevoirEleveInput as $devoir and reads back a single boolean.
 */
@SuppressWarnings("all")
public final class UpdateHomeworkAnswerMutation implements k.c.a.h.j_2 {
  /**
   * "updated" is an alias. UpdateHomeworkAnswerData.FIELDS uses it as the response name and
   * updateNoteEleveDevoirsRendus as the field name, so the alias, the field and that entry change
   * together.
   */
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("mutation UpdateHomeworkAnswerDescription($devoir: DevoirsRendusInput!) {\n" +
      "  updated: updateNoteEleveDevoirsRendus(devoir: $devoir)\n" +
      "}");

  /**
   * Must equal the operation name in QUERY_DOCUMENT, which differs from the class name.
   */
  public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
    @Override
    public String name() {
      return "UpdateHomeworkAnswerDescription";
    }
  };

  public final UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerVariables variables;

  public UpdateHomeworkAnswerMutation(@NotNull DevoirEleveInput devoir) {
    k.c.a.h.s.r_2.b(devoir, "devoir == null");
    variables = new UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerVariables(devoir);
  }

  @Override
  public String b() {
    return "1b82671637a8bea90a73b6e65dd54ff9b70007c5de2270e0818c774c2bd5f52c";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerVariables g() {
    return variables;
  }

  @Override
  public k.c.a.h.s.m_2<UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData> c() {
    return new UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData.UpdateHomeworkAnswerDataMapper();
  }

  public UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData processData(
      UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData data) {
    return data;
  }

  @Override
  public Object f(k.c.a.h.k_2.a data) {
    // Any data that is not UpdateHomeworkAnswerData fails this cast with ClassCastException.
    UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData typedData =
        (UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData) data;
    processData(typedData);
    return typedData;
  }

  @Override
  @NotNull
  public s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
    // Passes false and true for the two flags.
    return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public k.c.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public static class UpdateHomeworkAnswerData implements k.c.a.h.k_2.a {
    public static final k.c.a.h.o_2[] FIELDS;

    static {
      k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(1);
      // Binds the field's devoir argument to the operation variable "devoir" rather than to a
      // literal.
      k.c.a.h.s.q_2 devoirArgument = new k.c.a.h.s.q_2<>(2);
      devoirArgument.b("kind", "Variable");
      devoirArgument.b("variableName", "devoir");
      arguments.b("devoir", devoirArgument.a());
      FIELDS = new k.c.a.h.o_2[] {
        k.c.a.h.o_2.a("updated", "updateNoteEleveDevoirsRendus", arguments.a(), false, Collections.emptyList())
      };
    }

    /**
     * A primitive, and its FIELDS entry passes false, so the response always carries a value.
     */
    public final boolean updated;

    public UpdateHomeworkAnswerData(boolean updated) {
      this.updated = updated;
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

    public boolean isUpdated() {
      return this.updated;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData) {
        UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData that = (UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData) o;
        return (this.updated == that.updated);
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Example: true gives 1000003 ^ 1231 = 1001100, and false gives 1000003 ^ 1237 = 1001110.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Boolean.valueOf(updated).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updated=" + updated
          + "}";
      }
      return $toString;
    }

    public static final class UpdateHomeworkAnswerDataMapper implements k.c.a.h.s.m_2<UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData> {
      @Override
      public UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData a(k.c.a.h.s.o_2 reader) {
        final boolean updated = reader.f(FIELDS[0]);
        return new UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData(updated);
      }
    }
  }

  public static final class UpdateHomeworkAnswerVariables extends k.c.a.h.k_2.b {
    @NotNull
    public final DevoirEleveInput devoir;

    /**
     * Transient. c() exposes only a read-only view, keyed "devoir" like the query variable.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public UpdateHomeworkAnswerVariables(@NotNull DevoirEleveInput devoir) {
      this.devoir = devoir;
      this.valueMap.put("devoir", devoir);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public k.c.a.h.s.f b() {
      return new k.c.a.h.s.f() {
        @Override
        public void a(k.c.a.h.s.g writer) {
          writer.b("devoir", devoir.a());
        }
      };
    }
  }

  public static final class Builder {
    @NotNull
    public DevoirEleveInput devoir;

    public Builder() {
    }

    public UpdateHomeworkAnswerMutation.Builder devoir(@NotNull DevoirEleveInput devoir) {
      this.devoir = devoir;
      return this;
    }

    public UpdateHomeworkAnswerMutation build() {
      k.c.a.h.s.r_2.b(devoir, "devoir == null");
      return new UpdateHomeworkAnswerMutation(devoir);
    }
  }

  public static Builder builder() {
    return new Builder();
  }
}
