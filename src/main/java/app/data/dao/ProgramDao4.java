/*
 * Declares inserts, deletes (of all rows or by subject), and live reads of every LocalizedText and
 * of their count.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.LocalizedText;

import java.util.List;

public interface ProgramDao4 {

  void insertAll(List<LocalizedText> programCDTS);

  void insert(LocalizedText programCDT);

  void deleteAll();

  LiveData<List<LocalizedText>> getAll();

  void deleteBySubject(String subject);

  LiveData<Integer> getCount();
}
