/*
 * Carries one exam entry: a sequence number, a score, a maximum score and a weight that may each
 * be null, plus remark, grade and comment text. equals and hashCode compare all seven values.
 */
package app.absence.model;

import java.io.Serializable;
import java.util.Objects;

public class ExamResult implements Serializable {

    /**
     * The examLabel argument is stored in comment, so getComment returns it. score, maxScore and
     * weight are boxed and may be null; equals handles that through Objects.equals.
     */
    public ExamResult(int sequence, Integer score, Integer maxScore, String remark, Integer weight, String grade, String examLabel) {
        this.sequence = sequence;
        this.score = score;
        this.maxScore = maxScore;
        this.remark = remark;
        this.grade = grade;
        this.comment = examLabel;
        this.weight = weight;
    }

    public String getGrade() {
        return grade;
    }

    public int getSequence() {
        return sequence;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getMaxScore() {
        return maxScore;
    }

    public String getComment() {
        return comment;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExamResult)) return false;
        ExamResult that = (ExamResult) o;
        // Uses instanceof, so a subclass instance can compare equal to an ExamResult with the same
        // seven values.
        return getSequence() == that.getSequence() && Objects.equals(getScore(), that.getScore()) && Objects.equals(getMaxScore(), that.getMaxScore()) && Objects.equals(getRemark(), that.getRemark()) && Objects.equals(getGrade(), that.getGrade()) && Objects.equals(getComment(), that.getComment()) && Objects.equals(getWeight(), that.getWeight());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getSequence(), getScore(), getMaxScore(), getRemark(), getGrade(), getComment(), getWeight());
    }

    public int sequence;
    public Integer score;
    public Integer maxScore;
    public String remark;
    public String grade;
    public String comment;
    public Integer weight;
}
