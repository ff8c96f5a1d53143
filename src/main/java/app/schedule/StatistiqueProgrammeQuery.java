package app.schedule;

import app.graphql.type.CustomType;
import app.graphql.type.SubjectNefstatInfo;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Ties the query text to its variables and to the mapper for its response.
 */
public final class StatistiqueProgrammeQuery implements k.c.a.h.m_2 {
    /**
     * $classes and lstClasses here must match the "classes" key in Variables and the argument
     * built in Data's static block. Renaming one means changing all three together.
     */
    public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("query statistiqueProgramme($classes: [ClasseSuiviProgrammeInput]!) {\n  statistiqueProgramme(lstClasses: $classes) {\n    __typename\n    idclasse\n    pourcent\n  }\n}");
    public static final k.c.a.h.l_2 OPERATION = new k.c.a.h.l_2() {
        @Override
        public String name() {
            return "statistiqueProgramme";
        }
    };
    /**
     * Created once in the constructor, and g returns this same instance.
     */
    public final Variables variables;

    public static class StatistiqueProgramme {
        /**
         * marshaller and StatistiqueProgrammeMapper both use indices 0 to 2, so the order here
         * must match them.
         */
        public static final k.c.a.h.o_2[] FIELDS = {k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()), k.c.a.h.o_2.b("idclasse", "idclasse", null, false, CustomType.UUID, Collections.emptyList()), k.c.a.h.o_2.d("pourcent", "pourcent", null, true, Collections.emptyList())};
        @Nullable
        public final Integer percent;
        @NotNull
        public final String idClasse;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;
        @NotNull
        public final String typename;
        public transient volatile int hashCode;

        /**
         * percent may be null, while typename and idClasse go through a check whose message names
         * each field.
         */
        public StatistiqueProgramme(@NotNull String typename, @NotNull String idClasse, @Nullable Integer percent) {
            this.typename = (String) k.c.a.h.s.r_2.b(typename, "__typename == null");
            this.idClasse = (String) k.c.a.h.s.r_2.b(idClasse, "idclasse == null");
            this.percent = percent;
        }

        @NotNull
        public String getIdClasse() {
            return this.idClasse;
        }

        public k.c.a.h.s.n_2 marshaller() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(k.c.a.h.s.p_2 writer) {
                    writer.e(StatistiqueProgramme.FIELDS[0], StatistiqueProgramme.this.typename);
                    writer.b((k.c.a.h.o_2.d) StatistiqueProgramme.FIELDS[1], StatistiqueProgramme.this.idClasse);
                    writer.a(StatistiqueProgramme.FIELDS[2], StatistiqueProgramme.this.percent);
                }
            };
        }

        @Nullable
        public Integer getPercent() {
            return this.percent;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            boolean equal = false;
            if (obj instanceof StatistiqueProgramme) {
                StatistiqueProgramme statistiqueProgramme = (StatistiqueProgramme) obj;
                // The two strings are compared first. After that, a null percent matches only
                // null, and otherwise Integer.equals compares by value.
                if (this.typename.equals(statistiqueProgramme.typename) && this.idClasse.equals(statistiqueProgramme.idClasse)) {
                    Integer percent = this.percent;
                    if (percent == null) {
                        if (statistiqueProgramme.percent == null) {
                            equal = true;
                        }
                    } else {
                        equal = percent.equals(statistiqueProgramme.percent);
                        return equal;
                    }
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int percentHash;
            // Computed on the first call, then cached.
            if (!this.hashCodeMemoized) {
                // A null percent XORs in 0, and so does a percent of 0, since
                // Integer.valueOf(0).hashCode() is 0. The two hash alike while equals keeps them
                // apart.
                int result = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.idClasse.hashCode()) * 1000003;
                Integer percent = this.percent;
                if (percent == null) {
                    percentHash = 0;
                } else {
                    percentHash = percent.hashCode();
                }
                this.hashCode = result ^ percentHash;
                // The hash is stored before the flag, so a reader that sees the flag set also sees
                // the hash.
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("StatistiqueProgramme{__typename=");
                sb.append(this.typename);
                sb.append(", idclasse=");
                sb.append(this.idClasse);
                sb.append(", pourcent=");
                sb.append(this.percent);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        public static final class StatistiqueProgrammeMapper implements k.c.a.h.s.m_2<StatistiqueProgramme> {
            @Override
            public StatistiqueProgramme a(k.c.a.h.s.o_2 reader) {
                // Reads indices 0, 1 and 2 in the same order as the constructor's typename,
                // idClasse and percent.
                return new StatistiqueProgramme(reader.d(StatistiqueProgramme.FIELDS[0]), (String) reader.b((k.c.a.h.o_2.d) StatistiqueProgramme.FIELDS[1]), reader.c(StatistiqueProgramme.FIELDS[2]));
            }
        }
    }

    public static final class Variables extends k.c.a.h.k_2.b {
        @NotNull
        public final List<SubjectNefstatInfo> classes;
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public Variables(@NotNull List<SubjectNefstatInfo> list) {
            // The list is stored as given, not copied. Later changes to it show up in both classes
            // and valueMap.
            this.classes = list;
            this.valueMap.put("classes", list);
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view, which still reflects the live list.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public k.c.a.h.s.f b() {
            return new k.c.a.h.s.f() {
                @Override
                public void a(k.c.a.h.s.g writer) {
                    writer.c("classes", new k.c.a.h.s.g.b() {
                        @Override
                        public void a(k.c.a.h.s.g.a listItemWriter) {
                            for (SubjectNefstatInfo subjectNefstatInfo : Variables.this.classes) {
                                // A null item is written as null rather than skipped, so the
                                // positions of the other items stay the same.
                                listItemWriter.d(subjectNefstatInfo != null ? subjectNefstatInfo.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }
    }

    public static class Data implements k.c.a.h.k_2.a {
        public static final k.c.a.h.o_2[] FIELDS;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;
        @Nullable
        public final List<StatistiqueProgramme> statistiqueProgrammes;
        public transient volatile int hashCode;

        static {
            // Binds argument lstClasses to the variable named classes, matching QUERY_DOCUMENT.
            k.c.a.h.o_2[] fields = new k.c.a.h.o_2[1];
            k.c.a.h.s.q_2 argumentsBuilder = new k.c.a.h.s.q_2<>(1);
            k.c.a.h.s.q_2 variableBuilder = new k.c.a.h.s.q_2<>(2);
            variableBuilder.b("kind", "Variable");
            variableBuilder.b("variableName", "classes");
            argumentsBuilder.b("lstClasses", variableBuilder.a());
            fields[0] = k.c.a.h.o_2.e("statistiqueProgramme", "statistiqueProgramme", argumentsBuilder.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * A null list is allowed, and equals and hashCode treat it as a distinct value.
         */
        public Data(@Nullable List<StatistiqueProgramme> list) {
            this.statistiqueProgrammes = list;
        }

        @Override
        public k.c.a.h.s.n_2 a() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(k.c.a.h.s.p_2 writer) {
                    writer.g(Data.FIELDS[0], Data.this.statistiqueProgrammes, new k.c.a.h.s.p_2.b() {
                        @Override
                        public void a(List list, k.c.a.h.s.p_2.a listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                // Each item is dereferenced, so a null item inside the list throws
                                // NullPointerException.
                                listItemWriter.b(((StatistiqueProgramme) it.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Nullable
        public List<StatistiqueProgramme> getStatistiqueProgrammes() {
            return this.statistiqueProgrammes;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            boolean equal = false;
            if (obj instanceof Data) {
                List<StatistiqueProgramme> list = this.statistiqueProgrammes;
                List<StatistiqueProgramme> otherList = ((Data) obj).statistiqueProgrammes;
                // A null list equals only a null list. Otherwise List.equals compares the items in
                // order.
                if (list == null) {
                    if (otherList == null) {
                        equal = true;
                    }
                    return equal;
                } else if (list.equals(otherList)) {
                    equal = true;
                    return equal;
                } else {
                    return equal;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on the first call, then cached.
            if (!this.hashCodeMemoized) {
                List<StatistiqueProgramme> list = this.statistiqueProgrammes;
                // A null list gives 1000003 ^ 0 = 1000003. An empty list gives 1000003 ^ 1 =
                // 1000002, because an empty List has hashCode 1.
                this.hashCode = 1000003 ^ (list == null ? 0 : list.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{statistiqueProgramme=");
                sb.append(this.statistiqueProgrammes);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        public static final class DataMapper implements k.c.a.h.s.m_2<Data> {
            /**
             * One item mapper is shared by every element of the list.
             */
            public final StatistiqueProgramme.StatistiqueProgrammeMapper statistiqueProgrammeMapper = new StatistiqueProgramme.StatistiqueProgrammeMapper();

            @Override
            public Data a(k.c.a.h.s.o_2 reader) {
                return new Data(reader.a(Data.FIELDS[0], new k.c.a.h.s.o_2.b<StatistiqueProgramme>() {
                    @Override
                    public StatistiqueProgramme a(k.c.a.h.s.o_2.a listItemReader) {
                        return (StatistiqueProgramme) listItemReader.d(new k.c.a.h.s.o_2.c<StatistiqueProgramme>() {
                            @Override
                            public StatistiqueProgramme a(k.c.a.h.s.o_2 objectReader) {
                                return DataMapper.this.statistiqueProgrammeMapper.a(objectReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    public StatistiqueProgrammeQuery(@NotNull List<SubjectNefstatInfo> list) {
        k.c.a.h.s.r_2.b(list, "classes == null");
        this.variables = new Variables(list);
    }

    @Override
    public String b() {
        return "9f0e077d092a722b0cf5123bf7d9837c08ce23e9a579f15ad54f53952defbf5c";
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object f(k.c.a.h.k_2.a data) {
        // The cast expects data from the mapper returned by c. The return value of wrapData is
        // ignored, so f always returns the object it received.
        Data typedData = (Data) data;
        wrapData(typedData);
        return typedData;
    }

    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables g() {
        return this.variables;
    }

    @Override
    public k.c.a.h.s.m_2<Data> c() {
        // Returns a new mapper on every call.
        return new Data.DataMapper();
    }

    @Override
    @NotNull
    public s.h a(boolean autoPersistQueries, boolean withQueryDocument, @NotNull k.c.a.h.q_2 scalarTypeAdapters) {
        return k.c.a.h.s.h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
        // Same as a with autoPersistQueries false and withQueryDocument true.
        return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public k.c.a.h.l_2 name() {
        return OPERATION;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * classes starts out null and must be set before build.
     */
    public static final class Builder {
        @NotNull
        public List<SubjectNefstatInfo> classes;

        public Builder classes(@NotNull List<SubjectNefstatInfo> list) {
            this.classes = list;
            return this;
        }

        public StatistiqueProgrammeQuery build() {
            // Checks classes here because the builder field may never have been set.
            k.c.a.h.s.r_2.b(this.classes, "classes == null");
            return new StatistiqueProgrammeQuery(this.classes);
        }
    }
}
