/*
 * Defines one GraphQL mutation for the Apollo client, which sends a ControlInput as the variable
 * "control" and reads back the saved object's typename and integer id. A request is built through
 * the constructor or Builder, which wraps the input in Variables. composeRequestBody then hands
 * this object to OperationRequestBodyComposer along with QUERY_DOCUMENT. Responses go through
 * parse to SimpleOperationResponseParser, which uses DataMapper and then
 * SaveControlsContinusMapper to build Data. Each FIELDS array is indexed the same way by the
 * reader and the writer, so their order must stay fixed.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.graphql.type.ControlInput;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import org.jetbrains.annotations.NotNull;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import okio.ByteString;
import java.io.IOException;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class ScheduleControlMutation implements Mutation {
    /**
     * A constant returned as-is by operationId(). It does not change on its own when
     * QUERY_DOCUMENT is edited.
     */
    public static final String OPERATION_ID = "fb1acbb2d9d7eaffc6b961eb928f8ecf1e4c0f7cd576b6c713394568448739a7";
    /**
     * The selected names __typename and id_ControlContinu must match the response names in
     * SaveControlsContinus.FIELDS so that the mapper finds them. The string is minified once, when
     * the class is initialized.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation scheduleControl($control: ControlsContinusInput!) {\n" +
                    "  saveControlsContinus(control : $control) {\n" +
                    "    __typename\n" +
                    "    id_ControlContinu\n" +
                    "  }\n" +
                    "}");

    public static final OperationName OPERATION_NAME = new OperationName(){
        @Override
        public String name(){
            return "scheduleControl";
        }
    };
    public final Variables variables;

    /**
     * Utils.checkNotNull throws with the message "control == null", so an instance built here
     * always holds a non-null input in variables.
     */
    public ScheduleControlMutation(@NotNull ControlInput control){
        Utils.checkNotNull(control, "control == null");
        variables = new Variables(control);
    }

    public static Builder builder(){
        return new Builder();
    }

    @Override
    public String queryDocument(){
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data){
        // The cast assumes data came from the DataMapper returned by c(). Any other Operation.Data
        // implementation throws ClassCastException.
        Data result = (Data) data;
        // map returns its argument unchanged, so wrapData returns the same Data instance it
        // received.
        map(result);
        return result;
    }

    @Override
    public Variables variables(){
        return variables;
    }

    @Override
    public OperationName name(){
        return OPERATION_NAME;
    }

    @Override
    public String operationId(){
        return OPERATION_ID;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper(){
        // Creates a new mapper on each call. The mapper holds only its child mapper.
        return new Data.DataMapper();
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters){
        // Uses the defaults of this operation: automatic persisted queries off and the query
        // document included. It passes the caller's adapters, while the no-argument overload below
        // uses ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer and delegates to the BufferedSource overload, so
        // every parse path ends in SimpleOperationResponseParser.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(@NotNull BufferedSource source) throws IOException {
        // Both single-argument overloads fall back to ScalarTypeAdapters.DEFAULT.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * An identity step that wrapData calls. Its return value is not used there.
     */
    public Data map(Data data) {
        return data;
    }

    /**
     * Lets callers set the input step by step. The null check runs only in build().
     */
    public static final class Builder {
        @NotNull
        public ControlInput control;

        /**
         * Accepts null without complaint, and the value is rejected later by build().
         */
        public Builder setControl(@NotNull ControlInput control){
            this.control = control;
            return this;
        }

        public ScheduleControlMutation build(){
            // Fails before construction with the same message the constructor uses.
            Utils.checkNotNull(control, "control == null");
            return new ScheduleControlMutation(control);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Assigned in the static block because the entry needs an argument map built first.
         */
        public static final ResponseField[] FIELDS;
        @NotNull
        public final SaveControlsContinus saveControlsContinus;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        static {
            ResponseField[] fields = new ResponseField[1];
            // the "control" argument is bound to the operation variable of the same name
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            // Produces the map {kind=Variable, variableName=control}, which is stored under the
            // key "control" in the field's arguments.
            UnmodifiableMapBuilder controlVariable = new UnmodifiableMapBuilder<>(2);
            controlVariable.put("kind", "Variable");
            controlVariable.put("variableName", "control");
            arguments.put("control", controlVariable.build());
            // Declares a required object field. DataMapper reads this same entry and the
            // marshaller writes it.
            fields[0] = ResponseField.forObject("saveControlsContinus", "saveControlsContinus", arguments.build(), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public Data(@NotNull SaveControlsContinus saveControlsContinus){
            // Rejects null, so a response that maps to a null saveControlsContinus fails here
            // rather than producing a Data.
            this.saveControlsContinus = Utils.checkNotNull(saveControlsContinus, "saveControlsContinus == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller(){
            return new ResponseFieldMarshaller(){
                @Override
                public void marshal(ResponseWriter responseWriter){
                    // Delegates the nested object to the child's own marshaller, which writes
                    // __typename and the id.
                    responseWriter.writeObject(Data.FIELDS[0], Data.this.saveControlsContinus.marshaller());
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
                return this.saveControlsContinus.equals(that.saveControlsContinus);
            }
            return false;
        }

        @Override
        public int hashCode(){
            // Computes 1 × 1000003 XOR the child's hash. For example, a child hash of 0 gives
            // 1000003. The value is computed once and then cached.
            if(!$hashCodeMemoized){
                int h = 1;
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

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once for each DataMapper and reused on every map call.
             */
            public final SaveControlsContinus.SaveControlsContinusMapper saveControlsContinusMapper = new SaveControlsContinus.SaveControlsContinusMapper();

            @Override
            public Data map(ResponseReader reader){
                // The ObjectReader receives a reader for the nested object and passes it to the
                // child mapper.
                final SaveControlsContinus saveControlsContinus = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<SaveControlsContinus>(){
                    @Override
                    public SaveControlsContinus read(ResponseReader reader){
                        return saveControlsContinusMapper.map(reader);
                    }
                });
                return new Data(saveControlsContinus);
            }
        }
    }

    public static class SaveControlsContinus {
        /**
         * Index 0 is __typename and index 1 is id_ControlContinu. The marshaller and the mapper
         * both rely on these fixed positions.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id_ControlContinu", "id_ControlContinu", null, false, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        @NotNull
        public final String __typename;
        public final int idControlContinu;

        public SaveControlsContinus(@NotNull String __typename, int idControlContinu){
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.idControlContinu = idControlContinu;
        }

        /**
         * Exposes idControlContinu under a shorter getter name.
         */
        public int getId(){
            return idControlContinu;
        }

        public ResponseFieldMarshaller marshaller(){
            return new ResponseFieldMarshaller(){
                @Override
                public void marshal(ResponseWriter responseWriter){
                    responseWriter.writeString(SaveControlsContinus.FIELDS[0], SaveControlsContinus.this.__typename);
                    responseWriter.writeInt(SaveControlsContinus.FIELDS[1], SaveControlsContinus.this.idControlContinu);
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
                // Equal only when both the typename and the integer id match.
                return this.__typename.equals(that.__typename) && this.idControlContinu == that.idControlContinu;
            }
            return false;
        }

        @Override
        public int hashCode(){
            if(!$hashCodeMemoized){
                int h = 1;
                h *= 1000003;
                // Uses the same scheme as Data with one more round: ((1000003 ^ typenameHash) ×
                // 1000003) ^ id, where int overflow wraps.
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

        public static final class SaveControlsContinusMapper implements ResponseFieldMapper<SaveControlsContinus> {
            @Override
            public SaveControlsContinus map(ResponseReader reader){
                final String __typename = reader.readString(SaveControlsContinus.FIELDS[0]);
                // Reads in FIELDS order. The constructor then rejects a null typename.
                final int idControlContinu = reader.readInt(SaveControlsContinus.FIELDS[1]);
                return new SaveControlsContinus(__typename, idControlContinu);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps insertion order. The transient modifier excludes the map from Java
         * serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        @NotNull
        public final ControlInput control;

        public Variables(@NotNull ControlInput control){
            this.control = control;
            // The key "control" matches $control in QUERY_DOCUMENT. This constructor does not
            // check control for null itself.
            this.valueMap.put("control", control);
        }

        @Override
        public Map<String, Object> valueMap(){
            // Returns a read-only view of the same map rather than a copy.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller(){
            return new InputFieldMarshaller(){
                @Override
                public void marshal(InputFieldWriter writer) throws IOException{
                    // Writes the input as a nested object under the variable name, using the
                    // ControlInput's own marshaller.
                    writer.writeObject("control", control.marshaller());
                }
            };
        }
    }
}
