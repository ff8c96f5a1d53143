/*
 * Room data access over task_table. One insertion adapter and two shared delete statements are
 * built once per database and reused. Each write runs in its own transaction, and the delete
 * statements go back to their pool in a finally block. Reads return LiveData that reruns its query
 * whenever task_table is invalidated, so observers see inserts and deletes without polling.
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

import app.absence.model.LocalizedText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over `task_table` (seance_id, messageAR, messageFR, actionType, eventDate), in the
 * order of LocalizedText's constructor.
 */
public final class TaskDaoImpl extends TaskDao2 {
  /**
   * All statements and LiveData queries run against this database, and their transactions and
   * invalidation tracking go through it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LocalizedText> __insertionAdapterOfLocalizedText;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBySubject;

  public TaskDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Columns are bound by position: key to seance_id, Arabic text to messageAR, French text to
    // messageFR, English text to actionType and short text to eventDate. getAll reads them back in
    // that same order into the LocalizedText constructor.
    this.__insertionAdapterOfLocalizedText = new EntityInsertionAdapter<LocalizedText>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a uniqueness constraint is skipped instead of aborting
        // the transaction, so a batch insert keeps its other rows.
        return "INSERT OR IGNORE INTO `task_table` (`seance_id`,`messageAR`,`messageFR`,`actionType`,`eventDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalizedText value) {
        // A null getter value is bound as SQL NULL, because bindString does not accept null.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getArabicText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArabicText());
        }
        if (value.getFrenchText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrenchText());
        }
        if (value.getEnglishText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnglishText());
        }
        if (value.getShortText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortText());
        }
      }
    };
    // Despite its name, this deletes only the rows whose actionType is 'ABSENCE'; tasks of any
    // other type are kept.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM task_table WHERE actionType = 'ABSENCE'";
      }
    };
    // The parameter is compared with actionType, so deleteBySubject removes every task of the
    // given action type.
    this.__preparedStmtOfDeleteBySubject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM task_table WHERE actionType = ?";
      }
    };
  }

  @Override
  public void insertAll(final List<LocalizedText> tasks) {
    // Blocking transactions are not allowed inside a suspending transaction, so this check fails
    // fast instead of deadlocking.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in as one transaction: if an exception is thrown before
      // setTransactionSuccessful, endTransaction rolls back every row of this call.
      __insertionAdapterOfLocalizedText.insert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LocalizedText program) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalizedText.insert(program);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends, both on
    // success and on exception, so the shared statement can be reused by the next call.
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
  public void deleteBySubject(final String subject) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySubject.acquire();
    // A null type is bound as NULL; since actionType = NULL is never true in SQL, that call
    // deletes nothing.
    if (subject == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, subject);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySubject.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LocalizedText>> getAll() {
    // Rows come back ordered by eventDate, compared as the stored text, so the order is
    // chronological only if the dates are written in a sortable format.
    final String _sql = "SELECT * from task_table ORDER BY eventDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query reruns on a background executor each time task_table changes while the LiveData is
    // observed; the false flag means it does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"task_table"}, false, new Callable<List<LocalizedText>>() {
      @Override
      public List<LocalizedText> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
          final int _cursorIndexOfMessageAR = CursorUtil.getColumnIndexOrThrow(_cursor, "messageAR");
          final int _cursorIndexOfMessageFR = CursorUtil.getColumnIndexOrThrow(_cursor, "messageFR");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
          final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
          // The list is sized from the row count up front; an empty table yields an empty list,
          // not null.
          final List<LocalizedText> _result = new ArrayList<LocalizedText>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(new LocalizedText(_cursor.getString(_cursorIndexOfSeanceId),
                _cursor.getString(_cursorIndexOfMessageAR), _cursor.getString(_cursorIndexOfMessageFR),
                _cursor.getString(_cursorIndexOfActionType), _cursor.getString(_cursorIndexOfEventDate)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object goes back to Room when this callable is finalized, because the
      // LiveData may rerun it for as long as it lives.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getCount() {
    // Counts only the rows whose actionType is exactly 'Notes' or 'CC'; other types, and case
    // variants of these two, are left out.
    final String _sql = "SELECT count(*) from task_table WHERE actionType = 'Notes' OR actionType = 'CC' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"task_table"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always returns one row, so in practice the result is a non-null number, 0 for
          // no matching rows; the null branches only cover an empty cursor or a NULL cell.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
