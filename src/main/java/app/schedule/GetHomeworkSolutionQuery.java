/*
 * Defines a GraphQL query for the Apollo runtime that fetches homework corrections, with their
 * digital resources and documents, filtered by an optional DevoirsFilter. The caller builds the
 * query through Builder or the constructor, which wrap the filter into Variables;
 * composeRequestBody serializes the document and those variables, and parse turns a response into
 * Data. Parsing goes through DataMapper, which hands each list item to HomeWork.Mapper, then
 * DevoirsCorrection.Mapper, then the RessourcesNumerique and Document mappers. Each level reads
 * and writes its values by index into its own FIELDS array, and its marshaller writes them back in
 * the same order. The value classes hold final fields and cache their toString and hashCode
 * results after the first call.
 */
package app.schedule;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.CustomType;
import app.graphql.type.DevoirsFilter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class GetHomeworkSolutionQuery implements Query<GetHomeworkSolutionQuery.Data, GetHomeworkSolutionQuery.Data, GetHomeworkSolutionQuery.Variables> {
    /**
     * The text is passed through QueryDocumentMinifier.minify and is returned by e(). Field names here must match the
     * names used in each nested FIELDS array.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetHomeworkSolution($filter: DevoirsFilter) {\n"
            + "  homeWork(where: $filter) {\n"
            + "    __typename\n"
            + "    devoirsCorrections {\n"
            + "      __typename\n"
            + "      dateModification\n"
            + "      description\n"
            + "      devoirsId\n"
            + "      id\n"
            + "      ressourcesNumeriques {\n"
            + "        __typename\n"
            + "        nomRessource\n"
            + "        uRL\n"
            + "      }\n"
            + "      documents {\n"
            + "        __typename\n"
            + "        correctionDevoirsId\n"
            + "        id\n"
            + "        nomDocument\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}");

    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT, so the two
     * must be renamed together.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetHomeworkSolution";
        }
    };

    /**
     * Built once in the constructor; variables() and the request body composer both read this same
     * instance.
     */
    public final GetHomeworkSolutionQuery.Variables variables;

    /**
     * The filter argument is passed through Utils.checkNotNull before Variables is built from it.
     */
    public GetHomeworkSolutionQuery(@NotNull Input<DevoirsFilter> filter) {
        // Variables reads filter.defined at once, so a null Input would otherwise fail there
        // without the descriptive message; an absent filter must be passed as Input.absent(), not
        // null.
        Utils.checkNotNull(filter, "filter == null");
        variables = new GetHomeworkSolutionQuery.Variables(filter);
    }

    @Override
    public String operationId() {
        // Returned unchanged on every call; it identifies this exact query text, so it has to be
        // replaced whenever QUERY_DOCUMENT changes.
        return "14970da5351023600ea43487e1c6da937bb56ca82ff999ea4a6baa2d7c8cedac";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // The runtime passes parsed data here; the result is whatever adapt returns, which is
        // currently the same instance.
        Data result = (Data) data;
        adapt(result);
        return result;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns its argument untouched; wrapData relies on this, so any change here alters every
     * parsed result.
     */
    public Data adapt(Data data) {
        return data;
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(boolean withDataFields, boolean withPrettyPrinting,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates the whole body layout (query text, operation name, variables) to the composer;
        // withDataFields and withPrettyPrinting are passed through as given.
        return OperationRequestBodyComposer.compose(this, withDataFields, withPrettyPrinting, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Same as the full overload with withDataFields false and withPrettyPrinting true.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // As above but with ScalarTypeAdapters.DEFAULT, so custom scalars such as DATETIME use
        // only the default adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser drives responseFieldMapper(), so DataMapper and its nested mappers decide how
        // the JSON becomes Data; scalarTypeAdapters is used for the DATETIME field.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that every parse overload ends in the
        // BufferedSource version.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        // Falls back to the default scalar adapters; a DATETIME value then depends on what those
        // defaults can convert into a Date.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper per call; its nested HomeWork mapper, and the mappers below it, are
        // created along with it.
        return new Data.DataMapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * filter keeps Input.absent() until setFilter is called. setFilter also accepts null and
         * wraps it with Input.fromNullable.
         */
        public Input<DevoirsFilter> filter = Input.absent();

        public Builder setFilter(
                @Nullable DevoirsFilter filter) {
            // Input.fromNullable(null) gives a defined Input holding null, so the filter is then
            // sent as an explicit null; never calling setFilter leaves it absent and leaves it out
            // of the variables.
            this.filter = Input.fromNullable(filter);
            return this;
        }

        public GetHomeworkSolutionQuery build() {
            // Passes the current Input as is; a Builder can call build repeatedly, and each query
            // shares the same Input reference.
            return new GetHomeworkSolutionQuery(filter);
        }
    }

    /**
     * Holds the single operation variable and exposes it both as a map and through a marshaller;
     * both views skip an absent filter.
     */
    public static final class Variables extends Operation.Variables {
        public final Input<DevoirsFilter> filter;

        /**
         * LinkedHashMap keeps insertion order; transient keeps the map out of Java serialization,
         * while the filter field itself is kept.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<DevoirsFilter> filter) {
            this.filter = filter;
            // Absent input leaves the map empty; a defined input adds the key even when its value
            // is null, so the map then holds "filter" mapped to null.
            if (filter.defined) {
                this.valueMap.put("filter", filter.value);
            }
        }

        @NotNull
        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the same map, not a copy, so later puts through the public
            // valueMap field show through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(@NotNull InputFieldWriter writer) throws IOException {
                    // Three outcomes: absent writes nothing, defined null writes filter as a null
                    // object, otherwise the DevoirsFilter's own marshaller writes its fields under
                    // filter.
                    if (filter.defined) {
                        writer.writeObject("filter",
                                filter.value != null ? filter.value.marshaller() : null);
                    }
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * One entry for the root field; DataMapper and the marshaller both index it as FIELDS[0].
         */
        public static final ResponseField[] FIELDS;

        static {
            // homeWork(where: $filter)
            ResponseField[] fields = new ResponseField[1];
            // The where argument is described as a variable reference, kind Variable with
            // variableName filter, so the runtime substitutes $filter instead of a literal value;
            // the name must match the key used in Variables.
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder whereArgument = new UnmodifiableMapBuilder<>(2);
            whereArgument.put("kind", "Variable");
            whereArgument.put("variableName", "filter");
            arguments.put("where", whereArgument.build());
            // Response key and field name are both homeWork, the list is marked optional, and
            // there are no conditions.
            fields[0] = ResponseField.forList("homeWork", "homeWork", arguments.build(), true, Collections.emptyList());
            FIELDS = fields;
        }

        @Nullable
        public final List<HomeWork> homeWork;

        /**
         * Caches for toString and hashCode; transient keeps them out of serialization, and
         * volatile makes a value written by one thread visible to others.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * No null check: an absent or null homeWork list is stored as null.
         */
        public Data(@Nullable List<HomeWork> homeWork) {
            this.homeWork = homeWork;
        }

        @Nullable
        public List<HomeWork> getHomeWork() {
            return this.homeWork;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    // Each list item writes itself through its own marshaller, so the nesting of
                    // the output follows the HomeWork, DevoirsCorrection and leaf classes.
                    writer.writeList(FIELDS[0], homeWork, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (HomeWork $item : (List<HomeWork>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Built on first call and then reused; if the list passed to the constructor is
            // changed afterwards, the cached text is not updated.
            if ($toString == null) {
                $toString = "Data{"
                        + "homeWork=" + homeWork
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
                // Null-safe field comparison; List.equals compares elements pairwise in order, so
                // the same items in another order are not equal.
                return ((this.homeWork == null) ? (that.homeWork == null) : this.homeWork.equals(that.homeWork));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Worked case: with homeWork null, h = 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (homeWork == null) ? 0 : homeWork.hashCode();
                // The hash is stored before the volatile flag is set, so a thread that sees the
                // flag true also sees the stored hash; reversing these two writes could expose a
                // stale 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One HomeWork mapper is reused for every list item instead of being created per
             * element.
             */
            public final HomeWork.Mapper homeWorkFieldMapper = new HomeWork.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Each list element is read as an object and handed to HomeWork.Mapper with a
                // reader scoped to that element.
                final List<HomeWork> homeWork = reader.readList(FIELDS[0], new ResponseReader.ListReader<HomeWork>() {
                    @Override
                    public HomeWork read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<HomeWork>() {
                            @Override
                            public HomeWork read(ResponseReader reader) {
                                return homeWorkFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(homeWork);
            }
        }
    }

    public static class HomeWork {
        /**
         * Index order here is shared by the marshaller and Mapper below: 0 is the non-optional
         * __typename, 1 the optional corrections list.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("devoirsCorrections", "devoirsCorrections", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        @Nullable
        public final List<DevoirsCorrection> devoirsCorrections;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public HomeWork(@NotNull String typename,
                @Nullable List<DevoirsCorrection> devoirsCorrections) {
            // Fails fast on a missing __typename, naming the field in the message; the corrections
            // list may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.devoirsCorrections = devoirsCorrections;
        }

        @Nullable
        public List<DevoirsCorrection> getDevoirsCorrections() {
            return this.devoirsCorrections;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes __typename first, then each correction through DevoirsCorrection's
                    // marshaller, following FIELDS order.
                    writer.writeList(FIELDS[1], devoirsCorrections, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (DevoirsCorrection $item : (List<DevoirsCorrection>) items) {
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
                // Same lazy caching as Data; the text labels the typename field as __typename to
                // match the response key.
                $toString = "HomeWork{"
                        + "__typename=" + typename + ", "
                        + "devoirsCorrections=" + devoirsCorrections
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HomeWork) {
                HomeWork that = (HomeWork) o;
                // typename is never null after the constructor check, so it is compared directly;
                // the list comparison is null-safe and order-sensitive.
                return this.typename.equals(that.typename)
                        && ((this.devoirsCorrections == null) ? (that.devoirsCorrections == null) : this.devoirsCorrections.equals(that.devoirsCorrections));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each field is mixed in as h = h * 1000003 ^ fieldHash; if typename.hashCode()
                // were 0 and the list null, h = 1000003 * 1000003, which wraps in int arithmetic
                // to -721379959.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (devoirsCorrections == null) ? 0 : devoirsCorrections.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<HomeWork> {
            /**
             * Created once per HomeWork.Mapper and reused for every correction in every list this
             * mapper reads.
             */
            public final DevoirsCorrection.Mapper devoirsCorrectionFieldMapper = new DevoirsCorrection.Mapper();

            @Override
            public HomeWork map(ResponseReader reader) {
                // Fields are read in FIELDS order; a null __typename here makes the constructor
                // below throw.
                final String typename = reader.readString(FIELDS[0]);
                final List<DevoirsCorrection> devoirsCorrections = reader.readList(FIELDS[1], new ResponseReader.ListReader<DevoirsCorrection>() {
                    @Override
                    public DevoirsCorrection read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<DevoirsCorrection>() {
                            @Override
                            public DevoirsCorrection read(ResponseReader reader) {
                                return devoirsCorrectionFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The nested list is fully built before this object, so a failure inside any
                // correction prevents the HomeWork from being created.
                return new HomeWork(typename, devoirsCorrections);
            }
        }
    }

    public static class DevoirsCorrection {
        /**
         * Seven entries indexed 0 to 6 and used by position in marshal and map; only __typename,
         * dateModification, devoirsId and id are marked non-optional.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("dateModification", "dateModification", null, false, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.emptyList()),
                ResponseField.forInt("devoirsId", "devoirsId", null, false, Collections.emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                ResponseField.forList("ressourcesNumeriques", "ressourcesNumeriques", null, true, Collections.emptyList()),
                ResponseField.forList("documents", "documents", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        @NotNull
        public final Date dateModification;

        @Nullable
        public final String description;

        /**
         * Kept as primitive int, matching the two non-optional readInt fields, so no null is
         * possible here.
         */
        public final int devoirsId;

        public final int id;

        /**
         * Both nested lists may be null; equals and hashCode treat null as its own value, distinct
         * from an empty list.
         */
        @Nullable
        public final List<RessourcesNumerique> ressourcesNumeriques;

        @Nullable
        public final List<Document> documents;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * typename and dateModification are passed through Utils.checkNotNull with a message naming the field.
         * The remaining references are stored as given and may be null.
         */
        public DevoirsCorrection(@NotNull String typename, @NotNull Date dateModification,
                @Nullable String description, int devoirsId, int id,
                @Nullable List<RessourcesNumerique> ressourcesNumeriques,
                @Nullable List<Document> documents) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.dateModification = Utils.checkNotNull(dateModification, "dateModification == null");
            this.description = description;
            this.devoirsId = devoirsId;
            this.id = id;
            this.ressourcesNumeriques = ressourcesNumeriques;
            this.documents = documents;
        }

        @NotNull
        public Date getDateModification() {
            return this.dateModification;
        }

        @Nullable
        public String getDescription() {
            return this.description;
        }

        @Nullable
        public List<RessourcesNumerique> getRessourcesNumeriques() {
            return this.ressourcesNumeriques;
        }

        @Nullable
        public List<Document> getDocuments() {
            return this.documents;
        }

        public int getId() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // FIELDS[1] is the only entry built with ResponseField.forCustomType and CustomType.DATETIME. The
                    // cast to ResponseField.CustomTypeField depends on this entry staying at index 1.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], dateModification);
                    // The nullable description is passed as is; the writer receives null when it
                    // is absent.
                    writer.writeString(FIELDS[2], description);
                    writer.writeInt(FIELDS[3], devoirsId);
                    writer.writeInt(FIELDS[4], id);
                    // Resources and then documents are written through each item's own marshaller,
                    // mirroring the two nested readers in Mapper.
                    writer.writeList(FIELDS[5], ressourcesNumeriques, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (RessourcesNumerique $item : (List<RessourcesNumerique>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeList(FIELDS[6], documents, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Document $item : (List<Document>) items) {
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
                // Cached on first call like the other classes; dateModification is printed through
                // Date.toString.
                $toString = "DevoirsCorrection{"
                        + "__typename=" + typename + ", "
                        + "dateModification=" + dateModification + ", "
                        + "description=" + description + ", "
                        + "devoirsId=" + devoirsId + ", "
                        + "id=" + id + ", "
                        + "ressourcesNumeriques=" + ressourcesNumeriques + ", "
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
            if (o instanceof DevoirsCorrection) {
                DevoirsCorrection that = (DevoirsCorrection) o;
                // Non-null fields are compared directly, the int ids with ==, and the nullable
                // string and lists null-safely; two corrections with the same ids but different
                // descriptions are unequal.
                return this.typename.equals(that.typename)
                        && this.dateModification.equals(that.dateModification)
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && this.devoirsId == that.devoirsId
                        && this.id == that.id
                        && ((this.ressourcesNumeriques == null) ? (that.ressourcesNumeriques == null) : this.ressourcesNumeriques.equals(that.ressourcesNumeriques))
                        && ((this.documents == null) ? (that.documents == null) : this.documents.equals(that.documents));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Seven mixing steps; the int fields devoirsId and id are XORed in as their raw
                // values, since an int is its own hash.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= dateModification.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= devoirsId;
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= (ressourcesNumeriques == null) ? 0 : ressourcesNumeriques.hashCode();
                h *= 1000003;
                h ^= (documents == null) ? 0 : documents.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<DevoirsCorrection> {
            /**
             * Both child mappers live as long as this mapper and are shared by all corrections it
             * reads.
             */
            public final RessourcesNumerique.Mapper ressourcesNumeriqueFieldMapper = new RessourcesNumerique.Mapper();

            public final Document.Mapper documentFieldMapper = new Document.Mapper();

            @Override
            public DevoirsCorrection map(ResponseReader reader) {
                // Only typename and dateModification pass through Utils.checkNotNull in the constructor.
                // description and both lists are stored as read and may be null.
                final String typename = reader.readString(FIELDS[0]);
                // The cast requires FIELDS[1] to be the forCustomType entry; the DATETIME value is
                // converted to a Date through the scalar adapters passed to parse.
                final Date dateModification = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String description = reader.readString(FIELDS[2]);
                // devoirsId and id are declared non-optional, which is why they are stored as
                // primitive ints.
                final int devoirsId = reader.readInt(FIELDS[3]);
                final int id = reader.readInt(FIELDS[4]);
                // Each resource element is read as an object through
                // ressourcesNumeriqueFieldMapper; the list keeps response order.
                final List<RessourcesNumerique> ressourcesNumeriques = reader.readList(FIELDS[5], new ResponseReader.ListReader<RessourcesNumerique>() {
                    @Override
                    public RessourcesNumerique read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<RessourcesNumerique>() {
                            @Override
                            public RessourcesNumerique read(ResponseReader reader) {
                                return ressourcesNumeriqueFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Documents are read after resources, the same order as FIELDS and the marshaller.
                final List<Document> documents = reader.readList(FIELDS[6], new ResponseReader.ListReader<Document>() {
                    @Override
                    public Document read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Document>() {
                            @Override
                            public Document read(ResponseReader reader) {
                                return documentFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Argument order must match the constructor signature, which differs from nothing
                // but must be kept in step if FIELDS changes.
                return new DevoirsCorrection(typename, dateModification, description, devoirsId, id, ressourcesNumeriques, documents);
            }
        }
    }

    public static class RessourcesNumerique {
        /**
         * The response key is uRL while the Java field is url; FIELDS[2] keeps the response
         * spelling for reading and writing.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("nomRessource", "nomRessource", null, true, Collections.emptyList()),
                ResponseField.forString("uRL", "uRL", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        @Nullable
        public final String nomRessource;

        /**
         * Filled from the uRL response key at FIELDS[2].
         */
        @Nullable
        public final String url;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public RessourcesNumerique(@NotNull String typename, @Nullable String nomRessource,
                @Nullable String url) {
            // Only the typename is required; both strings may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nomRessource = nomRessource;
            this.url = url;
        }

        @Nullable
        public String getNomRessource() {
            return this.nomRessource;
        }

        @Nullable
        public String getUrl() {
            return this.url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], nomRessource);
                    // Written under the uRL key from FIELDS[2], so the output uses the response
                    // spelling.
                    writer.writeString(FIELDS[2], url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labels the url field as uRL, matching the response key rather than the Java
                // name.
                $toString = "RessourcesNumerique{"
                        + "__typename=" + typename + ", "
                        + "nomRessource=" + nomRessource + ", "
                        + "uRL=" + url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RessourcesNumerique) {
                RessourcesNumerique that = (RessourcesNumerique) o;
                // Null-safe comparison of both optional strings after the required typename.
                return this.typename.equals(that.typename)
                        && ((this.nomRessource == null) ? (that.nomRessource == null) : this.nomRessource.equals(that.nomRessource))
                        && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three mixing steps; with both optional strings null, h = (1000003 ^ t) * 1000003
                // ^ 0 ^ 0, where t is typename.hashCode().
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (nomRessource == null) ? 0 : nomRessource.hashCode();
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RessourcesNumerique> {
            @Override
            public RessourcesNumerique map(ResponseReader reader) {
                // Reads in FIELDS order; no nested objects, so this mapper needs no child mappers.
                final String typename = reader.readString(FIELDS[0]);
                final String nomRessource = reader.readString(FIELDS[1]);
                final String url = reader.readString(FIELDS[2]);
                return new RessourcesNumerique(typename, nomRessource, url);
            }
        }
    }

    public static class Document {
        /**
         * Four entries used by position; both int fields are non-optional, nomDocument is
         * optional.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("correctionDevoirsId", "correctionDevoirsId", null, false, Collections.emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                ResponseField.forString("nomDocument", "nomDocument", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        /**
         * Stored as read from the correctionDevoirsId response field; nothing here checks it
         * against any DevoirsCorrection id.
         */
        public final int correctionDevoirsId;

        public final int id;

        @Nullable
        public final String nomDocument;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Document(@NotNull String typename, int correctionDevoirsId, int id,
                @Nullable String nomDocument) {
            // Same fail-fast check on __typename as the other classes; nomDocument may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.correctionDevoirsId = correctionDevoirsId;
            this.id = id;
            this.nomDocument = nomDocument;
        }

        public int getCorrectionDevoirsId() {
            return this.correctionDevoirsId;
        }

        public int getId() {
            return this.id;
        }

        @Nullable
        public String getNomDocument() {
            return this.nomDocument;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Both int fields are written in FIELDS order, between __typename and
                    // nomDocument.
                    writer.writeInt(FIELDS[1], correctionDevoirsId);
                    writer.writeInt(FIELDS[2], id);
                    writer.writeString(FIELDS[3], nomDocument);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached on first call; all fields are final and hold only strings and ints, so
                // the text cannot go stale.
                $toString = "Document{"
                        + "__typename=" + typename + ", "
                        + "correctionDevoirsId=" + correctionDevoirsId + ", "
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
            if (o instanceof Document) {
                Document that = (Document) o;
                // Both int ids must match exactly; the optional name is compared null-safely.
                return this.typename.equals(that.typename)
                        && this.correctionDevoirsId == that.correctionDevoirsId
                        && this.id == that.id
                        && ((this.nomDocument == null) ? (that.nomDocument == null) : this.nomDocument.equals(that.nomDocument));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // h = (((((1000003 ^ t) * 1000003) ^ c) * 1000003 ^ i) * 1000003) ^ n, with t and
                // n the string hashes and c, i the ints; every multiply wraps silently on int
                // overflow.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= correctionDevoirsId;
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= (nomDocument == null) ? 0 : nomDocument.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Document> {
            @Override
            public Document map(ResponseReader reader) {
                // Reads each field in FIELDS order; a null __typename makes the constructor throw.
                final String typename = reader.readString(FIELDS[0]);
                final int correctionDevoirsId = reader.readInt(FIELDS[1]);
                final int id = reader.readInt(FIELDS[2]);
                final String nomDocument = reader.readString(FIELDS[3]);
                return new Document(typename, correctionDevoirsId, id, nomDocument);
            }
        }
    }
}
