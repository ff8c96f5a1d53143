/*
 * Declares a GraphQL query that fetches absence records matching a filter and turns the reply into
 * immutable Java objects. A caller builds the query from an AbsenceFilter, either directly or
 * through Builder, and the filter is kept in Variables, which exposes it as a name-to-value map
 * and also writes it into the request body. When a reply arrives, parse hands it to the Apollo
 * parser, which asks responseFieldMapper for a DataMapper. DataMapper reads the absences list,
 * passes each element to AbsenceMapper, and that mapper passes each nested detail to DetailMapper.
 * The marshaller methods walk the same path in reverse using the same FIELDS tables, so readers
 * and writers must agree on every array index.
 */
package app.schedule;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.AbsenceFilter;
import app.graphql.type.CustomType;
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

public final class AbsencesQuery implements Query {
   // Query text, minified before it is sent
   public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify("query absences($absenceFilter: AbsencesFilter!) {\n  absences(where: $absenceFilter) {\n    __typename\n    classeId\n    cdMatiere\n    dateDebutSeance\n    dateFinSeance\n    details {\n      __typename\n      idEleve\n      justified\n    }\n    id\n    id_Task\n    idenseignant\n    erreur\n  }\n}");
   /**
    * Reported as the operation's name; it matches the name declared in OPERATION_DEFINITION, so
    * the two must change together.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
         return "absences";
      }
   };
   /**
    * Built once in the constructor and never replaced, so every request composed from this
    * instance sends the same variable values.
    */
   public final AbsencesQuery.Variables variables;

   /**
    * The null check belongs here because the Variables constructor does not check its argument; a
    * null filter stored there would only fail later, when its marshaller calls
    * absenceFilter.marshaller().
    */
   public AbsencesQuery(@NotNull AbsenceFilter absenceFilter) {
      Utils.checkNotNull(absenceFilter, "absenceFilter == null");
      this.variables = new AbsencesQuery.Variables(absenceFilter);
   }

   /**
    * Every instance returns the same shared minified string.
    */
   @Override
   public String queryDocument() {
      return OPERATION_DEFINITION;
   }

   // Operation id (hash of the query)
   @Override
   public String operationId() {
      return "8c5596d82b1dda7da9aa779bb7b742ff1b2684de9d7ca092be6ca0b460a91e3b";
   }

   @Override
   public AbsencesQuery.Variables variables() {
      return this.variables;
   }

   /**
    * Bridges the untyped interface method to the typed overload. The cast throws
    * ClassCastException unless the data came from this query's DataMapper, and the same instance
    * is returned because the typed overload passes it through untouched.
    */
   @Override
   public Object wrapData(Operation.Data data) {
      AbsencesQuery.Data queryData = (AbsencesQuery.Data)data;
      wrapData(queryData);
      return queryData;
   }

   public AbsencesQuery.Data wrapData(AbsencesQuery.Data data) {
      return data;
   }

   @Override
   public OperationName name() {
      return OPERATION_NAME;
   }

   /**
    * Returns a new mapper on each call; the response parser uses it to turn the reply's data
    * object into Data.
    */
   @Override
   public ResponseFieldMapper<AbsencesQuery.Data> responseFieldMapper() {
      return new AbsencesQuery.Data.DataMapper();
   }

   /**
    * Each overload delegates to OperationRequestBodyComposer with this query itself. The shorter
    * overloads fix the two flags at false and true.
    */
   @Override
   @NotNull
   public ByteString composeRequestBody(boolean withBreakpoints, boolean withExposedFragments, @NotNull ScalarTypeAdapters responseFieldMapper) {
      return OperationRequestBodyComposer.compose(this, withBreakpoints, withExposedFragments, responseFieldMapper);
   }

   @Override
   @NotNull
   public ByteString composeRequestBody(@NotNull ScalarTypeAdapters responseFieldMapper) {
      return OperationRequestBodyComposer.compose(this, false, true, responseFieldMapper);
   }

   /**
    * With no argument, custom scalars are encoded through ScalarTypeAdapters.DEFAULT.
    */
   @Override
   public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
   }

   /**
    * Every parse overload ends here. The byte-string forms first wrap their bytes in an okio
    * Buffer, and the forms without adapters substitute ScalarTypeAdapters.DEFAULT.
    */
   @Override
   public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }

   @Override
   public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Writes the bytes into a new Buffer, which then serves as the BufferedSource for the
      // overload above.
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

   /**
    * Alternative to the constructor; build() applies the same null check to the filter.
    */
   public static AbsencesQuery.Builder builder() {
      return new AbsencesQuery.Builder();
   }

   /**
    * Root of the reply. It holds the absences list as read, which is null when the reply carries
    * null for that nullable field.
    */
   public static class Data implements Operation.Data {
      /**
       * A single entry, absences, at index 0. The same index is used by the marshaller and by
       * DataMapper.
       */
      public static final ResponseField[] FIELDS;
      @Nullable
      public final List<AbsencesQuery.Absence> absences;
      /**
       * Caches filled lazily by toString and hashCode. Marking them transient keeps them out of
       * Java serialization, and volatile makes a value written by one thread visible to others.
       * Because absences is final, threads that race here compute the same result and at worst
       * repeat the work.
       */
      public volatile transient String cachedString;
      public volatile transient int cachedHashCode;
      public volatile transient boolean hashCodeComputed;

      static {
         // absences(where: $absenceFilter)
         UnmodifiableMapBuilder argumentsBuilder = new UnmodifiableMapBuilder<>(1);
         // Describes the where argument as a reference to the variable named absenceFilter rather
         // than as a literal value, so its value is taken from the operation's variables.
         UnmodifiableMapBuilder whereBuilder = new UnmodifiableMapBuilder<>(2);
         whereBuilder.put("kind", "Variable");
         whereBuilder.put("variableName", "absenceFilter");
         argumentsBuilder.put("where", whereBuilder.build());
         // The arguments are the response name, the field name, the argument map, true to allow a
         // null list, and an empty list of conditions.
         FIELDS = new ResponseField[]{ResponseField.forList("absences", "absences", argumentsBuilder.build(), true, Collections.emptyList())};
      }

      public Data(@Nullable List<AbsencesQuery.Absence> absences) {
         this.absences = absences;
      }

      @Nullable
      public List<AbsencesQuery.Absence> getAbsences() {
         return this.absences;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // writeList receives the whole list, and the ListWriter writes each element through
               // that Absence's own marshaller, so nested details are written by Absence in turn.
               writer.writeList(Data.FIELDS[0], Data.this.absences, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                     Iterator iterator = items.iterator();

                     while(iterator.hasNext()) {
                        AbsencesQuery.Absence $item = (AbsencesQuery.Absence)iterator.next();
                        itemWriter.writeObject($item.marshaller());
                     }

                  }
               });
            }
         };
      }

      @Override
      public String toString() {
         // Built on the first call and reused afterwards; a null list yields Data{absences=null},
         // because string concatenation prints null.
         if (this.cachedString == null) {
            this.cachedString = "Data{absences=" + this.absences + "}";
         }

         return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof AbsencesQuery.Data) {
               AbsencesQuery.Data that = (AbsencesQuery.Data)o;
               // Two Data objects are equal when both lists are null or the lists are equal
               // element by element, which relies on Absence.equals.
               return this.absences == null ? that.absences == null : this.absences.equals(that.absences);
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         // Starts from 1000003 and XORs in the list's hash, so a null list gives 1000003 ^ 0 =
         // 1000003. hashCodeComputed is written after cachedHashCode, so a thread that sees the
         // flag set also sees the stored hash.
         if (!this.hashCodeComputed) {
            int h = 1000003;
            h ^= this.absences == null ? 0 : this.absences.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public static final class DataMapper implements ResponseFieldMapper<AbsencesQuery.Data> {
         /**
          * A single AbsenceMapper per DataMapper, reused for every element of the list.
          */
         public final AbsencesQuery.Absence.AbsenceMapper absenceMapper = new AbsencesQuery.Absence.AbsenceMapper();

         @Override
         public AbsencesQuery.Data map(ResponseReader responseReader) {
            // readList calls the ListReader once per element, and each element is read as a nested
            // object by absenceMapper. The resulting list is passed to Data as it comes back,
            // whether null or empty.
            List<AbsencesQuery.Absence> absences = responseReader.readList(AbsencesQuery.Data.FIELDS[0], new ResponseReader.ListReader<AbsencesQuery.Absence>() {
               @Override
               public AbsencesQuery.Absence read(ResponseReader.ListItemReader reader) {
                  return reader.readObject(new ResponseReader.ObjectReader<AbsencesQuery.Absence>() {
                     @Override
                     public AbsencesQuery.Absence read(ResponseReader reader) {
                        return DataMapper.this.absenceMapper.map(reader);
                     }
                  });
               }
            });
            return new AbsencesQuery.Data(absences);
         }
      }
   }

   public static class Absence {
      /**
       * This order fixes the indices 0 to 9 that marshaller and AbsenceMapper use: 0 __typename, 1
       * classeId (UUID), 2 cdMatiere, 3 and 4 the two DATETIME fields, 5 details, 6 id, 7 id_Task,
       * 8 idenseignant, 9 erreur. The boolean in each entry says whether the field may be null.
       * Reordering this array means updating every indexed use.
       */
      public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("classeId", "classeId", null, true, CustomType.UUID, Collections.emptyList()), ResponseField.forString("cdMatiere", "cdMatiere", null, false, Collections.emptyList()), ResponseField.forCustomType("dateDebutSeance", "dateDebutSeance", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.forCustomType("dateFinSeance", "dateFinSeance", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.forList("details", "details", null, true, Collections.emptyList()), ResponseField.forInt("id", "id", null, false, Collections.emptyList()), ResponseField.forString("id_Task", "id_Task", null, false, Collections.emptyList()), ResponseField.forInt("idenseignant", "idenseignant", null, false, Collections.emptyList()), ResponseField.forBoolean("erreur", "erreur", null, true, Collections.emptyList())};
      @NotNull
      public final String typename;
      @Nullable
      public final String classeId;
      @NotNull
      public final String cdMatiere;
      @NotNull
      public final Date dateDebutSeance;
      @NotNull
      public final Date dateFinSeance;
      @Nullable
      public final List<AbsencesQuery.Detail> details;
      public final int id;
      @NotNull
      public final String idTask;
      public final int idEnseignant;
      @Nullable
      public final Boolean erreur;
      public volatile transient String cachedString;
      public volatile transient int cachedHashCode;
      public volatile transient boolean hashCodeComputed;

      /**
       * The required fields are checked in declaration order, so the first missing one is named in
       * the error. For example, if cdMatiere and idTask are both null, the failure reports
       * "cdMatiere == null".
       */
      public Absence(@NotNull String typename, @Nullable String classeId, @NotNull String cdMatiere, @NotNull Date dateDebutSeance, @NotNull Date dateFinSeance, @Nullable List<AbsencesQuery.Detail> details, int id, @NotNull String idTask, int idEnseignant, @Nullable Boolean erreur) {
         Utils.checkNotNull(typename, "__typename == null");
         this.typename = typename;
         this.classeId = classeId;
         Utils.checkNotNull(cdMatiere, "cdMatiere == null");
         this.cdMatiere = cdMatiere;
         Utils.checkNotNull(dateDebutSeance, "dateDebutSeance == null");
         this.dateDebutSeance = dateDebutSeance;
         Utils.checkNotNull(dateFinSeance, "dateFinSeance == null");
         this.dateFinSeance = dateFinSeance;
         this.details = details;
         this.id = id;
         Utils.checkNotNull(idTask, "id_Task == null");
         this.idTask = idTask;
         this.idEnseignant = idEnseignant;
         this.erreur = erreur;
      }

      @NotNull
      public String getCdMatiere() {
         return this.cdMatiere;
      }

      @Nullable
      public String getClasseId() {
         return this.classeId;
      }

      @NotNull
      public Date getDateDebutSeance() {
         return this.dateDebutSeance;
      }

      @NotNull
      public Date getDateFinSeance() {
         return this.dateFinSeance;
      }

      @Nullable
      public List<AbsencesQuery.Detail> getDetails() {
         return this.details;
      }

      @Nullable
      public Boolean getErreur() {
         return this.erreur;
      }

      public int getId() {
         return this.id;
      }

      @NotNull
      public String getIdTask() {
         return this.idTask;
      }

      public int getIdEnseignant() {
         return this.idEnseignant;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(AbsencesQuery.Absence.FIELDS[0], AbsencesQuery.Absence.this.typename);
               // Custom scalars go through writeCustom with the field cast to CustomTypeField, so
               // the scalar adapters turn the String and Date values back into wire values.
               writer.writeCustom((ResponseField.CustomTypeField)AbsencesQuery.Absence.FIELDS[1], AbsencesQuery.Absence.this.classeId);
               writer.writeString(AbsencesQuery.Absence.FIELDS[2], AbsencesQuery.Absence.this.cdMatiere);
               writer.writeCustom((ResponseField.CustomTypeField)AbsencesQuery.Absence.FIELDS[3], AbsencesQuery.Absence.this.dateDebutSeance);
               writer.writeCustom((ResponseField.CustomTypeField)AbsencesQuery.Absence.FIELDS[4], AbsencesQuery.Absence.this.dateFinSeance);
               // Each Detail is written with its own marshaller, the same way Data writes
               // absences.
               writer.writeList(AbsencesQuery.Absence.FIELDS[5], AbsencesQuery.Absence.this.details, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                     Iterator iterator = items.iterator();

                     while(iterator.hasNext()) {
                        AbsencesQuery.Detail $item = (AbsencesQuery.Detail)iterator.next();
                        itemWriter.writeObject($item.marshaller());
                     }

                  }
               });
               writer.writeInt(AbsencesQuery.Absence.FIELDS[6], AbsencesQuery.Absence.this.id);
               writer.writeString(AbsencesQuery.Absence.FIELDS[7], AbsencesQuery.Absence.this.idTask);
               writer.writeInt(AbsencesQuery.Absence.FIELDS[8], AbsencesQuery.Absence.this.idEnseignant);
               writer.writeBoolean(AbsencesQuery.Absence.FIELDS[9], AbsencesQuery.Absence.this.erreur);
            }
         };
      }

      @Override
      public String toString() {
         if (this.cachedString == null) {
            // Uses the response names in its output, for example id_Task= for the idTask field.
            this.cachedString = "Absence{__typename=" + this.typename + ", classeId=" + this.classeId + ", cdMatiere=" + this.cdMatiere + ", dateDebutSeance=" + this.dateDebutSeance + ", dateFinSeance=" + this.dateFinSeance + ", details=" + this.details + ", id=" + this.id + ", id_Task=" + this.idTask + ", idenseignant=" + this.idEnseignant + ", erreur=" + this.erreur + "}";
         }

         return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof AbsencesQuery.Absence) {
               AbsencesQuery.Absence that = (AbsencesQuery.Absence)o;
               // Compares all ten fields. A nullable field counts as equal when it is null on both
               // sides, and Date.equals compares the two instants to the millisecond.
               return this.typename.equals(that.typename) && (this.classeId == null ? that.classeId == null : this.classeId.equals(that.classeId)) && this.cdMatiere.equals(that.cdMatiere) && this.dateDebutSeance.equals(that.dateDebutSeance) && this.dateFinSeance.equals(that.dateFinSeance) && (this.details == null ? that.details == null : this.details.equals(that.details)) && this.id == that.id && this.idTask.equals(that.idTask) && this.idEnseignant == that.idEnseignant && (this.erreur == null ? that.erreur == null : this.erreur.equals(that.erreur));
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            // Folds in the fields in FIELDS order: XOR the field's hash, then multiply by 1000003
            // before the next field, with int overflow wrapping. A null field contributes 0, and
            // an int contributes its own value; for example, id 5 is XORed in as 5.
            int h = 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.classeId == null ? 0 : this.classeId.hashCode();
            h *= 1000003;
            h ^= this.cdMatiere.hashCode();
            h *= 1000003;
            h ^= this.dateDebutSeance.hashCode();
            h *= 1000003;
            h ^= this.dateFinSeance.hashCode();
            h *= 1000003;
            h ^= this.details == null ? 0 : this.details.hashCode();
            h *= 1000003;
            h ^= this.id;
            h *= 1000003;
            h ^= this.idTask.hashCode();
            h *= 1000003;
            h ^= this.idEnseignant;
            h *= 1000003;
            h ^= this.erreur == null ? 0 : this.erreur.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public static final class AbsenceMapper implements ResponseFieldMapper<AbsencesQuery.Absence> {
         /**
          * Shared by every Absence this mapper reads.
          */
         public final AbsencesQuery.Detail.DetailMapper detailMapper = new AbsencesQuery.Detail.DetailMapper();

         @Override
         public AbsencesQuery.Absence map(ResponseReader responseReader) {
            // Reads fields in FIELDS order. The custom scalars come back as Object and are cast,
            // which works only when the adapters passed to parse decode UUID to String and
            // DATETIME to Date; any other type throws ClassCastException.
            String typename = responseReader.readString(AbsencesQuery.Absence.FIELDS[0]);
            String classeId = (String)responseReader.readCustomType((ResponseField.CustomTypeField)AbsencesQuery.Absence.FIELDS[1]);
            String cdMatiere = responseReader.readString(AbsencesQuery.Absence.FIELDS[2]);
            Date dateDebutSeance = (Date)responseReader.readCustomType((ResponseField.CustomTypeField)AbsencesQuery.Absence.FIELDS[3]);
            Date dateFinSeance = (Date)responseReader.readCustomType((ResponseField.CustomTypeField)AbsencesQuery.Absence.FIELDS[4]);
            // Each details element is read as a nested object by detailMapper, and the list is
            // handed to the constructor as returned, null included.
            List<AbsencesQuery.Detail> details = responseReader.readList(AbsencesQuery.Absence.FIELDS[5], new ResponseReader.ListReader<AbsencesQuery.Detail>() {
               @Override
               public AbsencesQuery.Detail read(ResponseReader.ListItemReader reader) {
                  return reader.readObject(new ResponseReader.ObjectReader<AbsencesQuery.Detail>() {
                     @Override
                     public AbsencesQuery.Detail read(ResponseReader reader) {
                        return AbsenceMapper.this.detailMapper.map(reader);
                     }
                  });
               }
            });
            int id = responseReader.readInt(AbsencesQuery.Absence.FIELDS[6]);
            String idTask = responseReader.readString(AbsencesQuery.Absence.FIELDS[7]);
            int idEnseignant = responseReader.readInt(AbsencesQuery.Absence.FIELDS[8]);
            Boolean erreur = responseReader.readBoolean(AbsencesQuery.Absence.FIELDS[9]);
            // The constructor rejects a null __typename, cdMatiere, either date or id_Task, so a
            // reply missing any of them fails here instead of producing a partial Absence.
            return new AbsencesQuery.Absence(typename, classeId, cdMatiere, dateDebutSeance, dateFinSeance, details, id, idTask, idEnseignant, erreur);
         }
      }
   }

   /**
    * Holds idEleve and the justified flag for one entry of an Absence's details list; all three
    * fields are required.
    */
   public static class Detail {
      /**
       * Indices 0 to 2 map to __typename, idEleve and justified, and all three are declared
       * non-null.
       */
      public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("idEleve", "idEleve", null, false, Collections.emptyList()), ResponseField.forBoolean("justified", "justified", null, false, Collections.emptyList())};
      @NotNull
      public final String typename;
      public final int idEleve;
      public final boolean justified;
      public volatile transient String cachedString;
      public volatile transient int cachedHashCode;
      public volatile transient boolean hashCodeComputed;

      public Detail(@NotNull String typename, int idEleve, boolean justified) {
         Utils.checkNotNull(typename, "__typename == null");
         this.typename = typename;
         this.idEleve = idEleve;
         this.justified = justified;
      }

      public int getIdEleve() {
         return this.idEleve;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(AbsencesQuery.Detail.FIELDS[0], AbsencesQuery.Detail.this.typename);
               writer.writeInt(AbsencesQuery.Detail.FIELDS[1], AbsencesQuery.Detail.this.idEleve);
               writer.writeBoolean(AbsencesQuery.Detail.FIELDS[2], AbsencesQuery.Detail.this.justified);
            }
         };
      }

      @Override
      public String toString() {
         if (this.cachedString == null) {
            // For typename Detail, idEleve 7 and justified true, this caches
            // "Detail{__typename=Detail, idEleve=7, justified=true}".
            this.cachedString = "Detail{__typename=" + this.typename + ", idEleve=" + this.idEleve + ", justified=" + this.justified + "}";
         }

         return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof AbsencesQuery.Detail) {
               AbsencesQuery.Detail that = (AbsencesQuery.Detail)o;
               return this.typename.equals(that.typename) && this.idEleve == that.idEleve && this.justified == that.justified;
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            // Uses the same scheme as Absence. The flag contributes Boolean's hash, 1231 for true
            // and 1237 for false, so two Details that differ only in justified get different
            // hashes.
            int h = 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.idEleve;
            h *= 1000003;
            h ^= Boolean.valueOf(this.justified).hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public static final class DetailMapper implements ResponseFieldMapper<AbsencesQuery.Detail> {
         @Override
         public AbsencesQuery.Detail map(ResponseReader responseReader) {
            String typename = responseReader.readString(AbsencesQuery.Detail.FIELDS[0]);
            int idEleve = responseReader.readInt(AbsencesQuery.Detail.FIELDS[1]);
            // The values read are unboxed into primitives, so a null idEleve or justified throws
            // NullPointerException here rather than reaching the constructor.
            boolean justified = responseReader.readBoolean(AbsencesQuery.Detail.FIELDS[2]);
            return new AbsencesQuery.Detail(typename, idEleve, justified);
         }
      }
   }

   /**
    * Holds the single absenceFilter variable in two forms: the map returned by valueMap(), and a
    * marshaller that writes the filter as a nested input object.
    */
   public static final class Variables extends Operation.Variables {
      @NotNull
      public final AbsenceFilter absenceFilter;
      /**
       * Filled once in the constructor; transient keeps it out of Java serialization.
       */
      public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

      public Variables(@NotNull AbsenceFilter absenceFilter) {
         this.absenceFilter = absenceFilter;
         // This key must match $absenceFilter in OPERATION_DEFINITION and the variableName in
         // Data.FIELDS, because the variable is looked up by that name.
         this.valueMap.put("absenceFilter", absenceFilter);
      }

      /**
       * Static accessor that the marshaller below uses to read the filter of a given Variables
       * instance.
       */
      public static AbsenceFilter absenceFilter(AbsencesQuery.Variables variables) {
         return variables.absenceFilter;
      }

      @Override
      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
               // Writes the filter under its variable name as a nested object, leaving its field
               // layout to AbsenceFilter's own marshaller.
               writer.writeObject("absenceFilter", Variables.absenceFilter(Variables.this).marshaller());
            }
         };
      }

      @Override
      public Map<String, Object> valueMap() {
         // Returns a read-only view, so callers cannot add or remove variables, although the view
         // still reflects the backing map.
         return Collections.unmodifiableMap(this.valueMap);
      }
   }

   /**
    * Mutable holder for the filter. The field starts out null, and build() refuses to create a
    * query until setAbsenceFilter has supplied one.
    */
   public static final class Builder {
      @NotNull
      public AbsenceFilter absenceFilter;

      /**
       * Returns this builder so calls can be chained, as in
       * AbsencesQuery.builder().setAbsenceFilter(f).build(); a later call replaces the earlier
       * filter.
       */
      public AbsencesQuery.Builder setAbsenceFilter(@NotNull AbsenceFilter absenceFilter) {
         this.absenceFilter = absenceFilter;
         return this;
      }

      public AbsencesQuery build() {
         Utils.checkNotNull(this.absenceFilter, "absenceFilter == null");
         return new AbsencesQuery(this.absenceFilter);
      }
   }
}
