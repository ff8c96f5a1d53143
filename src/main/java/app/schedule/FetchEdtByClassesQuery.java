/*
 * Describes one GraphQL query that asks the server for the timetable entries (edtClasse) of a
 * given date, with an optional filter on a list of class ids, and turns the JSON answer into typed
 * Java objects. Callers build it through Builder or the constructor, which store both inputs in
 * Variables. Variables then feeds valueMap() and the input marshaller that
 * OperationRequestBodyComposer uses to write the request body. On the way back, parse() hands the
 * response to SimpleOperationResponseParser, which uses responseFieldMapper(); Data.Mapper reads
 * the edtClasse list and passes each element to EdtClasse.EdtClasseMapper. Each RESPONSE_FIELDS
 * array is shared by the reading and the writing code, so its index order must stay in step with
 * both.
 */
package app.schedule;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.CustomType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;
import java.io.IOException;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class FetchEdtByClassesQuery implements Query {
  /**
   * Minified once at class load; this text is what the server receives when the document is sent.
   * It declares $date as non-null and $idClasses as optional, which matches how Variables writes
   * them. The selection set and EdtClasse.RESPONSE_FIELDS describe the same fields, so a field
   * added to one has to be added to the other.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier
      .minify(
        "query FetchEdtByClasses($date : DateTime!, $idClasses : [Uuid!]) {\n"
            + "  edtClasse(date: $date, idClasses: $idClasses) {\n"
            + "    __typename\n"
            + "    idClasse\n"
            + "    cdClasse\n"
            + "    idenseignant\n"
            + "    nomEignantAR\n"
            + "    nomEignantFR\n"
            + "    labelMatiereAR\n"
            + "    labelMatiereFR\n"
            + "    cdMatire\n"
            + "    dateDebut\n"
            + "    dateFin\n"
            + "    jourDeSemaine\n"
            + "    idenseignant\n"
            + "    cdSalle\n"
            + "    salle\n"
            + "    idGroupe\n"
            + "    cdGroupe\n"
            + "    isGroupe\n"
            + "  }\n"
            + "}"
      );

  /**
   * The returned string is used as the operation name and must equal the name after "query" in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FetchEdtByClasses";
    }
  };

  public final Variables variables;

  /**
   * Both arguments must be non-null objects: idClasses is an Input wrapper even when no filter is
   * wanted, and in that case Input.absent() leaves the variable out of the request entirely.
   */
  public FetchEdtByClassesQuery(@NotNull Date date, @NotNull Input<List<String>> idClasses) {
    Utils.checkNotNull(date, "date == null");
    Utils.checkNotNull(idClasses, "idClasses == null");
    variables = new Variables(date, idClasses);
  }

  // Builds the request body for this operation.
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Convenience overload: persisted queries are off and the full document is always included.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same defaults as the overload above, but it uses ScalarTypeAdapters.DEFAULT instead of
    // adapters supplied by the caller.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser reads the JSON from the source and builds Data
    // through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the ByteString path reuses the BufferedSource
    // path.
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
  public String operationId() {
    // Constant id reported for this operation; the composer may include it in the request body,
    // for example when persisted queries are requested.
    return "b0030341ad76c49b5f7fa939a5aed64a7d1a8a8390c56239fa86fb2f6fb8da91";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast assumes the data came from this query's own mapper; any other Operation.Data type
    // throws ClassCastException.
    Data result = (Data) data;
    // The typed overload returns its argument unchanged, so the call's result can be ignored and
    // the same object is returned.
    wrapData(result);
    return result;
  }

  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call; each Mapper holds its own EdtClasseMapper.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until setDate is called; build() rejects a missing date.
     */
    public @NotNull Date date;

    /**
     * Starts absent, so a builder that never calls setIdClasses omits the idClasses variable
     * rather than sending null.
     */
    public Input<List<String>> idClasses = Input.absent();

    public Builder setDate(@NotNull Date date) {
      this.date = date;
      return this;
    }

    public Builder setIdClasses(@Nullable List<String> idClasses) {
      // fromNullable marks the input as defined even for null. Passing null here therefore sends
      // an explicit null list, which differs from never calling this setter.
      this.idClasses = Input.fromNullable(idClasses);
      return this;
    }

    public FetchEdtByClassesQuery build() {
      Utils.checkNotNull(date, "date == null");
      return new FetchEdtByClassesQuery(date, idClasses);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @NotNull Date date;

    public final Input<List<String>> idClasses;

    /**
     * Transient and filled only in the constructor; its insertion order (date first, then
     * idClasses) is the order valueMap() reports.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull Date date, Input<List<String>> idClasses) {
      this.date = date;
      this.idClasses = idClasses;
      this.valueMap.put("date", date);
      // Example: Input.absent() has defined == false, so the map holds only "date".
      // Input.fromNullable(null) has defined == true, so the map also stores "idClasses" -> null.
      if (idClasses.defined) {
        this.valueMap.put("idClasses", idClasses.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives a read-only view of the live map, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // date is encoded through the DATETIME custom scalar, so the adapters passed to
          // composeRequestBody decide its wire format.
          writer.writeCustom("date", CustomType.DATETIME, date);
          if (idClasses.defined) {
            // An explicit null list is written with a null ListWriter, so the variable appears as
            // null. An absent input skips the key entirely.
            writer.writeList("idClasses", idClasses.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : idClasses.value) {
                  // Each class id is written through the UUID custom scalar. The list is written
                  // in its given order, and duplicates are kept.
                  listItemWriter.writeCustom(CustomType.UUID, $item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only response field: edtClasse is an optional list whose arguments refer to the $date
     * and $idClasses variables by name. It is used both when reading and when writing Data.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forList("edtClasse", "edtClasse", new UnmodifiableMapBuilder(2)
        .put("date", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "date")
        .build())
        .put("idClasses", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "idClasses")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response holds null for edtClasse.
     */
    public final @Nullable List<EdtClasse> edtClasses;

    /**
     * Built on the first toString call and reused afterwards; later changes inside the list are
     * not reflected in the cached text.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * This flag, not a zero check on $hashCode, tells whether the hash is cached, so a computed
     * hash of 0 is still cached.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<EdtClasse> edtClasses) {
      this.edtClasses = edtClasses;
    }

    public @Nullable List<EdtClasse> edtClasses() {
      return this.edtClasses;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // RESPONSE_FIELDS[0] is the edtClasse field, and each element is written by its own
          // EdtClasse marshaller.
          writer.writeList(RESPONSE_FIELDS[0], edtClasses, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((EdtClasse) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "edtClasse=" + edtClasses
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
        // Only the list is compared, element by element through EdtClasse.equals; two null lists
        // count as equal.
        return ((this.edtClasses == null) ? (that.edtClasses == null) : this.edtClasses.equals(that.edtClasses));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same multiply-by-1000003-then-xor scheme as EdtClasse.hashCode, seeded with 1.
        // With a null list the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (edtClasses == null) ? 0 : edtClasses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final EdtClasse.EdtClasseMapper edtClasseMapper = new EdtClasse.EdtClasseMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element; each element is read as a nested object
        // and handed to the shared EdtClasseMapper.
        final List<EdtClasse> edtClasses = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<EdtClasse>() {
          @Override
          public EdtClasse read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<EdtClasse>() {
              @Override
              public EdtClasse read(ResponseReader reader) {
                return edtClasseMapper.map(reader);
              }
            });
          }
        });
        return new Data(edtClasses);
      }
    }
  }

  public static class EdtClasse {
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("idClasse", "idClasse", null, true, CustomType.UUID, Collections.emptyList()),
      ResponseField.forString("cdClasse", "cdClasse", null, true, Collections.emptyList()),
      ResponseField.forInt("idenseignant", "idenseignant", null, true, Collections.emptyList()),
      ResponseField.forString("nomEignantAR", "nomEignantAR", null, true, Collections.emptyList()),
      ResponseField.forString("nomEignantFR", "nomEignantFR", null, true, Collections.emptyList()),
      ResponseField.forString("labelMatiereAR", "labelMatiereAR", null, true, Collections.emptyList()),
      ResponseField.forString("labelMatiereFR", "labelMatiereFR", null, true, Collections.emptyList()),
      ResponseField.forString("cdMatire", "cdMatire", null, true, Collections.emptyList()),
      ResponseField.forCustomType("dateDebut", "dateDebut", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("dateFin", "dateFin", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forInt("jourDeSemaine", "jourDeSemaine", null, false, Collections.emptyList()),
      ResponseField.forString("cdSalle", "cdSalle", null, true, Collections.emptyList()),
      ResponseField.forString("salle", "salle", null, true, Collections.emptyList()),
      ResponseField.forCustomType("idGroupe", "idGroupe", null, true, CustomType.UUID, Collections.emptyList()),
      ResponseField.forString("cdGroupe", "cdGroupe", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isGroupe", "isGroupe", null, false, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final @Nullable String idClasse;

    public final @Nullable String cdClasse;

    /**
     * Read with readInt from the "idenseignant" response field. Several Java names differ from the
     * response names, but the mapping goes purely by array index.
     */
    public final @Nullable Integer idEnseignant;

    public final @Nullable String nomEnseignantAR;

    public final @Nullable String nomEnseignantFR;

    public final @Nullable String labelMatiereAR;

    public final @Nullable String labelMatiereFR;

    public final @Nullable String cdMatiere;

    public final @Nullable Date dateDebut;

    public final @Nullable Date dateFin;

    /**
     * Primitive because its response field is declared non-optional; the mapper unboxes the value
     * it reads.
     */
    public final int jourDeSemaine;

    public final @Nullable String cdSalle;

    public final @Nullable String salle;

    public final @Nullable String idGroupe;

    public final @Nullable String cdGroupe;

    public final boolean isGroupe;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Same lazy caching as in Data. The string and hash are computed once from the field values at
     * first use.
     */
    public transient volatile boolean $hashCodeMemoized;

    public EdtClasse(@NotNull String typename, @Nullable String idClasse, @Nullable String cdClasse,
        @Nullable Integer idEnseignant, @Nullable String nomEnseignantAR,
        @Nullable String nomEnseignantFR, @Nullable String labelMatiereAR,
        @Nullable String labelMatiereFR, @Nullable String cdMatiere, @Nullable Date dateDebut,
        @Nullable Date dateFin, int jourDeSemaine, @Nullable String cdSalle,
        @Nullable String salle, @Nullable String idGroupe, @Nullable String cdGroupe,
        boolean isGroupe) {
      // Only __typename is checked; every other reference argument may be null, matching the
      // @Nullable fields.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.idClasse = idClasse;
      this.cdClasse = cdClasse;
      this.idEnseignant = idEnseignant;
      this.nomEnseignantAR = nomEnseignantAR;
      this.nomEnseignantFR = nomEnseignantFR;
      this.labelMatiereAR = labelMatiereAR;
      this.labelMatiereFR = labelMatiereFR;
      this.cdMatiere = cdMatiere;
      this.dateDebut = dateDebut;
      this.dateFin = dateFin;
      this.jourDeSemaine = jourDeSemaine;
      this.cdSalle = cdSalle;
      this.salle = salle;
      this.idGroupe = idGroupe;
      this.cdGroupe = cdGroupe;
      this.isGroupe = isGroupe;
    }

    public @Nullable String idClasse() {
      return this.idClasse;
    }

    public @Nullable String cdClasse() {
      return this.cdClasse;
    }

    public @Nullable Integer idEnseignant() {
      return this.idEnseignant;
    }

    public @Nullable String nomEnseignantAR() {
      return this.nomEnseignantAR;
    }

    public @Nullable String nomEnseignantFR() {
      return this.nomEnseignantFR;
    }

    public @Nullable String labelMatiereAR() {
      return this.labelMatiereAR;
    }

    public @Nullable String labelMatiereFR() {
      return this.labelMatiereFR;
    }

    public @Nullable String cdMatiere() {
      return this.cdMatiere;
    }

    public @Nullable Date dateDebut() {
      return this.dateDebut;
    }

    public @Nullable Date dateFin() {
      return this.dateFin;
    }

    public int jourDeSemaine() {
      return this.jourDeSemaine;
    }

    public @Nullable String cdSalle() {
      return this.cdSalle;
    }

    public @Nullable String salle() {
      return this.salle;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Indices 1, 9, 10 and 14 are the custom-scalar entries (UUID or DATETIME). Only those
          // are cast to ResponseField.CustomTypeField and written through writeCustom().
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], idClasse);
          writer.writeString(RESPONSE_FIELDS[2], cdClasse);
          writer.writeInt(RESPONSE_FIELDS[3], idEnseignant);
          writer.writeString(RESPONSE_FIELDS[4], nomEnseignantAR);
          writer.writeString(RESPONSE_FIELDS[5], nomEnseignantFR);
          writer.writeString(RESPONSE_FIELDS[6], labelMatiereAR);
          writer.writeString(RESPONSE_FIELDS[7], labelMatiereFR);
          writer.writeString(RESPONSE_FIELDS[8], cdMatiere);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[9], dateDebut);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[10], dateFin);
          // jourDeSemaine and isGroupe are primitives, so they are boxed on write and are never
          // written as null.
          writer.writeInt(RESPONSE_FIELDS[11], jourDeSemaine);
          writer.writeString(RESPONSE_FIELDS[12], cdSalle);
          writer.writeString(RESPONSE_FIELDS[13], salle);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[14], idGroupe);
          writer.writeString(RESPONSE_FIELDS[15], cdGroupe);
          writer.writeBoolean(RESPONSE_FIELDS[16], isGroupe);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The labels use the response field names (idenseignant, nomEignantAR, cdMatire), not the
        // Java field names. The text is built once and then reused.
        $toString = "EdtClasse{"
          + "__typename=" + typename + ", "
          + "idClasse=" + idClasse + ", "
          + "cdClasse=" + cdClasse + ", "
          + "idenseignant=" + idEnseignant + ", "
          + "nomEignantAR=" + nomEnseignantAR + ", "
          + "nomEignantFR=" + nomEnseignantFR + ", "
          + "labelMatiereAR=" + labelMatiereAR + ", "
          + "labelMatiereFR=" + labelMatiereFR + ", "
          + "cdMatire=" + cdMatiere + ", "
          + "dateDebut=" + dateDebut + ", "
          + "dateFin=" + dateFin + ", "
          + "jourDeSemaine=" + jourDeSemaine + ", "
          + "cdSalle=" + cdSalle + ", "
          + "salle=" + salle + ", "
          + "idGroupe=" + idGroupe + ", "
          + "cdGroupe=" + cdGroupe + ", "
          + "isGroupe=" + isGroupe
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EdtClasse) {
        EdtClasse that = (EdtClasse) o;
        // Every field is compared. typename is compared directly because the constructor
        // guarantees it is non-null. Nullable fields treat two nulls as equal, and the two
        // primitives use ==.
        return this.typename.equals(that.typename)
         && ((this.idClasse == null) ? (that.idClasse == null) : this.idClasse.equals(that.idClasse))
         && ((this.cdClasse == null) ? (that.cdClasse == null) : this.cdClasse.equals(that.cdClasse))
         && ((this.idEnseignant == null) ? (that.idEnseignant == null) : this.idEnseignant.equals(that.idEnseignant))
         && ((this.nomEnseignantAR == null) ? (that.nomEnseignantAR == null) : this.nomEnseignantAR.equals(that.nomEnseignantAR))
         && ((this.nomEnseignantFR == null) ? (that.nomEnseignantFR == null) : this.nomEnseignantFR.equals(that.nomEnseignantFR))
         && ((this.labelMatiereAR == null) ? (that.labelMatiereAR == null) : this.labelMatiereAR.equals(that.labelMatiereAR))
         && ((this.labelMatiereFR == null) ? (that.labelMatiereFR == null) : this.labelMatiereFR.equals(that.labelMatiereFR))
         && ((this.cdMatiere == null) ? (that.cdMatiere == null) : this.cdMatiere.equals(that.cdMatiere))
         && ((this.dateDebut == null) ? (that.dateDebut == null) : this.dateDebut.equals(that.dateDebut))
         && ((this.dateFin == null) ? (that.dateFin == null) : this.dateFin.equals(that.dateFin))
         && (this.jourDeSemaine == that.jourDeSemaine)
         && ((this.cdSalle == null) ? (that.cdSalle == null) : this.cdSalle.equals(that.cdSalle))
         && ((this.salle == null) ? (that.salle == null) : this.salle.equals(that.salle))
         && ((this.idGroupe == null) ? (that.idGroupe == null) : this.idGroupe.equals(that.idGroupe))
         && ((this.cdGroupe == null) ? (that.cdGroupe == null) : this.cdGroupe.equals(that.cdGroupe))
         && (this.isGroupe == that.isGroupe);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Trace of the first step: h starts at 1, becomes 1000003 after the multiply, and is then
        // xored with typename.hashCode(). Each later field repeats multiply-then-xor, so field
        // order changes the result, and int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (idClasse == null) ? 0 : idClasse.hashCode();
        h *= 1000003;
        h ^= (cdClasse == null) ? 0 : cdClasse.hashCode();
        h *= 1000003;
        h ^= (idEnseignant == null) ? 0 : idEnseignant.hashCode();
        h *= 1000003;
        h ^= (nomEnseignantAR == null) ? 0 : nomEnseignantAR.hashCode();
        h *= 1000003;
        h ^= (nomEnseignantFR == null) ? 0 : nomEnseignantFR.hashCode();
        h *= 1000003;
        h ^= (labelMatiereAR == null) ? 0 : labelMatiereAR.hashCode();
        h *= 1000003;
        h ^= (labelMatiereFR == null) ? 0 : labelMatiereFR.hashCode();
        h *= 1000003;
        h ^= (cdMatiere == null) ? 0 : cdMatiere.hashCode();
        h *= 1000003;
        h ^= (dateDebut == null) ? 0 : dateDebut.hashCode();
        h *= 1000003;
        h ^= (dateFin == null) ? 0 : dateFin.hashCode();
        h *= 1000003;
        h ^= jourDeSemaine;
        h *= 1000003;
        h ^= (cdSalle == null) ? 0 : cdSalle.hashCode();
        h *= 1000003;
        h ^= (salle == null) ? 0 : salle.hashCode();
        h *= 1000003;
        h ^= (idGroupe == null) ? 0 : idGroupe.hashCode();
        h *= 1000003;
        h ^= (cdGroupe == null) ? 0 : cdGroupe.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(isGroupe).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EdtClasseMapper implements ResponseFieldMapper<EdtClasse> {
      @Override
      public EdtClasse map(ResponseReader reader) {
        // Each read uses the same index that marshaller() writes. All values are read in array
        // order and then passed to the constructor.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // The UUID custom value is cast to String, and the DATETIME values at indices 9 and 10 are
        // cast to Date. The scalar adapters in use must produce those types, or the casts throw
        // ClassCastException.
        final String idClasse = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String cdClasse = reader.readString(RESPONSE_FIELDS[2]);
        final Integer idEnseignant = reader.readInt(RESPONSE_FIELDS[3]);
        final String nomEnseignantAR = reader.readString(RESPONSE_FIELDS[4]);
        final String nomEnseignantFR = reader.readString(RESPONSE_FIELDS[5]);
        final String labelMatiereAR = reader.readString(RESPONSE_FIELDS[6]);
        final String labelMatiereFR = reader.readString(RESPONSE_FIELDS[7]);
        final String cdMatiere = reader.readString(RESPONSE_FIELDS[8]);
        final Date dateDebut = (Date) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[9]);
        final Date dateFin = (Date) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[10]);
        // Assigned to a primitive int, so the Integer returned by readInt is unboxed here.
        final int jourDeSemaine = reader.readInt(RESPONSE_FIELDS[11]);
        final String cdSalle = reader.readString(RESPONSE_FIELDS[12]);
        final String salle = reader.readString(RESPONSE_FIELDS[13]);
        final String idGroupe = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[14]);
        final String cdGroupe = reader.readString(RESPONSE_FIELDS[15]);
        final boolean isGroupe = reader.readBoolean(RESPONSE_FIELDS[16]);
        return new EdtClasse(__typename, idClasse, cdClasse, idEnseignant, nomEnseignantAR, nomEnseignantFR, labelMatiereAR, labelMatiereFR, cdMatiere, dateDebut, dateFin, jourDeSemaine, cdSalle, salle, idGroupe, cdGroupe, isGroupe);
      }
    }
  }
}
