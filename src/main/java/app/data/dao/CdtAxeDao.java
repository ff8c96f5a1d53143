/*
 * Inserts a BulletinEntry, or observes one as LiveData by student, year, semester and
 * observations.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.BulletinEntry;

public interface CdtAxeDao {

    void insert(BulletinEntry entry);

    LiveData<BulletinEntry> findLive(int studentId, int year, String semester, String observations);

}
