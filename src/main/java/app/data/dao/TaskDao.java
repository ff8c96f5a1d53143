package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.BulletinItem;

import java.util.List;

/**
 * Stores BulletinItem rows and returns filtered results as LiveData.
 */
public interface TaskDao {
    void insertAll(List<BulletinItem> list);

    void deleteAll();

    LiveData<List<BulletinItem>> observeByFilters(String studentId, List<String> type, String text);

    /** Every stored row whose validation window holds the date (a teacher's classes: no child class to filter on). */
    LiveData<List<BulletinItem>> observeValidOn(String date);
}
