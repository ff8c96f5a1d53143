/*
 * Extends a Student built from an existing one through super(student) with a notification count,
 * and uses the server id as its unique id.
 */
package ma.gov.men.massar.data.modelhelpers;

import androidx.core.util.ObjectsCompat;

import app.absence.model.Student;
import app.util.UniqueIdentifiable;

public class StudentWithNotifications extends Student implements UniqueIdentifiable<Integer> {

    private int notificationsCount;

    public StudentWithNotifications(Student student, int notificationsCount) {
        super(student);
        this.notificationsCount = notificationsCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals compares the Student part first, and the class check above stops a plain
        // Student from ever equaling this type; two wrappers then match only when their counts are
        // also equal.
        if (!super.equals(o)) return false;

        StudentWithNotifications that = (StudentWithNotifications) o;

        return notificationsCount == that.notificationsCount;

    }

    public int getNotificationsCount() {
        return notificationsCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the count into Student's hash so that equal wrappers always have equal hashes.
        result = ObjectsCompat.hash(result, notificationsCount);
        return result;
    }

    @Override
    public Integer getUniqueId() {
        return this.getServerId();
    }
}
