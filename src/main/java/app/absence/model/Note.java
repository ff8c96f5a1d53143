package app.absence.model;

/**
 * Row of the notes table: one student's mark for one control, keyed by control and student.
 */
public class Note {

    public String id;

    public float value;

    public long controlId;

    public int studentId;

    public String dateModification;

    public Note(float value, long controlId, int studentId) {
        this.value = value;
        this.controlId = controlId;
        this.studentId = studentId;
    }

    public Note(float value, long controlId, int studentId, String dateModification) {
        this(value, controlId, studentId);
        this.dateModification = dateModification;
    }
}
