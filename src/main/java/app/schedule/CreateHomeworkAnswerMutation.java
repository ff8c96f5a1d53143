/*
 * Describes one GraphQL mutation for an Apollo client. It carries a required input object as the
 * variable devoir, builds the request body from the minified document and that variable, and turns
 * the JSON reply into a Data that holds an optional object with a __typename and an integer id. A
 * caller creates the mutation through the constructor or Builder, and the client calls variables()
 * and composeRequestBody() to send it. parse() reads the reply through responseFieldMapper(),
 * whose Data.Mapper hands the nested object to AddDevoirsRendus.Mapper. Data and AddDevoirsRendus
 * hold only final fields and cache their hash codes and strings on first use.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.graphql.type.DevoirEleveInput;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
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

public final class CreateHomeworkAnswerMutation implements Mutation<CreateHomeworkAnswerMutation.Data, CreateHomeworkAnswerMutation.Data, CreateHomeworkAnswerMutation.Variables> {
  /**
   * Minified once, when the class loads. The selected __typename and id become the reply keys that
   * AddDevoirsRendus.FIELDS reads by name, so a field renamed here must be renamed there too.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateHomeworkAnswer($devoir: DevoirsRendusInput!) {\n" +
      "  addDevoirsRendus(devoir: $devoir) {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateHomeworkAnswer";
    }
  };

  public final Variables variables;

  /**
   * Rejects null before building Variables, so variables is never null and always holds the devoir
   * entry.
   */
  public CreateHomeworkAnswerMutation(@NotNull DevoirEleveInput devoir) {
    Utils.checkNotNull(devoir, "devoir == null");
    variables = new Variables(devoir);
  }

  @Override
  public String operationId() {
    // A fixed string returned on every call; it is not derived from QUERY_DOCUMENT at runtime, so
    // editing the document leaves it unchanged.
    return "345a3d252e87856e882053d13b353f9ce3a6e6751d3d5ffb62b4727efb0334cf";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the parsed data unchanged, so the parsed type and the wrapped type are both Data.
   */
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call gets a new mapper, and each mapper owns its own AddDevoirsRendus.Mapper.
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
    // Same defaults as above, but with ScalarTypeAdapters.DEFAULT instead of caller-supplied
    // adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the parser reads the JSON and builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the stream-based overload can read them.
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
     * Stays null until setDevoir is called. build() checks it, so a forgotten setter fails when
     * the mutation is built rather than when it is sent.
     */
    public @NotNull DevoirEleveInput devoir;

    public Builder setDevoir(@NotNull DevoirEleveInput devoir) {
      this.devoir = devoir;
      return this;
    }

    public CreateHomeworkAnswerMutation build() {
      Utils.checkNotNull(devoir, "devoir == null");

      return new CreateHomeworkAnswerMutation(devoir);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @NotNull DevoirEleveInput devoir;

    /**
     * Insertion-ordered copy of the variables by name. It is transient, so Java serialization
     * leaves it out.
     */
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
          // Writes the input object under the document's variable name; devoir's own marshaller
          // decides its nested fields.
          writer.writeObject("devoir", devoir.marshaller());
        }
      };
    }

    @NotNull
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view: callers cannot add or remove entries, but the view still reads
      // this instance's map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single entry is the object field addDevoirsRendus, with its devoir argument bound to the
     * operation variable of the same name. The true flag marks the field optional, which is why
     * addDevoirsRendus may be null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("addDevoirsRendus", "addDevoirsRendus", new UnmodifiableMapBuilder(1)
        .put("devoir", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "devoir")
        .build())
      .build(), true, Collections.emptyList())
    };

    public final @Nullable AddDevoirsRendus addDevoirsRendus;

    /**
     * Lazily filled caches for toString and hashCode. They are transient so they are not
     * serialized, and volatile so a value one thread writes is visible to the others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AddDevoirsRendus addDevoirsRendus) {
      this.addDevoirsRendus = addDevoirsRendus;
    }

    public @Nullable AddDevoirsRendus getAddDevoirsRendus() {
      return this.addDevoirsRendus;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when no object came back; otherwise it hands off to the
          // nested object's marshaller.
          writer.writeObject(FIELDS[0], addDevoirsRendus != null ? addDevoirsRendus.marshaller() : null);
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
        return (this.addDevoirsRendus == null) ? (that.addDevoirsRendus == null) : this.addDevoirsRendus.equals(that.addDevoirsRendus);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute the hash, but they get the same value because the field is
      // final. $hashCode is stored before the flag, so a thread that sees the flag set also sees
      // the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null object, h becomes 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (addDevoirsRendus == null) ? 0 : addDevoirsRendus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards, since the field it prints is final.
      if ($toString == null) {
        $toString = "Data{"
          + "addDevoirsRendus=" + addDevoirsRendus
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Kept as a field, so one Data.Mapper reuses the same nested mapper on every call to map.
       */
      public final AddDevoirsRendus.Mapper addDevoirsRendusFieldMapper = new AddDevoirsRendus.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader to the shared mapper, which turns
        // the object's JSON into an AddDevoirsRendus.
        final @Nullable AddDevoirsRendus addDevoirsRendus = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AddDevoirsRendus>() {
          @Override
          public AddDevoirsRendus read(ResponseReader reader) {
            return addDevoirsRendusFieldMapper.map(reader);
          }
        });
        return new Data(addDevoirsRendus);
      }
    }
  }

  public static class AddDevoirsRendus {
    /**
     * Order matters: the marshaller and the Mapper use index 0 for __typename and index 1 for id.
     * The false flag marks both as non-optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final int id;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AddDevoirsRendus(@NotNull String typename, int id) {
      // Throws if __typename is null, so equals, hashCode and toString can use typename without
      // null checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
    }

    public int getId() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], id);
        }
      };
    }

    @Override
    public boolean equals(Object $obj) {
      if ($obj == this) {
        return true;
      }
      if ($obj instanceof AddDevoirsRendus) {
        AddDevoirsRendus that = (AddDevoirsRendus) $obj;
        // Two objects are equal only when both the __typename and the id match.
        return this.typename.equals(that.typename)
         && this.id == that.id;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: for a typename hash t and id 5, h = ((1 * 1000003) ^ t) * 1000003 ^ 5. Int
        // overflow wraps silently, which is harmless for a hash.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddDevoirsRendus{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<AddDevoirsRendus> {
      @Override
      public AddDevoirsRendus map(ResponseReader reader) {
        // Reads each value by the names in FIELDS, in the order they are declared, and hands them
        // to the constructor, which checks __typename for null.
        final @NotNull String typename = reader.readString(FIELDS[0]);
        final int id = reader.readInt(FIELDS[1]);
        return new AddDevoirsRendus(typename, id);
      }
    }
  }
}
