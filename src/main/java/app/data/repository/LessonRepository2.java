package app.data.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;

import app.data.dao.MatiereDao;
import app.absence.model.ControlItem;

/**
 * Read-only wrapper that takes the MatiereDao from AppDatabase and returns its live list of
 * ControlItem rows for a group code, unchanged.
 */
public class LessonRepository2 {

    public MatiereDao lessonDao;

    public LessonRepository2(Context context) {
        AppDatabase db = AppDatabase.getInstance(context);
        lessonDao = db.matiereDao();
    }

    public LiveData<List<ControlItem>> getLessons(int groupCode) {
        return lessonDao.getSubjectsByStudent(groupCode);
    }
}
