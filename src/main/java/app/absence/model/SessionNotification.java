/*
 * Notification tied to one student. It adds an incoming notification type and session start,
 * session end and homework id strings to the base fields. The base is built through the
 * two-argument constructor, so createdAt is the construction time and the inherited type stays
 * null. notificationType here is a separate final field.
 */
package app.absence.model;

import ma.gov.men.massar.data.modelhelpers.IncomingNotificationType;

public class SessionNotification extends Notification2 {

    public SessionNotification(int studentId, boolean read, String body, IncomingNotificationType notificationType) {
        super(read, body);
        this.studentId = studentId;
        this.notificationType = notificationType;
    }

    public final int studentId;

    public String getSessionStart() {
        return sessionStart;
    }

    public String getSessionEnd() {
        return sessionEnd;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    /**
     * getNotificationType and getIncomingNotificationType both return the same final field.
     */
    public IncomingNotificationType getNotificationType() {
        return notificationType;
    }

    public int getStudentId() {
        return studentId;
    }

    public IncomingNotificationType getIncomingNotificationType() {
        return notificationType;
    }

    public void setSessionStart(String sessionStart) {
        this.sessionStart = sessionStart;
    }

    @Override
    public String toString() {
        // Prints only the fields added here, not the id, body or read state from the base.
        return "MassarStudentNotification{" +
                "studentId=" + studentId +
                ", notifType=" + notificationType +
                ", devoirId=" + homeworkId +
                ", dateDebutSeance=" + sessionStart +
                ", dateFinSeance=" + sessionEnd +
                '}';
    }

    public void setSessionEnd(String sessionEnd) {
        this.sessionEnd = sessionEnd;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String sessionStart;

    public String sessionEnd;

    public String homeworkId;

    public final IncomingNotificationType notificationType;

}
