/*
 * Defines a GraphQL query with no variables that fetches a nullable list of objects, each with
 * __typename, an integer idAvis and two optional labels. The runtime sends the minified query text
 * with empty variables. The reply is parsed by ListRefAvisOriontationDataMapper, which reads the
 * list and delegates each element to ListRefAvisOriontationMapper. The marshallers run the same
 * fields in the other direction, writing a data object back out in FIELDS order.
 */
package app.schedule;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class ListRefAvisOriontationQuery implements Query {
    /**
     * __typename is requested explicitly because the item class requires it; the mapper throws if
     * it is missing from the reply.
     */
    public static final String operationString = QueryDocumentMinifier.minify(
            "query listRefAvisOriontation {\n"
                    + "  listRefAvisOriontation {\n"
                    + "    __typename\n"
                    + "    idAvis\n"
                    + "    lblAvisAr\n"
                    + "    lblAvisFr\n"
                    + "  }\n"
                    + "}");

    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "listRefAvisOriontation";
        }
    };

    /**
     * Shared empty instance, so variables() sends no values and the body carries an empty
     * variables object.
     */
    public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public static ListRefAvisOriontationQuery.Builder builder() {
        return new ListRefAvisOriontationQuery.Builder();
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean withFragments, boolean withDefaultValues, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // The two flags are handed to the composer in the order received, as its second and third
        // arguments.
        return OperationRequestBodyComposer.compose(this, withFragments, withDefaultValues, scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<ListRefAvisOriontationQuery.ListRefAvisOriontationData> responseFieldMapper() {
        return new ListRefAvisOriontationQuery.ListRefAvisOriontationData.ListRefAvisOriontationDataMapper();
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Default body: no persisted-query extension and the full query text included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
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
        // Bytes are wrapped in an okio Buffer so that all parse overloads end in
        // SimpleOperationResponseParser with the chosen adapters.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(@NotNull BufferedSource source) throws IOException {
        // Overloads without adapters use ScalarTypeAdapters.DEFAULT.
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
        // Throws ClassCastException if the data was not built by this query's mapper.
        ListRefAvisOriontationQuery.ListRefAvisOriontationData responseData = (ListRefAvisOriontationQuery.ListRefAvisOriontationData) data;
        normalizeResponse(responseData);
        return responseData;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return operationName;
    }


    @Override
    public String operationId() {
        // Fixed string handed to the runtime; it is not derived from operationString at run time.
        return "23b22532f007e334a33890e2b55d9dc9381d798c95606cd02197f637693ec166";
    }

    /**
     * Identity hook; wrapData ignores its return value and hands back the cast data.
     */
    public ListRefAvisOriontationQuery.ListRefAvisOriontationData normalizeResponse(
            ListRefAvisOriontationQuery.ListRefAvisOriontationData responseData) {
        return responseData;
    }

    public static final class Builder {
        /**
         * There is nothing to set: each call returns a fresh query with the shared empty
         * variables.
         */
        public ListRefAvisOriontationQuery build() {
            return new ListRefAvisOriontationQuery();
        }
    }

    public static class ListRefAvisOriontationData implements Operation.Data {
        /**
         * The field takes no arguments (null) and is optional (true), so a null list in the reply
         * is accepted and stored as null.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forList("listRefAvisOriontation", "listRefAvisOriontation", null, true, Collections.emptyList())
        };

        /**
         * Null when the reply has no list; an empty list stays empty and is not turned into null.
         */
        @Nullable public final List<ListRefAvisOriontation> items;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public ListRefAvisOriontationData(@Nullable List<ListRefAvisOriontation> items) {
            this.items = items;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Hands the list to the writer with a callback that marshals each element in
                    // order through its own marshaller; the element marshaller writes the four
                    // item fields in FIELDS order.
                    writer.writeList(FIELDS[0], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (ListRefAvisOriontationQuery.ListRefAvisOriontation items_item : (List<ListRefAvisOriontationQuery.ListRefAvisOriontation>) items) {
                                // Every element is dereferenced here, so the list is expected to
                                // contain no null entries when marshalled.
                                listItemWriter.writeObject(items_item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Nullable
        public List<ListRefAvisOriontation> getItems() {
            return this.items;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label uses the schema field name listRefAvisOriontation, not the Java field
                // name items; each element contributes its own cached toString.
                cachedToString = "Data{"
                        + "listRefAvisOriontation=" + items
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ListRefAvisOriontationQuery.ListRefAvisOriontationData) {
                ListRefAvisOriontationQuery.ListRefAvisOriontationData that = (ListRefAvisOriontationQuery.ListRefAvisOriontationData) o;
                // Lists compare element by element in order, using each item's equals, so the same
                // items in a different order are not equal.
                return (this.items == null) ? (that.items == null) : this.items.equals(that.items);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null list contributes 0, so the result is then just 1000003; otherwise
            // List.hashCode combines the item hash codes in order.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (items == null) ? 0 : items.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class ListRefAvisOriontationDataMapper implements ResponseFieldMapper<ListRefAvisOriontationQuery.ListRefAvisOriontationData> {
            /**
             * One item mapper is created per data mapper and reused for every element of the list.
             */
            public final ListRefAvisOriontationQuery.ListRefAvisOriontation.ListRefAvisOriontationMapper itemMapper = new ListRefAvisOriontationQuery.ListRefAvisOriontation.ListRefAvisOriontationMapper();

            @Override
            public ListRefAvisOriontationQuery.ListRefAvisOriontationData map(ResponseReader responseReader) {
                // readList calls the callback once per element; each element is read as a nested
                // object and turned into a ListRefAvisOriontation by itemMapper.
                final List<ListRefAvisOriontation> items = responseReader.readList(FIELDS[0], new ResponseReader.ListReader<ListRefAvisOriontationQuery.ListRefAvisOriontation>() {
                    @Override
                    public ListRefAvisOriontationQuery.ListRefAvisOriontation read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<ListRefAvisOriontationQuery.ListRefAvisOriontation>() {
                            @Override
                            public ListRefAvisOriontationQuery.ListRefAvisOriontation read(ResponseReader reader) {
                                return itemMapper.map(reader);
                            }
                        });
                    }
                });
                return new ListRefAvisOriontationQuery.ListRefAvisOriontationData(items);
            }
        }
    }

    public static class ListRefAvisOriontation {
        /**
         * The order here fixes the indices used by the marshaller and the mapper: 0 typename, 1
         * idAvis, 2 Arabic label, 3 French label. Only the labels are optional.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("idAvis", "idAvis", null, false, Collections.emptyList()),
                ResponseField.forString("lblAvisAr", "lblAvisAr", null, true, Collections.emptyList()),
                ResponseField.forString("lblAvisFr", "lblAvisFr", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        public final int idAvis;

        /**
         * Java field names differ from the response keys: labelAr is read from and written to
         * lblAvisAr, and labelFr from and to lblAvisFr.
         */
        @Nullable public final String labelAr;

        @Nullable public final String labelFr;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public ListRefAvisOriontation(@NotNull String typename, int idAvis, @Nullable String labelAr, @Nullable String labelFr) {
            // A missing __typename throws NullPointerException with this message, so every built
            // item has a non-null typename.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.idAvis = idAvis;
            this.labelAr = labelAr;
            this.labelFr = labelFr;
        }

        /**
         * There is no getter for typename; it is reachable only through the public field.
         */
        public int getIdAvis() {
            return this.idAvis;
        }

        @Nullable
        public String getLabelAr() {
            return this.labelAr;
        }

        @Nullable
        public String getLabelFr() {
            return this.labelFr;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in the same order and with the same FIELDS entries the mapper reads,
                    // so a marshalled item maps back to an equal one.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], idAvis);
                    writer.writeString(FIELDS[2], labelAr);
                    writer.writeString(FIELDS[3], labelFr);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built once from final fields, so the cached text cannot drift from the object's
                // values.
                cachedToString = "ListRefAvisOriontation{"
                        + "__typename=" + typename + ", "
                        + "idAvis=" + idAvis + ", "
                        + "lblAvisAr=" + labelAr + ", "
                        + "lblAvisFr=" + labelFr
                        + "}";
            }
            return cachedToString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ListRefAvisOriontationQuery.ListRefAvisOriontation) {
                ListRefAvisOriontationQuery.ListRefAvisOriontation that = (ListRefAvisOriontationQuery.ListRefAvisOriontation) o;
                // typename is compared without a null check because the constructor rejects null.
                // The two labels treat null as equal only to null.
                return this.typename.equals(that.typename)
                        && (this.idAvis == that.idAvis)
                        && ((this.labelAr == null) ? (that.labelAr == null) : this.labelAr.equals(that.labelAr))
                        && ((this.labelFr == null) ? (that.labelFr == null) : this.labelFr.equals(that.labelFr));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash. A
                // null label XORs 0, so its step only multiplies; for example, with both labels
                // null the last two steps just multiply h by 1000003 twice.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= idAvis;
                h *= 1000003;
                h ^= (labelAr == null) ? 0 : labelAr.hashCode();
                h *= 1000003;
                h ^= (labelFr == null) ? 0 : labelFr.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class ListRefAvisOriontationMapper implements ResponseFieldMapper<ListRefAvisOriontationQuery.ListRefAvisOriontation> {
            @Override
            public ListRefAvisOriontationQuery.ListRefAvisOriontation map(ResponseReader responseReader) {
                // Read order matches FIELDS indices 0 to 3. A null typename makes the constructor
                // throw, while null labels pass through as null.
                final String typename = responseReader.readString(FIELDS[0]);
                final int idAvis = responseReader.readInt(FIELDS[1]);
                final String labelAr = responseReader.readString(FIELDS[2]);
                final String labelFr = responseReader.readString(FIELDS[3]);
                return new ListRefAvisOriontationQuery.ListRefAvisOriontation(typename, idAvis, labelAr, labelFr);
            }
        }
    }
}
