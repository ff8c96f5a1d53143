/*
 * Stores and removes AttachedDocument rows in the AttachedDocuments table through Room. Rows are
 * written with an insert-or-replace adapter, deleted one by one with an adapter keyed on
 * contextType, contextId and serverId, or deleted in bulk with two reusable statements that match
 * on type and id or on type alone. The ContextTypeMapper turns each ContextType into an integer
 * code on write and back into a ContextType on read. Methods without a Continuation block the
 * calling thread; those taking one run through CoroutinesRoom and suspend the caller instead.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.absence.model.AttachedDocument;
import app.absence.model.ContextType;
import app.absence.model.ContextTypeMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AttachedDocumentDaoImpl implements AttachmentDao {
  public final RoomDatabase __db;

  /**
   * Shared by both binders and by loadAttachments, so every contextType integer written or read in
   * this class passes through this one mapper instance.
   */
  public final ContextTypeMapper documentTypeConverter = new ContextTypeMapper();

  public final EntityInsertionAdapter<AttachedDocument> __insertionAdapterOfAttachedDocument;

  public final EntityDeletionOrUpdateAdapter<AttachedDocument> __deletionAdapterOfAttachedDocument;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByTypeAndId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public AttachedDocumentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites an existing row that conflicts on a unique key instead of
    // failing. Bind positions 1 to 4 follow the column list, and a null contextId or fileName is
    // bound as SQL NULL.
    this.__insertionAdapterOfAttachedDocument = new EntityInsertionAdapter<AttachedDocument>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AttachedDocuments` (`contextId`,`contextType`,`serverId`,`fileName`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AttachedDocument value) {
        if (value.getContextId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getContextId());
        }
        statement.bindLong(2, documentTypeConverter.toCode(value.getContextType()));
        statement.bindLong(3, value.getServerId());
        if (value.getFileName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFileName());
        }
      }
    };
    // Placeholder order here is type, id, serverId, unlike the insert, so bind positions differ;
    // fileName plays no part in matching a row.
    this.__deletionAdapterOfAttachedDocument = new EntityDeletionOrUpdateAdapter<AttachedDocument>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AttachedDocuments` WHERE `contextType` = ? AND `contextId` = ? AND `serverId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AttachedDocument value) {
        statement.bindLong(1, documentTypeConverter.toCode(value.getContextType()));
        if (value.getContextId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getContextId());
        }
        statement.bindLong(3, value.getServerId());
      }
    };
    // SharedSQLiteStatement compiles its query once and hands out the same statement between
    // acquire and release, so each user releases it in a finally block.
    this.__preparedStmtOfDeleteByTypeAndId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from AttachedDocuments WHERE contextType=? AND contextId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from AttachedDocuments WHERE contextType=?";
        return _query;
      }
    };
  }

  @Override
  public void cacheAttachments(final List<AttachedDocument> simpleFiles) {
    // Room check that throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every row back.
      __insertionAdapterOfAttachedDocument.insert(simpleFiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AttachedDocument> loadAttachments(final String contextId, final int typeId) {
    final String _sql = "SELECT * from AttachedDocuments WHERE contextType=? AND contextId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind order follows the placeholders: the type code at 1, contextId at 2.
    _statement.bindLong(_argIndex, typeId);
    _argIndex = 2;
    // A null id binds NULL, and since contextId=NULL is never true in SQL, the result is then an
    // empty list.
    if (contextId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contextId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, so the column order returned by SELECT * does not
      // matter; a missing column throws.
      final int _cursorIndexOfContextId = CursorUtil.getColumnIndexOrThrow(_cursor, "contextId");
      final int _cursorIndexOfContextType = CursorUtil.getColumnIndexOrThrow(_cursor, "contextType");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final List<AttachedDocument> _result = new ArrayList<AttachedDocument>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttachedDocument _item;
        final String _tmpContextId;
        _tmpContextId = _cursor.getString(_cursorIndexOfContextId);
        final ContextType _tmpContextType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContextType);
        // The stored integer is turned back into a ContextType by the same mapper the binders use.
        _tmpContextType = documentTypeConverter.findByCode(_tmp);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item = new AttachedDocument(_tmpContextId,_tmpContextType,_tmpServerId,_tmpFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when row mapping throws, closing the cursor and returning the pooled query
      // object.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object fetchFile(final int type, final String id,
      Continuation<? super Unit> $completion) {
    // With inTransaction set, CoroutinesRoom runs the Callable away from the caller and suspends
    // it until the Callable returns; the Object result and Continuation parameter are how a Kotlin
    // suspend method appears in Java.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Deletes every row whose contextType and contextId match, whatever its serverId or
        // fileName.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTypeAndId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returns the shared statement for reuse even if the delete throws.
          __preparedStmtOfDeleteByTypeAndId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAttachments(final List<AttachedDocument> attachments,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Runs the keyed DELETE once per list item. For two items with the same type and id but
          // serverIds 5 and 7, only those two rows are removed and other files of that context
          // stay.
          __deletionAdapterOfAttachedDocument.handleMultiple(attachments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void removeByServerId(final int type) {
    __db.assertNotSuspendingTransaction();
    // Removes all rows of the given type, regardless of contextId or serverId.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public Object updateAttachments(final List<AttachedDocument> attachments,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Same insert-or-replace write as cacheAttachments, but run through the suspending path.
          __insertionAdapterOfAttachedDocument.insert(attachments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
