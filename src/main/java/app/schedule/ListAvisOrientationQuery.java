/*
 * Builds the GraphQL query listAvisOrientation, which takes three required variables (idUser,
 * cdMatiere and idClasse) and reads back a nullable list of items carrying __typename, idEleve,
 * id_NiveauEleve and idClasse. The builder or constructor checks the two string variables for null
 * and stores all three in ListAvisOrientationVariables. Its valueMap and marshaller supply them to
 * OperationRequestBodyComposer when the request body is built. On the way back, the parse
 * overloads reach SimpleOperationResponseParser, which runs ListAvisOrientationDataMapper; that
 * mapper reads the list and hands each element to ListAvisOrientationItemMapper. The data and item
 * classes are immutable apart from their lazily cached toString and hashCode values.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.CustomType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class ListAvisOrientationQuery implements Query {
    /**
     * All three variables are declared non-null (Int!, String!, Uuid!), which is why the
     * constructor rejects null strings and idUser is a primitive int. The four selected fields fix
     * the shape that ListAvisOrientationItem.FIELDS reads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query listAvisOrientation($idUser: Int!, $cdMatiere: String!, $idClasse: Uuid!) {\n" +
            "  listAvisOrientation(idUser: $idUser, cdMatiere: $cdMatiere, idClasse: $idClasse) {\n" +
            "    __typename\n" +
            "    idEleve\n" +
            "    id_NiveauEleve\n" +
            "    idClasse\n" +
            "  }\n" +
            "}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "listAvisOrientation";
        }
    };

    public final ListAvisOrientationVariables variables;

    /**
     * The null checks run before the variables object is built, so a missing cdMatiere or idClasse
     * fails here rather than later, when the request body is composed.
     */
    public ListAvisOrientationQuery(int idUser, @NotNull String cdMatiere, @NotNull String idClasse) {
        Utils.checkNotNull(cdMatiere, "cdMatiere == null");
        Utils.checkNotNull(idClasse, "idClasse == null");
        variables = new ListAvisOrientationVariables(idUser, cdMatiere, idClasse);
    }

    @Override
    public String operationId() {
        // A fixed identifier string, the same for every instance whatever its variables.
        return "4e6ddcdf9d36b81879f9208e573a53fe28c32db880de68d95d9101edba62fd57";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ListAvisOrientationVariables variables() {
        return variables;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Casts the generic data to this query's data class; wrapTypedData returns its argument
        // unchanged, so the same object is returned.
        ListAvisOrientationData typedData = (ListAvisOrientationData) data;
        wrapTypedData(typedData);
        return typedData;
    }

    public ListAvisOrientationData wrapTypedData(ListAvisOrientationData data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // autoPersist and withDocument are passed straight through; the other two overloads fix
        // them to false and true.
        return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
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
        // Wraps the bytes in a new okio Buffer, so every overload reaches the BufferedSource form
        // that calls SimpleOperationResponseParser.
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
    public ResponseFieldMapper<ListAvisOrientationData> responseFieldMapper() {
        // Each call creates a new data mapper, which brings its own item mapper with it.
        return new ListAvisOrientationData.ListAvisOrientationDataMapper();
    }

    /**
     * Unlike an Input-wrapped value, each of the three variables is always put into valueMap, in
     * the order idUser, cdMatiere, idClasse.
     */
    public final static class ListAvisOrientationVariables extends Operation.Variables {
        public final int idUser;
        public final @NotNull
        String cdMatiere;
        public final @NotNull
        String idClasse;
        /**
         * Filled only in the constructor; LinkedHashMap keeps that order, and the field is
         * transient, so it is not serialized.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public ListAvisOrientationVariables(int idUser, @NotNull String cdMatiere, @NotNull String idClasse) {
            this.idUser = idUser;
            this.cdMatiere = cdMatiere;
            this.idClasse = idClasse;
            this.valueMap.put("idUser", idUser);
            this.valueMap.put("cdMatiere", cdMatiere);
            this.valueMap.put("idClasse", idClasse);
        }

        @Override
        public Map<String, Object> valueMap() {
            // An unmodifiable view, so callers cannot change the variables that will be sent.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("idUser", idUser);
                    writer.writeString("cdMatiere", cdMatiere);
                    // idClasse is a plain String in Java but is written through the
                    // CustomType.UUID adapter to match the Uuid! type in the document; the scalar
                    // adapters given to composeRequestBody decide how it is encoded.
                    writer.writeCustom("idClasse", (CustomType.UUID), idClasse);
                }
            };
        }
    }

    public static class ListAvisOrientationData implements Operation.Data {
        public static final ResponseField[] FIELDS;

        static {
            // forList with optional set to true allows the whole list to be null. Each argument
            // entry maps an argument name to the variable of the same name, so the names must
            // match the keys written by the variables marshaller.
            FIELDS = new ResponseField[]{
                    ResponseField.forList("listAvisOrientation", "listAvisOrientation", new UnmodifiableMapBuilder(3)
                            .put("idUser", new UnmodifiableMapBuilder(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "idUser")
                                    .build())
                            .put("cdMatiere", new UnmodifiableMapBuilder(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "cdMatiere")
                                    .build())
                            .put("idClasse", new UnmodifiableMapBuilder(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "idClasse")
                                    .build())
                            .build(), true, Collections.emptyList())
            };
        }

        /**
         * Null when the response holds null for the list; otherwise it holds the items in response
         * order.
         */
        public final @Nullable
        List<ListAvisOrientationItem> listAvisOrientation;

        /**
         * Cached on first use. The text depends only on the final list field, so concurrent first
         * calls store equal strings.
         */
        public transient volatile String toStringValue;

        /**
         * The flag, not a zero value, marks the hash as cached. Both values derive from the final
         * list field, so a race only recomputes the same number.
         */
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public ListAvisOrientationData(@Nullable List<ListAvisOrientationItem> listAvisOrientation) {
            this.listAvisOrientation = listAvisOrientation;
        }

        public @Nullable
        List<ListAvisOrientationItem> getListAvisOrientation() {
            return listAvisOrientation;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each item is written through its own marshaller, which emits its fields in
                    // FIELDS index order.
                    writer.writeList(FIELDS[0], listAvisOrientation, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (ListAvisOrientationItem $item : (List<ListAvisOrientationItem>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Data{"
                        + "listAvisOrientation=" + listAvisOrientation
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ListAvisOrientationData) {
                ListAvisOrientationData that = (ListAvisOrientationData) o;
                // A null list equals only another null list; otherwise List.equals compares the
                // items in order, using ListAvisOrientationItem.equals.
                return ((this.listAvisOrientation == null) ? (that.listAvisOrientation == null) : this.listAvisOrientation.equals(that.listAvisOrientation));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Example: a null list gives h = 1000003 ^ 0 = 1000003; a non-null list XORs in
                // List.hashCode, which combines each item's own cached hashCode.
                int h = 1;
                h *= 1000003;
                h ^= (listAvisOrientation == null) ? 0 : listAvisOrientation.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class ListAvisOrientationDataMapper implements ResponseFieldMapper<ListAvisOrientationData> {
            /**
             * Created once per data mapper and reused for every element of the list.
             */
            public final ListAvisOrientationItem.ListAvisOrientationItemMapper itemMapper = new ListAvisOrientationItem.ListAvisOrientationItemMapper();

            @Override
            public ListAvisOrientationData map(ResponseReader reader) {
                // The list reader calls read once per element, and each element is read as a
                // nested object and passed to itemMapper. A response with three entries therefore
                // yields three ListAvisOrientationItem objects in the same order.
                final List<ListAvisOrientationItem> listAvisOrientation = reader.readList(FIELDS[0], new ResponseReader.ListReader<ListAvisOrientationItem>() {
                    @Override
                    public ListAvisOrientationItem read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<ListAvisOrientationItem>() {
                            @Override
                            public ListAvisOrientationItem read(ResponseReader reader) {
                                return itemMapper.map(reader);
                            }
                        });
                    }
                });
                return new ListAvisOrientationData(listAvisOrientation);
            }
        }
    }

    /**
     * One element of the returned list, holding the four fields selected in the document.
     */
    public static class ListAvisOrientationItem {
        /**
         * Indexes 0 to 3 are shared by the marshaller and the mapper, so reordering this array
         * changes both. Only id_NiveauEleve is marked optional, and idClasse goes through the
         * CustomType.UUID adapter.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("idEleve", "idEleve", null, false, Collections.emptyList()),
                ResponseField.forInt("id_NiveauEleve", "id_NiveauEleve", null, true, Collections.emptyList()),
                ResponseField.forCustomType("idClasse", "idClasse", null, false, CustomType.UUID, Collections.emptyList())
        };

        public final @NotNull
        String typename;
        public final int idEleve;
        /**
         * Filled from the JSON key id_NiveauEleve; it is an Integer rather than an int so that a
         * null value can stay null.
         */
        public final @Nullable
        Integer idNiveauEleve;
        public final @NotNull
        String idClasse;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public ListAvisOrientationItem(@NotNull String typename, int idEleve, @Nullable Integer idNiveauEleve, @NotNull String idClasse) {
            // typename and idClasse are checked here, so a mapped item missing either one fails at
            // construction.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.idEleve = idEleve;
            this.idNiveauEleve = idNiveauEleve;
            this.idClasse = Utils.checkNotNull(idClasse, "idClasse == null");
        }

        public int getIdEleve() {
            return idEleve;
        }

        public @Nullable
        Integer getIdNiveauEleve() {
            return idNiveauEleve;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], idEleve);
                    writer.writeInt(FIELDS[2], idNiveauEleve);
                    // The cast is needed because writeCustom takes a CustomTypeField, which is
                    // what forCustomType created at index 3.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], idClasse);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "ListAvisOrientation{"
                        + "__typename=" + typename + ", "
                        + "idEleve=" + idEleve + ", "
                        + "id_NiveauEleve=" + idNiveauEleve + ", "
                        + "idClasse=" + idClasse
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ListAvisOrientationItem) {
                ListAvisOrientationItem that = (ListAvisOrientationItem) o;
                // All four fields take part in the comparison; idNiveauEleve, the only nullable
                // one, is compared null-safely.
                return this.typename.equals(that.typename)
                        && this.idEleve == that.idEleve
                        && ((this.idNiveauEleve == null) ? (that.idNiveauEleve == null) : this.idNiveauEleve.equals(that.idNiveauEleve))
                        && this.idClasse.equals(that.idClasse);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Each field is folded in as h = (h * 1000003) ^ fieldHash. For example, with
                // idEleve 7 the second step is (h * 1000003) ^ 7, and a null idNiveauEleve
                // contributes 0.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= idEleve;
                h *= 1000003;
                h ^= (idNiveauEleve == null) ? 0 : idNiveauEleve.hashCode();
                h *= 1000003;
                h ^= idClasse.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public final static class ListAvisOrientationItemMapper implements ResponseFieldMapper<ListAvisOrientationItem> {
            @Override
            public ListAvisOrientationItem map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final int idEleve = reader.readInt(FIELDS[1]);
                // Read as an Integer, so a null id_NiveauEleve reaches the constructor as null.
                final Integer idNiveauEleve = reader.readInt(FIELDS[2]);
                // The custom type adapter produces the value, which is taken here as a String.
                final String idClasse = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                return new ListAvisOrientationItem(typename, idEleve, idNiveauEleve, idClasse);
            }
        }
    }

    /**
     * idUser stays 0 if setIdUser is never called, while the two strings stay null until set and
     * are rejected in build().
     */
    public static final class ListAvisOrientationQueryBuilder {
        public int idUser;
        public @NotNull
        String cdMatiere;
        public @NotNull
        String idClasse;

        public ListAvisOrientationQueryBuilder() {
        }

        public ListAvisOrientationQueryBuilder setIdUser(int idUser) {
            this.idUser = idUser;
            return this;
        }

        public ListAvisOrientationQueryBuilder setCdMatiere(@NotNull String cdMatiere) {
            this.cdMatiere = cdMatiere;
            return this;
        }

        public ListAvisOrientationQueryBuilder setIdClasse(@NotNull String idClasse) {
            this.idClasse = idClasse;
            return this;
        }

        public ListAvisOrientationQuery build() {
            // These checks repeat the constructor's messages, so an unset string fails before any
            // query object exists.
            Utils.checkNotNull(cdMatiere, "cdMatiere == null");
            Utils.checkNotNull(idClasse, "idClasse == null");
            return new ListAvisOrientationQuery(idUser, cdMatiere, idClasse);
        }
    }

    public static ListAvisOrientationQueryBuilder builder() {
        return new ListAvisOrientationQueryBuilder();
    }
}
