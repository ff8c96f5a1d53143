/*
 * Converts one SituationFamilleConjoint entry from the teacher-profile response into a Document.
 * Its date is parsed with the yyyy-MM-dd pattern, and getNomConjoint and getSitaution are passed
 * through. StudentMapper applies this mapper to a whole list.
 */
package app.data.mapper;

import java.util.List;

import app.absence.model.Document;
import app.schedule.FetchTeacherProfileQuery;
import app.util.DateUtils;

public class EventMapper implements Mapper<FetchTeacherProfileQuery.SituationFamilleConjoint, Document> {
    @Override
    public Document map(FetchTeacherProfileQuery.SituationFamilleConjoint source) {
        return new Document(DateUtils.parseDate(source.getDateSituation(), "yyyy-MM-dd"),
                source.getNomConjoint(), source.getSitaution());
    }

    @Override
    public List mapList(List source) {
        return MappingHelper.mapAll(this, source);
    }
}
