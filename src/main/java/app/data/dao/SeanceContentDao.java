/*
 * Persists ScheduleItem2 contents in cdt_contenu_seance and links them to a seance through the
 * cdt_seance_cross_ref table, written from ScoredLabel records. Each write method runs in its own
 * transaction: insertAll and insertCrossRefs skip conflicting rows, updateAll rewrites rows
 * matched by their content id, and the two delete methods reuse shared compiled statements. Reads
 * join both tables on cdt_content_seance_id for one seance_id and return LiveData, either the
 * summed duration or the rows mapped to SeanceItem, refreshed whenever either table changes. A
 * content appears in a read only once both its row and a link with the matching id exist.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.absence.model.ScheduleItem2;
import app.absence.model.ScoredLabel;
import app.homework.model.SeanceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SeanceContentDao implements ProgramDao3 {
    /**
     * Database handle shared by every write transaction, the invalidation tracker and the join
     * queries.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ScheduleItem2> __insertionAdapterOfSeanceContent;

    public final EntityInsertionAdapter<ScoredLabel> __insertionAdapterOfSeanceCrossRef;

    public final EntityDeletionOrUpdateAdapter<ScheduleItem2> __updateAdapterOfSeanceContent;

    /**
     * Shared compiled statements must be acquired before use and released in a finally block, as
     * deleteAll and deleteById do, so the next call can reuse them.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public SeanceContentDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSeanceContent = new EntityInsertionAdapter<ScheduleItem2>(__db) {
            // Maps ScheduleItem2 getters onto columns in INSERT order: getPeriod to
            // cdt_content_seance_id, getRoom to contenus, isOptional to documents, getCapacity to
            // idTypeSeance, getTeacherName to typeSeanceAr, getSubject to typeSeanceFr,
            // getDuration to duration.
            @Override
            public void bind(SupportSQLiteStatement stmt, ScheduleItem2 value) {
                stmt.bindLong(1, value.getPeriod());
                if (value.getRoom() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRoom());
                }
                // The boolean is stored as 1 or 0; getProgramContents turns any non-zero value
                // back into true.
                stmt.bindLong(3, value.isOptional() ? 1 : 0);
                // getCapacity may be null and is then stored as NULL, which the read side keeps as
                // a null Integer.
                if (value.getCapacity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getCapacity());
                }
                if (value.getTeacherName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTeacherName());
                }
                if (value.getSubject() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSubject());
                }
                stmt.bindLong(7, value.getDuration());
            }

            @Override
            public String createQuery() {
                // OR IGNORE: a row that breaks a uniqueness constraint, for example an id already
                // stored, is skipped without error and the stored row kept; updateAll is the way
                // to change existing contents.
                return "INSERT OR IGNORE INTO `cdt_contenu_seance` (`cdt_content_seance_id`,`contenus`,`documents`,`idTypeSeance`,`typeSeanceAr`,`typeSeanceFr`,`duration`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // Link rows: label is bound as seance_id and score as cdt_content_seance_id, so score must
        // equal a content's getPeriod value for the join queries to find that content.
        this.__insertionAdapterOfSeanceCrossRef = new EntityInsertionAdapter<ScoredLabel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ScoredLabel value) {
                final String _tmpSeanceId = value.label;
                if (_tmpSeanceId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmpSeanceId);
                }
                stmt.bindLong(2, value.score);
            }

            @Override
            public String createQuery() {
                // Links that break a uniqueness constraint are skipped silently, the same as
                // content inserts.
                return "INSERT OR IGNORE INTO `cdt_seance_cross_ref` (`seance_id`,`cdt_content_seance_id`) VALUES (?,?)";
            }
        };
        this.__updateAdapterOfSeanceContent = new EntityDeletionOrUpdateAdapter<ScheduleItem2>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ScheduleItem2 value) {
                // Placeholders 1 to 7 fill the SET list with the same mapping as the insert
                // adapter; placeholder 8 repeats getPeriod for the WHERE clause, so the row is
                // found by its current id and the id column is rewritten to the same value.
                stmt.bindLong(1, value.getPeriod());
                if (value.getRoom() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRoom());
                }
                stmt.bindLong(3, value.isOptional() ? 1 : 0);
                if (value.getCapacity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getCapacity());
                }
                if (value.getTeacherName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTeacherName());
                }
                if (value.getSubject() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSubject());
                }
                stmt.bindLong(7, value.getDuration());
                // WHERE clause key
                stmt.bindLong(8, value.getPeriod());
            }

            @Override
            public String createQuery() {
                // OR ABORT: a constraint violation stops this statement with an exception, which
                // in updateAll ends the transaction without success and undoes every update of
                // that call. An item whose id matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `cdt_contenu_seance` SET `cdt_content_seance_id` = ?,`contenus` = ?,`documents` = ?,`idTypeSeance` = ?,`typeSeanceAr` = ?,`typeSeanceFr` = ?,`duration` = ? WHERE `cdt_content_seance_id` = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE from cdt_contenu_seance";
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM cdt_contenu_seance WHERE cdt_content_seance_id =?";
            }
        };
    }

    /**
     * The whole list is one transaction, so either every row that is not ignored is written or, if
     * a row throws, none are.
     */
    @Override
    public void insertAll(List<ScheduleItem2> contents) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSeanceContent.insert(contents);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * handleMultiple runs the UPDATE once per item, all inside this one transaction.
     */
    @Override
    public void updateAll(List<ScheduleItem2> contents) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfSeanceContent.handleMultiple(contents);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs in its own transaction, separate from insertAll; contents that have no link are not
     * returned by the join reads.
     */
    @Override
    public void insertCrossRefs(List<ScoredLabel> crossRefs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSeanceCrossRef.insert(crossRefs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Sums duration over the contents linked to seanccId. Example: contents with durations 30 and
     * 45 both linked to seance "S1" give 75. SQLite's SUM returns NULL when no row matches, so a
     * seance with no linked contents emits null, not 0.
     */
    @Override
    public LiveData<Integer> getTotalDuration(String seanccId) {
        final String _sql = "SELECT SUM(cdt.duration) FROM cdt_contenu_seance as cdt,cdt_seance_cross_ref as ref WHERE cdt.cdt_content_seance_id = ref.cdt_content_seance_id AND ref.seance_id = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL; since = NULL is never true in SQL, it matches no rows.
        if (seanccId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, seanccId);
        }
        // Both tables are watched, so adding a content or a link runs the sum again.
        return __db.getInvalidationTracker().createLiveData(new String[]{"cdt_contenu_seance", "cdt_seance_cross_ref"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

            // Released only when the Callable is collected, because every rerun reuses this bound
            // query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the contents linked to seanccId as SeanceItem objects built from the seven columns
     * the insert adapter writes; a seance with no links gives an empty list.
     */
    @Override
    public LiveData<List<SeanceItem>> getProgramContents(String seanccId) {
        final String _sql = "SELECT cdt.*  FROM cdt_contenu_seance as cdt,cdt_seance_cross_ref as ref WHERE cdt.cdt_content_seance_id = ref.cdt_content_seance_id AND ref.seance_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (seanccId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, seanccId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"cdt_contenu_seance", "cdt_seance_cross_ref"}, false, new Callable<List<SeanceItem>>() {
            @Override
            public List<SeanceItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Positions are resolved by name once per run; cdt.* limits the result to
                    // content columns, so the names are those of the insert column list.
                    final int _cursorIndexOfContentSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "cdt_content_seance_id");
                    final int _cursorIndexOfContenus = CursorUtil.getColumnIndexOrThrow(_cursor, "contenus");
                    final int _cursorIndexOfDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
                    final int _cursorIndexOfIdTypeSeance = CursorUtil.getColumnIndexOrThrow(_cursor, "idTypeSeance");
                    final int _cursorIndexOfTypeSeanceAr = CursorUtil.getColumnIndexOrThrow(_cursor, "typeSeanceAr");
                    final int _cursorIndexOfTypeSeanceFr = CursorUtil.getColumnIndexOrThrow(_cursor, "typeSeanceFr");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final List<SeanceItem> _result = new ArrayList<SeanceItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpContentSeanceId = _cursor.getInt(_cursorIndexOfContentSeanceId);
                        final String _tmpContenus = _cursor.getString(_cursorIndexOfContenus);
                        // documents holds the 1 or 0 written from isOptional; non-zero reads back
                        // as true.
                        final boolean _tmpDocuments = _cursor.getInt(_cursorIndexOfDocuments) != 0;
                        final Integer _tmpIdTypeSeance;
                        // idTypeSeance may be NULL and stays null here instead of becoming 0.
                        if (_cursor.isNull(_cursorIndexOfIdTypeSeance)) {
                            _tmpIdTypeSeance = null;
                        } else {
                            _tmpIdTypeSeance = _cursor.getInt(_cursorIndexOfIdTypeSeance);
                        }
                        final String _tmpTypeSeanceAr = _cursor.getString(_cursorIndexOfTypeSeanceAr);
                        final String _tmpTypeSeanceFr = _cursor.getString(_cursorIndexOfTypeSeanceFr);
                        final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        _result.add(new SeanceItem(_tmpContentSeanceId, _tmpContenus, _tmpDocuments, _tmpIdTypeSeance, _tmpTypeSeanceAr, _tmpTypeSeanceFr, _tmpDuration));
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

    /**
     * The id is bound before the transaction opens. The statement deletes from cdt_contenu_seance
     * only, so links in cdt_seance_cross_ref are not removed by it; an id with no row deletes
     * nothing.
     */
    @Override
    public void deleteById(int contentId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, contentId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in finally returns the shared statement even when the delete throws, so
            // the next caller can acquire it.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    /**
     * Empties cdt_contenu_seance with one statement; the link table is not touched by it.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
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
}
