/*
 * Reads and writes ClassInfo rows in the groups table through Room. Inserts skip any row that
 * conflicts with an existing key, and the four queries return LiveData whose Callable Room reruns
 * when the groups table changes. The ClassInfo getters getRemark, getCoef and getComment are
 * written to groupId, groupLabel and classId, and observeAll reads those columns back into the
 * same constructor positions, so the two mappings have to change together.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.absence.model.ClassInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GroupDaoImpl implements LookupDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ClassInfo> __insertionAdapterOfClassInfo;

  public GroupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE keeps the existing row when a key conflicts, so reinserting a known group
    // neither fails nor updates it.
    this.__insertionAdapterOfClassInfo = new EntityInsertionAdapter<ClassInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `groups` (`groupId`,`groupLabel`,`classId`) VALUES (?,?,?)";
      }

      // Each null field is bound as SQL NULL; positions 1 to 3 follow the column list groupId,
      // groupLabel, classId.
      @Override
      public void bind(SupportSQLiteStatement statement, ClassInfo value) {
        if (value.getRemark() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getRemark());
        }
        if (value.getCoef() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCoef());
        }
        if (value.getComment() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getComment());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<ClassInfo> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a throw part way rolls back every row.
      __insertionAdapterOfClassInfo.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Integer> observeCount() {
    final String _sql = "SELECT count(*) FROM groups";
    // The statement is acquired once and reused by each rerun of the Callable, so it is released
    // only in finalize, not after a query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room which table changes trigger a rerun; false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"groups"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always yields exactly one row, so the null branches only cover an empty or
          // NULL result.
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

      // Returns the query object to Room's pool once the Callable is garbage collected, since
      // every rerun needs it until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ClassInfo>> observeAll() {
    final String _sql = "SELECT * FROM groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"groups"}, false, new Callable<List<ClassInfo>>() {
      @Override
      public List<ClassInfo> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLabel");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final List<ClassInfo> _result = new ArrayList<ClassInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpRemark;
            // Mirrors the insert binder: groupId goes into the first constructor argument,
            // groupLabel into the second, classId into the third.
            _tmpRemark = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpCoef;
            _tmpCoef = _cursor.getString(_cursorIndexOfGroupLabel);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfClassId);
            _result.add(new ClassInfo(_tmpRemark,_tmpCoef,_tmpComment));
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

  @Override
  public LiveData<List<String>> observeNamesByCode(final String code) {
    final String _sql = "SELECT groupId FROM groups WHERE classId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, which no equality test matches, so the list comes back empty.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"groups"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Index 0 is groupId, the only selected column.
            _item = _cursor.getString(0);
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

  @Override
  public LiveData<List<String>> observeNames() {
    final String _sql = "SELECT groupId FROM groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"groups"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Holds the groupId of every row; with no ORDER BY the order is whatever SQLite returns.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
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
