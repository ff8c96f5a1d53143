/*
 * Maps one family-situation child entry of the teacher profile into a Profile2 holding the birth
 * date, legal link, spouse name, child name and situation.
 */
package app.data.mapper;

import java.util.List;

import app.absence.model.Profile2;
import app.schedule.FetchTeacherProfileQuery;

import static app.util.DateUtils.parseDate;

public class ScheduleMapper implements Mapper<FetchTeacherProfileQuery.SituationFamilleEnfant, Profile2> {


    @Override
    public Profile2 map(FetchTeacherProfileQuery.SituationFamilleEnfant input) {
        // Unlike most mappers, this one parses the birth date with the explicit "yyyy-MM-dd"
        // pattern, which matches text such as "2010-03-15".
        return new Profile2(parseDate(input.getDateNaissance(), "yyyy-MM-dd"),
                input.getLienJuridrique(), input.getNomConjoint(),
                input.getNomEnfant(), input.getSitaution());
    }

    @Override
    public List mapList(List input) {
        return MappingHelper.mapAll(this, input);
    }

}
