package app.absence.model;

/**
 * Row of MatiereStudentCrossRef: a subject followed by a student in a session.
 */
public class MatiereStudentCrossRef {

    public String cdMatiere;

    public int studentId;

    public int idSession;

    public MatiereStudentCrossRef(String cdMatiere, int studentId, int idSession) {
        this.cdMatiere = cdMatiere;
        this.studentId = studentId;
        this.idSession = idSession;
    }
}
