/*
 * Sends one GraphQL query for a given idClasse between a dateDebut and a dateFin, and turns the
 * JSON reply into Java objects with final fields: a list of ProgrammeParClasse entries, each
 * holding contenuSeanceProgrames and contenuSeances lists, each of those holding its own documents
 * list. A caller creates the query with the constructor or Builder, both of which reject null
 * variables; the Apollo runtime then calls composeRequestBody, which combines QUERY_DOCUMENT with
 * the values written by Variables.marshaller(). A reply goes through parse to
 * SimpleOperationResponseParser, which gets Data.Mapper from responseFieldMapper(); each Mapper
 * reads its type's FIELDS in order and hands nested objects to the child Mapper it holds. Every
 * response type pairs a FIELDS array with a marshaller and a Mapper that index it by position, so
 * the three must change together.
 */
package app.schedule;

import app.graphql.type.CustomType;
import java.util.Collections;
import java.util.Date;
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

/**
 * Binds the fixed query text, the operation name and one immutable Variables instance into an
 * Apollo Query whose result type is Data; each instance carries one set of variables, so a
 * different date range or class needs a new instance.
 */
public final class ProgrammeParClasseQuery implements Query {
  /**
   * Minified once when the class loads, so every request carries the same text. Each selected
   * field here must have a matching FIELDS entry in the type that reads it, because the Mappers
   * look values up only by the response names listed in FIELDS; a field added here but not to
   * FIELDS is silently dropped on read. __typename is selected at every level because every FIELDS
   * array starts with it as a non-null entry and every constructor rejects a null __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query programmeParClasse($dateDebut:DateTime!, $dateFin:DateTime!, $idClasse:Uuid!) {\n"
      + "  programmeParClasse(dateDebut: $dateDebut, dateFin: $dateFin, idClasse: $idClasse) {\n"
      + "    __typename\n"
      + "    cdMatire\n"
      + "    dateDebut\n"
      + "    dateFin\n"
      + "    idClasse\n"
      + "    idSeance\n"
      + "    isGroupe\n"
      + "    contenuSeanceProgrames {\n"
      + "      __typename\n"
      + "      idContenuSeancePrograme\n"
      + "      idAxe\n"
      + "      idEtape\n"
      + "      idPUnite\n"
      + "      idDOmaine\n"
      + "      idPrograme\n"
      + "      axePrograme\n"
      + "      contenus\n"
      + "      contenusProgramme\n"
      + "      domaine\n"
      + "      etapeDescription\n"
      + "      etapeLabel\n"
      + "      programe\n"
      + "      unite\n"
      + "      durre\n"
      + "      documents {\n"
      + "        __typename\n"
      + "        nomFichier\n"
      + "        idFichier\n"
      + "        idContenu\n"
      + "      }\n"
      + "    }\n"
      + "    contenuSeances {\n"
      + "      __typename\n"
      + "      idContenuSeance\n"
      + "      contenus\n"
      + "      durre\n"
      + "      documents {\n"
      + "        __typename\n"
      + "        nomFichier\n"
      + "        idFichier\n"
      + "        idContenu\n"
      + "      }\n"
      + "      idTypeSeance\n"
      + "      typeSeanceAr\n"
      + "      typeSeanceFr\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance, returned by name(); its string must equal the operation name written
   * in QUERY_DOCUMENT for the two to describe the same operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "programmeParClasse";
    }
  };

  /**
   * Assigned exactly once in the constructor and never replaced, so variables() always returns the
   * same object for the life of the query.
   */
  public final Variables variables;

  /**
   * Checks all three arguments before building Variables, because the Variables constructor stores
   * whatever it is given without checking.
   */
  public ProgrammeParClasseQuery(@NotNull Date dateDebut, @NotNull Date dateFin,
      @NotNull String idClasse) {
    // Utils.checkNotNull throws with the given message as soon as an argument is null, so a
    // failing call creates no query and no Variables object.
    Utils.checkNotNull(dateDebut, "dateDebut == null");
    Utils.checkNotNull(dateFin, "dateFin == null");
    Utils.checkNotNull(idClasse, "idClasse == null");
    variables = new Variables(dateDebut, dateFin, idClasse);
  }

  /**
   * Returns an empty Builder; the query is created only when Builder.build() is called with all
   * three values set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Full form that the other two overloads reach with fixed defaults; autoPersist and
   * withQueryDocument are passed straight to OperationRequestBodyComposer along with this query,
   * which supplies the document, variables, name and operationId.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarAdapters) {
    // Defaults to no auto-persist and to including the query text, with the caller's scalar
    // adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same defaults as the overload above, but with ScalarTypeAdapters.DEFAULT, so the DATETIME
    // and UUID variables are encoded by whatever that default set provides.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the parser reads the JSON from the source and builds Data
    // through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource form can do the work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so the dateDebut and dateFin custom types are decoded by
    // that default set.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(@NotNull ByteString byteString) throws IOException {
    // Chains ByteString to Buffer to the BufferedSource form, again with
    // ScalarTypeAdapters.DEFAULT.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    // A fixed string returned unchanged; nothing in this class derives it from QUERY_DOCUMENT, so
    // editing the query text does not change it.
    return "85bdf897ccdfd9935713ff33e33dd4c2631ae649464d2a0761d12ebff33f0a88";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  // Entry point of the untyped interface: casts to Data and passes it through wrapData.
  @Override
  public Object wrapData(Operation.Data data) {
    // Throws ClassCastException if the runtime passes any Operation.Data other than this query's
    // Data.
    Data value = (Data) data;
    // The typed wrapData returns its argument, so its result is ignored here and the same Data
    // object is returned to the caller.
    wrapData(value);
    return value;
  }

  /**
   * Identity hook: returns the same Data it receives, without copying or checking it.
   */
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    // Always returns the shared OPERATION_NAME constant rather than a new object.
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Creates a new Data.Mapper per call; each Mapper builds its own child Mappers once and reuses
    // them for every list item it reads.
    return new Data.Mapper();
  }

  /**
   * Holds the three query variables twice: as typed fields for marshaller() and as name-to-value
   * entries for valueMap(); both are filled in the constructor and never change afterwards.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists the entries as dateDebut,
     * dateFin, idClasse; transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final @NotNull Date dateDebut;

    public final @NotNull Date dateFin;

    public final @NotNull String idClasse;

    /**
     * Stores the values as given; null checks happen only in the query constructor and
     * Builder.build(), so calling this directly with null puts null into both the fields and the
     * map.
     */
    public Variables(@NotNull Date dateDebut, @NotNull Date dateFin, @NotNull String idClasse) {
      this.dateDebut = dateDebut;
      this.dateFin = dateFin;
      this.idClasse = idClasse;
      // The map keys must match the $-variable names in QUERY_DOCUMENT, since both the map and the
      // marshaller name variables by these strings.
      this.valueMap.put("dateDebut", dateDebut);
      this.valueMap.put("dateFin", dateFin);
      this.valueMap.put("idClasse", idClasse);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Returns a fresh marshaller each call that reads the final fields, so any number of request
      // bodies written from one query carry the same values.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // writeCustom picks the scalar adapter by CustomType, so the Date is encoded by the
          // DATETIME adapter of the active ScalarTypeAdapters rather than by a fixed format here.
          writer.writeCustom("dateDebut", CustomType.DATETIME, dateDebut);
          writer.writeCustom("dateFin", CustomType.DATETIME, dateFin);
          // idClasse is held as a String but written through the UUID custom type, so its text
          // goes out through that adapter.
          writer.writeCustom("idClasse", CustomType.UUID, idClasse);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view on each call; callers can read the variables but any put
      // or remove on the returned map throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response: holds only the programmeParClasse list, reads it through Mapper and
   * writes it back through marshaller(), both using FIELDS[0].
   */
  public static class Data implements Operation.Data {
    /**
     * Holds exactly one entry, filled in the static block below; marshaller() and Mapper both
     * address it as FIELDS[0].
     */
    public static final ResponseField[] FIELDS;

    // The programmeParClasse field takes its arguments from the query variables.
    static {
      // The numbers are initial capacities matching the count of entries each builder receives:
      // three arguments, and two keys per argument.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(3);
      UnmodifiableMapBuilder dateDebutArgument = new UnmodifiableMapBuilder<>(2);
      // Each argument map says its value comes from a query variable and names that variable, so
      // the argument is resolved from Variables rather than from a literal.
      dateDebutArgument.put("kind", "Variable");
      dateDebutArgument.put("variableName", "dateDebut");
      arguments.put("dateDebut", dateDebutArgument.build());
      UnmodifiableMapBuilder dateFinArgument = new UnmodifiableMapBuilder<>(2);
      dateFinArgument.put("kind", "Variable");
      dateFinArgument.put("variableName", "dateFin");
      arguments.put("dateFin", dateFinArgument.build());
      UnmodifiableMapBuilder idClasseArgument = new UnmodifiableMapBuilder<>(2);
      idClasseArgument.put("kind", "Variable");
      idClasseArgument.put("variableName", "idClasse");
      arguments.put("idClasse", idClasseArgument.build());
      // The list is declared nullable, so a reply with programmeParClasse set to null maps to a
      // Data whose list is null rather than failing.
      FIELDS = new ResponseField[] {
        ResponseField.forList("programmeParClasse", "programmeParClasse", arguments.build(), true, Collections.emptyList())
      };
    }

    /**
     * Null when the reply carries null for the field; otherwise a list in reply order whose
     * elements were each built by ProgrammeParClasse.Mapper.
     */
    public final @Nullable List<ProgrammeParClasse> programmeParClasse;
    /**
     * Filled on the first toString() call and reused after that; this is sound only because the
     * field it describes is final.
     */
    public transient volatile String toStringCache;

    /**
     * Valid only once hashCodeComputed is true; hashCode() writes this value before setting that
     * flag.
     */
    public transient volatile int hashCodeCache;

    /**
     * Because both cache fields are volatile and the flag is written last, a thread that reads
     * true here also sees the finished hashCodeCache.
     */
    public transient volatile boolean hashCodeComputed;

    /**
     * Stores the list reference as given, with no null check and no copy, matching the nullable
     * declaration of the field.
     */
    public Data(@Nullable List<ProgrammeParClasse> programmeParClasse) {
      this.programmeParClasse = programmeParClasse;
    }

    /**
     * @return programmeParClasse list
     */
    public @Nullable List<ProgrammeParClasse> programmeParClasse() {
      return this.programmeParClasse;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under FIELDS[0]; each element is written by its own marshaller, so the
          // nested objects come out in list order.
          writer.writeList(FIELDS[0], programmeParClasse, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast back to the element type; any element that is not a
              // ProgrammeParClasse raises ClassCastException during marshalling.
              for (ProgrammeParClasse $item : (List<ProgrammeParClasse>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Builds the text once and keeps it; two threads racing here may both build it, but they
      // build equal strings, so either result is fine.
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "programmeParClasse=" + programmeParClasse
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      // Same instance short-circuits to true before any field is compared.
      if (o == this) {
        return true;
      }
      // instanceof also matches subclasses, since Data is not final, and yields false for null.
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two null lists are equal, null and non-null are not, and two lists are compared with
        // List.equals, which compares elements pairwise through their own equals.
        return ((this.programmeParClasse == null) ? (that.programmeParClasse == null) : this.programmeParClasse.equals(that.programmeParClasse));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes once and caches; a race may compute twice, but both runs give the same value
      // because the list reference is final.
      if (!hashCodeComputed) {
        int h = 1;
        // Starting from 1 and multiplying by 1000003 before the XOR; with a null list h is
        // 1000003, and with an empty list, whose List.hashCode is 1, h is 1000003 ^ 1 = 1000002.
        h *= 1000003;
        h ^= (programmeParClasse == null) ? 0 : programmeParClasse.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child Mapper, created with this Mapper and reused for every list element it reads.
       */
      public final ProgrammeParClasse.Mapper programmeParClasseFieldMapper = new ProgrammeParClasse.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList drives one ListReader call per element of the JSON array; a null array gives a
        // null list rather than an empty one.
        final List<ProgrammeParClasse> programmeParClasse = reader.readList(FIELDS[0], new ResponseReader.ListReader<ProgrammeParClasse>() {
          @Override
          public ProgrammeParClasse read(ResponseReader.ListItemReader reader) {
            // Each element is read as a nested object, with a ResponseReader scoped to that
            // object, and handed to the shared child Mapper.
            return reader.readObject(new ResponseReader.ObjectReader<ProgrammeParClasse>() {
              @Override
              public ProgrammeParClasse read(ResponseReader reader) {
                return programmeParClasseFieldMapper.map(reader);
              }
            });
          }
        });

        // The list goes into Data unchanged, with null kept as null.
        return new Data(programmeParClasse);
      }
    }
  }

  /**
   * One programmeParClasse entry of the reply, with scalar values plus two nested lists; FIELDS,
   * marshaller() and Mapper all depend on the same index order from 0 to 8.
   */
  public static class ProgrammeParClasse {
    /**
     * Positions in this array are fixed indexes used by marshaller() and Mapper, so inserting or
     * reordering entries means updating both. The fourth argument is false exactly for __typename,
     * dateDebut, dateFin, idSeance and isGroupe, the members held as non-null or primitive below;
     * keep it in line with the Java type. Entries 2 to 4 are built with a CustomType and are the
     * ones cast to ResponseField.CustomTypeField where they are used.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("cdMatire", "cdMatire", null, true, Collections.emptyList()),
      ResponseField.forCustomType("dateDebut", "dateDebut", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("dateFin", "dateFin", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("idClasse", "idClasse", null, true, CustomType.UUID, Collections.emptyList()),
      ResponseField.forInt("idSeance", "idSeance", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isGroupe", "isGroupe", null, false, Collections.emptyList()),
      ResponseField.forList("contenuSeanceProgrames", "contenuSeanceProgrames", null, true, Collections.emptyList()),
      ResponseField.forList("contenuSeances", "contenuSeances", null, true, Collections.emptyList())
    };

    /**
     * Never null: the constructor rejects null, so equals and hashCode use it without a null test.
     */
    public final @NotNull String __typename;
    public final @Nullable String cdMatire;
    /**
     * Both dates are required; the constructor rejects null for dateDebut and dateFin, unlike the
     * nullable idClasse below.
     */
    public final @NotNull Date dateDebut;
    public final @NotNull Date dateFin;
    public final @Nullable String idClasse;
    /**
     * Held as a primitive, so the reply cannot represent a missing idSeance; Mapper unboxes the
     * value it reads into this int.
     */
    public final int idSeance;
    public final boolean isGroupe;
    /**
     * The Java name differs in spelling from the response key contenuSeanceProgrames in FIELDS[7];
     * reading and writing go by the key in FIELDS, so renaming this field leaves the JSON key
     * unchanged.
     */
    public final @Nullable List<ContenuSeanceProgramme> contenuSeanceProgrammes;
    public final @Nullable List<ContenuSeance> contenuSeances;
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * Checks only the three non-null fields, in argument order, and stores each list reference as
     * given without copying it.
     */
    public ProgrammeParClasse(@NotNull String __typename, @Nullable String cdMatire,
        @NotNull Date dateDebut, @NotNull Date dateFin, @Nullable String idClasse, int idSeance,
        boolean isGroupe, @Nullable List<ContenuSeanceProgramme> contenuSeanceProgrammes,
        @Nullable List<ContenuSeance> contenuSeances) {
      // Each check throws before its field is set, so a failing call leaves no partly built object
      // in use.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.cdMatire = cdMatire;
      Utils.checkNotNull(dateDebut, "dateDebut == null");
      this.dateDebut = dateDebut;
      Utils.checkNotNull(dateFin, "dateFin == null");
      this.dateFin = dateFin;
      this.idClasse = idClasse;
      this.idSeance = idSeance;
      this.isGroupe = isGroupe;
      this.contenuSeanceProgrammes = contenuSeanceProgrammes;
      this.contenuSeances = contenuSeances;
    }

    public @Nullable String cdMatire() {
      return this.cdMatire;
    }

    public @NotNull Date dateDebut() {
      return this.dateDebut;
    }

    public @NotNull Date dateFin() {
      return this.dateFin;
    }

    public @Nullable String idClasse() {
      return this.idClasse;
    }

    /**
     * @return contenuSeanceProgrammes list
     */
    public @Nullable List<ContenuSeanceProgramme> contenuSeanceProgrammes() {
      return this.contenuSeanceProgrammes;
    }

    /**
     * @return contenuSeances list
     */
    public @Nullable List<ContenuSeance> contenuSeances() {
      return this.contenuSeances;
    }

    /**
     * Writes the nine fields in FIELDS order; a fresh marshaller is returned per call, reading the
     * final fields of this object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], cdMatire);
          // The cast succeeds only because FIELDS[2] to FIELDS[4] were built with forCustomType;
          // changing those entries to another factory would make these casts throw
          // ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], dateDebut);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], dateFin);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], idClasse);
          // idSeance and isGroupe are primitives here, so they are always written with a value and
          // never as null.
          writer.writeInt(FIELDS[5], idSeance);
          writer.writeBoolean(FIELDS[6], isGroupe);
          // A null list is passed as is, and writeList receives null; otherwise each element
          // writes itself through its own marshaller.
          writer.writeList(FIELDS[7], contenuSeanceProgrammes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ContenuSeanceProgramme $item : (List<ContenuSeanceProgramme>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Same pattern for contenuSeances, written last, matching its place at index 8 in
          // FIELDS.
          writer.writeList(FIELDS[8], contenuSeances, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ContenuSeance $item : (List<ContenuSeance>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Cached on first call like the other types; the label text is a literal, so it stays as
      // written whatever the fields are renamed to.
      if (toStringCache == null) {
        toStringCache = "ProgrammeParClasse{"
          + "__typename=" + __typename + ", "
          + "cdMatire=" + cdMatire + ", "
          + "dateDebut=" + dateDebut + ", "
          + "dateFin=" + dateFin + ", "
          + "idClasse=" + idClasse + ", "
          + "idSeance=" + idSeance + ", "
          + "isGroupe=" + isGroupe + ", "
          + "contenuSeanceProgrames=" + contenuSeanceProgrammes + ", "
          + "contenuSeances=" + contenuSeances
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProgrammeParClasse) {
        ProgrammeParClasse that = (ProgrammeParClasse) o;
        // __typename, dateDebut and dateFin are compared directly because the constructor
        // guarantees they are non-null; the primitives use ==, and every nullable field uses the
        // null-aware pattern.
        return this.__typename.equals(that.__typename)
         && ((this.cdMatire == null) ? (that.cdMatire == null) : this.cdMatire.equals(that.cdMatire))
         && this.dateDebut.equals(that.dateDebut)
         && this.dateFin.equals(that.dateFin)
         && ((this.idClasse == null) ? (that.idClasse == null) : this.idClasse.equals(that.idClasse))
         && this.idSeance == that.idSeance
         && this.isGroupe == that.isGroupe
         && ((this.contenuSeanceProgrammes == null) ? (that.contenuSeanceProgrammes == null) : this.contenuSeanceProgrammes.equals(that.contenuSeanceProgrammes))
         && ((this.contenuSeances == null) ? (that.contenuSeances == null) : this.contenuSeances.equals(that.contenuSeances));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds nine fields into h in declaration order, each step multiplying by 1000003 and then
      // XOR-ing the next field's hash; int overflow simply wraps around, so no step can fail.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (cdMatire == null) ? 0 : cdMatire.hashCode();
        h *= 1000003;
        h ^= dateDebut.hashCode();
        h *= 1000003;
        h ^= dateFin.hashCode();
        h *= 1000003;
        h ^= (idClasse == null) ? 0 : idClasse.hashCode();
        h *= 1000003;
        // The int value itself serves as its hash; idSeance 0 contributes nothing, the same as a
        // null nullable field.
        h ^= idSeance;
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isGroupe always changes h,
        // unlike a null field.
        h ^= Boolean.valueOf(isGroupe).hashCode();
        h *= 1000003;
        h ^= (contenuSeanceProgrammes == null) ? 0 : contenuSeanceProgrammes.hashCode();
        h *= 1000003;
        h ^= (contenuSeances == null) ? 0 : contenuSeances.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Reads one ProgrammeParClasse in FIELDS order; it holds one child Mapper per nested list type
     * and reuses them for every element.
     */
    public static final class Mapper implements ResponseFieldMapper<ProgrammeParClasse> {
      public final ContenuSeanceProgramme.Mapper contenuSeanceProgrammeFieldMapper = new ContenuSeanceProgramme.Mapper();

      public final ContenuSeance.Mapper contenuSeanceFieldMapper = new ContenuSeance.Mapper();

      @Override
      public ProgrammeParClasse map(ResponseReader reader) {
        // Read first and passed to the constructor, which throws if the reply gave null for
        // __typename.
        final String __typename = reader.readString(FIELDS[0]);
        final String cdMatire = reader.readString(FIELDS[1]);
        // readCustomType decodes through the DATETIME adapter and returns Object; the cast to Date
        // holds only if that adapter produces a java.util.Date.
        final Date dateDebut = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Date dateFin = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        // idClasse arrives through the UUID adapter and is cast to String, so that adapter must
        // produce a String for this cast to succeed.
        final String idClasse = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        // The Integer result is unboxed into an int, so a null idSeance in the reply raises
        // NullPointerException here; the same holds for isGroupe on the next line.
        final int idSeance = reader.readInt(FIELDS[5]);
        final boolean isGroupe = reader.readBoolean(FIELDS[6]);
        // Each element of the array is read as a nested object and mapped by the shared
        // ContenuSeanceProgramme.Mapper; a null array leaves the list null.
        final List<ContenuSeanceProgramme> contenuSeanceProgrammes = reader.readList(FIELDS[7], new ResponseReader.ListReader<ContenuSeanceProgramme>() {
          @Override
          public ContenuSeanceProgramme read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ContenuSeanceProgramme>() {
              @Override
              public ContenuSeanceProgramme read(ResponseReader reader) {
                return contenuSeanceProgrammeFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern as above for contenuSeances, using the shared ContenuSeance.Mapper.
        final List<ContenuSeance> contenuSeances = reader.readList(FIELDS[8], new ResponseReader.ListReader<ContenuSeance>() {
          @Override
          public ContenuSeance read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ContenuSeance>() {
              @Override
              public ContenuSeance read(ResponseReader reader) {
                return contenuSeanceFieldMapper.map(reader);
              }
            });
          }
        });

        // Arguments follow the constructor's parameter order, which matches FIELDS order; the
        // constructor's null checks run here on reply data.
        return new ProgrammeParClasse(__typename, cdMatire, dateDebut, dateFin, idClasse, idSeance, isGroupe, contenuSeanceProgrammes, contenuSeances);
      }
    }
  }

  /**
   * One entry of the contenuSeanceProgrames list: identifiers, text values, a durre count and a
   * documents list, all nullable except __typename.
   */
  public static class ContenuSeanceProgramme {
    /**
     * Seventeen entries, indexes 0 to 16; marshaller() and Mapper address them by position, so any
     * insertion must shift every later index in both.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("idContenuSeancePrograme", "idContenuSeancePrograme", null, true, Collections.emptyList()),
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
      ResponseField.forString("unite", "unite", null, true, Collections.emptyList()),
      ResponseField.forInt("durre", "durre", null, true, Collections.emptyList()),
      ResponseField.forList("documents", "documents", null, true, Collections.emptyList())
    };

    /**
     * The only required field; every other field here may be null.
     */
    public final @NotNull String __typename;
    /**
     * Integers are boxed so that a null from the reply can be held; a primitive would force a
     * value.
     */
    public final @Nullable Integer idContenuSeancePrograme;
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
    public final @Nullable Integer durre;
    public final @Nullable List<ContenuSeanceProgrammeDocument> documents;
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * Checks only __typename and stores every other argument as given, including a null documents
     * list, without copying it.
     */
    public ContenuSeanceProgramme(@NotNull String __typename,
        @Nullable Integer idContenuSeancePrograme, @Nullable Integer idAxe,
        @Nullable Integer idEtape, @Nullable Integer idPUnite, @Nullable Integer idDOmaine,
        @Nullable Integer idPrograme, @Nullable String axePrograme, @Nullable String contenus,
        @Nullable String contenusProgramme, @Nullable String domaine,
        @Nullable String etapeDescription, @Nullable String etapeLabel,
        @Nullable String programe, @Nullable String unite, @Nullable Integer durre,
        @Nullable List<ContenuSeanceProgrammeDocument> documents) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.idContenuSeancePrograme = idContenuSeancePrograme;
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
      this.durre = durre;
      this.documents = documents;
    }

    public @Nullable Integer idContenuSeancePrograme() {
      return this.idContenuSeancePrograme;
    }

    public @Nullable Integer idAxe() {
      return this.idAxe;
    }

    public @Nullable Integer idEtape() {
      return this.idEtape;
    }

    public @Nullable Integer idPUnite() {
      return this.idPUnite;
    }

    public @Nullable Integer idDOmaine() {
      return this.idDOmaine;
    }

    public @Nullable String axePrograme() {
      return this.axePrograme;
    }

    public @Nullable String contenus() {
      return this.contenus;
    }

    public @Nullable String contenusProgramme() {
      return this.contenusProgramme;
    }

    public @Nullable String domaine() {
      return this.domaine;
    }

    public @Nullable String etapeDescription() {
      return this.etapeDescription;
    }

    public @Nullable String etapeLabel() {
      return this.etapeLabel;
    }

    public @Nullable String programe() {
      return this.programe;
    }

    public @Nullable String unite() {
      return this.unite;
    }

    public @Nullable Integer durre() {
      return this.durre;
    }

    /**
     * @return documents list
     */
    public @Nullable List<ContenuSeanceProgrammeDocument> documents() {
      return this.documents;
    }

    /**
     * Writes the seventeen values in FIELDS order, with documents written last through each
     * element's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // writeInt takes the nullable Integer as is, so a null identifier is written as null
          // rather than as zero.
          writer.writeInt(FIELDS[1], idContenuSeancePrograme);
          writer.writeInt(FIELDS[2], idAxe);
          writer.writeInt(FIELDS[3], idEtape);
          writer.writeInt(FIELDS[4], idPUnite);
          writer.writeInt(FIELDS[5], idDOmaine);
          writer.writeInt(FIELDS[6], idPrograme);
          writer.writeString(FIELDS[7], axePrograme);
          writer.writeString(FIELDS[8], contenus);
          writer.writeString(FIELDS[9], contenusProgramme);
          writer.writeString(FIELDS[10], domaine);
          writer.writeString(FIELDS[11], etapeDescription);
          writer.writeString(FIELDS[12], etapeLabel);
          writer.writeString(FIELDS[13], programe);
          writer.writeString(FIELDS[14], unite);
          writer.writeInt(FIELDS[15], durre);
          // A null documents list is handed to writeList unchanged; otherwise each
          // ContenuSeanceProgrammeDocument writes itself.
          writer.writeList(FIELDS[16], documents, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ContenuSeanceProgrammeDocument $item : (List<ContenuSeanceProgrammeDocument>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The label is a literal and differs from the class name, so log text shows this fixed
        // prefix rather than the Java type name.
        toStringCache = "ContenuSeancePrograme{"
          + "__typename=" + __typename + ", "
          + "idContenuSeancePrograme=" + idContenuSeancePrograme + ", "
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
          + "durre=" + durre + ", "
          + "documents=" + documents
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContenuSeanceProgramme) {
        ContenuSeanceProgramme that = (ContenuSeanceProgramme) o;
        // Every field but __typename uses the null-aware comparison, so two objects with all
        // optional fields null are equal when their __typename matches.
        return this.__typename.equals(that.__typename)
         && ((this.idContenuSeancePrograme == null) ? (that.idContenuSeancePrograme == null) : this.idContenuSeancePrograme.equals(that.idContenuSeancePrograme))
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
         && ((this.durre == null) ? (that.durre == null) : this.durre.equals(that.durre))
         && ((this.documents == null) ? (that.documents == null) : this.documents.equals(that.documents));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the other types over seventeen fields; a null field contributes 0, so null
      // and an Integer 0 add the same amount, while equals still tells them apart.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (idContenuSeancePrograme == null) ? 0 : idContenuSeancePrograme.hashCode();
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
        h *= 1000003;
        h ^= (durre == null) ? 0 : durre.hashCode();
        h *= 1000003;
        h ^= (documents == null) ? 0 : documents.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds one ContenuSeanceProgrammeDocument.Mapper and reuses it for every document in every
     * list this Mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ContenuSeanceProgramme> {
      public final ContenuSeanceProgrammeDocument.Mapper contenuSeanceProgrammeDocumentFieldMapper = new ContenuSeanceProgrammeDocument.Mapper();

      @Override
      public ContenuSeanceProgramme map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Kept boxed, so a null in the reply stays null, unlike idSeance in
        // ProgrammeParClasse.Mapper.
        final Integer idContenuSeancePrograme = reader.readInt(FIELDS[1]);
        final Integer idAxe = reader.readInt(FIELDS[2]);
        final Integer idEtape = reader.readInt(FIELDS[3]);
        final Integer idPUnite = reader.readInt(FIELDS[4]);
        final Integer idDOmaine = reader.readInt(FIELDS[5]);
        final Integer idPrograme = reader.readInt(FIELDS[6]);
        final String axePrograme = reader.readString(FIELDS[7]);
        final String contenus = reader.readString(FIELDS[8]);
        final String contenusProgramme = reader.readString(FIELDS[9]);
        final String domaine = reader.readString(FIELDS[10]);
        final String etapeDescription = reader.readString(FIELDS[11]);
        final String etapeLabel = reader.readString(FIELDS[12]);
        final String programe = reader.readString(FIELDS[13]);
        final String unite = reader.readString(FIELDS[14]);
        final Integer durre = reader.readInt(FIELDS[15]);
        // documents is read last, matching its index 16; each element is mapped by the shared
        // document Mapper.
        final List<ContenuSeanceProgrammeDocument> documents = reader.readList(FIELDS[16], new ResponseReader.ListReader<ContenuSeanceProgrammeDocument>() {
          @Override
          public ContenuSeanceProgrammeDocument read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ContenuSeanceProgrammeDocument>() {
              @Override
              public ContenuSeanceProgrammeDocument read(ResponseReader reader) {
                return contenuSeanceProgrammeDocumentFieldMapper.map(reader);
              }
            });
          }
        });

        // The seventeen arguments must stay in constructor parameter order, which here matches
        // FIELDS order.
        return new ContenuSeanceProgramme(__typename, idContenuSeancePrograme, idAxe, idEtape, idPUnite, idDOmaine, idPrograme, axePrograme, contenus, contenusProgramme, domaine, etapeDescription, etapeLabel, programe, unite, durre, documents);
      }
    }
  }

  /**
   * A document attached to a ContenuSeanceProgramme entry; it has the same four fields as
   * ContenuSeanceDocument, but equals accepts only its own type, so the two never compare equal.
   */
  public static class ContenuSeanceProgrammeDocument {
    /**
     * Four entries, indexes 0 to 3, shared by marshaller() and Mapper.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("nomFichier", "nomFichier", null, true, Collections.emptyList()),
      ResponseField.forInt("idFichier", "idFichier", null, true, Collections.emptyList()),
      ResponseField.forInt("idContenu", "idContenu", null, true, Collections.emptyList())
    };

    public final @NotNull String __typename;
    public final @Nullable String nomFichier;
    public final @Nullable Integer idFichier;
    public final @Nullable Integer idContenu;
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * Only __typename is checked; the file name and both identifiers may be null.
     */
    public ContenuSeanceProgrammeDocument(@NotNull String __typename,
        @Nullable String nomFichier, @Nullable Integer idFichier,
        @Nullable Integer idContenu) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.nomFichier = nomFichier;
      this.idFichier = idFichier;
      this.idContenu = idContenu;
    }

    public @Nullable String nomFichier() {
      return this.nomFichier;
    }

    public @Nullable Integer idFichier() {
      return this.idFichier;
    }

    public @Nullable Integer idContenu() {
      return this.idContenu;
    }

    /**
     * Writes the four values in FIELDS order from the final fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], nomFichier);
          writer.writeInt(FIELDS[2], idFichier);
          writer.writeInt(FIELDS[3], idContenu);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The text prefix is a literal and does not name this class.
        toStringCache = "Document{"
          + "__typename=" + __typename + ", "
          + "nomFichier=" + nomFichier + ", "
          + "idFichier=" + idFichier + ", "
          + "idContenu=" + idContenu
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof limits equality to this type and its subclasses, so a ContenuSeanceDocument
      // with identical values still compares unequal.
      if (o instanceof ContenuSeanceProgrammeDocument) {
        ContenuSeanceProgrammeDocument that = (ContenuSeanceProgrammeDocument) o;
        return this.__typename.equals(that.__typename)
         && ((this.nomFichier == null) ? (that.nomFichier == null) : this.nomFichier.equals(that.nomFichier))
         && ((this.idFichier == null) ? (that.idFichier == null) : this.idFichier.equals(that.idFichier))
         && ((this.idContenu == null) ? (that.idContenu == null) : this.idContenu.equals(that.idContenu));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With __typename hash t and the three other fields null, h is (((1000003 ^ t) * 1000003) *
      // 1000003) * 1000003 with int wraparound, since each null XORs in 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (nomFichier == null) ? 0 : nomFichier.hashCode();
        h *= 1000003;
        h ^= (idFichier == null) ? 0 : idFichier.hashCode();
        h *= 1000003;
        h ^= (idContenu == null) ? 0 : idContenu.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Stateless, because documents have no nested objects; reads the four fields in FIELDS order.
     */
    public static final class Mapper implements ResponseFieldMapper<ContenuSeanceProgrammeDocument> {
      @Override
      public ContenuSeanceProgrammeDocument map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String nomFichier = reader.readString(FIELDS[1]);
        final Integer idFichier = reader.readInt(FIELDS[2]);
        final Integer idContenu = reader.readInt(FIELDS[3]);

        return new ContenuSeanceProgrammeDocument(__typename, nomFichier, idFichier, idContenu);
      }
    }
  }

  /**
   * One entry of the contenuSeances list, with identifiers, text values, a durre count and a
   * documents list; its FIELDS order puts the list between scalar fields.
   */
  public static class ContenuSeance {
    /**
     * Eight entries; documents sits at index 4, between durre and idTypeSeance, and marshaller()
     * and Mapper follow this exact order.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("idContenuSeance", "idContenuSeance", null, true, Collections.emptyList()),
      ResponseField.forString("contenus", "contenus", null, true, Collections.emptyList()),
      ResponseField.forInt("durre", "durre", null, true, Collections.emptyList()),
      ResponseField.forList("documents", "documents", null, true, Collections.emptyList()),
      ResponseField.forInt("idTypeSeance", "idTypeSeance", null, true, Collections.emptyList()),
      ResponseField.forString("typeSeanceAr", "typeSeanceAr", null, true, Collections.emptyList()),
      ResponseField.forString("typeSeanceFr", "typeSeanceFr", null, true, Collections.emptyList())
    };

    public final @NotNull String __typename;
    public final @Nullable Integer idContenuSeance;
    public final @Nullable String contenus;
    public final @Nullable Integer durre;
    /**
     * Null when the reply has null; otherwise elements mapped by ContenuSeanceDocument.Mapper in
     * reply order.
     */
    public final @Nullable List<ContenuSeanceDocument> documents;
    public final @Nullable Integer idTypeSeance;
    public final @Nullable String typeSeanceAr;
    public final @Nullable String typeSeanceFr;
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * Checks only __typename; every other argument, including the documents list, is stored as
     * given.
     */
    public ContenuSeance(@NotNull String __typename, @Nullable Integer idContenuSeance,
        @Nullable String contenus, @Nullable Integer durre,
        @Nullable List<ContenuSeanceDocument> documents, @Nullable Integer idTypeSeance,
        @Nullable String typeSeanceAr, @Nullable String typeSeanceFr) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.idContenuSeance = idContenuSeance;
      this.contenus = contenus;
      this.durre = durre;
      this.documents = documents;
      this.idTypeSeance = idTypeSeance;
      this.typeSeanceAr = typeSeanceAr;
      this.typeSeanceFr = typeSeanceFr;
    }

    public @Nullable Integer idContenuSeance() {
      return this.idContenuSeance;
    }

    public @Nullable String contenus() {
      return this.contenus;
    }

    public @Nullable Integer durre() {
      return this.durre;
    }

    /**
     * @return documents list
     */
    public @Nullable List<ContenuSeanceDocument> documents() {
      return this.documents;
    }

    public @Nullable Integer idTypeSeance() {
      return this.idTypeSeance;
    }

    public @Nullable String typeSeanceAr() {
      return this.typeSeanceAr;
    }

    public @Nullable String typeSeanceFr() {
      return this.typeSeanceFr;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in FIELDS order, so the documents list goes out between durre and idTypeSeance.
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], idContenuSeance);
          writer.writeString(FIELDS[2], contenus);
          writer.writeInt(FIELDS[3], durre);
          // A null documents list is passed unchanged; otherwise each ContenuSeanceDocument writes
          // itself.
          writer.writeList(FIELDS[4], documents, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ContenuSeanceDocument $item : (List<ContenuSeanceDocument>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Resumes the scalar fields after the list, at indexes 5 to 7.
          writer.writeInt(FIELDS[5], idTypeSeance);
          writer.writeString(FIELDS[6], typeSeanceAr);
          writer.writeString(FIELDS[7], typeSeanceFr);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // Cached on first call; field order in the text follows the field declarations.
        toStringCache = "ContenuSeance{"
          + "__typename=" + __typename + ", "
          + "idContenuSeance=" + idContenuSeance + ", "
          + "contenus=" + contenus + ", "
          + "durre=" + durre + ", "
          + "documents=" + documents + ", "
          + "idTypeSeance=" + idTypeSeance + ", "
          + "typeSeanceAr=" + typeSeanceAr + ", "
          + "typeSeanceFr=" + typeSeanceFr
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContenuSeance) {
        ContenuSeance that = (ContenuSeance) o;
        // Null-aware comparison for all optional fields; documents lists are compared element by
        // element through ContenuSeanceDocument.equals.
        return this.__typename.equals(that.__typename)
         && ((this.idContenuSeance == null) ? (that.idContenuSeance == null) : this.idContenuSeance.equals(that.idContenuSeance))
         && ((this.contenus == null) ? (that.contenus == null) : this.contenus.equals(that.contenus))
         && ((this.durre == null) ? (that.durre == null) : this.durre.equals(that.durre))
         && ((this.documents == null) ? (that.documents == null) : this.documents.equals(that.documents))
         && ((this.idTypeSeance == null) ? (that.idTypeSeance == null) : this.idTypeSeance.equals(that.idTypeSeance))
         && ((this.typeSeanceAr == null) ? (that.typeSeanceAr == null) : this.typeSeanceAr.equals(that.typeSeanceAr))
         && ((this.typeSeanceFr == null) ? (that.typeSeanceFr == null) : this.typeSeanceFr.equals(that.typeSeanceFr));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds eight fields in declaration order by the same multiply-then-XOR pattern; the
      // documents list contributes its List.hashCode, which is 1 when empty and 0 here when null.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (idContenuSeance == null) ? 0 : idContenuSeance.hashCode();
        h *= 1000003;
        h ^= (contenus == null) ? 0 : contenus.hashCode();
        h *= 1000003;
        h ^= (durre == null) ? 0 : durre.hashCode();
        h *= 1000003;
        h ^= (documents == null) ? 0 : documents.hashCode();
        h *= 1000003;
        h ^= (idTypeSeance == null) ? 0 : idTypeSeance.hashCode();
        h *= 1000003;
        h ^= (typeSeanceAr == null) ? 0 : typeSeanceAr.hashCode();
        h *= 1000003;
        h ^= (typeSeanceFr == null) ? 0 : typeSeanceFr.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds one ContenuSeanceDocument.Mapper reused for every documents entry.
     */
    public static final class Mapper implements ResponseFieldMapper<ContenuSeance> {
      public final ContenuSeanceDocument.Mapper contenuSeanceDocumentFieldMapper = new ContenuSeanceDocument.Mapper();

      @Override
      public ContenuSeance map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer idContenuSeance = reader.readInt(FIELDS[1]);
        final String contenus = reader.readString(FIELDS[2]);
        final Integer durre = reader.readInt(FIELDS[3]);
        // documents is read at index 4, between durre and idTypeSeance, to match FIELDS.
        final List<ContenuSeanceDocument> documents = reader.readList(FIELDS[4], new ResponseReader.ListReader<ContenuSeanceDocument>() {
          @Override
          public ContenuSeanceDocument read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ContenuSeanceDocument>() {
              @Override
              public ContenuSeanceDocument read(ResponseReader reader) {
                return contenuSeanceDocumentFieldMapper.map(reader);
              }
            });
          }
        });
        // The remaining scalars are read after the list, at indexes 5 to 7.
        final Integer idTypeSeance = reader.readInt(FIELDS[5]);
        final String typeSeanceAr = reader.readString(FIELDS[6]);
        final String typeSeanceFr = reader.readString(FIELDS[7]);

        // Arguments follow constructor order, which here matches FIELDS order.
        return new ContenuSeance(__typename, idContenuSeance, contenus, durre, documents, idTypeSeance, typeSeanceAr, typeSeanceFr);
      }
    }
  }

  /**
   * A document attached to a ContenuSeance entry; same fields and logic as
   * ContenuSeanceProgrammeDocument, but a distinct type that never equals it.
   */
  public static class ContenuSeanceDocument {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("nomFichier", "nomFichier", null, true, Collections.emptyList()),
      ResponseField.forInt("idFichier", "idFichier", null, true, Collections.emptyList()),
      ResponseField.forInt("idContenu", "idContenu", null, true, Collections.emptyList())
    };

    public final @NotNull String __typename;
    public final @Nullable String nomFichier;
    public final @Nullable Integer idFichier;
    public final @Nullable Integer idContenu;
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public ContenuSeanceDocument(@NotNull String __typename, @Nullable String nomFichier,
        @Nullable Integer idFichier, @Nullable Integer idContenu) {
      // Only __typename is required; a reply with null for it makes this throw during mapping.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.nomFichier = nomFichier;
      this.idFichier = idFichier;
      this.idContenu = idContenu;
    }

    public @Nullable String nomFichier() {
      return this.nomFichier;
    }

    public @Nullable Integer idFichier() {
      return this.idFichier;
    }

    public @Nullable Integer idContenu() {
      return this.idContenu;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], nomFichier);
          writer.writeInt(FIELDS[2], idFichier);
          writer.writeInt(FIELDS[3], idContenu);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // A literal label that differs from the other document type's label, so log text tells the
        // two kinds apart.
        toStringCache = "Document1{"
          + "__typename=" + __typename + ", "
          + "nomFichier=" + nomFichier + ", "
          + "idFichier=" + idFichier + ", "
          + "idContenu=" + idContenu
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Restricted to this type, so documents from the two content lists are never equal to each
      // other even with identical values.
      if (o instanceof ContenuSeanceDocument) {
        ContenuSeanceDocument that = (ContenuSeanceDocument) o;
        return this.__typename.equals(that.__typename)
         && ((this.nomFichier == null) ? (that.nomFichier == null) : this.nomFichier.equals(that.nomFichier))
         && ((this.idFichier == null) ? (that.idFichier == null) : this.idFichier.equals(that.idFichier))
         && ((this.idContenu == null) ? (that.idContenu == null) : this.idContenu.equals(that.idContenu));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call; an idFichier of null and an idFichier of 0 both contribute 0
      // to h.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (nomFichier == null) ? 0 : nomFichier.hashCode();
        h *= 1000003;
        h ^= (idFichier == null) ? 0 : idFichier.hashCode();
        h *= 1000003;
        h ^= (idContenu == null) ? 0 : idContenu.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Stateless; reads the four fields in FIELDS order and builds one document.
     */
    public static final class Mapper implements ResponseFieldMapper<ContenuSeanceDocument> {
      @Override
      public ContenuSeanceDocument map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String nomFichier = reader.readString(FIELDS[1]);
        final Integer idFichier = reader.readInt(FIELDS[2]);
        final Integer idContenu = reader.readInt(FIELDS[3]);

        return new ContenuSeanceDocument(__typename, nomFichier, idFichier, idContenu);
      }
    }
  }

  /**
   * Collects the three variables through chained setters and creates the query in build(); the
   * same Builder may be reused, with later setter calls replacing earlier values.
   */
  public static final class Builder {
    /**
     * Public and starting as null despite the annotation; build() is what enforces that a value
     * was set.
     */
    public @NotNull Date dateDebut;

    public @NotNull Date dateFin;

    public @NotNull String idClasse;

    /**
     * Each setter stores its argument as given, including null, and returns this so calls can be
     * chained.
     */
    public Builder dateDebut(@NotNull Date dateDebut) {
      this.dateDebut = dateDebut;
      return this;
    }

    public Builder dateFin(@NotNull Date dateFin) {
      this.dateFin = dateFin;
      return this;
    }

    public Builder idClasse(@NotNull String idClasse) {
      this.idClasse = idClasse;
      return this;
    }

    /**
     * Rejects any value still null, for example when idClasse(...) was never called, and only then
     * builds the query.
     */
    public ProgrammeParClasseQuery build() {
      // Checking here throws before the constructor runs, although the constructor repeats the
      // same checks.
      Utils.checkNotNull(dateDebut, "dateDebut == null");
      Utils.checkNotNull(dateFin, "dateFin == null");
      Utils.checkNotNull(idClasse, "idClasse == null");
      // Each call creates a new query, so building twice from one Builder gives two separate,
      // equal-valued queries.
      return new ProgrammeParClasseQuery(dateDebut, dateFin, idClasse);
    }
  }
}
