/*
 * Builds a ControlContinu in ExamStatus.PUBLISHED state from one statistics entry. It carries the
 * control, session, subject and class ids, the average and the isVerro flag.
 */
package app.data.mapper;

import java.util.List;

import ma.gov.men.massar.data.modelhelpers.ExamStatus;

import app.absence.model.ControlContinu;
import app.schedule.NotesStatisticsQuery.StatistiqueCc;

public class PublishedExamMapper implements Mapper<StatistiqueCc, ControlContinu> {


    @Override
    public ControlContinu map(StatistiqueCc input) {
        // The (float) cast narrows the average, so any precision beyond float is dropped.
        return new ControlContinu(input.getIdControl(), input.getIdSession(), input.getCdMatiere(),
                input.getIdClasse(), ExamStatus.PUBLISHED, (float)input.getMoy(), input.isVerro());
    }

    @Override
    public List mapList(List input) {
        return MappingHelper.mapAll(this, input);
    }

}
