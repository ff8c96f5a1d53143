/*
 * Sends a GraphQL query with a list of SubjectClassInfo inputs and a date, and receives a possibly
 * null list of statistiqueCc records. The constructor and NotesStatisticsBuilder both reject null
 * arguments. NotesStatisticsVariables keeps the arguments, and its marshaller writes each class
 * through that class's own marshaller and the date through the DATETIME custom type. On the
 * response side, NotesStatisticsDataMapper reads the list and hands each element to one reused
 * StatistiqueCcMapper, producing StatistiqueCc rows inside NotesStatisticsData. The FIELDS arrays
 * are the shared index through which mappers read and marshallers write, so their order and
 * response names must match QUERY_DOCUMENT.
 */
package app.schedule;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.CustomType;
import app.graphql.type.SubjectClassInfo;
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

public final class NotesStatisticsQuery implements Query {
    /**
     * idControleContinu is aliased to idControl, so results arrive under idControl, and
     * StatistiqueCc.FIELDS[4] uses the alias as its response name and idControleContinu as its
     * field name. __typename is requested so the mapper can read the non-null typename.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query notesStatistics($classes: [ClasseInput]!, $date: DateTime!) {\n"
                    + "  statistiqueCc(classes: $classes, date: $date) {\n"
                    + "    __typename\n"
                    + "    cdMatiere\n"
                    + "    idClasse\n"
                    + "    isVerro\n"
                    + "    idControl: idControleContinu\n"
                    + "    idSession\n"
                    + "    moy\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Returned by name(); matches the operation name in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "notesStatistics";
        }
    };

    public final NotesStatisticsVariables variables;

    /**
     * Both arguments are checked before the variables object exists, so a null list or date fails
     * here with the given message. An empty list passes the check.
     */
    public NotesStatisticsQuery(@NotNull List<SubjectClassInfo> classes, @NotNull Date date) {
        Utils.checkNotNull(classes, "classes == null");
        Utils.checkNotNull(date, "date == null");
        variables = new NotesStatisticsVariables(classes, date);
    }

    // Operation id
    @Override
    public String operationId() {
        // Constant for this operation and independent of the classes and date passed in.
        return "7a5b40cbd036bd0890ae4843a327da9d44c47283fc6e17e2105d9b5453039741";
    }

    // Query document
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Variables of the operation
    @Override
    public NotesStatisticsVariables variables() {
        return variables;
    }

    // Response mapper
    @Override
    public ResponseFieldMapper<NotesStatisticsData> responseFieldMapper() {
        // Each call creates a new mapper, which in turn holds its own StatistiqueCcMapper.
        return new NotesStatisticsData.NotesStatisticsDataMapper();
    }

    public static NotesStatisticsBuilder builder() {
        return new NotesStatisticsBuilder();
    }

    // Request body
    @Override @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters cacheHeaders) {
        // Passes both flags through unchanged; the last parameter is the scalar adapter set handed
        // to the composer.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, cacheHeaders);
    }

    // Request body with the query document
    @Override @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters cacheHeaders) {
        // Fixes automatic persistence off and the query document on.
        return OperationRequestBodyComposer.compose(this, false, true, cacheHeaders);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same defaults, with ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The ByteString and adapter-less overloads all reach this one, after filling in DEFAULT
        // adapters or wrapping the bytes in an okio Buffer.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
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
        // Casts the parsed data, passes it to postProcess and returns the same object.
        NotesStatisticsData statisticsData = (NotesStatisticsData) data;
        postProcess(statisticsData);
        return statisticsData;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class NotesStatisticsBuilder {
        /**
         * Both fields start as null despite the annotations; they are checked only in build().
         */
        @NotNull
        public List<SubjectClassInfo> classes;
        @NotNull
        public Date date;

        public NotesStatisticsQuery build() {
            // Throws if setClasses or setDate was never called or was given null; the constructor
            // then repeats the same checks.
            Utils.checkNotNull(classes, "classes == null");
            Utils.checkNotNull(date, "date == null");
            return new NotesStatisticsQuery(classes, date);
        }

        /**
         * Stores the reference as given and returns this for chaining, e.g.
         * builder().setClasses(list).setDate(date).build().
         */
        public NotesStatisticsBuilder setClasses(@NotNull List<SubjectClassInfo> classes) {
            this.classes = classes;
            return this;
        }

        public NotesStatisticsBuilder setDate(@NotNull Date date) {
            this.date = date;
            return this;
        }
    }

    /**
     * Returns its argument unchanged.
     */
    public NotesStatisticsData postProcess(NotesStatisticsData data) {
        return data;
    }

    public static final class NotesStatisticsVariables extends Operation.Variables {
        @NotNull
        public final List<SubjectClassInfo> classes;
        @NotNull
        public final Date date;
        /**
         * Insertion order puts classes before date in valueMap(). The field is transient, so Java
         * serialisation skips it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        public NotesStatisticsVariables(@NotNull List<SubjectClassInfo> classes, @NotNull Date date) {
            // The list is kept by reference, so later changes the caller makes to it show in both
            // valueMap() and the marshalled request.
            this.classes = classes;
            this.date = date;
            this.valueMap.put("classes", classes);
            this.valueMap.put("date", date);
        }

        // Value map
        @Override
        public Map<String, Object> valueMap() {
            // Read-only view, so callers cannot change the variable set through it.
            return Collections.unmodifiableMap(valueMap);
        }

        // Marshaller
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the classes variable as a list whose items this ListWriter produces
                    // when the writer calls back; the key must equal $classes in QUERY_DOCUMENT.
                    writer.writeList("classes", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (SubjectClassInfo $item : classes) {
                                // A null element is written as a null object rather than skipped,
                                // so the list keeps its length and positions.
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    });
                    // The date goes through the DATETIME custom scalar, so its wire form depends
                    // on the adapter registered for that type.
                    writer.writeCustom("date", CustomType.DATETIME, date);
                }
            };
        }
    }

    public static class StatistiqueCc {
        /**
         * Index order is a contract: the marshaller writes and the mapper reads by positions 0 to
         * 6, so inserting or reordering entries means updating both. Only cdMatiere is optional,
         * and idControl is the alias response name for the server field idControleContinu.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("cdMatiere", "cdMatiere", null, true, Collections.emptyList()),
                ResponseField.forCustomType("idClasse", "idClasse", null, false, CustomType.UUID, Collections.emptyList()),
                ResponseField.forBoolean("isVerro", "isVerro", null, false, Collections.emptyList()),
                ResponseField.forInt("idControl", "idControleContinu", null, false, Collections.emptyList()),
                ResponseField.forInt("idSession", "idSession", null, false, Collections.emptyList()),
                ResponseField.forDouble("moy", "moy", null, false, Collections.emptyList())
        };

        /**
         * Holds the __typename value; the constructor requires it to be non-null.
         */
        @NotNull
        public final String typename;
        /** Code Matière */
        @Nullable
        public final String cdMatiere;
        /** idClasse */
        @NotNull
        public final String idClasse;
        public final boolean isVerro;
        /** id contrôle continu */
        public final int idControl;
        /** id session */
        public final int idSession;
        /** moyenne */
        public final double moy;

        /**
         * Caches for toString() and hashCode(). Every data field is final, so the cached values
         * never go stale.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public StatistiqueCc(@NotNull String typename, @Nullable String cdMatiere, @NotNull String idClasse,
                             boolean isVerro, int idControl, int idSession, double moy) {
            // Only typename and idClasse are checked; cdMatiere may be null, and the primitives
            // cannot be.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.cdMatiere = cdMatiere;
            Utils.checkNotNull(idClasse, "idClasse == null");
            this.idClasse = idClasse;
            this.isVerro = isVerro;
            this.idControl = idControl;
            this.idSession = idSession;
            this.moy = moy;
        }

        /**
         * Code Matière
         */
        @Nullable
        public String getCdMatiere() {
            return this.cdMatiere;
        }

        /**
         * idClasse
         */
        @NotNull
        public String getIdClasse() {
            return this.idClasse;
        }

        /**
         * id contrôle continu
         */
        public int getIdControl() {
            return this.idControl;
        }

        /**
         * id session
         */
        public int getIdSession() {
            return this.idSession;
        }

        public boolean isVerro() {
            return this.isVerro;
        }

        /**
         * Writes the fields back in FIELDS order, using the same field definitions the mapper
         * reads with.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], cdMatiere);
                    // The cast gives writeCustom the CustomTypeField that forCustomType created at
                    // FIELDS[2].
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], idClasse);
                    writer.writeBoolean(FIELDS[3], isVerro);
                    writer.writeInt(FIELDS[4], idControl);
                    writer.writeInt(FIELDS[5], idSession);
                    writer.writeDouble(FIELDS[6], moy);
                }
            };
        }

        /**
         * moyenne
         */
        public double getMoy() {
            return moy;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built once and cached; moy uses Java's default double formatting, e.g. moy=12.5.
                $toString = "StatistiqueCc{"
                        + "__typename=" + typename + ", "
                        + "cdMatiere=" + cdMatiere + ", "
                        + "idClasse=" + idClasse + ", "
                        + "isVerro=" + isVerro + ", "
                        + "idControl=" + idControl + ", "
                        + "idSession=" + idSession + ", "
                        + "moy=" + moy
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StatistiqueCc) {
                StatistiqueCc that = (StatistiqueCc) o;
                // Compares field by field, and a null cdMatiere equals only another null. moy is
                // compared by bit pattern, so two NaN values are equal while 0.0 and -0.0 are not,
                // matching the Double.hashCode used in hashCode().
                return this.typename.equals(that.typename)
                        && ((this.cdMatiere == null) ? (that.cdMatiere == null) : this.cdMatiere.equals(that.cdMatiere))
                        && this.idClasse.equals(that.idClasse)
                        && this.isVerro == that.isVerro
                        && this.idControl == that.idControl
                        && this.idSession == that.idSession
                        && Double.doubleToLongBits(this.moy) == Double.doubleToLongBits(that.moy);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Multiplies, then XORs, for each field in declaration order, and int overflow
                // wraps. After the first field, for example, h is 1000003 ^ typename.hashCode().
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (cdMatiere == null) ? 0 : cdMatiere.hashCode();
                h *= 1000003;
                h ^= idClasse.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isVerro).hashCode();
                h *= 1000003;
                // The int ids are mixed in directly as their own hash.
                h ^= idControl;
                h *= 1000003;
                h ^= idSession;
                h *= 1000003;
                // Double.hashCode is derived from the same bits as doubleToLongBits, which keeps
                // hashCode consistent with equals.
                h ^= Double.valueOf(moy).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class StatistiqueCcMapper implements ResponseFieldMapper<StatistiqueCc> {
            @Override
            public StatistiqueCc map(ResponseReader reader) {
                // Reads in FIELDS order; the constructor rejects a null __typename or idClasse.
                @NotNull String __typename = reader.readString(FIELDS[0]);
                @Nullable String cdMatiere = reader.readString(FIELDS[1]);
                // The UUID custom type comes back as Object, and the cast throws
                // ClassCastException unless the adapter in use yields a String.
                @NotNull String idClasse = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
                boolean isVerro = reader.readBoolean(FIELDS[3]);
                int idControl = reader.readInt(FIELDS[4]);
                int idSession = reader.readInt(FIELDS[5]);
                double moy = reader.readDouble(FIELDS[6]);
                return new StatistiqueCc(__typename, cdMatiere, idClasse, isVerro, idControl, idSession, moy);
            }
        }
    }

    public static class NotesStatisticsData implements Operation.Data {
        public static final ResponseField[] FIELDS;

        static {
            // Builds the argument map {classes={kind=Variable, variableName=classes},
            // date={kind=Variable, variableName=date}} once. It tells the runtime that both
            // arguments of statistiqueCc come from the operation variables of the same names.
            ResponseField[] fields = new ResponseField[1];
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
            UnmodifiableMapBuilder classesArgument = new UnmodifiableMapBuilder<>(2);
            classesArgument.put("kind", "Variable");
            classesArgument.put("variableName", "classes");
            arguments.put("classes", classesArgument.build());
            UnmodifiableMapBuilder dateArgument = new UnmodifiableMapBuilder<>(2);
            dateArgument.put("kind", "Variable");
            dateArgument.put("variableName", "date");
            arguments.put("date", dateArgument.build());
            // Marked optional (true), so a null list in the response is accepted rather than
            // treated as an error.
            fields[0] = ResponseField.forList("statistiqueCc", "statistiqueCc", arguments.build(), true, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * May be null because the field is optional; callers must check it before iterating.
         */
        @Nullable
        public final List<StatistiqueCc> statistiqueCc;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public NotesStatisticsData(@Nullable List<StatistiqueCc> statistiqueCc) {
            this.statistiqueCc = statistiqueCc;
        }

        // Marshaller
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each element is cast to StatistiqueCc and written through its own
                    // marshaller.
                    writer.writeList(FIELDS[0], statistiqueCc, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((StatistiqueCc) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Nullable
        public List<StatistiqueCc> getStatistiqueCc() {
            return this.statistiqueCc;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "statistiqueCc=" + statistiqueCc
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NotesStatisticsData) {
                NotesStatisticsData that = (NotesStatisticsData) o;
                // Two null lists are equal. Otherwise List.equals compares elements in order using
                // StatistiqueCc.equals.
                return (this.statistiqueCc == null) ? (that.statistiqueCc == null) : this.statistiqueCc.equals(that.statistiqueCc);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null list hashes as 0, giving h = 1000003 ^ 0 = 1000003.
                h ^= (statistiqueCc == null) ? 0 : statistiqueCc.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class NotesStatisticsDataMapper implements ResponseFieldMapper<NotesStatisticsData> {
            /**
             * One instance serves every element of the list; it keeps no state between map calls,
             * so reusing it does not mix rows.
             */
            public final StatistiqueCc.StatistiqueCcMapper statistiqueCcFieldMapper = new StatistiqueCc.StatistiqueCcMapper();

            @Override
            public NotesStatisticsData map(ResponseReader reader) {
                // Reads the list item by item. For each element, the list reader opens an object
                // reader and passes it to statistiqueCcFieldMapper, so one StatistiqueCc is built
                // per response element, in order.
                final List<StatistiqueCc> statistiqueCc = reader.readList(FIELDS[0], new ResponseReader.ListReader<StatistiqueCc>() {
                    @Override
                    public StatistiqueCc read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<StatistiqueCc>() {
                            @Override
                            public StatistiqueCc read(ResponseReader reader) {
                                return statistiqueCcFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Stores the list exactly as readList returned it.
                return new NotesStatisticsData(statistiqueCc);
            }
        }

    }
}
