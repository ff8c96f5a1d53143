/*
 * Holds one class entry: its key fields, subject code and label, bilingual subject labels, a
 * progress value and three flags. getSubjectLabel picks the Arabic or French subject label from
 * the context's layout direction. equals and hashCode cover all twelve fields, including those
 * with setters.
 */
package app.absence.model;

import android.content.Context;

import java.util.Objects;

import app.util.AppHelper;

public class ClassModel {

    /**
     * Sets only these seven values. subjectLabelFr, subjectLabelAr, programProgress,
     * orientationDraft and primary stay null, 0 or false until their setters run.
     */
    public ClassModel(String combineKey, String id, int hashedId, String label, String cdMatiere, String nefstat, boolean saisieOrientation) {
        this.combineKey = combineKey;
        this.id = id;
        this.hashedId = hashedId;
        this.label = label;
        this.cdMatiere = cdMatiere;
        this.nefstat = nefstat;
        this.saisieOrientation = saisieOrientation;
    }

    public String getCdMatiere() {
        return cdMatiere;
    }

    public String getCombineKey() {
        return combineKey;
    }

    public int getHashedId() {
        return hashedId;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns subjectLabelAr when AppHelper.isRtl reports the context as right-to-left, and
     * subjectLabelFr otherwise. The result is null if the chosen label was never set, even when
     * the other one was.
     */
    public String getSubjectLabel(Context context) {
        return AppHelper.isRtl(context) ? getSubjectLabelAr() : getSubjectLabelFr();
    }

    public String getSubjectLabelAr() {
        return subjectLabelAr;
    }

    public String getSubjectLabelFr() {
        return subjectLabelFr;
    }

    public void setSubjectLabelAr(String subjectLabelAr) {
        this.subjectLabelAr = subjectLabelAr;
    }

    public void setSubjectLabelFr(String subjectLabelFr) {
        this.subjectLabelFr = subjectLabelFr;
    }

    public String getNefstat() {
        return nefstat;
    }

    public int getProgramProgress() {
        return programProgress;
    }

    public boolean isOrientationDraft() {
        return orientationDraft;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isSaisieOrientation() {
        return saisieOrientation;
    }

    public void setOrientationDraft(boolean orientationDraft) {
        this.orientationDraft = orientationDraft;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setProgramProgress(int programProgress) {
        this.programProgress = programProgress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClassModel)) return false;
        ClassModel classModel = (ClassModel) o;
        // The primitive fields are compared first. combineKey, id and cdMatiere are then compared
        // with a direct equals call, so they must be non-null on this instance. label, nefstat and
        // both subject labels go through Objects.equals and may be null on either side.
        return getHashedId() == classModel.getHashedId() &&
                getProgramProgress() == classModel.getProgramProgress() &&
                isOrientationDraft() == classModel.isOrientationDraft() &&
                isSaisieOrientation() == classModel.isSaisieOrientation() &&
                isPrimary() == classModel.isPrimary() &&
                getCombineKey().equals(classModel.getCombineKey()) &&
                getId().equals(classModel.getId()) &&
                getCdMatiere().equals(classModel.getCdMatiere()) &&
                Objects.equals(getLabel(), classModel.getLabel()) &&
                Objects.equals(getNefstat(), classModel.getNefstat()) &&
                Objects.equals(getSubjectLabelFr(), classModel.getSubjectLabelFr()) &&
                Objects.equals(getSubjectLabelAr(), classModel.getSubjectLabelAr());
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve values that equals compares, so equal instances hash alike.
        // Progress, the draft and primary flags and the subject labels have setters. Changing them
        // while the instance is in a hash-based set, or is a map key, leaves it filed under the
        // old hash.
        return Objects.hash(getCombineKey(), getId(), getCdMatiere(), getHashedId(), getLabel(), getNefstat(), getSubjectLabelFr(), getSubjectLabelAr(), getProgramProgress(), isOrientationDraft(), isSaisieOrientation(), isPrimary());
    }

    @Override
    public String toString() {
        // Prints every field, but the printed names for the subject labels and the last two flags
        // differ from the field names.
        return "ClassModel{" +
                "combineKey='" + combineKey + '\'' +
                ", id='" + id + '\'' +
                ", cdMatiere='" + cdMatiere + '\'' +
                ", hashedId=" + hashedId +
                ", label='" + label + '\'' +
                ", nefstat='" + nefstat + '\'' +
                ", labelMatiereFr='" + subjectLabelFr + '\'' +
                ", labelMatiereAr='" + subjectLabelAr + '\'' +
                ", programProgress=" + programProgress +
                ", orientationDraft=" + orientationDraft +
                ", saisieOriontation=" + saisieOrientation +
                ", isPrimaire=" + primary +
                '}';
    }

    public String combineKey;

    public String id;

    public String cdMatiere;

    /**
     * Stored as given; nothing in this class derives it from id.
     */
    public int hashedId;

    public String label;

    public String nefstat;

    public String subjectLabelFr;

    public String subjectLabelAr;

    public int programProgress;

    public boolean orientationDraft;

    public boolean saisieOrientation;

    public boolean primary;
}
