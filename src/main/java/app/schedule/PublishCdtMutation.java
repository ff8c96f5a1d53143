/*
 * Wraps a GraphQL mutation that sends a list of SeanceQuery inputs as $input to publierSeances and
 * reads back a single boolean. The constructor, or Builder, stores the list in Variables. The
 * Apollo runtime then takes the document, the variables and a composed body, and parses the reply
 * with DataMapper into a Data that holds that boolean. The parse overloads all funnel into
 * SimpleOperationResponseParser, and Data can write itself back out through its marshaller.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.graphql.type.SeanceQuery;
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

public final class PublishCdtMutation implements Mutation {
    /**
     * The client-side variable is called input, while the server argument is called
     * seanceProgrameClasse. The field returns a scalar, so there is no selection set.
     */
    public static final String QUERY_DOCUMENT=
        QueryDocumentMinifier.minify("mutation PublishCdt($input : [SeanceProgrameClasseInput]!) {\n"
            + "  publierSeances(seanceProgrameClasse:$input)\n"
            + "}");

    /**
     * A single shared instance that name() returns on every call.
     */
    public static final OperationName OPERATION_NAME=new OperationName() {
        @Override
        public String name() {
            return "PublishCdt";
        }
    };

    public final Variables variables;

    /**
     * A null list fails with "input == null". An empty list is accepted, and the reference is kept
     * without a copy.
     */
    public PublishCdtMutation(@NotNull List<SeanceQuery> input) {
        Utils.checkNotNull(input, "input == null");
        this.variables=new Variables(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The parameter is typed as Operation.Data, so passing a Data from another operation
        // throws ClassCastException here. adaptData returns its argument unchanged.
        Data result=(Data) data;
        adaptData(result);
        return result;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call returns a new, stateless DataMapper.
        return new Data.DataMapper();
    }

    @NotNull @Override
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // The defaults here are no persisted query (false) and the query document included (true).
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
        // Every parse overload ends here. The parser uses responseFieldMapper() to turn the reply
        // into Data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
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
    public String operationId() {
        // A constant string, returned unchanged on every call. It is not computed from
        // QUERY_DOCUMENT at run time.
        return "1589d76affba39009134fdeb00342a2d0060453e8deaacfd00dd4548c9bec0b3";
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * An identity hook, called only from wrapData.
     */
    public Data adaptData(Data data) { return data; }

    /**
     * input starts out null, so build() fails with "input == null" unless setInput was given a
     * list.
     */
    public static final class Builder {
        @NotNull public List<SeanceQuery> input;

        public Builder setInput(@NotNull List<SeanceQuery> input) {
            // Stores the reference and returns this so calls can be chained.
            this.input=input;
            return this;
        }

        public PublishCdtMutation build() {
            Utils.checkNotNull(input, "input == null");
            return new PublishCdtMutation(input);
        }
    }

    public static final class Variables extends Operation.Variables {
        @NotNull public final List<SeanceQuery> input;

        public final transient Map<String, Object> valueMap=new LinkedHashMap<>();

        public Variables(@NotNull List<SeanceQuery> input) {
            this.input=input;
            // The key "input" must match the $input variable name in QUERY_DOCUMENT.
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the backing map, not a copy.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeList("input", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter  listItemWriter) throws IOException {
                            for (final SeanceQuery $item : input) {
                                // A null item is written as a null entry, so positions in the sent
                                // list match the input list.
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;

        static {
            // publierSeances(seanceProgrameClasse: $input)
            UnmodifiableMapBuilder arguments=new UnmodifiableMapBuilder(1);
            // Binds the server argument seanceProgrameClasse to the client variable input, as
            // {kind: Variable, variableName: input}.
            UnmodifiableMapBuilder variable=new UnmodifiableMapBuilder(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "input");
            arguments.put("seanceProgrameClasse", variable.build());
            // The only entry is a non-optional boolean (false), which DataMapper reads and
            // marshaller writes by index 0.
            FIELDS=new ResponseField[] {
                ResponseField.forBoolean("publierSeances", "publierSeances", arguments.build(), false, Collections.emptyList())
            };
        }

        public final boolean publierSeances;

        /**
         * These three fields cache toString and hashCode. They are volatile so other threads see
         * the stored value, and the final field means a race recomputes the same result.
         */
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
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeBoolean(FIELDS[0], publierSeances);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards.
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
                // Two Data objects are equal exactly when their booleans match.
                return this.publierSeances==that.publierSeances;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Examples: true gives 1000003 ^ 1231 = 1001100, and false gives 1000003 ^ 1237 =
            // 1001110.
            if (!$hashCodeMemoized) {
                int h=1;
                h*=1000003;
                h^=Boolean.valueOf(publierSeances).hashCode();
                $hashCode=h;
                $hashCodeMemoized=true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader reader) {
                // Reads index 0 as a boolean and wraps it in a new Data.
                final boolean publierSeances=reader.readBoolean(Data.FIELDS[0]);
                return new Data(publierSeances);
            }
        }
    }
}
