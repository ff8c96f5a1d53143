/*
 * Extends Student with an optional score and an excluded flag and orders students by score. The
 * constructors chain down to the ten-argument one, which alone calls Student, so score defaults to
 * null and isExcluded to false. Copy constructors from another RankedStudent change the score or
 * the flag while keeping the identity fields. Equality adds both to Student equality, and the
 * unique id is the server id.
 */
package app.homework.model;

import app.absence.model.Student;
import app.util.UniqueIdentifiable;

public class RankedStudent extends Student implements UniqueIdentifiable<Integer>,
        Comparable<RankedStudent> {

    public Float score;
    public boolean isExcluded;

    public RankedStudent(Student student) {
        // Copies the eight identity fields; score stays null and the flag stays false.
        this(student.getServerId(),
                student.getHashedId(),
                student.getNameAr(),
                student.getNameFr(),
                student.getPrenomAr(),
                student.getPrenomFr(),
                student.getClassId(),
                student.getPhotoUrl());
    }

    public RankedStudent(int serverId,
                         int hashedId,
                         String nameAr,
                         String nameFr,
                         String prenomAr,
                         String prenomFr,
                         String classId,
                         String photoUrl) {
        // Passes null as the score. The next overload takes photoUrl after the score, so the order
        // of the trailing arguments shifts at each step.
        this(serverId,
                hashedId,
                nameAr,
                nameFr,
                prenomAr,
                prenomFr,
                classId,
                null,
                photoUrl);
    }

    public RankedStudent(int serverId,
                         int hashedId,
                         String nameAr,
                         String nameFr,
                         String prenomAr,
                         String prenomFr,
                         String classId,
                         Float score,
                         String photoUrl) {
        this(serverId,
                hashedId,
                nameAr,
                nameFr,
                prenomAr,
                prenomFr,
                classId,
                score,
                false,
                photoUrl);
    }

    public RankedStudent(int serverId,
                         int hashedId,
                         String nameAr,
                         String nameFr,
                         String prenomAr,
                         String prenomFr,
                         String classId,
                         Float score,
                         boolean isExcluded,
                         String photoUrl) {
        // Student's constructor takes classId third, before the names, so it is moved from its
        // position in this parameter list.
        super(
                serverId,
                hashedId,
                classId,
                nameAr,
                nameFr,
                prenomAr,
                prenomFr,
                photoUrl);
        this.score = score;
        this.isExcluded = isExcluded;
    }


    /**
     * Copies the identity fields first and then sets the score, leaving the flag false.
     */
    public RankedStudent(Student student, Float score) {
        this(student);
        this.score = score;
    }

    public RankedStudent(RankedStudent rankedStudent, boolean isExcluded) {
        // Sets the flag but also clears the score to null, because the three-argument copy is
        // called with a null score.
        this(rankedStudent, isExcluded, null);
    }

    public RankedStudent(RankedStudent rankedStudent, Float score) {
        // Keeps the source's flag and replaces only the score.
        this(rankedStudent, rankedStudent.isExcluded, score);
    }
    public RankedStudent(RankedStudent rankedStudent, boolean isExcluded, Float score) {
        // Passes getUniqueId, which is the server id, as the serverId argument, unboxed from
        // Integer. The nine-argument constructor sets the flag to false, and the next line then
        // overwrites it.
        this(rankedStudent.getUniqueId(),
                rankedStudent.getHashedId(),
                rankedStudent.getNameAr(),
                rankedStudent.getNameFr(),
                rankedStudent.getPrenomAr(),
                rankedStudent.getPrenomFr(),
                rankedStudent.getClassId(),
                score, rankedStudent.getPhotoUrl());
        this.isExcluded = isExcluded;
    }

    public boolean isExcluded() {
        return isExcluded;
    }

    public Float getScore() {
        return score;
    }

    @Override
    public Integer getUniqueId() {
        return getServerId();
    }

    @Override
    public int compareTo(RankedStudent another) {
        // Orders by score ascending with null scores first: two nulls compare equal and a null
        // sorts below any number. For example, scores [12.5, null, 9.0] sort to [null, 9.0, 12.5].
        // The flag plays no part in ordering.
        if (score == null && another.score == null) return 0;
        if (score == null) return -1;
        if (another.score == null) return 1;
        // Float.compareTo orders NaN above every other value and -0.0 below 0.0.
        return score.compareTo(another.score);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || RankedStudent.class != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        RankedStudent that = (RankedStudent) o;
        // Compares the boxed scores with equals, so two null scores match; hashCode mixes the same
        // flag and score with Student's hash.
        return isExcluded == that.isExcluded && androidx.core.util.ObjectsCompat.equals(score, that.score);
    }

    @Override
    public int hashCode() {
        return androidx.core.util.ObjectsCompat.hash(super.hashCode(), isExcluded, score);
    }

    @Override
    public String toString() {
        // Prints only the server id, as in Student#42, without the score or flag.
        return "Student#" + getUniqueId();
    }

}
