/*
 * Describes one GraphQL mutation that sends a required input object as the variable devoir and
 * reads back a single boolean, which the document aliases as updated. The constructor and the
 * Builder both reject a null object; Variables stores it, and its own marshaller writes it when
 * the request body is composed. Every parse overload feeds SimpleOperationResponseParser, which
 * turns the reply into Data through Data.Mapper.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.graphql.type.DevoirEleveInput;
import org.jetbrains.annotations.NotNull;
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

public final class UpdateHomeworkAnswerAppreciationMutation implements Mutation<UpdateHomeworkAnswerAppreciationMutation.Data, UpdateHomeworkAnswerAppreciationMutation.Data, UpdateHomeworkAnswerAppreciationMutation.Variables> {
  /**
   * The alias updated: renames the result in the reply, so the JSON key is updated, not the
   * field's own name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateHomeworkAnswerAppreciation($devoir: DevoirsRendusInput!) {\n" +
      "  updated: updateAppreciationEnseignantDevoirsRendus(devoir: $devoir)\n" +
      "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateHomeworkAnswerAppreciation";
    }
  };

  public final Variables variables;

  public UpdateHomeworkAnswerAppreciationMutation(@NotNull DevoirEleveInput devoir) {
    // Rejects null before building Variables, so variables always holds the devoir entry.
    Utils.checkNotNull(devoir, "devoir == null");
    variables = new Variables(devoir);
  }

  @Override
  public String operationId() {
    // A fixed string returned on every call; editing QUERY_DOCUMENT does not change it.
    return "3dae4a353ed9a89ab460d3609eb712194521515c77a3d469b75ec426fece07dd";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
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
  public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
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

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until setDevoir is called; build() checks it before constructing the mutation.
     */
    public @NotNull DevoirEleveInput devoir;

    public Builder setDevoir(@NotNull DevoirEleveInput devoir) {
      this.devoir = devoir;
      return this;
    }

    public UpdateHomeworkAnswerAppreciationMutation build() {
      Utils.checkNotNull(devoir, "devoir == null");

      return new UpdateHomeworkAnswerAppreciationMutation(devoir);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @NotNull DevoirEleveInput devoir;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull DevoirEleveInput devoir) {
      this.devoir = devoir;
      // The key matches $devoir in the document, and the map is filled only here, once.
      this.valueMap.put("devoir", devoir);

    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the object under the variable name; devoir's own marshaller decides its nested
          // fields.
          writer.writeObject("devoir", devoir.marshaller());
        }
      };
    }

    @NotNull
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * forBoolean takes the response key updated first and the schema field name second. The reader
     * looks up the alias key, so changing the alias in QUERY_DOCUMENT alone would leave this key
     * unmatched.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forBoolean("updated", "updateAppreciationEnseignantDevoirsRendus", new UnmodifiableMapBuilder(1)
        .put("devoir", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "devoir")
        .build())
      .build(), false, Collections.emptyList())
    };

    public final boolean updated;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(boolean updated) {
      this.updated = updated;
    }

    public boolean getUpdated() {
      return this.updated;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(FIELDS[0], updated);
        }
      };
    }

    @Override
    public boolean equals(Object $obj) {
      if ($obj == this) {
        return true;
      }
      if ($obj instanceof Data) {
        Data that = (Data) $obj;
        return this.updated == that.updated;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute the hash, but they get the same result because updated is
      // final. The value is stored before the flag is set.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: for true, h = 1000003 ^ 1231; for false, h = 1000003 ^ 1237.
        h ^= Boolean.valueOf(updated).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updated=" + updated
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the boolean by the alias key updated, not by the schema field name.
        boolean updated = reader.readBoolean(FIELDS[0]);
        return new Data(updated);
      }
    }
  }
}
