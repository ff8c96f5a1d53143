/*
 * Builds the GraphQL query that fetches the students linked to one cin, with their groups,
 * sessions, subjects and continuous-control entries, and turns the JSON reply into a tree of data
 * objects. The constructor stores cin in Variables, which feeds valueMap and also writes cin as
 * the $cin input when OperationRequestBodyComposer builds the request body. When a reply is
 * parsed, SimpleOperationResponseParser uses responseFieldMapper, and the reply is walked
 * depth-first: readStudent calls readGroup and readSession, readSession calls readMatiere, and
 * readMatiere calls readControle. Each reader pulls fields by index from its class's FIELDS array,
 * so each array must list the selected fields in the same order as QUERY_DOCUMENT.
 */
package app.schedule;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The children of a tutor ({@code elevesByTuteur(cin)}), read into the tree's data classes
 * {@link ElevesByTuteurData} / {@link StudentsByTutor} / {@link Group} / {@link Session} / {@link Matiere} /
 * {@link ControleContinu}, whose FIELDS give the selection.
 */
public final class ElevesByTuteurQuery implements Query<ElevesByTuteurData, ElevesByTuteurData, ElevesByTuteurQuery.Variables> {
  /**
   * Returned by operationId() as the operation's identifier; it is the operation name itself
   * rather than a hash of the document.
   */
  public static final String OPERATION_ID = "elevesByTuteur";

  /**
   * Whitespace is minified before the document is sent. Every field selected here needs an entry
   * at the matching index of its data class's FIELDS, and each level asks for __typename so that
   * index 0 always holds it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query elevesByTuteur($cin: String!) {\n"
        + "  elevesByTuteur(cin: $cin) {\n"
        + "    __typename\n"
        + "    idEleve\n"
        + "    idClasse\n"
        + "    nomAr\n"
        + "    nomFR\n"
        + "    prenomAr\n"
        + "    prenomFR\n"
        + "    uRL_Photo\n"
        + "    cdEtab\n"
        + "    nefstat\n"
        + "    dateNaissance\n"
        + "    codeMassar\n"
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
   * Reported by name(); it must match the name after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "elevesByTuteur";
    }
  };

  /**
   * Set once in the constructor and never replaced, so one query object always sends the same cin.
   */
  public final Variables variables;

  public ElevesByTuteurQuery(@NotNull String cin) {
    // Throws NullPointerException with this message when cin is null, because $cin is declared
    // non-null (String!) in the document.
    Utils.checkNotNull(cin, "cin == null");
    variables = new Variables(cin);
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

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags pass straight to the composer; the overloads below fix them to false and true,
    // which sends the full document and no persisted-query hash.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<ElevesByTuteurData> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the ByteString ones wrap the bytes in an okio Buffer, and
    // the one-argument ones use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<ElevesByTuteurData> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<ElevesByTuteurData> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<ElevesByTuteurData> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ElevesByTuteurData wrapData(ElevesByTuteurData data) {
    // Raw and wrapped data are the same type, so the parsed object is returned unchanged.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ElevesByTuteurData> responseFieldMapper() {
    return new ResponseFieldMapper<ElevesByTuteurData>() {
      @Override
      public ElevesByTuteurData map(ResponseReader reader) {
        ElevesByTuteurData data = new ElevesByTuteurData();
        // The reply has one root field, FIELDS[0], a list holding one StudentsByTutor per element.
        data.eleves = readObjects(reader, ElevesByTuteurData.FIELDS[0], ElevesByTuteurQuery::readStudent);
        return data;
      }
    };
  }

  /** A list field whose items are objects, each read by the given mapper. */
  private static <T> List<T> readObjects(ResponseReader reader, ResponseField field, ResponseFieldMapper<T> mapper) {
    // Bridges a ResponseFieldMapper to the reader's nested ListReader and ObjectReader callbacks,
    // so the root list and every nested list are read through the same helper.
    return reader.readList(field, new ResponseReader.ListReader<T>() {
      @Override
      public T read(ResponseReader.ListItemReader item) {
        return item.readObject(new ResponseReader.ObjectReader<T>() {
          @Override
          public T read(ResponseReader objectReader) {
            return mapper.map(objectReader);
          }
        });
      }
    });
  }

  private static StudentsByTutor readStudent(ResponseReader reader) {
    ResponseField[] f = StudentsByTutor.FIELDS;
    StudentsByTutor s = new StudentsByTutor();
    s.typename = reader.readString(f[0]);
    s.idEleve = reader.readInt(f[1]);
    // Fields 2, 7 and 10 are custom scalars, so their values come from the scalar type adapters
    // instead of being read as plain JSON strings.
    s.idClasse = reader.readCustomType((ResponseField.CustomTypeField) f[2]);
    s.nomAr = reader.readString(f[3]);
    s.nomFR = reader.readString(f[4]);
    s.prenomAr = reader.readString(f[5]);
    s.prenomFR = reader.readString(f[6]);
    s.urlPhoto = reader.readCustomType((ResponseField.CustomTypeField) f[7]);
    s.cdEtab = reader.readString(f[8]);
    s.nefstat = reader.readString(f[9]);
    // The cast requires the adapter for this custom type to produce a java.util.Date; any other
    // type throws ClassCastException here.
    s.dateNaissance = (Date) reader.readCustomType((ResponseField.CustomTypeField) f[10]);
    s.codeMassar = reader.readString(f[11]);
    s.groupes = readObjects(reader, f[12], ElevesByTuteurQuery::readGroup);
    // session is read as a list of objects, so a student can carry several sessions.
    s.session = readObjects(reader, f[13], ElevesByTuteurQuery::readSession);
    return s;
  }

  private static Group readGroup(ResponseReader reader) {
    Group g = new Group();
    g.typename = reader.readString(Group.FIELDS[0]);
    // idGroup is a custom scalar, read through the adapters like idClasse.
    g.idGroup = reader.readCustomType((ResponseField.CustomTypeField) Group.FIELDS[1]);
    g.labelGrouope = reader.readString(Group.FIELDS[2]);
    return g;
  }

  private static Session readSession(ResponseReader reader) {
    Session s = new Session();
    s.__typename = reader.readString(Session.FIELDS[0]);
    s.idSession = reader.readInt(Session.FIELDS[1]);
    s.matieres = readObjects(reader, Session.FIELDS[2], ElevesByTuteurQuery::readMatiere);
    return s;
  }

  private static Matiere readMatiere(ResponseReader reader) {
    Matiere m = new Matiere();
    m.__typename = reader.readString(Matiere.FIELDS[0]);
    m.cdMatiere = reader.readString(Matiere.FIELDS[1]);
    m.labelAr = reader.readString(Matiere.FIELDS[2]);
    m.labelFr = reader.readString(Matiere.FIELDS[3]);
    m.cc = readObjects(reader, Matiere.FIELDS[4], ElevesByTuteurQuery::readControle);
    return m;
  }

  private static ControleContinu readControle(ResponseReader reader) {
    ControleContinu c = new ControleContinu();
    c.__typename = reader.readString(ControleContinu.FIELDS[0]);
    c.idControleContinu = reader.readInt(ControleContinu.FIELDS[1]);
    c.lblCcAr = reader.readString(ControleContinu.FIELDS[2]);
    c.lblCcFr = reader.readString(ControleContinu.FIELDS[3]);
    return c;
  }

  /**
   * cin is kept twice: in the field, which marshaller() writes, and in valueMap, which valueMap()
   * exposes. Both are set only in the constructor, so they stay equal.
   */
  public static final class Variables extends Operation.Variables {
    public final String cin;

    /**
     * transient keeps the map out of Java serialization. LinkedHashMap preserves insertion order,
     * which here is only "cin".
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String cin) {
      this.cin = cin;
      this.valueMap.put("cin", cin);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the same name that the document declares as $cin.
          writer.writeString("cin", cin);
        }
      };
    }
  }
}
