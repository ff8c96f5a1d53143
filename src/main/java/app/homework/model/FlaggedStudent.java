/*
 * Copies a Student and keeps it alongside the source student, a label and a flag. The flag is
 * changed by building a new object: toggleFlag constructs from the same owner and label with the
 * flag inverted. The unique id is the server id turned into a string.
 */
package app.homework.model;

import app.absence.model.Student;

public class FlaggedStudent extends Student implements Markable {

    public Student owner;
    public String label;
    public boolean isFlagged;

    public FlaggedStudent(Student owner, String label, boolean isFlagged) {
        this(owner, label);
        this.isFlagged = isFlagged;
    }

    public FlaggedStudent(Student owner, String label) {
        // Copies the owner's Student state into this instance and also keeps the owner reference
        // for equality and toggling.
        super(owner);
        this.owner = owner;
        this.label = label;
    }

    @Override
    public boolean isMarked() {
        // Always reports unmarked, regardless of isFlagged.
        return false;
    }

    public boolean isFlagged() {
        return isFlagged;
    }

    public FlaggedStudent toggleFlag() {
        // Rebuilds from owner rather than from this instance, so inherited Student state changed
        // here after construction is not carried into the result.
        return new FlaggedStudent(owner, label, !isFlagged);
    }

    public String getTitle() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof FlaggedStudent))
            return false;
        if (!super.equals(o))
            return false;
        FlaggedStudent that = (FlaggedStudent) o;
        // Equality requires Student equality plus the same flag, owner and label; hashCode mixes
        // the same four parts.
        return isFlagged() == that.isFlagged() && androidx.core.util.ObjectsCompat.equals(owner, that.owner) && androidx.core.util.ObjectsCompat.equals(getTitle(),
                that.getTitle());
    }

    @Override
    public int hashCode() {
        return androidx.core.util.ObjectsCompat.hash(super.hashCode(), owner, isFlagged(), getTitle());
    }

    @Override
    public String getUniqueId() {
        return String.valueOf(getServerId());
    }
}
