package app.schedule;

import app.graphql.type.HomeworkStatusInput;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Mutation that records a homework entry as seen for the student in the input. Unlike
 * MarkAsDoneMutation, it returns only a scalar.
 */
public final class MarkAsSeenMutation implements k.c.a.h.j_2 {
  /**
   * markAsSeen has no selection set, so the whole result is one boolean held in MarkAsSeenData.
   * $input is declared non-null, hence the required constructor argument.
   */
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("mutation markAsSeen($input : DevoirsDetailsInput!) {\n"
      + "  markAsSeen(student: $input)\n"
      + "}");

  public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
    @Override
    public String name() {
      return "markAsSeen";
    }
  };

  public final MarkAsSeenVariables variables;

  public MarkAsSeenMutation(@NotNull HomeworkStatusInput input) {
    k.c.a.h.s.r_2.b(input, "input == null");
    variables = new MarkAsSeenVariables(input);
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String b() {
    return "5b6a09d363de4995e3c78f7fad37c8512ac8648c38903c8be77b9f2cd62fa081";
  }

  @Override
  public k.c.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public Object f(k.c.a.h.k_2.a data) {
    MarkAsSeenData markAsSeenData = (MarkAsSeenData) data;
    transform(markAsSeenData);
    return markAsSeenData;
  }

  @Override
  public MarkAsSeenVariables g() {
    return variables;
  }

  @Override
  @NotNull
  public s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
    return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public k.c.a.h.s.m_2<MarkAsSeenData> c() {
    return new MarkAsSeenData.MarkAsSeenDataMapper();
  }

  public MarkAsSeenData transform(MarkAsSeenData data) {
    return data;
  }

  public static MarkAsSeenBuilder builder() {
    return new MarkAsSeenBuilder();
  }

  public static class MarkAsSeenData implements k.c.a.h.k_2.a {
    public static final k.c.a.h.o_2[] FIELDS;

    static {
      k.c.a.h.o_2[] fields = new k.c.a.h.o_2[1];
      // The "student" argument is bound to the $input variable
      k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(1);
      k.c.a.h.s.q_2 studentArgument = new k.c.a.h.s.q_2<>(2);
      studentArgument.b("kind", "Variable");
      studentArgument.b("variableName", "input");
      arguments.b("student", studentArgument.a());
      // A single scalar field with no alias. The argument map binds student to $input.
      fields[0] = k.c.a.h.o_2.a("markAsSeen", "markAsSeen", arguments.a(), false, Collections.emptyList());
      FIELDS = fields;
    }

    public final boolean markAsSeen;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public MarkAsSeenData(boolean markAsSeen) {
      this.markAsSeen = markAsSeen;
    }

    public boolean getMarkAsSeen() {
      return this.markAsSeen;
    }

    @Override
    public k.c.a.h.s.n_2 a() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.d(FIELDS[0], markAsSeen);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "markAsSeen=" + markAsSeen
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarkAsSeenData) {
        MarkAsSeenData that = (MarkAsSeenData) o;
        return this.markAsSeen == that.markAsSeen;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked value: true gives 1000003 ^ 1231 = 1001100, and false gives 1000003 ^ 1237 =
        // 1001110.
        h ^= Boolean.valueOf(markAsSeen).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MarkAsSeenDataMapper implements k.c.a.h.s.m_2<MarkAsSeenData> {
      @Override
      public MarkAsSeenData a(k.c.a.h.s.o_2 reader) {
        final boolean markAsSeen = reader.f(FIELDS[0]);
        return new MarkAsSeenData(markAsSeen);
      }
    }
  }

  public static final class MarkAsSeenVariables extends k.c.a.h.k_2.b {
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @NotNull
    public final HomeworkStatusInput input;

    public MarkAsSeenVariables(@NotNull HomeworkStatusInput input) {
      this.input = input;
      // The key "input" must match $input in the document and the variableName in the argument map
      // of MarkAsSeenData.
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view; the backing map is filled once in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public k.c.a.h.s.f b() {
      return new k.c.a.h.s.f() {
        @Override
        public void a(k.c.a.h.s.g writer) {
          writer.b("input", input.a());
        }
      };
    }
  }

  public static final class MarkAsSeenBuilder {
    public @NotNull HomeworkStatusInput input;

    public MarkAsSeenBuilder input(@NotNull HomeworkStatusInput input) {
      this.input = input;
      return this;
    }

    public MarkAsSeenMutation build() {
      // input starts null and must be set through input() first. build applies the same check as
      // the constructor, with the same message.
      k.c.a.h.s.r_2.b(input, "input == null");
      return new MarkAsSeenMutation(input);
    }
  }
}
