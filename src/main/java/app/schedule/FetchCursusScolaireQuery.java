/*
 * Defines a GraphQL query for the cursusScolaire field. Given an optional list of integer ids, it
 * fetches a list of cursusScolaire records, each with an idElve and a list of cycles, and each
 * cycle holds a list of niveaux entries. A caller builds the query through Builder or the
 * constructor, and Variables keeps the ids both as a value map and as a marshaller that
 * OperationRequestBodyComposer uses to write the request body. On the way back, parse hands the
 * bytes to SimpleOperationResponseParser, which drives DataMapper, and each mapper passes nested
 * objects to the mapper of the next class down: CursusScolaire, then CursusCycle, then Niveaux.
 * Each result class can write itself back out through its marshaller and caches its toString and
 * hashCode after first use.
 */
package app.schedule;

import app.graphql.type.CustomType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import java.io.IOException;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class FetchCursusScolaireQuery implements Query {
  /**
   * Minified once when the class loads. Each nesting level asks for __typename, which is why
   * FIELDS[0] in CursusScolaire, CursusCycle and Niveaux is __typename and each constructor
   * rejects null for it. The variable type [Int!] lets the list itself be null but not its items,
   * matching Input<List<Integer>>. Adding or removing a selected field here needs the matching
   * FIELDS entry, constructor argument, mapper read and marshaller write in the class for that
   * level.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query FetchCursusScolaire($idEleves : [Int!]) {\n"
        + "  cursusScolaire(idEleves:$idEleves) {\n"
        + "    __typename\n"
        + "    idElve\n"
        + "    cursusCycle {\n"
        + "      __typename\n"
        + "      cycleAr\n"
        + "      cycleFr\n"
        + "      niveaux {\n"
        + "        __typename\n"
        + "        anneeScolaire\n"
        + "        cdEtab\n"
        + "        etabFr\n"
        + "        etabAr\n"
        + "        idanneeScolaire\n"
        + "        idClasse\n"
        + "        idResultat\n"
        + "        moyenneGen\n"
        + "        nbrEleves\n"
        + "        nefstat\n"
        + "        nefstatAr\n"
        + "        nefstatFr\n"
        + "        resultatAr\n"
        + "        resultatFr\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous instance returning a constant name, handed out by name() for every query
   * object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FetchCursusScolaire";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so variables() returns the same Variables
   * for the life of the query.
   */
  public final Variables variables;

  /**
   * idEleves must be an Input, not null. An absent Input leaves the variable out of the request,
   * while an Input defined with a null value sends an explicit null; Variables handles both cases.
   */
  public FetchCursusScolaireQuery(@NotNull Input<List<Integer>> idEleves) {
    Utils.checkNotNull(idEleves, "idEleves == null");
    variables = new Variables(idEleves);
  }

  @Override
  public String operationId() {
    // Returned unchanged. Nothing in this class derives it from QUERY_DOCUMENT, so editing the
    // document does not update this id.
    return "c8479fd44bbcf4b92dff68d05a60c4954c4859e0e074d8a5c32ea4e119800ef8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Only Data is accepted here. Any other Operation.Data implementation throws ClassCastException at the
    // cast.
    return wrapData((Data) data);
  }

  /**
   * Identity: the parsed Data is exposed to callers exactly as the mapper built it.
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
    // Returns a new DataMapper on each call, and each one builds its own chain of nested mappers
    // in final fields: CursusScolaireMapper, then CursusCycleMapper, then NiveauxMapper.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Full form that the two shorter overloads below delegate to. Both pass optimistic false and
   * expose true, and the no-argument one also picks ScalarTypeAdapters.DEFAULT.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean optimistic, final boolean expose,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, optimistic, expose, scalarTypeAdapters);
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
   * All four parse overloads end here. The ByteString forms wrap the bytes in an okio Buffer, the
   * forms without adapters use ScalarTypeAdapters.DEFAULT, and SimpleOperationResponseParser then
   * reads the body with responseFieldMapper(). A custom adapter for CustomType.UUID therefore has
   * to be passed through this overload or its ByteString twin.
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

  /**
   * Builder starts with idEleves absent, so builder().build() yields a query whose request carries
   * no idEleves variable at all.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<List<Integer>> idEleves = Input.absent();

    /**
     * Input.fromNullable marks the input defined even for null, so calling this with null differs
     * from never calling it: the variable is then sent as an explicit null rather than omitted.
     */
    public Builder setIdEleves(@Nullable List<Integer> idEleves) {
      this.idEleves = Input.fromNullable(idEleves);
      return this;
    }

    /**
     * Passes the current Input straight to the constructor and leaves the builder unchanged, so
     * calling build again yields another query with the same ids.
     */
    public FetchCursusScolaireQuery build() {
      return new FetchCursusScolaireQuery(idEleves);
    }
  }

  /**
   * Holds the ids in two forms that must agree. valueMap is filled once in the constructor, while
   * the marshaller reads idElevesInput again each time it runs.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<List<Integer>> idElevesInput;

    /**
     * LinkedHashMap keeps insertion order, and transient keeps the map out of Java serialization.
     * It holds at most the one key idEleves.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<List<Integer>> idElevesInput) {
      this.idElevesInput = idElevesInput;
      // Only a defined Input adds the key. For example, Input.absent() leaves the map empty, while
      // Input.fromNullable(null) maps idEleves to null.
      if (idElevesInput.defined) {
        valueMap.put("idEleves", idElevesInput.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wrapped read-only on every call, so callers cannot add or remove entries in the map this
      // object owns.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined check as the constructor, so an absent Input writes nothing. For
          // a defined Input with a null list, writeList receives a null ListWriter, so the list is
          // written as null. Otherwise each id is written in list order; for example, [3, 7]
          // writes 3 and then 7.
          if (Variables.this.idElevesInput.defined) {
            writer.writeList("idEleves", Variables.this.idElevesInput.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (final Integer $item : Variables.this.idElevesInput.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response: one nullable list under cursusScolaire. Equality and hashing go through
   * that list, which compares its CursusScolaire items with their own equals and hashCode.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Builds the argument map {idEleves: {kind: Variable, variableName: idEleves}}, which tells
      // the field to take its argument from the operation's idEleves variable rather than from a
      // literal. The builder capacities 1 and 2 match the number of entries put.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder idElevesArgument = new UnmodifiableMapBuilder<>(2);
      idElevesArgument.put("kind", "Variable");
      idElevesArgument.put("variableName", "idEleves");
      arguments.put("idEleves", idElevesArgument.build());
      // Marked optional by the true flag, matching the nullable cursusScolaire field below.
      FIELDS = new ResponseField[] {
        ResponseField.forList("cursusScolaire", "cursusScolaire", arguments.build(), true, Collections.emptyList())
      };
    }

    public final @Nullable List<CursusScolaire> cursusScolaire;

    /**
     * Filled lazily by toString and volatile, so a string built on one thread is seen by others.
     * If two threads both build it, they produce equal strings.
     */
    public transient volatile String toStringCache;

    /**
     * Valid only once hashCodeComputed is true. hashCode writes this field before the flag, so a
     * thread that sees the flag set also sees the value.
     */
    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Data(@Nullable List<CursusScolaire> cursusScolaire) {
      this.cursusScolaire = cursusScolaire;
    }

    /**
     * Cursus scolaire
     */
    public @Nullable List<CursusScolaire> cursusScolaire() {
      return this.cursusScolaire;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter marshaller) {
          // Each list item is written as an object through its own marshaller, so the CursusCycle
          // and Niveaux levels are written recursively from this one call.
          marshaller.writeList(FIELDS[0], Data.this.cursusScolaire, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (CursusScolaire $item : (List<CursusScolaire>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call from the list's own toString and reused afterwards.
      if (this.toStringCache == null) {
        this.toStringCache = "Data{"
          + "cursusScolaire=" + this.cursusScolaire
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two Data with null lists are equal. Otherwise List.equals compares
        // the items one by one in order.
        return ((this.cursusScolaire == null) ? (that.cursusScolaire == null) : this.cursusScolaire.equals(that.cursusScolaire));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with a null list: h starts at 1, becomes 1000003 after the multiply, and
      // XOR with 0 leaves 1000003, which is cached. A race only recomputes the same value.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (this.cursusScolaire == null) ? 0 : this.cursusScolaire.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Creates one CursusScolaireMapper along with this mapper and reuses it for every list item.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final CursusScolaire.CursusScolaireMapper cursusScolaireMapper = new CursusScolaire.CursusScolaireMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the cursusScolaire list and hands each item, read as an object, to
        // cursusScolaireMapper. That mapper in turn maps the item's cycles and their niveaux
        // before Data is built.
        final List<CursusScolaire> cursusScolaire = reader.readList(FIELDS[0], new ResponseReader.ListReader<CursusScolaire>() {
          @Override
          public CursusScolaire read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<CursusScolaire>() {
              @Override
              public CursusScolaire read(ResponseReader reader) {
                return cursusScolaireMapper.map(reader);
              }
            });
          }
        });
        return new Data(cursusScolaire);
      }
    }
  }

  /**
   * Cursus scolaire
   */
  public static class CursusScolaire {
    /**
     * The mapper and marshaller below use indices 0 to 2 by position, so this order must match
     * both. idElve is marked non-optional (false), like __typename.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("idElve", "idElve", null, false, Collections.emptyList()),
      ResponseField.forList("cursusCycle", "cursusCycle", null, true, Collections.emptyList())
    };

    /**
     * Never null: the constructor checks it, so a response item without __typename fails when its
     * object is built.
     */
    public final @NotNull String typename;

    /**
     * Primitive int, so it has no absent state. The mapper unboxes the Integer from readInt into
     * it, which requires the response to carry a value.
     */
    public final int idElve;

    public final @Nullable List<CursusCycle> cursusCycle;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public CursusScolaire(@NotNull String typename, int idElve, @Nullable List<CursusCycle> cursusCycle) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.idElve = idElve;
      this.cursusCycle = cursusCycle;
    }

    public int idElve() {
      return this.idElve;
    }

    /**
     * Cursus cycle
     */
    public @Nullable List<CursusCycle> cursusCycle() {
      return this.cursusCycle;
    }

    /**
     * Writes the three fields in FIELDS order, then writes each CursusCycle through its own
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], CursusScolaire.this.typename);
          writer.writeInt(FIELDS[1], CursusScolaire.this.idElve);
          writer.writeList(FIELDS[2], CursusScolaire.this.cursusCycle, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (CursusCycle $item : (List<CursusCycle>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "CursusScolaire{"
          + "__typename=" + this.typename + ", "
          + "idElve=" + this.idElve + ", "
          + "cursusCycle=" + this.cursusCycle
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof also rejects null, so equals(null) returns false.
      if (o instanceof CursusScolaire) {
        CursusScolaire that = (CursusScolaire) o;
        // typename is compared without a null check because the constructor guarantees it is set.
        // idElve is compared as a primitive, and cursusCycle is compared null-safely.
        return this.typename.equals(that.typename)
         && this.idElve == that.idElve
         && ((this.cursusCycle == null) ? (that.cursusCycle == null) : this.cursusCycle.equals(that.cursusCycle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003, letting int overflow wrap, and XORs in one field, so
      // changing the field order changes the result. A null list contributes 0, and idElve
      // contributes its own value; for example, idElve 5 XORs in 5.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.idElve;
        h *= 1000003;
        h ^= (this.cursusCycle == null) ? 0 : this.cursusCycle.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Reads the fields in FIELDS order and builds the object through the constructor, so the
     * __typename check runs once for each list item of Data.
     */
    public static final class CursusScolaireMapper implements ResponseFieldMapper<CursusScolaire> {
      public final CursusCycle.CursusCycleMapper cursusCycleMapper = new CursusCycle.CursusCycleMapper();

      @Override
      public CursusScolaire map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readInt returns an Integer that is unboxed into int here. A null idElve in the response
        // throws NullPointerException at this point.
        final int idElve = reader.readInt(FIELDS[1]);
        final List<CursusCycle> cursusCycle = reader.readList(FIELDS[2], new ResponseReader.ListReader<CursusCycle>() {
          @Override
          public CursusCycle read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<CursusCycle>() {
              @Override
              public CursusCycle read(ResponseReader reader) {
                return cursusCycleMapper.map(reader);
              }
            });
          }
        });
        // The constructor runs only after all reads, so a missing __typename surfaces after the
        // nested cycles have already been mapped.
        return new CursusScolaire(typename, idElve, cursusCycle);
      }
    }
  }

  /**
   * Cursus cycle
   */
  public static class CursusCycle {
    /**
     * Only __typename is required; the other three entries are optional (true). The mapper and
     * marshaller use indices 0 to 3 by position.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("cycleAr", "cycleAr", null, true, Collections.emptyList()),
      ResponseField.forString("cycleFr", "cycleFr", null, true, Collections.emptyList()),
      ResponseField.forList("niveaux", "niveaux", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final @Nullable String cycleAr;

    public final @Nullable String cycleFr;

    public final @Nullable List<Niveaux> niveaux;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public CursusCycle(@NotNull String typename, @Nullable String cycleAr, @Nullable String cycleFr,
        @Nullable List<Niveaux> niveaux) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cycleAr = cycleAr;
      this.cycleFr = cycleFr;
      this.niveaux = niveaux;
    }

    /**
     * Cycle arabe
     */
    public @Nullable String cycleAr() {
      return this.cycleAr;
    }

    /**
     * Cycle français
     */
    public @Nullable String cycleFr() {
      return this.cycleFr;
    }

    /**
     * Niveaux
     */
    public @Nullable List<Niveaux> niveaux() {
      return this.niveaux;
    }

    /**
     * Writes the two strings, then the niveaux list, with each Niveaux written through its own
     * marshaller. A null niveaux list is passed to writeList as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], CursusCycle.this.typename);
          writer.writeString(FIELDS[1], CursusCycle.this.cycleAr);
          writer.writeString(FIELDS[2], CursusCycle.this.cycleFr);
          writer.writeList(FIELDS[3], CursusCycle.this.niveaux, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Niveaux $item : (List<Niveaux>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "CursusCycle{"
          + "__typename=" + this.typename + ", "
          + "cycleAr=" + this.cycleAr + ", "
          + "cycleFr=" + this.cycleFr + ", "
          + "niveaux=" + this.niveaux
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CursusCycle) {
        CursusCycle that = (CursusCycle) o;
        // Only typename skips the null guard, because the constructor ensures it is set. Every
        // other field uses the null-safe pattern.
        return this.typename.equals(that.typename)
         && ((this.cycleAr == null) ? (that.cycleAr == null) : this.cycleAr.equals(that.cycleAr))
         && ((this.cycleFr == null) ? (that.cycleFr == null) : this.cycleFr.equals(that.cycleFr))
         && ((this.niveaux == null) ? (that.niveaux == null) : this.niveaux.equals(that.niveaux));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same fold as CursusScolaire over four fields. With cycleAr, cycleFr and niveaux
      // all null, each of the last three steps only multiplies by 1000003 and XORs in 0.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.cycleAr == null) ? 0 : this.cycleAr.hashCode();
        h *= 1000003;
        h ^= (this.cycleFr == null) ? 0 : this.cycleFr.hashCode();
        h *= 1000003;
        h ^= (this.niveaux == null) ? 0 : this.niveaux.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Holds one NiveauxMapper, reused for every niveaux entry in each cycle it maps.
     */
    public static final class CursusCycleMapper implements ResponseFieldMapper<CursusCycle> {
      public final Niveaux.NiveauxMapper niveauxMapper = new Niveaux.NiveauxMapper();

      @Override
      public CursusCycle map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String cycleAr = reader.readString(FIELDS[1]);
        final String cycleFr = reader.readString(FIELDS[2]);
        // The list reader returns one Niveaux for each response element, each built by
        // niveauxMapper.map.
        final List<Niveaux> niveaux = reader.readList(FIELDS[3], new ResponseReader.ListReader<Niveaux>() {
          @Override
          public Niveaux read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Niveaux>() {
              @Override
              public Niveaux read(ResponseReader reader) {
                return niveauxMapper.map(reader);
              }
            });
          }
        });
        // The __typename check runs here, after the whole niveaux list has been read.
        return new CursusCycle(typename, cycleAr, cycleFr, niveaux);
      }
    }
  }

  /**
   * Niveaux
   */
  public static class Niveaux {
    /**
     * Marshaller and NiveauxMapper read these entries by index, FIELDS[0] to FIELDS[14], so the
     * order must follow the niveaux selection in QUERY_DOCUMENT, and a reorder must change both
     * users at once. Index 6 is also cast to ResponseField.CustomTypeField, which holds only while that entry is built
     * with ResponseField.forCustomType and CustomType.UUID.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("anneeScolaire", "anneeScolaire", null, true, Collections.emptyList()),
      ResponseField.forString("cdEtab", "cdEtab", null, true, Collections.emptyList()),
      ResponseField.forString("etabFr", "etabFr", null, true, Collections.emptyList()),
      ResponseField.forString("etabAr", "etabAr", null, true, Collections.emptyList()),
      ResponseField.forInt("idanneeScolaire", "idanneeScolaire", null, false, Collections.emptyList()),
      ResponseField.forCustomType("idClasse", "idClasse", null, true, CustomType.UUID, Collections.emptyList()),
      ResponseField.forInt("idResultat", "idResultat", null, true, Collections.emptyList()),
      ResponseField.forDouble("moyenneGen", "moyenneGen", null, true, Collections.emptyList()),
      ResponseField.forInt("nbrEleves", "nbrEleves", null, false, Collections.emptyList()),
      ResponseField.forString("nefstat", "nefstat", null, true, Collections.emptyList()),
      ResponseField.forString("nefstatAr", "nefstatAr", null, true, Collections.emptyList()),
      ResponseField.forString("nefstatFr", "nefstatFr", null, true, Collections.emptyList()),
      ResponseField.forString("resultatAr", "resultatAr", null, true, Collections.emptyList()),
      ResponseField.forString("resultatFr", "resultatFr", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final @Nullable String anneeScolaire;

    public final @Nullable String cdEtab;

    public final @Nullable String etabFr;

    public final @Nullable String etabAr;

    /**
     * idanneeScolaire and nbrEleves are primitives because their FIELDS entries are non-optional.
     * idResultat and moyenneGen are boxed and may be null.
     */
    public final int idanneeScolaire;

    /**
     * Read through the CustomType.UUID entry and cast to String, so the adapter in use must
     * produce a String for that type.
     */
    public final @Nullable String idClasse;

    public final @Nullable Integer idResultat;

    public final @Nullable Double moyenneGen;

    public final int nbrEleves;

    public final @Nullable String nefstat;

    public final @Nullable String nefstatAr;

    public final @Nullable String nefstatFr;

    public final @Nullable String resultatAr;

    public final @Nullable String resultatFr;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * Takes fifteen arguments in the same order as FIELDS. Only typename is checked, and
     * idanneeScolaire and nbrEleves cannot be null because they are primitives.
     */
    public Niveaux(@NotNull String typename, @Nullable String anneeScolaire, @Nullable String cdEtab,
        @Nullable String etabFr, @Nullable String etabAr, int idanneeScolaire, @Nullable String idClasse,
        @Nullable Integer idResultat, @Nullable Double moyenneGen, int nbrEleves, @Nullable String nefstat,
        @Nullable String nefstatAr, @Nullable String nefstatFr, @Nullable String resultatAr,
        @Nullable String resultatFr) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.anneeScolaire = anneeScolaire;
      this.cdEtab = cdEtab;
      this.etabFr = etabFr;
      this.etabAr = etabAr;
      this.idanneeScolaire = idanneeScolaire;
      this.idClasse = idClasse;
      this.idResultat = idResultat;
      this.moyenneGen = moyenneGen;
      this.nbrEleves = nbrEleves;
      this.nefstat = nefstat;
      this.nefstatAr = nefstatAr;
      this.nefstatFr = nefstatFr;
      this.resultatAr = resultatAr;
      this.resultatFr = resultatFr;
    }

    /**
     * Ann&#233;e scolaire
     */
    public @Nullable String anneeScolaire() {
      return this.anneeScolaire;
    }

    /**
     * Code &#233;tablissement
     */
    public @Nullable String cdEtab() {
      return this.cdEtab;
    }

    /**
     * Nom &#233;tablissement en fran&#231;ais
     */
    public @Nullable String etabFr() {
      return this.etabFr;
    }

    /**
     * Nom &#233;tablissement en arabe
     */
    public @Nullable String etabAr() {
      return this.etabAr;
    }

    /**
     * Id ann&#233;e scolaire
     */
    public int idanneeScolaire() {
      return this.idanneeScolaire;
    }

    /**
     * Id classe
     */
    public @Nullable String idClasse() {
      return this.idClasse;
    }

    public @Nullable Integer idResultat() {
      return this.idResultat;
    }

    /**
     * Moyenne g&#233;n&#233;rale
     */
    public @Nullable Double moyenneGen() {
      return this.moyenneGen;
    }

    /**
     * Nombre des &#233;l&#232;ves
     */
    public int nbrEleves() {
      return this.nbrEleves;
    }

    public @Nullable String nefstat() {
      return this.nefstat;
    }

    public @Nullable String nefstatAr() {
      return this.nefstatAr;
    }

    public @Nullable String nefstatFr() {
      return this.nefstatFr;
    }

    /**
     * Resultat en arabe
     */
    public @Nullable String resultatAr() {
      return this.resultatAr;
    }

    /**
     * Resultat en francais
     */
    public @Nullable String resultatFr() {
      return this.resultatFr;
    }

    /**
     * Writes all fifteen entries in FIELDS order. idResultat and moyenneGen go to writeInt and
     * writeDouble as boxed values that may be null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Niveaux.this.typename);
          writer.writeString(FIELDS[1], Niveaux.this.anneeScolaire);
          writer.writeString(FIELDS[2], Niveaux.this.cdEtab);
          writer.writeString(FIELDS[3], Niveaux.this.etabFr);
          writer.writeString(FIELDS[4], Niveaux.this.etabAr);
          writer.writeInt(FIELDS[5], Niveaux.this.idanneeScolaire);
          // The cast to ResponseField.CustomTypeField matches the entry at index 6 built with CustomType.UUID. Moving that
          // entry makes this cast fail.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], Niveaux.this.idClasse);
          writer.writeInt(FIELDS[7], Niveaux.this.idResultat);
          writer.writeDouble(FIELDS[8], Niveaux.this.moyenneGen);
          writer.writeInt(FIELDS[9], Niveaux.this.nbrEleves);
          writer.writeString(FIELDS[10], Niveaux.this.nefstat);
          writer.writeString(FIELDS[11], Niveaux.this.nefstatAr);
          writer.writeString(FIELDS[12], Niveaux.this.nefstatFr);
          writer.writeString(FIELDS[13], Niveaux.this.resultatAr);
          writer.writeString(FIELDS[14], Niveaux.this.resultatFr);
        }
      };
    }

    @Override
    public String toString() {
      // Built once from all fifteen fields and reused; a null field appears as the text null.
      if (this.toStringCache == null) {
        this.toStringCache = "Niveaux{"
          + "__typename=" + this.typename + ", "
          + "anneeScolaire=" + this.anneeScolaire + ", "
          + "cdEtab=" + this.cdEtab + ", "
          + "etabFr=" + this.etabFr + ", "
          + "etabAr=" + this.etabAr + ", "
          + "idanneeScolaire=" + this.idanneeScolaire + ", "
          + "idClasse=" + this.idClasse + ", "
          + "idResultat=" + this.idResultat + ", "
          + "moyenneGen=" + this.moyenneGen + ", "
          + "nbrEleves=" + this.nbrEleves + ", "
          + "nefstat=" + this.nefstat + ", "
          + "nefstatAr=" + this.nefstatAr + ", "
          + "nefstatFr=" + this.nefstatFr + ", "
          + "resultatAr=" + this.resultatAr + ", "
          + "resultatFr=" + this.resultatFr
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Niveaux) {
        Niveaux that = (Niveaux) o;
        // typename is compared directly, the two primitives with ==, and every other field
        // null-safely. moyenneGen uses Double.equals, so two NaN values compare equal and 0.0
        // differs from -0.0.
        return this.typename.equals(that.typename)
         && ((this.anneeScolaire == null) ? (that.anneeScolaire == null) : this.anneeScolaire.equals(that.anneeScolaire))
         && ((this.cdEtab == null) ? (that.cdEtab == null) : this.cdEtab.equals(that.cdEtab))
         && ((this.etabFr == null) ? (that.etabFr == null) : this.etabFr.equals(that.etabFr))
         && ((this.etabAr == null) ? (that.etabAr == null) : this.etabAr.equals(that.etabAr))
         && this.idanneeScolaire == that.idanneeScolaire
         && ((this.idClasse == null) ? (that.idClasse == null) : this.idClasse.equals(that.idClasse))
         && ((this.idResultat == null) ? (that.idResultat == null) : this.idResultat.equals(that.idResultat))
         && ((this.moyenneGen == null) ? (that.moyenneGen == null) : this.moyenneGen.equals(that.moyenneGen))
         && this.nbrEleves == that.nbrEleves
         && ((this.nefstat == null) ? (that.nefstat == null) : this.nefstat.equals(that.nefstat))
         && ((this.nefstatAr == null) ? (that.nefstatAr == null) : this.nefstatAr.equals(that.nefstatAr))
         && ((this.nefstatFr == null) ? (that.nefstatFr == null) : this.nefstatFr.equals(that.nefstatFr))
         && ((this.resultatAr == null) ? (that.resultatAr == null) : this.resultatAr.equals(that.resultatAr))
         && ((this.resultatFr == null) ? (that.resultatFr == null) : this.resultatFr.equals(that.resultatFr));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Runs fifteen multiply-and-XOR steps in FIELDS order. moyenneGen is hashed with
      // Double.hashCode, which agrees with the Double.equals used in equals.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.anneeScolaire == null) ? 0 : this.anneeScolaire.hashCode();
        h *= 1000003;
        h ^= (this.cdEtab == null) ? 0 : this.cdEtab.hashCode();
        h *= 1000003;
        h ^= (this.etabFr == null) ? 0 : this.etabFr.hashCode();
        h *= 1000003;
        h ^= (this.etabAr == null) ? 0 : this.etabAr.hashCode();
        h *= 1000003;
        h ^= this.idanneeScolaire;
        h *= 1000003;
        h ^= (this.idClasse == null) ? 0 : this.idClasse.hashCode();
        h *= 1000003;
        h ^= (this.idResultat == null) ? 0 : this.idResultat.hashCode();
        h *= 1000003;
        h ^= (this.moyenneGen == null) ? 0 : this.moyenneGen.hashCode();
        h *= 1000003;
        h ^= this.nbrEleves;
        h *= 1000003;
        h ^= (this.nefstat == null) ? 0 : this.nefstat.hashCode();
        h *= 1000003;
        h ^= (this.nefstatAr == null) ? 0 : this.nefstatAr.hashCode();
        h *= 1000003;
        h ^= (this.nefstatFr == null) ? 0 : this.nefstatFr.hashCode();
        h *= 1000003;
        h ^= (this.resultatAr == null) ? 0 : this.resultatAr.hashCode();
        h *= 1000003;
        h ^= (this.resultatFr == null) ? 0 : this.resultatFr.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Has no nested mapper because Niveaux holds only scalar fields.
     */
    public static final class NiveauxMapper implements ResponseFieldMapper<Niveaux> {
      @Override
      public Niveaux map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String anneeScolaire = reader.readString(FIELDS[1]);
        final String cdEtab = reader.readString(FIELDS[2]);
        final String etabFr = reader.readString(FIELDS[3]);
        final String etabAr = reader.readString(FIELDS[4]);
        // idanneeScolaire here and nbrEleves below are unboxed to int, so the response must carry
        // both. idResultat stays boxed and may be null.
        final int idanneeScolaire = reader.readInt(FIELDS[5]);
        // readCustomType returns Object, and the (String) cast throws ClassCastException if the
        // adapter for CustomType.UUID produces another type.
        final String idClasse = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        final Integer idResultat = reader.readInt(FIELDS[7]);
        final Double moyenneGen = reader.readDouble(FIELDS[8]);
        final int nbrEleves = reader.readInt(FIELDS[9]);
        final String nefstat = reader.readString(FIELDS[10]);
        final String nefstatAr = reader.readString(FIELDS[11]);
        final String nefstatFr = reader.readString(FIELDS[12]);
        final String resultatAr = reader.readString(FIELDS[13]);
        final String resultatFr = reader.readString(FIELDS[14]);
        // Arguments follow FIELDS order, which is also the constructor's parameter order.
        return new Niveaux(typename, anneeScolaire, cdEtab, etabFr, etabAr, idanneeScolaire, idClasse, idResultat, moyenneGen, nbrEleves, nefstat, nefstatAr, nefstatFr, resultatAr, resultatFr);
      }
    }
  }
}
