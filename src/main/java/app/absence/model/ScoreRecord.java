/*
 * Mutable score entry with a nullable score, a primitive weight, a title, a comment and a record
 * id. The four-argument constructor leaves recordId at 0 until setRecordId is called. The
 * no-argument constructor leaves every field at its default.
 */
package app.absence.model;

public class ScoreRecord {
    /**
     * Boxed so a record can have no score. weight is an int, so it always has a value, 0 by
     * default.
     */
    public Integer score;

    @org.jetbrains.annotations.NotNull
    public int weight;

    public String title;
    public String comment;

    public long recordId;

    public ScoreRecord() {
    }

    public String getComment() {
        return comment;
    }

    public long getRecordId() {
        return recordId;
    }

    public Integer getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public int getWeight() {
        return weight;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRecordId(long id) {
        recordId = id;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setTitle(String type) {
        this.title = type;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public ScoreRecord(String title, String comment, Integer score, int weight) {
        this.title = title;
        this.comment = comment;
        this.score = score;
        this.weight = weight;
    }
}
