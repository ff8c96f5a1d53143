package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import k.c.a.h.j_2;
import k.c.a.h.k_2;
import k.c.a.h.l_2;
import k.c.a.h.o_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import k.c.a.h.s.m_2;
import k.c.a.h.s.n_2;
import k.c.a.h.s.p_2;
import k.c.a.h.s.r_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutation that reports an error on one absence identified by an int, and reads back a ReportError
 * with a nullable erreur flag.
 */
public final class ReportErrorMutation implements j_2 {
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a(
      "mutation reportError($absenceId: Int!) {\n"
      + "  reportError(id_Absence: $absenceId) {\n"
      + "    __typename\n"
      + "    erreur\n"
      + "  }\n"
      + "}"
  );

  /**
   * The lowercase "reportError" matches the operation name in QUERY_DOCUMENT.
   */
  public static final l_2 OPERATION_NAME = new l_2() {
    @Override
    public String name() {
      return "reportError";
    }
  };

  public final Variables variables;

  /**
   * absenceId is a primitive int, matching Int! in the document, so there is no null check.
   */
  public ReportErrorMutation(int absenceId) {
    variables = new Variables(absenceId);
  }

  @Override
  public String b() {
    return "600f8b6f5e4028c493c594c76e070d69ff1101fb00401ed2ba3d8b74f2411ff9";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object f(k_2.a data) {
    Data typedData = (Data) data;
    wrapData(typedData);
    return typedData;
  }

  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables g() {
    return variables;
  }

  @Override
  public l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public m_2<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  @NotNull
  public s.h d(@NotNull k.c.a.h.q_2 adapters) {
    return k.c.a.h.s.h.a(this, false, true, adapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Defaults to 0 if setAbsenceId is never called, and build then sends 0.
     */
    public int absenceId;

    public Builder setAbsenceId(int absenceId) {
      this.absenceId = absenceId;
      return this;
    }

    public ReportErrorMutation build() {
      return new ReportErrorMutation(absenceId);
    }
  }

  public static final class Variables extends k_2.b {
    public final int absenceId;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int absenceId) {
      this.absenceId = absenceId;
      // The value is autoboxed to Integer for the map, and the key must match $absenceId in
      // QUERY_DOCUMENT.
      valueMap.put("absenceId", absenceId);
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
          writer.a("absenceId", absenceId);
        }
      };
    }
  }

  public static class Data implements k_2.a {
    public static final o_2[] FIELDS;

    static {
      // Arguments of the field, bound to the operation variable
      k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(1);
      k.c.a.h.s.q_2 variable = new k.c.a.h.s.q_2<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "absenceId");
      // Binds the field argument id_Absence to the operation variable absenceId, and both names
      // must match QUERY_DOCUMENT.
      arguments.b("id_Absence", variable.a());
      FIELDS = new o_2[] {
        o_2.f("reportError", "reportError", arguments.a(), false, Collections.emptyList())
      };
    }

    public final @NotNull ReportError reportError;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * reportError is required, because equals and hashCode dereference it without a null test.
     */
    public Data(@NotNull ReportError reportError) {
      r_2.b(reportError, "reportError == null");
      this.reportError = reportError;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.c(FIELDS[0], reportError.marshaller());
        }
      };
    }

    public @NotNull ReportError getReportError() {
      return reportError;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "reportError=" + reportError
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
        return this.reportError.equals(that.reportError);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= reportError.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements m_2<Data> {
      public final ReportError.Mapper reportErrorMapper = new ReportError.Mapper();

      @Override
      public Data a(k.c.a.h.s.o_2 reader) {
        final ReportError reportError = reader.e(FIELDS[0], new k.c.a.h.s.o_2.c<ReportError>() {
          @Override
          public ReportError a(k.c.a.h.s.o_2 reader) {
            return reportErrorMapper.a(reader);
          }
        });
        return new Data(reportError);
      }
    }
  }

  public static class ReportError {
    /**
     * Order matters here. The marshaller and the Mapper use index 0 for __typename and index 1 for
     * erreur.
     */
    public static final o_2[] FIELDS = new o_2[] {
      o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.a("erreur", "erreur", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final @Nullable Boolean erreur;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReportError(@NotNull String typename, @Nullable Boolean erreur) {
      r_2.b(typename, "__typename == null");
      this.typename = typename;
      this.erreur = erreur;
    }

    public @Nullable Boolean getErreur() {
      return erreur;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.d(FIELDS[1], erreur);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReportError{"
          + "__typename=" + typename + ", "
          + "erreur=" + erreur
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportError) {
        ReportError that = (ReportError) o;
        // A null erreur equals only another null, so two ReportErrors with the same typename and
        // null erreur are equal.
        return this.typename.equals(that.typename)
         && ((this.erreur == null) ? (that.erreur == null) : this.erreur.equals(that.erreur));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null erreur contributes 0. TRUE contributes 1231, and FALSE contributes 1237.
        h ^= (erreur == null) ? 0 : erreur.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<ReportError> {
      @Override
      public ReportError a(k.c.a.h.s.o_2 reader) {
        final String typename = reader.d(FIELDS[0]);
        final Boolean erreur = reader.f(FIELDS[1]);
        return new ReportError(typename, erreur);
      }
    }
  }
}
