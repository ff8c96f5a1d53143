package app.schedule;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wraps the parametres query, which takes no variables and returns key/value pairs.
 */
public final class ParametresQuery implements k.c.a.h.m_2 {

  /**
   * This selection must match Parametre.FIELDS, because the mapper reads key and value by these
   * names.
   */
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a(
    "query parametres {\n"
        + "  parametres {\n"
        + "    __typename\n"
        + "    key\n"
        + "    value\n"
        + "  }\n"
        + "}"
  );

  public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
    @Override public String name() {
      return "parametres";
    }
  };

  /**
   * The query has no variables, so g() returns this same shared value every time.
   */
  public final k.c.a.h.k_2.b emptyVariables = k.c.a.h.k_2.a_4;

  public ParametresQuery() {
  }

  public static ParametresQuery.Builder builder() {
    return new ParametresQuery.Builder();
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  // Identifier of this operation.
  @Override
  public String b() {
    return "f921e2e630098285ccddc4bdc7fda585284ccf6e2cf3820c54b08bb81c867081";
  }

  @Override
  public k.c.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public Object f(k.c.a.h.k_2.a operationData) {
    // Any other data type fails this cast with ClassCastException. The result of adaptData is
    // ignored, so the same object is returned.
    ParametresQuery.Data data = (ParametresQuery.Data) operationData;
    adaptData(data);
    return data;
  }

  @Override
  public k.c.a.h.s.m_2<ParametresQuery.Data> c() {
    return new ParametresQuery.Data.DataMapper();
  }

  @Override
  public k.c.a.h.k_2.b g() {
    return emptyVariables;
  }

  @Override
  @NotNull public s.h a(
      boolean withWrapper, boolean includeLegacyFields,
      @NotNull k.c.a.h.q_2 scalarTypeAdapters) {
    return k.c.a.h.s.h.a(this, withWrapper, includeLegacyFields, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
    // Same as a() with withWrapper false and includeLegacyFields true.
    return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
  }

  // Returns the response data unchanged.
  public ParametresQuery.Data adaptData(ParametresQuery.Data data) {
    return data;
  }

  public static class Parametre {
    /**
     * The marshaller and ParametreMapper rely on this index order: 0 typename, 1 key, 2 value. All
     * three are non-null (fourth argument false), and the constructor checks each one.
     */
    public static final k.c.a.h.o_2[] FIELDS = new k.c.a.h.o_2[] {
      k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      k.c.a.h.o_2.g("key", "key", null, false, Collections.emptyList()),
      k.c.a.h.o_2.g("value", "value", null, false, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final @NotNull String key;

    public final @NotNull String value;

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public Parametre(@NotNull String typename, @NotNull String key, @NotNull String value) {
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.key = k.c.a.h.s.r_2.b(key, "key == null");
      this.value = k.c.a.h.s.r_2.b(value, "value == null");
    }

    public @NotNull String key() {
      return key;
    }

    public @NotNull String value() {
      return value;
    }

    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], key);
          writer.e(FIELDS[2], value);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Parametre) {
        Parametre that = (Parametre) o;
        return this.typename.equals(that.typename)
         && this.key.equals(that.key)
         && this.value.equals(that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and cached. hashCode is written before the flag and both are
      // volatile, so a reader that sees the flag set also sees the hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Parametre{"
          + "__typename=" + typename + ", "
          + "key=" + key + ", "
          + "value=" + value
          + "}";
      }
      return toString;
    }

    public static final class ParametreMapper implements k.c.a.h.s.m_2<Parametre> {
      @Override
      public Parametre a(k.c.a.h.s.o_2 reader) {
        final String typename = reader.d(FIELDS[0]);
        final String key = reader.d(FIELDS[1]);
        final String value = reader.d(FIELDS[2]);
        return new Parametre(typename, key, value);
      }
    }
  }

  public static class Data implements k.c.a.h.k_2.a {
    public static final k.c.a.h.o_2[] FIELDS = new k.c.a.h.o_2[] {
      k.c.a.h.o_2.e("parametres", "parametres", null, true, Collections.emptyList())
    };

    public final @Nullable List<Parametre> parametres;

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public Data(@Nullable List<Parametre> parametres) {
      this.parametres = parametres;
    }

    public @Nullable List<Parametre> parametres() {
      return parametres;
    }

    @Override
    public k.c.a.h.s.n_2 a() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.g(FIELDS[0], parametres, new k.c.a.h.s.p_2.b() {
            @Override
            public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
              for (Parametre parametres : (List<Parametre>) items) {
                listItemWriter.b(parametres.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // A null list equals only null, so an empty result is not equal to a missing one.
        return ((this.parametres == null) ? (that.parametres == null) : this.parametres.equals(that.parametres));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null list this gives 1 * 1000003 ^ 0 = 1000003.
        h ^= (parametres == null) ? 0 : parametres.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "parametres=" + parametres
          + "}";
      }
      return toString;
    }

    public static final class DataMapper implements k.c.a.h.s.m_2<Data> {
      /**
       * One mapper is reused for every entry in the list.
       */
      public final ParametresQuery.Parametre.ParametreMapper parametreFieldMapper = new ParametresQuery.Parametre.ParametreMapper();

      @Override
      public Data a(k.c.a.h.s.o_2 reader) {
        final List<Parametre> parametres = reader.a(FIELDS[0], new k.c.a.h.s.o_2.b<Parametre>() {
          @Override
          public Parametre a(k.c.a.h.s.o_2.a listItemReader) {
            return listItemReader.d(new k.c.a.h.s.o_2.c<Parametre>() {
              @Override
              public Parametre a(k.c.a.h.s.o_2 reader) {
                return parametreFieldMapper.a(reader);
              }
            });
          }
        });
        return new Data(parametres);
      }
    }
  }

  public static final class Builder {
    /**
     * There is nothing to set, so this is equivalent to calling the constructor.
     */
    public ParametresQuery build() {
      return new ParametresQuery();
    }
  }
}
