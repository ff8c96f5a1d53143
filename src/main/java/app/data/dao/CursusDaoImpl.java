/*
 * Keeps school-history rows in the cursus_scolaire table. insertAll writes ExamResult2 objects in
 * one transaction through an INSERT OR IGNORE adapter that is built once and reused. getCycleIds
 * and getCursusByStudent return LiveData lists sorted by anneeScolaire descending, and each list
 * reruns whenever the invalidation tracker reports a change to cursus_scolaire. Both reads open a
 * transaction inside their callables. The idResultat column passes through TypeConverters in both
 * directions: toInteger on the way in from getSchoolYear, and toLevel on the way out into an
 * AcademicYear.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.absence.model.ExamResult2;
import app.homework.model.LocalizedSeance;
import app.util.AcademicYear;
import app.util.TypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CursusDaoImpl implements CursusDao {
  public final RoomDatabase __db;

  /**
   * Built once and reused for every batch; bind fills the nineteen placeholders of its INSERT.
   */
  public final EntityInsertionAdapter<ExamResult2> __insertionAdapterOfCursus1;

  public CursusDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCursus1 = new EntityInsertionAdapter<ExamResult2>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break a uniqueness constraint and keeps the stored one,
        // so records sent again do not refresh existing rows.
        return "INSERT OR IGNORE INTO `cursus_scolaire` (`id`,`idEleve`,`anneeScolaire`,`nefstatAr`,`nefstatFr`,`moyenneGen`,`idResultat`,`resultatAr`,`resultatFr`,`etabAr`,`etabFr`,`nbrEleves`,`cycleAr`,`cycleFr`,`cycleId`,`nefstat`,`cdEtab`,`idClass`,`idanneeScolaire`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ExamResult2 entity) {
        // Placeholders follow the column list: getCode to id, getYear to idEleve, getSubjectName
        // to anneeScolaire, getTeacherName to nefstatAr, getClassLabel to nefstatFr, getAverage to
        // moyenneGen, converted getSchoolYear to idResultat, getTitleAr, getTitleFr, getDateStart
        // and getDateEnd to resultatAr through etabFr, getRank to nbrEleves, getComment to
        // cycleAr, getMention to cycleFr, getRemarks to cycleId, getLevelLabel to nefstat,
        // getCategory to cdEtab, getSubtitle to idClass, and getTotal to idanneeScolaire. getYear,
        // getRank and getTotal are bound directly, while every other getter becomes NULL when it
        // returns null.
        if (entity.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getCode());
        }
        stmt.bindLong(2, entity.getYear());
        if (entity.getSubjectName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSubjectName());
        }
        if (entity.getTeacherName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getTeacherName());
        }
        if (entity.getClassLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getClassLabel());
        }
        if (entity.getAverage() == null) {
          stmt.bindNull(6);
        } else {
          // moyenneGen is written with bindDouble here but read back with getFloat in
          // getCursusByStudent, so the returned value has float precision.
          stmt.bindDouble(6, entity.getAverage());
        }
        final Integer _tmp;
        // The converter's result decides what is stored, not the raw getSchoolYear value: a null
        // Integer from it is stored as NULL.
        _tmp = TypeConverters.toInteger(entity.getSchoolYear());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (entity.getTitleAr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTitleAr());
        }
        if (entity.getTitleFr() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getTitleFr());
        }
        if (entity.getDateStart() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getDateStart());
        }
        if (entity.getDateEnd() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getDateEnd());
        }
        stmt.bindLong(12, entity.getRank());
        if (entity.getComment() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getComment());
        }
        if (entity.getMention() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getMention());
        }
        if (entity.getRemarks() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getRemarks());
        }
        if (entity.getLevelLabel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getLevelLabel());
        }
        if (entity.getCategory() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getCategory());
        }
        if (entity.getSubtitle() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getSubtitle());
        }
        stmt.bindLong(19, entity.getTotal());
      }
    };
    // The delete statement is built but never kept.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cursus_scolaire";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ExamResult2> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The batch runs as one transaction, so a failure on any row rolls back every row of that
      // call.
      __insertionAdapterOfCursus1.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<String>> getCycleIds() {
    // DISTINCT makes each cycleId appear once, and SQL treats NULLs as equal here, so at most one
    // null entry appears when some rows lack a cycleId.
    final String _sql = "SELECT DISTINCT cycleId FROM cursus_scolaire ORDER BY anneeScolaire DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true means the read is meant to run in a transaction, which the callable opens itself below.
    // The list reruns whenever cursus_scolaire changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cursus_scolaire"}, true, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // The query runs inside a transaction so the cursor reads one consistent state of the
        // table. setTransactionSuccessful comes only after every row is read, and endTransaction
        // sits in the outer finally so the transaction ends even when reading throws.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _item;
              // Index 0 is read directly because the query selects only cycleId.
              _item = _cursor.getString(0);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // The inner finally closes the cursor before this one ends the transaction.
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LocalizedSeance>> getCursusByStudent(final int studentId) {
    // Returns only this student's rows, sorted by anneeScolaire descending; an id with no rows
    // gives an empty list.
    final String _sql = "SELECT * FROM cursus_scolaire WHERE idEleve = ? ORDER BY anneeScolaire DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // studentId is compared against idEleve, which insertAll fills from getYear.
    _statement.bindLong(_argIndex, studentId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"cursus_scolaire"}, true, new Callable<List<LocalizedSeance>>() {
      @Override
      public List<LocalizedSeance> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Indexes are resolved on each run, and a missing column throws before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIdEleve = CursorUtil.getColumnIndexOrThrow(_cursor, "idEleve");
            final int _cursorIndexOfAnneeScolaire = CursorUtil.getColumnIndexOrThrow(_cursor, "anneeScolaire");
            final int _cursorIndexOfTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstatAr");
            final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstatFr");
            final int _cursorIndexOfNbrSem = CursorUtil.getColumnIndexOrThrow(_cursor, "moyenneGen");
            final int _cursorIndexOfIdControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "idResultat");
            final int _cursorIndexOfNomResPier = CursorUtil.getColumnIndexOrThrow(_cursor, "resultatAr");
            final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "resultatFr");
            final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "etabAr");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "etabFr");
            final int _cursorIndexOfGradingSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrEleves");
            final int _cursorIndexOfSecondaryTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleAr");
            final int _cursorIndexOfSecondaryTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleFr");
            final int _cursorIndexOfTmlId = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleId");
            final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
            final int _cursorIndexOfCdEtab = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEtab");
            final int _cursorIndexOfIdClass = CursorUtil.getColumnIndexOrThrow(_cursor, "idClass");
            final int _cursorIndexOfIdanneeScolaire = CursorUtil.getColumnIndexOrThrow(_cursor, "idanneeScolaire");
            final List<LocalizedSeance> _result = new ArrayList<LocalizedSeance>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LocalizedSeance _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpIdEleve;
              _tmpIdEleve = _cursor.getInt(_cursorIndexOfIdEleve);
              final String _tmpAnneeScolaire;
              _tmpAnneeScolaire = _cursor.getString(_cursorIndexOfAnneeScolaire);
              final String _tmpNefstatAr;
              _tmpNefstatAr = _cursor.getString(_cursorIndexOfTitleAr);
              final String _tmpNefstatFr;
              _tmpNefstatFr = _cursor.getString(_cursorIndexOfTitleFr);
              final Float _tmpMoyenneGen;
              // moyenneGen and idResultat are the only columns checked with isNull here, so only
              // those two can come back as null objects.
              if (_cursor.isNull(_cursorIndexOfNbrSem)) {
                _tmpMoyenneGen = null;
              } else {
                _tmpMoyenneGen = _cursor.getFloat(_cursorIndexOfNbrSem);
              }
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIdControlType)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIdControlType);
              }
              final AcademicYear _tmpResultat;
              // The nullable Integer from idResultat goes through TypeConverters.toLevel to become
              // the AcademicYear given to LocalizedSeance, which mirrors toInteger in bind.
              _tmpResultat = TypeConverters.toLevel(_tmp);
              final String _tmpResultatAr;
              _tmpResultatAr = _cursor.getString(_cursorIndexOfNomResPier);
              final String _tmpResultatFr;
              _tmpResultatFr = _cursor.getString(_cursorIndexOfTemplate);
              final String _tmpEtabAr;
              _tmpEtabAr = _cursor.getString(_cursorIndexOfTemp);
              final String _tmpEtabFr;
              _tmpEtabFr = _cursor.getString(_cursorIndexOfType);
              final int _tmpNbrEleves;
              _tmpNbrEleves = _cursor.getInt(_cursorIndexOfGradingSystem);
              final String _tmpCycleAr;
              _tmpCycleAr = _cursor.getString(_cursorIndexOfSecondaryTitleAr);
              final String _tmpCycleFr;
              _tmpCycleFr = _cursor.getString(_cursorIndexOfSecondaryTitleFr);
              final String _tmpCycleId;
              _tmpCycleId = _cursor.getString(_cursorIndexOfTmlId);
              final String _tmpNefstat;
              _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
              final String _tmpCdEtab;
              _tmpCdEtab = _cursor.getString(_cursorIndexOfCdEtab);
              final String _tmpIdClass;
              _tmpIdClass = _cursor.getString(_cursorIndexOfIdClass);
              final int _tmpIdanneeScolaire;
              _tmpIdanneeScolaire = _cursor.getInt(_cursorIndexOfIdanneeScolaire);
              // Arguments follow the table's column order, one per column, nineteen in all.
              _item = new LocalizedSeance(_tmpId,_tmpIdEleve,_tmpAnneeScolaire,_tmpNefstatAr,_tmpNefstatFr,_tmpMoyenneGen,_tmpResultat,_tmpResultatAr,_tmpResultatFr,_tmpEtabAr,_tmpEtabFr,_tmpNbrEleves,_tmpCycleAr,_tmpCycleFr,_tmpCycleId,_tmpNefstat,_tmpCdEtab,_tmpIdClass,_tmpIdanneeScolaire);
              _result.add(_item);
            }
            // Marked successful only after the loop, so an error while mapping ends the read
            // transaction without marking it successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Released only when the callable is collected, since each rerun reuses the bound
        // studentId.
        _statement.release();
      }
    });
  }
}
