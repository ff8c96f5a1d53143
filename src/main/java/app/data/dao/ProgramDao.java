/*
 * Declares observable PinnedSeance queries by two strings, one also taking an int, plus bulk
 * GradeEntry insert and delete-all.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.GradeEntry;
import app.homework.model.PinnedSeance;

import java.util.List;

public interface ProgramDao {
    LiveData<List<PinnedSeance>> observeByProgramAndUnit(String str, String str2, int i);

    LiveData<List<PinnedSeance>> observeByCode(String str, String str2);

    void insertAll(List<GradeEntry> list);

    void deleteAll();
}
