/*
 * Converts each SuiviProgrammeItem into a Schedule. It adds the schoolCode given to the
 * constructor and passes through unit id, unit label, programme content, done flag and week list
 * unchanged.
 */
package app.data.mapper;

import java.util.List;

import app.absence.model.Schedule;
import app.schedule.SuiviProgrammeQuery;

public class ProfileMapper implements Mapper<SuiviProgrammeQuery.SuiviProgrammeItem, Schedule> {
    /**
     * This field is public and mutable, and map reads it on each call, so changing it affects
     * every Schedule built afterwards.
     */
    public String schoolCode;
    public ProfileMapper(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    @Override
    public Schedule map(SuiviProgrammeQuery.SuiviProgrammeItem source) {
        return new Schedule(schoolCode, source.getIdUnite(), source.getUnute(), source.getContenuProgramme(), source.isDone(), source.getLstWeeks());
    }

    @Override
    public List mapList(List source) {
        return MappingHelper.mapAll(this, source);
    }
}
