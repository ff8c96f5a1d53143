/*
 * Identifies a subject by numeric id, level, name, code and Arabic label, all fixed at
 * construction. equals and hashCode use all five fields, so the class can serve as a key in
 * hash-based collections.
 */
package app.absence.model;

import androidx.core.util.ObjectsCompat;

import java.io.Serializable;

public class SubjectInfo implements Serializable {

    public int subjectId, level;
    public String name, code, labelAr;


    public SubjectInfo(int subjectId, int level, String name, String code, String labelAr) {
        this.subjectId = subjectId;
        this.level = level;
        this.name = name;
        this.code = code;
        this.labelAr = labelAr;
    }

    public String getCode() {
        return code;
    }

    public int getSubjectId() {
        return subjectId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // SubjectInfo, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        SubjectInfo that = (SubjectInfo) o;
        // name, code and labelAr are compared null-tolerantly. Two subjects with the same
        // subjectId but different labels are not equal.
        return subjectId == that.subjectId && level == that.level && ObjectsCompat.equals(name, that.name) && ObjectsCompat.equals(code, that.code) && ObjectsCompat.equals(labelAr, that.labelAr);
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getLabelAr() {
        return labelAr;
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(subjectId, level, name, code, labelAr);
    }
}
