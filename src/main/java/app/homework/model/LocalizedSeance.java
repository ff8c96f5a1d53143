/*
 * Extends ExamResult2 with a note and with getters that choose between two inherited slots by
 * layout direction. Each localized getter returns its first slot when AppHelper.isRtl is true for
 * the given context and the second otherwise. Two further getters expose inherited slots under
 * school-year and bulletin names.
 */
package app.homework.model;

import android.content.Context;

import app.absence.model.ExamResult2;
import app.util.AcademicYear;
import app.util.AppHelper;

public class LocalizedSeance extends ExamResult2 {

    /**
     * Written only by the one-argument constructor; getNote and hasNote read this field.
     */
    public String note;

    public LocalizedSeance(String levelId,
                           int level,
                           String classId,
                           String className,
                           String classCode,
                           Float rank,
                           AcademicYear semester,
                           String comment,
                           String coef,
                           String mention,
                           String trimester,
                           int generalRank,
                           String overallScore,
                           String examTitleAr,
                           String examTitleFr,
                           String remarks,
                           String title,
                           String note,
                           int averageDevoir) {
        super(levelId,
                level,
                classId,
                className,
                classCode,
                rank,
                semester,
                comment,
                coef,
                mention,
                trimester,
                generalRank,
                overallScore,
                examTitleAr,
                examTitleFr,
                remarks,
                title,
                note,
                averageDevoir);
    }

    public String getLocalizedTitle(Context context) {
        return AppHelper.isRtl(context) ? getComment() : getMention();
    }

    public String getNote() {
        return note;
    }

    /**
     * Runs ExamResult2's no-argument constructor implicitly, so every inherited slot keeps that
     * constructor's defaults.
     */
    public LocalizedSeance(String note) {
        this.note = note;
    }

    public String getLocalizedTeacher(Context context) {
        // Right-to-left layouts get the teacher name and others get the class label.
        // getLocalizedRoom below likewise chooses between the Arabic and French titles.
        return AppHelper.isRtl(context) ? getTeacherName() : getClassLabel();
    }

    public String getLocalizedRoom(Context context) {
        return AppHelper.isRtl(context) ? getTitleAr() : getTitleFr();
    }


    /**
     * Checks for null only, so any non-null note counts.
     */
    public boolean hasNote() {
        return this.note != null;
    }

    // The cursus row's anneeScolaire (CursurScolaireAdapter).
    public String getSchoolYearLabel() {
        return getSubjectName();
    }

    // The cursus row's idClass, which the bulletin is fetched with (ReportViewModel); null on headers.
    public String getBulletin() {
        return getSubtitle();
    }
}
