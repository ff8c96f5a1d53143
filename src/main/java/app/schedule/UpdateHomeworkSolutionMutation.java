package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.graphql.type.HomeworkInput;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutation that sends one HomeworkInput as $input and reads back the id of the
 * addOrUpdateDevoirCorrection result.
 */
public final class UpdateHomeworkSolutionMutation implements k.c.a.h.j_2 {
    /**
     * $input is declared DevoirsCorrectionInput!, which is non-null, and the constructor and
     * builder both check input for null.
     */
    public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("mutation UpdateHomeworkSolution($input: DevoirsCorrectionInput!) {\n" +
            "  addOrUpdateDevoirCorrection(devoirCorrection: $input) {\n" +
            "    __typename\n" +
            "    id\n" +
            "  }\n" +
            "}");

    public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
        @Override
        public String name() {
            return "UpdateHomeworkSolution";
        }
    };

    public final UpdateHomeworkSolutionVariables variables;

    public UpdateHomeworkSolutionMutation(@NotNull HomeworkInput input) {
        k.c.a.h.s.r_2.b(input, "input == null");
        variables = new UpdateHomeworkSolutionVariables(input);
    }

    @Override
    public String b() {
        // Fixed string, not computed from QUERY_DOCUMENT, so editing the document leaves it
        // unchanged.
        return "6c3b6207cc68821c5e8a1cf2ecb90bd6704ff3ac4f47af8df8ba6f8eeacf5c78";
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public UpdateHomeworkSolutionVariables g() {
        return variables;
    }

    @Override
    public Object f(k.c.a.h.k_2.a data) {
        // Throws ClassCastException for data of any other type. The value returned by
        // wrapTypedData is discarded.
        UpdateHomeworkSolutionData typedData = (UpdateHomeworkSolutionData) data;
        wrapTypedData(typedData);
        return typedData;
    }

    public UpdateHomeworkSolutionData wrapTypedData(UpdateHomeworkSolutionData data) {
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
    public k.c.a.h.s.m_2<UpdateHomeworkSolutionData> c() {
        return new UpdateHomeworkSolutionData.UpdateHomeworkSolutionDataMapper();
    }

    public final static class UpdateHomeworkSolutionVariables extends k.c.a.h.k_2.b {
        public final @NotNull
        HomeworkInput input;
        /**
         * Holds only the key "input". c() hands out a read-only view of it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public UpdateHomeworkSolutionVariables(@NotNull HomeworkInput input) {
            this.input = input;
            this.valueMap.put("input", input);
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
                    writer.b("input", input.a());
                }
            };
        }
    }

    public static class AddOrUpdateDevoirCorrection {
        /**
         * Order matters: marshaller() and the mapper read FIELDS[0] and FIELDS[1] by position.
         * Both are passed false, matching the non-null typename and the primitive id.
         */
        public static final k.c.a.h.o_2[] FIELDS = new k.c.a.h.o_2[]{
                k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                k.c.a.h.o_2.d("id", "id", null, false, Collections.emptyList())
        };

        public final @NotNull
        String typename;
        public final int id;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public AddOrUpdateDevoirCorrection(@NotNull String typename, int id) {
            this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public k.c.a.h.s.n_2 marshaller() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(k.c.a.h.s.p_2 writer) {
                    writer.e(FIELDS[0], typename);
                    writer.a(FIELDS[1], id);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "AddOrUpdateDevoirCorrection{"
                        + "__typename=" + typename + ", "
                        + "id=" + id
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddOrUpdateDevoirCorrection) {
                AddOrUpdateDevoirCorrection that = (AddOrUpdateDevoirCorrection) o;
                return this.typename.equals(that.typename) && this.id == that.id;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // id is XORed in unchanged. For a typename hash t and id 5, h = ((1000003 ^ t) *
                // 1000003) ^ 5, with int overflow wrapping.
                h ^= id;
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public final static class AddOrUpdateDevoirCorrectionMapper implements k.c.a.h.s.m_2<AddOrUpdateDevoirCorrection> {
            @Override
            public AddOrUpdateDevoirCorrection a(k.c.a.h.s.o_2 reader) {
                final String typename = reader.d(FIELDS[0]);
                // Unboxed to int, so a null id in the response throws NullPointerException here.
                final int id = reader.c(FIELDS[1]);
                return new AddOrUpdateDevoirCorrection(typename, id);
            }
        }
    }

    public static class UpdateHomeworkSolutionData implements k.c.a.h.k_2.a {
        public static final k.c.a.h.o_2[] FIELDS;

        static {
            // The server argument devoirCorrection is bound to the variable input, and both names
            // must match QUERY_DOCUMENT. The true flag goes with the @Nullable result field below.
            FIELDS = new k.c.a.h.o_2[]{
                    k.c.a.h.o_2.f("addOrUpdateDevoirCorrection", "addOrUpdateDevoirCorrection", new k.c.a.h.s.q_2(1)
                            .b("devoirCorrection", new k.c.a.h.s.q_2(2)
                                    .b("kind", "Variable")
                                    .b("variableName", "input")
                                    .a())
                            .a(), true, Collections.emptyList())
            };
        }

        public final @Nullable
        AddOrUpdateDevoirCorrection addOrUpdateDevoirCorrection;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public UpdateHomeworkSolutionData(@Nullable AddOrUpdateDevoirCorrection addOrUpdateDevoirCorrection) {
            this.addOrUpdateDevoirCorrection = addOrUpdateDevoirCorrection;
        }

        public @Nullable
        AddOrUpdateDevoirCorrection getAddOrUpdateDevoirCorrection() {
            return addOrUpdateDevoirCorrection;
        }

        @Override
        public k.c.a.h.s.n_2 a() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(k.c.a.h.s.p_2 writer) {
                    // A null result is written as null instead of calling marshaller() on it.
                    writer.c(FIELDS[0], addOrUpdateDevoirCorrection != null ? addOrUpdateDevoirCorrection.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Data{"
                        + "addOrUpdateDevoirCorrection=" + addOrUpdateDevoirCorrection
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateHomeworkSolutionData) {
                UpdateHomeworkSolutionData that = (UpdateHomeworkSolutionData) o;
                return ((this.addOrUpdateDevoirCorrection == null) ? (that.addOrUpdateDevoirCorrection == null) : this.addOrUpdateDevoirCorrection.equals(that.addOrUpdateDevoirCorrection));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same lazy scheme as the result class. A null result gives h = 1000003 ^ 0 = 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (addOrUpdateDevoirCorrection == null) ? 0 : addOrUpdateDevoirCorrection.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public final static class UpdateHomeworkSolutionDataMapper implements k.c.a.h.s.m_2<UpdateHomeworkSolutionData> {
            public final AddOrUpdateDevoirCorrection.AddOrUpdateDevoirCorrectionMapper mapper = new AddOrUpdateDevoirCorrection.AddOrUpdateDevoirCorrectionMapper();

            @Override
            public UpdateHomeworkSolutionData a(k.c.a.h.s.o_2 reader) {
                final AddOrUpdateDevoirCorrection addOrUpdateDevoirCorrection = reader.e(FIELDS[0], new k.c.a.h.s.o_2.c<AddOrUpdateDevoirCorrection>() {
                    @Override
                    public AddOrUpdateDevoirCorrection a(k.c.a.h.s.o_2 reader) {
                        return mapper.a(reader);
                    }
                });
                return new UpdateHomeworkSolutionData(addOrUpdateDevoirCorrection);
            }
        }
    }

    public static final class UpdateHomeworkSolutionBuilder {
        public @NotNull
        HomeworkInput input;

        public UpdateHomeworkSolutionBuilder() {
        }

        public UpdateHomeworkSolutionBuilder setInput(@NotNull HomeworkInput input) {
            this.input = input;
            return this;
        }

        /**
         * Runs the same null check as the constructor before building.
         */
        public UpdateHomeworkSolutionMutation build() {
            k.c.a.h.s.r_2.b(input, "input == null");
            return new UpdateHomeworkSolutionMutation(input);
        }
    }

    public static UpdateHomeworkSolutionBuilder builder() {
        return new UpdateHomeworkSolutionBuilder();
    }
}
