package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class DeleteDevoirMutation implements k.c.a.h.j_2 {
    /**
     * The alias "deleted" is the key the response uses. FIELDS[0] pairs it with the field name
     * deleteDevoir, so both names must change together with this text.
     */
    public static final String operationString = k.c.a.h.s.k_2.a(
            "mutation deleteDevoir($id : Int!) {\n"
                    + "  deleted : deleteDevoir(id : $id)\n"
                    + "}");

    public static final k.c.a.h.l_2 operationName = new k.c.a.h.l_2() {
        @Override
        public String name() {
            return "deleteDevoir";
        }
    };

    public final DeleteDevoirVariables variables;

    public DeleteDevoirMutation(int id) {
        variables = new DeleteDevoirVariables(id);
    }

    public static DeleteDevoirMutation.Builder builder() {
        return new DeleteDevoirMutation.Builder();
    }

    @Override
    public k.c.a.h.s.m_2<DeleteDevoirMutation.DeleteDevoirData> c() {
        return new DeleteDevoirMutation.DeleteDevoirData.DeleteDevoirDataMapper();
    }

    @Override
    @NotNull
    public s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
        return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public String e() {
        return operationString;
    }

    @Override
    public Object f(k.c.a.h.k_2.a data) {
        // The cast fails with ClassCastException for any other data type. The return value of
        // normalizeResponse is ignored.
        DeleteDevoirMutation.DeleteDevoirData responseData = (DeleteDevoirMutation.DeleteDevoirData) data;
        normalizeResponse(responseData);
        return responseData;
    }

    @Override
    public DeleteDevoirMutation.DeleteDevoirVariables g() {
        return variables;
    }

    @Override
    public k.c.a.h.l_2 name() {
        return operationName;
    }

    @Override
    public String b() {
        return "e523f4d826755876076e527e49c18bbaf28dba87b257a1d6f27c4ba88bcf5207";
    }

    public DeleteDevoirMutation.DeleteDevoirData normalizeResponse(
            DeleteDevoirMutation.DeleteDevoirData responseData) {
        return responseData;
    }

    public static final class Builder {
        /**
         * This stays 0 when setId is never called, so build() then issues the mutation with id 0.
         */
        public int id;

        public DeleteDevoirMutation.Builder setId(int id) {
            this.id = id;
            return this;
        }

        public DeleteDevoirMutation build() {
            return new DeleteDevoirMutation(id);
        }
    }

    public static class DeleteDevoirData implements k.c.a.h.k_2.a {
        public static final k.c.a.h.o_2[] FIELDS;

        public final boolean deleted;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        static {
            k.c.a.h.o_2[] fields = new k.c.a.h.o_2[1];
            k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(1);
            k.c.a.h.s.q_2 variable = new k.c.a.h.s.q_2<>(2);
            variable.b("kind", "Variable");
            variable.b("variableName", "id");
            arguments.b("id", variable.a());
            // The first name is the alias used as the response key, and the second is the server
            // field.
            fields[0] = k.c.a.h.o_2.a("deleted", "deleteDevoir", arguments.a(), false, Collections.emptyList());
            FIELDS = fields;
        }

        public DeleteDevoirData(boolean deleted) {
            this.deleted = deleted;
        }

        @Override
        public k.c.a.h.s.n_2 a() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(k.c.a.h.s.p_2 writer) {
                    writer.d(FIELDS[0], deleted);
                }
            };
        }

        public boolean getDeleted() {
            return this.deleted;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "deleted=" + deleted
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteDevoirData) {
                DeleteDevoirData that = (DeleteDevoirData) o;
                return this.deleted == that.deleted;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false. The cached hash is
                // 1000003 ^ 1231 = 1001100 for true and 1000003 ^ 1237 = 1001110 for false.
                h ^= Boolean.valueOf(deleted).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DeleteDevoirDataMapper implements k.c.a.h.s.m_2<DeleteDevoirData> {
            @Override
            public DeleteDevoirData a(k.c.a.h.s.o_2 responseReader) {
                final boolean deleted = responseReader.f(FIELDS[0]);
                return new DeleteDevoirData(deleted);
            }
        }
    }

    public static final class DeleteDevoirVariables extends k.c.a.h.k_2.b {
        public final int id;

        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public DeleteDevoirVariables(int id) {
            this.id = id;
            // id is a primitive and $id is Int!, so it is always present in the variables, unlike
            // an optional input.
            this.valueMap.put("id", id);
        }

        @Override
        public k.c.a.h.s.f b() {
            return new k.c.a.h.s.f() {
                @Override
                public void a(k.c.a.h.s.g writer) {
                    writer.a("id", DeleteDevoirVariables.this.id);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
