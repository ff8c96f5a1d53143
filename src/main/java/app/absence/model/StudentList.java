/*
 * Serializable wrapper around a list of Student objects; the list is null until assigned.
 */
package app.absence.model;

import java.io.Serializable;
import java.util.List;

public class StudentList implements Serializable {

    public List<Student> students;
}
