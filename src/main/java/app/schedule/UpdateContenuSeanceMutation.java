/*
 * Describes a GraphQL mutation that sends a list of `SeanceContent` values as the `input` variable
 * to `updateContenuSeances` and reads back a single boolean. The builder or constructor wraps the
 * list in an `Input`, and `Variables` exposes and marshals it only when it is defined. The parse
 * overloads all reach the Apollo parser, which builds `Data` through `DataMapper`.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.graphql.type.SeanceContent;
import com.apollographql.apollo.api.Input;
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

public final class UpdateContenuSeanceMutation implements Mutation {
  /**
   * The mutation selects no subfields because `updateContenuSeances` returns a scalar. The
   * argument name `saisieContenusSeance` must match the argument map in `Data.FIELDS`.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateContenentSeance($input : [ContenuSeanceInput]) {\n"
      + "  updateContenuSeances(saisieContenusSeance: $input)\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "UpdateContenentSeance";
    }
  };

  public final Variables variables;

  /**
   * The `Input` wrapper must be non-null. Its list may be absent, null, or contain null elements.
   */
  public UpdateContenuSeanceMutation(@NotNull Input<List<SeanceContent>> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the persisted-query and include-document flags straight through. The other overloads
    // fix them to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload funnels here, with default scalar adapters when none are given.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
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
    // A fixed literal, not computed from `QUERY_DOCUMENT`.
    return "8f276346abf31ba264ac2198c9c0d82ce40888af43e1e4bae442be1460caaa28";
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
  public Object wrapData(Operation.Data data) {
    // Narrows the generic `Operation.Data` to this mutation's `Data`. Any other `Data` type passed
    // in throws `ClassCastException`.
    Data result = (Data) data;
    postProcess(result);
    return result;
  }

  public Data postProcess(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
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
     * Starts absent, so building without calling `input()` omits the variable.
     */
    public Input<List<SeanceContent>> input = Input.absent();

    public Builder input(@Nullable List<SeanceContent> input) {
      // A null list still becomes a defined input, so the request carries an explicit null.
      this.input = Input.fromNullable(input);
      return this;
    }

    public UpdateContenuSeanceMutation build() {
      return new UpdateContenuSeanceMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<List<SeanceContent>> input;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    public Variables(Input<List<SeanceContent>> input) {
      this.input = input;
      // only a defined input is exposed as a variable
      if (input.defined) {
        // Example: `input(null)` puts `input` mapped to null in the map, and an untouched builder
        // leaves the map empty.
        valueMap.put("input", input.value);
      }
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
          if (input.defined) {
            // A null list is written as an explicit null. Otherwise each element is written in
            // order, with null elements sent as null objects and the rest through their own
            // marshaller.
            writer.writeList("input", input.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (SeanceContent $item : input.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single non-nullable boolean field whose `saisieContenusSeance` argument is bound to the
     * `input` variable.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forBoolean("updateContenuSeances", "updateContenuSeances", new UnmodifiableMapBuilder(1)
          .put("saisieContenusSeance", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), false, Collections.emptyList())
    };

    public final boolean updateContenuSeances;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(boolean updateContenuSeances) {
      this.updateContenuSeances = updateContenuSeances;
    }

    public boolean getUpdateContenuSeances() {
      return this.updateContenuSeances;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(FIELDS[0], updateContenuSeances);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateContenuSeances=" + updateContenuSeances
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
        return this.updateContenuSeances == that.updateContenuSeances;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // `Boolean.hashCode` gives 1231 for true and 1237 for false. So true yields 1000003 XOR
        // 1231 = 1001100, and false yields 1000003 XOR 1237 = 1001110.
        h ^= Boolean.valueOf(updateContenuSeances).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Read into a primitive, matching the field being declared non-nullable in `FIELDS`.
        final boolean updateContenuSeances = reader.readBoolean(FIELDS[0]);
        return new Data(updateContenuSeances);
      }
    }
  }
}
