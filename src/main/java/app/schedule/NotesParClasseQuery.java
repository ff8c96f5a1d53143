/*
 * Defines a GraphQL query that asks the server for per-student note records of one class, using
 * six required variables: a subject code, a DateTime, a user id, a Uuid class id, a
 * continuous-assessment id and a session id. A caller builds it with the constructor or the
 * Builder. Variables then keeps the values in a map and writes them, with DateTime and Uuid going
 * through custom scalar adapters. Parsing runs through SimpleOperationResponseParser and
 * DataMapper, which reads a nullable list and maps each item into a StudentsWithNote through that
 * type's own mapper. Data and StudentsWithNote rely on fixed FIELDS index order, and both cache
 * their hashCode and toString results.
 */
package app.schedule;

import app.graphql.type.CustomType;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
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

public final class NotesParClasseQuery implements Query {

    /**
     * The server argument idControleContunue is bound to the variable $idControlContinu. The
     * argument map in Data.FIELDS uses the same argument key and variable name, so a change to
     * either spelling has to be made in both places.
     */
    public final static String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query NotesParClasse($cdMatiere: String!, $date: DateTime!, $idUser: Int!, $idClasse: Uuid!, $idControlContinu: Int!, $idSession: Int!) {\n  studentsWithNotes: notesParClasse(cdMatiere: $cdMatiere, date: $date, idUser: $idUser, idClasse: $idClasse, idControleContunue: $idControlContinu, idSession: $idSession) {\n    __typename\n    idClasse\n    idEleve\n    idControleContinu\n    idSession\n    cdMatiere\n    note\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "NotesParClasse";
        }
    };
    public final Variables variables;

    /**
     * Only the three reference parameters are null-checked; the int identifiers are primitives,
     * and any value, including 0 or a negative number, is accepted.
     */
    public NotesParClasseQuery(@NotNull String cdMatiere, @NotNull Date date, int idUser, @NotNull String idClasse, int idControlContinu, int idSession) {
        Utils.checkNotNull(cdMatiere, "cdMatiere == null");
        Utils.checkNotNull(date, "date == null");
        Utils.checkNotNull(idClasse, "idClasse == null");
        variables = new NotesParClasseQuery.Variables(cdMatiere, date, idUser, idClasse, idControlContinu, idSession);
    }

    public static Builder builder() {
        return new Builder();
    }

    @NotNull
    public ByteString composeRequestBody(boolean optimized, boolean autoPersistQueries, @NotNull ScalarTypeAdapters scalarAdapters) {
        // Forwards both flags unchanged and in the order received; the overloads below pass false
        // and true with this same argument order.
        return OperationRequestBodyComposer.compose(this, optimized, autoPersistQueries, scalarAdapters);
    }

    public ResponseFieldMapper<NotesParClasseQuery.Data> responseFieldMapper() {
        return new NotesParClasseQuery.Data.DataMapper();
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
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

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Object wrapData(Operation.Data data) {
        // The cast means any Operation.Data that is not this class's Data throws
        // ClassCastException here.
        return transformData((Data) data);
    }

    public NotesParClasseQuery.Variables variables() {
        return variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String operationId() {
        return "4da5383d0d4445d1f94811fee1c186ce73843c605106bbfbbdaacf0c841c881a";
    }

    public Data transformData(Data data) {
        return data;
    }

    public static class StudentsWithNote {
        public static final ResponseField[] FIELDS;

        static {
            // The index order is fixed: 0 __typename, 1 idClasse (a Uuid custom type held as a
            // String), 2 idEleve, 3 idControleContinu, 4 idSession, 5 cdMatiere, 6 note. Only
            // cdMatiere and note are marked optional. The marshaller and StudentsWithNoteMapper
            // read and write by these indices, so reordering this array without updating them
            // swaps values between fields.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("idClasse", "idClasse", null, false, CustomType.UUID, Collections.emptyList()), ResponseField.forInt("idEleve", "idEleve", null, false, Collections.emptyList()), ResponseField.forInt("idControleContinu", "idControleContinu", null, false, Collections.emptyList()), ResponseField.forInt("idSession", "idSession", null, false, Collections.emptyList()), ResponseField.forString("cdMatiere", "cdMatiere", null, true, Collections.emptyList()), ResponseField.forDouble("note", "note", null, true, Collections.emptyList())};
        }

        @NotNull
        public final String __typename;
        @NotNull
        public final String idClasse;
        public final int idEleve;
        public final int idControleContinu;
        public final int idSession;
        @Nullable
        public final String cdMatiere;
        @Nullable
        public final Double note;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public StudentsWithNote(@NotNull String __typename, @NotNull String idClasse, int idEleve, int idControleContinu, int idSession, @Nullable String cdMatiere, @Nullable Double note) {
            // checkNotNull returns its argument, so the same call both rejects null and supplies
            // the value that is stored.
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.idClasse = (String)Utils.checkNotNull(idClasse, "idClasse == null");
            this.idEleve = idEleve;
            this.idControleContinu = idControleContinu;
            this.idSession = idSession;
            this.cdMatiere = cdMatiere;
            this.note = note;
        }

        public int idEleve() {
            return this.idEleve;
        }

        @Nullable
        public Double note() {
            return this.note;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(NotesParClasseQuery.StudentsWithNote.FIELDS[0], StudentsWithNote.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)NotesParClasseQuery.StudentsWithNote.FIELDS[1], StudentsWithNote.this.idClasse);
                    writer.writeInt(NotesParClasseQuery.StudentsWithNote.FIELDS[2], StudentsWithNote.this.idEleve);
                    writer.writeInt(NotesParClasseQuery.StudentsWithNote.FIELDS[3], StudentsWithNote.this.idControleContinu);
                    writer.writeInt(NotesParClasseQuery.StudentsWithNote.FIELDS[4], StudentsWithNote.this.idSession);
                    writer.writeString(NotesParClasseQuery.StudentsWithNote.FIELDS[5], StudentsWithNote.this.cdMatiere);
                    writer.writeDouble(NotesParClasseQuery.StudentsWithNote.FIELDS[6], StudentsWithNote.this.note);
                }
            };
        }

        /**
         * All seven fields are compared. A null cdMatiere or note equals only null, and note uses
         * Double.equals, so NaN equals NaN while 0.0 and -0.0 are unequal.
         */
        public boolean equals(Object o) {
            boolean result;
            if (o == this) {
                result = true;
            } else {
                // Any break out of this labeled block skips the success returns inside it and
                // falls through to result = false.
                mismatch: {
                    if (o instanceof NotesParClasseQuery.StudentsWithNote) {
                        NotesParClasseQuery.StudentsWithNote that = (NotesParClasseQuery.StudentsWithNote)o;
                        if (this.__typename.equals(that.__typename) && this.idClasse.equals(that.idClasse) && this.idEleve == that.idEleve && this.idControleContinu == that.idControleContinu && this.idSession == that.idSession) {
                            if (this.cdMatiere == null) {
                                if (that.cdMatiere != null) {
                                    break mismatch;
                                }
                            } else if (!this.cdMatiere.equals(that.cdMatiere)) {
                                break mismatch;
                            }

                            // Both true branches are reached only after the five required fields
                            // and cdMatiere have matched; every other path ends with false.
                            if (this.note == null) {
                                if (that.note == null) {
                                    result = true;
                                    return result;
                                }
                            } else if (this.note.equals(that.note)) {
                                result = true;
                                return result;
                            }
                        }
                    }

                    result = false;
                    return result;
                }

                result = false;
            }

            return result;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Each step multiplies the running value by 1000003 and XORs in the next field's
                // hash, with int overflow simply wrapping. Because h starts at 1, the first
                // compound assignment leaves exactly 1000003 ^ __typename.hashCode(), and the
                // three int ids are mixed in as their own values.
                int head = ((((h *= 1000003 ^ this.__typename.hashCode()) * 1000003 ^ this.idClasse.hashCode()) * 1000003 ^ this.idEleve) * 1000003 ^ this.idControleContinu) * 1000003 ^ this.idSession;
                // A null cdMatiere or note contributes 0, so two objects that differ only by null
                // versus a value whose hash is 0 get the same hash, though equals still tells them
                // apart.
                h = head * 1000003 ^ (this.cdMatiere == null ? 0 : this.cdMatiere.hashCode());
                h = h * 1000003 ^ (this.note == null ? 0 : this.note.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "StudentsWithNote{__typename=" + this.__typename + ", idClasse=" + this.idClasse + ", idEleve=" + this.idEleve + ", idControleContinu=" + this.idControleContinu + ", idSession=" + this.idSession + ", cdMatiere=" + this.cdMatiere + ", note=" + this.note + "}";
            }

            return this.$toString;
        }

        public static final class StudentsWithNoteMapper implements ResponseFieldMapper<NotesParClasseQuery.StudentsWithNote> {
            public StudentsWithNoteMapper() {
            }

            /**
             * Fields are read in index order. The required ints come back as primitives, while
             * cdMatiere and note may come back null because their fields are optional.
             */
            public StudentsWithNote map(ResponseReader reader) {
                String typename = reader.readString(NotesParClasseQuery.StudentsWithNote.FIELDS[0]);
                String idClasse = (String)reader.readCustomType((ResponseField.CustomTypeField)NotesParClasseQuery.StudentsWithNote.FIELDS[1]);
                int idEleve = reader.readInt(NotesParClasseQuery.StudentsWithNote.FIELDS[2]);
                int idControleContinu = reader.readInt(NotesParClasseQuery.StudentsWithNote.FIELDS[3]);
                int idSession = reader.readInt(NotesParClasseQuery.StudentsWithNote.FIELDS[4]);
                String cdMatiere = reader.readString(NotesParClasseQuery.StudentsWithNote.FIELDS[5]);
                Double note = reader.readDouble(NotesParClasseQuery.StudentsWithNote.FIELDS[6]);
                return new StudentsWithNote(typename, idClasse, idEleve, idControleContinu, idSession, cdMatiere, note);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Keys are stored in the same order as the query's variable list, and the int values are
         * autoboxed into the map.
         */
        public final transient Map<String, Object> valueMap;
        @NotNull
        public final String cdMatiere;
        @NotNull
        public final Date date;
        public final int idUser;
        @NotNull
        public final String idClasse;
        public final int idControlContinu;
        public final int idSession;

        public Variables(@NotNull String cdMatiere, @NotNull Date date, int idUser, @NotNull String idClasse, int idControlContinu, int idSession) {
            this.valueMap = new LinkedHashMap();
            this.cdMatiere = cdMatiere;
            this.date = date;
            this.idUser = idUser;
            this.idClasse = idClasse;
            this.idControlContinu = idControlContinu;
            this.idSession = idSession;
            this.valueMap.put("cdMatiere", cdMatiere);
            this.valueMap.put("date", date);
            this.valueMap.put("idUser", idUser);
            this.valueMap.put("idClasse", idClasse);
            this.valueMap.put("idControlContinu", idControlContinu);
            this.valueMap.put("idSession", idSession);
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("cdMatiere", Variables.this.cdMatiere);
                    // date and idClasse go through the DATETIME and UUID custom types, so their
                    // wire form depends on the ScalarTypeAdapters given to composeRequestBody.
                    writer.writeCustom("date", CustomType.DATETIME, Variables.this.date);
                    writer.writeInt("idUser", Variables.this.idUser);
                    writer.writeCustom("idClasse", CustomType.UUID, Variables.this.idClasse);
                    writer.writeInt("idControlContinu", Variables.this.idControlContinu);
                    writer.writeInt("idSession", Variables.this.idSession);
                }
            };
        }
    }

    /**
     * Builder setters do no checking. Any int field that is never set reaches the query as 0,
     * because build checks only the three reference fields.
     */
    public static final class Builder {
        @NotNull
        public String cdMatiere;
        @NotNull
        public Date date;
        public int idUser;
        @NotNull
        public String idClasse;
        public int idControlContinu;
        public int idSession;

        public Builder() {
        }

        @NotNull
        public NotesParClasseQuery.Builder cdMatiere(@NotNull String cdMatiere) {
            this.cdMatiere = cdMatiere;
            return this;
        }

        @NotNull
        public NotesParClasseQuery.Builder date(@NotNull Date date) {
            this.date = date;
            return this;
        }

        @NotNull
        public NotesParClasseQuery.Builder idClasse(@NotNull String idClasse) {
            this.idClasse = idClasse;
            return this;
        }

        @NotNull
        public NotesParClasseQuery.Builder idControlContinu(int idControlContinu) {
            this.idControlContinu = idControlContinu;
            return this;
        }

        @NotNull
        public NotesParClasseQuery.Builder idSession(int idSession) {
            this.idSession = idSession;
            return this;
        }

        @NotNull
        public NotesParClasseQuery.Builder idUser(int idUser) {
            this.idUser = idUser;
            return this;
        }

        public NotesParClasseQuery build() {
            Utils.checkNotNull(this.cdMatiere, "cdMatiere == null");
            Utils.checkNotNull(this.date, "date == null");
            Utils.checkNotNull(this.idClasse, "idClasse == null");
            return new NotesParClasseQuery(this.cdMatiere, this.date, this.idUser, this.idClasse, this.idControlContinu, this.idSession);
        }
    }

    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;
        @Nullable
        public final List<StudentsWithNote> studentsWithNotes;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        static {
            // The six-entry map maps each server argument name to a reference to the matching
            // query variable. The true flag lets the whole list be null, which is why
            // studentsWithNotes is nullable.
            FIELDS = new ResponseField[]{ResponseField.forList("studentsWithNotes", "notesParClasse", new UnmodifiableMapBuilder(6).put("cdMatiere", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "cdMatiere").build()).put("date", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "date").build()).put("idUser", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "idUser").build()).put("idClasse", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "idClasse").build()).put("idControleContunue", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "idControlContinu").build()).put("idSession", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "idSession").build()).build(), true, Collections.emptyList())};
        }

        public Data(@Nullable List<StudentsWithNote> studentsWithNotes) {
            this.studentsWithNotes = studentsWithNotes;
        }

        @Nullable
        public List<StudentsWithNote> studentsWithNotes() {
            return this.studentsWithNotes;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeList(NotesParClasseQuery.Data.FIELDS[0], Data.this.studentsWithNotes, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each item's own marshaller writes it as a nested object, in list
                            // order.
                            Iterator iterator = list.iterator();

                            while(iterator.hasNext()) {
                                StudentsWithNote student = (StudentsWithNote)iterator.next();
                                listItemWriter.writeObject(student.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{studentsWithNotes=" + this.studentsWithNotes + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            boolean result;
            if (o == this) {
                result = true;
            } else {
                if (o instanceof NotesParClasseQuery.Data) {
                    NotesParClasseQuery.Data that = (NotesParClasseQuery.Data)o;
                    // Two Data objects with null lists are equal; otherwise the comparison uses
                    // the list's equals, which compares items pairwise in order.
                    if (this.studentsWithNotes == null) {
                        if (that.studentsWithNotes != null) {
                            result = false;
                            return result;
                        }
                    } else if (!this.studentsWithNotes.equals(that.studentsWithNotes)) {
                        result = false;
                        return result;
                    }

                    result = true;
                } else {
                    result = false;
                }
            }

            return result;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null list hashes to exactly 1000003, which is 1 * 1000003 XOR 0.
                h ^= this.studentsWithNotes == null ? 0 : this.studentsWithNotes.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<NotesParClasseQuery.Data> {
            /**
             * One StudentsWithNoteMapper is created per DataMapper and reused for every list item;
             * it holds no fields, so reuse carries no state between items.
             */
            public final NotesParClasseQuery.StudentsWithNote.StudentsWithNoteMapper studentsWithNotesFieldMapper = new NotesParClasseQuery.StudentsWithNote.StudentsWithNoteMapper();

            public DataMapper() {
            }

            public NotesParClasseQuery.Data map(ResponseReader reader) {
                // Each list item is read as a nested object, and the inner reader passes that
                // object's ResponseReader to the shared item mapper.
                List list = reader.readList(NotesParClasseQuery.Data.FIELDS[0], new ResponseReader.ListReader<StudentsWithNote>() {
                    public StudentsWithNote read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<StudentsWithNote>() {
                            public StudentsWithNote read(ResponseReader objectReader) {
                                return DataMapper.this.studentsWithNotesFieldMapper.map(objectReader);
                            }
                        });
                    }
                });
                // If the response field is null, list is null and the Data object carries a null
                // studentsWithNotes.
                return new NotesParClasseQuery.Data(list);
            }
        }
    }
}
