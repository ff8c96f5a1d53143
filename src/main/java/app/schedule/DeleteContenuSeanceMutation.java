/*
 * Defines one GraphQL mutation that sends a list of SeanceContent values as the variable "input"
 * and reads back a single non-null boolean field, deleteContenuSeance. A caller creates the
 * operation through Builder or the constructor. The Apollo runtime then asks it for the minified
 * query document, for the variables, and for a request body. The variables come from
 * DeleteContenuSeanceVariables' value map and marshaller. The runtime hands the reply to parse,
 * which uses responseFieldMapper to build a DeleteContenuSeanceData; wrapData then returns that
 * object unchanged.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.SeanceContent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Input;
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
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import java.io.IOException;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class DeleteContenuSeanceMutation implements Mutation {
    /**
     * Minified once at class load, which collapses whitespace and newlines; queryDocument returns
     * this same string. The variable name "input" here must match the key written by
     * DeleteContenuSeanceVariables and the variableName in DeleteContenuSeanceData's argument map.
     */
    public static final String operationString = QueryDocumentMinifier.minify(
            "mutation DeleteContenuSeance($input : [ContenuSeanceInput]) {\n"
                    + "  deleteContenuSeance(saisieContenusSeance: $input)\n"
                    + "}");

    /**
     * Returned by name(); the string matches the operation name inside operationString.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "DeleteContenuSeance";
        }
    };

    public final DeleteContenuSeanceVariables variables;

    /**
     * The Input wrapper must not be null, but it may be absent or may hold a null list, and the
     * variables marshaller writes those two cases differently.
     */
    public DeleteContenuSeanceMutation(@NotNull Input<List<SeanceContent>> input) {
        Utils.checkNotNull(input, "input == null");
        variables = new DeleteContenuSeanceVariables(input);
    }

    public static DeleteContenuSeanceMutation.Builder builder() {
        return new DeleteContenuSeanceMutation.Builder();
    }

    @Override
    public ResponseFieldMapper<DeleteContenuSeanceMutation.DeleteContenuSeanceData> responseFieldMapper() {
        return new DeleteContenuSeanceMutation.DeleteContenuSeanceData.DeleteContenuSeanceDataMapper();
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Default body: no persisted-query extension (false) and the full query document included
        // (true).
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the caller's two flags straight through to the composer, in the same order.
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
        // Wraps the bytes in an okio Buffer, so every parse overload ends in the BufferedSource
        // form, which delegates to SimpleOperationResponseParser.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(@NotNull BufferedSource source) throws IOException {
        // Overloads without an adapters argument use ScalarTypeAdapters.DEFAULT.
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
        // The cast assumes the data came from this operation's own mapper; any other
        // Operation.Data type throws ClassCastException here.
        DeleteContenuSeanceMutation.DeleteContenuSeanceData responseData = (DeleteContenuSeanceMutation.DeleteContenuSeanceData) data;
        normalizeResponse(responseData);
        return responseData;
    }

    @Override
    public DeleteContenuSeanceMutation.DeleteContenuSeanceVariables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public String operationId() {
        // Fixed identifier handed to the runtime; it is not computed from operationString at run
        // time, so editing the query text leaves this value as it is.
        return "cd2986fb0b467b25e788a177fa2b2bc080656a5788fa0ab9cfe9ff1bbd1f3c44";
    }

    /**
     * Returns its argument as is; wrapData ignores the return value and returns the cast data
     * itself.
     */
    public DeleteContenuSeanceMutation.DeleteContenuSeanceData normalizeResponse(
            DeleteContenuSeanceMutation.DeleteContenuSeanceData responseData) {
        return responseData;
    }

    public static final class Builder {
        /**
         * Starts absent, so calling build() without setInput yields variables that contain no
         * "input" key at all.
         */
        public Input<List<SeanceContent>> input = Input.absent();

        public Builder setInput(@Nullable List<SeanceContent> input) {
            // Even a null list is wrapped with Input.fromNullable, which replaces the initial
            // Input.absent() value. Whether "input" is then sent follows the b flag of the wrapper.
            this.input = Input.fromNullable(input);
            return this;
        }

        public DeleteContenuSeanceMutation build() {
            return new DeleteContenuSeanceMutation(input);
        }
    }

    public static class DeleteContenuSeanceData implements Operation.Data {
        /**
         * Holds one response field, built in the static block, which the mapper and the marshaller
         * both index as FIELDS[0].
         */
        public static final ResponseField[] FIELDS;

        public final boolean deleteContenuSeance;

        /**
         * Filled lazily by toString. Because deleteContenuSeance is final, the text never goes
         * stale, and two threads that race here build identical strings.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        static {
            // The argument map records that saisieContenusSeance takes its value from the
            // operation variable "input" rather than from a literal. It uses the kind/variableName
            // form that the library resolves against variables().
            ResponseField[] fields = new ResponseField[1];
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder variable = new UnmodifiableMapBuilder<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "input");
            arguments.put("saisieContenusSeance", variable.build());
            // Response name equals field name, so there is no alias; false marks the field as
            // non-optional.
            fields[0] = ResponseField.forBoolean("deleteContenuSeance", "deleteContenuSeance", arguments.build(), false, Collections.emptyList());
            FIELDS = fields;
        }

        public DeleteContenuSeanceData(boolean deleteContenuSeance) {
            this.deleteContenuSeance = deleteContenuSeance;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeBoolean(FIELDS[0], deleteContenuSeance);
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
                // Only the boolean is compared, which keeps equals consistent with hashCode.
                return this.deleteContenuSeance == that.deleteContenuSeance;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked numbers: h goes from 1 to 1000003, and XOR with Boolean.hashCode gives
            // 1001100 for true (1231) and 1001110 for false (1237).
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= Boolean.valueOf(deleteContenuSeance).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DeleteContenuSeanceDataMapper implements ResponseFieldMapper<DeleteContenuSeanceData> {
            @Override
            public DeleteContenuSeanceData map(ResponseReader responseReader) {
                // Reads by the response name in FIELDS[0], so the key must match the name in
                // operationString.
                final boolean deleteContenuSeance = responseReader.readBoolean(FIELDS[0]);
                return new DeleteContenuSeanceData(deleteContenuSeance);
            }
        }
    }

    /**
     * Keeps the Input as given and mirrors only defined values in an insertion-ordered map.
     */
    public static final class DeleteContenuSeanceVariables extends Operation.Variables {
        public final Input<List<SeanceContent>> input;

        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public DeleteContenuSeanceVariables(Input<List<SeanceContent>> input) {
            this.input = input;
            // An absent input adds no key. Input.fromNullable(null) adds "input" mapped to null,
            // so containsKey("input") tells the two cases apart.
            if (input.defined) {
                this.valueMap.put("input", input.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Absent input writes nothing. A defined input holding null writes "input" as
                    // a JSON null, through the null ListWriter. Otherwise the elements are written
                    // in list order.
                    if (DeleteContenuSeanceVariables.this.input.defined) {
                        writer.writeList("input", DeleteContenuSeanceVariables.this.input.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (SeanceContent $item : (List<SeanceContent>) DeleteContenuSeanceVariables.this.input.value) {
                                    // A null element becomes a null list item rather than being
                                    // skipped, so a list of three with one null still sends three
                                    // entries.
                                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so put or remove through it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
