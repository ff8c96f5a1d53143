/*
 * Holds a person's profile: first and last name, matricule, birth place and birth date as text,
 * plus an id and a school year id. It is built either empty and filled through setters, or from
 * the five text fields, in which case id and schoolYearId stay 0 until set. It is Serializable and
 * defines no equals, so two copies compare by identity.
 */
package app.absence.model;

import java.io.Serializable;

@SuppressWarnings("unused")
public class Profile2 implements Serializable {

    public long id, schoolYearId;
    /**
     * birthDate is kept as text and is never parsed here.
     */
    public String firstName, lastName, matricule, birthPlace, birthDate;

    public Profile2() {
    }

    public String getFirstName() {
        return firstName;
    }

    public long getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMatricule() {
        return matricule;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public long getSchoolYearId() {
        return schoolYearId;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMatricule(String matricule) {
        this.matricule = matricule;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setSchoolYearId(long schoolYearId) {
        this.schoolYearId = schoolYearId;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Argument order is firstName, lastName, matricule, birthPlace, birthDate. All five are
     * strings, so swapped positions compile without any warning.
     */
    public Profile2(String firstName, String lastName, String matricule, String birthPlace, String birthDate) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.matricule = matricule;
        this.birthPlace = birthPlace;
        this.birthDate = birthDate;
    }
}
