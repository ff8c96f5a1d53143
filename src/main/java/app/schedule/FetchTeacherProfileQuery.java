/*
 * Describes one GraphQL query that requests the enseignant object selected by the Int variable
 * idEnseignant, with two nested object lists and one nested object that itself holds two key/value
 * lists, and turns the JSON answer into Java objects with final fields. A caller builds the query
 * with the constructor or Builder, which store the id in Variables; the Apollo runtime then calls
 * composeRequestBody to send the document and variables, and parse, which drives Data.Mapper down
 * through Enseignant.Mapper and the nested mappers. Each nested class keeps one static FIELDS
 * array that its Mapper reads and its marshaller writes by the same indices, so the entry order
 * there, the order of reads and writes, and the selection order in QUERY_DOCUMENT have to stay
 * aligned. Every result class caches its toString text and hash code in per-instance volatile
 * fields after first use.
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

/**
 * Implements Apollo's Query contract: the runtime reads queryDocument, operationId, name and
 * variables to build a request, and uses responseFieldMapper and wrapData to turn the reply into a
 * Data value. Besides the final variables field an instance holds no state, and
 * responseFieldMapper hands out fresh mappers, so one instance can be parsed against more than
 * once.
 */
public final class FetchTeacherProfileQuery implements Query {
  /**
   * Built once at class load; QueryDocumentMinifier.minify strips the indentation and line breaks
   * of the text below before it is stored. The selection under each object lists the same names,
   * in the same order, as the FIELDS array of the class that maps it, e.g. the 33 names under
   * enseignant match Enseignant.FIELDS indices 0 to 32. The reader looks values up by those names,
   * so renaming one side alone makes that field read as null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query FetchTeacherProfile($idEnseignant: Int!) {\n"
      + "  enseignant(idEnseignant: $idEnseignant) {\n"
      + "    __typename\n"
      + "    affectation_Ar\n"
      + "    affectation_Fr\n"
      + "    anc_Adm\n"
      + "    aNC_Grade\n"
      + "    anc_Echellon\n"
      + "    cIN\n"
      + "    code_SAF\n"
      + "    dateNaissance\n"
      + "    date_Position\n"
      + "    date_REc\n"
      + "    delegation_Ar\n"
      + "    delegation_Fr\n"
      + "    echellon\n"
      + "    fonction_Ar\n"
      + "    fonction_Fr\n"
      + "    grade_Ar\n"
      + "    grade_Fr\n"
      + "    nomComplet_Ar\n"
      + "    nomComplet_Fr\n"
      + "    nom_Etab_Ar\n"
      + "    nom_Etab_Fr\n"
      + "    position_Ar\n"
      + "    position_Fr\n"
      + "    poste_Budg\n"
      + "    pPR\n"
      + "    region_Ar\n"
      + "    region_Fr\n"
      + "    sexe\n"
      + "    situation_Familiale\n"
      + "    sitautionFamilleConjoint {\n"
      + "      __typename\n"
      + "      dateSituation\n"
      + "      nomConjoint\n"
      + "      sitaution\n"
      + "    }\n"
      + "    sitautionFamilleEnfants {\n"
      + "      __typename\n"
      + "      dateNaissance\n"
      + "      lienjuridrique\n"
      + "      nomConjoint\n"
      + "      nomEnfant\n"
      + "      sitaution\n"
      + "    }\n"
      + "    situationComptable {\n"
      + "      __typename\n"
      + "      affectation\n"
      + "      cIN\n"
      + "      codeSAF\n"
      + "      dateEntree\n"
      + "      dateNaissance\n"
      + "      echellon\n"
      + "      fonction\n"
      + "      grade\n"
      + "      indice\n"
      + "      localite\n"
      + "      net\n"
      + "      nom\n"
      + "      nombreEnfants\n"
      + "      rIB\n"
      + "      sexe\n"
      + "      situationfamiliale\n"
      + "      situationRetenus {\n"
      + "        __typename\n"
      + "        key\n"
      + "        value\n"
      + "      }\n"
      + "      situationEmolument {\n"
      + "        __typename\n"
      + "        key\n"
      + "        value\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous OperationName whose name() returns the same operation name written after the query
   * keyword in QUERY_DOCUMENT; keep the two spellings equal when either is changed.
   */
  public static final OperationName OPERATION_NAME = new  OperationName() {
    @Override
    public String name() {
      return "FetchTeacherProfile";
    }
  };

  /**
   * Set once by the constructor and returned as is by variables(), so every request composed from
   * this instance carries the same idEnseignant.
   */
  public final Variables variables;

  /**
   * The id has no range check, so any int, including 0 or a negative value, is sent unchanged as
   * the $idEnseignant variable.
   */
  public FetchTeacherProfileQuery(int idEnseignant) {
    this.variables = new Variables(idEnseignant);
  }

  @Override
  public String operationId() {
    // A fixed string returned for every instance whatever idEnseignant holds, so it names the
    // operation rather than a particular request.
    return "f85c46cbc22471494663398044a770afe60b6f9c19d824c20accc748987bfcde";
  }

  @Override
  public String queryDocument() {
    // Returns the shared minified text built at class load, not a fresh copy.
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The runtime hands in the Data object built by Data.Mapper, so the cast holds; any other
    // Operation.Data implementation would fail here with a ClassCastException.
    Data result = (Data) data;
    // normalizeData returns its argument unchanged and its return value is not used here, so the
    // value exposed to callers is the same Data instance the mapper built.
    normalizeData(result);
    return result;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Default request body: forwards this operation with the fixed flags false and true and the
    // caller's adapters, so it yields the same bytes as composeRequestBody(false, true,
    // scalarTypeAdapters).
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean withQueryDocument, boolean withVariables,
                                      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through in the same argument positions as the single-argument overload,
    // letting callers pick the other combinations; the variables come from this operation, whose
    // Variables hold only idEnseignant.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withVariables, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the default overload but with ScalarTypeAdapters.DEFAULT; the only variable is
    // written with writeInt, so no custom scalar adapter is involved on the request side.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here: SimpleOperationResponseParser reads the JSON from source and
    // fills Data through responseFieldMapper, decoding the DATETIME and DECIMAL fields with the
    // adapters passed in.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the ByteString into a new okio Buffer so it can be read as a BufferedSource by the
    // overload above; the ByteString itself is left untouched.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so the Date casts in the mappers hold only if those
    // defaults turn DATETIME values into java.util.Date.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(@NotNull ByteString byteString) throws IOException {
    // Goes to the ByteString overload with ScalarTypeAdapters.DEFAULT, which buffers the bytes and
    // then reaches the source-based parser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Creates a new Data.Mapper on each call, and with it fresh Enseignant,
    // SituationFamilleConjoint, SituationFamilleEnfant, SituationComptable, SituationRetenu and
    // SituationEmolument mappers, so no mapper instance is shared between two parses.
    return new Data.Mapper();
  }

  /**
   * Returns data unchanged; wrapData calls it on every parsed result, so any per-result adjustment
   * placed here would run before callers see the Data.
   */
  public Data normalizeData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each call gives a fresh Builder whose idEnseignant starts at the int default 0.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Public and mutable; if idEnseignant(int) is never called, build() produces a query for id 0,
     * e.g. builder().build() sends $idEnseignant = 0.
     */
    public int idEnseignant;

    public Builder() {
    }

    /**
     * Returns this so calls chain; a later call overwrites the earlier id, e.g.
     * idEnseignant(5).idEnseignant(7) builds a query for 7.
     */
    public FetchTeacherProfileQuery.Builder idEnseignant(int idEnseignant) {
      this.idEnseignant = idEnseignant;
      return this;
    }

    /**
     * Each call creates a new query from the current field value, so one Builder can produce
     * several queries and later changes do not affect queries already built.
     */
    public FetchTeacherProfileQuery build() {
      return new FetchTeacherProfileQuery(idEnseignant);
    }
  }

  /**
   * Holds the single operation variable in two forms: the typed idEnseignant field, which
   * marshaller() writes into the request, and valueMap, the name-to-value view returned by
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    public final int idEnseignant;

    /**
     * LinkedHashMap keeps insertion order; the constructor puts exactly one entry into it, keyed
     * by the variable name.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int idEnseignant) {
      this.idEnseignant = idEnseignant;
      // The key must equal both the $idEnseignant name in QUERY_DOCUMENT and the variableName in
      // Data.FIELDS; the int is autoboxed, so valueMap holds an Integer, e.g. 42 becomes Integer
      // 42.
      this.valueMap.put("idEnseignant", idEnseignant);
    }

    /**
     * Static accessor used by the anonymous marshaller below to read the field of the enclosing
     * Variables instance.
     */
    public static int getidEnseignant(Variables variables) {
      return variables.idEnseignant;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view rather than a copy: callers cannot change it through the
      // view, but it reflects the public valueMap field itself.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      // Each call returns a new marshaller bound to this Variables instance through
      // Variables.this.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written with writeInt, matching the Int! type declared for the variable; the name
          // string must match the variable name declared in QUERY_DOCUMENT.
          writer.writeInt("idEnseignant", Variables.getidEnseignant(Variables.this));
        }
      };
    }
  }

  /**
   * Root of the parsed result, holding only the top-level enseignant object, which is null when
   * the response carries null for it.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Assembles the argument map for the enseignant field before creating its ResponseField;
      // FIELDS is assigned only after the entry is filled, and static initialisation finishes
      // before any other code can read it.
      ResponseField[] fields = new ResponseField[1];
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder variable = new UnmodifiableMapBuilder<>(2);
      // This nested map marks the argument as a reference to an operation variable, named by
      // variableName, rather than a literal; for a query built with id 42 it resolves to the 42
      // stored under that name in the operation variables.
      variable.put("kind", "Variable");
      variable.put("variableName", "idEnseignant");
      arguments.put("idEnseignant", variable.build());
      // The fourth argument true marks enseignant as optional, matching the nullable field and the
      // unchecked assignment in the constructor; response name and field name are the same because
      // QUERY_DOCUMENT uses no alias.
      fields[0] = ResponseField.forObject("enseignant", "enseignant", arguments.build(), true, Collections.emptyList());
      FIELDS = fields;
    }

    /**
     * Null when the server returns null for enseignant, so callers must check before use.
     */
    @Nullable public final Enseignant enseignant;

    /**
     * Filled on the first toString call and reused afterwards; volatile makes a value written by
     * one thread visible to others, and a race only means the text may be built more than once.
     */
    public transient volatile String cachedToString;

    /**
     * Read only after hashCodeComputed is true; holds the value computed by hashCode.
     */
    public transient volatile int cachedHashCode;

    /**
     * Set after cachedHashCode is stored; because both fields are volatile, a thread that reads
     * true here also reads the stored hash.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(@Nullable Enseignant enseignant) {
      this.enseignant = enseignant;
    }

    public @Nullable Enseignant getEnseignant() {
      return this.enseignant;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null enseignant is written as a null object; otherwise the nested marshaller writes
          // all of its fields under this field.
          writer.writeObject(FIELDS[0], enseignant != null ? enseignant.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built once, e.g. Data{enseignant=null} when the field is null, since string
      // concatenation renders null as "null".
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "enseignant=" + enseignant
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof also accepts subclasses, since Data is not declared final.
      if (o instanceof FetchTeacherProfileQuery.Data) {
        FetchTeacherProfileQuery.Data that = (FetchTeacherProfileQuery.Data) o;
        // Null-aware comparison: two Data objects with null enseignant are equal, and a non-null
        // one is compared through Enseignant.equals.
        return ((this.enseignant == null) ? (that.enseignant == null) : this.enseignant.equals(that.enseignant));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked value for a null enseignant: h = 1, then 1 * 1000003 = 1000003, then 1000003 ^ 0
        // = 1000003, so every such Data hashes to 1000003, in step with equals treating them as
        // equal.
        int h = 1;
        h *= 1000003;
        h ^= (enseignant == null) ? 0 : enseignant.hashCode();
        cachedHashCode = h;
        // The flag is set only after the value is stored, so a reader seeing true never reads the
        // default 0.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Enseignant.Mapper per Data.Mapper, created with it and used for the single enseignant
       * object.
       */
      public final Enseignant.Mapper enseignantFieldMapper = new Enseignant.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject finds the enseignant entry by its response name and calls the ObjectReader
        // only for a non-null object, so enseignant stays null when the server returns null.
        final Enseignant enseignant = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<Enseignant>() {
          @Override
          public Enseignant read(ResponseReader reader) {
            return enseignantFieldMapper.map(reader);
          }
        });
        return new Data(enseignant);
      }
    }
  }

  /**
   * Holds the enseignant selection: 33 response fields in FIELDS, mirrored by 33 final fields set
   * in the constructor, with typename holding __typename.
   */
  public static class Enseignant {
    /**
     * The index order here is the contract shared by Mapper.map, marshaller and QUERY_DOCUMENT.
     * The fourth argument decides nullability: the twelve entries with false (__typename, the five
     * DATETIME dates, both fonction, both nomComplet and both nom_Etab) are exactly the ones the
     * constructor passes through Utils.checkNotNull.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("affectation_Ar", "affectation_Ar", null, true, Collections.emptyList()),
        ResponseField.forString("affectation_Fr", "affectation_Fr", null, true, Collections.emptyList()),
        ResponseField.forCustomType("anc_Adm", "anc_Adm", null, false, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("aNC_Grade", "aNC_Grade", null, false, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("anc_Echellon", "anc_Echellon", null, false, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forString("cIN", "cIN", null, true, Collections.emptyList()),
        ResponseField.forString("code_SAF", "code_SAF", null, true, Collections.emptyList()),
        ResponseField.forString("dateNaissance", "dateNaissance", null, true, Collections.emptyList()),
        ResponseField.forCustomType("date_Position", "date_Position", null, false, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("date_REc", "date_REc", null, false, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forString("delegation_Ar", "delegation_Ar", null, true, Collections.emptyList()),
        ResponseField.forString("delegation_Fr", "delegation_Fr", null, true, Collections.emptyList()),
        ResponseField.forString("echellon", "echellon", null, true, Collections.emptyList()),
        ResponseField.forString("fonction_Ar", "fonction_Ar", null, false, Collections.emptyList()),
        ResponseField.forString("fonction_Fr", "fonction_Fr", null, false, Collections.emptyList()),
        ResponseField.forString("grade_Ar", "grade_Ar", null, true, Collections.emptyList()),
        ResponseField.forString("grade_Fr", "grade_Fr", null, true, Collections.emptyList()),
        ResponseField.forString("nomComplet_Ar", "nomComplet_Ar", null, false, Collections.emptyList()),
        ResponseField.forString("nomComplet_Fr", "nomComplet_Fr", null, false, Collections.emptyList()),
        ResponseField.forString("nom_Etab_Ar", "nom_Etab_Ar", null, false, Collections.emptyList()),
        ResponseField.forString("nom_Etab_Fr", "nom_Etab_Fr", null, false, Collections.emptyList()),
        ResponseField.forString("position_Ar", "position_Ar", null, true, Collections.emptyList()),
        ResponseField.forString("position_Fr", "position_Fr", null, true, Collections.emptyList()),
        ResponseField.forString("poste_Budg", "poste_Budg", null, true, Collections.emptyList()),
        ResponseField.forString("pPR", "pPR", null, true, Collections.emptyList()),
        ResponseField.forString("region_Ar", "region_Ar", null, true, Collections.emptyList()),
        ResponseField.forString("region_Fr", "region_Fr", null, true, Collections.emptyList()),
        ResponseField.forString("sexe", "sexe", null, true, Collections.emptyList()),
        ResponseField.forString("situation_Familiale", "situation_Familiale", null, true, Collections.emptyList()),
        ResponseField.forList("sitautionFamilleConjoint", "sitautionFamilleConjoint", null, true, Collections.emptyList()),
        ResponseField.forList("sitautionFamilleEnfants", "sitautionFamilleEnfants", null, true, Collections.emptyList()),
        ResponseField.forObject("situationComptable", "situationComptable", null, true, Collections.emptyList())
    };

    /**
     * The GraphQL __typename of the object; the constructor requires it.
     */
    @NotNull public final String typename;

    @Nullable public final String affectationAr;

    @Nullable public final String affectationFr;

    /**
     * A DATETIME value decoded by the custom type adapter and cast to java.util.Date in
     * Mapper.map; required, so a null value fails in the constructor.
     */
    @NotNull public final Date ancAdm;

    @NotNull public final Date ancGrade;

    @NotNull public final Date ancEchellon;

    @Nullable public final String cin;

    @Nullable public final String codeSaf;

    @Nullable public final String dateNaissance;

    @NotNull public final Date datePosition;

    @NotNull public final Date dateRec;

    @Nullable public final String delegationAr;

    @Nullable public final String delegationFr;

    @Nullable public final String echellon;

    @NotNull public final String fonctionAr;

    @NotNull public final String fonctionFr;

    @Nullable public final String gradeAr;

    @Nullable public final String gradeFr;

    @NotNull public final String nomCompletAr;

    @NotNull public final String nomCompletFr;

    @NotNull public final String nomEtabAr;

    @NotNull public final String nomEtabFr;

    @Nullable public final String positionAr;

    @Nullable public final String positionFr;

    @Nullable public final String posteBudg;

    @Nullable public final String pPR;

    @Nullable public final String regionAr;

    @Nullable public final String regionFr;

    @Nullable public final String sexe;

    @Nullable public final String situationFamiliale;

    /**
     * Elements in the order the response lists them; null when the response has null, which
     * differs from an empty list: null hashes to 0, an empty list to 1, and equals treats the two
     * as different.
     */
    @Nullable public final List<SituationFamilleConjoint> sitautionFamilleConjoint;

    @Nullable public final List<SituationFamilleEnfant> sitautionFamilleEnfants;

    /**
     * Single nested object, null when the response has null; it carries its own two key/value
     * lists.
     */
    @Nullable public final SituationComptable situationComptable;

    /**
     * Same caching scheme as in Data: the text and the hash are computed on first use and stored
     * per instance.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Takes every field in FIELDS order; nullable values are stored as given, and the twelve
     * required ones go through Utils.checkNotNull, which throws a NullPointerException carrying
     * the given message, e.g. "anc_Adm == null".
     */
    public Enseignant(@NotNull String typename, @Nullable String affectationAr,
        @Nullable String affectationFr, @NotNull Date ancAdm, @NotNull Date ancGrade,
        @NotNull Date ancEchellon, @Nullable String cin, @Nullable String codeSaf,
        @Nullable String dateNaissance, @NotNull Date datePosition, @NotNull Date dateRec,
        @Nullable String delegationAr, @Nullable String delegationFr, @Nullable String echellon,
        @NotNull String fonctionAr, @NotNull String fonctionFr, @Nullable String gradeAr,
        @Nullable String gradeFr, @NotNull String nomCompletAr, @NotNull String nomCompletFr,
        @NotNull String nomEtabAr, @NotNull String nomEtabFr, @Nullable String positionAr,
        @Nullable String positionFr, @Nullable String posteBudg, @Nullable String pPR,
        @Nullable String regionAr, @Nullable String regionFr, @Nullable String sexe,
        @Nullable String situationFamiliale,
        @Nullable List<SituationFamilleConjoint> sitautionFamilleConjoint,
        @Nullable List<SituationFamilleEnfant> sitautionFamilleEnfants,
        @Nullable SituationComptable situationComptable) {
      // Stored references are not copied: the Date objects and lists given here are the ones kept.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.affectationAr = affectationAr;
      this.affectationFr = affectationFr;
      this.ancAdm = Utils.checkNotNull(ancAdm, "anc_Adm == null");
      // The message names the GraphQL field, not the Java field, so a failure points at the
      // response key, e.g. aNC_Grade for ancGrade.
      this.ancGrade = Utils.checkNotNull(ancGrade, "aNC_Grade == null");
      this.ancEchellon = Utils.checkNotNull(ancEchellon, "anc_Echellon == null");
      this.cin = cin;
      this.codeSaf = codeSaf;
      this.dateNaissance = dateNaissance;
      this.datePosition = Utils.checkNotNull(datePosition, "date_Position == null");
      this.dateRec = Utils.checkNotNull(dateRec, "date_REc == null");
      this.delegationAr = delegationAr;
      this.delegationFr = delegationFr;
      this.echellon = echellon;
      this.fonctionAr = Utils.checkNotNull(fonctionAr, "fonction_Ar == null");
      this.fonctionFr = Utils.checkNotNull(fonctionFr, "fonction_Fr == null");
      this.gradeAr = gradeAr;
      this.gradeFr = gradeFr;
      this.nomCompletAr = Utils.checkNotNull(nomCompletAr, "nomComplet_Ar == null");
      this.nomCompletFr = Utils.checkNotNull(nomCompletFr, "nomComplet_Fr == null");
      this.nomEtabAr = Utils.checkNotNull(nomEtabAr, "nom_Etab_Ar == null");
      this.nomEtabFr = Utils.checkNotNull(nomEtabFr, "nom_Etab_Fr == null");
      this.positionAr = positionAr;
      this.positionFr = positionFr;
      this.posteBudg = posteBudg;
      this.pPR = pPR;
      this.regionAr = regionAr;
      this.regionFr = regionFr;
      this.sexe = sexe;
      this.situationFamiliale = situationFamiliale;
      this.sitautionFamilleConjoint = sitautionFamilleConjoint;
      this.sitautionFamilleEnfants = sitautionFamilleEnfants;
      this.situationComptable = situationComptable;
    }

    public @Nullable String getAffectationAr() {
      return this.affectationAr;
    }

    public @Nullable String getAffectationFr() {
      return this.affectationFr;
    }

    /**
     * Returns the Date instance stored by the constructor, not a copy.
     */
    public @NotNull Date getAncAdm() {
      return this.ancAdm;
    }

    public @NotNull Date getAncGrade() {
      return this.ancGrade;
    }

    public @NotNull Date getAncEchellon() {
      return this.ancEchellon;
    }

    public @Nullable String getCin() {
      return this.cin;
    }

    public @Nullable String getCodeSaf() {
      return this.codeSaf;
    }

    public @Nullable String getDateNaissance() {
      return this.dateNaissance;
    }

    public @NotNull Date getDateRec() {
      return this.dateRec;
    }

    public @Nullable String getDelegationAr() {
      return this.delegationAr;
    }

    public @Nullable String getDelegationFr() {
      return this.delegationFr;
    }

    public @Nullable String getEchellon() {
      return this.echellon;
    }

    public @NotNull String getFonctionAr() {
      return this.fonctionAr;
    }

    public @NotNull String getFonctionFr() {
      return this.fonctionFr;
    }

    public @Nullable String getGradeAr() {
      return this.gradeAr;
    }

    public @Nullable String getGradeFr() {
      return this.gradeFr;
    }

    public @NotNull String getNomCompletAr() {
      return this.nomCompletAr;
    }

    public @NotNull String getNomCompletFr() {
      return this.nomCompletFr;
    }

    public @Nullable String getPositionAr() {
      return this.positionAr;
    }

    public @Nullable String getPositionFr() {
      return this.positionFr;
    }

    public @Nullable String getPosteBudg() {
      return this.posteBudg;
    }

    public @Nullable String getPPR() {
      return this.pPR;
    }

    public @Nullable String getRegionAr() {
      return this.regionAr;
    }

    public @Nullable String getRegionFr() {
      return this.regionFr;
    }

    public @Nullable String getSexe() {
      return this.sexe;
    }

    public @Nullable String getSituationFamiliale() {
      return this.situationFamiliale;
    }

    /**
     * Returns the list held by this instance, which may be null; callers iterating it must check
     * first.
     */
    public @Nullable List<SituationFamilleConjoint> getSitautionFamilleConjoint() {
      return this.sitautionFamilleConjoint;
    }

    public @Nullable List<SituationFamilleEnfant> getSitautionFamilleEnfants() {
      return this.sitautionFamilleEnfants;
    }

    public @Nullable SituationComptable getSituationComptable() {
      return this.situationComptable;
    }

    /**
     * Returns a new marshaller on each call; it reads this instance's fields when marshal runs and
     * writes them in the response shape described by FIELDS.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes follow FIELDS order, and each call takes the FIELDS entry at the same index the
          // Mapper reads. The entries cast to ResponseField.CustomTypeField are exactly the ones built with ResponseField.forCustomType. If an
          // index shifts and such a cast lands on an entry of another kind, it fails at run time.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], affectationAr);
          writer.writeString(FIELDS[2], affectationFr);
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[3], ancAdm);
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[4], ancGrade);
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[5], ancEchellon);
          writer.writeString(FIELDS[6], cin);
          writer.writeString(FIELDS[7], codeSaf);
          writer.writeString(FIELDS[8], dateNaissance);
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[9], datePosition);
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[10], dateRec);
          writer.writeString(FIELDS[11], delegationAr);
          writer.writeString(FIELDS[12], delegationFr);
          writer.writeString(FIELDS[13], echellon);
          writer.writeString(FIELDS[14], fonctionAr);
          writer.writeString(FIELDS[15], fonctionFr);
          writer.writeString(FIELDS[16], gradeAr);
          writer.writeString(FIELDS[17], gradeFr);
          writer.writeString(FIELDS[18], nomCompletAr);
          writer.writeString(FIELDS[19], nomCompletFr);
          writer.writeString(FIELDS[20], nomEtabAr);
          writer.writeString(FIELDS[21], nomEtabFr);
          writer.writeString(FIELDS[22], positionAr);
          writer.writeString(FIELDS[23], positionFr);
          writer.writeString(FIELDS[24], posteBudg);
          writer.writeString(FIELDS[25], pPR);
          writer.writeString(FIELDS[26], regionAr);
          writer.writeString(FIELDS[27], regionFr);
          writer.writeString(FIELDS[28], sexe);
          writer.writeString(FIELDS[29], situationFamiliale);
          // writeList hands the stored list to the ListWriter; each element is written as a nested
          // object through its own marshaller, in list order.
          writer.writeList(FIELDS[30], sitautionFamilleConjoint, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is dereferenced to get its marshaller, so the loop expects non-null
              // elements; the cast gives the raw list the element type this field holds.
              for (SituationFamilleConjoint item : (List<SituationFamilleConjoint>)items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Same pattern for the second list, using SituationFamilleEnfant marshallers.
          writer.writeList(FIELDS[31], sitautionFamilleEnfants, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SituationFamilleEnfant item : (List<SituationFamilleEnfant>)items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // A null situationComptable is written as a null object instead of calling its
          // marshaller.
          writer.writeObject(FIELDS[32], situationComptable != null ? situationComptable.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Enseignant) {
        Enseignant that = (Enseignant) o;
        // Compares all 33 fields: required ones directly, since the constructor guarantees they
        // are non-null, nullable ones through the null-aware ternary. Dates compare by millisecond
        // value and lists element by element in order, so the same records in a different order
        // make two Enseignant objects unequal.
        return this.typename.equals(that.typename)
         && ((this.affectationAr == null) ? (that.affectationAr == null) : this.affectationAr.equals(that.affectationAr))
         && ((this.affectationFr == null) ? (that.affectationFr == null) : this.affectationFr.equals(that.affectationFr))
         && this.ancAdm.equals(that.ancAdm)
         && this.ancGrade.equals(that.ancGrade)
         && this.ancEchellon.equals(that.ancEchellon)
         && ((this.cin == null) ? (that.cin == null) : this.cin.equals(that.cin))
         && ((this.codeSaf == null) ? (that.codeSaf == null) : this.codeSaf.equals(that.codeSaf))
         && ((this.dateNaissance == null) ? (that.dateNaissance == null) : this.dateNaissance.equals(that.dateNaissance))
         && this.datePosition.equals(that.datePosition)
         && this.dateRec.equals(that.dateRec)
         && ((this.delegationAr == null) ? (that.delegationAr == null) : this.delegationAr.equals(that.delegationAr))
         && ((this.delegationFr == null) ? (that.delegationFr == null) : this.delegationFr.equals(that.delegationFr))
         && ((this.echellon == null) ? (that.echellon == null) : this.echellon.equals(that.echellon))
         && this.fonctionAr.equals(that.fonctionAr)
         && this.fonctionFr.equals(that.fonctionFr)
         && ((this.gradeAr == null) ? (that.gradeAr == null) : this.gradeAr.equals(that.gradeAr))
         && ((this.gradeFr == null) ? (that.gradeFr == null) : this.gradeFr.equals(that.gradeFr))
         && this.nomCompletAr.equals(that.nomCompletAr)
         && this.nomCompletFr.equals(that.nomCompletFr)
         && this.nomEtabAr.equals(that.nomEtabAr)
         && this.nomEtabFr.equals(that.nomEtabFr)
         && ((this.positionAr == null) ? (that.positionAr == null) : this.positionAr.equals(that.positionAr))
         && ((this.positionFr == null) ? (that.positionFr == null) : this.positionFr.equals(that.positionFr))
         && ((this.posteBudg == null) ? (that.posteBudg == null) : this.posteBudg.equals(that.posteBudg))
         && ((this.pPR == null) ? (that.pPR == null) : this.pPR.equals(that.pPR))
         && ((this.regionAr == null) ? (that.regionAr == null) : this.regionAr.equals(that.regionAr))
         && ((this.regionFr == null) ? (that.regionFr == null) : this.regionFr.equals(that.regionFr))
         && ((this.sexe == null) ? (that.sexe == null) : this.sexe.equals(that.sexe))
         && ((this.situationFamiliale == null) ? (that.situationFamiliale == null) : this.situationFamiliale.equals(that.situationFamiliale))
         && ((this.sitautionFamilleConjoint == null) ? (that.sitautionFamilleConjoint == null) : this.sitautionFamilleConjoint.equals(that.sitautionFamilleConjoint))
         && ((this.sitautionFamilleEnfants == null) ? (that.sitautionFamilleEnfants == null) : this.sitautionFamilleEnfants.equals(that.sitautionFamilleEnfants))
         && ((this.situationComptable == null) ? (that.situationComptable == null) : this.situationComptable.equals(that.situationComptable));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Mixes each field in FIELDS order by multiplying by 1000003 and XORing in the field's
        // hash, or 0 for a null field; the multiply wraps silently in int arithmetic, e.g. an h of
        // 1000003 multiplied again gives 1000006000009, which wraps to -721379959.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (affectationAr == null) ? 0 : affectationAr.hashCode();
        h *= 1000003;
        h ^= (affectationFr == null) ? 0 : affectationFr.hashCode();
        h *= 1000003;
        h ^= ancAdm.hashCode();
        h *= 1000003;
        h ^= ancGrade.hashCode();
        h *= 1000003;
        h ^= ancEchellon.hashCode();
        h *= 1000003;
        h ^= (cin == null) ? 0 : cin.hashCode();
        h *= 1000003;
        h ^= (codeSaf == null) ? 0 : codeSaf.hashCode();
        h *= 1000003;
        h ^= (dateNaissance == null) ? 0 : dateNaissance.hashCode();
        h *= 1000003;
        h ^= datePosition.hashCode();
        h *= 1000003;
        h ^= dateRec.hashCode();
        h *= 1000003;
        h ^= (delegationAr == null) ? 0 : delegationAr.hashCode();
        h *= 1000003;
        h ^= (delegationFr == null) ? 0 : delegationFr.hashCode();
        h *= 1000003;
        h ^= (echellon == null) ? 0 : echellon.hashCode();
        h *= 1000003;
        h ^= fonctionAr.hashCode();
        h *= 1000003;
        h ^= fonctionFr.hashCode();
        h *= 1000003;
        h ^= (gradeAr == null) ? 0 : gradeAr.hashCode();
        h *= 1000003;
        h ^= (gradeFr == null) ? 0 : gradeFr.hashCode();
        h *= 1000003;
        h ^= nomCompletAr.hashCode();
        h *= 1000003;
        h ^= nomCompletFr.hashCode();
        h *= 1000003;
        h ^= nomEtabAr.hashCode();
        h *= 1000003;
        h ^= nomEtabFr.hashCode();
        h *= 1000003;
        h ^= (positionAr == null) ? 0 : positionAr.hashCode();
        h *= 1000003;
        h ^= (positionFr == null) ? 0 : positionFr.hashCode();
        h *= 1000003;
        h ^= (posteBudg == null) ? 0 : posteBudg.hashCode();
        h *= 1000003;
        h ^= (pPR == null) ? 0 : pPR.hashCode();
        h *= 1000003;
        h ^= (regionAr == null) ? 0 : regionAr.hashCode();
        h *= 1000003;
        h ^= (regionFr == null) ? 0 : regionFr.hashCode();
        h *= 1000003;
        h ^= (sexe == null) ? 0 : sexe.hashCode();
        h *= 1000003;
        h ^= (situationFamiliale == null) ? 0 : situationFamiliale.hashCode();
        h *= 1000003;
        h ^= (sitautionFamilleConjoint == null) ? 0 : sitautionFamilleConjoint.hashCode();
        h *= 1000003;
        h ^= (sitautionFamilleEnfants == null) ? 0 : sitautionFamilleEnfants.hashCode();
        h *= 1000003;
        h ^= (situationComptable == null) ? 0 : situationComptable.hashCode();
        // The value is stored before the flag, as in Data.hashCode; both methods use the same 33
        // fields, so equal objects get equal hashes.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Labels use the GraphQL field names, e.g. aNC_Grade and cIN, not the Java names; Dates
        // print through Date.toString and nested objects and lists through their own toString, so
        // building this text also fills the nested objects' caches.
        cachedToString = "Enseignant{"
          + "__typename=" + typename + ", "
          + "affectation_Ar=" + affectationAr + ", "
          + "affectation_Fr=" + affectationFr + ", "
          + "anc_Adm=" + ancAdm + ", "
          + "aNC_Grade=" + ancGrade + ", "
          + "anc_Echellon=" + ancEchellon + ", "
          + "cIN=" + cin + ", "
          + "code_SAF=" + codeSaf + ", "
          + "dateNaissance=" + dateNaissance + ", "
          + "date_Position=" + datePosition + ", "
          + "date_REc=" + dateRec + ", "
          + "delegation_Ar=" + delegationAr + ", "
          + "delegation_Fr=" + delegationFr + ", "
          + "echellon=" + echellon + ", "
          + "fonction_Ar=" + fonctionAr + ", "
          + "fonction_Fr=" + fonctionFr + ", "
          + "grade_Ar=" + gradeAr + ", "
          + "grade_Fr=" + gradeFr + ", "
          + "nomComplet_Ar=" + nomCompletAr + ", "
          + "nomComplet_Fr=" + nomCompletFr + ", "
          + "nom_Etab_Ar=" + nomEtabAr + ", "
          + "nom_Etab_Fr=" + nomEtabFr + ", "
          + "position_Ar=" + positionAr + ", "
          + "position_Fr=" + positionFr + ", "
          + "poste_Budg=" + posteBudg + ", "
          + "pPR=" + pPR + ", "
          + "region_Ar=" + regionAr + ", "
          + "region_Fr=" + regionFr + ", "
          + "sexe=" + sexe + ", "
          + "situation_Familiale=" + situationFamiliale + ", "
          + "sitautionFamilleConjoint=" + sitautionFamilleConjoint + ", "
          + "sitautionFamilleEnfants=" + sitautionFamilleEnfants + ", "
          + "situationComptable=" + situationComptable
          + "}";
      }
      return cachedToString;
    }

    /**
     * Maps one enseignant JSON object into an Enseignant by reading each FIELDS entry in index
     * order and then calling the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Enseignant> {
      /**
       * The three nested mappers are created once per Enseignant.Mapper and reused for every
       * element of both lists and for situationComptable.
       */
      public final SituationFamilleConjoint.Mapper sitautionFamilleConjointFieldMapper = new SituationFamilleConjoint.Mapper();

      public final SituationFamilleEnfant.Mapper sitautionFamilleEnfantFieldMapper = new SituationFamilleEnfant.Mapper();

      public final SituationComptable.Mapper situationComptableFieldMapper = new SituationComptable.Mapper();

      @Override
      public Enseignant map(ResponseReader reader) {
        // Each read takes the FIELDS entry at a given index, so the entry must be the one the
        // local variable is named for; swapping two string entries in FIELDS would swap their
        // values with no error.
        final String typename = reader.readString(FIELDS[0]);
        final String affectationAr = reader.readString(FIELDS[1]);
        final String affectationFr = reader.readString(FIELDS[2]);
        // readCustomType returns an Object from the adapter registered for CustomType.DATETIME;
        // the cast assumes it is a java.util.Date, and any other type fails here with a
        // ClassCastException.
        final Date ancAdm = (Date) reader.readCustomType((ResponseField.CustomTypeField)FIELDS[3]);
        final Date ancGrade = (Date) reader.readCustomType((ResponseField.CustomTypeField)FIELDS[4]);
        final Date ancEchellon = (Date) reader.readCustomType((ResponseField.CustomTypeField)FIELDS[5]);
        final String cin = reader.readString(FIELDS[6]);
        final String codeSaf = reader.readString(FIELDS[7]);
        // Unlike the DATETIME fields around it, dateNaissance is declared here with ResponseField.forString and kept
        // as a String. In SituationFamilleEnfant the field of the same name is a DATETIME read as
        // a Date.
        final String dateNaissance = reader.readString(FIELDS[8]);
        final Date datePosition = (Date) reader.readCustomType((ResponseField.CustomTypeField)FIELDS[9]);
        final Date dateRec = (Date) reader.readCustomType((ResponseField.CustomTypeField)FIELDS[10]);
        final String delegationAr = reader.readString(FIELDS[11]);
        final String delegationFr = reader.readString(FIELDS[12]);
        final String echellon = reader.readString(FIELDS[13]);
        final String fonctionAr = reader.readString(FIELDS[14]);
        final String fonctionFr = reader.readString(FIELDS[15]);
        final String gradeAr = reader.readString(FIELDS[16]);
        final String gradeFr = reader.readString(FIELDS[17]);
        final String nomCompletAr = reader.readString(FIELDS[18]);
        final String nomCompletFr = reader.readString(FIELDS[19]);
        final String nomEtabAr = reader.readString(FIELDS[20]);
        final String nomEtabFr = reader.readString(FIELDS[21]);
        final String positionAr = reader.readString(FIELDS[22]);
        final String positionFr = reader.readString(FIELDS[23]);
        final String posteBudg = reader.readString(FIELDS[24]);
        final String pPR = reader.readString(FIELDS[25]);
        final String regionAr = reader.readString(FIELDS[26]);
        final String regionFr = reader.readString(FIELDS[27]);
        final String sexe = reader.readString(FIELDS[28]);
        final String situationFamiliale = reader.readString(FIELDS[29]);
        // sitautionFamilleConjoint is declared with ResponseField.forList and read with reader.readList as a list. Each
        // element is read as an object through the inner callback. situationComptable below is
        // declared with ResponseField.forObject and read with reader.readObject as a single object; keep each declaration
        // paired with its matching reader call.
        final List<SituationFamilleConjoint> sitautionFamilleConjoint = reader.readList(FIELDS[30], new ResponseReader.ListReader<SituationFamilleConjoint>() {
          // Called once per list element, e.g. a response with two conjoint objects calls it twice
          // and yields a two-element list in response order.
          @Override
          public SituationFamilleConjoint read(ResponseReader.ListItemReader reader) {
            // Each list item is an object, so the item reader switches to an object reader and
            // hands it to the shared conjoint mapper.
            return reader.readObject(new ResponseReader.ObjectReader<SituationFamilleConjoint>() {
              @Override
              public SituationFamilleConjoint read(ResponseReader reader) {
                return sitautionFamilleConjointFieldMapper.map(reader);
              }
            });
          }
        });
        // Same two-level callback for the enfants list, producing SituationFamilleEnfant elements
        // through the shared enfant mapper.
        final List<SituationFamilleEnfant> sitautionFamilleEnfants = reader.readList(FIELDS[31], new ResponseReader.ListReader<SituationFamilleEnfant>() {
          @Override
          public SituationFamilleEnfant read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<SituationFamilleEnfant>() {
              @Override
              public SituationFamilleEnfant read(ResponseReader reader) {
                return sitautionFamilleEnfantFieldMapper.map(reader);
              }
            });
          }
        });
        // The ObjectReader runs only when the value is a non-null object; otherwise
        // situationComptable stays null.
        final SituationComptable situationComptable = reader.readObject(FIELDS[32], new ResponseReader.ObjectReader<SituationComptable>() {
          @Override
          public SituationComptable read(ResponseReader reader) {
            return situationComptableFieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's parameter order, which is also FIELDS order; a
        // required value read as null makes the constructor throw here, after all reads are done,
        // so the whole Enseignant fails to map.
        return new Enseignant(typename, affectationAr, affectationFr, ancAdm, ancGrade, ancEchellon, cin, codeSaf, dateNaissance, datePosition, dateRec, delegationAr, delegationFr, echellon, fonctionAr, fonctionFr, gradeAr, gradeFr, nomCompletAr, nomCompletFr, nomEtabAr, nomEtabFr, positionAr, positionFr, posteBudg, pPR, regionAr, regionFr, sexe, situationFamiliale, sitautionFamilleConjoint, sitautionFamilleEnfants, situationComptable);
      }
    }
  }

  /**
   * One element of the sitautionFamilleConjoint list: a required __typename plus three nullable
   * values.
   */
  public static class SituationFamilleConjoint {
    /**
     * Unlike the DATETIME dates of Enseignant, dateSituation is marked optional (true), so its
     * Date may be null and the constructor does not check it.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("dateSituation", "dateSituation", null, true, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forString("nomConjoint", "nomConjoint", null, true, Collections.emptyList()),
        ResponseField.forString("sitaution", "sitaution", null, true, Collections.emptyList())
    };

    @NotNull public final String typename;

    @Nullable public final Date dateSituation;

    @Nullable public final String nomConjoint;

    @Nullable public final String sitaution;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public SituationFamilleConjoint(@NotNull String typename, @Nullable Date dateSituation,
        @Nullable String nomConjoint, @Nullable String sitaution) {
      // Only __typename is required here, matching the single false flag in FIELDS.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.dateSituation = dateSituation;
      this.nomConjoint = nomConjoint;
      this.sitaution = sitaution;
    }

    public @Nullable Date getDateSituation() {
      return this.dateSituation;
    }

    public @Nullable String getNomConjoint() {
      return this.nomConjoint;
    }

    public @Nullable String getSitaution() {
      return this.sitaution;
    }

    /**
     * New marshaller per call, writing the four fields in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The Date, possibly null, is encoded through the DATETIME adapter; the cast is valid
          // because index 1 is the forCustomType entry.
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[1], dateSituation);
          writer.writeString(FIELDS[2], nomConjoint);
          writer.writeString(FIELDS[3], sitaution);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SituationFamilleConjoint) {
        SituationFamilleConjoint that = (SituationFamilleConjoint) o;
        // Null-aware comparison of the three nullable fields after the required typename;
        // dateSituation compares by millisecond value through Date.equals.
        return this.typename.equals(that.typename)
         && ((this.dateSituation == null) ? (that.dateSituation == null) : this.dateSituation.equals(that.dateSituation))
         && ((this.nomConjoint == null) ? (that.nomConjoint == null) : this.nomConjoint.equals(that.nomConjoint))
         && ((this.sitaution == null) ? (that.sitaution == null) : this.sitaution.equals(that.sitaution));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With all three nullable fields null, the result is (1000003 ^ typename hash) multiplied
        // by 1000003 three more times, wrapping in int.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (dateSituation == null) ? 0 : dateSituation.hashCode();
        h *= 1000003;
        h ^= (nomConjoint == null) ? 0 : nomConjoint.hashCode();
        h *= 1000003;
        h ^= (sitaution == null) ? 0 : sitaution.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SitautionFamilleConjoint{"
          + "__typename=" + typename + ", "
          + "dateSituation=" + dateSituation + ", "
          + "nomConjoint=" + nomConjoint + ", "
          + "sitaution=" + sitaution
          + "}";
      }
      return cachedToString;
    }

    /**
     * Holds no sub-mappers because every field of this object is a scalar.
     */
    public static final class Mapper implements ResponseFieldMapper<SituationFamilleConjoint> {
      @Override
      public SituationFamilleConjoint map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Cast to Date as in Enseignant.Mapper; a null dateSituation stays null through the cast.
        final Date dateSituation = (Date) reader.readCustomType((ResponseField.CustomTypeField)FIELDS[1]);
        final String nomConjoint = reader.readString(FIELDS[2]);
        final String sitaution = reader.readString(FIELDS[3]);
        return new SituationFamilleConjoint(typename, dateSituation, nomConjoint, sitaution);
      }
    }
  }

  /**
   * One element of the sitautionFamilleEnfants list: five nullable values after the required
   * __typename.
   */
  public static class SituationFamilleEnfant {
    /**
     * The reader and writer use the response name lienjuridrique at index 2, while the Java field
     * and constructor parameter are named lienJuridique; the FIELDS string and QUERY_DOCUMENT must
     * change together for the value to keep arriving.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("dateNaissance", "dateNaissance", null, true, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forString("lienjuridrique", "lienjuridrique", null, true, Collections.emptyList()),
        ResponseField.forString("nomConjoint", "nomConjoint", null, true, Collections.emptyList()),
        ResponseField.forString("nomEnfant", "nomEnfant", null, true, Collections.emptyList()),
        ResponseField.forString("sitaution", "sitaution", null, true, Collections.emptyList())
    };

    @NotNull public final String typename;

    @Nullable public final Date dateNaissance;

    @Nullable public final String lienJuridique;

    @Nullable public final String nomConjoint;

    @Nullable public final String nomEnfant;

    @Nullable public final String sitaution;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public SituationFamilleEnfant(@NotNull String typename, @Nullable Date dateNaissance,
        @Nullable String lienJuridique, @Nullable String nomConjoint, @Nullable String nomEnfant,
        @Nullable String sitaution) {
      // Only __typename is checked; every other argument may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.dateNaissance = dateNaissance;
      this.lienJuridique = lienJuridique;
      this.nomConjoint = nomConjoint;
      this.nomEnfant = nomEnfant;
      this.sitaution = sitaution;
    }

    public @Nullable Date getDateNaissance() {
      return this.dateNaissance;
    }

    public @Nullable String getLienJuridrique() {
      return this.lienJuridique;
    }

    public @Nullable String getNomConjoint() {
      return this.nomConjoint;
    }

    public @Nullable String getNomEnfant() {
      return this.nomEnfant;
    }

    public @Nullable String getSitaution() {
      return this.sitaution;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null dateNaissance goes to writeCustom as is, since its FIELDS entry is optional.
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[1], dateNaissance);
          writer.writeString(FIELDS[2], lienJuridique);
          writer.writeString(FIELDS[3], nomConjoint);
          writer.writeString(FIELDS[4], nomEnfant);
          writer.writeString(FIELDS[5], sitaution);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SituationFamilleEnfant) {
        SituationFamilleEnfant that = (SituationFamilleEnfant) o;
        // Compares all six fields, so two children with the same nomEnfant but different
        // dateNaissance are different elements, and lists holding them compare unequal.
        return this.typename.equals(that.typename)
         && ((this.dateNaissance == null) ? (that.dateNaissance == null) : this.dateNaissance.equals(that.dateNaissance))
         && ((this.lienJuridique == null) ? (that.lienJuridique == null) : this.lienJuridique.equals(that.lienJuridique))
         && ((this.nomConjoint == null) ? (that.nomConjoint == null) : this.nomConjoint.equals(that.nomConjoint))
         && ((this.nomEnfant == null) ? (that.nomEnfant == null) : this.nomEnfant.equals(that.nomEnfant))
         && ((this.sitaution == null) ? (that.sitaution == null) : this.sitaution.equals(that.sitaution));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (dateNaissance == null) ? 0 : dateNaissance.hashCode();
        h *= 1000003;
        h ^= (lienJuridique == null) ? 0 : lienJuridique.hashCode();
        h *= 1000003;
        h ^= (nomConjoint == null) ? 0 : nomConjoint.hashCode();
        h *= 1000003;
        h ^= (nomEnfant == null) ? 0 : nomEnfant.hashCode();
        h *= 1000003;
        h ^= (sitaution == null) ? 0 : sitaution.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SitautionFamilleEnfant{"
          + "__typename=" + typename + ", "
          + "dateNaissance=" + dateNaissance + ", "
          + "lienjuridrique=" + lienJuridique + ", "
          + "nomConjoint=" + nomConjoint + ", "
          + "nomEnfant=" + nomEnfant + ", "
          + "sitaution=" + sitaution
          + "}";
      }
      return cachedToString;
    }

    /**
     * Called by Enseignant.Mapper once per list element through the shared
     * sitautionFamilleEnfantFieldMapper; it keeps no state between calls.
     */
    public static final class Mapper implements ResponseFieldMapper<SituationFamilleEnfant> {
      @Override
      public SituationFamilleEnfant map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Date dateNaissance = (Date) reader.readCustomType((ResponseField.CustomTypeField)FIELDS[1]);
        final String lienJuridique = reader.readString(FIELDS[2]);
        final String nomConjoint = reader.readString(FIELDS[3]);
        final String nomEnfant = reader.readString(FIELDS[4]);
        final String sitaution = reader.readString(FIELDS[5]);
        // Argument order equals FIELDS order; only a null __typename makes the constructor throw.
        return new SituationFamilleEnfant(typename, dateNaissance, lienJuridique, nomConjoint, nomEnfant, sitaution);
      }
    }
  }

  /**
   * Object read from situationComptable: 16 string values, one DECIMAL value net and two key/value
   * lists, read by its Mapper in FIELDS order.
   */
  public static class SituationComptable {
    /**
     * net at index 11 is the only custom-typed entry and, besides __typename, the only required
     * one; dateEntree, dateNaissance, indice and nombreEnfants are plain strings, so no date or
     * number conversion happens for them.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("affectation", "affectation", null, true, Collections.emptyList()),
        ResponseField.forString("cIN", "cIN", null, true, Collections.emptyList()),
        ResponseField.forString("codeSAF", "codeSAF", null, true, Collections.emptyList()),
        ResponseField.forString("dateEntree", "dateEntree", null, true, Collections.emptyList()),
        ResponseField.forString("dateNaissance", "dateNaissance", null, true, Collections.emptyList()),
        ResponseField.forString("echellon", "echellon", null, true, Collections.emptyList()),
        ResponseField.forString("fonction", "fonction", null, true, Collections.emptyList()),
        ResponseField.forString("grade", "grade", null, true, Collections.emptyList()),
        ResponseField.forString("indice", "indice", null, true, Collections.emptyList()),
        ResponseField.forString("localite", "localite", null, true, Collections.emptyList()),
        ResponseField.forCustomType("net", "net", null, false, CustomType.DECIMAL, Collections.emptyList()),
        ResponseField.forString("nom", "nom", null, true, Collections.emptyList()),
        ResponseField.forString("nombreEnfants", "nombreEnfants", null, true, Collections.emptyList()),
        ResponseField.forString("rIB", "rIB", null, true, Collections.emptyList()),
        ResponseField.forString("sexe", "sexe", null, true, Collections.emptyList()),
        ResponseField.forString("situationfamiliale", "situationfamiliale", null, true, Collections.emptyList()),
        ResponseField.forList("situationRetenus", "situationRetenus", null, true, Collections.emptyList()),
        ResponseField.forList("situationEmolument", "situationEmolument", null, true, Collections.emptyList())
    };

    @NotNull public final String typename;

    @Nullable public final String affectation;

    @Nullable public final String cin;

    @Nullable public final String codeSaf;

    @Nullable public final String dateEntree;

    @Nullable public final String dateNaissance;

    @Nullable public final String echellon;

    @Nullable public final String fonction;

    @Nullable public final String grade;

    @Nullable public final String indice;

    @Nullable public final String localite;

    /**
     * Kept as Object because the DECIMAL adapter's result is not cast; its type is whatever the
     * adapter in use returns, and equals and hashCode below rely on that type's own equals and
     * hashCode.
     */
    @NotNull public final Object net;

    @Nullable public final String nom;

    @Nullable public final String nombreEnfants;

    @Nullable public final String rib;

    @Nullable public final String sexe;

    @Nullable public final String situationFamiliale;

    @Nullable public final List<SituationRetenu> situationRetenus;

    @Nullable public final List<SituationEmolument> situationEmolument;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Parameters follow FIELDS order; typename and net are the only checked arguments.
     */
    public SituationComptable(@NotNull String typename, @Nullable String affectation,
        @Nullable String cin, @Nullable String codeSaf, @Nullable String dateEntree,
        @Nullable String dateNaissance, @Nullable String echellon, @Nullable String fonction,
        @Nullable String grade, @Nullable String indice, @Nullable String localite,
        @NotNull Object net, @Nullable String nom, @Nullable String nombreEnfants,
        @Nullable String rib, @Nullable String sexe, @Nullable String situationFamiliale,
        @Nullable List<SituationRetenu> situationRetenus,
        @Nullable List<SituationEmolument> situationEmolument) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.affectation = affectation;
      this.cin = cin;
      this.codeSaf = codeSaf;
      this.dateEntree = dateEntree;
      this.dateNaissance = dateNaissance;
      this.echellon = echellon;
      this.fonction = fonction;
      this.grade = grade;
      this.indice = indice;
      this.localite = localite;
      this.net = Utils.checkNotNull(net, "net == null");
      this.nom = nom;
      this.nombreEnfants = nombreEnfants;
      this.rib = rib;
      this.sexe = sexe;
      this.situationFamiliale = situationFamiliale;
      this.situationRetenus = situationRetenus;
      this.situationEmolument = situationEmolument;
    }

    public @Nullable String getAffectation() {
      return this.affectation;
    }

    public @Nullable String getCin() {
      return this.cin;
    }

    public @Nullable String getCodeSaf() {
      return this.codeSaf;
    }

    public @Nullable String getDateEntree() {
      return this.dateEntree;
    }

    public @Nullable String getDateNaissance() {
      return this.dateNaissance;
    }

    public @Nullable String getEchellon() {
      return this.echellon;
    }

    public @Nullable String getFonction() {
      return this.fonction;
    }

    public @Nullable String getGrade() {
      return this.grade;
    }

    public @Nullable String getIndice() {
      return this.indice;
    }

    public @Nullable String getLocalite() {
      return this.localite;
    }

    public @NotNull Object getNet() {
      return this.net;
    }

    public @Nullable String getNom() {
      return this.nom;
    }

    public @Nullable String getNombreEnfants() {
      return this.nombreEnfants;
    }

    public @Nullable String getRib() {
      return this.rib;
    }

    public @Nullable String getSexe() {
      return this.sexe;
    }

    public @Nullable String getSituationFamiliale() {
      return this.situationFamiliale;
    }

    public @Nullable List<SituationRetenu> getSituationRetenus() {
      return this.situationRetenus;
    }

    public @Nullable List<SituationEmolument> getSituationEmolument() {
      return this.situationEmolument;
    }

    /**
     * New marshaller per call, writing nineteen fields in FIELDS order, with net through
     * writeCustom and the two lists through nested marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], affectation);
          writer.writeString(FIELDS[2], cin);
          writer.writeString(FIELDS[3], codeSaf);
          writer.writeString(FIELDS[4], dateEntree);
          writer.writeString(FIELDS[5], dateNaissance);
          writer.writeString(FIELDS[6], echellon);
          writer.writeString(FIELDS[7], fonction);
          writer.writeString(FIELDS[8], grade);
          writer.writeString(FIELDS[9], indice);
          writer.writeString(FIELDS[10], localite);
          // The cast is valid because index 11 is the forCustomType DECIMAL entry; net is handed
          // back as the same object the adapter produced when reading.
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[11], net);
          writer.writeString(FIELDS[12], nom);
          writer.writeString(FIELDS[13], nombreEnfants);
          writer.writeString(FIELDS[14], rib);
          writer.writeString(FIELDS[15], sexe);
          writer.writeString(FIELDS[16], situationFamiliale);
          // Each retenu element writes its own __typename, key and value, and element order is
          // kept.
          writer.writeList(FIELDS[17], situationRetenus, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SituationRetenu item : (List<SituationRetenu>)items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList(FIELDS[18], situationEmolument, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SituationEmolument item : (List<SituationEmolument>)items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

        @Override
        public boolean equals(Object o) {
          if (o == this) {
            return true;
          }
          if (o instanceof SituationComptable) {
            SituationComptable that = (SituationComptable) o;
            // Nineteen-field comparison; net uses its own equals directly because the constructor
            // rejects null, and both lists compare element by element in order.
            return this.typename.equals(that.typename)
               && ((this.affectation == null) ? (that.affectation == null) : this.affectation.equals(that.affectation))
               && ((this.cin == null) ? (that.cin == null) : this.cin.equals(that.cin))
               && ((this.codeSaf == null) ? (that.codeSaf == null) : this.codeSaf.equals(that.codeSaf))
               && ((this.dateEntree == null) ? (that.dateEntree == null) : this.dateEntree.equals(that.dateEntree))
               && ((this.dateNaissance == null) ? (that.dateNaissance == null) : this.dateNaissance.equals(that.dateNaissance))
               && ((this.echellon == null) ? (that.echellon == null) : this.echellon.equals(that.echellon))
               && ((this.fonction == null) ? (that.fonction == null) : this.fonction.equals(that.fonction))
               && ((this.grade == null) ? (that.grade == null) : this.grade.equals(that.grade))
               && ((this.indice == null) ? (that.indice == null) : this.indice.equals(that.indice))
               && ((this.localite == null) ? (that.localite == null) : this.localite.equals(that.localite))
               && this.net.equals(that.net)
               && ((this.nom == null) ? (that.nom == null) : this.nom.equals(that.nom))
               && ((this.nombreEnfants == null) ? (that.nombreEnfants == null) : this.nombreEnfants.equals(that.nombreEnfants))
               && ((this.rib == null) ? (that.rib == null) : this.rib.equals(that.rib))
               && ((this.sexe == null) ? (that.sexe == null) : this.sexe.equals(that.sexe))
               && ((this.situationFamiliale == null) ? (that.situationFamiliale == null) : this.situationFamiliale.equals(that.situationFamiliale))
               && ((this.situationRetenus == null) ? (that.situationRetenus == null) : this.situationRetenus.equals(that.situationRetenus))
               && ((this.situationEmolument == null) ? (that.situationEmolument == null) : this.situationEmolument.equals(that.situationEmolument));
          }
          return false;
        }

        @Override
        public int hashCode() {
          if (!hashCodeComputed) {
            // Same scheme as Enseignant.hashCode over nineteen fields; net contributes
            // net.hashCode(), so equals and hashCode agree only as far as the adapter's type keeps
            // its own equals and hashCode consistent.
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= (affectation == null) ? 0 : affectation.hashCode();
            h *= 1000003;
            h ^= (cin == null) ? 0 : cin.hashCode();
            h *= 1000003;
            h ^= (codeSaf == null) ? 0 : codeSaf.hashCode();
            h *= 1000003;
            h ^= (dateEntree == null) ? 0 : dateEntree.hashCode();
            h *= 1000003;
            h ^= (dateNaissance == null) ? 0 : dateNaissance.hashCode();
            h *= 1000003;
            h ^= (echellon == null) ? 0 : echellon.hashCode();
            h *= 1000003;
            h ^= (fonction == null) ? 0 : fonction.hashCode();
            h *= 1000003;
            h ^= (grade == null) ? 0 : grade.hashCode();
            h *= 1000003;
            h ^= (indice == null) ? 0 : indice.hashCode();
            h *= 1000003;
            h ^= (localite == null) ? 0 : localite.hashCode();
            h *= 1000003;
            h ^= net.hashCode();
            h *= 1000003;
            h ^= (nom == null) ? 0 : nom.hashCode();
            h *= 1000003;
            h ^= (nombreEnfants == null) ? 0 : nombreEnfants.hashCode();
            h *= 1000003;
            h ^= (rib == null) ? 0 : rib.hashCode();
            h *= 1000003;
            h ^= (sexe == null) ? 0 : sexe.hashCode();
            h *= 1000003;
            h ^= (situationFamiliale == null) ? 0 : situationFamiliale.hashCode();
            h *= 1000003;
            h ^= (situationRetenus == null) ? 0 : situationRetenus.hashCode();
            h *= 1000003;
            h ^= (situationEmolument == null) ? 0 : situationEmolument.hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
          }
          return cachedHashCode;
        }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Labels use the GraphQL names, e.g. cIN, codeSAF, rIB and situationfamiliale, while the
        // values come from the Java fields; net prints through its own toString.
        cachedToString = "SituationComptable{"
          + "__typename=" + typename + ", "
          + "affectation=" + affectation + ", "
          + "cIN=" + cin + ", "
          + "codeSAF=" + codeSaf + ", "
          + "dateEntree=" + dateEntree + ", "
          + "dateNaissance=" + dateNaissance + ", "
          + "echellon=" + echellon + ", "
          + "fonction=" + fonction + ", "
          + "grade=" + grade + ", "
          + "indice=" + indice + ", "
          + "localite=" + localite + ", "
          + "net=" + net + ", "
          + "nom=" + nom + ", "
          + "nombreEnfants=" + nombreEnfants + ", "
          + "rIB=" + rib + ", "
          + "sexe=" + sexe + ", "
          + "situationfamiliale=" + situationFamiliale + ", "
          + "situationRetenus=" + situationRetenus + ", "
          + "situationEmolument=" + situationEmolument
          + "}";
      }
      return cachedToString;
    }

    /**
     * Holds one mapper per list element type, shared by every element of that list during one
     * parse.
     */
    public static final class Mapper implements ResponseFieldMapper<SituationComptable> {
      public final SituationRetenu.Mapper situationRetenuFieldMapper = new SituationRetenu.Mapper();

      public final SituationEmolument.Mapper situationEmolumentFieldMapper = new SituationEmolument.Mapper();

      @Override
      public SituationComptable map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String affectation = reader.readString(FIELDS[1]);
        final String cin = reader.readString(FIELDS[2]);
        final String codeSaf = reader.readString(FIELDS[3]);
        final String dateEntree = reader.readString(FIELDS[4]);
        final String dateNaissance = reader.readString(FIELDS[5]);
        final String echellon = reader.readString(FIELDS[6]);
        final String fonction = reader.readString(FIELDS[7]);
        final String grade = reader.readString(FIELDS[8]);
        final String indice = reader.readString(FIELDS[9]);
        final String localite = reader.readString(FIELDS[10]);
        // No cast: net keeps whatever type the DECIMAL adapter returns, and a null here makes the
        // constructor throw.
        final Object net = reader.readCustomType((ResponseField.CustomTypeField)FIELDS[11]);
        final String nom = reader.readString(FIELDS[12]);
        final String nombreEnfants = reader.readString(FIELDS[13]);
        final String rib = reader.readString(FIELDS[14]);
        final String sexe = reader.readString(FIELDS[15]);
        final String situationFamiliale = reader.readString(FIELDS[16]);
        // Two-level callbacks as in Enseignant.Mapper: the list reader visits each element and the
        // object reader hands it to the shared retenu mapper, e.g. three key/value objects give a
        // three-element list.
        final List<SituationRetenu> situationRetenus = reader.readList(FIELDS[17], new ResponseReader.ListReader<SituationRetenu>() {
          @Override
          public SituationRetenu read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<SituationRetenu>() {
              @Override
              public SituationRetenu read(ResponseReader reader) {
                return situationRetenuFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern for situationEmolument, filled through situationEmolumentFieldMapper.
        final List<SituationEmolument> situationEmolument = reader.readList(FIELDS[18], new ResponseReader.ListReader<SituationEmolument>() {
          @Override
          public SituationEmolument read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<SituationEmolument>() {
              @Override
              public SituationEmolument read(ResponseReader reader) {
                return situationEmolumentFieldMapper.map(reader);
              }
            });
          }
        });
        return new SituationComptable(typename, affectation, cin, codeSaf, dateEntree, dateNaissance, echellon, fonction, grade, indice, localite, net, nom, nombreEnfants, rib, sexe, situationFamiliale, situationRetenus, situationEmolument);
      }
    }
  }

  /**
   * One key/value pair of the situationRetenus list; all three fields are required.
   */
  public static class SituationRetenu {
    /**
     * All three entries are marked required (false), which is why the constructor checks every
     * argument.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("key", "key", null, false, Collections.emptyList()),
        ResponseField.forString("value", "value", null, false, Collections.emptyList())
    };

    @NotNull public final String typename;

    @NotNull public final String key;

    @NotNull public final String value;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public SituationRetenu(@NotNull String typename, @NotNull String key,
        @NotNull String value) {
      // Any null among typename, key and value throws, so one incomplete element makes the whole
      // mapping fail instead of yielding a null entry.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.key = Utils.checkNotNull(key, "key == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public @NotNull String getKey() {
      return this.key;
    }

    public @NotNull String getValue() {
      return this.value;
    }

    /**
     * Writes the pair back in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], key);
          writer.writeString(FIELDS[2], value);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SituationRetenu) {
        SituationRetenu that = (SituationRetenu) o;
        // All three fields are non-null, so plain equals calls suffice without null checks.
        return this.typename.equals(that.typename)
         && this.key.equals(that.key)
         && this.value.equals(that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The three-field hash works out as ((((1000003 ^ typename hash) * 1000003) ^ key hash) *
        // 1000003) ^ value hash, with int wrap-around.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SituationRetenu{"
          + "__typename=" + typename + ", "
          + "key=" + key + ", "
          + "value=" + value
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads typename, key and value by index and hands them to the checking constructor; it keeps
     * no state between calls.
     */
    public static final class Mapper implements ResponseFieldMapper<SituationRetenu> {
      @Override
      public SituationRetenu map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String key = reader.readString(FIELDS[1]);
        final String value = reader.readString(FIELDS[2]);
        return new SituationRetenu(typename, key, value);
      }
    }
  }

  /**
   * Same shape as SituationRetenu, used for the situationEmolument list: a required __typename,
   * key and value.
   */
  public static class SituationEmolument {
    /**
     * The names key and value match the selection under situationEmolument in QUERY_DOCUMENT; none
     * is optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("key", "key", null, false, Collections.emptyList()),
        ResponseField.forString("value", "value", null, false, Collections.emptyList())
    };

    @NotNull public final String typename;

    @NotNull public final String key;

    @NotNull public final String value;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public SituationEmolument(@NotNull String typename, @NotNull String key,
        @NotNull String value) {
      // Any null argument throws a NullPointerException naming the field, e.g. "value == null".
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.key = Utils.checkNotNull(key, "key == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public @NotNull String getKey() {
      return this.key;
    }

    public @NotNull String getValue() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], key);
          writer.writeString(FIELDS[2], value);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SituationEmolument) {
        SituationEmolument that = (SituationEmolument) o;
        // Direct equals on all three non-null fields; a SituationRetenu holding the same strings
        // is never equal, because the instanceof test requires a SituationEmolument.
        return this.typename.equals(that.typename)
         && this.key.equals(that.key)
         && this.value.equals(that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same formula as SituationRetenu.hashCode, so a retenu and an emolument with the same
        // three strings get the same hash while still comparing unequal.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SituationEmolument{"
          + "__typename=" + typename + ", "
          + "key=" + key + ", "
          + "value=" + value
          + "}";
      }
      return cachedToString;
    }

    /**
     * Used by SituationComptable.Mapper for each element of situationEmolument.
     */
    public static final class Mapper implements ResponseFieldMapper<SituationEmolument> {
      @Override
      public SituationEmolument map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String key = reader.readString(FIELDS[1]);
        final String value = reader.readString(FIELDS[2]);
        return new SituationEmolument(typename, key, value);
      }
    }
  }
}
