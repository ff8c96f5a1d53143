package app.schedule;

import app.graphql.type.CustomType;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Operation class for the JoursFeries query. It holds a single Date variable and turns each
 * response into JoursFeriesData.
 */
@SuppressWarnings("all")
public final class JoursFeriesQuery implements k.c.a.h.m_2 {
  /**
   * The selections follow the order of JourFerie.FIELDS. The $date name must match the "date" key
   * in JoursFeriesVariables and the variableName in the JoursFeriesData argument map.
   */
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("query JoursFeries($date: DateTime!) {\n" +
      "  joursFeries(date: $date) {\n" +
      "    __typename\n" +
      "    date_debut\n" +
      "    date_fin\n" +
      "    id_jour_ferie\n" +
      "    libelle_jour_ferie\n" +
      "  }\n" +
      "}");

  /**
   * Must stay equal to the operation name declared in QUERY_DOCUMENT.
   */
  public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
    @Override
    public String name() {
      return "JoursFeries";
    }
  };

  public final JoursFeriesQuery.JoursFeriesVariables variables;

  /**
   * The date goes through r_2.b, with the message "date == null", before it is stored in the
   * variables.
   */
  public JoursFeriesQuery(@NotNull Date date) {
    k.c.a.h.s.r_2.b(date, "date == null");
    variables = new JoursFeriesQuery.JoursFeriesVariables(date);
  }

  @Override
  public String b() {
    return "17b639af01b96b5ef6e4ebf0d39afe9c3e8c995233a867168d631f50db81af29";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public JoursFeriesQuery.JoursFeriesVariables g() {
    return variables;
  }

  @Override
  public k.c.a.h.s.m_2<JoursFeriesQuery.JoursFeriesData> c() {
    return new JoursFeriesQuery.JoursFeriesData.JoursFeriesDataMapper();
  }

  public JoursFeriesQuery.JoursFeriesData processData(JoursFeriesQuery.JoursFeriesData data) {
    return data;
  }

  /**
   * The cast fails with ClassCastException for any data that is not JoursFeriesData. The return
   * value of processData is ignored, and the cast object is what gets returned.
   */
  @Override
  public Object f(k.c.a.h.k_2.a data) {
    JoursFeriesQuery.JoursFeriesData typedData = (JoursFeriesQuery.JoursFeriesData) data;
    processData(typedData);
    return typedData;
  }

  @Override
  @NotNull
  public s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
    // Same result as a(false, true, scalarTypeAdapters).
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
  public static class JourFerie {
    public static final k.c.a.h.o_2[] FIELDS = {
      k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      k.c.a.h.o_2.b("date_debut", "date_debut", null, false, CustomType.DATETIME, Collections.emptyList()),
      k.c.a.h.o_2.b("date_fin", "date_fin", null, false, CustomType.DATETIME, Collections.emptyList()),
      k.c.a.h.o_2.d("id_jour_ferie", "id_jour_ferie", null, false, Collections.emptyList()),
      k.c.a.h.o_2.g("libelle_jour_ferie", "libelle_jour_ferie", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    @NotNull
    public final Date dateDebut;

    @NotNull
    public final Date dateFin;

    /**
     * A primitive int, so equals compares it with == and hashCode XORs in the raw value.
     */
    public final int idJourFerie;

    @Nullable
    public final String libelleJourFerie;

    public JourFerie(@NotNull String typename, @NotNull Date dateDebut, @NotNull Date dateFin,
        int idJourFerie, @Nullable String libelleJourFerie) {
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.dateDebut = k.c.a.h.s.r_2.b(dateDebut, "date_debut == null");
      this.dateFin = k.c.a.h.s.r_2.b(dateFin, "date_fin == null");
      this.idJourFerie = idJourFerie;
      this.libelleJourFerie = libelleJourFerie;
    }

    @NotNull
    public Date getDateDebut() {
      return this.dateDebut;
    }

    @NotNull
    public Date getDateFin() {
      return this.dateFin;
    }

    public int getIdJourFerie() {
      return this.idJourFerie;
    }

    @Nullable
    public String getLibelleJourFerie() {
      return this.libelleJourFerie;
    }


    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.b((k.c.a.h.o_2.d) FIELDS[1], dateDebut);
          writer.b((k.c.a.h.o_2.d) FIELDS[2], dateFin);
          writer.a(FIELDS[3], idJourFerie);
          writer.e(FIELDS[4], libelleJourFerie);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof JoursFeriesQuery.JourFerie) {
        JoursFeriesQuery.JourFerie that = (JoursFeriesQuery.JourFerie) o;
        // Only libelleJourFerie is compared null-safely. The other fields are dereferenced
        // directly and must never be null.
        return this.typename.equals(that.typename)
         && this.dateDebut.equals(that.dateDebut)
         && this.dateFin.equals(that.dateFin)
         && this.idJourFerie == that.idJourFerie
         && ((this.libelleJourFerie == null) ? (that.libelleJourFerie == null) : this.libelleJourFerie.equals(that.libelleJourFerie));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Computed once and then cached. $hashCode is written before the volatile flag, so any
      // thread that sees the flag set also sees the hash; swapping the two writes could expose 0.
      // The Date fields must not be mutated after the first call, or the cached value goes stale.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= dateDebut.hashCode();
        h *= 1000003;
        h ^= dateFin.hashCode();
        h *= 1000003;
        h ^= idJourFerie;
        h *= 1000003;
        h ^= (libelleJourFerie == null) ? 0 : libelleJourFerie.hashCode();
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
        $toString = "JoursFery{"
          + "__typename=" + typename + ", "
          + "date_debut=" + dateDebut + ", "
          + "date_fin=" + dateFin + ", "
          + "id_jour_ferie=" + idJourFerie + ", "
          + "libelle_jour_ferie=" + libelleJourFerie
          + "}";
      }
      return $toString;
    }

    public static final class JourFerieMapper implements k.c.a.h.s.m_2<JoursFeriesQuery.JourFerie> {
      @Override
      public JoursFeriesQuery.JourFerie a(k.c.a.h.s.o_2 reader) {
        // Reads the fields in FIELDS order and hands the values straight to the constructor.
        final String typename = reader.d(FIELDS[0]);
        final Date dateDebut = (Date) reader.b((k.c.a.h.o_2.d) FIELDS[1]);
        final Date dateFin = (Date) reader.b((k.c.a.h.o_2.d) FIELDS[2]);
        final int idJourFerie = reader.c(FIELDS[3]);
        final String libelleJourFerie = reader.d(FIELDS[4]);
        return new JoursFeriesQuery.JourFerie(typename, dateDebut, dateFin, idJourFerie, libelleJourFerie);
      }
    }
  }

  public static final class JoursFeriesVariables extends k.c.a.h.k_2.b {
    @NotNull
    public final Date date;

    /**
     * Transient. c() hands out only a read-only view of this map.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public JoursFeriesVariables(@NotNull Date date) {
      this.date = date;
      this.valueMap.put("date", date);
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
          // Uses the same DATETIME custom type as the two date fields, matching DateTime! in the
          // query.
          writer.d("date", CustomType.DATETIME, date);
        }
      };
    }
  }

  public static class JoursFeriesData implements k.c.a.h.k_2.a {
    public static final k.c.a.h.o_2[] FIELDS;

    static {
      // Binds the field's date argument to the operation variable "date" rather than to a literal.
      // Renaming $date means changing variableName as well.
      k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(1);
      k.c.a.h.s.q_2 dateArgument = new k.c.a.h.s.q_2<>(2);
      dateArgument.b("kind", "Variable");
      dateArgument.b("variableName", "date");
      arguments.b("date", dateArgument.a());
      FIELDS = new k.c.a.h.o_2[] {
        k.c.a.h.o_2.e("joursFeries", "joursFeries", arguments.a(), true, Collections.emptyList())
      };
    }

    /**
     * May be null, since its FIELDS entry passes true. A null list hashes to 1000003 (1 * 1000003
     * ^ 0).
     */
    @Nullable
    public final List<JoursFeriesQuery.JourFerie> joursFeries;

    public JoursFeriesData(@Nullable List<JoursFeriesQuery.JourFerie> joursFeries) {
      this.joursFeries = joursFeries;
    }

    @Override
    public k.c.a.h.s.n_2 a() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.g(FIELDS[0], joursFeries, new k.c.a.h.s.p_2.b() {
            @Override
            public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
              // Unchecked cast: every element must be a JourFerie, or the loop throws
              // ClassCastException.
              for (JoursFeriesQuery.JourFerie $item : (List<JoursFeriesQuery.JourFerie>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Nullable
    public List<JoursFeriesQuery.JourFerie> getJoursFeries() {
      return this.joursFeries;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof JoursFeriesQuery.JoursFeriesData) {
        JoursFeriesQuery.JoursFeriesData that = (JoursFeriesQuery.JoursFeriesData) o;
        return ((this.joursFeries == null) ? (that.joursFeries == null) : this.joursFeries.equals(that.joursFeries));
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
        h ^= (joursFeries == null) ? 0 : joursFeries.hashCode();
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
          + "joursFeries=" + joursFeries
          + "}";
      }
      return $toString;
    }

    public static final class JoursFeriesDataMapper implements k.c.a.h.s.m_2<JoursFeriesQuery.JoursFeriesData> {
      /**
       * One mapper instance, reused for every element of the list.
       */
      public final JoursFeriesQuery.JourFerie.JourFerieMapper jourFerieFieldMapper = new JoursFeriesQuery.JourFerie.JourFerieMapper();

      @Override
      public JoursFeriesQuery.JoursFeriesData a(k.c.a.h.s.o_2 reader) {
        final List<JoursFeriesQuery.JourFerie> joursFeries = reader.a(FIELDS[0], new k.c.a.h.s.o_2.b<JoursFeriesQuery.JourFerie>() {
          @Override
          public JoursFeriesQuery.JourFerie a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<JoursFeriesQuery.JourFerie>() {
              @Override
              public JoursFeriesQuery.JourFerie a(k.c.a.h.s.o_2 reader) {
                return jourFerieFieldMapper.a(reader);
              }
            });
          }
        });
        return new JoursFeriesQuery.JoursFeriesData(joursFeries);
      }
    }
  }

  public static final class Builder {
    /**
     * Stays null until date(...) is called. build() passes it through the same r_2.b check as the
     * constructor.
     */
    @NotNull
    public Date date;

    public Builder() {
    }

    public Builder date(@NotNull Date date) {
      this.date = date;
      return this;
    }

    public JoursFeriesQuery build() {
      k.c.a.h.s.r_2.b(date, "date == null");
      return new JoursFeriesQuery(date);
    }
  }

  /**
   * Prepares a {@link JoursFeriesQuery.Builder} to build a new instance of {@link JoursFeriesQuery}.
   */
  public static Builder builder() {
    return new Builder();
  }
}
