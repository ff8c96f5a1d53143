/*
 * Three note categories, passed with each added note to NoteListener.
 */
package app.ui.notes;

public enum NoteKind {
    CC,
    NOTE,
    ABSENCE,
}
