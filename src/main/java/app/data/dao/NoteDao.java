/*
 * Declares storage operations for ScoreRecord rows: bulk and single inserts, counts filtered by a
 * student or class code plus cdMatiere, and one observable list query.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.ScoreRecord;

import java.util.List;

public interface NoteDao {
     public void insertNotes(List<ScoreRecord> contents);

     public void insertNote(ScoreRecord content);

     public int countNotesByStudent(String studentCode, String cdMatiere);

     public int countNotesByClass(String classCode, String cdMatiere);

     LiveData<List<ScoreRecord>> getNotesLive(String studentCode, String cdMatiere);

}
