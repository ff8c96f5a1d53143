/*
 * Builds the GraphQL query that fetches, for one date and one teacher id, a list of classes, each
 * holding its groups of student ids, and turns the JSON reply back into immutable Java objects.
 * The outer class gives the Apollo runtime the query text, operation id, name and variables, and
 * hands it mappers for parsing. Parsing runs top-down: Data.DataMapper reads the top list and
 * delegates each entry to ElevesParGroupeMapper, which delegates each group to GroupeMapper. Each
 * nested type's marshaller walks the same tree in reverse to write it back out.
 */
package app.schedule;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

public final class ElevesParGroupeQuery implements Query {
  /**
   * Each field selected here must line up with a FIELDS array below (`elevesParGroupe` in Data,
   * `idClasse`/`groupes` in ElevesParGroupe, `idGroup`/`labelGrouope`/`idEleves` in Groupe).
   * Otherwise the mappers read keys the server never sends.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query elevesParGroupe($date: DateTime!, $teacherId: Int!) {\n"
        + "  elevesParGroupe(date: $date, idProf: $teacherId) {\n"
        + "    __typename\n"
        + "    idClasse\n"
        + "    groupes {\n"
        + "      __typename\n"
        + "      idGroup\n"
        + "      labelGrouope\n"
        + "      idEleves\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "elevesParGroupe";
    }
  };

  public final ElevesParGroupeQuery.Variables variables;

  /**
   * Only the date is null-checked; any int is accepted as teacherId. The variables are built once
   * here and never change afterwards.
   */
  public ElevesParGroupeQuery(@NotNull Date date, int teacherId) {
    Utils.checkNotNull(date, "date == null");
    variables = new ElevesParGroupeQuery.Variables(date, teacherId);
  }

  public static ElevesParGroupeQuery.Builder builder() {
    return new ElevesParGroupeQuery.Builder();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Identifier of this operation.
  @Override
  public String operationId() {
    return "ca5cab8f7522f680a7e4a6db9836ccdf43716cf07466191ad3b7e9fe72582b00";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The runtime gives back the Data built by DataMapper, so the cast holds for replies parsed by
   * this query. adaptData hands back its argument, so the object returned is the one passed in.
   */
  @Override
  public Object wrapData(Operation.Data operationData) {
    ElevesParGroupeQuery.Data data = (ElevesParGroupeQuery.Data) operationData;
    adaptData(data);
    return data;
  }

  /**
   * A new mapper tree (DataMapper, then ElevesParGroupeMapper, then GroupeMapper) is created on
   * each call. No parsing state is shared between responses.
   */
  @Override
  public ResponseFieldMapper<ElevesParGroupeQuery.Data> responseFieldMapper() {
    return new ElevesParGroupeQuery.Data.DataMapper();
  }

  @Override
  public ElevesParGroupeQuery.Variables variables() {
    return variables;
  }

  /**
   * The runtime composes the JSON request body from queryDocument(), variables() and the given
   * scalar adapters. The adapters decide how the DATETIME date is written.
   */
  @Override
  @NotNull public ByteString composeRequestBody(
      boolean withWrapper, boolean includeLegacyFields,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withWrapper, includeLegacyFields, scalarTypeAdapters);
  }

  /**
   * Same as the full overload, with withWrapper false and includeLegacyFields true.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT. The DATETIME and UUID custom types then depend on whatever
   * the default adapters do with them.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes this operation to the library parser, so the parser can reach this query's mapper. The
   * other parse overloads all end up here.
   */
  @Override
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an in-memory okio Buffer so they can be read as a BufferedSource.
   */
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
  public ElevesParGroupeQuery.Data adaptData(ElevesParGroupeQuery.Data data) {
    return data;
  }

  /**
   * Holds the two query variables twice: as typed fields for the marshaller and as a name-to-value
   * map. The map keys are the GraphQL variable names, not the server argument names.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order, date then teacherId. Because it is transient, Java
     * serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final @NotNull Date date;

    public final int teacherId;

    /**
     * Performs no null check of its own. A null date is stopped only when the object is created
     * through the outer constructor or the Builder.
     */
    public Variables(@NotNull Date date, int teacherId) {
      this.date = date;
      this.teacherId = teacherId;
      this.valueMap.put("date", date);
      this.valueMap.put("teacherId", teacherId);
    }

    /**
     * Read-only view over valueMap. Callers cannot change the variables through it.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables in the order the query declares them. The date goes through the CUSTOM
     * DATETIME adapter and teacherId as a plain int.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("date", CustomType.DATETIME, date);
          writer.writeInt("teacherId", teacherId);
        }
      };
    }
  }

  /**
   * One group of a class: its id, an optional label and an optional list of int student ids.
   * Instances are immutable apart from the lazily filled caches.
   */
  public static class Groupe {
    /**
     * Indexes 0 to 3 are used positionally by both the marshaller and GroupeMapper, so reordering
     * this array breaks both. `idGroup` is a non-null UUID custom type held as a String, while the
     * label and the id list may be null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("idGroup", "idGroup", null, false, CustomType.UUID, Collections.emptyList()),
      ResponseField.forString("labelGrouope", "labelGrouope", null, true, Collections.emptyList()),
      ResponseField.forList("idEleves", "idEleves", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final @NotNull String groupId;

    public final @Nullable String label;

    public final @Nullable List<Integer> eleveIds;

    /**
     * Caches for toString() and hashCode(). They are safe to memoize because every data field is
     * final. Being transient, a deserialized copy recomputes them.
     */
    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Rejects a null typename or groupId, so a reply missing either field fails while mapping
     * instead of producing a partial Groupe.
     */
    public Groupe(@NotNull String typename, @NotNull String groupId, @Nullable String label,
        @Nullable List<Integer> eleveIds) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.groupId = Utils.checkNotNull(groupId, "idGroup == null");
      this.label = label;
      this.eleveIds = eleveIds;
    }

    public @NotNull String groupId() {
      return groupId;
    }

    public @Nullable String label() {
      return label;
    }

    public @Nullable List<Integer> eleveIds() {
      return eleveIds;
    }

    /**
     * Writes the four fields in FIELDS order. groupId goes through the UUID custom adapter rather
     * than as a plain string.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], groupId);
          writer.writeString(FIELDS[2], label);
          // Each student id is written as a separate int item of the list.
          writer.writeList(FIELDS[3], eleveIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Integer eleveIds : (List<Integer>) items) {
                listItemWriter.writeInt(eleveIds);
              }
            }
          });
        }
      };
    }

    /**
     * Nullable fields compare equal when both sides are null. typename takes part too, so the same
     * ids under another typename are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Groupe) {
        Groupe that = (Groupe) o;
        return this.typename.equals(that.typename)
         && this.groupId.equals(that.groupId)
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && ((this.eleveIds == null) ? (that.eleveIds == null) : this.eleveIds.equals(that.eleveIds));
      }
      return false;
    }

    /**
     * Multiply-then-XOR over each field in declaration order, with null counting as 0. For
     * example, if every hashed value were 0, h would go 1 → 1000003 → … with each step multiplying
     * by 1000003 in int arithmetic, where overflow wraps silently. The result is stored once and
     * returned on later calls.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= groupId.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= (eleveIds == null) ? 0 : eleveIds.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    /**
     * Built once on first call and reused. The labels use the GraphQL field names, not the Java
     * field names.
     */
    @Override
    public String toString() {
      if (toString == null) {
        toString = "Groupe{"
          + "__typename=" + typename + ", "
          + "idGroup=" + groupId + ", "
          + "labelGrouope=" + label + ", "
          + "idEleves=" + eleveIds
          + "}";
      }
      return toString;
    }

    public static final class GroupeMapper implements ResponseFieldMapper<Groupe> {
      @Override
      public Groupe map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The UUID custom type is cast to String. An adapter that yields another type makes this
        // throw ClassCastException.
        final String groupId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String label = reader.readString(FIELDS[2]);
        // Reads each list entry as an int. A null or absent `idEleves` gives a null list rather
        // than an empty one.
        final List<Integer> eleveIds = reader.readList(FIELDS[3], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        return new Groupe(typename, groupId, label, eleveIds);
      }
    }
  }

  /**
   * One class entry: its id plus the list of its groups. The groups are parsed and written through
   * Groupe's mapper and marshaller.
   */
  public static class ElevesParGroupe {
    /**
     * Positional like Groupe.FIELDS. `idClasse` is a required UUID held as a String, and `groupes`
     * may be null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("idClasse", "idClasse", null, false, CustomType.UUID, Collections.emptyList()),
      ResponseField.forList("groupes", "groupes", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final @NotNull String classId;

    public final @Nullable List<Groupe> groupes;

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public ElevesParGroupe(@NotNull String typename, @NotNull String classId,
        @Nullable List<Groupe> groupes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.classId = Utils.checkNotNull(classId, "idClasse == null");
      this.groupes = groupes;
    }

    public @NotNull String classId() {
      return classId;
    }

    public @Nullable List<Groupe> groupes() {
      return groupes;
    }

    /**
     * Each group in the list is written as a nested object through Groupe's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], classId);
          writer.writeList(FIELDS[2], groupes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Groupe groupes : (List<Groupe>) items) {
                listItemWriter.writeObject(groupes.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The groups list is compared with List.equals, which calls Groupe.equals on each element in
     * order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ElevesParGroupe) {
        ElevesParGroupe that = (ElevesParGroupe) o;
        return this.typename.equals(that.typename)
         && this.classId.equals(that.classId)
         && ((this.groupes == null) ? (that.groupes == null) : this.groupes.equals(that.groupes));
      }
      return false;
    }

    /**
     * Same scheme as Groupe.hashCode. The groups contribute through List.hashCode, which in turn
     * uses each Groupe's memoized hash.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= classId.hashCode();
        h *= 1000003;
        h ^= (groupes == null) ? 0 : groupes.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "ElevesParGroupe{"
          + "__typename=" + typename + ", "
          + "idClasse=" + classId + ", "
          + "groupes=" + groupes
          + "}";
      }
      return toString;
    }

    public static final class ElevesParGroupeMapper implements ResponseFieldMapper<ElevesParGroupe> {
      /**
       * One GroupeMapper is created per ElevesParGroupeMapper and reused for every group in the
       * reply.
       */
      public final ElevesParGroupeQuery.Groupe.GroupeMapper groupeFieldMapper = new ElevesParGroupeQuery.Groupe.GroupeMapper();

      @Override
      public ElevesParGroupe map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String classId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // Each item is read as a nested object and handed to groupeFieldMapper, so mapping
        // recurses one level deeper.
        final List<Groupe> groupes = reader.readList(FIELDS[2], new ResponseReader.ListReader<Groupe>() {
          @Override
          public Groupe read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Groupe>() {
              @Override
              public Groupe read(ResponseReader reader) {
                return groupeFieldMapper.map(reader);
              }
            });
          }
        });
        return new ElevesParGroupe(typename, classId, groupes);
      }
    }
  }

  /**
   * Root of the reply: the nullable list returned for `elevesParGroupe`.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the server argument `date` to the variable `date`, and the argument
     * `idProf` to the variable `teacherId`. This is where the Java-side name and the server-side
     * name diverge.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("elevesParGroupe", "elevesParGroupe", new UnmodifiableMapBuilder(2)
        .put("date", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "date")
        .build())
        .put("idProf", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "teacherId")
        .build())
      .build(), true, Collections.emptyList())
    };

    public final @Nullable List<ElevesParGroupe> elevesParGroupe;

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public Data(@Nullable List<ElevesParGroupe> elevesParGroupe) {
      this.elevesParGroupe = elevesParGroupe;
    }

    public @Nullable List<ElevesParGroupe> elevesParGroupe() {
      return elevesParGroupe;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(FIELDS[0], elevesParGroupe, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ElevesParGroupe elevesParGroupe : (List<ElevesParGroupe>) items) {
                listItemWriter.writeObject(elevesParGroupe.marshaller());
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
        return ((this.elevesParGroupe == null) ? (that.elevesParGroupe == null) : this.elevesParGroupe.equals(that.elevesParGroupe));
      }
      return false;
    }

    /**
     * With a null list, h = 1 × 1000003 XOR 0 = 1000003, so every empty-reply Data hashes to
     * 1000003.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (elevesParGroupe == null) ? 0 : elevesParGroupe.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "elevesParGroupe=" + elevesParGroupe
          + "}";
      }
      return toString;
    }

    /**
     * Entry mapper given to the runtime by responseFieldMapper(). It reuses one
     * ElevesParGroupeMapper for all list items.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final ElevesParGroupeQuery.ElevesParGroupe.ElevesParGroupeMapper elevesParGroupeFieldMapper = new ElevesParGroupeQuery.ElevesParGroupe.ElevesParGroupeMapper();

      @Override
      public Data map(ResponseReader reader) {
        final List<ElevesParGroupe> elevesParGroupe = reader.readList(FIELDS[0], new ResponseReader.ListReader<ElevesParGroupe>() {
          @Override
          public ElevesParGroupe read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ElevesParGroupe>() {
              @Override
              public ElevesParGroupe read(ResponseReader reader) {
                return elevesParGroupeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(elevesParGroupe);
      }
    }
  }

  /**
   * Mutable helper for building the query step by step. teacherId stays 0 unless setTeacherId is
   * called.
   */
  public static final class Builder {
    public @NotNull Date date;

    public int teacherId;

    public ElevesParGroupeQuery.Builder setDate(@NotNull Date date) {
      this.date = date;
      return this;
    }

    public ElevesParGroupeQuery.Builder setTeacherId(int teacherId) {
      this.teacherId = teacherId;
      return this;
    }

    /**
     * Fails on a missing date before the constructor does. The values are copied into a new query,
     * so later setter calls do not affect queries already built.
     */
    public ElevesParGroupeQuery build() {
      Utils.checkNotNull(date, "date == null");
      return new ElevesParGroupeQuery(date, teacherId);
    }
  }
}
