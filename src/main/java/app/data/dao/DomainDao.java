/*
 * Declares a batch insert and a full delete of DomainRecord rows.
 */
package app.data.dao;

import app.absence.model.DomainRecord;

import java.util.List;

public interface DomainDao {

  void insertAll(List<DomainRecord> records);

  void deleteAll();
}
