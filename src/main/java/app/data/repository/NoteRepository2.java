package app.data.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;

import app.absence.model.IntPair;
import app.absence.model.NoticeList;
import app.absence.model.StudentGroup;
import app.data.dao.ContentDao;

/**
 * Repository for local database access only.
 * Does not perform network operations.
 */
public class NoteRepository2 {
    
    public ContentDao noteDao;
    
    public NoteRepository2(Context context) {
        AppDatabase database = AppDatabase.getInstance(context);
        noteDao = database.contentDao();
    }
    
    // Get single entry by ID (live)
    public LiveData<StudentGroup> getNoteLive(int noteId) {
        // getNoteLive and getStudentLive take the same id but read different shapes: a
        // StudentGroup and a NoticeList.
        return noteDao.observeByParentId(noteId);
    }
    
    // Get single entry by ID (sync)
    public StudentGroup getNote(int noteId) {
        return noteDao.getById(noteId);
    }
    
    // Get the detail list for an ID (live)
    public LiveData<NoticeList> getStudentLive(int noteId) {
        return noteDao.observeById(noteId);
    }

    /**
     * Runs on the calling thread; there is no executor hop here.
     */
    public void deleteNote(int noteId) {
        noteDao.deleteById(noteId);
    }

    public void saveNotes(List<IntPair> parents) {
        noteDao.insertAll(parents);
    }
}
