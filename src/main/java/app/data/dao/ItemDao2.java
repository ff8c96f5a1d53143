/*
 * Contract that inserts ExamResult rows, clears them, and observes FlaggedRecord results by id or
 * by two string keys.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.ExamResult;
import app.homework.model.FlaggedRecord;

import java.util.List;

public interface ItemDao2 {

    void insertAll(List<ExamResult> list);

    void deleteAll();

    LiveData<FlaggedRecord> observeById(int id);

    LiveData<List<FlaggedRecord>> observeByKeys(String ds1, String ds2);
}
