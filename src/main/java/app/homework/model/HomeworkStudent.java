/*
 * Extends Student with a present flag that acts as the selection state for homework, returned by
 * both isPresent and isSelected. The unique id is the server id, while equality adds the flag to
 * Student equality. As a result, the same student marked present and absent shares an id but
 * compares unequal.
 */
package app.homework.model;

import app.absence.model.Student;
import app.util.UniqueIdentifiable;

public class HomeworkStudent extends Student implements UniqueIdentifiable<Integer> {

    public boolean present;

    public HomeworkStudent(Student student, boolean present) {
        // Copies the eight identity fields from any Student through the eight-argument constructor
        // and then sets the flag.
        this(student.getServerId(),
                student.getHashedId(),
                student.getNameAr(),
                student.getNameFr(),
                student.getPrenomAr(),
                student.getPrenomFr(),
                student.getClassId(),
                student.getPhotoUrl());
        this.present = present;
    }

    public HomeworkStudent(int serverId,
                           int hashedId,
                           String nameAr,
                           String nameFr,
                           String prenomAr,
                           String prenomFr,
                           String classId,
                           String photoUrl) {
        // Defaults present to false.
        this(serverId,
                hashedId,
                nameAr,
                nameFr,
                prenomAr,
                prenomFr,
                classId,
                photoUrl,
                false);
    }

    public HomeworkStudent(int serverId,
                           int hashedId,
                           String nameAr,
                           String nameFr,
                           String prenomAr,
                           String prenomFr,
                           String classId,
                           String photoUrl,
                           boolean present) {
        // Student's constructor takes classId third, before the names, so it is moved there from
        // its seventh position in this parameter list.
        super(
                serverId,
                hashedId,
                classId,
                nameAr,
                nameFr,
                prenomAr,
                prenomFr,
                photoUrl);
        this.present = present;
    }

    @Override
    public Integer getUniqueId() {
        return getServerId();
    }

    public boolean isPresent() {
        return present;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The exact class check means this method returns false for a plain Student or any other
        // subclass, even one with identical fields.
        if (o == null || HomeworkStudent.class != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        HomeworkStudent that = (HomeworkStudent) o;
        return present == that.present;
    }

    @Override
    public int hashCode() {
        // Mixes Student's hash with the flag, matching the fields that equals compares.
        return androidx.core.util.ObjectsCompat.hash(super.hashCode(), present);
    }

    public boolean isSelected() {
        return isPresent();
    }
}
