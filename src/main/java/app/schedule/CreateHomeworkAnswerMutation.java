package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.graphql.type.DevoirEleveInput;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateHomeworkAnswerMutation implements k.c.a.h.j_2 {
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("mutation CreateHomeworkAnswer($devoir: DevoirsRendusInput!) {\n" +
      "  addDevoirsRendus(devoir: $devoir) {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "}");

  public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
    @Override
    public String name() {
      return "CreateHomeworkAnswer";
    }
  };

  public final Variables variables;

  public CreateHomeworkAnswerMutation(@NotNull DevoirEleveInput devoir) {
    k.c.a.h.s.r_2.b(devoir, "devoir == null");
    variables = new Variables(devoir);
  }

  @Override
  public String b() {
    return "345a3d252e87856e882053d13b353f9ce3a6e6751d3d5ffb62b4727efb0334cf";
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

    public CreateHomeworkAnswerMutation build() {
      // The setter accepts null, so the check is repeated here, before construction, with the same
      // message the constructor uses.
      k.c.a.h.s.r_2.b(devoir, "devoir == null");

      return new CreateHomeworkAnswerMutation(devoir);
    }
  }

  public static final class Variables extends k.c.a.h.k_2.b {
    public final @NotNull DevoirEleveInput devoir;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull DevoirEleveInput devoir) {
      this.devoir = devoir;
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
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements k.c.a.h.k_2.a {
    public static final k.c.a.h.o_2[] FIELDS = new k.c.a.h.o_2[] {
      k.c.a.h.o_2.f("addDevoirsRendus", "addDevoirsRendus", new k.c.a.h.s.q_2(1)
        .b("devoir", new k.c.a.h.s.q_2(2)
          .b("kind", "Variable")
          .b("variableName", "devoir")
        .a())
      .a(), true, Collections.emptyList())
    };

    public final @Nullable AddDevoirsRendus addDevoirsRendus;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AddDevoirsRendus addDevoirsRendus) {
      this.addDevoirsRendus = addDevoirsRendus;
    }

    public @Nullable AddDevoirsRendus getAddDevoirsRendus() {
      return this.addDevoirsRendus;
    }

    @Override
    public k.c.a.h.s.n_2 a() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          // addDevoirsRendus may be null, so the writer, equals and hashCode each test for null
          // before using it.
          writer.c(FIELDS[0], addDevoirsRendus != null ? addDevoirsRendus.marshaller() : null);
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
        return (this.addDevoirsRendus == null) ? (that.addDevoirsRendus == null) : this.addDevoirsRendus.equals(that.addDevoirsRendus);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (addDevoirsRendus == null) ? 0 : addDevoirsRendus.hashCode();
        // The value is stored before the volatile flag is set, so any thread seeing the flag reads
        // the finished hash. A null addDevoirsRendus contributes 0, so the hash is then 1000003.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // All fields are final, so the cached string cannot go stale.
        $toString = "Data{"
          + "addDevoirsRendus=" + addDevoirsRendus
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements k.c.a.h.s.m_2<Data> {
      /**
       * One field mapper is kept per Data.Mapper and reused for every read of the nested object.
       */
      public final AddDevoirsRendus.Mapper addDevoirsRendusFieldMapper = new AddDevoirsRendus.Mapper();

      @Override
      public Data a(k.c.a.h.s.o_2 reader) {
        final @Nullable AddDevoirsRendus addDevoirsRendus = reader.e(FIELDS[0], new k.c.a.h.s.o_2.c<AddDevoirsRendus>() {
          @Override
          public AddDevoirsRendus a(k.c.a.h.s.o_2 reader) {
            return addDevoirsRendusFieldMapper.a(reader);
          }
        });
        return new Data(addDevoirsRendus);
      }
    }
  }

  public static class AddDevoirsRendus {
    public static final k.c.a.h.o_2[] FIELDS = new k.c.a.h.o_2[] {
      k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      k.c.a.h.o_2.d("id", "id", null, false, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final int id;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AddDevoirsRendus(@NotNull String typename, int id) {
      // typename is checked at construction because equals and hashCode call methods on it without
      // a null test.
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.id = id;
    }

    public int getId() {
      return this.id;
    }

    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.a(FIELDS[1], id);
        }
      };
    }

    @Override
    public boolean equals(Object $obj) {
      if ($obj == this) {
        return true;
      }
      if ($obj instanceof AddDevoirsRendus) {
        AddDevoirsRendus that = (AddDevoirsRendus) $obj;
        return this.typename.equals(that.typename)
         && this.id == that.id;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field is folded in after multiplying by 1000003, so field order matters: swapping
        // typename and id changes the hash.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddDevoirsRendus{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements k.c.a.h.s.m_2<AddDevoirsRendus> {
      @Override
      public AddDevoirsRendus a(k.c.a.h.s.o_2 reader) {
        // Reads follow FIELDS order, which matches the selection in QUERY_DOCUMENT: __typename,
        // then id.
        final @NotNull String typename = reader.d(FIELDS[0]);
        final int id = reader.c(FIELDS[1]);
        return new AddDevoirsRendus(typename, id);
      }
    }
  }
}
