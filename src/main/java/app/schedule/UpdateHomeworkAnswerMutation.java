/*
 * Defines the GraphQL mutation UpdateHomeworkAnswerDescription. It sends one DevoirEleveInput
 * object as the $devoir variable and reads back a single boolean. The input goes from the
 * constructor or the Builder into UpdateHomeworkAnswerVariables, whose marshaller writes it as a
 * nested object using the input's own marshaller. The query text aliases the server field
 * updateNoteEleveDevoirsRendus to updated, so the result is read under the key updated into
 * UpdateHomeworkAnswerData. The Mutation interface is generic here, so wrapData and the parse
 * overloads declare the data type instead of Object.
 */
package app.schedule;

import app.graphql.type.DevoirEleveInput;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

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

@SuppressWarnings("all")
public final class UpdateHomeworkAnswerMutation implements Mutation<UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData, UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData, UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerVariables> {
  /**
   * The alias updated: is the reason FIELDS below uses updated as the response name and
   * updateNoteEleveDevoirsRendus as the field name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateHomeworkAnswerDescription($devoir: DevoirsRendusInput!) {\n" +
      "  updated: updateNoteEleveDevoirsRendus(devoir: $devoir)\n" +
      "}");

  /**
   * Returned by name(); the string is the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateHomeworkAnswerDescription";
    }
  };

  public final UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerVariables variables;

  /**
   * The null check runs before the variables are built, and the input object is then stored as
   * given.
   */
  public UpdateHomeworkAnswerMutation(@NotNull DevoirEleveInput devoir) {
    Utils.checkNotNull(devoir, "devoir == null");
    variables = new UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerVariables(devoir);
  }

  @Override
  public String operationId() {
    // Fixed id that OperationRequestBodyComposer can put in the request body. It is a constant and
    // does not follow edits to QUERY_DOCUMENT.
    return "1b82671637a8bea90a73b6e65dd54ff9b70007c5de2270e0818c774c2bd5f52c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData> responseFieldMapper() {
    // Returns a new data mapper on each call.
    return new UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData.UpdateHomeworkAnswerDataMapper();
  }

  /**
   * Hook that returns its argument unchanged. wrapData calls it and then returns the same object.
   */
  public UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData processData(
      UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData data) {
    return data;
  }

  @Override
  public UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData wrapData(UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData data) {
    // The parameter already has the data type, so this cast always succeeds.
    UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData typedData =
        (UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData) data;
    processData(typedData);
    return typedData;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates with the flag pair fixed to false, true, and the caller's adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same fixed flags with ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the parser maps the data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class UpdateHomeworkAnswerData implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Builds the argument map for the mutation field. The key devoir maps to {kind: Variable,
      // variableName: devoir}, which ties the argument to the $devoir variable.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder devoirArgument = new UnmodifiableMapBuilder<>(2);
      devoirArgument.put("kind", "Variable");
      devoirArgument.put("variableName", "devoir");
      arguments.put("devoir", devoirArgument.build());
      // forBoolean with the optional flag false, so the boolean is treated as required in the
      // response.
      FIELDS = new ResponseField[] {
        ResponseField.forBoolean("updated", "updateNoteEleveDevoirsRendus", arguments.build(), false, Collections.emptyList())
      };
    }

    /**
     * A primitive boolean, so there is no null state to check.
     */
    public final boolean updated;

    public UpdateHomeworkAnswerData(boolean updated) {
      this.updated = updated;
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

    public boolean isUpdated() {
      return this.updated;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData) {
        UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData that = (UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData) o;
        // Equal only when both results hold the same boolean.
        return (this.updated == that.updated);
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so the cached hash is 1000003 ^
        // 1231 or 1000003 ^ 1237.
        h ^= Boolean.valueOf(updated).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // The label reads Data, giving Data{updated=true} or Data{updated=false}.
        $toString = "Data{"
          + "updated=" + updated
          + "}";
      }
      return $toString;
    }

    public static final class UpdateHomeworkAnswerDataMapper implements ResponseFieldMapper<UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData> {
      @Override
      public UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData map(ResponseReader reader) {
        // Reads the value under the response name updated, which is the alias set in
        // QUERY_DOCUMENT.
        final boolean updated = reader.readBoolean(FIELDS[0]);
        return new UpdateHomeworkAnswerMutation.UpdateHomeworkAnswerData(updated);
      }
    }
  }

  /**
   * Holds the single $devoir value twice: as a typed field for the marshaller, and in valueMap
   * under the key devoir, which matches the variable name in QUERY_DOCUMENT.
   */
  public static final class UpdateHomeworkAnswerVariables extends Operation.Variables {
    @NotNull
    public final DevoirEleveInput devoir;

    /**
     * Insertion-ordered, filled only by the constructor. transient keeps it out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public UpdateHomeworkAnswerVariables(@NotNull DevoirEleveInput devoir) {
      this.devoir = devoir;
      this.valueMap.put("devoir", devoir);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; attempts to modify it throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes devoir as a nested input object. The fields inside it come from
          // DevoirEleveInput's own marshaller.
          writer.writeObject("devoir", devoir.marshaller());
        }
      };
    }
  }

  public static final class Builder {
    /**
     * null until devoir(...) is called. build() rejects a null value with the same check that the
     * constructor uses.
     */
    @NotNull
    public DevoirEleveInput devoir;

    public Builder() {
    }

    /**
     * Returns this so calls chain, as in builder().devoir(input).build().
     */
    public UpdateHomeworkAnswerMutation.Builder devoir(@NotNull DevoirEleveInput devoir) {
      this.devoir = devoir;
      return this;
    }

    public UpdateHomeworkAnswerMutation build() {
      Utils.checkNotNull(devoir, "devoir == null");
      return new UpdateHomeworkAnswerMutation(devoir);
    }
  }

  /**
   * Each call returns a new, empty Builder, so builders never share a devoir value.
   */
  public static Builder builder() {
    return new Builder();
  }
}
