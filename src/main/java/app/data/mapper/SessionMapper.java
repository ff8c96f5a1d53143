/*
 * Turns one scheduled continuous-control entry of a class into a ScheduleControl. It keeps the
 * control, subject, class and group ids and the parsed start and end dates.
 */
package app.data.mapper;

import java.util.List;

import app.absence.model.ScheduleControl;
import app.schedule.AllScheduledControlsByClassQuery.ControlContinue;

import static app.util.DateUtils.parseDate;

public class SessionMapper implements Mapper<ControlContinue, ScheduleControl> {


    @Override
    public ScheduleControl map(ControlContinue input) {

        // Arguments follow ScheduleControl's constructor order: control id, subject code, class id
        // and group id, then the two dates.
        return new ScheduleControl(input.id_ControlContinu(), input.cd_Matiere(),
                                   input.id_Class(),input.id_groupe(),
                                   parseDate(input.date_Debut()), parseDate(input.date_Fin()));
    }

    @Override
    public List mapList(List input) {
        return MappingHelper.mapAll(this, input);
    }

}
