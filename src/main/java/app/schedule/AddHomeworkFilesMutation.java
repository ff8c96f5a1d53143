/*
 * Defines a GraphQL mutation that sends a list of document inputs as $files and reads back, for
 * each stored document, its id, devoirsId and nomDocument. A caller builds it from the list,
 * either directly or through Builder. The Apollo runtime then asks it for the query text, the
 * variables and a composed request body, and parses the JSON reply with the mapper it supplies.
 * Variables serialise the input list item by item, and DataMapper turns the reply's list into
 * AddHomeworkFile objects through one shared FileMapper. Data and AddHomeworkFile hold final
 * fields, can write themselves back out through their marshallers, and fill their toString and
 * hashCode caches lazily.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.graphql.type.DevoirsDocumentInput;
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

public final class AddHomeworkFilesMutation implements Mutation<AddHomeworkFilesMutation.Data, AddHomeworkFilesMutation.Data, AddHomeworkFilesMutation.Variables> {

    /**
     * Minified once at class load. The $files variable is declared as a non-null list, which
     * matches the null check in the constructor, and the selection set asks for the same four
     * fields that AddHomeworkFile.FIELDS declares and FileMapper reads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AddHomeworkFiles($files: [DocumentDevoirInput]!) {\n"
            + "  addHomeworkFiles(files: $files) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    devoirsId\n"
            + "    nomDocument\n"
            + "  }\n"
            + "}");

    /**
     * A single shared instance that name() returns on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AddHomeworkFiles";
        }
    };

    public final Variables variables;

    /**
     * A null list fails at once through Utils.checkNotNull with the message "files == null". An
     * empty list passes and becomes a $files list with no items.
     */
    public AddHomeworkFilesMutation(@NotNull List<DevoirsDocumentInput> files) {
        Utils.checkNotNull(files, "files == null");
        // The list reference is kept as given, not copied, so later changes to the caller's list
        // show up in the variables.
        this.variables = new Variables(files);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // The cast cannot fail for this class, because the parameter is already typed Data.
        // adaptData returns its argument unchanged, so the same instance comes back.
        Data result = (Data) data;
        adaptData(result);
        return result;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call makes a new DataMapper, which carries its own FileMapper.
        return new Data.DataMapper();
    }

    @NotNull
    @Override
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
        // Same defaults as the one-argument form, using ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. The parser reads the reply body and uses
        // responseFieldMapper() to build the Data object.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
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

    @Override
    public String operationId() {
        // A constant string, returned unchanged on every call. It is not computed from
        // QUERY_DOCUMENT at run time.
        return "8d4161e16250411d16a49023303a75068ef061df1e485a9bddab1e474745d19a";
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public Data adaptData(Data data) {
        // An identity hook, called only from wrapData.
        return data;
    }

    /**
     * files starts out null, so build() fails with "files == null" if setFiles was never called or
     * was given null.
     */
    public static final class Builder {
        @NotNull
        public List<DevoirsDocumentInput> files;

        public Builder setFiles(@NotNull List<DevoirsDocumentInput> files) {
            // Stores the reference without copying it and returns this for chaining.
            this.files = files;
            return this;
        }

        public AddHomeworkFilesMutation build() {
            Utils.checkNotNull(files, "files == null");
            return new AddHomeworkFilesMutation(files);
        }
    }

    /**
     * Holds the list twice: once as a field for the marshaller, and once in valueMap under
     * "files", the same name as the $files variable in the query.
     */
    public static final class Variables extends Operation.Variables {

        @NotNull
        public final List<DevoirsDocumentInput> files;

        /**
         * Marked transient so Java serialisation skips it. LinkedHashMap keeps entries in
         * insertion order.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(@NotNull List<DevoirsDocumentInput> files) {
            this.files = files;
            this.valueMap.put("files", files);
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
                    // Writes the list under "files", and each item writes its own fields through
                    // its marshaller. A null item is written as a null entry rather than skipped,
                    // so item positions stay the same as in the input list.
                    writer.writeList("files", new InputFieldWriter.ListWriter() {
                        @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (final DevoirsDocumentInput $item : files) {
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }
    }

    public static class Data implements Operation.Data {

        /**
         * Filled in the static block because the argument map takes several statements to build.
         */
        public static final ResponseField[] FIELDS;

        static {
            // addHomeworkFiles(files: $files)
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(1);
            // This map describes a variable reference ({kind: Variable, variableName: files}), so
            // the addHomeworkFiles argument takes its value from $files rather than from a
            // literal.
            UnmodifiableMapBuilder variable = new UnmodifiableMapBuilder(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "files");
            arguments.put("files", variable.build());
            // The only entry is a non-optional list field (false) with no conditions.
            FIELDS = new ResponseField[] {
                    ResponseField.forList("addHomeworkFiles", "addHomeworkFiles", arguments.build(), false, Collections.emptyList())
            };
        }

        @NotNull
        public final List<AddHomeworkFile> addHomeworkFiles;

        /**
         * These three fields cache toString and hashCode. They are volatile so a value written by
         * one thread is visible to others. Since addHomeworkFiles is final, two threads that race
         * simply compute the same result.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull List<AddHomeworkFile> addHomeworkFiles) {
            Utils.checkNotNull(addHomeworkFiles, "addHomeworkFiles == null");
            this.addHomeworkFiles = addHomeworkFiles;
        }

        @NotNull
        public List<AddHomeworkFile> getAddHomeworkFiles() {
            return this.addHomeworkFiles;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each AddHomeworkFile is written through its own marshaller. Items are
                    // dereferenced without a null check, so the list must not contain null
                    // entries.
                    writer.writeList(FIELDS[0], addHomeworkFiles, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List i, ResponseWriter.ListItemWriter listItemWriter) {
                            for (final AddHomeworkFile $item : (List<AddHomeworkFile>) i) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards.
            if ($toString == null) {
                $toString = "Data{"
                        + "addHomeworkFiles=" + addHomeworkFiles
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Uses List.equals: both lists must have the same size and pairwise equal items in
                // the same order.
                return this.addHomeworkFiles.equals(that.addHomeworkFiles);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once. For example, with an empty list h = 1 * 1000003 = 1000003, then
            // 1000003 ^ 1 (the hash of an empty list) = 1000002.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= addHomeworkFiles.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {

            /**
             * One FileMapper serves every list item. It holds no fields, so reusing it needs no
             * reset between items.
             */
            public final AddHomeworkFile.FileMapper fileMapper = new AddHomeworkFile.FileMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList walks the FIELDS[0] array. For each element, readObject opens the
                // nested object and hands it to FileMapper, so the result keeps the reply's order.
                final List<AddHomeworkFile> addHomeworkFiles = reader.readList(Data.FIELDS[0], new ResponseReader.ListReader<AddHomeworkFile>() {
                    @Override
                    public AddHomeworkFile read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AddHomeworkFile>() {
                            @Override
                            public AddHomeworkFile read(ResponseReader reader) {
                                return fileMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(addHomeworkFiles);
            }
        }
    }

    public static class AddHomeworkFile {

        /**
         * Indexes are used by both FileMapper and marshaller: 0 __typename, 1 id, 2 devoirsId, 3
         * nomDocument. Only nomDocument is optional (true).
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                ResponseField.forInt("devoirsId", "devoirsId", null, false, Collections.emptyList()),
                ResponseField.forString("nomDocument", "nomDocument", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        public final int id;

        public final int devoirsId;

        @Nullable
        public final String nomDocument;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public AddHomeworkFile(@NotNull String typename, int id, int devoirsId, @Nullable String nomDocument) {
            // Only typename is checked. id and devoirsId are primitives, and nomDocument may be
            // null.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.devoirsId = devoirsId;
            this.nomDocument = nomDocument;
        }

        public int getId() {
            return id;
        }

        public int getDevoirsId() {
            return devoirsId;
        }

        @Nullable
        public String getNomDocument() {
            return nomDocument;
        }

        /**
         * Writes the four fields in FIELDS order, matching the order FileMapper reads them in.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], id);
                    writer.writeInt(FIELDS[2], devoirsId);
                    writer.writeString(FIELDS[3], nomDocument);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AddHomeworkFile{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "devoirsId=" + devoirsId + ", "
                        + "nomDocument=" + nomDocument
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddHomeworkFile) {
                AddHomeworkFile that = (AddHomeworkFile) o;
                // nomDocument is compared null-safely, so two nulls are equal and a null never
                // equals a non-null name.
                return this.typename.equals(that.typename)
                        && this.id == that.id
                        && this.devoirsId == that.devoirsId
                        && ((this.nomDocument == null)
                        ? (that.nomDocument == null)
                        : this.nomDocument.equals(that.nomDocument));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and then XORs in the next field, so field order
            // changes the result. The ints are XORed in directly, and a null nomDocument adds 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= devoirsId;
                h *= 1000003;
                h ^= (nomDocument == null) ? 0 : nomDocument.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class FileMapper implements ResponseFieldMapper<AddHomeworkFile> {
            @Override
            public AddHomeworkFile map(ResponseReader reader) {
                // Reads in FIELDS order. The constructor then rejects a null typename.
                final String typename = reader.readString(AddHomeworkFile.FIELDS[0]);
                final int id = reader.readInt(AddHomeworkFile.FIELDS[1]);
                final int devoirsId = reader.readInt(AddHomeworkFile.FIELDS[2]);
                final String nomDocument = reader.readString(AddHomeworkFile.FIELDS[3]);
                return new AddHomeworkFile(typename, id, devoirsId, nomDocument);
            }
        }
    }
}
