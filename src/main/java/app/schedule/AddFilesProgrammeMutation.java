/*
 * Describes one GraphQL mutation that sends a list of file attachments and an integer type, and
 * reads back a content id, a file id and a name for each stored file. A caller uses Builder, which
 * hands files and typeFiles to the constructor. The constructor wraps them in Variables, whose
 * value map and marshaller turn them into request variables. composeRequestBody passes this object
 * to the Apollo request composer. parse sends the reply through SimpleOperationResponseParser,
 * which uses responseFieldMapper to build a Data holding AddFilesProgramme items; Data and
 * AddFilesProgramme can also write themselves back out in FIELDS order.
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

public final class AddFilesProgrammeMutation implements Mutation<AddFilesProgrammeMutation.Data, AddFilesProgrammeMutation.Data, AddFilesProgrammeMutation.Variables> {
  /**
   * The variable names $files and $typeFiles must match the keys used in Variables and the
   * argument map in Data.FIELDS. typeFiles is declared Int!, so it is always sent, while files may
   * be left out or be null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddFilesProgramme($files:[ContenusSeanceDocumentInput], $typeFiles: Int!) {\n"
        + "  addFilesProgramme(files:$files, typeFiles:$typeFiles) {\n"
        + "    __typename\n"
        + "    idContenu\n"
        + "    idFichier\n"
        + "    nomFichier\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name reported to the library for this operation; it matches the operation name inside
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddFilesProgramme";
    }
  };

  public final AddFilesProgrammeMutation.Variables variables;

  /**
   * Only the Input wrapper has to be non-null. It may still be absent or hold a null list, and
   * Variables decides from that whether files is sent at all.
   */
  public AddFilesProgrammeMutation(@NotNull Input<List<FileAttachment>> files,
      int typeFiles) {
    Utils.checkNotNull(files, "files == null");
    variables = new AddFilesProgrammeMutation.Variables(files, typeFiles);
  }

  @Override
  public String operationId() {
    // Fixed identifier of this operation, which the request composer can send in place of the
    // document when auto-persisted queries are requested.
    return "fa77b3b4e4d3fbe8658923b626616462560f8205cb9ac36471782237b462aea4";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the data type and the wrapped type in the Mutation signature, so it is returned
   * unchanged.
   */
  public AddFilesProgrammeMutation.Data wrapData(AddFilesProgrammeMutation.Data data) {
    return data;
  }

  @Override
  public AddFilesProgrammeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddFilesProgrammeMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; the response parser relies on it to build Data from the
    // response fields.
    return new AddFilesProgrammeMutation.Data.Mapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // By default there are no auto-persisted queries and the body carries the full query document.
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
  public Response<AddFilesProgrammeMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddFilesProgrammeMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddFilesProgrammeMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddFilesProgrammeMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * If a setter is not called, files keeps the default from Input.absent() and typeFiles stays 0.
   * That 0 is then sent as is.
   */
  public static final class Builder {
    public Input<List<FileAttachment>> files = Input.absent();

    public int typeFiles;

    public Builder files(@Nullable List<FileAttachment> files) {
      // Input.fromNullable marks the value as defined even when files is null. Calling files(null)
      // therefore sends an explicit null, whereas never calling it leaves files out of the
      // request.
      this.files = Input.fromNullable(files);
      return this;
    }

    public Builder typeFiles(int typeFiles) {
      this.typeFiles = typeFiles;
      return this;
    }

    public AddFilesProgrammeMutation build() {
      // The constructor rejects only a null Input, and the absent default is not null, so a
      // builder with no setters called still builds.
      return new AddFilesProgrammeMutation(files, typeFiles);
    }
  }

  /**
   * Holds the request variables in two forms that must agree: valueMap for lookup by name, and
   * marshaller for writing them into the request body.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<List<FileAttachment>> files;

    public final int typeFiles;

    /**
     * LinkedHashMap keeps insertion order, so files, when present, comes before typeFiles. The
     * field is transient, so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull Input<List<FileAttachment>> files, int typeFiles) {
      this.files = files;
      this.typeFiles = typeFiles;
      // "files" is only part of the variables when it was set
      if (files.defined) {
        this.valueMap.put("files", files.value);
      }
      // typeFiles is always added. With the builder defaults the map is just {typeFiles=0}.
      this.valueMap.put("typeFiles", typeFiles);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rule as valueMap. An absent files is not written at all, a defined
          // null is written as an explicit null list, and a defined list is written item by item.
          if (files.defined) {
            writer.writeList("files", files.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (FileAttachment $item : files.value) {
                  // Null items stay in place as nulls, so the list keeps its length and order. For
                  // example, [a, null, b] is written as three entries.
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          writer.writeInt("typeFiles", typeFiles);
        }
      };
    }
  }

  /**
   * One file record from the reply. Only __typename is required; the other three fields may be
   * null, matching the optional flags in FIELDS.
   */
  public static class AddFilesProgramme {
    /**
     * Mapper and marshaller both index this array by position, so the order here must stay in step
     * with both of them.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("idContenu", "idContenu", null, true, Collections.emptyList()),
      ResponseField.forInt("idFichier", "idFichier", null, true, Collections.emptyList()),
      ResponseField.forString("nomFichier", "nomFichier", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    @Nullable
    public final Integer idContenu;

    @Nullable
    public final Integer idFichier;

    @Nullable
    public final String nomFichier;

    /**
     * Caches for toString and hashCode, computed once from final fields. If two threads race, both
     * store the same value.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AddFilesProgramme(@NotNull String typename, @Nullable Integer idContenu, @Nullable Integer idFichier, @Nullable String nomFichier) {
      // Rejects a null __typename, because equals and hashCode call methods on it directly.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.idContenu = idContenu;
      this.idFichier = idFichier;
      this.nomFichier = nomFichier;
    }

    @Nullable
    public Integer getIdContenu() {
      return this.idContenu;
    }

    @Nullable
    public Integer getIdFichier() {
      return this.idFichier;
    }

    @Nullable
    public String getNomFichier() {
      return this.nomFichier;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // writeInt takes the boxed Integer, so a null id is written as null rather than 0.
          writer.writeInt(FIELDS[1], idContenu);
          writer.writeInt(FIELDS[2], idFichier);
          writer.writeString(FIELDS[3], nomFichier);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddFilesProgramme{"
          + "__typename=" + typename + ", "
          + "idContenu=" + idContenu + ", "
          + "idFichier=" + idFichier + ", "
          + "nomFichier=" + nomFichier
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddFilesProgramme) {
        AddFilesProgramme that = (AddFilesProgramme) o;
        // Nullable fields are compared null-safely: two nulls are equal, but a null and a value
        // are not.
        return this.typename.equals(that.typename)
         && ((this.idContenu == null) ? (that.idContenu == null) : this.idContenu.equals(that.idContenu))
         && ((this.idFichier == null) ? (that.idFichier == null) : this.idFichier.equals(that.idFichier))
         && ((this.nomFichier == null) ? (that.nomFichier == null) : this.nomFichier.equals(that.nomFichier));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field, with 0 for a null field.
      // The result therefore depends on field order, and int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (idContenu == null) ? 0 : idContenu.hashCode();
        h *= 1000003;
        h ^= (idFichier == null) ? 0 : idFichier.hashCode();
        h *= 1000003;
        h ^= (nomFichier == null) ? 0 : nomFichier.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddFilesProgramme> {
      @Override
      public AddFilesProgramme map(ResponseReader reader) {
        // Reads in FIELDS order. readInt yields null for a null value, which the constructor
        // accepts for these three fields.
        final String typename = reader.readString(FIELDS[0]);
        final Integer idContenu = reader.readInt(FIELDS[1]);
        final Integer idFichier = reader.readInt(FIELDS[2]);
        final String nomFichier = reader.readString(FIELDS[3]);
        return new AddFilesProgramme(typename, idContenu, idFichier, nomFichier);
      }
    }
  }

  /**
   * Top-level result: the list returned by addFilesProgramme. It may be null because FIELDS marks
   * it optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map ties each field argument to the variable of the same name. This lets the
     * library resolve the arguments from Variables.valueMap when it keys this field.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forList("addFilesProgramme", "addFilesProgramme", new UnmodifiableMapBuilder(2)
        .put("files", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "files")
        .build())
        .put("typeFiles", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "typeFiles")
        .build())
      .build(), true, Collections.emptyList())
    };

    @Nullable
    public final List<AddFilesProgramme> addFilesProgramme;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<AddFilesProgramme> addFilesProgramme) {
      this.addFilesProgramme = addFilesProgramme;
    }

    @Nullable
    public List<AddFilesProgramme> getAddFilesProgramme() {
      return this.addFilesProgramme;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Calls marshaller() on each item, so this path expects the list to hold no null
          // elements.
          writer.writeList(FIELDS[0], addFilesProgramme, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AddFilesProgramme $item : (List<AddFilesProgramme>) items) {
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
          + "addFilesProgramme=" + addFilesProgramme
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
        // Equality follows List.equals, so item order matters and each item is compared with
        // AddFilesProgramme.equals.
        return ((this.addFilesProgramme == null) ? (that.addFilesProgramme == null) : this.addFilesProgramme.equals(that.addFilesProgramme));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For a null list this gives 1 * 1000003 ^ 0 = 1000003.
        h ^= (addFilesProgramme == null) ? 0 : addFilesProgramme.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One item mapper is created with the Data mapper and reused for every list entry.
       */
      public final AddFilesProgramme.Mapper addFilesProgrammeFieldMapper = new AddFilesProgramme.Mapper();

      @Override
      public AddFilesProgrammeMutation.Data map(ResponseReader reader) {
        // readList calls the list reader once per element, and each element is read as a nested
        // object through the shared item mapper.
        final List<AddFilesProgramme> addFilesProgramme = reader.readList(FIELDS[0], new ResponseReader.ListReader<AddFilesProgramme>() {
          @Override
          public AddFilesProgramme read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<AddFilesProgramme>() {
              @Override
              public AddFilesProgramme read(ResponseReader reader) {
                return addFilesProgrammeFieldMapper.map(reader);
              }
            });
          }
        });
        return new AddFilesProgrammeMutation.Data(addFilesProgramme);
      }
    }
  }
}
