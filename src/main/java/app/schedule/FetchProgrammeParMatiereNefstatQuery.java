/*
 * Builds and decodes one GraphQL query for the Apollo Android runtime: given two non-null strings,
 * it asks the server for a programme record holding the current week, the current session and
 * seven lists of related items. A caller builds the query through the constructor or Builder, and
 * the strings are stored in Variables. composeRequestBody then writes them, through Variables'
 * marshaller, into the request body next to queryDocument. On the way back, parse hands the
 * response to DataMapper, which passes the nested object to ProgrammeParMatiereMapper and then to
 * one mapper per list element type. Each nested class reads and writes its values by position in
 * its own static fields array. The value classes are immutable and compute their hashCode and
 * toString lazily, caching the result.
 */
package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.ResponseField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class FetchProgrammeParMatiereNefstatQuery implements Query {
  /**
   * The query text is minified once, when the class loads. Each field it selects must line up with
   * a ResponseField entry in the matching nested class, because the mappers read the response by
   * those response names; a field added here and not to a fields array is never read.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("query FetchProgrammeParMatiereNefstat($cdMatiere : String!, $nefstat : String!) {\n"
      + "  programmeParMatiereNefstat(cdMatiere: $cdMatiere, nefstat: ,$nefstat) {\n"
      + "    __typename\n"
      + "    currentWeek\n"
      + "    currentSession\n"
      + "    lstAxeProgrammes {\n"
      + "      __typename\n"
      + "      id_Axe\n"
      + "      id_programme\n"
      + "      libelle\n"
      + "    }\n"
      + "    lstUnites {\n"
      + "      __typename\n"
      + "      id_unite\n"
      + "      libelle\n"
      + "    }\n"
      + "    lstDomaines {\n"
      + "      __typename\n"
      + "      id_domaine\n"
      + "      libelle\n"
      + "    }\n"
      + "    lstEtapes {\n"
      + "      __typename\n"
      + "      id_etape\n"
      + "      id_unite\n"
      + "      libelle\n"
      + "    }\n"
      + "    lstTypeSeances {\n"
      + "      __typename\n"
      + "      idTypeSeance\n"
      + "      lA_TypeSeance\n"
      + "      lL_TypeSeance\n"
      + "    }\n"
      + "    lstPRogrammes {\n"
      + "      __typename\n"
      + "      id_domaine\n"
      + "      id_programme\n"
      + "      id_session\n"
      + "      id_unite\n"
      + "      libelle\n"
      + "    }\n"
      + "    lstContenusProgrammes {\n"
      + "      __typename\n"
      + "      id_Contenus\n"
      + "      id_programme\n"
      + "      contenus_Programme\n"
      + "      id_axeProgramme\n"
      + "      num_semaine\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single shared anonymous instance that name() returns; its name matches the operation name
   * written in queryDocument.
   */
  public static final OperationName operationName = new OperationName() {
    @Override public String name() {
      return "FetchProgrammeParMatiereNefstat";
    }
  };

  /**
   * Set once in the constructor and never replaced. variables() returns this same instance, and
   * OperationRequestBodyComposer serialises it.
   */
  public final Variables variables;

  /**
   * Both arguments are checked before Variables is built, so a null argument fails here with its
   * own message and no half-built query ever exists.
   */
  public FetchProgrammeParMatiereNefstatQuery(@NotNull String cdMatiere, @NotNull String nefstat) {
    Utils.checkNotNull(cdMatiere, "cdMatiere == null");
    Utils.checkNotNull(nefstat, "nefstat == null");
    variables = new Variables(cdMatiere, nefstat);
  }

  @Override
  public String operationId() {
    // The same fixed identifier string is returned on every call, with nothing computed from
    // queryDocument at run time.
    return "21f649c25988c6471aa716bccbc4ff67d70a3fc94a20fdc7ca5ea5cc115a6299";
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  // The response data is handed back unchanged.
  @Override
  public Object wrapData(Operation.Data data) {
    // The cast throws ClassCastException if any other implementation of Operation.Data is passed
    // in.
    Data result = (Data) data;
    // result has the static type Data, so this call binds to the Data overload below rather than
    // calling this method again. Its return value is discarded, and the cast value is what gets
    // returned.
    wrapData(result);
    return result;
  }

  /**
   * The identity overload: it returns its argument unchanged, so both wrapData paths yield the
   * same Data object.
   */
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Each call returns a fresh DataMapper, and with it a fresh tree of child mappers, so no mapper
   * state is shared between two parses.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters typeAdapters) {
    // The full overload passes both flags through unchanged. The two shorter overloads below call
    // the same composer with autoPersistQueries false and withQueryDocument true, so the query
    // text is always sent; the no-argument overload also supplies ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, typeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters typeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, typeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end up here. The ByteString forms first copy the bytes into an okio
    // Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT. The parser receives
    // this query, so it decodes through responseFieldMapper() and the DataMapper it returns.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The Buffer gets the ByteString's bytes and is read as a BufferedSource, so both input forms
    // go through one parsing path.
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
    return operationName;
  }

  /**
   * Returns an empty Builder; both setters must be called before build() or build will throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    @NotNull public String cdMatiere;
    @NotNull public String nefstat;

    public Builder() {
    }

    public Builder cdMatiere(@NotNull String cdMatiere) {
      this.cdMatiere = cdMatiere;
      return this;
    }

    public Builder nefstat(@NotNull String nefstat) {
      this.nefstat = nefstat;
      return this;
    }

    /**
     * The same two checks as the constructor, run here first, so a missing setter call reports the
     * name of the absent value. A Builder can be reused, and each build() makes a new query from
     * its current values.
     */
    public FetchProgrammeParMatiereNefstatQuery build() {
      Utils.checkNotNull(cdMatiere, "cdMatiere == null");
      Utils.checkNotNull(nefstat, "nefstat == null");
      return new FetchProgrammeParMatiereNefstatQuery(cdMatiere, nefstat);
    }
  }

  /**
   * Holds the same two values in two forms: final fields that the marshaller writes into the
   * request, and a map that valueMap() exposes. The map is transient, so it is left out of Java
   * serialisation.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull String cdMatiere;

    public final @NotNull String nefstat;

    /**
     * A LinkedHashMap keeps insertion order, so iterating it always yields cdMatiere first and
     * nefstat second.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull String cdMatiere, @NotNull String nefstat) {
      this.cdMatiere = cdMatiere;
      this.nefstat = nefstat;
      // These keys must match the $-variable names declared in queryDocument and the variableName
      // entries built in Data's static block. Otherwise the server or the argument resolution
      // would look up a name that isn't there.
      this.valueMap.put("cdMatiere", cdMatiere);
      this.valueMap.put("nefstat", nefstat);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        // Both values are written as GraphQL String variables under the same names used as
        // valueMap keys, in the same order.
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("cdMatiere", cdMatiere);
          writer.writeString("nefstat", nefstat);
        }
      };
    }

    @Override public Map<String, Object> valueMap() {
      // Wraps the live map in a read-only view for each call. Callers can read it but can't add,
      // remove or replace entries through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Class representing GraphQL result
   */
  public static class Data implements Operation.Data {
    /**
     * Holds exactly one entry, the root field. Both the marshaller and DataMapper reach it as
     * fields[0].
     */
    public static final ResponseField[] fields;

    static {
      // Each argument is stored as a small map with kind "Variable" and a variableName, which
      // tells Apollo to take the argument's value from the operation's variables rather than from
      // a literal. Both builders are sized for two entries, which matches the two entries each one
      // receives.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
      UnmodifiableMapBuilder cdMatiereArgument = new UnmodifiableMapBuilder<>(2);
      cdMatiereArgument.put("kind", "Variable");
      cdMatiereArgument.put("variableName", "cdMatiere");
      arguments.put("cdMatiere", cdMatiereArgument.build());
      UnmodifiableMapBuilder nefstatArgument = new UnmodifiableMapBuilder<>(2);
      nefstatArgument.put("kind", "Variable");
      nefstatArgument.put("variableName", "nefstat");
      arguments.put("nefstat", nefstatArgument.build());
      // The fourth argument, true, marks the field optional, matching the @Nullable field below: a
      // null programme object in the response is accepted and not treated as an error.
      fields = new ResponseField[] {
        ResponseField.forObject("programmeParMatiereNefstat", "programmeParMatiereNefstat", arguments.build(), true, Collections.emptyList())
      };
    }

    public final @Nullable ProgrammeParMatiere programmeParMatiereNefstat;

    public Data(@Nullable ProgrammeParMatiere programmeParMatiereNefstat) {
      this.programmeParMatiereNefstat = programmeParMatiereNefstat;
    }

    public @Nullable ProgrammeParMatiere programmeParMatiereNefstat() {
      return this.programmeParMatiereNefstat;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the nested object is absent, a null marshaller is passed, so the writer records
          // null for the field rather than failing on a missing object.
          writer.writeObject(fields[0], programmeParMatiereNefstat != null ? programmeParMatiereNefstat.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // The identity check returns early. After it, instanceof rejects both null and other types,
      // so equals never throws on a foreign argument.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both nested objects are null, or when the nested objects
        // are equal by ProgrammeParMatiere.equals.
        return ((this.programmeParMatiereNefstat == null) ? (that.programmeParMatiereNefstat == null) : this.programmeParMatiereNefstat.equals(that.programmeParMatiereNefstat));
      }
      return false;
    }

    /**
     * These cache fields are volatile. hashCode is written before hashCodeComputed, so a thread
     * that reads the flag as true also sees the stored value; two threads racing at the start both
     * compute the same number.
     */
    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Example with a null nested object: h starts at 1, becomes 1000003 after the multiply, and
      // stays 1000003 after XOR with 0, so every empty Data has the hash 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (programmeParMatiereNefstat == null) ? 0 : programmeParMatiereNefstat.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      // The string is built on first use and kept. All fields are final, so the cached text never
      // falls out of step with the object.
      if (toString == null) {
        toString = "Data{"
          + "programmeParMatiereNefstat=" + programmeParMatiereNefstat
          + "}";
      }
      return toString;
    }

    /**
     * Holds one child mapper that is created with this mapper and reused for each map call.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final ProgrammeParMatiere.ProgrammeParMatiereMapper programmeParMatiereNefstatMapper = new ProgrammeParMatiere.ProgrammeParMatiereMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject locates the root field by fields[0] and passes a reader scoped to that object
        // into the anonymous ObjectReader. The ObjectReader hands the reader on to the child
        // mapper. Whatever readObject returns, null included, goes straight into the Data
        // constructor.
        final ProgrammeParMatiere programmeParMatiereNefstat = reader.readObject(fields[0], new ResponseReader.ObjectReader<ProgrammeParMatiere>() {
          @Override
          public ProgrammeParMatiere read(ResponseReader reader) {
            return programmeParMatiereNefstatMapper.map(reader);
          }
        });
        return new Data(programmeParMatiereNefstat);
      }
    }
  }

  /**
   * ProgrammeParMatiereNefstat details
   */
  public static class ProgrammeParMatiere {
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("currentWeek", "currentWeek", null, false, Collections.emptyList()),
      ResponseField.forInt("currentSession", "currentSession", null, false, Collections.emptyList()),
      ResponseField.forList("lstAxeProgrammes", "lstAxeProgrammes", null, true, Collections.emptyList()),
      ResponseField.forList("lstUnites", "lstUnites", null, true, Collections.emptyList()),
      ResponseField.forList("lstDomaines", "lstDomaines", null, true, Collections.emptyList()),
      ResponseField.forList("lstEtapes", "lstEtapes", null, true, Collections.emptyList()),
      ResponseField.forList("lstTypeSeances", "lstTypeSeances", null, true, Collections.emptyList()),
      ResponseField.forList("lstPRogrammes", "lstPRogrammes", null, true, Collections.emptyList()),
      ResponseField.forList("lstContenusProgrammes", "lstContenusProgrammes", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    /**
     * A primitive int, so the object can't hold a missing week. The mapper unboxes the value read
     * from the response, and a null there stops mapping.
     */
    public final int currentWeek;

    public final int currentSession;

    public final @Nullable List<AxeProgramme> lstAxeProgrammes;

    public final @Nullable List<Unite> lstUnites;

    public final @Nullable List<Domaine> lstDomaines;

    public final @Nullable List<Etape> lstEtapes;

    public final @Nullable List<TypeSeance> lstTypeSeances;

    public final @Nullable List<Programme> lstPRogrammes;

    public final @Nullable List<ContenusProgramme> lstContenusProgrammes;

    public ProgrammeParMatiere(@NotNull String typename, int currentWeek, int currentSession,
        @Nullable List<AxeProgramme> lstAxeProgrammes, @Nullable List<Unite> lstUnites, @Nullable List<Domaine> lstDomaines,
        @Nullable List<Etape> lstEtapes, @Nullable List<TypeSeance> lstTypeSeances,
        @Nullable List<Programme> lstPRogrammes, @Nullable List<ContenusProgramme> lstContenusProgrammes) {
      // Only typename is checked for null. The other values, list references included, are stored
      // exactly as passed, and no defensive copies are made.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.currentWeek = currentWeek;
      this.currentSession = currentSession;
      this.lstAxeProgrammes = lstAxeProgrammes;
      this.lstUnites = lstUnites;
      this.lstDomaines = lstDomaines;
      this.lstEtapes = lstEtapes;
      this.lstTypeSeances = lstTypeSeances;
      this.lstPRogrammes = lstPRogrammes;
      this.lstContenusProgrammes = lstContenusProgrammes;
    }

    public int currentWeek() {
      return this.currentWeek;
    }

    public int currentSession() {
      return this.currentSession;
    }

    public @Nullable List<AxeProgramme> lstAxeProgrammes() {
      return this.lstAxeProgrammes;
    }

    public @Nullable List<Unite> lstUnites() {
      return this.lstUnites;
    }

    public @Nullable List<Domaine> lstDomaines() {
      return this.lstDomaines;
    }

    public @Nullable List<Etape> lstEtapes() {
      return this.lstEtapes;
    }

    public @Nullable List<TypeSeance> lstTypeSeances() {
      return this.lstTypeSeances;
    }

    public @Nullable List<Programme> lstPRogrammes() {
      return this.lstPRogrammes;
    }

    public @Nullable List<ContenusProgramme> lstContenusProgrammes() {
      return this.lstContenusProgrammes;
    }

    /**
     * Writes the values in the same index order as the fields array. Each list gets its own
     * ListWriter, which calls the element's own marshaller, so nested objects are written by the
     * same code that defines their layout. Every element reached by a loop must be non-null,
     * because item.marshaller() is called on it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], currentWeek);
          writer.writeInt(fields[2], currentSession);
          writer.writeList(fields[3], lstAxeProgrammes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The writer hands back the raw List it was given, so this unchecked cast holds
              // because the list passed alongside fields[3] is lstAxeProgrammes. Each ListWriter
              // below pairs a list with its own element type in the same way.
              for (AxeProgramme item : (List<AxeProgramme>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList(fields[4], lstUnites, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Unite item : (List<Unite>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList(fields[5], lstDomaines, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Domaine item : (List<Domaine>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList(fields[6], lstEtapes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Etape item : (List<Etape>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList(fields[7], lstTypeSeances, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (TypeSeance item : (List<TypeSeance>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList(fields[8], lstPRogrammes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Programme item : (List<Programme>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList(fields[9], lstContenusProgrammes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ContenusProgramme item : (List<ContenusProgramme>) items) {
                listItemWriter.writeObject(item.marshaller());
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
      if (o instanceof ProgrammeParMatiere) {
        ProgrammeParMatiere that = (ProgrammeParMatiere) o;
        // typename can't be null after the constructor check, so it is compared with equals
        // directly. The two ints are compared with ==. Each list is compared null-safely through
        // List.equals, which compares elements in order, so the same items in a different order
        // make the objects unequal.
        return this.typename.equals(that.typename)
         && this.currentWeek == that.currentWeek
         && this.currentSession == that.currentSession
         && ((this.lstAxeProgrammes == null) ? (that.lstAxeProgrammes == null) : this.lstAxeProgrammes.equals(that.lstAxeProgrammes))
         && ((this.lstUnites == null) ? (that.lstUnites == null) : this.lstUnites.equals(that.lstUnites))
         && ((this.lstDomaines == null) ? (that.lstDomaines == null) : this.lstDomaines.equals(that.lstDomaines))
         && ((this.lstEtapes == null) ? (that.lstEtapes == null) : this.lstEtapes.equals(that.lstEtapes))
         && ((this.lstTypeSeances == null) ? (that.lstTypeSeances == null) : this.lstTypeSeances.equals(that.lstTypeSeances))
         && ((this.lstPRogrammes == null) ? (that.lstPRogrammes == null) : this.lstPRogrammes.equals(that.lstPRogrammes))
         && ((this.lstContenusProgrammes == null) ? (that.lstContenusProgrammes == null) : this.lstContenusProgrammes.equals(that.lstContenusProgrammes));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR step over all ten fields in declaration order, with null
      // lists counted as 0. Products overflow and wrap, which Java int arithmetic allows without
      // error. Because of the multiply between steps, swapping values, for example week 3 and
      // session 1 against week 1 and session 3, gives different hashes.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // An int field is XORed in as its own value, with no boxing or separate hash call.
        h ^= currentWeek;
        h *= 1000003;
        h ^= currentSession;
        h *= 1000003;
        h ^= (lstAxeProgrammes == null) ? 0 : lstAxeProgrammes.hashCode();
        h *= 1000003;
        h ^= (lstUnites == null) ? 0 : lstUnites.hashCode();
        h *= 1000003;
        h ^= (lstDomaines == null) ? 0 : lstDomaines.hashCode();
        h *= 1000003;
        h ^= (lstEtapes == null) ? 0 : lstEtapes.hashCode();
        h *= 1000003;
        h ^= (lstTypeSeances == null) ? 0 : lstTypeSeances.hashCode();
        h *= 1000003;
        h ^= (lstPRogrammes == null) ? 0 : lstPRogrammes.hashCode();
        h *= 1000003;
        h ^= (lstContenusProgrammes == null) ? 0 : lstContenusProgrammes.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      // Cached on first use, like Data.toString. Printing the lists calls each element's toString,
      // which caches its own text.
      if (toString == null) {
        toString = "ProgrammeParMatiereNefstat{"
          + "__typename=" + typename + ", "
          + "currentWeek=" + currentWeek + ", "
          + "currentSession=" + currentSession + ", "
          + "lstAxeProgrammes=" + lstAxeProgrammes + ", "
          + "lstUnites=" + lstUnites + ", "
          + "lstDomaines=" + lstDomaines + ", "
          + "lstEtapes=" + lstEtapes + ", "
          + "lstTypeSeances=" + lstTypeSeances + ", "
          + "lstPRogrammes=" + lstPRogrammes + ", "
          + "lstContenusProgrammes=" + lstContenusProgrammes
          + "}";
      }
      return toString;
    }

    /**
     * The seven element mappers are created once per ProgrammeParMatiereMapper and shared by every
     * list item they decode, since each mapper is stateless and builds a fresh object per call.
     */
    public static final class ProgrammeParMatiereMapper implements ResponseFieldMapper<ProgrammeParMatiere> {
      public final AxeProgramme.AxeProgrammeMapper axeProgrammeMapper = new AxeProgramme.AxeProgrammeMapper();

      public final Unite.UniteMapper uniteMapper = new Unite.UniteMapper();

      public final Domaine.DomaineMapper domaineMapper = new Domaine.DomaineMapper();

      public final Etape.EtapeMapper etapeMapper = new Etape.EtapeMapper();

      public final TypeSeance.TypeSeanceMapper typeSeanceMapper = new TypeSeance.TypeSeanceMapper();

      public final Programme.ProgrammeMapper programmeMapper = new Programme.ProgrammeMapper();

      public final ContenusProgramme.ContenusProgrammeMapper contenusProgrammeMapper = new ContenusProgramme.ContenusProgrammeMapper();

      @Override
      public ProgrammeParMatiere map(ResponseReader reader) {
        // Values are read in index order, using the same fields entries as the marshaller, so a
        // response field and its Java field stay paired through both directions.
        final String typename = reader.readString(fields[0]);
        // readInt returns a boxed Integer, and intValue() unboxes it. If the reader yields null
        // for this required field, the unboxing throws NullPointerException and the whole
        // programme object fails to map.
        final int currentWeek = reader.readInt(fields[1]).intValue();
        final int currentSession = reader.readInt(fields[2]).intValue();
        // readList calls the ListReader once per list element. Each element is then read as an
        // object whose scoped reader goes to the shared axeProgrammeMapper. The other six lists
        // below follow the same pattern with their own mappers.
        final List<AxeProgramme> lstAxeProgrammes = reader.readList(fields[3], new ResponseReader.ListReader<AxeProgramme>() {
          @Override
          public AxeProgramme read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<AxeProgramme>() {
              @Override
              public AxeProgramme read(ResponseReader reader) {
                return axeProgrammeMapper.map(reader);
              }
            });
          }
        });
        final List<Unite> lstUnites = reader.readList(fields[4], new ResponseReader.ListReader<Unite>() {
          @Override
          public Unite read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Unite>() {
              @Override
              public Unite read(ResponseReader reader) {
                return uniteMapper.map(reader);
              }
            });
          }
        });
        final List<Domaine> lstDomaines = reader.readList(fields[5], new ResponseReader.ListReader<Domaine>() {
          @Override
          public Domaine read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Domaine>() {
              @Override
              public Domaine read(ResponseReader reader) {
                return domaineMapper.map(reader);
              }
            });
          }
        });
        final List<Etape> lstEtapes = reader.readList(fields[6], new ResponseReader.ListReader<Etape>() {
          @Override
          public Etape read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Etape>() {
              @Override
              public Etape read(ResponseReader reader) {
                return etapeMapper.map(reader);
              }
            });
          }
        });
        final List<TypeSeance> lstTypeSeances = reader.readList(fields[7], new ResponseReader.ListReader<TypeSeance>() {
          @Override
          public TypeSeance read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TypeSeance>() {
              @Override
              public TypeSeance read(ResponseReader reader) {
                return typeSeanceMapper.map(reader);
              }
            });
          }
        });
        final List<Programme> lstPRogrammes = reader.readList(fields[8], new ResponseReader.ListReader<Programme>() {
          @Override
          public Programme read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Programme>() {
              @Override
              public Programme read(ResponseReader reader) {
                return programmeMapper.map(reader);
              }
            });
          }
        });
        final List<ContenusProgramme> lstContenusProgrammes = reader.readList(fields[9], new ResponseReader.ListReader<ContenusProgramme>() {
          @Override
          public ContenusProgramme read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ContenusProgramme>() {
              @Override
              public ContenusProgramme read(ResponseReader reader) {
                return contenusProgrammeMapper.map(reader);
              }
            });
          }
        });
        // The arguments must keep the constructor's parameter order. Several are Lists of
        // different element types, and only their generic types would catch a swap at compile
        // time.
        return new ProgrammeParMatiere(typename, currentWeek, currentSession, lstAxeProgrammes, lstUnites, lstDomaines, lstEtapes, lstTypeSeances, lstPRogrammes, lstContenusProgrammes);
      }
    }
  }

  /**
   * ContenusProgramme details
   */
  public static class ContenusProgramme {
    /**
     * Only __typename and id_Contenus are required here. The other four entries are optional,
     * which is why their Java fields are boxed Integer or nullable String rather than primitives.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id_Contenus", "id_Contenus", null, false, Collections.emptyList()),
      ResponseField.forInt("id_programme", "id_programme", null, true, Collections.emptyList()),
      ResponseField.forString("contenus_Programme", "contenus_Programme", null, true, Collections.emptyList()),
      ResponseField.forInt("id_axeProgramme", "id_axeProgramme", null, true, Collections.emptyList()),
      ResponseField.forInt("num_semaine", "num_semaine", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    /**
     * Primitive, because the fields array marks id_Contenus as required; the other numeric values
     * stay boxed so that a null response value can be kept.
     */
    public final int idContenus;

    public final @Nullable Integer idProgramme;

    public final @Nullable String contenusProgramme;

    public final @Nullable Integer idAxeProgramme;

    public final @Nullable Integer numSemaine;

    public ContenusProgramme(@NotNull String typename, int idContenus, @Nullable Integer idProgramme,
        @Nullable String contenusProgramme, @Nullable Integer idAxeProgramme,
        @Nullable Integer numSemaine) {
      // Rejects a null typename. The nullable values are stored as given, so null stays
      // distinguishable from 0 or from an empty string.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.idContenus = idContenus;
      this.idProgramme = idProgramme;
      this.contenusProgramme = contenusProgramme;
      this.idAxeProgramme = idAxeProgramme;
      this.numSemaine = numSemaine;
    }

    public @Nullable String getContenusProgramme(){
        return this.contenusProgramme;
    }

    public int getIdContenus(){
        return this.idContenus;
    }

    public @Nullable Integer getIdAxeProgramme(){
        return this.idAxeProgramme;
    }

    public @Nullable Integer idProgramme() {
      return this.idProgramme;
    }

    public @Nullable Integer getNumSemaine(){
        return this.numSemaine;
    }

    /**
     * The boxed values are passed to writeInt as Integer objects, so a null value is written as
     * null rather than unboxed.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], idContenus);
          writer.writeInt(fields[2], idProgramme);
          writer.writeString(fields[3], contenusProgramme);
          writer.writeInt(fields[4], idAxeProgramme);
          writer.writeInt(fields[5], numSemaine);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContenusProgramme) {
        ContenusProgramme that = (ContenusProgramme) o;
        // The boxed Integer values are compared with equals, which compares their numeric values;
        // == would compare references and could report two equal numbers as different.
        return this.typename.equals(that.typename)
         && this.idContenus == that.idContenus
         && ((this.idProgramme == null) ? (that.idProgramme == null) : this.idProgramme.equals(that.idProgramme))
         && ((this.contenusProgramme == null) ? (that.contenusProgramme == null) : this.contenusProgramme.equals(that.contenusProgramme))
         && ((this.idAxeProgramme == null) ? (that.idAxeProgramme == null) : this.idAxeProgramme.equals(that.idAxeProgramme))
         && ((this.numSemaine == null) ? (that.numSemaine == null) : this.numSemaine.equals(that.numSemaine));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Integer.hashCode is the int value itself, so a null contributes 0, the same as a stored 0.
      // For example, idProgramme null and idProgramme 0 XOR in the same value; equals still tells
      // them apart.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= idContenus;
        h *= 1000003;
        h ^= (idProgramme == null) ? 0 : idProgramme.hashCode();
        h *= 1000003;
        h ^= (contenusProgramme == null) ? 0 : contenusProgramme.hashCode();
        h *= 1000003;
        h ^= (idAxeProgramme == null) ? 0 : idAxeProgramme.hashCode();
        h *= 1000003;
        h ^= (numSemaine == null) ? 0 : numSemaine.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        // Cached on first build. The label text stays fixed and is independent of the class name.
        toString = "LstContenusProgramme{"
          + "__typename=" + typename + ", "
          + "id_Contenus=" + idContenus + ", "
          + "id_programme=" + idProgramme + ", "
          + "contenus_Programme=" + contenusProgramme + ", "
          + "id_axeProgramme=" + idAxeProgramme + ", "
          + "num_semaine=" + numSemaine
          + "}";
      }
      return toString;
    }

    /**
     * Only idContenus is unboxed. The other three readInt results stay Integer, so a null value
     * passes through to the constructor without an exception.
     */
    public static final class ContenusProgrammeMapper implements ResponseFieldMapper<ContenusProgramme> {
      @Override
      public ContenusProgramme map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final int idContenus = reader.readInt(fields[1]).intValue();
        final Integer idProgramme = reader.readInt(fields[2]);
        final String contenusProgramme = reader.readString(fields[3]);
        final Integer idAxeProgramme = reader.readInt(fields[4]);
        final Integer numSemaine = reader.readInt(fields[5]);
        return new ContenusProgramme(typename, idContenus, idProgramme, contenusProgramme, idAxeProgramme, numSemaine);
      }
    }
  }

  /**
   * Programme details
   */
  public static class Programme {
    /**
     * Here id_programme and id_session are required, while id_domaine, id_unite and libelle are
     * optional. The Java field types follow that split, with primitive int for required values and
     * boxed or nullable types for optional ones.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id_domaine", "id_domaine", null, true, Collections.emptyList()),
      ResponseField.forInt("id_programme", "id_programme", null, false, Collections.emptyList()),
      ResponseField.forInt("id_session", "id_session", null, false, Collections.emptyList()),
      ResponseField.forInt("id_unite", "id_unite", null, true, Collections.emptyList()),
      ResponseField.forString("libelle", "libelle", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final @Nullable Integer idDomaine;

    public final int idProgramme;

    public final int idSession;

    public final @Nullable Integer idUnite;

    public final @Nullable String libelle;

    public Programme(@NotNull String typename, @Nullable Integer idDomaine, int idProgramme,
        int idSession, @Nullable Integer idUnite, @Nullable String libelle) {
      // Only typename is checked. idDomaine and idUnite may be null and are kept as null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.idDomaine = idDomaine;
      this.idProgramme = idProgramme;
      this.idSession = idSession;
      this.idUnite = idUnite;
      this.libelle = libelle;
    }

    public @Nullable Integer getIdDomaine(){
      return idDomaine;
    }

    public @Nullable Integer idUnite() {
      return this.idUnite;
    }

    public int getIDProgramme(){
      return idProgramme;
    }

    public @Nullable String getlibelle(){
      return libelle;
    }

    /**
     * Values are written in fields order. Nullable idDomaine and idUnite go through the Integer
     * form of writeInt unchanged, and the two primitives are boxed automatically.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], idDomaine);
          writer.writeInt(fields[2], idProgramme);
          writer.writeInt(fields[3], idSession);
          writer.writeInt(fields[4], idUnite);
          writer.writeString(fields[5], libelle);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Programme) {
        Programme that = (Programme) o;
        // This mixes both comparison styles: == for the primitive idProgramme and idSession, and
        // null-safe equals for the boxed and string values.
        return this.typename.equals(that.typename)
         && ((this.idDomaine == null) ? (that.idDomaine == null) : this.idDomaine.equals(that.idDomaine))
         && this.idProgramme == that.idProgramme
         && this.idSession == that.idSession
         && ((this.idUnite == null) ? (that.idUnite == null) : this.idUnite.equals(that.idUnite))
         && ((this.libelle == null) ? (that.libelle == null) : this.libelle.equals(that.libelle));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Example for the nullable parts: idDomaine null contributes 0 at its step, and idDomaine 4
      // contributes 4, since Integer.hashCode returns the value itself.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (idDomaine == null) ? 0 : idDomaine.hashCode();
        h *= 1000003;
        h ^= idProgramme;
        h *= 1000003;
        h ^= idSession;
        h *= 1000003;
        h ^= (idUnite == null) ? 0 : idUnite.hashCode();
        h *= 1000003;
        h ^= (libelle == null) ? 0 : libelle.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        // Built once and cached, with the same field order as the fields array.
        toString = "LstPRogramme{"
          + "__typename=" + typename + ", "
          + "id_domaine=" + idDomaine + ", "
          + "id_programme=" + idProgramme + ", "
          + "id_session=" + idSession + ", "
          + "id_unite=" + idUnite + ", "
          + "libelle=" + libelle
          + "}";
      }
      return toString;
    }

    public static final class ProgrammeMapper implements ResponseFieldMapper<Programme> {
      @Override
      public Programme map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final Integer idDomaine = reader.readInt(fields[1]);
        // Unboxing makes id_programme and id_session hard requirements: a null value for either
        // throws NullPointerException during mapping. The nullable neighbours at indexes 1 and 4
        // stay boxed.
        final int idProgramme = reader.readInt(fields[2]).intValue();
        final int idSession = reader.readInt(fields[3]).intValue();
        final Integer idUnite = reader.readInt(fields[4]);
        final String libelle = reader.readString(fields[5]);
        return new Programme(typename, idDomaine, idProgramme, idSession, idUnite, libelle);
      }
    }
  }

  /**
   * TypeSeance details
   */
  public static class TypeSeance {
    /**
     * Only idTypeSeance is required besides __typename. The two string values are optional and map
     * to nullable String fields.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("idTypeSeance", "idTypeSeance", null, false, Collections.emptyList()),
      ResponseField.forString("lA_TypeSeance", "lA_TypeSeance", null, true, Collections.emptyList()),
      ResponseField.forString("lL_TypeSeance", "lL_TypeSeance", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final int idTypeSeance;

    public final @Nullable String lATypeSeance;

    public final @Nullable String lLTypeSeance;

    public TypeSeance(@NotNull String typename, int idTypeSeance, @Nullable String lATypeSeance,
        @Nullable String lLTypeSeance) {
      // A null typename fails here. The two strings may be null or empty and are stored as given.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.idTypeSeance = idTypeSeance;
      this.lATypeSeance = lATypeSeance;
      this.lLTypeSeance = lLTypeSeance;
    }

    public int getIdTypeSeance(){
      return idTypeSeance;
    }

    public @Nullable String getLATypeSeance(){
      return lATypeSeance;
    }

    public @Nullable String getLLTypeSeance(){
      return lLTypeSeance;
    }

    /**
     * Writes the four values in fields order, so index 2 and index 3 must stay paired with
     * lATypeSeance and lLTypeSeance respectively.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], idTypeSeance);
          writer.writeString(fields[2], lATypeSeance);
          writer.writeString(fields[3], lLTypeSeance);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TypeSeance) {
        TypeSeance that = (TypeSeance) o;
        // Strings are compared null-safely with equals, so two null labels count as equal and a
        // null never equals an empty string.
        return this.typename.equals(that.typename)
         && this.idTypeSeance == that.idTypeSeance
         && ((this.lATypeSeance == null) ? (that.lATypeSeance == null) : this.lATypeSeance.equals(that.lATypeSeance))
         && ((this.lLTypeSeance == null) ? (that.lLTypeSeance == null) : this.lLTypeSeance.equals(that.lLTypeSeance));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Four steps of multiply-then-XOR: typename, then the int id, then each string, with a null
      // string counted as 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= idTypeSeance;
        h *= 1000003;
        h ^= (lATypeSeance == null) ? 0 : lATypeSeance.hashCode();
        h *= 1000003;
        h ^= (lLTypeSeance == null) ? 0 : lLTypeSeance.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        // Caches the text once. The strings appear as "null" when absent, because string
        // concatenation prints a null reference that way.
        toString = "LstTypeSeance{"
          + "__typename=" + typename + ", "
          + "idTypeSeance=" + idTypeSeance + ", "
          + "lA_TypeSeance=" + lATypeSeance + ", "
          + "lL_TypeSeance=" + lLTypeSeance
          + "}";
      }
      return toString;
    }

    public static final class TypeSeanceMapper implements ResponseFieldMapper<TypeSeance> {
      @Override
      public TypeSeance map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // idTypeSeance is unboxed and must be present. Both strings are read as-is and may come
        // back null.
        final int idTypeSeance = reader.readInt(fields[1]).intValue();
        final String lATypeSeance = reader.readString(fields[2]);
        final String lLTypeSeance = reader.readString(fields[3]);
        return new TypeSeance(typename, idTypeSeance, lATypeSeance, lLTypeSeance);
      }
    }
  }

  /**
   * Etape details
   */
  public static class Etape {
    /**
     * Both integer ids are required here, unlike in Programme, where id_unite is optional; only
     * libelle may be null.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id_etape", "id_etape", null, false, Collections.emptyList()),
      ResponseField.forInt("id_unite", "id_unite", null, false, Collections.emptyList()),
      ResponseField.forString("libelle", "libelle", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final int idEtape;

    public final int idUnite;

    public final @Nullable String libelle;

    public Etape(@NotNull String typename, int idEtape, int idUnite, @Nullable String libelle) {
      // The two ids are primitives, so a constructed Etape always carries both; only libelle can
      // be absent.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.idEtape = idEtape;
      this.idUnite = idUnite;
      this.libelle = libelle;
    }

    public int getIdEtape(){
      return idEtape;
    }

    public int getIdUnite(){
      return idUnite;
    }

    public @Nullable String getLibelle(){
      return libelle;
    }

    /**
     * Two required ints and two strings, written in fields order; index 2 is the id_unite entry.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], idEtape);
          writer.writeInt(fields[2], idUnite);
          writer.writeString(fields[3], libelle);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Etape) {
        Etape that = (Etape) o;
        // Both ids must match exactly, and the label must match or be null on both sides.
        return this.typename.equals(that.typename)
         && this.idEtape == that.idEtape
         && this.idUnite == that.idUnite
         && ((this.libelle == null) ? (that.libelle == null) : this.libelle.equals(that.libelle));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Example for the id steps: idEtape 7 and idUnite 7 still hash differently from idEtape 7
      // and idUnite 8, because each XOR is followed by a multiply before the next value enters.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= idEtape;
        h *= 1000003;
        h ^= idUnite;
        h *= 1000003;
        h ^= (libelle == null) ? 0 : libelle.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        // The text is built lazily on the first call and reused afterwards.
        toString = "LstEtape{"
          + "__typename=" + typename + ", "
          + "id_etape=" + idEtape + ", "
          + "id_unite=" + idUnite + ", "
          + "libelle=" + libelle
          + "}";
      }
      return toString;
    }

    public static final class EtapeMapper implements ResponseFieldMapper<Etape> {
      @Override
      public Etape map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Both ids are unboxed, so a null in either required position stops mapping with a
        // NullPointerException.
        final int idEtape = reader.readInt(fields[1]).intValue();
        final int idUnite = reader.readInt(fields[2]).intValue();
        final String libelle = reader.readString(fields[3]);
        return new Etape(typename, idEtape, idUnite, libelle);
      }
    }
  }

  /**
   * Domaine details
   */
  public static class Domaine {
    /**
     * Three entries: required __typename and id_domaine, and an optional libelle.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id_domaine", "id_domaine", null, false, Collections.emptyList()),
      ResponseField.forString("libelle", "libelle", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final int idDomaine;

    public final @Nullable String libelle;

    public Domaine(@NotNull String typename, int idDomaine, @Nullable String libelle) {
      // typename must be non-null. The id is a primitive, and libelle may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.idDomaine = idDomaine;
      this.libelle = libelle;
    }

    public int getIdDomaine(){
      return idDomaine;
    }

    public @Nullable String getLibelle(){
      return libelle;
    }

    /**
     * Writes typename, the id and the label in fields order; a null label is written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], idDomaine);
          writer.writeString(fields[2], libelle);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Domaine) {
        Domaine that = (Domaine) o;
        // The id is compared by value with ==, and the label null-safely.
        return this.typename.equals(that.typename)
         && this.idDomaine == that.idDomaine
         && ((this.libelle == null) ? (that.libelle == null) : this.libelle.equals(that.libelle));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Example with libelle null: h becomes 1000003 XOR typename's hash, then that value times
        // 1000003 XOR idDomaine, then times 1000003 again XOR 0, with int overflow wrapping at
        // each multiply.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= idDomaine;
        h *= 1000003;
        h ^= (libelle == null) ? 0 : libelle.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        // Cached after the first call, since every field is final.
        toString = "LstDomaine{"
          + "__typename=" + typename + ", "
          + "id_domaine=" + idDomaine + ", "
          + "libelle=" + libelle
          + "}";
      }
      return toString;
    }

    public static final class DomaineMapper implements ResponseFieldMapper<Domaine> {
      @Override
      public Domaine map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // id_domaine is required, and unboxing a null value here throws NullPointerException.
        final int idDomaine = reader.readInt(fields[1]).intValue();
        final String libelle = reader.readString(fields[2]);
        return new Domaine(typename, idDomaine, libelle);
      }
    }
  }

  /**
   * Unite details
   */
  public static class Unite {
    /**
     * Same layout as Domaine: a required __typename and integer id, plus an optional libelle.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id_unite", "id_unite", null, false, Collections.emptyList()),
      ResponseField.forString("libelle", "libelle", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final int idUnite;

    public final @Nullable String libelle;

    public Unite(@NotNull String typename, int idUnite, @Nullable String libelle) {
      // Only typename is validated; the label is stored as given, null included.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.idUnite = idUnite;
      this.libelle = libelle;
    }

    public int getIdUnite(){
      return idUnite;
    }

    public @Nullable String getLibelle(){
      return libelle;
    }

    /**
     * Values are written by index in fields order; changing the array order would write values
     * under the wrong response names.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], idUnite);
          writer.writeString(fields[2], libelle);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Unite) {
        Unite that = (Unite) o;
        // The id is compared with ==, and the nullable label with null-safe equals.
        return this.typename.equals(that.typename)
         && this.idUnite == that.idUnite
         && ((this.libelle == null) ? (that.libelle == null) : this.libelle.equals(that.libelle));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Three multiply-then-XOR steps over typename, idUnite and libelle, in that order, with a
        // null label counted as 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= idUnite;
        h *= 1000003;
        h ^= (libelle == null) ? 0 : libelle.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        // Computed on the first call and cached in the volatile field afterwards.
        toString = "LstUnite{"
          + "__typename=" + typename + ", "
          + "id_unite=" + idUnite + ", "
          + "libelle=" + libelle
          + "}";
      }
      return toString;
    }

    public static final class UniteMapper implements ResponseFieldMapper<Unite> {
      @Override
      public Unite map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The required id is unboxed, so a null value aborts mapping of this element and of the
        // enclosing list.
        final int idUnite = reader.readInt(fields[1]).intValue();
        final String libelle = reader.readString(fields[2]);
        return new Unite(typename, idUnite, libelle);
      }
    }
  }

  /**
   * AxeProgramme details
   */
  public static class AxeProgramme {
    /**
     * Both id_Axe and id_programme are required here, and only libelle is optional.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id_Axe", "id_Axe", null, false, Collections.emptyList()),
      ResponseField.forInt("id_programme", "id_programme", null, false, Collections.emptyList()),
      ResponseField.forString("libelle", "libelle", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    public final int idAxe;

    public final int idProgramme;

    public final @Nullable String libelle;

    public AxeProgramme(@NotNull String typename, int idAxe, int idProgramme,
        @Nullable String libelle) {
      // A null typename throws. The two ids are primitives, and the label is stored even when
      // null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.idAxe = idAxe;
      this.idProgramme = idProgramme;
      this.libelle = libelle;
    }

    public int getIdAxe(){
      return idAxe;
    }

    public int getIDProgramme(){
      return idProgramme;
    }

    public @Nullable String getlibelle(){
      return libelle;
    }

    /**
     * Writes the four values in fields order, so idAxe is written at index 1 and idProgramme at
     * index 2.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], idAxe);
          writer.writeInt(fields[2], idProgramme);
          writer.writeString(fields[3], libelle);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AxeProgramme) {
        AxeProgramme that = (AxeProgramme) o;
        // Equal only when typename, both ids and the label all match, with two null labels
        // counting as equal.
        return this.typename.equals(that.typename)
         && this.idAxe == that.idAxe
         && this.idProgramme == that.idProgramme
         && ((this.libelle == null) ? (that.libelle == null) : this.libelle.equals(that.libelle));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Four steps: typename hash, idAxe, idProgramme, then the label hash, or 0 when the label is
      // null, each step preceded by a multiply by 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= idAxe;
        h *= 1000003;
        h ^= idProgramme;
        h *= 1000003;
        h ^= (libelle == null) ? 0 : libelle.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        // Cached after the first build; it prints the two ids under their response names.
        toString = "LstAxeProgramme{"
          + "__typename=" + typename + ", "
          + "id_Axe=" + idAxe + ", "
          + "id_programme=" + idProgramme + ", "
          + "libelle=" + libelle
          + "}";
      }
      return toString;
    }

    public static final class AxeProgrammeMapper implements ResponseFieldMapper<AxeProgramme> {
      @Override
      public AxeProgramme map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Both ids are unboxed and so must be present in every list element; one null makes the
        // entire lstAxeProgrammes read fail.
        final int idAxe = reader.readInt(fields[1]).intValue();
        final int idProgramme = reader.readInt(fields[2]).intValue();
        final String libelle = reader.readString(fields[3]);
        return new AxeProgramme(typename, idAxe, idProgramme, libelle);
      }
    }
  }
}
