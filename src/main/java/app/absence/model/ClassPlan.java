/*
 * Pairs one ClassModel with a list of Student entries held in groups.
 */
package app.absence.model;

import java.util.List;

public class ClassPlan {
    public ClassModel classModel;
    public List<Student> groups;
}
