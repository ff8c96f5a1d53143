/*
 * Declares storing Attendance rows as program links, observing LocalizedItem links and their count
 * for an a_code and e_code pair, and clearing them.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.Attendance;
import app.homework.model.LocalizedItem;

import java.util.List;

public interface ProgramLinkDao {

    void insert(List<Attendance> links);

    LiveData<List<LocalizedItem>> getProgramLinks(String a_code, String e_code);

    LiveData<Integer> countPrograms(String a_code, String e_code);

    void clear();
}
