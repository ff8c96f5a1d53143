/*
 * Converts one session from the plain sessions query into a ScheduleItem. The fields are read
 * through record-style accessors and set in the same argument order as the by-classes variant,
 * with status SeanceStatus.NEW.
 */
package app.data.mapper;

import java.util.List;

import ma.gov.men.massar.data.modelhelpers.SeanceStatus;

import app.absence.model.ScheduleItem;
import app.schedule.SeancesQuery.Seance;

import static app.util.DateUtils.parseDate;

public class CandidateRecordMapper implements Mapper<Seance, ScheduleItem> {

    @Override
    public ScheduleItem map(Seance input ) {

        // As in the by-classes mapper, the key joins the parsed start date and the class id with
        // +, and the teacher id is turned into text.
        return new ScheduleItem(parseDate(input.dateDebut()) + input.idClasse(),
                input.cdClasse(), input.cdMatire(), input.nefstat(), parseDate(input.dateDebut()),
                parseDate(input.dateFin()), input.idClasse(), input.idEdtTask(),
                String.valueOf(input.idenseignant()), input.labelMatiereAR(), input.labelMatiereFR(), input.nomEnseignantAR(),
                input.nomEnseignantFR(), input.idGroupe(),
                input.cdGroupe(), input.isGroupe(), SeanceStatus.getStatusInt(SeanceStatus.NEW));
    }

    @Override
    public List mapList(List input) {
        return MappingHelper.mapAll(this, input);
    }

}
