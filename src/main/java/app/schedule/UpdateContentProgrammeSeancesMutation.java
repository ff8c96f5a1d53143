/*
 * Describes one GraphQL mutation that sends an optional list of ProgramContent input objects as
 * the variable input and gets back a single boolean. The variable is wrapped in Apollo's Input, so
 * an unset value is left out of the request while a value set to null is sent as null. Variables
 * applies that rule to both valueMap and the marshaller. composeRequestBody() serializes the
 * document and the variables, and the parse overloads all go to SimpleOperationResponseParser,
 * which builds Data through Data.Mapper.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.ProgramContent;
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

public final class UpdateContentProgrammeSeancesMutation implements Mutation {
  /**
   * The list variable's type has no !, so it may be omitted or null. The mutation returns a
   * scalar, so the document has no selection set.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateContentProgrammeSeances($input : [ContenuSeanceProgrammeInput]) {\n" +
      "  updateContenuProgrammeSeances(saisieContenusSeance: $input)\n" +
      "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateContentProgrammeSeances";
    }
  };

  public final Variables variables;

  /**
   * Takes the Input wrapper, not the list itself. Null is rejected here, so to omit the variable a
   * caller passes Input.absent().
   */
  public UpdateContentProgrammeSeancesMutation(@NotNull Input<List<ProgramContent>> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed string returned on every call; editing QUERY_DOCUMENT does not change it.
    return "006a3c31826e752ee4c97ce9d4dd3a6b76ca6e455e99240e9f506d97c05f7f34";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the data unchanged; the cast overload below calls it.
   */
  public Data wrapData(Data data) {
    return data;
  }

  // Casts the generic response data and hands it to wrapData
  @Override
  public Object wrapData(Operation.Data data) {
    return wrapData((Data) data);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Data.Mapper keeps no state, so creating a new one per call costs only the allocation.
    return new Data.Mapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to sending the full document text with autoPersistQueries off, using the caller's
    // scalar adapters.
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
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here, and the parser builds Data through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the stream-based overload can read them.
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
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so calling build() without setInput produces a mutation that sends no input
     * variable.
     */
    public Input<List<ProgramContent>> input = Input.absent();

    public Builder setInput(@Nullable List<ProgramContent> input) {
      // Input.fromNullable marks the value as defined even when it is null, so setInput(null)
      // sends an explicit null instead of leaving the variable out.
      this.input = Input.fromNullable(input);
      return this;
    }

    public UpdateContentProgrammeSeancesMutation build() {
      // Needs no null check: input starts as absent, and setInput always assigns a wrapper.
      return new UpdateContentProgrammeSeancesMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<List<ProgramContent>> input;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<List<ProgramContent>> input) {
      this.input = input;
      // Only a defined input enters valueMap; an absent one leaves the map empty.
      if (input.defined) {
        valueMap.put("input", input.value);
      }
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          if (input.defined) {
            // A defined but null list is written as null; a non-null list is streamed item by item
            // through the ListWriter.
            writer.writeList("input", input.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(@NotNull InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (ProgramContent $item : input.value) {
                  // Null elements are written as null entries, so the list keeps its length and
                  // positions. For example, [a, null, b] goes out as three items.
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
        }
      };
    }

    @NotNull
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The boolean field is non-optional (the false flag). Its saisieContenusSeance argument is
     * bound to the variable input, as in the document.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forBoolean("updateContenuProgrammeSeances", "updateContenuProgrammeSeances", new UnmodifiableMapBuilder(1)
        .put("saisieContenusSeance", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.emptyList())
    };

    public final boolean updateContenuProgrammeSeances;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(boolean updateContenuProgrammeSeances) {
      this.updateContenuProgrammeSeances = updateContenuProgrammeSeances;
    }

    public boolean getUpdateContenuProgrammeSeances() {
      return this.updateContenuProgrammeSeances;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(FIELDS[0], updateContenuProgrammeSeances);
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
        return this.updateContenuProgrammeSeances == that.updateContenuProgrammeSeances;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: for true, h = 1000003 ^ 1231; for false, h = 1000003 ^ 1237, using Boolean's
      // fixed hash codes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Boolean.valueOf(updateContenuProgrammeSeances).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateContenuProgrammeSeances=" + updateContenuProgrammeSeances
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the boolean by the key in FIELDS[0] and stores it in the primitive field.
        boolean updateContenuProgrammeSeances = reader.readBoolean(FIELDS[0]);
        return new Data(updateContenuProgrammeSeances);
      }
    }
  }
}
