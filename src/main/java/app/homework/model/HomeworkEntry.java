/*
 * Holds one homework assignment for a seance. Its target is a class enrollment, a group or both,
 * and it also carries the student list, an all-students flag, a group-entry flag, an entry id and
 * a description. The constructors chain in layers: the overloads without an id generate a random
 * UUID, and the overloads with flags call a shorter overload before setting the flag. withSeance,
 * setEntryId and setSeanceInfo re-home or re-identify an entry, and getSelectedStudents filters
 * the list down to present students.
 */
package app.homework.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class HomeworkEntry implements Serializable {

    /**
     * No constructor sets this; only setDescription writes it, and withSeance copies it to the new
     * entry.
     */
    public String description;
    /**
     * Stays null for enrollment-based entries except when the seven-argument constructor is used,
     * which sets both targets.
     */
    public GroupSummary group;
    public boolean allStudents;
    /**
     * Taken from the groupIsEmpty argument of the constructors that accept one, and false
     * otherwise.
     */
    public boolean groupEntry;
    public String entryId;
    public Enrollment classEnrollment;
    public HomeworkSeance seance;
    /**
     * May be null; getSelectedStudents, equals and hashCode all tolerate a null list.
     */
    public List<HomeworkStudent> students;

    public HomeworkEntry(Enrollment enrollment, HomeworkSeance seance, List<HomeworkStudent> students) {
        // Draws a random UUID as the entry id; allStudents and groupEntry stay false and group
        // stays null.
        this(UUID.randomUUID().toString(), enrollment, seance, students);
    }

    public HomeworkEntry withSeance(HomeworkSeance seance) {
        // Builds the copy through the seven-argument constructor so the id, both targets, the
        // students and both flags carry over, then copies the description, which that constructor
        // does not take. The new entry shares the same students list reference.
        HomeworkEntry homeworkEntry = new HomeworkEntry(this.entryId,
                this.classEnrollment,
                this.group,
                seance,
                this.students,
                this.allStudents,
                this.groupEntry);
        homeworkEntry.setDescription(this.description);
        return homeworkEntry;
    }

    public HomeworkEntry(GroupSummary group,
                         HomeworkSeance seance,
                         List<HomeworkStudent> students) {
        this(UUID.randomUUID().toString(), group, seance, students);
    }

    /**
     * Creates a group entry with a random id whose groupEntry flag comes from groupIsEmpty, while
     * allStudents stays false.
     */
    public HomeworkEntry(boolean groupIsEmpty,
                         GroupSummary group,
                         HomeworkSeance seance,
                         List<HomeworkStudent> students) {
        this(UUID.randomUUID().toString(), group, seance, students);
        this.groupEntry = groupIsEmpty;
    }

    /**
     * Leaves group null and both flags false.
     */
    public HomeworkEntry(String entryId,
                         Enrollment classEnrollment,
                         HomeworkSeance seance,
                         List<HomeworkStudent> students) {
        this.entryId = entryId;
        this.classEnrollment = classEnrollment;
        this.seance = seance;
        this.students = students;
    }

    public HomeworkEntry(String entryId,
                         GroupSummary group,
                         HomeworkSeance seance,
                         List<HomeworkStudent> students) {
        this.entryId = entryId;
        this.group = group;
        this.seance = seance;
        this.students = students;
    }

    public HomeworkEntry(String entryId,
                         Enrollment classEnrollment,
                         HomeworkSeance seance,
                         List<HomeworkStudent> students,
                         boolean allStudents) {
        // The chain first runs through the id-less overload, which generates a random UUID, and
        // the given entryId then replaces it. The two group-based overloads below follow the same
        // pattern.
        this(classEnrollment, seance, students, allStudents);
        this.entryId = entryId;
    }

    public HomeworkEntry(String entryId,
                         GroupSummary group,
                         HomeworkSeance seance,
                         List<HomeworkStudent> students,
                         boolean allStudents) {
        this(group, seance, students, allStudents);
        this.entryId = entryId;
    }

    public HomeworkEntry(String entryId,
                         GroupSummary group,
                         HomeworkSeance seance,
                         List<HomeworkStudent> students,
                         boolean allStudents,
                         boolean groupIsEmpty) {
        this(group, seance, students, allStudents, groupIsEmpty);
        this.entryId = entryId;
    }


    public HomeworkEntry(Enrollment classEnrollment,
                         HomeworkSeance seance,
                         List<HomeworkStudent> students,
                         boolean allStudents) {
        // Goes through the three-argument enrollment constructor, which assigns a random id, and
        // only then sets allStudents.
        this(classEnrollment, seance, students);
        this.allStudents = allStudents;
    }

    public HomeworkEntry(GroupSummary group,
                         HomeworkSeance seance,
                         List<HomeworkStudent> students,
                         boolean allStudents) {
        this(group, seance, students);
        this.allStudents = allStudents;
    }

    public HomeworkEntry(GroupSummary group,
                         HomeworkSeance seance,
                         List<HomeworkStudent> students,
                         boolean allStudents, boolean groupIsEmpty) {
        // Chains to the four-argument group constructor and then the three-argument one, so the id
        // is random and both flags are applied in turn.
        this(group, seance, students, allStudents);
        this.groupEntry = groupIsEmpty;
    }

    public HomeworkEntry(String entryId,
                         Enrollment classEnrollment,
                         GroupSummary group,
                         HomeworkSeance seance,
                         List<HomeworkStudent> students,
                         boolean allStudents,
                         boolean groupIsEmpty) {
        // This is the only constructor that fills both classEnrollment and group, and withSeance
        // depends on it to preserve every field.
        this(entryId, classEnrollment, seance, students);
        this.group = group;
        this.allStudents = allStudents;
        this.groupEntry = groupIsEmpty;
    }

    public GroupSummary getGroup() {
        return group;
    }

    public String getEntryId() {
        return entryId;
    }

    public Enrollment getClassEnrollment() {
        return classEnrollment;
    }

    public HomeworkSeance getSeance() {
        return seance;
    }

    /**
     * Returns a new list of the students whose present flag is true, in their original order, and
     * an empty list rather than null when there are no students. For example, [A present, B
     * absent, C present] yields [A, C].
     */
    public List<HomeworkStudent> getSelectedStudents() {
        List<HomeworkStudent> selectedStudents = new ArrayList<>();
        if (students != null)
            for (HomeworkStudent student : students) {
                if (student.isPresent()) selectedStudents.add(student);
            }
        return selectedStudents;
    }

    public List<HomeworkStudent> getStudents() {
        return students;
    }

    public boolean isAllStudents() {
        return allStudents;
    }

    public boolean isGroupEntry() {
        return groupEntry;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || HomeworkEntry.class != o.getClass())
            return false;
        HomeworkEntry homeworkEntry = (HomeworkEntry) o;
        // Compares all eight fields, including the description and the full student list, so
        // entries with the same id but different students or text are unequal. hashCode uses the
        // same eight fields.
        return allStudents == homeworkEntry.allStudents && groupEntry == homeworkEntry.groupEntry
                && androidx.core.util.ObjectsCompat.equals(entryId,
                homeworkEntry.entryId) && androidx.core.util.ObjectsCompat.equals(classEnrollment, homeworkEntry.classEnrollment)
                && androidx.core.util.ObjectsCompat.equals(group, homeworkEntry.group)
                && androidx.core.util.ObjectsCompat.equals(seance,
                homeworkEntry.seance) && androidx.core.util.ObjectsCompat.equals(students, homeworkEntry.students)
                && androidx.core.util.ObjectsCompat.equals(description, homeworkEntry.description);
    }

    @Override
    public int hashCode() {
        return androidx.core.util.ObjectsCompat.hash(entryId,
                classEnrollment,
                group,
                seance,
                students,
                allStudents,
                groupEntry,
                description);
    }

    @Override
    public String toString() {
        return "HomeworkEntry{" +
                "id='" + entryId + '\'' +
                ", klass=" + classEnrollment +
                ", group=" + group +
                ", seance=" + seance +
                ", students=" + students +
                ", allStudents=" + allStudents +
                ", isGroupEntry=" + groupEntry +
                ", description='" + description + '\'' +
                '}';
    }

    // The names that StudentRepository, HomeworkViewModel, AddHomeworkActivity and PickSeanceFragment read.
    public String getId() {
        return entryId;
    }

    /**
     * Returns allStudents, whereas getEnrollment, getClassEntry and getClassroom below all return
     * classEnrollment.
     */
    public boolean isForClass() {
        return allStudents;
    }

    public Enrollment getEnrollment() {
        return classEnrollment;
    }

    public Enrollment getClassEntry() {
        return classEnrollment;
    }

    public Enrollment getClassroom() {
        return classEnrollment;
    }

    public HomeworkSeance getTask() {
        return seance;
    }

    public String getSeanceId() {
        // Throws NullPointerException when no seance is set.
        return seance.getSeanceId();
    }

    // The record's id_Task_Recuperation (StudentDetails.getSeanceInfo), kept as the entry id.
    public void setSeanceInfo(String seanceInfo) {
        // After this call, getId and getEntryId return the new value, and equals and hashCode
        // change with it.
        this.entryId = seanceInfo;
    }
}
