/*
 * Holds one student record as read from a GraphQL response: two integer ids, a UUID class id, four
 * name strings, a photo reference, a gender code and a birth date. There is no constructor and the
 * fields are public, so values are assigned directly before the object is used. After that it acts
 * as a value: equals compares all eleven fields and hashCode and toString are computed once and
 * cached. marshaller writes the fields back in FIELDS order.
 */
package app.schedule;

import java.util.Collections;
import java.util.Date;

import app.graphql.type.CustomType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class Student {
    /**
     * Each entry pairs a response key with a server field name, e.g. key "id" from "idEleve",
     * "classId" from "idClasse" and "photoUrl" from "uRL_Photo". marshaller writes index i from a
     * matching Java field, so the order here and there must stay aligned. Only __typename and
     * genre are declared non-optional.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "idEleve", null, true, Collections.emptyList()), ResponseField.forInt("hashedId", "hashedId", null, true, Collections.emptyList()), ResponseField.forCustomType("classId", "idClasse", null, true, CustomType.UUID, Collections.emptyList()), ResponseField.forString("nomAr", "nomAr", null, true, Collections.emptyList()), ResponseField.forString("nomFR", "nomFR", null, true, Collections.emptyList()), ResponseField.forString("prenomAr", "prenomAr", null, true, Collections.emptyList()), ResponseField.forString("prenomFR", "prenomFR", null, true, Collections.emptyList()), ResponseField.forCustomType("photoUrl", "uRL_Photo", null, true, CustomType.UUID, Collections.emptyList()), ResponseField.forInt("genre", "genre", null, false, Collections.emptyList()), ResponseField.forCustomType("dateNaissance", "dateNaissance", null, true, CustomType.DATETIME, Collections.emptyList())};
    @Nullable
    public String classId;
    @Nullable
    public Date birthDate;
    /**
     * A primitive int, so it reads as 0 when never assigned and is always written as a value,
     * matching the non-optional "genre" field.
     */
    public int gender;
    @Nullable
    public Integer hashedId;
    @Nullable
    public Integer studentId;
    /**
     * equals and hashCode call methods on typename, so it must be assigned before either is used.
     */
    @NotNull
    public String typename;
    @Nullable
    public String firstNameAr;
    @Nullable
    public String firstNameFr;
    @Nullable
    public String nameAr;
    @Nullable
    public String nameFr;
    @Nullable
    public String photoUrl;
    /**
     * Cache for hashCode(), guarded by hashCodeMemoized; transient keeps it out of Java
     * serialization, and volatile makes it visible across threads.
     */
    public transient volatile int hashCode;
    public transient volatile boolean hashCodeMemoized;
    public transient volatile String toString;

    @Nullable
    public String getClassId() {
        return this.classId;
    }

    @Nullable
    public Date getBirthDate() {
        return this.birthDate;
    }

    public int getGender() {
        return this.gender;
    }

    @Nullable
    public Integer getHashedId() {
        return this.hashedId;
    }

    @Nullable
    public Integer getStudentId() {
        return this.studentId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        boolean equal = false;
        if (obj instanceof Student) {
            Student student = (Student) obj;
            // Compares every field, treating two nulls as equal; gender uses ==, and birthDate
            // uses Date.equals, which compares millisecond times.
            if (this.typename.equals(student.typename) && (this.studentId == null ? student.studentId == null : this.studentId.equals(student.studentId)) && (this.hashedId == null ? student.hashedId == null : this.hashedId.equals(student.hashedId)) && (this.classId == null ? student.classId == null : this.classId.equals(student.classId)) && (this.nameAr == null ? student.nameAr == null : this.nameAr.equals(student.nameAr)) && (this.nameFr == null ? student.nameFr == null : this.nameFr.equals(student.nameFr)) && (this.firstNameAr == null ? student.firstNameAr == null : this.firstNameAr.equals(student.firstNameAr)) && (this.firstNameFr == null ? student.firstNameFr == null : this.firstNameFr.equals(student.firstNameFr)) && (this.photoUrl == null ? student.photoUrl == null : this.photoUrl.equals(student.photoUrl)) && this.gender == student.gender && (this.birthDate == null ? student.birthDate == null : this.birthDate.equals(student.birthDate))) {
                return true;
            }
            return equal;
        }
        return false;
    }

    @Nullable
    public String getNameAr() {
        return this.nameAr;
    }

    @Nullable
    public String getNameFr() {
        return this.nameFr;
    }

    @Override
    public int hashCode() {
        // Computed on the first call, then cached.
        if (!this.hashCodeMemoized) {
            // Each step applies result = (result ^ fieldHash) * 1000003, where a null field
            // contributes 0; gender is XORed in directly as its int value.
            int result = (this.typename.hashCode() ^ 1000003) * 1000003;
            result = (result ^ (this.studentId == null ? 0 : this.studentId.hashCode())) * 1000003;
            result = (result ^ (this.hashedId == null ? 0 : this.hashedId.hashCode())) * 1000003;
            result = (result ^ (this.classId == null ? 0 : this.classId.hashCode())) * 1000003;
            result = (result ^ (this.nameAr == null ? 0 : this.nameAr.hashCode())) * 1000003;
            result = (result ^ (this.nameFr == null ? 0 : this.nameFr.hashCode())) * 1000003;
            result = (result ^ (this.firstNameAr == null ? 0 : this.firstNameAr.hashCode())) * 1000003;
            result = (result ^ (this.firstNameFr == null ? 0 : this.firstNameFr.hashCode())) * 1000003;
            result = (result ^ (this.photoUrl == null ? 0 : this.photoUrl.hashCode())) * 1000003;
            result = (result ^ this.gender) * 1000003;
            Date date = this.birthDate;
            // The cached value reflects the fields as they were at the first call, so all fields
            // should be assigned before the object is hashed or put into a hash-based collection.
            this.hashCode = result ^ (date != null ? date.hashCode() : 0);
            this.hashCodeMemoized = true;
        }
        return this.hashCode;
    }

    @Nullable
    public String getPhotoUrl() {
        return this.photoUrl;
    }

    @Nullable
    public String getFirstNameAr() {
        return this.firstNameAr;
    }

    @Nullable
    public String getFirstNameFr() {
        return this.firstNameFr;
    }

    @Override
    public String toString() {
        // Cached on the first call like the hash; the labels use the server field names (nomAr,
        // genre, dateNaissance), not the Java field names.
        if (this.toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Student{__typename=");
            sb.append(this.typename);
            sb.append(", id=");
            sb.append(this.studentId);
            sb.append(", hashedId=");
            sb.append(this.hashedId);
            sb.append(", classId=");
            sb.append(this.classId);
            sb.append(", nomAr=");
            sb.append(this.nameAr);
            sb.append(", nomFR=");
            sb.append(this.nameFr);
            sb.append(", prenomAr=");
            sb.append(this.firstNameAr);
            sb.append(", prenomFR=");
            sb.append(this.firstNameFr);
            sb.append(", photoUrl=");
            sb.append(this.photoUrl);
            sb.append(", genre=");
            sb.append(this.gender);
            sb.append(", dateNaissance=");
            sb.append(this.birthDate);
            sb.append("}");
            this.toString = sb.toString();
        }
        return this.toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(Student.FIELDS[0], Student.this.typename);
                // writeInt takes the nullable Integer directly, so a missing id is written as
                // null.
                writer.writeInt(Student.FIELDS[1], Student.this.studentId);
                writer.writeInt(Student.FIELDS[2], Student.this.hashedId);
                writer.writeCustom((ResponseField.CustomTypeField) Student.FIELDS[3], Student.this.classId);
                writer.writeString(Student.FIELDS[4], Student.this.nameAr);
                writer.writeString(Student.FIELDS[5], Student.this.nameFr);
                writer.writeString(Student.FIELDS[6], Student.this.firstNameAr);
                writer.writeString(Student.FIELDS[7], Student.this.firstNameFr);
                writer.writeCustom((ResponseField.CustomTypeField) Student.FIELDS[8], Student.this.photoUrl);
                // The primitive gender is autoboxed to Integer for writeInt.
                writer.writeInt(Student.FIELDS[9], Student.this.gender);
                // birthDate is written as the DATETIME custom scalar, so its conversion depends on
                // the scalar adapters given to the writer.
                writer.writeCustom((ResponseField.CustomTypeField) Student.FIELDS[10], Student.this.birthDate);
            }
        };
    }
}
