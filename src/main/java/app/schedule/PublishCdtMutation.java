package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.graphql.type.SeanceQuery;
import k.c.a.h.j_2;
import k.c.a.h.k_2;
import k.c.a.h.l_2;
import k.c.a.h.o_2;
import k.c.a.h.q_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import k.c.a.h.s.m_2;
import k.c.a.h.s.n_2;
import k.c.a.h.s.p_2;
import k.c.a.h.s.r_2;

/**
 * Operation object for the PublishCdt mutation. It sends one list variable, and its result holds
 * one boolean field.
 */
public final class PublishCdtMutation implements j_2 {
    /**
     * The variable name $input here must match the "input" key in Variables and the variableName
     * in Data.FIELDS. Renaming only one of them breaks the link between the document and the
     * values sent.
     */
    public static final String QUERY_DOCUMENT=
        k.c.a.h.s.k_2.a("mutation PublishCdt($input : [SeanceProgrameClasseInput]!) {\n"
            + "  publierSeances(seanceProgrameClasse:$input)\n"
            + "}");

    public static final l_2 OPERATION_NAME=new l_2() {
        @Override
        public String name() {
            return "PublishCdt";
        }
    };

    public final Variables variables;

    /**
     * The list is kept by reference, not copied, so later changes to it show up in variables.
     */
    public PublishCdtMutation(@NotNull List<SeanceQuery> input) {
        r_2.b(input, "input == null");
        this.variables=new Variables(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object f(k_2.a data) {
        Data result=(Data) data;
        // The return value of adaptData is discarded, so f returns the same object it was given,
        // cast to Data.
        adaptData(result);
        return result;
    }

    @Override
    public Variables g() {
        return variables;
    }

    @Override
    public m_2<Data> c() {
        return new Data.DataMapper();
    }

    @NotNull @Override
    public s.h d(@NotNull q_2 scalarTypeAdapters) {
        return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public String b() {
        return "1589d76affba39009134fdeb00342a2d0060453e8deaacfd00dd4548c9bec0b3";
    }

    @Override
    public l_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Returns its argument unchanged. The class is final, so this cannot be overridden.
     */
    public Data adaptData(Data data) { return data; }

    public static final class Builder {
        @NotNull public List<SeanceQuery> input;

        public Builder setInput(@NotNull List<SeanceQuery> input) {
            this.input=input;
            return this;
        }

        public PublishCdtMutation build() {
            r_2.b(input, "input == null");
            return new PublishCdtMutation(input);
        }
    }

    public static final class Variables extends k_2.b {
        @NotNull public final List<SeanceQuery> input;

        public final transient Map<String, Object> valueMap=new LinkedHashMap<>();

        public Variables(@NotNull List<SeanceQuery> input) {
            this.input=input;
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public f b() {
            return new f() {
                @Override
                public void a(g writer) {
                    writer.c("input", new g.b() {
                        @Override
                        public void a(g.a  listItemWriter) {
                            for (final SeanceQuery $item : input) {
                                // Null entries are written as null rather than skipped, so list
                                // positions match the caller's list.
                                listItemWriter.d($item != null ? $item.a() : null);
                            }
                        }
                    });
                }
            };
        }
    }

    public static class Data implements k_2.a {
        public static final o_2[] FIELDS;

        static {
            // publierSeances(seanceProgrameClasse: $input)
            k.c.a.h.s.q_2 arguments=new k.c.a.h.s.q_2(1);
            k.c.a.h.s.q_2 variable=new k.c.a.h.s.q_2(2);
            variable.b("kind", "Variable");
            variable.b("variableName", "input");
            arguments.b("seanceProgrameClasse", variable.a());
            FIELDS=new o_2[] {
                o_2.a("publierSeances", "publierSeances", arguments.a(), false, Collections.emptyList())
            };
        }

        public final boolean publierSeances;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(boolean publierSeances) {
            this.publierSeances=publierSeances;
        }

        public boolean getPublierSeances() {
            return this.publierSeances;
        }

        @Override
        public n_2 a() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    // Writes with FIELDS[0], and DataMapper reads the same index, so both must
                    // follow the order of FIELDS.
                    writer.d(FIELDS[0], publierSeances);
                }
            };
        }

        @Override
        public String toString() {
            // Built once. publierSeances is final, so the cached text cannot go stale.
            if ($toString==null) {
                $toString="Data{"
                    + "publierSeances=" + publierSeances
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o==this) {
                return true;
            }
            if (o instanceof Data) {
                Data that=(Data) o;
                return this.publierSeances==that.publierSeances;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // $hashCode is written before the flag. Both are volatile, so a thread that sees the
            // flag true also sees the hash. Two threads may both compute it, which only repeats
            // the same value. Example: true gives 1000003 ^ 1231 = 1001100, and false gives
            // 1000003 ^ 1237 = 1001110.
            if (!$hashCodeMemoized) {
                int h=1;
                h*=1000003;
                h^=Boolean.valueOf(publierSeances).hashCode();
                $hashCode=h;
                $hashCodeMemoized=true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements m_2<Data> {
            @Override
            public Data a(k.c.a.h.s.o_2 reader) {
                final boolean publierSeances=reader.f(Data.FIELDS[0]);
                return new Data(publierSeances);
            }
        }
    }
}
