/*
 * Converts each ListAvisOrientationItem into a ScoreRecord carrying the constructor's title and
 * code plus the item's getIdNiveauEleve and getIdEleve. Records from one mapper share title and
 * code.
 */
package app.data.mapper;

import java.util.List;

import app.absence.model.ScoreRecord;
import app.schedule.ListAvisOrientationQuery;

public class ScoreMapper implements Mapper<ListAvisOrientationQuery.ListAvisOrientationItem, ScoreRecord> {
    public ScoreMapper(String title, String code) {
        this.title = title;
        this.code = code;
    }

    /**
     * These fields are public and non-final, and map reads them on each call, so reassigning them
     * changes records produced afterwards.
     */
    public String title;
    public String code;
    @Override
    public ScoreRecord map(ListAvisOrientationQuery.ListAvisOrientationItem source) {
        return new ScoreRecord(this.title, this.code, source.getIdNiveauEleve(), source.getIdEleve());
    }

    @Override
    public List mapList(List source) {
        return MappingHelper.mapAll(this, source);
    }
}
