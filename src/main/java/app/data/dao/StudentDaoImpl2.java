/*
 * Implements StudentQueryDao over the students table of a Room database, reading rows into Student
 * or StudentRecord objects. Most lookups filter on serverId by equality or on classId with LIKE;
 * one also excludes a list of server ids through a NOT IN list built per call. Blocking methods
 * bind arguments, query on the caller's thread, then close the cursor and release the statement
 * before returning. The LiveData methods keep their bound statement and re-run it whenever the
 * students table changes.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.absence.model.Student;
import app.homework.model.StudentRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class StudentDaoImpl2 implements StudentQueryDao {
  /**
   * Database all queries run against; also supplies the invalidation tracker for the LiveData
   * methods.
   */
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<Student> __insertionAdapterOfStudent;

  public StudentDaoImpl2(RoomDatabase __db) {
    this.__db = __db;
    // Binds one Student into a thirteen-column INSERT OR IGNORE: a row clashing with an existing
    // key or unique value is skipped and the stored row kept, unlike the REPLACE used for
    // orientation_student.
    this.__insertionAdapterOfStudent = new EntityInsertionAdapter<Student>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so SQLite can assign the key if id is an integer
        // primary key.
        return "INSERT OR IGNORE INTO `students` (`id`,`serverId`,`hashedId`,`classId`,`nameAr`,`nameFr`,`prenomAr`,`prenomFr`,`photoUrl`,`nefstat`,`cdEtab`,`genre`,`dateNaissance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameters follow the column list: id, serverId and hashedId as numbers at 1 to 3, the
      // String fields as NULL or text, genre at 12 and dateNaissance last at 13.
      @Override
      public void bind(SupportSQLiteStatement stmt, Student value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getHashedId());
        if (value.getClassId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClassId());
        }
        if (value.getNameAr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameAr());
        }
        if (value.getNameFr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameFr());
        }
        if (value.getPrenomAr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrenomAr());
        }
        if (value.getPrenomFr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrenomFr());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhotoUrl());
        }
        if (value.getNefstat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNefstat());
        }
        if (value.getCdEtab() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCdEtab());
        }
        // genre is bound with bindLong without a null check, so this column never gets NULL from
        // here.
        stmt.bindLong(12, value.getGenre());
        if (value.getDateNaissance() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDateNaissance());
        }
      }
    };
    // Statement for clearing the table; the instance is not kept.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from students";
        return _query;
      }
    };
  }


  /**
   * Returns the first row whose serverId matches, or null when none does; if several rows share a
   * serverId the rest are ignored, and without ORDER BY which comes first is up to SQLite.
   */
  @Override
  public Student getStudentByServerId(int serveId) {
    final String _sql = "SELECT * from students WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serveId);
    // Throws if a suspending transaction is open, since this blocking read would run outside it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name and throw IllegalArgumentException if a column is
      // missing, so the reads below do not depend on column order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfHashedId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
      final int _cursorIndexOfPrenomAr = CursorUtil.getColumnIndexOrThrow(_cursor, "prenomAr");
      final int _cursorIndexOfPrenomFr = CursorUtil.getColumnIndexOrThrow(_cursor, "prenomFr");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
      final int _cursorIndexOfCdEtab = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEtab");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfDateNaissance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateNaissance");
      final Student _result;
      // moveToFirst is false on an empty result, which gives the null return.
      if(_cursor.moveToFirst()) {
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        final int _tmpHashedId;
        _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        final String _tmpNameAr;
        _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
        final String _tmpNameFr;
        _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
        final String _tmpPrenomAr;
        _tmpPrenomAr = _cursor.getString(_cursorIndexOfPrenomAr);
        final String _tmpPrenomFr;
        _tmpPrenomFr = _cursor.getString(_cursorIndexOfPrenomFr);
        final String _tmpPhotoUrl;
        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        final int _tmpGenre;
        _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
        final String _tmpDateNaissance;
        _tmpDateNaissance = _cursor.getString(_cursorIndexOfDateNaissance);
        // The constructor takes dateNaissance before genre, the reverse of the column order; id,
        // nefstat and cdEtab are not constructor arguments and are set after it.
        _result = new Student(_tmpServerId,_tmpHashedId,_tmpClassId,_tmpNameAr,_tmpNameFr,_tmpPrenomAr,_tmpPrenomFr,_tmpPhotoUrl,_tmpDateNaissance,_tmpGenre);
        _result.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNefstat;
        _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
        _result.setNefstat(_tmpNefstat);
        final String _tmpCdEtab;
        _tmpCdEtab = _cursor.getString(_cursorIndexOfCdEtab);
        _result.setCdEtab(_tmpCdEtab);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every students row whose classId matches idClasse under LIKE, as StudentRecord
   * objects, read once on the calling thread.
   */
  @Override
  public List<StudentRecord> getSeancesByDate(String idClasse) {
    // LIKE treats % and _ in idClasse as wildcards and by SQLite's default compares ASCII letters
    // without case; a null idClasse binds NULL, matches nothing and yields an empty list.
    final String _sql = "SELECT * from students WHERE classId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idClasse == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idClasse);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfHashedId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
      final int _cursorIndexOfPrenomAr = CursorUtil.getColumnIndexOrThrow(_cursor, "prenomAr");
      final int _cursorIndexOfPrenomFr = CursorUtil.getColumnIndexOrThrow(_cursor, "prenomFr");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
      final int _cursorIndexOfCdEtab = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEtab");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfDateNaissance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateNaissance");
      // getCount sizes the list to the row count, so it never grows while filling.
      final List<StudentRecord> _result = new ArrayList<StudentRecord>(_cursor.getCount());
      // The cursor starts before the first row, so an empty result skips the loop and returns an
      // empty list.
      while(_cursor.moveToNext()) {
        final StudentRecord _item;
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        final int _tmpHashedId;
        _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        final String _tmpNameAr;
        _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
        final String _tmpNameFr;
        _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
        final String _tmpPrenomAr;
        _tmpPrenomAr = _cursor.getString(_cursorIndexOfPrenomAr);
        final String _tmpPrenomFr;
        _tmpPrenomFr = _cursor.getString(_cursorIndexOfPrenomFr);
        final String _tmpPhotoUrl;
        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        // StudentRecord's constructor takes only the first eight fields; id, nefstat, cdEtab,
        // genre and dateNaissance are filled through the lines after it.
        _item = new StudentRecord(_tmpServerId,_tmpHashedId,_tmpClassId,_tmpNameAr,_tmpNameFr,_tmpPrenomAr,_tmpPrenomFr,_tmpPhotoUrl);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNefstat;
        _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
        _item.setNefstat(_tmpNefstat);
        final String _tmpCdEtab;
        _tmpCdEtab = _cursor.getString(_cursorIndexOfCdEtab);
        _item.setCdEtab(_tmpCdEtab);
        final int _tmpGenre;
        _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
        _item.setGenre(_tmpGenre);
        final String _tmpDateNaissance;
        _tmpDateNaissance = _cursor.getString(_cursorIndexOfDateNaissance);
        _item.setDateNaissance(_tmpDateNaissance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of the classId of each row with this serverId: one entry per matching row, empty when
   * none, and a NULL classId comes through as null.
   */
  @Override
  public LiveData<List<String>> getSeanceDatesForStudent(int studentId) {
    final String _sql = "SELECT classId from students WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    // Bound once; call() re-runs the same statement after every change to students, and finalize
    // releases it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"students"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        // The cursor closes after every run while the statement stays bound for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Only classId is selected, so it is always column 0.
            _item = _cursor.getString(0);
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

  /**
   * Blocking twin of getSeanceDatesForStudent: same SQL and result shape, read once on the calling
   * thread.
   */
  @Override
  public List<String> getHomeworkIdsForStudent(int studentId) {
    final String _sql = "SELECT classId from students WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<String>> getAllSeanceDates() {
    // No filter or ordering: one classId per students row, duplicates and nulls included, so three
    // students in one class give that id three times.
    final String _sql = "SELECT classId from students";
    // Zero arguments are acquired, so nothing is bound before the LiveData is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"students"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is finalized, because every reload reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns students whose classId matches idClasse under LIKE and whose serverId is not in
   * studentsServerIds; the list must not be null, as its size is read before any binding.
   */
  @Override
  public List<StudentRecord> getSeancesForDatesAndStudents(String idClasse,
                                                           List<Integer> studentsServerIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from students ");
    _stringBuilder.append(" WHERE classId LIKE ");
    _stringBuilder.append("?");
    // The NOT IN list gets one comma-separated placeholder per id from appendPlaceholders: for
    // three ids the SQL ends in serverId not in (?,?,?).
    _stringBuilder.append(" AND serverId not in (");
    final int _inputSize = studentsServerIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for the classId pattern plus one per id, e.g. 1 + 3 = 4 for three ids, bound at
    // indexes 1 to 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (idClasse == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idClasse);
    }
    // Ids bind in list order from index 2. A null element binds NULL, and NOT IN over a list
    // holding NULL is never true in SQL, so the query then returns no rows; a repeated id only
    // repeats a placeholder.
    _argIndex = 2;
    for (Integer _item : studentsServerIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfHashedId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
      final int _cursorIndexOfPrenomAr = CursorUtil.getColumnIndexOrThrow(_cursor, "prenomAr");
      final int _cursorIndexOfPrenomFr = CursorUtil.getColumnIndexOrThrow(_cursor, "prenomFr");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
      final int _cursorIndexOfCdEtab = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEtab");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfDateNaissance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateNaissance");
      // Rows map to StudentRecord exactly as in getSeancesByDate.
      final List<StudentRecord> _result = new ArrayList<StudentRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentRecord _item_1;
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        final int _tmpHashedId;
        _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        final String _tmpNameAr;
        _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
        final String _tmpNameFr;
        _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
        final String _tmpPrenomAr;
        _tmpPrenomAr = _cursor.getString(_cursorIndexOfPrenomAr);
        final String _tmpPrenomFr;
        _tmpPrenomFr = _cursor.getString(_cursorIndexOfPrenomFr);
        final String _tmpPhotoUrl;
        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        _item_1 = new StudentRecord(_tmpServerId,_tmpHashedId,_tmpClassId,_tmpNameAr,_tmpNameFr,_tmpPrenomAr,_tmpPrenomFr,_tmpPhotoUrl);
        _item_1.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNefstat;
        _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
        _item_1.setNefstat(_tmpNefstat);
        final String _tmpCdEtab;
        _tmpCdEtab = _cursor.getString(_cursorIndexOfCdEtab);
        _item_1.setCdEtab(_tmpCdEtab);
        final int _tmpGenre;
        _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
        _item_1.setGenre(_tmpGenre);
        final String _tmpDateNaissance;
        _tmpDateNaissance = _cursor.getString(_cursorIndexOfDateNaissance);
        _item_1.setDateNaissance(_tmpDateNaissance);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same LIKE query as getSeancesByDate but builds Student objects, whose constructor also takes
   * dateNaissance and genre, leaving only id, nefstat and cdEtab to set afterwards.
   */
  @Override
  public List<Student> getStudentsByDate(String classId) {
    final String _sql = "SELECT * from students WHERE classId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null classId binds NULL, which LIKE never matches, so the list is empty.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfHashedId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
      final int _cursorIndexOfPrenomAr = CursorUtil.getColumnIndexOrThrow(_cursor, "prenomAr");
      final int _cursorIndexOfPrenomFr = CursorUtil.getColumnIndexOrThrow(_cursor, "prenomFr");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
      final int _cursorIndexOfCdEtab = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEtab");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfDateNaissance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateNaissance");
      final List<Student> _result = new ArrayList<Student>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Student _item;
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        final int _tmpHashedId;
        _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        final String _tmpNameAr;
        _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
        final String _tmpNameFr;
        _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
        final String _tmpPrenomAr;
        _tmpPrenomAr = _cursor.getString(_cursorIndexOfPrenomAr);
        final String _tmpPrenomFr;
        _tmpPrenomFr = _cursor.getString(_cursorIndexOfPrenomFr);
        final String _tmpPhotoUrl;
        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        final int _tmpGenre;
        _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
        final String _tmpDateNaissance;
        _tmpDateNaissance = _cursor.getString(_cursorIndexOfDateNaissance);
        _item = new Student(_tmpServerId,_tmpHashedId,_tmpClassId,_tmpNameAr,_tmpNameFr,_tmpPrenomAr,_tmpPrenomFr,_tmpPhotoUrl,_tmpDateNaissance,_tmpGenre);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNefstat;
        _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
        _item.setNefstat(_tmpNefstat);
        final String _tmpCdEtab;
        _tmpCdEtab = _cursor.getString(_cursorIndexOfCdEtab);
        _item.setCdEtab(_tmpCdEtab);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form of getSeancesByDate: the pattern is bound once here, so a different class needs
   * a new call, and the list reloads after every write to students.
   */
  @Override
  public LiveData<List<StudentRecord>> getSeancesLiveByDate(String classId) {
    final String _sql = "SELECT * from students WHERE classId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // false means each reload query runs without a wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"students"}, false, new Callable<List<StudentRecord>>() {
      @Override
      public List<StudentRecord> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfHashedId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
          final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
          final int _cursorIndexOfPrenomAr = CursorUtil.getColumnIndexOrThrow(_cursor, "prenomAr");
          final int _cursorIndexOfPrenomFr = CursorUtil.getColumnIndexOrThrow(_cursor, "prenomFr");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
          final int _cursorIndexOfCdEtab = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEtab");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfDateNaissance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateNaissance");
          final List<StudentRecord> _result = new ArrayList<StudentRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentRecord _item;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpHashedId;
            _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
            final String _tmpClassId;
            _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
            final String _tmpNameAr;
            _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
            final String _tmpNameFr;
            _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
            final String _tmpPrenomAr;
            _tmpPrenomAr = _cursor.getString(_cursorIndexOfPrenomAr);
            final String _tmpPrenomFr;
            _tmpPrenomFr = _cursor.getString(_cursorIndexOfPrenomFr);
            final String _tmpPhotoUrl;
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            _item = new StudentRecord(_tmpServerId,_tmpHashedId,_tmpClassId,_tmpNameAr,_tmpNameFr,_tmpPrenomAr,_tmpPrenomFr,_tmpPhotoUrl);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNefstat;
            _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
            _item.setNefstat(_tmpNefstat);
            final String _tmpCdEtab;
            _tmpCdEtab = _cursor.getString(_cursorIndexOfCdEtab);
            _item.setCdEtab(_tmpCdEtab);
            final int _tmpGenre;
            _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
            _item.setGenre(_tmpGenre);
            final String _tmpDateNaissance;
            _tmpDateNaissance = _cursor.getString(_cursorIndexOfDateNaissance);
            _item.setDateNaissance(_tmpDateNaissance);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when the callable is finalized, because each reload reuses the bound
        // pattern.
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of every students row as Student objects; without ORDER BY the order is
   * SQLite's, and the list is empty when the table is.
   */
  @Override
  public List<Student> getAllStudentsList() {
    final String _sql = "SELECT * from students";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfHashedId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
      final int _cursorIndexOfPrenomAr = CursorUtil.getColumnIndexOrThrow(_cursor, "prenomAr");
      final int _cursorIndexOfPrenomFr = CursorUtil.getColumnIndexOrThrow(_cursor, "prenomFr");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
      final int _cursorIndexOfCdEtab = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEtab");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfDateNaissance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateNaissance");
      final List<Student> _result = new ArrayList<Student>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Student _item;
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        final int _tmpHashedId;
        _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        final String _tmpNameAr;
        _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
        final String _tmpNameFr;
        _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
        final String _tmpPrenomAr;
        _tmpPrenomAr = _cursor.getString(_cursorIndexOfPrenomAr);
        final String _tmpPrenomFr;
        _tmpPrenomFr = _cursor.getString(_cursorIndexOfPrenomFr);
        final String _tmpPhotoUrl;
        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        final int _tmpGenre;
        _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
        final String _tmpDateNaissance;
        _tmpDateNaissance = _cursor.getString(_cursorIndexOfDateNaissance);
        _item = new Student(_tmpServerId,_tmpHashedId,_tmpClassId,_tmpNameAr,_tmpNameFr,_tmpPrenomAr,_tmpPrenomFr,_tmpPhotoUrl,_tmpDateNaissance,_tmpGenre);
        // id is not a constructor argument, so it is assigned to the field directly after
        // construction.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNefstat;
        _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
        _item.setNefstat(_tmpNefstat);
        final String _tmpCdEtab;
        _tmpCdEtab = _cursor.getString(_cursorIndexOfCdEtab);
        _item.setCdEtab(_tmpCdEtab);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
