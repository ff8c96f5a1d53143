/*
 * Holds one grade: an id, a score and maximum score, a subject code, and Arabic and French labels.
 * equals and hashCode cover all six fields and compare null-tolerantly, so entries with the same
 * values match even when score or maxScore is null.
 */
package app.absence.model;

import androidx.core.util.ObjectsCompat;

import java.io.Serializable;

@SuppressWarnings("unused")
public class GradeEntry implements Serializable {

    public int id;
    /**
     * score and maxScore are boxed and may be null, and nothing here checks that score stays at or
     * below maxScore.
     */
    public Integer score, maxScore;
    public String subjectCode, labelAr, labelFr;

    /**
     * The cdMatiere argument is stored as subjectCode.
     */
    public GradeEntry(int id, Integer score, Integer maxScore, String cdMatiere, String labelAr, String labelFr) {
        this.id = id;
        this.score = score;
        this.maxScore = maxScore;
        this.subjectCode = cdMatiere;
        this.labelAr = labelAr;
        this.labelFr = labelFr;
    }

    public String getLabelAr() {
        return labelAr;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GradeEntry)) return false;
        GradeEntry that = (GradeEntry) o;
        // Compares the same six fields that hashCode hashes, so equal entries always produce equal
        // hashes.
        return getId() == that.getId() &&
                ObjectsCompat.equals(getScore(), that.getScore()) &&
                ObjectsCompat.equals(getMaxScore(), that.getMaxScore()) &&
                ObjectsCompat.equals(getSubjectCode(), that.getSubjectCode()) &&
                ObjectsCompat.equals(getLabelAr(), that.getLabelAr()) &&
                ObjectsCompat.equals(getLabelFr(), that.getLabelFr());
    }

    public Integer getScore() {
        return score;
    }

    public Integer getMaxScore() {
        return maxScore;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(getId(), getScore(), getMaxScore(), getSubjectCode(), getLabelAr(), getLabelFr());
    }

    public String getLabelFr() {
        return labelFr;
    }
}
