/*
 * Builds and decodes a GraphQL mutation that passes a list of CorrectionDevoirsDocumentInput
 * objects to the addDevoirsCorrectionFiles field and reads back id, correctionDevoirsId and an
 * optional nomDocument for each returned entry. A caller creates the operation through the
 * constructor or the Builder, and both wrap the list in Variables. composeRequestBody hands the
 * operation to OperationRequestBodyComposer, which draws on the query text and the Variables
 * marshaller. parse passes the response bytes and this operation to SimpleOperationResponseParser;
 * DataMapper then builds Data by running AddDevoirsCorrectionFile.Mapper on each list item. Data
 * and each entry are immutable and compute their toString and hashCode once, on first use.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.CorrectionDevoirsDocumentInput;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import okio.ByteString;
import java.io.IOException;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class AddHomeworkSolutionFilesMutation implements Mutation<AddHomeworkSolutionFilesMutation.Data, AddHomeworkSolutionFilesMutation.Data, AddHomeworkSolutionFilesMutation.Variables> {
  /**
   * The text is minified once, at class load, and queryDocument returns it. The variable type
   * [DocumentCorrectionDevoirInput]! requires the list itself but lets its items be null, which is
   * why the Variables marshaller writes null items instead of skipping them. The selection set has
   * to stay in step with AddDevoirsCorrectionFile.FIELDS, because Mapper reads exactly those four
   * entries.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation AddHomeworkSolutionFiles($files: [DocumentCorrectionDevoirInput]!) {\n"
      + "  addDevoirsCorrectionFiles(files: $files) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    correctionDevoirsId\n"
      + "    nomDocument\n"
      + "  }\n"
      + "}"
  );

  /**
   * Returns the same name as the mutation declared in QUERY_DOCUMENT, so a rename has to change
   * both strings together.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddHomeworkSolutionFiles";
    }
  };

  public final Variables variables;

  /**
   * A null list is rejected here, before Variables exists, so the marshaller can iterate files
   * without its own null check. An empty list is accepted and is written as an empty list.
   */
  public AddHomeworkSolutionFilesMutation(@NotNull List<CorrectionDevoirsDocumentInput> files) {
    Utils.checkNotNull(files, "files == null");
    variables = new Variables(files);
  }

  @Override
  public String operationId() {
    return "aafae4de997482b39e685a860a8dd545bb19f630085843fac731134a022c5b8d";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Acts as an identity wrapper: the parsed Data is already the type this operation exposes, so it
   * comes back as the same object.
   */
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
    return new Data.DataMapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters adapters) {
    // This overload and the no-argument one pass autoPersistQueries false and withQueryDocument
    // true, so the body is composed with the full QUERY_DOCUMENT text. Only the three-argument
    // overload lets a caller choose other flags.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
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
  public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end up here. The ByteString versions first copy the bytes into a
    // fresh okio Buffer to get a BufferedSource, and the versions without adapters use
    // ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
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

  public static Builder builder() {
    return new Builder();
  }

  /**
   * files is public and starts out null. build() checks it, so a Builder used without setFiles
   * fails with the message "files == null" instead of producing an operation.
   */
  public static final class Builder {
    public @NotNull List<CorrectionDevoirsDocumentInput> files;

    public Builder setFiles(@NotNull List<CorrectionDevoirsDocumentInput> files) {
      this.files = files;
      return this;
    }

    public AddHomeworkSolutionFilesMutation build() {
      Utils.checkNotNull(files, "files == null");
      return new AddHomeworkSolutionFilesMutation(files);
    }
  }

  /**
   * Holds the list twice: in the files field, which the marshaller reads, and in valueMap under
   * the key "files". Both point to the very list object the caller passed, so later changes to
   * that list show up in both. valueMap is transient, so Java serialization leaves it out.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull List<CorrectionDevoirsDocumentInput> files;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull List<CorrectionDevoirsDocumentInput> files) {
      this.files = files;
      valueMap.put("files", files);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view that cannot be written to, but it still reflects the backing
      // LinkedHashMap.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "files" must equal the $files variable name in QUERY_DOCUMENT. The list is
          // walked when marshal runs, not when Variables is built, so the written items are
          // whatever the list holds at that moment. A null item is written as null, which keeps
          // the positions aligned with the input list.
          writer.writeList("files", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final CorrectionDevoirsDocumentInput $item : files) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Top-level result of the mutation: the non-null list returned under addDevoirsCorrectionFiles.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Arguments of the field, bound to the operation variable
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      // The inner map {kind: Variable, variableName: files} is how ResponseField records a
      // reference to the operation variable, and its keys have to match the names in
      // QUERY_DOCUMENT. The false passed to forList marks the list as non-optional, which matches
      // the null check in the constructor.
      UnmodifiableMapBuilder variable = new UnmodifiableMapBuilder<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "files");
      arguments.put("files", variable.build());
      FIELDS = new ResponseField[] {
        ResponseField.forList("addDevoirsCorrectionFiles", "addDevoirsCorrectionFiles", arguments.build(), false, Collections.emptyList())
      };
    }

    public final @NotNull List<AddDevoirsCorrectionFile> addDevoirsCorrectionFiles;

    /**
     * $toString, $hashCode and $hashCodeMemoized hold the results of toString and hashCode after
     * the first call computes them. They are transient and volatile. Because the list reference is
     * final, the cached values are not recomputed later.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<AddDevoirsCorrectionFile> addDevoirsCorrectionFiles) {
      Utils.checkNotNull(addDevoirsCorrectionFiles, "addDevoirsCorrectionFiles == null");
      this.addDevoirsCorrectionFiles = addDevoirsCorrectionFiles;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list back in the same shape DataMapper reads. Each item is cast to
          // AddDevoirsCorrectionFile and written through its own marshaller, so an item of any
          // other type throws ClassCastException.
          writer.writeList(FIELDS[0], addDevoirsCorrectionFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : value) {
                listItemWriter.writeObject(((AddDevoirsCorrectionFile) item).marshaller());
              }
            }
          });
        }
      };
    }

    public @NotNull List<AddDevoirsCorrectionFile> getAddDevoirsCorrectionFiles() {
      return addDevoirsCorrectionFiles;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addDevoirsCorrectionFiles=" + addDevoirsCorrectionFiles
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
        // List.equals compares the two lists element by element in order, so two results holding
        // the same entries in a different order are not equal.
        return this.addDevoirsCorrectionFiles.equals(that.addDevoirsCorrectionFiles);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash is 1 times 1000003, XORed with the list's hash. For example, an empty list has
        // hash 1, so h = 1000003 ^ 1 = 1000002. $hashCodeMemoized is set after the value is
        // stored, so later calls return the cached value.
        int h = 1;
        h *= 1000003;
        h ^= addDevoirsCorrectionFiles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * A single Mapper instance is created per DataMapper and reused for every list item; this
       * works because Mapper keeps no fields between calls.
       */
      public final AddDevoirsCorrectionFile.Mapper addDevoirsCorrectionFileMapper = new AddDevoirsCorrectionFile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader runs once per array element, and each element is read as a nested object
        // and mapped field by field. The finished list goes straight into the Data constructor,
        // and that constructor's null check rejects a null list.
        final List<AddDevoirsCorrectionFile> addDevoirsCorrectionFiles = reader.readList(FIELDS[0], new ResponseReader.ListReader<AddDevoirsCorrectionFile>() {
          @Override
          public AddDevoirsCorrectionFile read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<AddDevoirsCorrectionFile>() {
              @Override
              public AddDevoirsCorrectionFile read(ResponseReader reader) {
                return addDevoirsCorrectionFileMapper.map(reader);
              }
            });
          }
        });
        return new Data(addDevoirsCorrectionFiles);
      }
    }
  }

  /**
   * One entry of the mutation result. Every field is final: typename is required, id and
   * correctionDevoirsId are primitives, and only nomDocument may be null.
   */
  public static class AddDevoirsCorrectionFile {
    /**
     * The marshaller and Mapper use these entries by index: 0 is __typename, 1 is id, 2 is
     * correctionDevoirsId and 3 is nomDocument. Inserting an entry shifts every index below it.
     * Only nomDocument is declared optional (true).
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forInt("correctionDevoirsId", "correctionDevoirsId", null, false, Collections.emptyList()),
      ResponseField.forString("nomDocument", "nomDocument", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final int id;

    public final int correctionDevoirsId;

    public final @Nullable String nomDocument;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AddDevoirsCorrectionFile(@NotNull String typename, int id, int correctionDevoirsId,
        @Nullable String nomDocument) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.id = id;
      this.correctionDevoirsId = correctionDevoirsId;
      this.nomDocument = nomDocument;
    }

    public int getId() {
      return id;
    }

    public int getCorrectionDevoirsId() {
      return correctionDevoirsId;
    }

    public @Nullable String getNomDocument() {
      return nomDocument;
    }

    /**
     * Writes each value against the FIELDS entry at the same index; nomDocument may be written as
     * null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeInt(FIELDS[2], correctionDevoirsId);
          writer.writeString(FIELDS[3], nomDocument);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddDevoirsCorrectionFile{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "correctionDevoirsId=" + correctionDevoirsId + ", "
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
      if (o instanceof AddDevoirsCorrectionFile) {
        AddDevoirsCorrectionFile that = (AddDevoirsCorrectionFile) o;
        // Two entries are equal only when all four fields match. nomDocument is compared
        // null-safely: two nulls are equal, and null never equals a string.
        return this.typename.equals(that.typename)
         && this.id == that.id
         && this.correctionDevoirsId == that.correctionDevoirsId
         && ((this.nomDocument == null) ? (that.nomDocument == null) : this.nomDocument.equals(that.nomDocument));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003, wrapping on int overflow, and then XORs in the next
        // field. id and correctionDevoirsId go in directly as ints, and a null nomDocument
        // contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= correctionDevoirsId;
        h *= 1000003;
        h ^= (nomDocument == null) ? 0 : nomDocument.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddDevoirsCorrectionFile> {
      @Override
      public AddDevoirsCorrectionFile map(ResponseReader reader) {
        // id and correctionDevoirsId are unboxed into int, in line with their non-optional entries
        // in FIELDS. nomDocument stays a String that may be null. A null typename is rejected by
        // the constructor with "__typename == null".
        final String typename = reader.readString(FIELDS[0]);
        final int id = reader.readInt(FIELDS[1]);
        final int correctionDevoirsId = reader.readInt(FIELDS[2]);
        final String nomDocument = reader.readString(FIELDS[3]);
        return new AddDevoirsCorrectionFile(typename, id, correctionDevoirsId, nomDocument);
      }
    }
  }
}
