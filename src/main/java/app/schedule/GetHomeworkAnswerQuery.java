/*
 * Describes a GraphQL query that fetches the `devoirsRendus` list, filtered by an optional
 * `filter` variable, and turns the JSON reply into immutable `Data`, `SubmittedHomework` and
 * `Document` objects. The query class builds the request body from `QUERY_DOCUMENT` and
 * `Variables`, and sends every parse overload to the Apollo response parser. The parser then uses
 * `Data.DataMapper`, which hands each list element to `SubmittedHomeworkMapper`, which hands each
 * nested document to `DocumentMapper`. Each value class keeps a `FIELDS` array whose positions are
 * shared by its marshaller and its mapper, so both must read and write fields in that same order.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.graphql.type.NoteFilter;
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

public final class GetHomeworkAnswerQuery implements Query<GetHomeworkAnswerQuery.Data, GetHomeworkAnswerQuery.Data, GetHomeworkAnswerQuery.Variables> {
  /**
   * Minified once when the class loads. The response names selected here (`devoirsRendus`,
   * `appreciationEnseignant`, `documents`, `nomDocument` and so on) must match the `FIELDS` arrays
   * below, because the mappers look values up by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetHomeworkAnswer($filter: DevoirsRendusFilter) {\n"
      + "  devoirsRendus(where: $filter) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    appreciationEnseignant\n"
      + "    noteEleve\n"
      + "    documents {\n"
      + "      __typename\n"
      + "      id\n"
      + "      nomDocument\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetHomeworkAnswer";
    }
  };

  /**
   * Built once in the constructor and never reassigned, so every request body composed from this
   * instance carries the same variable values.
   */
  public final Variables variables;

  /**
   * The `Input` wrapper itself must be non-null, and `checkNotNull` throws otherwise. The wrapped
   * filter may still be absent or an explicit null, and `Variables` treats those two cases
   * differently.
   */
  public GetHomeworkAnswerQuery(@NotNull Input<NoteFilter> filter) {
    Utils.checkNotNull(filter, "filter == null");
    variables = new Variables(filter);
  }

  /**
   * Passes both flags straight to the composer in order. By the composer's parameter order, the
   * first chooses automatic persisted queries and the second chooses whether the query text is
   * included.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean firstOption, boolean secondOption, @NotNull ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, firstOption, secondOption, adapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters adapters) {
    // Defaults to no persisted-query mode and includes the full document text, using the caller's
    // scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here, and the parser builds `Data` through this operation's
    // `responseFieldMapper`.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio `Buffer` so they can be read as a `BufferedSource` by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    // A fixed literal, not derived from `QUERY_DOCUMENT`, so editing the document text leaves this
    // value unchanged.
    return "c249872d0cd897a34b7d7f2b68660f04891dd30efde3d654b577a2462bfcb9e4";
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
  public Data wrapData(Data data) {
    // The cast is redundant here because the parameter is already typed as `Data`.
    Data result = (Data) data;
    postProcess(result);
    return result;
  }

  /**
   * A hook that returns its argument unchanged. `wrapData` ignores its return value and returns
   * its own reference, so an override cannot substitute a different object.
   */
  public Data postProcess(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh mapper on each call. Each mapper holds its own nested mappers for list
    // elements.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so calling `build()` without `filter()` leaves the variable out of the
     * request entirely.
     */
    public Input<NoteFilter> filter = Input.absent();

    public Builder filter(@Nullable NoteFilter filter) {
      // `Input.fromNullable` marks the input as defined even when the value is null. So
      // `filter(null)` sends an explicit null, while never calling this method omits the variable.
      this.filter = Input.fromNullable(filter);
      return this;
    }

    public GetHomeworkAnswerQuery build() {
      return new GetHomeworkAnswerQuery(filter);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<NoteFilter> filter;

    /**
     * Insertion-ordered and transient. It holds at most the single `filter` key.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<NoteFilter> filter) {
      this.filter = filter;
      // only a defined filter is exposed as a variable
      if (filter.defined) {
        // Example: a builder left untouched gives an empty map, and `filter(null)` gives a map
        // with `filter` mapped to null.
        valueMap.put("filter", filter.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (filter.defined) {
            // A defined-but-null filter is written as an explicit null object. Otherwise the
            // filter's own marshaller writes its fields.
            writer.writeObject("filter", filter.value != null ? filter.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable list field whose `where` argument is bound to the `filter` variable by name.
     * Index 0 is used by both the marshaller and `DataMapper`.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("devoirsRendus", "devoirsRendus", new UnmodifiableMapBuilder(1)
          .put("where", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "filter")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Null when the server returns null for the list.
     */
    public final @Nullable List<SubmittedHomework> devoirsRendus;

    /**
     * These three caches are volatile. Because every field they derive from is final, a race
     * between threads can only recompute the same value.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<SubmittedHomework> devoirsRendus) {
      this.devoirsRendus = devoirsRendus;
    }

    public @Nullable List<SubmittedHomework> getDevoirsRendus() {
      return this.devoirsRendus;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates each list element to its own marshaller, in list order.
          writer.writeList(FIELDS[0], devoirsRendus, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SubmittedHomework $item : (List<SubmittedHomework>) items) {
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
        // Built on first call and cached. The list contributes its own `toString`, which renders
        // each `SubmittedHomework` the same way.
        $toString = "Data{"
          + "devoirsRendus=" + devoirsRendus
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
        // List equality is null-safe and compares elements pairwise with
        // `SubmittedHomework.equals`.
        return ((this.devoirsRendus == null) ? (that.devoirsRendus == null) : this.devoirsRendus.equals(that.devoirsRendus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. Example: with a null list, h = 1 × 1000003 XOR 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (devoirsRendus == null) ? 0 : devoirsRendus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested mapper is reused for every element of the list.
       */
      public final SubmittedHomework.SubmittedHomeworkMapper submittedHomeworkFieldMapper = new SubmittedHomework.SubmittedHomeworkMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as an object and passed to `SubmittedHomeworkMapper`, so the
        // list keeps the response's element order.
        final List<SubmittedHomework> devoirsRendus = reader.readList(FIELDS[0], new ResponseReader.ListReader<SubmittedHomework>() {
          @Override
          public SubmittedHomework read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<SubmittedHomework>() {
              @Override
              public SubmittedHomework read(ResponseReader reader) {
                return submittedHomeworkFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(devoirsRendus);
      }
    }
  }

  public static class Document {
    /**
     * Positions are shared with `marshaller()` and `DocumentMapper`. `__typename` and `id` are
     * declared non-nullable, and `nomDocument` is nullable.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("nomDocument", "nomDocument", null, true, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @Nullable String nomDocument;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Document(@NotNull String __typename, int id, @Nullable String nomDocument) {
      // Throws if the response lacked `__typename`, so a `Document` always has a type name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.nomDocument = nomDocument;
    }

    public int getId() {
      return this.id;
    }

    public @Nullable String getDocumentName() {
      return this.nomDocument;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in `FIELDS` order, using the same indexes `DocumentMapper` reads.
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], nomDocument);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Document{"
          + "__typename=" + __typename + ", "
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
        // `__typename` is guaranteed non-null by the constructor, so it is compared directly. Only
        // `nomDocument` needs a null check.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.nomDocument == null) ? (that.nomDocument == null) : this.nomDocument.equals(that.nomDocument));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in order: start at 1, then for each field multiply by 1000003 and XOR in
      // the field's hash. `id` is XORed in as its raw int value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
        // Reads in the same order as `FIELDS`, and passes the values to a constructor that rejects
        // a missing `__typename`.
        final String __typename = reader.readString(FIELDS[0]);
        final int id = reader.readInt(FIELDS[1]);
        final String nomDocument = reader.readString(FIELDS[2]);
        return new Document(__typename, id, nomDocument);
      }
    }
  }

  public static class SubmittedHomework {
    /**
     * Five fields, in the order both `marshaller()` and `SubmittedHomeworkMapper` use. Only
     * `__typename` and `id` are non-nullable, and `documents` is a nullable list of nested
     * objects.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("appreciationEnseignant", "appreciationEnseignant", null, true, Collections.emptyList()),
      ResponseField.forString("noteEleve", "noteEleve", null, true, Collections.emptyList()),
      ResponseField.forList("documents", "documents", null, true, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @Nullable String appreciationEnseignant;

    public final @Nullable String noteEleve;

    public final @Nullable List<Document> documents;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SubmittedHomework(@NotNull String __typename, int id, @Nullable String appreciationEnseignant,
        @Nullable String noteEleve, @Nullable List<Document> documents) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.appreciationEnseignant = appreciationEnseignant;
      this.noteEleve = noteEleve;
      this.documents = documents;
    }

    public int getId() {
      return this.id;
    }

    public @Nullable String getAppreciationEnseignant() {
      return this.appreciationEnseignant;
    }

    public @Nullable String getNoteEleve() {
      return this.noteEleve;
    }

    public @Nullable List<Document> getDocuments() {
      return this.documents;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], appreciationEnseignant);
          writer.writeString(FIELDS[3], noteEleve);
          // Each nested `Document` marshals itself through its own `FIELDS`.
          writer.writeList(FIELDS[4], documents, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Document $item : (List<Document>) items) {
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
        // The label printed here is `DevoirsRendu`, not the class name.
        $toString = "DevoirsRendu{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "appreciationEnseignant=" + appreciationEnseignant + ", "
          + "noteEleve=" + noteEleve + ", "
          + "documents=" + documents
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubmittedHomework) {
        SubmittedHomework that = (SubmittedHomework) o;
        // All five fields are compared. The three nullable ones are compared null-safely, and
        // `documents` is compared element by element through `Document.equals`.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.appreciationEnseignant == null) ? (that.appreciationEnseignant == null) : this.appreciationEnseignant.equals(that.appreciationEnseignant))
         && ((this.noteEleve == null) ? (that.noteEleve == null) : this.noteEleve.equals(that.noteEleve))
         && ((this.documents == null) ? (that.documents == null) : this.documents.equals(that.documents));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-then-XOR fold as in `Document`, run over five fields in declaration
      // order, then cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (appreciationEnseignant == null) ? 0 : appreciationEnseignant.hashCode();
        h *= 1000003;
        h ^= (noteEleve == null) ? 0 : noteEleve.hashCode();
        h *= 1000003;
        h ^= (documents == null) ? 0 : documents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SubmittedHomeworkMapper implements ResponseFieldMapper<SubmittedHomework> {
      /**
       * A single `DocumentMapper` is shared across all `documents` elements of every item this
       * mapper reads.
       */
      public final Document.DocumentMapper documentFieldMapper = new Document.DocumentMapper();

      @Override
      public SubmittedHomework map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int id = reader.readInt(FIELDS[1]);
        final String appreciationEnseignant = reader.readString(FIELDS[2]);
        final String noteEleve = reader.readString(FIELDS[3]);
        // Each `documents` element is read as an object and built by `DocumentMapper`, keeping the
        // response's order.
        final List<Document> documents = reader.readList(FIELDS[4], new ResponseReader.ListReader<Document>() {
          @Override
          public Document read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Document>() {
              @Override
              public Document read(ResponseReader reader) {
                return documentFieldMapper.map(reader);
              }
            });
          }
        });
        return new SubmittedHomework(__typename, id, appreciationEnseignant, noteEleve, documents);
      }
    }
  }
}
