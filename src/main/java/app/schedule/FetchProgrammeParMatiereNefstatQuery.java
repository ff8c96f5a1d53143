package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import k.c.a.h.o_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FetchProgrammeParMatiereNefstatQuery implements k.c.a.h.m_2 {
  /**
   * Built once at class load and returned unchanged by e(). The selections line up with the fields
   * arrays of the nested classes below. The mappers only read what those arrays list, so a
   * selection added here without an array entry never reaches the model.
   */
  public static final String queryDocument = k.c.a.h.s.k_2.a("query FetchProgrammeParMatiereNefstat($cdMatiere : String!, $nefstat : String!) {\n"
      + "  programmeParMatiereNefstat(cdMatiere: $cdMatiere, nefstat: ,$nefstat) {\n"
      + "    __typename\n"
      + "    currentWeek\n"
      + "    currentSession\n"
      + "    lstAxeProgrammes {\n"
      + "      __typename\n"
      + "      id_Axe\n"
      + "      id_programme\n"
      + "      libelle\n"
      + "    }\n"
      + "    lstUnites {\n"
      + "      __typename\n"
      + "      id_unite\n"
      + "      libelle\n"
      + "    }\n"
      + "    lstDomaines {\n"
      + "      __typename\n"
      + "      id_domaine\n"
      + "      libelle\n"
      + "    }\n"
      + "    lstEtapes {\n"
      + "      __typename\n"
      + "      id_etape\n"
      + "      id_unite\n"
      + "      libelle\n"
      + "    }\n"
      + "    lstTypeSeances {\n"
      + "      __typename\n"
      + "      idTypeSeance\n"
      + "      lA_TypeSeance\n"
      + "      lL_TypeSeance\n"
      + "    }\n"
      + "    lstPRogrammes {\n"
      + "      __typename\n"
      + "      id_domaine\n"
      + "      id_programme\n"
      + "      id_session\n"
      + "      id_unite\n"
      + "      libelle\n"
      + "    }\n"
      + "    lstContenusProgrammes {\n"
      + "      __typename\n"
      + "      id_Contenus\n"
      + "      id_programme\n"
      + "      contenus_Programme\n"
      + "      id_axeProgramme\n"
      + "      num_semaine\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance; name() always returns this same object.
   */
  public static final k.c.a.h.l_2 operationName = new k.c.a.h.l_2() {
    @Override public String name() {
      return "FetchProgrammeParMatiereNefstat";
    }
  };

  public final Variables variables;

  /**
   * Both arguments get the same check and messages as in Builder.build() before Variables is
   * created. The variables field is final, so a query's variables never change after construction.
   */
  public FetchProgrammeParMatiereNefstatQuery(@NotNull String cdMatiere, @NotNull String nefstat) {
    k.c.a.h.s.r_2.b(cdMatiere, "cdMatiere == null");
    k.c.a.h.s.r_2.b(nefstat, "nefstat == null");
    variables = new Variables(cdMatiere, nefstat);
  }

  @Override
  public String b() {
    // A fixed string that does not depend on the variables, so every instance returns the same
    // value.
    return "21f649c25988c6471aa716bccbc4ff67d70a3fc94a20fdc7ca5ea5cc115a6299";
  }

  @Override
  public String e() {
    return queryDocument;
  }

  // The response data is handed back unchanged.
  @Override
  public Object f(k.c.a.h.k_2.a data) {
    // The cast throws ClassCastException if any other implementation of k.c.a.h.k_2.a is passed
    // in.
    Data result = (Data) data;
    wrapData(result);
    return result;
  }

  /**
   * Returns its argument as it is. f() ignores the return value, so the instance handed back from
   * f() is always the one it received.
   */
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables g() {
    return variables;
  }

  /**
   * Each call creates a new DataMapper, and with it a fresh set of nested mappers.
   */
  @Override public k.c.a.h.s.m_2<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  @NotNull
  public s.h a(boolean autoPersistQueries, boolean withQueryDocument, @NotNull k.c.a.h.q_2 typeAdapters) {
    return k.c.a.h.s.h.a(this, autoPersistQueries, withQueryDocument, typeAdapters);
  }

  /**
   * The same call as a(false, true, typeAdapters), with both flags fixed.
   */
  @Override
  @NotNull
  public s.h d(@NotNull k.c.a.h.q_2 typeAdapters) {
    return k.c.a.h.s.h.a(this, false, true, typeAdapters);
  }

  @Override
  public k.c.a.h.l_2 name() {
    return operationName;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The setters accept any value, including null, and the checks run only in build(). A builder
   * can be reused: each build() call creates a new query from the values current at that moment.
   */
  public static final class Builder {
    @NotNull public String cdMatiere;
    @NotNull public String nefstat;

    public Builder() {
    }

    public Builder cdMatiere(@NotNull String cdMatiere) {
      this.cdMatiere = cdMatiere;
      return this;
    }

    public Builder nefstat(@NotNull String nefstat) {
      this.nefstat = nefstat;
      return this;
    }

    public FetchProgrammeParMatiereNefstatQuery build() {
      k.c.a.h.s.r_2.b(cdMatiere, "cdMatiere == null");
      k.c.a.h.s.r_2.b(nefstat, "nefstat == null");
      return new FetchProgrammeParMatiereNefstatQuery(cdMatiere, nefstat);
    }
  }

  /**
   * Each value is held twice: in the final fields that b()'s writer reads, and in valueMap that
   * c() exposes. Both are filled only in the constructor, so they cannot drift apart.
   */
  public static final class Variables extends k.c.a.h.k_2.b {
    public final @NotNull String cdMatiere;

    public final @NotNull String nefstat;

    /**
     * LinkedHashMap keeps insertion order, so c() lists cdMatiere before nefstat, the same order
     * b() writes them. Being transient, the map is skipped by Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull String cdMatiere, @NotNull String nefstat) {
      this.cdMatiere = cdMatiere;
      this.nefstat = nefstat;
      this.valueMap.put("cdMatiere", cdMatiere);
      this.valueMap.put("nefstat", nefstat);
    }

    @Override public k.c.a.h.s.f b() {
      return new k.c.a.h.s.f() {
        @Override public void a(k.c.a.h.s.g writer) {
          writer.f("cdMatiere", cdMatiere);
          writer.f("nefstat", nefstat);
        }
      };
    }

    /**
     * Returns an unmodifiable view of valueMap. Callers cannot add or remove entries, and nothing
     * in this class changes the map after construction.
     */
    @Override public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Class representing GraphQL result
   */
  public static class Data implements k.c.a.h.k_2.a {
    public static final o_2[] fields;

    static {
      // Each argument entry names an operation variable ("kind" is "Variable", plus its
      // "variableName") instead of carrying a literal value. The field description is therefore
      // built once in this static block and shared by every query instance, whatever cdMatiere and
      // nefstat hold.
      k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(2);
      k.c.a.h.s.q_2 cdMatiereArgument = new k.c.a.h.s.q_2<>(2);
      cdMatiereArgument.b("kind", "Variable");
      cdMatiereArgument.b("variableName", "cdMatiere");
      arguments.b("cdMatiere", cdMatiereArgument.a());
      k.c.a.h.s.q_2 nefstatArgument = new k.c.a.h.s.q_2<>(2);
      nefstatArgument.b("kind", "Variable");
      nefstatArgument.b("variableName", "nefstat");
      arguments.b("nefstat", nefstatArgument.a());
      // The only entry. Both the marshaller in a() and DataMapper address it as fields[0].
      fields = new o_2[] {
        o_2.f("programmeParMatiereNefstat", "programmeParMatiereNefstat", arguments.a(), true, Collections.emptyList())
      };
    }

    public final @Nullable ProgrammeParMatiere programmeParMatiereNefstat;

    public Data(@Nullable ProgrammeParMatiere programmeParMatiereNefstat) {
      this.programmeParMatiereNefstat = programmeParMatiereNefstat;
    }

    /**
     * Null when the response carries no object for this field. Callers must check before reading
     * currentWeek or the lists.
     */
    public @Nullable ProgrammeParMatiere programmeParMatiereNefstat() {
      return this.programmeParMatiereNefstat;
    }

    @Override
    public k.c.a.h.s.n_2 a() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          // A null payload is written with a null marshaller instead of being skipped.
          writer.c(fields[0], programmeParMatiereNefstat != null ? programmeParMatiereNefstat.marshaller() : null);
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
        return ((this.programmeParMatiereNefstat == null) ? (that.programmeParMatiereNefstat == null) : this.programmeParMatiereNefstat.equals(that.programmeParMatiereNefstat));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // With programmeParMatiereNefstat null the result is 1 * 1000003 ^ 0 = 1000003. Every Data
        // without a payload therefore hashes alike, which agrees with equals treating them as
        // equal.
        h *= 1000003;
        h ^= (programmeParMatiereNefstat == null) ? 0 : programmeParMatiereNefstat.hashCode();
        // The value is stored before the flag is set. Both fields are volatile, so a thread that
        // sees hashCodeComputed as true also sees the finished hashCode. Swapping these two lines
        // would let another thread return a stale 0. Two threads racing here only compute the same
        // number twice, because every input field is final.
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "programmeParMatiereNefstat=" + programmeParMatiereNefstat
          + "}";
      }
      return toString;
    }

    /**
     * The nested mapper is created once per DataMapper and reused for every response this
     * DataMapper reads.
     */
    public static final class DataMapper implements k.c.a.h.s.m_2<Data> {
      public final ProgrammeParMatiere.ProgrammeParMatiereMapper programmeParMatiereNefstatMapper = new ProgrammeParMatiere.ProgrammeParMatiereMapper();

      @Override
      public Data a(k.c.a.h.s.o_2 reader) {
        // The nested object comes from the shared programmeParMatiereNefstatMapper. Data accepts a
        // null result, matching the nullable field it is stored in.
        final ProgrammeParMatiere programmeParMatiereNefstat = reader.e(fields[0], new k.c.a.h.s.o_2.c<ProgrammeParMatiere>() {
          @Override
          public ProgrammeParMatiere a(k.c.a.h.s.o_2 reader) {
            return programmeParMatiereNefstatMapper.a(reader);
          }
        });
        return new Data(programmeParMatiereNefstat);
      }
    }
  }

  /**
   * ProgrammeParMatiereNefstat details
   */
  public static class ProgrammeParMatiere {
    /**
     * The marshaller and the mapper address these entries by index (fields[0] to fields[9]), so
     * this order must stay in step with both. Moving an entry without renumbering both sides
     * writes or reads the wrong field without any error. The entries with false as fourth argument
     * are exactly the ones read as primitive int or passed with the "__typename == null" message.
     */
    public static final o_2[] fields = new o_2[] {
      o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.d("currentWeek", "currentWeek", null, false, Collections.emptyList()),
      o_2.d("currentSession", "currentSession", null, false, Collections.emptyList()),
      o_2.e("lstAxeProgrammes", "lstAxeProgrammes", null, true, Collections.emptyList()),
      o_2.e("lstUnites", "lstUnites", null, true, Collections.emptyList()),
      o_2.e("lstDomaines", "lstDomaines", null, true, Collections.emptyList()),
      o_2.e("lstEtapes", "lstEtapes", null, true, Collections.emptyList()),
      o_2.e("lstTypeSeances", "lstTypeSeances", null, true, Collections.emptyList()),
      o_2.e("lstPRogrammes", "lstPRogrammes", null, true, Collections.emptyList()),
      o_2.e("lstContenusProgrammes", "lstContenusProgrammes", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final int currentWeek;

    public final int currentSession;

    public final @Nullable List<AxeProgramme> lstAxeProgrammes;

    public final @Nullable List<Unite> lstUnites;

    public final @Nullable List<Domaine> lstDomaines;

    public final @Nullable List<Etape> lstEtapes;

    public final @Nullable List<TypeSeance> lstTypeSeances;

    public final @Nullable List<Programme> lstPRogrammes;

    public final @Nullable List<ContenusProgramme> lstContenusProgrammes;

    /**
     * The lists are stored as given, not copied. Only typename gets a check; the two ints and all
     * seven lists are taken without checks, and null lists are allowed.
     */
    public ProgrammeParMatiere(@NotNull String typename, int currentWeek, int currentSession,
        @Nullable List<AxeProgramme> lstAxeProgrammes, @Nullable List<Unite> lstUnites, @Nullable List<Domaine> lstDomaines,
        @Nullable List<Etape> lstEtapes, @Nullable List<TypeSeance> lstTypeSeances,
        @Nullable List<Programme> lstPRogrammes, @Nullable List<ContenusProgramme> lstContenusProgrammes) {
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.currentWeek = currentWeek;
      this.currentSession = currentSession;
      this.lstAxeProgrammes = lstAxeProgrammes;
      this.lstUnites = lstUnites;
      this.lstDomaines = lstDomaines;
      this.lstEtapes = lstEtapes;
      this.lstTypeSeances = lstTypeSeances;
      this.lstPRogrammes = lstPRogrammes;
      this.lstContenusProgrammes = lstContenusProgrammes;
    }

    public int currentWeek() {
      return this.currentWeek;
    }

    public int currentSession() {
      return this.currentSession;
    }

    public @Nullable List<AxeProgramme> lstAxeProgrammes() {
      return this.lstAxeProgrammes;
    }

    public @Nullable List<Unite> lstUnites() {
      return this.lstUnites;
    }

    public @Nullable List<Domaine> lstDomaines() {
      return this.lstDomaines;
    }

    public @Nullable List<Etape> lstEtapes() {
      return this.lstEtapes;
    }

    public @Nullable List<TypeSeance> lstTypeSeances() {
      return this.lstTypeSeances;
    }

    public @Nullable List<Programme> lstPRogrammes() {
      return this.lstPRogrammes;
    }

    public @Nullable List<ContenusProgramme> lstContenusProgrammes() {
      return this.lstContenusProgrammes;
    }

    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e(fields[0], typename);
          writer.a(fields[1], currentWeek);
          writer.a(fields[2], currentSession);
          writer.g(fields[3], lstAxeProgrammes, new k.c.a.h.s.p_2.b() {
            @Override
            public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
              // Each element's marshaller() is called directly, so a null element inside a list
              // throws NullPointerException. A null list itself is handed to writer.g unchanged.
              for (AxeProgramme item : (List<AxeProgramme>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
          writer.g(fields[4], lstUnites, new k.c.a.h.s.p_2.b() {
            @Override
            public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
              for (Unite item : (List<Unite>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
          writer.g(fields[5], lstDomaines, new k.c.a.h.s.p_2.b() {
            @Override
            public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
              for (Domaine item : (List<Domaine>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
          writer.g(fields[6], lstEtapes, new k.c.a.h.s.p_2.b() {
            @Override
            public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
              for (Etape item : (List<Etape>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
          writer.g(fields[7], lstTypeSeances, new k.c.a.h.s.p_2.b() {
            @Override
            public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
              for (TypeSeance item : (List<TypeSeance>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
          writer.g(fields[8], lstPRogrammes, new k.c.a.h.s.p_2.b() {
            @Override
            public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
              for (Programme item : (List<Programme>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
          writer.g(fields[9], lstContenusProgrammes, new k.c.a.h.s.p_2.b() {
            @Override
            public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
              for (ContenusProgramme item : (List<ContenusProgramme>) items) {
                listItemWriter.b(item.marshaller());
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
      if (o instanceof ProgrammeParMatiere) {
        ProgrammeParMatiere that = (ProgrammeParMatiere) o;
        // Lists are compared with List.equals, so the same items in another order make two
        // instances unequal. hashCode follows the same ordering rule. Two null lists count as
        // equal, but a null list is never equal to an empty one.
        return this.typename.equals(that.typename)
         && this.currentWeek == that.currentWeek
         && this.currentSession == that.currentSession
         && ((this.lstAxeProgrammes == null) ? (that.lstAxeProgrammes == null) : this.lstAxeProgrammes.equals(that.lstAxeProgrammes))
         && ((this.lstUnites == null) ? (that.lstUnites == null) : this.lstUnites.equals(that.lstUnites))
         && ((this.lstDomaines == null) ? (that.lstDomaines == null) : this.lstDomaines.equals(that.lstDomaines))
         && ((this.lstEtapes == null) ? (that.lstEtapes == null) : this.lstEtapes.equals(that.lstEtapes))
         && ((this.lstTypeSeances == null) ? (that.lstTypeSeances == null) : this.lstTypeSeances.equals(that.lstTypeSeances))
         && ((this.lstPRogrammes == null) ? (that.lstPRogrammes == null) : this.lstPRogrammes.equals(that.lstPRogrammes))
         && ((this.lstContenusProgrammes == null) ? (that.lstContenusProgrammes == null) : this.lstContenusProgrammes.equals(that.lstContenusProgrammes));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // The hash is computed once and cached. The constructor stores the lists by reference, so a
      // list changed after the first call leaves this hash, and the cached toString, describing
      // the old contents. The multiplications overflow and wrap in int arithmetic without
      // throwing, as part of the mixing. For example, 1000003 * 1000003 = 1000006000009 is kept as
      // -721379959.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= currentWeek;
        h *= 1000003;
        h ^= currentSession;
        h *= 1000003;
        h ^= (lstAxeProgrammes == null) ? 0 : lstAxeProgrammes.hashCode();
        h *= 1000003;
        h ^= (lstUnites == null) ? 0 : lstUnites.hashCode();
        h *= 1000003;
        h ^= (lstDomaines == null) ? 0 : lstDomaines.hashCode();
        h *= 1000003;
        h ^= (lstEtapes == null) ? 0 : lstEtapes.hashCode();
        h *= 1000003;
        h ^= (lstTypeSeances == null) ? 0 : lstTypeSeances.hashCode();
        h *= 1000003;
        h ^= (lstPRogrammes == null) ? 0 : lstPRogrammes.hashCode();
        h *= 1000003;
        h ^= (lstContenusProgrammes == null) ? 0 : lstContenusProgrammes.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      // A null field means the string is not built yet. String concatenation never yields null, so
      // after the first call the cached string is returned. The label uses the GraphQL field name,
      // not the class name.
      if (toString == null) {
        toString = "ProgrammeParMatiereNefstat{"
          + "__typename=" + typename + ", "
          + "currentWeek=" + currentWeek + ", "
          + "currentSession=" + currentSession + ", "
          + "lstAxeProgrammes=" + lstAxeProgrammes + ", "
          + "lstUnites=" + lstUnites + ", "
          + "lstDomaines=" + lstDomaines + ", "
          + "lstEtapes=" + lstEtapes + ", "
          + "lstTypeSeances=" + lstTypeSeances + ", "
          + "lstPRogrammes=" + lstPRogrammes + ", "
          + "lstContenusProgrammes=" + lstContenusProgrammes
          + "}";
      }
      return toString;
    }

    public static final class ProgrammeParMatiereMapper implements k.c.a.h.s.m_2<ProgrammeParMatiere> {
      public final AxeProgramme.AxeProgrammeMapper axeProgrammeMapper = new AxeProgramme.AxeProgrammeMapper();

      public final Unite.UniteMapper uniteMapper = new Unite.UniteMapper();

      public final Domaine.DomaineMapper domaineMapper = new Domaine.DomaineMapper();

      public final Etape.EtapeMapper etapeMapper = new Etape.EtapeMapper();

      public final TypeSeance.TypeSeanceMapper typeSeanceMapper = new TypeSeance.TypeSeanceMapper();

      public final Programme.ProgrammeMapper programmeMapper = new Programme.ProgrammeMapper();

      public final ContenusProgramme.ContenusProgrammeMapper contenusProgrammeMapper = new ContenusProgramme.ContenusProgrammeMapper();

      @Override
      public ProgrammeParMatiere a(k.c.a.h.s.o_2 reader) {
        final String typename = reader.d(fields[0]);
        // reader.c yields an Integer. Calling intValue() on a null result throws
        // NullPointerException, so a null currentWeek or currentSession in the response fails the
        // whole mapping instead of becoming 0.
        final int currentWeek = reader.c(fields[1]).intValue();
        final int currentSession = reader.c(fields[2]).intValue();
        // The element mappers are fields of this mapper, so one instance of each serves every
        // element of every list this mapper reads. Each list is read through the same two-level
        // callback: one callback per element, then the element mapper on that element's reader.
        final List<AxeProgramme> lstAxeProgrammes = reader.a(fields[3], new k.c.a.h.s.o_2.b<AxeProgramme>() {
          @Override
          public AxeProgramme a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<AxeProgramme>() {
              @Override
              public AxeProgramme a(k.c.a.h.s.o_2 reader) {
                return axeProgrammeMapper.a(reader);
              }
            });
          }
        });
        final List<Unite> lstUnites = reader.a(fields[4], new k.c.a.h.s.o_2.b<Unite>() {
          @Override
          public Unite a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<Unite>() {
              @Override
              public Unite a(k.c.a.h.s.o_2 reader) {
                return uniteMapper.a(reader);
              }
            });
          }
        });
        final List<Domaine> lstDomaines = reader.a(fields[5], new k.c.a.h.s.o_2.b<Domaine>() {
          @Override
          public Domaine a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<Domaine>() {
              @Override
              public Domaine a(k.c.a.h.s.o_2 reader) {
                return domaineMapper.a(reader);
              }
            });
          }
        });
        final List<Etape> lstEtapes = reader.a(fields[6], new k.c.a.h.s.o_2.b<Etape>() {
          @Override
          public Etape a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<Etape>() {
              @Override
              public Etape a(k.c.a.h.s.o_2 reader) {
                return etapeMapper.a(reader);
              }
            });
          }
        });
        final List<TypeSeance> lstTypeSeances = reader.a(fields[7], new k.c.a.h.s.o_2.b<TypeSeance>() {
          @Override
          public TypeSeance a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<TypeSeance>() {
              @Override
              public TypeSeance a(k.c.a.h.s.o_2 reader) {
                return typeSeanceMapper.a(reader);
              }
            });
          }
        });
        final List<Programme> lstPRogrammes = reader.a(fields[8], new k.c.a.h.s.o_2.b<Programme>() {
          @Override
          public Programme a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<Programme>() {
              @Override
              public Programme a(k.c.a.h.s.o_2 reader) {
                return programmeMapper.a(reader);
              }
            });
          }
        });
        final List<ContenusProgramme> lstContenusProgrammes = reader.a(fields[9], new k.c.a.h.s.o_2.b<ContenusProgramme>() {
          @Override
          public ContenusProgramme a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<ContenusProgramme>() {
              @Override
              public ContenusProgramme a(k.c.a.h.s.o_2 reader) {
                return contenusProgrammeMapper.a(reader);
              }
            });
          }
        });
        return new ProgrammeParMatiere(typename, currentWeek, currentSession, lstAxeProgrammes, lstUnites, lstDomaines, lstEtapes, lstTypeSeances, lstPRogrammes, lstContenusProgrammes);
      }
    }
  }

  /**
   * ContenusProgramme details
   */
  public static class ContenusProgramme {
    /**
     * id_Contenus is the only required id. The other ids and the week number stay Integer, so null
     * survives mapping, equals and marshalling unchanged.
     */
    public static final o_2[] fields = new o_2[] {
      o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.d("id_Contenus", "id_Contenus", null, false, Collections.emptyList()),
      o_2.d("id_programme", "id_programme", null, true, Collections.emptyList()),
      o_2.g("contenus_Programme", "contenus_Programme", null, true, Collections.emptyList()),
      o_2.d("id_axeProgramme", "id_axeProgramme", null, true, Collections.emptyList()),
      o_2.d("num_semaine", "num_semaine", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final int idContenus;

    public final @Nullable Integer idProgramme;

    public final @Nullable String contenusProgramme;

    public final @Nullable Integer idAxeProgramme;

    public final @Nullable Integer numSemaine;

    public ContenusProgramme(@NotNull String typename, int idContenus, @Nullable Integer idProgramme,
        @Nullable String contenusProgramme, @Nullable Integer idAxeProgramme,
        @Nullable Integer numSemaine) {
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.idContenus = idContenus;
      this.idProgramme = idProgramme;
      this.contenusProgramme = contenusProgramme;
      this.idAxeProgramme = idAxeProgramme;
      this.numSemaine = numSemaine;
    }

    public @Nullable String getContenusProgramme(){
        return this.contenusProgramme;
    }

    public int getIdContenus(){
        return this.idContenus;
    }

    public @Nullable Integer getIdAxeProgramme(){
        return this.idAxeProgramme;
    }

    public @Nullable Integer idProgramme() {
      return this.idProgramme;
    }

    public @Nullable Integer getNumSemaine(){
        return this.numSemaine;
    }

    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e(fields[0], typename);
          writer.a(fields[1], idContenus);
          writer.a(fields[2], idProgramme);
          writer.e(fields[3], contenusProgramme);
          writer.a(fields[4], idAxeProgramme);
          writer.a(fields[5], numSemaine);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContenusProgramme) {
        ContenusProgramme that = (ContenusProgramme) o;
        return this.typename.equals(that.typename)
         && this.idContenus == that.idContenus
         && ((this.idProgramme == null) ? (that.idProgramme == null) : this.idProgramme.equals(that.idProgramme))
         && ((this.contenusProgramme == null) ? (that.contenusProgramme == null) : this.contenusProgramme.equals(that.contenusProgramme))
         && ((this.idAxeProgramme == null) ? (that.idAxeProgramme == null) : this.idAxeProgramme.equals(that.idAxeProgramme))
         && ((this.numSemaine == null) ? (that.numSemaine == null) : this.numSemaine.equals(that.numSemaine));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= idContenus;
        h *= 1000003;
        // A null idProgramme and an idProgramme of 0 both contribute 0 here, since Integer 0
        // hashes to 0. equals still tells them apart, so they only collide in hashing.
        h ^= (idProgramme == null) ? 0 : idProgramme.hashCode();
        h *= 1000003;
        h ^= (contenusProgramme == null) ? 0 : contenusProgramme.hashCode();
        h *= 1000003;
        h ^= (idAxeProgramme == null) ? 0 : idAxeProgramme.hashCode();
        h *= 1000003;
        h ^= (numSemaine == null) ? 0 : numSemaine.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "LstContenusProgramme{"
          + "__typename=" + typename + ", "
          + "id_Contenus=" + idContenus + ", "
          + "id_programme=" + idProgramme + ", "
          + "contenus_Programme=" + contenusProgramme + ", "
          + "id_axeProgramme=" + idAxeProgramme + ", "
          + "num_semaine=" + numSemaine
          + "}";
      }
      return toString;
    }

    public static final class ContenusProgrammeMapper implements k.c.a.h.s.m_2<ContenusProgramme> {
      @Override
      public ContenusProgramme a(k.c.a.h.s.o_2 reader) {
        final String typename = reader.d(fields[0]);
        // A null id_Contenus in the response throws NullPointerException at intValue(). The
        // nullable fields below are kept as Integer and never unboxed.
        final int idContenus = reader.c(fields[1]).intValue();
        final Integer idProgramme = reader.c(fields[2]);
        final String contenusProgramme = reader.d(fields[3]);
        final Integer idAxeProgramme = reader.c(fields[4]);
        final Integer numSemaine = reader.c(fields[5]);
        return new ContenusProgramme(typename, idContenus, idProgramme, contenusProgramme, idAxeProgramme, numSemaine);
      }
    }
  }

  /**
   * Programme details
   */
  public static class Programme {
    /**
     * id_programme and id_session are required and unboxed. id_domaine and id_unite may be null
     * and stay Integer.
     */
    public static final o_2[] fields = new o_2[] {
      o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.d("id_domaine", "id_domaine", null, true, Collections.emptyList()),
      o_2.d("id_programme", "id_programme", null, false, Collections.emptyList()),
      o_2.d("id_session", "id_session", null, false, Collections.emptyList()),
      o_2.d("id_unite", "id_unite", null, true, Collections.emptyList()),
      o_2.g("libelle", "libelle", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final @Nullable Integer idDomaine;

    public final int idProgramme;

    public final int idSession;

    public final @Nullable Integer idUnite;

    public final @Nullable String libelle;

    public Programme(@NotNull String typename, @Nullable Integer idDomaine, int idProgramme,
        int idSession, @Nullable Integer idUnite, @Nullable String libelle) {
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.idDomaine = idDomaine;
      this.idProgramme = idProgramme;
      this.idSession = idSession;
      this.idUnite = idUnite;
      this.libelle = libelle;
    }

    public @Nullable Integer getIdDomaine(){
      return idDomaine;
    }

    public @Nullable Integer idUnite() {
      return this.idUnite;
    }

    public int getIDProgramme(){
      return idProgramme;
    }

    public @Nullable String getlibelle(){
      return libelle;
    }

    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e(fields[0], typename);
          writer.a(fields[1], idDomaine);
          writer.a(fields[2], idProgramme);
          writer.a(fields[3], idSession);
          writer.a(fields[4], idUnite);
          writer.e(fields[5], libelle);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Programme) {
        Programme that = (Programme) o;
        return this.typename.equals(that.typename)
         && ((this.idDomaine == null) ? (that.idDomaine == null) : this.idDomaine.equals(that.idDomaine))
         && this.idProgramme == that.idProgramme
         && this.idSession == that.idSession
         && ((this.idUnite == null) ? (that.idUnite == null) : this.idUnite.equals(that.idUnite))
         && ((this.libelle == null) ? (that.libelle == null) : this.libelle.equals(that.libelle));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (idDomaine == null) ? 0 : idDomaine.hashCode();
        // The ints are mixed in by XOR after each multiplication. A null idDomaine adds 0, the
        // same as Integer 0.
        h *= 1000003;
        h ^= idProgramme;
        h *= 1000003;
        h ^= idSession;
        h *= 1000003;
        h ^= (idUnite == null) ? 0 : idUnite.hashCode();
        h *= 1000003;
        h ^= (libelle == null) ? 0 : libelle.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "LstPRogramme{"
          + "__typename=" + typename + ", "
          + "id_domaine=" + idDomaine + ", "
          + "id_programme=" + idProgramme + ", "
          + "id_session=" + idSession + ", "
          + "id_unite=" + idUnite + ", "
          + "libelle=" + libelle
          + "}";
      }
      return toString;
    }

    public static final class ProgrammeMapper implements k.c.a.h.s.m_2<Programme> {
      @Override
      public Programme a(k.c.a.h.s.o_2 reader) {
        final String typename = reader.d(fields[0]);
        final Integer idDomaine = reader.c(fields[1]);
        // A null id_programme or id_session in the response throws NullPointerException at
        // intValue().
        final int idProgramme = reader.c(fields[2]).intValue();
        final int idSession = reader.c(fields[3]).intValue();
        final Integer idUnite = reader.c(fields[4]);
        final String libelle = reader.d(fields[5]);
        return new Programme(typename, idDomaine, idProgramme, idSession, idUnite, libelle);
      }
    }
  }

  /**
   * TypeSeance details
   */
  public static class TypeSeance {
    /**
     * Only idTypeSeance is required. Both labels may be null and are compared null-safely.
     */
    public static final o_2[] fields = new o_2[] {
      o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.d("idTypeSeance", "idTypeSeance", null, false, Collections.emptyList()),
      o_2.g("lA_TypeSeance", "lA_TypeSeance", null, true, Collections.emptyList()),
      o_2.g("lL_TypeSeance", "lL_TypeSeance", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final int idTypeSeance;

    public final @Nullable String lATypeSeance;

    public final @Nullable String lLTypeSeance;

    public TypeSeance(@NotNull String typename, int idTypeSeance, @Nullable String lATypeSeance,
        @Nullable String lLTypeSeance) {
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.idTypeSeance = idTypeSeance;
      this.lATypeSeance = lATypeSeance;
      this.lLTypeSeance = lLTypeSeance;
    }

    public int getIdTypeSeance(){
      return idTypeSeance;
    }

    public @Nullable String getLATypeSeance(){
      return lATypeSeance;
    }

    public @Nullable String getLLTypeSeance(){
      return lLTypeSeance;
    }

    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e(fields[0], typename);
          writer.a(fields[1], idTypeSeance);
          writer.e(fields[2], lATypeSeance);
          writer.e(fields[3], lLTypeSeance);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TypeSeance) {
        TypeSeance that = (TypeSeance) o;
        return this.typename.equals(that.typename)
         && this.idTypeSeance == that.idTypeSeance
         && ((this.lATypeSeance == null) ? (that.lATypeSeance == null) : this.lATypeSeance.equals(that.lATypeSeance))
         && ((this.lLTypeSeance == null) ? (that.lLTypeSeance == null) : this.lLTypeSeance.equals(that.lLTypeSeance));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= idTypeSeance;
        h *= 1000003;
        h ^= (lATypeSeance == null) ? 0 : lATypeSeance.hashCode();
        h *= 1000003;
        h ^= (lLTypeSeance == null) ? 0 : lLTypeSeance.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "LstTypeSeance{"
          + "__typename=" + typename + ", "
          + "idTypeSeance=" + idTypeSeance + ", "
          + "lA_TypeSeance=" + lATypeSeance + ", "
          + "lL_TypeSeance=" + lLTypeSeance
          + "}";
      }
      return toString;
    }

    public static final class TypeSeanceMapper implements k.c.a.h.s.m_2<TypeSeance> {
      @Override
      public TypeSeance a(k.c.a.h.s.o_2 reader) {
        final String typename = reader.d(fields[0]);
        // A null idTypeSeance in the response throws NullPointerException at intValue().
        final int idTypeSeance = reader.c(fields[1]).intValue();
        final String lATypeSeance = reader.d(fields[2]);
        final String lLTypeSeance = reader.d(fields[3]);
        return new TypeSeance(typename, idTypeSeance, lATypeSeance, lLTypeSeance);
      }
    }
  }

  /**
   * Etape details
   */
  public static class Etape {
    /**
     * Here id_unite is a required int, unlike Programme.idUnite, which may be null. An Etape built
     * by EtapeMapper therefore always carries both ids.
     */
    public static final o_2[] fields = new o_2[] {
      o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.d("id_etape", "id_etape", null, false, Collections.emptyList()),
      o_2.d("id_unite", "id_unite", null, false, Collections.emptyList()),
      o_2.g("libelle", "libelle", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final int idEtape;

    public final int idUnite;

    public final @Nullable String libelle;

    public Etape(@NotNull String typename, int idEtape, int idUnite, @Nullable String libelle) {
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.idEtape = idEtape;
      this.idUnite = idUnite;
      this.libelle = libelle;
    }

    public int getIdEtape(){
      return idEtape;
    }

    public int getIdUnite(){
      return idUnite;
    }

    public @Nullable String getLibelle(){
      return libelle;
    }

    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e(fields[0], typename);
          writer.a(fields[1], idEtape);
          writer.a(fields[2], idUnite);
          writer.e(fields[3], libelle);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Etape) {
        Etape that = (Etape) o;
        return this.typename.equals(that.typename)
         && this.idEtape == that.idEtape
         && this.idUnite == that.idUnite
         && ((this.libelle == null) ? (that.libelle == null) : this.libelle.equals(that.libelle));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= idEtape;
        h *= 1000003;
        // Because h is multiplied between the two XORs, swapping the values of idEtape and idUnite
        // changes the hash. Etapes (1, 2) and (2, 1) therefore do not collide by construction.
        h ^= idUnite;
        h *= 1000003;
        h ^= (libelle == null) ? 0 : libelle.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "LstEtape{"
          + "__typename=" + typename + ", "
          + "id_etape=" + idEtape + ", "
          + "id_unite=" + idUnite + ", "
          + "libelle=" + libelle
          + "}";
      }
      return toString;
    }

    public static final class EtapeMapper implements k.c.a.h.s.m_2<Etape> {
      @Override
      public Etape a(k.c.a.h.s.o_2 reader) {
        final String typename = reader.d(fields[0]);
        // A null id_etape or id_unite in the response throws NullPointerException at intValue().
        final int idEtape = reader.c(fields[1]).intValue();
        final int idUnite = reader.c(fields[2]).intValue();
        final String libelle = reader.d(fields[3]);
        return new Etape(typename, idEtape, idUnite, libelle);
      }
    }
  }

  /**
   * Domaine details
   */
  public static class Domaine {
    /**
     * idDomaine is required here, while Programme.idDomaine may be null.
     */
    public static final o_2[] fields = new o_2[] {
      o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.d("id_domaine", "id_domaine", null, false, Collections.emptyList()),
      o_2.g("libelle", "libelle", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final int idDomaine;

    public final @Nullable String libelle;

    public Domaine(@NotNull String typename, int idDomaine, @Nullable String libelle) {
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.idDomaine = idDomaine;
      this.libelle = libelle;
    }

    public int getIdDomaine(){
      return idDomaine;
    }

    public @Nullable String getLibelle(){
      return libelle;
    }

    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e(fields[0], typename);
          writer.a(fields[1], idDomaine);
          writer.e(fields[2], libelle);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Domaine) {
        Domaine that = (Domaine) o;
        return this.typename.equals(that.typename)
         && this.idDomaine == that.idDomaine
         && ((this.libelle == null) ? (that.libelle == null) : this.libelle.equals(that.libelle));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= idDomaine;
        h *= 1000003;
        h ^= (libelle == null) ? 0 : libelle.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "LstDomaine{"
          + "__typename=" + typename + ", "
          + "id_domaine=" + idDomaine + ", "
          + "libelle=" + libelle
          + "}";
      }
      return toString;
    }

    public static final class DomaineMapper implements k.c.a.h.s.m_2<Domaine> {
      @Override
      public Domaine a(k.c.a.h.s.o_2 reader) {
        final String typename = reader.d(fields[0]);
        // A null id_domaine in the response throws NullPointerException at intValue().
        final int idDomaine = reader.c(fields[1]).intValue();
        final String libelle = reader.d(fields[2]);
        return new Domaine(typename, idDomaine, libelle);
      }
    }
  }

  /**
   * Unite details
   */
  public static class Unite {
    /**
     * idUnite is required; only libelle may be null.
     */
    public static final o_2[] fields = new o_2[] {
      o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.d("id_unite", "id_unite", null, false, Collections.emptyList()),
      o_2.g("libelle", "libelle", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final int idUnite;

    public final @Nullable String libelle;

    public Unite(@NotNull String typename, int idUnite, @Nullable String libelle) {
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.idUnite = idUnite;
      this.libelle = libelle;
    }

    public int getIdUnite(){
      return idUnite;
    }

    public @Nullable String getLibelle(){
      return libelle;
    }

    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e(fields[0], typename);
          writer.a(fields[1], idUnite);
          writer.e(fields[2], libelle);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Unite) {
        Unite that = (Unite) o;
        return this.typename.equals(that.typename)
         && this.idUnite == that.idUnite
         && ((this.libelle == null) ? (that.libelle == null) : this.libelle.equals(that.libelle));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= idUnite;
        h *= 1000003;
        h ^= (libelle == null) ? 0 : libelle.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "LstUnite{"
          + "__typename=" + typename + ", "
          + "id_unite=" + idUnite + ", "
          + "libelle=" + libelle
          + "}";
      }
      return toString;
    }

    public static final class UniteMapper implements k.c.a.h.s.m_2<Unite> {
      @Override
      public Unite a(k.c.a.h.s.o_2 reader) {
        final String typename = reader.d(fields[0]);
        // A null id_unite in the response throws NullPointerException at intValue().
        final int idUnite = reader.c(fields[1]).intValue();
        final String libelle = reader.d(fields[2]);
        return new Unite(typename, idUnite, libelle);
      }
    }
  }

  /**
   * AxeProgramme details
   */
  public static class AxeProgramme {
    /**
     * Both ids are required ints; only libelle may be null.
     */
    public static final o_2[] fields = new o_2[] {
      o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.d("id_Axe", "id_Axe", null, false, Collections.emptyList()),
      o_2.d("id_programme", "id_programme", null, false, Collections.emptyList()),
      o_2.g("libelle", "libelle", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final int idAxe;

    public final int idProgramme;

    public final @Nullable String libelle;

    public AxeProgramme(@NotNull String typename, int idAxe, int idProgramme,
        @Nullable String libelle) {
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.idAxe = idAxe;
      this.idProgramme = idProgramme;
      this.libelle = libelle;
    }

    public int getIdAxe(){
      return idAxe;
    }

    public int getIDProgramme(){
      return idProgramme;
    }

    public @Nullable String getlibelle(){
      return libelle;
    }

    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e(fields[0], typename);
          writer.a(fields[1], idAxe);
          writer.a(fields[2], idProgramme);
          writer.e(fields[3], libelle);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AxeProgramme) {
        AxeProgramme that = (AxeProgramme) o;
        return this.typename.equals(that.typename)
         && this.idAxe == that.idAxe
         && this.idProgramme == that.idProgramme
         && ((this.libelle == null) ? (that.libelle == null) : this.libelle.equals(that.libelle));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // The ints are XORed in directly, so an id of 0 leaves h as it was after the preceding
        // multiplication.
        h ^= idAxe;
        h *= 1000003;
        h ^= idProgramme;
        h *= 1000003;
        h ^= (libelle == null) ? 0 : libelle.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "LstAxeProgramme{"
          + "__typename=" + typename + ", "
          + "id_Axe=" + idAxe + ", "
          + "id_programme=" + idProgramme + ", "
          + "libelle=" + libelle
          + "}";
      }
      return toString;
    }

    public static final class AxeProgrammeMapper implements k.c.a.h.s.m_2<AxeProgramme> {
      @Override
      public AxeProgramme a(k.c.a.h.s.o_2 reader) {
        final String typename = reader.d(fields[0]);
        // A null id_Axe or id_programme in the response throws NullPointerException at intValue().
        final int idAxe = reader.c(fields[1]).intValue();
        final int idProgramme = reader.c(fields[2]).intValue();
        final String libelle = reader.d(fields[3]);
        return new AxeProgramme(typename, idAxe, idProgramme, libelle);
      }
    }
  }
}
