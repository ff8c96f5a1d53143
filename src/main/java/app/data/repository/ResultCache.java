/*
 * Wraps the record-upsert DAO for HomeworkStudentCrossRef links and ClassRoster lookups, turning
 * each method into a single DAO call with no logic of its own. HomeworkRepository2 shares one
 * instance with its remote source and uses it on the status and sync paths.
 */
package app.data.repository;

import android.content.Context;

import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;

import app.data.dao.RecordUpsertDao;
import app.absence.model.ClassRoster;
import app.absence.model.HomeworkStudentCrossRef;

public class ResultCache {

    public RecordUpsertDao resultDao;

    public ResultCache(Context context) {
        AppDatabase db = AppDatabase.getInstance(context);
        resultDao = db.recordUpsertDao();
    }

    public void insert(List<HomeworkStudentCrossRef> entries) {
        // Routes to updateIfExisting rather than an insert call; replaceAll is the method that
        // uses insertAllIds.
        resultDao.updateIfExisting(entries);
    }

    public HomeworkStudentCrossRef findResult(String absenceId, int studentId) {
        // absenceId is the homework key as a string; HomeworkRepository2 passes String.valueOf of
        // its int id.
        return resultDao.getByNameAndOrder(absenceId, studentId);
    }

    public ClassRoster findStatus(String homeworkCode) {
        return resultDao.getByCode(homeworkCode);
    }

    public void replaceAll(List<HomeworkStudentCrossRef> entries) {
        resultDao.insertAllIds(entries);
    }

    public void upsert(HomeworkStudentCrossRef crossRef) {
        resultDao.update(crossRef);
    }

    public void updateFlag(String homeworkCode, int recordId, boolean sign) {
        resultDao.setFlag(homeworkCode, recordId, sign);
    }

    public void deleteAll(List<HomeworkStudentCrossRef> entries) {
        resultDao.deleteAll(entries);
    }
}
