package app.data.mapper;

import java.util.List;

import app.homework.model.ClassInfo;
import app.schedule.StatistiqueProgrammeQuery;

/**
 * Maps one programme statistic to a ClassInfo holding the class id and its percent.
 */
public class LevelMapper implements Mapper<StatistiqueProgrammeQuery.StatistiqueProgramme, ClassInfo> {
    @Override
    public ClassInfo map(StatistiqueProgrammeQuery.StatistiqueProgramme source) {
        return new ClassInfo(source.getIdClasse(), source.getPercent());
    }

    @Override
    public List mapList(List source) {
        return MappingHelper.mapAll(this, source);
    }
}
