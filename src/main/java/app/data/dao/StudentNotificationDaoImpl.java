/*
 * Stores SessionNotification rows in the student_notifications table. Inserts and read-flag
 * updates run inside transactions, through an adapter and a shared statement built once in the
 * constructor. TypeConverters turns enum and date fields into storable ints and strings on the way
 * in, and back again on the way out. The list and unread-count readers return LiveData that the
 * invalidation tracker re-queries whenever the table changes. countUnreadByStudentId queries
 * synchronously on the caller's thread.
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

import app.absence.model.SessionNotification;
import app.util.TypeConverters;

import ma.gov.men.massar.data.modelhelpers.IncomingNotificationType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StudentNotificationDaoImpl extends StudentNotificationDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<SessionNotification> __insertionAdapterOfSessionNotification;

    public final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

    public StudentNotificationDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // The column list and placeholder order must stay aligned with the bind calls below.
        // INSERT OR ABORT makes a constraint violation throw instead of skipping or replacing the
        // row.
        this.__insertionAdapterOfSessionNotification = new EntityInsertionAdapter<SessionNotification>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `student_notifications` (`studentId`,`notifType`,`devoirId`,`dateDebutSeance`,`dateFinSeance`,`id`,`createdAt`,`isRead`,`body`,`type`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final SessionNotification entity) {
                statement.bindLong(1, entity.getStudentId());
                // The notification-type enum is stored as an int. toIncomingNotificationType on
                // read must map it back consistently, or stored rows come back with the wrong
                // type.
                statement.bindLong(2, TypeConverters.incomingTypeToInt(entity.getNotificationType()));
                if (entity.getHomeworkId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getHomeworkId());
                }
                if (entity.getSessionStart() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSessionStart());
                }
                if (entity.getSessionEnd() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSessionEnd());
                }
                // The query wraps this placeholder in nullif(?, 0), so an id of 0 is bound as NULL
                // and left for the database to fill in. Any other id, such as 42, is inserted as
                // given.
                statement.bindLong(6, entity.getId());
                // createdAt is turned into text by TypeConverters.dateToString. A null result is
                // bound as SQL NULL.
                final String _tmp = TypeConverters.dateToString(entity.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
                // The boolean is stored as 1 or 0, and the readers below treat any non-zero value
                // as read.
                final int _tmp_1 = entity.isRead() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                if (entity.getBody() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getBody());
                }
                final String _tmp_2 = TypeConverters.notificationTypeToString(entity.getType());
                if (_tmp_2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_2);
                }
            }
        };
        // Bound fresh on each updateReadStatus call. If the shared instance is already in use,
        // acquire hands out a separate one.
        this.__preparedStmtOfUpdateReadStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE student_notifications SET isRead = ? WHERE id = ?";
                return _query;
            }
        };
        // Created but never kept or used
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM student_notifications";
                return _query;
            }
        };
    }

    @Override
    public long insert(final SessionNotification notification) {
        // Rejects calls made inside a suspending transaction before opening a blocking one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the inserted row's id. Under OR ABORT a conflicting row throws instead, and
            // finally ends the transaction without committing.
            final long _result = __insertionAdapterOfSessionNotification.insertAndReturnId(notification);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateReadStatus(final long id, final Boolean isRead) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatus.acquire();
        // A null isRead stores SQL NULL, so that row is not counted by the isRead = 0 queries
        // below.
        if (isRead == null) {
            _stmt.bindNull(1);
        } else {
            final int _tmp = isRead ? 1 : 0;
            _stmt.bindLong(1, _tmp);
        }
        // Matches rows by id only. An id with no row updates nothing and raises no error.
        _stmt.bindLong(2, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateReadStatus.release(_stmt);
        }
    }

    @Override
    public LiveData<List<SessionNotification>> observeAll() {
        final String _sql = "SELECT * FROM student_notifications";
        // Kept by the callable for the LiveData's lifetime, and released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Re-runs the query on Room's query executor whenever student_notifications is invalidated
        // while the LiveData is active. Inserts and updates through this class trigger that.
        return __db.getInvalidationTracker().createLiveData(new String[]{"student_notifications"}, false, new Callable<List<SessionNotification>>() {
            @Override
            public List<SessionNotification> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are resolved by name once per run, so column order in the
                    // table does not matter. A renamed or missing column throws.
                    final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
                    final int _cursorIndexOfNotifType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifType");
                    final int _cursorIndexOfDevoirId = CursorUtil.getColumnIndexOrThrow(_cursor, "devoirId");
                    final int _cursorIndexOfDateDebutSeance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebutSeance");
                    final int _cursorIndexOfDateFinSeance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinSeance");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // Pre-sized to the row count. An empty table gives an empty list.
                    final List<SessionNotification> _result = new ArrayList<SessionNotification>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SessionNotification _item;
                        final int _tmpStudentId;
                        // The four constructor arguments are read first. The remaining columns are
                        // applied afterwards through setters.
                        _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
                        final IncomingNotificationType _tmpNotifType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfNotifType);
                        // Maps the stored int back to the enum that incomingTypeToInt wrote on
                        // insert.
                        _tmpNotifType = TypeConverters.toIncomingNotificationType(_tmp);
                        final boolean _tmpIsRead;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
                        // Any non-zero value counts as read: 1 gives true and 0 gives false.
                        _tmpIsRead = _tmp_1 != 0;
                        final String _tmpBody;
                        _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        _item = new SessionNotification(_tmpStudentId,_tmpIsRead,_tmpBody,_tmpNotifType);
                        final String _tmpDevoirId;
                        _tmpDevoirId = _cursor.getString(_cursorIndexOfDevoirId);
                        _item.setHomeworkId(_tmpDevoirId);
                        final String _tmpDateDebutSeance;
                        _tmpDateDebutSeance = _cursor.getString(_cursorIndexOfDateDebutSeance);
                        _item.setSessionStart(_tmpDateDebutSeance);
                        final String _tmpDateFinSeance;
                        _tmpDateFinSeance = _cursor.getString(_cursorIndexOfDateFinSeance);
                        _item.setSessionEnd(_tmpDateFinSeance);
                        final long _tmpId;
                        // The stored id overwrites whatever the constructor left, so callers can
                        // pass it straight to updateReadStatus.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        // The createdAt text is parsed back by TypeConverters.toDate, mirroring
                        // dateToString on insert. type likewise reverses notificationTypeToString.
                        _item.setCreatedAt(TypeConverters.toDate(_cursor.getString(_cursorIndexOfCreatedAt)));
                        _item.setType(TypeConverters.toNotificationType(_cursor.getString(_cursorIndexOfType)));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the statement to the pool only when the garbage collector finalizes this
                // callable.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<SessionNotification>> observeByStudentId(final int studentId) {
        final String _sql = "SELECT * FROM student_notifications WHERE studentId = ?";
        // studentId is bound once here, so this LiveData only ever tracks that one student.
        // Another student needs a new call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, studentId);
        // Invalidation is table-wide, so changes to other students' rows also trigger a re-query
        // of this student's list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"student_notifications"}, false, new Callable<List<SessionNotification>>() {
            @Override
            public List<SessionNotification> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Row mapping is identical to observeAll, so a change to the table's columns
                    // must be made in both readers.
                    final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
                    final int _cursorIndexOfNotifType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifType");
                    final int _cursorIndexOfDevoirId = CursorUtil.getColumnIndexOrThrow(_cursor, "devoirId");
                    final int _cursorIndexOfDateDebutSeance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebutSeance");
                    final int _cursorIndexOfDateFinSeance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinSeance");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final List<SessionNotification> _result = new ArrayList<SessionNotification>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SessionNotification _item;
                        final int _tmpStudentId;
                        _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
                        final IncomingNotificationType _tmpNotifType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfNotifType);
                        _tmpNotifType = TypeConverters.toIncomingNotificationType(_tmp);
                        final boolean _tmpIsRead;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
                        _tmpIsRead = _tmp_1 != 0;
                        final String _tmpBody;
                        _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        _item = new SessionNotification(_tmpStudentId,_tmpIsRead,_tmpBody,_tmpNotifType);
                        final String _tmpDevoirId;
                        _tmpDevoirId = _cursor.getString(_cursorIndexOfDevoirId);
                        _item.setHomeworkId(_tmpDevoirId);
                        final String _tmpDateDebutSeance;
                        _tmpDateDebutSeance = _cursor.getString(_cursorIndexOfDateDebutSeance);
                        _item.setSessionStart(_tmpDateDebutSeance);
                        final String _tmpDateFinSeance;
                        _tmpDateFinSeance = _cursor.getString(_cursorIndexOfDateFinSeance);
                        _item.setSessionEnd(_tmpDateFinSeance);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        _item.setCreatedAt(TypeConverters.toDate(_cursor.getString(_cursorIndexOfCreatedAt)));
                        _item.setType(TypeConverters.toNotificationType(_cursor.getString(_cursorIndexOfType)));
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
    public LiveData<Integer> observeUnreadCount() {
        // Counts rows whose isRead is 0. For example, rows with isRead 0, 1, 0 give 2.
        final String _sql = "SELECT COUNT(*) FROM student_notifications WHERE isRead = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The count is recomputed whenever the table is invalidated, so an updateReadStatus call
        // lowers it on the next emission.
        return __db.getInvalidationTracker().createLiveData(new String[]{"student_notifications"}, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // Reads the single aggregate row and boxes it as Integer. null stands in for a
                    // missing row or a NULL value.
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

    @Override
    public Integer countUnreadByStudentId(final int studentId) {
        // The same count as observeUnreadCount, restricted to one studentId and computed once
        // instead of observed.
        final String _sql = "SELECT COUNT(*) FROM student_notifications WHERE studentId = ? AND isRead = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, studentId);
        // Blocks the caller. It fails here, before the query runs, when called from a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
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
            // The statement is released here on every path, unlike the LiveData readers, which
            // release theirs only in finalize.
            _cursor.close();
            _statement.release();
        }
    }
}
