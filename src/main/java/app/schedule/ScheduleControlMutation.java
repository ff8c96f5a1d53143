package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.graphql.type.ControlInput;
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

import org.jetbrains.annotations.NotNull;

/**
 * Mutation that sends one ControlInput as $control and reads back the saved entry's __typename and
 * id_ControlContinu.
 */
public final class ScheduleControlMutation implements j_2 {
    public static final String OPERATION_ID = "fb1acbb2d9d7eaffc6b961eb928f8ecf1e4c0f7cd576b6c713394568448739a7";
    public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a(
            "mutation scheduleControl($control: ControlsContinusInput!) {\n" +
                    "  saveControlsContinus(control : $control) {\n" +
                    "    __typename\n" +
                    "    id_ControlContinu\n" +
                    "  }\n" +
                    "}");

    /**
     * Same operation name as the one written in QUERY_DOCUMENT.
     */
    public static final l_2 OPERATION_NAME = new l_2(){
        @Override
        public String name(){
            return "scheduleControl";
        }
    };
    public final Variables variables;

    public ScheduleControlMutation(@NotNull ControlInput control){
        r_2.b(control, "control == null");
        variables = new Variables(control);
    }

    public static Builder builder(){
        return new Builder();
    }

    @Override
    public String e(){
        return QUERY_DOCUMENT;
    }

    @Override
    public Object f(k_2.a data){
        // The cast assumes data came from the DataMapper returned by c(). Any other k_2.a
        // implementation throws ClassCastException.
        Data result = (Data) data;
        map(result);
        return result;
    }

    @Override
    public Variables g(){
        return variables;
    }

    @Override
    public l_2 name(){
        return OPERATION_NAME;
    }

    @Override
    public String b(){
        return OPERATION_ID;
    }

    @Override
    public m_2<Data> c(){
        return new Data.DataMapper();
    }

    @NotNull
    @Override
    public s.h d(@NotNull q_2 scalarTypeAdapters){
        return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
    }

    /**
     * Returns its argument unchanged, so f hands back the same Data instance it received.
     */
    public Data map(Data data) {
        return data;
    }

    public static final class Builder {
        @NotNull
        public ControlInput control;

        public Builder setControl(@NotNull ControlInput control){
            this.control = control;
            return this;
        }

        /**
         * Checks control the same way the constructor does, so setControl must be called before
         * build.
         */
        public ScheduleControlMutation build(){
            r_2.b(control, "control == null");
            return new ScheduleControlMutation(control);
        }
    }

    public static class Data implements k_2.a {
        public static final o_2[] FIELDS;
        @NotNull
        public final SaveControlsContinus saveControlsContinus;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        static {
            // One entry only, saveControlsContinus, which is read and written at index 0.
            o_2[] fields = new o_2[1];
            // the "control" argument is bound to the operation variable of the same name
            k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(1);
            k.c.a.h.s.q_2 controlVariable = new k.c.a.h.s.q_2<>(2);
            controlVariable.b("kind", "Variable");
            controlVariable.b("variableName", "control");
            arguments.b("control", controlVariable.a());
            fields[0] = o_2.f("saveControlsContinus", "saveControlsContinus", arguments.a(), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public Data(@NotNull SaveControlsContinus saveControlsContinus){
            this.saveControlsContinus = r_2.b(saveControlsContinus, "saveControlsContinus == null");
        }

        @Override
        public n_2 a(){
            return new n_2(){
                @Override
                public void a(p_2 responseWriter){
                    responseWriter.c(Data.FIELDS[0], Data.this.saveControlsContinus.marshaller());
                }
            };
        }

        @NotNull
        public SaveControlsContinus getSaveControlsContinus() {
            return saveControlsContinus;
        }

        @Override
        public boolean equals(Object obj){
            if(obj == this){
                return true;
            }
            if(obj instanceof Data){
                Data that = (Data) obj;
                // Equality depends only on the nested result, so two Data objects holding equal
                // SaveControlsContinus are equal.
                return this.saveControlsContinus.equals(that.saveControlsContinus);
            }
            return false;
        }

        @Override
        public int hashCode(){
            if(!$hashCodeMemoized){
                int h = 1;
                // With a nested hash of 5, h = 1000003 ^ 5 = 1000006. The result is cached after
                // the first call.
                h *= 1000003;
                h ^= saveControlsContinus.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString(){
            if($toString == null){
                $toString = "Data{"
                        + "saveControlsContinus=" + saveControlsContinus
                        + "}";
            }
            return $toString;
        }

        public static final class DataMapper implements m_2<Data> {
            /**
             * One nested mapper is created per DataMapper and reused for every read.
             */
            public final SaveControlsContinus.SaveControlsContinusMapper saveControlsContinusMapper = new SaveControlsContinus.SaveControlsContinusMapper();

            @Override
            public Data a(k.c.a.h.s.o_2 reader){
                final SaveControlsContinus saveControlsContinus = reader.e(Data.FIELDS[0], new k.c.a.h.s.o_2.c<SaveControlsContinus>(){
                    @Override
                    public SaveControlsContinus a(k.c.a.h.s.o_2 reader){
                        return saveControlsContinusMapper.a(reader);
                    }
                });
                return new Data(saveControlsContinus);
            }
        }
    }

    public static class SaveControlsContinus {
        /**
         * Names must match the selection in QUERY_DOCUMENT. The id is spelled id_ControlContinu in
         * both places, while the Java field drops the underscore.
         */
        public static final o_2[] FIELDS = {o_2.g("__typename", "__typename", null, false, Collections.emptyList()), o_2.d("id_ControlContinu", "id_ControlContinu", null, false, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        @NotNull
        public final String __typename;
        public final int idControlContinu;

        public SaveControlsContinus(@NotNull String __typename, int idControlContinu){
            this.__typename = r_2.b(__typename, "__typename == null");
            this.idControlContinu = idControlContinu;
        }

        public int getId(){
            return idControlContinu;
        }

        public n_2 marshaller(){
            return new n_2(){
                @Override
                public void a(p_2 responseWriter){
                    responseWriter.e(SaveControlsContinus.FIELDS[0], SaveControlsContinus.this.__typename);
                    responseWriter.a(SaveControlsContinus.FIELDS[1], SaveControlsContinus.this.idControlContinu);
                }
            };
        }

        @Override
        public boolean equals(Object obj){
            if(obj == this){
                return true;
            }
            if(obj instanceof SaveControlsContinus){
                SaveControlsContinus that = (SaveControlsContinus) obj;
                return this.__typename.equals(that.__typename) && this.idControlContinu == that.idControlContinu;
            }
            return false;
        }

        @Override
        public int hashCode(){
            if(!$hashCodeMemoized){
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= idControlContinu;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString(){
            if($toString == null){
                $toString = "SaveControlsContinus{"
                        + "__typename=" + __typename + ", "
                        + "id_ControlContinu=" + idControlContinu
                        + "}";
            }
            return $toString;
        }

        public static final class SaveControlsContinusMapper implements m_2<SaveControlsContinus> {
            @Override
            public SaveControlsContinus a(k.c.a.h.s.o_2 reader){
                // Reads follow FIELDS order, __typename at index 0 and the id at index 1, the same
                // order the marshaller writes.
                final String __typename = reader.d(SaveControlsContinus.FIELDS[0]);
                final int idControlContinu = reader.c(SaveControlsContinus.FIELDS[1]);
                return new SaveControlsContinus(__typename, idControlContinu);
            }
        }
    }

    public static final class Variables extends k_2.b {
        /**
         * Insertion-ordered and holding only the "control" entry. It is transient, so Java
         * serialization leaves it out.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        @NotNull
        public final ControlInput control;

        public Variables(@NotNull ControlInput control){
            this.control = control;
            this.valueMap.put("control", control);
        }

        @Override
        public Map<String, Object> c(){
            // Callers get a read-only view of valueMap rather than a copy.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public f b(){
            return new f(){
                @Override
                public void a(g writer){
                    // Uses the same "control" name that the query declares as $control, and writes
                    // the input through its own marshaller.
                    writer.b("control", control.marshaller());
                }
            };
        }
    }
}
