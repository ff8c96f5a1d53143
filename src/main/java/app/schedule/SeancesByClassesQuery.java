/*
 * Defines the seancesByClasses GraphQL query. It holds a date range and an optional list of class
 * ids as variables, composes the request body, and maps the JSON response into a Data object that
 * holds a list of Seance records. A caller fills a Builder, whose build() passes the values to the
 * constructor, which wraps them in Variables; Variables feeds both valueMap() and the input
 * marshaller that writes them into the request. On the way back, parse hands the bytes and this
 * query to SimpleOperationResponseParser, responseFieldMapper() supplies a DataMapper, and
 * DataMapper runs SeanceMapper once per list item. The keys read and written come from FIELDS
 * arrays whose positions must stay aligned with the query text.
 */
package app.schedule;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.CustomType;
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

public final class SeancesByClassesQuery implements Query {
    public static final String QUERY_DOCUMENT;

    public static final OperationName OPERATION_NAME;

    /**
     * Set once in the constructor and returned as is by variables(); every request built from this
     * instance sends these same values.
     */
    public final SeancesByClassesQuery.Variables variables;

    static {
        // Minified once at class load, and queryDocument() returns this string. The selection
        // aliases nomEignantAR and nomEignantFR to nomEnseignantAR and nomEnseignantFR, so the
        // response uses the alias keys. That is why Seance.FIELDS[10] and [11] take the alias as
        // response name and the schema name as field name; a change to either alias must be made
        // in both places.
        QUERY_DOCUMENT = QueryDocumentMinifier.minify(
                "query seancesByClasses($dateDebut: DateTime!, $dateFin: DateTime!, $idClasses: [Uuid!]) {\n"
                        + "  seancesParCLasse(dateDebut:$dateDebut, dateFin:$dateFin, idClasses: $idClasses) {\n"
                        + "    __typename\n"
                        + "    cdClasse\n"
                        + "    cdMatire\n"
                        + "    dateDebut\n"
                        + "    dateFin\n"
                        + "    idClasse\n"
                        + "    idEdtTask\n"
                        + "    idenseignant\n"
                        + "    labelMatiereAR\n"
                        + "    labelMatiereFR\n"
                        + "    nomEnseignantAR  : nomEignantAR\n"
                        + "    nomEnseignantFR :  nomEignantFR\n"
                        + "    idGroupe\n"
                        + "    cdGroupe\n"
                        + "    isGroupe\n"
                        + "    nefstat\n"
                        + "  }\n"
                        + "}"

        );

        // The name returned here matches the name declared in the first line of QUERY_DOCUMENT.
        OPERATION_NAME = new OperationName() {
            @Override
            public String name() {
                return "seancesByClasses";
            }
        };
    }

    /**
     * All three arguments must be non-null, including idClasses. An absent list is expressed as an
     * Input that is not defined, never as a null Input.
     */
    public SeancesByClassesQuery(
            @NotNull java.util.Date dateDebut,
            @NotNull java.util.Date dateFin,
            @NotNull Input<List<String>> idClasses) {
        Utils.checkNotNull(dateDebut, "dateDebut == null");
        Utils.checkNotNull(dateFin, "dateFin == null");
        Utils.checkNotNull(idClasses, "idClasses == null");
        // Variables fills its value map in its constructor, so the variables are fixed from here
        // on.
        variables = new Variables(dateDebut, dateFin, idClasses);
    }

    @Override
    public String operationId() {
        // Returns the same fixed string for every instance, whatever the variables.
        return "915c4f63b996cae37e212073129e42b22b918e1c7ab9a6734dc2735e223c172b";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * One element of the seancesParCLasse list. Its data fields are final and set once by the
     * constructor, which SeanceMapper calls after reading every field of one response object.
     */
    public static class Seance {
        /**
         * Positions are fixed: the marshaller and SeanceMapper read these entries by index. The
         * fourth argument is false only for __typename and isGroupe, the two fields held here in
         * non-nullable types. Entries 3, 4, 5 and 12 carry a CustomType, and they are the only
         * ones cast to ResponseField.CustomTypeField below.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("cdClasse", "cdClasse", null, true, Collections.emptyList()),
                ResponseField.forString("cdMatire", "cdMatire", null, true, Collections.emptyList()),
                ResponseField.forCustomType("dateDebut", "dateDebut", null, true, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forCustomType("dateFin", "dateFin", null, true, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forCustomType("idClasse", "idClasse", null, true, CustomType.UUID, Collections.emptyList()),
                ResponseField.forString("idEdtTask", "idEdtTask", null, true, Collections.emptyList()),
                ResponseField.forInt("idenseignant", "idenseignant", null, true, Collections.emptyList()),
                ResponseField.forString("labelMatiereAR", "labelMatiereAR", null, true, Collections.emptyList()),
                ResponseField.forString("labelMatiereFR", "labelMatiereFR", null, true, Collections.emptyList()),
                ResponseField.forString("nomEnseignantAR", "nomEignantAR", null, true, Collections.emptyList()),
                ResponseField.forString("nomEnseignantFR", "nomEignantFR", null, true, Collections.emptyList()),
                ResponseField.forCustomType("idGroupe", "idGroupe", null, true, CustomType.UUID, Collections.emptyList()),
                ResponseField.forString("cdGroupe", "cdGroupe", null, true, Collections.emptyList()),
                ResponseField.forBoolean("isGroupe", "isGroupe", null, false, Collections.emptyList()),
                ResponseField.forString("nefstat", "nefstat", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        @Nullable
        public final String cdClasse;

        /**
         * Filled from the response key cdMatire (FIELDS[2]); toString also prints it under that
         * key.
         */
        @Nullable
        public final String cdMatiere;

        @Nullable
        public final java.util.Date dateDebut;

        @Nullable
        public final java.util.Date dateFin;

        /**
         * Declared as a UUID custom scalar in FIELDS[5], but held here as a String.
         */
        @Nullable
        public final String idClasse;

        @Nullable
        public final String idEdtTask;

        /**
         * Read from the key idenseignant as a boxed Integer, so it is null when the response gives
         * null for it.
         */
        @Nullable
        public final Integer idEnseignant;

        @Nullable
        public final String labelMatiereAR;

        @Nullable
        public final String labelMatiereFR;

        @Nullable
        public final String nomEnseignantAR;

        @Nullable
        public final String nomEnseignantFR;

        @Nullable
        public final String idGroupe;

        @Nullable
        public final String cdGroupe;

        /**
         * A primitive, matching the non-nullable entry FIELDS[14]; it has no null state.
         */
        public final boolean isGroupe;

        @Nullable
        public final String nefstat;

        /**
         * Filled on the first call of toString. All three cache fields are transient, so they are
         * left out of Java serialization.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        /**
         * Marks cachedHashCode as filled. A separate flag is needed because 0 can be a real hash
         * value.
         */
        public transient volatile boolean hashCodeCalculated;

        public Seance(@NotNull String typename, @Nullable String cdClasse, @Nullable String cdMatiere, @Nullable java.util.Date dateDebut, @Nullable java.util.Date dateFin, @Nullable String idClasse, @Nullable String idEdtTask, @Nullable Integer idEnseignant, @Nullable String labelMatiereAR, @Nullable String labelMatiereFR, @Nullable String nomEnseignantAR, @Nullable String nomEnseignantFR, @Nullable String idGroupe, @Nullable String cdGroupe, boolean isGroupe, @Nullable String nefstat) {
            // Only typename is passed to Utils.checkNotNull. Every other reference field may be null, as its
            // @Nullable mark says.
            Utils.checkNotNull(typename, "__typename == null");
            // The arguments arrive in FIELDS order, which is also the order in which SeanceMapper
            // reads them and passes them in.
            this.typename = typename;
            this.cdClasse = cdClasse;
            this.cdMatiere = cdMatiere;
            this.dateDebut = dateDebut;
            this.dateFin = dateFin;
            this.idClasse = idClasse;
            this.idEdtTask = idEdtTask;
            this.idEnseignant = idEnseignant;
            this.labelMatiereAR = labelMatiereAR;
            this.labelMatiereFR = labelMatiereFR;
            this.nomEnseignantAR = nomEnseignantAR;
            this.nomEnseignantFR = nomEnseignantFR;
            this.idGroupe = idGroupe;
            this.cdGroupe = cdGroupe;
            this.isGroupe = isGroupe;
            this.nefstat = nefstat;
        }

        @Nullable
        public String getCdClasse() {
            return this.cdClasse;
        }

        @Nullable
        public String getCdMatiere() {
            return this.cdMatiere;
        }

        @Nullable
        public java.util.Date getDateDebut() {
            return this.dateDebut;
        }

        @Nullable
        public java.util.Date getDateFin() {
            return this.dateFin;
        }

        @Nullable
        public String getIdClasse() {
            return this.idClasse;
        }

        @Nullable
        public String getIdEdtTask() {
            return this.idEdtTask;
        }

        @Nullable
        public Integer getIdEnseignant() {
            return this.idEnseignant;
        }

        @Nullable
        public String getLabelMatiereAR() {
            return this.labelMatiereAR;
        }

        @Nullable
        public String getLabelMatiereFR() {
            return this.labelMatiereFR;
        }

        @Nullable
        public String getNomEnseignantAR() {
            return this.nomEnseignantAR;
        }

        @Nullable
        public String getNomEnseignantFR() {
            return this.nomEnseignantFR;
        }

        @Nullable
        public String getIdGroupe() {
            return this.idGroupe;
        }

        @Nullable
        public String getCdGroupe() {
            return this.cdGroupe;
        }

        public boolean isGroupe() {
            return this.isGroupe;
        }

        @Nullable
        public String getNefstat() {
            return this.nefstat;
        }

        /**
         * The returned marshaller reads the instance fields when marshal runs, not when it is
         * created. Each writer call pairs FIELDS[i] with the field at the same position, so
         * reordering FIELDS means changing both this method and SeanceMapper. The writeCustom
         * calls leave the conversion of dates and UUIDs to the writer's scalar adapters.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Seance.this.typename);

                    writer.writeString(FIELDS[1], Seance.this.cdClasse);

                    writer.writeString(FIELDS[2], Seance.this.cdMatiere);

                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], Seance.this.dateDebut);

                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], Seance.this.dateFin);

                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], Seance.this.idClasse);

                    writer.writeString(FIELDS[6], Seance.this.idEdtTask);

                    // idEnseignant is an Integer and is passed to writeInt even when it is null.
                    writer.writeInt(FIELDS[7], Seance.this.idEnseignant);

                    writer.writeString(FIELDS[8], Seance.this.labelMatiereAR);

                    writer.writeString(FIELDS[9], Seance.this.labelMatiereFR);

                    writer.writeString(FIELDS[10], Seance.this.nomEnseignantAR);

                    writer.writeString(FIELDS[11], Seance.this.nomEnseignantFR);

                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[12], Seance.this.idGroupe);

                    writer.writeString(FIELDS[13], Seance.this.cdGroupe);

                    // The primitive isGroupe is autoboxed, so a value is always written for this
                    // key.
                    writer.writeBoolean(FIELDS[14], Seance.this.isGroupe);

                    writer.writeString(FIELDS[15], Seance.this.nefstat);
                }
            };
        }

        /**
         * The label and keys follow the response names (SeancesParCLasse, cdMatire, idenseignant),
         * not the Java field names. The string is built once, and later calls return the cached
         * copy.
         */
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "SeancesParCLasse{" +
                        "__typename=" + this.typename + ", " +
                        "cdClasse=" + this.cdClasse + ", " +
                        "cdMatire=" + this.cdMatiere + ", " +
                        "dateDebut=" + this.dateDebut + ", " +
                        "dateFin=" + this.dateFin + ", " +
                        "idClasse=" + this.idClasse + ", " +
                        "idEdtTask=" + this.idEdtTask + ", " +
                        "idenseignant=" + this.idEnseignant + ", " +
                        "labelMatiereAR=" + this.labelMatiereAR + ", " +
                        "labelMatiereFR=" + this.labelMatiereFR + ", " +
                        "nomEnseignantAR=" + this.nomEnseignantAR + ", " +
                        "nomEnseignantFR=" + this.nomEnseignantFR + ", " +
                        "idGroupe=" + this.idGroupe + ", " +
                        "cdGroupe=" + this.cdGroupe + ", " +
                        "isGroupe=" + this.isGroupe + ", " +
                        "nefstat=" + this.nefstat +
                        "}";
            }
            return this.cachedToString;
        }

        /**
         * typename is compared without a null test because the constructor rejects a null one.
         * Each nullable field counts as equal when both sides are null or when equals holds.
         * Example: two Seances that differ only in nefstat, null against "X", are not equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Seance) {
                Seance that = (Seance) o;
                return (this.typename.equals(that.typename))
                        && ((this.cdClasse == null) ? (that.cdClasse == null) : this.cdClasse.equals(that.cdClasse))
                        && ((this.cdMatiere == null) ? (that.cdMatiere == null) : this.cdMatiere.equals(that.cdMatiere))
                        && ((this.dateDebut == null) ? (that.dateDebut == null) : this.dateDebut.equals(that.dateDebut))
                        && ((this.dateFin == null) ? (that.dateFin == null) : this.dateFin.equals(that.dateFin))
                        && ((this.idClasse == null) ? (that.idClasse == null) : this.idClasse.equals(that.idClasse))
                        && ((this.idEdtTask == null) ? (that.idEdtTask == null) : this.idEdtTask.equals(that.idEdtTask))
                        && ((this.idEnseignant == null) ? (that.idEnseignant == null) : this.idEnseignant.equals(that.idEnseignant))
                        && ((this.labelMatiereAR == null) ? (that.labelMatiereAR == null) : this.labelMatiereAR.equals(that.labelMatiereAR))
                        && ((this.labelMatiereFR == null) ? (that.labelMatiereFR == null) : this.labelMatiereFR.equals(that.labelMatiereFR))
                        && ((this.nomEnseignantAR == null) ? (that.nomEnseignantAR == null) : this.nomEnseignantAR.equals(that.nomEnseignantAR))
                        && ((this.nomEnseignantFR == null) ? (that.nomEnseignantFR == null) : this.nomEnseignantFR.equals(that.nomEnseignantFR))
                        && ((this.idGroupe == null) ? (that.idGroupe == null) : this.idGroupe.equals(that.idGroupe))
                        && ((this.cdGroupe == null) ? (that.cdGroupe == null) : this.cdGroupe.equals(that.cdGroupe))
                        && (this.isGroupe == that.isGroupe)
                        && ((this.nefstat == null) ? (that.nefstat == null) : this.nefstat.equals(that.nefstat));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For each of the 16 fields in FIELDS order, h is multiplied by 1000003 and then XORed
            // with that field's hash, with null giving 0. Field order therefore changes the
            // result, and the int multiplication wraps on overflow. The first step gives h =
            // 1000003 ^ typename.hashCode().
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.cdClasse == null) ? 0 : this.cdClasse.hashCode();
                h *= 1000003;
                h ^= (this.cdMatiere == null) ? 0 : this.cdMatiere.hashCode();
                h *= 1000003;
                h ^= (this.dateDebut == null) ? 0 : this.dateDebut.hashCode();
                h *= 1000003;
                h ^= (this.dateFin == null) ? 0 : this.dateFin.hashCode();
                h *= 1000003;
                h ^= (this.idClasse == null) ? 0 : this.idClasse.hashCode();

                h *= 1000003;
                h ^= (this.idEdtTask == null) ? 0 : this.idEdtTask.hashCode();
                h *= 1000003;
                h ^= (this.idEnseignant == null) ? 0 : this.idEnseignant.hashCode();
                h *= 1000003;
                h ^= (this.labelMatiereAR == null) ? 0 : this.labelMatiereAR.hashCode();
                h *= 1000003;
                h ^= (this.labelMatiereFR == null) ? 0 : this.labelMatiereFR.hashCode();
                h *= 1000003;
                h ^= (this.nomEnseignantAR == null) ? 0 : this.nomEnseignantAR.hashCode();
                h *= 1000003;
                h ^= (this.nomEnseignantFR == null) ? 0 : this.nomEnseignantFR.hashCode();
                h *= 1000003;
                h ^= (this.idGroupe == null) ? 0 : this.idGroupe.hashCode();
                h *= 1000003;
                h ^= (this.cdGroupe == null) ? 0 : this.cdGroupe.hashCode();
                h *= 1000003;
                // Boolean.hashCode is 1231 for true and 1237 for false, so isGroupe always changes
                // the hash, unlike a null field, which contributes 0.
                h ^= Boolean.valueOf(this.isGroupe).hashCode();
                h *= 1000003;
                h ^= (this.nefstat == null) ? 0 : this.nefstat.hashCode();
                this.cachedHashCode = h;
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Builds one Seance from the reader positioned on one list element. It keeps no state
         * between calls, so DataMapper can reuse a single instance for every element.
         */
        public static final class SeanceMapper implements ResponseFieldMapper<Seance> {
            @Override
            public SeancesByClassesQuery.Seance map(ResponseReader responseReader) {
                String typename = responseReader.readString(SeancesByClassesQuery.Seance.FIELDS[0]);
                String cdClasse = responseReader.readString(SeancesByClassesQuery.Seance.FIELDS[1]);
                String cdMatiere = responseReader.readString(SeancesByClassesQuery.Seance.FIELDS[2]);
                // readCustomType returns an Object converted by the adapter for
                // CustomType.DATETIME. The cast assumes that adapter produces a java.util.Date;
                // any other type throws ClassCastException here.
                java.util.Date dateDebut = (java.util.Date) responseReader.readCustomType((ResponseField.CustomTypeField) SeancesByClassesQuery.Seance.FIELDS[3]);
                java.util.Date dateFin = (java.util.Date) responseReader.readCustomType((ResponseField.CustomTypeField) SeancesByClassesQuery.Seance.FIELDS[4]);
                // The cast assumes the UUID adapter yields a String. The same holds for idGroupe
                // below.
                String idClasse = (String) responseReader.readCustomType((ResponseField.CustomTypeField) SeancesByClassesQuery.Seance.FIELDS[5]);
                String idEdtTask = responseReader.readString(SeancesByClassesQuery.Seance.FIELDS[6]);
                Integer idEnseignant = responseReader.readInt(SeancesByClassesQuery.Seance.FIELDS[7]);
                String labelMatiereAR = responseReader.readString(SeancesByClassesQuery.Seance.FIELDS[8]);
                String labelMatiereFR = responseReader.readString(SeancesByClassesQuery.Seance.FIELDS[9]);
                String nomEnseignantAR = responseReader.readString(SeancesByClassesQuery.Seance.FIELDS[10]);
                String nomEnseignantFR = responseReader.readString(SeancesByClassesQuery.Seance.FIELDS[11]);
                String idGroupe = (String) responseReader.readCustomType((ResponseField.CustomTypeField) SeancesByClassesQuery.Seance.FIELDS[12]);
                String cdGroupe = responseReader.readString(SeancesByClassesQuery.Seance.FIELDS[13]);
                // readBoolean's result is unboxed into a primitive, so this key must be present
                // and non-null, as FIELDS[14] declares.
                boolean isGroupe = responseReader.readBoolean(SeancesByClassesQuery.Seance.FIELDS[14]);
                String nefstat = responseReader.readString(SeancesByClassesQuery.Seance.FIELDS[15]);
                // The constructor rejects a null typename, so a response object without __typename
                // fails here.
                return new SeancesByClassesQuery.Seance(typename, cdClasse, cdMatiere, dateDebut, dateFin, idClasse, idEdtTask, idEnseignant, labelMatiereAR, labelMatiereFR, nomEnseignantAR, nomEnseignantFR, idGroupe, cdGroupe, isGroupe, nefstat);
            }
        }
    }

    /**
     * Root of the response: one nullable list field, seancesParCLasse, whose Java field is spelled
     * seancesParClasse.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;

        static {
            // Each argument is a map of kind Variable with a variableName, so the field's
            // arguments refer to the operation's variables by name. Those names match the keys
            // Variables puts into valueMap: dateDebut, dateFin and idClasses.
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(3);
            UnmodifiableMapBuilder dateDebutArgument = new UnmodifiableMapBuilder(2);
            dateDebutArgument.put("kind", "Variable");
            dateDebutArgument.put("variableName", "dateDebut");
            arguments.put("dateDebut", dateDebutArgument.build());
            UnmodifiableMapBuilder dateFinArgument = new UnmodifiableMapBuilder(2);
            dateFinArgument.put("kind", "Variable");
            dateFinArgument.put("variableName", "dateFin");
            arguments.put("dateFin", dateFinArgument.build());
            UnmodifiableMapBuilder idClassesArgument = new UnmodifiableMapBuilder(2);
            idClassesArgument.put("kind", "Variable");
            idClassesArgument.put("variableName", "idClasses");
            arguments.put("idClasses", idClassesArgument.build());
            FIELDS = new ResponseField[]{
                    ResponseField.forList("seancesParCLasse",
                            "seancesParCLasse",
                            arguments.build(),
                            true,
                            Collections.emptyList())
            };
        }

        /**
         * Null when the response gives null for the field; otherwise one Seance per element, in
         * response order.
         */
        @Nullable
        public final List<Seance> seancesParClasse;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Data(@Nullable List<SeancesByClassesQuery.Seance> seancesParClasse) {
            // Stores the list reference as given.
            this.seancesParClasse = seancesParClasse;
        }

        @Nullable
        public List<SeancesByClassesQuery.Seance> getSeancesParClasse() {
            return this.seancesParClasse;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The ListWriter casts every item to Seance and lets each one write its own
                    // fields through Seance.marshaller().
                    writer.writeList(SeancesByClassesQuery.Data.FIELDS[0], SeancesByClassesQuery.Data.this.seancesParClasse, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((SeancesByClassesQuery.Seance) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Built once; later calls return the cached string.
         */
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{" +
                        "seancesParCLasse=" + this.seancesParClasse +
                        "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SeancesByClassesQuery.Data) {
                SeancesByClassesQuery.Data that = (SeancesByClassesQuery.Data) o;
                return ((this.seancesParClasse == null) ? (that.seancesParClasse == null) : this.seancesParClasse.equals(that.seancesParClasse));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as Seance.hashCode with one field. A null list gives 1000003, and an
            // empty list, whose hashCode is 1, gives 1000002.
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= (this.seancesParClasse == null) ? 0 : this.seancesParClasse.hashCode();
                this.cachedHashCode = h;
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Drives the parse of one response. readList calls the ListReader once per element,
         * readObject opens a reader on that element, and the shared seanceMapper turns it into a
         * Seance.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final SeancesByClassesQuery.Seance.SeanceMapper seanceMapper = new SeancesByClassesQuery.Seance.SeanceMapper();

            @Override
            public SeancesByClassesQuery.Data map(ResponseReader responseReader) {
                List<SeancesByClassesQuery.Seance> seancesParClasse =
                        responseReader.readList(SeancesByClassesQuery.Data.FIELDS[0], new ResponseReader.ListReader<Seance>() {
                            @Override
                            public SeancesByClassesQuery.Seance read(ResponseReader.ListItemReader reader) {
                                return reader.readObject(new ResponseReader.ObjectReader<SeancesByClassesQuery.Seance>() {
                                    @Override
                                    public SeancesByClassesQuery.Seance read(ResponseReader reader) {
                                        return DataMapper.this.seanceMapper.map(reader);
                                    }
                                });
                            }
                        });
                return new SeancesByClassesQuery.Data(seancesParClasse);
            }
        }
    }

    /**
     * Holds the values sent with the query and exposes them two ways: as a map through valueMap()
     * and as typed writes through marshaller().
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps the insertion order dateDebut, dateFin, idClasses. It is
         * transient, so Java serialization leaves it out.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        public final java.util.Date dateDebut;

        public final java.util.Date dateFin;

        public final Input<List<String>> idClasses;

        public Variables(@NotNull java.util.Date dateDebut, @NotNull java.util.Date dateFin, Input<List<String>> idClasses) {
            this.dateDebut = dateDebut;
            this.dateFin = dateFin;
            this.idClasses = idClasses;
            this.valueMap.put("dateDebut", dateDebut);
            this.valueMap.put("dateFin", dateFin);
            // An Input that is not defined leaves the idClasses key out of the map. A defined
            // Input whose value is null puts the key in with a null value, so "not sent" and "sent
            // as null" stay distinct.
            if (idClasses.defined) {
                this.valueMap.put("idClasses", idClasses.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {

            // Returns a read-only view, so callers cannot change the stored values through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Both dates are written through the DATETIME scalar adapter, matching the
                    // DateTime! types the query declares.
                    writer.writeCustom("dateDebut", CustomType.DATETIME, SeancesByClassesQuery.Variables.this.dateDebut);

                    writer.writeCustom("dateFin", CustomType.DATETIME, SeancesByClassesQuery.Variables.this.dateFin);

                    // The same rule as in the constructor: idClasses is written only when its
                    // Input is defined. A defined null value is passed to writeList with a null
                    // ListWriter instead of a list.
                    if (SeancesByClassesQuery.Variables.this.idClasses.defined) {
                        writer.writeList("idClasses", (SeancesByClassesQuery.Variables.this.idClasses.value != null) ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                // Each id is written as a UUID custom scalar, matching the [Uuid!]
                                // type of $idClasses.
                                for (String $item : (List<String>) SeancesByClassesQuery.Variables.this.idClasses.value) {
                                    listItemWriter.writeCustom(CustomType.UUID, $item);
                                }
                            }
                        } : null);
                    }
                }
            };
        }
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new DataMapper on each call, with its own SeanceMapper.
        return new Data.DataMapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Builds the request body from this query; the flags decide whether the query document is
        // included and whether automatic persistence is used.
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Uses the defaults: autoPersist false and withQueryDocument true, so the full query text
        // is sent.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // The same defaults as above, with ScalarTypeAdapters.DEFAULT as the scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. The ByteString forms wrap the bytes in a Buffer first,
        // and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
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


    /**
     * Returns the same Data object unchanged.
     */
    public SeancesByClassesQuery.Data normalizeData(Data data) {
        return data;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Accepts only Data. Any other Operation.Data implementation throws ClassCastException on this
        // cast.
        return normalizeData((Data) data);
    }


    /**
     * idClasses starts absent, so the variable is left out of the request unless setIdClasses is
     * called. The two dates have no default and must be set before build().
     */
    public static final class Builder {
        public java.util.Date dateDebut;

        public java.util.Date dateFin;

        public Input<List<String>> idClasses = Input.absent();

        public Builder setDateDebut(@NotNull java.util.Date dateDebut) {
            this.dateDebut = dateDebut;
            return this;
        }

        public Builder setDateFin(@NotNull java.util.Date dateFin) {
            this.dateFin = dateFin;
            return this;
        }

        public Builder setIdClasses(@Nullable List<String> idClasses) {
            // Input.fromNullable marks the Input as defined even for null, so setIdClasses(null)
            // sends an explicit null rather than leaving the variable out.
            this.idClasses = Input.fromNullable(idClasses);
            return this;
        }

        /**
         * Fails on a missing date before the constructor runs; the constructor then checks the
         * same values again along with idClasses.
         */
        public SeancesByClassesQuery build() {
            Utils.checkNotNull(this.dateDebut, "dateDebut == null");
            Utils.checkNotNull(this.dateFin, "dateFin == null");
            return new SeancesByClassesQuery(this.dateDebut, this.dateFin, this.idClasses);
        }
    }
}
