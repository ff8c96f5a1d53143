package app.schedule;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.CustomType;
import app.graphql.type.DevoirsFilter;
import k.c.a.h.s.m_2;
import k.c.a.h.s.n_2;
import k.c.a.h.s.o_2;
import k.c.a.h.s.p_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is the query GetHomeworkSolution. For a DevoirsFilter it returns homework entries, each
 * with its corrections, their numeric resources and their documents. The nested classes mirror the
 * selection set in QUERY_DOCUMENT level by level.
 */
public final class GetHomeworkSolutionQuery implements k.c.a.h.m_2 {
    /**
     * The text is passed through k_2.a and is returned by e(). Field names here must match the
     * names used in each nested FIELDS array.
     */
    public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("query GetHomeworkSolution($filter: DevoirsFilter) {\n"
            + "  homeWork(where: $filter) {\n"
            + "    __typename\n"
            + "    devoirsCorrections {\n"
            + "      __typename\n"
            + "      dateModification\n"
            + "      description\n"
            + "      devoirsId\n"
            + "      id\n"
            + "      ressourcesNumeriques {\n"
            + "        __typename\n"
            + "        nomRessource\n"
            + "        uRL\n"
            + "      }\n"
            + "      documents {\n"
            + "        __typename\n"
            + "        correctionDevoirsId\n"
            + "        id\n"
            + "        nomDocument\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}");

    /**
     * This name matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
        @Override
        public String name() {
            return "GetHomeworkSolution";
        }
    };

    public final GetHomeworkSolutionQuery.Variables variables;

    /**
     * The filter argument is passed through r_2.b before Variables is built from it.
     */
    public GetHomeworkSolutionQuery(@NotNull k.c.a.h.h<DevoirsFilter> filter) {
        k.c.a.h.s.r_2.b(filter, "filter == null");
        variables = new GetHomeworkSolutionQuery.Variables(filter);
    }

    @Override
    public String b() {
        return "14970da5351023600ea43487e1c6da937bb56ca82ff999ea4a6baa2d7c8cedac";
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object f(k.c.a.h.k_2.a data) {
        // The cast fails with ClassCastException for any response type other than Data.
        Data result = (Data) data;
        // The return value of adapt is discarded. Only in-place changes made by adapt would reach
        // the caller.
        adapt(result);
        return result;
    }

    @Override
    public Variables g() {
        return variables;
    }

    @Override
    public k.c.a.h.l_2 name() {
        return OPERATION_NAME;
    }

    public Data adapt(Data data) {
        return data;
    }

    @NotNull
    @Override
    public k.c.a.h.s.h a(boolean withDataFields, boolean withPrettyPrinting,
            @NotNull k.c.a.h.q_2 scalarTypeAdapters) {
        return k.c.a.h.s.h.a(this, withDataFields, withPrettyPrinting, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public k.c.a.h.s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
        // This is the same as a(false, true, scalarTypeAdapters).
        return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
    }

    @Override public m_2<Data> c() {
        return new Data.DataMapper();
    }

    /**
     * Without setFilter, the query is built with the Builder's initial filter value.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * filter keeps k.c.a.h.h.a() until setFilter is called. setFilter also accepts null and
         * wraps it with k.c.a.h.h.b.
         */
        public k.c.a.h.h<DevoirsFilter> filter = k.c.a.h.h.a();

        public Builder setFilter(
                @Nullable DevoirsFilter filter) {
            this.filter = k.c.a.h.h.b(filter);
            return this;
        }

        public GetHomeworkSolutionQuery build() {
            return new GetHomeworkSolutionQuery(filter);
        }
    }

    /**
     * Variables holds the query input in two forms. valueMap is for c(), and the writer is
     * returned by b(). Both apply the same rule on filter.b.
     */
    public static final class Variables extends k.c.a.h.k_2.b {
        public final k.c.a.h.h<DevoirsFilter> filter;

        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(k.c.a.h.h<DevoirsFilter> filter) {
            this.filter = filter;
            // The filter key is added to valueMap only when filter.b is true. Otherwise the
            // variable is left out entirely, not sent as null.
            if (filter.b) {
                this.valueMap.put("filter", filter.a);
            }
        }

        @NotNull
        @Override
        public Map<String, Object> c() {
            // This is a read-only view over valueMap. Callers cannot change the variables through
            // it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public k.c.a.h.s.f b() {
            return new k.c.a.h.s.f() {
                @Override
                public void a(@NotNull k.c.a.h.s.g writer) {
                    // This follows the same rule as valueMap. If filter.b is false nothing is
                    // written. If filter.b is true but filter.a is null, an explicit null is
                    // written under "filter".
                    if (filter.b) {
                        writer.b("filter",
                                filter.a != null ? filter.a.a() : null);
                    }
                }
            };
        }
    }

    /**
     * Data is the response root. Its single field homeWork may be null.
     */
    public static class Data implements k.c.a.h.k_2.a {
        public static final k.c.a.h.o_2[] FIELDS;

        static {
            // homeWork(where: $filter)
            k.c.a.h.o_2[] fields = new k.c.a.h.o_2[1];
            // This builds the argument map for the field: "where" maps to {kind: Variable,
            // variableName: filter}. "filter" must match both $filter in QUERY_DOCUMENT and the
            // key used in Variables. Map capacities 1 and 2 equal the entry counts.
            k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(1);
            k.c.a.h.s.q_2 whereArgument = new k.c.a.h.s.q_2<>(2);
            whereArgument.b("kind", "Variable");
            whereArgument.b("variableName", "filter");
            arguments.b("where", whereArgument.a());
            // The boolean argument in every FIELDS entry is false exactly where the Java field is
            // @NotNull or a primitive int, and true where it is @Nullable. Keep the two in step
            // when changing a field.
            fields[0] = k.c.a.h.o_2.e("homeWork", "homeWork", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        @Nullable
        public final List<HomeWork> homeWork;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable List<HomeWork> homeWork) {
            this.homeWork = homeWork;
        }

        @Nullable
        public List<HomeWork> getHomeWork() {
            return this.homeWork;
        }

        @Override
        public n_2 a() {
            return new n_2() {
                @Override
                public void a(@NotNull p_2 writer) {
                    writer.g(FIELDS[0], homeWork, new p_2.b() {
                        @Override
                        public void a(List items, p_2.a listItemWriter) {
                            // A null element in homeWork would throw NullPointerException when its
                            // marshaller is requested.
                            for (HomeWork $item : (List<HomeWork>) items) {
                                listItemWriter.b($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Racing threads may each build the string. Every build gives the same text from the
            // same field values, so the last write wins harmlessly.
            if ($toString == null) {
                $toString = "Data{"
                        + "homeWork=" + homeWork
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            // A null o fails the instanceof test below, so equals returns false.
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.homeWork == null) ? (that.homeWork == null) : this.homeWork.equals(that.homeWork));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each field is folded in as h = h * 1000003 ^ fieldHash, and int overflow wraps
                // silently. A null homeWork gives 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (homeWork == null) ? 0 : homeWork.hashCode();
                // $hashCode is written before the volatile $hashCodeMemoized flag, so a thread
                // that sees the flag true also sees the stored hash. Swapping these two lines
                // would let another thread return 0 before the hash is stored.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements m_2<Data> {
            public final HomeWork.Mapper homeWorkFieldMapper = new HomeWork.Mapper();

            @Override
            public Data a(o_2 reader) {
                // Each list element is read through reader.d with the shared homeWorkFieldMapper.
                // The one mapper instance is reused for every item.
                final List<HomeWork> homeWork = reader.a(FIELDS[0], new o_2.b<HomeWork>() {
                    @Override
                    public HomeWork a(o_2.a reader) {
                        return reader.d(new o_2.c<HomeWork>() {
                            @Override
                            public HomeWork a(o_2 reader) {
                                return homeWorkFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new Data(homeWork);
            }
        }
    }

    /**
     * HomeWork is one homeWork entry. typename is required, and devoirsCorrections may be null.
     */
    public static class HomeWork {
        public static final k.c.a.h.o_2[] FIELDS = {
                k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                k.c.a.h.o_2.e("devoirsCorrections", "devoirsCorrections", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        @Nullable
        public final List<DevoirsCorrection> devoirsCorrections;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public HomeWork(@NotNull String typename,
                @Nullable List<DevoirsCorrection> devoirsCorrections) {
            // The typename check applies whether the object comes from the mapper or is built
            // directly.
            this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
            this.devoirsCorrections = devoirsCorrections;
        }

        @Nullable
        public List<DevoirsCorrection> getDevoirsCorrections() {
            return this.devoirsCorrections;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(@NotNull p_2 writer) {
                    writer.e(FIELDS[0], typename);
                    writer.g(FIELDS[1], devoirsCorrections, new p_2.b() {
                        @Override
                        public void a(List items, p_2.a listItemWriter) {
                            // A null element in devoirsCorrections would throw
                            // NullPointerException here.
                            for (DevoirsCorrection $item : (List<DevoirsCorrection>) items) {
                                listItemWriter.b($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "HomeWork{"
                        + "__typename=" + typename + ", "
                        + "devoirsCorrections=" + devoirsCorrections
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HomeWork) {
                HomeWork that = (HomeWork) o;
                return this.typename.equals(that.typename)
                        && ((this.devoirsCorrections == null) ? (that.devoirsCorrections == null) : this.devoirsCorrections.equals(that.devoirsCorrections));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With typename hash T and devoirsCorrections null, the result is (1000003 ^ T) *
            // 1000003, wrapped to int.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (devoirsCorrections == null) ? 0 : devoirsCorrections.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * A single DevoirsCorrection.Mapper is held and reused for every correction in the list.
         */
        public static final class Mapper implements m_2<HomeWork> {
            public final DevoirsCorrection.Mapper devoirsCorrectionFieldMapper = new DevoirsCorrection.Mapper();

            @Override
            public HomeWork a(o_2 reader) {
                // Fields are read in FIELDS order, and the result is passed to a constructor that
                // requires typename to be present.
                final String typename = reader.d(FIELDS[0]);
                final List<DevoirsCorrection> devoirsCorrections = reader.a(FIELDS[1], new o_2.b<DevoirsCorrection>() {
                    @Override
                    public DevoirsCorrection a(o_2.a reader) {
                        return reader.d(new o_2.c<DevoirsCorrection>() {
                            @Override
                            public DevoirsCorrection a(o_2 reader) {
                                return devoirsCorrectionFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new HomeWork(typename, devoirsCorrections);
            }
        }
    }

    /**
     * DevoirsCorrection is one correction with its resources and documents. dateModification is
     * the only custom-typed field.
     */
    public static class DevoirsCorrection {
        /**
         * The mapper and marshaller both address these entries by index, from 0 to 6. Reordering
         * or inserting entries requires updating every FIELDS[n] below.
         */
        public static final k.c.a.h.o_2[] FIELDS = {
                k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                k.c.a.h.o_2.b("dateModification", "dateModification", null, false, CustomType.DATETIME, Collections.emptyList()),
                k.c.a.h.o_2.g("description", "description", null, true, Collections.emptyList()),
                k.c.a.h.o_2.d("devoirsId", "devoirsId", null, false, Collections.emptyList()),
                k.c.a.h.o_2.d("id", "id", null, false, Collections.emptyList()),
                k.c.a.h.o_2.e("ressourcesNumeriques", "ressourcesNumeriques", null, true, Collections.emptyList()),
                k.c.a.h.o_2.e("documents", "documents", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        @NotNull
        public final Date dateModification;

        @Nullable
        public final String description;

        public final int devoirsId;

        public final int id;

        @Nullable
        public final List<RessourcesNumerique> ressourcesNumeriques;

        @Nullable
        public final List<Document> documents;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * typename and dateModification are passed through r_2.b with a message naming the field.
         * The remaining references are stored as given and may be null.
         */
        public DevoirsCorrection(@NotNull String typename, @NotNull Date dateModification,
                @Nullable String description, int devoirsId, int id,
                @Nullable List<RessourcesNumerique> ressourcesNumeriques,
                @Nullable List<Document> documents) {
            this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
            this.dateModification = k.c.a.h.s.r_2.b(dateModification, "dateModification == null");
            this.description = description;
            this.devoirsId = devoirsId;
            this.id = id;
            this.ressourcesNumeriques = ressourcesNumeriques;
            this.documents = documents;
        }

        @NotNull
        public Date getDateModification() {
            return this.dateModification;
        }

        @Nullable
        public String getDescription() {
            return this.description;
        }

        @Nullable
        public List<RessourcesNumerique> getRessourcesNumeriques() {
            return this.ressourcesNumeriques;
        }

        @Nullable
        public List<Document> getDocuments() {
            return this.documents;
        }

        public int getId() {
            return this.id;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(@NotNull p_2 writer) {
                    writer.e(FIELDS[0], typename);
                    // FIELDS[1] is the only entry built with o_2.b and CustomType.DATETIME. The
                    // cast to o_2.d depends on this entry staying at index 1.
                    writer.b((k.c.a.h.o_2.d) FIELDS[1], dateModification);
                    writer.e(FIELDS[2], description);
                    writer.a(FIELDS[3], devoirsId);
                    writer.a(FIELDS[4], id);
                    writer.g(FIELDS[5], ressourcesNumeriques, new p_2.b() {
                        @Override
                        public void a(List items, p_2.a listItemWriter) {
                            for (RessourcesNumerique $item : (List<RessourcesNumerique>) items) {
                                listItemWriter.b($item.marshaller());
                            }
                        }
                    });
                    writer.g(FIELDS[6], documents, new p_2.b() {
                        @Override
                        public void a(List items, p_2.a listItemWriter) {
                            for (Document $item : (List<Document>) items) {
                                listItemWriter.b($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "DevoirsCorrection{"
                        + "__typename=" + typename + ", "
                        + "dateModification=" + dateModification + ", "
                        + "description=" + description + ", "
                        + "devoirsId=" + devoirsId + ", "
                        + "id=" + id + ", "
                        + "ressourcesNumeriques=" + ressourcesNumeriques + ", "
                        + "documents=" + documents
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DevoirsCorrection) {
                DevoirsCorrection that = (DevoirsCorrection) o;
                return this.typename.equals(that.typename)
                        && this.dateModification.equals(that.dateModification)
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && this.devoirsId == that.devoirsId
                        && this.id == that.id
                        && ((this.ressourcesNumeriques == null) ? (that.ressourcesNumeriques == null) : this.ressourcesNumeriques.equals(that.ressourcesNumeriques))
                        && ((this.documents == null) ? (that.documents == null) : this.documents.equals(that.documents));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Fields are folded in the same order as FIELDS. devoirsId and id are mixed in
            // directly as int values, and each null reference contributes 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= dateModification.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= devoirsId;
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= (ressourcesNumeriques == null) ? 0 : ressourcesNumeriques.hashCode();
                h *= 1000003;
                h ^= (documents == null) ? 0 : documents.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Child mappers are created once per Mapper and shared across all list items.
         */
        public static final class Mapper implements m_2<DevoirsCorrection> {
            public final RessourcesNumerique.Mapper ressourcesNumeriqueFieldMapper = new RessourcesNumerique.Mapper();

            public final Document.Mapper documentFieldMapper = new Document.Mapper();

            @Override
            public DevoirsCorrection a(o_2 reader) {
                // Only typename and dateModification pass through r_2.b in the constructor.
                // description and both lists are stored as read and may be null.
                final String typename = reader.d(FIELDS[0]);
                // The same index and cast as in the marshaller apply here. The value arrives as a
                // Date, which the constructor then requires to be present.
                final Date dateModification = reader.b((k.c.a.h.o_2.d) FIELDS[1]);
                final String description = reader.d(FIELDS[2]);
                // devoirsId and id are primitive ints, so they cannot carry null into the object.
                final int devoirsId = reader.c(FIELDS[3]);
                final int id = reader.c(FIELDS[4]);
                final List<RessourcesNumerique> ressourcesNumeriques = reader.a(FIELDS[5], new o_2.b<RessourcesNumerique>() {
                    @Override
                    public RessourcesNumerique a(o_2.a reader) {
                        return reader.d(new o_2.c<RessourcesNumerique>() {
                            @Override
                            public RessourcesNumerique a(o_2 reader) {
                                return ressourcesNumeriqueFieldMapper.a(reader);
                            }
                        });
                    }
                });
                // documents is read after ressourcesNumeriques, in FIELDS order at index 6.
                final List<Document> documents = reader.a(FIELDS[6], new o_2.b<Document>() {
                    @Override
                    public Document a(o_2.a reader) {
                        return reader.d(new o_2.c<Document>() {
                            @Override
                            public Document a(o_2 reader) {
                                return documentFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new DevoirsCorrection(typename, dateModification, description, devoirsId, id, ressourcesNumeriques, documents);
            }
        }
    }

    /**
     * RessourcesNumerique holds the fields selected under ressourcesNumeriques. nomRessource and
     * url may be null.
     */
    public static class RessourcesNumerique {
        public static final k.c.a.h.o_2[] FIELDS = {
                k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                k.c.a.h.o_2.g("nomRessource", "nomRessource", null, true, Collections.emptyList()),
                k.c.a.h.o_2.g("uRL", "uRL", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        @Nullable
        public final String nomRessource;

        /**
         * The field is named url, but its FIELDS entry and the query use uRL.
         */
        @Nullable
        public final String url;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public RessourcesNumerique(@NotNull String typename, @Nullable String nomRessource,
                @Nullable String url) {
            this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
            this.nomRessource = nomRessource;
            this.url = url;
        }

        @Nullable
        public String getNomRessource() {
            return this.nomRessource;
        }

        @Nullable
        public String getUrl() {
            return this.url;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(@NotNull p_2 writer) {
                    writer.e(FIELDS[0], typename);
                    writer.e(FIELDS[1], nomRessource);
                    writer.e(FIELDS[2], url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "RessourcesNumerique{"
                        + "__typename=" + typename + ", "
                        + "nomRessource=" + nomRessource + ", "
                        + "uRL=" + url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RessourcesNumerique) {
                RessourcesNumerique that = (RessourcesNumerique) o;
                return this.typename.equals(that.typename)
                        && ((this.nomRessource == null) ? (that.nomRessource == null) : this.nomRessource.equals(that.nomRessource))
                        && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The fields are folded in order: typename, nomRessource, url. A null contributes 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (nomRessource == null) ? 0 : nomRessource.hashCode();
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements m_2<RessourcesNumerique> {
            @Override
            public RessourcesNumerique a(o_2 reader) {
                final String typename = reader.d(FIELDS[0]);
                final String nomRessource = reader.d(FIELDS[1]);
                final String url = reader.d(FIELDS[2]);
                return new RessourcesNumerique(typename, nomRessource, url);
            }
        }
    }

    /**
     * Document holds the fields selected under documents. correctionDevoirsId and id are primitive
     * ints, and nomDocument may be null.
     */
    public static class Document {
        public static final k.c.a.h.o_2[] FIELDS = {
                k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                k.c.a.h.o_2.d("correctionDevoirsId", "correctionDevoirsId", null, false, Collections.emptyList()),
                k.c.a.h.o_2.d("id", "id", null, false, Collections.emptyList()),
                k.c.a.h.o_2.g("nomDocument", "nomDocument", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        public final int correctionDevoirsId;

        public final int id;

        @Nullable
        public final String nomDocument;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Document(@NotNull String typename, int correctionDevoirsId, int id,
                @Nullable String nomDocument) {
            this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
            this.correctionDevoirsId = correctionDevoirsId;
            this.id = id;
            this.nomDocument = nomDocument;
        }

        public int getCorrectionDevoirsId() {
            return this.correctionDevoirsId;
        }

        public int getId() {
            return this.id;
        }

        @Nullable
        public String getNomDocument() {
            return this.nomDocument;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(@NotNull p_2 writer) {
                    // Writes follow the same index order that the Mapper reads.
                    writer.e(FIELDS[0], typename);
                    writer.a(FIELDS[1], correctionDevoirsId);
                    writer.a(FIELDS[2], id);
                    writer.e(FIELDS[3], nomDocument);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Document{"
                        + "__typename=" + typename + ", "
                        + "correctionDevoirsId=" + correctionDevoirsId + ", "
                        + "id=" + id + ", "
                        + "nomDocument=" + nomDocument
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Document) {
                Document that = (Document) o;
                return this.typename.equals(that.typename)
                        && this.correctionDevoirsId == that.correctionDevoirsId
                        && this.id == that.id
                        && ((this.nomDocument == null) ? (that.nomDocument == null) : this.nomDocument.equals(that.nomDocument));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For typename hash T, correctionDevoirsId c, id i and a null nomDocument, the result
            // is ((((1000003 ^ T) * 1000003 ^ c) * 1000003 ^ i) * 1000003), wrapped to int.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= correctionDevoirsId;
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= (nomDocument == null) ? 0 : nomDocument.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements m_2<Document> {
            @Override
            public Document a(o_2 reader) {
                // Reads follow FIELDS order, indices 0 to 3, matching the marshaller's writes.
                final String typename = reader.d(FIELDS[0]);
                final int correctionDevoirsId = reader.c(FIELDS[1]);
                final int id = reader.c(FIELDS[2]);
                final String nomDocument = reader.d(FIELDS[3]);
                return new Document(typename, correctionDevoirsId, id, nomDocument);
            }
        }
    }
}
