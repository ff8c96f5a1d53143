/*
 * Links one homework, identified by a string id, to one student, identified by an int id, and
 * records the details id, submitted and graded flags, a remark and a reviewer. It is Serializable,
 * so it can be passed as a whole object.
 */
package app.absence.model;

import java.io.Serializable;

public class HomeworkStudentCrossRef implements Serializable {

    public String homeworkId;

    public int studentId;

    public int homeworkDetailsId;

    public boolean submitted;

    public boolean graded;

    public String remark;

    public String reviewer;

    public HomeworkStudentCrossRef(String homeworkId, int studentId, int homeworkDetailsId,
            boolean submitted, boolean graded, String remark, String reviewer) {
        this.homeworkId = homeworkId;
        this.studentId = studentId;
        this.homeworkDetailsId = homeworkDetailsId;
        this.submitted = submitted;
        this.graded = graded;
        this.remark = remark;
        this.reviewer = reviewer;
    }

    /**
     * Sets only the two ids; homeworkDetailsId stays 0, both flags stay false, and remark and
     * reviewer stay null.
     */
    public HomeworkStudentCrossRef(String homeworkId, int studentId) {
        this.homeworkId = homeworkId;
        this.studentId = studentId;
    }

    /**
     * Prints the two ids and homeworkDetailsId only; the flags, remark and reviewer do not appear
     * in the text.
     */
    @Override
    public String toString() {
        return "HomeworkStudentCrossRef{" +
                "homeworkId='" + homeworkId + '\'' +
                ", studentId=" + studentId +
                ", homeworkDetailsId=" + homeworkDetailsId +
                '}';
    }
}
