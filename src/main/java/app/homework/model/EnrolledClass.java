/*
 * Wraps a SubjectInfo with an enrollment flag. It uses the subject id as its unique id, so entries
 * for the same subject share an identifier whatever their flag.
 */
package app.homework.model;

import app.absence.model.SubjectInfo;
import app.util.UniqueIdentifiable;

public class EnrolledClass extends SubjectInfo implements UniqueIdentifiable<Integer> {

    /**
     * Defaults to false; only the copy constructor sets it.
     */
    public boolean isEnrolled;


    public EnrolledClass(int subjectId,
                         int level,
                         String name,
                         String code,
                         String labelAr) {
        super(subjectId,
                level,
                name,
                code,
                labelAr);
    }


    @Override
    public Integer getUniqueId() {
        return getSubjectId();
    }

    public boolean isEnrolled() {
        return isEnrolled;
    }

    public EnrolledClass(SubjectInfo classInfo, boolean isEnrolled) {
        // Copies the five subject fields through the other constructor and then sets the flag,
        // since this(...) has to be the first statement.
        this(classInfo.getSubjectId(),
                classInfo.getLevel(),
                classInfo.getName(),
                classInfo.getCode(),
                classInfo.getLabelAr());
        this.isEnrolled = isEnrolled;
    }

    // The p_cdt_etape row's id_etape and libelle (CdtEtapeAdapter, CdtAffectationLastStepProgramFragment).
    public int getId() {
        return getSubjectId();
    }

    /**
     * Returns the inherited name, and getId returns the subject id, so both read the same values
     * as getName and getUniqueId.
     */
    public String getLabel() {
        return getName();
    }
}
