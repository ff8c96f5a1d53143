/*
 * Implements NoteDao over the orientation_student table of a Room database, mapping ScoreRecord
 * objects to its five columns. Both insert methods share one insertion adapter built in the
 * constructor and run inside a transaction, so a batch is stored all or nothing. Two count queries
 * and a LiveData query filter on the idClasse and cdMatiere columns. The counts run once on the
 * calling thread, while the LiveData re-runs its query whenever the table is invalidated.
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

import app.absence.model.ScoreRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class OrientationStudentDaoImpl implements NoteDao {
  /**
   * Database every statement and transaction here runs against; it also supplies the invalidation
   * tracker behind the LiveData query.
   */
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<ScoreRecord> __insertionAdapterOfNote;
  public OrientationStudentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Reused by both insert methods, so the SQL and binding order are defined in one place.
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<ScoreRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a record id of 0 into NULL so SQLite can pick the key if id is the
        // table's integer primary key; OR REPLACE deletes any row whose key or unique value
        // clashes and stores the new one in its place.
        return "INSERT OR REPLACE INTO `orientation_student` (`id`,`idClasse`,`cdMatiere`,`idAvis`,`id_eleve`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      // Binding follows the column list, not the getter names: record id to id, title to idClasse,
      // comment to cdMatiere, score to idAvis and weight to id_eleve.
      @Override
      public void bind(SupportSQLiteStatement stmt, ScoreRecord value) {
        stmt.bindLong(1, value.getRecordId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        // A null score is stored as SQL NULL, which is exactly what the idAvis NOT NULL filter in
        // countNotesByStudent leaves out.
        if (value.getScore() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getScore());
        }
        stmt.bindLong(5, value.getWeight());
      }
    };
    // Statement for clearing the table; the instance is not kept.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from orientation_student";
        return _query;
      }
    };
  }

  @Override
  public void insertNotes(List<ScoreRecord> notes) {
    // Throws if a suspending transaction is open, since this blocking write would run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // whole batch back.
      __insertionAdapterOfNote.insert(notes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNote(ScoreRecord note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNote.insert(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }


  @Override
  public int countNotesByStudent(String idClass, String cdMatiere) {
    // Counts only rows whose idAvis is set. A null idClass or cdMatiere binds NULL, and a
    // comparison with NULL is never true in SQL, so the count is then 0.
    final String _sql = "SELECT count(*) FROM orientation_student WHERE idClasse = ? AND cdMatiere = ? AND idAvis NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (idClass == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idClass);
    }
    _argIndex = 2;
    if (cdMatiere == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdMatiere);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row; the else branch only guards against an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled statement released even when reading throws.
      _statement.release();
    }
  }

  @Override
  public int countNotesByClass(String idClass, String cdMatiere) {
    // Same filter as countNotesByStudent without the idAvis test: three matching rows, one with
    // NULL idAvis, give 3 here and 2 there.
    final String _sql = "SELECT count(*) FROM orientation_student WHERE idClasse = ? AND cdMatiere = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (idClass == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idClass);
    }
    _argIndex = 2;
    if (cdMatiere == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdMatiere);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ScoreRecord>> getNotesLive(String idClass, String cdMatiere) {
    // Arguments are bound once here and the same statement is reused on every reload, so other
    // filter values need a new call.
    final String _sql = "SELECT * FROM orientation_student WHERE idClasse = ? AND cdMatiere = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (idClass == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idClass);
    }
    _argIndex = 2;
    if (cdMatiere == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdMatiere);
    }
    // call() runs while the LiveData is active and again after each change to orientation_student;
    // false means the reload is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orientation_student"}, false, new Callable<List<ScoreRecord>>() {
      @Override
      public List<ScoreRecord> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name and throw if a column is missing; each column is read
          // back into the same setter pair the insert adapter reads from.
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIntitule = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
          final int _cursorIndexOfReponseFle = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
          final int _cursorIndexOfNoteFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "idAvis");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_eleve");
          final List<ScoreRecord> _result = new ArrayList<ScoreRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScoreRecord _item;
            _item = new ScoreRecord();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfQuestion);
            _item.setRecordId(_tmpId);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfIntitule);
            _item.setTitle(_tmpQuestion);
            final String _tmpIntitule;
            _tmpIntitule = _cursor.getString(_cursorIndexOfReponseFle);
            _item.setComment(_tmpIntitule);
            final Integer _tmpReponseFle;
            // A NULL idAvis stays a null Integer score rather than becoming 0.
            if (_cursor.isNull(_cursorIndexOfNoteFlags)) {
              _tmpReponseFle = null;
            } else {
              _tmpReponseFle = _cursor.getInt(_cursorIndexOfNoteFlags);
            }
            _item.setScore(_tmpReponseFle);
            final int _tmpFlags;
            _tmpFlags = _cursor.getInt(_cursorIndexOfClassId);
            _item.setWeight(_tmpFlags);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when the callable is finalized, because every reload
        // needs it.
        _statement.release();
      }
    });
  }

}
