/*
 * Builds the GraphQL query for the `parametres` list of key/value string pairs, which takes no
 * variables, and maps the reply into immutable objects. The Apollo runtime takes the query text,
 * id and name from the outer class, then parses through Data.DataMapper, which hands each list
 * item to ParametreMapper. The marshallers write the same tree back out in FIELDS order.
 */
package app.schedule;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class ParametresQuery implements Query {

  /**
   * The selected fields `key` and `value` must match Parametre.FIELDS, and `parametres` must match
   * Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query parametres {\n"
        + "  parametres {\n"
        + "    __typename\n"
        + "    key\n"
        + "    value\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "parametres";
    }
  };

  /**
   * The shared empty-variables object from the library. The request therefore carries no variable
   * values.
   */
  public final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

  /**
   * Holds no state besides the constant empty variables, so all instances behave alike.
   */
  public ParametresQuery() {
  }

  public static ParametresQuery.Builder builder() {
    return new ParametresQuery.Builder();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Identifier of this operation.
  @Override
  public String operationId() {
    return "f921e2e630098285ccddc4bdc7fda585284ccf6e2cf3820c54b08bb81c867081";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * adaptData hands back its argument, so the Data built by DataMapper is returned as is.
   */
  @Override
  public Object wrapData(Operation.Data operationData) {
    ParametresQuery.Data data = (ParametresQuery.Data) operationData;
    adaptData(data);
    return data;
  }

  @Override
  public ResponseFieldMapper<ParametresQuery.Data> responseFieldMapper() {
    return new ParametresQuery.Data.DataMapper();
  }

  /**
   * Always the same empty Variables, whichever instance is asked.
   */
  @Override
  public Operation.Variables variables() {
    return emptyVariables;
  }

  /**
   * The body composed here has no variables. Only the query text and metadata vary with the flags.
   */
  @Override
  @NotNull public ByteString composeRequestBody(
      boolean withWrapper, boolean includeLegacyFields,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withWrapper, includeLegacyFields, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The ByteString overloads copy into a Buffer, and both no-adapter overloads use
   * ScalarTypeAdapters.DEFAULT before ending up here.
   */
  @Override
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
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

  // Returns the response data unchanged.
  public ParametresQuery.Data adaptData(ParametresQuery.Data data) {
    return data;
  }

  /**
   * One key/value setting. All three fields are required strings, so none of them is ever null on
   * a built instance.
   */
  public static class Parametre {
    /**
     * Positional. The marshaller and ParametreMapper read indexes 0 to 2 in this order.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final @NotNull String key;

    public final @NotNull String value;

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Rejects a null typename, key or value. A reply with any of them null or missing fails while
     * mapping instead of yielding a partial entry.
     */
    public Parametre(@NotNull String typename, @NotNull String key, @NotNull String value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.key = Utils.checkNotNull(key, "key == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public @NotNull String key() {
      return key;
    }

    public @NotNull String value() {
      return value;
    }

    /**
     * All three fields are written as plain strings in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], key);
          writer.writeString(FIELDS[2], value);
        }
      };
    }

    /**
     * All three fields must match exactly. Two entries with the same key but different values are
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Parametre) {
        Parametre that = (Parametre) o;
        return this.typename.equals(that.typename)
         && this.key.equals(that.key)
         && this.value.equals(that.value);
      }
      return false;
    }

    /**
     * Multiply-then-XOR over typename, key and value, computed on first call and cached. The int
     * arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    /**
     * Built once and cached. This is consistent because the fields are final.
     */
    @Override
    public String toString() {
      if (toString == null) {
        toString = "Parametre{"
          + "__typename=" + typename + ", "
          + "key=" + key + ", "
          + "value=" + value
          + "}";
      }
      return toString;
    }

    /**
     * Reads the three strings in FIELDS order and passes them to the constructor, which performs
     * the null checks.
     */
    public static final class ParametreMapper implements ResponseFieldMapper<Parametre> {
      @Override
      public Parametre map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String key = reader.readString(FIELDS[1]);
        final String value = reader.readString(FIELDS[2]);
        return new Parametre(typename, key, value);
      }
    }
  }

  /**
   * Root of the reply: the nullable `parametres` list. A null list and an empty list are different
   * values here.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("parametres", "parametres", null, true, Collections.emptyList())
    };

    public final @Nullable List<Parametre> parametres;

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public Data(@Nullable List<Parametre> parametres) {
      this.parametres = parametres;
    }

    public @Nullable List<Parametre> parametres() {
      return parametres;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(FIELDS[0], parametres, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Parametre parametres : (List<Parametre>) items) {
                listItemWriter.writeObject(parametres.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.parametres == null) ? (that.parametres == null) : this.parametres.equals(that.parametres));
      }
      return false;
    }

    /**
     * With a null list the result is 1 × 1000003 XOR 0 = 1000003. Otherwise it depends on
     * List.hashCode over each Parametre.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (parametres == null) ? 0 : parametres.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "parametres=" + parametres
          + "}";
      }
      return toString;
    }

    /**
     * One ParametreMapper is created per DataMapper and reused for every list item.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final ParametresQuery.Parametre.ParametreMapper parametreFieldMapper = new ParametresQuery.Parametre.ParametreMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as a nested object and mapped by parametreFieldMapper. A null or
        // absent `parametres` gives a null list.
        final List<Parametre> parametres = reader.readList(FIELDS[0], new ResponseReader.ListReader<Parametre>() {
          @Override
          public Parametre read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Parametre>() {
              @Override
              public Parametre read(ResponseReader reader) {
                return parametreFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(parametres);
      }
    }
  }

  /**
   * No settings to collect. build() always returns a fresh query with empty variables.
   */
  public static final class Builder {
    public ParametresQuery build() {
      return new ParametresQuery();
    }
  }
}
