/*
 * Converts one session from the by-classes schedule query into a ScheduleItem. It copies the
 * class, subject, teacher and group fields, parses the start and end dates, and marks the item
 * with the status code for SeanceStatus.NEW.
 */
package app.data.mapper;

import java.util.List;

import ma.gov.men.massar.data.modelhelpers.SeanceStatus;

import app.absence.model.ScheduleItem;
import app.schedule.SeancesByClassesQuery.Seance;

import static app.util.DateUtils.parseDate;

public class CandidateMapper implements Mapper<Seance, ScheduleItem> {


    @Override
    public ScheduleItem map(Seance input ) {

        SeanceStatus status = SeanceStatus.getStatus(1);

        // The first argument joins the parsed start date and the class id with +, so two sessions
        // of one class that start at the same moment get the same value. The teacher id is stored
        // as text through String.valueOf.
        return new ScheduleItem(parseDate(input.getDateDebut()) + input.getIdClasse(),
                input.getCdClasse(), input.getCdMatiere(), input.getNefstat(), parseDate(input.getDateDebut()),
                parseDate(input.getDateFin()), input.getIdClasse(), input.getIdEdtTask(),
                String.valueOf(input.getIdEnseignant()), input.getLabelMatiereAR(), input.getLabelMatiereFR(), input.getNomEnseignantAR(), input.getNomEnseignantFR(), input.getIdGroupe(),
                input.getCdGroupe(), input.isGroupe(), SeanceStatus.getStatusInt(SeanceStatus.NEW));
    }

    @Override
    public List mapList(List input) {
        return MappingHelper.mapAll(this, input);
    }

}
