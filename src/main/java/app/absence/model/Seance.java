/*
 * Holds a message in Arabic and French, an int priority and an event date string, plus a seanceId
 * that the constructor does not set.
 */
package app.absence.model;

public class Seance {

    /**
     * Stays 0 after construction until setSeanceId assigns it.
     */
    public long seanceId;

    public String messageAr;

    public String messageFr;

    public int priority;

    public String eventDate;


    public Seance(String messageAr, String messageFr, int priority, String eventDate) {
        this.messageAr = messageAr;
        this.messageFr = messageFr;
        this.priority = priority;
        this.eventDate = eventDate;
    }

    public String getMessageAr() {
        return messageAr;
    }

    public String getMessageFr() {
        return messageFr;
    }

    public long getSeanceId() {
        return seanceId;
    }

    public int getPriority() {
        return priority;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setSeanceId(long seanceId) {
        this.seanceId = seanceId;
    }
}
