/*
 * Defines a GraphQL query for the Apollo client that fetches a list of homework entries matching a
 * DevoirsFilter, together with the immutable response model and the code that reads and writes
 * that model. A caller creates the query through the constructor or Builder, which wraps the
 * filter in Variables. Apollo then composes the request body from the query text, the operation id
 * and the Variables marshaller. On a response, parse hands the body to
 * SimpleOperationResponseParser, which drives Data.Builder. Data.Builder passes each list element
 * to HomeWork.Mapper, and HomeWork.Mapper passes nested lists on to the Detail, Document and
 * RessourceNumerique mappers. Each model class keeps a $responseFields array whose index order is
 * shared by its mapper and its marshaller, and it computes its toString and hashCode once and
 * caches them.
 */
package app.schedule;

import app.graphql.type.CustomType;
import app.graphql.type.DevoirsFilter;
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

public final class HomeWorkQuery implements Query<HomeWorkQuery.Data, HomeWorkQuery.Data, HomeWorkQuery.Variables> {
  /**
   * The selection set must stay in step with the model classes: each field listed under homeWork
   * has an entry in HomeWork.$responseFields, and the nested blocks match Detail, Document and
   * RessourceNumerique. A field added here but not to the matching array, constructor, mapper and
   * marshaller is fetched but never read. minify collapses the whitespace, so the text sent is
   * compact.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query homeMork($devoirsFilter:DevoirsFilter!) {\n"
      + "  homeWork(where: $devoirsFilter) {\n"
      + "    __typename\n"
      + "    classeId\n"
      + "    groupeId\n"
      + "    cdMatiere\n"
      + "    datePublicationDevoir\n"
      + "    dateDebutSeanceRecuperation\n"
      + "    dateFinSeanceRecuperation\n"
      + "    details {\n"
      + "      __typename\n"
      + "      id\n"
      + "      idEleve\n"
      + "      devoirsId\n"
      + "      vu\n"
      + "      fait\n"
      + "      dateVu\n"
      + "      dateFait\n"
      + "    }\n"
      + "    id\n"
      + "    aRendre\n"
      + "    pourClasse\n"
      + "    idenseignant\n"
      + "    id_Task_Recuperation\n"
      + "    description\n"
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
      + "}");

  /**
   * Kept identical to the operation name written at the start of QUERY_DOCUMENT, because both are
   * sent with the request.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "homeMork";
    }
  };

  /**
   * Holds the only variable this query takes. It is set once in the constructor and returned
   * unchanged by variables().
   */
  public final Variables variables;

  /**
   * A null filter is rejected here with a NullPointerException carrying the given message. Without
   * this check the failure would only appear later, when Variables.marshaller dereferences
   * devoirsFilter while the request body is composed.
   */
  public HomeWorkQuery(@NotNull DevoirsFilter devoirsFilter) {
    Utils.checkNotNull(devoirsFilter, "devoirsFilter == null");
    variables = new Variables(devoirsFilter);
  }

  /**
   * Returns a fixed identifier string for this query text. OperationRequestBodyComposer uses it
   * when autoPersistQueries is true, so it is expected to correspond to QUERY_DOCUMENT.
   */
  @Override
  public String operationId() {
    return "db6ee382cfda3199203fab9d1c1d780bd8fb663e14de12a4c9c9d245f8567865";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type in the Query generics, so wrapping returns its
   * argument unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Each call returns a fresh Data.Builder, and that builder creates its own HomeWork.Mapper with
   * nested mappers, so every parse gets its own tree of mappers.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Delegates to Apollo's composer, which writes the operation name and the variables through
   * Variables.marshaller. Depending on the two flags, it also writes the query text, the
   * operationId, or both. Custom scalars are encoded with the given scalarTypeAdapters.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fixed flags: no persisted-query extension, and the query text is always included.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the overload above, but uses the library's default adapters instead of caller-supplied
   * ones.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The parser reads the JSON body, runs responseFieldMapper over its data section to build Data,
   * and collects any errors into the returned Response.
   */
  @Override
  public Response<HomeWorkQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<HomeWorkQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
    // The two overloads below add ScalarTypeAdapters.DEFAULT and forward to these two.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<HomeWorkQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<HomeWorkQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Offers an alternative to the constructor when the filter is set in a separate step.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the filter. devoirsFilter is public and may stay null until build is
   * called.
   */
  public static final class Builder {
    public @NotNull DevoirsFilter devoirsFilter;

    public Builder() {
    }

    public Builder setDevoirsFilter(@NotNull DevoirsFilter devoirsFilter) {
      this.devoirsFilter = devoirsFilter;
      return this;
    }

    /**
     * Checks for null so a missing setDevoirsFilter call fails here; the constructor then runs the
     * same check again.
     */
    public HomeWorkQuery build() {
      Utils.checkNotNull(devoirsFilter, "devoirsFilter == null");
      return new HomeWorkQuery(devoirsFilter);
    }
  }

  /**
   * One element of the homeWork list in Data, holding scalar fields plus three nullable nested
   * lists.
   */
  public static class HomeWork {
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("classeId", "classeId", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("groupeId", "groupeId", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("cdMatiere", "cdMatiere", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("datePublicationDevoir", "datePublicationDevoir", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("dateDebutSeanceRecuperation", "dateDebutSeanceRecuperation", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("dateFinSeanceRecuperation", "dateFinSeanceRecuperation", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("details", "details", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("aRendre", "aRendre", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("pourClasse", "pourClasse", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("idenseignant", "idenseignant", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("id_Task_Recuperation", "id_Task_Recuperation", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("documents", "documents", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("ressourceNumerique", "ressourceNumerique", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The GraphQL __typename of this object; required, and checked in the constructor.
     */
    @NotNull
    public final String typename;

    @Nullable
    public final String classeId;

    @Nullable
    public final String groupeId;

    /**
     * precise la matiere du cours
     */
    @NotNull
    public final String cdMatiere;

    /**
     * Date de publication du devoir
     */
    @NotNull
    public final Date datePublicationDevoir;

    /**
     * Date de debut de la seance de recuperation
     */
    @NotNull
    public final Date dateDebutSeanceRecuperation;

    /**
     * Date de fin de la sceance de recuperationt
     */
    @NotNull
    public final Date dateFinSeanceRecuperation;

    /**
     * Null when the response has no value for details. Otherwise each element is built by
     * Detail.Mapper.
     */
    @Nullable
    public final List<Detail> details;

    /**
     * id du devoir
     */
    public final int id;

    /**
     * si true le devoir est a rendre
     */
    @Nullable
    public final Boolean aRendre;

    /**
     * Primitive because its entry in $responseFields is non-null, so there is no null state to
     * keep.
     */
    public final boolean pourClasse;

    /**
     * id de l'enseignant associer au devoir
     */
    public final int idenseignant;

    /**
     * id de la seance de recuperation associer
     */
    @NotNull
    public final String id_Task_Recuperation;

    /**
     * Description du devoir
     */
    @NotNull
    public final String description;

    /**
     * array de type document
     */
    @Nullable
    public final List<Document> documents;

    /**
     * Array de type RessourceNumerique
     */
    @Nullable
    public final List<RessourceNumerique> ressourceNumerique;

    /**
     * Built on the first toString call and then reused. Later changes inside the referenced lists
     * are not reflected in it.
     */
    public transient volatile String $toString;

    /**
     * Read only once $hashCodeMemoized is true. A separate flag is used because 0 is a valid hash
     * value and cannot mark "not yet computed".
     */
    public transient volatile int $hashCode;

    /**
     * Written after $hashCode; both are volatile, so a thread that sees true here also sees the
     * finished hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public HomeWork(@NotNull String typename, @Nullable String classeId, @Nullable String groupeId,
        @NotNull String cdMatiere, @NotNull Date datePublicationDevoir,
        @NotNull Date dateDebutSeanceRecuperation, @NotNull Date dateFinSeanceRecuperation,
        @Nullable List<Detail> details, int id, @Nullable Boolean aRendre, boolean pourClasse,
        int idenseignant, @NotNull String id_Task_Recuperation, @NotNull String description,
        @Nullable List<Document> documents, @Nullable List<RessourceNumerique> ressourceNumerique) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.classeId = classeId;
      this.groupeId = groupeId;
      this.cdMatiere = Utils.checkNotNull(cdMatiere, "cdMatiere == null");
      this.datePublicationDevoir = Utils.checkNotNull(datePublicationDevoir, "datePublicationDevoir == null");
      this.dateDebutSeanceRecuperation = Utils.checkNotNull(dateDebutSeanceRecuperation, "dateDebutSeanceRecuperation == null");
      this.dateFinSeanceRecuperation = Utils.checkNotNull(dateFinSeanceRecuperation, "dateFinSeanceRecuperation == null");
      this.details = details;
      this.id = id;
      this.aRendre = aRendre;
      this.pourClasse = pourClasse;
      this.idenseignant = idenseignant;
      this.id_Task_Recuperation = Utils.checkNotNull(id_Task_Recuperation, "id_Task_Recuperation == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.documents = documents;
      this.ressourceNumerique = ressourceNumerique;
    }

    @Nullable
    public String classeId() {
      return this.classeId;
    }

    @Nullable
    public String groupeId() {
      return this.groupeId;
    }

    /**
     * precise la matiere du cours
     */
    @NotNull
    public String cdMatiere() {
      return this.cdMatiere;
    }

    /**
     * Date de publication du devoir
     */
    @NotNull
    public Date datePublicationDevoir() {
      return this.datePublicationDevoir;
    }

    /**
     * Date de debut de la seance de recuperation
     */
    @NotNull
    public Date dateDebutSeanceRecuperation() {
      return this.dateDebutSeanceRecuperation;
    }

    /**
     * Date de fin de la sceance de recuperationt
     */
    @NotNull
    public Date dateFinSeanceRecuperation() {
      return this.dateFinSeanceRecuperation;
    }

    @Nullable
    public List<Detail> details() {
      return this.details;
    }

    /**
     * id du devoir
     */
    public int id() {
      return this.id;
    }

    /**
     * si true le devoir est a rendre
     */
    @Nullable
    public Boolean aRendre() {
      return this.aRendre;
    }

    public boolean pourClasse() {
      return this.pourClasse;
    }

    /**
     * id de l'enseignant associer au devoir
     */
    public int idenseignant() {
      return this.idenseignant;
    }

    /**
     * id de la seance de recuperation associer
     */
    @NotNull
    public String id_Task_Recuperation() {
      return this.id_Task_Recuperation;
    }

    /**
     * Description du devoir
     */
    @NotNull
    public String description() {
      return this.description;
    }

    /**
     * array de type document
     */
    @Nullable
    public List<Document> documents() {
      return this.documents;
    }

    /**
     * Array de type RessourceNumerique
     */
    @Nullable
    public List<RessourceNumerique> ressourceNumeriques() {
      return this.ressourceNumerique;
    }

    /**
     * Writes every field back in $responseFields index order. Each list element writes itself
     * through its own marshaller, so the output nests the same way as the query's selection.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], HomeWork.this.typename);
          // Custom-type fields go through writeCustom so the UUID or DATETIME adapter encodes the
          // value, the reverse of readCustomType in Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], HomeWork.this.classeId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], HomeWork.this.groupeId);
          writer.writeString($responseFields[3], HomeWork.this.cdMatiere);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], HomeWork.this.datePublicationDevoir);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], HomeWork.this.dateDebutSeanceRecuperation);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], HomeWork.this.dateFinSeanceRecuperation);
          // The writer passes a raw List, hence the unchecked cast back to Detail; each item adds
          // a nested object.
          writer.writeList($responseFields[7], HomeWork.this.details, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Detail $item : (List<Detail>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[8], HomeWork.this.id);
          writer.writeBoolean($responseFields[9], HomeWork.this.aRendre);
          writer.writeBoolean($responseFields[10], HomeWork.this.pourClasse);
          writer.writeInt($responseFields[11], HomeWork.this.idenseignant);
          writer.writeString($responseFields[12], HomeWork.this.id_Task_Recuperation);
          writer.writeString($responseFields[13], HomeWork.this.description);
          writer.writeList($responseFields[14], HomeWork.this.documents, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Document $item : (List<Document>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[15], HomeWork.this.ressourceNumerique, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RessourceNumerique $item : (List<RessourceNumerique>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Concatenates every field, including the nested lists through their own toString. The result
     * is cached in $toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HomeWork{"
          + "__typename=" + typename + ", "
          + "classeId=" + classeId + ", "
          + "groupeId=" + groupeId + ", "
          + "cdMatiere=" + cdMatiere + ", "
          + "datePublicationDevoir=" + datePublicationDevoir + ", "
          + "dateDebutSeanceRecuperation=" + dateDebutSeanceRecuperation + ", "
          + "dateFinSeanceRecuperation=" + dateFinSeanceRecuperation + ", "
          + "details=" + details + ", "
          + "id=" + id + ", "
          + "aRendre=" + aRendre + ", "
          + "pourClasse=" + pourClasse + ", "
          + "idenseignant=" + idenseignant + ", "
          + "id_Task_Recuperation=" + id_Task_Recuperation + ", "
          + "description=" + description + ", "
          + "documents=" + documents + ", "
          + "ressourceNumerique=" + ressourceNumerique
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all sixteen fields. The nullable ones are compared null-safely, and the lists use
     * List.equals, which compares elements in order with their own equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HomeWork) {
        HomeWork that = (HomeWork) o;
        return this.typename.equals(that.typename)
         && ((this.classeId == null) ? (that.classeId == null) : this.classeId.equals(that.classeId))
         && ((this.groupeId == null) ? (that.groupeId == null) : this.groupeId.equals(that.groupeId))
         && this.cdMatiere.equals(that.cdMatiere)
         && this.datePublicationDevoir.equals(that.datePublicationDevoir)
         && this.dateDebutSeanceRecuperation.equals(that.dateDebutSeanceRecuperation)
         && this.dateFinSeanceRecuperation.equals(that.dateFinSeanceRecuperation)
         && ((this.details == null) ? (that.details == null) : this.details.equals(that.details))
         && this.id == that.id
         && ((this.aRendre == null) ? (that.aRendre == null) : this.aRendre.equals(that.aRendre))
         && this.pourClasse == that.pourClasse
         && this.idenseignant == that.idenseignant
         && this.id_Task_Recuperation.equals(that.id_Task_Recuperation)
         && this.description.equals(that.description)
         && ((this.documents == null) ? (that.documents == null) : this.documents.equals(that.documents))
         && ((this.ressourceNumerique == null) ? (that.ressourceNumerique == null) : this.ressourceNumerique.equals(that.ressourceNumerique));
      }
      return false;
    }

    /**
     * Folds the fields in declaration order: h starts at 1, and each step multiplies by 1000003
     * and XORs in the next field's hash, with a null contributing 0. For example, after the first
     * step h is 1000003 ^ typename.hashCode(). The int overflow wraps silently. The same fields
     * are used as in equals, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (classeId == null) ? 0 : classeId.hashCode();
        h *= 1000003;
        h ^= (groupeId == null) ? 0 : groupeId.hashCode();
        h *= 1000003;
        h ^= cdMatiere.hashCode();
        h *= 1000003;
        h ^= datePublicationDevoir.hashCode();
        h *= 1000003;
        h ^= dateDebutSeanceRecuperation.hashCode();
        h *= 1000003;
        h ^= dateFinSeanceRecuperation.hashCode();
        h *= 1000003;
        h ^= (details == null) ? 0 : details.hashCode();
        h *= 1000003;
        // An int is its own hash, so id is XORed in directly; idenseignant is handled the same way
        // below.
        h ^= id;
        h *= 1000003;
        h ^= (aRendre == null) ? 0 : aRendre.hashCode();
        h *= 1000003;
        // Boxing lets Boolean.hashCode be used, which gives 1231 for true and 1237 for false.
        h ^= ((Boolean)pourClasse).hashCode();
        h *= 1000003;
        h ^= idenseignant;
        h *= 1000003;
        h ^= id_Task_Recuperation.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= (documents == null) ? 0 : documents.hashCode();
        h *= 1000003;
        h ^= (ressourceNumerique == null) ? 0 : ressourceNumerique.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one nested mapper per list field. Each is reused for every element of its list and
     * across calls to map.
     */
    public static final class Mapper implements ResponseFieldMapper<HomeWork> {
      public final Detail.Mapper detailFieldMapper = new Detail.Mapper();

      public final Document.Mapper documentFieldMapper = new Document.Mapper();

      public final RessourceNumerique.Mapper ressourceNumeriqueFieldMapper = new RessourceNumerique.Mapper();

      /**
       * Reads the fields in the same index order that marshaller writes them. A null arriving for
       * a field marked non-null reaches the constructor, whose checkNotNull then throws.
       */
      @Override
      public HomeWork map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String classeId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String groupeId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String cdMatiere = reader.readString($responseFields[3]);
        final Date datePublicationDevoir = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Date dateDebutSeanceRecuperation = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final Date dateFinSeanceRecuperation = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // readObject hands each list element its own nested reader, which Detail.Mapper turns into
        // one Detail.
        final List<Detail> details = reader.readList($responseFields[7], new ResponseReader.ListReader<Detail>() {
          @Override
          public Detail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Detail>() {
              @Override
              public Detail read(ResponseReader reader) {
                return detailFieldMapper.map(reader);
              }
            });
          }
        });
        // readInt yields a boxed value that is unboxed into an int, so it needs the server to send
        // the non-null id; idenseignant below works the same way.
        final int id = reader.readInt($responseFields[8]);
        final Boolean aRendre = reader.readBoolean($responseFields[9]);
        // pourClasse is likewise unboxed from the Boolean that readBoolean returns, which is why
        // it needs a non-null value.
        final boolean pourClasse = reader.readBoolean($responseFields[10]);
        final int idenseignant = reader.readInt($responseFields[11]);
        final String id_Task_Recuperation = reader.readString($responseFields[12]);
        final String description = reader.readString($responseFields[13]);
        // Documents are read element by element with the shared documentFieldMapper, following the
        // same pattern as details.
        final List<Document> documents = reader.readList($responseFields[14], new ResponseReader.ListReader<Document>() {
          @Override
          public Document read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Document>() {
              @Override
              public Document read(ResponseReader reader) {
                return documentFieldMapper.map(reader);
              }
            });
          }
        });
        // The last field, index 15, is read with ressourceNumeriqueFieldMapper before every value
        // is passed to the constructor in declaration order.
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
        // Argument order must match the constructor's parameter list; many are Strings or Dates,
        // so a swap would still compile.
        return new HomeWork(__typename, classeId, groupeId, cdMatiere, datePublicationDevoir, dateDebutSeanceRecuperation, dateFinSeanceRecuperation, details, id, aRendre, pourClasse, idenseignant, id_Task_Recuperation, description, documents, ressourceNumerique);
      }
    }
  }

  /**
   * One element of HomeWork.details: three int ids, two nullable Boolean flags and two nullable
   * DATETIME dates.
   */
  public static class Detail {
    /**
     * Only __typename and the three int ids are non-null. vu, fait, dateVu and dateFait are
     * optional, and the dates use the DATETIME adapter.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("idEleve", "idEleve", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("devoirsId", "devoirsId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("vu", "vu", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("fait", "fait", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateVu", "dateVu", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateFait", "dateFait", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String typename;

    /**
     * Id du detaille du devoir
     */
    public final int id;

    /**
     * id de l'eleve associer
     */
    public final int idEleve;

    /**
     * id du devoir
     */
    public final int devoirsId;

    /**
     * Si true l'utilisateur a vu le devoir
     */
    @Nullable
    public final Boolean vu;

    /**
     * si true l'utilisateur a fait le devoir
     */
    @Nullable
    public final Boolean fait;

    /**
     * Null when the response has no value; otherwise a Date produced by the DATETIME adapter.
     */
    @Nullable
    public final Date dateVu;

    /**
     * Date si l'utilisateur a fart le devoir
     */
    @Nullable
    public final Date dateFait;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked. The ints cannot be null, and every other field is nullable.
     */
    public Detail(@NotNull String typename, int id, int idEleve, int devoirsId, @Nullable Boolean vu,
        @Nullable Boolean fait, @Nullable Date dateVu, @Nullable Date dateFait) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.idEleve = idEleve;
      this.devoirsId = devoirsId;
      this.vu = vu;
      this.fait = fait;
      this.dateVu = dateVu;
      this.dateFait = dateFait;
    }

    /**
     * Id du detaille du devoir
     */
    public int id() {
      return this.id;
    }

    /**
     * id de l'eleve associer
     */
    public int idEleve() {
      return this.idEleve;
    }

    /**
     * Si true l'utilisateur a vu le devoir
     */
    @Nullable
    public Boolean vu() {
      return this.vu;
    }

    /**
     * si true l'utilisateur a fait le devoir
     */
    @Nullable
    public Boolean fait() {
      return this.fait;
    }

    @Nullable
    public Date dateVu() {
      return this.dateVu;
    }

    /**
     * Date si l'utilisateur a fart le devoir
     */
    @Nullable
    public Date dateFait() {
      return this.dateFait;
    }

    /**
     * Mirrors Detail.Mapper.map, writing the same eight indices in the same order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Detail.this.typename);
          writer.writeInt($responseFields[1], Detail.this.id);
          writer.writeInt($responseFields[2], Detail.this.idEleve);
          writer.writeInt($responseFields[3], Detail.this.devoirsId);
          writer.writeBoolean($responseFields[4], Detail.this.vu);
          writer.writeBoolean($responseFields[5], Detail.this.fait);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], Detail.this.dateVu);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], Detail.this.dateFait);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Detail{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "idEleve=" + idEleve + ", "
          + "devoirsId=" + devoirsId + ", "
          + "vu=" + vu + ", "
          + "fait=" + fait + ", "
          + "dateVu=" + dateVu + ", "
          + "dateFait=" + dateFait
          + "}";
      }
      return $toString;
    }

    /**
     * Compares the ids directly and compares the Boolean and Date fields null-safely, so two
     * Details with null vu are equal on that field.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Detail) {
        Detail that = (Detail) o;
        return this.typename.equals(that.typename)
         && this.id == that.id
         && this.idEleve == that.idEleve
         && this.devoirsId == that.devoirsId
         && ((this.vu == null) ? (that.vu == null) : this.vu.equals(that.vu))
         && ((this.fait == null) ? (that.fait == null) : this.fait.equals(that.fait))
         && ((this.dateVu == null) ? (that.dateVu == null) : this.dateVu.equals(that.dateVu))
         && ((this.dateFait == null) ? (that.dateFait == null) : this.dateFait.equals(that.dateFait));
      }
      return false;
    }

    /**
     * Same folding as HomeWork.hashCode. A null vu, fait, dateVu or dateFait contributes 0 at its
     * step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= idEleve;
        h *= 1000003;
        h ^= devoirsId;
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

    /**
     * Needs no nested mappers because Detail has no object fields. Unboxing id, idEleve and
     * devoirsId requires the server to send them.
     */
    public static final class Mapper implements ResponseFieldMapper<Detail> {
      @Override
      public Detail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final int idEleve = reader.readInt($responseFields[2]);
        final int devoirsId = reader.readInt($responseFields[3]);
        final Boolean vu = reader.readBoolean($responseFields[4]);
        final Boolean fait = reader.readBoolean($responseFields[5]);
        final Date dateVu = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final Date dateFait = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        return new Detail(__typename, id, idEleve, devoirsId, vu, fait, dateVu, dateFait);
      }
    }
  }

  /**
   * array de type document
   */
  public static class Document {
    /**
     * Three non-null fields, __typename, devoirsId and id, and one optional field, nomDocument.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("devoirsId", "devoirsId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nomDocument", "nomDocument", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String typename;

    /**
     * id du devoir associer au document
     */
    public final int devoirsId;

    /**
     * id du document
     */
    public final int id;

    /**
     * Nom du document
     */
    @Nullable
    public final String nomDocument;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked; nomDocument may be null.
     */
    public Document(@NotNull String typename, int devoirsId, int id, @Nullable String nomDocument) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.devoirsId = devoirsId;
      this.id = id;
      this.nomDocument = nomDocument;
    }

    /**
     * id du devoir associer au document
     */
    public int devoirsId() {
      return this.devoirsId;
    }

    /**
     * id du document
     */
    public int id() {
      return this.id;
    }

    /**
     * Nom du document
     */
    @Nullable
    public String nomDocument() {
      return this.nomDocument;
    }

    /**
     * Writes the four fields in index order. nomDocument may be null and is written as given.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Document.this.typename);
          writer.writeInt($responseFields[1], Document.this.devoirsId);
          writer.writeInt($responseFields[2], Document.this.id);
          writer.writeString($responseFields[3], Document.this.nomDocument);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Document{"
          + "__typename=" + typename + ", "
          + "devoirsId=" + devoirsId + ", "
          + "id=" + id + ", "
          + "nomDocument=" + nomDocument
          + "}";
      }
      return $toString;
    }

    /**
     * The ints are compared directly and nomDocument null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Document) {
        Document that = (Document) o;
        return this.typename.equals(that.typename)
         && this.devoirsId == that.devoirsId
         && this.id == that.id
         && ((this.nomDocument == null) ? (that.nomDocument == null) : this.nomDocument.equals(that.nomDocument));
      }
      return false;
    }

    /**
     * Four steps; for example, a Document with null nomDocument has 0 XORed in at the last step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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

    /**
     * Reads the four fields by index and builds the Document. It has no nested lists, so it holds
     * no other mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Document> {
      @Override
      public Document map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int devoirsId = reader.readInt($responseFields[1]);
        final int id = reader.readInt($responseFields[2]);
        final String nomDocument = reader.readString($responseFields[3]);
        return new Document(__typename, devoirsId, id, nomDocument);
      }
    }
  }

  /**
   * Array de type RessourceNumerique
   */
  public static class RessourceNumerique {
    /**
     * Only __typename is required; nomRessource and uRL are both optional strings.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nomRessource", "nomRessource", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uRL", "uRL", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String typename;

    /**
     * Nom de la ressource numerique
     */
    @Nullable
    public final String nomRessource;

    /**
     * URL vers la ressource en ligne
     */
    @Nullable
    public final String uRL;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * typename is checked, and both other fields may be null.
     */
    public RessourceNumerique(@NotNull String typename, @Nullable String nomRessource,
        @Nullable String uRL) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nomRessource = nomRessource;
      this.uRL = uRL;
    }

    /**
     * Nom de la ressource numerique
     */
    @Nullable
    public String nomRessource() {
      return this.nomRessource;
    }

    /**
     * URL vers la ressource en ligne
     */
    @Nullable
    public String uRL() {
      return this.uRL;
    }

    /**
     * Writes __typename, nomRessource and uRL in the same index order that Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], RessourceNumerique.this.typename);
          writer.writeString($responseFields[1], RessourceNumerique.this.nomRessource);
          writer.writeString($responseFields[2], RessourceNumerique.this.uRL);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RessourceNumerique{"
          + "__typename=" + typename + ", "
          + "nomRessource=" + nomRessource + ", "
          + "uRL=" + uRL
          + "}";
      }
      return $toString;
    }

    /**
     * typename is compared directly, and the two nullable strings null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RessourceNumerique) {
        RessourceNumerique that = (RessourceNumerique) o;
        return this.typename.equals(that.typename)
         && ((this.nomRessource == null) ? (that.nomRessource == null) : this.nomRessource.equals(that.nomRessource))
         && ((this.uRL == null) ? (that.uRL == null) : this.uRL.equals(that.uRL));
      }
      return false;
    }

    /**
     * Three folding steps, with a null nomRessource or uRL contributing 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (nomRessource == null) ? 0 : nomRessource.hashCode();
        h *= 1000003;
        h ^= (uRL == null) ? 0 : uRL.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three string fields by index; none needs an adapter or nested reader.
     */
    public static final class Mapper implements ResponseFieldMapper<RessourceNumerique> {
      @Override
      public RessourceNumerique map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String nomRessource = reader.readString($responseFields[1]);
        final String uRL = reader.readString($responseFields[2]);
        return new RessourceNumerique(__typename, nomRessource, uRL);
      }
    }
  }

  /**
   * Root of the response: a single optional list of HomeWork items.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that where takes the value of the variable named devoirsFilter.
     * That name must equal both $devoirsFilter in QUERY_DOCUMENT and the key placed in
     * Variables.valueMap, or the argument cannot be resolved from the variables.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("homeWork", "homeWork", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "devoirsFilter")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has no homeWork value; otherwise one HomeWork per element, built by
     * HomeWork.Mapper.
     */
    @Nullable
    public final List<HomeWork> homeWork;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * No check, since the only field is nullable.
     */
    public Data(@Nullable List<HomeWork> homeWork) {
      this.homeWork = homeWork;
    }

    public @Nullable List<HomeWork> homeWork() {
      return this.homeWork;
    }

    /**
     * Serializes the list by letting each HomeWork write itself as a nested object.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], Data.this.homeWork, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (HomeWork $item : (List<HomeWork>) items) {
                listItemWriter.writeObject($item.marshaller());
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
          + "homeWork=" + homeWork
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
        return ((this.homeWork == null) ? (that.homeWork == null) : this.homeWork.equals(that.homeWork));
      }
      return false;
    }

    /**
     * With homeWork null the result is 1 * 1000003 ^ 0 = 1000003. Otherwise it depends on
     * List.hashCode over each HomeWork.hashCode.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (homeWork == null) ? 0 : homeWork.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Despite its name, acts as the response mapper for Data. responseFieldMapper creates a new
     * one each time, along with its HomeWork.Mapper.
     */
    public static final class Builder implements ResponseFieldMapper<Data> {
      public final HomeWork.Mapper homeWorkFieldMapper = new HomeWork.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads each element of the homeWork list as a nested object through homeWorkFieldMapper;
        // the list stays null if the response gives none.
        final List<HomeWork> homeWork = reader.readList($responseFields[0], new ResponseReader.ListReader<HomeWork>() {
          @Override
          public HomeWork read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<HomeWork>() {
              @Override
              public HomeWork read(ResponseReader reader) {
                return homeWorkFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(homeWork);
      }
    }
  }

  /**
   * Carries the query's single variable, both as a map for lookups and as a marshaller for the
   * request body.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull DevoirsFilter devoirsFilter;

    /**
     * Filled once in the constructor with one entry. Its key must match the variable name used in
     * QUERY_DOCUMENT and in Data.$responseFields.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Does no null check of its own; HomeWorkQuery's constructor checks before calling it.
     */
    public Variables(@NotNull DevoirsFilter devoirsFilter) {
      this.devoirsFilter = devoirsFilter;
      this.valueMap.put("devoirsFilter", devoirsFilter);
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables, although the view still
     * reflects the backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the filter under the name devoirsFilter using DevoirsFilter's own marshaller; this
     * forms the variables section of the request body. Any IOException from the writer propagates
     * to the caller.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("devoirsFilter", devoirsFilter.marshaller());
        }
      };
    }
  }
}
