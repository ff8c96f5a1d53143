/*
 * Represents an observation note whose flags depend on the constructor used. The title-only form
 * gives an editable, unpublished draft. The title-and-subtitle form gives a non-editable,
 * unpublished item. The five-argument form gives a published, non-editable entry with body, author
 * and date.
 */
package app.absence.model;

import java.io.Serializable;

@SuppressWarnings("unused")
public class Observation implements Serializable {

    public String title, subtitle, body, author, date;
    public boolean editable, published;

    /**
     * Fields other than title stay null, and published keeps its default of false.
     */
    public Observation(String title) {
        this.title = title;
        this.editable = true;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public boolean isPublished() {
        return published;
    }

    public boolean isEditable() {
        return editable;
    }

    public Observation(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.editable = false;
        this.published = false;
    }

    public Observation(String title, String subtitle, String body, String author, String date) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.author = author;
        this.date = date;
        this.editable = false;
        this.published = true;
    }
}
