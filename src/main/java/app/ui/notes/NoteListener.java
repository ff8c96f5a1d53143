/*
 * Callback for adding a note with its kind, or for cancelling.
 */
package app.ui.notes;

public interface NoteListener {

    void onNoteAdded(String message, NoteKind kind);

    void onCancel();
}
