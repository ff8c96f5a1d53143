/*
 * Sends the SaveContenuSeances GraphQL mutation, which passes one SeanceBundle as the variable
 * input to addContenuSeances, and turns the reply into immutable value objects. A caller creates
 * the mutation through the constructor or the Builder. Variables holds the bundle and marshals it,
 * and composeRequestBody hands the whole operation to OperationRequestBodyComposer. On the way
 * back, parse gives the reply to SimpleOperationResponseParser, which uses responseFieldMapper to
 * descend through DataMapper, AddContenuSeanceMapper, ContenuSeanceMapper and DocumentMapper; each
 * mapper reads its class's $responseFields entries by index. Each value class writes itself back
 * out through marshaller() in that same index order, and caches its toString and hashCode after
 * the first call.
 */
package app.schedule;

import app.graphql.type.CustomType;
import app.graphql.type.SeanceBundle;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

public final class SaveContenuSeancesMutation implements Mutation {
  /**
   * Minified once, when the class loads, and returned by queryDocument. The selection set must
   * name the same fields that the $responseFields arrays of AddContenuSeance, ContenuSeance and
   * Document describe, because the mappers read exactly those entries from the reply.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation SaveContenuSeances($input : SaisieContenusSeanceInput!) {\n" +
      "  addContenuSeances(saisieContenusSeance: $input) {\n" +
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
      "    contenuSeances {\n" +
      "      __typename\n" +
      "      idContenuSeance\n" +
      "      contenus\n" +
      "      documents {\n" +
      "        __typename\n" +
      "        nomFichier\n" +
      "        flux\n" +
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
   * A single shared instance whose name is constant, so every mutation object reports the same
   * operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SaveContenuSeances";
    }
  };

  /**
   * Set once in the constructor, after the constructor has rejected a null bundle, so
   * Variables.marshaller can dereference input without a check.
   */
  public final app.schedule.SaveContenuSeancesMutation.Variables variables;

  /**
   * Fails on a null bundle before Variables is created, so no mutation object can exist without an
   * input.
   */
  public SaveContenuSeancesMutation(@NotNull SeanceBundle input) {
    Utils.checkNotNull(input, "input == null");
    variables = new app.schedule.SaveContenuSeancesMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed identifier, identical for every instance whatever the input; it is handed to the
    // request composer together with the document.
    return "ce89da6972d3813d347e7e9d98f71923dd6bd54e10cefa26fa781f0b282b497b";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public app.schedule.SaveContenuSeancesMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns its argument unchanged; the class is final, so no subclass can replace this step.
   */
  public app.schedule.SaveContenuSeancesMutation.Data processData(app.schedule.SaveContenuSeancesMutation.Data data) {
    return data;
  }

  // Narrows the generic response data to Data and passes it through processData.
  @Override
  public Object wrapData(Operation.Data data) {
    app.schedule.SaveContenuSeancesMutation.Data result = (app.schedule.SaveContenuSeancesMutation.Data) data;
    processData(result);
    return result;
  }

  /**
   * Lets a caller supply the input later through setInput; build() then calls the same
   * constructor.
   */
  public static app.schedule.SaveContenuSeancesMutation.Builder builder() {
    return new app.schedule.SaveContenuSeancesMutation.Builder();
  }

  @Override
  public ResponseFieldMapper<app.schedule.SaveContenuSeancesMutation.Data> responseFieldMapper() {
    // Each call creates a fresh DataMapper. That mapper builds its nested mappers once and reuses
    // them for every list element it reads in that parse.
    return new app.schedule.SaveContenuSeancesMutation.Data.DataMapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters typeAdapters) {
    // With these flags the body carries the full query document and automatic persisted queries
    // are off; only the scalar adapters come from the caller.
    return OperationRequestBodyComposer.compose(this, false, true, typeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The general form. The other two composeRequestBody overloads are this call with the flags
    // fixed to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the adapter overload, but uses ScalarTypeAdapters.DEFAULT instead of caller-supplied
    // adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The adapters passed in decide which Java objects the UUID
    // and DATETIME custom fields become. AddContenuSeanceMapper assigns them to String and Date,
    // so adapters that produce other types make that assignment throw ClassCastException.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT for the custom UUID and DATETIME fields.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the reply; its only content is the list returned by addContenuSeances.
   */
  public static class Data implements Operation.Data {
    /**
     * The single entry describes an optional list field. Its argument saisieContenusSeance is
     * bound to the variable named input rather than to a literal, which matches $input in
     * OPERATION_DOCUMENT. Both the marshaller and DataMapper refer to this entry as index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("addContenuSeances", "addContenuSeances", new UnmodifiableMapBuilder(1)
          .put("saisieContenusSeance", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Null when the reply carries null for the field, since the descriptor marks it optional.
     */
    @Nullable
    public final List<app.schedule.SaveContenuSeancesMutation.AddContenuSeance> addContenuSeances;

    /**
     * Holds the text of the first toString call. It is transient, so Java serialization skips it.
     * Every data field is final, so the cached text never goes stale.
     */
    public transient volatile String $toString;

    /**
     * The cached hash; it is meaningful only once $hashCodeMemoized is true.
     */
    public transient volatile int $hashCode;

    /**
     * Written after $hashCode. Both fields are volatile, so a thread that reads true here also
     * sees the stored hash. Two threads that race can at worst both compute the same value.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<app.schedule.SaveContenuSeancesMutation.AddContenuSeance> addContenuSeances) {
      this.addContenuSeances = addContenuSeances;
    }

    @Nullable
    public List<app.schedule.SaveContenuSeancesMutation.AddContenuSeance> getAddContenuSeances() {
      return this.addContenuSeances;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the list back out through the same descriptor as index 0. Each element delegates to
      // its own marshaller, so the whole tree down to Document is written recursively.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], addContenuSeances, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (app.schedule.SaveContenuSeancesMutation.AddContenuSeance item : (List<app.schedule.SaveContenuSeancesMutation.AddContenuSeance>) items) {
                  listItemWriter.writeObject(item.marshaller());
                }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Concatenating the list calls its toString, which prints every nested element. The first
      // call therefore walks the whole tree, and later calls return the cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "addContenuSeances=" + addContenuSeances
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof app.schedule.SaveContenuSeancesMutation.Data) {
        app.schedule.SaveContenuSeancesMutation.Data that = (app.schedule.SaveContenuSeancesMutation.Data) o;
        // Null-safe comparison. List.equals compares element by element, in order, using
        // AddContenuSeance.equals.
        return ((this.addContenuSeances == null) ? (that.addContenuSeances == null) : this.addContenuSeances.equals(that.addContenuSeances));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with a null list, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003; a
        // non-null list XORs in its own hash, which is built from the element hashes.
        int h = 1;
        h *= 1000003;
        h ^= (addContenuSeances == null) ? 0 : addContenuSeances.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<app.schedule.SaveContenuSeancesMutation.Data> {
      /**
       * Created once per DataMapper and reused for every element of the list.
       */
      public final app.schedule.SaveContenuSeancesMutation.AddContenuSeance.AddContenuSeanceMapper addContenuSeanceFieldMapper = new app.schedule.SaveContenuSeancesMutation.AddContenuSeance.AddContenuSeanceMapper();

      @Override
      public app.schedule.SaveContenuSeancesMutation.Data map(ResponseReader reader) {
        // readList calls the ListReader once per array element, and each element is read as an
        // object by AddContenuSeanceMapper. If the field itself is null, the list is null and is
        // passed to Data unchanged.
        final List<app.schedule.SaveContenuSeancesMutation.AddContenuSeance> addContenuSeances = reader.readList($responseFields[0], new ResponseReader.ListReader<app.schedule.SaveContenuSeancesMutation.AddContenuSeance>() {
          @Override
          public app.schedule.SaveContenuSeancesMutation.AddContenuSeance read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<app.schedule.SaveContenuSeancesMutation.AddContenuSeance>() {
              @Override
              public app.schedule.SaveContenuSeancesMutation.AddContenuSeance read(ResponseReader reader) {
                return addContenuSeanceFieldMapper.map(reader);
              }
            });
          }
        });
        return new app.schedule.SaveContenuSeancesMutation.Data(addContenuSeances);
      }
    }
  }

  /**
   * One entry of the addContenuSeances list: ids, two required dates, a required flag and an
   * optional list of content entries.
   */
  public static class AddContenuSeance {
    /**
     * The index order is a contract. The marshaller writes and AddContenuSeanceMapper reads by
     * these positions, so adding or reordering an entry means updating both. Entries whose
     * optional flag is false (__typename, idSeance, dateFin, dateDebut, isGroupe) map to fields
     * that are non-null or primitive.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("idSeance", "idSeance", null, false, Collections.emptyList()),
      ResponseField.forCustomType("idClasse", "idClasse", null, true, CustomType.UUID, Collections.emptyList()),
      ResponseField.forCustomType("idGroupe", "idGroupe", null, true, CustomType.UUID, Collections.emptyList()),
      ResponseField.forString("cdMatire", "cdMatire", null, true, Collections.emptyList()),
      ResponseField.forCustomType("dateFin", "dateFin", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("dateDebut", "dateDebut", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forBoolean("isGroupe", "isGroupe", null, false, Collections.emptyList()),
      ResponseField.forInt("idStatut", "idStatut", null, true, Collections.emptyList()),
      ResponseField.forList("contenuSeances", "contenuSeances", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    /**
     * A primitive int, matching the required descriptor at index 1; it can never hold null.
     */
    public final int idSeance;

    /**
     * Filled from the UUID custom type; the mapper expects the adapter to yield a String.
     */
    @Nullable
    public final String idClasse;

    @Nullable
    public final String idGroupe;

    @Nullable
    public final String cdMatire;

    /**
     * Filled from the DATETIME custom type; required, and checked against null in the constructor.
     */
    @NotNull
    public final Date dateFin;

    @NotNull
    public final Date dateDebut;

    /**
     * A primitive, so equals compares it with == and hashCode boxes it.
     */
    public final boolean isGroupe;

    /**
     * Boxed because the descriptor marks it optional, so a missing value stays null instead of
     * becoming 0.
     */
    @Nullable
    public final Integer idStatut;

    @Nullable
    public final List<app.schedule.SaveContenuSeancesMutation.ContenuSeance> contenuSeances;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AddContenuSeance(@NotNull String typename, int idSeance, @Nullable String idClasse,
        @Nullable String idGroupe, @Nullable String cdMatire, @NotNull Date dateFin,
        @NotNull Date dateDebut, boolean isGroupe, @Nullable Integer idStatut,
        @Nullable List<app.schedule.SaveContenuSeancesMutation.ContenuSeance> contenuSeances) {
      // Only typename, dateFin and dateDebut are null-checked, and the check fails with the given
      // message. equals and hashCode dereference these three without null tests, so they depend on
      // this check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.idSeance = idSeance;
      this.idClasse = idClasse;
      this.idGroupe = idGroupe;
      this.cdMatire = cdMatire;
      this.dateFin = Utils.checkNotNull(dateFin, "dateFin == null");
      this.dateDebut = Utils.checkNotNull(dateDebut, "dateDebut == null");
      this.isGroupe = isGroupe;
      this.idStatut = idStatut;
      this.contenuSeances = contenuSeances;
    }

    @NotNull
    public Date getDateFin() {
      return this.dateFin;
    }

    @NotNull
    public Date getDateDebut() {
      return this.dateDebut;
    }

    @Nullable
    public Integer getIdStatut() {
      return this.idStatut;
    }

    @Nullable
    public List<app.schedule.SaveContenuSeancesMutation.ContenuSeance> getContenuSeances() {
      return this.contenuSeances;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in index order 0 to 9, so the descriptors and the values stay aligned; optional
          // values may be written as null.
          writer.writeString($responseFields[0], typename);
          writer.writeInt($responseFields[1], idSeance);
          // The cast to ResponseField.CustomTypeField holds only for entries built with ResponseField.forCustomType and a CustomType: indices 2,
          // 3, 5 and 6. Changing one of those entries to another factory makes this cast, and the
          // matching one in the mapper, throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], idClasse);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], idGroupe);
          writer.writeString($responseFields[4], cdMatire);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], dateFin);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], dateDebut);
          writer.writeBoolean($responseFields[7], isGroupe);
          writer.writeInt($responseFields[8], idStatut);
          // Null contenuSeances is passed through as null. Otherwise each ContenuSeance writes
          // itself, which in turn writes its documents.
          writer.writeList($responseFields[9], contenuSeances, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (app.schedule.SaveContenuSeancesMutation.ContenuSeance item : (List<app.schedule.SaveContenuSeancesMutation.ContenuSeance>) items) {
                  listItemWriter.writeObject(item.marshaller());
                }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once from all ten fields. The nested list prints its ContenuSeance and Document
        // elements, so the first call can be costly for large replies.
        $toString = "AddContenuSeance{"
          + "__typename=" + typename + ", "
          + "idSeance=" + idSeance + ", "
          + "idClasse=" + idClasse + ", "
          + "idGroupe=" + idGroupe + ", "
          + "cdMatire=" + cdMatire + ", "
          + "dateFin=" + dateFin + ", "
          + "dateDebut=" + dateDebut + ", "
          + "isGroupe=" + isGroupe + ", "
          + "idStatut=" + idStatut + ", "
          + "contenuSeances=" + contenuSeances
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof app.schedule.SaveContenuSeancesMutation.AddContenuSeance) {
        app.schedule.SaveContenuSeancesMutation.AddContenuSeance that = (app.schedule.SaveContenuSeancesMutation.AddContenuSeance) o;
        // typename and the two dates are compared without null tests because the constructor
        // guarantees them. The primitives use ==, and every optional field uses a null-safe
        // equals.
        return this.typename.equals(that.typename)
         && this.idSeance == that.idSeance
         && ((this.idClasse == null) ? (that.idClasse == null) : this.idClasse.equals(that.idClasse))
         && ((this.idGroupe == null) ? (that.idGroupe == null) : this.idGroupe.equals(that.idGroupe))
         && ((this.cdMatire == null) ? (that.cdMatire == null) : this.cdMatire.equals(that.cdMatire))
         && this.dateFin.equals(that.dateFin)
         && this.dateDebut.equals(that.dateDebut)
         && this.isGroupe == that.isGroupe
         && ((this.idStatut == null) ? (that.idStatut == null) : this.idStatut.equals(that.idStatut))
         && ((this.contenuSeances == null) ? (that.contenuSeances == null) : this.contenuSeances.equals(that.contenuSeances));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and XORs in the next field, in declaration order. int
        // overflow simply wraps around. isGroupe contributes Boolean.hashCode: 1231 for true and
        // 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // The raw int is XORed in, which equals Integer.hashCode for the same value.
        h ^= this.idSeance;
        h *= 1000003;
        h ^= (idClasse == null) ? 0 : idClasse.hashCode();
        h *= 1000003;
        h ^= (idGroupe == null) ? 0 : idGroupe.hashCode();
        h *= 1000003;
        h ^= (cdMatire == null) ? 0 : cdMatire.hashCode();
        h *= 1000003;
        h ^= this.dateFin.hashCode();
        h *= 1000003;
        h ^= this.dateDebut.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.isGroupe).hashCode();
        h *= 1000003;
        h ^= (idStatut == null) ? 0 : idStatut.hashCode();
        h *= 1000003;
        h ^= (contenuSeances == null) ? 0 : contenuSeances.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AddContenuSeanceMapper implements ResponseFieldMapper<app.schedule.SaveContenuSeancesMutation.AddContenuSeance> {
      /**
       * Created once per AddContenuSeanceMapper and reused for every content entry it reads.
       */
      public final app.schedule.SaveContenuSeancesMutation.ContenuSeance.ContenuSeanceMapper contenuSeanceFieldMapper = new app.schedule.SaveContenuSeancesMutation.ContenuSeance.ContenuSeanceMapper();

      @Override
      public app.schedule.SaveContenuSeancesMutation.AddContenuSeance map(ResponseReader reader) {
        // The reads follow the $responseFields index order, and each descriptor passed names the
        // JSON key to read.
        final String __typename = reader.readString($responseFields[0]);
        final int idSeance = reader.readInt($responseFields[1]);
        // readCustomType is generic, so the type is fixed only by this assignment. The same holds
        // for the two Date reads below; an adapter that produces another type throws
        // ClassCastException here.
        final String idClasse = reader.readCustomType((ResponseField.CustomTypeField)$responseFields[2]);
        final String idGroupe = reader.readCustomType((ResponseField.CustomTypeField)$responseFields[3]);
        final String cdMatire = reader.readString($responseFields[4]);
        final Date dateFin = reader.readCustomType((ResponseField.CustomTypeField)$responseFields[5]);
        final Date dateDebut = reader.readCustomType((ResponseField.CustomTypeField)$responseFields[6]);
        final boolean isGroupe = reader.readBoolean($responseFields[7]);
        final Integer idStatut = reader.readInt($responseFields[8]);
        // Each array element becomes a ContenuSeance through the shared contenuSeanceFieldMapper;
        // a null field yields a null list.
        final List<app.schedule.SaveContenuSeancesMutation.ContenuSeance> contenuSeances = reader.readList($responseFields[9], new ResponseReader.ListReader<app.schedule.SaveContenuSeancesMutation.ContenuSeance>() {
          @Override
          public app.schedule.SaveContenuSeancesMutation.ContenuSeance read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<app.schedule.SaveContenuSeancesMutation.ContenuSeance>() {
              @Override
              public app.schedule.SaveContenuSeancesMutation.ContenuSeance read(ResponseReader reader) {
                return contenuSeanceFieldMapper.map(reader);
              }
            });
          }
        });
        // The argument order must match the constructor, which then re-checks the three required
        // references.
        return new app.schedule.SaveContenuSeancesMutation.AddContenuSeance(__typename, idSeance, idClasse, idGroupe, cdMatire, dateFin, dateDebut, isGroupe, idStatut, contenuSeances);
      }
    }
  }

  /**
   * One content entry of a session: optional id, text, a list of attached documents, and several
   * optional numbers and labels.
   */
  public static class ContenuSeance {
    /**
     * Only __typename is required, so every other field may be null after mapping. Index 3 is the
     * nested documents list, and both the marshaller and ContenuSeanceMapper handle it between
     * contenus and durre.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("idContenuSeance", "idContenuSeance", null, true, Collections.emptyList()),
      ResponseField.forString("contenus", "contenus", null, true, Collections.emptyList()),
      ResponseField.forList("documents", "documents", null, true, Collections.emptyList()),
      ResponseField.forInt("durre", "durre", null, true, Collections.emptyList()),
      ResponseField.forInt("idTypeSeance", "idTypeSeance", null, true, Collections.emptyList()),
      ResponseField.forString("typeSeanceAr", "typeSeanceAr", null, true, Collections.emptyList()),
      ResponseField.forString("typeSeanceFr", "typeSeanceFr", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    @Nullable
    public final Integer idContenuSeance;

    @Nullable
    public final String contenus;

    @Nullable
    public final List<app.schedule.SaveContenuSeancesMutation.Document> documents;

    @Nullable
    public final Integer durre;

    @Nullable
    public final Integer idTypeSeance;

    @Nullable
    public final String typeSeanceAr;

    @Nullable
    public final String typeSeanceFr;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ContenuSeance(@NotNull String typename, @Nullable Integer idContenuSeance,
        @Nullable String contenus,
        @Nullable List<app.schedule.SaveContenuSeancesMutation.Document> documents,
        @Nullable Integer durre, @Nullable Integer idTypeSeance, @Nullable String typeSeanceAr,
        @Nullable String typeSeanceFr) {
      // Only typename is checked; every other argument is stored as given, null included.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.idContenuSeance = idContenuSeance;
      this.contenus = contenus;
      this.documents = documents;
      this.durre = durre;
      this.idTypeSeance = idTypeSeance;
      this.typeSeanceAr = typeSeanceAr;
      this.typeSeanceFr = typeSeanceFr;
    }

    @Nullable
    public Integer getIdContenuSeance() {
      return this.idContenuSeance;
    }

    @Nullable
    public String getContenus() {
      return this.contenus;
    }

    @Nullable
    public Integer getDurre() {
      return this.durre;
    }

    @Nullable
    public Integer getIdTypeSeance() {
      return this.idTypeSeance;
    }

    @Nullable
    public String getTypeSeanceAr() {
      return this.typeSeanceAr;
    }

    @Nullable
    public String getTypeSeanceFr() {
      return this.typeSeanceFr;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          writer.writeInt($responseFields[1], idContenuSeance);
          writer.writeString($responseFields[2], contenus);
          // Null documents are written as null. Otherwise each Document writes its five fields in
          // its own index order.
          writer.writeList($responseFields[3], documents, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (app.schedule.SaveContenuSeancesMutation.Document item : (List<app.schedule.SaveContenuSeancesMutation.Document>) items) {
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
      if ($toString == null) {
        // Built once; the documents list prints every Document through its own cached toString.
        $toString = "ContenuSeance{"
          + "__typename=" + typename + ", "
          + "idContenuSeance=" + idContenuSeance + ", "
          + "contenus=" + contenus + ", "
          + "documents=" + documents + ", "
          + "durre=" + durre + ", "
          + "idTypeSeance=" + idTypeSeance + ", "
          + "typeSeanceAr=" + typeSeanceAr + ", "
          + "typeSeanceFr=" + typeSeanceFr
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof app.schedule.SaveContenuSeancesMutation.ContenuSeance) {
        app.schedule.SaveContenuSeancesMutation.ContenuSeance that = (app.schedule.SaveContenuSeancesMutation.ContenuSeance) o;
        // typename is compared directly because the constructor guarantees it. Every other field,
        // the documents list included, goes through a null-safe equals.
        return this.typename.equals(that.typename)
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
      if (!$hashCodeMemoized) {
        // The same multiply-and-XOR scheme as the other classes, over eight fields. A null
        // optional field contributes 0, so entries that differ only in which optional field is
        // null can still hash differently, because the position of the XOR in the chain changes
        // the result.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (idContenuSeance == null) ? 0 : idContenuSeance.hashCode();
        h *= 1000003;
        h ^= (contenus == null) ? 0 : contenus.hashCode();
        h *= 1000003;
        h ^= (documents == null) ? 0 : documents.hashCode();
        h *= 1000003;
        h ^= (durre == null) ? 0 : durre.hashCode();
        h *= 1000003;
        h ^= (idTypeSeance == null) ? 0 : idTypeSeance.hashCode();
        h *= 1000003;
        h ^= (typeSeanceAr == null) ? 0 : typeSeanceAr.hashCode();
        h *= 1000003;
        h ^= (typeSeanceFr == null) ? 0 : typeSeanceFr.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ContenuSeanceMapper implements ResponseFieldMapper<app.schedule.SaveContenuSeancesMutation.ContenuSeance> {
      /**
       * One DocumentMapper, shared by every document of every content entry this mapper reads.
       */
      public final app.schedule.SaveContenuSeancesMutation.Document.DocumentMapper documentFieldMapper = new app.schedule.SaveContenuSeancesMutation.Document.DocumentMapper();

      @Override
      public app.schedule.SaveContenuSeancesMutation.ContenuSeance map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer idContenuSeance = reader.readInt($responseFields[1]);
        final String contenus = reader.readString($responseFields[2]);
        // The documents list is read at index 3 before durre at index 4, which keeps the same
        // order as the descriptor array and the marshaller.
        final List<app.schedule.SaveContenuSeancesMutation.Document> documents = reader.readList($responseFields[3], new ResponseReader.ListReader<app.schedule.SaveContenuSeancesMutation.Document>() {
          @Override
          public app.schedule.SaveContenuSeancesMutation.Document read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<app.schedule.SaveContenuSeancesMutation.Document>() {
              @Override
              public app.schedule.SaveContenuSeancesMutation.Document read(ResponseReader reader) {
                return documentFieldMapper.map(reader);
              }
            });
          }
        });
        final Integer durre = reader.readInt($responseFields[4]);
        final Integer idTypeSeance = reader.readInt($responseFields[5]);
        final String typeSeanceAr = reader.readString($responseFields[6]);
        final String typeSeanceFr = reader.readString($responseFields[7]);
        // The constructor checks typename; the remaining seven values may be null.
        return new app.schedule.SaveContenuSeancesMutation.ContenuSeance(__typename, idContenuSeance, contenus, documents, durre, idTypeSeance, typeSeanceAr, typeSeanceFr);
      }
    }
  }

  /**
   * One file attached to a content entry: a name, a string payload and two optional integer ids.
   */
  public static class Document {
    /**
     * Two string fields and two integer fields follow __typename; all four are optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("nomFichier", "nomFichier", null, true, Collections.emptyList()),
      ResponseField.forString("flux", "flux", null, true, Collections.emptyList()),
      ResponseField.forInt("idFichier", "idFichier", null, true, Collections.emptyList()),
      ResponseField.forInt("idContenu", "idContenu", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    @Nullable
    public final String nomFichier;

    @Nullable
    public final String flux;

    @Nullable
    public final Integer idFichier;

    @Nullable
    public final Integer idContenu;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Document(@NotNull String typename, @Nullable String nomFichier, @Nullable String flux,
        @Nullable Integer idFichier, @Nullable Integer idContenu) {
      // typename is the only required field; the other four are stored as given, null included.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nomFichier = nomFichier;
      this.flux = flux;
      this.idFichier = idFichier;
      this.idContenu = idContenu;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Same index order as the descriptor array and DocumentMapper.
          writer.writeString($responseFields[0], typename);
          writer.writeString($responseFields[1], nomFichier);
          writer.writeString($responseFields[2], flux);
          writer.writeInt($responseFields[3], idFichier);
          writer.writeInt($responseFields[4], idContenu);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes flux in full, so a long string payload makes this text equally long.
        $toString = "Document{"
          + "__typename=" + typename + ", "
          + "nomFichier=" + nomFichier + ", "
          + "flux=" + flux + ", "
          + "idFichier=" + idFichier + ", "
          + "idContenu=" + idContenu
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof app.schedule.SaveContenuSeancesMutation.Document) {
        app.schedule.SaveContenuSeancesMutation.Document that = (app.schedule.SaveContenuSeancesMutation.Document) o;
        // typename is compared directly, and the four optional fields use null-safe equals.
        return this.typename.equals(that.typename)
         && ((this.nomFichier == null) ? (that.nomFichier == null) : this.nomFichier.equals(that.nomFichier))
         && ((this.flux == null) ? (that.flux == null) : this.flux.equals(that.flux))
         && ((this.idFichier == null) ? (that.idFichier == null) : this.idFichier.equals(that.idFichier))
         && ((this.idContenu == null) ? (that.idContenu == null) : this.idContenu.equals(that.idContenu));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with all four optional fields null, the result is ((1 * 1000003) ^
        // typename.hashCode()) multiplied by 1000003 four more times, because each XOR with 0
        // changes nothing.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (nomFichier == null) ? 0 : nomFichier.hashCode();
        h *= 1000003;
        h ^= (flux == null) ? 0 : flux.hashCode();
        h *= 1000003;
        h ^= (idFichier == null) ? 0 : idFichier.hashCode();
        h *= 1000003;
        h ^= (idContenu == null) ? 0 : idContenu.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DocumentMapper implements ResponseFieldMapper<app.schedule.SaveContenuSeancesMutation.Document> {
      @Override
      public app.schedule.SaveContenuSeancesMutation.Document map(ResponseReader reader) {
        // Reads the five descriptors by index, and the constructor then checks only typename.
        final String __typename = reader.readString($responseFields[0]);
        final String nomFichier = reader.readString($responseFields[1]);
        final String flux = reader.readString($responseFields[2]);
        final Integer idFichier = reader.readInt($responseFields[3]);
        final Integer idContenu = reader.readInt($responseFields[4]);
        return new app.schedule.SaveContenuSeancesMutation.Document(__typename, nomFichier, flux, idFichier, idContenu);
      }
    }
  }

  /**
   * Carries the single mutation variable. It exposes that variable as a read-only map and also as
   * a marshaller that writes it into the request.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    public final SeanceBundle input;

      /**
       * A LinkedHashMap keeps insertion order; it only ever holds the one "input" entry added in
       * the constructor. transient keeps it out of Java serialization.
       */
      public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    public Variables(@NotNull SeanceBundle input) {
      // No null check here; the mutation constructor rejects a null bundle before calling this
      // constructor.
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view: callers cannot add or remove entries, although the SeanceBundle it
      // refers to is the same object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to SeanceBundle's own marshaller under the key "input", the name that $input
          // in OPERATION_DOCUMENT and the argument map in Data.$responseFields expect.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * A mutable collector for the input that defers the null check until build().
   */
  public static final class Builder {
    /**
     * Null until setInput is called; build() rejects it if it is still null.
     */
    public @NotNull SeanceBundle input;

    /**
     * Stores the bundle without checking it and returns this, so calls can be chained.
     */
    public app.schedule.SaveContenuSeancesMutation.Builder setInput(@NotNull SeanceBundle input) {
      this.input = input;
      return this;
    }

    public app.schedule.SaveContenuSeancesMutation build() {
      // Fails early with the given message when setInput was never called or was called with null;
      // the constructor then repeats the same check.
      Utils.checkNotNull(input, "input == null");
      return new app.schedule.SaveContenuSeancesMutation(input);
    }
  }
}
