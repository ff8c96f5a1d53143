package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.SubjectNefstatInfo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Query for the suiviProgramme field with one ClasseSuiviProgrammeInput variable. The selected
 * fields in QUERY_DOCUMENT, the entries of SuiviProgrammeItem.FIELDS and the reads and writes of
 * each item all follow the same six-field order.
 */
public final class SuiviProgrammeQuery implements k.c.a.h.m_2 {
    /**
     * The field names here, including "unute", must match the response names in
     * SuiviProgrammeItem.FIELDS character for character, so rename them in both places or in
     * neither.
     */
    public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("query suiviProgramme($classe: ClasseSuiviProgrammeInput!) {\n  suiviProgramme(classe: $classe) {\n    __typename\n    contenuProgramme\n    idUnite\n    isDone\n    lstWeeks\n    unute\n  }\n}");

    public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
        @Override
        public String name() {
            // Must equal the operation name written after "query" in QUERY_DOCUMENT.
            return "suiviProgramme";
        }
    };

    /**
     * Built once in the constructor, and g() returns this same instance on every call.
     */
    public final SuiviProgrammeVariables variables;

    public SuiviProgrammeQuery(@NotNull SubjectNefstatInfo classe) {
        // build() makes this same call with the same message, so the builder path and direct
        // construction treat a missing classe alike.
        k.c.a.h.s.r_2.b(classe, "classe == null");
        variables = new SuiviProgrammeVariables(classe);
    }

    @Override
    public String b() {
        return "abb1258e7d07788c3d03517d2e219ad70498abe51dadeb4ba214f74ae42fa4f5";
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns the mapped data unchanged, and f routes every result through it.
     */
    public SuiviProgrammeData postProcess(SuiviProgrammeData data) {
        return data;
    }

    @Override
    public SuiviProgrammeVariables g() {
        return variables;
    }

    @Override
    public Object f(k.c.a.h.k_2.a data) {
        // Anything other than a SuiviProgrammeData here throws ClassCastException.
        return postProcess((SuiviProgrammeData) data);
    }

    @Override
    @NotNull
    public s.h d(@NotNull k.c.a.h.q_2 adapters) {
        // Same as a(false, true, adapters).
        return k.c.a.h.s.h.a(this, false, true, adapters);
    }

    @Override
    @NotNull
    public s.h a(boolean autoPersistQueries, boolean withQueryDocument, @NotNull k.c.a.h.q_2 adapters) {
        return k.c.a.h.s.h.a(this, autoPersistQueries, withQueryDocument, adapters);
    }

    @Override
    public k.c.a.h.s.m_2<SuiviProgrammeData> c() {
        return new SuiviProgrammeData.SuiviProgrammeDataMapper();
    }

    @Override
    public k.c.a.h.l_2 name() {
        return OPERATION_NAME;
    }

    public static SuiviProgrammeQueryBuilder builder() {
        return new SuiviProgrammeQueryBuilder();
    }

    public static final class SuiviProgrammeQueryBuilder {
        @NotNull
        public SubjectNefstatInfo classe;

        public SuiviProgrammeQueryBuilder setClasse(@NotNull SubjectNefstatInfo classe) {
            this.classe = classe;
            return this;
        }

        public SuiviProgrammeQuery build() {
            k.c.a.h.s.r_2.b(classe, "classe == null");
            return new SuiviProgrammeQuery(classe);
        }
    }

    public static class SuiviProgrammeItem {

        public static final class SuiviProgrammeItemMapper implements k.c.a.h.s.m_2<SuiviProgrammeItem> {

            @Override
            public SuiviProgrammeItem a(k.c.a.h.s.o_2 responseReader) {
                // Indices 0 to 5 follow the order of FIELDS. Reordering FIELDS without updating
                // these reads puts values into the wrong fields.
                final k.c.a.h.o_2[] _fields = FIELDS;
                String __typename = responseReader.d(_fields[0]);
                String contenuProgramme = responseReader.d(_fields[1]);
                Integer idUnite = responseReader.c(_fields[2]);
                boolean isDone = responseReader.f(_fields[3]);
                String lstWeeks = responseReader.d(_fields[4]);
                String unute = responseReader.d(_fields[5]);
                return new SuiviProgrammeItem(__typename, contenuProgramme, idUnite, isDone, lstWeeks,
                        unute);
            }
        }

        public static final k.c.a.h.o_2[] FIELDS = {
                k.c.a.h.o_2.g("__typename", "__typename", null, false,
                        Collections.emptyList()), k.c.a.h.o_2.g("contenuProgramme", "contenuProgramme", null,
                        true, Collections.emptyList()), k.c.a.h.o_2.d("idUnite", "idUnite", null, true,
                        Collections.emptyList()), k.c.a.h.o_2.a("isDone", "isDone", null, false,
                        Collections.emptyList()), k.c.a.h.o_2.g("lstWeeks", "lstWeeks", null, true,
                        Collections.emptyList()), k.c.a.h.o_2.g("unute", "unute", null, true,
                        Collections.emptyList())
        };

        @NotNull
        public final String typename;
        @Nullable
        public final String contenuProgramme;
        @Nullable
        public final Integer idUnite;
        public final boolean isDone;
        @Nullable
        public final String lstWeeks;
        @Nullable
        public final String unute;
        /**
         * These caches stay valid because every data field is final. A race between threads only
         * means the same value is computed twice.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public SuiviProgrammeItem(@NotNull String __typename, @Nullable String contenuProgramme, @Nullable
                Integer idUnite, boolean isDone, @Nullable String lstWeeks,
                                  @Nullable String unute) {
            // typename is the one reference field required here, and equals and hashCode use it
            // without a null test.
            this.typename = k.c.a.h.s.r_2.b(__typename, "__typename == null");
            this.contenuProgramme = contenuProgramme;
            this.idUnite = idUnite;
            this.isDone = isDone;
            this.lstWeeks = lstWeeks;
            this.unute = unute;
        }

        @Nullable
        public String getContenuProgramme() {
            return contenuProgramme;
        }

        @Nullable
        public Integer getIdUnite() {
            return idUnite;
        }

        public boolean isDone() {
            return isDone;
        }

        @Nullable
        public String getLstWeeks() {
            return lstWeeks;
        }

        @Nullable
        public String getUnute() {
            return unute;
        }

        public k.c.a.h.s.n_2 marshaller() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(final k.c.a.h.s.p_2 writer) {
                    // Written in FIELDS order, with the writer method matching each type: e for
                    // String, a for Integer, d for boolean.
                    writer.e(FIELDS[0], typename);
                    writer.e(FIELDS[1], contenuProgramme);
                    writer.a(FIELDS[2], idUnite);
                    writer.d(FIELDS[3], isDone);
                    writer.e(FIELDS[4], lstWeeks);
                    writer.e(FIELDS[5], unute);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SuiviProgramme{"
                        + "__typename=" + typename + ", "
                        + "contenuProgramme=" + contenuProgramme + ", "
                        + "idUnite=" + idUnite + ", "
                        + "isDone=" + isDone + ", "
                        + "lstWeeks=" + lstWeeks + ", "
                        + "unute=" + unute
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SuiviProgrammeItem) {
                SuiviProgrammeItem that = (SuiviProgrammeItem) o;
                // typename needs no null test because the constructor requires it. The other
                // reference fields are compared null-safely.
                return (this.typename.equals(that.typename))
                        && (this.contenuProgramme == null ? that.contenuProgramme == null : this.contenuProgramme.equals(that.contenuProgramme))
                        && (this.idUnite == null ? that.idUnite == null : this.idUnite.equals(that.idUnite))
                        && (this.isDone == that.isDone)
                        && (this.lstWeeks == null ? that.lstWeeks == null : this.lstWeeks.equals(that.lstWeeks))
                        && (this.unute == null ? that.unute == null : this.unute.equals(that.unute));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and XORs in the next field, with int overflow
            // wrapping, and a null field adds 0. Starting from h = 1, the first multiply gives
            // 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (contenuProgramme == null) ? 0 : contenuProgramme.hashCode();
                h *= 1000003;
                h ^= (idUnite == null) ? 0 : idUnite.hashCode();
                h *= 1000003;
                // Boolean hashes are 1231 for true and 1237 for false, so isDone always affects
                // the result.
                h ^= Boolean.valueOf(isDone).hashCode();
                h *= 1000003;
                h ^= (lstWeeks == null) ? 0 : lstWeeks.hashCode();
                h *= 1000003;
                h ^= (unute == null) ? 0 : unute.hashCode();
                // The hash is stored before the volatile flag is set. A thread that sees the flag
                // true therefore also sees the hash, and swapping these two lines could let it
                // return 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    public static class SuiviProgrammeData implements k.c.a.h.k_2.a {
        public static final k.c.a.h.o_2[] FIELDS;

        static {
            // Binds the argument "classe" to the variable $classe instead of a literal.
            // variableName must equal the key used in valueMap and the name in QUERY_DOCUMENT.
            k.c.a.h.o_2[] fields = new k.c.a.h.o_2[1];
            k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(1);
            k.c.a.h.s.q_2 classeVariable = new k.c.a.h.s.q_2<>(2);
            classeVariable.b("kind", "Variable");
            classeVariable.b("variableName", "classe");
            arguments.b("classe", classeVariable.a());
            // e is the factory used for a list field, as with documents in
            // CopyHomeworkFilesMutation.
            fields[0] = k.c.a.h.o_2.e("suiviProgramme", "suiviProgramme", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        @Nullable
        public final List<SuiviProgrammeItem> suiviProgramme;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public SuiviProgrammeData(@Nullable List<SuiviProgrammeItem> suiviProgramme) {
            // The list is stored as given. Once toString or hashCode has run, later changes to the
            // list are not reflected in them, while equals still reads the current contents.
            this.suiviProgramme = suiviProgramme;
        }

        @Override
        public k.c.a.h.s.n_2 a() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(final k.c.a.h.s.p_2 writer) {
                    writer.g(FIELDS[0], suiviProgramme, new k.c.a.h.s.p_2.b() {
                        @Override
                        public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
                            // Every element must be non-null, since marshaller() is called on each
                            // without a test.
                            for (SuiviProgrammeItem element : (List<SuiviProgrammeItem>) items) {
                                listItemWriter.b(element.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Nullable
        public List<SuiviProgrammeItem> getSuiviProgramme() {
            return this.suiviProgramme;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "suiviProgramme=" + suiviProgramme
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SuiviProgrammeData) {
                SuiviProgrammeData that = (SuiviProgrammeData) o;
                return (this.suiviProgramme == null ? that.suiviProgramme == null : this.suiviProgramme.equals(that.suiviProgramme));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (suiviProgramme == null) ? 0 : suiviProgramme.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class SuiviProgrammeDataMapper implements k.c.a.h.s.m_2<SuiviProgrammeData> {
            /**
             * One item mapper per data mapper, reused for every element.
             */
            public final SuiviProgrammeItem.SuiviProgrammeItemMapper suiviProgrammeItemMapper = new SuiviProgrammeItem.SuiviProgrammeItemMapper();

            @Override
            public SuiviProgrammeData a(k.c.a.h.s.o_2 responseReader) {
                final k.c.a.h.o_2[] _fields = FIELDS;
                // List fields are read with a(...), and each element goes through
                // SuiviProgrammeItemMapper on its own nested reader.
                List<SuiviProgrammeItem> suiviProgramme = responseReader.a(_fields[0], new k.c.a.h.s.o_2.b<SuiviProgrammeItem>() {
                            @Override
                            public SuiviProgrammeItem a(k.c.a.h.s.o_2.a listItemReader) {
                                return listItemReader.d(new k.c.a.h.s.o_2.c<SuiviProgrammeItem>() {
                                    @Override
                                    public SuiviProgrammeItem a(k.c.a.h.s.o_2 reader) {
                                        return suiviProgrammeItemMapper.a(reader);
                                    }
                                });
                            }
                        });
                return new SuiviProgrammeData(suiviProgramme);
            }
        }
    }

    public static final class SuiviProgrammeVariables extends k.c.a.h.k_2.b {
        @NotNull
        public final SubjectNefstatInfo classe;

        /**
         * Keeps insertion order and is left out of serialized state. The key "classe" must equal
         * the $classe variable in QUERY_DOCUMENT.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public SuiviProgrammeVariables(@NotNull SubjectNefstatInfo classe) {
            this.classe = classe;
            valueMap.put("classe", classe);
        }

        @Override
        public Map<String, Object> c() {
            // Read-only view, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public k.c.a.h.s.f b() {
            return new k.c.a.h.s.f() {
                @Override
                public void a(k.c.a.h.s.g writer) {
                    // Same key as in valueMap, with the value written through classe's own
                    // marshaller.
                    writer.b("classe", classe.marshaller());
                }
            };
        }
    }
}
