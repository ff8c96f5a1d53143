/*
 * Stores key/value configuration rows in the configuration table. Inserts replace rows on
 * conflict, and inserts and deletes each run in a transaction. getAll reads a snapshot on the
 * calling thread. observeAll wraps the same query in LiveData, which the invalidation tracker
 * re-runs whenever the configuration table changes. The insertion adapter and the delete statement
 * are built once in the constructor and reused by every call.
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

import app.absence.model.ConfigurationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ConfigurationDaoImpl implements Emolument {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ConfigurationEntity> __insertionAdapterOfConfigurationEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ConfigurationDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE removes any existing row that conflicts with an incoming row on a
        // uniqueness constraint, then stores the new row. When two entries in one list conflict,
        // the later one wins.
        this.__insertionAdapterOfConfigurationEntity = new EntityInsertionAdapter<ConfigurationEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `configuration` (`key`,`value`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final ConfigurationEntity entity) {
                // A null key or value is stored as SQL NULL, because bindString would reject a
                // null argument.
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getValue());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM configuration";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<ConfigurationEntity> configurations) {
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole list: either every row is written or, if any insert
        // throws, none are.
        __db.beginTransaction();
        try {
            __insertionAdapterOfConfigurationEntity.insert(configurations);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Borrowed from the shared pool, and returned in finally after the transaction ends, even
        // when the delete fails.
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
    public List<ConfigurationEntity> getAll() {
        final String _sql = "SELECT * from configuration";
        // Takes no bind arguments. This query object is released in the finally block below, once
        // the rows are copied out.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs synchronously on the caller's thread. false uses the cursor directly instead of
        // copying it first, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once per query. A missing column throws
            // instead of yielding -1.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            // Pre-sized to the row count. An empty table yields an empty list, never null.
            final List<ConfigurationEntity> _result = new ArrayList<ConfigurationEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ConfigurationEntity _item;
                final String _tmpKey;
                // A NULL in either column is checked explicitly and becomes a null field in the
                // entity.
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                _item = new ConfigurationEntity(_tmpKey,_tmpValue);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement happen on every path, including when
            // a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<ConfigurationEntity>> observeAll() {
        final String _sql = "SELECT * from configuration";
        // This statement outlives the method: the callable below keeps it, and it is released only
        // in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only the configuration table. false means the query is not wrapped in a
        // transaction. The callable runs on Room's query executor each time the table is
        // invalidated while the LiveData is active.
        return __db.getInvalidationTracker().createLiveData(new String[]{"configuration"}, false, new Callable<List<ConfigurationEntity>>() {
            @Override
            public List<ConfigurationEntity> call() {
                // Re-runs the same snapshot query each time, so observers always receive a
                // complete fresh list rather than a diff.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final List<ConfigurationEntity> _result = new ArrayList<ConfigurationEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ConfigurationEntity _item;
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        }
                        _item = new ConfigurationEntity(_tmpKey,_tmpValue);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the statement to the pool when the garbage collector finalizes this
            // callable, not when observers detach.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
