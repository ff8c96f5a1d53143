package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Sends deleteControlsContinus(id: $id) for a single control id and reads the scalar result back
 * as a boolean.
 */
public final class DeleteScheduledControlMutation implements k.c.a.h.j_2 {
    public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a(
            "mutation deleteScheduledControl($id: Int!) {\n"
                    + "  deleteControlsContinus(id: $id)\n"
                    + "}"
    );

    public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
        @Override
        public String name() {
            return "deleteScheduledControl";
        }
    };

    public final DeleteScheduledControlVariables variables;

    /**
     * A primitive int needs no null check, unlike the list and date in NotesStatisticsQuery.
     */
    public DeleteScheduledControlMutation(int id) {

        variables = new DeleteScheduledControlVariables(id);
    }

    // Operation id
    @Override
    public String b() {
        return "1e743cebe093764425a0cd5e964283af0586edfb4817ed134266ca235166e150";
    }

    // Query document
    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    // Variables of the operation
    @Override
    public DeleteScheduledControlVariables g() {
        return variables;
    }

    // Response mapper
    @Override
    public k.c.a.h.s.m_2<DeleteScheduledControlData> c() {
        return new DeleteScheduledControlData.DeleteScheduledControlDataMapper();
    }

    public static DeleteScheduledControlBuilder builder() {
        return new DeleteScheduledControlBuilder();
    }

    // Request body with the query document
    @Override @NotNull
    public s.h d(@NotNull k.c.a.h.q_2 cacheHeaders) {
        // Always sends the full document and never the auto-persist form.
        return k.c.a.h.s.h.a(this, false, true, cacheHeaders);
    }

    /**
     * postProcess runs, but its return value is discarded and the original object is returned.
     */
    @Override
    public Object f(k.c.a.h.k_2.a data) {
        DeleteScheduledControlData deleteData = (DeleteScheduledControlData) data;
        postProcess(deleteData);
        return deleteData;
    }

    @Override
    public k.c.a.h.l_2 name() {
        return OPERATION_NAME;
    }

    public static final class DeleteScheduledControlBuilder {
        /**
         * Defaults to 0 when setId is never called, and build() then sends id 0.
         */
        public int id;

        public DeleteScheduledControlBuilder setId(int id) {
            this.id = id;
            return this;
        }

        public DeleteScheduledControlMutation build() {
            return new DeleteScheduledControlMutation(id);
        }
    }

    public DeleteScheduledControlData postProcess(DeleteScheduledControlData data) {
        return data;
    }

    public static final class DeleteScheduledControlVariables extends k.c.a.h.k_2.b {
        public final int id;
        public final transient Map<String, Object> variablesMap = new LinkedHashMap<String, Object>();

        public DeleteScheduledControlVariables(int id) {

            this.id = id;
            // Boxed to Integer in the map. The marshaller writes the primitive field instead.
            this.variablesMap.put("id", id);

        }

        // Value map
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(variablesMap);
        }

        // Marshaller
        @Override
        public k.c.a.h.s.f b() {
            return new k.c.a.h.s.f() {
                @Override
                public void a(k.c.a.h.s.g writer) {
                    // Written as an integer to match the $id: Int! declaration.
                    writer.a("id", id);
                }
            };
        }
    }

    public static class DeleteScheduledControlData implements k.c.a.h.k_2.a {
        public static final k.c.a.h.o_2[] FIELDS;

        static {
            k.c.a.h.o_2[] fields = new k.c.a.h.o_2[1];
            k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(1);
            k.c.a.h.s.q_2 idArgument = new k.c.a.h.s.q_2<>(2);
            idArgument.b("kind", "Variable");
            idArgument.b("variableName", "id");
            arguments.b("id", idArgument.a());
            // Flagged false, matching the primitive boolean field, which cannot hold null.
            fields[0] = k.c.a.h.o_2.a("deleteControlsContinus", "deleteControlsContinus", arguments.a(), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public final boolean deleteControlsContinus;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public DeleteScheduledControlData(boolean deleteControlsContinus) {
            this.deleteControlsContinus = deleteControlsContinus;
        }

        // Marshaller
        @Override
        public k.c.a.h.s.n_2 a() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(k.c.a.h.s.p_2 writer) {
                    writer.d(FIELDS[0], deleteControlsContinus);
                }
            };
        }

        public boolean getDeleteControlsContinus() {
            return this.deleteControlsContinus;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "deleteControlsContinus=" + deleteControlsContinus
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteScheduledControlData) {
                DeleteScheduledControlData that = (DeleteScheduledControlData) o;
                return this.deleteControlsContinus == that.deleteControlsContinus;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked values: 1 * 1000003 is 0xF4243. XOR with 1231 (true) gives 1001100, and XOR
            // with 1237 (false) gives 1001110.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= Boolean.valueOf(deleteControlsContinus).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DeleteScheduledControlDataMapper implements k.c.a.h.s.m_2<DeleteScheduledControlData> {
            @Override
            public DeleteScheduledControlData a(k.c.a.h.s.o_2 reader) {
                // Reads the single FIELDS[0] entry, whose response name is deleteControlsContinus.
                boolean deleteControlsContinus = reader.f(FIELDS[0]);
                return new DeleteScheduledControlData(deleteControlsContinus);
            }
        }

    }
}
