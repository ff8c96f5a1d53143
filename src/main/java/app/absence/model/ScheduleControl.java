package app.absence.model;

/**
 * Row of Schedule_controls: a continuous control planned for a subject in a class or group.
 */
public class ScheduleControl {

    public int id;

    public String cdMatiere;

    public String classId;

    public String groupId;

    public String dateDebut;

    public String dateFin;

    public ScheduleControl(int id, String cdMatiere, String classId, String groupId, String dateDebut, String dateFin) {
        this.id = id;
        this.cdMatiere = cdMatiere;
        this.classId = classId;
        this.groupId = groupId;
        this.dateDebut = dateDebut;
        this.dateFin = dateFin;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCdMatiere() {
        return cdMatiere;
    }

    public String getClassId() {
        return classId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getDateDebut() {
        return dateDebut;
    }

    public String getDateFin() {
        return dateFin;
    }

    // The start and end of the control's session (EnsSchoolingClassDetailFragment looks its seance up by them).
    public String getSubjectCode() {
        return dateDebut;
    }

    public String getGroupCode() {
        return dateFin;
    }
}
