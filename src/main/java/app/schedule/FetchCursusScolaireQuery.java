package app.schedule;

import app.graphql.type.CustomType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import k.c.a.h.h;
import k.c.a.h.l_2;
import k.c.a.h.o_2;
import k.c.a.h.q_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import k.c.a.h.s.m_2;
import k.c.a.h.s.n_2;
import k.c.a.h.s.p_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Query FetchCursusScolaire sends $idEleves as an optional list of Int. It maps the cursusScolaire
 * response into nested Data, CursusScolaire, CursusCycle and Niveaux objects.
 */
public final class FetchCursusScolaireQuery implements k.c.a.h.m_2 {
  /**
   * Field names and nesting here must match the FIELDS arrays of Data, CursusScolaire, CursusCycle
   * and Niveaux, which read and write the response by those names.
   */
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a(
    "query FetchCursusScolaire($idEleves : [Int!]) {\n"
        + "  cursusScolaire(idEleves:$idEleves) {\n"
        + "    __typename\n"
        + "    idElve\n"
        + "    cursusCycle {\n"
        + "      __typename\n"
        + "      cycleAr\n"
        + "      cycleFr\n"
        + "      niveaux {\n"
        + "        __typename\n"
        + "        anneeScolaire\n"
        + "        cdEtab\n"
        + "        etabFr\n"
        + "        etabAr\n"
        + "        idanneeScolaire\n"
        + "        idClasse\n"
        + "        idResultat\n"
        + "        moyenneGen\n"
        + "        nbrEleves\n"
        + "        nefstat\n"
        + "        nefstatAr\n"
        + "        nefstatFr\n"
        + "        resultatAr\n"
        + "        resultatFr\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * This name must stay equal to the operation name in QUERY_DOCUMENT.
   */
  public static final l_2 OPERATION_NAME = new l_2() {
    @Override
    public String name() {
      return "FetchCursusScolaire";
    }
  };

  public final Variables variables;

  /**
   * The variables are fixed at construction and cannot change afterwards.
   */
  public FetchCursusScolaireQuery(@NotNull h<List<Integer>> idEleves) {
    k.c.a.h.s.r_2.b(idEleves, "idEleves == null");
    variables = new Variables(idEleves);
  }

  @Override
  public String b() {
    return "c8479fd44bbcf4b92dff68d05a60c4954c4859e0e074d8a5c32ea4e119800ef8";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object f(k.c.a.h.k_2.a data) {
    // Only Data is accepted here. Any other k_2.a implementation throws ClassCastException at the
    // cast.
    return wrapData((Data) data);
  }

  /**
   * This returns its argument unchanged.
   */
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables g() {
    return variables;
  }

  @Override
  public m_2<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public s.h a(final boolean optimistic, final boolean expose,
      @NotNull q_2 scalarTypeAdapters) {
    return k.c.a.h.s.h.a(this, optimistic, expose, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public s.h d(@NotNull q_2 scalarTypeAdapters) {
    // This is the same as a(false, true, scalarTypeAdapters).
    return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The builder starts from h.a(), so build() works even if setIdEleves is never called.
     */
    public h<List<Integer>> idEleves = h.a();

    /**
     * Any call replaces the default from h.a(), including a call with null, since null is passed
     * to h.b and not skipped.
     */
    public Builder setIdEleves(@Nullable List<Integer> idEleves) {
      this.idEleves = h.b(idEleves);
      return this;
    }

    public FetchCursusScolaireQuery build() {
      return new FetchCursusScolaireQuery(idEleves);
    }
  }

  public static final class Variables extends k.c.a.h.k_2.b {
    public final h<List<Integer>> idElevesInput;

    /**
     * The map is transient, so it is skipped by Java serialization. LinkedHashMap keeps entries in
     * the order they were put.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(h<List<Integer>> idElevesInput) {
      this.idElevesInput = idElevesInput;
      // This follows the same rule as the writer in b(): the map gets an idEleves entry only when
      // flag b is set. An unset value leaves c() empty, while a set null gives a key mapped to
      // null.
      if (idElevesInput.b) {
        valueMap.put("idEleves", idElevesInput.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, and writes through it throw UnsupportedOperationException.
      // valueMap itself is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f b() {
      return new f() {
        @Override
        public void a(g writer) {
          // Flag b tells "not given" apart from "given as null". When b is unset, the idEleves key
          // is left out. When b is set with a null list, an explicit null is written. Otherwise
          // each Integer is written in list order.
          if (Variables.this.idElevesInput.b) {
            writer.c("idEleves", Variables.this.idElevesInput.a != null ? new g.b() {
              @Override
              public void a(g.a listItemWriter) {
                for (final Integer $item : Variables.this.idElevesInput.a) {
                  listItemWriter.a($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements k.c.a.h.k_2.a {
    public static final o_2[] FIELDS;

    static {
      // This builds the argument map for cursusScolaire. The "kind"/"variableName" pair marks
      // idEleves as a reference to the $idEleves variable rather than a literal value, matching
      // cursusScolaire(idEleves:$idEleves) in QUERY_DOCUMENT.
      k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(1);
      k.c.a.h.s.q_2 idElevesArgument = new k.c.a.h.s.q_2<>(2);
      idElevesArgument.b("kind", "Variable");
      idElevesArgument.b("variableName", "idEleves");
      arguments.b("idEleves", idElevesArgument.a());
      // This is the single root field, and it is declared nullable. DataMapper and the marshaller
      // both address it as FIELDS[0].
      FIELDS = new o_2[] {
        o_2.e("cursusScolaire", "cursusScolaire", arguments.a(), true, Collections.emptyList())
      };
    }

    public final @Nullable List<CursusScolaire> cursusScolaire;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Data(@Nullable List<CursusScolaire> cursusScolaire) {
      this.cursusScolaire = cursusScolaire;
    }

    /**
     * Cursus scolaire
     */
    public @Nullable List<CursusScolaire> cursusScolaire() {
      return this.cursusScolaire;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(final p_2 marshaller) {
          // The raw List in the callback is the list passed here, which is why the unchecked cast
          // below holds. Each item writes itself through its own marshaller.
          marshaller.g(FIELDS[0], Data.this.cursusScolaire, new p_2.b() {
            @Override
            public void a(List value, p_2.a listItemWriter) {
              for (CursusScolaire $item : (List<CursusScolaire>) value) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on first use and reused afterwards. Threads racing here may each build
      // an equal string, and the last write wins.
      if (this.toStringCache == null) {
        this.toStringCache = "Data{"
          + "cursusScolaire=" + this.cursusScolaire
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.cursusScolaire == null) ? (that.cursusScolaire == null) : this.cursusScolaire.equals(that.cursusScolaire));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and then cached. The fields are final, but the lists are stored
      // by reference, so a caller that mutates a list after construction leaves this cache and
      // toStringCache stale. hashCodeCache is written before the volatile hashCodeComputed flag,
      // so a thread that sees the flag as true also sees the value. Two threads racing on the
      // first call both compute the same number.
      if (!this.hashCodeComputed) {
        int h = 1;
        // Worked example with cursusScolaire null: h = 1 * 1000003 = 1000003, and XOR with 0
        // leaves 1000003.
        h *= 1000003;
        h ^= (this.cursusScolaire == null) ? 0 : this.cursusScolaire.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public static final class DataMapper implements m_2<Data> {
      public final CursusScolaire.CursusScolaireMapper cursusScolaireMapper = new CursusScolaire.CursusScolaireMapper();

      @Override
      public Data a(k.c.a.h.s.o_2 reader) {
        // Each list element is read as a nested object and handed to the one cursusScolaireMapper.
        // Mappers keep no per-call state, so a single instance serves every item.
        final List<CursusScolaire> cursusScolaire = reader.a(FIELDS[0], new k.c.a.h.s.o_2.b<CursusScolaire>() {
          @Override
          public CursusScolaire a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<CursusScolaire>() {
              @Override
              public CursusScolaire a(k.c.a.h.s.o_2 reader) {
                return cursusScolaireMapper.a(reader);
              }
            });
          }
        });
        return new Data(cursusScolaire);
      }
    }
  }

  /**
   * Cursus scolaire
   */
  public static class CursusScolaire {
    /**
     * The marshaller and CursusScolaireMapper address these entries by index. idElve is declared
     * non-null and kept as an int.
     */
    public static final o_2[] FIELDS = new o_2[] {
      o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.d("idElve", "idElve", null, false, Collections.emptyList()),
      o_2.e("cursusCycle", "cursusCycle", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final int idElve;

    public final @Nullable List<CursusCycle> cursusCycle;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * The cursusCycle list is stored as given, so later changes to it show through the cached
     * toString and hashCode.
     */
    public CursusScolaire(@NotNull String typename, int idElve, @Nullable List<CursusCycle> cursusCycle) {
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.idElve = idElve;
      this.cursusCycle = cursusCycle;
    }

    public int idElve() {
      return this.idElve;
    }

    /**
     * Cursus cycle
     */
    public @Nullable List<CursusCycle> cursusCycle() {
      return this.cursusCycle;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.e(FIELDS[0], CursusScolaire.this.typename);
          writer.a(FIELDS[1], CursusScolaire.this.idElve);
          writer.g(FIELDS[2], CursusScolaire.this.cursusCycle, new p_2.b() {
            @Override
            public void a(List value, p_2.a listItemWriter) {
              for (CursusCycle $item : (List<CursusCycle>) value) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "CursusScolaire{"
          + "__typename=" + this.typename + ", "
          + "idElve=" + this.idElve + ", "
          + "cursusCycle=" + this.cursusCycle
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CursusScolaire) {
        CursusScolaire that = (CursusScolaire) o;
        return this.typename.equals(that.typename)
         && this.idElve == that.idElve
         && ((this.cursusCycle == null) ? (that.cursusCycle == null) : this.cursusCycle.equals(that.cursusCycle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, and int overflow wraps without
        // error. A null reference adds 0, and an int field adds its own value, so idElve 5 XORs in
        // 5.
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.idElve;
        h *= 1000003;
        h ^= (this.cursusCycle == null) ? 0 : this.cursusCycle.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public static final class CursusScolaireMapper implements m_2<CursusScolaire> {
      public final CursusCycle.CursusCycleMapper cursusCycleMapper = new CursusCycle.CursusCycleMapper();

      @Override
      public CursusScolaire a(k.c.a.h.s.o_2 reader) {
        final String typename = reader.d(FIELDS[0]);
        final int idElve = reader.c(FIELDS[1]);
        final List<CursusCycle> cursusCycle = reader.a(FIELDS[2], new k.c.a.h.s.o_2.b<CursusCycle>() {
          @Override
          public CursusCycle a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<CursusCycle>() {
              @Override
              public CursusCycle a(k.c.a.h.s.o_2 reader) {
                return cursusCycleMapper.a(reader);
              }
            });
          }
        });
        return new CursusScolaire(typename, idElve, cursusCycle);
      }
    }
  }

  /**
   * Cursus cycle
   */
  public static class CursusCycle {
    /**
     * The marshaller and CursusCycleMapper address these entries by index. cycleAr, cycleFr and
     * niveaux may be null.
     */
    public static final o_2[] FIELDS = new o_2[] {
      o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.g("cycleAr", "cycleAr", null, true, Collections.emptyList()),
      o_2.g("cycleFr", "cycleFr", null, true, Collections.emptyList()),
      o_2.e("niveaux", "niveaux", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final @Nullable String cycleAr;

    public final @Nullable String cycleFr;

    public final @Nullable List<Niveaux> niveaux;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public CursusCycle(@NotNull String typename, @Nullable String cycleAr, @Nullable String cycleFr,
        @Nullable List<Niveaux> niveaux) {
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.cycleAr = cycleAr;
      this.cycleFr = cycleFr;
      this.niveaux = niveaux;
    }

    /**
     * Cycle arabe
     */
    public @Nullable String cycleAr() {
      return this.cycleAr;
    }

    /**
     * Cycle français
     */
    public @Nullable String cycleFr() {
      return this.cycleFr;
    }

    /**
     * Niveaux
     */
    public @Nullable List<Niveaux> niveaux() {
      return this.niveaux;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.e(FIELDS[0], CursusCycle.this.typename);
          writer.e(FIELDS[1], CursusCycle.this.cycleAr);
          writer.e(FIELDS[2], CursusCycle.this.cycleFr);
          writer.g(FIELDS[3], CursusCycle.this.niveaux, new p_2.b() {
            @Override
            public void a(List value, p_2.a listItemWriter) {
              for (Niveaux $item : (List<Niveaux>) value) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "CursusCycle{"
          + "__typename=" + this.typename + ", "
          + "cycleAr=" + this.cycleAr + ", "
          + "cycleFr=" + this.cycleFr + ", "
          + "niveaux=" + this.niveaux
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CursusCycle) {
        CursusCycle that = (CursusCycle) o;
        return this.typename.equals(that.typename)
         && ((this.cycleAr == null) ? (that.cycleAr == null) : this.cycleAr.equals(that.cycleAr))
         && ((this.cycleFr == null) ? (that.cycleFr == null) : this.cycleFr.equals(that.cycleFr))
         && ((this.niveaux == null) ? (that.niveaux == null) : this.niveaux.equals(that.niveaux));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.cycleAr == null) ? 0 : this.cycleAr.hashCode();
        h *= 1000003;
        h ^= (this.cycleFr == null) ? 0 : this.cycleFr.hashCode();
        h *= 1000003;
        h ^= (this.niveaux == null) ? 0 : this.niveaux.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public static final class CursusCycleMapper implements m_2<CursusCycle> {
      public final Niveaux.NiveauxMapper niveauxMapper = new Niveaux.NiveauxMapper();

      @Override
      public CursusCycle a(k.c.a.h.s.o_2 reader) {
        final String typename = reader.d(FIELDS[0]);
        final String cycleAr = reader.d(FIELDS[1]);
        final String cycleFr = reader.d(FIELDS[2]);
        // Each niveaux element is built by the one niveauxMapper. A null list stays null in the
        // resulting CursusCycle.
        final List<Niveaux> niveaux = reader.a(FIELDS[3], new k.c.a.h.s.o_2.b<Niveaux>() {
          @Override
          public Niveaux a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<Niveaux>() {
              @Override
              public Niveaux a(k.c.a.h.s.o_2 reader) {
                return niveauxMapper.a(reader);
              }
            });
          }
        });
        return new CursusCycle(typename, cycleAr, cycleFr, niveaux);
      }
    }
  }

  /**
   * Niveaux
   */
  public static class Niveaux {
    /**
     * Marshaller and NiveauxMapper read these entries by index, FIELDS[0] to FIELDS[14], so the
     * order must follow the niveaux selection in QUERY_DOCUMENT, and a reorder must change both
     * users at once. Index 6 is also cast to o_2.d, which holds only while that entry is built
     * with o_2.b and CustomType.UUID.
     */
    public static final o_2[] FIELDS = new o_2[] {
      o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.g("anneeScolaire", "anneeScolaire", null, true, Collections.emptyList()),
      o_2.g("cdEtab", "cdEtab", null, true, Collections.emptyList()),
      o_2.g("etabFr", "etabFr", null, true, Collections.emptyList()),
      o_2.g("etabAr", "etabAr", null, true, Collections.emptyList()),
      o_2.d("idanneeScolaire", "idanneeScolaire", null, false, Collections.emptyList()),
      o_2.b("idClasse", "idClasse", null, true, CustomType.UUID, Collections.emptyList()),
      o_2.d("idResultat", "idResultat", null, true, Collections.emptyList()),
      o_2.c("moyenneGen", "moyenneGen", null, true, Collections.emptyList()),
      o_2.d("nbrEleves", "nbrEleves", null, false, Collections.emptyList()),
      o_2.g("nefstat", "nefstat", null, true, Collections.emptyList()),
      o_2.g("nefstatAr", "nefstatAr", null, true, Collections.emptyList()),
      o_2.g("nefstatFr", "nefstatFr", null, true, Collections.emptyList()),
      o_2.g("resultatAr", "resultatAr", null, true, Collections.emptyList()),
      o_2.g("resultatFr", "resultatFr", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final @Nullable String anneeScolaire;

    public final @Nullable String cdEtab;

    public final @Nullable String etabFr;

    public final @Nullable String etabAr;

    public final int idanneeScolaire;

    public final @Nullable String idClasse;

    public final @Nullable Integer idResultat;

    public final @Nullable Double moyenneGen;

    public final int nbrEleves;

    public final @Nullable String nefstat;

    public final @Nullable String nefstatAr;

    public final @Nullable String nefstatFr;

    public final @Nullable String resultatAr;

    public final @Nullable String resultatFr;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Niveaux(@NotNull String typename, @Nullable String anneeScolaire, @Nullable String cdEtab,
        @Nullable String etabFr, @Nullable String etabAr, int idanneeScolaire, @Nullable String idClasse,
        @Nullable Integer idResultat, @Nullable Double moyenneGen, int nbrEleves, @Nullable String nefstat,
        @Nullable String nefstatAr, @Nullable String nefstatFr, @Nullable String resultatAr,
        @Nullable String resultatFr) {
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.anneeScolaire = anneeScolaire;
      this.cdEtab = cdEtab;
      this.etabFr = etabFr;
      this.etabAr = etabAr;
      this.idanneeScolaire = idanneeScolaire;
      this.idClasse = idClasse;
      this.idResultat = idResultat;
      this.moyenneGen = moyenneGen;
      this.nbrEleves = nbrEleves;
      this.nefstat = nefstat;
      this.nefstatAr = nefstatAr;
      this.nefstatFr = nefstatFr;
      this.resultatAr = resultatAr;
      this.resultatFr = resultatFr;
    }

    /**
     * Ann&#233;e scolaire
     */
    public @Nullable String anneeScolaire() {
      return this.anneeScolaire;
    }

    /**
     * Code &#233;tablissement
     */
    public @Nullable String cdEtab() {
      return this.cdEtab;
    }

    /**
     * Nom &#233;tablissement en fran&#231;ais
     */
    public @Nullable String etabFr() {
      return this.etabFr;
    }

    /**
     * Nom &#233;tablissement en arabe
     */
    public @Nullable String etabAr() {
      return this.etabAr;
    }

    /**
     * Id ann&#233;e scolaire
     */
    public int idanneeScolaire() {
      return this.idanneeScolaire;
    }

    /**
     * Id classe
     */
    public @Nullable String idClasse() {
      return this.idClasse;
    }

    public @Nullable Integer idResultat() {
      return this.idResultat;
    }

    /**
     * Moyenne g&#233;n&#233;rale
     */
    public @Nullable Double moyenneGen() {
      return this.moyenneGen;
    }

    /**
     * Nombre des &#233;l&#232;ves
     */
    public int nbrEleves() {
      return this.nbrEleves;
    }

    public @Nullable String nefstat() {
      return this.nefstat;
    }

    public @Nullable String nefstatAr() {
      return this.nefstatAr;
    }

    public @Nullable String nefstatFr() {
      return this.nefstatFr;
    }

    /**
     * Resultat en arabe
     */
    public @Nullable String resultatAr() {
      return this.resultatAr;
    }

    /**
     * Resultat en francais
     */
    public @Nullable String resultatFr() {
      return this.resultatFr;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.e(FIELDS[0], Niveaux.this.typename);
          writer.e(FIELDS[1], Niveaux.this.anneeScolaire);
          writer.e(FIELDS[2], Niveaux.this.cdEtab);
          writer.e(FIELDS[3], Niveaux.this.etabFr);
          writer.e(FIELDS[4], Niveaux.this.etabAr);
          writer.a(FIELDS[5], Niveaux.this.idanneeScolaire);
          // The cast to o_2.d matches the entry at index 6 built with CustomType.UUID. Moving that
          // entry makes this cast fail.
          writer.b((o_2.d) FIELDS[6], Niveaux.this.idClasse);
          writer.a(FIELDS[7], Niveaux.this.idResultat);
          writer.f(FIELDS[8], Niveaux.this.moyenneGen);
          writer.a(FIELDS[9], Niveaux.this.nbrEleves);
          writer.e(FIELDS[10], Niveaux.this.nefstat);
          writer.e(FIELDS[11], Niveaux.this.nefstatAr);
          writer.e(FIELDS[12], Niveaux.this.nefstatFr);
          writer.e(FIELDS[13], Niveaux.this.resultatAr);
          writer.e(FIELDS[14], Niveaux.this.resultatFr);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Niveaux{"
          + "__typename=" + this.typename + ", "
          + "anneeScolaire=" + this.anneeScolaire + ", "
          + "cdEtab=" + this.cdEtab + ", "
          + "etabFr=" + this.etabFr + ", "
          + "etabAr=" + this.etabAr + ", "
          + "idanneeScolaire=" + this.idanneeScolaire + ", "
          + "idClasse=" + this.idClasse + ", "
          + "idResultat=" + this.idResultat + ", "
          + "moyenneGen=" + this.moyenneGen + ", "
          + "nbrEleves=" + this.nbrEleves + ", "
          + "nefstat=" + this.nefstat + ", "
          + "nefstatAr=" + this.nefstatAr + ", "
          + "nefstatFr=" + this.nefstatFr + ", "
          + "resultatAr=" + this.resultatAr + ", "
          + "resultatFr=" + this.resultatFr
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Niveaux) {
        Niveaux that = (Niveaux) o;
        // moyenneGen is compared with Double.equals, so two NaN values count as equal and 0.0
        // differs from -0.0. hashCode uses Double.hashCode, which agrees with this.
        return this.typename.equals(that.typename)
         && ((this.anneeScolaire == null) ? (that.anneeScolaire == null) : this.anneeScolaire.equals(that.anneeScolaire))
         && ((this.cdEtab == null) ? (that.cdEtab == null) : this.cdEtab.equals(that.cdEtab))
         && ((this.etabFr == null) ? (that.etabFr == null) : this.etabFr.equals(that.etabFr))
         && ((this.etabAr == null) ? (that.etabAr == null) : this.etabAr.equals(that.etabAr))
         && this.idanneeScolaire == that.idanneeScolaire
         && ((this.idClasse == null) ? (that.idClasse == null) : this.idClasse.equals(that.idClasse))
         && ((this.idResultat == null) ? (that.idResultat == null) : this.idResultat.equals(that.idResultat))
         && ((this.moyenneGen == null) ? (that.moyenneGen == null) : this.moyenneGen.equals(that.moyenneGen))
         && this.nbrEleves == that.nbrEleves
         && ((this.nefstat == null) ? (that.nefstat == null) : this.nefstat.equals(that.nefstat))
         && ((this.nefstatAr == null) ? (that.nefstatAr == null) : this.nefstatAr.equals(that.nefstatAr))
         && ((this.nefstatFr == null) ? (that.nefstatFr == null) : this.nefstatFr.equals(that.nefstatFr))
         && ((this.resultatAr == null) ? (that.resultatAr == null) : this.resultatAr.equals(that.resultatAr))
         && ((this.resultatFr == null) ? (that.resultatFr == null) : this.resultatFr.equals(that.resultatFr));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.anneeScolaire == null) ? 0 : this.anneeScolaire.hashCode();
        h *= 1000003;
        h ^= (this.cdEtab == null) ? 0 : this.cdEtab.hashCode();
        h *= 1000003;
        h ^= (this.etabFr == null) ? 0 : this.etabFr.hashCode();
        h *= 1000003;
        h ^= (this.etabAr == null) ? 0 : this.etabAr.hashCode();
        h *= 1000003;
        h ^= this.idanneeScolaire;
        h *= 1000003;
        h ^= (this.idClasse == null) ? 0 : this.idClasse.hashCode();
        h *= 1000003;
        h ^= (this.idResultat == null) ? 0 : this.idResultat.hashCode();
        h *= 1000003;
        h ^= (this.moyenneGen == null) ? 0 : this.moyenneGen.hashCode();
        h *= 1000003;
        h ^= this.nbrEleves;
        h *= 1000003;
        h ^= (this.nefstat == null) ? 0 : this.nefstat.hashCode();
        h *= 1000003;
        h ^= (this.nefstatAr == null) ? 0 : this.nefstatAr.hashCode();
        h *= 1000003;
        h ^= (this.nefstatFr == null) ? 0 : this.nefstatFr.hashCode();
        h *= 1000003;
        h ^= (this.resultatAr == null) ? 0 : this.resultatAr.hashCode();
        h *= 1000003;
        h ^= (this.resultatFr == null) ? 0 : this.resultatFr.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public static final class NiveauxMapper implements m_2<Niveaux> {
      @Override
      public Niveaux a(k.c.a.h.s.o_2 reader) {
        final String typename = reader.d(FIELDS[0]);
        final String anneeScolaire = reader.d(FIELDS[1]);
        final String cdEtab = reader.d(FIELDS[2]);
        final String etabFr = reader.d(FIELDS[3]);
        final String etabAr = reader.d(FIELDS[4]);
        // idanneeScolaire and nbrEleves are declared non-null in FIELDS and kept as int.
        // idResultat is nullable and stays an Integer, so an absent value remains null.
        final int idanneeScolaire = reader.c(FIELDS[5]);
        // idClasse is read through the CustomType.UUID scalar and cast to String. If the scalar
        // adapter gives back any other type, this cast throws ClassCastException.
        final String idClasse = (String) reader.b((o_2.d) FIELDS[6]);
        final Integer idResultat = reader.c(FIELDS[7]);
        final Double moyenneGen = reader.g(FIELDS[8]);
        final int nbrEleves = reader.c(FIELDS[9]);
        final String nefstat = reader.d(FIELDS[10]);
        final String nefstatAr = reader.d(FIELDS[11]);
        final String nefstatFr = reader.d(FIELDS[12]);
        final String resultatAr = reader.d(FIELDS[13]);
        final String resultatFr = reader.d(FIELDS[14]);
        return new Niveaux(typename, anneeScolaire, cdEtab, etabFr, etabAr, idanneeScolaire, idClasse, idResultat, moyenneGen, nbrEleves, nefstat, nefstatAr, nefstatFr, resultatAr, resultatFr);
      }
    }
  }
}
