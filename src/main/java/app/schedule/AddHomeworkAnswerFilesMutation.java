/*
 * Describes one GraphQL mutation that submits a required list of homework answer documents and
 * reads back, for each stored entry, an answer id, a document id and a name. Builder requires the
 * list before build, and the constructor wraps it in Variables. Variables exposes the list by name
 * and writes it into the request body. composeRequestBody hands this object to the Apollo request
 * composer. parse runs the reply through SimpleOperationResponseParser, which uses Data.Mapper to
 * build a Data with one AddDevoirsRendusFile per returned entry; files is always sent, and the
 * result list is required.
 */
package app.schedule;

import app.graphql.type.DevoirRenduDocumentInput;
import java.util.Collections;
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

public final class AddHomeworkAnswerFilesMutation implements Mutation<AddHomeworkAnswerFilesMutation.Data, AddHomeworkAnswerFilesMutation.Data, AddHomeworkAnswerFilesMutation.Variables> {
  /**
   * The trailing ! makes the list itself required, though its items may be null. The variable name
   * must match the Variables key and the argument map in Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddHomeworkAnswerFiles($files: [DocumentDevoirRenduInput]!) {\n"
        + "  addDevoirsRendusFiles(files: $files) {\n"
        + "    __typename\n"
        + "    devoirRenduId\n"
        + "    id\n"
        + "    nomDocument\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name reported to the library; it matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddHomeworkAnswerFiles";
    }
  };

  public final AddHomeworkAnswerFilesMutation.Variables variables;

  /**
   * Repeats the check done in Builder.build, so direct construction with a null list is rejected
   * in the same way.
   */
  public AddHomeworkAnswerFilesMutation(@NotNull List<DevoirRenduDocumentInput> files) {
    Utils.checkNotNull(files, "files == null");
    variables = new AddHomeworkAnswerFilesMutation.Variables(files);
  }

  @Override
  public String operationId() {
    // Fixed identifier of this operation, which the composer can send in place of the document
    // when auto-persisted queries are requested.
    return "32639cf7f2f2417fee177067d785fc6fd3f045e1b58af226fde69aa675115023";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the data type and the wrapped type, so it is returned unchanged.
   */
  public AddHomeworkAnswerFilesMutation.Data wrapData(AddHomeworkAnswerFilesMutation.Data data) {
    return data;
  }

  @Override
  public AddHomeworkAnswerFilesMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddHomeworkAnswerFilesMutation.Data> responseFieldMapper() {
    return new AddHomeworkAnswerFilesMutation.Data.Mapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // By default there are no auto-persisted queries and the full query document is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddHomeworkAnswerFilesMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddHomeworkAnswerFilesMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and reuses the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddHomeworkAnswerFilesMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // The overloads without adapters use ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddHomeworkAnswerFilesMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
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
     * Starts as null. build throws with "files == null" if files was never set or was set to null.
     */
    public @NotNull List<DevoirRenduDocumentInput> files;

    public Builder files(@NotNull List<DevoirRenduDocumentInput> files) {
      this.files = files;
      return this;
    }

    public AddHomeworkAnswerFilesMutation build() {
      Utils.checkNotNull(files, "files == null");
      return new AddHomeworkAnswerFilesMutation(files);
    }
  }

  /**
   * Keeps the list in valueMap for lookup by name and writes it through marshaller. Both always
   * include files, because the variable is required.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull List<DevoirRenduDocumentInput> files;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull List<DevoirRenduDocumentInput> files) {
      this.files = files;
      // The map holds the same list object as the field, so later changes to that list show up in
      // both.
      this.valueMap.put("files", files);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view; the underlying map is not copied.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written every time, with no absent case. For an empty list the loop runs zero times
          // and no items are written.
          writer.writeList("files", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (DevoirRenduDocumentInput $item : files) {
                // Null items are written as nulls, so item positions are kept.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  /**
   * One stored answer document from the reply. devoirRenduId and id are required ints, and only
   * nomDocument may be null.
   */
  public static class AddDevoirsRendusFile {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("devoirRenduId", "devoirRenduId", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("nomDocument", "nomDocument", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    public final int devoirRenduId;

    public final int id;

    @Nullable
    public final String nomDocument;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AddDevoirsRendusFile(@NotNull String typename, int devoirRenduId, int id,
        @Nullable String nomDocument) {
      // Rejects a null __typename, because equals and hashCode call methods on it directly.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.devoirRenduId = devoirRenduId;
      this.id = id;
      this.nomDocument = nomDocument;
    }

    public int getDevoirRenduId() {
      return this.devoirRenduId;
    }

    public int getId() {
      return this.id;
    }

    @Nullable
    public String getNomDocument() {
      return this.nomDocument;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The primitive ints are boxed for writeInt, so these two are never written as null.
          writer.writeInt(FIELDS[1], devoirRenduId);
          writer.writeInt(FIELDS[2], id);
          writer.writeString(FIELDS[3], nomDocument);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddDevoirsRendusFile{"
          + "__typename=" + typename + ", "
          + "devoirRenduId=" + devoirRenduId + ", "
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
      if (o instanceof AddDevoirsRendusFile) {
        AddDevoirsRendusFile that = (AddDevoirsRendusFile) o;
        // The two ints are compared with ==, and the nullable name is compared null-safely.
        return this.typename.equals(that.typename)
         && this.devoirRenduId == that.devoirRenduId
         && this.id == that.id
         && ((this.nomDocument == null) ? (that.nomDocument == null) : this.nomDocument.equals(that.nomDocument));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Ints are XORed in directly, without a hash call. For example, an id of 0 leaves h
        // unchanged at that step apart from the multiply before it.
        h ^= devoirRenduId;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (nomDocument == null) ? 0 : nomDocument.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddDevoirsRendusFile> {
      @Override
      public AddDevoirsRendusFile map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readInt returns an Integer, and assigning it to an int unboxes it. A null in the
        // response therefore throws a NullPointerException here.
        final int devoirRenduId = reader.readInt(FIELDS[1]);
        final int id = reader.readInt(FIELDS[2]);
        final String nomDocument = reader.readString(FIELDS[3]);
        return new AddDevoirsRendusFile(typename, devoirRenduId, id, nomDocument);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The optional flag is false, so the list field is required, which matches the null check in
     * the constructor. The argument map binds the files argument to the files variable.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forList("addDevoirsRendusFiles", "addDevoirsRendusFiles", new UnmodifiableMapBuilder(1)
        .put("files", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "files")
        .build())
      .build(), false, Collections.emptyList())
    };

    @NotNull
    public final List<AddDevoirsRendusFile> addDevoirsRendusFiles;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<AddDevoirsRendusFile> addDevoirsRendusFiles) {
      // Rejects a null list, so every other method can use the field without a null check.
      this.addDevoirsRendusFiles = Utils.checkNotNull(addDevoirsRendusFiles, "addDevoirsRendusFiles == null");
    }

    public @NotNull List<AddDevoirsRendusFile> getAddDevoirsRendusFiles() {
      return this.addDevoirsRendusFiles;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(FIELDS[0], addDevoirsRendusFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Calls marshaller() on every item, so the list must not hold null elements.
              for (AddDevoirsRendusFile $item : (List<AddDevoirsRendusFile>) items) {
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
          + "addDevoirsRendusFiles=" + addDevoirsRendusFiles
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
        // Uses List.equals: the lists must have the same size and order, and each pair of items
        // must be equal.
        return this.addDevoirsRendusFiles.equals(that.addDevoirsRendusFiles);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For a list whose hashCode is 0, h is 1 * 1000003 ^ 0 = 1000003.
        h ^= addDevoirsRendusFiles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data mapper and reused for every list entry.
       */
      public final AddDevoirsRendusFile.Mapper addDevoirsRendusFileFieldMapper = new AddDevoirsRendusFile.Mapper();

      @Override
      public AddHomeworkAnswerFilesMutation.Data map(ResponseReader reader) {
        // Each list element is read as a nested object through the shared item mapper. The
        // resulting list then passes through the Data constructor's null check.
        final List<AddDevoirsRendusFile> addDevoirsRendusFiles = reader.readList(FIELDS[0], new ResponseReader.ListReader<AddDevoirsRendusFile>() {
          @Override
          public AddDevoirsRendusFile read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<AddDevoirsRendusFile>() {
              @Override
              public AddDevoirsRendusFile read(ResponseReader reader) {
                return addDevoirsRendusFileFieldMapper.map(reader);
              }
            });
          }
        });
        return new AddHomeworkAnswerFilesMutation.Data(addDevoirsRendusFiles);
      }
    }
  }
}
