/*
 * Holds one exam result row: subject, teacher, class and level labels, Arabic and French titles,
 * start and end dates, average, rank, total, year, academic year, and free-text comment, mention,
 * remarks, category, subtitle and code. The nineteen-argument constructor fills every field. The
 * no-argument constructor leaves them all at their defaults, and because there are no setters,
 * later values must be written to the public fields directly. Getters only read values back.
 * Because the class is Serializable, serializing it with a non-null schoolYear also needs
 * AcademicYear to be Serializable.
 */
package app.absence.model;

import java.io.Serializable;

import app.util.AcademicYear;

@SuppressWarnings("unused")
public class ExamResult2 implements Serializable {

    public String subjectName,
            teacherName,
            classLabel,
            titleAr,
            titleFr,
            dateStart,
            dateEnd,
            comment,
            mention,
            remarks,
            levelLabel,
            category,
            subtitle,
            code;

    /**
     * year, total and rank are primitives, so they read 0 when the no-argument constructor is
     * used.
     */
    public int year, total, rank;
    /**
     * average is a boxed Float, so it can be null, and getAverage passes that null through
     * unchanged.
     */
    public Float average;

    public AcademicYear schoolYear;

    /**
     * Parameter order differs from field order: average and schoolYear come right after
     * classLabel, rank sits between dateEnd and comment, and total comes last.
     */
    public ExamResult2(String code,
                       int year,
                       String subjectName,
                       String teacherName,
                       String classLabel,
                       Float average,
                       AcademicYear schoolYear,
                       String titleAr,
                       String titleFr,
                       String dateStart,
                       String dateEnd,
                       int rank,
                       String comment,
                       String mention,
                       String remarks,
                       String levelLabel,
                       String category,
                       String subtitle,
                       int total) {
        this.code = code;
        this.year = year;
        this.subjectName = subjectName;
        this.teacherName = teacherName;
        this.classLabel = classLabel;
        this.average = average;
        this.schoolYear = schoolYear;
        this.titleAr = titleAr;
        this.titleFr = titleFr;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.rank = rank;
        this.comment = comment;
        this.mention = mention;
        this.remarks = remarks;
        this.levelLabel = levelLabel;
        this.category = category;
        this.subtitle = subtitle;
        this.total = total;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getCategory() {
        return category;
    }

    public String getComment() {
        return comment;
    }

    public String getMention() {
        return mention;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public String getCode() {
        return code;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getYear() {
        return year;
    }

    public AcademicYear getSchoolYear() {
        return schoolYear;
    }

    public int getTotal() {
        return total;
    }

    public Float getAverage() {
        return average;
    }

    public int getRank() {
        return rank;
    }

    public String getLevelLabel() {
        return levelLabel;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getClassLabel() {
        return classLabel;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public String getTitleFr() {
        return titleFr;
    }

    /**
     * Leaves every field at its default: the strings, average and schoolYear are null, and the
     * ints are 0.
     */
    public ExamResult2() {
    }
}
