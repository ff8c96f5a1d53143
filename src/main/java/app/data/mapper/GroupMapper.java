package app.data.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.absence.model.Evaluation2;
import app.absence.model.Notice;
import app.absence.model.SeanceProgram;
import app.schedule.ProgrammeParClasseQuery;
import app.util.DateUtils;
import app.util.Triple;

/**
 * Splits class programmes into Notice, SeanceProgram and Evaluation2 rows, linked through a
 * programme id generated here.
 */
public class GroupMapper implements Mapper<ProgrammeParClasseQuery.Data, Triple<List<Notice>, List<SeanceProgram>, List<Evaluation2>>> {
    @Override
    public Triple<List<Notice>, List<SeanceProgram>, List<Evaluation2>> map(ProgrammeParClasseQuery.Data source) {
        List<Notice> items = new ArrayList<>();
        List<SeanceProgram> members = new ArrayList<>();
        List<Evaluation2> documents = new ArrayList<>();
        for (ProgrammeParClasseQuery.ProgrammeParClasse elem : source.getProgrammes()) {
            // A new random id is made for each programme on every call, so mapping the same data
            // twice gives different ids. The child rows below store it as their parent key.
            String pId = UUID.randomUUID().toString();
            String start = DateUtils.formatDate(elem.getDateStart());
            String end = DateUtils.formatDate(elem.getDateEnd());
            String code = elem.getSubjectCode();
            String class_ = elem.getClassId();
            items.add(new Notice(pId, start, end, code, class_));

            List<ProgrammeParClasseQuery.ContenuSeanceProgramme> sMembers = elem.getSessionPrograms();
            List<ProgrammeParClasseQuery.ContenuSeance> sDocuments = elem.getSessionContents();

            for (ProgrammeParClasseQuery.ContenuSeanceProgramme m : sMembers) {
                // A null server id falls back to a random UUID. Otherwise the id is stored as its
                // decimal text.
                String id = m.getContentSeanceProgrammeId() == null ? UUID.randomUUID().toString() : String.valueOf(m.getContentSeanceProgrammeId());
                members.add(new SeanceProgram(
                        id,
                        m.axeProgramme(),
                        m.contents(),
                        m.programmeContents(),
                        m.domain(),
                        m.stepDescription(),
                        m.stepLabel(),
                        m.axeId(),
                        m.domainId(),
                        m.stepId(),
                        m.programme(),
                        m.unitId(),
                        m.programme(),
                        m.unit(),
                        m.duration(),
                        pId
                ));
            }

            for (ProgrammeParClasseQuery.ContenuSeance m : sDocuments) {
                String id = m.contentSeanceId() == null ? UUID.randomUUID().toString() : String.valueOf(m.contentSeanceId());
                // The third field is true when the content has at least one document, so
                // documents() must be non-null.
                documents.add(new Evaluation2(
                        id,
                        m.contents(),
                        !m.documents().isEmpty(),
                        m.typeSeanceId(),
                        m.typeSeanceAr(),
                        m.typeSeanceFr(),
                        m.duration(),
                        pId
                ));
            }
        }
        return new Triple<>(items, members, documents);
    }

    @Override
    public List mapList(List source) {
        return MappingHelper.mapAll(this, source);
    }
}
