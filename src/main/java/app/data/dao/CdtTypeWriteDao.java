/*
 * Write-only contract: bulk-insert CdtTypeRow rows, or delete all of them.
 */
package app.data.dao;

import app.absence.model.CdtTypeRow;

import java.util.List;

public interface CdtTypeWriteDao {

    void insertAll(List<CdtTypeRow> rows);

    void deleteAll();


}
