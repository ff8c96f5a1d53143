package app.absence.model;

/**
 * Row of the absences table; the constructor takes the columns in table order.
 */
public class Absence {

    public int absenceId;

    public String cdMatiere;

    public String classeId;

    public String dateDebutSeance;

    public String dateFinSeance;

    public String idTask;

    public int idenseignant;

    public boolean error;

    public boolean justified;

    public Absence(int absenceId, String cdMatiere, String classeId, String dateDebutSeance, String dateFinSeance,
                   String idTask, int idenseignant, boolean error, boolean justified) {
        this.absenceId = absenceId;
        this.cdMatiere = cdMatiere;
        this.classeId = classeId;
        this.dateDebutSeance = dateDebutSeance;
        this.dateFinSeance = dateFinSeance;
        this.idTask = idTask;
        this.idenseignant = idenseignant;
        this.error = error;
        this.justified = justified;
    }

    public int getAbsenceId() {
        return absenceId;
    }

    public String getCdMatiere() {
        return cdMatiere;
    }

    public String getClasseId() {
        return classeId;
    }

    public String getDateDebutSeance() {
        return dateDebutSeance;
    }

    public String getDateFinSeance() {
        return dateFinSeance;
    }

    public String getIdTask() {
        return idTask;
    }

    public int getIdenseignant() {
        return idenseignant;
    }

    public boolean getError() {
        return error;
    }

    public boolean getJustified() {
        return justified;
    }

    public int getId() {
        return absenceId;
    }

    public boolean isJustified() {
        return justified;
    }

    /**
     * An absence the teacher reported as wrong: the error column.
     */
    public boolean isReported() {
        return error;
    }

    public void setReported(boolean reported) {
        this.error = reported;
    }

    /** The label the parent calendar puts on the session's day: its start date (the calendar matches labels by day prefix). */
    public String getSubjectName() {
        return dateDebutSeance;
    }
}
