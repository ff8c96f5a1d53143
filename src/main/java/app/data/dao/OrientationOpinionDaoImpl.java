/*
 * Stores Evaluation records in the orientation_avis table and reads them back through Room.
 * insertOpinions writes a whole list in one transaction using the insertion adapter built in the
 * constructor. countOpinions and getAllOpinions each return a LiveData whose query runs again
 * whenever Room's invalidation tracker reports a change to orientation_avis, so an insert
 * refreshes active observers. The database passed to the constructor is shared by all three
 * methods.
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

import app.absence.model.Evaluation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class OrientationOpinionDaoImpl extends OrientationOpinionDao {
    /**
     * Database handle that supplies the transaction for insertOpinions and the invalidation
     * tracker and cursors for both queries.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and reused on each insertOpinions call; it compiles the INSERT
     * below and binds one Evaluation per row.
     */
    public final EntityInsertionAdapter<Evaluation> __insertionAdapterOfOrientationOpinion;

    public OrientationOpinionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOrientationOpinion = new EntityInsertionAdapter<Evaluation>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: a row that clashes with a unique or primary-key constraint is
                // deleted and this one written in its place, so inserting an Evaluation whose key
                // is already stored overwrites its labels instead of failing.
                return "INSERT OR REPLACE INTO `orientation_avis` (`id_avis`,`lblAvisAr`,`lblAvisFr`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Evaluation value) {
                // Placeholder numbers follow the column order in the INSERT: 1 id_avis, 2
                // lblAvisAr, 3 lblAvisFr; reordering one side without the other stores values in
                // the wrong columns.
                stmt.bindLong(1, value.getIdAvis());
                // A null label is bound as SQL NULL explicitly, because bindString does not take a
                // null value.
                if (value.getLblAvisAr() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLblAvisAr());
                }
                if (value.getLblAvisFr() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLblAvisFr());
                }
            }
        };
        // delete-all statement, created but not kept
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from orientation_avis";
                return _query;
            }
        };
    }

    @Override
    public LiveData<Integer> countOpinions() {
        final String _sql = "SELECT count(*) FROM orientation_avis";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the query is not wrapped in a transaction; the Callable runs again each time
        // orientation_avis is reported changed while the LiveData has observers.
        return __db.getInvalidationTracker().createLiveData(new String[]{"orientation_avis"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // The first column of the first row holds the count; a missing row or a NULL
                    // value gives a null Integer rather than 0.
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

            // The acquired query is reused by every rerun of call(), so it goes back to Room's
            // pool only when this Callable is garbage-collected, not after each query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Evaluation>> getAllOpinions() {
        final String _sql = "SELECT * FROM orientation_avis";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"orientation_avis"}, false, new Callable<List<Evaluation>>() {
            @Override
            public List<Evaluation> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop; a missing
                    // column throws IllegalArgumentException instead of reading the wrong one.
                    final int _cursorIndexOfIdAvis = CursorUtil.getColumnIndexOrThrow(_cursor, "id_avis");
                    final int _cursorIndexOfLblAvisAr = CursorUtil.getColumnIndexOrThrow(_cursor, "lblAvisAr");
                    final int _cursorIndexOfLblAvisFr = CursorUtil.getColumnIndexOrThrow(_cursor, "lblAvisFr");
                    // Sized from the cursor's row count; an empty table gives an empty list, not
                    // null.
                    final List<Evaluation> _result = new ArrayList<Evaluation>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Evaluation _item;
                        final int _tmpIdAvis;
                        _tmpIdAvis = _cursor.getInt(_cursorIndexOfIdAvis);
                        final String _tmpLblAvisAr;
                        _tmpLblAvisAr = _cursor.getString(_cursorIndexOfLblAvisAr);
                        final String _tmpLblAvisFr;
                        _tmpLblAvisFr = _cursor.getString(_cursorIndexOfLblAvisFr);
                        // Arguments go in the order id_avis, lblAvisAr, lblAvisFr, the same order
                        // the insert adapter binds.
                        _item = new Evaluation(_tmpIdAvis,_tmpLblAvisAr,_tmpLblAvisFr);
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
    public void insertOpinions(List<Evaluation> list) {
        // Room rejects this blocking call from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The whole list is one transaction: if any row throws, endTransaction runs without
        // setTransactionSuccessful and every row of this call is rolled back. An empty list
        // commits an empty transaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrientationOpinion.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }


}
