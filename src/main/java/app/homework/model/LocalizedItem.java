/*
 * An Attendance row with a flagged boolean, identified by its student id. Its copy constructor
 * reads the seven Attendance fields through getters into the full constructor. getLocalizedName
 * and the alias getters expose stored fields under other meanings.
 */
package app.homework.model;

import android.content.Context;

import app.absence.model.Attendance;
import app.util.AppHelper;
import app.util.UniqueIdentifiable;

public class LocalizedItem extends Attendance implements UniqueIdentifiable<String> {

    public boolean flagged;

    /**
     * Copies from another LocalizedItem rather than from a plain Attendance, and leaves flagged
     * false.
     */
    public LocalizedItem(LocalizedItem item) {
        this(
                item.getStudentId(),
                item.getOrdinal(),
                item.getSubjectName(),
                item.getTeacher(),
                item.isPresent(),
                item.getDate(),
                item.getComment()
        );
    }

    public LocalizedItem(LocalizedItem item, boolean flagged) {
        this(item);
        this.flagged = flagged;
    }

    public String getLocalizedName(Context context) {
        // Returns subjectName in right-to-left layouts and teacher otherwise.
        return AppHelper.isRtl(context) ? getSubjectName() : getTeacher();
    }

    public LocalizedItem(String studentId, int ordinal, String subjectName, String teacher, boolean isPresent, String date, String comment) {
        super(studentId, ordinal, subjectName, teacher, isPresent, date, comment);
    }

    @Override
    public String getUniqueId() {
        // Several rows for one student would share this id.
        return getStudentId();
    }

    public boolean isFlagged() {
        return flagged;
    }

    // p_cdt_type's isProgram and idType columns.
    public boolean isOpen() {
        // isOpen returns the present flag and getId returns the ordinal.
        return isPresent();
    }

    public int getId() {
        return getOrdinal();
    }
}
