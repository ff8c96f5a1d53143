package app.schedule;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.CustomType;
import app.graphql.type.SubjectClassInfo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Requests the statistiqueCc entries for the given classes at the given date. Each StatistiqueCc
 * holds one row of the response list.
 */
public final class NotesStatisticsQuery implements k.c.a.h.m_2 {
    /**
     * The alias makes the response key idControl while the schema field stays idControleContinu.
     * StatistiqueCc.FIELDS[4] uses that same pair, so the alias and that entry must change
     * together.
     */
    public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a(
            "query notesStatistics($classes: [ClasseInput]!, $date: DateTime!) {\n"
                    + "  statistiqueCc(classes: $classes, date: $date) {\n"
                    + "    __typename\n"
                    + "    cdMatiere\n"
                    + "    idClasse\n"
                    + "    isVerro\n"
                    + "    idControl: idControleContinu\n"
                    + "    idSession\n"
                    + "    moy\n"
                    + "  }\n"
                    + "}"
    );

    public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
        @Override
        public String name() {
            return "notesStatistics";
        }
    };

    public final NotesStatisticsVariables variables;

    /**
     * The list and date are kept by reference, not copied. Later changes to the caller's list show
     * up in the variables and in what gets written.
     */
    public NotesStatisticsQuery(@NotNull List<SubjectClassInfo> classes, @NotNull Date date) {
        k.c.a.h.s.r_2.b(classes, "classes == null");
        k.c.a.h.s.r_2.b(date, "date == null");
        variables = new NotesStatisticsVariables(classes, date);
    }

    // Operation id
    @Override
    public String b() {
        return "7a5b40cbd036bd0890ae4843a327da9d44c47283fc6e17e2105d9b5453039741";
    }

    // Query document
    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    // Variables of the operation
    @Override
    public NotesStatisticsVariables g() {
        return variables;
    }

    // Response mapper
    @Override
    public k.c.a.h.s.m_2<NotesStatisticsData> c() {
        return new NotesStatisticsData.NotesStatisticsDataMapper();
    }

    public static NotesStatisticsBuilder builder() {
        return new NotesStatisticsBuilder();
    }

    // Request body
    @Override @NotNull
    public s.h a(boolean autoPersistQueries, boolean withQueryDocument, @NotNull k.c.a.h.q_2 cacheHeaders) {
        return k.c.a.h.s.h.a(this, autoPersistQueries, withQueryDocument, cacheHeaders);
    }

    // Request body with the query document
    @Override @NotNull
    public s.h d(@NotNull k.c.a.h.q_2 cacheHeaders) {
        // Always sends the full document and never the auto-persist form, unlike a(), which leaves
        // both choices to the caller.
        return k.c.a.h.s.h.a(this, false, true, cacheHeaders);
    }

    /**
     * postProcess runs, but its return value is discarded and the original object is returned.
     * Only side effects of an override take effect.
     */
    @Override
    public Object f(k.c.a.h.k_2.a data) {
        NotesStatisticsData statisticsData = (NotesStatisticsData) data;
        postProcess(statisticsData);
        return statisticsData;
    }

    @Override
    public k.c.a.h.l_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Fields start null until the setters run, so build() needs both setters called first.
     */
    public static final class NotesStatisticsBuilder {
        @NotNull
        public List<SubjectClassInfo> classes;
        @NotNull
        public Date date;

        public NotesStatisticsQuery build() {
            k.c.a.h.s.r_2.b(classes, "classes == null");
            k.c.a.h.s.r_2.b(date, "date == null");
            return new NotesStatisticsQuery(classes, date);
        }

        public NotesStatisticsBuilder setClasses(@NotNull List<SubjectClassInfo> classes) {
            this.classes = classes;
            return this;
        }

        public NotesStatisticsBuilder setDate(@NotNull Date date) {
            this.date = date;
            return this;
        }
    }

    /**
     * Identity hook that f() calls on every parsed response.
     */
    public NotesStatisticsData postProcess(NotesStatisticsData data) {
        return data;
    }

    /**
     * The map is a LinkedHashMap, so c() yields classes before date, in the order they were put.
     * It is transient and is left out of Java serialization.
     */
    public static final class NotesStatisticsVariables extends k.c.a.h.k_2.b {
        @NotNull
        public final List<SubjectClassInfo> classes;
        @NotNull
        public final Date date;
        public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        public NotesStatisticsVariables(@NotNull List<SubjectClassInfo> classes, @NotNull Date date) {
            this.classes = classes;
            this.date = date;
            this.valueMap.put("classes", classes);
            this.valueMap.put("date", date);
        }

        // Value map
        @Override
        public Map<String, Object> c() {
            // A read-only view of the live map, not a copy.
            return Collections.unmodifiableMap(valueMap);
        }

        // Marshaller
        @Override
        public k.c.a.h.s.f b() {
            return new k.c.a.h.s.f() {
                @Override
                public void a(k.c.a.h.s.g writer) {
                    writer.c("classes", new k.c.a.h.s.g.b() {
                        @Override
                        public void a(k.c.a.h.s.g.a listItemWriter) {
                            // Null entries are written as null rather than skipped, so the written
                            // list keeps the input's length and positions.
                            for (SubjectClassInfo $item : classes) {
                                listItemWriter.d($item != null ? $item.marshaller() : null);
                            }
                        }
                    });
                    // Written with CustomType.DATETIME to match the $date: DateTime! declaration
                    // in the document.
                    writer.d("date", CustomType.DATETIME, date);
                }
            };
        }
    }

    public static class StatistiqueCc {
        public static final k.c.a.h.o_2[] FIELDS = new k.c.a.h.o_2[] {
                k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                k.c.a.h.o_2.g("cdMatiere", "cdMatiere", null, true, Collections.emptyList()),
                k.c.a.h.o_2.b("idClasse", "idClasse", null, false, CustomType.UUID, Collections.emptyList()),
                k.c.a.h.o_2.a("isVerro", "isVerro", null, false, Collections.emptyList()),
                k.c.a.h.o_2.d("idControl", "idControleContinu", null, false, Collections.emptyList()),
                k.c.a.h.o_2.d("idSession", "idSession", null, false, Collections.emptyList()),
                k.c.a.h.o_2.c("moy", "moy", null, false, Collections.emptyList())
        };

        @NotNull
        public final String typename;
        /** Code Matière */
        @Nullable
        public final String cdMatiere;
        /** idClasse */
        @NotNull
        public final String idClasse;
        public final boolean isVerro;
        /** id contrôle continu */
        public final int idControl;
        /** id session */
        public final int idSession;
        /** moyenne */
        public final double moy;

        /**
         * The three cache fields below are transient and are rebuilt after deserialization.
         * Because every field is final, a cached value can never go stale.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public StatistiqueCc(@NotNull String typename, @Nullable String cdMatiere, @NotNull String idClasse,
                             boolean isVerro, int idControl, int idSession, double moy) {
            k.c.a.h.s.r_2.b(typename, "__typename == null");
            this.typename = typename;
            this.cdMatiere = cdMatiere;
            k.c.a.h.s.r_2.b(idClasse, "idClasse == null");
            this.idClasse = idClasse;
            this.isVerro = isVerro;
            this.idControl = idControl;
            this.idSession = idSession;
            this.moy = moy;
        }

        /**
         * Code Matière
         */
        @Nullable
        public String getCdMatiere() {
            return this.cdMatiere;
        }

        /**
         * idClasse
         */
        @NotNull
        public String getIdClasse() {
            return this.idClasse;
        }

        /**
         * id contrôle continu
         */
        public int getIdControl() {
            return this.idControl;
        }

        /**
         * id session
         */
        public int getIdSession() {
            return this.idSession;
        }

        public boolean isVerro() {
            return this.isVerro;
        }

        public k.c.a.h.s.n_2 marshaller() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(k.c.a.h.s.p_2 writer) {
                    writer.e(FIELDS[0], typename);
                    writer.e(FIELDS[1], cdMatiere);
                    // FIELDS[2] is built with CustomType.UUID, and this cast depends on it staying
                    // that kind of entry. The mapper repeats the same cast.
                    writer.b((k.c.a.h.o_2.d) FIELDS[2], idClasse);
                    writer.d(FIELDS[3], isVerro);
                    writer.a(FIELDS[4], idControl);
                    writer.a(FIELDS[5], idSession);
                    writer.f(FIELDS[6], moy);
                }
            };
        }

        /**
         * moyenne
         */
        public double getMoy() {
            return moy;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "StatistiqueCc{"
                        + "__typename=" + typename + ", "
                        + "cdMatiere=" + cdMatiere + ", "
                        + "idClasse=" + idClasse + ", "
                        + "isVerro=" + isVerro + ", "
                        + "idControl=" + idControl + ", "
                        + "idSession=" + idSession + ", "
                        + "moy=" + moy
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StatistiqueCc) {
                StatistiqueCc that = (StatistiqueCc) o;
                // Comparing moy through doubleToLongBits makes NaN equal to NaN and 0.0 differ
                // from -0.0. This agrees with Double.hashCode used in hashCode().
                return this.typename.equals(that.typename)
                        && ((this.cdMatiere == null) ? (that.cdMatiere == null) : this.cdMatiere.equals(that.cdMatiere))
                        && this.idClasse.equals(that.idClasse)
                        && this.isVerro == that.isVerro
                        && this.idControl == that.idControl
                        && this.idSession == that.idSession
                        && Double.doubleToLongBits(this.moy) == Double.doubleToLongBits(that.moy);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two threads may both compute the hash, which is harmless because the result is the
            // same. $hashCode is written before the volatile flag, so a reader that sees the flag
            // true also sees the value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (cdMatiere == null) ? 0 : cdMatiere.hashCode();
                h *= 1000003;
                h ^= idClasse.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isVerro).hashCode();
                h *= 1000003;
                h ^= idControl;
                h *= 1000003;
                h ^= idSession;
                h *= 1000003;
                h ^= Double.valueOf(moy).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class StatistiqueCcMapper implements k.c.a.h.s.m_2<StatistiqueCc> {
            @Override
            public StatistiqueCc a(k.c.a.h.s.o_2 reader) {
                // Reads must follow FIELDS order by index. Only cdMatiere may come back null.
                @NotNull String __typename = reader.d(FIELDS[0]);
                @Nullable String cdMatiere = reader.d(FIELDS[1]);
                @NotNull String idClasse = (String) reader.b((k.c.a.h.o_2.d) FIELDS[2]);
                boolean isVerro = reader.f(FIELDS[3]);
                int idControl = reader.c(FIELDS[4]);
                int idSession = reader.c(FIELDS[5]);
                double moy = reader.g(FIELDS[6]);
                return new StatistiqueCc(__typename, cdMatiere, idClasse, isVerro, idControl, idSession, moy);
            }
        }
    }

    public static class NotesStatisticsData implements k.c.a.h.k_2.a {
        public static final k.c.a.h.o_2[] FIELDS;

        static {
            // Each argument is a map of kind Variable plus the variable name. This mirrors
            // statistiqueCc(classes: $classes, date: $date) and must stay aligned with the
            // variable names in the document and in NotesStatisticsVariables.
            k.c.a.h.o_2[] fields = new k.c.a.h.o_2[1];
            k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(2);
            k.c.a.h.s.q_2 classesArgument = new k.c.a.h.s.q_2<>(2);
            classesArgument.b("kind", "Variable");
            classesArgument.b("variableName", "classes");
            arguments.b("classes", classesArgument.a());
            k.c.a.h.s.q_2 dateArgument = new k.c.a.h.s.q_2<>(2);
            dateArgument.b("kind", "Variable");
            dateArgument.b("variableName", "date");
            arguments.b("date", dateArgument.a());
            // Flagged true, matching the @Nullable list field. A null response list stays null
            // rather than empty.
            fields[0] = k.c.a.h.o_2.e("statistiqueCc", "statistiqueCc", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        @Nullable
        public final List<StatistiqueCc> statistiqueCc;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public NotesStatisticsData(@Nullable List<StatistiqueCc> statistiqueCc) {
            this.statistiqueCc = statistiqueCc;
        }

        // Marshaller
        @Override
        public k.c.a.h.s.n_2 a() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(k.c.a.h.s.p_2 writer) {
                    writer.g(FIELDS[0], statistiqueCc, new k.c.a.h.s.p_2.b() {
                        @Override
                        public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
                            for (Object item : items) {
                                // Every item must be a non-null StatistiqueCc, because the cast
                                // and the marshaller() call run unchecked.
                                listItemWriter.b(((StatistiqueCc) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Nullable
        public List<StatistiqueCc> getStatistiqueCc() {
            return this.statistiqueCc;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "statistiqueCc=" + statistiqueCc
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NotesStatisticsData) {
                NotesStatisticsData that = (NotesStatisticsData) o;
                // Two instances with null lists are equal. Otherwise list equality compares the
                // StatistiqueCc items in order.
                return (this.statistiqueCc == null) ? (that.statistiqueCc == null) : this.statistiqueCc.equals(that.statistiqueCc);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (statistiqueCc == null) ? 0 : statistiqueCc.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class NotesStatisticsDataMapper implements k.c.a.h.s.m_2<NotesStatisticsData> {
            /**
             * One mapper instance is shared by every item in the response list.
             */
            public final StatistiqueCc.StatistiqueCcMapper statistiqueCcFieldMapper = new StatistiqueCc.StatistiqueCcMapper();

            @Override
            public NotesStatisticsData a(k.c.a.h.s.o_2 reader) {
                final List<StatistiqueCc> statistiqueCc = reader.a(FIELDS[0], new k.c.a.h.s.o_2.b<StatistiqueCc>() {
                    @Override
                    public StatistiqueCc a(k.c.a.h.s.o_2.a reader) {
                        return reader.d(new k.c.a.h.s.o_2.c<StatistiqueCc>() {
                            @Override
                            public StatistiqueCc a(k.c.a.h.s.o_2 reader) {
                                return statistiqueCcFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new NotesStatisticsData(statistiqueCc);
            }
        }

    }
}
