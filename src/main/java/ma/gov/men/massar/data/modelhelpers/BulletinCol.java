/*
 * One column of a report card: a session id, a rank, an average and a note, the per-subject
 * BulletinMatiere rows, and optional Arabic and French labels. Every field has a setter, so a
 * column can be filled in step by step after it is built.
 */
package ma.gov.men.massar.data.modelhelpers;

import java.util.List;

public class BulletinCol {
    /**
     * rank, avg and note are boxed so they can be null, while sessionId is a primitive int that
     * defaults to 0.
     */
    private Integer rank;
    private int sessionId;
    private List<BulletinMatiere> bulletinMatieres;
    private Float avg;
    private Float note;
    private String labelAr;
    private String labelFr;

    public BulletinCol(Integer rank, int sessionId, List<BulletinMatiere> bulletinMatieres, Float avg, Float note) {
        this.rank = rank;
        this.sessionId = sessionId;
        this.bulletinMatieres = bulletinMatieres;
        this.avg = avg;
        this.note = note;
    }

    /**
     * Delegates to the five-argument constructor and then sets the labels; built with the
     * five-argument constructor, labelAr and labelFr stay null until their setters are called.
     */
    public BulletinCol(Integer rank, int sessionId, List<BulletinMatiere> bulletinMatieres, Float avg, Float note, String labelAr, String labelFr) {
        this(rank, sessionId, bulletinMatieres, avg, note);
        this.labelAr = labelAr;
        this.labelFr = labelFr;
    }

    public Float getAvg() {
        return avg;
    }

    public List<BulletinMatiere> getBulletinMatieres() {
        return bulletinMatieres;
    }

    public String getLabelAr() {
        return labelAr;
    }

    public String getLabelFr() {
        return labelFr;
    }

    public Float getNote() {
        return note;
    }

    public Integer getRank() {
        return rank;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setAvg(Float avg) {
        this.avg = avg;
    }

    public void setBulletinMatieres(List<BulletinMatiere> bulletinMatieres) {
        this.bulletinMatieres = bulletinMatieres;
    }

    public void setLabelAr(String labelAr) {
        this.labelAr = labelAr;
    }

    public void setLabelFr(String labelFr) {
        this.labelFr = labelFr;
    }

    public void setNote(Float note) {
        this.note = note;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }
}
