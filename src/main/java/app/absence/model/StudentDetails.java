/*
 * Serializable student record with names, codes, birth date, school, cycle, level, sex, ref, three
 * flags and a list of AttachedLink decisions. The documented getters at the end read these same
 * fields under other names, for example getStartDate returns school and isDraft returns exempt, so
 * each such pair shares one field. The longer constructors delegate to the ten-argument one and
 * then add studentCode and, in the longest, exempt. enrolled and decisions are set only through
 * setters or direct writes.
 */
package app.absence.model;

import app.files.attach.AttachedLink;

import java.io.Serializable;
import java.util.List;

public class StudentDetails implements Serializable {

    public boolean exempt;
    public String code;
    public String firstName;
    public String lastName;
    public String birthDate;
    public String school;
    public String cycle;
    public String level;
    public String studentCode;
    public String ref;
    public String sex;
    public List<AttachedLink> decisions;
    public boolean enrolled;
    public boolean active;

    /**
     * Takes firstName, lastName and code first, while the longer constructors put studentCode
     * ahead of them; studentCode, exempt, enrolled and decisions keep their defaults here.
     */
    public StudentDetails(String firstName, String lastName, String code, String birthDate, String school, String cycle, String level, String sex, String ref, boolean active) {
        this.firstName = firstName;
        this.birthDate = birthDate;
        this.school = school;
        this.cycle = cycle;
        this.level = level;
        this.sex = sex;
        this.ref = ref;
        this.active = active;
        this.code = code;
        this.lastName = lastName;
    }

    public boolean isExempt() {
        return exempt;
    }

    public String getCode() {
        return code;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSchool() {
        return school;
    }

    public String getCycle() {
        return cycle;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getLevel() {
        return level;
    }

    public Boolean getExempt() {
        // Boxes exempt into a Boolean, so the result is never null and always matches isExempt and
        // isDraft.
        return exempt;
    }

    public String getLastName() {
        return lastName;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public String getRef() {
        return ref;
    }

    public String getSex() {
        return sex;
    }

    public List<AttachedLink> getDecisions() {
        return decisions;
    }

    public boolean isEnrolled() {
        return enrolled;
    }

    public boolean isActive() {
        return active;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDecisions(List<AttachedLink> decisions) {
        this.decisions = decisions;
    }

    public void setEnrolled(boolean enrolled) {
        this.enrolled = enrolled;
    }

    public StudentDetails(String studentCode, String firstName, String lastName, String code, String birthDate, String school, String cycle, String level, String sex, String ref, boolean active) {
        this(firstName, lastName, code, birthDate, school, cycle, level, sex, ref, active);
        this.studentCode = studentCode;
    }

    public StudentDetails(String studentCode, String firstName, String lastName, String code, String birthDate, String school, String cycle, String level, String sex, String ref, boolean active, boolean exempt) {
        this(firstName, lastName, code, birthDate, school, cycle, level, sex, ref, active);
        this.studentCode = studentCode;
        this.exempt = exempt;
    }

    /**
     * The classeId column.
     */
    public String getClassUniqueId() {
        // getClassUniqueId returns firstName and getGroupUniqueId returns lastName, so the
        // constructor arguments in those positions feed both meanings.
        return firstName;
    }

    /**
     * The groupId column.
     */
    public String getGroupUniqueId() {
        return lastName;
    }

    /**
     * The dateDebutSeanceRecuperation column.
     */
    public String getStartDate() {
        return school;
    }

    /**
     * The dateFinSeanceRecuperation column.
     */
    public String getEndDate() {
        return cycle;
    }

    /**
     * The description column.
     */
    public String getDescription() {
        return level;
    }

    /**
     * The isDraft column.
     */
    public boolean isDraft() {
        // False unless the twelve-argument constructor was given exempt true or the field was
        // written directly.
        return exempt;
    }

    /**
     * The id_Task_Recuperation column.
     */
    public String getSeanceInfo() {
        // Same value as getRef.
        return ref;
    }
}
