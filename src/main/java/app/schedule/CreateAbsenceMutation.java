/*
 * Defines an Apollo GraphQL mutation that sends a list of CourseSessionInput values as the
 * $absences variable and reads back a list of CreateOrUpdateAbsence records, each of which may
 * hold a list of Detail records. A caller builds it with the constructor or the Builder, and both
 * store the list in a Variables object whose marshaller writes the request variables. The
 * composeRequestBody overloads hand the operation to OperationRequestBodyComposer, which uses
 * QUERY_DOCUMENT, OPERATION_NAME, operationId and the variables. The parse overloads all end at
 * SimpleOperationResponseParser, which builds the response through DataMapper, then
 * CreateOrUpdateAbsenceMapper, then DetailMapper. Each result class has a static $responseFields
 * array that its mapper and its marshaller both address by position.
 */
package app.schedule;

import app.graphql.type.CourseSessionInput;
import app.graphql.type.CustomType;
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

public final class CreateAbsenceMutation implements Mutation {
  /**
   * The field names selected here must match the names in CreateOrUpdateAbsence.$responseFields
   * and Detail.$responseFields, because the readers look up response keys by those names. The
   * variable is declared as a non-null list, which matches the null checks in the constructor and
   * in Builder.build().
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation createAbsence($absences: [AbsencesInput]!) {\n"
    + "  createOrUpdateAbsence(absence: $absences) {\n"
    + "    __typename\n"
    + "    id\n"
    + "    cdMatiere\n"
    + "    classeId\n"
    + "    dateDebutSeance\n"
    + "    dateFinSeance\n"
    + "    id_Task\n"
    + "    idenseignant\n"
    + "    erreur\n"
    + "    details {\n"
    + "      __typename\n"
    + "      idEleve\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  /**
   * Returns the same name that QUERY_DOCUMENT declares after the mutation keyword, so the two must
   * be changed together.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "createAbsence";
    }
  };

  /**
   * Built once in the constructor, and variables() returns this same instance every time.
   */
  public final CreateAbsenceMutation.Variables variables;

  /**
   * A null list fails here, before any Variables object exists. For example, new
   * CreateAbsenceMutation(null) throws with the message "absences == null".
   */
  public CreateAbsenceMutation(@NotNull List<CourseSessionInput> absences) {
    Utils.checkNotNull(absences, "absences == null");
    variables = new CreateAbsenceMutation.Variables(absences);
  }

  public static CreateAbsenceMutation.Builder builder() {
    return new CreateAbsenceMutation.Builder();
  }

  /**
   * Each call returns a new DataMapper, and that mapper in turn holds one
   * CreateOrUpdateAbsenceMapper and one DetailMapper for the whole parse.
   */
  @Override
  public ResponseFieldMapper<CreateAbsenceMutation.Data> responseFieldMapper() {
    return new CreateAbsenceMutation.Data.DataMapper();
  }

  /**
   * Persisted queries are off and the full QUERY_DOCUMENT text is included, so this body does not
   * depend on the server knowing operationId.
   */
  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Same flags as the overload above, but it uses ScalarTypeAdapters.DEFAULT instead of adapters
   * supplied by the caller.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The other three parse overloads all end here. ByteString input is first copied into a Buffer,
   * and a missing adapters argument is filled with ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the stream-based overload can read them.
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
   * Identity hook: wrapData passes parsed data through here, so callers receive the same Data
   * instance the mapper built.
   */
  public CreateAbsenceMutation.Data processData(CreateAbsenceMutation.Data data) {
    return data;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast throws ClassCastException if it is given Data that was not built by this
    // operation's DataMapper.
    return processData((CreateAbsenceMutation.Data) data);
  }

  @Override
  public CreateAbsenceMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Fixed identifier that the request composer can send in persisted-query mode. It belongs with
    // QUERY_DOCUMENT, so a change to that document leaves this value unmatched.
    return "9aafd449fa210ddded16bf598cf70082575d2f2a536208ffd76fb2db020bc654";
  }

  /**
   * Root of the response, holding one nullable list under the key createOrUpdateAbsence.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Passes the $absences variable as the "absence" argument
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(1);
      // The pair "kind" = "Variable" and "variableName" = "absences" marks the argument as a
      // reference to a variable rather than a literal value. Its value is therefore looked up
      // under the key "absences" in Variables.valueMap.
      UnmodifiableMapBuilder absenceArgument = new UnmodifiableMapBuilder(2);
      absenceArgument.put("kind", "Variable");
      absenceArgument.put("variableName", "absences");
      arguments.put("absence", absenceArgument.build());
      // A single entry at index 0, marked nullable (true). Both the marshaller and DataMapper read
      // it by that index.
      $responseFields = new ResponseField[] {
        ResponseField.forList("createOrUpdateAbsence", "createOrUpdateAbsence", arguments.build(), true, Collections.emptyList())
      };
    }

    /**
     * Holds null when the response field is null. Otherwise it holds one element per list entry,
     * each mapped by CreateOrUpdateAbsenceMapper.
     */
    public final @Nullable List<CreateOrUpdateAbsence> createOrUpdateAbsence;

    /**
     * Filled on the first toString call and returned as-is afterwards. Marked transient, so it is
     * not part of serialized state.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Kept as a separate flag because 0 is a legitimate hash value and so cannot serve as the "not
     * yet computed" marker.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<CreateOrUpdateAbsence> createOrUpdateAbsence) {
      this.createOrUpdateAbsence = createOrUpdateAbsence;
    }

    public List<CreateOrUpdateAbsence> getCreateOrUpdateAbsence() {
      return createOrUpdateAbsence;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under entry 0, and each element serializes itself through its own
          // marshaller. Nested Detail lists are therefore written by the same recursion.
          writer.writeList($responseFields[0], createOrUpdateAbsence, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (CreateOrUpdateAbsence $item : (List<CreateOrUpdateAbsence>) items) {
                listItemWriter.writeObject($item.marshaller());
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
      if (o instanceof CreateAbsenceMutation.Data) {
        CreateAbsenceMutation.Data other = (CreateAbsenceMutation.Data) o;
        // Compares two null lists as equal. Two non-null lists are compared with List.equals,
        // element by element in order, using CreateOrUpdateAbsence.equals.
        return (this.createOrUpdateAbsence == null) ? (other.createOrUpdateAbsence == null) : this.createOrUpdateAbsence.equals(other.createOrUpdateAbsence);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached. With a null list the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createOrUpdateAbsence == null) ? 0 : createOrUpdateAbsence.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createOrUpdateAbsence=" + createOrUpdateAbsence
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements ResponseFieldMapper<CreateAbsenceMutation.Data> {
      /**
       * One nested mapper is created per DataMapper and reused for every element of the list.
       */
      public final CreateOrUpdateAbsence.CreateOrUpdateAbsenceMapper createOrUpdateAbsenceMapper = new CreateOrUpdateAbsence.CreateOrUpdateAbsenceMapper();

      @Override
      public CreateAbsenceMutation.Data map(ResponseReader responseReader) {
        // readList calls the ListReader once per element, and each element is read as an object
        // and handed to the shared nested mapper.
        final List<CreateOrUpdateAbsence> createOrUpdateAbsence = responseReader.readList($responseFields[0], new ResponseReader.ListReader<CreateOrUpdateAbsence>() {
          @Override
          public CreateOrUpdateAbsence read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CreateOrUpdateAbsence>() {
              @Override
              public CreateOrUpdateAbsence read(ResponseReader reader) {
                return createOrUpdateAbsenceMapper.map(reader);
              }
            });
          }
        });
        return new CreateAbsenceMutation.Data(createOrUpdateAbsence);
      }
    }
  }

  /**
   * One result record, with one Java field per entry in the selection under createOrUpdateAbsence
   * in QUERY_DOCUMENT.
   */
  public static class CreateOrUpdateAbsence {
    /**
     * The marshaller and the mapper address these entries by position 0 to 9, and the query
     * document must select the same names. Adding or reordering a field means updating every index
     * and the document together. Entries 3 to 5 carry a CustomType and are cast to ResponseField.CustomTypeField wherever
     * they are used.
     */
    public static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("cdMatiere", "cdMatiere", null, false, Collections.emptyList()),
      ResponseField.forCustomType("classeId", "classeId", null, true, CustomType.UUID, Collections.emptyList()),
      ResponseField.forCustomType("dateDebutSeance", "dateDebutSeance", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("dateFinSeance", "dateFinSeance", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forString("id_Task", "id_Task", null, false, Collections.emptyList()),
      ResponseField.forInt("idenseignant", "idenseignant", null, false, Collections.emptyList()),
      ResponseField.forBoolean("erreur", "erreur", null, true, Collections.emptyList()),
      ResponseField.forList("details", "details", null, true, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String cdMatiere;

    /**
     * Read from the CustomType.UUID field at index 3. Storing it as a String requires the adapter
     * for that type to produce a String.
     */
    public final @Nullable String classeId;

    /**
     * Read from a CustomType.DATETIME field, so the adapter registered for that type must produce
     * a java.util.Date. The same holds for dateFinSeance.
     */
    public final @NotNull Date dateDebutSeance;

    public final @NotNull Date dateFinSeance;

    public final @NotNull String id_Task;

    public final int idenseignant;

    /**
     * A nullable Boolean, matching entry 8, which is marked nullable (true).
     */
    public final @Nullable Boolean erreur;

    public final @Nullable List<Detail> details;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The two int parameters, id and idenseignant, are primitives and cannot be null. Only the
     * reference fields declared non-null are checked.
     */
    public CreateOrUpdateAbsence(@NotNull String __typename, int id, @NotNull String cdMatiere,
        @Nullable String classeId, @NotNull Date dateDebutSeance, @NotNull Date dateFinSeance,
        @NotNull String id_Task, int idenseignant, @Nullable Boolean erreur,
        @Nullable List<Detail> details) {
      // The checks run in field order, so the first null among __typename, cdMatiere,
      // dateDebutSeance, dateFinSeance and id_Task throws, with its own message.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      Utils.checkNotNull(cdMatiere, "cdMatiere == null");
      this.cdMatiere = cdMatiere;
      this.classeId = classeId;
      Utils.checkNotNull(dateDebutSeance, "dateDebutSeance == null");
      this.dateDebutSeance = dateDebutSeance;
      Utils.checkNotNull(dateFinSeance, "dateFinSeance == null");
      this.dateFinSeance = dateFinSeance;
      Utils.checkNotNull(id_Task, "id_Task == null");
      this.id_Task = id_Task;
      this.idenseignant = idenseignant;
      this.erreur = erreur;
      this.details = details;
    }

    public int id() {
      return this.id;
    }

    public @NotNull String cdMatiere() {
      return this.cdMatiere;
    }

    public @Nullable String classeId() {
      return this.classeId;
    }

    public @NotNull Date dateDebutSeance() {
      return this.dateDebutSeance;
    }

    public @NotNull Date dateFinSeance() {
      return this.dateFinSeance;
    }

    public @NotNull String id_Task() {
      return this.id_Task;
    }

    public int idenseignant() {
      return this.idenseignant;
    }

    public @Nullable Boolean erreur() {
      return this.erreur;
    }

    public @Nullable List<Detail> details() {
      return this.details;
    }

    /**
     * Writes the ten fields in index order 0 to 9, the reverse of CreateOrUpdateAbsenceMapper. The
     * details list recurses into each Detail's marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], cdMatiere);
          // writeCustom encodes the value through the adapter registered for the field's
          // CustomType, which is why entries 3 to 5 need the CustomTypeField cast.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], classeId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], dateDebutSeance);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], dateFinSeance);
          writer.writeString($responseFields[6], id_Task);
          writer.writeInt($responseFields[7], idenseignant);
          writer.writeBoolean($responseFields[8], erreur);
          writer.writeList($responseFields[9], details, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Detail $item : (List<Detail>) items) {
                listItemWriter.writeObject($item.marshaller());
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
      if (o instanceof CreateOrUpdateAbsence) {
        CreateOrUpdateAbsence other = (CreateOrUpdateAbsence) o;
        // Compares all ten fields, using null-aware checks for the three nullable ones.
        // Date.equals compares the instants to the millisecond.
        return this.__typename.equals(other.__typename)
         && this.id == other.id
         && this.cdMatiere.equals(other.cdMatiere)
         && ((this.classeId == null) ? (other.classeId == null) : this.classeId.equals(other.classeId))
         && this.dateDebutSeance.equals(other.dateDebutSeance)
         && this.dateFinSeance.equals(other.dateFinSeance)
         && this.id_Task.equals(other.id_Task)
         && this.idenseignant == other.idenseignant
         && ((this.erreur == null) ? (other.erreur == null) : this.erreur.equals(other.erreur))
         && ((this.details == null) ? (other.details == null) : this.details.equals(other.details));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as Data, with the two ints XOR'd in directly. For
      // example, at id = 5 the running value is multiplied by 1000003 and then XOR'd with 5.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.cdMatiere.hashCode();
        h *= 1000003;
        h ^= (classeId == null) ? 0 : classeId.hashCode();
        h *= 1000003;
        h ^= this.dateDebutSeance.hashCode();
        h *= 1000003;
        h ^= this.dateFinSeance.hashCode();
        h *= 1000003;
        h ^= this.id_Task.hashCode();
        h *= 1000003;
        h ^= this.idenseignant;
        h *= 1000003;
        h ^= (erreur == null) ? 0 : erreur.hashCode();
        h *= 1000003;
        h ^= (details == null) ? 0 : details.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built lazily on first use. Dates appear in their Date.toString form.
      if ($toString == null) {
        $toString = "CreateOrUpdateAbsence{"
          + "__typename=" + this.__typename + ", "
          + "id=" + this.id + ", "
          + "cdMatiere=" + this.cdMatiere + ", "
          + "classeId=" + this.classeId + ", "
          + "dateDebutSeance=" + this.dateDebutSeance + ", "
          + "dateFinSeance=" + this.dateFinSeance + ", "
          + "id_Task=" + this.id_Task + ", "
          + "idenseignant=" + this.idenseignant + ", "
          + "erreur=" + this.erreur + ", "
          + "details=" + this.details
          + "}";
      }
      return $toString;
    }

    public static final class CreateOrUpdateAbsenceMapper implements ResponseFieldMapper<CreateOrUpdateAbsence> {
      /**
       * A single DetailMapper is reused for every details list read by this mapper.
       */
      public final Detail.DetailMapper detailMapper = new Detail.DetailMapper();

      @Override
      public CreateOrUpdateAbsence map(ResponseReader responseReader) {
        final String $__typename = responseReader.readString($responseFields[0]);
        // readInt yields a boxed Integer that is unboxed into an int here, so a null id throws
        // NullPointerException before the constructor runs. The same applies to idenseignant.
        final int id = responseReader.readInt($responseFields[1]);
        final String cdMatiere = responseReader.readString($responseFields[2]);
        final String classeId = responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final Date dateDebutSeance = responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Date dateFinSeance = responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String id_Task = responseReader.readString($responseFields[6]);
        final int idenseignant = responseReader.readInt($responseFields[7]);
        final Boolean erreur = responseReader.readBoolean($responseFields[8]);
        // The details list is nullable. Each entry is read as an object and built by the shared
        // detailMapper.
        final List<Detail> details = responseReader.readList($responseFields[9], new ResponseReader.ListReader<Detail>() {
          @Override
          public Detail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Detail>() {
              @Override
              public Detail read(ResponseReader reader) {
                return detailMapper.map(reader);
              }
            });
          }
        });
        // The arguments must follow the constructor's parameter order. Because several Strings and
        // two ints share a type, a swap would still compile.
        return new CreateOrUpdateAbsence($__typename, id, cdMatiere, classeId, dateDebutSeance, dateFinSeance, id_Task, idenseignant, erreur, details);
      }
    }
  }

  /**
   * Nested record under details, with a type name and one int field.
   */
  public static class Detail {
    public static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("idEleve", "idEleve", null, false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final int idEleve;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, because idEleve is a primitive.
     */
    public Detail(@NotNull String __typename, int idEleve) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.idEleve = idEleve;
    }

    public int idEleve() {
      return this.idEleve;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes entries 0 and 1 in the same order as DetailMapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], idEleve);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Detail) {
        Detail other = (Detail) o;
        return this.__typename.equals(other.__typename)
         && this.idEleve == other.idEleve;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-then-XOR, one for __typename and one for idEleve, cached after the
      // first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.idEleve;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Detail{"
          + "__typename=" + this.__typename + ", "
          + "idEleve=" + this.idEleve
          + "}";
      }
      return $toString;
    }

    /**
     * Holds no state and no nested mapper, because Detail has no nested objects.
     */
    public static final class DetailMapper implements ResponseFieldMapper<Detail> {
      @Override
      public Detail map(ResponseReader responseReader) {
        final String $__typename = responseReader.readString($responseFields[0]);
        // As with the other int fields, a null idEleve fails at unboxing, before the constructor
        // runs.
        final int idEleve = responseReader.readInt($responseFields[1]);
        return new Detail($__typename, idEleve);
      }
    }
  }

  /**
   * Holds the list twice: as the absences field, which the marshaller iterates, and under the key
   * "absences" in valueMap.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull List<CourseSessionInput> absences;

    /**
     * A LinkedHashMap keeps entries in insertion order. It is filled only by the constructor, with
     * one entry.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull List<CourseSessionInput> absences) {
      this.absences = absences;
      // The key must equal the variable name $absences in QUERY_DOCUMENT and the "variableName"
      // value in Data's argument map.
      this.valueMap.put("absences", absences);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes one list entry per element. A null element is written as a null object rather
          // than skipped, so [a, null, b] produces three entries with null in the middle.
          writer.writeList("absences", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final CourseSessionInput $item : Variables.this.absences) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map, so callers cannot add or remove entries.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    /**
     * Stays null until absences(...) is called. build() passes it to the same Utils.checkNotNull call as the
     * constructor, and it is not copied, so two builds from one builder share one list.
     */
    public @NotNull List<CourseSessionInput> absences;

    public Builder() {
    }

    /**
     * Returns the same Builder so calls can be chained. When it is called more than once, the last
     * list wins.
     */
    public CreateAbsenceMutation.Builder absences(@NotNull List<CourseSessionInput> absences) {
      this.absences = absences;
      return this;
    }

    /**
     * Fails here with "absences == null" if absences(...) was never called. The constructor then
     * repeats the same check.
     */
    public CreateAbsenceMutation build() {
      Utils.checkNotNull(absences, "absences == null");
      return new CreateAbsenceMutation(absences);
    }
  }
}
