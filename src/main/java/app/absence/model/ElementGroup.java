/*
 * Pairs one HomeworkStudentCrossRef with one Student held as group.
 */
package app.absence.model;

public class ElementGroup {
    public HomeworkStudentCrossRef element;
    public Student group;
}
