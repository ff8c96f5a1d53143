/*
 * Flattens students' schooling history into one ExamResult2 row per level, walking students, then
 * cycles, then levels. Each row gets its own random id. All rows of one cycle share a random group
 * id that differs from every other cycle's. toStatus turns the numeric result id into an
 * AcademicYear constant.
 */
package app.data.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.absence.model.ExamResult2;
import app.schedule.FetchCursusScolaireQuery.CursusCycle;
import app.schedule.FetchCursusScolaireQuery.CursusScolaire;
import app.schedule.FetchCursusScolaireQuery.Data;
import app.schedule.FetchCursusScolaireQuery.Niveaux;
import app.util.AcademicYear;

public class StudentGroupMapper implements Mapper<Data, List<ExamResult2>> {
    /**
     * Scans AcademicYear.values() in declaration order and returns the first constant whose code
     * matches. A null code, or a code that no constant has, gives null.
     */
    public final AcademicYear toStatus(Integer code) {
        if (code == null) return null;
        for (AcademicYear s : AcademicYear.values()) {
            if (s.getCode() == code) return s;
        }
        return null;
    }

    @Override
    public List<ExamResult2> map(Data input) {

        List<ExamResult2> list = new ArrayList<>();

        List<CursusScolaire> cursusScolaire = input.cursusScolaire();

        for (CursusScolaire scolaire: cursusScolaire) {

            int idStudent = scolaire.idElve();

            for (CursusCycle cursusCycle: scolaire.cursusCycle()) {

                String cycleAr = cursusCycle.cycleAr();
                String cycleFr = cursusCycle.cycleFr();

                // Generated once per cycle, before the level loop, so every level row of that
                // cycle shares it. Moving it inside the loop would give each row a different group
                // id.
                UUID uuid = UUID.randomUUID();
                String groupId = uuid.toString();



                for (Niveaux niveaux : cursusCycle.niveaux()) {
                    niveaux.nefstatFr();

                    // The row id is a new random UUID on every call, so mapping the same input
                    // twice yields different ids. A null average stays null instead of becoming a
                    // number, and the result id passes through toStatus.
                    ExamResult2 result2 = new ExamResult2 (
                            UUID.randomUUID().toString(),
                            idStudent,
                            niveaux.anneeScolaire(),
                            niveaux.nefstatAr(),
                            niveaux.nefstatFr(),
                            niveaux.moyenneGen() != null? niveaux.moyenneGen().floatValue(): null,
                            toStatus(niveaux.idResultat()),
                            niveaux.resultatAr(),
                            niveaux.resultatFr(),
                            niveaux.etabAr(),
                            niveaux.etabFr(),
                            niveaux.nbrEleves(),
                            cycleAr,
                            cycleFr,
                            groupId,
                            niveaux.nefstat(),
                            niveaux.cdEtab(),
                            niveaux.idClasse(),
                            niveaux.idanneeScolaire()
                    );
                        list.add(result2);

                }
            }
        }
        // Rows keep the order of student, then cycle, then level.
        return list;
    }


    @Override
    public List mapList(List input) {
        return MappingHelper.mapAll(this, input);
    }
}
