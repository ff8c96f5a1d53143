package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.ProgramContent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutation with one optional list variable. The server answers with a bare Boolean, so there is no
 * selection set and no result object class.
 */
public final class DeleteContenuProgrammeSeancesMutation implements k.c.a.h.j_2 {
    public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("mutation DeleteContenuProgrammeSeances($input : [ContenuSeanceProgrammeInput]) {\n" +
            "  deleteContenuProgrammeSeances(saisieContenusSeance: $input)\n" +
            "}");

    public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
        @Override
        public String name() {
            return "DeleteContenuProgrammeSeances";
        }
    };

    public final DeleteContenuProgrammeSeancesVariables variables;

    /**
     * Only the wrapper is null-checked; the list inside it may be null or unset.
     */
    public DeleteContenuProgrammeSeancesMutation(@NotNull k.c.a.h.h<List<ProgramContent>> input) {
        k.c.a.h.s.r_2.b(input, "input == null");
        variables = new DeleteContenuProgrammeSeancesVariables(input);
    }

    @Override
    public String b() {
        return "75a7e406d911be9a91e5f529ffffe80182c1933fe7bdbb0b4436574d84f34849";
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public DeleteContenuProgrammeSeancesVariables g() {
        return variables;
    }

    @Override
    public Object f(k.c.a.h.k_2.a data) {
        DeleteContenuProgrammeSeancesData typedData = (DeleteContenuProgrammeSeancesData) data;
        wrapTypedData(typedData);
        return typedData;
    }

    public DeleteContenuProgrammeSeancesData wrapTypedData(DeleteContenuProgrammeSeancesData data) {
        return data;
    }

    @Override
    public k.c.a.h.l_2 name() {
        return OPERATION_NAME;
    }

    @Override
    @NotNull
    public s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
        return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public k.c.a.h.s.m_2<DeleteContenuProgrammeSeancesData> c() {
        return new DeleteContenuProgrammeSeancesData.DeleteContenuProgrammeSeancesDataMapper();
    }

    public final static class DeleteContenuProgrammeSeancesVariables extends k.c.a.h.k_2.b {
        public final k.c.a.h.h<List<ProgramContent>> input;
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public DeleteContenuProgrammeSeancesVariables(k.c.a.h.h<List<ProgramContent>> input) {
            this.input = input;
            // Only an input that was explicitly set is sent
            if (input.b) {
                // A set but null list is stored as a null value, so the key is still present.
                this.valueMap.put("input", input.a);
            }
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
                    // An unset input writes nothing, a set but null list writes an explicit null,
                    // and null elements inside the list are written as null.
                    if (input.b) {
                        writer.c("input", input.a != null ? new k.c.a.h.s.g.b() {
                            @Override
                            public void a(k.c.a.h.s.g.a listItemWriter) {
                                for (ProgramContent $item : input.a) {
                                    listItemWriter.d($item != null ? $item.a() : null);
                                }
                            }
                        } : null);
                    }
                }
            };
        }
    }

    public static class DeleteContenuProgrammeSeancesData implements k.c.a.h.k_2.a {
        public static final k.c.a.h.o_2[] FIELDS;

        static {
            // The server argument saisieContenusSeance is bound to the variable input. The false
            // flag goes with the primitive boolean below.
            FIELDS = new k.c.a.h.o_2[]{
                    k.c.a.h.o_2.a("deleteContenuProgrammeSeances", "deleteContenuProgrammeSeances", new k.c.a.h.s.q_2(1)
                            .b("saisieContenusSeance", new k.c.a.h.s.q_2(2)
                                    .b("kind", "Variable")
                                    .b("variableName", "input")
                                    .a())
                            .a(), false, Collections.emptyList())
            };
        }

        /**
         * Primitive because the result field is declared non-null.
         */
        public final boolean deleteContenuProgrammeSeances;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public DeleteContenuProgrammeSeancesData(boolean deleteContenuProgrammeSeances) {
            this.deleteContenuProgrammeSeances = deleteContenuProgrammeSeances;
        }

        public boolean getDeleteContenuProgrammeSeances() {
            return deleteContenuProgrammeSeances;
        }

        @Override
        public k.c.a.h.s.n_2 a() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(k.c.a.h.s.p_2 writer) {
                    writer.d(FIELDS[0], deleteContenuProgrammeSeances);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Data{"
                        + "deleteContenuProgrammeSeances=" + deleteContenuProgrammeSeances
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteContenuProgrammeSeancesData) {
                DeleteContenuProgrammeSeancesData that = (DeleteContenuProgrammeSeancesData) o;
                return this.deleteContenuProgrammeSeances == that.deleteContenuProgrammeSeances;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false, so h is 1000003 ^ 1231
                // = 1001100 for true and 1000003 ^ 1237 = 1001110 for false.
                h ^= Boolean.valueOf(deleteContenuProgrammeSeances).hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public final static class DeleteContenuProgrammeSeancesDataMapper implements k.c.a.h.s.m_2<DeleteContenuProgrammeSeancesData> {
            @Override
            public DeleteContenuProgrammeSeancesData a(k.c.a.h.s.o_2 reader) {
                final boolean deleteContenuProgrammeSeances = reader.f(FIELDS[0]);
                return new DeleteContenuProgrammeSeancesData(deleteContenuProgrammeSeances);
            }
        }
    }

    public static final class DeleteContenuProgrammeSeancesBuilder {
        /**
         * Starts unset, so build() without setInput sends no input at all. setInput(null) instead
         * marks it set with a null list.
         */
        public k.c.a.h.h<List<ProgramContent>> input = k.c.a.h.h.a();

        public DeleteContenuProgrammeSeancesBuilder() {
        }

        public DeleteContenuProgrammeSeancesBuilder setInput(@Nullable List<ProgramContent> input) {
            this.input = k.c.a.h.h.b(input);
            return this;
        }

        public DeleteContenuProgrammeSeancesMutation build() {
            return new DeleteContenuProgrammeSeancesMutation(input);
        }
    }

    public static DeleteContenuProgrammeSeancesBuilder builder() {
        return new DeleteContenuProgrammeSeancesBuilder();
    }
}
