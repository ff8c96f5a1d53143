/*
 * Defines the CopyHomeworkFiles GraphQL mutation for the Apollo client. It carries two homework
 * ids as Int variables and sends a document that calls copyFilesHomwork with them as idSeanceFrom
 * and idSeanceTo. It then maps the reply into objects with final fields. A caller builds the
 * mutation with the constructor or the builder, and Apollo asks it for its query document,
 * variables and request body. The response is parsed through responseFieldMapper:
 * CopyHomeworkFilesDataMapper hands off to CopyFilesHomworkMapper, which calls
 * CopyFilesDocumentMapper for each list item, and each mapper reads fields by index from its own
 * class's FIELDS array. The marshallers walk the same tree to write the objects back out.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

public final class CopyHomeworkFilesMutation implements Mutation<CopyHomeworkFilesMutation.CopyHomeworkFilesData, CopyHomeworkFilesMutation.CopyHomeworkFilesData, CopyHomeworkFilesMutation.CopyHomeworkFilesVariables> {
    /**
     * The GraphQL text is minified once, when the class loads. The variable names $fromHomeworkId
     * and $toHomworkId must match the keys that CopyHomeworkFilesVariables puts in valueMap and
     * writes in its marshaller. The selected fields must match the FIELDS arrays that the mappers
     * read by index.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CopyHomeworkFiles($fromHomeworkId: Int!, $toHomworkId: Int!) {\n" +
            "  copyFilesHomwork(idSeanceFrom: $fromHomeworkId, idSeanceTo: $toHomworkId) {\n" +
            "    __typename\n" +
            "    documents {\n" +
            "      __typename\n" +
            "      devoirsId\n" +
            "      id\n" +
            "      nomDocument\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * Operation name reported to Apollo; it is the same name that appears after the mutation
     * keyword in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CopyHomeworkFiles";
        }
    };

    /**
     * Set once by the constructor and final, so a given mutation instance always sends the same
     * pair of ids.
     */
    public final CopyHomeworkFilesVariables variables;

    /**
     * Both ids are primitive ints and so can never be null. No range check is made, so any int,
     * including 0 or a negative value, is sent exactly as given.
     */
    public CopyHomeworkFilesMutation(int fromHomeworkId, int toHomworkId) {
        variables = new CopyHomeworkFilesVariables(fromHomeworkId, toHomworkId);
    }

    @Override
    public String operationId() {
        // Fixed identifier for this exact query document, used by servers that support persisted
        // queries. It belongs with QUERY_DOCUMENT and is not derived here at runtime.
        return "4f3b5adca640f231d0237d9546765f85878301a811d887e96b5d817764b0c821";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Hook between parsing and the caller. Here it hands back the parsed data unchanged, and
     * wrapData routes every result through it.
     */
    public CopyHomeworkFilesData postProcess(CopyHomeworkFilesData data) {
        return data;
    }

    @Override
    public CopyHomeworkFilesVariables variables() {
        return variables;
    }

    @Override
    public CopyHomeworkFilesData wrapData(CopyHomeworkFilesData data) {
        return postProcess((CopyHomeworkFilesData) data);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters adapters) {
        // Uses autoPersistQueries false and withQueryDocument true, matching the parameter order
        // of the three-argument overload below. The full document text therefore goes into the
        // body, encoded with the given scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, adapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the caller's persisted-query choices straight to the composer; the other two
        // overloads fix them to false and true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same defaults as the adapter overload, but with ScalarTypeAdapters.DEFAULT. No custom
        // scalars are needed because both variables are plain Ints.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<CopyHomeworkFilesData> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. SimpleOperationResponseParser reads the response from
        // the source and builds the data with this operation's responseFieldMapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<CopyHomeworkFilesData> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so the ByteString overloads reuse the BufferedSource
        // path instead of parsing separately.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<CopyHomeworkFilesData> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<CopyHomeworkFilesData> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ResponseFieldMapper<CopyHomeworkFilesData> responseFieldMapper() {
        // Returns a fresh root mapper on each call. That mapper keeps its nested mapper in a
        // field, so a single parse reuses one mapper per level of the tree.
        return new CopyHomeworkFilesData.CopyHomeworkFilesDataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Alternative to the constructor for callers that set the ids one at a time.
     */
    public static CopyHomeworkFilesBuilder builder() {
        return new CopyHomeworkFilesBuilder();
    }

    public static final class CopyHomeworkFilesBuilder {
        /**
         * Fields that are never set keep Java's default of 0, so calling build() with no setters
         * sends 0 for both ids.
         */
        public int fromHomeworkId;

        public int toHomworkId;


        /**
         * Returns this so that calls chain, for example
         * builder().setFromHomeworkId(12).setToHomworkId(34).build() creates a mutation copying
         * from 12 to 34.
         */
        public CopyHomeworkFilesBuilder setFromHomeworkId(int fromHomeworkId) {
            this.fromHomeworkId = fromHomeworkId;
            return this;
        }


        public CopyHomeworkFilesBuilder setToHomworkId(int toHomworkId) {
            this.toHomworkId = toHomworkId;
            return this;
        }


        /**
         * Does no validation and can be called more than once; each call makes a new mutation from
         * the current field values.
         */
        public CopyHomeworkFilesMutation build() {
            return new CopyHomeworkFilesMutation(fromHomeworkId, toHomworkId);
        }
    }


    /**
     * Holds the two ids in two forms: as a map for Apollo's variable lookup, and as a marshaller
     * that writes them into the request body.
     */
    public static final class CopyHomeworkFilesVariables extends Operation.Variables {
        public final int fromHomeworkId;

        public final int toHomworkId;

        /**
         * LinkedHashMap keeps insertion order, so valueMap lists fromHomeworkId before
         * toHomworkId. Being transient, the map is skipped by Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public CopyHomeworkFilesVariables(int fromHomeworkId, int toHomworkId) {
            this.fromHomeworkId = fromHomeworkId;
            this.toHomworkId = toHomworkId;
            // The keys must equal the variable names in QUERY_DOCUMENT without the $ sign. The
            // ints are autoboxed to Integer here.
            valueMap.put("fromHomeworkId", fromHomeworkId);
            valueMap.put("toHomworkId", toHomworkId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables in the map this
            // instance owns.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same two variables, in the same order as valueMap, as GraphQL Int values.
            // This output becomes the variables object of the request.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("fromHomeworkId", fromHomeworkId);
                    writer.writeInt("toHomworkId", toHomworkId);
                }
            };
        }
    }


    /**
     * Root of the response. It holds the single copyFilesHomwork result, which is null when the
     * server returns no object.
     */
    public static class CopyHomeworkFilesData implements Operation.Data {
        public static final ResponseField[] FIELDS;

        static {
            // Builds FIELDS once. It has one object field whose arguments bind idSeanceFrom and
            // idSeanceTo to the operation variables, mirroring the call in QUERY_DOCUMENT.
            ResponseField[] fields = new ResponseField[1];
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
            UnmodifiableMapBuilder fromVariable = new UnmodifiableMapBuilder<>(2);
            // Each argument is described as a map with kind "Variable" and a variable name, not a
            // literal value, so its value is taken from the operation's variables.
            fromVariable.put("kind", "Variable");
            fromVariable.put("variableName", "fromHomeworkId");
            arguments.put("idSeanceFrom", fromVariable.build());
            UnmodifiableMapBuilder toVariable = new UnmodifiableMapBuilder<>(2);
            toVariable.put("kind", "Variable");
            toVariable.put("variableName", "toHomworkId");
            arguments.put("idSeanceTo", toVariable.build());
            // The response name and the field name are both copyFilesHomwork. The true flag marks
            // the field optional, which is why copyFilesHomwork below is @Nullable.
            fields[0] = ResponseField.forObject("copyFilesHomwork", "copyFilesHomwork", arguments.build(), true, Collections.emptyList());
            FIELDS = fields;
        }

        @Nullable
        public final CopyFilesHomwork copyFilesHomwork;
        /**
         * Caches for toString and hashCode. Transient keeps them out of serialization, and
         * volatile makes a value cached by one thread visible to the others.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public CopyHomeworkFilesData(@Nullable CopyFilesHomwork copyFilesHomwork) {
            this.copyFilesHomwork = copyFilesHomwork;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // A null result is written as a null object, which avoids calling marshaller()
                    // on null.
                    writer.writeObject(FIELDS[0], copyFilesHomwork != null ? copyFilesHomwork.marshaller() : null);
                }
            };
        }

        @Nullable
        public CopyFilesHomwork getCopyFilesHomwork() {
            return this.copyFilesHomwork;
        }

        @Override
        public String toString() {
            // The string is built on the first call and reused after that. Two threads racing here
            // may each build it, but the fields are final, so both store the same text.
            if ($toString == null) {
                $toString = "Data{"
                        + "copyFilesHomwork=" + copyFilesHomwork
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CopyHomeworkFilesData) {
                CopyHomeworkFilesData that = (CopyHomeworkFilesData) o;
                // The comparison is null-aware, so two data objects whose copyFilesHomwork is null
                // are equal.
                return (this.copyFilesHomwork == null ? that.copyFilesHomwork == null : this.copyFilesHomwork.equals(that.copyFilesHomwork));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed on the first call. For example, h starts at 1, times 1000003
            // gives 1000003, and XOR with 0 for a null field leaves 1000003. $hashCode is written
            // before the flag, so a thread that reads the flag as true also sees the stored hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (copyFilesHomwork == null) ? 0 : copyFilesHomwork.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class CopyHomeworkFilesDataMapper implements ResponseFieldMapper<CopyHomeworkFilesData> {
            /**
             * The nested mapper is created once per data mapper and reused for every read this
             * mapper performs.
             */
            public final CopyFilesHomwork.CopyFilesHomworkMapper copyFilesHomworkFieldMapper = new CopyFilesHomwork.CopyFilesHomworkMapper();

            @Override
            public CopyHomeworkFilesData map(ResponseReader responseReader) {
                final ResponseField[] _fields = FIELDS;
                // readObject passes the nested object's reader to the ObjectReader, which
                // delegates to CopyFilesHomworkMapper. The resulting value, possibly null, becomes
                // the constructor argument.
                CopyFilesHomwork copyFilesHomwork = responseReader.readObject(_fields[0], new ResponseReader.ObjectReader<CopyFilesHomwork>() {
                    @Override
                    public CopyFilesHomwork read(ResponseReader reader) {
                        return copyFilesHomworkFieldMapper.map(reader);
                    }
                });
                return new CopyHomeworkFilesData(copyFilesHomwork);
            }
        }
    }


    /**
     * Result object of the mutation. Its __typename is required and its documents list is
     * optional.
     */
    public static class CopyFilesHomwork {
        /**
         * The array order is an index contract: the mapper reads _fields[0] as __typename and [1]
         * as documents, and the marshaller writes to the same indices. The false and true flags
         * mark __typename required and documents optional.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("documents", "documents", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;
        @Nullable
        public final List<CopyFilesDocument> documents;

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public CopyFilesHomwork(@NotNull String __typename, @Nullable List<CopyFilesDocument> documents) {
            // checkNotNull throws with the given message if __typename is null. This guarantees
            // the non-null typename that equals and hashCode dereference without a check.
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            // The list is stored by reference and may be null.
            this.documents = documents;
        }

        @Nullable
        public List<CopyFilesDocument> getDocuments() {
            return documents;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // writeList receives a ListWriter that marshals each element; a null documents
                    // list is passed to writeList as it is.
                    writer.writeList(FIELDS[1], documents, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw items list is the documents list passed just above, so the
                            // cast holds. Each element's own marshaller writes its four fields.
                            for (CopyFilesDocument element : (List<CopyFilesDocument>)items) {
                                listItemWriter.writeObject(element.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CopyFilesHomwork{"
                        + "__typename=" + typename + ", "
                        + "documents=" + documents
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CopyFilesHomwork) {
                CopyFilesHomwork that = (CopyFilesHomwork) o;
                // typename is compared without a null check because the constructor guarantees it
                // is non-null. documents falls back to a null-aware comparison.
                return (this.typename.equals(that.typename))
                        && (this.documents == null ? that.documents == null : this.documents.equals(that.documents));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-step hash: h = 1000003, XOR the typename hash, multiply by 1000003, then XOR the
            // documents hash (0 if null). Int overflow simply wraps around.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (documents == null) ? 0 : documents.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class CopyFilesHomworkMapper implements ResponseFieldMapper<CopyFilesHomwork> {
            /**
             * One document mapper is shared across all items of the list.
             */
            public final CopyFilesDocument.CopyFilesDocumentMapper copyFilesDocumentFieldMapper = new CopyFilesDocument.CopyFilesDocumentMapper();

            @Override
            public CopyFilesHomwork map(ResponseReader responseReader) {
                final ResponseField[] _fields = FIELDS;
                String __typename = responseReader.readString(_fields[0]);
                // readList calls read once per list item. Each item is read as an object and built
                // by copyFilesDocumentFieldMapper, so the list keeps the response order.
                List<CopyFilesDocument> documents = responseReader.readList(_fields[1], new ResponseReader.ListReader<CopyFilesDocument>() {
                    @Override
                    public CopyFilesDocument read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<CopyFilesDocument>() {
                            @Override
                            public CopyFilesDocument read(ResponseReader reader) {
                                return copyFilesDocumentFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new CopyFilesHomwork(__typename, documents);
            }
        }
    }


    /**
     * One document entry in the copy result. It carries the devoirsId and id numbers and an
     * optional nomDocument string.
     */
    public static class CopyFilesDocument {
        /**
         * Indices 0 to 3 are shared by the mapper and the marshaller. devoirsId and id are marked
         * as required Ints and nomDocument as optional.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("devoirsId", "devoirsId", null, false, Collections.emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                ResponseField.forString("nomDocument", "nomDocument", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        /**
         * devoirsId and id are primitive ints, so they take no part in the null handling used for
         * the other fields.
         */
        public final int devoirsId;

        public final int id;
        @Nullable
        public final String nomDocument;

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public CopyFilesDocument(@NotNull String __typename, int devoirsId, int id, @Nullable String nomDocument) {
            // Rejects a missing __typename the same way CopyFilesHomwork does, so equals and
            // hashCode can dereference typename directly.
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.devoirsId = devoirsId;
            this.id = id;
            this.nomDocument = nomDocument;
        }


        public int getDevoirsId() {
            return devoirsId;
        }


        public int getId() {
            return id;
        }

        @Nullable
        public String getNomDocument() {
            return nomDocument;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // Writes the fields in the same index order that CopyFilesDocumentMapper reads
                    // them.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], devoirsId);
                    writer.writeInt(FIELDS[2], id);
                    writer.writeString(FIELDS[3], nomDocument);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached like the other toString methods. The label used is Document, not the
                // class name.
                $toString = "Document{"
                        + "__typename=" + typename + ", "
                        + "devoirsId=" + devoirsId + ", "
                        + "id=" + id + ", "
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
            if (o instanceof CopyFilesDocument) {
                CopyFilesDocument that = (CopyFilesDocument) o;
                // The ints are compared with ==, and only nomDocument needs a null-aware check.
                return (this.typename.equals(that.typename))
                        && (this.devoirsId == that.devoirsId)
                        && (this.id == that.id)
                        && (this.nomDocument == null ? that.nomDocument == null : this.nomDocument.equals(that.nomDocument));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Four rounds of multiply-by-1000003 then XOR, one per field in declaration order.
                // The ints are XORed in directly, and a null nomDocument contributes 0.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= devoirsId;
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= (nomDocument == null) ? 0 : nomDocument.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class CopyFilesDocumentMapper implements ResponseFieldMapper<CopyFilesDocument> {
            @Override
            public CopyFilesDocument map(ResponseReader responseReader) {
                final ResponseField[] _fields = FIELDS;
                String __typename = responseReader.readString(_fields[0]);
                // readInt returns a boxed value that is unboxed into an int here. This matches
                // devoirsId being marked required in FIELDS.
                int devoirsId = responseReader.readInt(_fields[1]);
                int id = responseReader.readInt(_fields[2]);
                // nomDocument is optional in FIELDS, so this value may be null and is passed on as
                // it is.
                String nomDocument = responseReader.readString(_fields[3]);
                return new CopyFilesDocument(__typename, devoirsId, id, nomDocument);
            }
        }
    }
}
