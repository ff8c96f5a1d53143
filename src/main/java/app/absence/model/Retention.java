/*
 * Groups a list of attachments with an id and a school class id. The constructor sets only the
 * list, so both ids read 0 until their setters run.
 */
package app.absence.model;

import java.util.List;

import app.homework.model.Attachment;

public class Retention {

    public long id, schoolClassId;
    /**
     * The caller's list is stored by reference, so later changes to it show through getItems.
     */
    public List<Attachment> items;

    public Retention(List<Attachment> items) {
        this.items = items;
    }

    public long getSchoolClassId() {
        return schoolClassId;
    }

    public long getId() {
        return id;
    }

    public List<Attachment> getItems() {
        return items;
    }

    public void setSchoolClassId(long schoolClassId) {
        this.schoolClassId = schoolClassId;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Labels the object as Retenu and prints only the two ids, not the attachments.
        return "Retenu{" +
                "id_retenu=" + id +
                ", id_fk_sc=" + schoolClassId +
                '}';
    }
}
