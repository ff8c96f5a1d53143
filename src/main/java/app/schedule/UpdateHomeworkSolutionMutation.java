/*
 * Builds the GraphQL mutation UpdateHomeworkSolution, which sends one required HomeworkInput as
 * the variable input to addOrUpdateDevoirCorrection and reads back the returned object's
 * __typename and id. The class declares its data and variables classes as its Mutation type
 * arguments, so parse returns a Response typed with UpdateHomeworkSolutionData and wrapData takes
 * and returns that type. A request flows from the builder or constructor into
 * UpdateHomeworkSolutionVariables, whose marshaller writes the input through HomeworkInput's own
 * marshaller. A response flows through SimpleOperationResponseParser into
 * UpdateHomeworkSolutionDataMapper, which hands the nested object to
 * AddOrUpdateDevoirCorrectionMapper.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.graphql.type.HomeworkInput;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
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

public final class UpdateHomeworkSolutionMutation implements Mutation<UpdateHomeworkSolutionMutation.UpdateHomeworkSolutionData, UpdateHomeworkSolutionMutation.UpdateHomeworkSolutionData, UpdateHomeworkSolutionMutation.UpdateHomeworkSolutionVariables> {
    /**
     * The variable is declared DevoirsCorrectionInput!, while the Java side holds a HomeworkInput
     * whose marshaller writes the fields sent under that type. Only __typename and id are
     * selected, which matches AddOrUpdateDevoirCorrection.FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateHomeworkSolution($input: DevoirsCorrectionInput!) {\n" +
            "  addOrUpdateDevoirCorrection(devoirCorrection: $input) {\n" +
            "    __typename\n" +
            "    id\n" +
            "  }\n" +
            "}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UpdateHomeworkSolution";
        }
    };

    public final UpdateHomeworkSolutionVariables variables;

    /**
     * input is required, so null is rejected before the variables object is built.
     */
    public UpdateHomeworkSolutionMutation(@NotNull HomeworkInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new UpdateHomeworkSolutionVariables(input);
    }

    @Override
    public String operationId() {
        // A fixed identifier string, the same for every instance whatever its input.
        return "6c3b6207cc68821c5e8a1cf2ecb90bd6704ff3ac4f47af8df8ba6f8eeacf5c78";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public UpdateHomeworkSolutionVariables variables() {
        return variables;
    }

    @Override
    public UpdateHomeworkSolutionData wrapData(UpdateHomeworkSolutionData data) {
        // The cast is to the parameter's own type, and wrapTypedData returns its argument, so the
        // same object is returned.
        UpdateHomeworkSolutionData typedData = (UpdateHomeworkSolutionData) data;
        wrapTypedData(typedData);
        return typedData;
    }

    public UpdateHomeworkSolutionData wrapTypedData(UpdateHomeworkSolutionData data) {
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
        // Both flags are passed straight through to the composer; the other two overloads fix them
        // to false and true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<UpdateHomeworkSolutionData> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<UpdateHomeworkSolutionData> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a new okio Buffer, so every overload ends in the BufferedSource form
        // that calls SimpleOperationResponseParser.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<UpdateHomeworkSolutionData> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<UpdateHomeworkSolutionData> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ResponseFieldMapper<UpdateHomeworkSolutionData> responseFieldMapper() {
        // Each call creates a new data mapper, which brings its own nested mapper.
        return new UpdateHomeworkSolutionData.UpdateHomeworkSolutionDataMapper();
    }

    /**
     * Holds the single required input. Because it is not wrapped in Input, it is always put into
     * valueMap and always written.
     */
    public final static class UpdateHomeworkSolutionVariables extends Operation.Variables {
        public final @NotNull
        HomeworkInput input;
        /**
         * Filled only in the constructor and transient, so it is not serialized; valueMap()
         * exposes it as an unmodifiable view.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public UpdateHomeworkSolutionVariables(@NotNull HomeworkInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The input is written as a nested object by delegating to HomeworkInput's
                    // marshaller, so the fields actually sent are defined there.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    /**
     * The object returned by addOrUpdateDevoirCorrection, limited to __typename and id.
     */
    public static class AddOrUpdateDevoirCorrection {
        /**
         * Both fields are non-null. Index 0 and index 1 are shared by the marshaller and the
         * mapper, so their order must stay in step with both.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.emptyList())
        };

        public final @NotNull
        String typename;
        public final int id;

        /**
         * Cached on first use. The text depends only on the final fields, so concurrent first
         * calls store equal strings.
         */
        public transient volatile String toStringValue;

        /**
         * The flag, not a zero value, marks the hash as cached. The hash depends only on final
         * fields, so a race only recomputes the same number.
         */
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public AddOrUpdateDevoirCorrection(@NotNull String typename, int id) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], id);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "AddOrUpdateDevoirCorrection{"
                        + "__typename=" + typename + ", "
                        + "id=" + id
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddOrUpdateDevoirCorrection) {
                AddOrUpdateDevoirCorrection that = (AddOrUpdateDevoirCorrection) o;
                // Objects are equal when both the typename and the id match.
                return this.typename.equals(that.typename) && this.id == that.id;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Example: for a typename T and id 5, h = ((1000003 ^ T.hashCode()) * 1000003) ^
                // 5.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id;
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public final static class AddOrUpdateDevoirCorrectionMapper implements ResponseFieldMapper<AddOrUpdateDevoirCorrection> {
            @Override
            public AddOrUpdateDevoirCorrection map(ResponseReader reader) {
                // A null __typename makes the constructor's null check fail rather than producing
                // a partial object.
                final String typename = reader.readString(FIELDS[0]);
                final int id = reader.readInt(FIELDS[1]);
                return new AddOrUpdateDevoirCorrection(typename, id);
            }
        }
    }

    public static class UpdateHomeworkSolutionData implements Operation.Data {
        public static final ResponseField[] FIELDS;

        static {
            // forObject with optional set to true lets the result object be null, and the argument
            // map binds devoirCorrection to the variable input.
            FIELDS = new ResponseField[]{
                    ResponseField.forObject("addOrUpdateDevoirCorrection", "addOrUpdateDevoirCorrection", new UnmodifiableMapBuilder(1)
                            .put("devoirCorrection", new UnmodifiableMapBuilder(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "input")
                                    .build())
                            .build(), true, Collections.emptyList())
            };
        }

        /**
         * Null when the response holds null for addOrUpdateDevoirCorrection.
         */
        public final @Nullable
        AddOrUpdateDevoirCorrection addOrUpdateDevoirCorrection;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public UpdateHomeworkSolutionData(@Nullable AddOrUpdateDevoirCorrection addOrUpdateDevoirCorrection) {
            this.addOrUpdateDevoirCorrection = addOrUpdateDevoirCorrection;
        }

        public @Nullable
        AddOrUpdateDevoirCorrection getAddOrUpdateDevoirCorrection() {
            return addOrUpdateDevoirCorrection;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null result is written as a null object instead of calling marshaller on
                    // it.
                    writer.writeObject(FIELDS[0], addOrUpdateDevoirCorrection != null ? addOrUpdateDevoirCorrection.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Data{"
                        + "addOrUpdateDevoirCorrection=" + addOrUpdateDevoirCorrection
                        + "}";
            }
            // The cached text embeds the nested object's own cached toString, or null.
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateHomeworkSolutionData) {
                UpdateHomeworkSolutionData that = (UpdateHomeworkSolutionData) o;
                // A null result equals only another null result; otherwise the comparison falls to
                // AddOrUpdateDevoirCorrection.equals.
                return ((this.addOrUpdateDevoirCorrection == null) ? (that.addOrUpdateDevoirCorrection == null) : this.addOrUpdateDevoirCorrection.equals(that.addOrUpdateDevoirCorrection));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Example: a null result gives h = 1000003 ^ 0 = 1000003; otherwise h = 1000003 ^
                // the nested object's cached hash.
                h *= 1000003;
                h ^= (addOrUpdateDevoirCorrection == null) ? 0 : addOrUpdateDevoirCorrection.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public final static class UpdateHomeworkSolutionDataMapper implements ResponseFieldMapper<UpdateHomeworkSolutionData> {
            /**
             * One nested mapper per data mapper, reused for each read.
             */
            public final AddOrUpdateDevoirCorrection.AddOrUpdateDevoirCorrectionMapper mapper = new AddOrUpdateDevoirCorrection.AddOrUpdateDevoirCorrectionMapper();

            @Override
            public UpdateHomeworkSolutionData map(ResponseReader reader) {
                // The nested mapper builds the object from the reader it is given, using the
                // FIELDS indexes of AddOrUpdateDevoirCorrection.
                final AddOrUpdateDevoirCorrection addOrUpdateDevoirCorrection = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AddOrUpdateDevoirCorrection>() {
                    @Override
                    public AddOrUpdateDevoirCorrection read(ResponseReader reader) {
                        return mapper.map(reader);
                    }
                });
                return new UpdateHomeworkSolutionData(addOrUpdateDevoirCorrection);
            }
        }
    }

    public static final class UpdateHomeworkSolutionBuilder {
        /**
         * Stays null until setInput is called, and build() rejects it in that case.
         */
        public @NotNull
        HomeworkInput input;

        public UpdateHomeworkSolutionBuilder() {
        }

        public UpdateHomeworkSolutionBuilder setInput(@NotNull HomeworkInput input) {
            this.input = input;
            return this;
        }

        public UpdateHomeworkSolutionMutation build() {
            // This check gives the same input == null message as the constructor, before any
            // mutation object exists.
            Utils.checkNotNull(input, "input == null");
            return new UpdateHomeworkSolutionMutation(input);
        }
    }

    public static UpdateHomeworkSolutionBuilder builder() {
        return new UpdateHomeworkSolutionBuilder();
    }
}
