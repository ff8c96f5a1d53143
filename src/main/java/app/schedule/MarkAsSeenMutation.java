/*
 * Wraps the markAsSeen GraphQL mutation for the Apollo client. A required HomeworkStatusInput is
 * sent as $input, bound to the server field's student argument, and the reply is one non-null
 * Boolean. The mutation holds its variables; composeRequestBody marshals them together with
 * QUERY_DOCUMENT. parse hands MarkAsSeenDataMapper to SimpleOperationResponseParser to build a
 * MarkAsSeenData. The builder and the constructor both reject a null input.
 */
package app.schedule;

import app.graphql.type.HomeworkStatusInput;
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

public final class MarkAsSeenMutation implements Mutation {
  /**
   * There is no selection set because the field returns a scalar Boolean. There is also no alias,
   * so the reply key equals the server field name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation markAsSeen($input : DevoirsDetailsInput!) {\n"
      + "  markAsSeen(student: $input)\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "markAsSeen";
    }
  };

  public final MarkAsSeenVariables variables;

  public MarkAsSeenMutation(@NotNull HomeworkStatusInput input) {
    // A null input is rejected here, before the variables object is created.
    Utils.checkNotNull(input, "input == null");
    variables = new MarkAsSeenVariables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    return "5b6a09d363de4995e3c78f7fad37c8512ac8648c38903c8be77b9f2cd62fa081";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast holds for data built by responseFieldMapper. transform returns its argument
    // unchanged, so the same object comes back.
    MarkAsSeenData markAsSeenData = (MarkAsSeenData) data;
    transform(markAsSeenData);
    return markAsSeenData;
  }

  @Override
  public MarkAsSeenVariables variables() {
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
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer and defers to the BufferedSource overload, which does
    // the parsing.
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
  public ResponseFieldMapper<MarkAsSeenData> responseFieldMapper() {
    return new MarkAsSeenData.MarkAsSeenDataMapper();
  }

  public MarkAsSeenData transform(MarkAsSeenData data) {
    return data;
  }

  public static MarkAsSeenBuilder builder() {
    return new MarkAsSeenBuilder();
  }

  public static class MarkAsSeenData implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      ResponseField[] fields = new ResponseField[1];
      // The "student" argument is bound to the $input variable
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder studentArgument = new UnmodifiableMapBuilder<>(2);
      studentArgument.put("kind", "Variable");
      studentArgument.put("variableName", "input");
      arguments.put("student", studentArgument.build());
      // optional is false, so the value is treated as non-null and read into a primitive boolean.
      fields[0] = ResponseField.forBoolean("markAsSeen", "markAsSeen", arguments.build(), false, Collections.emptyList());
      FIELDS = fields;
    }

    public final boolean markAsSeen;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode because 0 is a valid hash and cannot mark an empty cache.
     */
    public transient volatile boolean $hashCodeMemoized;

    public MarkAsSeenData(boolean markAsSeen) {
      this.markAsSeen = markAsSeen;
    }

    public boolean getMarkAsSeen() {
      return this.markAsSeen;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the same descriptor the mapper reads, so map and marshal round-trip.
          writer.writeBoolean(FIELDS[0], markAsSeen);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "markAsSeen=" + markAsSeen
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarkAsSeenData) {
        MarkAsSeenData that = (MarkAsSeenData) o;
        return this.markAsSeen == that.markAsSeen;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached. Example: markAsSeen=true gives 1000003 ^ 1231 = 1001100;
      // false gives 1000003 ^ 1237 = 1001110.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Boolean.valueOf(markAsSeen).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MarkAsSeenDataMapper implements ResponseFieldMapper<MarkAsSeenData> {
      @Override
      public MarkAsSeenData map(ResponseReader reader) {
        // Reads the Boolean under the response name markAsSeen, which is also the server field
        // name.
        final boolean markAsSeen = reader.readBoolean(FIELDS[0]);
        return new MarkAsSeenData(markAsSeen);
      }
    }
  }

  public static final class MarkAsSeenVariables extends Operation.Variables {
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @NotNull
    public final HomeworkStatusInput input;

    public MarkAsSeenVariables(@NotNull HomeworkStatusInput input) {
      this.input = input;
      // The only variable; the key must match $input in QUERY_DOCUMENT and the student argument
      // binding.
      this.valueMap.put("input", input);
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
          // Written as a nested input object through HomeworkStatusInput's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static final class MarkAsSeenBuilder {
    /**
     * Stays null until input() is called, and build() checks it.
     */
    public @NotNull HomeworkStatusInput input;

    public MarkAsSeenBuilder input(@NotNull HomeworkStatusInput input) {
      this.input = input;
      return this;
    }

    public MarkAsSeenMutation build() {
      // Fails early with the same message the mutation constructor would give.
      Utils.checkNotNull(input, "input == null");
      return new MarkAsSeenMutation(input);
    }
  }
}
