/*
 * Holds four lists gathered together: schedule items as the seance list, student details as the
 * homework list, absences, and localized texts as the task list. The constructor stores each
 * reference as given and the getters hand back those same objects, so a caller that changes a
 * returned list changes what this holder contains. No setters exist, so the four references stay
 * fixed after construction.
 */
package ma.gov.men.massar.data.modelhelpers;

import java.util.List;

import app.absence.model.Absence;
import app.absence.model.LocalizedText;
import app.absence.model.ScheduleItem;
import app.absence.model.StudentDetails;

/**
 * Groups the following lists:
 * - Seance List
 * - Homework List
 * - Absence List
 * - Tasks List
 *
 */
public class BootstrapData {
    private List<ScheduleItem> seanceList;
    private List<StudentDetails> homeworkList;
    private List<Absence> absenceList;
    private List<LocalizedText> tasksList;

    /**
     * Any of the lists may be null here; nothing checks them.
     */
    public BootstrapData(List<ScheduleItem> seanceList, List<StudentDetails> homeworkList, List<Absence> absenceList, List<LocalizedText> tasksList) {
        this.seanceList = seanceList;
        this.homeworkList = homeworkList;
        this.absenceList = absenceList;
        this.tasksList = tasksList;
    }

    public List<Absence> getAbsenceList() {
        return absenceList;
    }

    public List<StudentDetails> getHomeworkList() {
        return homeworkList;
    }

    public List<ScheduleItem> getSeanceList() {
        return seanceList;
    }

    public List<LocalizedText> getTasksList() {
        return tasksList;
    }

    @Override
    public String toString() {
        return "BootstrapData{" +
                "seanceList=" + seanceList +
                ", homeworkList=" + homeworkList +
                ", absenceList=" + absenceList +
                '}';
    }
}
