/*
 * A titled to-do item with a done flag and a priority, identified by a String uuid. toggleFlag
 * returns a new entry with the same uuid, title and priority and the done flag inverted. Equality
 * and hashing use the uuid, title and done flag but not the priority, so setPriority leaves
 * equality unchanged.
 */
package app.homework.model;

import java.util.UUID;

public class PendingEntry implements Markable {

    public String uuid;
    public String title;
    public boolean isDone;
    public int priority;


    public PendingEntry() {
        // Assigns a random UUID; title stays null, isDone false and priority 0.
        uuid = UUID.randomUUID().toString();
    }

    @Override
    public boolean isMarked() {
        // Always reports marked, whatever isDone holds.
        return true;
    }

    public PendingEntry(String uuid, String title, boolean isDone, int priority) {
        this.uuid = uuid;
        this.title = title;
        this.isDone = isDone;
        this.priority = priority;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public PendingEntry toggleFlag() {
        return new PendingEntry(uuid, title, !isDone, priority);
    }

    public int getPriority() {
        return priority;
    }

    public String getLabel() {
        return title;
    }

    public void setTitle(String pendingItem) {
        this.title = pendingItem;
    }

    @Override
    public String getUniqueId() {
        return uuid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Because this uses instanceof, an instance of a subclass can compare equal to a plain
        // PendingEntry.
        if (!(o instanceof PendingEntry))
            return false;
        PendingEntry that = (PendingEntry) o;
        return isDone() == that.isDone() && androidx.core.util.ObjectsCompat.equals(uuid, that.uuid) && androidx.core.util.ObjectsCompat.equals(getTitle(),
                that.getTitle());
    }

    @Override
    public int hashCode() {
        return androidx.core.util.ObjectsCompat.hash(uuid, getTitle(), isDone());
    }

    /**
     * getTitle, getLabel and getTitleText all return the same title field.
     */
    public String getTitleText() {
        return title;
    }
}
