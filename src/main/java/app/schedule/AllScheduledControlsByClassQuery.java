/*
 * Defines a GraphQL query that fetches a list of records matching a filter, plus the types that
 * carry its variable and hold its parsed result. Each record holds class, group, control and
 * session ids, a subject code, and start and end times. A caller builds the query with a non-null
 * ControlsContinusFilter, either directly or through Builder. The filter is stored in Variables,
 * whose valueMap and marshaller feed OperationRequestBodyComposer. On response, parse hands the
 * bytes to SimpleOperationResponseParser, which uses ScheduledControlsData.Mapper to read the one
 * list field and passes each element to ControlContinue.Mapper.
 */
package app.schedule;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.ControlsContinusFilter;
import app.graphql.type.CustomType;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import okio.ByteString;
import java.io.IOException;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class AllScheduledControlsByClassQuery implements Query {
    /**
     * Query text sent with the request. minify collapses the whitespace so the body stays compact.
     * The selected fields must stay in step with ControlContinue.FIELDS, because the mapper reads
     * the response through those descriptors and not through this text.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query allScheduledControlsByClass($controlContinusFilter: ControlsContinusFilter!) {\n" +
        "  allContolContinues(where: $controlContinusFilter) {\n" +
        "    __typename\n" +
        "    id_Class\n" +
        "    id_groupe\n" +
        "    id_Control\n" +
        "    id_ControlContinu\n" +
        "    id_Session\n" +
        "    cd_Matiere\n" +
        "    date_Debut\n" +
        "    date_Fin\n" +
        "  }\n" +
        "}");

    /**
     * Constant operation name returned by name(). It matches the name declared at the top of
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "allScheduledControlsByClass";
        }
    };

    /**
     * The only variable holder, set once in the constructor and returned by variables() when the
     * request body is composed.
     */
    public final AllScheduledControlsByClassQuery.Variables variables;

    /**
     * Rejects a null filter before Variables is built, so a query made through this constructor
     * always carries a non-null filter.
     */
    public AllScheduledControlsByClassQuery(@NotNull ControlsContinusFilter controlContinusFilter) {
        Utils.checkNotNull(controlContinusFilter, "controlContinusFilter == null");
        variables = new AllScheduledControlsByClassQuery.Variables(controlContinusFilter);
    }

    @Override
    public String operationId() {
        // Returns a constant identifier for this operation. The value is used as it stands and
        // must not be edited by hand.
        return "ccfd0b8fad9c2204d068ae7d1c57df10e251eecffcba3c43b44f4d7f8fa224c8";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity wrap: the parsed data object is returned unchanged as the operation's result.
     */
    public AllScheduledControlsByClassQuery.ScheduledControlsData wrapData(AllScheduledControlsByClassQuery.ScheduledControlsData data) {
        return data;
    }

    @Override
    public AllScheduledControlsByClassQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<AllScheduledControlsByClassQuery.ScheduledControlsData> responseFieldMapper() {
        // Returns a new top-level mapper on each call. The parser uses it to turn the response's
        // data object into ScheduledControlsData.
        return new AllScheduledControlsByClassQuery.ScheduledControlsData.Mapper();
    }

    /**
     * Lets the caller choose whether to ask for persisted-query handling and whether to include
     * the query text. The two overloads below fix these to false and true.
     */
    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same as the overload above, but with ScalarTypeAdapters.DEFAULT. Adapters the caller
        // registered for UUID or DATETIME are therefore not used here.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. The parser reads the JSON from the source and maps its
        // data through responseFieldMapper().
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an in-memory Buffer so they can be read as a BufferedSource by the
        // overload above.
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
    public Object wrapData(Operation.Data data) {
        // Bridge for the untyped interface method. The cast throws ClassCastException if data is
        // not a ScheduledControlsData.
        return (Object) wrapData((AllScheduledControlsByClassQuery.ScheduledControlsData) data);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable builder. controlContinusFilter stays null until its setter is called, and build()
     * checks it, so calling build() without a filter fails the null check instead of producing a
     * query.
     */
    public static final class Builder {
        @NotNull
        public ControlsContinusFilter controlContinusFilter;

        public Builder controlContinusFilter(@NotNull ControlsContinusFilter controlContinusFilter) {
            this.controlContinusFilter = controlContinusFilter;
            return this;
        }

        public AllScheduledControlsByClassQuery build() {
            Utils.checkNotNull(controlContinusFilter, "controlContinusFilter == null");
            return new AllScheduledControlsByClassQuery(controlContinusFilter);
        }
    }

    /**
     * One element of the returned list. The required fields (__typename, cd_Matiere and both
     * dates) are null-checked in the constructor, while the four nullable ids may be null.
     * id_ControlContinu is a primitive int, matching its non-null descriptor.
     */
    public static class ControlContinue {
        /**
         * Descriptors in the exact order used by marshaller and Mapper, so index i in both refers
         * to the same field. The fourth argument is the nullable flag. UUID values are read as
         * String and DATETIME values as Date through the scalar adapters.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id_Class", "id_Class", null, true, CustomType.UUID, Collections.emptyList()),
            ResponseField.forCustomType("id_groupe", "id_groupe", null, true, CustomType.UUID, Collections.emptyList()),
            ResponseField.forInt("id_Control", "id_Control", null, true, Collections.emptyList()),
            ResponseField.forInt("id_ControlContinu", "id_ControlContinu", null, false, Collections.emptyList()),
            ResponseField.forInt("id_Session", "id_Session", null, true, Collections.emptyList()),
            ResponseField.forString("cd_Matiere", "cd_Matiere", null, false, Collections.emptyList()),
            ResponseField.forCustomType("date_Debut", "date_Debut", null, false, CustomType.DATETIME, Collections.emptyList()),
            ResponseField.forCustomType("date_Fin", "date_Fin", null, false, CustomType.DATETIME, Collections.emptyList())
        };

        @NotNull
        public final String __typename;

        @Nullable
        public final String id_Class;

        @Nullable
        public final String id_groupe;

        @Nullable
        public final Integer id_Control;

        public final int id_ControlContinu;

        @Nullable
        public final Integer id_Session;

        @NotNull
        public final String cd_Matiere;

        @NotNull
        public final Date date_Debut;

        @NotNull
        public final Date date_Fin;

        /**
         * Lazily filled toString cache. It is transient so it is left out of serialization, and
         * volatile so a value set on one thread is seen by others.
         */
        public transient volatile String $toString;

        /**
         * Memoized hash. It counts only once $hashCodeMemoized is true, because 0 is a valid hash
         * and cannot mark an empty cache.
         */
        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * All fields are final and assigned only here, so the cached toString and hash stay in
         * step with the field values for the life of the instance.
         */
        public ControlContinue(@NotNull String __typename, @Nullable String id_Class, @Nullable String id_groupe, @Nullable Integer id_Control, int id_ControlContinu, @Nullable Integer id_Session, @NotNull String cd_Matiere, @NotNull Date date_Debut, @NotNull Date date_Fin) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id_Class = id_Class;
            this.id_groupe = id_groupe;
            this.id_Control = id_Control;
            this.id_ControlContinu = id_ControlContinu;
            this.id_Session = id_Session;
            this.cd_Matiere = Utils.checkNotNull(cd_Matiere, "cd_Matiere == null");
            this.date_Debut = Utils.checkNotNull(date_Debut, "date_Debut == null");
            this.date_Fin = Utils.checkNotNull(date_Fin, "date_Fin == null");
        }


        @Nullable
        public String id_Class() {
            return this.id_Class;
        }

        @Nullable
        public String id_groupe() {
            return this.id_groupe;
        }

        public int id_ControlContinu() {
            return this.id_ControlContinu;
        }

        @NotNull
        public String cd_Matiere() {
            return this.cd_Matiere;
        }

        @NotNull
        public Date date_Debut() {
            return this.date_Debut;
        }

        @NotNull
        public Date date_Fin() {
            return this.date_Fin;
        }

        /**
         * Writes every field back in FIELDS order, with the same descriptors the Mapper reads. The
         * primitive id_ControlContinu is boxed with Integer.valueOf because writeInt takes an
         * Integer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id_Class);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], id_groupe);
                    writer.writeInt(FIELDS[3], id_Control);
                    writer.writeInt(FIELDS[4], Integer.valueOf(id_ControlContinu));
                    writer.writeInt(FIELDS[5], id_Session);
                    writer.writeString(FIELDS[6], cd_Matiere);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], date_Debut);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[8], date_Fin);
                }
            };
        }

        @Override
        public String toString() {
            // Built only on the first call. If two threads race here, both build equal strings and
            // either one may be kept.
            if ($toString == null) {
                $toString = "AllContolContinue{"
                    + "__typename=" + __typename + ", "
                    + "id_Class=" + id_Class + ", "
                    + "id_groupe=" + id_groupe + ", "
                    + "id_Control=" + id_Control + ", "
                    + "id_ControlContinu=" + id_ControlContinu + ", "
                    + "id_Session=" + id_Session + ", "
                    + "cd_Matiere=" + cd_Matiere + ", "
                    + "date_Debut=" + date_Debut + ", "
                    + "date_Fin=" + date_Fin
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ControlContinue) {
                ControlContinue that = (ControlContinue) o;
                // Compares all nine fields. A nullable field matches when both sides are null, and
                // the non-null fields are compared directly.
                return this.__typename.equals(that.__typename)
                    && ((this.id_Class == null) ? (that.id_Class == null) : this.id_Class.equals(that.id_Class))
                    && ((this.id_groupe == null) ? (that.id_groupe == null) : this.id_groupe.equals(that.id_groupe))
                    && ((this.id_Control == null) ? (that.id_Control == null) : this.id_Control.equals(that.id_Control))
                    && this.id_ControlContinu == that.id_ControlContinu
                    && ((this.id_Session == null) ? (that.id_Session == null) : this.id_Session.equals(that.id_Session))
                    && this.cd_Matiere.equals(that.cd_Matiere)
                    && this.date_Debut.equals(that.date_Debut)
                    && this.date_Fin.equals(that.date_Fin);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Multiply-xor over all nine fields with 1000003, where null fields contribute 0 and
            // int overflow simply wraps. For example, h starts at 1, becomes 1000003 after the
            // first multiply, and is then xored with the __typename hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (id_Class == null) ? 0 : this.id_Class.hashCode();
                h *= 1000003;
                h ^= (id_groupe == null) ? 0 : this.id_groupe.hashCode();
                h *= 1000003;
                h ^= (id_Control == null) ? 0 : this.id_Control.hashCode();
                h *= 1000003;
                // The primitive id is mixed in directly, since an int's own hash is its value.
                h ^= this.id_ControlContinu;
                h *= 1000003;
                h ^= (id_Session == null) ? 0 : this.id_Session.hashCode();
                h *= 1000003;
                h ^= this.cd_Matiere.hashCode();
                h *= 1000003;
                h ^= this.date_Debut.hashCode();
                h *= 1000003;
                h ^= this.date_Fin.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the fields in FIELDS order. The result of readInt for FIELDS[4] is unboxed into an
         * int, so a null there throws NullPointerException before the constructor runs. A null
         * cd_Matiere or date fails the constructor's checks instead.
         */
        public static final class Mapper implements ResponseFieldMapper<ControlContinue> {
            @Override
            public ControlContinue map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String id_Class = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String id_groupe = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
                final Integer id_Control = reader.readInt(FIELDS[3]);
                final int id_ControlContinu = reader.readInt(FIELDS[4]);
                final Integer id_Session = reader.readInt(FIELDS[5]);
                final String cd_Matiere = reader.readString(FIELDS[6]);
                final Date date_Debut = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
                final Date date_Fin = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[8]);
                return new ControlContinue(__typename, id_Class, id_groupe, id_Control, id_ControlContinu, id_Session, cd_Matiere, date_Debut, date_Fin);
            }
        }
    }

    /**
     * Root of the response data, holding the single list field. FIELDS is built in a static block
     * because that field carries an argument map.
     */
    public static class ScheduledControlsData implements Operation.Data {
        public static final ResponseField[] FIELDS;

        static {
            // Builds the map {where: {kind: Variable, variableName: controlContinusFilter}}. It
            // marks the where argument as taken from the operation variable of that name rather
            // than from a literal, so the name must match the key in Variables.valueMap.
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder whereArgument = new UnmodifiableMapBuilder<>(2);
            whereArgument.put("kind", "Variable");
            whereArgument.put("variableName", "controlContinusFilter");
            arguments.put("where", whereArgument.build());
            FIELDS = new ResponseField[]{
                ResponseField.forList("allContolContinues", "allContolContinues", arguments.build(), false, Collections.emptyList())
            };
        }

        @NotNull
        public final List<ControlContinue> allContolContinues;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public ScheduledControlsData(@NotNull List<ControlContinue> allContolContinues) {
            this.allContolContinues = Utils.checkNotNull(allContolContinues, "allContolContinues == null");
        }


        @NotNull
        public List<ControlContinue> allContolContinues() {
            return this.allContolContinues;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes each element as a nested object through its own marshaller. The raw
                    // List cast here is why the unchecked and rawtypes warnings are suppressed.
                    writer.writeList(FIELDS[0], allContolContinues, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            for (ControlContinue $item : (List<ControlContinue>) value) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                    + "allContolContinues=" + allContolContinues
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ScheduledControlsData) {
                ScheduledControlsData that = (ScheduledControlsData) o;
                // List.equals compares the elements pairwise in order, using
                // ControlContinue.equals.
                return this.allContolContinues.equals(that.allContolContinues);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same memoized scheme as ControlContinue, with a single field: h = (1 * 1000003) ^
            // list hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.allContolContinues.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ScheduledControlsData> {

            /**
             * A single element mapper is created per top-level mapper and reused for every list
             * element. It holds no state between calls.
             */
            public final ControlContinue.Mapper controlContinueFieldMapper = new ControlContinue.Mapper();

            @Override
            public ScheduledControlsData map(ResponseReader reader) {
                // readList calls the ListReader once per element. Each element is read as a nested
                // object and mapped into a ControlContinue, keeping the server's order.
                final List<ControlContinue> allContolContinues = reader.readList(FIELDS[0], new ResponseReader.ListReader<ControlContinue>() {
                    @Override
                    public ControlContinue read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<ControlContinue>() {
                            @Override
                            public ControlContinue read(ResponseReader reader) {
                                return controlContinueFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new ScheduledControlsData(allContolContinues);
            }
        }
    }

    /**
     * Holds the operation's only variable. valueMap is a LinkedHashMap, so it keeps insertion
     * order.
     */
    public static final class Variables extends Operation.Variables {
        @NotNull
        public final ControlsContinusFilter controlContinusFilter;

        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(@NotNull ControlsContinusFilter controlContinusFilter) {
            this.controlContinusFilter = controlContinusFilter;
            this.valueMap.put("controlContinusFilter", controlContinusFilter);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view. Callers cannot change the stored variables through it, but
            // it still reflects the backing map.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the filter as a nested input object, leaving its fields to the
                    // filter's own marshaller. The key must match $controlContinusFilter in
                    // QUERY_DOCUMENT.
                    writer.writeObject("controlContinusFilter", controlContinusFilter.marshaller());
                }
            };
        }
    }
}
