/*
 * Defines one GraphQL mutation that takes a required integer id and reads back a single non-null
 * boolean, aliased in the reply as "deleted". The runtime builds a request body from the minified
 * query text and DeleteDevoirVariables, which always carry the id. It parses the reply through
 * responseFieldMapper into a DeleteDevoirData. Builder, constructor, parse overloads and wrapData
 * work as in the other operation classes of this package.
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

public final class DeleteDevoirMutation implements Mutation {
    /**
     * The alias "deleted" is the key the reply uses, so the mapper looks up "deleted", not
     * deleteDevoir. Whitespace is collapsed once at class load.
     */
    public static final String operationString = QueryDocumentMinifier.minify(
            "mutation deleteDevoir($id : Int!) {\n"
                    + "  deleted : deleteDevoir(id : $id)\n"
                    + "}");

    /**
     * The name is lowercase-first here, matching the operation name written in operationString.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "deleteDevoir";
        }
    };

    public final DeleteDevoirVariables variables;

    /**
     * No null check is needed: id is a primitive int, which fits the non-null Int! variable.
     */
    public DeleteDevoirMutation(int id) {
        variables = new DeleteDevoirVariables(id);
    }

    public static DeleteDevoirMutation.Builder builder() {
        return new DeleteDevoirMutation.Builder();
    }

    @Override
    public ResponseFieldMapper<DeleteDevoirMutation.DeleteDevoirData> responseFieldMapper() {
        return new DeleteDevoirMutation.DeleteDevoirData.DeleteDevoirDataMapper();
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Default body: no persisted-query extension and the full query text included.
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
        // Bytes are wrapped in an okio Buffer so that each overload ends in the BufferedSource
        // form backed by SimpleOperationResponseParser.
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
    public String queryDocument() {
        return operationString;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Throws ClassCastException if given data not produced by DeleteDevoirDataMapper.
        DeleteDevoirMutation.DeleteDevoirData responseData = (DeleteDevoirMutation.DeleteDevoirData) data;
        normalizeResponse(responseData);
        return responseData;
    }

    @Override
    public DeleteDevoirMutation.DeleteDevoirVariables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public String operationId() {
        // Fixed string handed to the runtime; nothing recomputes it when operationString is
        // edited.
        return "e523f4d826755876076e527e49c18bbaf28dba87b257a1d6f27c4ba88bcf5207";
    }

    /**
     * Identity hook; wrapData discards its result and returns the cast object.
     */
    public DeleteDevoirMutation.DeleteDevoirData normalizeResponse(
            DeleteDevoirMutation.DeleteDevoirData responseData) {
        return responseData;
    }

    public static final class Builder {
        /**
         * Defaults to 0 when setId is never called, so build() then sends id 0 rather than
         * failing.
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

    public static class DeleteDevoirData implements Operation.Data {
        public static final ResponseField[] FIELDS;

        public final boolean deleted;

        /**
         * Filled lazily by toString; since deleted is final, the cached text always matches the
         * object.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        static {
            ResponseField[] fields = new ResponseField[1];
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            // Declares that the deleteDevoir argument "id" is bound to the operation variable
            // "id". The map uses the kind/variableName form the library resolves against
            // variables().
            UnmodifiableMapBuilder variable = new UnmodifiableMapBuilder<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "id");
            arguments.put("id", variable.build());
            // First name "deleted" is the response key (the alias) and the second is the schema
            // field; false marks it non-optional.
            fields[0] = ResponseField.forBoolean("deleted", "deleteDevoir", arguments.build(), false, Collections.emptyList());
            FIELDS = fields;
        }

        public DeleteDevoirData(boolean deleted) {
            this.deleted = deleted;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeBoolean(FIELDS[0], deleted);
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
                // Two instances are equal exactly when both carry the same flag, consistent with
                // hashCode.
                return this.deleted == that.deleted;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked numbers: 1 times 1000003 is 1000003; XOR with 1231 (true) gives 1001100, and
            // with 1237 (false) gives 1001110.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= Boolean.valueOf(deleted).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DeleteDevoirDataMapper implements ResponseFieldMapper<DeleteDevoirData> {
            @Override
            public DeleteDevoirData map(ResponseReader responseReader) {
                // Reads the aliased key "deleted" defined in FIELDS[0].
                final boolean deleted = responseReader.readBoolean(FIELDS[0]);
                return new DeleteDevoirData(deleted);
            }
        }
    }

    public static final class DeleteDevoirVariables extends Operation.Variables {
        public final int id;

        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public DeleteDevoirVariables(int id) {
            this.id = id;
            // The primitive id is always stored, so unlike an optional Input the map always holds
            // exactly one entry, "id".
            this.valueMap.put("id", id);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written unconditionally as an integer; the value 0 from an unset builder is
                    // sent like any other.
                    writer.writeInt("id", DeleteDevoirVariables.this.id);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view; modifying it throws UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
