/*
 * Stores ControlItem subjects in the matiere table and student-to-subject links in
 * MatiereStudentCrossRef. Each goes through its own INSERT OR IGNORE adapter inside a transaction,
 * so re-inserting an existing row leaves it unchanged. getSubjectsByStudent joins the two tables
 * and returns LiveData that re-queries when either table is written. Both adapters are built once
 * in the constructor and reused by every insert.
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

import app.absence.model.ControlItem;
import app.absence.model.MatiereStudentCrossRef;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MatiereDaoImpl implements MatiereDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<ControlItem> matiereInsertionAdapter;

    public final EntityInsertionAdapter<MatiereStudentCrossRef> crossRefInsertionAdapter;

    public MatiereDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds code, labelAr and labelFr to cdMatiere, labelAr and labelFr in that order, turning
        // null getters into SQL NULL.
        this.matiereInsertionAdapter = new EntityInsertionAdapter<ControlItem>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `matiere` (`cdMatiere`,`labelAr`,`labelFr`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ControlItem value) {
                if (value.getCode() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCode());
                }
                if (value.getLabelAr() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLabelAr());
                }
                if (value.getLabelFr() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLabelFr());
                }
            }
        };
        this.crossRefInsertionAdapter = new EntityInsertionAdapter<MatiereStudentCrossRef>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `MatiereStudentCrossRef` (`cdMatiere`,`studentId`,`idSession`) VALUES (?,?,?)";
            }

            // cdMatiere becomes NULL when it is null. studentId and idSession are passed straight
            // to bindLong with no null check.
            @Override
            public void bind(SupportSQLiteStatement stmt, MatiereStudentCrossRef value) {
                if (value.cdMatiere == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.cdMatiere);
                }
                stmt.bindLong(2, value.studentId);
                stmt.bindLong(3, value.idSession);
            }
        };
        // The delete statement is built but never kept
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE from Matiere";
                return query;
            }
        };
    }

    @Override
    public void insertSubjects(final List<ControlItem> matieres) {
        database.assertNotSuspendingTransaction();
        // One transaction per list: a thrown exception skips setTransactionSuccessful, so
        // endTransaction rolls back every subject in the batch.
        database.beginTransaction();
        try {
            matiereInsertionAdapter.insert(matieres);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<ControlItem>> getSubjectsByStudent(int stdId) {
        // Joins on cdMatiere without DISTINCT, so each matching link row yields one subject row.
        // With links (M1, 5, session 1) and (M1, 5, session 2), student 5 gets M1 twice. SQLite
        // table names are case-insensitive, so Matiere here is the table the insert calls matiere.
        final String _sql = "SELECT ma.* from Matiere as ma,MatiereStudentCrossRef ref WHERE ma.cdMatiere = ref.cdMatiere " +
                " AND ref.studentId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, stdId);
        // Both tables are watched, so adding a subject or a link re-runs the query for active
        // observers.
        return database.getInvalidationTracker().createLiveData(new String[]{"Matiere", "MatiereStudentCrossRef"}, false, new Callable<List<ControlItem>>() {
            @Override
            public List<ControlItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
                    final int _cursorIndexOfLabelAr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelAr");
                    final int _cursorIndexOfLabelFr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelFr");
                    // A student with no links gets an empty list, not null. Each row becomes a
                    // ControlItem built from the three subject columns.
                    final List<ControlItem> _result = (new ArrayList<ControlItem>(_cursor.getCount()));
                    while (_cursor.moveToNext()) {
                        final String _tmpCdMatiere;
                        _tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);
                        final String _tmpLabelAr;
                        _tmpLabelAr = _cursor.getString(_cursorIndexOfLabelAr);
                        final String _tmpLabelFr;
                        _tmpLabelFr = _cursor.getString(_cursorIndexOfLabelFr);
                        final ControlItem _item = new ControlItem(_tmpCdMatiere, _tmpLabelAr, _tmpLabelFr);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when this Callable is collected, since every re-run
            // reuses the same student id.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insertStudentCrossRefs(final List<MatiereStudentCrossRef> ads) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            crossRefInsertionAdapter.insert(ads);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
