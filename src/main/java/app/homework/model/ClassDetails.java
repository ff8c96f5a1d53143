/*
 * Serializable holder for a class, made of a code and an index plus an optional label, instructor
 * and location. The two-argument constructor leaves those three null, so callers of their getters
 * must handle null.
 */
package app.homework.model;

import java.io.Serializable;

public class ClassDetails implements Serializable {

    public String code;
    public int index;
    public String label;
    public String instructor;
    public String location;


    public ClassDetails(String code, String label, String instructor, String location, int index) {
        this.code = code;
        this.label = label;
        this.instructor = instructor;
        this.location = location;
        this.index = index;
    }

    /**
     * Label, instructor and location stay null here.
     */
    public ClassDetails(String code, int index) {
        this.code = code;
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    public String getInstructor() {
        return instructor;
    }

    public String getLocation() {
        return location;
    }

    public int getIndex() {
        return index;
    }
}
