package app.graphql.type;

import java.util.Date;
import java.util.List;

import k.c.a.h.h;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import k.c.a.h.s.r_2;
import org.jetbrains.annotations.NotNull;

/**
 * The writer, equals, hashCode, the constructor and the builder each list all thirteen fields, so
 * a new field must be added to all five.
 */
public final class StudentRecord implements k.c.a.h.i_2 {
  @NotNull
  public final String establishmentCode;

  public final h<String> classCode;

  public final h<String> studentCode;

  public final h<java.util.Date> birthDate;

  public final int gender;

  public final h<List<Group>> groups;

  public final h<Integer> hashedId;

  public final h<Integer> hashedClassId;

  @NotNull
  public final String classId;

  public final int studentId;

  @NotNull
  public final String nefstat;

  public final h<List<ClassEnrollment>> scholarships;

  public final h<List<SessionSubjects>> sessions;

  /**
   * The cached hash stays valid because every field is final.
   */
  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public StudentRecord(h<String> classCode, @NotNull String establishmentCode,
      h<String> studentCode, h<java.util.Date> birthDate, int gender,
      h<List<Group>> groups, h<Integer> hashedId,
      h<Integer> hashedClassId, @NotNull String classId, int studentId,
      @NotNull String nefstat, h<List<ClassEnrollment>> scholarships,
      h<List<SessionSubjects>> sessions) {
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
  public f a() {
    return new f() {
      @Override
      public void a(g writer) {
        // optional inputs are written only when they were set (flag b)
        if (classCode.b) {
          writer.f("cdClasse", classCode.a != null ? (String) classCode.a : null);
        }
        writer.f("cdEtab", establishmentCode);
        if (studentCode.b) {
          writer.f("codeEleve", studentCode.a != null ? (String) studentCode.a : null);
        }
        if (birthDate.b) {
          writer.d("dateNaissance", ScalarType.DATETIME, birthDate.a != null ? (Date) birthDate.a : null);
        }
        writer.a("genre", gender);
        if (groups.b) {
          // A null list is written as null. Otherwise each element writes itself through its own
          // a(), and a null element is written as a null entry.
          writer.c("groupes", groups.a != null ? new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (Group $item : (List<Group>) groups.a) {
                listItemWriter.d($item != null ? $item.a() : null);
              }
            }
          } : null);
        }
        if (hashedId.b) {
          writer.a("hashedId", (Integer) hashedId.a);
        }
        if (hashedClassId.b) {
          writer.a("hashedIdClasse", (Integer) hashedClassId.a);
        }
        // classId is held as a String but sent with the UUID scalar type.
        writer.d("idClasse", ScalarType.UUID, classId);
        writer.a("idEleve", studentId);
        writer.f("nefstat", nefstat);
        if (scholarships.b) {
          // The wire keys "scolarites" and "session" differ from the field names, so renaming the
          // fields must not change these strings.
          writer.c("scolarites", scholarships.a != null ? new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (ClassEnrollment $item : (List<ClassEnrollment>) scholarships.a) {
                listItemWriter.d($item != null ? $item.a() : null);
              }
            }
          } : null);
        }
        if (sessions.b) {
          writer.c("session", sessions.a != null ? new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (SessionSubjects $item : (List<SessionSubjects>) sessions.a) {
                listItemWriter.d($item != null ? $item.a() : null);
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
    // Two threads may both compute the hash at once. They get the same value, so the race only
    // costs time.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field, so field order changes
      // the result. The first step gives 1 * 1000003 = 1000003 before classCode's hash is mixed
      // in.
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
      // The hash is stored before the flag. A reader that sees the flag set through the volatile
      // write also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only cdEtab, idClasse, idEleve and nefstat have setters. The optional fields are assigned
   * directly and start as h.a(). gender and studentId stay 0 when never set.
   */
  public static final class Builder {
    @NotNull
    public String establishmentCode;

    public h<String> classCode = h.a();

    public h<String> studentCode = h.a();

    public h<java.util.Date> birthDate = h.a();

    public int gender;

    public h<List<Group>> groups = h.a();

    public h<Integer> hashedId = h.a();

    public h<Integer> hashedClassId = h.a();

    @NotNull
    public String classId;

    public int studentId;

    @NotNull
    public String nefstat;

    public h<List<ClassEnrollment>> scholarships = h.a();

    public h<List<SessionSubjects>> sessions = h.a();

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

    public StudentRecord build() {
      // Only the three String fields are checked here, because the int fields always hold a value.
      r_2.b(establishmentCode, "cdEtab == null");
      r_2.b(classId, "idClasse == null");
      r_2.b(nefstat, "nefstat == null");
      return new StudentRecord(classCode, establishmentCode, studentCode, birthDate, gender, groups, hashedId, hashedClassId, classId, studentId, nefstat, scholarships, sessions);
    }
  }
}
