/*
 * Splits an absences response into two lists returned as an Android Pair: Absence records, and
 * IntPair links from each absence id to each student id in its details. map handles the query
 * result and mapAlt the create-or-update mutation result. Both format session start and end dates
 * with DateUtils.formatDate. The two differ in the justified flag: map computes it from the
 * details, while mapAlt always passes false.
 */
package app.data.mapper;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import app.absence.model.Absence;
import app.absence.model.IntPair;
import app.schedule.AbsencesQuery;
import app.schedule.CreateAbsenceMutation;
import app.util.DateUtils;

public class CourseListMapper implements Mapper<AbsencesQuery.Data, Pair<List<Absence>, List<IntPair>>> {
    @Override
    public Pair<List<Absence>, List<IntPair>> map(AbsencesQuery.Data data) {
        List<Absence> absences = new ArrayList<>();
        List<IntPair> intPairs = new ArrayList<>();
        List<AbsencesQuery.Absence> source = data.getAbsences();
        // For example, an absence whose details list students A and B yields one Absence and the
        // pairs (id, A) and (id, B).
        for (int i = 0; i < source.size(); i++) {
            // A null error flag becomes false when the Absence is built.
            Boolean error = source.get(i).getErreur();
            // The last argument is true when every student's absence in it is justified.
            absences.add(new Absence(source.get(i).getId(), source.get(i).getCdMatiere(), source.get(i).getClasseId(),
                    DateUtils.formatDate(source.get(i).getDateDebutSeance()), DateUtils.formatDate(source.get(i).getDateFinSeance()),
                    source.get(i).getIdTask(), source.get(i).getIdEnseignant(), error == null ? false : error,
                    source.get(i).getDetails().stream().allMatch(detail -> detail.justified)));
            // An absence with no details adds no pairs here. Because allMatch over an empty stream
            // is true, such an absence was also marked justified just above.
            for (int j = 0; j < source.get(i).getDetails().size(); j++) {
                AbsencesQuery.Detail detail = source.get(i).getDetails().get(j);
                intPairs.add(new IntPair(source.get(i).getId(), detail.getIdEleve()));
            }
        }
        return Pair.create(absences, intPairs);
    }

    /**
     * Does the same split for the create-or-update response. A null error flag is stored as false.
     */
    public Pair<List<Absence>, List<IntPair>> mapAlt(CreateAbsenceMutation.Data data) {
        List<Absence> absences = new ArrayList<>();
        List<IntPair> intPairs = new ArrayList<>();
        List<CreateAbsenceMutation.CreateOrUpdateAbsence> source = data.getCreateOrUpdateAbsence();
        for (int i = 0; i < source.size(); i++) {
            // The last constructor argument is always false here, whatever the details contain.
            absences.add(new Absence(source.get(i).id(), source.get(i).cdMatiere(), source.get(i).classeId(),
                    DateUtils.formatDate(source.get(i).dateDebutSeance()), DateUtils.formatDate(source.get(i).dateFinSeance()),
                    source.get(i).id_Task(), source.get(i).idenseignant(), Boolean.TRUE.equals(source.get(i).erreur()), false));
            for (int j = 0; j < source.get(i).details().size(); j++) {
                intPairs.add(new IntPair(source.get(i).id(), source.get(i).details().get(j).idEleve()));
            }
        }
        return Pair.create(absences, intPairs);
    }

    /**
     * Maps each AbsencesQuery.Data through map into its own Pair, in order.
     */
    @Override
    public List mapList(List source) {
        return MappingHelper.mapAll(this, source);
    }
}
