/*
 * Apollo query for a teacher's classes on a given date, written by hand in place of a code
 * generator. It sends a minified document and two variables, and reads the response through typed
 * readers. responseFieldMapper reads the classes list, then readClass reads each class's scalars
 * and nested lists by index. The indices must stay in step with the selection set and the FIELDS
 * arrays: adding or reordering a selected field means updating the document, the FIELDS array and
 * the reader together.
 */
package app.schedule;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.CustomType;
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
 * The classes query of a teacher for a date: his classes with their students, continuous controls
 * and sub-subjects. Its data is ClassesData (whose field takes idProf from the variable teacherId);
 * the selection follows the FIELDS of SchoolClass, Student, ControlCc, SubMatiere and ControlFragment
 * (their response names are the aliases).
 */
public final class ClassesQuery implements Query<ClassesData, ClassesData, ClassesQuery.Variables> {
  /**
   * The aliases (id, students, photoUrl, idControl, classId) are the response keys the FIELDS
   * arrays must use. Minifying removes the newlines and extra spaces before the document is sent.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query classes($date: DateTime!, $teacherId: Int!) {\n"
        + "  classes(date: $date, idProf: $teacherId) {\n"
        + "    __typename id: idClasse hashedIdClasse label cdMatiere labelMatiereAr labelMatiereFr nefstat saisieOriontation\n"
        + "    cc { __typename idControl: idControleContinu lblCcAr lblCcFr }\n"
        + "    students: eleves { __typename id: idEleve hashedId classId: idClasse nomAr nomFR prenomAr prenomFR photoUrl: uRL_Photo genre dateNaissance }\n"
        + "    subMatieres { __typename cdSubMatiere labelSubMatierFr labelSubMatiereAr cc { __typename idControleContinu lblCcAr lblCcFr } }\n"
        + "  }\n"
        + "}"
  );

  /**
   * The operation name and operationId are both "classes", which must match the name in the
   * document.
   */
  public static final OperationName OPERATION_NAME = () -> "classes";

  public final Variables variables;

  /**
   * A null date throws at construction, before any request is built; teacherId is a primitive and
   * so can never be null.
   */
  public ClassesQuery(@NotNull Date date, int teacherId) {
    Utils.checkNotNull(date, "date == null");
    variables = new Variables(date, teacherId);
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public String operationId() {
    return "classes";
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data and response type are the same class, so wrapping returns the parsed object unchanged.
   */
  @Override public ClassesData wrapData(ClassesData data) {
    return data;
  }

  @Override public ResponseFieldMapper<ClassesData> responseFieldMapper() {
    return reader -> {
      ClassesData data = new ClassesData();
      // Each element of classes is read as an object by readClass; a null list in the response
      // leaves data.classes null.
      data.classes = list(reader, ClassesData.FIELDS[0], ClassesQuery::readClass);
      return data;
    };
  }

  @Override public Variables variables() {
    return variables;
  }

  @Override @NotNull public ByteString composeRequestBody(boolean withWrapper, boolean includeLegacyFields,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Every overload funnels into one compose call. The short forms use no wrapper, include legacy
    // fields and default scalar adapters, so DATETIME then depends on the default adapters.
    return OperationRequestBodyComposer.compose(this, withWrapper, includeLegacyFields, scalarTypeAdapters);
  }

  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override @NotNull public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override @NotNull public Response<ClassesData> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override @NotNull public Response<ClassesData> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // A ByteString is copied into a Buffer so it can go through the same parser as a stream.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override @NotNull public Response<ClassesData> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override @NotNull public Response<ClassesData> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Shared helper: reads a list field and maps each item through the given object reader, so
   * nested lists are read the same way at each level.
   */
  private static <T> List<T> list(ResponseReader reader, ResponseField field, ResponseReader.ObjectReader<T> item) {
    return reader.readList(field, (ResponseReader.ListReader<T>) listItem -> listItem.readObject(item));
  }

  private static SchoolClass readClass(ResponseReader reader) {
    // The index order follows the order of the class's selection set: __typename, id,
    // hashedIdClasse, label, subject fields, nefstat, saisieOriontation, then cc, students and
    // subMatieres.
    ResponseField[] f = SchoolClass.FIELDS;
    SchoolClass c = new SchoolClass();
    c.__typename = reader.readString(f[0]);
    // id is read as a custom scalar and cast to String, so the adapter for its type must produce a
    // String or this cast throws.
    c.id = (String) reader.readCustomType((ResponseField.CustomTypeField) f[1]);
    c.hashedIdClasse = reader.readInt(f[2]);
    c.label = reader.readString(f[3]);
    c.cdMatiere = reader.readString(f[4]);
    c.labelMatiereAr = reader.readString(f[5]);
    c.labelMatiereFr = reader.readString(f[6]);
    c.nefstat = reader.readString(f[7]);
    // A missing or null boolean becomes false.
    c.saisieOriontation = Boolean.TRUE.equals(reader.readBoolean(f[8]));
    // Nested lists are read in selection order; each helper reads one element, and a list absent
    // from the response stays null.
    c.cc = list(reader, f[9], ClassesQuery::readControl);
    c.students = list(reader, f[10], ClassesQuery::readStudent);
    c.subMatieres = list(reader, f[11], ClassesQuery::readSubMatiere);
    return c;
  }

  /**
   * ControlCc exposes its field array as lowercase fields, not FIELDS; index 1 is the control id,
   * which the document aliases to idControl.
   */
  private static ControlCc readControl(ResponseReader reader) {
    ControlCc control = new ControlCc();
    control.typename = reader.readString(ControlCc.fields[0]);
    control.idControl = reader.readInt(ControlCc.fields[1]);
    control.lblCcAr = reader.readString(ControlCc.fields[2]);
    control.lblCcFr = reader.readString(ControlCc.fields[3]);
    return control;
  }

  /**
   * Student fields follow the eleves selection: typename, id, hashedId, classId, two names, two
   * first names, photoUrl, genre and dateNaissance, in that order.
   */
  private static Student readStudent(ResponseReader reader) {
    ResponseField[] f = Student.FIELDS;
    Student s = new Student();
    s.typename = reader.readString(f[0]);
    s.studentId = reader.readInt(f[1]);
    s.hashedId = reader.readInt(f[2]);
    s.classId = (String) reader.readCustomType((ResponseField.CustomTypeField) f[3]);
    s.nameAr = reader.readString(f[4]);
    s.nameFr = reader.readString(f[5]);
    s.firstNameAr = reader.readString(f[6]);
    s.firstNameFr = reader.readString(f[7]);
    // The photo URL is a custom scalar cast to String, like the class id.
    s.photoUrl = (String) reader.readCustomType((ResponseField.CustomTypeField) f[8]);
    Integer gender = reader.readInt(f[9]);
    // A null gender is stored as 0.
    s.gender = gender == null ? 0 : gender;
    // The birth date is cast to Date, so the DATETIME adapter must yield java.util.Date; a null
    // response value stays null.
    s.birthDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) f[10]);
    return s;
  }

  private static SubMatiere readSubMatiere(ResponseReader reader) {
    ResponseField[] f = SubMatiere.FIELDS;
    SubMatiere sub = new SubMatiere();
    sub.typename = reader.readString(f[0]);
    sub.subMatiereCode = reader.readString(f[1]);
    sub.labelFr = reader.readString(f[2]);
    sub.labelAr = reader.readString(f[3]);
    // A sub-subject's controls are read into ControlFragment with an inline reader, since the
    // document selects idControleContinu there without the idControl alias.
    sub.cc = list(reader, f[4], r -> {
      ControlFragment control = new ControlFragment();
      control.__typename = r.readString(ControlFragment.FIELDS[0]);
      control.idControleContinu = r.readInt(ControlFragment.FIELDS[1]);
      control.lblCcAr = r.readString(ControlFragment.FIELDS[2]);
      control.lblCcFr = r.readString(ControlFragment.FIELDS[3]);
      return control;
    });
    return sub;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * The LinkedHashMap keeps date before teacherId, the order in which they were put. valueMap is
     * transient, so Java serialization does not carry it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    public final @NotNull Date date;
    public final int teacherId;

    public Variables(@NotNull Date date, int teacherId) {
      this.date = date;
      this.teacherId = teacherId;
      this.valueMap.put("date", date);
      this.valueMap.put("teacherId", teacherId);
    }

    @Override public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variables cannot be changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // The date goes through the DATETIME adapter and teacherId as a plain Int, matching the
          // DateTime! and Int! types declared in the document.
          writer.writeCustom("date", CustomType.DATETIME, date);
          writer.writeInt("teacherId", teacherId);
        }
      };
    }
  }
}
