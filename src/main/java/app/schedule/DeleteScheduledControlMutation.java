/*
 * Builds a GraphQL mutation that sends one integer id and expects back one boolean field named
 * deleteControlsContinus. A caller creates an instance directly or through
 * DeleteScheduledControlBuilder, and the id is stored in DeleteScheduledControlVariables.
 * composeRequestBody serialises QUERY_DOCUMENT with those variables. parse reads the reply through
 * DeleteScheduledControlDataMapper into an immutable DeleteScheduledControlData. The mapper and
 * the marshaller both look the value up through DeleteScheduledControlData.FIELDS, so that
 * definition must stay in step with the field selected in QUERY_DOCUMENT.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import okio.ByteString;
import java.io.IOException;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class DeleteScheduledControlMutation implements Mutation {
    /**
     * Minified once when the class loads. The selected field is a scalar, so it has no
     * sub-selection. Its name must match the response name in DeleteScheduledControlData.FIELDS,
     * or readBoolean will not find it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation deleteScheduledControl($id: Int!) {\n"
                    + "  deleteControlsContinus(id: $id)\n"
                    + "}"
    );

    /**
     * Shared by every instance through name(); the string matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "deleteScheduledControl";
        }
    };

    public final DeleteScheduledControlVariables variables;

    /**
     * Any int is accepted, including zero or negative values, since nothing here validates the id.
     */
    public DeleteScheduledControlMutation(int id) {

        variables = new DeleteScheduledControlVariables(id);
    }

    // Operation id
    @Override
    public String operationId() {
        // Constant for the operation and independent of the variables, so every instance returns
        // the same value.
        return "1e743cebe093764425a0cd5e964283af0586edfb4817ed134266ca235166e150";
    }

    // Query document
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Variables of the operation
    @Override
    public DeleteScheduledControlVariables variables() {
        return variables;
    }

    // Response mapper
    @Override
    public ResponseFieldMapper<DeleteScheduledControlData> responseFieldMapper() {
        // A fresh mapper on each call; it keeps no state between calls.
        return new DeleteScheduledControlData.DeleteScheduledControlDataMapper();
    }

    public static DeleteScheduledControlBuilder builder() {
        return new DeleteScheduledControlBuilder();
    }

    // Request body with the query document
    @Override @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters cacheHeaders) {
        // Uses the defaults of the three-flag overload: automatic query persistence off and the
        // query document included. The parameter is the scalar adapter set, passed through
        // unchanged.
        return OperationRequestBodyComposer.compose(this, false, true, cacheHeaders);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same defaults as above, but with ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All other parse overloads delegate here, either directly or through the ByteString form,
        // and they fill in DEFAULT adapters when none are given.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an in-memory okio Buffer so the BufferedSource overload can read
        // them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast throws ClassCastException for data of any other type; the mapper from
        // responseFieldMapper() returns only this type.
        DeleteScheduledControlData deleteData = (DeleteScheduledControlData) data;
        postProcess(deleteData);
        return deleteData;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class DeleteScheduledControlBuilder {
        /**
         * Starts at 0 and build() does not check it, so a builder whose setId was never called
         * creates a mutation for id 0.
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

    public static final class DeleteScheduledControlVariables extends Operation.Variables {
        public final int id;
        /**
         * Transient, so Java serialisation skips it. LinkedHashMap keeps keys in insertion order,
         * and here the only key is "id".
         */
        public final transient Map<String, Object> variablesMap = new LinkedHashMap<String, Object>();

        public DeleteScheduledControlVariables(int id) {

            this.id = id;
            // The int is autoboxed to Integer, so new DeleteScheduledControlMutation(42) reports
            // {id=42} from valueMap().
            this.variablesMap.put("id", id);

        }

        // Value map
        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over variablesMap, so callers cannot add or remove variables through
            // it.
            return Collections.unmodifiableMap(variablesMap);
        }

        // Marshaller
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The key must equal the $id variable declared in QUERY_DOCUMENT.
                    writer.writeInt("id", id);
                }
            };
        }
    }

    public static class DeleteScheduledControlData implements Operation.Data {
        public static final ResponseField[] FIELDS;

        static {
            // Builds the single field definition once. Its argument map is {id={kind=Variable,
            // variableName=id}}, which tells the runtime that the field's id argument comes from
            // the operation's id variable.
            ResponseField[] fields = new ResponseField[1];
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder idArgument = new UnmodifiableMapBuilder<>(2);
            idArgument.put("kind", "Variable");
            idArgument.put("variableName", "id");
            arguments.put("id", idArgument.build());
            // Marked non-optional (false), so a boolean is expected here rather than null; no
            // conditions are attached.
            fields[0] = ResponseField.forBoolean("deleteControlsContinus", "deleteControlsContinus", arguments.build(), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public final boolean deleteControlsContinus;

        /**
         * Filled lazily by toString(). The only data field is final, so the cached text never goes
         * stale.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public DeleteScheduledControlData(boolean deleteControlsContinus) {
            this.deleteControlsContinus = deleteControlsContinus;
        }

        // Marshaller
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeBoolean(FIELDS[0], deleteControlsContinus);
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
            if (!$hashCodeMemoized) {
                int h = 1;
                // Worked values: 1 * 1000003 = 1000003. XOR with Boolean.hashCode then gives
                // 1001100 for true (1231) and 1001110 for false (1237).
                h *= 1000003;
                h ^= Boolean.valueOf(deleteControlsContinus).hashCode();
                // The hash is stored before the volatile flag is set, so a thread that sees
                // $hashCodeMemoized true also sees the stored hash. Concurrent first calls simply
                // compute the same value twice.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DeleteScheduledControlDataMapper implements ResponseFieldMapper<DeleteScheduledControlData> {
            @Override
            public DeleteScheduledControlData map(ResponseReader reader) {
                // Reads with the same FIELDS[0] definition the marshaller writes with, so both
                // sides agree on the response name.
                boolean deleteControlsContinus = reader.readBoolean(FIELDS[0]);
                return new DeleteScheduledControlData(deleteControlsContinus);
            }
        }

    }
}
