/*
 * Builds a GraphQL mutation that sends a list of ProgramContent items as the variable input to
 * deleteContenuProgrammeSeances, and reads back the single Boolean that field returns. Callers
 * create it through the builder or the constructor. The variables object records the input once,
 * and both valueMap and the input marshaller read from it when OperationRequestBodyComposer turns
 * the operation into a request body. Responses go through the parse overloads to
 * SimpleOperationResponseParser, which uses responseFieldMapper to turn the JSON into
 * DeleteContenuProgrammeSeancesData.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.ProgramContent;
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

public final class DeleteContenuProgrammeSeancesMutation implements Mutation {
    /**
     * The document is minified once, at class load. Its argument saisieContenusSeance is bound to
     * $input, the same variable name the variables class writes and the response field's argument
     * map refers to, so renaming it means renaming it in all three places.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation DeleteContenuProgrammeSeances($input : [ContenuSeanceProgrammeInput]) {\n" +
            "  deleteContenuProgrammeSeances(saisieContenusSeance: $input)\n" +
            "}");

    /**
     * One shared name object, returned by name() for every instance of this operation.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "DeleteContenuProgrammeSeances";
        }
    };

    public final DeleteContenuProgrammeSeancesVariables variables;

    /**
     * The Input wrapper itself must not be null, but it may be absent or carry a null list; the
     * variables class tells those two cases apart.
     */
    public DeleteContenuProgrammeSeancesMutation(@NotNull Input<List<ProgramContent>> input) {
        Utils.checkNotNull(input, "input == null");
        variables = new DeleteContenuProgrammeSeancesVariables(input);
    }

    @Override
    public String operationId() {
        // A fixed identifier string, the same for every instance whatever its variables.
        return "75a7e406d911be9a91e5f529ffffe80182c1933fe7bdbb0b4436574d84f34849";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public DeleteContenuProgrammeSeancesVariables variables() {
        return variables;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Casts the generic data back to this operation's data class; wrapTypedData returns its
        // argument unchanged, so the same object is returned.
        DeleteContenuProgrammeSeancesData typedData = (DeleteContenuProgrammeSeancesData) data;
        wrapTypedData(typedData);
        return typedData;
    }

    public DeleteContenuProgrammeSeancesData wrapTypedData(DeleteContenuProgrammeSeancesData data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Uses the defaults of no automatic persisted queries and the full query document included
        // (false, true).
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same defaults as the adapter overload, with ScalarTypeAdapters.DEFAULT supplying the
        // scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a new okio Buffer, so every parse overload ends in the BufferedSource
        // form that calls SimpleOperationResponseParser.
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
    public ResponseFieldMapper<DeleteContenuProgrammeSeancesData> responseFieldMapper() {
        // Returns a new mapper on each call; the mapper keeps no state of its own.
        return new DeleteContenuProgrammeSeancesData.DeleteContenuProgrammeSeancesDataMapper();
    }

    /**
     * Holds the input for one request; valueMap gives the library a map view of it, and marshaller
     * writes the same value into the request JSON.
     */
    public final static class DeleteContenuProgrammeSeancesVariables extends Operation.Variables {
        public final Input<List<ProgramContent>> input;
        /**
         * Filled only in the constructor; LinkedHashMap keeps insertion order, and the field is
         * transient, so it is not serialized.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public DeleteContenuProgrammeSeancesVariables(Input<List<ProgramContent>> input) {
            this.input = input;
            // Only an input that was explicitly set is sent
            if (input.defined) {
                // Example: builder() without setInput leaves Input.absent(), so this map stays
                // empty; setInput(null) gives a defined Input holding null, so the key input maps
                // to null.
                this.valueMap.put("input", input.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // An unmodifiable view, so callers cannot add or remove variables after construction.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Follows the same rule as valueMap. An absent input writes nothing, a defined
                    // null input writes an explicit null list, and a list writes each element
                    // through its own marshaller, with null elements written as null objects.
                    if (input.defined) {
                        writer.writeList("input", input.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (ProgramContent $item : input.value) {
                                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                }
            };
        }
    }

    public static class DeleteContenuProgrammeSeancesData implements Operation.Data {
        public static final ResponseField[] FIELDS;

        static {
            // forBoolean with optional set to false marks the field as non-null, and the argument
            // map binds saisieContenusSeance to the variable input. Index 0 is read by both the
            // marshaller and the mapper.
            FIELDS = new ResponseField[]{
                    ResponseField.forBoolean("deleteContenuProgrammeSeances", "deleteContenuProgrammeSeances", new UnmodifiableMapBuilder(1)
                            .put("saisieContenusSeance", new UnmodifiableMapBuilder(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "input")
                                    .build())
                            .build(), false, Collections.emptyList())
            };
        }

        public final boolean deleteContenuProgrammeSeances;

        /**
         * Cached on first use. The cached text depends only on the final result field, so two
         * threads that build it at the same time store equal strings.
         */
        public transient volatile String toStringValue;

        /**
         * The flag, not a zero value, records that the hash is cached, so a hash that happens to
         * be 0 is still computed only once per thread that sees the flag unset.
         */
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public DeleteContenuProgrammeSeancesData(boolean deleteContenuProgrammeSeances) {
            this.deleteContenuProgrammeSeances = deleteContenuProgrammeSeances;
        }

        public boolean getDeleteContenuProgrammeSeances() {
            return deleteContenuProgrammeSeances;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeBoolean(FIELDS[0], deleteContenuProgrammeSeances);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Data{"
                        + "deleteContenuProgrammeSeances=" + deleteContenuProgrammeSeances
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteContenuProgrammeSeancesData) {
                DeleteContenuProgrammeSeancesData that = (DeleteContenuProgrammeSeancesData) o;
                return this.deleteContenuProgrammeSeances == that.deleteContenuProgrammeSeances;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Example: h = 1 * 1000003 = 1000003, then XOR with Boolean.hashCode, which is
                // 1231 for true and 1237 for false, giving 1000003 ^ 1231 or 1000003 ^ 1237.
                int h = 1;
                h *= 1000003;
                h ^= Boolean.valueOf(deleteContenuProgrammeSeances).hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public final static class DeleteContenuProgrammeSeancesDataMapper implements ResponseFieldMapper<DeleteContenuProgrammeSeancesData> {
            @Override
            public DeleteContenuProgrammeSeancesData map(ResponseReader reader) {
                // Reads the one field at index 0 into a primitive boolean, matching its non-null
                // declaration.
                final boolean deleteContenuProgrammeSeances = reader.readBoolean(FIELDS[0]);
                return new DeleteContenuProgrammeSeancesData(deleteContenuProgrammeSeances);
            }
        }
    }

    public static final class DeleteContenuProgrammeSeancesBuilder {
        /**
         * Starts absent, so calling build() without setInput sends no input variable at all.
         */
        public Input<List<ProgramContent>> input = Input.absent();

        public DeleteContenuProgrammeSeancesBuilder() {
        }

        public DeleteContenuProgrammeSeancesBuilder setInput(@Nullable List<ProgramContent> input) {
            // fromNullable turns null into a defined Input holding null, so a null list is sent as
            // an explicit null rather than left out.
            this.input = Input.fromNullable(input);
            return this;
        }

        public DeleteContenuProgrammeSeancesMutation build() {
            return new DeleteContenuProgrammeSeancesMutation(input);
        }
    }

    public static DeleteContenuProgrammeSeancesBuilder builder() {
        return new DeleteContenuProgrammeSeancesBuilder();
    }
}
