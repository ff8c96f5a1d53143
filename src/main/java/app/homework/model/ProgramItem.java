/*
 * Reuses a StudentRecord as an open, program-level LeveledItem: its level is the inherited class
 * code, and its unique id is that code prefixed with "Program". The description, duration,
 * completion, program id and selected-step accessors read and write inherited StudentRecord slots.
 * Those slots are the Arabic name, cohort, active flag, level and absences, and each alias shares
 * storage with the slot it maps to.
 */
package app.homework.model;

import app.absence.model.StudentRecord;

public class ProgramItem extends StudentRecord implements LeveledItem {

    public ProgramItem() {
        super();
    }

    @Override
    public boolean isOpen() {
        // Always open, whereas SeanceItem always reports closed.
        return true;
    }

    public ProgramItem(int serverId,
                       int hashedId,
                       String nameAr,
                       String nameFr,
                       String prenomAr,
                       String prenomFr,
                       String classId,
                       String photoUrl,
                       Integer id,
                       Integer classCode,
                       Integer ordinal,
                       String fatherPhone,
                       Integer entryOrder,
                       Integer motherPhone,
                       String motherName,
                       String fatherName,
                       boolean isActive) {
        super(serverId,
                hashedId,
                nameAr,
                nameFr,
                prenomAr,
                prenomFr,
                classId,
                photoUrl,
                id,
                classCode,
                ordinal,
                fatherPhone,
                entryOrder,
                motherPhone,
                motherName,
                fatherName,
                isActive);
    }

    @Override
    public int getLevel() {
        return getClassCode();
    }

    @Override
    public String getUniqueId() {
        // For example, class code 12 gives "Program12". The prefix keeps these ids apart from
        // SeanceItem ids, which start with "Seance".
        return "Program"+getClassCode();
    }

    // The cdt_contenu_program row's contenus, duration and isFinished under the names that the
    // CDT affectation fragments set and read.
    public void setDescription(String description) {
        setArabicName(description);
    }

    public Integer getDuration() {
        // Reads the cohort slot, which setDuration writes.
        return getCohort();
    }

    public void setDuration(int duration) {
        setCohort(duration);
    }

    public void setNotification(boolean finished) {
        setActive(finished);
    }

    @Override
    public boolean isProgram() {
        return true;
    }

    // idContenuProgram: the selected program content whose etapes are loaded.
    public Integer getProgramId() {
        // Reads the inherited level field that setProgramId writes. Since getLevel is overridden
        // to return the class code, it does not return this value; getId does.
        return level;
    }

    public void setProgramId(Integer programId) {
        setLevel(programId);
    }

    public int getId() {
        return level;
    }

    // idEtape.
    public void setSelectedEtape(int etapeId) {
        // Stores the step id in the inherited absences slot.
        setAbsences(etapeId);
    }
}
