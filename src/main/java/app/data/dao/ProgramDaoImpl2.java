/*
 * Keeps program rows in the programs table. Schedule entities are inserted through one INSERT OR
 * IGNORE adapter inside a transaction, and deleteAll empties the table. Two per-class queries
 * return LiveData that re-runs whenever programs changes. Writes take Schedule objects, while
 * reads build KeyedItem objects from the same seven columns, so the mapping in bind and in
 * getAllLive must change together. The adapter and delete statement are made once in the
 * constructor and shared by every call.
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

import app.absence.model.Schedule;
import app.homework.model.KeyedItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramDaoImpl2 implements ScoreDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Schedule> programInsertionAdapter;
    public final SharedSQLiteStatement programDeleteStatement;

    public ProgramDaoImpl2(RoomDatabase database) {
        this.database = database;
        programInsertionAdapter = new EntityInsertionAdapter<Schedule>(database) {
            @Override
            public String createQuery() {
                // nullif stores an order of 0 as NULL in programId and any other value as given.
                // Order 0 inserts NULL, while order 7 inserts 7, and that row is dropped by OR
                // IGNORE if it conflicts with a stored one.
                return "INSERT OR IGNORE INTO `programs` (`programId`,`classId`,`unitId`,`unitLabel`,`programContent`,`done`,`weeks`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            // Placeholders follow the column list. Order, name, duration, room, teacher, the
            // active flag and note go to programId, classId, unitId, unitLabel, programContent,
            // done and weeks. Null strings become SQL NULL.
            @Override
            public void bind(SupportSQLiteStatement statement, Schedule entity) {
                statement.bindLong(1, entity.getOrder());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                statement.bindLong(3, entity.getDuration());
                if (entity.getRoom() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRoom());
                }
                if (entity.getTeacher() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTeacher());
                }
                // done holds 1 for active and 0 otherwise. getAllLive reads any non-zero value
                // back as true.
                final int tmp = entity.isActive() ? 1 : 0;
                statement.bindLong(6, tmp);
                if (entity.getNote() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getNote());
                }
            }
        };
        programDeleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM programs";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<Schedule> items) {
        database.assertNotSuspendingTransaction();
        // The batch commits as a whole. An exception skips setTransactionSuccessful, so
        // endTransaction rolls every row back.
        database.beginTransaction();
        try {
            programInsertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Acquired outside the transaction and released in finally after it ends, so the shared
        // statement is returned even if the delete fails.
        final SupportSQLiteStatement _stmt = programDeleteStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            programDeleteStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<List<KeyedItem>> getAllLive(String codeDiplome) {
        // classId is compared with =, so no wildcards apply and a null codeDiplome returns no
        // rows. Without ORDER BY, rows come in whatever order SQLite yields.
        final String _sql = "SELECT * FROM programs WHERE classId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (codeDiplome == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, codeDiplome);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"programs"}, false, new Callable<List<KeyedItem>>() {
            @Override
            public List<KeyedItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are looked up by name because SELECT * follows the table's column
                    // order. A missing column throws.
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
                    final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
                    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
                    final int _cursorIndexOfUnitLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "unitLabel");
                    final int _cursorIndexOfProgramCodeProgrammesOrName = CursorUtil.getColumnIndexOrThrow(_cursor, "programContent");
                    final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
                    final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
                    final List<KeyedItem> _result = (new ArrayList<KeyedItem>(_cursor.getCount()));
                    while (_cursor.moveToNext()) {
                        final String _tmpClassId;
                        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
                        final int _tmpUnitId;
                        _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
                        final String _tmpUnitLabel;
                        _tmpUnitLabel = _cursor.getString(_cursorIndexOfUnitLabel);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfProgramCodeProgrammesOrName);
                        final boolean _tmpActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDone);
                        _tmpActive = _tmp != 0;
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfWeeks);
                        final KeyedItem _item;
                        // programId is not a KeyedItem constructor argument, so it is read on its
                        // own and applied through setOrder after construction.
                        _item = new KeyedItem(_tmpClassId, _tmpUnitId, _tmpUnitLabel, _tmpName, _tmpActive, _tmpNote);
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        _item.setOrder(_tmpOrder);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement stays bound for every re-run and is released only when this Callable
            // is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Integer> countLive(String codeDiplome) {
        // A null codeDiplome counts nothing because = NULL is never true. count(*) still returns
        // one row, so 0 is emitted.
        final String _sql = "SELECT count(*) FROM programs WHERE classId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (codeDiplome == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, codeDiplome);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"programs"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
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
