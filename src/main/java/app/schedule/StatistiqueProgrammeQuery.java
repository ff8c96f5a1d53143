/*
 * Defines a GraphQL query that sends a non-null list of class inputs as the variable "classes" and
 * reads back, for each class, a type name, a UUID class id and an optional integer percentage. A
 * caller builds it through the constructor or the Builder, and the Variables object holds the list
 * and writes it item by item when the Apollo runtime composes the request body. On the response
 * side, responseFieldMapper supplies a DataMapper that reads the "statistiqueProgramme" list and
 * hands each element to StatistiqueProgrammeMapper. The value classes never change after
 * construction except for their lazily cached hash codes and strings.
 */
package app.schedule;

import app.graphql.type.CustomType;
import app.graphql.type.SubjectNefstatInfo;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

public final class StatistiqueProgrammeQuery implements Query {
    /**
     * Minified once at class load; queryDocument returns this same string, and the
     * composeRequestBody overloads include it when withQueryDocument is true.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query statistiqueProgramme($classes: [ClasseSuiviProgrammeInput]!) {\n  statistiqueProgramme(lstClasses: $classes) {\n    __typename\n    idclasse\n    pourcent\n  }\n}");
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "statistiqueProgramme";
        }
    };
    /**
     * Built once in the constructor from the caller's list; variables() returns this same
     * instance, so every request composed from this query carries that list.
     */
    public final Variables variables;

    public static class StatistiqueProgramme {
        /**
         * Order matters: marshaller writes and the mapper reads index 0 as the type name, 1 as the
         * UUID custom scalar and 2 as the int, so reordering the array swaps values between
         * fields. Only "pourcent" is declared optional (true), which matches the nullable percent
         * field.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("idclasse", "idclasse", null, false, CustomType.UUID, Collections.emptyList()), ResponseField.forInt("pourcent", "pourcent", null, true, Collections.emptyList())};
        @Nullable
        public final Integer percent;
        @NotNull
        public final String idClasse;
        /**
         * Together with hashCode, this flag forms the cache used by hashCode(); transient keeps
         * both out of Java serialization, and volatile makes writes from one thread visible to
         * others.
         */
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;
        @NotNull
        public final String typename;
        public transient volatile int hashCode;

        public StatistiqueProgramme(@NotNull String typename, @NotNull String idClasse, @Nullable Integer percent) {
            // Type name and class id are required and rejected by Utils.checkNotNull when null;
            // percent may stay null because its response field is optional.
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.idClasse = (String) Utils.checkNotNull(idClasse, "idclasse == null");
            this.percent = percent;
        }

        @NotNull
        public String getIdClasse() {
            return this.idClasse;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(StatistiqueProgramme.FIELDS[0], StatistiqueProgramme.this.typename);
                    // The cast is needed because writeCustom takes a CustomTypeField; FIELDS[1]
                    // was built with forCustomType, so it holds.
                    writer.writeCustom((ResponseField.CustomTypeField) StatistiqueProgramme.FIELDS[1], StatistiqueProgramme.this.idClasse);
                    writer.writeInt(StatistiqueProgramme.FIELDS[2], StatistiqueProgramme.this.percent);
                }
            };
        }

        @Nullable
        public Integer getPercent() {
            return this.percent;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            boolean equal = false;
            if (obj instanceof StatistiqueProgramme) {
                StatistiqueProgramme statistiqueProgramme = (StatistiqueProgramme) obj;
                // Equal only when type name, class id and percent all match, with two null
                // percents counting as equal; for example (T, A, null) equals (T, A, null) but not
                // (T, A, 0).
                if (this.typename.equals(statistiqueProgramme.typename) && this.idClasse.equals(statistiqueProgramme.idClasse)) {
                    Integer percent = this.percent;
                    if (percent == null) {
                        if (statistiqueProgramme.percent == null) {
                            equal = true;
                        }
                    } else {
                        equal = percent.equals(statistiqueProgramme.percent);
                        return equal;
                    }
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int percentHash;
            // Computed on the first call, then cached.
            if (!this.hashCodeMemoized) {
                // Each field is folded in by XOR and then multiplied by 1000003. A null percent
                // contributes 0, the same as a percent of 0, so (T, A, null) and (T, A, 0) hash
                // alike while staying unequal, which the equals/hashCode contract allows.
                int result = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.idClasse.hashCode()) * 1000003;
                Integer percent = this.percent;
                if (percent == null) {
                    percentHash = 0;
                } else {
                    percentHash = percent.hashCode();
                }
                this.hashCode = result ^ percentHash;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and cached; every field is final, so the cached text cannot
            // go stale.
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("StatistiqueProgramme{__typename=");
                sb.append(this.typename);
                sb.append(", idclasse=");
                sb.append(this.idClasse);
                sb.append(", pourcent=");
                sb.append(this.percent);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        public static final class StatistiqueProgrammeMapper implements ResponseFieldMapper<StatistiqueProgramme> {
            @Override
            public StatistiqueProgramme map(ResponseReader reader) {
                // Reads the three fields in FIELDS order and passes them straight to the
                // constructor, so a response lacking a type name or class id fails in the
                // constructor's null checks.
                return new StatistiqueProgramme(reader.readString(StatistiqueProgramme.FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) StatistiqueProgramme.FIELDS[1]), reader.readInt(StatistiqueProgramme.FIELDS[2]));
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        @NotNull
        public final List<SubjectNefstatInfo> classes;
        /**
         * The only key is "classes"; transient keeps the map out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public Variables(@NotNull List<SubjectNefstatInfo> list) {
            this.classes = list;
            // The key must match the $classes variable declared in QUERY_DOCUMENT, since the
            // runtime sends variables under these names.
            this.valueMap.put("classes", list);
        }

        @Override
        public Map<String, Object> valueMap() {
            // An unmodifiable view: callers cannot add or replace variables, but the view still
            // reads through to this map.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeList("classes", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // The list is non-null when created through the query constructor or
                            // Builder, both of which check it. Null entries are written as null
                            // objects rather than skipped, so item positions are kept.
                            for (SubjectNefstatInfo subjectNefstatInfo : Variables.this.classes) {
                                listItemWriter.writeObject(subjectNefstatInfo != null ? subjectNefstatInfo.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;
        @Nullable
        public final List<StatistiqueProgramme> statistiqueProgrammes;
        public transient volatile int hashCode;

        static {
            // Builds the single top-level field; its argument map says lstClasses takes the value
            // of the variable "classes", matching statistiqueProgramme(lstClasses: $classes) in
            // the document.
            ResponseField[] fields = new ResponseField[1];
            UnmodifiableMapBuilder argumentsBuilder = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder variableBuilder = new UnmodifiableMapBuilder<>(2);
            variableBuilder.put("kind", "Variable");
            variableBuilder.put("variableName", "classes");
            argumentsBuilder.put("lstClasses", variableBuilder.build());
            // Declared optional (true), so Data can hold a null list when the server returns none.
            fields[0] = ResponseField.forList("statistiqueProgramme", "statistiqueProgramme", argumentsBuilder.build(), true, Collections.emptyList());
            FIELDS = fields;
        }

        public Data(@Nullable List<StatistiqueProgramme> list) {
            this.statistiqueProgrammes = list;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Passes the possibly null list to writeList; the anonymous writer only
                    // iterates it, and each element writes its own three fields through its
                    // marshaller.
                    writer.writeList(Data.FIELDS[0], Data.this.statistiqueProgrammes, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((StatistiqueProgramme) it.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Nullable
        public List<StatistiqueProgramme> getStatistiqueProgrammes() {
            return this.statistiqueProgrammes;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            boolean equal = false;
            if (obj instanceof Data) {
                List<StatistiqueProgramme> list = this.statistiqueProgrammes;
                List<StatistiqueProgramme> otherList = ((Data) obj).statistiqueProgrammes;
                // Two null lists are equal and a null never equals a non-null; otherwise
                // List.equals compares element by element using StatistiqueProgramme.equals.
                if (list == null) {
                    if (otherList == null) {
                        equal = true;
                    }
                    return equal;
                } else if (list.equals(otherList)) {
                    equal = true;
                    return equal;
                } else {
                    return equal;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on the first call, then cached.
            if (!this.hashCodeMemoized) {
                List<StatistiqueProgramme> list = this.statistiqueProgrammes;
                // For example, a null list gives 1000003 ^ 0 = 1000003.
                this.hashCode = 1000003 ^ (list == null ? 0 : list.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{statistiqueProgramme=");
                sb.append(this.statistiqueProgrammes);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One element mapper is created per DataMapper and reused for every list item.
             */
            public final StatistiqueProgramme.StatistiqueProgrammeMapper statistiqueProgrammeMapper = new StatistiqueProgramme.StatistiqueProgrammeMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList walks the response array, readObject opens a nested reader for each
                // item, and the element mapper turns that reader into a StatistiqueProgramme.
                return new Data(reader.readList(Data.FIELDS[0], new ResponseReader.ListReader<StatistiqueProgramme>() {
                    @Override
                    public StatistiqueProgramme read(ResponseReader.ListItemReader listItemReader) {
                        return (StatistiqueProgramme) listItemReader.readObject(new ResponseReader.ObjectReader<StatistiqueProgramme>() {
                            @Override
                            public StatistiqueProgramme read(ResponseReader objectReader) {
                                return DataMapper.this.statistiqueProgrammeMapper.map(objectReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    public StatistiqueProgrammeQuery(@NotNull List<SubjectNefstatInfo> list) {
        // Rejects a null list before Variables is built; the list's entries are not checked here.
        Utils.checkNotNull(list, "classes == null");
        this.variables = new Variables(list);
    }

    @Override
    public String operationId() {
        // Fixed id returned to the Apollo runtime to identify this operation, for example when
        // persisted queries are used.
        return "9f0e077d092a722b0cf5123bf7d9837c08ce23e9a579f15ad54f53952defbf5c";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast relies on the runtime passing the Data built by responseFieldMapper; the typed
        // overload returns its argument unchanged, so the same object comes back.
        Data typedData = (Data) data;
        wrapData(typedData);
        return typedData;
    }

    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Shorter overloads fix autoPersistQueries to false and withQueryDocument to true; the
        // no-argument form also uses ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here: ByteString input is first wrapped in a Buffer, and
        // overloads without adapters pass ScalarTypeAdapters.DEFAULT; the parser builds Data
        // through responseFieldMapper.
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
    public OperationName name() {
        return OPERATION;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        @NotNull
        public List<SubjectNefstatInfo> classes;

        /**
         * Returns this Builder so calls can be chained; classes must be set before build.
         */
        public Builder classes(@NotNull List<SubjectNefstatInfo> list) {
            this.classes = list;
            return this;
        }

        public StatistiqueProgrammeQuery build() {
            // Fails before construction if classes was never set; the query constructor repeats
            // the same check.
            Utils.checkNotNull(this.classes, "classes == null");
            return new StatistiqueProgrammeQuery(this.classes);
        }
    }
}
