/*
 * Builds and decodes the registerDevice mutation: a list of DeviceMessage objects is bound to the
 * appareil_Personnels argument, and a single nullable Boolean comes back. The constructor or
 * Builder puts the list into Variables, whose marshaller writes each device through that device's
 * own marshaller. composeRequestBody and parse delegate to OperationRequestBodyComposer and
 * SimpleOperationResponseParser, and DataMapper reads the one boolean field into Data. The class
 * implements the raw Mutation type, so wrapData and parse work with Operation.Data and a raw
 * Response.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.DeviceMessage;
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

public final class RegisterDeviceMutation implements Mutation {
  /**
   * The result is a scalar, so the text has no selection set or __typename, and Data holds the
   * value directly. The argument is named appareil_Personnels while the variable is $devices, and
   * Data's static block repeats that pairing, so both places have to change together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation RegisterDevice($devices: [Appareil_PersonnelInput]!) {\n"
      + "  registerDevice(appareil_Personnels: $devices)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RegisterDevice";
    }
  };

  public final Variables variables;

  /**
   * A null list is rejected before Variables is built. An empty list is accepted and is written as
   * an empty list.
   */
  public RegisterDeviceMutation(@NotNull List<DeviceMessage> devices) {
    Utils.checkNotNull(devices, "devices == null");
    variables = new Variables(devices);
  }

  @Override
  public String operationId() {
    return "80dd95a166d55de4529d0f0e152efd1cc0444040692a15923863f2c2b5449a31";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The raw interface hands over Operation.Data, so the argument is cast to this class's Data,
    // and any other type throws ClassCastException. The typed overload returns its argument
    // unchanged, so returning typedData gives the same result.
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
    // true, so the body is composed with the full QUERY_DOCUMENT text.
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
    // Every parse overload ends up here. ByteString input is first copied into a Buffer, and the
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
    public @NotNull List<DeviceMessage> devices;

    public Builder setDevices(@NotNull List<DeviceMessage> devices) {
      this.devices = devices;
      return this;
    }

    /**
     * devices starts out null, so calling build() without setDevices fails with the message
     * "devices == null".
     */
    public RegisterDeviceMutation build() {
      Utils.checkNotNull(devices, "devices == null");
      return new RegisterDeviceMutation(devices);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @NotNull List<DeviceMessage> devices;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The field and the valueMap entry under "devices" hold the very list object the caller
     * passed. That key is the $devices name used in QUERY_DOCUMENT.
     */
    public Variables(@NotNull List<DeviceMessage> devices) {
      this.devices = devices;
      valueMap.put("devices", devices);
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
          writer.writeList("devices", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // The list is walked when marshal runs, so the items written are whatever the list
              // holds at that moment. A null item is written as null, which
              // [Appareil_PersonnelInput]! allows because only the list itself is required.
              for (final DeviceMessage $item : devices) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Arguments of the field, bound to the operation variable
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      // The key appareil_Personnels is the field's argument name, and variableName devices refers
      // to the operation variable. The true passed to forBoolean marks the result optional,
      // matching the @Nullable field and the constructor, which has no null check.
      UnmodifiableMapBuilder variable = new UnmodifiableMapBuilder<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "devices");
      arguments.put("appareil_Personnels", variable.build());
      FIELDS = new ResponseField[] {
        ResponseField.forBoolean("registerDevice", "registerDevice", arguments.build(), true, Collections.emptyList())
      };
    }

    public final @Nullable Boolean registerDevice;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean registerDevice) {
      this.registerDevice = registerDevice;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(FIELDS[0], registerDevice);
        }
      };
    }

    public @Nullable Boolean getRegisterDevice() {
      return registerDevice;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "registerDevice=" + registerDevice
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
        return ((this.registerDevice == null) ? (that.registerDevice == null) : this.registerDevice.equals(that.registerDevice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result gives h = 1000003 ^ 0 = 1000003. Boolean.TRUE hashes to 1231, giving
        // 1000003 ^ 1231 = 1001100, and FALSE hashes to 1237, giving 1001110.
        h ^= (registerDevice == null) ? 0 : registerDevice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The value stays boxed, so a null result becomes a Data whose registerDevice is null
        // rather than causing an unboxing failure.
        final Boolean registerDevice = reader.readBoolean(FIELDS[0]);
        return new Data(registerDevice);
      }
    }
  }
}
