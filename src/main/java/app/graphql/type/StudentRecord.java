/*
 * Carries a student's enrolment record as a GraphQL input object, mixing required plain fields
 * with optional Input wrappers, including nested lists of Group, ClassEnrollment and
 * SessionSubjects inputs. Builder collects the values, and build() checks the three required
 * strings before calling the constructor, which stores everything as final. marshaller() walks the
 * fields in order: it always writes the required ones, writes each optional one only when it is
 * defined, and hands nested list items to their own marshallers. equals and hashCode cover all
 * thirteen fields, and the hash is cached after the first call.
 */
package app.graphql.type;

import java.util.Date;
import java.util.List;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import org.jetbrains.annotations.NotNull;
import com.apollographql.apollo.api.InputType;
import java.io.IOException;

public final class StudentRecord implements InputType {
  @NotNull
  public final String establishmentCode;

  public final Input<String> classCode;

  public final Input<String> studentCode;

  public final Input<java.util.Date> birthDate;

  public final int gender;

  public final Input<List<Group>> groups;

  public final Input<Integer> hashedId;

  public final Input<Integer> hashedClassId;

  @NotNull
  public final String classId;

  public final int studentId;

  @NotNull
  public final String nefstat;

  public final Input<List<ClassEnrollment>> scholarships;

  public final Input<List<SessionSubjects>> sessions;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  /**
   * Arguments are positional and start with classCode before establishmentCode, unlike the field
   * order. classId and nefstat are both String, so swapping them would still compile. Every Input
   * argument must be non-null, because marshal, equals and hashCode read it without a check; pass
   * Input.absent() for a field that should not be sent.
   */
  public StudentRecord(Input<String> classCode, @NotNull String establishmentCode,
      Input<String> studentCode, Input<java.util.Date> birthDate, int gender,
      Input<List<Group>> groups, Input<Integer> hashedId,
      Input<Integer> hashedClassId, @NotNull String classId, int studentId,
      @NotNull String nefstat, Input<List<ClassEnrollment>> scholarships,
      Input<List<SessionSubjects>> sessions) {
    this.classCode = classCode;
    this.establishmentCode = establishmentCode;
    this.studentCode = studentCode;
    this.birthDate = birthDate;
    this.gender = gender;
    this.groups = groups;
    this.hashedId = hashedId;
    this.hashedClassId = hashedClassId;
    this.classId = classId;
    this.studentId = studentId;
    this.nefstat = nefstat;
    this.scholarships = scholarships;
    this.sessions = sessions;
  }

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // optional inputs are written only when they were set (flag b)
        if (classCode.defined) {
          // A defined Input holding null still produces the key with an explicit null value,
          // whereas an absent Input leaves the key out entirely.
          writer.writeString("cdClasse", classCode.value != null ? (String) classCode.value : null);
        }
        writer.writeString("cdEtab", establishmentCode);
        if (studentCode.defined) {
          writer.writeString("codeEleve", studentCode.value != null ? (String) studentCode.value : null);
        }
        if (birthDate.defined) {
          writer.writeCustom("dateNaissance", CustomType.DATETIME, birthDate.value != null ? (Date) birthDate.value : null);
        }
        writer.writeInt("genre", gender);
        if (groups.defined) {
          // An explicitly null list is written as null. Otherwise each Group is marshalled through
          // its own marshaller and a null element becomes a null entry, so a list of three
          // elements always yields three entries.
          writer.writeList("groupes", groups.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Group $item : (List<Group>) groups.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (hashedId.defined) {
          writer.writeInt("hashedId", (Integer) hashedId.value);
        }
        if (hashedClassId.defined) {
          writer.writeInt("hashedIdClasse", (Integer) hashedClassId.value);
        }
        // classId is written through the UUID custom type rather than as a plain string, so its
        // conversion depends on the adapter registered for CustomType.UUID.
        writer.writeCustom("idClasse", CustomType.UUID, classId);
        writer.writeInt("idEleve", studentId);
        writer.writeString("nefstat", nefstat);
        if (scholarships.defined) {
          writer.writeList("scolarites", scholarships.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ClassEnrollment $item : (List<ClassEnrollment>) scholarships.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (sessions.defined) {
          writer.writeList("session", sessions.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (SessionSubjects $item : (List<SessionSubjects>) sessions.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StudentRecord) {
      StudentRecord that = (StudentRecord) o;
      // Each Input field is compared with Input.equals and the two int fields with ==, so any
      // single difference makes the records unequal.
      return this.classCode.equals(that.classCode)
       && this.establishmentCode.equals(that.establishmentCode)
       && this.studentCode.equals(that.studentCode)
       && this.birthDate.equals(that.birthDate)
       && this.gender == that.gender
       && this.groups.equals(that.groups)
       && this.hashedId.equals(that.hashedId)
       && this.hashedClassId.equals(that.hashedClassId)
       && this.classId.equals(that.classId)
       && this.studentId == that.studentId
       && this.nefstat.equals(that.nefstat)
       && this.scholarships.equals(that.scholarships)
       && this.sessions.equals(that.sessions);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and cached. Each of the thirteen fields is mixed in by multiplying h by
    // 1000003 and XORing the field's hash, with gender and studentId used directly as int values.
    // Both steps are reversible on 32-bit ints, so changing either int field by one always changes
    // the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= classCode.hashCode();
      h *= 1000003;
      h ^= establishmentCode.hashCode();
      h *= 1000003;
      h ^= studentCode.hashCode();
      h *= 1000003;
      h ^= birthDate.hashCode();
      h *= 1000003;
      h ^= gender;
      h *= 1000003;
      h ^= groups.hashCode();
      h *= 1000003;
      h ^= hashedId.hashCode();
      h *= 1000003;
      h ^= hashedClassId.hashCode();
      h *= 1000003;
      h ^= classId.hashCode();
      h *= 1000003;
      h ^= studentId;
      h *= 1000003;
      h ^= nefstat.hashCode();
      h *= 1000003;
      h ^= scholarships.hashCode();
      h *= 1000003;
      h ^= sessions.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Required fields start null and are checked in build(), while gender and studentId default to 0
   * and are always sent. Only the four setters below exist, so optional inputs stay Input.absent()
   * unless the public fields are assigned directly.
   */
  public static final class Builder {
    @NotNull
    public String establishmentCode;

    public Input<String> classCode = Input.absent();

    public Input<String> studentCode = Input.absent();

    public Input<java.util.Date> birthDate = Input.absent();

    public int gender;

    public Input<List<Group>> groups = Input.absent();

    public Input<Integer> hashedId = Input.absent();

    public Input<Integer> hashedClassId = Input.absent();

    @NotNull
    public String classId;

    public int studentId;

    @NotNull
    public String nefstat;

    public Input<List<ClassEnrollment>> scholarships = Input.absent();

    public Input<List<SessionSubjects>> sessions = Input.absent();

    public Builder cdEtab(@NotNull String establishmentCode) {
      this.establishmentCode = establishmentCode;
      return this;
    }

    public Builder idClasse(@NotNull String classId) {
      this.classId = classId;
      return this;
    }

    public Builder idEleve(int studentId) {
      this.studentId = studentId;
      return this;
    }

    public Builder nefstat(@NotNull String nefstat) {
      this.nefstat = nefstat;
      return this;
    }

    /**
     * The checks run in this order, so when several required strings are missing the error names
     * cdEtab first.
     */
    public StudentRecord build() {
      Utils.checkNotNull(establishmentCode, "cdEtab == null");
      Utils.checkNotNull(classId, "idClasse == null");
      Utils.checkNotNull(nefstat, "nefstat == null");
      return new StudentRecord(classCode, establishmentCode, studentCode, birthDate, gender, groups, hashedId, hashedClassId, classId, studentId, nefstat, scholarships, sessions);
    }
  }
}
