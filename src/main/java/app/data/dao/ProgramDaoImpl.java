/*
 * Stores rows of the p_cdt_program table and serves them as LiveData lists of PinnedSeance. Rows
 * are written from GradeEntry objects through an insert-or-ignore adapter and cleared with one
 * reusable DELETE statement, while reads build PinnedSeance objects from the same six columns.
 * Both queries filter on nefstat and cdMatiere; observeByProgramAndUnit also requires id_program
 * to appear in p_cdt_content for a given week, so its LiveData watches both tables. Each LiveData
 * keeps its bound query until its Callable is finalized.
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

import app.absence.model.GradeEntry;
import app.homework.model.PinnedSeance;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProgramDaoImpl implements ProgramDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<GradeEntry> __insertionAdapterOfGradeEntry;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProgramDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE skips a row whose key already exists, so stored values are kept; replacing
    // them takes a deleteAll first.
    this.__insertionAdapterOfGradeEntry = new EntityInsertionAdapter<GradeEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `p_cdt_program` (`id_program`,`idDomaine`,`idUnite`,`libelle`,`cdMatiere`,`nefstat`) VALUES (?,?,?,?,?,?)";
      }

      // Getter-to-column pairing: getId to id_program, getScore to idDomaine, getMaxScore to
      // idUnite, getSubjectCode to libelle, getLabelAr to cdMatiere, getLabelFr to nefstat. Null
      // fields bind SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement statement, GradeEntry value) {
        statement.bindLong(1, value.getId());
        if (value.getScore() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getScore());
        }
        if (value.getMaxScore() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getMaxScore());
        }
        if (value.getSubjectCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSubjectCode());
        }
        if (value.getLabelAr() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLabelAr());
        }
        if (value.getLabelFr() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLabelFr());
        }
      }
    };
    // Compiled once and shared between calls through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from p_cdt_program";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Clears every row; the shared statement is released in finally even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<GradeEntry> program) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list, so a failure leaves none of its rows inserted.
      __insertionAdapterOfGradeEntry.insert(program);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PinnedSeance>> observeByProgramAndUnit(final String aCode,
      final String eCode, final int wNum) {
    // The subquery picks program ids listed in p_cdt_content for week wNum with the same nefstat
    // and cdMatiere, and the outer query repeats the code filter on p_cdt_program.
    final String _sql = "SELECT * from p_cdt_program WHERE id_program IN (SELECT id_program FROM p_cdt_content WHERE numSemaine = ? AND nefstat =? AND cdMatiere =?) AND nefstat =? AND cdMatiere =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Five placeholders are filled as wNum, aCode, eCode, aCode, eCode, because the subquery and
    // the outer query each have their own pair of codes. For week 3 the bound values are 3, aCode,
    // eCode, aCode, eCode.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wNum);
    _argIndex = 2;
    // A null code binds NULL, which no equality matches, so the list is then empty.
    if (aCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aCode);
    }
    _argIndex = 3;
    if (eCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eCode);
    }
    _argIndex = 4;
    if (aCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aCode);
    }
    _argIndex = 5;
    if (eCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eCode);
    }
    // Watching p_cdt_content as well makes the list refresh when week content changes, not only
    // when programs do.
    return __db.getInvalidationTracker().createLiveData(new String[]{"p_cdt_program",
        "p_cdt_content"}, false, new Callable<List<PinnedSeance>>() {
      @Override
      public List<PinnedSeance> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These index variables carry GradeEntry field names, but each points at the program
          // column named in its string.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_program");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "idDomaine");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "idUnite");
          final int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "libelle");
          final int _cursorIndexOfLabelAr = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
          final int _cursorIndexOfLabelFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
          final List<PinnedSeance> _result = new ArrayList<PinnedSeance>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PinnedSeance _item;
            final int _tmpIdProgram;
            _tmpIdProgram = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpIdDomaine;
            // The isNull check lets a NULL idDomaine or idUnite reach PinnedSeance as null, since
            // getInt can only return a number.
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpIdDomaine = null;
            } else {
              _tmpIdDomaine = _cursor.getInt(_cursorIndexOfScore);
            }
            final Integer _tmpIdUnite;
            if (_cursor.isNull(_cursorIndexOfMaxScore)) {
              _tmpIdUnite = null;
            } else {
              _tmpIdUnite = _cursor.getInt(_cursorIndexOfMaxScore);
            }
            final String _tmpLibelle;
            _tmpLibelle = _cursor.getString(_cursorIndexOfSubjectCode);
            final String _tmpCdMatiere;
            _tmpCdMatiere = _cursor.getString(_cursorIndexOfLabelAr);
            final String _tmpNefstat;
            _tmpNefstat = _cursor.getString(_cursorIndexOfLabelFr);
            _item = new PinnedSeance(_tmpIdProgram,_tmpIdDomaine,_tmpIdUnite,_tmpLibelle,_tmpCdMatiere,_tmpNefstat);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query object to Room's pool once the Callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PinnedSeance>> observeByCode(final String aCode, final String eCode) {
    // Same row mapping as observeByProgramAndUnit without the week filter; aCode matches nefstat
    // and eCode matches cdMatiere.
    final String _sql = "SELECT * from p_cdt_program WHERE nefstat =? AND cdMatiere =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (aCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aCode);
    }
    _argIndex = 2;
    if (eCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eCode);
    }
    // Only p_cdt_program is watched because this query reads no other table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"p_cdt_program"}, false, new Callable<List<PinnedSeance>>() {
      @Override
      public List<PinnedSeance> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_program");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "idDomaine");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "idUnite");
          final int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "libelle");
          final int _cursorIndexOfLabelAr = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
          final int _cursorIndexOfLabelFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
          final List<PinnedSeance> _result = new ArrayList<PinnedSeance>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PinnedSeance _item;
            final int _tmpIdProgram;
            _tmpIdProgram = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpIdDomaine;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpIdDomaine = null;
            } else {
              _tmpIdDomaine = _cursor.getInt(_cursorIndexOfScore);
            }
            final Integer _tmpIdUnite;
            if (_cursor.isNull(_cursorIndexOfMaxScore)) {
              _tmpIdUnite = null;
            } else {
              _tmpIdUnite = _cursor.getInt(_cursorIndexOfMaxScore);
            }
            final String _tmpLibelle;
            _tmpLibelle = _cursor.getString(_cursorIndexOfSubjectCode);
            final String _tmpCdMatiere;
            _tmpCdMatiere = _cursor.getString(_cursorIndexOfLabelAr);
            final String _tmpNefstat;
            _tmpNefstat = _cursor.getString(_cursorIndexOfLabelFr);
            _item = new PinnedSeance(_tmpIdProgram,_tmpIdDomaine,_tmpIdUnite,_tmpLibelle,_tmpCdMatiere,_tmpNefstat);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
