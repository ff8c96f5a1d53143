/*
 * Describes one continuous-assessment control for a subject in a class: ids, subject code, Arabic
 * and French labels for the control and the subject, status, average, dates, a progress fraction,
 * a verr flag and a combined key. An instance is either built empty and filled by setters, or
 * built through one of three constructors that each fill a different subset of fields and leave
 * the rest at 0, false or null. Its natural order uses the packed number sessionId * 10 +
 * controlId. equals and hashCode cover all seventeen fields, and the Context-taking label getters
 * pick Arabic or French text from the layout direction.
 */
package app.absence.model;

import android.content.Context;

import androidx.core.util.ObjectsCompat;

import java.io.Serializable;

import app.util.AppHelper;
import ma.gov.men.massar.data.modelhelpers.ExamStatus;

@SuppressWarnings("unused")
public class ControlContinu implements Serializable, Comparable {

    /**
     * No constructor takes id or graphQlId, so they stay 0 unless setId or setGraphQlId runs.
     */
    public long id;
    public int controlId, sessionId;
    public String cdMatiere, labelAr, labelFr, classId;
    /**
     * status stays null unless a constructor or setStatus supplies it.
     */
    public ExamStatus status;
    public float average;

    /**
     * dateDebut and dateFin are plain strings that are never parsed here, and only their setters
     * fill them.
     */
    public String dateDebut, dateFin;
    public int graphQlId;
    /**
     * percentageDone is a fraction in which 1.0 means 100%; only setPercentageDone or its default
     * 0 fills it.
     */
    public float percentageDone;
    public String labelMatierAr, labelMatierFr;
    public boolean verr;
    /**
     * combineKey is filled only by the eight-argument constructor or setCombineKey.
     */
    public String combineKey;

    /**
     * Leaves every field at its default, so callers must set what they later read; the label
     * getters return null until then.
     */
    public ControlContinu() {
    }

    public void setGraphQlId(int graphQlId) {
        this.graphQlId = graphQlId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabelAr(String labelAr) {
        this.labelAr = labelAr;
    }

    public void setLabelFr(String labelFr) {
        this.labelFr = labelFr;
    }

    public void setLabelMatierAr(String labelMatierAr) {
        this.labelMatierAr = labelMatierAr;
    }

    public void setLabelMatierFr(String labelMatierFr) {
        this.labelMatierFr = labelMatierFr;
    }

    /**
     * Rejects values above 1: for example, 1.5 throws IllegalArgumentException with a message
     * showing 1.500000. Exactly 1.0 is accepted. Negative values are not checked, so -0.2 is
     * stored as given.
     */
    public void setPercentageDone(float percentageDone) {
        if (percentageDone > 1) {
            throw new IllegalArgumentException(String.format("Provided percentage value (%f) can't be higher than 1.0 (100%%)", percentageDone));
        }

        this.percentageDone = percentageDone;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public void setStatus(ExamStatus status) {
        this.status = status;
    }

    public void setVerr(boolean verr) {
        this.verr = verr;
    }

    public float getAverage() {
        return average;
    }

    public String getCdMatiere() {
        return cdMatiere;
    }

    public String getClassId() {
        return classId;
    }

    // Define a method to compare two ControlContinu objects
    @Override
    public int compareTo(Object other) {
        // A null argument, or one that is not a ControlContinu, yields 0, the same result as an
        // equal pair.
        if (other != null & other instanceof ControlContinu) {
            // Packs both ids into one number. Session 2, control 3 gives 23, and session 3,
            // control 1 gives 31, so 23 - 31 = -8 puts the first one earlier. Session order holds
            // only while controlId stays between 0 and 9; for example, session 1, control 12 packs
            // to 22 and sorts after session 2, control 1, which packs to 21.
            int me = this.getSessionId() * 10 + this.getControlId();
            int it = ((ControlContinu) other).getSessionId() * 10 + ((ControlContinu) other).getControlId();
            return me - it;
        }
        return 0;
    }

    public String getCombineKey() {
        return combineKey;
    }

    public int getControlId() {
        return controlId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ControlContinu)) {
            return false;
        }
        ControlContinu cc = (ControlContinu) obj;

        // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which agrees with how hashCode boxes them. compareTo can return 0 for pairs that equals
        // rejects, because it looks only at sessionId and controlId.
        return
                this.getId() == cc.getId() &&
                        this.getControlId() == cc.getControlId() &&
                        this.getSessionId() == cc.getSessionId() &&
                        Float.compare(cc.getAverage(), this.getAverage()) == 0 &&
                        this.getGraphQlId() == cc.getGraphQlId() &&
                        Float.compare(cc.getPercentageDone(), this.getPercentageDone()) == 0 &&
                        this.isVerr() == cc.isVerr() &&
                        ObjectsCompat.equals(this.getCdMatiere(), cc.getCdMatiere()) &&
                        ObjectsCompat.equals(this.getLabelAr(), cc.getLabelAr()) &&
                        ObjectsCompat.equals(this.getLabelFr(), cc.getLabelFr()) &&
                        ObjectsCompat.equals(this.getClassId(), cc.getClassId()) &&
                        this.getStatus() == cc.getStatus() &&
                        ObjectsCompat.equals(this.getDateDebut(), cc.getDateDebut()) &&
                        ObjectsCompat.equals(this.getDateFin(), cc.getDateFin()) &&
                        ObjectsCompat.equals(this.getLabelMatierAr(), cc.getLabelMatierAr()) &&
                        ObjectsCompat.equals(this.getLabelMatierFr(), cc.getLabelMatierFr()) &&
                        ObjectsCompat.equals(this.getCombineKey(), cc.getCombineKey());
    }

    public String getDateDebut() {
        return dateDebut;
    }

    public String getDateFin() {
        return dateFin;
    }

    public int getGraphQlId() {
        return graphQlId;
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields that equals compares, so equal objects share a hash.
        // Changing any field after insertion into a hash-based collection changes the object's
        // hash.
        return ObjectsCompat.hash(this.getId(), this.getControlId(), this.getSessionId(), this.getCdMatiere(), this.getLabelAr(), this.getLabelFr(), this.getClassId(), this.getStatus(), this.getAverage(), this.getDateDebut(), this.getDateFin(), this.getGraphQlId(), this.getPercentageDone(), this.getLabelMatierAr(), this.getLabelMatierFr(), this.isVerr(), this.getCombineKey());
    }

    public long getId() {
        return id;
    }

    /**
     * Returns labelAr when AppHelper.isRtl reports right-to-left for the context, otherwise
     * labelFr. Either may be null, because the seven-argument constructor sets no labels.
     */
    public String getLabel(Context context) {
        return AppHelper.isRtl(context) ? labelAr : labelFr;
    }

    public String getLabelAr() {
        return labelAr;
    }

    public String getLabelFr() {
        return labelFr;
    }

    public String getLabelMatierAr() {
        return labelMatierAr;
    }

    public String getLabelMatierFr() {
        return labelMatierFr;
    }

    /**
     * Makes the same direction choice as getLabel, but for the subject labels. Only the
     * ten-argument constructor and the setters fill those labels.
     */
    public String getLabelMatier(Context context) {
        return AppHelper.isRtl(context) ? labelMatierAr : labelMatierFr;
    }

    public float getPercentageDone() {
        return percentageDone;
    }

    public int getSessionId() {
        return sessionId;
    }

    public ExamStatus getStatus() {
        return status;
    }

    public boolean isVerr() {
        return verr;
    }

    /**
     * Stores any float, with no bound like the one setPercentageDone applies.
     */
    public void setAverage(float average) {
        this.average = average;
    }

    @Override
    public String toString() {
        return "ControlContinu{" +
                "id=" + id +
                ", controlId=" + controlId +
                ", sessionId=" + sessionId +
                ", cdMatiere='" + cdMatiere + '\'' +
                ", labelAr='" + labelAr + '\'' +
                ", labelFr='" + labelFr + '\'' +
                ", classId='" + classId + '\'' +
                ", status=" + status +
                ", average=" + average +
                ", dateDebut='" + dateDebut + '\'' +
                ", dateFin='" + dateFin + '\'' +
                ", graphQlId=" + graphQlId +
                ", percentageDone=" + percentageDone +
                ", labelMatierAr='" + labelMatierAr + '\'' +
                ", labelMatierFr='" + labelMatierFr + '\'' +
                ", isVerr=" + verr +
                ", combineKey='" + combineKey + '\'' +
                '}';
    }

    public void setCdMatiere(String cdMatiere) {
        this.cdMatiere = cdMatiere;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCombineKey(String combineKey) {
        this.combineKey = combineKey;
    }

    public void setControlId(int controlId) {
        this.controlId = controlId;
    }

    public void setDateDebut(String dateDebut) {
        this.dateDebut = dateDebut;
    }

    public void setDateFin(String dateFin) {
        this.dateFin = dateFin;
    }

    /**
     * Fills ids, subject code, control and subject labels, class, status and average. id,
     * graphQlId, the dates, percentageDone, verr and combineKey stay at their defaults.
     */
    public ControlContinu(int controlId,
                          int sessionId,
                          String cdMatiere,
                          String labelAr,
                          String labelFr,
                          String classId,
                          ExamStatus status,
                          float average,
                          String labelMatierAr,
                          String labelMatierFr) {
        this.controlId = controlId;
        this.sessionId = sessionId;
        this.cdMatiere = cdMatiere;
        this.labelAr = labelAr;
        this.labelFr = labelFr;
        this.classId = classId;
        this.status = status;
        this.average = average;
        this.labelMatierAr = labelMatierAr;
        this.labelMatierFr = labelMatierFr;
    }

    /**
     * Sets combineKey instead of average and subject labels, so average stays 0 and verr stays
     * false.
     */
    public ControlContinu(int controlId, int sessionId, String cdMatiere, String labelAr, String labelFr, String classId, ExamStatus status, String combineKey) {
        this.controlId = controlId;
        this.sessionId = sessionId;
        this.cdMatiere = cdMatiere;
        this.labelAr = labelAr;
        this.labelFr = labelFr;
        this.classId = classId;
        this.status = status;
        this.combineKey = combineKey;
    }

    /**
     * Takes no labels at all, so getLabel and getLabelMatier return null until the setters run.
     */
    public ControlContinu(int controlId, int sessionId, String cdMatiere, String classId, ExamStatus status, float average, boolean verr) {
        this.controlId = controlId;
        this.sessionId = sessionId;
        this.cdMatiere = cdMatiere;
        this.classId = classId;
        this.status = status;
        this.average = average;
        this.verr = verr;
    }
}
