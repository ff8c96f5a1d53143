package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.graphql.type.HomeworkStatusInput;

public final class MarkAsUndoneMutation implements k.c.a.h.j_2 {
    /**
     * The variable is $input, but the field argument is named student. FIELDS uses "student" as
     * the argument key and "input" as the variable name, and both must change together with this
     * text. DevoirsDetailsInput! makes the input required.
     */
    public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("mutation MarkAsUnDone($input : DevoirsDetailsInput!) {\n  markAsUndone(student: $input)\n}");
    public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
        @Override
        public String name() {
            return "MarkAsUnDone";
        }
    };
    public final Variables variables;

    public static final class Builder {
        @NotNull
        public HomeworkStatusInput input;

        public Builder setInput(@NotNull HomeworkStatusInput homeworkStatusInput) {
            this.input = homeworkStatusInput;
            return this;
        }

        public MarkAsUndoneMutation build() {
            // A Builder whose setInput was never called reaches this check with input still null.
            k.c.a.h.s.r_2.b(this.input, "input == null");
            return new MarkAsUndoneMutation(this.input);
        }
    }

    @Override
    @NotNull
    public s.h d(@NotNull k.c.a.h.q_2 adapters) {
        return k.c.a.h.s.h.a(this, false, true, adapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String b() {
        return "055c85dffe7761d2b71f9101e5fda92aeff9f42aabd4f31c37be977f0f91b3bc";
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables g() {
        return this.variables;
    }

    @Override
    public k.c.a.h.s.m_2<Data> c() {
        return new Data.Mapper();
    }

    // Untyped entry point; hands the data to wrapData and returns it unchanged.
    @Override
    public Object f(k.c.a.h.k_2.a data) {
        Data typedData = (Data) data;
        wrapData(typedData);
        return typedData;
    }

    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public k.c.a.h.l_2 name() {
        return OPERATION_NAME;
    }

    public MarkAsUndoneMutation(@NotNull HomeworkStatusInput homeworkStatusInput) {
        // This repeats the check in build(), so direct construction gets the same "input == null"
        // check.
        k.c.a.h.s.r_2.b(homeworkStatusInput, "input == null");
        this.variables = new Variables(homeworkStatusInput);
    }

    /**
     * This is an immutable result holding one boolean, so the cached string and hash never need
     * resetting.
     */
    public static class Data implements k.c.a.h.k_2.a {
        public static final k.c.a.h.o_2[] FIELDS;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final boolean markAsUndone;

        static {
            k.c.a.h.o_2[] fields = new k.c.a.h.o_2[1];
            k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(1);
            k.c.a.h.s.q_2 variable = new k.c.a.h.s.q_2<>(2);
            variable.b("kind", "Variable");
            variable.b("variableName", "input");
            arguments.b("student", variable.a());
            // With no alias in QUERY_DOCUMENT, the response key is the field name itself,
            // "markAsUndone".
            fields[0] = k.c.a.h.o_2.a("markAsUndone", "markAsUndone", arguments.a(), false, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class Mapper implements k.c.a.h.s.m_2<Data> {
            @Override
            public Data a(k.c.a.h.s.o_2 reader) {
                // Reading goes through the same FIELDS[0] entry that a() writes, so the key stays
                // in one place.
                return new Data(reader.f(Data.FIELDS[0]));
            }
        }

        public Data(boolean z) {
            this.markAsUndone = z;
        }

        public boolean getMarkAsUndone() {
            return this.markAsUndone;
        }

        @Override
        public k.c.a.h.s.n_2 a() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(k.c.a.h.s.p_2 writer) {
                    writer.d(Data.FIELDS[0], Data.this.markAsUndone);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{markAsUndone=");
                sb.append(this.markAsUndone);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                // Only markAsUndone is compared, matching hashCode.
                return this.markAsUndone == ((Data) obj).markAsUndone;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For example, true gives 1000003 ^ 1231 = 1001100 and false gives 1000003 ^ 1237
                // = 1001110. The flag is written after the value, so a reader that sees it true
                // also sees the value.
                this.$hashCode = 1000003 ^ Boolean.valueOf(this.markAsUndone).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static final class Variables extends k.c.a.h.k_2.b {
        /**
         * This map holds the same input object as the field, not a copy. c() only wraps it in a
         * read-only view.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        @NotNull
        public final HomeworkStatusInput input;

        public Variables(@NotNull HomeworkStatusInput homeworkStatusInput) {
            this.input = homeworkStatusInput;
            this.valueMap.put("input", homeworkStatusInput);
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public k.c.a.h.s.f b() {
            return new k.c.a.h.s.f() {
                @Override
                public void a(k.c.a.h.s.g writer) {
                    // There is no null guard here, unlike the list writers, because the
                    // constructor passed input through the "input == null" check and the field is
                    // final.
                    writer.b("input", Variables.this.input.marshaller());
                }
            };
        }
    }
}
