package app.data.mapper;

import java.util.List;

import app.absence.model.ScheduleControl;
import app.schedule.AllScheduledControlsByClassQuery.ControlContinue;

import static app.util.DateUtils.parseDate;

public class SessionMapper implements Mapper<ControlContinue, ScheduleControl> {


    @Override
    public ScheduleControl convert(ControlContinue input) {

        // Start and end strings both go through parseDate. Argument order is control id, subject
        // code, class id, group id, start, end.
        return new ScheduleControl(input.getControlContinuId(), input.getCdMatiere(),
                                   input.getClassId(),input.getGroupeId(),
                                   parseDate(input.getDateDebut()), parseDate(input.getDateFin()));
    }

    @Override
    public List map(List input) {
        return MappingHelper.mapAll(this, input);
    }

}
