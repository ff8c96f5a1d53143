/*
 * Describes a GraphQL mutation that sends a required list of DevoirsDocumentInput values as $files
 * and reads back one boolean. The Builder or constructor rejects a null list and wraps it in
 * Variables, which both exposes it in a map and marshals it item by item into the request. Replies
 * pass through SimpleOperationResponseParser, which uses Data.Mapper and the single entry in
 * Data.FIELDS to read the value. The server field deleteHomeworkFiles is aliased to deleted, and
 * the alias is the key the reader uses.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.graphql.type.DevoirsDocumentInput;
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

public final class DeleteHomeworkFilesMutation implements Mutation<DeleteHomeworkFilesMutation.Data, DeleteHomeworkFilesMutation.Data, DeleteHomeworkFilesMutation.Variables> {
    /**
     * The alias deleted renames deleteHomeworkFiles in the reply, and Data.FIELDS must carry the
     * same alias as its response name or the reader will look for the wrong key. The list type is
     * required but its items are not, which fits the marshaller writing null for null items.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation DeleteHomeworkFiles($files: [DocumentDevoirInput]!) {\n  deleted : deleteHomeworkFiles(files: $files)\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "DeleteHomeworkFiles";
        }
    };
    /**
     * Built once by the constructor and returned unchanged by variables().
     */
    public final Variables variables;

    /**
     * files stays null until setFiles is called; build() throws NullPointerException with "files
     * == null" if it is still null.
     */
    public static final class Builder {
        @NotNull
        public List<DevoirsDocumentInput> files;

        public Builder setFiles(@NotNull List<DevoirsDocumentInput> list) {
            // The list is stored by reference, with no copy taken here.
            this.files = list;
            return this;
        }

        public DeleteHomeworkFilesMutation build() {
            Utils.checkNotNull(this.files, "files == null");
            return new DeleteHomeworkFilesMutation(this.files);
        }
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters adapters) {
        // Passes false for persisted queries and true for sending the document, so the full query
        // text goes out with the variables.
        return OperationRequestBodyComposer.compose(this, false, true, adapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same flags as the overload above, with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Shared end point of all four parse overloads; the reply's data object is mapped through
        // responseFieldMapper().
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // An okio Buffer turns the bytes into a BufferedSource for the stream overload.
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
        // Constant identifier that OperationRequestBodyComposer sends as the persisted-query hash
        // when autoPersistQueries is true; it must match what the server holds for QUERY_DOCUMENT.
        return "3226c3fcf588a92ee780772289d951ab6f0ab626b84447caef896a649157c51d";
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

    public Data wrapData(Data data) {
        // Data is used as both the raw and the wrapped type, so this returns its argument.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public DeleteHomeworkFilesMutation(@NotNull List<DevoirsDocumentInput> list) {
        // Keeps the non-null rule for callers who skip the Builder.
        Utils.checkNotNull(list, "files == null");
        this.variables = new Variables(list);
    }

    public static class Data implements Operation.Data {
        /**
         * Set once in the static block; index 0 is the only field and is shared by Mapper and the
         * marshaller.
         */
        public static final ResponseField[] FIELDS;
        /**
         * These cache fields are filled on demand. Being transient keeps them out of
         * serialization, and being volatile makes a written value visible across threads.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final boolean deleted;

        static {
            ResponseField[] fields = new ResponseField[1];
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            // The value map marks the argument as a reference to the operation variable files, not
            // a literal list.
            UnmodifiableMapBuilder variable = new UnmodifiableMapBuilder<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "files");
            arguments.put("files", variable.build());
            // Maps response key "deleted" to server field deleteHomeworkFiles with the files
            // argument; the field is not optional and has no conditions.
            fields[0] = ResponseField.forBoolean("deleted", "deleteHomeworkFiles", arguments.build(), false, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader reader) {
                // Looks up "deleted" in the reply and unboxes it into a primitive boolean.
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
                    // Uses the same FIELDS entry as the Mapper, so a written Data reads back under
                    // the same key.
                    writer.writeBoolean(Data.FIELDS[0], Data.this.deleted);
                }
            };
        }

        @Override
        public String toString() {
            // Formats "Data{deleted=...}" once and then reuses it; a race only rebuilds an
            // identical string.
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
                // Equality depends on deleted alone; instanceof Data admits only this nested Data
                // class.
                return this.deleted == ((Data) obj).deleted;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The flag is separate from the stored value. Because the hash is written first and
            // both fields are volatile, a reader that sees true for the flag also gets the
            // finished hash.
            if (!this.$hashCodeMemoized) {
                // For true: 1000003 ^ 1231 = 1001100; for false: 1000003 ^ 1237 = 1001110.
                this.$hashCode = 1000003 ^ Boolean.valueOf(this.deleted).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Holds one entry, "files", in insertion order; excluded from serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        @NotNull
        public final List<DevoirsDocumentInput> files;

        public Variables(@NotNull List<DevoirsDocumentInput> list) {
            this.files = list;
            // The map entry and the files field point at one list, so they cannot disagree.
            this.valueMap.put("files", list);
        }

        @Override
        public Map<String, Object> valueMap() {
            // An unmodifiable view: callers cannot change the map, but they see whatever it holds.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the "files" list in the order the list iterates. Null elements are
                    // written as null items, and others delegate to each element's own marshaller.
                    writer.writeList("files", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listWriter) throws IOException {
                            for (DevoirsDocumentInput devoirsDocumentInput : Variables.this.files) {
                                listWriter.writeObject(devoirsDocumentInput != null ? devoirsDocumentInput.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }
    }
}
