/*
 * Describes one GraphQL mutation for the Apollo client. A caller builds it from a non-null list of
 * DevoirRenduDocumentInput values, and the client turns it into a request body through
 * OperationRequestBodyComposer. The JSON reply is read back into a Data holding a single boolean.
 * Variables keeps the list and writes it out as the $files variable. Data.FIELDS tells the reader
 * that the result lives under the alias "deleted" and that its files argument is bound to that
 * same variable.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.graphql.type.DevoirRenduDocumentInput;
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

public final class DeleteHomeworkAnswerFilesMutation implements Mutation<DeleteHomeworkAnswerFilesMutation.Data, DeleteHomeworkAnswerFilesMutation.Data, DeleteHomeworkAnswerFilesMutation.Variables> {
    /**
     * The result is requested under the alias deleted, so the reply carries the key "deleted"
     * rather than deleteDevoirsRendusFiles, and Data.FIELDS uses that alias as its response name;
     * the two must change together. $files is a required list whose items are not marked required,
     * which fits the marshaller writing null for a null item.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation DeleteHomeworkAnswerFiles($files: [DocumentDevoirRenduInput]!) {\n  deleted: deleteDevoirsRendusFiles(files: $files)\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "DeleteHomeworkAnswerFiles";
        }
    };
    /**
     * Set once in the constructor from a list already checked for null; variables() hands out this
     * same object.
     */
    public final Variables variables;

    /**
     * Mutable helper: files starts null, and build() throws NullPointerException with the message
     * "files == null" if setFiles was never called or was given null.
     */
    public static final class Builder {
        @NotNull
        public List<DevoirRenduDocumentInput> files;

        public Builder setFiles(@NotNull List<DevoirRenduDocumentInput> list) {
            // The list is kept by reference, so later changes the caller makes to that list also
            // reach the built mutation's variables.
            this.files = list;
            return this;
        }

        public DeleteHomeworkAnswerFilesMutation build() {
            Utils.checkNotNull(this.files, "files == null");
            return new DeleteHomeworkAnswerFilesMutation(this.files);
        }
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters adapters) {
        // Defaults are persisted queries off and the query text included, so the server receives
        // QUERY_DOCUMENT itself rather than only operationId.
        return OperationRequestBodyComposer.compose(this, false, true, adapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same defaults as the one-argument overload, with ScalarTypeAdapters.DEFAULT in place of
        // caller-supplied adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. The parser reads the reply through
        // responseFieldMapper(), so Data.Mapper decides which key is looked up.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so that the stream-based overload does the actual
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String operationId() {
        // Fixed identifier returned as is. OperationRequestBodyComposer sends it as the
        // persisted-query hash when autoPersistQueries is true, so it has to correspond to
        // QUERY_DOCUMENT.
        return "49f6fe8f8060d1d83747319cb3abc12c30df76887f5401c926bee238b8db902d";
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

    /**
     * Identity: data and wrapped data are the same Data class here, so nothing is converted.
     */
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public DeleteHomeworkAnswerFilesMutation(@NotNull List<DevoirRenduDocumentInput> list) {
        // Repeats the builder's null check so that calling the constructor directly is guarded as
        // well.
        Utils.checkNotNull(list, "files == null");
        this.variables = new Variables(list);
    }

    public static class Data implements Operation.Data {
        /**
         * Holds a single entry, filled once by the static block below; Mapper reads and the
         * marshaller writes through index 0.
         */
        public static final ResponseField[] FIELDS;
        /**
         * These three fields cache derived values lazily. Being transient, they are left out of
         * serialization, and being volatile, a value written by one thread is seen by others.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final boolean deleted;

        static {
            ResponseField[] fields = new ResponseField[1];
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            // The argument value is a descriptor, not a literal: kind Variable with variableName
            // files means the argument takes whatever $files holds when the request is made.
            UnmodifiableMapBuilder variable = new UnmodifiableMapBuilder<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "files");
            arguments.put("files", variable.build());
            // Response name "deleted" (the alias) with field name deleteDevoirsRendusFiles and the
            // argument map built above; the field is declared not optional and has no conditions.
            fields[0] = ResponseField.forBoolean("deleted", "deleteDevoirsRendusFiles", arguments.build(), false, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader reader) {
                // Reads the boolean stored under FIELDS[0]'s response name "deleted" and unboxes
                // it into the constructor's primitive parameter.
                return new Data(reader.readBoolean(Data.FIELDS[0]));
            }
        }

        public Data(boolean z) {
            this.deleted = z;
        }

        public boolean getDeleted() {
            return this.deleted;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes under the same field the Mapper reads, so marshalling and mapping use
                    // one key.
                    writer.writeBoolean(Data.FIELDS[0], Data.this.deleted);
                }
            };
        }

        @Override
        public String toString() {
            // Builds "Data{deleted=true}" or "Data{deleted=false}" on first use; two threads
            // racing here produce the same string because deleted is final.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{deleted=");
                sb.append(this.deleted);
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
                // Only deleted is compared and the cache fields are ignored, so two instances with
                // the same flag are equal whatever they have cached.
                return this.deleted == ((Data) obj).deleted;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A separate flag, not a zero check, marks the cache as filled. The hash is stored
            // before the flag is set, so a thread that sees the flag true also sees the hash.
            if (!this.$hashCodeMemoized) {
                // Boolean.hashCode gives 1231 for true and 1237 for false, so the result is
                // 1000003 ^ 1231 = 1001100 or 1000003 ^ 1237 = 1001110.
                this.$hashCode = 1000003 ^ Boolean.valueOf(this.deleted).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map holding the single entry "files"; transient, so it is not
         * serialized with the object.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        @NotNull
        public final List<DevoirRenduDocumentInput> files;

        public Variables(@NotNull List<DevoirRenduDocumentInput> list) {
            this.files = list;
            // This is the same list object as files, so valueMap and the marshaller see identical
            // contents.
            this.valueMap.put("files", list);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the live map, not a copy; callers can read entries but
            // cannot put new ones.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Emits "files" as a list with one item per element in iteration order. A null
                    // element becomes a null item, and any other element writes its own fields
                    // through its own marshaller.
                    writer.writeList("files", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listWriter) throws IOException {
                            for (DevoirRenduDocumentInput devoirRenduDocumentInput : Variables.this.files) {
                                listWriter.writeObject(devoirRenduDocumentInput != null ? devoirRenduDocumentInput.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }
    }
}
