package app.schedule;

import app.graphql.type.CustomType;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Query with no variables that returns the list of current-year exams.
 */
@SuppressWarnings("all")
public final class CurrentYearExamsQuery implements k.c.a.h.m_2 {
  /**
   * Seven selections in the order of CurrentYearExam.FIELDS. FIELDS repeats these mixed-case names
   * such as date_Debut exactly, so a rename has to be made in both places.
   */
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("query currentYearExams {\n" +
      "  currentYearExams {\n" +
      "    __typename\n" +
      "    cdCycle\n" +
      "    date_Debut\n" +
      "    date_Fin\n" +
      "    libelle_Examen_Ar\n" +
      "    libelle_Examen_Fr\n" +
      "    nefstat\n" +
      "  }\n" +
      "}");

  public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
    @Override
    public String name() {
      return "currentYearExams";
    }
  };

  public final k.c.a.h.k_2.b variables;

  /**
   * Every instance shares the same k_2.a_4 value, so g() returns that one object for all queries.
   */
  public CurrentYearExamsQuery() {
    variables = k.c.a.h.k_2.a_4;
  }

  @Override
  public String b() {
    return "df6b86426df2aab5d0a75f2ad1e460d4b7f71b56471d6dd3df3f6f7b1f29c891";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public k.c.a.h.k_2.b g() {
    return variables;
  }

  @Override
  public k.c.a.h.s.m_2<CurrentYearExamsQuery.CurrentYearExamsData> c() {
    return new CurrentYearExamsQuery.CurrentYearExamsData.CurrentYearExamsDataMapper();
  }

  public CurrentYearExamsQuery.CurrentYearExamsData processData(
      CurrentYearExamsQuery.CurrentYearExamsData data) {
    return data;
  }

  @Override
  public Object f(k.c.a.h.k_2.a data) {
    CurrentYearExamsQuery.CurrentYearExamsData typedData = (CurrentYearExamsQuery.CurrentYearExamsData) data;
    processData(typedData);
    return typedData;
  }

  @Override
  @NotNull
  public s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
    return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public s.h a(boolean withQueryDocument, boolean autoPersist,
      @NotNull k.c.a.h.q_2 scalarTypeAdapters) {
    return k.c.a.h.s.h.a(this, withQueryDocument, autoPersist, scalarTypeAdapters);
  }

  @Override
  public k.c.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("WeakerAccess")
  public static class CurrentYearExam {
    public static final k.c.a.h.o_2[] FIELDS = {
      k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      k.c.a.h.o_2.g("cdCycle", "cdCycle", null, true, Collections.emptyList()),
      k.c.a.h.o_2.b("date_Debut", "date_Debut", null, false, CustomType.DATETIME, Collections.emptyList()),
      k.c.a.h.o_2.b("date_Fin", "date_Fin", null, false, CustomType.DATETIME, Collections.emptyList()),
      k.c.a.h.o_2.g("libelle_Examen_Ar", "libelle_Examen_Ar", null, false, Collections.emptyList()),
      k.c.a.h.o_2.g("libelle_Examen_Fr", "libelle_Examen_Fr", null, false, Collections.emptyList()),
      k.c.a.h.o_2.g("nefstat", "nefstat", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    @Nullable
    public final String cdCycle;

    @NotNull
    public final Date dateDebut;

    @NotNull
    public final Date dateFin;

    @NotNull
    public final String libelleExamenAr;

    @NotNull
    public final String libelleExamenFr;

    @Nullable
    public final String nefstat;

    public CurrentYearExam(@NotNull String typename, @Nullable String cdCycle,
        @NotNull Date dateDebut, @NotNull Date dateFin, @NotNull String libelleExamenAr,
        @NotNull String libelleExamenFr, @Nullable String nefstat) {
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      // cdCycle and nefstat are stored unchecked. The other five fields go through r_2.b.
      this.cdCycle = cdCycle;
      this.dateDebut = k.c.a.h.s.r_2.b(dateDebut, "date_Debut == null");
      this.dateFin = k.c.a.h.s.r_2.b(dateFin, "date_Fin == null");
      this.libelleExamenAr = k.c.a.h.s.r_2.b(libelleExamenAr, "libelle_Examen_Ar == null");
      this.libelleExamenFr = k.c.a.h.s.r_2.b(libelleExamenFr, "libelle_Examen_Fr == null");
      this.nefstat = nefstat;
    }

    @Nullable
    public String getCdCycle() {
      return this.cdCycle;
    }

    @NotNull
    public Date getDateDebut() {
      return this.dateDebut;
    }

    @NotNull
    public Date getDateFin() {
      return this.dateFin;
    }

    @NotNull
    public String getLibelleExamenAr() {
      return this.libelleExamenAr;
    }

    @NotNull
    public String getLibelleExamenFr() {
      return this.libelleExamenFr;
    }

    @Nullable
    public String getNefstat() {
      return this.nefstat;
    }

    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], cdCycle);
          writer.b((k.c.a.h.o_2.d) FIELDS[2], dateDebut);
          writer.b((k.c.a.h.o_2.d) FIELDS[3], dateFin);
          writer.e(FIELDS[4], libelleExamenAr);
          writer.e(FIELDS[5], libelleExamenFr);
          writer.e(FIELDS[6], nefstat);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentYearExamsQuery.CurrentYearExam) {
        CurrentYearExamsQuery.CurrentYearExam that = (CurrentYearExamsQuery.CurrentYearExam) o;
        // cdCycle and nefstat are compared null-safely. The other fields are dereferenced directly
        // and must never be null.
        return this.typename.equals(that.typename)
         && ((this.cdCycle == null) ? (that.cdCycle == null) : this.cdCycle.equals(that.cdCycle))
         && this.dateDebut.equals(that.dateDebut)
         && this.dateFin.equals(that.dateFin)
         && this.libelleExamenAr.equals(that.libelleExamenAr)
         && this.libelleExamenFr.equals(that.libelleExamenFr)
         && ((this.nefstat == null) ? (that.nefstat == null) : this.nefstat.equals(that.nefstat));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Computed once and then cached. $hashCode is written before the volatile flag, so a thread
      // that sees the flag set also sees the hash. A null cdCycle or nefstat contributes 0 to the
      // XOR. The Date fields must not be mutated after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (cdCycle == null) ? 0 : cdCycle.hashCode();
        h *= 1000003;
        h ^= dateDebut.hashCode();
        h *= 1000003;
        h ^= dateFin.hashCode();
        h *= 1000003;
        h ^= libelleExamenAr.hashCode();
        h *= 1000003;
        h ^= libelleExamenFr.hashCode();
        h *= 1000003;
        h ^= (nefstat == null) ? 0 : nefstat.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      // Cached without a lock. Concurrent callers may build the string twice, but both get equal
      // text.
      if ($toString == null) {
        $toString = "CurrentYearExam{"
          + "__typename=" + typename + ", "
          + "cdCycle=" + cdCycle + ", "
          + "date_Debut=" + dateDebut + ", "
          + "date_Fin=" + dateFin + ", "
          + "libelle_Examen_Ar=" + libelleExamenAr + ", "
          + "libelle_Examen_Fr=" + libelleExamenFr + ", "
          + "nefstat=" + nefstat
          + "}";
      }
      return $toString;
    }

    public static final class CurrentYearExamMapper implements k.c.a.h.s.m_2<CurrentYearExamsQuery.CurrentYearExam> {
      @Override
      public CurrentYearExamsQuery.CurrentYearExam a(k.c.a.h.s.o_2 reader) {
        // Reads the fields in FIELDS order and hands the values straight to the constructor.
        final String typename = reader.d(FIELDS[0]);
        final String cdCycle = reader.d(FIELDS[1]);
        final Date dateDebut = (Date) reader.b((k.c.a.h.o_2.d) FIELDS[2]);
        final Date dateFin = (Date) reader.b((k.c.a.h.o_2.d) FIELDS[3]);
        final String libelleExamenAr = reader.d(FIELDS[4]);
        final String libelleExamenFr = reader.d(FIELDS[5]);
        final String nefstat = reader.d(FIELDS[6]);
        return new CurrentYearExamsQuery.CurrentYearExam(typename, cdCycle, dateDebut, dateFin, libelleExamenAr, libelleExamenFr, nefstat);
      }
    }
  }

  public static class CurrentYearExamsData implements k.c.a.h.k_2.a {
    /**
     * No arguments, and false marks the list as required, unlike joursFeries in JoursFeriesQuery.
     */
    public static final k.c.a.h.o_2[] FIELDS = {
      k.c.a.h.o_2.e("currentYearExams", "currentYearExams", null, false, Collections.emptyList())
    };

    @NotNull
    public final List<CurrentYearExamsQuery.CurrentYearExam> currentYearExams;

    public CurrentYearExamsData(@NotNull List<CurrentYearExamsQuery.CurrentYearExam> currentYearExams) {
      // equals and hashCode call methods on this list directly, so it must never be null.
      this.currentYearExams = k.c.a.h.s.r_2.b(currentYearExams, "currentYearExams == null");
    }

    @Override
    public k.c.a.h.s.n_2 a() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.g(FIELDS[0], currentYearExams, new k.c.a.h.s.p_2.b() {
            @Override
            public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
              // Unchecked cast: every element must be a CurrentYearExam, or the loop throws
              // ClassCastException.
              for (CurrentYearExamsQuery.CurrentYearExam $item : (List<CurrentYearExamsQuery.CurrentYearExam>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
        }
      };
    }

    @NotNull
    public List<CurrentYearExamsQuery.CurrentYearExam> getCurrentYearExams() {
      return this.currentYearExams;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentYearExamsQuery.CurrentYearExamsData) {
        CurrentYearExamsQuery.CurrentYearExamsData that = (CurrentYearExamsQuery.CurrentYearExamsData) o;
        return this.currentYearExams.equals(that.currentYearExams);
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= currentYearExams.hashCode();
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
          + "currentYearExams=" + currentYearExams
          + "}";
      }
      return $toString;
    }

    public static final class CurrentYearExamsDataMapper implements k.c.a.h.s.m_2<CurrentYearExamsQuery.CurrentYearExamsData> {
      /**
       * One mapper instance, reused for every element of the list.
       */
      public final CurrentYearExamsQuery.CurrentYearExam.CurrentYearExamMapper currentYearExamFieldMapper = new CurrentYearExamsQuery.CurrentYearExam.CurrentYearExamMapper();

      @Override
      public CurrentYearExamsQuery.CurrentYearExamsData a(k.c.a.h.s.o_2 reader) {
        final List<CurrentYearExamsQuery.CurrentYearExam> currentYearExams = reader.a(FIELDS[0], new k.c.a.h.s.o_2.b<CurrentYearExamsQuery.CurrentYearExam>() {
          @Override
          public CurrentYearExamsQuery.CurrentYearExam a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<CurrentYearExamsQuery.CurrentYearExam>() {
              @Override
              public CurrentYearExamsQuery.CurrentYearExam a(k.c.a.h.s.o_2 reader) {
                return currentYearExamFieldMapper.a(reader);
              }
            });
          }
        });
        return new CurrentYearExamsQuery.CurrentYearExamsData(currentYearExams);
      }
    }
  }

  /**
   * Has nothing to set, because the query takes no variables.
   */
  public static final class Builder {
    public Builder() {
    }

    public CurrentYearExamsQuery build() {
      return new CurrentYearExamsQuery();
    }
  }

  /**
   * Prepares a {@link CurrentYearExamsQuery.Builder} to build a new instance of {@link CurrentYearExamsQuery}.
   */
  public static Builder builder() {
    return new Builder();
  }
}
