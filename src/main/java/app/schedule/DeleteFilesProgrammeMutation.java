/*
 * Wraps the deleteFilesProgramme GraphQL mutation for the Apollo client. The constructor or
 * builder packs a list of file attachments and an int typeFiles into a variables object. That
 * object's marshaller writes them into the request body that composeRequestBody builds alongside
 * QUERY_DOCUMENT. A reply goes through SimpleOperationResponseParser, which uses the mapper from
 * responseFieldMapper to read the single Boolean aliased as deleted into a
 * DeleteFilesProgrammeData. The files variable is an Input, so it can be left out of the request,
 * sent as null, or sent as a list; typeFiles is always sent.
 */
package app.schedule;

import app.graphql.type.FileAttachment;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Input;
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

public final class DeleteFilesProgrammeMutation implements Mutation<DeleteFilesProgrammeMutation.DeleteFilesProgrammeData, DeleteFilesProgrammeMutation.DeleteFilesProgrammeData, DeleteFilesProgrammeMutation.DeleteFilesProgrammeVariables> {
  /**
   * Minified once at class load. The alias makes the reply key "deleted", which is the response
   * name FIELDS[0] and the mapper look up.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation DeleteFilesProgrammeMutation($files:[ContenusSeanceDocumentInput], $typeFiles: Int!) {\n"
      + "  deleted : deleteFilesProgramme(files:$files, typeFiles:$typeFiles)\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteFilesProgrammeMutation";
    }
  };

  public final DeleteFilesProgrammeVariables variables;

  /**
   * files must be a non-null Input wrapper, which is checked here; the list inside it may still be
   * absent or null. typeFiles is a primitive, so it has no null case.
   */
  public DeleteFilesProgrammeMutation(@NotNull Input<List<FileAttachment>> files, int typeFiles) {
    Utils.checkNotNull(files, "files == null");
    variables = new DeleteFilesProgrammeVariables(files, typeFiles);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Returned unchanged; OperationRequestBodyComposer can send this identifier when it is asked
    // to compose a persisted-query request.
    return "72dfdf97ade7d7f2e34ab9ae50e4ce80111cbea2a6a0f3c2a1bd2597ad8474b0";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public DeleteFilesProgrammeData wrapData(DeleteFilesProgrammeData data) {
    // The cast holds for data built by responseFieldMapper. transform returns its argument
    // unchanged, so the object handed in is the one returned.
    DeleteFilesProgrammeData deleteFilesProgrammeData = (DeleteFilesProgrammeData) data;
    transform(deleteFilesProgrammeData);
    return deleteFilesProgrammeData;
  }

  @Override
  public DeleteFilesProgrammeVariables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Default request shape: the full query document is sent and persisted-query mode is off.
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
  public Response<DeleteFilesProgrammeData> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteFilesProgrammeData> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteFilesProgrammeData> parse(@NotNull BufferedSource source) throws IOException {
    // The one-argument overloads fall back to ScalarTypeAdapters.DEFAULT; this reply holds only a
    // Boolean and no custom scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteFilesProgrammeData> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ResponseFieldMapper<DeleteFilesProgrammeData> responseFieldMapper() {
    // Each call returns a new mapper; it keeps no state and only reads FIELDS[0] from the reader.
    return new DeleteFilesProgrammeData.DeleteFilesProgrammeDataMapper();
  }

  public DeleteFilesProgrammeData transform(DeleteFilesProgrammeData data) {
    return data;
  }

  public static DeleteFilesProgrammeBuilder builder() {
    return new DeleteFilesProgrammeBuilder();
  }

  public static class DeleteFilesProgrammeData implements Operation.Data {
    /**
     * One descriptor: response name deleted, server field deleteFilesProgramme, its two argument
     * bindings, and a non-null Boolean type.
     */
    public static final ResponseField[] FIELDS;

    static {
      ResponseField[] fields = new ResponseField[1];
      // Both arguments are bound to the variables of the same name
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
      UnmodifiableMapBuilder filesArgument = new UnmodifiableMapBuilder<>(2);
      filesArgument.put("kind", "Variable");
      filesArgument.put("variableName", "files");
      arguments.put("files", filesArgument.build());
      UnmodifiableMapBuilder typeFilesArgument = new UnmodifiableMapBuilder<>(2);
      typeFilesArgument.put("kind", "Variable");
      typeFilesArgument.put("variableName", "typeFiles");
      arguments.put("typeFiles", typeFilesArgument.build());
      // optional is false, so the field is treated as non-null and the mapper reads it into a
      // primitive boolean.
      fields[0] = ResponseField.forBoolean("deleted", "deleteFilesProgramme", arguments.build(), false, Collections.emptyList());
      FIELDS = fields;
    }

    public final boolean deleted;

    /**
     * Lazily filled caches. They are transient so Java serialization skips them, and volatile so a
     * filled value is visible to other threads.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mark an empty cache.
     */
    public transient volatile boolean $hashCodeMemoized;

    public DeleteFilesProgrammeData(boolean deleted) {
      this.deleted = deleted;
    }

    public boolean getDeleted() {
      return this.deleted;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the value under the same descriptor the mapper reads, so map and marshal
          // round-trip.
          writer.writeBoolean(FIELDS[0], deleted);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleted=" + deleted
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteFilesProgrammeData) {
        DeleteFilesProgrammeData that = (DeleteFilesProgrammeData) o;
        return this.deleted == that.deleted;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused. Example: for deleted=true, 1*1000003 ^ 1231 = 1001100; for
      // false, 1000003 ^ 1237 = 1001110.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Boolean.valueOf(deleted).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DeleteFilesProgrammeDataMapper implements ResponseFieldMapper<DeleteFilesProgrammeData> {
      @Override
      public DeleteFilesProgrammeData map(ResponseReader reader) {
        // Reads by the response name "deleted", which exists in the reply only because of the
        // alias in QUERY_DOCUMENT.
        final boolean deleted = reader.readBoolean(FIELDS[0]);
        return new DeleteFilesProgrammeData(deleted);
      }
    }
  }

  public static final class DeleteFilesProgrammeVariables extends Operation.Variables {
    /**
     * Insertion-ordered, so files (when present) comes before typeFiles. Transient, so it is not
     * serialized with the object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Input<List<FileAttachment>> files;

    public final int typeFiles;

    public DeleteFilesProgrammeVariables(Input<List<FileAttachment>> files, int typeFiles) {
      this.files = files;
      this.typeFiles = typeFiles;
      // An absent Input leaves files out of the map, so the variable is not sent. A defined Input
      // holding null adds an entry whose value is null.
      if (files.defined) {
        this.valueMap.put("files", files.value);
      }
      this.valueMap.put("typeFiles", typeFiles);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the backing map, so callers of valueMap() cannot add or remove
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same rule as the constructor: when files is absent the key is never written, and when
          // it is defined but null an explicit null list is written.
          if (files.defined) {
            writer.writeList("files", files.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (FileAttachment $item : (List<FileAttachment>) files.value) {
                  // Each attachment is written as a nested input object through its own
                  // marshaller; a null element becomes a null list entry.
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          // Always written, including 0, since typeFiles is declared Int! in the document.
          writer.writeInt("typeFiles", typeFiles);
        }
      };
    }
  }

  public static final class DeleteFilesProgrammeBuilder {
    /**
     * Starts absent, so a builder whose files() is never called produces a request without the
     * files variable.
     */
    public Input<List<FileAttachment>> files = Input.absent();

    /**
     * Stays 0 if typeFiles() is never called, and that 0 is then sent.
     */
    public int typeFiles;

    public DeleteFilesProgrammeBuilder files(@Nullable List<FileAttachment> files) {
      // The argument, null included, is wrapped with Input.fromNullable. The variables then decide from
      // that wrapper whether to send files.
      this.files = Input.fromNullable(files);
      return this;
    }

    public DeleteFilesProgrammeBuilder typeFiles(int typeFiles) {
      this.typeFiles = typeFiles;
      return this;
    }

    public DeleteFilesProgrammeMutation build() {
      // files is an Input wrapper here, never a raw null, unless the public field was set to null;
      // in that case the constructor's check throws.
      return new DeleteFilesProgrammeMutation(files, typeFiles);
    }
  }
}
