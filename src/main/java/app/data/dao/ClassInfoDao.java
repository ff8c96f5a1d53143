/*
 * Declares storage operations for Exam and Seance records: list inserts, two whole-table clears,
 * LiveData lookups by class key, by one key or by two keys, and live counts.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.Exam;
import app.absence.model.Seance;

import java.util.List;

public interface ClassInfoDao {

    void insertItems(List<Exam> items);

    void deleteAll();

    LiveData<List<Exam>> getEntriesByClass(String classKey);

    LiveData<Exam> getItemByKey(String key);

    LiveData<List<Exam>> getAllItems();

    LiveData<Integer> countAll();

    void clear();

    void insertEntries(List<Seance> examEntries);

    LiveData<List<Seance>> getAllEntries();

    LiveData<Integer> countEntries();

    LiveData<Exam> getEntryByKeys(String classKey, String index);

    LiveData<Seance> getEntryByKey(String index);

}
