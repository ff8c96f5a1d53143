/*
 * Defines the GraphQL query currentYearExams, which takes no variables, and turns its JSON
 * response into immutable value objects. When a request body is built,
 * OperationRequestBodyComposer combines the query text, a fixed operation id and the shared empty
 * variables. On the way back, parse hands the JSON to SimpleOperationResponseParser. That parser
 * uses responseFieldMapper, so CurrentYearExamsDataMapper reads the list and passes each element
 * to CurrentYearExamMapper. Each FIELDS array is used by both a mapper and a marshaller, which
 * ties reading and writing to the same field order. Every value class computes its hash code and
 * string once and then caches them.
 */
package app.schedule;

import app.graphql.type.CustomType;
import java.util.Collections;
import java.util.Date;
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

@SuppressWarnings("all")
public final class CurrentYearExamsQuery implements Query {
  /**
   * Minified once when the class loads, so queryDocument() returns the same string for every
   * instance. Any field added to CurrentYearExam.FIELDS must also be selected here, because the
   * mapper reads each entry of that array from the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query currentYearExams {\n" +
      "  currentYearExams {\n" +
      "    __typename\n" +
      "    cdCycle\n" +
      "    date_Debut\n" +
      "    date_Fin\n" +
      "    libelle_Examen_Ar\n" +
      "    libelle_Examen_Fr\n" +
      "    nefstat\n" +
      "  }\n" +
      "}");

  /**
   * Returned by name(); the string is the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "currentYearExams";
    }
  };

  public final Operation.Variables variables;

  /**
   * Every instance shares the same Operation.EMPTY_VARIABLES value, so variables() returns that one object for all queries.
   */
  public CurrentYearExamsQuery() {
    variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String operationId() {
    // Fixed id that OperationRequestBodyComposer can put in the request body. It is a constant, so
    // an edit to QUERY_DOCUMENT leaves it unchanged.
    return "df6b86426df2aab5d0a75f2ad1e460d4b7f71b56471d6dd3df3f6f7b1f29c891";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CurrentYearExamsQuery.CurrentYearExamsData> responseFieldMapper() {
    // Returns a new data mapper on each call; that mapper creates its own CurrentYearExamMapper
    // for the list elements.
    return new CurrentYearExamsQuery.CurrentYearExamsData.CurrentYearExamsDataMapper();
  }

  /**
   * Hook that returns its argument unchanged. wrapData calls it and then returns the cast data
   * object itself.
   */
  public CurrentYearExamsQuery.CurrentYearExamsData processData(
      CurrentYearExamsQuery.CurrentYearExamsData data) {
    return data;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast relies on the data having been built by the mapper from responseFieldMapper(). Any
    // other Operation.Data subtype would throw ClassCastException here.
    CurrentYearExamsQuery.CurrentYearExamsData typedData = (CurrentYearExamsQuery.CurrentYearExamsData) data;
    processData(typedData);
    return typedData;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates with the flag pair fixed to false, true. Callers that need other flags use the
    // three-argument overload.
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
    // Same fixed flags as the one-argument overload, but with ScalarTypeAdapters.DEFAULT in place
    // of caller-supplied adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The parser reads the JSON and maps the data through
    // responseFieldMapper(), using the given adapters for custom scalars such as DATETIME.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull BufferedSource source) throws IOException {
    // Convenience overload that fills in ScalarTypeAdapters.DEFAULT, so a DATETIME value is
    // decoded by whatever that default provides.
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
  public static class CurrentYearExam {
    /**
     * Order is fixed: the marshaller and CurrentYearExamMapper address these entries by index 0 to
     * 6, so inserting a field shifts every later index. The fourth argument is the optional flag,
     * which is true only for cdCycle and nefstat. date_Debut and date_Fin are DATETIME custom
     * scalars, and the scalar adapters turn them into Date.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("cdCycle", "cdCycle", null, true, Collections.emptyList()),
      ResponseField.forCustomType("date_Debut", "date_Debut", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("date_Fin", "date_Fin", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forString("libelle_Examen_Ar", "libelle_Examen_Ar", null, false, Collections.emptyList()),
      ResponseField.forString("libelle_Examen_Fr", "libelle_Examen_Fr", null, false, Collections.emptyList()),
      ResponseField.forString("nefstat", "nefstat", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    @Nullable
    public final String cdCycle;

    @NotNull
    public final Date dateDebut;

    @NotNull
    public final Date dateFin;

    @NotNull
    public final String libelleExamenAr;

    @NotNull
    public final String libelleExamenFr;

    @Nullable
    public final String nefstat;

    public CurrentYearExam(@NotNull String typename, @Nullable String cdCycle,
        @NotNull Date dateDebut, @NotNull Date dateFin, @NotNull String libelleExamenAr,
        @NotNull String libelleExamenFr, @Nullable String nefstat) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // cdCycle and nefstat are stored unchecked. The other five fields go through Utils.checkNotNull.
      this.cdCycle = cdCycle;
      this.dateDebut = Utils.checkNotNull(dateDebut, "date_Debut == null");
      this.dateFin = Utils.checkNotNull(dateFin, "date_Fin == null");
      this.libelleExamenAr = Utils.checkNotNull(libelleExamenAr, "libelle_Examen_Ar == null");
      this.libelleExamenFr = Utils.checkNotNull(libelleExamenFr, "libelle_Examen_Fr == null");
      this.nefstat = nefstat;
    }

    @Nullable
    public String getCdCycle() {
      return this.cdCycle;
    }

    @NotNull
    public Date getDateDebut() {
      return this.dateDebut;
    }

    @NotNull
    public Date getDateFin() {
      return this.dateFin;
    }

    @NotNull
    public String getLibelleExamenAr() {
      return this.libelleExamenAr;
    }

    @NotNull
    public String getLibelleExamenFr() {
      return this.libelleExamenFr;
    }

    @Nullable
    public String getNefstat() {
      return this.nefstat;
    }

    /**
     * Writes the fields back in FIELDS order. The two dates go through writeCustom with their
     * DATETIME field, so the adapter registered for that type chooses their output form.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], cdCycle);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], dateDebut);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], dateFin);
          writer.writeString(FIELDS[4], libelleExamenAr);
          writer.writeString(FIELDS[5], libelleExamenFr);
          writer.writeString(FIELDS[6], nefstat);
        }
      };
    }

    /**
     * Compares field by field. The two nullable strings count as equal when both are null, and the
     * dates compare with Date.equals, which compares millisecond instants.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentYearExamsQuery.CurrentYearExam) {
        CurrentYearExamsQuery.CurrentYearExam that = (CurrentYearExamsQuery.CurrentYearExam) o;
        return this.typename.equals(that.typename)
         && ((this.cdCycle == null) ? (that.cdCycle == null) : this.cdCycle.equals(that.cdCycle))
         && this.dateDebut.equals(that.dateDebut)
         && this.dateFin.equals(that.dateFin)
         && this.libelleExamenAr.equals(that.libelleExamenAr)
         && this.libelleExamenFr.equals(that.libelleExamenFr)
         && ((this.nefstat == null) ? (that.nefstat == null) : this.nefstat.equals(that.nefstat));
      }
      return false;
    }

    /**
     * Together with $hashCodeMemoized, this caches the result of hashCode(). Every data field is
     * final, so the cached value cannot go stale. transient keeps both caches out of Java
     * serialization.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Computed only on the first call. Each step multiplies the running value by 1000003 and
      // XORs in the next field's hash, using 0 for a null string. The first step gives h = 1 *
      // 1000003 = 1000003, then h = 1000003 ^ typename.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (cdCycle == null) ? 0 : cdCycle.hashCode();
        h *= 1000003;
        h ^= dateDebut.hashCode();
        h *= 1000003;
        h ^= dateFin.hashCode();
        h *= 1000003;
        h ^= libelleExamenAr.hashCode();
        h *= 1000003;
        h ^= libelleExamenFr.hashCode();
        h *= 1000003;
        h ^= (nefstat == null) ? 0 : nefstat.hashCode();
        // The hash is stored before the flag is set. Both fields are volatile, so a thread that
        // reads the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      // Built on the first call and then reused. null marks the not-yet-built state; the
      // concatenated result itself is never null.
      if ($toString == null) {
        $toString = "CurrentYearExam{"
          + "__typename=" + typename + ", "
          + "cdCycle=" + cdCycle + ", "
          + "date_Debut=" + dateDebut + ", "
          + "date_Fin=" + dateFin + ", "
          + "libelle_Examen_Ar=" + libelleExamenAr + ", "
          + "libelle_Examen_Fr=" + libelleExamenFr + ", "
          + "nefstat=" + nefstat
          + "}";
      }
      return $toString;
    }

    /**
     * Reads each value through its FIELDS entry. The constructor then runs Utils.checkNotNull,
     * which throws with a message naming the field if any of the five required values is null.
     */
    public static final class CurrentYearExamMapper implements ResponseFieldMapper<CurrentYearExamsQuery.CurrentYearExam> {
      @Override
      public CurrentYearExamsQuery.CurrentYearExam map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String cdCycle = reader.readString(FIELDS[1]);
        // readCustomType returns Object. The cast assumes that the adapter in use for DATETIME
        // produces java.util.Date values.
        final Date dateDebut = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Date dateFin = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final String libelleExamenAr = reader.readString(FIELDS[4]);
        final String libelleExamenFr = reader.readString(FIELDS[5]);
        final String nefstat = reader.readString(FIELDS[6]);
        return new CurrentYearExamsQuery.CurrentYearExam(typename, cdCycle, dateDebut, dateFin, libelleExamenAr, libelleExamenFr, nefstat);
      }
    }
  }

  /**
   * Root of the response data: one required list field, currentYearExams.
   */
  public static class CurrentYearExamsData implements Operation.Data {
    /**
     * The optional flag is false, so the list field is treated as required in the response.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forList("currentYearExams", "currentYearExams", null, false, Collections.emptyList())
    };

    @NotNull
    public final List<CurrentYearExamsQuery.CurrentYearExam> currentYearExams;

    public CurrentYearExamsData(@NotNull List<CurrentYearExamsQuery.CurrentYearExam> currentYearExams) {
      // A null list fails here, while an empty list is accepted and kept as is.
      this.currentYearExams = Utils.checkNotNull(currentYearExams, "currentYearExams == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // writeList hands the list to this ListWriter, which writes each exam as a nested object
          // through that exam's own marshaller.
          writer.writeList(FIELDS[0], currentYearExams, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The library interface passes a raw List, hence the unchecked cast back to the
              // element type.
              for (CurrentYearExamsQuery.CurrentYearExam $item : (List<CurrentYearExamsQuery.CurrentYearExam>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @NotNull
    public List<CurrentYearExamsQuery.CurrentYearExam> getCurrentYearExams() {
      return this.currentYearExams;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentYearExamsQuery.CurrentYearExamsData) {
        CurrentYearExamsQuery.CurrentYearExamsData that = (CurrentYearExamsQuery.CurrentYearExamsData) o;
        // Delegates to List.equals, so order matters: the same exams in a different order compare
        // unequal.
        return this.currentYearExams.equals(that.currentYearExams);
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Uses the same cached scheme as CurrentYearExam: h = 1 * 1000003, then XOR with the list's
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= currentYearExams.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // The label reads Data, not the class name, so logs show Data{currentYearExams=[...]}.
        $toString = "Data{"
          + "currentYearExams=" + currentYearExams
          + "}";
      }
      return $toString;
    }

    public static final class CurrentYearExamsDataMapper implements ResponseFieldMapper<CurrentYearExamsQuery.CurrentYearExamsData> {
      /**
       * One element mapper is created per data mapper and reused for every list item.
       */
      public final CurrentYearExamsQuery.CurrentYearExam.CurrentYearExamMapper currentYearExamFieldMapper = new CurrentYearExamsQuery.CurrentYearExam.CurrentYearExamMapper();

      @Override
      public CurrentYearExamsQuery.CurrentYearExamsData map(ResponseReader reader) {
        // readList calls the ListReader once per array element. Each element is read as an object,
        // and that object's reader goes to currentYearExamFieldMapper.
        final List<CurrentYearExamsQuery.CurrentYearExam> currentYearExams = reader.readList(FIELDS[0], new ResponseReader.ListReader<CurrentYearExamsQuery.CurrentYearExam>() {
          @Override
          public CurrentYearExamsQuery.CurrentYearExam read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<CurrentYearExamsQuery.CurrentYearExam>() {
              @Override
              public CurrentYearExamsQuery.CurrentYearExam read(ResponseReader reader) {
                return currentYearExamFieldMapper.map(reader);
              }
            });
          }
        });
        return new CurrentYearExamsQuery.CurrentYearExamsData(currentYearExams);
      }
    }
  }

  /**
   * Holds no settings because the query has no variables. Each build() call returns a fresh query.
   */
  public static final class Builder {
    public Builder() {
    }

    public CurrentYearExamsQuery build() {
      return new CurrentYearExamsQuery();
    }
  }

  /**
   * Prepares a {@link CurrentYearExamsQuery.Builder} to build a new instance of {@link CurrentYearExamsQuery}.
   */
  public static Builder builder() {
    return new Builder();
  }
}
