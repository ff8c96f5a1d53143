/*
 * Turns each ListRefAvisOriontation item into an Evaluation holding its id and its Arabic and
 * French labels. mapList does this for a whole list, keeping order.
 */
package app.data.mapper;

import java.util.List;

import app.absence.model.Evaluation;
import app.schedule.ListRefAvisOriontationQuery;

public class ContactMapper implements Mapper<ListRefAvisOriontationQuery.ListRefAvisOriontation, Evaluation> {
    @Override
    public Evaluation map(ListRefAvisOriontationQuery.ListRefAvisOriontation source) {
        return new Evaluation(source.getIdAvis(), source.getLabelAr(), source.getLabelFr());
    }

    @Override
    public List mapList(List source) {
        return MappingHelper.mapAll(this, source);
    }
}
