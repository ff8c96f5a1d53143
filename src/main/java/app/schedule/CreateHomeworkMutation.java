/*
 * Builds and runs one GraphQL mutation that sends a list of RecuperationSeanceInput values as the
 * homeworks variable to createOrUpdateDevoir, and turns the reply into immutable Java objects. A
 * caller creates the mutation with the constructor or the Builder; the Apollo runtime then takes
 * queryDocument, variables and composeRequestBody to make the request, and parse or
 * responseFieldMapper to turn the JSON reply into Data. Data holds a list of CreateOrUpdateDevoir,
 * and each of those may hold lists of Detail, Document and RessourceNumerique. Each of these types
 * pairs a $responseFields array with a Mapper that reads fields by index and a marshaller that
 * writes them back in that same index order. The value types also cache toString and hashCode in
 * transient volatile fields.
 */
package app.schedule;

import app.graphql.type.CustomType;
import app.graphql.type.RecuperationSeanceInput;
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
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class CreateHomeworkMutation implements Mutation<CreateHomeworkMutation.Data, CreateHomeworkMutation.Data, CreateHomeworkMutation.Variables> {
  /**
   * The query text is minified once, when the class loads. Its selection set must agree with the
   * $responseFields arrays below, field for field, because the mappers read only the fields listed
   * in those arrays. A field added here but not to an array and its mapper is requested from the
   * server and then dropped.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateHomework($homeworks: [DevoirsInput]!) {\n"
    + "  createOrUpdateDevoir(devoir: $homeworks) {\n"
    + "    __typename\n"
    + "    id\n"
    + "    classeId\n"
    + "    groupeId\n"
    + "    cdMatiere\n"
    + "    dateDebutSeanceRecuperation\n"
    + "    dateFinSeanceRecuperation\n"
    + "    datePublicationDevoir\n"
    + "    description\n"
    + "    aRendre\n"
    + "    details {\n"
    + "      __typename\n"
    + "      id\n"
    + "      devoirsId\n"
    + "      idEleve\n"
    + "      vu\n"
    + "      fait\n"
    + "      dateVu\n"
    + "      dateFait\n"
    + "    }\n"
    + "    idenseignant\n"
    + "    pourClasse\n"
    + "    id_Task_Recuperation\n"
    + "    documents {\n"
    + "      __typename\n"
    + "      devoirsId\n"
    + "      id\n"
    + "      nomDocument\n"
    + "    }\n"
    + "    ressourceNumerique {\n"
    + "      __typename\n"
    + "      nomRessource\n"
    + "      uRL\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  /**
   * One shared instance serves every mutation object. The name it returns matches the operation
   * name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateHomework";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns this same
   * object.
   */
  public final Variables variables;

  /**
   * A null list fails Utils.checkNotNull with the message "homeworks == null". An empty list is
   * accepted and is sent as an empty array. Null items inside the list are also accepted; the
   * variables marshaller writes them as null.
   */
  public CreateHomeworkMutation(@NotNull List<RecuperationSeanceInput> homeworks) {
    Utils.checkNotNull(homeworks, "homeworks == null");
    variables = new Variables(homeworks);
  }

  /**
   * Returns a fresh Builder whose homeworks field starts as null. build() refuses that null, so
   * homeworks must be set before calling it.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call creates a new DataMapper, and that mapper builds its own nested mappers, so no
    // mapper state is shared between two parses.
    return new Data.DataMapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument. The request body
    // therefore carries the full query text, not just the operation id.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose whether to send the persisted-query id, the query text, or both.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same defaults as the overload above, but uses ScalarTypeAdapters.DEFAULT instead of
    // caller-supplied adapters for custom scalars.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateHomeworkMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The response parser reads the JSON from the source and builds Data through this operation's
    // responseFieldMapper. It returns the result wrapped in an Apollo Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateHomeworkMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, which is a BufferedSource, so the source overload above
    // does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateHomeworkMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters. The UUID and DATETIME fields in the reply depend
    // on whatever those adapters support.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateHomeworkMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Data wrapData(Data data) {
    // Returns its input unchanged, because this mutation declares Data as both its raw data type
    // and its wrapped type.
    return data;
  }

  @Override
  public String operationId() {
    // A fixed identifier for this operation. It is what gets sent in place of the query text when
    // a request is composed with autoPersistQueries set to true.
    return "edf8ace3eeff04f672af8b6f210fd391ce31eac3fa7227e5f18497ee1958b415";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the single homeworks variable twice: as a typed field, and inside valueMap under the key
   * "homeworks". The typed field drives marshaller(); the map serves callers that want variables
   * by name.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull List<RecuperationSeanceInput> homeworks;

    /**
     * Transient, so it is left out of Java serialization. marshaller() reads the homeworks field
     * directly, so it does not depend on this map.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull List<RecuperationSeanceInput> homeworks) {
      this.homeworks = homeworks;
      this.valueMap.put("homeworks", homeworks);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove entries through it. The
      // LinkedHashMap keeps keys in the order they were put.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the list under the name "homeworks" in its original order. Each non-null item
          // writes its own fields through its own marshaller; a null item becomes a null entry in
          // the JSON array.
          writer.writeList("homeworks", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final RecuperationSeanceInput $item : homeworks) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("createOrUpdateDevoir", "createOrUpdateDevoir", new UnmodifiableMapBuilder<String, Object>(1)
        .put("devoir", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "homeworks")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because the constructor checks it. Its items are whatever the mapper or the
     * caller supplied.
     */
    public final @NotNull List<CreateOrUpdateDevoir> createOrUpdateDevoir;

    /**
     * Built on the first toString call and reused afterwards. This works because every field it
     * prints is final. Being volatile, the cached string is seen by other threads; if two threads
     * race, both simply build the same text.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash value, so $hashCode == 0 cannot
     * mean "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<CreateOrUpdateDevoir> createOrUpdateDevoir) {
      // Rejects a null list with the message "createOrUpdateDevoir == null". This covers both the
      // mapper path and direct construction.
      this.createOrUpdateDevoir = Utils.checkNotNull(createOrUpdateDevoir, "createOrUpdateDevoir == null");
    }

    public @NotNull List<CreateOrUpdateDevoir> createOrUpdateDevoir() {
      return this.createOrUpdateDevoir;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter $writer) {
          // Writes the list under field 0. The raw List from the writer callback is cast back to
          // the item type, and each item writes its own fields through its own marshaller.
          $writer.writeList($responseFields[0], createOrUpdateDevoir, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final CreateOrUpdateDevoir $item : (List<CreateOrUpdateDevoir>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Computed once. The list's own toString prints every CreateOrUpdateDevoir through that
      // class's cached toString.
      if ($toString == null) {
        $toString = "Data{"
          + "createOrUpdateDevoir=" + createOrUpdateDevoir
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
        // List equality compares sizes and then items in order with CreateOrUpdateDevoir.equals,
        // so two Data objects are equal only if they hold the same records in the same order.
        return this.createOrUpdateDevoir.equals(that.createOrUpdateDevoir);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and then XORs in the list hash. For example, an empty
      // list has hash 1, so h = 1 * 1000003 = 1000003, and 1000003 ^ 1 = 1000002. That result is
      // then stored and flagged as computed.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= createOrUpdateDevoir.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every item in the list. Its own three nested
       * mappers are reused in the same way.
       */
      public final CreateOrUpdateDevoir.CreateOrUpdateDevoirMapper createOrUpdateDevoirFieldMapper = new CreateOrUpdateDevoir.CreateOrUpdateDevoirMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads field 0 as a list. Each item is read as a JSON object whose reader is handed to
        // the nested mapper, so the items come back in the order the server sent them.
        final List<CreateOrUpdateDevoir> createOrUpdateDevoir = reader.readList($responseFields[0], new ResponseReader.ListReader<CreateOrUpdateDevoir>() {
          @Override
          public CreateOrUpdateDevoir read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CreateOrUpdateDevoir>() {
              @Override
              public CreateOrUpdateDevoir read(ResponseReader reader) {
                return createOrUpdateDevoirFieldMapper.map(reader);
              }
            });
          }
        });
        // If the reader yields a null list, this constructor throws instead of building Data.
        return new Data(createOrUpdateDevoir);
      }
    }
  }

  public static class CreateOrUpdateDevoir {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("classeId", "classeId", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("groupeId", "groupeId", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cdMatiere", "cdMatiere", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateDebutSeanceRecuperation", "dateDebutSeanceRecuperation", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateFinSeanceRecuperation", "dateFinSeanceRecuperation", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("datePublicationDevoir", "datePublicationDevoir", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("aRendre", "aRendre", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("details", "details", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("idenseignant", "idenseignant", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("pourClasse", "pourClasse", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id_Task_Recuperation", "id_Task_Recuperation", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("documents", "documents", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("ressourceNumerique", "ressourceNumerique", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Primitive int, so it has no null state. The mapper unboxes the value it reads straight into
     * this.
     */
    public final int id;

    public final @Nullable String classeId;

    public final @Nullable String groupeId;

    public final @NotNull String cdMatiere;

    public final @NotNull Date dateDebutSeanceRecuperation;

    public final @NotNull Date dateFinSeanceRecuperation;

    public final @NotNull Date datePublicationDevoir;

    public final @NotNull String description;

    /**
     * A nullable Boolean that keeps true, false or absent apart. pourClasse, by contrast, is a
     * primitive and always holds a definite value.
     */
    public final @Nullable Boolean aRendre;

    /**
     * Optional list of per-student rows for this record. The constructor stores the caller's list
     * reference as given.
     */
    public final @Nullable List<Detail> details;

    public final int idenseignant;

    public final boolean pourClasse;

    public final @NotNull String id_Task_Recuperation;

    public final @Nullable List<Document> documents;

    public final @Nullable List<RessourceNumerique> ressourceNumerique;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Seven reference fields are null-checked, each with a "<name> == null" message: __typename,
     * cdMatiere, the three dates, description and id_Task_Recuperation. The nullable fields and
     * the three lists are stored as passed in.
     */
    public CreateOrUpdateDevoir(@NotNull String __typename, int id, @Nullable String classeId,
        @Nullable String groupeId, @NotNull String cdMatiere,
        @NotNull Date dateDebutSeanceRecuperation, @NotNull Date dateFinSeanceRecuperation,
        @NotNull Date datePublicationDevoir, @NotNull String description,
        @Nullable Boolean aRendre, @Nullable List<Detail> details, int idenseignant,
        boolean pourClasse, @NotNull String id_Task_Recuperation,
        @Nullable List<Document> documents, @Nullable List<RessourceNumerique> ressourceNumerique) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.classeId = classeId;
      this.groupeId = groupeId;
      this.cdMatiere = Utils.checkNotNull(cdMatiere, "cdMatiere == null");
      this.dateDebutSeanceRecuperation = Utils.checkNotNull(dateDebutSeanceRecuperation, "dateDebutSeanceRecuperation == null");
      this.dateFinSeanceRecuperation = Utils.checkNotNull(dateFinSeanceRecuperation, "dateFinSeanceRecuperation == null");
      this.datePublicationDevoir = Utils.checkNotNull(datePublicationDevoir, "datePublicationDevoir == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.aRendre = aRendre;
      this.details = details;
      this.idenseignant = idenseignant;
      this.pourClasse = pourClasse;
      this.id_Task_Recuperation = Utils.checkNotNull(id_Task_Recuperation, "id_Task_Recuperation == null");
      this.documents = documents;
      this.ressourceNumerique = ressourceNumerique;
    }

    public int id() {
      return this.id;
    }

    public @Nullable String classeId() {
      return this.classeId;
    }

    public @Nullable String groupeId() {
      return this.groupeId;
    }

    public @NotNull String cdMatiere() {
      return this.cdMatiere;
    }

    public @NotNull Date dateDebutSeanceRecuperation() {
      return this.dateDebutSeanceRecuperation;
    }

    public @NotNull Date dateFinSeanceRecuperation() {
      return this.dateFinSeanceRecuperation;
    }

    public @NotNull Date datePublicationDevoir() {
      return this.datePublicationDevoir;
    }

    public @NotNull String description() {
      return this.description;
    }

    public @Nullable Boolean aRendre() {
      return this.aRendre;
    }

    public @Nullable List<Detail> details() {
      return this.details;
    }

    public int idenseignant() {
      return this.idenseignant;
    }

    public boolean pourClasse() {
      return this.pourClasse;
    }

    public @NotNull String id_Task_Recuperation() {
      return this.id_Task_Recuperation;
    }

    public @Nullable List<RessourceNumerique> ressourceNumerique() {
      return this.ressourceNumerique;
    }

    /**
     * Writes all sixteen fields in $responseFields index order. Custom-scalar fields are cast to
     * CustomTypeField so the writer can convert UUID and DATETIME values through the scalar
     * adapters.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter $writer) {
          $writer.writeString($responseFields[0], __typename);
          $writer.writeInt($responseFields[1], id);
          $writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], classeId);
          $writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], groupeId);
          $writer.writeString($responseFields[4], cdMatiere);
          $writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], dateDebutSeanceRecuperation);
          $writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], dateFinSeanceRecuperation);
          $writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], datePublicationDevoir);
          $writer.writeString($responseFields[8], description);
          $writer.writeBoolean($responseFields[9], aRendre);
          // Each Detail writes its own fields through its own marshaller. The same pattern follows
          // for documents and ressourceNumerique.
          $writer.writeList($responseFields[10], details, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Detail $item : (List<Detail>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          $writer.writeInt($responseFields[11], idenseignant);
          $writer.writeBoolean($responseFields[12], pourClasse);
          $writer.writeString($responseFields[13], id_Task_Recuperation);
          $writer.writeList($responseFields[14], documents, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Document $item : (List<Document>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          $writer.writeList($responseFields[15], ressourceNumerique, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final RessourceNumerique $item : (List<RessourceNumerique>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Built once and cached. The three dates print through Date.toString, which formats them in
     * the JVM's default time zone.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateOrUpdateDevoir{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "classeId=" + classeId + ", "
          + "groupeId=" + groupeId + ", "
          + "cdMatiere=" + cdMatiere + ", "
          + "dateDebutSeanceRecuperation=" + dateDebutSeanceRecuperation + ", "
          + "dateFinSeanceRecuperation=" + dateFinSeanceRecuperation + ", "
          + "datePublicationDevoir=" + datePublicationDevoir + ", "
          + "description=" + description + ", "
          + "aRendre=" + aRendre + ", "
          + "details=" + details + ", "
          + "idenseignant=" + idenseignant + ", "
          + "pourClasse=" + pourClasse + ", "
          + "id_Task_Recuperation=" + id_Task_Recuperation + ", "
          + "documents=" + documents + ", "
          + "ressourceNumerique=" + ressourceNumerique
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateOrUpdateDevoir) {
        CreateOrUpdateDevoir that = (CreateOrUpdateDevoir) o;
        // Non-null fields are compared directly. Each nullable field counts as equal when both
        // sides are null, or otherwise when equals says so. Lists compare item by item in order.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.classeId == null) ? (that.classeId == null) : this.classeId.equals(that.classeId))
         && ((this.groupeId == null) ? (that.groupeId == null) : this.groupeId.equals(that.groupeId))
         && this.cdMatiere.equals(that.cdMatiere)
         && this.dateDebutSeanceRecuperation.equals(that.dateDebutSeanceRecuperation)
         && this.dateFinSeanceRecuperation.equals(that.dateFinSeanceRecuperation)
         && this.datePublicationDevoir.equals(that.datePublicationDevoir)
         && this.description.equals(that.description)
         && ((this.aRendre == null) ? (that.aRendre == null) : this.aRendre.equals(that.aRendre))
         && ((this.details == null) ? (that.details == null) : this.details.equals(that.details))
         && this.idenseignant == that.idenseignant
         && this.pourClasse == that.pourClasse
         && this.id_Task_Recuperation.equals(that.id_Task_Recuperation)
         && ((this.documents == null) ? (that.documents == null) : this.documents.equals(that.documents))
         && ((this.ressourceNumerique == null) ? (that.ressourceNumerique == null) : this.ressourceNumerique.equals(that.ressourceNumerique));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For each of the sixteen fields, in declaration order, multiply by 1000003 and then XOR in
      // that field's hash. int fields are XORed as they are, and multiplying past the int range
      // wraps around without error. Null fields contribute 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (classeId == null) ? 0 : classeId.hashCode();
        h *= 1000003;
        h ^= (groupeId == null) ? 0 : groupeId.hashCode();
        h *= 1000003;
        h ^= cdMatiere.hashCode();
        h *= 1000003;
        h ^= dateDebutSeanceRecuperation.hashCode();
        h *= 1000003;
        h ^= dateFinSeanceRecuperation.hashCode();
        h *= 1000003;
        h ^= datePublicationDevoir.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= (aRendre == null) ? 0 : aRendre.hashCode();
        h *= 1000003;
        h ^= (details == null) ? 0 : details.hashCode();
        h *= 1000003;
        h ^= idenseignant;
        h *= 1000003;
        // Boxing gives the standard Boolean hash, which is 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(pourClasse).hashCode();
        h *= 1000003;
        h ^= id_Task_Recuperation.hashCode();
        h *= 1000003;
        h ^= (documents == null) ? 0 : documents.hashCode();
        h *= 1000003;
        h ^= (ressourceNumerique == null) ? 0 : ressourceNumerique.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CreateOrUpdateDevoirMapper implements ResponseFieldMapper<CreateOrUpdateDevoir> {
      /**
       * The three nested mappers are created once and reused for every item of their respective
       * lists within this record and across records.
       */
      public final Detail.DetailMapper detailsFieldMapper = new Detail.DetailMapper();

      public final Document.DocumentMapper documentsFieldMapper = new Document.DocumentMapper();

      public final RessourceNumerique.RessourceNumeriqueMapper ressourceNumeriqueFieldMapper = new RessourceNumerique.RessourceNumeriqueMapper();

      @Override
      public CreateOrUpdateDevoir map(ResponseReader reader) {
        // Reads the fields in the same index order as $responseFields. Each read looks the value
        // up by the field's name in the JSON object.
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer. If it is null, unboxing into this int throws
        // NullPointerException before the constructor runs. The same holds for idenseignant and
        // pourClasse below.
        final int id = reader.readInt($responseFields[1]);
        // The UUID adapter yields a value that is assigned to String here. The generic return type
        // of readCustomType takes its type from this assignment.
        final String classeId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String groupeId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String cdMatiere = reader.readString($responseFields[4]);
        // DATETIME values come back as Date through the registered scalar adapter.
        final Date dateDebutSeanceRecuperation = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final Date dateFinSeanceRecuperation = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final Date datePublicationDevoir = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String description = reader.readString($responseFields[8]);
        final Boolean aRendre = reader.readBoolean($responseFields[9]);
        // If the field is absent, the list is null. Otherwise each JSON object in it is turned
        // into a Detail by the shared detailsFieldMapper.
        final List<Detail> details = reader.readList($responseFields[10], new ResponseReader.ListReader<Detail>() {
          @Override
          public Detail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Detail>() {
              @Override
              public Detail read(ResponseReader reader) {
                return detailsFieldMapper.map(reader);
              }
            });
          }
        });
        final int idenseignant = reader.readInt($responseFields[11]);
        final boolean pourClasse = reader.readBoolean($responseFields[12]);
        final String id_Task_Recuperation = reader.readString($responseFields[13]);
        final List<Document> documents = reader.readList($responseFields[14], new ResponseReader.ListReader<Document>() {
          @Override
          public Document read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Document>() {
              @Override
              public Document read(ResponseReader reader) {
                return documentsFieldMapper.map(reader);
              }
            });
          }
        });
        final List<RessourceNumerique> ressourceNumerique = reader.readList($responseFields[15], new ResponseReader.ListReader<RessourceNumerique>() {
          @Override
          public RessourceNumerique read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RessourceNumerique>() {
              @Override
              public RessourceNumerique read(ResponseReader reader) {
                return ressourceNumeriqueFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor repeats its null checks here. A reply missing any of the seven required
        // reference fields therefore fails at this point rather than producing a partial record.
        return new CreateOrUpdateDevoir(__typename, id, classeId, groupeId, cdMatiere, dateDebutSeanceRecuperation, dateFinSeanceRecuperation, datePublicationDevoir, description, aRendre, details, idenseignant, pourClasse, id_Task_Recuperation, documents, ressourceNumerique);
      }
    }
  }

  public static class RessourceNumerique {
    /**
     * Three string fields. Only __typename is required; the resource name and the link may each be
     * absent.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nomRessource", "nomRessource", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uRL", "uRL", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String nomRessource;

    public final @Nullable String uRL;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; the two other strings may be null.
     */
    public RessourceNumerique(@NotNull String __typename, @Nullable String nomRessource,
        @Nullable String uRL) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nomRessource = nomRessource;
      this.uRL = uRL;
    }

    public @Nullable String nomRessource() {
      return this.nomRessource;
    }

    public @Nullable String uRL() {
      return this.uRL;
    }

    /**
     * Writes the three strings in $responseFields index order. A null nomRessource or uRL is
     * written as a null value.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter $writer) {
          $writer.writeString($responseFields[0], __typename);
          $writer.writeString($responseFields[1], nomRessource);
          $writer.writeString($responseFields[2], uRL);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and then cached. Null fields print as "null".
      if ($toString == null) {
        $toString = "RessourceNumerique{"
          + "__typename=" + __typename + ", "
          + "nomRessource=" + nomRessource + ", "
          + "uRL=" + uRL
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RessourceNumerique) {
        RessourceNumerique that = (RessourceNumerique) o;
        // Compares __typename directly and the two nullable strings null-aware, so two null links
        // count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.nomRessource == null) ? (that.nomRessource == null) : this.nomRessource.equals(that.nomRessource))
         && ((this.uRL == null) ? (that.uRL == null) : this.uRL.equals(that.uRL));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme over the three fields, with a null string contributing 0. It
      // is computed once and then memoized.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (nomRessource == null) ? 0 : nomRessource.hashCode();
        h *= 1000003;
        h ^= (uRL == null) ? 0 : uRL.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RessourceNumeriqueMapper implements ResponseFieldMapper<RessourceNumerique> {
      @Override
      public RessourceNumerique map(ResponseReader reader) {
        // Reads the three fields by index and passes them straight to the constructor, which
        // rejects a missing __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String nomRessource = reader.readString($responseFields[1]);
        final String uRL = reader.readString($responseFields[2]);
        return new RessourceNumerique(__typename, nomRessource, uRL);
      }
    }
  }

  public static class Document {
    /**
     * devoirsId and id are required ints; nomDocument is an optional string.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("devoirsId", "devoirsId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nomDocument", "nomDocument", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int devoirsId;

    public final int id;

    public final @Nullable String nomDocument;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. devoirsId and id are primitives, and nomDocument may be null.
     */
    public Document(@NotNull String __typename, int devoirsId, int id, @Nullable String nomDocument) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.devoirsId = devoirsId;
      this.id = id;
      this.nomDocument = nomDocument;
    }

    /**
     * Writes the fields in $responseFields index order. The two ints always have a value, and
     * nomDocument may be written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter $writer) {
          $writer.writeString($responseFields[0], __typename);
          $writer.writeInt($responseFields[1], devoirsId);
          $writer.writeInt($responseFields[2], id);
          $writer.writeString($responseFields[3], nomDocument);
        }
      };
    }

    @Override
    public String toString() {
      // Cached on first use, like the other value types in this mutation.
      if ($toString == null) {
        $toString = "Document{"
          + "__typename=" + __typename + ", "
          + "devoirsId=" + devoirsId + ", "
          + "id=" + id + ", "
          + "nomDocument=" + nomDocument
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Document) {
        Document that = (Document) o;
        // Equal only when __typename, both ids and the null-aware nomDocument all match.
        return this.__typename.equals(that.__typename)
         && this.devoirsId == that.devoirsId
         && this.id == that.id
         && ((this.nomDocument == null) ? (that.nomDocument == null) : this.nomDocument.equals(that.nomDocument));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the four fields into the hash in declaration order. The int ids are XORed in
      // directly.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= devoirsId;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (nomDocument == null) ? 0 : nomDocument.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DocumentMapper implements ResponseFieldMapper<Document> {
      @Override
      public Document map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxing a null devoirsId or id here throws NullPointerException, because both are
        // required ints.
        final int devoirsId = reader.readInt($responseFields[1]);
        final int id = reader.readInt($responseFields[2]);
        final String nomDocument = reader.readString($responseFields[3]);
        return new Document(__typename, devoirsId, id, nomDocument);
      }
    }
  }

  public static class Detail {
    /**
     * Eight fields. The three ids are required ints, vu and fait are optional booleans, and dateVu
     * and dateFait are optional DATETIME values held as Date.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("devoirsId", "devoirsId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("idEleve", "idEleve", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("vu", "vu", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("fait", "fait", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateVu", "dateVu", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateFait", "dateFait", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final int devoirsId;

    public final int idEleve;

    public final @Nullable Boolean vu;

    public final @Nullable Boolean fait;

    public final @Nullable Date dateVu;

    public final @Nullable Date dateFait;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked. The nullable Boolean and Date fields may each be absent
     * independently of one another.
     */
    public Detail(@NotNull String __typename, int id, int devoirsId, int idEleve,
        @Nullable Boolean vu, @Nullable Boolean fait, @Nullable Date dateVu,
        @Nullable Date dateFait) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.devoirsId = devoirsId;
      this.idEleve = idEleve;
      this.vu = vu;
      this.fait = fait;
      this.dateVu = dateVu;
      this.dateFait = dateFait;
    }

    public int id() {
      return this.id;
    }

    public int idEleve() {
      return this.idEleve;
    }

    public @Nullable Boolean vu() {
      return this.vu;
    }

    public @Nullable Boolean fait() {
      return this.fait;
    }

    public @Nullable Date dateVu() {
      return this.dateVu;
    }

    public @Nullable Date dateFait() {
      return this.dateFait;
    }

    /**
     * Writes the eight fields in $responseFields index order. The dates go through the DATETIME
     * scalar adapter via the CustomTypeField cast.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter $writer) {
          $writer.writeString($responseFields[0], __typename);
          $writer.writeInt($responseFields[1], id);
          $writer.writeInt($responseFields[2], devoirsId);
          $writer.writeInt($responseFields[3], idEleve);
          $writer.writeBoolean($responseFields[4], vu);
          $writer.writeBoolean($responseFields[5], fait);
          $writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], dateVu);
          $writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], dateFait);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call. The dates print in the JVM's default time zone.
        $toString = "Detail{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "devoirsId=" + devoirsId + ", "
          + "idEleve=" + idEleve + ", "
          + "vu=" + vu + ", "
          + "fait=" + fait + ", "
          + "dateVu=" + dateVu + ", "
          + "dateFait=" + dateFait
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Detail) {
        Detail that = (Detail) o;
        // Ints are compared with ==; vu, fait, dateVu and dateFait are compared null-aware.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.devoirsId == that.devoirsId
         && this.idEleve == that.idEleve
         && ((this.vu == null) ? (that.vu == null) : this.vu.equals(that.vu))
         && ((this.fait == null) ? (that.fait == null) : this.fait.equals(that.fait))
         && ((this.dateVu == null) ? (that.dateVu == null) : this.dateVu.equals(that.dateVu))
         && ((this.dateFait == null) ? (that.dateFait == null) : this.dateFait.equals(that.dateFait));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight rounds of multiply by 1000003 and XOR. A null Boolean or Date contributes 0, while a
      // present false contributes 1237, so a false value and a missing one hash differently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= devoirsId;
        h *= 1000003;
        h ^= idEleve;
        h *= 1000003;
        h ^= (vu == null) ? 0 : vu.hashCode();
        h *= 1000003;
        h ^= (fait == null) ? 0 : fait.hashCode();
        h *= 1000003;
        h ^= (dateVu == null) ? 0 : dateVu.hashCode();
        h *= 1000003;
        h ^= (dateFait == null) ? 0 : dateFait.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DetailMapper implements ResponseFieldMapper<Detail> {
      @Override
      public Detail map(ResponseReader reader) {
        // Reads by index into locals. Any of the three ints being null throws on unboxing; the
        // nullable fields pass through as null.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final int devoirsId = reader.readInt($responseFields[2]);
        final int idEleve = reader.readInt($responseFields[3]);
        final Boolean vu = reader.readBoolean($responseFields[4]);
        final Boolean fait = reader.readBoolean($responseFields[5]);
        final Date dateVu = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final Date dateFait = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        return new Detail(__typename, id, devoirsId, idEleve, vu, fait, dateVu, dateFait);
      }
    }
  }

  /**
   * Builder for {@link CreateHomeworkMutation}.
   */
  public static final class Builder {
    /**
     * Starts null and is set only by homeworks(...). The list reference is passed on unchanged to
     * the mutation.
     */
    public @NotNull List<RecuperationSeanceInput> homeworks;

    /**
     * Returns this, so calls can be chained before build().
     */
    public Builder homeworks(@NotNull List<RecuperationSeanceInput> homeworks) {
      this.homeworks = homeworks;
      return this;
    }

    public CreateHomeworkMutation build() {
      // Fails with "homeworks == null" if homeworks(...) was never called or was given null. The
      // constructor then repeats the same check.
      Utils.checkNotNull(homeworks, "homeworks == null");
      return new CreateHomeworkMutation(homeworks);
    }
  }
}
