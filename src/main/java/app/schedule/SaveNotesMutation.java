/*
 * Defines a GraphQL mutation for the Apollo client that sends a user id, an optional status
 * string, a list of Grade inputs and a DateTime to the server field saveNoteParMatiere, and reads
 * back one nullable boolean aliased as saved. Callers build an instance through Builder or the
 * constructor, which wrap the arguments in Variables; Variables exposes them as a map and also
 * marshals them into the request's variables. The composeRequestBody overloads pass this object to
 * OperationRequestBodyComposer. The parse overloads all end in SimpleOperationResponseParser,
 * which uses responseFieldMapper so DataMapper can build Data from the saved field.
 */
package app.schedule;

import app.graphql.type.CustomType;
import app.graphql.type.Grade;
import java.util.Collections;
import java.util.Date;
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

public final class SaveNotesMutation implements Mutation<SaveNotesMutation.Data, SaveNotesMutation.Data, SaveNotesMutation.Variables> {
  /**
   * Minified once at class load. The alias saved is the response key that Data.FIELDS reads, and
   * the server argument nefstat is bound to the variable $nefStat; only $nefStat may be null, the
   * list itself may not.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SaveNotes($idUser: Int!, $nefStat: String, $notes: [NoteCcInput]!, $date: DateTime!) {\n"
      + "  saved: saveNoteParMatiere(idUser: $idUser, nefstat: $nefStat, notes: $notes, date: $date)\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "SaveNotes";
    }
  };

  public final SaveNotesMutation.Variables variables;

  /**
   * idUser is primitive and so cannot be null; the other three are rejected by Utils.checkNotNull,
   * so an omitted nefStat must still be passed as a non-null Input, for example Input.absent().
   */
  public SaveNotesMutation(int idUser, @NotNull Input<String> nefStat,
      @NotNull List<Grade> notes, @NotNull Date date) {
    Utils.checkNotNull(nefStat, "nefStat == null");
    Utils.checkNotNull(notes, "notes == null");
    Utils.checkNotNull(date, "date == null");
    variables = new SaveNotesMutation.Variables(idUser, nefStat, notes, date);
  }

  @Override
  public String operationId() {
    // Fixed identifier sent in place of the query text when persisted queries are used; it does
    // not depend on the variables.
    return "0f3b47a8be2cbd92f5b197f837e8457d4a1f17ee6898935d711bf9066f927081";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SaveNotesMutation.Data wrapData(SaveNotesMutation.Data data) {
    return data;
  }

  @Override
  public SaveNotesMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SaveNotesMutation.Data> responseFieldMapper() {
    return new SaveNotesMutation.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same defaults as the no-argument overload: no automatic persisted queries, and the query
    // document is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // The date variable is written as CustomType.DATETIME, so the adapters used here decide how it
    // is serialized.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SaveNotesMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SaveNotesMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so every parse path reaches the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SaveNotesMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SaveNotesMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static SaveNotesMutation.Builder builder() {
    return new SaveNotesMutation.Builder();
  }

  public static final class Variables extends Operation.Variables {
    public final int idUser;

    public final Input<String> nefStat;

    public final @NotNull List<Grade> notes;

    public final @NotNull Date date;

    /**
     * Filled once in the constructor; LinkedHashMap keeps the keys in the order idUser, nefStat,
     * notes, date.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int idUser, Input<String> nefStat, @NotNull List<Grade> notes,
        @NotNull Date date) {
      this.idUser = idUser;
      this.nefStat = nefStat;
      this.notes = notes;
      this.date = date;
      this.valueMap.put("idUser", idUser);
      // An absent Input leaves the key out entirely, while a defined null is stored. For example,
      // Builder.nefStat(null) gives Input.fromNullable(null), which is defined, so the map holds
      // nefStat -> null and the server sees an explicit null.
      if (nefStat.defined) {
        this.valueMap.put("nefStat", nefStat.value);
      }
      this.valueMap.put("notes", notes);
      this.valueMap.put("date", date);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the same map, so it reflects exactly what the constructor stored.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("idUser", idUser);
          // Same rule as the value map: absent means the key is not written, and defined-but-null
          // writes a null string.
          if (nefStat.defined) {
            writer.writeString("nefStat", (String) nefStat.value);
          }
          writer.writeList("notes", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // A null element is written as a JSON null item, and an empty list is written as an
              // empty array.
              for (Grade $item : notes) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
          writer.writeCustom("date", CustomType.DATETIME, date);
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Defaults to 0 if the setter is never called, because build does not check it.
     */
    public int idUser;

    public @NotNull List<Grade> notes;

    public @NotNull Date date;

    /**
     * Starts as absent, so nefStat is left out of the request unless the setter is called.
     */
    public Input<String> nefStat = Input.absent();

    public SaveNotesMutation.Builder idUser(int idUser) {
      this.idUser = idUser;
      return this;
    }

    public SaveNotesMutation.Builder nefStat(@Nullable String nefStat) {
      this.nefStat = Input.fromNullable(nefStat);
      return this;
    }

    public SaveNotesMutation.Builder notes(@NotNull List<Grade> notes) {
      this.notes = notes;
      return this;
    }

    public SaveNotesMutation.Builder date(@NotNull Date date) {
      this.date = date;
      return this;
    }

    public SaveNotesMutation build() {
      // notes and date have no defaults, so build fails here if either setter was skipped.
      Utils.checkNotNull(notes, "notes == null");
      Utils.checkNotNull(date, "date == null");
      return new SaveNotesMutation(idUser, nefStat, notes, date);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single descriptor gives the response key saved and the server field saveNoteParMatiere.
     * It maps each server argument to the variable bound to it and marks the result as nullable
     * with no conditions.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forBoolean("saved", "saveNoteParMatiere", new UnmodifiableMapBuilder(4)
        .put("idUser", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "idUser"
        ).build())
        .put("nefstat", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "nefStat"
        ).build())
        .put("notes", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "notes"
        ).build())
        .put("date", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "date"
        ).build()).build(), true, Collections.emptyList())
    };

    public final @Nullable Boolean saved;

    public Data(@Nullable Boolean saved) {
      this.saved = saved;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes back through the same descriptor that DataMapper reads, so the round trip uses
          // the key saved.
          writer.writeBoolean(FIELDS[0], saved);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily and cached; because saved is final, two threads racing here can only compute
      // the same string.
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "saved=" + saved
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SaveNotesMutation.Data) {
        SaveNotesMutation.Data that = (SaveNotesMutation.Data) o;
        // Equality depends only on saved, with two null values counting as equal.
        return ((this.saved == null) ? (that.saved == null) : this.saved.equals(that.saved));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and memoized. For example, a null saved gives 1 * 1000003 ^ 0 = 1000003, and
      // Boolean.TRUE, whose hash is 1231, gives 1000003 ^ 1231 = 1001100.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (saved == null) ? 0 : saved.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class DataMapper implements ResponseFieldMapper<SaveNotesMutation.Data> {
      @Override
      public SaveNotesMutation.Data map(ResponseReader reader) {
        // A JSON null for saved becomes a null Boolean rather than false.
        final Boolean saved = reader.readBoolean(FIELDS[0]);
        return new SaveNotesMutation.Data(saved);
      }
    }
  }
}
