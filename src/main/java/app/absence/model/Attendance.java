/*
 * Holds one attendance record for a student: subject slot (ordinal), subject, teacher, date,
 * whether present, and a comment. The constructor sets every field once, and the getters just
 * return them. equals and hashCode cover all seven fields, so two records match only when every
 * field matches. Instances can act as keys in hash-based collections as long as none of the public
 * fields is changed afterwards.
 */
package app.absence.model;

import androidx.core.util.ObjectsCompat;

public class Attendance {

    public String studentId, subjectName, teacher, date, comment;
    public int ordinal;
    public boolean present;

    public Attendance(String studentId,
                      int ordinal,
                      String subjectName,
                      String teacher,
                      boolean state,
                      String date,
                      String comment) {
        this.studentId = studentId;
        this.ordinal = ordinal;
        this.subjectName = subjectName;
        this.teacher = teacher;
        // The constructor's state argument is what getPresent-style callers read back through
        // isPresent.
        this.present = state;
        this.date = date;
        this.comment = comment;
    }

    public String getDate() {
        return date;
    }

    public boolean isPresent() {
        return present;
    }

    public String getStudentId() {
        return studentId;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Attendance)) return false;
        Attendance that = (Attendance) obj;
        // studentId is compared with a direct equals call, so a null studentId on this side throws
        // NullPointerException. The other string fields are compared null-tolerantly through
        // ObjectsCompat.
        return getOrdinal() == that.getOrdinal() &&
                isPresent() == that.isPresent() &&
                getStudentId().equals(that.getStudentId()) &&
                ObjectsCompat.equals(getSubjectName(), that.getSubjectName()) &&
                ObjectsCompat.equals(getTeacher(), that.getTeacher()) &&
                ObjectsCompat.equals(getDate(), that.getDate()) &&
                ObjectsCompat.equals(getComment(), that.getComment());
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(getStudentId(), getOrdinal(), getSubjectName(), getTeacher(), isPresent(), getDate(), getComment());
    }
}
