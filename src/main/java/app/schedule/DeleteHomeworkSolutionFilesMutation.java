/*
 * Defines a GraphQL mutation that sends a non-null list of correction-document inputs and gets
 * back one boolean named deleted. A caller builds it with the constructor or the Builder, and
 * either path wraps the list in Variables. OperationRequestBodyComposer then combines
 * QUERY_DOCUMENT, OPERATION_NAME and the Variables marshaller into a request body. The parse
 * overloads all end in SimpleOperationResponseParser, which uses responseFieldMapper to get a
 * DataMapper that reads FIELDS[0] into a Data. Data caches its toString and hashCode results in
 * transient fields.
 */
package app.schedule;

import app.graphql.type.CorrectionDevoirsDocumentInput;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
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
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import java.io.IOException;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class DeleteHomeworkSolutionFilesMutation implements Mutation<DeleteHomeworkSolutionFilesMutation.Data, DeleteHomeworkSolutionFilesMutation.Data, DeleteHomeworkSolutionFilesMutation.Variables> {
    /**
     * The alias deleted in this text must equal the response name in Data.FIELDS[0], because
     * DataMapper reads the result under that name; renaming only one of them breaks the read.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation DeleteHomeworkSolutionFiles($files: [DocumentCorrectionDevoirInput]!) {\n  deleted: deleteDevoirsCorrectionFiles(files: $files)\n}");

    public final static OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "DeleteHomeworkSolutionFiles";
        }
    };

    public final DeleteHomeworkSolutionFilesMutation.Variables variables;

    /**
     * Only the list reference is checked; items may be null, and the Variables marshaller writes
     * them as null entries.
     */
    public DeleteHomeworkSolutionFilesMutation(@NotNull List<CorrectionDevoirsDocumentInput> files) {
        Utils.checkNotNull(files, "files == null");
        this.variables = new DeleteHomeworkSolutionFilesMutation.Variables(files);
    }

    public static DeleteHomeworkSolutionFilesMutation.Builder builder() {
        return new DeleteHomeworkSolutionFilesMutation.Builder();
    }

    @Override
    public ResponseFieldMapper<DeleteHomeworkSolutionFilesMutation.Data> responseFieldMapper() {
        return new DeleteHomeworkSolutionFilesMutation.Data.DataMapper();
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarAdapters) {
        // Gives the same result as the overload below with autoPersistQueries false and
        // withQueryDocument true, so the full query text goes into the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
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
    public Response<DeleteHomeworkSolutionFilesMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<DeleteHomeworkSolutionFilesMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so both ByteString overloads funnel into the
        // BufferedSource overload and share one parsing path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<DeleteHomeworkSolutionFilesMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<DeleteHomeworkSolutionFilesMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public DeleteHomeworkSolutionFilesMutation.Data wrapData(DeleteHomeworkSolutionFilesMutation.Data data) {
        // transformData returns its argument unchanged, so wrapData hands back the very Data
        // object it was given.
        return transformData((DeleteHomeworkSolutionFilesMutation.Data)data);
    }

    public DeleteHomeworkSolutionFilesMutation.Variables variables() {
        return this.variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String operationId() {
        // This fixed identifier is not computed from QUERY_DOCUMENT here, so editing the document
        // text does not update it.
        return "b0a764a1e4fd9ed97e1983369ba14c1b2f670c778507d03a7f94151f93043a3f";
    }

    public DeleteHomeworkSolutionFilesMutation.Data transformData(DeleteHomeworkSolutionFilesMutation.Data data) {
        return data;
    }

    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;
        public final boolean deleted;
        /**
         * These three caches are transient and volatile; two threads may race to fill them, but
         * each computes the same value from the final field deleted.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        static {
            // The entry has response name deleted and server field deleteDevoirsCorrectionFiles,
            // and passes the files argument as a reference to the variable files rather than as a
            // literal. The false flag marks the field as required, and both the marshaller and
            // DataMapper address it by index 0.
            FIELDS = new ResponseField[]{ResponseField.forBoolean("deleted", "deleteDevoirsCorrectionFiles", new UnmodifiableMapBuilder(1).put("files", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "files").build()).build(), false, Collections.emptyList())};
        }

        public Data(boolean deleted) {
            this.deleted = deleted;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeBoolean(DeleteHomeworkSolutionFilesMutation.Data.FIELDS[0], DeleteHomeworkSolutionFilesMutation.Data.this.deleted);
                }
            };
        }

        public boolean deleted() {
            return this.deleted;
        }

        /**
         * Only the deleted flag takes part in equality, so any two Data objects with the same
         * boolean are equal.
         */
        public boolean equals(Object o) {
            boolean result;
            if (o == this) {
                result = true;
            } else {
                if (o instanceof DeleteHomeworkSolutionFilesMutation.Data) {
                    DeleteHomeworkSolutionFilesMutation.Data that = (DeleteHomeworkSolutionFilesMutation.Data)o;
                    if (this.deleted != that.deleted) {
                        result = false;
                        return result;
                    }

                    result = true;
                } else {
                    result = false;
                }
            }

            return result;
        }

        /**
         * Worked result: h starts as 1 * 1000003 = 1000003 and is XORed with Boolean.hashCode
         * (1231 for true, 1237 for false), giving 1001100 for true and 1001110 for false. The
         * value is stored before the flag is set.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= Boolean.valueOf(this.deleted).hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{deleted=" + this.deleted + "}";
            }

            return this.$toString;
        }

        public static final class DataMapper implements ResponseFieldMapper<DeleteHomeworkSolutionFilesMutation.Data> {
            public DataMapper() {
            }

            public DeleteHomeworkSolutionFilesMutation.Data map(ResponseReader reader) {
                // The field is required, so the boolean is read as a primitive with no null
                // branch.
                boolean deleted = reader.readBoolean(DeleteHomeworkSolutionFilesMutation.Data.FIELDS[0]);
                return new DeleteHomeworkSolutionFilesMutation.Data(deleted);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps keys in insertion order. Only the constructor writes to this map,
         * and valueMap() hands out a read-only view of it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();
        @NotNull
        public final List<CorrectionDevoirsDocumentInput> files;

        public Variables(@NotNull List<CorrectionDevoirsDocumentInput> files) {
            // The caller's list is stored without copying, so later changes to that list appear in
            // both files and valueMap.
            this.files = files;
            this.valueMap.put("files", files);
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeList("files", new InputFieldWriter.ListWriter() {
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Items are written in list order, and each non-null item supplies its
                            // own marshaller for its fields.
                            Iterator iterator = Variables.this.files.iterator();

                            while(iterator.hasNext()) {
                                CorrectionDevoirsDocumentInput file = (CorrectionDevoirsDocumentInput)iterator.next();
                                listItemWriter.writeObject(file != null ? file.marshaller() : null);
                            }

                        }
                    });
                }
            };
        }
    }

    /**
     * The Builder is mutable and is not reset by build, so one instance can produce several
     * mutations that share the same list reference.
     */
    public static final class Builder {
        @NotNull
        public List<CorrectionDevoirsDocumentInput> files;

        public Builder() {
        }

        @NotNull
        public DeleteHomeworkSolutionFilesMutation.Builder files(@NotNull List<CorrectionDevoirsDocumentInput> files) {
            this.files = files;
            return this;
        }

        public DeleteHomeworkSolutionFilesMutation build() {
            // Guards against build being called before files(...); the constructor repeats the
            // same check.
            Utils.checkNotNull(this.files, "files == null");
            return new DeleteHomeworkSolutionFilesMutation(this.files);
        }
    }
}
