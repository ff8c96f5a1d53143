/*
 * A serializable student with a local id, a server id, a hashed id, a class id, Arabic and French
 * last and first names, a photo URL, a birth date string, an int genre, nefstat and cdEtab. The
 * name getters join the Arabic or French parts depending on AppHelper.isRtl. equals and hashCode
 * cover the same twelve fields, every field except the local id, so two objects that differ only
 * in id compare equal and hash alike. The constructors set different subsets, and the fields they
 * skip stay null or 0.
 */
package app.absence.model;

import android.content.Context;

import androidx.core.util.ObjectsCompat;

import app.util.AppHelper;

import java.io.Serializable;

public class Student implements Serializable {

    public int id;
    public int serverId;
    public int hashedId;
    private String classId;
    private String nameAr;
    private String nameFr;
    private String prenomAr;
    private String prenomFr;
    private String photoUrl;
    private String dateNaissance;
    private int genre;
    private String nefstat;
    private String cdEtab;

    public Student() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses, unlike the exact class check in SituationComptable.
        if (!(o instanceof Student)) return false;
        Student student = (Student) o;
        return getServerId() == student.getServerId() && hashedId == student.hashedId &&
                getGenre() == student.getGenre() && ObjectsCompat.equals(getClassId(),
                student.getClassId()) && ObjectsCompat.equals(getNameAr(), student.getNameAr()) &&
                ObjectsCompat.equals(getNameFr(), student.getNameFr()) && ObjectsCompat.equals(getPrenomAr(),
                student.getPrenomAr()) && ObjectsCompat.equals(getPrenomFr(),
                student.getPrenomFr()) && ObjectsCompat.equals(getPhotoUrl(), student.getPhotoUrl()) &&
                ObjectsCompat.equals(getNefstat(), student.getNefstat()) && ObjectsCompat.equals(getCdEtab(),
                student.getCdEtab()) && ObjectsCompat.equals(getDateNaissance(),
                student.getDateNaissance());
    }

    public String getArabicCompletName() {
        // Joins without null checks, so nameAr "A" with prenomAr null gives the text "A null".
        return nameAr + " " + prenomAr;
    }

    public String getCdEtab() {
        return cdEtab;
    }

    public String getClassId() {
        return classId;
    }

    /**
     * Returns null when a name part for the current direction is missing: in right-to-left mode
     * both nameAr and prenomAr must be non-null, otherwise both nameFr and prenomFr must be. For
     * example, RTL with prenomAr null returns null even when both French names are set.
     */
    public String getCompletName(Context activity) {
        if (AppHelper.isRtl(activity) && (nameAr == null || prenomAr == null)) {
            return null;
        }
        if (!AppHelper.isRtl(activity) && (nameFr == null || prenomFr == null)) {
            return null;
        }
        return AppHelper.isRtl(activity) ? nameAr + " " + prenomAr : nameFr + " " + prenomFr;
    }

    public String getDateNaissance() {
        return dateNaissance;
    }

    public int getGenre() {
        return genre;
    }

    public int getHashedId() {
        return hashedId;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameFr() {
        return nameFr;
    }

    public String getNefstat() {
        return nefstat;
    }

    public String getNomCompet(Context activity) {
        // Makes the same language choice as getCompletName but skips the null checks, so a missing
        // part shows up as "null" in the text.
        return AppHelper.isRtl(activity) ? nameAr + " " + prenomAr : nameFr + " " + prenomFr;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPrenomAr() {
        return prenomAr;
    }

    public String getPrenomFr() {
        return prenomFr;
    }

    public int getServerId() {
        return serverId;
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(getServerId(), hashedId, getClassId(), getNameAr(),
                getNameFr(), getPrenomAr(), getPrenomFr(), getPhotoUrl(), getNefstat(),
                getCdEtab(), getGenre(), getDateNaissance());
    }

    public void setCdEtab(String cdEtab) {
        this.cdEtab = cdEtab;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setDateNaissance(String dateNaissance) {
        this.dateNaissance = dateNaissance;
    }

    public void setGenre(int genre) {
        this.genre = genre;
    }

    public void setHashedId(int hashedId) {
        this.hashedId = hashedId;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public void setNameFr(String nameFr) {
        this.nameFr = nameFr;
    }

    public void setNefstat(String nefstat) {
        this.nefstat = nefstat;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPrenomAr(String prenomAr) {
        this.prenomAr = prenomAr;
    }

    public void setPrenomFr(String prenomFr) {
        this.prenomFr = prenomFr;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    /**
     * Only serverId is set, so this object does not equal a fully loaded student with the same
     * serverId, because equals compares the names and other fields too.
     */
    public Student(int studentId) {
        this.serverId = studentId;
    }

    /**
     * Leaves dateNaissance, genre, nefstat and cdEtab at their defaults.
     */
    public Student(int serverId, int hashedId, String classId, String nameAr, String nameFr,
            String prenomAr, String prenomFr, String photoUrl) {
        this.serverId = serverId;
        this.hashedId = hashedId;
        this.classId = classId;
        this.nameAr = nameAr;
        this.nameFr = nameFr;
        this.prenomAr = prenomAr;
        this.prenomFr = prenomFr;
        this.photoUrl = photoUrl;
    }

    public Student(int serverId, int hashedId, String classId, String nameAr, String nameFr,
            String prenomAr, String prenomFr, String photoUrl, String dateNaissance, int genre) {
        this.serverId = serverId;
        this.hashedId = hashedId;
        this.classId = classId;
        this.nameAr = nameAr;
        this.nameFr = nameFr;
        this.prenomAr = prenomAr;
        this.prenomFr = prenomFr;
        this.photoUrl = photoUrl;
        this.dateNaissance = dateNaissance;
        this.genre = genre;
    }

    /**
     * hashedId and genre stay 0 here.
     */
    public Student(int serverId, String classId, String nameAr, String nameFr, String prenomAr,
            String prenomFr, String photoUrl, String nefstat, String cdEtab, String dateNaissance) {
        this.serverId = serverId;
        this.classId = classId;
        this.nameAr = nameAr;
        this.nameFr = nameFr;
        this.prenomAr = prenomAr;
        this.prenomFr = prenomFr;
        this.photoUrl = photoUrl;
        this.nefstat = nefstat;
        this.cdEtab = cdEtab;
        this.dateNaissance = dateNaissance;
    }

    /**
     * Copies every field except id, which stays 0; because equals ignores id, the copy equals its
     * source.
     */
    public Student(Student student) {
        this.serverId = student.serverId;
        this.hashedId = student.hashedId;
        this.classId = student.classId;
        this.nameAr = student.nameAr;
        this.nameFr = student.nameFr;
        this.prenomAr = student.prenomAr;
        this.prenomFr = student.prenomFr;
        this.photoUrl = student.photoUrl;
        this.nefstat = student.nefstat;
        this.cdEtab = student.cdEtab;
        this.genre = student.genre;
        this.dateNaissance = student.dateNaissance;
    }
}
