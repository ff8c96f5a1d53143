package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.SeanceContent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteContenuSeanceMutation implements k.c.a.h.j_2 {
    /**
     * The variable $input and the argument saisieContenusSeance must match the names bound in the
     * static block of DeleteContenuSeanceData.
     */
    public static final String operationString = k.c.a.h.s.k_2.a(
            "mutation DeleteContenuSeance($input : [ContenuSeanceInput]) {\n"
                    + "  deleteContenuSeance(saisieContenusSeance: $input)\n"
                    + "}");

    public static final k.c.a.h.l_2 operationName = new k.c.a.h.l_2() {
        @Override
        public String name() {
            return "DeleteContenuSeance";
        }
    };

    public final DeleteContenuSeanceVariables variables;

    /**
     * The wrapper itself is the required argument. The list it holds may be null.
     */
    public DeleteContenuSeanceMutation(@NotNull k.c.a.h.h<List<SeanceContent>> input) {
        k.c.a.h.s.r_2.b(input, "input == null");
        variables = new DeleteContenuSeanceVariables(input);
    }

    public static DeleteContenuSeanceMutation.Builder builder() {
        return new DeleteContenuSeanceMutation.Builder();
    }

    @Override
    public k.c.a.h.s.m_2<DeleteContenuSeanceMutation.DeleteContenuSeanceData> c() {
        return new DeleteContenuSeanceMutation.DeleteContenuSeanceData.DeleteContenuSeanceDataMapper();
    }

    @Override
    @NotNull
    public s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
        // Same as building the request body without fragments and with default values.
        return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public String e() {
        return operationString;
    }

    @Override
    public Object f(k.c.a.h.k_2.a data) {
        DeleteContenuSeanceMutation.DeleteContenuSeanceData responseData = (DeleteContenuSeanceMutation.DeleteContenuSeanceData) data;
        normalizeResponse(responseData);
        return responseData;
    }

    @Override
    public DeleteContenuSeanceMutation.DeleteContenuSeanceVariables g() {
        return variables;
    }

    @Override
    public k.c.a.h.l_2 name() {
        return operationName;
    }

    @Override
    public String b() {
        return "cd2986fb0b467b25e788a177fa2b2bc080656a5788fa0ab9cfe9ff1bbd1f3c44";
    }

    public DeleteContenuSeanceMutation.DeleteContenuSeanceData normalizeResponse(
            DeleteContenuSeanceMutation.DeleteContenuSeanceData responseData) {
        return responseData;
    }

    public static final class Builder {
        public k.c.a.h.h<List<SeanceContent>> input = k.c.a.h.h.a();

        public Builder setInput(@Nullable List<SeanceContent> input) {
            // Even a null list is wrapped with k.c.a.h.h.b, which replaces the initial
            // k.c.a.h.h.a() value. Whether "input" is then sent follows the b flag of the wrapper.
            this.input = k.c.a.h.h.b(input);
            return this;
        }

        public DeleteContenuSeanceMutation build() {
            return new DeleteContenuSeanceMutation(input);
        }
    }

    public static class DeleteContenuSeanceData implements k.c.a.h.k_2.a {
        public static final k.c.a.h.o_2[] FIELDS;

        public final boolean deleteContenuSeance;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        static {
            k.c.a.h.o_2[] fields = new k.c.a.h.o_2[1];
            k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(1);
            k.c.a.h.s.q_2 variable = new k.c.a.h.s.q_2<>(2);
            variable.b("kind", "Variable");
            variable.b("variableName", "input");
            arguments.b("saisieContenusSeance", variable.a());
            // The operation has no alias, so the response name and the field name are both
            // deleteContenuSeance. The argument map ties the field to $input.
            fields[0] = k.c.a.h.o_2.a("deleteContenuSeance", "deleteContenuSeance", arguments.a(), false, Collections.emptyList());
            FIELDS = fields;
        }

        public DeleteContenuSeanceData(boolean deleteContenuSeance) {
            this.deleteContenuSeance = deleteContenuSeance;
        }

        @Override
        public k.c.a.h.s.n_2 a() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(k.c.a.h.s.p_2 writer) {
                    writer.d(FIELDS[0], deleteContenuSeance);
                }
            };
        }

        public boolean getDeleteContenuSeance() {
            return this.deleteContenuSeance;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "deleteContenuSeance=" + deleteContenuSeance
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteContenuSeanceData) {
                DeleteContenuSeanceData that = (DeleteContenuSeanceData) o;
                return this.deleteContenuSeance == that.deleteContenuSeance;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true, so the cached hash is 1000003 ^ 1231 =
                // 1001100.
                h ^= Boolean.valueOf(deleteContenuSeance).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DeleteContenuSeanceDataMapper implements k.c.a.h.s.m_2<DeleteContenuSeanceData> {
            @Override
            public DeleteContenuSeanceData a(k.c.a.h.s.o_2 responseReader) {
                final boolean deleteContenuSeance = responseReader.f(FIELDS[0]);
                return new DeleteContenuSeanceData(deleteContenuSeance);
            }
        }
    }

    public static final class DeleteContenuSeanceVariables extends k.c.a.h.k_2.b {
        public final k.c.a.h.h<List<SeanceContent>> input;

        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public DeleteContenuSeanceVariables(k.c.a.h.h<List<SeanceContent>> input) {
            this.input = input;
            // input.b decides whether the key exists at all. When it is false, "input" is left out
            // here and in b(). When it is true, input.a is stored even if it is null.
            if (input.b) {
                this.valueMap.put("input", input.a);
            }
        }

        @Override
        public k.c.a.h.s.f b() {
            return new k.c.a.h.s.f() {
                @Override
                public void a(k.c.a.h.s.g writer) {
                    if (DeleteContenuSeanceVariables.this.input.b) {
                        // A null input.a is written as an explicit null instead of a list. Null
                        // elements inside the list are written as null entries rather than
                        // skipped.
                        writer.c("input", DeleteContenuSeanceVariables.this.input.a != null ? new k.c.a.h.s.g.b() {
                            @Override
                            public void a(k.c.a.h.s.g.a listItemWriter) {
                                for (SeanceContent $item : (List<SeanceContent>) DeleteContenuSeanceVariables.this.input.a) {
                                    listItemWriter.d($item != null ? $item.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view. The underlying map keeps insertion order.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
