/*
 * Defines a GraphQL query that fetches a list of programmeParEnseignant entries for one staff id
 * between two dates, and the immutable classes its JSON response is turned into. A caller builds
 * the query through the constructor or Builder, which wraps the two Date values and the int in a
 * Variables object; composeRequestBody then uses Variables.marshaller to write them next to
 * QUERY_DOCUMENT. On the way back, parse hands the body to SimpleOperationResponseParser, which
 * starts at responseFieldMapper's DataMapper. Each level's mapper then calls the next one down:
 * ProgrammeParEnseignant, then ContenuSeancePrograme and ContenuSeance, then the two document
 * types. Every nested class keeps a static $responseFields table that its mapper and its
 * marshaller both index by position, so the table, the constructor parameters and both methods
 * must stay in the same order.
 */
package app.schedule;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.CustomType;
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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Query whose raw and wrapped data types are both Data, since mapData passes its argument straight
 * through. Each instance holds exactly one Variables object, fixed at construction.
 */
public final class FetchProgrammeParEnsQuery implements Query<FetchProgrammeParEnsQuery.Data, FetchProgrammeParEnsQuery.Data, FetchProgrammeParEnsQuery.Variables> {
    /**
     * Minified once, when the class is loaded. Every field selected here has a matching entry in
     * one of the $responseFields tables below, plus a constructor parameter, a marshaller write
     * and a mapper read. Adding or removing a selection therefore means changing all of those in
     * step. The three $-variables declared on the first line are the names that
     * Variables.marshaller writes.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query FetchProgrammeParEns($dateDebut:DateTime!, $dateFin:DateTime!, $profId:Int!) {\n" +
            "  programmeParEnseignant(dateDebut: $dateDebut, dateFin: $dateFin, idPersonnel: $profId) {\n" +
            "    __typename\n" +
            "    cdMatire\n" +
            "    dateDebut\n" +
            "    dateFin\n" +
            "    idClasse\n" +
            "    idGroupe\n" +
            "    idSeance\n" +
            "    isGroupe\n" +
            "    nefstat\n" +
            "    idProf\n" +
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
            "      documents {\n" +
            "        __typename\n" +
            "        nomFichier\n" +
            "        idFichier\n" +
            "        idContenu\n" +
            "      }\n" +
            "    }\n" +
            "    contenuSeances {\n" +
            "      __typename\n" +
            "      idContenuSeance\n" +
            "      contenus\n" +
            "      documents {\n" +
            "        __typename\n" +
            "        nomFichier\n" +
            "        idFichier\n" +
            "        idContenu\n" +
            "      }\n" +
            "      durre\n" +
            "      idTypeSeance\n" +
            "      typeSeanceAr\n" +
            "      typeSeanceFr\n" +
            "    }\n" +
            "  }\n" +
            "}");
    /**
     * A single shared anonymous instance, returned by name(). Its string is the same as the name
     * written after "query" in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "FetchProgrammeParEns";
        }
    };
    /**
     * Public and final, so callers can read the values the query was built with; it can't be
     * swapped after construction.
     */
    public final Variables variables;

    /**
     * Returns a new, empty Builder on every call; nothing is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Both dates are checked before Variables is created, so a null date fails here with the given
     * message rather than later during marshalling. profId is primitive and cannot be null.
     * Nothing checks that dateDebut comes before dateFin, or that profId is positive.
     */
    public FetchProgrammeParEnsQuery(@NotNull Date dateDebut, @NotNull Date dateFin, int profId) {
        Utils.checkNotNull(dateDebut, "dateDebut == null");
        Utils.checkNotNull(dateFin, "dateFin == null");
        variables = new Variables(dateDebut, dateFin, profId);
    }

    /**
     * Returns a fixed literal rather than a value computed from QUERY_DOCUMENT, so editing the
     * document text leaves this identifier unchanged.
     */
    @Override
    public String operationId() {
        return "1e5882b706df6d12d8d0401a9d67719dde6874c5b2ab3833afa30070da950b22";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity mapping: the parsed Data is returned unchanged, which is why Data can serve as both
     * type parameters of Query.
     */
    public Data mapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Passes this query to the composer, together with the two flags z and z1 and the caller's
     * adapters. The composer reads the document, the name and the variables through this object's
     * own methods.
     */
    @Override
    @NotNull public ByteString composeRequestBody(boolean z, boolean z1, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, z, z1, scalarTypeAdapters);
    }

    @Override
    @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Uses ScalarTypeAdapters.DEFAULT, so any adapters the caller registered elsewhere are not
        // consulted for the DATETIME variables.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<FetchProgrammeParEnsQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<FetchProgrammeParEnsQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<FetchProgrammeParEnsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<FetchProgrammeParEnsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Data wrapData(Data data) {
        return mapData(data);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Mutable helper with public fields. Until set, the dates are null and profId is 0, so a
     * build() without setProfId sends 0 as the staff id.
     */
    public static final class Builder {
        @NotNull public Date dateDebut;

        @NotNull public Date dateFin;

        public int profId;

        /**
         * Returns this, so calls can be chained; the null check is left to build().
         */
        public Builder setDateDebut(@NotNull Date dateDebut) {
            this.dateDebut = dateDebut;
            return this;
        }

        public Builder setDateFin(@NotNull Date dateFin) {
            this.dateFin = dateFin;
            return this;
        }

        public Builder setProfId(int profId) {
            this.profId = profId;
            return this;
        }

        /**
         * Checks the dates here so the error comes from build() itself. The constructor then
         * repeats the same checks.
         */
        public FetchProgrammeParEnsQuery build() {
            Utils.checkNotNull(dateDebut, "dateDebut == null");
            Utils.checkNotNull(dateFin, "dateFin == null");
            return new FetchProgrammeParEnsQuery(dateDebut, dateFin, profId);
        }
    }


    /**
     * Holds the three values sent with the request, both as typed final fields and in valueMap,
     * which is filled in the constructor.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Transient, so Java serialization skips it. As a LinkedHashMap it keeps the insertion
         * order dateDebut, dateFin, profId, and profId is stored boxed as an Integer.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final @NotNull
        Date dateDebut;

        public final @NotNull Date dateFin;

        public final int profId;

        /**
         * The dates are stored by reference, without copying. A caller who later mutates the same
         * Date object changes what the marshaller writes.
         */
        public Variables(@NotNull Date dateDebut, @NotNull Date dateFin, int profId) {
            this.dateDebut = dateDebut;
            this.dateFin = dateFin;
            this.profId = profId;
            this.valueMap.put("dateDebut", dateDebut);
            this.valueMap.put("dateFin", dateFin);
            this.valueMap.put("profId", profId);
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Creates a new marshaller per call, which captures this object's final fields.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The names written here must equal the variable names declared in
                    // QUERY_DOCUMENT. Writing the dates as CustomType.DATETIME leaves the
                    // Date-to-JSON conversion to the adapter registered for that type.
                    writer.writeCustom("dateDebut", CustomType.DATETIME, dateDebut);
                    writer.writeCustom("dateFin", CustomType.DATETIME, dateFin);
                    // Written as a plain int, so no adapter is involved; 0 is written as is when
                    // the Builder never set a value.
                    writer.writeInt("profId", profId);
                }
            };
        }
    }

    /**
     * Root of the parsed response, holding the single top-level list.
     */
    public static class Data implements Operation.Data {
        /**
         * One entry, index 0. Its argument map binds each GraphQL argument to a variable by name:
         * dateDebut to $dateDebut, dateFin to $dateFin, and idPersonnel to $profId. The value
         * "Variable" under "kind" marks each one as a variable reference rather than a literal.
         * The optional flag true allows the list to be null.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forList("programmeParEnseignant", "programmeParEnseignant", new UnmodifiableMapBuilder<String, Object>(3)
                        .put("dateDebut", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "dateDebut").build())
                        .put("dateFin", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "dateFin").build())
                        .put("idPersonnel", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "profId").build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the response holds null for the field; an empty list is a separate case and
         * stays empty.
         */
        public final @Nullable List<ProgrammeParEnseignant>
                programmeParEnseignant;

        /**
         * Filled by the first toString call and reused afterwards. Because it is transient, Java
         * serialization skips it, and a deserialized copy rebuilds the text.
         */
        public transient volatile String stringCache;

        /**
         * Holds the value computed by the first hashCode call; it is meaningful only once
         * hashCodeComputed is true.
         */
        public transient volatile int hashCode;

        /**
         * A separate flag is needed because 0 is a valid hash and cannot mark "not yet computed".
         */
        public transient volatile boolean hashCodeComputed;

        public Data(@Nullable List<ProgrammeParEnseignant> programmeParEnseignant) {
            this.programmeParEnseignant = programmeParEnseignant;
        }

        public @Nullable List<ProgrammeParEnseignant> getProgrammeParEnseignant() {
            return this.programmeParEnseignant;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes this object back out in the response shape, using the same $responseFields[0]
            // descriptor that DataMapper reads.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList($responseFields[0], programmeParEnseignant, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List is cast to the element type. Each item then contributes
                            // its own marshaller, so writing recurses down the same tree the
                            // mappers build.
                            for (ProgrammeParEnseignant item : (List<ProgrammeParEnseignant>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Builds the text only once. Later calls return the cached string even if a caller has
            // since mutated the list passed to the constructor.
            if (this.stringCache == null) {
                this.stringCache = "Data{"
                        + "programmeParEnseignant=" + this.programmeParEnseignant
                        + "}";
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            // Identity shortcut; instanceof then rejects null and every other type.
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two null lists are equal. Otherwise List.equals compares the elements pairwise,
                // in order, each with its own equals.
                return ((this.programmeParEnseignant == null) ? (that.programmeParEnseignant == null) : this.programmeParEnseignant.equals(that.programmeParEnseignant));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and cached. Example: with a null list, h = 1 × 1000003 = 1000003, then
            // XOR 0 leaves 1000003. Int multiplication wraps on overflow without error.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (this.programmeParEnseignant == null) ? 0 : this.programmeParEnseignant.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        /**
         * Holds one child mapper, which it reuses for every list item within a single map call.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final FetchProgrammeParEnsQuery.ProgrammeParEnseignant.ProgrammeParEnseignantMapper
                    programmeParEnseignantFieldMapper = new FetchProgrammeParEnsQuery.ProgrammeParEnseignant.ProgrammeParEnseignantMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Two layers of callback: the ListItemReader yields each element, and readObject
                // opens a ResponseReader scoped to that element's object, which the field mapper
                // then consumes.
                List<ProgrammeParEnseignant> programmeParEnseignant = reader.readList($responseFields[0], new ResponseReader.ListReader<ProgrammeParEnseignant>() {
                    @Override
                    public ProgrammeParEnseignant read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<ProgrammeParEnseignant>() {
                            @Override
                            public ProgrammeParEnseignant read(ResponseReader reader) {
                                return programmeParEnseignantFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Whatever readList returned, null included, goes into Data unchanged.
                return new Data(programmeParEnseignant);
            }
        }
    }

    /**
     * One entry of the top-level list. It has thirteen fields, two of them nested lists, with one
     * $responseFields index per field from 0 to 12.
     */
    public static class ProgrammeParEnseignant {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("cdMatire", "cdMatire", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("dateDebut", "dateDebut", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("dateFin", "dateFin", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("idClasse", "idClasse", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("idGroupe", "idGroupe", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("idSeance", "idSeance", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isGroupe", "isGroupe", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("nefstat", "nefstat", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("idProf", "idProf", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("idStatut", "idStatut", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("contenuSeanceProgrames", "contenuSeanceProgrames", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("contenuSeances", "contenuSeances", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final @NotNull String __typename;

        public final @Nullable String cdMatire;

        public final @NotNull Date dateDebut;

        public final @NotNull Date dateFin;

        /**
         * Read from a UUID custom field, but stored and cast as a String.
         */
        public final @Nullable String idClasse;

        public final @Nullable String idGroupe;

        /**
         * Primitive, so it has no null state; the mapper unboxes it from readInt.
         */
        public final int idSeance;

        public final boolean isGroupe;

        public final @Nullable String nefstat;

        public final int idProf;

        /**
         * Boxed and nullable, unlike idProf just above it, because its table entry is optional.
         */
        public final @Nullable Integer idStatut;

        /**
         * Stored exactly as the mapper returns it: null when absent, otherwise in the order
         * received.
         */
        public final @Nullable List<ContenuSeancePrograme>
                contenuSeanceProgrames;

        public final @Nullable List<ContenuSeance> contenuSeances;

        /**
         * Same caching scheme as in Data: toString fills it once, and it is transient.
         */
        public transient volatile String stringCache;

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only __typename and the two dates are checked for null; the caller owns every other
         * value. The lists are kept by reference, without copying.
         */
        public ProgrammeParEnseignant(@NotNull String __typename, @Nullable String cdMatire, @NotNull Date dateDebut, @NotNull Date dateFin, @Nullable String idClasse, @Nullable String idGroupe, int idSeance, boolean isGroupe, @Nullable String nefstat, int idProf, @Nullable Integer idStatut, @Nullable List<ContenuSeancePrograme> contenuSeanceProgrames, @Nullable List<ContenuSeance> contenuSeances) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.cdMatire = cdMatire;
            this.dateDebut = Utils.checkNotNull(dateDebut, "dateDebut == null");
            this.dateFin = Utils.checkNotNull(dateFin, "dateFin == null");
            this.idClasse = idClasse;
            this.idGroupe = idGroupe;
            this.idSeance = idSeance;
            this.isGroupe = isGroupe;
            this.nefstat = nefstat;
            this.idProf = idProf;
            this.idStatut = idStatut;
            this.contenuSeanceProgrames = contenuSeanceProgrames;
            this.contenuSeances = contenuSeances;
        }

        public @NotNull Date getDateDebut() {
            return this.dateDebut;
        }

        public @NotNull Date getDateFin() {
            return this.dateFin;
        }

        public @Nullable Integer getIdStatut() {
            return this.idStatut;
        }

        public @Nullable List<ContenuSeancePrograme> getContenuSeanceProgrames() {
            return this.contenuSeanceProgrames;
        }

        public @Nullable List<ContenuSeance> getContenuSeances() {
            return this.contenuSeances;
        }

        /**
         * Writes the fields in the same index order used by the mapper. Entries 2 to 5 are cast to
         * CustomTypeField because writeCustom takes that type; changing one of them to another
         * kind of field would make the cast throw ClassCastException.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], cdMatire);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], dateDebut);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], dateFin);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], idClasse);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], idGroupe);
                    // The primitives are boxed with Integer.valueOf and Boolean.valueOf because
                    // the writer methods take objects.
                    writer.writeInt($responseFields[6], Integer.valueOf(idSeance));
                    writer.writeBoolean($responseFields[7], Boolean.valueOf(isGroupe));
                    writer.writeString($responseFields[8], nefstat);
                    writer.writeInt($responseFields[9], Integer.valueOf(idProf));
                    // Passed as a possibly null Integer, matching its optional table entry.
                    writer.writeInt($responseFields[10], idStatut);
                    // Each nested list is written item by item through that item's own marshaller,
                    // the same pattern Data uses for the top level.
                    writer.writeList($responseFields[11], contenuSeanceProgrames, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (ContenuSeancePrograme item : (List<ContenuSeancePrograme>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeList($responseFields[12], contenuSeances, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (ContenuSeance item : (List<ContenuSeance>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // The cached text includes the toString of both nested lists, so on first call it
            // walks the whole subtree.
            if (this.stringCache == null) {
                this.stringCache = "ProgrammeParEnseignant{"
                        + "__typename=" + this.__typename + ", "
                        + "cdMatire=" + this.cdMatire + ", "
                        + "dateDebut=" + this.dateDebut + ", "
                        + "dateFin=" + this.dateFin + ", "
                        + "idClasse=" + this.idClasse + ", "
                        + "idGroupe=" + this.idGroupe + ", "
                        + "idSeance=" + this.idSeance + ", "
                        + "isGroupe=" + this.isGroupe + ", "
                        + "nefstat=" + this.nefstat + ", "
                        + "idProf=" + this.idProf + ", "
                        + "idStatut=" + this.idStatut + ", "
                        + "contenuSeanceProgrames=" + this.contenuSeanceProgrames + ", "
                        + "contenuSeances=" + this.contenuSeances
                        + "}";
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProgrammeParEnseignant) {
                ProgrammeParEnseignant that = (ProgrammeParEnseignant) o;
                // The three non-null fields are compared directly, since the constructor
                // guarantees they are set. Primitives use ==, and every nullable field goes
                // through the null-safe ternary pattern.
                return this.__typename.equals(that.__typename)
                        && ((this.cdMatire == null) ? (that.cdMatire == null) : this.cdMatire.equals(that.cdMatire))
                        && this.dateDebut.equals(that.dateDebut)
                        && this.dateFin.equals(that.dateFin)
                        && ((this.idClasse == null) ? (that.idClasse == null) : this.idClasse.equals(that.idClasse))
                        && ((this.idGroupe == null) ? (that.idGroupe == null) : this.idGroupe.equals(that.idGroupe))
                        && this.idSeance == that.idSeance
                        && this.isGroupe == that.isGroupe
                        && ((this.nefstat == null) ? (that.nefstat == null) : this.nefstat.equals(that.nefstat))
                        && this.idProf == that.idProf
                        && ((this.idStatut == null) ? (that.idStatut == null) : this.idStatut.equals(that.idStatut))
                        && ((this.contenuSeanceProgrames == null) ? (that.contenuSeanceProgrames == null) : this.contenuSeanceProgrames.equals(that.contenuSeanceProgrames))
                        && ((this.contenuSeances == null) ? (that.contenuSeances == null) : this.contenuSeances.equals(that.contenuSeances));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Repeats "multiply by 1000003, then XOR" once per field in declaration order. An int
            // contributes its own value: idSeance = 7 XORs in 7. isGroupe contributes Boolean's
            // hash, 1231 for true and 1237 for false, and a null field contributes 0.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.cdMatire == null) ? 0 : this.cdMatire.hashCode();
                h *= 1000003;
                h ^= this.dateDebut.hashCode();
                h *= 1000003;
                h ^= this.dateFin.hashCode();
                h *= 1000003;
                h ^= (this.idClasse == null) ? 0 : this.idClasse.hashCode();
                h *= 1000003;
                h ^= (this.idGroupe == null) ? 0 : this.idGroupe.hashCode();
                h *= 1000003;
                h ^= this.idSeance;
                h *= 1000003;
                h ^= Boolean.valueOf(this.isGroupe).hashCode();
                h *= 1000003;
                h ^= (this.nefstat == null) ? 0 : this.nefstat.hashCode();
                h *= 1000003;
                h ^= this.idProf;
                h *= 1000003;
                h ^= (this.idStatut == null) ? 0 : this.idStatut.hashCode();
                h *= 1000003;
                h ^= (this.contenuSeanceProgrames == null) ? 0 : this.contenuSeanceProgrames.hashCode();
                h *= 1000003;
                h ^= (this.contenuSeances == null) ? 0 : this.contenuSeances.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        /**
         * Builds one ProgrammeParEnseignant per list element, delegating the two nested lists to
         * the child mappers held below.
         */
        public static final class ProgrammeParEnseignantMapper implements ResponseFieldMapper<ProgrammeParEnseignant> {
            /**
             * Created once per mapper and reused for every element of contenuSeanceProgrames.
             */
            public final ContenuSeancePrograme.ContenuSeanceProgrammeMapper
                    contenuSeanceProgrammeFieldMapper = new ContenuSeancePrograme.ContenuSeanceProgrammeMapper();

            public final ContenuSeance.ContenuSeanceMapper contenuSeanceFieldMapper = new ContenuSeance.ContenuSeanceMapper();

            @Override
            public ProgrammeParEnseignant map(ResponseReader reader) {
                // Java evaluates the arguments left to right, so the reader is asked for indices 0
                // to 12 in table order. Unboxing with intValue or booleanValue at indices 6, 7 and
                // 9 throws NullPointerException if the response holds null there. The casts after
                // readCustomType throw ClassCastException if the adapters return other types.
                return new ProgrammeParEnseignant(reader.readString($responseFields[0]), reader.readString($responseFields[1]), (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]), (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]), (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]), (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]), reader.readInt($responseFields[6]).intValue(), reader.readBoolean($responseFields[7]).booleanValue(), reader.readString($responseFields[8]), reader.readInt($responseFields[9]).intValue(), reader.readInt($responseFields[10]), reader.readList($responseFields[11], new ResponseReader.ListReader<ContenuSeancePrograme>() {
                    @Override
                    public ContenuSeancePrograme read(ResponseReader.ListItemReader reader) {
                        // Each list item gets its own scoped ResponseReader, which goes to the
                        // shared contenuSeanceProgrammeFieldMapper.
                        return reader.readObject(new ResponseReader.ObjectReader<ContenuSeancePrograme>() {
                            @Override
                            public ContenuSeancePrograme read(ResponseReader reader) {
                                return contenuSeanceProgrammeFieldMapper.map(reader);
                            }
                        });
                    }
                }), reader.readList($responseFields[12], new ResponseReader.ListReader<ContenuSeance>() {
                    @Override
                    public ContenuSeance read(ResponseReader.ListItemReader reader) {
                        // Same two-layer read for contenuSeances, using contenuSeanceFieldMapper.
                        return reader.readObject(new ResponseReader.ObjectReader<ContenuSeance>() {
                            @Override
                            public ContenuSeance read(ResponseReader reader) {
                                return contenuSeanceFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One nested entry with nineteen fields; its $responseFields indices run from 0 to 18, with
     * documents last at 18.
     */
    public static class ContenuSeancePrograme {
        /**
         * Optional is false only for __typename at 0, idContenuPrograme at 2 and termine at 4.
         * Those become a non-null String, an int and a boolean; every other entry may be null.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("idContenuSeancePrograme", "idContenuSeancePrograme", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("idContenuPrograme", "idContenuPrograme", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("durre", "durre", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("termine", "termine", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("idAxe", "idAxe", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("idEtape", "idEtape", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("idPUnite", "idPUnite", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("idDOmaine", "idDOmaine", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("idPrograme", "idPrograme", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("axePrograme", "axePrograme", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("contenus", "contenus", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("contenusProgramme", "contenusProgramme", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("domaine", "domaine", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("etapeDescription", "etapeDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("etapeLabel", "etapeLabel", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("programe", "programe", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("unite", "unite", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("documents", "documents", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final @NotNull String __typename;

        public final @Nullable Integer idContenuSeancePrograme;

        /**
         * Primitive because its table entry is not optional; a null in the response fails when the
         * mapper unboxes it.
         */
        public final int idContenuPrograme;

        /**
         * Nullable count, read with readInt; a null stays null rather than becoming 0.
         */
        public final @Nullable Integer durre;

        public final boolean termine;

        public final @Nullable Integer idAxe;

        public final @Nullable Integer idEtape;

        public final @Nullable Integer idPUnite;

        public final @Nullable Integer idDOmaine;

        public final @Nullable Integer idPrograme;

        public final @Nullable String axePrograme;

        public final @Nullable String contenus;

        public final @Nullable String contenusProgramme;

        public final @Nullable String domaine;

        public final @Nullable String etapeDescription;

        public final @Nullable String etapeLabel;

        public final @Nullable String programe;

        public final @Nullable String unite;

        /**
         * Element type ProgrammeDocument, read through ProgrammeDocumentMapper.
         */
        public final @Nullable List<ProgrammeDocument> documents;

        public transient volatile String stringCache;

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only __typename is checked; the other eighteen values are stored as given, and documents
         * is kept by reference.
         */
        public ContenuSeancePrograme(@NotNull String __typename, @Nullable Integer idContenuSeancePrograme, int idContenuPrograme, @Nullable Integer durre, boolean termine, @Nullable Integer idAxe, @Nullable Integer idEtape, @Nullable Integer idPUnite, @Nullable Integer idDOmaine, @Nullable Integer idPrograme, @Nullable String axePrograme, @Nullable String contenus, @Nullable String contenusProgramme, @Nullable String domaine, @Nullable String etapeDescription, @Nullable String etapeLabel, @Nullable String programe, @Nullable String unite, @Nullable List<ProgrammeDocument> documents) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
            this.documents = documents;
        }

        public @Nullable Integer getIdContenuSeancePrograme() {
            return this.idContenuSeancePrograme;
        }

        public int getIdContenuPrograme() {
            return this.idContenuPrograme;
        }

        public @Nullable Integer getDurre() {
            return this.durre;
        }

        public boolean getTermine() {
            return this.termine;
        }

        public @Nullable Integer getIdAxe() {
            return this.idAxe;
        }

        public @Nullable Integer getIdEtape() {
            return this.idEtape;
        }

        public @Nullable Integer getIdPUnite() {
            return this.idPUnite;
        }

        public @Nullable Integer getIdDOmaine() {
            return this.idDOmaine;
        }

        public @Nullable String getAxePrograme() {
            return this.axePrograme;
        }

        public @Nullable String getContenus() {
            return this.contenus;
        }

        public @Nullable String getContenusProgramme() {
            return this.contenusProgramme;
        }

        public @Nullable String getDomaine() {
            return this.domaine;
        }

        public @Nullable String getEtapeDescription() {
            return this.etapeDescription;
        }

        public @Nullable String getEtapeLabel() {
            return this.etapeLabel;
        }

        public @Nullable String getPrograme() {
            return this.programe;
        }

        public @Nullable String getUnite() {
            return this.unite;
        }

        public @Nullable List<ProgrammeDocument> getDocuments() {
            return this.documents;
        }

        /**
         * Writes indices 0 to 18 in order. idContenuPrograme and termine are boxed; the nullable
         * Integers and Strings are passed through, null included.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], idContenuSeancePrograme);
                    writer.writeInt($responseFields[2], Integer.valueOf(idContenuPrograme));
                    writer.writeInt($responseFields[3], durre);
                    writer.writeBoolean($responseFields[4], Boolean.valueOf(termine));
                    writer.writeInt($responseFields[5], idAxe);
                    writer.writeInt($responseFields[6], idEtape);
                    writer.writeInt($responseFields[7], idPUnite);
                    writer.writeInt($responseFields[8], idDOmaine);
                    writer.writeInt($responseFields[9], idPrograme);
                    writer.writeString($responseFields[10], axePrograme);
                    writer.writeString($responseFields[11], contenus);
                    writer.writeString($responseFields[12], contenusProgramme);
                    writer.writeString($responseFields[13], domaine);
                    writer.writeString($responseFields[14], etapeDescription);
                    writer.writeString($responseFields[15], etapeLabel);
                    writer.writeString($responseFields[16], programe);
                    writer.writeString($responseFields[17], unite);
                    // Uses the same item-by-item ListWriter pattern as the outer levels, calling
                    // each ProgrammeDocument's marshaller.
                    writer.writeList($responseFields[18], documents, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (ProgrammeDocument item : (List<ProgrammeDocument>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Reads the fields without the this prefix, which makes no difference; the text is
            // built once and then cached.
            if (this.stringCache == null) {
                this.stringCache = "ContenuSeancePrograme{"
                        + "__typename=" + __typename + ", "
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
                        + "unite=" + unite + ", "
                        + "documents=" + documents
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContenuSeancePrograme) {
                ContenuSeancePrograme that = (ContenuSeancePrograme) o;
                // Compares all nineteen fields. Two entries that differ only in documents order
                // are not equal, because List.equals is order-sensitive.
                return this.__typename.equals(that.__typename)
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
                        && ((this.unite == null) ? (that.unite == null) : this.unite.equals(that.unite))
                        && ((this.documents == null) ? (that.documents == null) : this.documents.equals(that.documents));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same multiply-and-XOR chain in declaration order. idContenuPrograme XORs in
            // its raw int, while nullable Integers use hashCode (their own value) or 0 for null,
            // so a null and a 0 contribute the same.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.idContenuSeancePrograme == null) ? 0 : this.idContenuSeancePrograme.hashCode();
                h *= 1000003;
                h ^= this.idContenuPrograme;
                h *= 1000003;
                h ^= (this.durre == null) ? 0 : this.durre.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.termine).hashCode();
                h *= 1000003;
                h ^= (this.idAxe == null) ? 0 : this.idAxe.hashCode();
                h *= 1000003;
                h ^= (this.idEtape == null) ? 0 : this.idEtape.hashCode();
                h *= 1000003;
                h ^= (this.idPUnite == null) ? 0 : this.idPUnite.hashCode();
                h *= 1000003;
                h ^= (this.idDOmaine == null) ? 0 : this.idDOmaine.hashCode();
                h *= 1000003;
                h ^= (this.idPrograme == null) ? 0 : this.idPrograme.hashCode();
                h *= 1000003;
                h ^= (this.axePrograme == null) ? 0 : this.axePrograme.hashCode();
                h *= 1000003;
                h ^= (this.contenus == null) ? 0 : this.contenus.hashCode();
                h *= 1000003;
                h ^= (this.contenusProgramme == null) ? 0 : this.contenusProgramme.hashCode();
                h *= 1000003;
                h ^= (this.domaine == null) ? 0 : this.domaine.hashCode();
                h *= 1000003;
                h ^= (this.etapeDescription == null) ? 0 : this.etapeDescription.hashCode();
                h *= 1000003;
                h ^= (this.etapeLabel == null) ? 0 : this.etapeLabel.hashCode();
                h *= 1000003;
                h ^= (this.programe == null) ? 0 : this.programe.hashCode();
                h *= 1000003;
                h ^= (this.unite == null) ? 0 : this.unite.hashCode();
                h *= 1000003;
                h ^= (this.documents == null) ? 0 : this.documents.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        /**
         * Owns one ProgrammeDocumentMapper, which it reuses for every document in the list.
         */
        public static final class ContenuSeanceProgrammeMapper implements ResponseFieldMapper<ContenuSeancePrograme> {
            public final ProgrammeDocument.ProgrammeDocumentMapper
                    programmeDocumentFieldMapper = new ProgrammeDocument.ProgrammeDocumentMapper();

            @Override
            public ContenuSeancePrograme map(ResponseReader reader) {
                // Arguments are read in index order 0 to 18. Only indices 2 and 4 are unboxed, so
                // they are the only two where a null from the response throws
                // NullPointerException.
                return new ContenuSeancePrograme(reader.readString($responseFields[0]), reader.readInt($responseFields[1]), reader.readInt($responseFields[2]).intValue(), reader.readInt($responseFields[3]), reader.readBoolean($responseFields[4]).booleanValue(), reader.readInt($responseFields[5]), reader.readInt($responseFields[6]), reader.readInt($responseFields[7]), reader.readInt($responseFields[8]), reader.readInt($responseFields[9]), reader.readString($responseFields[10]), reader.readString($responseFields[11]), reader.readString($responseFields[12]), reader.readString($responseFields[13]), reader.readString($responseFields[14]), reader.readString($responseFields[15]), reader.readString($responseFields[16]), reader.readString($responseFields[17]), reader.readList($responseFields[18], new ResponseReader.ListReader<ProgrammeDocument>() {
                    @Override
                    public ProgrammeDocument read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<ProgrammeDocument>() {
                            @Override
                            public ProgrammeDocument read(ResponseReader reader) {
                                // Each document object is mapped from its own scoped reader.
                                return programmeDocumentFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Nested entry with eight fields. Unlike the other classes, its list sits in the middle of the
     * table, at index 3.
     */
    public static class ContenuSeance {
        /**
         * The order follows the selection in QUERY_DOCUMENT: contenus, then documents, then durre.
         * The mapper and marshaller both rely on documents being at 3 and durre at 4.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("idContenuSeance", "idContenuSeance", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("contenus", "contenus", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("documents", "documents", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("durre", "durre", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("idTypeSeance", "idTypeSeance", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("typeSeanceAr", "typeSeanceAr", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("typeSeanceFr", "typeSeanceFr", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final @NotNull String __typename;

        public final @Nullable Integer idContenuSeance;

        public final @Nullable String contenus;

        public final @Nullable List<SeanceDocument> documents;

        public final @Nullable Integer durre;

        public final @Nullable Integer idTypeSeance;

        public final @Nullable String typeSeanceAr;

        public final @Nullable String typeSeanceFr;

        public transient volatile String stringCache;

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only __typename is null-checked. The parameter order (with documents fourth) must match
         * the mapper's argument order.
         */
        public ContenuSeance(@NotNull String __typename, @Nullable Integer idContenuSeance, @Nullable String contenus, @Nullable List<SeanceDocument> documents, @Nullable Integer durre, @Nullable Integer idTypeSeance, @Nullable String typeSeanceAr, @Nullable String typeSeanceFr) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.idContenuSeance = idContenuSeance;
            this.contenus = contenus;
            this.documents = documents;
            this.durre = durre;
            this.idTypeSeance = idTypeSeance;
            this.typeSeanceAr = typeSeanceAr;
            this.typeSeanceFr = typeSeanceFr;
        }

        public @Nullable Integer getIdContenuSeance() {
            return this.idContenuSeance;
        }

        public @Nullable String getContenus() {
            return this.contenus;
        }

        public @Nullable List<SeanceDocument> getDocuments() {
            return this.documents;
        }

        public @Nullable Integer getDurre() {
            return this.durre;
        }

        public @Nullable Integer getIdTypeSeance() {
            return this.idTypeSeance;
        }

        public @Nullable String getTypeSeanceAr() {
            return this.typeSeanceAr;
        }

        public @Nullable String getTypeSeanceFr() {
            return this.typeSeanceFr;
        }

        /**
         * Writes index 3's list between contenus and durre, in table order, so the written object
         * keeps the key order of the query.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], idContenuSeance);
                    writer.writeString($responseFields[2], contenus);
                    writer.writeList($responseFields[3], documents, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (SeanceDocument item : (List<SeanceDocument>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeInt($responseFields[4], durre);
                    writer.writeInt($responseFields[5], idTypeSeance);
                    writer.writeString($responseFields[6], typeSeanceAr);
                    writer.writeString($responseFields[7], typeSeanceFr);
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // Cached on first call, like the other classes; the nested documents list is
                // rendered with its own toString.
                this.stringCache = "ContenuSeance{"
                        + "__typename=" + __typename + ", "
                        + "idContenuSeance=" + idContenuSeance + ", "
                        + "contenus=" + contenus + ", "
                        + "documents=" + documents + ", "
                        + "durre=" + durre + ", "
                        + "idTypeSeance=" + idTypeSeance + ", "
                        + "typeSeanceAr=" + typeSeanceAr + ", "
                        + "typeSeanceFr=" + typeSeanceFr
                        + "}";
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContenuSeance) {
                ContenuSeance that = (ContenuSeance) o;
                // __typename is compared directly, since the constructor checked it; the other
                // seven fields use null-safe comparison.
                return this.__typename.equals(that.__typename)
                        && ((this.idContenuSeance == null) ? (that.idContenuSeance == null) : this.idContenuSeance.equals(that.idContenuSeance))
                        && ((this.contenus == null) ? (that.contenus == null) : this.contenus.equals(that.contenus))
                        && ((this.documents == null) ? (that.documents == null) : this.documents.equals(that.documents))
                        && ((this.durre == null) ? (that.durre == null) : this.durre.equals(that.durre))
                        && ((this.idTypeSeance == null) ? (that.idTypeSeance == null) : this.idTypeSeance.equals(that.idTypeSeance))
                        && ((this.typeSeanceAr == null) ? (that.typeSeanceAr == null) : this.typeSeanceAr.equals(that.typeSeanceAr))
                        && ((this.typeSeanceFr == null) ? (that.typeSeanceFr == null) : this.typeSeanceFr.equals(that.typeSeanceFr));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example with every nullable field null: h = (1000003 ^ t), where t is __typename's
            // hash, and the seven later steps each just multiply by 1000003. The result wraps
            // within int range.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.idContenuSeance == null) ? 0 : this.idContenuSeance.hashCode();
                h *= 1000003;
                h ^= (this.contenus == null) ? 0 : this.contenus.hashCode();
                h *= 1000003;
                h ^= (this.documents == null) ? 0 : this.documents.hashCode();
                h *= 1000003;
                h ^= (this.durre == null) ? 0 : this.durre.hashCode();
                h *= 1000003;
                h ^= (this.idTypeSeance == null) ? 0 : this.idTypeSeance.hashCode();
                h *= 1000003;
                h ^= (this.typeSeanceAr == null) ? 0 : this.typeSeanceAr.hashCode();
                h *= 1000003;
                h ^= (this.typeSeanceFr == null) ? 0 : this.typeSeanceFr.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        /**
         * Holds one SeanceDocumentMapper, which it reuses for every item of the documents list.
         */
        public static final class ContenuSeanceMapper implements ResponseFieldMapper<ContenuSeance> {
            public final SeanceDocument.SeanceDocumentMapper
                    seanceDocumentFieldMapper = new SeanceDocument.SeanceDocumentMapper();

            @Override
            public ContenuSeance map(ResponseReader reader) {
                // Reads indices 0 to 3, with the list at 3, before the remaining four; no value
                // here is unboxed, so null values never throw in this mapper.
                return new ContenuSeance(reader.readString($responseFields[0]), reader.readInt($responseFields[1]), reader.readString($responseFields[2]), reader.readList($responseFields[3], new ResponseReader.ListReader<SeanceDocument>() {
                    @Override
                    public SeanceDocument read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<SeanceDocument>() {
                            @Override
                            public SeanceDocument read(ResponseReader reader) {
                                return seanceDocumentFieldMapper.map(reader);
                            }
                        });
                    }
                }), reader.readInt($responseFields[4]), reader.readInt($responseFields[5]), reader.readString($responseFields[6]), reader.readString($responseFields[7]));
            }
        }
    }

    /**
     * Document entry for a ContenuSeance. It has the same four fields as ProgrammeDocument but is
     * a separate class, so the two never compare equal to each other.
     */
    public static class SeanceDocument {
        /**
         * Only __typename is non-optional; nomFichier, idFichier and idContenu may be null.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("nomFichier", "nomFichier", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("idFichier", "idFichier", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("idContenu", "idContenu", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final @NotNull String __typename;

        public final @Nullable String nomFichier;

        public final @Nullable Integer idFichier;

        public final @Nullable Integer idContenu;

        public transient volatile String stringCache;

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only __typename is checked; the other three values may be null.
         */
        public SeanceDocument(@NotNull String __typename, @Nullable String nomFichier, @Nullable Integer idFichier, @Nullable Integer idContenu) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.nomFichier = nomFichier;
            this.idFichier = idFichier;
            this.idContenu = idContenu;
        }

        public @Nullable String getNomFichier() {
            return this.nomFichier;
        }

        public @Nullable Integer getIdFichier() {
            return this.idFichier;
        }

        public @Nullable Integer getIdContenu() {
            return this.idContenu;
        }

        /**
         * Writes the four fields in table order; nulls are passed to the writer as they are.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], nomFichier);
                    writer.writeInt($responseFields[2], idFichier);
                    writer.writeInt($responseFields[3], idContenu);
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // The label is the literal shown here, not taken from the class name.
                this.stringCache = "Document1{"
                        + "__typename=" + __typename + ", "
                        + "nomFichier=" + nomFichier + ", "
                        + "idFichier=" + idFichier + ", "
                        + "idContenu=" + idContenu
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SeanceDocument) {
                SeanceDocument that = (SeanceDocument) o;
                // Matches only another SeanceDocument, through instanceof, with the three nullable
                // fields compared null-safely.
                return this.__typename.equals(that.__typename)
                        && ((this.nomFichier == null) ? (that.nomFichier == null) : this.nomFichier.equals(that.nomFichier))
                        && ((this.idFichier == null) ? (that.idFichier == null) : this.idFichier.equals(that.idFichier))
                        && ((this.idContenu == null) ? (that.idContenu == null) : this.idContenu.equals(that.idContenu));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With all three nullable fields null, the result is (1000003 ^ t) × 1000003³ in
            // wrapping int arithmetic, where t is __typename's hash. An idFichier of 5 would
            // instead XOR in 5 at its step.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.nomFichier == null) ? 0 : this.nomFichier.hashCode();
                h *= 1000003;
                h ^= (this.idFichier == null) ? 0 : this.idFichier.hashCode();
                h *= 1000003;
                h ^= (this.idContenu == null) ? 0 : this.idContenu.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        /**
         * Stateless: it builds a new SeanceDocument from the four table entries read in order.
         */
        public static final class SeanceDocumentMapper implements ResponseFieldMapper<SeanceDocument> {
            @Override
            public SeanceDocument map(ResponseReader reader) {
                return new SeanceDocument(reader.readString($responseFields[0]), reader.readString($responseFields[1]), reader.readInt($responseFields[2]), reader.readInt($responseFields[3]));
            }
        }
    }

    /**
     * Document entry for a ContenuSeancePrograme. Its layout is identical to SeanceDocument, but
     * it is read through its own mapper and table.
     */
    public static class ProgrammeDocument {
        /**
         * Same four descriptors as SeanceDocument; only __typename is non-optional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("nomFichier", "nomFichier", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("idFichier", "idFichier", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("idContenu", "idContenu", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final @NotNull String __typename;

        public final @Nullable String nomFichier;

        public final @Nullable Integer idFichier;

        public final @Nullable Integer idContenu;

        public transient volatile String stringCache;

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only __typename is checked; the three other fields may be null.
         */
        public ProgrammeDocument(@NotNull String __typename, @Nullable String nomFichier, @Nullable Integer idFichier, @Nullable Integer idContenu) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.nomFichier = nomFichier;
            this.idFichier = idFichier;
            this.idContenu = idContenu;
        }

        public @Nullable String getNomFichier() {
            return this.nomFichier;
        }

        public @Nullable Integer getIdFichier() {
            return this.idFichier;
        }

        public @Nullable Integer getIdContenu() {
            return this.idContenu;
        }

        /**
         * Writes indices 0 to 3 in the same order that ProgrammeDocumentMapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], nomFichier);
                    writer.writeInt($responseFields[2], idFichier);
                    writer.writeInt($responseFields[3], idContenu);
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // Built once and cached; the label is the literal shown, not the class name.
                this.stringCache = "Document{"
                        + "__typename=" + __typename + ", "
                        + "nomFichier=" + nomFichier + ", "
                        + "idFichier=" + idFichier + ", "
                        + "idContenu=" + idContenu
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProgrammeDocument) {
                ProgrammeDocument that = (ProgrammeDocument) o;
                // Because the check is instanceof ProgrammeDocument, a SeanceDocument with the
                // same values is not equal to this one.
                return this.__typename.equals(that.__typename)
                        && ((this.nomFichier == null) ? (that.nomFichier == null) : this.nomFichier.equals(that.nomFichier))
                        && ((this.idFichier == null) ? (that.idFichier == null) : this.idFichier.equals(that.idFichier))
                        && ((this.idContenu == null) ? (that.idContenu == null) : this.idContenu.equals(that.idContenu));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The same chain as SeanceDocument over the same four fields, so two such objects with
            // equal values hash alike even though they never compare equal.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.nomFichier == null) ? 0 : this.nomFichier.hashCode();
                h *= 1000003;
                h ^= (this.idFichier == null) ? 0 : this.idFichier.hashCode();
                h *= 1000003;
                h ^= (this.idContenu == null) ? 0 : this.idContenu.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        /**
         * Stateless leaf mapper: it reads the four table entries in order, and nothing is unboxed,
         * so a null in a nullable field simply stays null.
         */
        public static final class ProgrammeDocumentMapper implements ResponseFieldMapper<ProgrammeDocument> {
            @Override
            public ProgrammeDocument map(ResponseReader reader) {
                return new ProgrammeDocument(reader.readString($responseFields[0]), reader.readString($responseFields[1]), reader.readInt($responseFields[2]), reader.readInt($responseFields[3]));
            }
        }
    }
}
