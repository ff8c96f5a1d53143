/*
 * Stores Attendance objects as rows of table p_cdt_type and reads those rows back as LocalizedItem
 * lists filtered by nefstat and cdMatiere. It also reports, as LiveData, the total number of
 * matching rows across seven p_cdt_* tables. Every method goes through the one RoomDatabase passed
 * to the constructor. The constructor also builds a reusable insert adapter and delete statement,
 * which insert and clear share on each call. Both read methods return LiveData whose query re-runs
 * when Room's invalidation tracker reports a change to the tables it watches.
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

import app.absence.model.Attendance;
import app.homework.model.LocalizedItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CdtTypeDaoImpl implements ProgramLinkDao {
  // Every query and transaction runs on this database, and both LiveData results register with its
  // invalidation tracker.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call, so the INSERT text is prepared
  // only once.
  public final EntityInsertionAdapter<Attendance> __insertionAdapterOfCdtType;

  // Pooled DELETE statement; clear must pair each acquire with a release so the statement can be
  // handed out again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteCdType;

  public CdtTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCdtType = new EntityInsertionAdapter<Attendance>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips, without error, any row that breaks a uniqueness constraint of the
        // table, so an insert never overwrites a stored row.
        return "INSERT OR IGNORE INTO `p_cdt_type` (`id`,`idType`,`labelAr`,`labelFr`,`isProgram`,`cdMatiere`,`nefstat`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attendance value) {
        if (value.getStudentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStudentId());
        }
        stmt.bindLong(2, value.getOrdinal());
        if (value.getSubjectName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectName());
        }
        if (value.getTeacher() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTeacher());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; getProgramLinks turns any
        // non-zero value back into true.
        final int _tmp = value.isPresent() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComment());
        }
      }
    };
    this.__preparedStmtOfDeleteCdType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from p_cdt_type";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Attendance> cdtTypes) {
    // Refuses a blocking call made inside a suspending Room transaction. The whole list is then
    // written in one transaction, so either every row is committed or none is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCdtType.insert(cdtTypes);
      // Without this mark, endTransaction rolls the inserts back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block, so it
    // goes back to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCdType.acquire();
    __db.beginTransaction();
    try {
      // The DELETE has no WHERE clause, so every row of p_cdt_type is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCdType.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LocalizedItem>> getProgramLinks(final String nefstat, final String cdMatiere) {
    // A null argument is bound as NULL, and "= NULL" is never true in SQL, so a null nefstat or
    // cdMatiere yields an empty list.
    final String _sql = "SELECT * from p_cdt_type WHERE nefstat = ?  AND  cdMatiere = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    // The callable runs once on first observation and again whenever p_cdt_type is invalidated,
    // for example after insert or clear. false means it is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"p_cdt_type"}, false, new Callable<List<LocalizedItem>>() {
      @Override
      public List<LocalizedItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if a column is missing instead of returning -1, so a table without these
          // columns fails loudly rather than producing default values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "idType");
          final int _cursorIndexOfLabelAr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelAr");
          final int _cursorIndexOfLabelFr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelFr");
          final int _cursorIndexOfIsProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgram");
          final int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
          final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
          // Sized from the row count, so the list never has to grow while it is filled.
          final List<LocalizedItem> _result = new ArrayList<LocalizedItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalizedItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpIdType;
            _tmpIdType = _cursor.getInt(_cursorIndexOfIdType);
            final String _tmpLabelAr;
            _tmpLabelAr = _cursor.getString(_cursorIndexOfLabelAr);
            final String _tmpLabelFr;
            _tmpLabelFr = _cursor.getString(_cursorIndexOfLabelFr);
            final boolean _tmpIsProgram;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsProgram);
            // Any non-zero stored value counts as true, so a stored 2 also reads as true.
            _tmpIsProgram = _tmp != 0;
            final String _tmpCdMatiere;
            _tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);
            final String _tmpNefstat;
            _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
            _item = new LocalizedItem(_tmpId,_tmpIdType,_tmpLabelAr,_tmpLabelFr,_tmpIsProgram,_tmpCdMatiere,_tmpNefstat);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is kept until the LiveData's callable is collected, because each
      // invalidation re-runs the same statement; only then is it returned to the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> countPrograms(final String nefstat, final String cdMatiere) {
    // Each of the seven subqueries counts the matching rows of one table, and SUM adds them up.
    // UNION ALL is needed: with plain UNION, two tables with 3 rows each would collapse into one
    // row of 3 and the total would be short by 3. If all seven counts are 0, the total is 0.
    final String _sql = "SELECT SUM(count) as total_rows FROM (   SELECT COUNT(*) as count FROM p_cdt_axe as rows WHERE (rows.nefstat = ?  AND  rows.cdMatiere = ?) UNION ALL    SELECT COUNT(*) as count FROM p_cdt_program as rows WHERE (rows.nefstat = ?  AND  rows.cdMatiere = ?) UNION ALL    SELECT COUNT(*) as count FROM p_cdt_domaine as rows WHERE (rows.nefstat = ?  AND  rows.cdMatiere = ?) UNION ALL    SELECT COUNT(*) as count FROM p_cdt_unite as rows WHERE (rows.nefstat = ?  AND  rows.cdMatiere = ?) UNION ALL    SELECT COUNT(*) as count FROM p_cdt_etape as rows WHERE (rows.nefstat = ?  AND  rows.cdMatiere = ?) UNION ALL    SELECT COUNT(*) as count FROM p_cdt_content as rows WHERE (rows.nefstat = ?  AND  rows.cdMatiere = ?) UNION ALL    SELECT COUNT(*) as count FROM p_cdt_type as rows WHERE (rows.nefstat = ?  AND  rows.cdMatiere = ?)  ) ";
    // 14 placeholders, two for each of the seven subqueries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 14);
    // Odd indices take nefstat and even indices take cdMatiere, matching the "nefstat = ? AND
    // cdMatiere = ?" order that repeats in each subquery.
    int _argIndex = 1;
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
    _argIndex = 3;
    if (nefstat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nefstat);
    }
    _argIndex = 4;
    if (cdMatiere == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdMatiere);
    }
    _argIndex = 5;
    if (nefstat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nefstat);
    }
    _argIndex = 6;
    if (cdMatiere == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdMatiere);
    }
    _argIndex = 7;
    if (nefstat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nefstat);
    }
    _argIndex = 8;
    if (cdMatiere == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdMatiere);
    }
    _argIndex = 9;
    if (nefstat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nefstat);
    }
    _argIndex = 10;
    if (cdMatiere == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdMatiere);
    }
    _argIndex = 11;
    if (nefstat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nefstat);
    }
    _argIndex = 12;
    if (cdMatiere == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdMatiere);
    }
    _argIndex = 13;
    if (nefstat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nefstat);
    }
    _argIndex = 14;
    if (cdMatiere == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdMatiere);
    }
    // The LiveData watches all seven counted tables, so a change to any of them recomputes the
    // total.
    return __db.getInvalidationTracker().createLiveData(new String[]{"p_cdt_axe","p_cdt_program","p_cdt_domaine","p_cdt_unite","p_cdt_etape","p_cdt_content","p_cdt_type"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate with no GROUP BY yields a single row. The value is read from column 0,
          // total_rows.
          if(_cursor.moveToFirst()) {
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
