/*
 * Wraps the markAsDone GraphQL mutation for the Apollo client. A required HomeworkStatusInput
 * becomes the $input variable, which is bound to the server field's student argument. The reply is
 * a nullable object with eight selected fields. Requests go out through composeRequestBody, which
 * combines QUERY_DOCUMENT with the marshalled variables. Replies come in through parse, which
 * hands MarkAsDoneDataMapper to SimpleOperationResponseParser; that mapper passes the nested
 * object to MarkAsDoneItemMapper. MarkAsDoneItemMapper reads the fields by index in FIELDS order
 * and turns the two DATETIME scalars into Date through the supplied ScalarTypeAdapters.
 */
package app.schedule;

import app.graphql.type.CustomType;
import app.graphql.type.HomeworkStatusInput;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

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

public final class MarkAsDoneMutation implements Mutation {
  /**
   * Selects __typename plus seven fields, in exactly the order MarkAsDoneItem.FIELDS declares
   * them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation MarkAsDone($input : DevoirsDetailsInput!) {\n"
      + "  markAsDone(student: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    idEleve\n"
      + "    devoirsId\n"
      + "    vu\n"
      + "    fait\n"
      + "    dateVu\n"
      + "    dateFait\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkAsDone";
    }
  };

  public final MarkAsDoneVariables variables;

  public MarkAsDoneMutation(@NotNull HomeworkStatusInput input) {
    // input is the only variable and is declared non-null (DevoirsDetailsInput!), so a null is
    // rejected before the variables are built.
    Utils.checkNotNull(input, "input == null");
    variables = new MarkAsDoneVariables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Returned unchanged; OperationRequestBodyComposer can send this identifier when it is asked
    // to compose a persisted-query request.
    return "9d7f3303e3fb35917a261b12107bfae635cb7c75a7f231cf439faf23bc1fc18b";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast holds for data built by responseFieldMapper. transform returns its argument
    // unchanged, so the same object comes back.
    MarkAsDoneData markAsDoneData = (MarkAsDoneData) data;
    transform(markAsDoneData);
    return markAsDoneData;
  }

  @Override
  public MarkAsDoneVariables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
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
    // Custom scalars are decoded with these adapters. The DATETIME adapter must yield
    // java.util.Date, or the cast in MarkAsDoneItemMapper throws ClassCastException.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer and defers to the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT for decoding the DATETIME fields dateVu and
    // dateFait.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ResponseFieldMapper<MarkAsDoneData> responseFieldMapper() {
    // Each call returns a new mapper, and each new mapper creates its own nested
    // MarkAsDoneItemMapper.
    return new MarkAsDoneData.MarkAsDoneDataMapper();
  }

  public MarkAsDoneData transform(MarkAsDoneData data) {
    return data;
  }

  public static MarkAsDoneBuilder builder() {
    return new MarkAsDoneBuilder();
  }

  public static class MarkAsDoneData implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      ResponseField[] fields = new ResponseField[1];
      // The "student" argument is bound to the $input variable
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder studentArgument = new UnmodifiableMapBuilder<>(2);
      studentArgument.put("kind", "Variable");
      studentArgument.put("variableName", "input");
      arguments.put("student", studentArgument.build());
      // optional is true, so the server may return null; the result is then a MarkAsDoneData whose
      // markAsDone is null.
      fields[0] = ResponseField.forObject("markAsDone", "markAsDone", arguments.build(), true, Collections.emptyList());
      FIELDS = fields;
    }

    @Nullable
    public final MarkAsDoneItem markAsDone;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    /**
     * The flag is kept apart from $hashCode because a computed hash of 0 would otherwise look
     * uncached.
     */
    public transient volatile boolean $hashCodeMemoized;

    public MarkAsDoneData(@Nullable MarkAsDoneItem markAsDone) {
      this.markAsDone = markAsDone;
    }

    public @Nullable MarkAsDoneItem getMarkAsDone() {
      return this.markAsDone;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null item is written as null instead of calling marshaller() on it.
          writer.writeObject(FIELDS[0], markAsDone != null ? markAsDone.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "markAsDone=" + markAsDone
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarkAsDoneData) {
        MarkAsDoneData that = (MarkAsDoneData) o;
        // Null-safe comparison: two Data objects that both hold a null item are equal.
        return ((this.markAsDone == null) ? (that.markAsDone == null) : this.markAsDone.equals(that.markAsDone));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null item contributes 0, so such a Data hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (markAsDone == null) ? 0 : markAsDone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MarkAsDoneDataMapper implements ResponseFieldMapper<MarkAsDoneData> {
      /**
       * One nested mapper is reused for every map call; it keeps no state between reads.
       */
      public final MarkAsDoneItem.MarkAsDoneItemMapper markAsDoneDataMapper = new MarkAsDoneItem.MarkAsDoneItemMapper();

      @Override
      public MarkAsDoneData map(ResponseReader reader) {
        // The ObjectReader builds the item from the nested reader; when the reply value is null,
        // markAsDone stays null.
        final MarkAsDoneItem markAsDone = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<MarkAsDoneItem>() {
          @Override
          public MarkAsDoneItem read(ResponseReader reader) {
            return markAsDoneDataMapper.map(reader);
          }
        });

        return new MarkAsDoneData(markAsDone);
      }
    }
  }

  public static class MarkAsDoneItem {
    /**
     * Positions 0 to 7 are used by index in marshaller() and MarkAsDoneItemMapper, so reordering
     * here must be matched in both places. The first four fields are non-optional; vu, fait,
     * dateVu and dateFait may be null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forInt("idEleve", "idEleve", null, false, Collections.emptyList()),
      ResponseField.forInt("devoirsId", "devoirsId", null, false, Collections.emptyList()),
      ResponseField.forBoolean("vu", "vu", null, true, Collections.emptyList()),
      ResponseField.forBoolean("fait", "fait", null, true, Collections.emptyList()),
      ResponseField.forCustomType("dateVu", "dateVu", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("dateFait", "dateFait", null, true, CustomType.DATETIME, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    public final int id;

    public final int idEleve;

    public final int devoirsId;

    public final @Nullable Boolean vu;

    public final @Nullable Boolean fait;

    public final @Nullable Date dateVu;

    public final @Nullable Date dateFait;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is null-checked. The three ints are primitives, and the four nullable values
     * are stored as given.
     */
    public MarkAsDoneItem(@NotNull String typename, int id, int idEleve, int devoirsId,
        @Nullable Boolean vu, @Nullable Boolean fait, @Nullable Date dateVu,
        @Nullable Date dateFait) {
      // A reply without __typename fails here with the message "__typename == null".
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.id = id;
      this.idEleve = idEleve;
      this.devoirsId = devoirsId;
      this.vu = vu;
      this.fait = fait;
      this.dateVu = dateVu;
      this.dateFait = dateFait;
    }

    public int getId() {
      return this.id;
    }

    public int getIdEleve() {
      return this.idEleve;
    }

    public int getDevoirsId() {
      return this.devoirsId;
    }

    public @Nullable Boolean getVu() {
      return this.vu;
    }

    public @Nullable Boolean getFait() {
      return this.fait;
    }

    public @Nullable Date getDateVu() {
      return this.dateVu;
    }

    public @Nullable Date getDateFait() {
      return this.dateFait;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeInt(FIELDS[2], idEleve);
          writer.writeInt(FIELDS[3], devoirsId);
          // Nullable Booleans are passed through as they are, so a null is written as a null
          // value.
          writer.writeBoolean(FIELDS[4], vu);
          writer.writeBoolean(FIELDS[5], fait);
          // writeCustom takes a CustomTypeField. The cast holds because FIELDS[6] and FIELDS[7]
          // are built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], dateVu);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], dateFait);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MarkAsDone{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "idEleve=" + idEleve + ", "
          + "devoirsId=" + devoirsId + ", "
          + "vu=" + vu + ", "
          + "fait=" + fait + ", "
          + "dateVu=" + dateVu + ", "
          + "dateFait=" + dateFait
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarkAsDoneItem) {
        MarkAsDoneItem that = (MarkAsDoneItem) o;
        // typename cannot be null after the constructor check, so equals is called on it directly.
        // The nullable fields are compared null-safely, so two nulls count as equal.
        return this.typename.equals(that.typename)
         && this.id == that.id
         && this.idEleve == that.idEleve
         && this.devoirsId == that.devoirsId
         && ((this.vu == null) ? (that.vu == null) : this.vu.equals(that.vu))
         && ((this.fait == null) ? (that.fait == null) : this.fait.equals(that.fait))
         && ((this.dateVu == null) ? (that.dateVu == null) : this.dateVu.equals(that.dateVu))
         && ((this.dateFait == null) ? (that.dateFait == null) : this.dateFait.equals(that.dateFait));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR over all eight fields in declaration order, computed once and cached.
      // Ints are XORed in directly and null fields add 0; for example, a step with h=H and id=5
      // gives (H*1000003)^5.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= idEleve;
        h *= 1000003;
        h ^= devoirsId;
        h *= 1000003;
        h ^= (vu == null) ? 0 : vu.hashCode();
        h *= 1000003;
        h ^= (fait == null) ? 0 : fait.hashCode();
        h *= 1000003;
        h ^= (dateVu == null) ? 0 : dateVu.hashCode();
        h *= 1000003;
        h ^= (dateFait == null) ? 0 : dateFait.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MarkAsDoneItemMapper implements ResponseFieldMapper<MarkAsDoneItem> {
      @Override
      public MarkAsDoneItem map(ResponseReader reader) {
        // Reads in FIELDS order. The three ints are read into primitive locals, so a null value
        // for one of them throws NullPointerException on unboxing.
        final String typename = reader.readString(FIELDS[0]);
        final int id = reader.readInt(FIELDS[1]);
        final int idEleve = reader.readInt(FIELDS[2]);
        final int devoirsId = reader.readInt(FIELDS[3]);
        final Boolean vu = reader.readBoolean(FIELDS[4]);
        final Boolean fait = reader.readBoolean(FIELDS[5]);
        // The type returned comes from the DATETIME adapter in the ScalarTypeAdapters passed to
        // parse; the cast assumes that type is Date.
        final Date dateVu = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        final Date dateFait = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
        return new MarkAsDoneItem(typename, id, idEleve, devoirsId, vu, fait, dateVu, dateFait);
      }
    }
  }

  public static final class MarkAsDoneVariables extends Operation.Variables {
    /**
     * Holds the single "input" entry. It is transient and exposed only read-only through
     * valueMap().
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @NotNull
    public final HomeworkStatusInput input;

    public MarkAsDoneVariables(@NotNull HomeworkStatusInput input) {
      this.input = input;
      // The key must match the $input variable name used in QUERY_DOCUMENT and in the student
      // argument binding.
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
          // Writes input as a nested object through its own marshaller. This constructor does not
          // check input for null; the mutation's constructor and the builder do.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static final class MarkAsDoneBuilder {
    /**
     * Stays null until input() is called, and build() checks it before constructing.
     */
    public @NotNull HomeworkStatusInput input;

    public MarkAsDoneBuilder input(@NotNull HomeworkStatusInput input) {
      this.input = input;
      return this;
    }

    public MarkAsDoneMutation build() {
      // Fails early with the same message the mutation constructor would give.
      Utils.checkNotNull(input, "input == null");
      return new MarkAsDoneMutation(input);
    }
  }
}
