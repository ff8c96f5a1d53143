/*
 * Stores Notice rows in the cahier_text table. Batch inserts and a full wipe each run inside their
 * own transaction. Three queries return LiveData that re-runs its SQL whenever cahier_text is
 * written while the LiveData is observed. Writes map each Notice getter to a fixed column, and
 * getByKeyLive rebuilds a Notice from the same five columns in the same order. The insert adapter
 * and the delete statement are built once in the constructor and shared by every later call.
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

import app.absence.model.Notice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CahierTextDaoImpl implements GradeDao {
    public final RoomDatabase database;

    // Prepared INSERT OR IGNORE: a Notice whose row would break a uniqueness constraint on
    // cahier_text is skipped without error, so inserting it again never updates the stored row.
    public final EntityInsertionAdapter<Notice> cahierInsertionAdapter;

    // Reusable DELETE of every cahier_text row. It must be acquired before each use and released
    // afterwards so the next deleteAll can take it again.
    public final SharedSQLiteStatement cahierDeleteStatement;

    public CahierTextDaoImpl(RoomDatabase database) {
        this.database = database;
        this.cahierInsertionAdapter = new EntityInsertionAdapter<Notice>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `cahier_text` (`id`,`dateDebut`,`dateFin`,`cdMatiere`,`idClass`) VALUES (?,?,?,?,?)";
            }

            // Fills placeholders 1 to 5 in column order: subject to id, sender to dateDebut, date
            // to dateFin, category to cdMatiere and reference to idClass. A null getter is bound
            // as SQL NULL, because bindString rejects null.
            @Override
            public void bind(SupportSQLiteStatement stmt, Notice value) {
                if (value.getSubject() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSubject());
                }
                if (value.getSender() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSender());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDate());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategory());
                }
                if (value.getReference() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getReference());
                }
            }
        };
        this.cahierDeleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE from cahier_text";
                return query;
            }
        };
    }

    @Override
    public void insertAll(final List<Notice> cahierEntries) {
        database.assertNotSuspendingTransaction();
        // One transaction covers the whole list. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the batch back, so a list is stored completely or not
        // at all.
        database.beginTransaction();
        try {
            cahierInsertionAdapter.insert(cahierEntries);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the finally block after
        // endTransaction, so it returns to the shared pool even when the delete throws.
        final SupportSQLiteStatement stmt = cahierDeleteStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            cahierDeleteStatement.release(stmt);
        }
    }

    @Override
    public LiveData<List<String>> getDistinctLive(String classId) {
        // LIKE matches a pattern that SQLite treats as case-insensitive for ASCII letters, so % or
        // _ in classId act as wildcards. A null classId matches no row. Each date appears once,
        // however many matching rows share it.
        final String _sql = "SELECT DISTINCT dateDebut from cahier_text WHERE idClass like ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (classId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classId);
        }
        // The tracker re-runs the Callable after each write to cahier_text while the LiveData is
        // active. The false flag runs the query outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"cahier_text"}, false, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // The initial capacity comes from the row count. getString returns null for a
                    // NULL dateDebut, and DISTINCT folds all NULLs into one, so the list holds at
                    // most one null.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The bound statement lives as long as this Callable, because every re-run reuses the
            // same argument. It goes back to Room's pool only when the Callable is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Integer> countLive(String classId, String pattern) {
        // idClass must equal classId exactly, while dateDebut is matched against pattern with
        // LIKE. For example, classId "A" with pattern "x%" counts the rows of class A whose
        // dateDebut starts with x or X. A null argument matches nothing, since comparisons with
        // NULL are never true.
        final String _sql = "SELECT count(*) from cahier_text WHERE idClass = ? AND dateDebut like ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (classId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classId);
        }
        _argIndex = 2;
        if (pattern == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pattern);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"cahier_text"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // count(*) yields one row even when nothing matches, so an empty match emits
                    // 0.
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

    @SuppressWarnings("deprecation")
    @Override
    public LiveData<Notice> getByKeyLive(String date, String classId) {
        // idClass is matched with LIKE, so wildcards in classId apply, while dateDebut must equal
        // date exactly. When several rows match, LIMIT 1 keeps the first row SQLite returns, and a
        // null for either argument matches no row.
        final String _sql = "SELECT * from cahier_text WHERE idClass like ? AND dateDebut = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (classId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classId);
        }
        _argIndex = 2;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"cahier_text"}, false, new Callable<Notice>() {
            @Override
            public Notice call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name because SELECT * follows the table's
                    // own column order. A missing column throws instead of reading the wrong one.
                    final int _cursorIndexOfCdEtablissement = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCdElement = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
                    final int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
                    final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClass");
                    final Notice _result;
                    // With no matching row the LiveData emits null as a value. Otherwise the five
                    // columns feed the Notice constructor in the order the insert writes them.
                    if (_cursor.moveToFirst()) {
                        final String _tmpCdEtablissement;
                        _tmpCdEtablissement = _cursor.getString(_cursorIndexOfCdEtablissement);
                        final String _tmpCdElement;
                        _tmpCdElement = _cursor.getString(_cursorIndexOfCdElement);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        final String _tmpCdMatiere;
                        _tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);
                        final String _tmpCdClasse;
                        _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
                        _result = new Notice(_tmpCdEtablissement, _tmpCdElement, _tmpNote, _tmpCdMatiere, _tmpCdClasse);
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
