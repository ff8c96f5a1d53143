/*
 * Builds and decodes the reportError mutation: one integer, absenceId, is bound to the id_Absence
 * argument, and an object holding a typename and a nullable erreur flag comes back. The
 * constructor or Builder puts the int into Variables, whose marshaller writes it under
 * "absenceId". Composing the request and parsing the response go through
 * OperationRequestBodyComposer and SimpleOperationResponseParser. DataMapper reads the reportError
 * object through ReportError.Mapper, producing an immutable Data that caches toString and
 * hashCode.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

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

public final class ReportErrorMutation implements Mutation {
  /**
   * Int! matches the primitive int in Variables, which can never be null, so the input path has no
   * null check. The mutation name is lowercase reportError, the same string OPERATION_NAME
   * returns.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation reportError($absenceId: Int!) {\n"
      + "  reportError(id_Absence: $absenceId) {\n"
      + "    __typename\n"
      + "    erreur\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "reportError";
    }
  };

  public final Variables variables;

  /**
   * Any int is accepted, including 0 and negative values; the value is passed on as is.
   */
  public ReportErrorMutation(int absenceId) {
    variables = new Variables(absenceId);
  }

  @Override
  public String operationId() {
    return "600f8b6f5e4028c493c594c76e070d69ff1101fb00401ed2ba3d8b74f2411ff9";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The raw interface hands over Operation.Data, so the argument is cast to this class's Data,
    // and any other type throws ClassCastException. The typed overload returns its argument
    // unchanged.
    Data typedData = (Data) data;
    wrapData(typedData);
    return typedData;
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
    return new Data.DataMapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters adapters) {
    // This overload and the no-argument one pass autoPersistQueries false and withQueryDocument
    // true, so the body is composed with the full query text.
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
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends up here. ByteString input is copied into a Buffer first, and the
    // overloads without adapters use ScalarTypeAdapters.DEFAULT.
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

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * absenceId starts at the int default 0. If setAbsenceId is never called, build() creates a
     * mutation that sends 0, since a primitive cannot be checked for "not set".
     */
    public int absenceId;

    public Builder setAbsenceId(int absenceId) {
      this.absenceId = absenceId;
      return this;
    }

    public ReportErrorMutation build() {
      return new ReportErrorMutation(absenceId);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final int absenceId;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The int is boxed into an Integer when stored in valueMap under "absenceId", which must match
     * $absenceId in QUERY_DOCUMENT. The field keeps the primitive for the marshaller.
     */
    public Variables(int absenceId) {
      this.absenceId = absenceId;
      valueMap.put("absenceId", absenceId);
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
          // writeInt writes the primitive under the same variable name that valueMap uses.
          writer.writeInt("absenceId", absenceId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Arguments of the field, bound to the operation variable
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      // The argument key id_Absence is the field's argument name, and variableName absenceId
      // refers to the operation variable. The false passed to forObject marks the result as
      // non-optional, which pairs with the null check in the Data constructor.
      UnmodifiableMapBuilder variable = new UnmodifiableMapBuilder<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "absenceId");
      arguments.put("id_Absence", variable.build());
      FIELDS = new ResponseField[] {
        ResponseField.forObject("reportError", "reportError", arguments.build(), false, Collections.emptyList())
      };
    }

    public final @NotNull ReportError reportError;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull ReportError reportError) {
      Utils.checkNotNull(reportError, "reportError == null");
      this.reportError = reportError;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through ReportError's own marshaller; the constructor's check
          // guarantees reportError is not null here.
          writer.writeObject(FIELDS[0], reportError.marshaller());
        }
      };
    }

    public @NotNull ReportError getReportError() {
      return reportError;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "reportError=" + reportError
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
        // Equality rests entirely on ReportError.equals, which compares typename and erreur.
        return this.reportError.equals(that.reportError);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The hash is 1000003 XORed with the nested object's own memoized hash.
        h ^= reportError.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final ReportError.Mapper reportErrorMapper = new ReportError.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader receives a reader for the nested object and hands it to the shared
        // reportErrorMapper, which reads __typename and erreur. If the result is null, the Data
        // constructor fails with "reportError == null".
        final ReportError reportError = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ReportError>() {
          @Override
          public ReportError read(ResponseReader reader) {
            return reportErrorMapper.map(reader);
          }
        });
        return new Data(reportError);
      }
    }
  }

  /**
   * The object returned by reportError. typename is required, and erreur is a nullable Boolean, so
   * callers have to handle three states: true, false and null.
   */
  public static class ReportError {
    /**
     * The marshaller and Mapper use these entries by index: 0 is __typename and 1 is erreur. Only
     * erreur is declared optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("erreur", "erreur", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final @Nullable Boolean erreur;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReportError(@NotNull String typename, @Nullable Boolean erreur) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.erreur = erreur;
    }

    public @Nullable Boolean getErreur() {
      return erreur;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], erreur);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReportError{"
          + "__typename=" + typename + ", "
          + "erreur=" + erreur
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportError) {
        ReportError that = (ReportError) o;
        // Two objects are equal when typename matches and erreur matches null-safely; two null
        // flags count as equal.
        return this.typename.equals(that.typename)
         && ((this.erreur == null) ? (that.erreur == null) : this.erreur.equals(that.erreur));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts at 1, multiplies by 1000003 and XORs in the typename hash, then multiplies again
        // with int wraparound and XORs in erreur's hash. A null erreur contributes 0, TRUE
        // contributes 1231 and FALSE contributes 1237.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (erreur == null) ? 0 : erreur.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReportError> {
      @Override
      public ReportError map(ResponseReader reader) {
        // A null typename is rejected by the ReportError constructor with "__typename == null".
        // erreur stays a boxed Boolean, so a null flag passes through unchanged.
        final String typename = reader.readString(FIELDS[0]);
        final Boolean erreur = reader.readBoolean(FIELDS[1]);
        return new ReportError(typename, erreur);
      }
    }
  }
}
