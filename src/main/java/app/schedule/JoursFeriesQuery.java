/*
 * Defines the GraphQL query JoursFeries. It takes one required DateTime variable and returns a
 * nullable list of entries, each with start and end dates, an integer id and an optional label.
 * The Date passed to the constructor or to the Builder becomes JoursFeriesVariables. That object's
 * value map and input marshaller supply the $date value when OperationRequestBodyComposer builds
 * the request body. On the way back, parse hands the JSON to JoursFeriesDataMapper, which reads
 * the list and maps each element with JourFerieMapper into an immutable JourFerie. The joursFeries
 * field in JoursFeriesData.FIELDS records that its date argument comes from the variable named
 * date.
 */
package app.schedule;

import app.graphql.type.CustomType;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

@SuppressWarnings("all")
public final class JoursFeriesQuery implements Query {
  /**
   * Declares $date as a non-null DateTime whose value comes from JoursFeriesVariables. The
   * selection must include every entry in JourFerie.FIELDS, because the mapper reads each of them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query JoursFeries($date: DateTime!) {\n" +
      "  joursFeries(date: $date) {\n" +
      "    __typename\n" +
      "    date_debut\n" +
      "    date_fin\n" +
      "    id_jour_ferie\n" +
      "    libelle_jour_ferie\n" +
      "  }\n" +
      "}");

  /**
   * Returned by name(); the string is the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "JoursFeries";
    }
  };

  /**
   * Set once by the constructor. JoursFeriesVariables keeps the date in a final field, so the
   * query's date cannot change after construction.
   */
  public final JoursFeriesQuery.JoursFeriesVariables variables;

  /**
   * The date goes through Utils.checkNotNull, with the message "date == null", before it is stored in the
   * variables.
   */
  public JoursFeriesQuery(@NotNull Date date) {
    Utils.checkNotNull(date, "date == null");
    variables = new JoursFeriesQuery.JoursFeriesVariables(date);
  }

  @Override
  public String operationId() {
    // Fixed id that OperationRequestBodyComposer can put in the request body. It is a constant and
    // does not follow edits to QUERY_DOCUMENT.
    return "17b639af01b96b5ef6e4ebf0d39afe9c3e8c995233a867168d631f50db81af29";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public JoursFeriesQuery.JoursFeriesVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<JoursFeriesQuery.JoursFeriesData> responseFieldMapper() {
    // Returns a new data mapper on each call, and each one holds its own JourFerieMapper.
    return new JoursFeriesQuery.JoursFeriesData.JoursFeriesDataMapper();
  }

  /**
   * Hook that returns its argument unchanged. wrapData calls it and then returns the cast object
   * itself.
   */
  public JoursFeriesQuery.JoursFeriesData processData(JoursFeriesQuery.JoursFeriesData data) {
    return data;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast relies on the data having come from the mapper in responseFieldMapper(); any other
    // Operation.Data subtype throws ClassCastException.
    JoursFeriesQuery.JoursFeriesData typedData = (JoursFeriesQuery.JoursFeriesData) data;
    processData(typedData);
    return typedData;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates with the flag pair fixed to false, true. The three-argument overload lets callers
    // choose both flags.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersist,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersist, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same fixed flags as the one-argument overload, with ScalarTypeAdapters.DEFAULT, which is
    // also what encodes the $date variable.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The adapters passed in decode the DATETIME fields of
    // each entry.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload can read them.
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

  @SuppressWarnings("WeakerAccess")
  public static class JourFerie {
    /**
     * The marshaller and JourFerieMapper address these entries by index 0 to 4, so the order must
     * stay fixed. id_jour_ferie is declared with forInt, and only libelle_jour_ferie has the
     * optional flag set to true.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("date_debut", "date_debut", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("date_fin", "date_fin", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forInt("id_jour_ferie", "id_jour_ferie", null, false, Collections.emptyList()),
      ResponseField.forString("libelle_jour_ferie", "libelle_jour_ferie", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    @NotNull
    public final Date dateDebut;

    @NotNull
    public final Date dateFin;

    public final int idJourFerie;

    @Nullable
    public final String libelleJourFerie;

    public JourFerie(@NotNull String typename, @NotNull Date dateDebut, @NotNull Date dateFin,
        int idJourFerie, @Nullable String libelleJourFerie) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.dateDebut = Utils.checkNotNull(dateDebut, "date_debut == null");
      this.dateFin = Utils.checkNotNull(dateFin, "date_fin == null");
      // No check is needed: idJourFerie is a primitive, and the label is allowed to be null.
      this.idJourFerie = idJourFerie;
      this.libelleJourFerie = libelleJourFerie;
    }

    @NotNull
    public Date getDateDebut() {
      return this.dateDebut;
    }

    @NotNull
    public Date getDateFin() {
      return this.dateFin;
    }

    public int getIdJourFerie() {
      return this.idJourFerie;
    }

    @Nullable
    public String getLibelleJourFerie() {
      return this.libelleJourFerie;
    }


    /**
     * Writes the fields in FIELDS order. The dates go through writeCustom, so the DATETIME adapter
     * decides their output form.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], dateDebut);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], dateFin);
          writer.writeInt(FIELDS[3], idJourFerie);
          writer.writeString(FIELDS[4], libelleJourFerie);
        }
      };
    }

    /**
     * idJourFerie compares with ==, the dates compare with Date.equals, and the label counts as
     * equal when both labels are null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof JoursFeriesQuery.JourFerie) {
        JoursFeriesQuery.JourFerie that = (JoursFeriesQuery.JourFerie) o;
        return this.typename.equals(that.typename)
         && this.dateDebut.equals(that.dateDebut)
         && this.dateFin.equals(that.dateFin)
         && this.idJourFerie == that.idJourFerie
         && ((this.libelleJourFerie == null) ? (that.libelleJourFerie == null) : this.libelleJourFerie.equals(that.libelleJourFerie));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Runs once, then returns the cached value. The id is XORed in as a raw int: if h is 8
      // before that step and idJourFerie is 3, h becomes 8 ^ 3 = 11.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= dateDebut.hashCode();
        h *= 1000003;
        h ^= dateFin.hashCode();
        h *= 1000003;
        h ^= idJourFerie;
        h *= 1000003;
        h ^= (libelleJourFerie == null) ? 0 : libelleJourFerie.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      // Built on the first call and cached; null marks the not-yet-built state.
      if ($toString == null) {
        $toString = "JoursFery{"
          + "__typename=" + typename + ", "
          + "date_debut=" + dateDebut + ", "
          + "date_fin=" + dateFin + ", "
          + "id_jour_ferie=" + idJourFerie + ", "
          + "libelle_jour_ferie=" + libelleJourFerie
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the values in FIELDS order and passes them to the constructor. The constructor checks
     * typename and both dates for null.
     */
    public static final class JourFerieMapper implements ResponseFieldMapper<JoursFeriesQuery.JourFerie> {
      @Override
      public JoursFeriesQuery.JourFerie map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Date dateDebut = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Date dateFin = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final int idJourFerie = reader.readInt(FIELDS[3]);
        final String libelleJourFerie = reader.readString(FIELDS[4]);
        return new JoursFeriesQuery.JourFerie(typename, dateDebut, dateFin, idJourFerie, libelleJourFerie);
      }
    }
  }

  /**
   * Holds the single $date value twice: as a typed field for the marshaller, and in valueMap under
   * the key date. That key must match the variable name in QUERY_DOCUMENT.
   */
  public static final class JoursFeriesVariables extends Operation.Variables {
    @NotNull
    public final Date date;

    /**
     * Insertion-ordered map, filled only by the constructor. transient keeps it out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public JoursFeriesVariables(@NotNull Date date) {
      this.date = date;
      this.valueMap.put("date", date);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view. Attempts to modify the map through that view throw
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the date through the DATETIME custom type, so the scalar adapters decide its
          // JSON form.
          writer.writeCustom("date", CustomType.DATETIME, date);
        }
      };
    }
  }

  public static class JoursFeriesData implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Builds the argument map for joursFeries. The key date maps to {kind: Variable,
      // variableName: date}, which ties the argument to the $date variable rather than to a
      // literal value. The sizes 1 and 2 equal the number of entries put into each builder.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder dateArgument = new UnmodifiableMapBuilder<>(2);
      dateArgument.put("kind", "Variable");
      dateArgument.put("variableName", "date");
      arguments.put("date", dateArgument.build());
      // The optional flag is true, so a null list in the response is accepted.
      FIELDS = new ResponseField[] {
        ResponseField.forList("joursFeries", "joursFeries", arguments.build(), true, Collections.emptyList())
      };
    }

    @Nullable
    public final List<JoursFeriesQuery.JourFerie> joursFeries;

    public JoursFeriesData(@Nullable List<JoursFeriesQuery.JourFerie> joursFeries) {
      // There is no null check, unlike the exam list in CurrentYearExamsData: a null list is
      // stored as is.
      this.joursFeries = joursFeries;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each entry is written as a nested object through that entry's own marshaller; the raw
          // List from the library is cast back to the element type.
          writer.writeList(FIELDS[0], joursFeries, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (JoursFeriesQuery.JourFerie $item : (List<JoursFeriesQuery.JourFerie>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Nullable
    public List<JoursFeriesQuery.JourFerie> getJoursFeries() {
      return this.joursFeries;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof JoursFeriesQuery.JoursFeriesData) {
        JoursFeriesQuery.JoursFeriesData that = (JoursFeriesQuery.JoursFeriesData) o;
        // Two null lists count as equal. Otherwise List.equals applies, so the order of entries
        // matters.
        return ((this.joursFeries == null) ? (that.joursFeries == null) : this.joursFeries.equals(that.joursFeries));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null list contributes 0, so a null list gives h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (joursFeries == null) ? 0 : joursFeries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // The label reads Data, not the class name.
        $toString = "Data{"
          + "joursFeries=" + joursFeries
          + "}";
      }
      return $toString;
    }

    public static final class JoursFeriesDataMapper implements ResponseFieldMapper<JoursFeriesQuery.JoursFeriesData> {
      /**
       * Created once per data mapper and reused for every list element.
       */
      public final JoursFeriesQuery.JourFerie.JourFerieMapper jourFerieFieldMapper = new JoursFeriesQuery.JourFerie.JourFerieMapper();

      @Override
      public JoursFeriesQuery.JoursFeriesData map(ResponseReader reader) {
        // readList calls the ListReader once per array element. Each element is read as an object
        // and passed to jourFerieFieldMapper.
        final List<JoursFeriesQuery.JourFerie> joursFeries = reader.readList(FIELDS[0], new ResponseReader.ListReader<JoursFeriesQuery.JourFerie>() {
          @Override
          public JoursFeriesQuery.JourFerie read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<JoursFeriesQuery.JourFerie>() {
              @Override
              public JoursFeriesQuery.JourFerie read(ResponseReader reader) {
                return jourFerieFieldMapper.map(reader);
              }
            });
          }
        });
        return new JoursFeriesQuery.JoursFeriesData(joursFeries);
      }
    }
  }

  /**
   * Mutable and reusable: after date(...) has been set, build() can be called again to make
   * another query with the same date.
   */
  public static final class Builder {
    /**
     * Stays null until date(...) is called. build() passes it through the same Utils.checkNotNull check as the
     * constructor.
     */
    @NotNull
    public Date date;

    public Builder() {
    }

    /**
     * Returns this so calls chain, as in builder().date(d).build().
     */
    public Builder date(@NotNull Date date) {
      this.date = date;
      return this;
    }

    public JoursFeriesQuery build() {
      Utils.checkNotNull(date, "date == null");
      return new JoursFeriesQuery(date);
    }
  }

  /**
   * Prepares a {@link JoursFeriesQuery.Builder} to build a new instance of {@link JoursFeriesQuery}.
   */
  public static Builder builder() {
    return new Builder();
  }
}
