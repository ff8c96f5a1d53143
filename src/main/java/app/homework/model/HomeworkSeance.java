/*
 * Copies a ScheduleItem field by field into a subclass that adds an isNextClass flag. It exposes
 * several inherited slots under time and id names: every start name reads the event date and every
 * end name reads the Arabic subtitle. The subject code reads the French message, and the id reads
 * the Arabic detail.
 */
package app.homework.model;

import app.absence.model.ScheduleItem;

public class HomeworkSeance extends ScheduleItem {

    public boolean isNextClass;

    public HomeworkSeance(ScheduleItem scheduleItem, boolean isNextClass) {
        // Copies first and sets the flag afterwards; the one-argument constructor leaves the flag
        // false.
        this(scheduleItem);
        this.isNextClass = isNextClass;
    }

    public HomeworkSeance(ScheduleItem scheduleItem) {
        // Passes all seventeen values back in getter order, which has to line up with the
        // ScheduleItem constructor's parameter order for each slot to land where it was read.
        super(scheduleItem.getSeanceId(),
                scheduleItem.getMessageAr(),
                scheduleItem.getMessageFr(),
                scheduleItem.getTitleAr(),
                scheduleItem.getEventDate(),
                scheduleItem.getSubtitleAr(),
                scheduleItem.getSubtitleFr(),
                scheduleItem.getDetailAr(),
                scheduleItem.getDetailFr(),
                scheduleItem.getContentAr(),
                scheduleItem.getContentFr(),
                scheduleItem.getCommentAr(),
                scheduleItem.getCommentFr(),
                scheduleItem.getExtra(),
                scheduleItem.getActionType(),
                scheduleItem.isDone(),
                scheduleItem.getOrder());
    }

    @Override
    public String toString() {
        // Prints the flag first, followed by the parent's text.
        return "HomeworkSeance{" +
                "isNextClass=" + isNextClass +
                "} " + super.toString();
    }

    public boolean isNextClass() {
        return isNextClass;
    }

    // The seance row's dateDebut, dateFin, cdMatire and idEdtTask under the names that
    // StudentRepository, AddHomeworkActivity and HomeworkEntriesAdapter read.
    public String getStartTime() {
        return getEventDate();
    }

    public String getEndTime() {
        return getSubtitleAr();
    }

    public String getStartDate() {
        return getEventDate();
    }

    public String getEndDate() {
        return getSubtitleAr();
    }

    public String getStart() {
        return getEventDate();
    }

    public String getEnd() {
        return getSubtitleAr();
    }

    public String getCdMatiere() {
        return getMessageFr();
    }

    public String getId() {
        return getDetailAr();
    }
}
