package app.data.mapper;

import java.util.List;

import app.homework.model.ClassDetails;
import app.schedule.StatistiqueProgrammeQuery;

/**
 * Maps one programme statistic to a ClassDetails holding the class id and its percent.
 */
public class LevelMapper implements Mapper<StatistiqueProgrammeQuery.StatistiqueProgramme, ClassDetails> {
    @Override
    public ClassDetails map(StatistiqueProgrammeQuery.StatistiqueProgramme source) {
        return new ClassDetails(source.getIdClasse(), source.getPercent());
    }

    @Override
    public List mapList(List source) {
        return MappingHelper.mapAll(this, source);
    }
}
