/*
 * Copies a Student and adds an orientation status, an active flag and a timestamp. The unique id
 * is the server id as a string. Equality and hashing add the status and the active flag to Student
 * equality but leave out the timestamp. Two snapshots that differ only in time are therefore equal
 * and hash alike.
 */
package app.homework.model;

import ma.gov.men.massar.data.modelhelpers.OrientationStatus;

import app.absence.model.Student;

public class OrientedStudent extends Student implements OptionalTextItem {
    public OrientationStatus orientation;
    public boolean isActive;
    public long timestamp;

    public OrientedStudent(Student student, OrientationStatus orientation, long timestamp) {
        // Defaults isActive to false.
        this(student, orientation, false, timestamp);
    }

    public OrientedStudent(Student student,
                           OrientationStatus orientation,
                           boolean isActive,
                           long timestamp) {
        super(student);
        this.orientation = orientation;
        this.isActive = isActive;
        this.timestamp = timestamp;
    }

    @Override
    public boolean isValid() {
        // Always reports invalid, whatever its fields hold.
        return false;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public OrientationStatus getOrientation() {
        return orientation;
    }

    public boolean isActive() {
        return isActive;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The exact class check rejects plain Students and other subclasses before Student
        // equality is consulted.
        if (o == null || OrientedStudent.class != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        OrientedStudent that = (OrientedStudent) o;
        return isActive == that.isActive && orientation == that.orientation;
    }

    @Override
    public int hashCode() {
        return androidx.core.util.ObjectsCompat.hash(super.hashCode(), orientation, isActive);
    }

    @Override
    public String getUniqueId() {
        return String.valueOf(getServerId());
    }

    /**
     * Returns the same status as getOrientation.
     */
    public OrientationStatus getStatus() {
        return orientation;
    }
}
