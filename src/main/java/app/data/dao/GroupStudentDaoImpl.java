/*
 * Links groups to students through the GroupStudentCrossRef junction table and loads a group's
 * students through that junction. insert writes NamedCount pairs as junction rows. getSummary
 * (LiveData) and getSummarySync run the same read: they select the group row by groupId, collect
 * its key into a map, and let __fetchRelationshipstudentsAppAbsenceModelStudent fill that map's
 * lists from a join of the junction with students. Each read runs inside one transaction, so the
 * group row and its students come from the same database state.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.absence.model.NamedCount;
import app.absence.model.Student;
import app.absence.model.StudentList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupStudentDaoImpl implements GroupSummaryDao {
  // Shared by insert, both summary reads and the relation fetch.
  public final RoomDatabase __db;

  // Built once and reused for each insert call.
  public final EntityInsertionAdapter<NamedCount> __insertionAdapterOfNamedCount;

  public GroupStudentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNamedCount = new EntityInsertionAdapter<NamedCount>(__db) {
      @Override
      public String createQuery() {
        // A pair that breaks a uniqueness constraint of the junction is skipped instead of failing
        // the batch.
        return "INSERT OR IGNORE INTO `GroupStudentCrossRef` (`groupId`,`serverId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NamedCount value) {
        // NamedCount.name is written as groupId and NamedCount.count as serverId.
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        stmt.bindLong(2, value.count);
      }
    };
  }

  @Override
  public void insert(List<NamedCount> entries) {
    // All entries are written in one transaction, so a failure commits none of them.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNamedCount.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<StudentList> getSummary(final String groupId) {
    final String _sql = "SELECT * FROM groups WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Watches the junction, students and groups tables, so a change to any of them re-runs the
    // read. true marks that the callable opens its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GroupStudentCrossRef","students","groups"}, true, new Callable<StudentList>() {
      @Override
      public StudentList call() throws Exception {
        // One transaction spans the group query and the student fetch, so no write can slip in
        // between the two.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfGroupLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLabel");
            final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
            // Maps each groupId found to the list that the relation fetch will fill.
            final ArrayMap<String, ArrayList<Student>> _collectionStudents = new ArrayMap<String, ArrayList<Student>>();
            while(_cursor.moveToNext()) {
              // A row with a null groupId adds no key, so its students are never fetched.
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
                if (_collectionStudents.get(_tmpKey) == null) {
                  _collectionStudents.put(_tmpKey, new ArrayList<Student>());
                }
              }
            }
            // Rewinds after the key-collecting pass so the same cursor can be read again.
            _cursor.moveToPosition(-1);
            // Appends students into the lists held by the map, so the map is read again below
            // rather than returned.
            __fetchRelationshipstudentsAppAbsenceModelStudent(_collectionStudents);
            final StudentList _result;
            // Only the first group row is used. When no group matches, the result is null rather
            // than an empty StudentList.
            if(_cursor.moveToFirst()) {
              if (!(_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupLabel) && _cursor.isNull(_cursorIndexOfClassId))) {
                final String _tmpGroupId;
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                final String _tmpGroupLabel;
                _tmpGroupLabel = _cursor.getString(_cursorIndexOfGroupLabel);
                final String _tmpClassId;
                _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
              }
              // A null groupId, or a group with no linked students, gets a new empty list, so
              // students on a non-null result is never null.
              ArrayList<Student> _tmpStudents = null;
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpStudents = _collectionStudents.get(_cursor.getString(_cursorIndexOfGroupId));
              }
              if (_tmpStudents == null) {
                _tmpStudents = new ArrayList<Student>();
              }
              _result = new StudentList();
              _result.students = _tmpStudents;
            } else {
              _result = null;
            }
            // The read makes no changes, but without this mark endTransaction would roll back
            // rather than close the transaction normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the bound query only when the LiveData's callable is collected, because every
      // invalidation re-runs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Same read as getSummary, run once on the calling thread.
  @Override
  public StudentList getSummarySync(final String groupId) {
    final String _sql = "SELECT * FROM groups WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfGroupLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLabel");
        final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
        final ArrayMap<String, ArrayList<Student>> _collectionStudents = new ArrayMap<String, ArrayList<Student>>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
            if (_collectionStudents.get(_tmpKey) == null) {
              _collectionStudents.put(_tmpKey, new ArrayList<Student>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipstudentsAppAbsenceModelStudent(_collectionStudents);
        final StudentList _result;
        if(_cursor.moveToFirst()) {
          if (!(_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupLabel) && _cursor.isNull(_cursorIndexOfClassId))) {
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpGroupLabel;
            _tmpGroupLabel = _cursor.getString(_cursorIndexOfGroupLabel);
            final String _tmpClassId;
            _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
          }
          ArrayList<Student> _tmpStudents = null;
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpStudents = _collectionStudents.get(_cursor.getString(_cursorIndexOfGroupId));
          }
          if (_tmpStudents == null) {
            _tmpStudents = new ArrayList<Student>();
          }
          _result = new StudentList();
          _result.students = _tmpStudents;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released as soon as the read ends, since no LiveData will re-run it.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each list in _map with the students linked to its groupId key, and returns nothing.
  public final void __fetchRelationshipstudentsAppAbsenceModelStudent(
      final ArrayMap<String, ArrayList<Student>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    // No keys means no query at all.
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Caps each query at 999 bound parameters, the SQLite default limit. For example, 2500 keys
    // run as recursive calls with 999, 999 and then 502 keys.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Student>> _tmpInnerMap = new ArrayMap<String, ArrayList<Student>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The sub-maps hold the caller's list objects, so students added during a recursive call
        // land in the original map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipstudentsAppAbsenceModelStudent(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Student>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstudentsAppAbsenceModelStudent(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `students`.`id` AS `id`,`students`.`serverId` AS `serverId`,`students`.`hashedId` AS `hashedId`,`students`.`classId` AS `classId`,`students`.`nameAr` AS `nameAr`,`students`.`nameFr` AS `nameFr`,`students`.`prenomAr` AS `prenomAr`,`students`.`prenomFr` AS `prenomFr`,`students`.`photoUrl` AS `photoUrl`,`students`.`nefstat` AS `nefstat`,`students`.`cdEtab` AS `cdEtab`,`students`.`genre` AS `genre`,`students`.`dateNaissance` AS `dateNaissance`,_junction.`groupId` FROM `GroupStudentCrossRef` AS _junction INNER JOIN `students` ON (_junction.`serverId` = `students`.`serverId`) WHERE _junction.`groupId` IN (");
    final int _inputSize = __mapKeys.size();
    // Adds one "?" per key, comma-separated, inside IN (...).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the set's iteration order, one per placeholder.
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // the junction's groupId is the last selected column
      final int _itemKeyIndex = 13;
      // Unlike the OrThrow variant, these lookups return -1 for a missing column, and each field
      // below then falls back to 0 or null.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfHashedId = CursorUtil.getColumnIndex(_cursor, "hashedId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndex(_cursor, "classId");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndex(_cursor, "nameAr");
      final int _cursorIndexOfNameFr = CursorUtil.getColumnIndex(_cursor, "nameFr");
      final int _cursorIndexOfPrenomAr = CursorUtil.getColumnIndex(_cursor, "prenomAr");
      final int _cursorIndexOfPrenomFr = CursorUtil.getColumnIndex(_cursor, "prenomFr");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndex(_cursor, "photoUrl");
      final int _cursorIndexOfNefstat = CursorUtil.getColumnIndex(_cursor, "nefstat");
      final int _cursorIndexOfCdEtab = CursorUtil.getColumnIndex(_cursor, "cdEtab");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndex(_cursor, "genre");
      final int _cursorIndexOfDateNaissance = CursorUtil.getColumnIndex(_cursor, "dateNaissance");
      while (_cursor.moveToNext()) {
        // Rows with a null groupId, or with a key that has no list in the map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Student> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Student _item_1;
            final int _tmpServerId;
            if (_cursorIndexOfServerId == -1) {
              _tmpServerId = 0;
            } else {
              _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            }
            final int _tmpHashedId;
            if (_cursorIndexOfHashedId == -1) {
              _tmpHashedId = 0;
            } else {
              _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
            }
            final String _tmpClassId;
            if (_cursorIndexOfClassId == -1) {
              _tmpClassId = null;
            } else {
              _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
            }
            final String _tmpNameAr;
            if (_cursorIndexOfNameAr == -1) {
              _tmpNameAr = null;
            } else {
              _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
            }
            final String _tmpNameFr;
            if (_cursorIndexOfNameFr == -1) {
              _tmpNameFr = null;
            } else {
              _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
            }
            final String _tmpPrenomAr;
            if (_cursorIndexOfPrenomAr == -1) {
              _tmpPrenomAr = null;
            } else {
              _tmpPrenomAr = _cursor.getString(_cursorIndexOfPrenomAr);
            }
            final String _tmpPrenomFr;
            if (_cursorIndexOfPrenomFr == -1) {
              _tmpPrenomFr = null;
            } else {
              _tmpPrenomFr = _cursor.getString(_cursorIndexOfPrenomFr);
            }
            final String _tmpPhotoUrl;
            if (_cursorIndexOfPhotoUrl == -1) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final int _tmpGenre;
            if (_cursorIndexOfGenre == -1) {
              _tmpGenre = 0;
            } else {
              _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
            }
            final String _tmpDateNaissance;
            if (_cursorIndexOfDateNaissance == -1) {
              _tmpDateNaissance = null;
            } else {
              _tmpDateNaissance = _cursor.getString(_cursorIndexOfDateNaissance);
            }
            // id, nefstat and cdEtab are not constructor arguments, so they are set after
            // construction and only when their column exists.
            _item_1 = new Student(_tmpServerId,_tmpHashedId,_tmpClassId,_tmpNameAr,_tmpNameFr,_tmpPrenomAr,_tmpPrenomFr,_tmpPhotoUrl,_tmpDateNaissance,_tmpGenre);
            if (_cursorIndexOfId != -1) {
              _item_1.id = _cursor.getInt(_cursorIndexOfId);
            }
            if (_cursorIndexOfNefstat != -1) {
              _item_1.setNefstat(_cursor.getString(_cursorIndexOfNefstat));
            }
            if (_cursorIndexOfCdEtab != -1) {
              _item_1.setCdEtab(_cursor.getString(_cursorIndexOfCdEtab));
            }
            // A student linked to several requested groups is added to each of their lists, once
            // per junction row.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
