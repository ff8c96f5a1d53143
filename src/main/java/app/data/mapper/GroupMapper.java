/*
 * Splits a programme-per-class response into three lists returned as a kotlin Triple: one Notice
 * per programme entry, SeanceProgram rows from its contenuSeanceProgrammes, and Evaluation2 rows
 * from its contenuSeances. Each entry gets a fresh random UUID as its Notice id. Every child row
 * built from that entry stores the same UUID as its last argument, which is the only link back to
 * its Notice. Because the ids are random, mapping the same response twice gives different Notice
 * ids.
 */
package app.data.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.absence.model.Evaluation2;
import app.absence.model.Notice;
import app.absence.model.SeanceProgram;
import app.schedule.ProgrammeParClasseQuery;
import app.util.DateUtils;
import kotlin.Triple;

public class GroupMapper implements Mapper<ProgrammeParClasseQuery.Data, Triple<List<Notice>, List<SeanceProgram>, List<Evaluation2>>> {
    @Override
    public Triple<List<Notice>, List<SeanceProgram>, List<Evaluation2>> map(ProgrammeParClasseQuery.Data source) {
        List<Notice> items = new ArrayList<>();
        List<SeanceProgram> members = new ArrayList<>();
        List<Evaluation2> documents = new ArrayList<>();
        for (ProgrammeParClasseQuery.ProgrammeParClasse elem : source.programmeParClasse()) {
            String pId = UUID.randomUUID().toString();
            String start = DateUtils.formatDate(elem.dateDebut());
            String end = DateUtils.formatDate(elem.dateFin());
            String code = elem.cdMatire();
            String class_ = elem.idClasse();
            items.add(new Notice(pId, start, end, code, class_));

            // Neither list is null-checked, so both must be present, even if empty.
            List<ProgrammeParClasseQuery.ContenuSeanceProgramme> sMembers = elem.contenuSeanceProgrammes();
            List<ProgrammeParClasseQuery.ContenuSeance> sDocuments = elem.contenuSeances();

            for (ProgrammeParClasseQuery.ContenuSeanceProgramme m : sMembers) {
                // A null server id is replaced by a random UUID, and any other id is kept as its
                // string form; for example, 42 becomes "42".
                String id = m.idContenuSeancePrograme() == null ? UUID.randomUUID().toString() : String.valueOf(m.idContenuSeancePrograme());
                members.add(new SeanceProgram(
                        id,
                        m.axePrograme(),
                        m.contenus(),
                        m.contenusProgramme(),
                        m.domaine(),
                        m.etapeDescription(),
                        m.etapeLabel(),
                        m.idAxe(),
                        m.idDOmaine(),
                        m.idEtape(),
                        m.programe(),
                        m.idPUnite(),
                        m.programe(),
                        m.unite(),
                        m.durre(),
                        pId
                ));
            }

            for (ProgrammeParClasseQuery.ContenuSeance m : sDocuments) {
                String id = m.idContenuSeance() == null ? UUID.randomUUID().toString() : String.valueOf(m.idContenuSeance());
                // The third argument is true when the content has at least one document, so
                // documents() must not be null.
                documents.add(new Evaluation2(
                        id,
                        m.contenus(),
                        !m.documents().isEmpty(),
                        m.idTypeSeance(),
                        m.typeSeanceAr(),
                        m.typeSeanceFr(),
                        m.durre(),
                        pId
                ));
            }
        }
        // The three lists keep input order, and children of one entry stay contiguous.
        return new Triple<>(items, members, documents);
    }

    @Override
    public List mapList(List source) {
        return MappingHelper.mapAll(this, source);
    }
}
