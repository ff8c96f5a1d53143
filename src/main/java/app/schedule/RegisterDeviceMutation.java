package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.DeviceMessage;
import k.c.a.h.j_2;
import k.c.a.h.k_2;
import k.c.a.h.l_2;
import k.c.a.h.o_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import k.c.a.h.s.m_2;
import k.c.a.h.s.n_2;
import k.c.a.h.s.p_2;
import k.c.a.h.s.r_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutation that sends a list of devices as the single variable "devices" and reads back one
 * nullable Boolean, registerDevice.
 */
public final class RegisterDeviceMutation implements j_2 {
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a(
      "mutation RegisterDevice($devices: [Appareil_PersonnelInput]!) {\n"
      + "  registerDevice(appareil_Personnels: $devices)\n"
      + "}"
  );

  /**
   * The returned name must equal the operation name in QUERY_DOCUMENT, "RegisterDevice".
   */
  public static final l_2 OPERATION_NAME = new l_2() {
    @Override
    public String name() {
      return "RegisterDevice";
    }
  };

  public final Variables variables;

  public RegisterDeviceMutation(@NotNull List<DeviceMessage> devices) {
    r_2.b(devices, "devices == null");
    variables = new Variables(devices);
  }

  @Override
  public String b() {
    return "80dd95a166d55de4529d0f0e152efd1cc0444040692a15923863f2c2b5449a31";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object f(k_2.a data) {
    Data typedData = (Data) data;
    wrapData(typedData);
    return typedData;
  }

  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables g() {
    return variables;
  }

  @Override
  public l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public m_2<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  @NotNull
  public s.h d(@NotNull k.c.a.h.q_2 adapters) {
    return k.c.a.h.s.h.a(this, false, true, adapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until setDevices is called, and build runs the same null check as the
     * constructor.
     */
    public @NotNull List<DeviceMessage> devices;

    public Builder setDevices(@NotNull List<DeviceMessage> devices) {
      this.devices = devices;
      return this;
    }

    public RegisterDeviceMutation build() {
      r_2.b(devices, "devices == null");
      return new RegisterDeviceMutation(devices);
    }
  }

  public static final class Variables extends k_2.b {
    public final @NotNull List<DeviceMessage> devices;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull List<DeviceMessage> devices) {
      this.devices = devices;
      // The key must match the $devices variable in QUERY_DOCUMENT.
      valueMap.put("devices", devices);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f b() {
      return new f() {
        @Override
        public void a(g writer) {
          writer.c("devices", new g.b() {
            @Override
            public void a(g.a listItemWriter) {
              for (final DeviceMessage $item : devices) {
                // A null element is written as null rather than skipped, so the written list keeps
                // the input's length and positions. An empty list writes no items.
                listItemWriter.d($item != null ? $item.a() : null);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements k_2.a {
    public static final o_2[] FIELDS;

    static {
      // Arguments of the field, bound to the operation variable
      k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(1);
      k.c.a.h.s.q_2 variable = new k.c.a.h.s.q_2<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "devices");
      // "appareil_Personnels" and "devices" must match the argument and variable names used in
      // QUERY_DOCUMENT.
      arguments.b("appareil_Personnels", variable.a());
      FIELDS = new o_2[] {
        o_2.a("registerDevice", "registerDevice", arguments.a(), true, Collections.emptyList())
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
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          // FIELDS[0] is the only entry, and both this writer and DataMapper address it by that
          // index.
          writer.d(FIELDS[0], registerDevice);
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
        // Two Data objects with a null registerDevice are equal.
        return ((this.registerDevice == null) ? (that.registerDevice == null) : this.registerDevice.equals(that.registerDevice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached. The field is final, so concurrent first calls store the
      // same value. With registerDevice null, h = 1000003 ^ 0 = 1000003. With TRUE (hash 1231), h
      // = 1000003 ^ 1231 = 1001100.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (registerDevice == null) ? 0 : registerDevice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements m_2<Data> {
      @Override
      public Data a(k.c.a.h.s.o_2 reader) {
        final Boolean registerDevice = reader.f(FIELDS[0]);
        return new Data(registerDevice);
      }
    }
  }
}
