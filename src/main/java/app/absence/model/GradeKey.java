/*
 * Composite key of class id, period id and subject, teacher and group codes. equals and hashCode
 * are value-based over all five parts, so two keys built from the same values are interchangeable
 * in hash-based collections.
 */
package app.absence.model;

import java.io.Serializable;
import java.util.Objects;

public class GradeKey implements Serializable {

    public int classId;

    public int periodId;

    public String subjectCode;

    public String teacherCode;

    public String groupCode;

    public GradeKey(int classId, int periodId, String subjectCode, String teacherCode, String groupCode) {
        this.classId = classId;
        this.periodId = periodId;
        this.subjectCode = subjectCode;
        this.teacherCode = teacherCode;
        this.groupCode = groupCode;
    }

    public String getTeacherCode() {
        return teacherCode;
    }

    public int getClassId() {
        return classId;
    }

    public int getPeriodId() {
        return periodId;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // GradeKey. The three code strings may be null, and two null codes count as equal.
        if (o == null || getClass() != o.getClass()) return false;
        GradeKey gradeKey = (GradeKey) o;
        return classId == gradeKey.classId && periodId == gradeKey.periodId && Objects.equals(subjectCode, gradeKey.subjectCode) && Objects.equals(teacherCode, gradeKey.teacherCode) && Objects.equals(groupCode, gradeKey.groupCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(classId, periodId, subjectCode, teacherCode, groupCode);
    }
}
