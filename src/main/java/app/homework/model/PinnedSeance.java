/*
 * Copies a GradeEntry and adds a pinned flag. The unique id is built as text from the id followed
 * by the Arabic and French labels.
 */
package app.homework.model;

import app.absence.model.GradeEntry;
import app.util.UniqueIdentifiable;

public class PinnedSeance extends GradeEntry implements UniqueIdentifiable<String> {

    public boolean isPinned;

    public PinnedSeance(GradeEntry gradeEntry) {
        // The one-argument copy leaves isPinned false.
        this(gradeEntry.getId(),
                gradeEntry.getScore(),
                gradeEntry.getMaxScore(),
                gradeEntry.getSubjectCode(),
                gradeEntry.getLabelAr(),
                gradeEntry.getLabelFr());
    }

    public PinnedSeance(int id,
                        Integer score,
                        Integer maxScore,
                        String subjectCode,
                        String labelAr,
                        String labelFr) {
        super(id,
                score,
                maxScore,
                subjectCode,
                labelAr,
                labelFr);
    }

    public boolean isPinned() {
        return isPinned;
    }

    @Override
    public String getUniqueId() {
        // For example, id 7 with labels "A" and "B" gives "7AB", and a null label appears as the
        // text null.
        return getId() + getLabelAr() + getLabelFr();
    }

    public PinnedSeance(GradeEntry gradeEntry, boolean isPinned) {
        this(gradeEntry);
        this.isPinned = isPinned;
    }

    // The p_cdt_program row's libelle (CdtProgramAdapter, CdtAffectationSearchProgramFragment).
    public String getLabel() {
        // Returns the inherited subject code under a label name.
        return getSubjectCode();
    }
}
