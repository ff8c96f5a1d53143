/*
 * Implements LessonDao for Student rows and for related seance and homework queries on a Room
 * database. Writes go through one insert-or-replace adapter inside a transaction. Reads come in
 * two forms. Some run synchronously and return mapped objects. Others wrap the same cursor mapping
 * in a Callable that the invalidation tracker reruns into a LiveData whenever a listed table
 * changes. Each read acquires a pooled RoomSQLiteQuery, binds positional arguments in placeholder
 * order and finds columns by name. It then releases the statement in a finally block (synchronous
 * reads) or when the Callable is finalized (observable reads). The converter field is the only
 * other shared state, and only getSummary uses it to turn the links column into objects.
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

import app.absence.model.Student;
import app.absence.model.StudentDetails;
import app.absence.model.ScheduleItem;
import app.attachments.files.LinkSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StudentDaoImpl implements LessonDao {
  /**
   * Database handle shared by every statement, transaction and invalidation-tracker call in this
   * class; it is supplied once by the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Adapter that insertLessons writes through; with INSERT OR REPLACE, a row that conflicts with a
   * stored key or unique column replaces the stored row instead of failing.
   */
  public final EntityInsertionAdapter<Student> __replacementAdapterOfLesson;

  /**
   * Builds the insert adapters and the delete statement against the given database; no SQL is
   * executed here.
   */
  public StudentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Insert-or-ignore adapter; constructed but never kept
    new EntityInsertionAdapter<Student>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE a conflicting row is skipped and the stored row stays as it was; the
        // thirteen placeholders match the thirteen listed columns in order.
        return "INSERT OR IGNORE INTO `students` (`id`,`serverId`,`hashedId`,`classId`,`nameAr`,`nameFr`,`prenomAr`,`prenomFr`,`photoUrl`,`nefstat`,`cdEtab`,`genre`,`dateNaissance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Student entity) {
        stmt.bindLong(1, entity.id);
        stmt.bindLong(2, entity.getServerId());
        stmt.bindLong(3, entity.getHashedId());
        if (entity.getClassId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getClassId());
        }
        if (entity.getNameAr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getNameAr());
        }
        if (entity.getNameFr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getNameFr());
        }
        if (entity.getPrenomAr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getPrenomAr());
        }
        if (entity.getPrenomFr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getPrenomFr());
        }
        if (entity.getPhotoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getPhotoUrl());
        }
        if (entity.getNefstat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getNefstat());
        }
        if (entity.getCdEtab() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getCdEtab());
        }
        stmt.bindLong(12, entity.getGenre());
        if (entity.getDateNaissance() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getDateNaissance());
        }
      }
    };
    this.__replacementAdapterOfLesson = new EntityInsertionAdapter<Student>(__db) {
      @Override
      public String createQuery() {
        // Same column list and bindings as the ignore adapter, but a conflict deletes the stored
        // row and inserts this one, so re-inserting fetched students overwrites their stored
        // values. nullif maps an id of 0 to NULL, e.g. id 0 is stored as NULL while id 12 is
        // stored as 12.
        return "INSERT OR REPLACE INTO `students` (`id`,`serverId`,`hashedId`,`classId`,`nameAr`,`nameFr`,`prenomAr`,`prenomFr`,`photoUrl`,`nefstat`,`cdEtab`,`genre`,`dateNaissance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Student entity) {
        stmt.bindLong(1, entity.id);
        stmt.bindLong(2, entity.getServerId());
        stmt.bindLong(3, entity.getHashedId());
        if (entity.getClassId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getClassId());
        }
        if (entity.getNameAr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getNameAr());
        }
        if (entity.getNameFr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getNameFr());
        }
        if (entity.getPrenomAr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getPrenomAr());
        }
        if (entity.getPrenomFr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getPrenomFr());
        }
        if (entity.getPhotoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getPhotoUrl());
        }
        if (entity.getNefstat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getNefstat());
        }
        if (entity.getCdEtab() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getCdEtab());
        }
        // Position 12 of 13 is genre, placed between cdEtab and dateNaissance to follow the column
        // list; moving a column in the query means moving its bind index too.
        stmt.bindLong(12, entity.getGenre());
        if (entity.getDateNaissance() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getDateNaissance());
        }
      }
    };
    // Delete statement; constructed but never kept
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of students when executed; a SharedSQLiteStatement reuses one compiled
        // statement across executions.
        final String _query = "DELETE FROM students";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction: either every Student is stored, or, if insert
   * throws, endTransaction rolls all of them back because setTransactionSuccessful was never
   * reached.
   */
  @Override
  public void insertLessons(final List<Student> students) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes once per element; an empty list writes nothing but still commits.
      __replacementAdapterOfLesson.insert(students);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the success and the exception path, so the transaction opened above is always
      // closed.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Integer> countLessons() {
    // count(*) returns exactly one row even for an empty table, so observers receive 0 rather than
    // null in that case.
    final String _sql = "SELECT count(*) from students";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns call() on a background executor whenever students changes and posts the
    // new count; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"students"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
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

      // The pooled statement stays bound for the LiveData's whole lifetime because call() runs
      // again on every change; it goes back to the pool only when this Callable is garbage
      // collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
  /**
   * Converter for the links column, held as a field so getSummary's Callable reuses one instance
   * across reruns.
   */
  public final LinkSerializer converter = new LinkSerializer();

  @Override
  public LiveData<StudentDetails> getSummary(final String date) {
    // Picks at most one homework: a non-draft one whose recovery start and end equal a seance's
    // start and end, where the seance start matches date under LIKE. The query has no ORDER BY, so
    // when several rows match, SQLite's scan order decides which one is returned. A pattern
    // without % or _ acts as an equality test that ignores ASCII case.
    final String _sql = "SELECT ho.* FROM seance as se, homeworks as ho WHERE se.dateDebut = ho.dateDebutSeanceRecuperation AND ho.isDraft = 0 AND se.dateDebut like ? AND se.dateFin = ho.dateFinSeanceRecuperation LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and LIKE NULL is never true, so the LiveData then holds null.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Both seance and homeworks are watched, so a change to either table recomputes the value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance","homeworks"}, false, new Callable<StudentDetails>() {
      @Override
      public StudentDetails call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name among the ho.* columns; a missing column makes the
          // lookup throw when the query runs.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClasseId = CursorUtil.getColumnIndexOrThrow(_cursor, "classeId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
          final int _cursorIndexOfDatePublicationDevoir = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublicationDevoir");
          final int _cursorIndexOfDateDebutSeanceRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebutSeanceRecuperation");
          final int _cursorIndexOfDateFinSeanceRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinSeanceRecuperation");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
          final int _cursorIndexOfIdTaskRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "id_Task_Recuperation");
          final int _cursorIndexOfPourClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "pourClasse");
          final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
          final int _cursorIndexOfRendre = CursorUtil.getColumnIndexOrThrow(_cursor, "rendre");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final StudentDetails _result;
          // moveToFirst fails on an empty result, which leaves null in the LiveData.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCls;
            _tmpCls = _cursor.getString(_cursorIndexOfClasseId);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfCdMatiere);
            final String _tmpPub;
            _tmpPub = _cursor.getString(_cursorIndexOfDatePublicationDevoir);
            final String _tmpDaeb;
            _tmpDaeb = _cursor.getString(_cursorIndexOfDateDebutSeanceRecuperation);
            final String _tmpDafn;
            _tmpDafn = _cursor.getString(_cursorIndexOfDateFinSeanceRecuperation);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpIde;
            _tmpIde = _cursor.getString(_cursorIndexOfIdenseignant);
            final String _tmpIdt;
            _tmpIdt = _cursor.getString(_cursorIndexOfIdTaskRecuperation);
            final boolean _tmpClassAssignment;
            // Integer flags become booleans by comparing with 0: a stored 1 gives true, 0 gives
            // false.
            _tmpClassAssignment = _cursor.getInt(_cursorIndexOfPourClasse) != 0;
            final Boolean _tmpIsDraft;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDraft);
            _tmpIsDraft = _tmp != 0;
            // The constructor takes the first twelve columns; rendre and links are not constructor
            // arguments, so they are applied through setters afterward.
            _result = new StudentDetails(_tmpId,_tmpCls,_tmpGroup,_tmpSubject,_tmpPub,_tmpDaeb,_tmpDafn,_tmpDesc,_tmpIde,_tmpIdt,_tmpClassAssignment,_tmpIsDraft);
            final boolean _tmpEnrolled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRendre);
            _tmpEnrolled = _tmp_1 != 0;
            _result.setEnrolled(_tmpEnrolled);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLinks);
            // The raw links text goes through converter.fromJson2, and the result is stored with
            // setDecisions.
            _result.setDecisions(converter.fromJson2(_tmp_2));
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
  public List<Student> getAllLessons() {
    // Synchronous full read of students: it blocks the caller until every row is mapped, then
    // frees both cursor and statement in finally, since nothing reruns this query.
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
      // Pre-sized to the row count; an empty table yields an empty list, never null.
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
        // The constructor takes dateNaissance ninth and genre tenth, the reverse of their order in
        // the table's column list.
        _item = new Student(_tmpServerId,_tmpHashedId,_tmpClassId,_tmpNameAr,_tmpNameFr,_tmpPrenomAr,_tmpPrenomFr,_tmpPhotoUrl,_tmpDateNaissance,_tmpGenre);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // id, nefstat and cdEtab are not constructor parameters, so they are set after
        // construction; id is read back as an int although the adapters bind it as a long.
        _item.id = _tmpId;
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

  @Override
  public LiveData<List<Student>> observeAllLessons() {
    // Same row mapping as getAllLessons, but the list is recomputed and posted each time students
    // changes, and the statement is kept until the Callable is finalized.
    final String _sql = "SELECT * from students";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"students"}, false, new Callable<List<Student>>() {
      @Override
      public List<Student> call() {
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
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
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
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<String>> getTitles(final int id, final boolean fait) {
    // Returns the seance start time of each non-draft homework that is linked to this student
    // through homeworkstudentcrossref with the given done flag. Without DISTINCT, a start time
    // repeats once per matching homework: two done homeworks on one seance give that date twice.
    // h_s and h_S refer to the same alias because SQLite identifiers are case-insensitive.
    final String _sql = "SELECT se.dateDebut FROM seance as se, homeworks as ho, homeworkstudentcrossref as h_s WHERE se.dateDebut = ho.dateDebutSeanceRecuperation AND ho.isDraft = 0 AND se.dateFin = ho.dateFinSeanceRecuperation AND ho.id = h_S.homework_id AND h_S.student_id = ? AND h_s.homework_fait = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final int _tmp;
    // The flag is bound as a number to compare with homework_fait, e.g. true binds 1 and false
    // binds 0.
    _tmp = fait ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // All three tables are watched, so changing a homework's done state in the cross-reference
    // table also refreshes this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance","homeworks","homeworkstudentcrossref"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Only se.dateDebut is selected, so it is read by position 0.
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

  @Override
  public LiveData<Student> observeLesson(final int serverId) {
    // Observable lookup by serverId: the value is null while no row matches, and if several rows
    // share a serverId only the first one returned is mapped.
    final String _sql = "SELECT * from students where serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"students"}, false, new Callable<Student>() {
      @Override
      public Student call() {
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
          final Student _result;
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
            _result = new Student(_tmpServerId,_tmpHashedId,_tmpClassId,_tmpNameAr,_tmpNameFr,_tmpPrenomAr,_tmpPrenomFr,_tmpPhotoUrl,_tmpDateNaissance,_tmpGenre);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.id = _tmpId;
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
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ScheduleItem>> getContents(final int id, final String date) {
    // Lists each seance that has a non-draft homework linked to the given student and whose start
    // matches date under LIKE. DISTINCT collapses the duplicate seance rows the join produces, so
    // three homeworks on one seance still give one item. The placeholders take date first and the
    // student id second, matching the binding order below.
    final String _sql = "SELECT DISTINCT se.* FROM seance as se, homeworks as ho, homeworkstudentcrossref as h_s WHERE se.dateDebut = ho.dateDebutSeanceRecuperation AND se.dateDebut like ? AND ho.isDraft = 0 AND se.dateFin = ho.dateFinSeanceRecuperation AND ho.id = h_S.homework_id AND h_S.student_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null date binds NULL, which LIKE never matches, so the list comes out empty.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance","homeworks","homeworkstudentcrossref"}, false, new Callable<List<ScheduleItem>>() {
      @Override
      public List<ScheduleItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
          final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
          final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
          final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
          final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
          final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
          final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
          final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
          final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
          final int _cursorIndexOfLabelMatiereAr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
          final int _cursorIndexOfLabelMatiereFr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
          final int _cursorIndexOfNomEnseignantAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
          final int _cursorIndexOfNomEnseignantFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
          final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
          final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
          final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
          final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
          final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleItem _item;
            final String _tmpSeanceId;
            _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
            final String _tmpCdClasse;
            _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
            final String _tmpCdMatire;
            _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
            final String _tmpNefStat;
            _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
            final String _tmpDateDebut;
            _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
            final String _tmpDateFin;
            _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
            final String _tmpIdClasse;
            _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
            final String _tmpIdEdtTask;
            _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
            final String _tmpIdenseignant;
            _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
            final String _tmpLabelMatiereAr;
            _tmpLabelMatiereAr = _cursor.getString(_cursorIndexOfLabelMatiereAr);
            final String _tmpLabelMatiereFr;
            _tmpLabelMatiereFr = _cursor.getString(_cursorIndexOfLabelMatiereFr);
            final String _tmpNomEnseignantAr;
            _tmpNomEnseignantAr = _cursor.getString(_cursorIndexOfNomEnseignantAr);
            final String _tmpNomEnseignantFr;
            _tmpNomEnseignantFr = _cursor.getString(_cursorIndexOfNomEnseignantFr);
            final String _tmpIdGroupe;
            _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
            final String _tmpCdGroupe;
            _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
            final boolean _tmpIsGroupe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
            _tmpIsGroupe = _tmp != 0;
            // idStatus keeps NULL as null rather than 0, so callers can tell a missing status from
            // status 0, while isGroupe above is reduced to a plain boolean.
            final Integer _tmpIdStatus;
            if (_cursor.isNull(_cursorIndexOfIdStatus)) {
              _tmpIdStatus = null;
            } else {
              _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
            }
            _item = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAr,_tmpLabelMatiereFr,_tmpNomEnseignantAr,_tmpNomEnseignantFr,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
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
   * Synchronous form of observeLesson: it returns the first student with this serverId, or null
   * when none matches, and frees cursor and statement right after reading.
   */
  @Override
  public Student getLesson(final int serverId) {
    final String _sql = "SELECT * from students where serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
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
      final Student _result;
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
        _result = new Student(_tmpServerId,_tmpHashedId,_tmpClassId,_tmpNameAr,_tmpNameFr,_tmpPrenomAr,_tmpPrenomFr,_tmpPhotoUrl,_tmpDateNaissance,_tmpGenre);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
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
}
