/*
 * Wraps one GraphQL mutation that sends a SeanceBundle as the variable $input to
 * addContenuProgrammeSeances and turns the reply into nested immutable value objects. A caller
 * builds the mutation through the constructor or the Builder, and both reject a null input before
 * Variables stores it under the key "input". Request bodies come from OperationRequestBodyComposer
 * using QUERY_DOCUMENT, operationId() and the Variables marshaller. Responses go through the parse
 * overloads into DataMapper, then AddContenuProgrammeSeanceMapper, then
 * ContenuSeanceProgrammeMapper, each reading fields by their index in its class's FIELDS array;
 * the marshallers walk the same tree the other way. Each value class fills its toString and
 * hashCode caches on first use and returns the cached value after that.
 */
package app.schedule;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.CustomType;
import app.graphql.type.SeanceBundle;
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

/**
 * Implements the library's Mutation contract so a client can send it. Its only per-instance state
 * is the Variables object fixed at construction; every other member returns a constant or a fresh
 * helper.
 */
public final class SaveContenuProgrammeMutation implements Mutation {
    /**
     * Query text that goes into the body when withQueryDocument is true, with its whitespace
     * collapsed by QueryDocumentMinifier. The argument name saisieContenusSeance and the variable
     * $input must match the argument map in Data.FIELDS[0] and the key used in Variables. Every
     * field the mappers read must also be selected here, or the response will not carry it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SaveContenuProgramme($input : SaisieContenusSeanceInput!) {\n" +
            "  addContenuProgrammeSeances(saisieContenusSeance: $input) {\n" +
            "    __typename\n" +
            "    idSeance\n" +
            "    idClasse\n" +
            "    idGroupe\n" +
            "    cdMatire\n" +
            "    dateFin\n" +
            "    dateDebut\n" +
            "    dateFin\n" +
            "    isGroupe\n" +
            "    idStatut\n" +
            "    contenuSeanceProgrames {\n" +
            "      __typename\n" +
            "      idContenuSeancePrograme\n" +
            "      idContenuPrograme\n" +
            "      durre\n" +
            "      termine\n" +
            "      durre\n" +
            "      idAxe\n" +
            "      idEtape\n" +
            "      idPUnite\n" +
            "      idDOmaine\n" +
            "      idPrograme\n" +
            "      axePrograme\n" +
            "      contenus\n" +
            "      contenusProgramme\n" +
            "      domaine\n" +
            "      etapeDescription\n" +
            "      etapeLabel\n" +
            "      programe\n" +
            "      unite\n" +
            "      termine\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * Constant anonymous instance, so every call to name() returns the same object with the same
     * text.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SaveContenuProgramme";
        }
    };

    /**
     * Created once in the constructor and final, so variables() always returns this same instance.
     */
    public final Variables variables;

    /**
     * Rejects a null input before Variables stores it, so valueMap() and the Variables marshaller
     * never see null.
     */
    public SaveContenuProgrammeMutation(@NotNull SeanceBundle input) {
        Utils.checkNotNull(input, "input == null");
        variables = new Variables(input);
    }


    /**
     * Fluent alternative to the constructor; Builder.build() repeats the null check before
     * delegating here.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fixed identifier returned as is. Nothing here derives it from QUERY_DOCUMENT, so editing the
     * query text leaves this value unchanged.
     */
    @Override
    public String operationId() {
        return "c79572268e77bde1168067f3c64f6720f57a7312b275b4e081faeebc4dc23e31";
    }

    /**
     * Returns the minified text built once at class load, not a new string per call.
     */
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The library passes back the Data that DataMapper built. The cast throws ClassCastException
     * for any other Operation.Data type, and the result then passes through adaptData unchanged.
     */
    @Override
    public Object wrapData(Operation.Data aData) {
        return adaptData((Data) aData);
    }

    /**
     * Identity hook: it returns the argument itself, so wrapData yields exactly the parsed Data
     * object.
     */
    public Data adaptData(Data data) {
        return data;
    }


    /**
     * Returns a new DataMapper on each call. Reading the response starts here, at Data.FIELDS[0].
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * Defaults to no automatic persisted query and includes the full query document, so the body
     * carries QUERY_DOCUMENT together with the variables.
     */
    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * General form of the three overloads; the two flags go straight to
     * OperationRequestBodyComposer along with this operation.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Same defaults as the overload that takes adapters, but it uses ScalarTypeAdapters.DEFAULT,
     * so UUID and DATETIME values in the input are written by the default adapters only.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Every parse overload ends here. SimpleOperationResponseParser reads the JSON from source and
     * builds Data through this operation's field mapper. An IOException from the source propagates
     * to the caller.
     */
    @Override
    public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Writes the bytes into a new okio Buffer so the overload above can read them as a
     * BufferedSource.
     */
    @Override
    public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so the String and Date casts in
     * AddContenuProgrammeSeanceMapper depend on what the default adapters return for UUID and
     * DATETIME.
     */
    @Override
    public Response parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same default adapters as above, reached through the ByteString-to-Buffer path.
     */
    @Override
    public Response parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Returns the single Variables instance built in the constructor, never a copy.
     */
    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Root of the response. It holds only the list returned by addContenuProgrammeSeances, which
     * may be null because FIELDS[0] is marked optional.
     */
    public static class Data implements Operation.Data {
        /**
         * One entry per root field. The nested map binds the argument saisieContenusSeance to the
         * variable named input, matching the query text. Both marshaller() and DataMapper address
         * this entry as FIELDS[0].
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forList("addContenuProgrammeSeances", "addContenuProgrammeSeances", new UnmodifiableMapBuilder(1).put("saisieContenusSeance", new UnmodifiableMapBuilder(2)
                        .put("kind", "Variable")
                        .put("variableName", "input")
                        .build()).build(), true, Collections.emptyList())
        };

        /**
         * Stored exactly as passed to the constructor, with no copy, so it is the same list the
         * mapper produced.
         */
        @Nullable
        public final List<AddContenuProgrammeSeance> addContenuProgrammeSeances;

        /**
         * Lazy caches for toString and hashCode. They are transient so serialization skips them,
         * and volatile so a value written by one thread is visible to others.
         */
        public transient volatile String cachedString;

        /**
         * Paired with hashCodeComputed instead of testing for 0, because 0 can be a real hash
         * value.
         */
        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Data(@Nullable List<AddContenuProgrammeSeance> addContenuProgrammeSeances) {
            this.addContenuProgrammeSeances = addContenuProgrammeSeances;
        }

        /**
         * Writes the list back in response form. Each element delegates to its own marshaller,
         * which in turn writes its nested ContenuSeancePrograme list.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList(FIELDS[0], addContenuProgrammeSeances, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // The writer hands over a raw List, and each element is cast to
                            // AddContenuProgrammeSeance, so the list may hold only that type.
                            for (Object aList : list) {
                                listItemWriter.writeObject(((AddContenuProgrammeSeance) aList).marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Returns the stored list itself, in response order.
         */
        @Nullable
        public List<AddContenuProgrammeSeance> addContenuProgrammeSeances() {
            return addContenuProgrammeSeances;
        }

        @Override
        public String toString() {
            // The string is built on the first call only. The list's toString renders each element
            // through that element's own cached toString.
            if (cachedString == null) {
                cachedString = "Data{"
                        + "addContenuProgrammeSeances=" + addContenuProgrammeSeances
                        + "}";
            }
            // Later calls return the cached string without rebuilding it.
            return cachedString;
        }

        /**
         * Two Data objects are equal when both lists are null, or when List.equals matches them
         * element by element through AddContenuProgrammeSeance.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.addContenuProgrammeSeances == null) ? (that.addContenuProgrammeSeances == null) : this.addContenuProgrammeSeances.equals(that.addContenuProgrammeSeances));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once: start at 1, multiply by 1000003, then XOR in the list's hash, using 0
            // for null. With a null list, 1 * 1000003 = 1000003 and 1000003 ^ 0 = 1000003, which
            // becomes the cached result.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (addContenuProgrammeSeances == null) ? 0 : addContenuProgrammeSeances.hashCode();
                // The hash is stored before the flag is set, so a thread that sees
                // hashCodeComputed as true reads the stored hash.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Builds Data from the response reader. It holds one AddContenuProgrammeSeanceMapper and
         * reuses it for every list element; that mapper keeps no per-item state.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final AddContenuProgrammeSeance.AddContenuProgrammeSeanceMapper addContenuProgrammeSeanceMapper = new AddContenuProgrammeSeance.AddContenuProgrammeSeanceMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList walks the array under FIELDS[0]. Each element is read as an object and
                // handed to the nested mapper, so the resulting list keeps response order.
                final List<AddContenuProgrammeSeance> addContenuProgrammeSeances = reader.readList(FIELDS[0], new ResponseReader.ListReader<AddContenuProgrammeSeance>() {
                    @Override
                    public AddContenuProgrammeSeance read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AddContenuProgrammeSeance>() {
                            @Override
                            public AddContenuProgrammeSeance read(ResponseReader reader) {
                                return addContenuProgrammeSeanceMapper.map(reader);
                            }
                        });
                    }
                });
                // Only the list is needed; the constructor takes it as is, null included.
                return new Data(addContenuProgrammeSeances);
            }
        }
    }

    /**
     * Immutable value built from each element of contenuSeanceProgrames. It mixes primitive
     * required fields with nullable optional ones.
     */
    public static class ContenuSeancePrograme {
        /**
         * Order matters here: marshaller() and ContenuSeanceProgrammeMapper address entries by
         * index 0 to 17, and the constructor takes its arguments in the same order. The false flag
         * marks __typename, idContenuPrograme and termine as required; every other entry is
         * optional.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("idContenuSeancePrograme", "idContenuSeancePrograme", null, true, Collections.emptyList()),
                ResponseField.forInt("idContenuPrograme", "idContenuPrograme", null, false, Collections.emptyList()),
                ResponseField.forInt("durre", "durre", null, true, Collections.emptyList()),
                ResponseField.forBoolean("termine", "termine", null, false, Collections.emptyList()),
                ResponseField.forInt("idAxe", "idAxe", null, true, Collections.emptyList()),
                ResponseField.forInt("idEtape", "idEtape", null, true, Collections.emptyList()),
                ResponseField.forInt("idPUnite", "idPUnite", null, true, Collections.emptyList()),
                ResponseField.forInt("idDOmaine", "idDOmaine", null, true, Collections.emptyList()),
                ResponseField.forInt("idPrograme", "idPrograme", null, true, Collections.emptyList()),
                ResponseField.forString("axePrograme", "axePrograme", null, true, Collections.emptyList()),
                ResponseField.forString("contenus", "contenus", null, true, Collections.emptyList()),
                ResponseField.forString("contenusProgramme", "contenusProgramme", null, true, Collections.emptyList()),
                ResponseField.forString("domaine", "domaine", null, true, Collections.emptyList()),
                ResponseField.forString("etapeDescription", "etapeDescription", null, true, Collections.emptyList()),
                ResponseField.forString("etapeLabel", "etapeLabel", null, true, Collections.emptyList()),
                ResponseField.forString("programe", "programe", null, true, Collections.emptyList()),
                ResponseField.forString("unite", "unite", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        @Nullable
        public final Integer idContenuSeancePrograme;

        /**
         * A primitive int, unlike the other ids, because FIELDS[2] is required; the mapper unboxes
         * it.
         */
        public final int idContenuPrograme;

        @Nullable
        public final Integer durre;

        /**
         * Also primitive: FIELDS[4] is required and readBoolean's result is unboxed.
         */
        public final boolean termine;

        @Nullable
        public final Integer idAxe;

        @Nullable
        public final Integer idEtape;

        @Nullable
        public final Integer idPUnite;

        @Nullable
        public final Integer idDOmaine;

        @Nullable
        public final Integer idPrograme;

        @Nullable
        public final String axePrograme;

        @Nullable
        public final String contenus;

        @Nullable
        public final String contenusProgramme;

        @Nullable
        public final String domaine;

        @Nullable
        public final String etapeDescription;

        @Nullable
        public final String etapeLabel;

        @Nullable
        public final String programe;

        @Nullable
        public final String unite;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is null-checked. Every optional field is stored as given, null included,
         * and the primitive fields cannot be null.
         */
        public ContenuSeancePrograme(@NotNull String typename, @Nullable Integer idContenuSeancePrograme,
                                     int idContenuPrograme, @Nullable Integer durre,
                                     boolean termine, @Nullable Integer idAxe,
                                     @Nullable Integer idEtape, @Nullable Integer idPUnite,
                                     @Nullable Integer idDOmaine, @Nullable Integer idPrograme,
                                     @Nullable String axePrograme, @Nullable String contenus, @Nullable String contenusProgramme,
                                     @Nullable String domaine, @Nullable String etapeDescription, @Nullable String etapeLabel,
                                     @Nullable String programe, @Nullable String unite) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.idContenuSeancePrograme = idContenuSeancePrograme;
            this.idContenuPrograme = idContenuPrograme;
            this.durre = durre;
            this.termine = termine;
            this.idAxe = idAxe;
            this.idEtape = idEtape;
            this.idPUnite = idPUnite;
            this.idDOmaine = idDOmaine;
            this.idPrograme = idPrograme;
            this.axePrograme = axePrograme;
            this.contenus = contenus;
            this.contenusProgramme = contenusProgramme;
            this.domaine = domaine;
            this.etapeDescription = etapeDescription;
            this.etapeLabel = etapeLabel;
            this.programe = programe;
            this.unite = unite;
        }

        /**
         * Plain accessors follow. idPrograme is read by the mapper and written by marshaller()
         * through the field directly.
         */
        @Nullable
        public Integer idContenuSeancePrograme() {
            return this.idContenuSeancePrograme;
        }

        public int idContenuPrograme() {
            return this.idContenuPrograme;
        }

        @Nullable
        public Integer durre() {
            return this.durre;
        }

        public boolean termine() {
            return this.termine;
        }

        @Nullable
        public Integer idAxe() {
            return this.idAxe;
        }

        @Nullable
        public Integer idEtape() {
            return this.idEtape;
        }

        @Nullable
        public Integer idPUnite() {
            return this.idPUnite;
        }

        @Nullable
        public Integer idDOmaine() {
            return this.idDOmaine;
        }

        @Nullable
        public String axePrograme() {
            return axePrograme;
        }

        @Nullable
        public String contenus() {
            return this.contenus;
        }

        @Nullable
        public String contenusProgramme() {
            return this.contenusProgramme;
        }

        @Nullable
        public String domaine() {
            return this.domaine;
        }

        @Nullable
        public String etapeDescription() {
            return this.etapeDescription;
        }

        @Nullable
        public String etapeLabel() {
            return this.etapeLabel;
        }

        @Nullable
        public String programe() {
            return this.programe;
        }

        @Nullable
        public String unite() {
            return this.unite;
        }

        /**
         * Writes all 18 fields in FIELDS order. The Integer fields may pass null, and the int and
         * boolean fields are boxed on the way.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], idContenuSeancePrograme);
                    writer.writeInt(FIELDS[2], idContenuPrograme);
                    writer.writeInt(FIELDS[3], durre);
                    writer.writeBoolean(FIELDS[4], termine);
                    writer.writeInt(FIELDS[5], idAxe);
                    writer.writeInt(FIELDS[6], idEtape);
                    writer.writeInt(FIELDS[7], idPUnite);
                    writer.writeInt(FIELDS[8], idDOmaine);
                    writer.writeInt(FIELDS[9], idPrograme);
                    writer.writeString(FIELDS[10], axePrograme);
                    writer.writeString(FIELDS[11], contenus);
                    writer.writeString(FIELDS[12], contenusProgramme);
                    writer.writeString(FIELDS[13], domaine);
                    writer.writeString(FIELDS[14], etapeDescription);
                    writer.writeString(FIELDS[15], etapeLabel);
                    writer.writeString(FIELDS[16], programe);
                    writer.writeString(FIELDS[17], unite);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Built on the first call and reused. Null fields print as "null" through string
                // concatenation.
                cachedString = "ContenuSeancePrograme{"
                        + "__typename=" + typename + ", "
                        + "idContenuSeancePrograme=" + idContenuSeancePrograme + ", "
                        + "idContenuPrograme=" + idContenuPrograme + ", "
                        + "durre=" + durre + ", "
                        + "termine=" + termine + ", "
                        + "idAxe=" + idAxe + ", "
                        + "idEtape=" + idEtape + ", "
                        + "idPUnite=" + idPUnite + ", "
                        + "idDOmaine=" + idDOmaine + ", "
                        + "idPrograme=" + idPrograme + ", "
                        + "axePrograme=" + axePrograme + ", "
                        + "contenus=" + contenus + ", "
                        + "contenusProgramme=" + contenusProgramme + ", "
                        + "domaine=" + domaine + ", "
                        + "etapeDescription=" + etapeDescription + ", "
                        + "etapeLabel=" + etapeLabel + ", "
                        + "programe=" + programe + ", "
                        + "unite=" + unite
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContenuSeancePrograme) {
                ContenuSeancePrograme that = (ContenuSeancePrograme) o;
                // Compares every field: primitives with ==, typename directly because the
                // constructor rejects null, and the rest null-aware so that two nulls match.
                return this.typename.equals(that.typename)
                        && ((this.idContenuSeancePrograme == null) ? (that.idContenuSeancePrograme == null) : this.idContenuSeancePrograme.equals(that.idContenuSeancePrograme))
                        && this.idContenuPrograme == that.idContenuPrograme
                        && ((this.durre == null) ? (that.durre == null) : this.durre.equals(that.durre))
                        && this.termine == that.termine
                        && ((this.idAxe == null) ? (that.idAxe == null) : this.idAxe.equals(that.idAxe))
                        && ((this.idEtape == null) ? (that.idEtape == null) : this.idEtape.equals(that.idEtape))
                        && ((this.idPUnite == null) ? (that.idPUnite == null) : this.idPUnite.equals(that.idPUnite))
                        && ((this.idDOmaine == null) ? (that.idDOmaine == null) : this.idDOmaine.equals(that.idDOmaine))
                        && ((this.idPrograme == null) ? (that.idPrograme == null) : this.idPrograme.equals(that.idPrograme))
                        && ((this.axePrograme == null) ? (that.axePrograme == null) : this.axePrograme.equals(that.axePrograme))
                        && ((this.contenus == null) ? (that.contenus == null) : this.contenus.equals(that.contenus))
                        && ((this.contenusProgramme == null) ? (that.contenusProgramme == null) : this.contenusProgramme.equals(that.contenusProgramme))
                        && ((this.domaine == null) ? (that.domaine == null) : this.domaine.equals(that.domaine))
                        && ((this.etapeDescription == null) ? (that.etapeDescription == null) : this.etapeDescription.equals(that.etapeDescription))
                        && ((this.etapeLabel == null) ? (that.etapeLabel == null) : this.etapeLabel.equals(that.etapeLabel))
                        && ((this.programe == null) ? (that.programe == null) : this.programe.equals(that.programe))
                        && ((this.unite == null) ? (that.unite == null) : this.unite.equals(that.unite));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For each field in declaration order: multiply by 1000003, then XOR in its hash, or 0
            // when the field is null. The same fields as equals are used, so equal objects get
            // equal hashes.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (idContenuSeancePrograme == null) ? 0 : idContenuSeancePrograme.hashCode();
                h *= 1000003;
                // The int is XORed in directly. For example, if h were 1000003 here and
                // idContenuPrograme were 5, then 1000003 ^ 5 = 1000006.
                h ^= idContenuPrograme;
                h *= 1000003;
                h ^= (durre == null) ? 0 : durre.hashCode();
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false, so termine always
                // changes h.
                h ^= Boolean.valueOf(termine).hashCode();
                h *= 1000003;
                h ^= (idAxe == null) ? 0 : idAxe.hashCode();
                h *= 1000003;
                h ^= (idEtape == null) ? 0 : idEtape.hashCode();
                h *= 1000003;
                h ^= (idPUnite == null) ? 0 : idPUnite.hashCode();
                h *= 1000003;
                h ^= (idDOmaine == null) ? 0 : idDOmaine.hashCode();
                h *= 1000003;
                h ^= (idPrograme == null) ? 0 : idPrograme.hashCode();
                h *= 1000003;
                h ^= (axePrograme == null) ? 0 : axePrograme.hashCode();
                h *= 1000003;
                h ^= (contenus == null) ? 0 : contenus.hashCode();
                h *= 1000003;
                h ^= (contenusProgramme == null) ? 0 : contenusProgramme.hashCode();
                h *= 1000003;
                h ^= (domaine == null) ? 0 : domaine.hashCode();
                h *= 1000003;
                h ^= (etapeDescription == null) ? 0 : etapeDescription.hashCode();
                h *= 1000003;
                h ^= (etapeLabel == null) ? 0 : etapeLabel.hashCode();
                h *= 1000003;
                h ^= (programe == null) ? 0 : programe.hashCode();
                h *= 1000003;
                h ^= (unite == null) ? 0 : unite.hashCode();
                // The flag is set after the value is stored, as in Data.hashCode.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Reads each field by its FIELDS index and passes them to the constructor in the same
         * order. There are no nested objects, so no sub-mapper is needed.
         */
        public static final class ContenuSeanceProgrammeMapper implements ResponseFieldMapper<ContenuSeancePrograme> {
            @Override
            public ContenuSeancePrograme map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final Integer idContenuSeancePrograme = reader.readInt(FIELDS[1]);
                // readInt returns Integer, and assigning it to int unboxes it, so a null at this
                // field throws NullPointerException.
                final int idContenuPrograme = reader.readInt(FIELDS[2]);
                final Integer durre = reader.readInt(FIELDS[3]);
                // Unboxed in the same way as idContenuPrograme.
                final boolean termine = reader.readBoolean(FIELDS[4]);
                final Integer idAxe = reader.readInt(FIELDS[5]);
                final Integer idEtape = reader.readInt(FIELDS[6]);
                final Integer idPUnite = reader.readInt(FIELDS[7]);
                final Integer idDOmaine = reader.readInt(FIELDS[8]);
                final Integer idPrograme = reader.readInt(FIELDS[9]);
                final String axePrograme = reader.readString(FIELDS[10]);
                final String contenus = reader.readString(FIELDS[11]);
                final String contenusProgramme = reader.readString(FIELDS[12]);
                final String domaine = reader.readString(FIELDS[13]);
                final String etapeDescription = reader.readString(FIELDS[14]);
                final String etapeLabel = reader.readString(FIELDS[15]);
                final String programe = reader.readString(FIELDS[16]);
                final String unite = reader.readString(FIELDS[17]);

                // typename must be non-null here, or the constructor's check throws.
                return new ContenuSeancePrograme(typename, idContenuSeancePrograme, idContenuPrograme,
                        durre, termine, idAxe, idEtape, idPUnite, idDOmaine, idPrograme,
                        axePrograme, contenus, contenusProgramme, domaine, etapeDescription, etapeLabel,
                        programe, unite);
            }
        }
    }


    /**
     * One session returned by the mutation, holding its identifiers, two required dates, the group
     * flag and the nested content lines.
     */
    public static class AddContenuProgrammeSeance {
        /**
         * Indexes 0 to 9 are shared by marshaller() and the mapper. idClasse and idGroupe use the
         * UUID custom type and the two dates use DATETIME, so they go through writeCustom and
         * readCustomType and the configured ScalarTypeAdapters rather than plain string reads.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("idSeance", "idSeance", null, false, Collections.emptyList()),
                ResponseField.forCustomType("idClasse", "idClasse", null, true, CustomType.UUID, Collections.emptyList()),
                ResponseField.forCustomType("idGroupe", "idGroupe", null, true, CustomType.UUID, Collections.emptyList()),
                ResponseField.forString("cdMatire", "cdMatire", null, true, Collections.emptyList()),
                ResponseField.forCustomType("dateFin", "dateFin", null, false, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forCustomType("dateDebut", "dateDebut", null, false, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forBoolean("isGroupe", "isGroupe", null, false, Collections.emptyList()),
                ResponseField.forInt("idStatut", "idStatut", null, true, Collections.emptyList()),
                ResponseField.forList("contenuSeanceProgrames", "contenuSeanceProgrames", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        public final int idSeance;

        /**
         * Held as a String although it is declared UUID, because the mapper casts the adapter's
         * result to String.
         */
        @Nullable
        public final String idClasse;

        @Nullable
        public final String idGroupe;

        @Nullable
        public final String cdMatire;

        /**
         * Required: the constructor rejects null and FIELDS[5] is non-optional; dateDebut follows
         * the same rule.
         */
        @NotNull
        public final Date dateFin;

        @NotNull
        public final Date dateDebut;

        public final boolean isGroupe;

        @Nullable
        public final Integer idStatut;

        @Nullable
        public final List<ContenuSeancePrograme> contenuSeanceProgrames;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Null-checks typename, dateFin and dateDebut, the three required non-primitive fields.
         * The list is stored as given, with no copy.
         */
        public AddContenuProgrammeSeance(@NotNull String typename, int idSeance, @Nullable String idClasse, @Nullable String idGroupe,
                                         @Nullable String cdMatire, @NotNull Date dateFin, @NotNull Date dateDebut,
                                         boolean isGroupe, @Nullable Integer idStatut, @Nullable List<ContenuSeancePrograme> contenuSeanceProgrames) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.idSeance = idSeance;
            this.idClasse = idClasse;
            this.idGroupe = idGroupe;
            this.cdMatire = cdMatire;
            Utils.checkNotNull(dateFin, "dateFin == null");
            this.dateFin = dateFin;
            Utils.checkNotNull(dateDebut, "dateDebut == null");
            this.dateDebut = dateDebut;
            this.isGroupe = isGroupe;
            this.idStatut = idStatut;
            this.contenuSeanceProgrames = contenuSeanceProgrames;
        }

        @NotNull
        public Date dateFin() {
            return this.dateFin;
        }

        @NotNull
        public Date dateDebut() {
            return this.dateDebut;
        }

        @Nullable
        public Integer idStatut() {
            return this.idStatut;
        }

        @Nullable
        public List<ContenuSeancePrograme> contenuSeanceProgrames() {
            return this.contenuSeanceProgrames;
        }

        /**
         * Writes the scalars in FIELDS order, then the nested list, each element through
         * ContenuSeancePrograme.marshaller().
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], idSeance);
                    // The cast holds because FIELDS[2], [3], [5] and [6] were built with
                    // forCustomType; writeCustom then uses the scalar adapter for that type.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], idClasse);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], idGroupe);
                    writer.writeString(FIELDS[4], cdMatire);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], dateFin);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], dateDebut);
                    writer.writeBoolean(FIELDS[7], isGroupe);
                    writer.writeInt(FIELDS[8], idStatut);
                    writer.writeList(FIELDS[9], contenuSeanceProgrames, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((ContenuSeancePrograme) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Built once. The dates appear through Date.toString, which uses the JVM default
                // time zone.
                cachedString = "AddContenuProgrammeSeance{"
                        + "__typename=" + typename + ", "
                        + "idSeance=" + idSeance + ", "
                        + "idClasse=" + idClasse + ", "
                        + "idGroupe=" + idGroupe + ", "
                        + "cdMatire=" + cdMatire + ", "
                        + "dateFin=" + dateFin + ", "
                        + "dateDebut=" + dateDebut + ", "
                        + "isGroupe=" + isGroupe + ", "
                        + "idStatut=" + idStatut + ", "
                        + "contenuSeanceProgrames=" + contenuSeanceProgrames
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddContenuProgrammeSeance) {
                AddContenuProgrammeSeance that = (AddContenuProgrammeSeance) o;
                // Dates are compared with Date.equals, so by millisecond instant. The nested list
                // uses List.equals, which compares element by element through
                // ContenuSeancePrograme.equals.
                return this.typename.equals(that.typename)
                        && this.idSeance == that.idSeance
                        && ((this.idClasse == null) ? (that.idClasse == null) : this.idClasse.equals(that.idClasse))
                        && ((this.idGroupe == null) ? (that.idGroupe == null) : this.idGroupe.equals(that.idGroupe))
                        && ((this.cdMatire == null) ? (that.cdMatire == null) : this.cdMatire.equals(that.cdMatire))
                        && this.dateFin.equals(that.dateFin)
                        && this.dateDebut.equals(that.dateDebut)
                        && this.isGroupe == that.isGroupe
                        && ((this.idStatut == null) ? (that.idStatut == null) : this.idStatut.equals(that.idStatut))
                        && ((this.contenuSeanceProgrames == null) ? (that.contenuSeanceProgrames == null) : this.contenuSeanceProgrames.equals(that.contenuSeanceProgrames));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the ten fields in the same order as equals, using the
            // multiply-by-1000003-then-XOR step. The list's hash in turn combines each element's
            // cached hash.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // XORed in as a raw int, like idContenuPrograme in the nested class.
                h ^= idSeance;
                h *= 1000003;
                h ^= (idClasse == null) ? 0 : idClasse.hashCode();
                h *= 1000003;
                h ^= (idGroupe == null) ? 0 : idGroupe.hashCode();
                h *= 1000003;
                h ^= (cdMatire == null) ? 0 : cdMatire.hashCode();
                h *= 1000003;
                h ^= dateFin.hashCode();
                h *= 1000003;
                h ^= dateDebut.hashCode();
                h *= 1000003;
                // isGroupe contributes 1231 when true and 1237 when false.
                h ^= Boolean.valueOf(isGroupe).hashCode();
                h *= 1000003;
                h ^= (idStatut == null) ? 0 : idStatut.hashCode();
                h *= 1000003;
                h ^= (contenuSeanceProgrames == null) ? 0 : contenuSeanceProgrames.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Creates one ContenuSeanceProgrammeMapper per instance and reuses it for every nested
         * element.
         */
        public static final class AddContenuProgrammeSeanceMapper implements ResponseFieldMapper<AddContenuProgrammeSeance> {
            public final ContenuSeancePrograme.ContenuSeanceProgrammeMapper contenuSeanceProgrameMapper = new ContenuSeancePrograme.ContenuSeanceProgrammeMapper();

            @Override
            public AddContenuProgrammeSeance map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final int idSeance = reader.readInt(FIELDS[1]);
                // readCustomType returns whatever the UUID adapter produces. The cast to String
                // throws ClassCastException if the configured adapter yields another type.
                final String idClasse = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
                final String idGroupe = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                final String cdMatire = reader.readString(FIELDS[4]);
                // Likewise, the DATETIME adapter must yield a java.util.Date. A null for either
                // date then fails the constructor's check.
                final Date dateFin = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
                final Date dateDebut = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
                final boolean isGroupe = reader.readBoolean(FIELDS[7]);
                final Integer idStatut = reader.readInt(FIELDS[8]);
                // The nested list is read last, after the scalars. Each element goes through the
                // shared contenuSeanceProgrameMapper, and response order is kept.
                final List<ContenuSeancePrograme> contenuSeanceProgrames = reader.readList(FIELDS[9], new ResponseReader.ListReader<ContenuSeancePrograme>() {
                    @Override
                    public ContenuSeancePrograme read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ContenuSeancePrograme>() {
                            @Override
                            public ContenuSeancePrograme read(ResponseReader reader) {
                                return contenuSeanceProgrameMapper.map(reader);
                            }
                        });
                    }
                });
                return new AddContenuProgrammeSeance(typename, idSeance, idClasse, idGroupe, cdMatire, dateFin, dateDebut, isGroupe, idStatut, contenuSeanceProgrames);
            }
        }
    }

    /**
     * Mutable holder for the single input. build() can be called more than once, and each call
     * makes a new mutation from the current input.
     */
    public static final class Builder {
        /**
         * Starts as null despite the annotation, so build() throws if setInput was never called or
         * was given null.
         */
        @NotNull
        public SeanceBundle input;

        public Builder() {
        }

        /**
         * Returns this so calls can chain. No check happens here; the null check waits until
         * build().
         */
        public Builder setInput(@NotNull SeanceBundle input) {
            this.input = input;
            return this;
        }

        /**
         * Checks first so the failure message names the builder field; the constructor then checks
         * again.
         */
        public SaveContenuProgrammeMutation build() {
            Utils.checkNotNull(input, "input == null");
            return new SaveContenuProgrammeMutation(input);
        }
    }

    /**
     * Holds the one variable twice: as a field for marshalling, and in valueMap under the key
     * "input", which must match $input in QUERY_DOCUMENT.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order. The field is transient, so Java serialization skips
         * it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        @NotNull
        public final SeanceBundle input;

        /**
         * Fills valueMap at construction, so valueMap() always holds exactly one entry.
         */
        public Variables(@NotNull SeanceBundle input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        /**
         * Static accessor that returns the stored input.
         */
        public static SeanceBundle input(Variables variables) {
            return variables.input;
        }

        /**
         * Returns a read-only view. Callers cannot add or remove entries, but the view reflects
         * the backing map.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the variable as an object under "input". Its contents come from SeanceBundle's
         * own marshaller, which decides the shape of the JSON sent.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }
}
