/*
 * Reads and writes Note rows in the notes table and pairs each note with its ControlContinu row
 * from the controles table. Every write (insertAll, insert, clearTable, countByKey,
 * clearAndInsert) runs inside a transaction on the one RoomDatabase, and each shared statement is
 * acquired before and released after that transaction. getItemsByType returns a LiveData whose
 * query reruns when notes or controles change. Each run reads the notes once to collect control
 * ids, fills them through loadControls, then reads the notes again to build Reply pairs of note
 * and control. loadControls splits large id sets into batches so each query stays within the
 * bind-parameter limit.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.absence.model.ControlContinu;
import app.absence.model.Note;
import app.absence.model.Reply;
import ma.gov.men.massar.data.modelhelpers.ExamStatus;

/**
 * Implements the ScheduleEntryDao operations for notes; every query and statement goes through the
 * single RoomDatabase passed to the constructor.
 */
@SuppressWarnings("unchecked")
public final class NoteDaoImpl extends ScheduleEntryDao {
  /**
   * Database that owns every transaction, cursor and change notification used in this class.
   */
  public final RoomDatabase __db;

  /**
   * Writes a Note into all five columns; a constraint conflict aborts the statement with an
   * exception.
   */
  public final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  /**
   * Rewrites the note whose control_id and student_id match the given Note.
   */
  public final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that removes the notes of one control id, bound at position 1.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByControl;

  public NoteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 5 used in bind below.
        return "INSERT OR ABORT INTO `notes` (`id`,`value`,`control_id`,`student_id`,`dateModification`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        // The string id and date are nullable and go in as SQL NULL when absent; value, controlId
        // and studentId are always bound.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindDouble(2, value.value);
        stmt.bindLong(3, value.controlId);
        stmt.bindLong(4, value.studentId);
        if (value.dateModification == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.dateModification);
        }
      }
    };
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // Positions 6 and 7 feed the WHERE clause with the same controlId and studentId as
        // positions 3 and 4, so an update never moves a note to another control and student pair.
        return "UPDATE OR ABORT `notes` SET `id` = ?,`value` = ?,`control_id` = ?,`student_id` = ?,`dateModification` = ? WHERE `control_id` = ? AND `student_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindDouble(2, value.value);
        stmt.bindLong(3, value.controlId);
        stmt.bindLong(4, value.studentId);
        if (value.dateModification == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.dateModification);
        }
        stmt.bindLong(6, value.controlId);
        stmt.bindLong(7, value.studentId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByControl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notes WHERE control_id=?";
        return _query;
      }
    };
  }

  /**
   * Deletes every note whose control_id equals key and returns the number of rows removed, for
   * example 3 when three students had a note for that control.
   */
  @Override
  public int countByKey(final long key) {
    // Fails fast when a suspending transaction is active, because this blocking write must not run
    // inside it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByControl.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, key);
    __db.beginTransaction();
    try {
      // executeUpdateDelete yields the affected row count; setTransactionSuccessful is reached
      // only if it did not throw, so a failure rolls back at endTransaction.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement returns for reuse even when the delete throws.
      __preparedStmtOfDeleteByControl.release(_stmt);
    }
  }

  /**
   * Runs the superclass's clearAndInsert inside one transaction, so all of its writes commit
   * together or, if it throws, none of them do.
   */
  @Override
  public void clearAndInsert(final long key, final List<Note> item) {
    __db.beginTransaction();
    try {
      super.clearAndInsert(key, item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every note; the affected row count is discarded.
   */
  @Override
  public void clearTable() {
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

  /**
   * Returns whether a note exists for control id key and student id schedule. EXISTS yields one
   * row holding 0 or 1, so 1 gives true; a cursor with no row also gives false.
   */
  @Override
  public boolean hasEntry(final long key, int schedule) {
    final String _sql = "SELECT EXISTS(SELECT * FROM notes where control_id=? AND student_id=?)";
    // Acquired with 2 arguments to match the two placeholders, bound at 1 and 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, schedule);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to its pool only after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Returns every note of student id schedule, newest dateModification first, each wrapped in a
   * Reply with its control.
   */
  @Override
  public LiveData<List<Reply>> getItemsByType(int schedule) {
    final String _sql = "SELECT * FROM notes Where student_id = ? ORDER BY dateModification DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedule);
    // The LiveData reruns the callable whenever notes or controles change, since a Reply depends
    // on both; the true flag marks the query as needing a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"controles", "notes"}, true, new Callable<List<Reply>>() {
      @Override
      public List<Reply> call() throws Exception {
        // One transaction keeps the notes read and the controles read consistent with each other.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfControlId = CursorUtil.getColumnIndexOrThrow(_cursor, "control_id");
            final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
            final int _cursorIndexOfDateModification = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModification");
            // First pass: one key per distinct control_id, each with a null value; duplicates
            // collapse, so ten notes on two controls need only two lookups.
            final LongSparseArray<ControlContinu> _collectionTarget = new LongSparseArray<ControlContinu>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfControlId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfControlId);
                _collectionTarget.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second pass sees every row again.
            _cursor.moveToPosition(-1);
            // Fills the map values; a control id without a controles row keeps a null value.
            loadControls(_collectionTarget);
            final List<Reply> _result = new ArrayList<Reply>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Note _entity;
              // A row with every column NULL yields a null note, yet it still produces a Reply.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfControlId) && _cursor.isNull(_cursorIndexOfStudentId) && _cursor.isNull(_cursorIndexOfDateModification)) {
                _entity = null;
              } else {
                final float _tmpValue;
                _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
                final long _tmpControlId;
                _tmpControlId = _cursor.getLong(_cursorIndexOfControlId);
                final int _tmpStudentId;
                _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
                // id and dateModification are not constructor arguments and are set afterwards;
                // either may be null.
                _entity = new Note(_tmpValue,_tmpControlId,_tmpStudentId);
                _entity.id = _cursor.getString(_cursorIndexOfId);
                _entity.dateModification = _cursor.getString(_cursorIndexOfDateModification);
              }
              final ControlContinu _tmpTargetAbreviated;
              // Uses the control loaded in the first pass; a NULL control_id or an id with no
              // controles row gives a null target.
              if (!_cursor.isNull(_cursorIndexOfControlId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfControlId);
                _tmpTargetAbreviated = _collectionTarget.get(_tmpKey_1);
              } else  {
                _tmpTargetAbreviated = null;
              }
              final Reply _item;
              _item = new Reply();
              _item.owner = _entity;
              _item.target = _tmpTargetAbreviated;
              _result.add(_item);
            }
            // Marked successful so endTransaction commits instead of rolling back this read-only
            // transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object is held for the LiveData's lifetime and returned to its pool only when
      // the callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts every note in one transaction and returns their SQLite row ids in list order; a
   * conflict on any item throws before setTransactionSuccessful, so all of them roll back.
   */
  @Override
  public long[] insertAll(final List<Note> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfNote.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes through the update adapter: the row with the item's control_id and student_id takes the
   * item's values, and when no such row exists no row is added and no error is raised.
   */
  @Override
  public void insert(final Note item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNote.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each value of map with the controles row whose id equals its key; keys with no matching
   * row keep a null value. An empty map returns at once, before any query with an empty IN list.
   */
  public final void loadControls(LongSparseArray<ControlContinu> map) {
    if (map.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches that fit the bind-parameter limit
    if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ControlContinu> _tmpInnerMap = new LongSparseArray<ControlContinu>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      // Keys are copied into batches; each full batch goes to a recursive call, which takes the
      // direct path below because its size equals the limit, and putAll merges the loaded values
      // back. With a limit of 999, 2,500 keys run as 999, 999 and 502.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadControls(_tmpInnerMap);
          map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ControlContinu>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial batch left when the key count is not a multiple of the limit.
      if (_tmpIndex > 0) {
        loadControls(_tmpInnerMap);
        map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`controlId`,`sessionId`,`cd_matiere`,`labelAr`,`labelFr`,`classId`,`status`,`average`,`dateDebut`,`dateFin`,`graphQlId`,`percentageDone`,`labelMatierAr`,`labelMatierFr`,`isVerr`,`combine_key` FROM `controles` WHERE `id` IN (");
    final int _inputSize = map.size();
    // One placeholder per key; the keys are then bound in map order starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      long _item = map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // With no id column in the result, no row can be matched to a key, so every value stays
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfControlId = CursorUtil.getColumnIndex(_cursor, "controlId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndex(_cursor, "sessionId");
      final int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndex(_cursor, "cd_matiere");
      final int _cursorIndexOfLabelAr = CursorUtil.getColumnIndex(_cursor, "labelAr");
      final int _cursorIndexOfLabelFr = CursorUtil.getColumnIndex(_cursor, "labelFr");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndex(_cursor, "classId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndex(_cursor, "average");
      final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndex(_cursor, "dateDebut");
      final int _cursorIndexOfDateFin = CursorUtil.getColumnIndex(_cursor, "dateFin");
      final int _cursorIndexOfGraphQlId = CursorUtil.getColumnIndex(_cursor, "graphQlId");
      final int _cursorIndexOfPercentageDone = CursorUtil.getColumnIndex(_cursor, "percentageDone");
      final int _cursorIndexOfLabelMatierAr = CursorUtil.getColumnIndex(_cursor, "labelMatierAr");
      final int _cursorIndexOfLabelMatierFr = CursorUtil.getColumnIndex(_cursor, "labelMatierFr");
      final int _cursorIndexOfIsVerr = CursorUtil.getColumnIndex(_cursor, "isVerr");
      final int _cursorIndexOfCombineKey = CursorUtil.getColumnIndex(_cursor, "combine_key");
      // Rows are matched by id, and only keys requested in map are filled; any column absent from
      // the result leaves that ControlContinu field unset.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (map.containsKey(_tmpKey)) {
            final ControlContinu _item_1;
            _item_1 = new ControlContinu();
            if (_cursorIndexOfId != -1) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item_1.setId(_tmpId);
            }
            if (_cursorIndexOfControlId != -1) {
              final int _tmpControlId;
              _tmpControlId = _cursor.getInt(_cursorIndexOfControlId);
              _item_1.setControlId(_tmpControlId);
            }
            if (_cursorIndexOfSessionId != -1) {
              final int _tmpSessionId;
              _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
              _item_1.setSessionId(_tmpSessionId);
            }
            if (_cursorIndexOfCdMatiere != -1) {
              final String _tmpCdMatiere;
              _tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);
              _item_1.setCdMatiere(_tmpCdMatiere);
            }
            if (_cursorIndexOfLabelAr != -1) {
              final String _tmpLabelAr;
              _tmpLabelAr = _cursor.getString(_cursorIndexOfLabelAr);
              _item_1.setLabelAr(_tmpLabelAr);
            }
            if (_cursorIndexOfLabelFr != -1) {
              final String _tmpLabelFr;
              _tmpLabelFr = _cursor.getString(_cursorIndexOfLabelFr);
              _item_1.setLabelFr(_tmpLabelFr);
            }
            if (_cursorIndexOfClassId != -1) {
              final String _tmpClassId;
              _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
              _item_1.setClassId(_tmpClassId);
            }
            if (_cursorIndexOfStatus != -1) {
              final Integer _tmpStatus;
              // status is nullable; ExamStatus.getStatus turns the nullable integer, null
              // included, into the stored status.
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              _item_1.setStatus(ExamStatus.getStatus(_tmpStatus));
            }
            if (_cursorIndexOfAverage != -1) {
              final float _tmpAverage;
              _tmpAverage = _cursor.getFloat(_cursorIndexOfAverage);
              _item_1.setAverage(_tmpAverage);
            }
            if (_cursorIndexOfDateDebut != -1) {
              final String _tmpDateDebut;
              _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
              _item_1.setDateDebut(_tmpDateDebut);
            }
            if (_cursorIndexOfDateFin != -1) {
              final String _tmpDateFin;
              _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
              _item_1.setDateFin(_tmpDateFin);
            }
            if (_cursorIndexOfGraphQlId != -1) {
              final int _tmpGraphQlId;
              _tmpGraphQlId = _cursor.getInt(_cursorIndexOfGraphQlId);
              _item_1.setGraphQlId(_tmpGraphQlId);
            }
            if (_cursorIndexOfPercentageDone != -1) {
              final float _tmpPercentageDone;
              _tmpPercentageDone = _cursor.getFloat(_cursorIndexOfPercentageDone);
              _item_1.setPercentageDone(_tmpPercentageDone);
            }
            if (_cursorIndexOfLabelMatierAr != -1) {
              final String _tmpLabelMatierAr;
              _tmpLabelMatierAr = _cursor.getString(_cursorIndexOfLabelMatierAr);
              _item_1.setLabelMatierAr(_tmpLabelMatierAr);
            }
            if (_cursorIndexOfLabelMatierFr != -1) {
              final String _tmpLabelMatierFr;
              _tmpLabelMatierFr = _cursor.getString(_cursorIndexOfLabelMatierFr);
              _item_1.setLabelMatierFr(_tmpLabelMatierFr);
            }
            if (_cursorIndexOfIsVerr != -1) {
              final boolean _tmpIsVerr;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsVerr);
              // isVerr is stored as an integer; any nonzero value reads as true.
              _tmpIsVerr = _tmp != 0;
              _item_1.setVerr(_tmpIsVerr);
            }
            if (_cursorIndexOfCombineKey != -1) {
              final String _tmpCombineKey;
              _tmpCombineKey = _cursor.getString(_cursorIndexOfCombineKey);
              _item_1.setCombineKey(_tmpCombineKey);
            }
            // Replaces this key's null placeholder with the loaded control.
            map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
