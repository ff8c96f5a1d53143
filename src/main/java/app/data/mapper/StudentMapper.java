/*
 * Builds a ReportDocument from a teacher-profile response by copying the teacher's fields into
 * setters one by one. It parses four date strings (getDateRec, getAncGrade, getAncAdm,
 * getAncEchellon) with yyyy-MM-dd, while the birth date is passed as returned. Three helper
 * mappers convert nested data: EventMapper and ScheduleMapper for the two family-situation lists,
 * and TeacherProfileMapper for the accounting situation. Setter names differ from source field
 * names, so the pairings in map are the only record of which field goes where.
 */
package app.data.mapper;

import java.util.List;

import app.absence.model.ReportDocument;
import app.schedule.FetchTeacherProfileQuery;
import app.util.DateUtils;

public class StudentMapper implements Mapper<FetchTeacherProfileQuery.Data, ReportDocument> {
    /**
     * Each StudentMapper creates one instance of each helper mapper and reuses them across map
     * calls.
     */
    public EventMapper eventMapper = new EventMapper();
    public ScheduleMapper gradeMapper = new ScheduleMapper();
    public TeacherProfileMapper teacherMapper = new TeacherProfileMapper();

    @Override
    public ReportDocument map(FetchTeacherProfileQuery.Data source) {
        FetchTeacherProfileQuery.Enseignant enseignant = source.getEnseignant();
        ReportDocument data = new ReportDocument();
        data.setPrimaryNote(enseignant.getNomCompletAr());
        data.setSecondaryNote(enseignant.getNomCompletFr());
        data.setReference(enseignant.getCin());
        data.setPrimaryLabel(enseignant.getAffectationAr());
        data.setSecondaryLabel(enseignant.getAffectationFr());
        data.setPrimaryDescription(enseignant.getFonctionAr());
        data.setSecondaryDescription(enseignant.getFonctionFr());
        data.setPriority(DateUtils.parseDate(enseignant.getDateRec(), "yyyy-MM-dd"));
        data.setPrimaryTitle(enseignant.getDelegationAr());
        data.setSecondaryTitle(enseignant.getDelegationFr());
        data.setPrimaryComment(enseignant.getGradeAr());
        data.setSecondaryComment(enseignant.getGradeFr());
        data.setSummary(enseignant.getEchellon());
        // Unlike the four date fields, the birth date is passed through as returned, without
        // DateUtils.parseDate.
        data.setRecipient(enseignant.getDateNaissance());
        data.setFooter(enseignant.getSexe());
        data.setBody(DateUtils.parseDate(enseignant.getAncGrade(), "yyyy-MM-dd"));
        data.setCaption(enseignant.getPosteBudg());
        data.setSignature(enseignant.getSituationFamiliale());
        data.setSubtitle(enseignant.getPositionAr());
        data.setAltSubtitle(enseignant.getPositionFr());
        data.setIssuer(enseignant.getCodeSaf());
        data.setHeader(DateUtils.parseDate(enseignant.getAncAdm(), "yyyy-MM-dd"));
        data.setRemark(enseignant.getPPR());
        data.setDate(DateUtils.parseDate(enseignant.getAncEchellon(), "yyyy-MM-dd"));
        data.setNotes(enseignant.getRegionAr());
        data.setAltNotes(enseignant.getRegionFr());
        // MappingHelper.mapAll iterates these lists directly, so both family-situation lists must
        // be non-null.
        data.setSections(eventMapper.mapList(enseignant.getSitautionFamilleConjoint()));
        data.setAttachments(gradeMapper.mapList(enseignant.getSitautionFamilleEnfants()));
        data.setMetadata(teacherMapper.map(enseignant.getSituationComptable()));
        return data;
    }

    @Override
    public List mapList(List source) {
        return MappingHelper.mapAll(this, source);
    }
}
