/*
 * Stores and reads rows of the p_cdt_content table through Room. Writes come in as ExamResult
 * objects. Each one is bound column by column into an INSERT OR IGNORE statement, and the batch
 * commits in one transaction. deleteAll empties the table with a shared DELETE statement that it
 * acquires and releases around its own transaction. Reads come out as FlaggedRecord objects
 * wrapped in LiveData, and each query reruns whenever the database's invalidation tracker reports
 * a change to p_cdt_content, so inserts and deletes made here reach observers without further
 * calls. Every method works through the RoomDatabase passed to the constructor.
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

import app.absence.model.ExamResult;
import app.homework.model.FlaggedRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContentDaoImpl implements ItemDao2 {
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertAll for every entity of every batch; bind
   * fills its seven placeholders.
   */
  public final EntityInsertionAdapter<ExamResult> __insertionAdapterOfProgramCDT1;

  /**
   * A shared compiled DELETE that a caller must acquire and release after use, as deleteAll does,
   * so the same statement is reused across calls.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgramCDT1 = new EntityInsertionAdapter<ExamResult>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that would break a uniqueness constraint of the table is skipped
        // without error and the stored row is kept, so inserting a record again does not overwrite
        // it.
        return "INSERT OR IGNORE INTO `p_cdt_content` (`id_content`,`idAxe`,`idProgram`,`text`,`cdMatiere`,`nefstat`,`numSemaine`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ExamResult entity) {
        // Placeholders follow the column list: getSequence fills id_content, getScore idAxe,
        // getMaxScore idProgram, getRemark text, getGrade cdMatiere, getComment nefstat and
        // getWeight numSemaine. getSequence is bound with no null check, while each object getter
        // below becomes SQL NULL when it returns null.
        stmt.bindLong(1, entity.getSequence());
        if (entity.getScore() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getScore());
        }
        if (entity.getMaxScore() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getMaxScore());
        }
        if (entity.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getRemark());
        }
        if (entity.getGrade() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getGrade());
        }
        if (entity.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getComment());
        }
        if (entity.getWeight() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getWeight());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from p_cdt_content";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ExamResult> programCDT) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row of the batch. Rows skipped by OR IGNORE
      // raise no exception.
      __insertionAdapterOfProgramCDT1.insert(programCDT);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after endTransaction, so the
    // shared statement goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the tracker then reruns the live queries, so observeByKeys emits an
      // empty list and observeById emits null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FlaggedRecord>> observeByKeys(final String nefstat,
      final String cdMatiere) {
    final String _sql = "SELECT * from p_cdt_content WHERE nefstat =? AND cdMatiere =? ";
    // A pooled query with two arguments. It stays bound for the LiveData's whole lifetime and is
    // reused on each rerun, which is why it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key binds SQL NULL, and nefstat = NULL is never true in SQL, so a null nefstat or
    // cdMatiere yields an empty list rather than matching NULL columns.
    if (nefstat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nefstat);
    }
    _argIndex = 2;
    if (cdMatiere == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdMatiere);
    }
    // false means no explicit transaction wraps the read. The callable runs again each time
    // p_cdt_content is reported changed while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"p_cdt_content"}, false, new Callable<List<FlaggedRecord>>() {
      @Override
      public List<FlaggedRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_content");
          final int _cursorIndexOfCheckType = CursorUtil.getColumnIndexOrThrow(_cursor, "idAxe");
          final int _cursorIndexOfOwnerNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "idProgram");
          final int _cursorIndexOfOwnerNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfNefclPier = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
          final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
          final int _cursorIndexOfResPier = CursorUtil.getColumnIndexOrThrow(_cursor, "numSemaine");
          // Column indexes are resolved on every run, and getColumnIndexOrThrow fails if any of
          // them is missing. The list is presized to the cursor's row count.
          final List<FlaggedRecord> _result = new ArrayList<FlaggedRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FlaggedRecord _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpIdControl;
            // Nullable integer columns are checked with isNull so that a NULL stays null instead
            // of becoming a number.
            if (_cursor.isNull(_cursorIndexOfCheckType)) {
              _tmpIdControl = null;
            } else {
              _tmpIdControl = _cursor.getInt(_cursorIndexOfCheckType);
            }
            final Integer _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfOwnerNameAr)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getInt(_cursorIndexOfOwnerNameAr);
            }
            final String _tmpPierSub;
            _tmpPierSub = _cursor.getString(_cursorIndexOfOwnerNameFr);
            final String _tmpPierAtt;
            _tmpPierAtt = _cursor.getString(_cursorIndexOfNefclPier);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfNefstat);
            final Integer _tmpResPier;
            if (_cursor.isNull(_cursorIndexOfResPier)) {
              _tmpResPier = null;
            } else {
              _tmpResPier = _cursor.getInt(_cursorIndexOfResPier);
            }
            // The constructor order differs from the column order: numSemaine goes fifth, before
            // cdMatiere and nefstat. For example, a row (7, 2, NULL, "t", "M", "N", 3) builds
            // FlaggedRecord(7, 2, null, "t", 3, "M", "N").
            _item = new FlaggedRecord(_tmpId,_tmpIdControl,_tmpStudentId,_tmpPierSub,_tmpResPier,_tmpPierAtt,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in the finally so that a failed mapping does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is returned only when the callable is garbage collected, because every
        // rerun needs its bound arguments.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<FlaggedRecord> observeById(final int id) {
    final String _sql = "SELECT * from p_cdt_content WHERE id_content = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding, and it is the only argument.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"p_cdt_content"}, false, new Callable<FlaggedRecord>() {
      @Override
      public FlaggedRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_content");
          final int _cursorIndexOfCheckType = CursorUtil.getColumnIndexOrThrow(_cursor, "idAxe");
          final int _cursorIndexOfOwnerNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "idProgram");
          final int _cursorIndexOfOwnerNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfNefclPier = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
          final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
          final int _cursorIndexOfResPier = CursorUtil.getColumnIndexOrThrow(_cursor, "numSemaine");
          final FlaggedRecord _result;
          // Only the first row is mapped. With no match the LiveData emits null, and if several
          // rows shared the id the rest would be ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpIdControl;
            if (_cursor.isNull(_cursorIndexOfCheckType)) {
              _tmpIdControl = null;
            } else {
              _tmpIdControl = _cursor.getInt(_cursorIndexOfCheckType);
            }
            final Integer _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfOwnerNameAr)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getInt(_cursorIndexOfOwnerNameAr);
            }
            final String _tmpPierSub;
            _tmpPierSub = _cursor.getString(_cursorIndexOfOwnerNameFr);
            final String _tmpPierAtt;
            _tmpPierAtt = _cursor.getString(_cursorIndexOfNefclPier);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfNefstat);
            final Integer _tmpResPier;
            if (_cursor.isNull(_cursorIndexOfResPier)) {
              _tmpResPier = null;
            } else {
              _tmpResPier = _cursor.getInt(_cursorIndexOfResPier);
            }
            // Uses the same argument order as observeByKeys, with numSemaine fifth.
            _result = new FlaggedRecord(_tmpId,_tmpIdControl,_tmpStudentId,_tmpPierSub,_tmpResPier,_tmpPierAtt,_tmpType);
          } else {
            _result = null;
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
