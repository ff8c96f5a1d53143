/*
 * Defines a GraphQL query for the seances field over a date range and an idProf, and the typed
 * objects its response is read into. A caller builds it with the constructor or Builder, which
 * keep the two dates and idProf in one Variables object. composeRequestBody hands the query, its
 * variables and the scalar adapters to OperationRequestBodyComposer, and Variables.marshaller
 * writes the dates as DATETIME custom scalars. Every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper's SeancesData.Mapper; that mapper
 * reads the seances list and passes each element to Seance.SeanceMapper. Reading and writing in
 * Seance and SeancesData go through one shared FIELDS array per class.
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

public final class SeancesQuery implements Query {
  /**
   * Returned by operationId(). It is kept as a literal and is not computed from QUERY_DOCUMENT, so
   * changing the document text does not change this value.
   */
  public static final String OPERATION_ID =
      "1de34e76b4420830de02aed59641a3f1c8229380afcd0ca6edcd2b9b5ce403c9";

  /**
   * Minified once at class load and returned by queryDocument(). The three variables are declared
   * non-null (the trailing "!"), which matches the null checks in the constructor and in
   * Builder.build. The two "alias : field" lines make the response use the keys nomEnseignantAR
   * and nomEnseignantFR, and Seance.FIELDS reads exactly those keys.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query seances($dateDebut: DateTime!, $dateFin:DateTime!, $idProf: Int!) {\n"
        + "  seances(dateDebut: $dateDebut, dateFin:$dateFin, idProf: $idProf) {\n"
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

  /**
   * The name returned here is the same as the name after "query" in QUERY_DOCUMENT; only one
   * instance is made and every query shares it.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "seances";
    }
  };

  /**
   * Set once in the constructor. It is the only per-instance state, and variables() exposes it to
   * the request composer.
   */
  public final SeancesQuery.Variables variables;

  /**
   * The dates go straight into Variables, which keeps the same Date objects, so a caller that
   * mutates a Date after construction changes what is sent. idProf is a primitive and needs no
   * check.
   */
  public SeancesQuery(@NotNull Date dateDebut, @NotNull Date dateFin, int idProf) {
    Utils.checkNotNull(dateDebut, "dateDebut == null");
    Utils.checkNotNull(dateFin, "dateFin == null");
    variables = new SeancesQuery.Variables(dateDebut, dateFin, idProf);
  }

  /**
   * Returns a Builder with no dates set; build() must not be called until both dates have been
   * given.
   */
  public static SeancesQuery.Builder builder() {
    return new Builder();
  }

  /**
   * The only overload that lets the caller choose auto-persisted queries and whether the query
   * text goes into the body; the other two overloads fix these to false and true.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Each call gives a new Mapper. SimpleOperationResponseParser uses it to turn the response's
   * data object into SeancesData.
   */
  @Override
  public ResponseFieldMapper<SeancesQuery.SeancesData> responseFieldMapper() {
    return new SeancesData.Mapper();
  }

  /**
   * Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
   * the full query text is always sent.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Like the overload above, but it uses ScalarTypeAdapters.DEFAULT, so DATETIME and UUID values
   * go through whatever adapters that default holds.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every other parse overload ends up here, so response parsing is changed in this one place.
   */
  @Override
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer so the BufferedSource overload can read them; the
   * caller's adapters are passed on unchanged.
   */
  @Override
  public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT; a caller that needs its own DATETIME or UUID adapters must
   * use the two-argument form.
   */
  @Override
  public Response parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Two hops: to the ByteString-with-adapters overload using DEFAULT, then through a Buffer to the
   * BufferedSource overload.
   */
  @Override
  public Response parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns the minified form, not the formatted text written above.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Passes the parsed response data through unchanged.
  @Override
  public Object wrapData(Operation.Data data) {
    // The cast throws ClassCastException when the data is not a SeancesData; data from this
    // query's own Mapper always is.
    SeancesData seancesData = (SeancesData) data;
    normalize(seancesData);
    return seancesData;
  }

  @Override
  public SeancesQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Returns its argument as it is. wrapData calls it but returns the object it passed in, not this
   * return value.
   */
  public SeancesData normalize(SeancesData data) {
    return data;
  }

  /**
   * The fields are public and start empty: the dates are null and idProf is 0, so an unset idProf
   * is sent as 0.
   */
  public static final class Builder {
    @NotNull
    public Date dateDebut;

    @NotNull
    public Date dateFin;

    public int idProf;

    public SeancesQuery.Builder dateDebut(@NotNull Date dateDebut) {
      this.dateDebut = dateDebut;
      return this;
    }

    public SeancesQuery.Builder dateFin(@NotNull Date dateFin) {
      this.dateFin = dateFin;
      return this;
    }

    public SeancesQuery.Builder idProf(int idProf) {
      this.idProf = idProf;
      return this;
    }

    /**
     * Both dates are checked here, and the constructor checks them again, so a missing date stops
     * the call at build time and no request body is ever composed without one.
     */
    public SeancesQuery build() {
      Utils.checkNotNull(dateDebut, "dateDebut == null");
      Utils.checkNotNull(dateFin, "dateFin == null");
      return new SeancesQuery(dateDebut, dateFin, idProf);
    }
  }

  /**
   * Holds the three values twice: as typed fields used by marshaller(), and as entries in valueMap
   * returned by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    public final Date dateDebut;

    @NotNull
    public final Date dateFin;

    public final int idProf;

    /**
     * A LinkedHashMap keeps the put order (dateDebut, dateFin, idProf). It is transient, so Java
     * serialization leaves it out.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull Date dateDebut, @NotNull Date dateFin, int idProf) {
      this.dateDebut = dateDebut;
      this.dateFin = dateFin;
      this.idProf = idProf;
      // The keys are the same as the variable names declared in QUERY_DOCUMENT and used by
      // SeancesData.FIELDS; idProf is stored boxed as an Integer.
      this.valueMap.put("dateDebut", dateDebut);
      this.valueMap.put("dateFin", dateFin);
      this.valueMap.put("idProf", idProf);
    }

    /**
     * Returns a read-only view. Callers cannot change the map, but the Date objects inside it are
     * the mutable ones given to the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call makes a new marshaller over the final fields, so the written values are those
     * given at construction.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Dates are written as custom scalars, so the adapter registered for CustomType.DATETIME
          // turns each Date into its wire form; idProf needs no adapter.
          writer.writeCustom("dateDebut", CustomType.DATETIME, dateDebut);
          writer.writeCustom("dateFin", CustomType.DATETIME, dateFin);
          writer.writeInt("idProf", idProf);
        }
      };
    }
  }

  /**
   * One element of the seances list. It is immutable apart from the lazily cached toString and
   * hashCode values.
   */
  public static class Seance {
    /**
     * Position in this array is what links SeanceMapper.map, marshaller() and the field order:
     * index 0 is __typename and index 15 is nefstat. Only __typename and isGroupe are marked
     * non-optional. For the two name entries the first argument is the alias used as the response
     * key and the second is the schema field name.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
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
    public final String __typename;

    public final @Nullable String cdClasse;

    public final @Nullable String cdMatire;

    public final @Nullable Date dateDebut;

    public final @Nullable Date dateFin;

    public final @Nullable String idClasse;

    public final @Nullable String idEdtTask;

    /**
     * Read from the response key "idenseignant"; the accessor keeps that lower-case spelling and
     * returns this field.
     */
    public final @Nullable Integer idEnseignant;

    public final @Nullable String labelMatiereAR;

    public final @Nullable String labelMatiereFR;

    public final @Nullable String nomEnseignantAR;

    public final @Nullable String nomEnseignantFR;

    public final @Nullable String idGroupe;

    public final @Nullable String cdGroupe;

    /**
     * A primitive, unlike the other value fields, so it can never hold null and equals compares it
     * with ==.
     */
    public final boolean isGroupe;

    public final @Nullable String nefstat;

    /**
     * Caches toString. volatile makes a value written by one thread visible to others. Two threads
     * may both build the string, but both build the same text.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Because both are volatile, a thread that sees
     * true also sees the finished hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; every other reference may be null, matching the optional flags
     * in FIELDS.
     */
    public Seance(@NotNull String __typename, @Nullable String cdClasse, @Nullable String cdMatire,
        @Nullable Date dateDebut, @Nullable Date dateFin, @Nullable String idClasse,
        @Nullable String idEdtTask, @Nullable Integer idEnseignant,
        @Nullable String labelMatiereAR, @Nullable String labelMatiereFR,
        @Nullable String nomEnseignantAR, @Nullable String nomEnseignantFR,
        @Nullable String idGroupe, @Nullable String cdGroupe, boolean isGroupe,
        @Nullable String nefstat) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cdClasse = cdClasse;
      this.cdMatire = cdMatire;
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

    public @Nullable String cdClasse() {
      return this.cdClasse;
    }

    public @Nullable String cdMatire() {
      return this.cdMatire;
    }

    public @Nullable Date dateDebut() {
      return this.dateDebut;
    }

    public @Nullable Date dateFin() {
      return this.dateFin;
    }

    public @Nullable String idClasse() {
      return this.idClasse;
    }

    public @Nullable String idEdtTask() {
      return this.idEdtTask;
    }

    public @Nullable Integer idenseignant() {
      return this.idEnseignant;
    }

    public @Nullable String labelMatiereAR() {
      return this.labelMatiereAR;
    }

    public @Nullable String labelMatiereFR() {
      return this.labelMatiereFR;
    }

    public @Nullable String nomEnseignantAR() {
      return this.nomEnseignantAR;
    }

    public @Nullable String nomEnseignantFR() {
      return this.nomEnseignantFR;
    }

    public @Nullable String idGroupe() {
      return this.idGroupe;
    }

    public @Nullable String cdGroupe() {
      return this.cdGroupe;
    }

    public boolean isGroupe() {
      return this.isGroupe;
    }

    public @Nullable String nefstat() {
      return this.nefstat;
    }

    /**
     * Writes the fields in FIELDS order with the same writer method for each type that
     * SeanceMapper uses to read it, so a written Seance reads back equal.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], cdClasse);
          writer.writeString(FIELDS[2], cdMatire);
          // Only the entries built with a custom type (dateDebut, dateFin, idClasse, idGroupe) are
          // cast to ResponseField.CustomTypeField. If an entry's factory in FIELDS changes, the matching cast here and in
          // SeanceMapper must change too, or a ClassCastException is thrown.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], dateDebut);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], dateFin);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], idClasse);
          writer.writeString(FIELDS[6], idEdtTask);
          writer.writeInt(FIELDS[7], idEnseignant);
          writer.writeString(FIELDS[8], labelMatiereAR);
          writer.writeString(FIELDS[9], labelMatiereFR);
          writer.writeString(FIELDS[10], nomEnseignantAR);
          writer.writeString(FIELDS[11], nomEnseignantFR);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[12], idGroupe);
          writer.writeString(FIELDS[13], cdGroupe);
          writer.writeBoolean(FIELDS[14], isGroupe);
          writer.writeString(FIELDS[15], nefstat);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then reused. The Date objects are mutable, so changing one after the first
      // call leaves the cached text showing the old value.
      if ($toString == null) {
        $toString = "Seance{"
          + "__typename=" + __typename + ", "
          + "cdClasse=" + cdClasse + ", "
          + "cdMatire=" + cdMatire + ", "
          + "dateDebut=" + dateDebut + ", "
          + "dateFin=" + dateFin + ", "
          + "idClasse=" + idClasse + ", "
          + "idEdtTask=" + idEdtTask + ", "
          + "idenseignant=" + idEnseignant + ", "
          + "labelMatiereAR=" + labelMatiereAR + ", "
          + "labelMatiereFR=" + labelMatiereFR + ", "
          + "nomEnseignantAR=" + nomEnseignantAR + ", "
          + "nomEnseignantFR=" + nomEnseignantFR + ", "
          + "idGroupe=" + idGroupe + ", "
          + "cdGroupe=" + cdGroupe + ", "
          + "isGroupe=" + isGroupe + ", "
          + "nefstat=" + nefstat
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all sixteen fields; two reference fields are equal when both are null or when
     * equals holds.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The class is not final, so instanceof also accepts subclasses.
      if (o instanceof Seance) {
        Seance that = (Seance) o;
        return this.__typename.equals(that.__typename)
         && ((this.cdClasse == null) ? (that.cdClasse == null) : this.cdClasse.equals(that.cdClasse))
         && ((this.cdMatire == null) ? (that.cdMatire == null) : this.cdMatire.equals(that.cdMatire))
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
         && this.isGroupe == that.isGroupe
         && ((this.nefstat == null) ? (that.nefstat == null) : this.nefstat.equals(that.nefstat));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Like toString, the hash is computed once, so mutating a held Date afterwards leaves it
      // stale.
      if (!$hashCodeMemoized) {
        // For each field in turn the running value is multiplied by 1000003 and then XORed with
        // that field's hash, with 0 for null; int overflow wraps. isGroupe adds Boolean's hash:
        // 1231 for true, 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (cdClasse == null) ? 0 : cdClasse.hashCode();
        h *= 1000003;
        h ^= (cdMatire == null) ? 0 : cdMatire.hashCode();
        h *= 1000003;
        h ^= (dateDebut == null) ? 0 : dateDebut.hashCode();
        h *= 1000003;
        h ^= (dateFin == null) ? 0 : dateFin.hashCode();
        h *= 1000003;
        h ^= (idClasse == null) ? 0 : idClasse.hashCode();
        h *= 1000003;
        h ^= (idEdtTask == null) ? 0 : idEdtTask.hashCode();
        h *= 1000003;
        h ^= (idEnseignant == null) ? 0 : idEnseignant.hashCode();
        h *= 1000003;
        h ^= (labelMatiereAR == null) ? 0 : labelMatiereAR.hashCode();
        h *= 1000003;
        h ^= (labelMatiereFR == null) ? 0 : labelMatiereFR.hashCode();
        h *= 1000003;
        h ^= (nomEnseignantAR == null) ? 0 : nomEnseignantAR.hashCode();
        h *= 1000003;
        h ^= (nomEnseignantFR == null) ? 0 : nomEnseignantFR.hashCode();
        h *= 1000003;
        h ^= (idGroupe == null) ? 0 : idGroupe.hashCode();
        h *= 1000003;
        h ^= (cdGroupe == null) ? 0 : cdGroupe.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isGroupe).hashCode();
        h *= 1000003;
        h ^= (nefstat == null) ? 0 : nefstat.hashCode();
        // These two writes must stay in this order: setting the flag first could let another
        // thread return a $hashCode that is still 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so one instance can map any number of list elements.
     */
    public static final class SeanceMapper implements ResponseFieldMapper<Seance> {
      @NotNull
      @Override
      public Seance map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String cdClasse = reader.readString(FIELDS[1]);
        final String cdMatire = reader.readString(FIELDS[2]);
        final Date dateDebut = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Date dateFin = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        // readCustomType is generic and its result is assigned to String here. The adapter used
        // for CustomType.UUID must therefore produce a String; the same holds for idGroupe below.
        final String idClasse = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final String idEdtTask = reader.readString(FIELDS[6]);
        final Integer idEnseignant = reader.readInt(FIELDS[7]);
        final String labelMatiereAR = reader.readString(FIELDS[8]);
        final String labelMatiereFR = reader.readString(FIELDS[9]);
        final String nomEnseignantAR = reader.readString(FIELDS[10]);
        final String nomEnseignantFR = reader.readString(FIELDS[11]);
        final String idGroupe = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[12]);
        final String cdGroupe = reader.readString(FIELDS[13]);
        // Read into a primitive, which matches isGroupe being marked non-optional in FIELDS.
        final boolean isGroupe = reader.readBoolean(FIELDS[14]);
        final String nefstat = reader.readString(FIELDS[15]);
        // The argument order must match the constructor exactly. Most of the arguments are
        // Strings, so swapping two of them still compiles but stores values in the wrong fields.
        return new Seance(__typename, cdClasse, cdMatire, dateDebut, dateFin, idClasse, idEdtTask,
            idEnseignant, labelMatiereAR, labelMatiereFR, nomEnseignantAR, nomEnseignantFR, idGroupe,
            cdGroupe, isGroupe, nefstat);
      }
    }
  }

  /**
   * The query's top-level data. It holds only the seances list and is what responseFieldMapper
   * produces and wrapData returns.
   */
  public static class SeancesData implements Operation.Data {
    // The seances field takes its three arguments from the query variables.
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("seances", "seances", new UnmodifiableMapBuilder(3)
      .put("dateDebut", new UnmodifiableMapBuilder(2)
      .put("kind", "Variable")
      .put("variableName", "dateDebut")
      .build())
      .put("dateFin", new UnmodifiableMapBuilder(2)
      .put("kind", "Variable")
      .put("variableName", "dateFin")
      .build())
      .put("idProf", new UnmodifiableMapBuilder(2)
      .put("kind", "Variable")
      .put("variableName", "idProf")
      .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response carries null for seances, since the field is marked optional; use the
     * accessor's result only after a null check.
     */
    public final @Nullable List<Seance> seances;

    /**
     * Same lazy caching scheme as in Seance. The cached text and hash cover the list as it was on
     * the first call.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SeancesData(@Nullable List<Seance> seances) {
      this.seances = seances;
    }

    public @Nullable List<Seance> seances() {
      return this.seances;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list element is written as a nested object through its own Seance marshaller, the
          // reverse of Mapper's readList and readObject.
          writer.writeList(FIELDS[0], seances, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast is sound only because writeList is handed the seances field,
              // whose elements are Seance.
              for (Seance $item : (List<Seance>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The text starts with "Data{" and uses each element's cached Seance.toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "seances=" + seances
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeancesData) {
        SeancesData that = (SeancesData) o;
        return ((this.seances == null) ? (that.seances == null) : this.seances.equals(that.seances));
      }
      return false;
    }

    /**
     * With seances null the result is 1 * 1000003 ^ 0 = 1000003; otherwise the list's hash is
     * mixed in, and it depends on each Seance.hashCode.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (seances == null) ? 0 : seances.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the single seances field and wraps the result; responseFieldMapper creates a new one
     * for each call.
     */
    public static final class Mapper implements ResponseFieldMapper<SeancesData> {
      /**
       * One SeanceMapper is shared by every element of the list; this works because it keeps no
       * state between calls.
       */
      public final Seance.SeanceMapper seanceFieldMapper = new Seance.SeanceMapper();

      @NotNull
      @Override
      public SeancesData map(@NotNull ResponseReader reader) {
        // readList calls the ListReader once for each element, and each element goes through
        // readObject, so every element is read as a nested object by SeanceMapper.
        final List<Seance> seances = reader.readList(FIELDS[0], new ResponseReader.ListReader<Seance>() {
          @Override
          public Seance read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Seance>() {
              @Override
              public Seance read(@NotNull ResponseReader reader) {
                return seanceFieldMapper.map(reader);
              }
            });
          }
        });
        // The list is stored as readList returned it; SeancesData does not copy it.
        return new SeancesData(seances);
      }
    }
  }
}
