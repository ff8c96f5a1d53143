/*
 * Sends a GraphQL query that asks the server for the notesParEleve list for one date and a list of
 * students, and maps the reply into immutable Java objects. A query instance holds its Variables:
 * composeRequestBody serializes QUERY_DOCUMENT together with Variables.marshaller, and parse runs
 * the reply through Data.DataMapper, which hands each list element to
 * NotesParEleve.NotesParEleveMapper. wrapData then passes the parsed Data through postProcess.
 * Data and NotesParEleve build toString and hashCode lazily and cache them in volatile fields,
 * which works because every field they cover is final and set only in the constructor.
 */
package app.schedule;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.CustomType;
import app.graphql.type.StudentRecord;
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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class NotesByStudentsQuery implements Query {
  /**
   * The selection here lists nine fields under notesParEleve; NotesParEleve.FIELDS, its mapper,
   * marshaller and constructor all follow the same set in the same order, so adding or removing a
   * field means touching each of them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query fetchNotesByStudents($date: DateTime!, $eleves:[EleveInput]!) {\n"
           + "  notesParEleve(date: $date, eleves: $eleves) {\n"
           + "    __typename\n"
           + "    idClasse\n"
           + "    idEleve\n"
           + "    cdMatiere\n"
           + "    idSession\n"
           + "    idControleContinu\n"
           + "    note\n"
           + "    moy\n"
           + "    dateModification\n"
           + "  }\n"
           + "}"
  );

  /**
   * Returned by name(); the string is the same operation name declared at the top of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "fetchNotesByStudents";
    }
  };

  public final NotesByStudentsQuery.Variables variables;

  /**
   * Null arguments fail here, before any Variables object exists, so a constructed query always
   * carries both values; Builder.build applies the same two checks before calling this.
   */
  public NotesByStudentsQuery(@NotNull Date date, @NotNull List<StudentRecord> eleves) {
    Utils.checkNotNull(date, "date == null");
    Utils.checkNotNull(eleves, "eleves == null");
    variables = new Variables(date, eleves);
  }

  // Identifier of the persisted query.
  @Override
  public String operationId() {
    return "c65e6067bb817e875bb1f6332bd2dbefa2f44be3c43e14e6a8411d28944839e4";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data response) {
    // The cast assumes the data came from DataMapper, as responseFieldMapper provides; any other
    // Operation.Data implementation would throw ClassCastException.
    NotesByStudentsQuery.Data data = (NotesByStudentsQuery.Data) response;
    // wrapData returns the same object it received; whatever postProcess returns is not used here.
    postProcess(data);
    return data;
  }

  // Hook applied to parsed data; returns it unchanged.
  public NotesByStudentsQuery.Data postProcess(NotesByStudentsQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public NotesByStudentsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<NotesByStudentsQuery.Data> responseFieldMapper() {
    // A fresh mapper is created on each call, and it holds its own nested NotesParEleveMapper.
    return new NotesByStudentsQuery.Data.DataMapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean withNullable, boolean fieldCaseFormat,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // All three composeRequestBody overloads go through the Apollo composer, which reads
    // queryDocument(), name() and variables() from this instance.
    return OperationRequestBodyComposer.compose(this, withNullable, fieldCaseFormat, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes withNullable to false and fieldCaseFormat to true, keeping only the caller's scalar
    // adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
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
    // Wraps the bytes in an okio Buffer so both parse forms end in the BufferedSource overload and
    // the same parser.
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

  public static NotesByStudentsQuery.Builder builder() {
    return new NotesByStudentsQuery.Builder();
  }

  /**
   * The fields are public and unchecked while being set; a null date or eleves is accepted by the
   * setters and only rejected when build() is called.
   */
  public static final class Builder {
    public @NotNull Date date;

    public @NotNull List<StudentRecord> eleves;

    public Builder() {
    }

    public NotesByStudentsQuery.Builder setDate(@NotNull Date date) {
      this.date = date;
      return this;
    }

    public NotesByStudentsQuery.Builder setEleves(@NotNull List<StudentRecord> eleves) {
      this.eleves = eleves;
      return this;
    }

    public NotesByStudentsQuery build() {
      Utils.checkNotNull(date, "date == null");
      Utils.checkNotNull(eleves, "eleves == null");
      return new NotesByStudentsQuery(date, eleves);
    }
  }

  /**
   * Keeps each value twice: the typed fields feed marshaller(), and valueMap keeps them by name in
   * insertion order, date first and then eleves. Both map and fields are filled once in the
   * constructor.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull Date date;

    public final @NotNull List<StudentRecord> eleves;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull Date date, @NotNull List<StudentRecord> eleves) {
      this.date = date;
      this.eleves = eleves;
      this.valueMap.put("date", date);
      this.valueMap.put("eleves", eleves);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the same map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The date is encoded through the adapter registered for CustomType.DATETIME in the
          // ScalarTypeAdapters given to composeRequestBody.
          writer.writeCustom("date", CustomType.DATETIME, date);
          writer.writeList("eleves", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Null entries are written as null objects rather than skipped, so the list sent
              // keeps the input's length: [a, null, b] goes out as three items with the middle one
              // null.
              for (StudentRecord $item : eleves) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One list descriptor whose two arguments are variable references by name, resolved from
     * Variables at request time; the true flag marks the list itself as nullable.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("notesParEleve", "notesParEleve", new UnmodifiableMapBuilder<String, Object>(2)
  .put("date", new UnmodifiableMapBuilder<String, Object>(2)
  .put("kind", "Variable")
  .put("variableName", "date")
  .build())
  .put("eleves", new UnmodifiableMapBuilder<String, Object>(2)
  .put("kind", "Variable")
  .put("variableName", "eleves")
  .build())
  .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the list, which FIELDS[0] allows.
     */
    public final @Nullable List<NotesParEleve> notesParEleve;

    /**
     * Cached toString result, filled on first call; transient keeps it out of Java serialization.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Separate flag because a computed hash may legitimately be zero, so $hashCode alone cannot
     * tell computed from unset.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<NotesParEleve> notesParEleve) {
      this.notesParEleve = notesParEleve;
    }

    public @Nullable List<NotesParEleve> getNotesParEleve() {
      return notesParEleve;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written through its own marshaller without a null check, so every
          // entry in notesParEleve must be non-null when marshalling.
          writer.writeList(FIELDS[0], notesParEleve, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (NotesParEleve $item : (List<NotesParEleve>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string; they produce the same text, and volatile makes the
      // stored reference visible to other threads.
      if ($toString == null) {
        $toString = "Data{"
          + "notesParEleve=" + notesParEleve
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
        NotesByStudentsQuery.Data that = (NotesByStudentsQuery.Data) o;
        // Two Data objects are equal when both lists are null or the lists are equal element by
        // element through NotesParEleve.equals.
        return ((this.notesParEleve == null) ? (that.notesParEleve == null) : this.notesParEleve.equals(that.notesParEleve));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null list, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (notesParEleve == null) ? 0 : notesParEleve.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is reused for every list element.
       */
      public final NotesParEleve.NotesParEleveMapper notesParEleveFieldMapper = new NotesParEleve.NotesParEleveMapper();

      @Override
  public Data map(ResponseReader reader) {
        // readList calls the item reader once per element, readObject opens that element and hands
        // a reader scoped to it to the nested mapper.
        final List<NotesParEleve> notesParEleve = reader.readList(Data.FIELDS[0], new ResponseReader.ListReader<NotesParEleve>() {
          @Override
          public NotesParEleve read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<NotesParEleve>() {
              @Override
              public NotesParEleve read(ResponseReader reader) {
                return notesParEleveFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(notesParEleve);
      }
    }
  }

  /**
   * One element of the notesParEleve list. Instances are built by NotesParEleveMapper or the
   * constructor and never change afterwards.
   */
  public static class NotesParEleve {
    /**
     * Indices 0 to 8 here are what the mapper and marshaller use. Only cdMatiere, index 3, is
     * declared nullable. idClasse is a UUID custom scalar but is kept as a String, and
     * dateModification goes through the DATETIME adapter.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("idClasse", "idClasse", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("idEleve", "idEleve", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cdMatiere", "cdMatiere", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("idSession", "idSession", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("idControleContinu", "idControleContinu", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("note", "note", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("moy", "moy", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateModification", "dateModification", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String typename;

    public final @NotNull String idClasse;

    public final int idEleve;

    public final @Nullable String cdMatiere;

    public final int idSession;

    public final int idControleContinu;

    public final double note;

    public final double moy;

    public final @NotNull Date dateModification;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public NotesParEleve(@NotNull String typename, @NotNull String idClasse, int idEleve,
        @Nullable String cdMatiere, int idSession, int idControleContinu, double note, double moy,
        @NotNull Date dateModification) {
      // The three reference fields declared non-null are checked and fail with a
      // NullPointerException naming the field; cdMatiere may stay null, and the primitive fields
      // cannot be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");this.idClasse = Utils.checkNotNull(idClasse, "idClasse == null");this.idEleve = idEleve;
      this.cdMatiere = cdMatiere;
      this.idSession = idSession;
      this.idControleContinu = idControleContinu;
      this.note = note;
      this.moy = moy;
      this.dateModification = Utils.checkNotNull(dateModification, "dateModification == null");
    }

    public @NotNull String getIdClasse() {
      return this.idClasse;
    }

    public int getIdEleve() {
      return this.idEleve;
    }

    public @Nullable String getCdMatiere() {
      return this.cdMatiere;
    }

    public int getIdSession() {
      return this.idSession;
    }

    public int getIdControleContinu() {
      return this.idControleContinu;
    }

    public double getNote() {
      return this.note;
    }

    public double getMoy() {
      return this.moy;
    }

    public @NotNull Date getDateModification() {
      return this.dateModification;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and FIELDS[1] and
          // FIELDS[8] were built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], idClasse);
          writer.writeInt(FIELDS[2], idEleve);
          writer.writeString(FIELDS[3], cdMatiere);
          writer.writeInt(FIELDS[4], idSession);
          writer.writeInt(FIELDS[5], idControleContinu);
          writer.writeDouble(FIELDS[6], note);
          writer.writeDouble(FIELDS[7], moy);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[8], dateModification);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NotesParEleve{"
          + "__typename=" + typename + ", "
          + "idClasse=" + idClasse + ", "
          + "idEleve=" + idEleve + ", "
          + "cdMatiere=" + cdMatiere + ", "
          + "idSession=" + idSession + ", "
          + "idControleContinu=" + idControleContinu + ", "
          + "note=" + note + ", "
          + "moy=" + moy + ", "
          + "dateModification=" + dateModification
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NotesParEleve) {
        NotesParEleve that = (NotesParEleve) o;
        // Doubles are compared by their bit patterns, so NaN equals NaN while 0.0 and -0.0 differ,
        // matching Double.equals and the Double hashes used in hashCode.
        return this.typename.equals(that.typename)
         && this.idClasse.equals(that.idClasse)
         && this.idEleve == that.idEleve
         && ((this.cdMatiere == null) ? (that.cdMatiere == null) : this.cdMatiere.equals(that.cdMatiere))
         && this.idSession == that.idSession
         && this.idControleContinu == that.idControleContinu
         && Double.doubleToLongBits(this.note) == Double.doubleToLongBits(that.note)
         && Double.doubleToLongBits(this.moy) == Double.doubleToLongBits(that.moy)
         && this.dateModification.equals(that.dateModification);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash, in
        // the same field order as equals; starting from 1 the first step gives 1000003 ^
        // typename.hashCode().
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= idClasse.hashCode();
        h *= 1000003;
        h ^= idEleve;
        h *= 1000003;
        // A null cdMatiere contributes 0, consistent with equals treating two nulls as equal.
        h ^= (cdMatiere == null) ? 0 : cdMatiere.hashCode();
        h *= 1000003;
        h ^= idSession;
        h *= 1000003;
        h ^= idControleContinu;
        h *= 1000003;
        h ^= Double.valueOf(note).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(moy).hashCode();
        h *= 1000003;
        h ^= dateModification.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class NotesParEleveMapper implements ResponseFieldMapper<NotesParEleve> {
      @Override
      public NotesParEleve map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readCustomType is generic, so the value produced by the adapter for CustomType.UUID is
        // cast to String at this assignment and must be a String.
        final String idClasse = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final int idEleve = reader.readInt(FIELDS[2]);
        final String cdMatiere = reader.readString(FIELDS[3]);
        final int idSession = reader.readInt(FIELDS[4]);
        final int idControleContinu = reader.readInt(FIELDS[5]);
        final double note = reader.readDouble(FIELDS[6]);
        final double moy = reader.readDouble(FIELDS[7]);
        final Date dateModification = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[8]);
        // The constructor rejects null typename, idClasse or dateModification read from the reply.
        return new NotesParEleve(typename, idClasse, idEleve, cdMatiere, idSession, idControleContinu, note, moy, dateModification);
      }
    }
  }
}
