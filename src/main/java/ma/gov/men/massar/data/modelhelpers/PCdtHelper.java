/*
 * Bundles seven lists, each of a distinct element type, so they can travel as one value. The
 * constructor stores each list reference as given and the getters return those same references.
 * There are no setters, but the lists are not wrapped, so anyone holding one can still change its
 * contents.
 */
package ma.gov.men.massar.data.modelhelpers;

import java.util.List;

import app.absence.model.Attendance;
import app.absence.model.CdtTypeRow;
import app.absence.model.DomainRecord;
import app.absence.model.ExamResult;
import app.absence.model.GradeEntry;
import app.absence.model.GradeKey;
import app.absence.model.SubjectInfo;

public class PCdtHelper {
    private List<GradeKey> pCdtAxes;
    private List<ExamResult> pCdtContents;
    private List<DomainRecord> pCdtDomaines;
    private List<SubjectInfo> pCdtEtapes;
    private List<GradeEntry> pCdtPrograms;
    private List<CdtTypeRow> pCdtUnites;
    private List<Attendance> pCdtTypes;

    /**
     * Has no null checks, so a null list is stored and comes back as null from its getter; because
     * all seven element types differ, passing two lists in swapped positions fails to compile.
     */
    public PCdtHelper(List<GradeKey> pCdtAxes, List<ExamResult> pCdtContents, List<DomainRecord> pCdtDomaines, List<SubjectInfo> pCdtEtapes, List<GradeEntry> pCdtPrograms, List<CdtTypeRow> pCdtUnites, List<Attendance> pCdtTypes) {
        this.pCdtAxes = pCdtAxes;
        this.pCdtContents = pCdtContents;
        this.pCdtDomaines = pCdtDomaines;
        this.pCdtEtapes = pCdtEtapes;
        this.pCdtPrograms = pCdtPrograms;
        this.pCdtUnites = pCdtUnites;
        this.pCdtTypes = pCdtTypes;
    }

    public List<GradeKey> getpCdtAxes() {
        return pCdtAxes;
    }

    public List<ExamResult> getpCdtContents() {
        return pCdtContents;
    }

    public List<DomainRecord> getpCdtDomaines() {
        return pCdtDomaines;
    }

    public List<SubjectInfo> getpCdtEtapes() {
        return pCdtEtapes;
    }

    public List<GradeEntry> getpCdtPrograms() {
        return pCdtPrograms;
    }

    public List<Attendance> getpCdtTypes() {
        return pCdtTypes;
    }

    public List<CdtTypeRow> getpCdtUnites() {
        return pCdtUnites;
    }
}
