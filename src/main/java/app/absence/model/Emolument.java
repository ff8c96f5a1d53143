/*
 * Groups a list of attachments with an id and a school class id. Only the list comes from the
 * constructor, so both ids read 0 until their setters run.
 */
package app.absence.model;

import java.util.List;

import app.homework.model.Attachment;

public class Emolument {

    public long id, schoolClassId;
    /**
     * The caller's list is stored by reference, so later changes to it show through getItems.
     */
    public List<Attachment> items;

    public Emolument(List<Attachment> items) {
        this.items = items;
    }

    public long getId() {
        return id;
    }

    public long getSchoolClassId() {
        return schoolClassId;
    }

    public List<Attachment> getItems() {
        return items;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSchoolClassId(long schoolClassId) {
        this.schoolClassId = schoolClassId;
    }

    @Override
    public String toString() {
        // Prints only the two ids, not the attachments.
        return "Emolument{" +
                "id_emolument=" + id +
                ", id_fk_sc=" + schoolClassId +
                '}';
    }
}
