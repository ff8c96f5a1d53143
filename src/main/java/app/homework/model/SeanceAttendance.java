/*
 * Pairs a ScheduleItem with an int slot and the list of StudentRecord rows for it. The constructor
 * sets only seance and slot, and items stays null until setItems is called. equals dereferences
 * both seance and items, so both must be set before two instances are compared.
 */
package app.homework.model;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.absence.model.ScheduleItem;

public class SeanceAttendance {
    @NotNull
    public ScheduleItem seance;
    @NotNull
    public int slot;
    @NotNull
    public List<StudentRecord> items;

    public List<StudentRecord> getItems() {
        return this.items;
    }

    public int getSlot() {
        return this.slot;
    }

    public SeanceAttendance(ScheduleItem seance, int slot) {
        this.seance = seance;
        this.slot = slot;
    }

    public ScheduleItem getSeance() {
        return this.seance;
    }

    public void setItems(@NotNull List<StudentRecord> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof accepts subclasses, unlike the getClass checks used by the other model
        // classes in this package.
        if (!(obj instanceof SeanceAttendance)) {
            return false;
        }
        SeanceAttendance other = (SeanceAttendance) obj;
        // Equality needs the same slot, an equal seance and equal lists in the same order.
        // StudentRecord compares its selected flag too, so toggling one selection makes two
        // otherwise equal attendances differ.
        return getSlot() == other.getSlot() && getSeance().equals(other.getSeance()) && getItems().equals(other.getItems());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getSeance(), getItems(), getSlot());
    }
}
