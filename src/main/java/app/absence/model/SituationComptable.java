/*
 * Groups an id and a teacher id with three lists: attachments in details, retentions and
 * emoluments. equals and hashCode both use only idSc and details, which keeps them consistent, but
 * two objects that differ only in teacherId, retenues or emoluments compare equal. The no-argument
 * constructor starts all three lists empty. The three-list constructor stores what it is given,
 * null included, and leaves both ids at 0.
 */
package app.absence.model;

import androidx.core.util.ObjectsCompat;

import app.homework.model.Attachment;

import java.util.ArrayList;
import java.util.List;

public class SituationComptable {

    public long idSc;

    public long teacherId;

    public List<Attachment> details;

    public List<Retention> retenues;

    public List<Emolument> emoluments;

    public List<Emolument> getEmoluments() {
        return emoluments;
    }

    public long getIdSc() {
        return idSc;
    }

    public List<Attachment> getDetails() {
        return details;
    }

    public List<Retention> getRetenues() {
        return retenues;
    }

    public long getTeacherId() {
        return teacherId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an instance of a subclass never equals a plain
        // SituationComptable.
        if (o == null || SituationComptable.class != o.getClass()) return false;
        SituationComptable that = (SituationComptable) o;
        // ObjectsCompat.equals counts two null lists as equal; non-null lists are compared element
        // by element, in order.
        return idSc == that.idSc && ObjectsCompat.equals(details, that.details);
    }

    public void setIdSc(long idSc) {
        this.idSc = idSc;
    }

    public void setDetails(List<Attachment> details) {
        this.details = details;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(idSc, details);
    }

    @Override
    public String toString() {
        // Prints only the two ids, not the lists.
        return "SituationComptable{" +
                "id_sc=" + idSc +
                ", teacherId=" + teacherId +
                '}';
    }

    public SituationComptable(List<Attachment> details, List<Retention> retenues,
            List<Emolument> emoluments) {
        this.details = details;
        this.retenues = retenues;
        this.emoluments = emoluments;
    }

    public SituationComptable() {
        details = new ArrayList<>();
        retenues = new ArrayList<>();
        emoluments = new ArrayList<>();
    }
}
