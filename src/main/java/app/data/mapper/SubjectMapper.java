/*
 * Converts one current-year exam entry into an Exam. It holds the cycle code, the parsed start and
 * end dates, the Arabic and French titles and the nefstat value.
 */
package app.data.mapper;

import java.util.List;

import app.absence.model.Exam;
import app.schedule.CurrentYearExamsQuery.CurrentYearExam;

import static app.util.DateUtils.parseDate;

public class SubjectMapper implements Mapper<CurrentYearExam, Exam> {


    @Override
    public Exam map(CurrentYearExam input) {
        // Both dates go through the single-argument parseDate; the other values are copied
        // unchanged.
        return new Exam(input.getCdCycle(), parseDate(input.getDateDebut()),
                parseDate(input.getDateFin()),
                input.getLibelleExamenAr(), input.getLibelleExamenFr(), input.getNefstat());
    }

    @Override
    public List mapList(List input) {
        return MappingHelper.mapAll(this, input);
    }

}
