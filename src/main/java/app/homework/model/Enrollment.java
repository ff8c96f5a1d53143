/*
 * Wraps a ClassModel with primary and confirmed flags. The unique id comes from the wrapped
 * class's id, while equality and hashing also compare both flags. As a result, two Enrollments for
 * the same class share an id but are unequal when their flags differ.
 */
package app.homework.model;

import app.absence.model.ClassModel;
import app.util.UniqueIdentifiable;

public class Enrollment implements Cloneable, UniqueIdentifiable<String> {

    public ClassModel enrollment;
    public boolean isPrimary;
    public boolean isConfirmed;

    public Enrollment(ClassModel enrollment) {
        // A plain wrapper is neither primary nor confirmed.
        this(enrollment, false, false);
    }

    public Enrollment(ClassModel enrollment, boolean isPrimary, boolean isConfirmed) {
        this.enrollment = enrollment;
        this.isPrimary = isPrimary;
        this.isConfirmed = isConfirmed;
    }

    public Enrollment(Enrollment enrollment, boolean isConfirmed) {
        // Copying from another Enrollment always marks the result primary, whatever the source's
        // isPrimary. The confirmation flag comes from the argument, not from the source.
        this(enrollment.getEnrollment(), true, isConfirmed);
    }

    public ClassModel getEnrollment() {
        return enrollment;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public boolean isConfirmed() {
        return isConfirmed;
    }

    @Override
    public String getUniqueId() {
        // Throws NullPointerException when the wrapped class is null.
        return getEnrollment().getId();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Enrollment))
            return false;
        Enrollment that = (Enrollment) o;
        return isPrimary() == that.isPrimary() && isConfirmed() == that.isConfirmed() && androidx.core.util.ObjectsCompat.equals(
                getEnrollment(),
                that.getEnrollment());
    }

    @Override
    public int hashCode() {
        return androidx.core.util.ObjectsCompat.hash(getEnrollment(), isPrimary(), isConfirmed());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone shares the same ClassModel reference and
        // copies the two flags.
        return super.clone();
    }

    // The names that StudentRepository and PickSeanceFragment read.
    public ClassModel getClasse() {
        // getClasse and getClassroom both return the same wrapped class as getEnrollment.
        return enrollment;
    }

    public ClassModel getClassroom() {
        return enrollment;
    }
}
