/*
 * Wraps a list of Student objects; the list is null until it is assigned.
 */
package app.absence.model;

import java.util.List;

public class ClassRoster {

    public List<Student> students;
}
