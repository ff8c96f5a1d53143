/*
 * Serializable record of a notice's subject, sender, date, category and reference, all plain
 * strings set in the constructor and read through getters. The fields are public, so code can also
 * change them directly. The date is kept as text and is never parsed here.
 */
package app.absence.model;

import java.io.Serializable;

public class Notice implements Serializable {

    public String subject;
    public String sender;
    public String date;
    public String category;
    public String reference;

    public Notice(String subject, String sender, String date, String category, String reference) {
        this.subject = subject;
        this.sender = sender;
        this.date = date;
        this.category = category;
        this.reference = reference;
    }

    public String getCategory() {
        return category;
    }

    public String getSender() {
        return sender;
    }

    public String getDate() {
        return date;
    }

    public String getSubject() {
        return subject;
    }

    public String getReference() {
        return reference;
    }
}
