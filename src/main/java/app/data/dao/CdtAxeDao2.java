/*
 * Contract for bulk-inserting GradeKey rows and clearing them all.
 */
package app.data.dao;

import app.absence.model.GradeKey;

import java.util.List;

public interface CdtAxeDao2 {

    void insertAll(List<GradeKey> list);

    void deleteAll();

}
