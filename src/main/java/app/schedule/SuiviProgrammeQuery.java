/*
 * Defines the suiviProgramme GraphQL query for the Apollo client. It takes one required
 * ClasseSuiviProgrammeInput variable named classe and returns a list of items, each with
 * contenuProgramme, idUnite, isDone, lstWeeks and unute. The query is created from a non-null
 * SubjectNefstatInfo, directly or through the builder, and SuiviProgrammeVariables stores that
 * object and writes it with the object's own marshaller. A response is parsed by
 * SuiviProgrammeDataMapper, which reads the list and hands each element to
 * SuiviProgrammeItemMapper; the marshallers write the same structure back out. Each FIELDS array
 * fixes the field order that its mapper and marshaller both index into.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.SubjectNefstatInfo;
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

public final class SuiviProgrammeQuery implements Query {
    /**
     * Minified once at class load. The $classe variable and the six selected fields must line up
     * with SuiviProgrammeVariables and with SuiviProgrammeItem.FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query suiviProgramme($classe: ClasseSuiviProgrammeInput!) {\n  suiviProgramme(classe: $classe) {\n    __typename\n    contenuProgramme\n    idUnite\n    isDone\n    lstWeeks\n    unute\n  }\n}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Matches the operation name after the query keyword in QUERY_DOCUMENT.
            return "suiviProgramme";
        }
    };

    /**
     * Created once in the constructor, so every request from this instance sends the same classe
     * object.
     */
    public final SuiviProgrammeVariables variables;

    public SuiviProgrammeQuery(@NotNull SubjectNefstatInfo classe) {
        // Fails fast when classe is null, before any variables object is made. The variables class
        // itself does not repeat the check.
        Utils.checkNotNull(classe, "classe == null");
        variables = new SuiviProgrammeVariables(classe);
    }

    @Override
    public String operationId() {
        // Fixed identifier for this query document, used with persisted queries; it belongs with
        // QUERY_DOCUMENT.
        return "abb1258e7d07788c3d03517d2e219ad70498abe51dadeb4ba214f74ae42fa4f5";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Passes the parsed data through unchanged; wrapData calls it after casting the generic data
     * to SuiviProgrammeData.
     */
    public SuiviProgrammeData postProcess(SuiviProgrammeData data) {
        return data;
    }

    @Override
    public SuiviProgrammeVariables variables() {
        return variables;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        return postProcess((SuiviProgrammeData) data);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters adapters) {
        // Includes the full document text (autoPersistQueries false, withQueryDocument true) and
        // uses the caller's scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, adapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same defaults as the adapter overload, with ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The shared endpoint of all parse overloads. The parser reads the response and builds
        // data through responseFieldMapper().
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing.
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
    public ResponseFieldMapper<SuiviProgrammeData> responseFieldMapper() {
        // Each call returns a new root mapper, which owns one item mapper reused for every list
        // element.
        return new SuiviProgrammeData.SuiviProgrammeDataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static SuiviProgrammeQueryBuilder builder() {
        return new SuiviProgrammeQueryBuilder();
    }

    public static final class SuiviProgrammeQueryBuilder {
        @NotNull
        public SubjectNefstatInfo classe;

        /**
         * Returns this for chaining, for example builder().setClasse(info).build().
         */
        public SuiviProgrammeQueryBuilder setClasse(@NotNull SubjectNefstatInfo classe) {
            this.classe = classe;
            return this;
        }

        public SuiviProgrammeQuery build() {
            // Throws when setClasse was never called or was given null. The constructor then
            // checks the same value again.
            Utils.checkNotNull(classe, "classe == null");
            return new SuiviProgrammeQuery(classe);
        }
    }

    /**
     * One row of the suiviProgramme result. Every field is final, and only typename and isDone are
     * guaranteed to be present.
     */
    public static class SuiviProgrammeItem {

        /**
         * Declared before FIELDS but reads it only inside map(), which runs after the class has
         * been initialised, so the declaration order does not matter.
         */
        public static final class SuiviProgrammeItemMapper implements ResponseFieldMapper<SuiviProgrammeItem> {

            @Override
            public SuiviProgrammeItem map(ResponseReader responseReader) {
                // Reads by index in FIELDS order, so each position here must match the entry order
                // in the array below.
                final ResponseField[] _fields = FIELDS;
                String __typename = responseReader.readString(_fields[0]);
                String contenuProgramme = responseReader.readString(_fields[1]);
                // Kept boxed, so a missing idUnite stays null instead of becoming 0.
                Integer idUnite = responseReader.readInt(_fields[2]);
                // Read into a primitive boolean, which matches isDone being marked non-optional in
                // FIELDS.
                boolean isDone = responseReader.readBoolean(_fields[3]);
                String lstWeeks = responseReader.readString(_fields[4]);
                String unute = responseReader.readString(_fields[5]);
                return new SuiviProgrammeItem(__typename, contenuProgramme, idUnite, isDone, lstWeeks,
                        unute);
            }
        }

        /**
         * Index order is 0 __typename, 1 contenuProgramme, 2 idUnite, 3 isDone, 4 lstWeeks, 5
         * unute. The false flag marks only __typename and isDone as required.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList()), ResponseField.forString("contenuProgramme", "contenuProgramme", null,
                        true, Collections.emptyList()), ResponseField.forInt("idUnite", "idUnite", null, true,
                        Collections.emptyList()), ResponseField.forBoolean("isDone", "isDone", null, false,
                        Collections.emptyList()), ResponseField.forString("lstWeeks", "lstWeeks", null, true,
                        Collections.emptyList()), ResponseField.forString("unute", "unute", null, true,
                        Collections.emptyList())
        };

        @NotNull
        public final String typename;
        @Nullable
        public final String contenuProgramme;
        @Nullable
        public final Integer idUnite;
        public final boolean isDone;
        @Nullable
        public final String lstWeeks;
        @Nullable
        public final String unute;
        /**
         * toString and hashCode caches, kept out of serialization and made visible across threads
         * through volatile.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public SuiviProgrammeItem(@NotNull String __typename, @Nullable String contenuProgramme, @Nullable
                Integer idUnite, boolean isDone, @Nullable String lstWeeks,
                                  @Nullable String unute) {
            // checkNotNull rejects a missing __typename, which lets equals and hashCode use
            // typename without a null check.
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.contenuProgramme = contenuProgramme;
            this.idUnite = idUnite;
            this.isDone = isDone;
            this.lstWeeks = lstWeeks;
            this.unute = unute;
        }

        @Nullable
        public String getContenuProgramme() {
            return contenuProgramme;
        }

        @Nullable
        public Integer getIdUnite() {
            return idUnite;
        }

        public boolean isDone() {
            return isDone;
        }

        @Nullable
        public String getLstWeeks() {
            return lstWeeks;
        }

        @Nullable
        public String getUnute() {
            return unute;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], contenuProgramme);
                    // writeInt takes the nullable Integer, so a null idUnite is written as null.
                    writer.writeInt(FIELDS[2], idUnite);
                    writer.writeBoolean(FIELDS[3], isDone);
                    writer.writeString(FIELDS[4], lstWeeks);
                    writer.writeString(FIELDS[5], unute);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built lazily and cached; the label is SuiviProgramme, not the class name.
                $toString = "SuiviProgramme{"
                        + "__typename=" + typename + ", "
                        + "contenuProgramme=" + contenuProgramme + ", "
                        + "idUnite=" + idUnite + ", "
                        + "isDone=" + isDone + ", "
                        + "lstWeeks=" + lstWeeks + ", "
                        + "unute=" + unute
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SuiviProgrammeItem) {
                SuiviProgrammeItem that = (SuiviProgrammeItem) o;
                // Compares every field. typename is non-null, isDone uses ==, and the four
                // nullable fields use null-aware equals.
                return (this.typename.equals(that.typename))
                        && (this.contenuProgramme == null ? that.contenuProgramme == null : this.contenuProgramme.equals(that.contenuProgramme))
                        && (this.idUnite == null ? that.idUnite == null : this.idUnite.equals(that.idUnite))
                        && (this.isDone == that.isDone)
                        && (this.lstWeeks == null ? that.lstWeeks == null : this.lstWeeks.equals(that.lstWeeks))
                        && (this.unute == null ? that.unute == null : this.unute.equals(that.unute));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Six rounds of multiply-by-1000003 then XOR, in field order, with null fields
            // contributing 0. isDone contributes Boolean's hash, which is 1231 for true and 1237
            // for false.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (contenuProgramme == null) ? 0 : contenuProgramme.hashCode();
                h *= 1000003;
                h ^= (idUnite == null) ? 0 : idUnite.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isDone).hashCode();
                h *= 1000003;
                h ^= (lstWeeks == null) ? 0 : lstWeeks.hashCode();
                h *= 1000003;
                h ^= (unute == null) ? 0 : unute.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Root of the response, holding the possibly null list of items.
     */
    public static class SuiviProgrammeData implements Operation.Data {
        public static final ResponseField[] FIELDS;

        static {
            // The arguments map has a single entry, binding the classe argument to the classe
            // variable as written in QUERY_DOCUMENT.
            ResponseField[] fields = new ResponseField[1];
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder classeVariable = new UnmodifiableMapBuilder<>(2);
            classeVariable.put("kind", "Variable");
            classeVariable.put("variableName", "classe");
            arguments.put("classe", classeVariable.build());
            // A list field marked optional, so suiviProgramme may be null when the server returns
            // no list.
            fields[0] = ResponseField.forList("suiviProgramme", "suiviProgramme", arguments.build(), true, Collections.emptyList());
            FIELDS = fields;
        }

        @Nullable
        public final List<SuiviProgrammeItem> suiviProgramme;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public SuiviProgrammeData(@Nullable List<SuiviProgrammeItem> suiviProgramme) {
            this.suiviProgramme = suiviProgramme;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // A null list is handed to writeList as it is. Otherwise each item is written
                    // through its own marshaller, in list order.
                    writer.writeList(FIELDS[0], suiviProgramme, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (SuiviProgrammeItem element : (List<SuiviProgrammeItem>) items) {
                                listItemWriter.writeObject(element.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Nullable
        public List<SuiviProgrammeItem> getSuiviProgramme() {
            return this.suiviProgramme;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached on first use, like the item class's toString.
                $toString = "Data{"
                        + "suiviProgramme=" + suiviProgramme
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SuiviProgrammeData) {
                SuiviProgrammeData that = (SuiviProgrammeData) o;
                // Two data objects whose lists are both null are equal; otherwise the lists are
                // compared with List.equals.
                return (this.suiviProgramme == null ? that.suiviProgramme == null : this.suiviProgramme.equals(that.suiviProgramme));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For a null list, h = 1 × 1000003 = 1000003, and XOR with 0 leaves 1000003. The flag
            // is set after $hashCode, so readers that see it also see the hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (suiviProgramme == null) ? 0 : suiviProgramme.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class SuiviProgrammeDataMapper implements ResponseFieldMapper<SuiviProgrammeData> {
            /**
             * One item mapper per data mapper, reused for every element.
             */
            public final SuiviProgrammeItem.SuiviProgrammeItemMapper suiviProgrammeItemMapper = new SuiviProgrammeItem.SuiviProgrammeItemMapper();

            @Override
            public SuiviProgrammeData map(ResponseReader responseReader) {
                final ResponseField[] _fields = FIELDS;
                // readList calls read once per element, and each element is read as an object by
                // suiviProgrammeItemMapper, keeping the response order.
                List<SuiviProgrammeItem> suiviProgramme = responseReader.readList(_fields[0], new ResponseReader.ListReader<SuiviProgrammeItem>() {
                            @Override
                            public SuiviProgrammeItem read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readObject(new ResponseReader.ObjectReader<SuiviProgrammeItem>() {
                                    @Override
                                    public SuiviProgrammeItem read(ResponseReader reader) {
                                        return suiviProgrammeItemMapper.map(reader);
                                    }
                                });
                            }
                        });
                return new SuiviProgrammeData(suiviProgramme);
            }
        }
    }

    /**
     * Holds the single classe input, both as a map for lookup and as a marshaller for the request
     * body.
     */
    public static final class SuiviProgrammeVariables extends Operation.Variables {
        @NotNull
        public final SubjectNefstatInfo classe;

        /**
         * Insertion-ordered and transient. It holds the classe object itself, not its JSON form.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public SuiviProgrammeVariables(@NotNull SubjectNefstatInfo classe) {
            this.classe = classe;
            // The key must equal the variable name $classe in QUERY_DOCUMENT without the $ sign.
            valueMap.put("classe", classe);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over this instance's map.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes classe as a nested input object through its own marshaller. classe is
                    // non-null when built through SuiviProgrammeQuery, whose constructor checks
                    // it.
                    writer.writeObject("classe", classe.marshaller());
                }
            };
        }
    }
}
