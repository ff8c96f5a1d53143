/*
 * Serializable student record: class code, level, names, birth and contact details, grade, rank,
 * absence count, status, cohort, sequence number, guardian details and an active flag. equals and
 * hashCode use all seventeen fields. A second set of getters at the end returns existing fields
 * under other names. getContentId, getProgrammeId, getElementId, getLabel, getSeanceId and
 * getComment always match getClassCode, level, getAbsences, getArabicName, getCohort and isActive
 * respectively.
 */
package app.absence.model;

import java.io.Serializable;
import java.util.Objects;

public class StudentRecord implements Serializable {
    /**
     * Leaves every field at its default until setters or the public fields fill it: null for
     * objects, 0 for ints, false for active.
     */
    public StudentRecord() {
    }

    public String getFullName() {
        return fullName;
    }

    public String getArabicName() {
        return arabicName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StudentRecord)) return false;
        StudentRecord that = (StudentRecord) o;
        // Compares the three primitives directly and the fourteen object fields through
        // Objects.equals, so a null matches a null. Uses instanceof, so a subclass instance can
        // compare equal.
        return getClassCode() == that.getClassCode() &&
                getLevel() == that.getLevel() &&
                isActive() == that.isActive() &&
                Objects.equals(getFullName(), that.getFullName()) &&
                Objects.equals(getArabicName(), that.getArabicName()) &&
                Objects.equals(getBirthPlace(), that.getBirthPlace()) &&
                Objects.equals(getBirthDate(), that.getBirthDate()) &&
                Objects.equals(getAddress(), that.getAddress()) &&
                Objects.equals(getPhone(), that.getPhone()) &&
                Objects.equals(getGrade(), that.getGrade()) &&
                Objects.equals(getRank(), that.getRank()) &&
                Objects.equals(getAbsences(), that.getAbsences()) &&
                Objects.equals(getStatus(), that.getStatus()) &&
                Objects.equals(getCohort(), that.getCohort()) &&
                Objects.equals(getSequenceNumber(), that.getSequenceNumber()) &&
                Objects.equals(getGuardianName(), that.getGuardianName()) &&
                Objects.equals(getGuardianPhone(), that.getGuardianPhone());
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public Integer getCohort() {
        return cohort;
    }

    @Override
    public int hashCode() {
        // Covers the same seventeen values as equals. So the setters for arabicName, cohort,
        // active, level and absences change the hash of an instance already stored in a hash-based
        // collection.
        return Objects.hash(getClassCode(), getLevel(), getFullName(), getArabicName(), getBirthPlace(), getBirthDate(), getAddress(), getPhone(), getGrade(), getRank(), getAbsences(), getStatus(), getCohort(), getSequenceNumber(), getGuardianName(), getGuardianPhone(), isActive());
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public int getClassCode() {
        return classCode;
    }

    public Integer getGrade() {
        return grade;
    }

    public int getLevel() {
        return level;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getAbsences() {
        return absences;
    }

    public String getStatus() {
        return status;
    }

    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public String getGuardianPhone() {
        return guardianPhone;
    }

    public boolean isActive() {
        return active;
    }

    public void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    public void setCohort(Integer cohort) {
        this.cohort = cohort;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int classCode;

    public int level;

    public String fullName;

    public String arabicName;
    public String birthPlace;
    public String birthDate;
    public String address;
    public String phone;
    public Integer grade;
    public Integer rank;
    public Integer absences;
    public String status;

    public Integer cohort;

    public Integer sequenceNumber;
    public String guardianName;
    public String guardianPhone;
    public boolean active;

    public void setAbsences(Integer studentAbsences) {
        absences = studentAbsences;
    }

    /**
     * Takes all seventeen values in declaration order; the boxed ones may be null.
     */
    public StudentRecord(int classCode, int level, String fullName, String arabicName, String birthPlace, String birthDate, String address, String phone, Integer grade, Integer rank, Integer absences, String status, Integer cohort, Integer sequenceNumber, String guardianName, String guardianPhone, boolean active) {
        this.classCode = classCode;
        this.level = level;
        this.fullName = fullName;
        this.arabicName = arabicName;
        this.birthPlace = birthPlace;
        this.birthDate = birthDate;
        this.address = address;
        this.phone = phone;
        this.grade = grade;
        this.rank = rank;
        this.absences = absences;
        this.status = status;
        this.cohort = cohort;
        this.sequenceNumber = sequenceNumber;
        this.guardianName = guardianName;
        this.guardianPhone = guardianPhone;
        this.active = active;
    }

    // The names SchoolApi reads a cdt_contenu_program row under (ProgramContent's fields).

    /** cdt_content_program_id. */
    public int getContentId() {
        return getClassCode();
    }

    /** idContenuProgram. */
    public int getProgrammeId() {
        // Reads the level field directly, which gives the same result as getLevel, so setLevel
        // changes it.
        return level;
    }

    /** idEtape. */
    public Integer getElementId() {
        // Returns the boxed absence count. It is null when absences was never set, and setAbsences
        // changes it.
        return getAbsences();
    }

    /** contenus. */
    public String getLabel() {
        // Returns arabicName, not fullName; setArabicName changes it.
        return getArabicName();
    }

    /** duration. */
    public Integer getSeanceId() {
        // Returns cohort, which may be null; setCohort changes it.
        return getCohort();
    }

    /** isFinished. */
    public boolean getComment() {
        // Returns the active flag as a boolean; setActive changes it.
        return isActive();
    }
}
