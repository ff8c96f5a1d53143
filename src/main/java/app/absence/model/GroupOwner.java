/*
 * Pairs one Student held as group with its owning Note.
 */
package app.absence.model;

public class GroupOwner {
    public Student group;
    public Note owner;
}
