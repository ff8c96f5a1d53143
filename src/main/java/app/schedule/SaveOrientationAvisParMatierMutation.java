/*
 * Describes one GraphQL mutation that sends a single SubjectReviewRequest input object and gets
 * back one nullable Boolean. The request side runs through Variables: its valueMap holds the one
 * input, and its marshaller hands off to the input object's own marshaller when
 * OperationRequestBodyComposer writes the body. The response side runs through parse(),
 * SimpleOperationResponseParser and Data.Mapper, which reads the single boolean field.
 * Data.RESPONSE_FIELDS ties that field to its argument and variable names and is shared by the
 * mapper and the marshaller.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.graphql.type.SubjectReviewRequest;
import com.apollographql.apollo.api.Mutation;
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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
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

public final class SaveOrientationAvisParMatierMutation implements Mutation {
  /**
   * The document declares $avisOrientation as SaisiedesAvisParMatiereInput! and passes it to the
   * argument avisOriontation. The Java side supplies a SubjectReviewRequest, whose marshaller
   * writes the fields of that input.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier
      .minify(
        "mutation saveOrientationAvisParMatier($avisOrientation: SaisiedesAvisParMatiereInput!) {\n"
            + "  saveOrientationAvisParMatier(avisOriontation: $avisOrientation)\n"
            + "}"
      );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must equal the operation name written after "mutation" in QUERY_DOCUMENT.
      return "saveOrientationAvisParMatier";
    }
  };

  public final Variables variables;

  /**
   * The single input is required; both this constructor and build() reject null.
   */
  public SaveOrientationAvisParMatierMutation(@NotNull SubjectReviewRequest avisOrientation) {
    Utils.checkNotNull(avisOrientation, "avisOrientation == null");
    variables = new Variables(avisOrientation);
  }

  // Builds the request body for this operation.
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Convenience overload: persisted queries are off and the full document is always included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same defaults as the overload above, but with ScalarTypeAdapters.DEFAULT instead of adapters
    // supplied by the caller.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that this overload reuses the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return "3e2a9ae13b5095dc8e08f3ec61ac977122f9a7a8e103311117c6280ec1c358e7";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast assumes the data came from this mutation's own mapper; any other Operation.Data
    // type throws ClassCastException.
    Data result = (Data) data;
    wrapData(result);
    return result;
  }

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
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until setAvisOrientation is called. There is no absent state as with an Input, so
     * build() fails without it.
     */
    public @NotNull SubjectReviewRequest avisOrientation;

    public Builder setAvisOrientation(@NotNull SubjectReviewRequest avisOrientation) {
      this.avisOrientation = avisOrientation;
      return this;
    }

    public SaveOrientationAvisParMatierMutation build() {
      Utils.checkNotNull(avisOrientation, "avisOrientation == null");
      return new SaveOrientationAvisParMatierMutation(avisOrientation);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @NotNull SubjectReviewRequest avisOrientation;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull SubjectReviewRequest avisOrientation) {
      this.avisOrientation = avisOrientation;
      // The variable is always present in the map, keyed by the name used in QUERY_DOCUMENT.
      this.valueMap.put("avisOrientation", avisOrientation);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a nested object whose fields come from the input object's own marshaller.
          writer.writeObject("avisOrientation", avisOrientation.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument-map key "avisOriontation" is the argument name from QUERY_DOCUMENT, while
     * variableName points to the variable "avisOrientation". The field is marked optional, so the
     * result may be null.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forBoolean("saveOrientationAvisParMatier", "saveOrientationAvisParMatier", new UnmodifiableMapBuilder(1)
        .put("avisOriontation", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "avisOrientation")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response holds null for the mutation result.
     */
    public final @Nullable Boolean saveOrientationAvisParMatier;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean saveOrientationAvisParMatier) {
      this.saveOrientationAvisParMatier = saveOrientationAvisParMatier;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(RESPONSE_FIELDS[0], saveOrientationAvisParMatier);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "saveOrientationAvisParMatier=" + saveOrientationAvisParMatier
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
        return ((this.saveOrientationAvisParMatier == null) ? (that.saveOrientationAvisParMatier == null) : this.saveOrientationAvisParMatier.equals(that.saveOrientationAvisParMatier));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0, so it hashes to 1000003; true and false contribute 1231 and
        // 1237 through Boolean.hashCode.
        h ^= (saveOrientationAvisParMatier == null) ? 0 : saveOrientationAvisParMatier.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // readBoolean returns a boxed Boolean, which stays boxed so that a null result is kept.
        final Boolean saveOrientationAvisParMatier = reader.readBoolean(RESPONSE_FIELDS[0]);
        return new Data(saveOrientationAvisParMatier);
      }
    }
  }
}
