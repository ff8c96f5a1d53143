/*
 * Stores and reads Notification2 rows in the notifications table through Room. Inserting returns
 * the new row id. Changing the read flag rewrites one row found by id. Listing returns LiveData
 * that runs its SELECT again when Room's invalidation tracker sees the notifications table change.
 * Dates and notification types pass through TypeConverters on the way in and out. Booleans are
 * stored as 1 or 0.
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import app.absence.model.Notification2;
import app.util.TypeConverters;
import ma.gov.men.massar.data.modelhelpers.NotificationType;

/**
 * Every statement and adapter is built once in the constructor against the given RoomDatabase and
 * reused on each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDaoImpl extends NotificationDao {
  public final RoomDatabase __db;

  // Binds a Notification2 to a prepared INSERT. insertNotification uses it to get the new row id
  // back.
  public final EntityInsertionAdapter<Notification2> __insertionAdapterOfNotification;

  // A shared UPDATE statement. updateReadStatus borrows it with acquire and must hand it back with
  // release.
  public final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

  public NotificationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification2>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it is stored, so an entity that still has
        // id 0 is not written with 0 as its key. OR ABORT makes any constraint clash throw instead
        // of silently skipping the row.
        return "INSERT OR ABORT INTO `notifications` (`id`,`createdAt`,`isRead`,`body`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification2 value) {
        stmt.bindLong(1, value.getId());
        // The date is stored as the converter's string form. A null converted value becomes SQL
        // NULL instead of being bound as a string.
        final String _tmp = TypeConverters.dateToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The primitive read flag is stored as 1 for true and 0 for false, the same encoding that
        // getNotifications decodes.
        final int _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        final String _tmp_2 = TypeConverters.notificationTypeToString(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfUpdateReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE notifications SET isRead = ? WHERE id = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction and returns the id that the adapter reports for the
  // inserted row.
  @Override
  public long insertNotification(final Notification2 notification) {
    // Room check that blocks these blocking calls from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNotification.insertAndReturnId(notification);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReadStatus(final long messageId, final Boolean isRead) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatus.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // The boxed Boolean maps to three values: null becomes NULL, true becomes 1, and false becomes
    // 0. For example, passing false with id 7 runs UPDATE with isRead = 0 for row 7.
    _tmp = isRead == null ? null : (isRead ? 1 : 0);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    // Both arguments are bound before the transaction opens. The finally block ends the
    // transaction and also releases the shared statement, so it can be used again even if the
    // update throws.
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
  public LiveData<List<Notification2>> getNotifications() {
    final String _sql = "SELECT * FROM notifications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"notifications"}, false, new Callable<List<Notification2>>() {
      @Override
      public List<Notification2> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in SELECT * does not matter. A missing
          // column makes this throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The cursor's row count is used as the initial size, so the list does not grow while it
          // is filled.
          final List<Notification2> _result = new ArrayList<Notification2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification2 _item;
            final Date _tmpCreatedAt;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = TypeConverters.toDate(_tmp);
            final boolean _tmpRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
            // Any nonzero stored value reads as true, matching the 1/0 encoding used on insert.
            _tmpRead = _tmp_1 != 0;
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final NotificationType _tmpType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfType);
            _tmpType = TypeConverters.toNotificationType(_tmp_2);
            // The constructor takes no id, so the id is read and set afterwards. Otherwise every
            // item would keep its default id.
            _item = new Notification2(_tmpCreatedAt,_tmpRead,_tmpBody,_tmpType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when this Callable is finalized, not after each run,
      // because later runs still need it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
