/*
 * Describes the markAsUndone GraphQL mutation for the Apollo client. The caller supplies one
 * non-null HomeworkStatusInput, Variables exposes it as $input and marshals it as a nested object,
 * and the reply is mapped into a Data with one boolean. The class implements the raw Mutation
 * type, so the interface sees Object and a raw Response in its signatures. The untyped wrapData
 * casts back to this class's Data. The query binds the server argument student to $input, and
 * Data.FIELDS repeats that binding for the response reader.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.graphql.type.HomeworkStatusInput;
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

public final class MarkAsUndoneMutation implements Mutation {
    /**
     * No alias is used, so the reply key is markAsUndone, the same name FIELDS uses as both
     * response and field name. $input is declared required, which the null checks in the builder
     * and constructor mirror.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation MarkAsUnDone($input : DevoirsDetailsInput!) {\n  markAsUndone(student: $input)\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "MarkAsUnDone";
        }
    };
    /**
     * Created once in the constructor around a non-null input and returned unchanged by
     * variables().
     */
    public final Variables variables;

    /**
     * input starts null; build() throws NullPointerException with "input == null" unless setInput
     * was given a non-null value.
     */
    public static final class Builder {
        @NotNull
        public HomeworkStatusInput input;

        public Builder setInput(@NotNull HomeworkStatusInput homeworkStatusInput) {
            // The input object is stored by reference and passed to the mutation as is.
            this.input = homeworkStatusInput;
            return this;
        }

        public MarkAsUndoneMutation build() {
            Utils.checkNotNull(this.input, "input == null");
            return new MarkAsUndoneMutation(this.input);
        }
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters adapters) {
        // Persisted queries off and the query document included, so the server gets the full query
        // text.
        return OperationRequestBodyComposer.compose(this, false, true, adapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same flags as the adapters overload, using ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here; the parser maps the reply's data through Data.Mapper,
        // obtained from responseFieldMapper().
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are wrapped in an okio Buffer so the stream overload can read them.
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

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String operationId() {
        // Constant sent as the persisted-query hash when autoPersistQueries is true; it has to
        // match QUERY_DOCUMENT on the server.
        return "055c85dffe7761d2b71f9101e5fda92aeff9f42aabd4f31c37be977f0f91b3bc";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    // Untyped entry point; hands the data to wrapData and returns it unchanged.
    @Override
    public Object wrapData(Operation.Data data) {
        // The cast throws ClassCastException if any Data other than this class's own is passed in.
        Data typedData = (Data) data;
        wrapData(typedData);
        return typedData;
    }

    /**
     * Identity, because this mutation's raw and wrapped data are the same Data class.
     */
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public MarkAsUndoneMutation(@NotNull HomeworkStatusInput homeworkStatusInput) {
        // Guards direct construction with the same rule the Builder applies.
        Utils.checkNotNull(homeworkStatusInput, "input == null");
        this.variables = new Variables(homeworkStatusInput);
    }

    public static class Data implements Operation.Data {
        /**
         * Single entry filled by the static block; the Mapper reads and the marshaller writes
         * through index 0.
         */
        public static final ResponseField[] FIELDS;
        /**
         * Lazily filled caches: transient so they are not serialized, volatile so writes from one
         * thread are visible to others.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final boolean markAsUndone;

        static {
            ResponseField[] fields = new ResponseField[1];
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            // Describes a reference to the operation variable named input rather than a literal
            // value.
            UnmodifiableMapBuilder variable = new UnmodifiableMapBuilder<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "input");
            // The server argument is named student but takes the variable input, as in
            // markAsUndone(student: $input); renaming either side means changing both this map and
            // QUERY_DOCUMENT.
            arguments.put("student", variable.build());
            // Response and field name are both markAsUndone, with the student argument, not
            // optional, and no conditions.
            fields[0] = ResponseField.forBoolean("markAsUndone", "markAsUndone", arguments.build(), false, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader reader) {
                // Reads the boolean under "markAsUndone" and unboxes it into the constructor's
                // primitive parameter.
                return new Data(reader.readBoolean(Data.FIELDS[0]));
            }
        }

        public Data(boolean z) {
            this.markAsUndone = z;
        }

        public boolean getMarkAsUndone() {
            return this.markAsUndone;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes under the same FIELDS entry the Mapper reads, so both directions use
                    // one key.
                    writer.writeBoolean(Data.FIELDS[0], Data.this.markAsUndone);
                }
            };
        }

        @Override
        public String toString() {
            // Produces "Data{markAsUndone=true}" or "...=false}" once; concurrent first calls
            // build the same string, since the field is final.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{markAsUndone=");
                sb.append(this.markAsUndone);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                // Compares only markAsUndone, leaving the cache fields out.
                return this.markAsUndone == ((Data) obj).markAsUndone;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The flag marks the cache as filled; the hash is written before the flag, so a thread
            // that sees the flag also sees the hash.
            if (!this.$hashCodeMemoized) {
                // true gives 1000003 ^ 1231 = 1001100, and false gives 1000003 ^ 1237 = 1001110.
                this.$hashCode = 1000003 ^ Boolean.valueOf(this.markAsUndone).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map with the single key "input"; transient, so it is not serialized.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        @NotNull
        public final HomeworkStatusInput input;

        public Variables(@NotNull HomeworkStatusInput homeworkStatusInput) {
            this.input = homeworkStatusInput;
            // The map and the input field share one object, so they always agree.
            this.valueMap.put("input", homeworkStatusInput);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the live map, not a snapshot.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Nests the input's own fields under "input"; no null guard is needed because
                    // the constructor rejected a null input.
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }
    }
}
