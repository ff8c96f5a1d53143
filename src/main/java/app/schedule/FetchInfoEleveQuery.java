/*
 * Defines the request and the response shapes of one GraphQL query for Apollo's Java runtime. It
 * holds the query text, a fixed id for persisted-query requests, and one Int variable. It also
 * turns a JSON response into a tree of immutable value objects. Parsing goes through
 * SimpleOperationResponseParser, which gets Data.Mapper from responseFieldMapper(); each Mapper
 * then hands nested objects to the Mapper of the next class down, from InfoEleve through Groupe
 * and Session to Matiere and Cc. In each class, the FIELDS array fixes an index order that its
 * Mapper reads by and its marshaller writes by, so the three have to change together.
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

/**
 * The only per-instance state is the Variables object set in the constructor, so a given instance
 * always carries the same idEleve.
 */
public final class FetchInfoEleveQuery implements Query {
  /**
   * The id a persisted-query request sends in place of the text. It is a literal and is not
   * derived from QUERY_DOCUMENT at runtime, so editing the query text leaves this id unchanged
   * unless it is edited as well.
   */
  public static final String OPERATION_ID = "13c89773ac7fcbcd34efd8219495caf1d11f42091e06451ffb0b7add7d3e19ee";

  /**
   * The query is written out readably, then minified once at class load, so the line breaks and
   * indentation of this literal never reach a request. Field names and nesting here must match the
   * FIELDS arrays of the nested classes, because the mappers look response fields up by those
   * names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query fetchInfoEleve($idEleve : Int!) {\n"
        + "  infoEleve(idEleve: $idEleve) {\n"
        + "    __typename\n"
        + "    idEleve\n"
        + "    idClasse\n"
        + "    nomAr\n"
        + "    nomFR\n"
        + "    prenomAr\n"
        + "    prenomFR\n"
        + "    uRL_Photo\n"
        + "    idClasse\n"
        + "    cdEtab\n"
        + "    nefstat\n"
        + "    dateNaissance\n"
        + "    groupes {\n"
        + "      __typename\n"
        + "      idGroup\n"
        + "      labelGrouope\n"
        + "    }\n"
        + "    session {\n"
        + "      __typename\n"
        + "      idSession\n"
        + "      matieres {\n"
        + "        __typename\n"
        + "        cdMatiere\n"
        + "        labelAr\n"
        + "        labelFr\n"
        + "        cc {\n"
        + "          __typename\n"
        + "          idControleContinu\n"
        + "          lblCcAr\n"
        + "          lblCcFr\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single anonymous instance, so name() returns the same object for every query instance.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "fetchInfoEleve";
    }
  };

  /**
   * variables() returns this same object, and composeRequestBody reaches the variable value
   * through it.
   */
  public final Variables variables;

  /**
   * The id is a primitive int, so the variable can never be null or left out of a request.
   */
  public FetchInfoEleveQuery(int idEleve) {
    variables = new Variables(idEleve);
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * This form passes both flags through as given; the two shorter overloads below fix
   * withFragments to false and autoPersistQueries to true.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(
      boolean withFragments,
      boolean autoPersistQueries,
      @NotNull ScalarTypeAdapters scalarTypeAdapters
  ) {
    return OperationRequestBodyComposer.compose(this, withFragments, autoPersistQueries, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same defaults as the no-argument form, but uses the caller's scalar adapters for the
    // variable values.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses ScalarTypeAdapters.DEFAULT together with withFragments false and autoPersistQueries
    // true.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The other three parse overloads all end here; passing this query lets the parser get the field
   * mappers through responseFieldMapper().
   */
  @Override
  public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, so ByteString input takes the same BufferedSource path as
    // streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(@NotNull BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, so the UUID and DATETIME custom scalars are read
    // with the default adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(@NotNull ByteString byteString) throws IOException {
    // Goes from ByteString to Buffer to BufferedSource, using the default adapters.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast assumes the data was built by this query's own Data.Mapper; any other
    // Operation.Data type throws ClassCastException here.
    Data castData = (Data) data;
    // withData returns its argument as is, so the value returned below is castData itself.
    withData(castData);
    return castData;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new Data.Mapper per call, which in turn creates fresh mappers for every nested level.
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Returns data unchanged.
   */
  public Data withData(Data data) {
    return data;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays 0 when setIdEleve is never called, and build() then makes a query for id 0.
     */
    public int idEleve;

    /**
     * Returns this builder so the setter can be chained before build().
     */
    public Builder setIdEleve(int idEleve) {
      this.idEleve = idEleve;
      return this;
    }

    /**
     * Each call makes a new query from the current idEleve, so one builder can produce several
     * queries.
     */
    public FetchInfoEleveQuery build() {
      return new FetchInfoEleveQuery(idEleve);
    }
  }

  /**
   * Root of the response tree, holding a single object that may be null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("infoEleve", "infoEleve", new UnmodifiableMapBuilder(1)
        .put("idEleve", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "idEleve")
        .build())
      .build(), true, Collections.emptyList())
    };

    @Nullable
    public final InfoEleve infoEleve;

    /**
     * Caches toString(); it stays null until the first call.
     */
    public transient volatile String $toString;

    /**
     * $hashCode holds the cached hash, and $hashCodeMemoized says whether that hash is valid.
     * transient keeps both out of Java serialization, and volatile makes values written by one
     * thread visible to others.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable InfoEleve infoEleve) {
      this.infoEleve = infoEleve;
    }

    @Nullable
    public InfoEleve getInfoEleve() {
      return this.infoEleve;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null infoEleve is written as a null object without asking for a marshaller;
          // otherwise the child's marshaller writes its own fields.
          writer.writeObject(FIELDS[0], infoEleve != null ? infoEleve.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on first use and reused afterwards; infoEleve caches its own string
      // too, so later calls do not walk the tree again.
      if ($toString == null) {
        $toString = "Data{"
          + "infoEleve=" + infoEleve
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
        Data that = (Data) o;
        // Equal when both infoEleve values are null, or when InfoEleve.equals says they match; the
        // null test keeps equals from being called on null.
        return ((this.infoEleve == null) ? (that.infoEleve == null) : this.infoEleve.equals(that.infoEleve));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once. $hashCode is written before $hashCodeMemoized is set, so a
      // thread that sees the flag as true also sees the stored value. Two threads that race here
      // compute the same number, so the second write changes nothing.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked number: with a null infoEleve, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
        // it at 1000003.
        h ^= (infoEleve == null) ? 0 : infoEleve.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused by the callback below, rather than built again on
       * every read.
       */
      public final InfoEleve.Mapper infoEleveFieldMapper = new InfoEleve.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // FIELDS[0] supplies the response name, and the callback maps the nested object; the field
        // is declared nullable, so infoEleve may come back null.
        final InfoEleve infoEleve = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<InfoEleve>() {
          @Override
          public InfoEleve read(ResponseReader reader) {
            return infoEleveFieldMapper.map(reader);
          }
        });
        return new Data(infoEleve);
      }
    }
  }

  /**
   * One student record; all fields are scalars except the groupes and session lists, which nest
   * further objects.
   */
  public static class InfoEleve {
    /**
     * Entries are addressed by index in both the marshaller and the Mapper, so inserting or
     * reordering an entry shifts every later index in both. idClasse, uRL_Photo and dateNaissance
     * are custom scalars tied to CustomType.UUID or CustomType.DATETIME. Only __typename is
     * declared non-null; all twelve other fields are optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("idEleve", "idEleve", null, true, Collections.emptyList()),
      ResponseField.forCustomType("idClasse", "idClasse", null, true, CustomType.UUID, Collections.emptyList()),
      ResponseField.forString("nomAr", "nomAr", null, true, Collections.emptyList()),
      ResponseField.forString("nomFR", "nomFR", null, true, Collections.emptyList()),
      ResponseField.forString("prenomAr", "prenomAr", null, true, Collections.emptyList()),
      ResponseField.forString("prenomFR", "prenomFR", null, true, Collections.emptyList()),
      ResponseField.forCustomType("uRL_Photo", "uRL_Photo", null, true, CustomType.UUID, Collections.emptyList()),
      ResponseField.forString("cdEtab", "cdEtab", null, true, Collections.emptyList()),
      ResponseField.forString("nefstat", "nefstat", null, true, Collections.emptyList()),
      ResponseField.forCustomType("dateNaissance", "dateNaissance", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forList("groupes", "groupes", null, true, Collections.emptyList()),
      ResponseField.forList("session", "session", null, true, Collections.emptyList())
    };

    /**
     * The only required field; the constructor rejects null.
     */
    @NotNull
    public final String __typename;

    /**
     * A boxed Integer rather than int, because the field is declared nullable and needs a null
     * state.
     */
    @Nullable
    public final Integer idEleve;

    /**
     * Read through the UUID custom type but kept as a String.
     */
    @Nullable
    public final String idClasse;

    @Nullable
    public final String nomAr;

    @Nullable
    public final String nomFR;

    @Nullable
    public final String prenomAr;

    @Nullable
    public final String prenomFR;

    /**
     * Uses the same UUID custom type as idClasse; getUrlPhoto returns it.
     */
    @Nullable
    public final String uRL_Photo;

    @Nullable
    public final String cdEtab;

    @Nullable
    public final String nefstat;

    /**
     * Filled from the DATETIME custom type; the Mapper casts the adapter's result to Date.
     */
    @Nullable
    public final Date dateNaissance;

    /**
     * Stored as given, so the cached hash and string reflect the list's contents at their first
     * use.
     */
    @Nullable
    public final List<Groupe> groupes;

    /**
     * Each element is built by Session.Mapper and carries its own nested lists of subjects.
     */
    @Nullable
    public final List<Session> session;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public InfoEleve(@NotNull String __typename, @Nullable Integer idEleve, @Nullable String idClasse,
        @Nullable String nomAr, @Nullable String nomFR, @Nullable String prenomAr, @Nullable String prenomFR,
        @Nullable String uRL_Photo, @Nullable String cdEtab, @Nullable String nefstat, @Nullable Date dateNaissance,
        @Nullable List<Groupe> groupes, @Nullable List<Session> session) {
      // Rejects a null __typename before any field is assigned; every other argument may be null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.idEleve = idEleve;
      this.idClasse = idClasse;
      this.nomAr = nomAr;
      this.nomFR = nomFR;
      this.prenomAr = prenomAr;
      this.prenomFR = prenomFR;
      this.uRL_Photo = uRL_Photo;
      this.cdEtab = cdEtab;
      this.nefstat = nefstat;
      this.dateNaissance = dateNaissance;
      this.groupes = groupes;
      this.session = session;
    }

    @Nullable
    public Integer getIdEleve() {
      return this.idEleve;
    }

    @Nullable
    public String getIdClasse() {
      return this.idClasse;
    }

    @Nullable
    public String getNomAr() {
      return this.nomAr;
    }

    @Nullable
    public String getNomFR() {
      return this.nomFR;
    }

    @Nullable
    public String getPrenomAr() {
      return this.prenomAr;
    }

    @Nullable
    public String getPrenomFR() {
      return this.prenomFR;
    }

    @Nullable
    public String getUrlPhoto() {
      return this.uRL_Photo;
    }

    @Nullable
    public String getCdEtab() {
      return this.cdEtab;
    }

    @Nullable
    public String getNefstat() {
      return this.nefstat;
    }

    @Nullable
    public Date getDateNaissance() {
      return this.dateNaissance;
    }

    @Nullable
    public List<Groupe> getGroupes() {
      return this.groupes;
    }

    @Nullable
    public List<Session> getSession() {
      return this.session;
    }

    /**
     * Each value is written with the FIELDS entry at the same index, in the same order the Mapper
     * reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // idEleve may be null, and it is passed as such to writeInt.
          writer.writeInt(FIELDS[1], idEleve);
          // The cast to ResponseField.CustomTypeField relies on FIELDS[2] being built by the custom-type factory with
          // CustomType.UUID. FIELDS[7] and FIELDS[10] below rely on the same thing.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], idClasse);
          writer.writeString(FIELDS[3], nomAr);
          writer.writeString(FIELDS[4], nomFR);
          writer.writeString(FIELDS[5], prenomAr);
          writer.writeString(FIELDS[6], prenomFR);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], uRL_Photo);
          writer.writeString(FIELDS[8], cdEtab);
          writer.writeString(FIELDS[9], nefstat);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[10], dateNaissance);
          // For a non-null list, each element writes itself through its own marshaller, so every
          // element must be a non-null Groupe or the loop fails at $item.marshaller().
          writer.writeList(FIELDS[11], groupes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Groupe $item : (List<Groupe>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Same pattern as groupes; each Session's marshaller then writes its own matieres list.
          writer.writeList(FIELDS[12], session, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Session $item : (List<Session>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Nested lists are printed through each element's own cached toString().
      if ($toString == null) {
        $toString = "InfoEleve{"
          + "__typename=" + __typename + ", "
          + "idEleve=" + idEleve + ", "
          + "idClasse=" + idClasse + ", "
          + "nomAr=" + nomAr + ", "
          + "nomFR=" + nomFR + ", "
          + "prenomAr=" + prenomAr + ", "
          + "prenomFR=" + prenomFR + ", "
          + "uRL_Photo=" + uRL_Photo + ", "
          + "cdEtab=" + cdEtab + ", "
          + "nefstat=" + nefstat + ", "
          + "dateNaissance=" + dateNaissance + ", "
          + "groupes=" + groupes + ", "
          + "session=" + session
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InfoEleve) {
        InfoEleve that = (InfoEleve) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Every
        // other field uses the null-safe form, and the lists compare by List.equals, which checks
        // elements pairwise in order.
        return this.__typename.equals(that.__typename)
         && ((this.idEleve == null) ? (that.idEleve == null) : this.idEleve.equals(that.idEleve))
         && ((this.idClasse == null) ? (that.idClasse == null) : this.idClasse.equals(that.idClasse))
         && ((this.nomAr == null) ? (that.nomAr == null) : this.nomAr.equals(that.nomAr))
         && ((this.nomFR == null) ? (that.nomFR == null) : this.nomFR.equals(that.nomFR))
         && ((this.prenomAr == null) ? (that.prenomAr == null) : this.prenomAr.equals(that.prenomAr))
         && ((this.prenomFR == null) ? (that.prenomFR == null) : this.prenomFR.equals(that.prenomFR))
         && ((this.uRL_Photo == null) ? (that.uRL_Photo == null) : this.uRL_Photo.equals(that.uRL_Photo))
         && ((this.cdEtab == null) ? (that.cdEtab == null) : this.cdEtab.equals(that.cdEtab))
         && ((this.nefstat == null) ? (that.nefstat == null) : this.nefstat.equals(that.nefstat))
         && ((this.dateNaissance == null) ? (that.dateNaissance == null) : this.dateNaissance.equals(that.dateNaissance))
         && ((this.groupes == null) ? (that.groupes == null) : this.groupes.equals(that.groupes))
         && ((this.session == null) ? (that.session == null) : this.session.equals(that.session));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as Data.hashCode over all thirteen fields in
      // declaration order, so reordering the steps changes the hash. The products overflow and
      // wrap, which Java int arithmetic allows without error.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (idEleve == null) ? 0 : idEleve.hashCode();
        h *= 1000003;
        h ^= (idClasse == null) ? 0 : idClasse.hashCode();
        h *= 1000003;
        h ^= (nomAr == null) ? 0 : nomAr.hashCode();
        h *= 1000003;
        h ^= (nomFR == null) ? 0 : nomFR.hashCode();
        h *= 1000003;
        h ^= (prenomAr == null) ? 0 : prenomAr.hashCode();
        h *= 1000003;
        h ^= (prenomFR == null) ? 0 : prenomFR.hashCode();
        h *= 1000003;
        h ^= (uRL_Photo == null) ? 0 : uRL_Photo.hashCode();
        h *= 1000003;
        h ^= (cdEtab == null) ? 0 : cdEtab.hashCode();
        h *= 1000003;
        h ^= (nefstat == null) ? 0 : nefstat.hashCode();
        h *= 1000003;
        h ^= (dateNaissance == null) ? 0 : dateNaissance.hashCode();
        h *= 1000003;
        h ^= (groupes == null) ? 0 : groupes.hashCode();
        h *= 1000003;
        h ^= (session == null) ? 0 : session.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<InfoEleve> {
      /**
       * Both child mappers are created once per InfoEleve.Mapper and reused for every list
       * element.
       */
      public final Groupe.Mapper groupeFieldMapper = new Groupe.Mapper();

      public final Session.Mapper sessionFieldMapper = new Session.Mapper();

      @Override
      public InfoEleve map(ResponseReader reader) {
        // Values are read in FIELDS index order and passed to the constructor in the same order; a
        // null __typename is rejected there.
        final String __typename = reader.readString(FIELDS[0]);
        final Integer idEleve = reader.readInt(FIELDS[1]);
        // readCustomType is generic, so the UUID value is taken as a String here without an
        // explicit cast.
        final String idClasse = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String nomAr = reader.readString(FIELDS[3]);
        final String nomFR = reader.readString(FIELDS[4]);
        final String prenomAr = reader.readString(FIELDS[5]);
        final String prenomFR = reader.readString(FIELDS[6]);
        final String uRL_Photo = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
        final String cdEtab = reader.readString(FIELDS[8]);
        final String nefstat = reader.readString(FIELDS[9]);
        // This cast requires the adapter used for DATETIME to return a java.util.Date; any other
        // type throws ClassCastException at this line.
        final Date dateNaissance = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
        // Two-level callback: the ListReader handles one list item, and its ObjectReader passes
        // that item's reader to groupeFieldMapper.
        final List<Groupe> groupes = reader.readList(FIELDS[11], new ResponseReader.ListReader<Groupe>() {
          @Override
          public Groupe read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Groupe>() {
              @Override
              public Groupe read(ResponseReader reader) {
                return groupeFieldMapper.map(reader);
              }
            });
          }
        });
        // Same two-level reading as groupes; each Session.Mapper then reads its own matieres list.
        final List<Session> session = reader.readList(FIELDS[12], new ResponseReader.ListReader<Session>() {
          @Override
          public Session read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Session>() {
              @Override
              public Session read(ResponseReader reader) {
                return sessionFieldMapper.map(reader);
              }
            });
          }
        });
        return new InfoEleve(__typename, idEleve, idClasse, nomAr, nomFR, prenomAr, prenomFR, uRL_Photo, cdEtab, nefstat, dateNaissance, groupes, session);
      }
    }
  }

  /**
   * One group entry of the student; it is a leaf with no nested lists.
   */
  public static class Groupe {
    /**
     * Both __typename and idGroup are declared non-null here, and idGroup is a UUID custom scalar.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("idGroup", "idGroup", null, false, CustomType.UUID, Collections.emptyList()),
      ResponseField.forString("labelGrouope", "labelGrouope", null, true, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    @NotNull
    public final String idGroup;

    @Nullable
    public final String labelGrouope;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Two arguments are required here, unlike InfoEleve: a null __typename or a null idGroup is
     * rejected.
     */
    public Groupe(@NotNull String __typename, @NotNull String idGroup, @Nullable String labelGrouope) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(idGroup, "idGroup == null");
      this.idGroup = idGroup;
      this.labelGrouope = labelGrouope;
    }

    @NotNull
    public String getIdGroup() {
      return this.idGroup;
    }

    @Nullable
    public String getLabelGrouope() {
      return this.labelGrouope;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], idGroup);
          writer.writeString(FIELDS[2], labelGrouope);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Groupe{"
          + "__typename=" + __typename + ", "
          + "idGroup=" + idGroup + ", "
          + "labelGrouope=" + labelGrouope
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Groupe) {
        Groupe that = (Groupe) o;
        // idGroup needs no null check, because the constructor has already rejected null.
        return this.__typename.equals(that.__typename)
         && this.idGroup.equals(that.idGroup)
         && ((this.labelGrouope == null) ? (that.labelGrouope == null) : this.labelGrouope.equals(that.labelGrouope));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= idGroup.hashCode();
        h *= 1000003;
        h ^= (labelGrouope == null) ? 0 : labelGrouope.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Groupe> {
      @Override
      public Groupe map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The explicit String cast means the UUID adapter must yield a String; the constructor
        // then rejects a null.
        final String idGroup = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String labelGrouope = reader.readString(FIELDS[2]);
        return new Groupe(__typename, idGroup, labelGrouope);
      }
    }
  }

  /**
   * One session of the student, with its list of subjects.
   */
  public static class Session {
    /**
     * idSession is declared as a non-null Int, which is why the field below is a primitive int.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("idSession", "idSession", null, false, Collections.emptyList()),
      ResponseField.forList("matieres", "matieres", null, true, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    /**
     * A primitive has no null state, so equals compares it with ==.
     */
    public final int idSession;

    @Nullable
    public final List<Matiere> matieres;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Session(@NotNull String __typename, int idSession, @Nullable List<Matiere> matieres) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.idSession = idSession;
      this.matieres = matieres;
    }

    public int getIdSession() {
      return this.idSession;
    }

    @Nullable
    public List<Matiere> getMatieres() {
      return this.matieres;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The primitive is boxed to pass through writeInt.
          writer.writeInt(FIELDS[1], idSession);
          writer.writeList(FIELDS[2], matieres, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Matiere $item : (List<Matiere>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Session{"
          + "__typename=" + __typename + ", "
          + "idSession=" + idSession + ", "
          + "matieres=" + matieres
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Session) {
        Session that = (Session) o;
        return this.__typename.equals(that.__typename)
         && this.idSession == that.idSession
         && ((this.matieres == null) ? (that.matieres == null) : this.matieres.equals(that.matieres));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The int is XORed in directly as its own hash. Example: with __typename hash t, idSession
        // 5 and null matieres, h = (((1000003 ^ t) * 1000003) ^ 5) * 1000003, and the final XOR
        // with 0 leaves that unchanged.
        h ^= idSession;
        h *= 1000003;
        h ^= (matieres == null) ? 0 : matieres.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Session> {
      /**
       * Created once and shared by every element of the matieres list.
       */
      public final Matiere.Mapper matiereFieldMapper = new Matiere.Mapper();

      @Override
      public Session map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Stored in a primitive int, which matches FIELDS[1] being declared non-null.
        final int idSession = reader.readInt(FIELDS[1]);
        // Each element goes through matiereFieldMapper, which in turn reads that subject's cc list
        // one nesting level deeper.
        final List<Matiere> matieres = reader.readList(FIELDS[2], new ResponseReader.ListReader<Matiere>() {
          @Override
          public Matiere read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Matiere>() {
              @Override
              public Matiere read(ResponseReader reader) {
                return matiereFieldMapper.map(reader);
              }
            });
          }
        });
        return new Session(__typename, idSession, matieres);
      }
    }
  }

  /**
   * One subject within a session, with its nested cc list.
   */
  public static class Matiere {
    /**
     * Only __typename is required; cdMatiere, both labels and the cc list may all be absent.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("cdMatiere", "cdMatiere", null, true, Collections.emptyList()),
      ResponseField.forString("labelAr", "labelAr", null, true, Collections.emptyList()),
      ResponseField.forString("labelFr", "labelFr", null, true, Collections.emptyList()),
      ResponseField.forList("cc", "cc", null, true, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    @Nullable
    public final String cdMatiere;

    @Nullable
    public final String labelAr;

    @Nullable
    public final String labelFr;

    @Nullable
    public final List<Cc> cc;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Matiere(@NotNull String __typename, @Nullable String cdMatiere, @Nullable String labelAr,
        @Nullable String labelFr, @Nullable List<Cc> cc) {
      // Rejects a null __typename; the other four arguments are stored as given, including null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.cdMatiere = cdMatiere;
      this.labelAr = labelAr;
      this.labelFr = labelFr;
      this.cc = cc;
    }

    @Nullable
    public String getCdMatiere() {
      return this.cdMatiere;
    }

    @Nullable
    public String getLabelAr() {
      return this.labelAr;
    }

    @Nullable
    public String getLabelFr() {
      return this.labelFr;
    }

    @Nullable
    public List<Cc> getCc() {
      return this.cc;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], cdMatiere);
          writer.writeString(FIELDS[2], labelAr);
          writer.writeString(FIELDS[3], labelFr);
          // For a non-null cc list, each Cc writes itself through its own marshaller; a null list
          // is handed to writeList as null.
          writer.writeList(FIELDS[4], cc, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Cc $item : (List<Cc>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Matiere{"
          + "__typename=" + __typename + ", "
          + "cdMatiere=" + cdMatiere + ", "
          + "labelAr=" + labelAr + ", "
          + "labelFr=" + labelFr + ", "
          + "cc=" + cc
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Matiere) {
        Matiere that = (Matiere) o;
        // cc is compared with List.equals, so the same elements in a different order make two
        // subjects unequal.
        return this.__typename.equals(that.__typename)
         && ((this.cdMatiere == null) ? (that.cdMatiere == null) : this.cdMatiere.equals(that.cdMatiere))
         && ((this.labelAr == null) ? (that.labelAr == null) : this.labelAr.equals(that.labelAr))
         && ((this.labelFr == null) ? (that.labelFr == null) : this.labelFr.equals(that.labelFr))
         && ((this.cc == null) ? (that.cc == null) : this.cc.equals(that.cc));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (cdMatiere == null) ? 0 : cdMatiere.hashCode();
        h *= 1000003;
        h ^= (labelAr == null) ? 0 : labelAr.hashCode();
        h *= 1000003;
        h ^= (labelFr == null) ? 0 : labelFr.hashCode();
        h *= 1000003;
        // List.hashCode combines the element hashes in order, so each Cc's cached hash feeds into
        // this one.
        h ^= (cc == null) ? 0 : cc.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Matiere> {
      /**
       * Created once per Matiere.Mapper and reused for every cc element.
       */
      public final Cc.Mapper ccFieldMapper = new Cc.Mapper();

      @Override
      public Matiere map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String cdMatiere = reader.readString(FIELDS[1]);
        final String labelAr = reader.readString(FIELDS[2]);
        final String labelFr = reader.readString(FIELDS[3]);
        // The innermost list read: each element is mapped by ccFieldMapper, and Cc itself has no
        // further nesting.
        final List<Cc> cc = reader.readList(FIELDS[4], new ResponseReader.ListReader<Cc>() {
          @Override
          public Cc read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Cc>() {
              @Override
              public Cc read(ResponseReader reader) {
                return ccFieldMapper.map(reader);
              }
            });
          }
        });
        return new Matiere(__typename, cdMatiere, labelAr, labelFr, cc);
      }
    }
  }

  /**
   * The leaf of the tree: one entry of a subject's cc list, made of plain scalars.
   */
  public static class Cc {
    /**
     * idControleContinu is declared as a non-null Int, which is why it is held as a primitive.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("idControleContinu", "idControleContinu", null, false, Collections.emptyList()),
      ResponseField.forString("lblCcAr", "lblCcAr", null, true, Collections.emptyList()),
      ResponseField.forString("lblCcFr", "lblCcFr", null, true, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    public final int idControleContinu;

    @Nullable
    public final String lblCcAr;

    @Nullable
    public final String lblCcFr;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Cc(@NotNull String __typename, int idControleContinu, @Nullable String lblCcAr,
        @Nullable String lblCcFr) {
      // Only __typename is checked; the primitive id cannot be null, and both labels may be null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.idControleContinu = idControleContinu;
      this.lblCcAr = lblCcAr;
      this.lblCcFr = lblCcFr;
    }

    public int getIdControleContinu() {
      return this.idControleContinu;
    }

    @Nullable
    public String getLblCcAr() {
      return this.lblCcAr;
    }

    @Nullable
    public String getLblCcFr() {
      return this.lblCcFr;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], idControleContinu);
          writer.writeString(FIELDS[2], lblCcAr);
          writer.writeString(FIELDS[3], lblCcFr);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cc{"
          + "__typename=" + __typename + ", "
          + "idControleContinu=" + idControleContinu + ", "
          + "lblCcAr=" + lblCcAr + ", "
          + "lblCcFr=" + lblCcFr
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cc) {
        Cc that = (Cc) o;
        // The primitive id compares with ==, and the two labels use the null-safe form.
        return this.__typename.equals(that.__typename)
         && this.idControleContinu == that.idControleContinu
         && ((this.lblCcAr == null) ? (that.lblCcAr == null) : this.lblCcAr.equals(that.lblCcAr))
         && ((this.lblCcFr == null) ? (that.lblCcFr == null) : this.lblCcFr.equals(that.lblCcFr));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // As in Session, the int value is XORed in directly as its own hash.
        h ^= idControleContinu;
        h *= 1000003;
        h ^= (lblCcAr == null) ? 0 : lblCcAr.hashCode();
        h *= 1000003;
        h ^= (lblCcFr == null) ? 0 : lblCcFr.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Cc> {
      @Override
      public Cc map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Stored in a primitive int, which matches FIELDS[1] being declared non-null.
        final int idControleContinu = reader.readInt(FIELDS[1]);
        final String lblCcAr = reader.readString(FIELDS[2]);
        final String lblCcFr = reader.readString(FIELDS[3]);
        return new Cc(__typename, idControleContinu, lblCcAr, lblCcFr);
      }
    }
  }

  /**
   * Carries the query's single variable in two forms: the valueMap, and the marshaller that writes
   * it into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order; the map is filled once in the constructor, and
     * transient keeps it out of Java serialization while idEleve itself stays.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final int idEleve;

    public Variables(int idEleve) {
      this.idEleve = idEleve;
      // The key must match the $idEleve variable in QUERY_DOCUMENT and the variableName in
      // Data.FIELDS; the int is boxed to an Integer in the map.
      this.valueMap.put("idEleve", idEleve);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view that still reflects valueMap, so it cannot be changed through
      // the returned map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same key and value as valueMap, so both paths carry the same single idEleve
          // variable.
          writer.writeInt("idEleve", idEleve);
        }
      };
    }
  }
}
