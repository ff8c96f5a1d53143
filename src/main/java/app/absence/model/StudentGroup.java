/*
 * Pairs an Absence header with a list of Student objects; both are null until assigned.
 */
package app.absence.model;

import java.io.Serializable;
import java.util.List;

public class StudentGroup implements Serializable {

    public Absence header;
    public List<Student> students;
}
