/*
 * Converts one public-holiday entry into a Seance with parsed start and end dates, the holiday id
 * and its label.
 */
package app.data.mapper;

import java.util.List;

import app.absence.model.Seance;
import app.schedule.JoursFeriesQuery.JourFerie;

import static app.util.DateUtils.parseDate;

public class ResultMapper implements Mapper<JourFerie, Seance> {


    @Override
    public Seance map(JourFerie input) {
        // Both dates go through the single-argument parseDate.
        return new Seance(parseDate(input.getDateDebut()), parseDate(input.getDateFin()),
                input.getIdJourFerie(), input.getLibelleJourFerie());
    }

    @Override
    public List mapList(List input) {
        return MappingHelper.mapAll(this, input);
    }

}
