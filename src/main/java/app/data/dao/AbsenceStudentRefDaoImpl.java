/*
 * Keeps the many-to-many links between absences and students in the AbsenceStudentCrossRef table
 * of a Room database, and reads each side together with its linked rows. Writes go through one
 * shared insertion adapter and one shared delete statement, each wrapped in an explicit
 * transaction. Every read follows the same path: it fetches one parent row (a student by serverId
 * or an absence by absenceId) and puts the parent's key into a LongSparseArray of empty lists. One
 * batched join through the cross-reference table then fills those lists, and the parent and its
 * list are wrapped into a NoticeList or StudentGroup. The observe methods rerun this read whenever
 * any of the three tables changes, while getById runs it once on the calling thread.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.absence.model.Absence;
import app.absence.model.IntPair;
import app.absence.model.NoticeList;
import app.absence.model.Student;
import app.absence.model.StudentGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AbsenceStudentRefDaoImpl implements ContentDao {
  /**
   * Single database handle behind every statement, query and transaction in this class, including
   * the ones run by the two shared statement holders below.
   */
  public final RoomDatabase database;

  /**
   * Turns one IntPair into one cross-reference row: first goes to absenceId and second to
   * serverId. INSERT OR IGNORE makes SQLite skip any row that would break a table constraint
   * instead of aborting the whole batch.
   */
  public final EntityInsertionAdapter<IntPair> crossRefInsertionAdapter;

  /**
   * Reused across deleteById calls; each caller must acquire it, bind it and release it so the
   * next caller can use it.
   */
  public final SharedSQLiteStatement deleteByAbsenceStatement;

  /**
   * Only builds the two statement holders; they supply SQL text and binding rules, and nothing is
   * read from or written to the database here.
   */
  public AbsenceStudentRefDaoImpl(RoomDatabase database) {
    this.database = database;
    this.crossRefInsertionAdapter = new EntityInsertionAdapter<IntPair>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `AbsenceStudentCrossRef` (`absenceId`,`serverId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntPair value) {
        // Parameter 1 is absenceId and 2 is serverId, so IntPair(7, 42) links absence 7 to the
        // student whose serverId is 42.
        stmt.bindLong(1, value.first);
        stmt.bindLong(2, value.second);
      }
    };
    this.deleteByAbsenceStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final StringBuilder sb = new StringBuilder();
        // Removes every link of one absence and leaves the absences and students rows themselves
        // untouched.
        sb.append("DELETE FROM absencestudentcrossref WHERE absenceId = ?");
        return sb.toString();
      }
    };
  }

  @Override
  public void insertAll(final List<IntPair> list) {
    // Room check that throws if this blocking call runs inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    // One transaction for the whole list makes the insert all-or-nothing: if any row throws,
    // endTransaction runs without setTransactionSuccessful and the rows already inserted are
    // rolled back.
    this.database.beginTransaction();
    try {
      this.crossRefInsertionAdapter.insert(list);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<NoticeList> observeById(final int id) {
    final String _sql = "SELECT * FROM students WHERE serverId = ?";
    // The pooled statement is not released after each run, because the LiveData reruns this same
    // bound query on every invalidation; it goes back to the pool in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // A write to any of the three listed tables triggers a recompute. The true flag asks Room to
    // run the callable as a transaction, which the callable also opens itself.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"AbsenceStudentCrossRef",
        "absences", "students"}, true, new Callable<NoticeList>() {
      @Override
      public NoticeList call() {
        // Keeps the student query and the batched absence query on one consistent view of the
        // data, so links cannot change between the two reads.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            // The OrThrow lookups make a students schema that lacks any of these columns fail here
            // with an exception instead of reading wrong columns.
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
            // Keyed by student serverId. Each value starts empty and is filled in place by
            // loadAbsencesForStudents.
            final LongSparseArray<ArrayList<Absence>> _collectionAbsenceStudentAbsence = new LongSparseArray<ArrayList<Absence>>();
            while (_cursor.moveToNext()) {
              // A row with a null serverId gets no entry, so it later ends up with an empty
              // absence list.
              if (!_cursor.isNull(_cursorIndexOfServerId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
                // A repeated serverId reuses the existing list, so each key is bound only once in
                // the IN clause.
                ArrayList<Absence> _tmpAbsenceStudentAbsence = _collectionAbsenceStudentAbsence.get(_tmpKey);
                if (_tmpAbsenceStudentAbsence == null) {
                  _tmpAbsenceStudentAbsence = new ArrayList<Absence>();
                  _collectionAbsenceStudentAbsence.put(_tmpKey, _tmpAbsenceStudentAbsence);
                }
              }
            }
            // The first pass left the cursor after the last row; the reset puts it back before the
            // first row for the reading pass below.
            _cursor.moveToPosition(-1);
            // A single query, or a few batches for very large key sets, fills every list at once
            // instead of running one query per student.
            AbsenceStudentRefDaoImpl.this.loadAbsencesForStudents(_collectionAbsenceStudentAbsence
                );
            final NoticeList _result;
            // Only the first matching row is used. When no student has this serverId, the LiveData
            // emits null rather than an empty NoticeList.
            if (_cursor.moveToFirst()) {
              if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfServerId) || !_cursor.isNull(_cursorIndexOfHashedId) || !_cursor.isNull(_cursorIndexOfClassId) || !_cursor.isNull(_cursorIndexOfNameAr) || !_cursor.isNull(_cursorIndexOfNameFr) || !_cursor.isNull(_cursorIndexOfPrenomAr) || !_cursor.isNull(_cursorIndexOfPrenomFr) || !_cursor.isNull(_cursorIndexOfPhotoUrl) || !_cursor.isNull(_cursorIndexOfNefstat) || !_cursor.isNull(_cursorIndexOfCdEtab) || !_cursor.isNull(_cursorIndexOfGenre) || !_cursor.isNull(_cursorIndexOfDateNaissance)) {
                final Student _item;
                final int _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
                final int _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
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
                _item.id=_tmpId;
                final String _tmpNefstat;
                _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
                _item.setNefstat(_tmpNefstat);
                final String _tmpCdEtab;
                _tmpCdEtab = _cursor.getString(_cursorIndexOfCdEtab);
                _item.setCdEtab(_tmpCdEtab);
              }
              // Picks the list that loadAbsencesForStudents filled for this row's serverId.
              final ArrayList<Absence> _tmpAbsencesCollection;
              if (!_cursor.isNull(_cursorIndexOfServerId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfServerId);
                _tmpAbsencesCollection = _collectionAbsenceStudentAbsence.get(_tmpKey_1);
              } else {
                _tmpAbsencesCollection = null;
              }
              final ArrayList<Absence> _tmpAbsences;
              // The lookup is null when serverId was null; an empty list takes its place so that
              // notices is never null.
              if(_tmpAbsencesCollection == null) {
                _tmpAbsences = new ArrayList<>();
              }else {
                _tmpAbsences = _tmpAbsencesCollection;
              }
              _result = new NoticeList();
              _result.notices = _tmpAbsences;
            } else {
              _result = null;
            }
            // Marks the read transaction successful. The finally block below ends it even when
            // reading throws.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // Runs when the garbage collector reclaims this callable, and is the only place the observed
      // statement returns to Room's pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<StudentGroup> observeByParentId(final int id) {
    final String _sql = "SELECT * FROM absences WHERE absenceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Same invalidation setup as observeById: a change to the links, students or absences
    // recomputes the group.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"AbsenceStudentCrossRef",
        "students", "absences"}, true, new Callable<StudentGroup>() {
      @Override
      public StudentGroup call() {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfAbsenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "absenceId");
            final int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
            final int _cursorIndexOfClasseId = CursorUtil.getColumnIndexOrThrow(_cursor, "classeId");
            final int _cursorIndexOfDateDebutSeance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebutSeance");
            final int _cursorIndexOfDateFinSeance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinSeance");
            final int _cursorIndexOfIdTask = CursorUtil.getColumnIndexOrThrow(_cursor, "id_Task");
            final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
            final int _cursorIndexOfJustified = CursorUtil.getColumnIndexOrThrow(_cursor, "justified");
            // Keyed by absenceId; loadStudentsForAbsences appends the linked students to each
            // list.
            final LongSparseArray<ArrayList<Student>> _collectionAbsenceStudentAbsence = new LongSparseArray<ArrayList<Student>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfAbsenceId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfAbsenceId);
                ArrayList<Student> _tmpAbsenceStudentAbsence = _collectionAbsenceStudentAbsence.get(_tmpKey);
                if (_tmpAbsenceStudentAbsence == null) {
                  _tmpAbsenceStudentAbsence = new ArrayList<Student>();
                  _collectionAbsenceStudentAbsence.put(_tmpKey, _tmpAbsenceStudentAbsence);
                }
              }
            }
            _cursor.moveToPosition(-1);
            AbsenceStudentRefDaoImpl.this.loadStudentsForAbsences(_collectionAbsenceStudentAbsence
                );
            final StudentGroup _result;
            // Only the first row is read; no matching absence gives a null StudentGroup.
            if (_cursor.moveToFirst()) {
              final Absence _item;
              // The header is null only when all nine columns are null. A single non-null column
              // is enough to build an Absence.
              if (_cursor.isNull(_cursorIndexOfAbsenceId) && _cursor.isNull(_cursorIndexOfCdMatiere) && _cursor.isNull(_cursorIndexOfClasseId) && _cursor.isNull(_cursorIndexOfDateDebutSeance) && _cursor.isNull(_cursorIndexOfDateFinSeance) && _cursor.isNull(_cursorIndexOfIdTask) && _cursor.isNull(_cursorIndexOfIdenseignant) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfJustified)) {
                _item = null;
              } else {
                final int _tmpAbsenceId;
                _tmpAbsenceId = _cursor.getInt(_cursorIndexOfAbsenceId);
                final String _tmpCdMatiere;
                _tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);
                final String _tmpClasseId;
                _tmpClasseId = _cursor.getString(_cursorIndexOfClasseId);
                final String _tmpDateDebutSeance;
                _tmpDateDebutSeance = _cursor.getString(_cursorIndexOfDateDebutSeance);
                final String _tmpDateFinSeance;
                _tmpDateFinSeance = _cursor.getString(_cursorIndexOfDateFinSeance);
                final String _tmpIdTask;
                _tmpIdTask = _cursor.getString(_cursorIndexOfIdTask);
                final int _tmpIdenseignant;
                _tmpIdenseignant = _cursor.getInt(_cursorIndexOfIdenseignant);
                final boolean _tmpError;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfError);
                // Booleans are stored as integers: 0 reads as false and any other value, for
                // example 2, as true.
                _tmpError = _tmp != 0;
                final boolean _tmpJustified;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfJustified);
                _tmpJustified = _tmp_1 != 0;
                _item = new Absence(_tmpAbsenceId,_tmpCdMatiere,_tmpClasseId,_tmpDateDebutSeance,_tmpDateFinSeance,_tmpIdTask,_tmpIdenseignant,_tmpError,_tmpJustified);
              }
              final ArrayList<Student> _tmpStudentsCollection;
              if (!_cursor.isNull(_cursorIndexOfAbsenceId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAbsenceId);
                _tmpStudentsCollection = _collectionAbsenceStudentAbsence.get(_tmpKey_1);
              } else {
                _tmpStudentsCollection = null;
              }
              final ArrayList<Student> _tmpStudents;
              // Falls back to an empty list when absenceId was null, so students is never null.
              if(_tmpStudentsCollection == null) {
                _tmpStudents = new ArrayList<>();
              }else {
                _tmpStudents = _tmpStudentsCollection;
              }
              // The header can be null while students still holds a list, and that list is then
              // empty because no key was collected.
              _result = new StudentGroup();
              _result.header = _item;
              _result.students = _tmpStudents;
            } else {
              _result = null;
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteById(int id) {
    this.database.assertNotSuspendingTransaction();
    // The finally block releases the statement even when the delete throws, so the shared holder
    // stays usable.
    final SupportSQLiteStatement _stmt = this.deleteByAbsenceStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    this.database.beginTransaction();
    try {
      // The returned count of deleted rows is not used, and deleting an absence with no links
      // simply changes nothing.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByAbsenceStatement.release(_stmt);
    }
  }

  @Override
  public StudentGroup getById(final int id) {
    final String _sql = "SELECT * FROM absences WHERE absenceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.database.assertNotSuspendingTransaction();
    // Same reason as in the observed reads: the absence query and the batched student query see
    // one snapshot.
    this.database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        final int _cursorIndexOfAbsenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "absenceId");
        final int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
        final int _cursorIndexOfClasseId = CursorUtil.getColumnIndexOrThrow(_cursor, "classeId");
        final int _cursorIndexOfDateDebutSeance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebutSeance");
        final int _cursorIndexOfDateFinSeance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinSeance");
        final int _cursorIndexOfIdTask = CursorUtil.getColumnIndexOrThrow(_cursor, "id_Task");
        final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
        final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
        final int _cursorIndexOfJustified = CursorUtil.getColumnIndexOrThrow(_cursor, "justified");
        final LongSparseArray<ArrayList<Student>> _collectionAbsenceStudentAbsence = new LongSparseArray<ArrayList<Student>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfAbsenceId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfAbsenceId);
            ArrayList<Student> _tmpAbsenceStudentAbsence = _collectionAbsenceStudentAbsence.get(_tmpKey);
            if (_tmpAbsenceStudentAbsence == null) {
              _tmpAbsenceStudentAbsence = new ArrayList<Student>();
              _collectionAbsenceStudentAbsence.put(_tmpKey, _tmpAbsenceStudentAbsence);
            }
          }
        }
        _cursor.moveToPosition(-1);
        // Lists are filled in place; afterwards each absenceId key maps to its linked students.
        this.loadStudentsForAbsences(_collectionAbsenceStudentAbsence
            );
        final StudentGroup _result;
        // Only the first absence row counts. An empty result returns null without building a
        // StudentGroup.
        if (_cursor.moveToFirst()) {
          final Absence _item;
          // The header is null only when all nine columns are null.
          if (_cursor.isNull(_cursorIndexOfAbsenceId) && _cursor.isNull(_cursorIndexOfCdMatiere) && _cursor.isNull(_cursorIndexOfClasseId) && _cursor.isNull(_cursorIndexOfDateDebutSeance) && _cursor.isNull(_cursorIndexOfDateFinSeance) && _cursor.isNull(_cursorIndexOfIdTask) && _cursor.isNull(_cursorIndexOfIdenseignant) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfJustified)) {
            _item = null;
          } else {
            final int _tmpAbsenceId;
            _tmpAbsenceId = _cursor.getInt(_cursorIndexOfAbsenceId);
            final String _tmpCdMatiere;
            _tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);
            final String _tmpClasseId;
            _tmpClasseId = _cursor.getString(_cursorIndexOfClasseId);
            final String _tmpDateDebutSeance;
            _tmpDateDebutSeance = _cursor.getString(_cursorIndexOfDateDebutSeance);
            final String _tmpDateFinSeance;
            _tmpDateFinSeance = _cursor.getString(_cursorIndexOfDateFinSeance);
            final String _tmpIdTask;
            _tmpIdTask = _cursor.getString(_cursorIndexOfIdTask);
            final int _tmpIdenseignant;
            _tmpIdenseignant = _cursor.getInt(_cursorIndexOfIdenseignant);
            final boolean _tmpError;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfError);
            _tmpError = _tmp != 0;
            final boolean _tmpJustified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfJustified);
            _tmpJustified = _tmp_1 != 0;
            _item = new Absence(_tmpAbsenceId,_tmpCdMatiere,_tmpClasseId,_tmpDateDebutSeance,_tmpDateFinSeance,_tmpIdTask,_tmpIdenseignant,_tmpError,_tmpJustified);
          }
          final ArrayList<Student> _tmpStudentsCollection;
          if (!_cursor.isNull(_cursorIndexOfAbsenceId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAbsenceId);
            _tmpStudentsCollection = _collectionAbsenceStudentAbsence.get(_tmpKey_1);
          } else {
            _tmpStudentsCollection = null;
          }
          final ArrayList<Student> _tmpStudents;
          // Substitutes an empty list when absenceId was null, so students is never null.
          if(_tmpStudentsCollection == null) {
            _tmpStudents = new ArrayList<>();
          }else {
            _tmpStudents = _tmpStudentsCollection;
          }
          _result = new StudentGroup();
          _result.header = _item;
          _result.students = _tmpStudents;
        } else {
          _result = null;
        }
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the observed variants, this statement is used once, so it returns to the pool
        // right after the cursor closes.
        _statement.release();
      }
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Fills, in place, each list in map with the absences linked through the cross-reference table
   * to its key, a student serverId. Callers keep references to the same lists, so nothing is
   * returned; keys with no links keep an empty list.
   */
  public final void loadAbsencesForStudents(
      final LongSparseArray<ArrayList<Absence>> map) {
    // An empty map would produce an empty IN () clause, so no query is run.
    if (map.isEmpty()) {
      return;
    }
    // Split large key sets into batches of 999 and load each batch recursively
    if (map.size() > 999) {
      // 999 stays within SQLite's long-standing default limit on bound parameters. For example,
      // 2500 keys become batches of 999, 999 and 502. Each batch is at most 999 keys, so the
      // recursive call goes straight to the query.
      LongSparseArray<ArrayList<Absence>> _tmpInnerMap = new LongSparseArray<ArrayList<Absence>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        // The batch holds the caller's own list objects, so results loaded for the batch land in
        // the caller's lists.
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadAbsencesForStudents(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Absence>>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial batch; with 2500 keys this is the 502 left after two full batches.
      if (_tmpIndex > 0) {
        loadAbsencesForStudents(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins links to absences and adds the junction serverId as the last column, which tells which
    // student's list each row belongs to.
    _stringBuilder.append("SELECT `absences`.`absenceId` AS `absenceId`,`absences`.`cdMatiere` AS `cdMatiere`,`absences`.`classeId` AS `classeId`,`absences`.`dateDebutSeance` AS `dateDebutSeance`,`absences`.`dateFinSeance` AS `dateFinSeance`,`absences`.`id_Task` AS `id_Task`,`absences`.`idenseignant` AS `idenseignant`,`absences`.`error` AS `error`,`absences`.`justified` AS `justified`,_junction.`serverId` FROM `AbsenceStudentCrossRef` AS _junction INNER JOIN `absences` ON (_junction.`absenceId` = `absences`.`absenceId`) WHERE _junction.`serverId` IN (");
    final int _inputSize = map.size();
    // Adds one placeholder per key, for example "?,?,?" for three students.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only parameters, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's key order, which matches the placeholders one to one.
    for (int i = 0; i < map.size(); i++) {
      final long _item = map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here. Within this class it is only called from inside the callers'
    // transactions.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // The junction key (serverId) is the last selected column
      final int _itemKeyIndex = 9;
      // Unlike the parent reads, a missing column gives -1 instead of an exception, and the reads
      // below then fall back to 0, null or false.
      final int _cursorIndexOfAbsenceId = CursorUtil.getColumnIndex(_cursor, "absenceId");
      final int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndex(_cursor, "cdMatiere");
      final int _cursorIndexOfClasseId = CursorUtil.getColumnIndex(_cursor, "classeId");
      final int _cursorIndexOfDateDebutSeance = CursorUtil.getColumnIndex(_cursor, "dateDebutSeance");
      final int _cursorIndexOfDateFinSeance = CursorUtil.getColumnIndex(_cursor, "dateFinSeance");
      final int _cursorIndexOfIdTask = CursorUtil.getColumnIndex(_cursor, "id_Task");
      final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndex(_cursor, "idenseignant");
      final int _cursorIndexOfError = CursorUtil.getColumnIndex(_cursor, "error");
      final int _cursorIndexOfJustified = CursorUtil.getColumnIndex(_cursor, "justified");
      while(_cursor.moveToNext()) {
        // A link row with a null serverId cannot be assigned to any list and is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A student with three linked absences yields three rows, each appended to the same
          // list. An absence linked to two students is built as two separate Absence objects, one
          // per list.
          final ArrayList<Absence> _tmpRelation = map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Absence _item_1;
            final int _tmpAbsenceId;
            if (_cursorIndexOfAbsenceId == -1) {
              _tmpAbsenceId = 0;
            } else {
              _tmpAbsenceId = _cursor.getInt(_cursorIndexOfAbsenceId);
            }
            final String _tmpCdMatiere;
            if (_cursorIndexOfCdMatiere == -1) {
              _tmpCdMatiere = null;
            } else {
              _tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);
            }
            final String _tmpClasseId;
            if (_cursorIndexOfClasseId == -1) {
              _tmpClasseId = null;
            } else {
              _tmpClasseId = _cursor.getString(_cursorIndexOfClasseId);
            }
            final String _tmpDateDebutSeance;
            if (_cursorIndexOfDateDebutSeance == -1) {
              _tmpDateDebutSeance = null;
            } else {
              _tmpDateDebutSeance = _cursor.getString(_cursorIndexOfDateDebutSeance);
            }
            final String _tmpDateFinSeance;
            if (_cursorIndexOfDateFinSeance == -1) {
              _tmpDateFinSeance = null;
            } else {
              _tmpDateFinSeance = _cursor.getString(_cursorIndexOfDateFinSeance);
            }
            final String _tmpIdTask;
            if (_cursorIndexOfIdTask == -1) {
              _tmpIdTask = null;
            } else {
              _tmpIdTask = _cursor.getString(_cursorIndexOfIdTask);
            }
            final int _tmpIdenseignant;
            if (_cursorIndexOfIdenseignant == -1) {
              _tmpIdenseignant = 0;
            } else {
              _tmpIdenseignant = _cursor.getInt(_cursorIndexOfIdenseignant);
            }
            final boolean _tmpError;
            if (_cursorIndexOfError == -1) {
              _tmpError = false;
            } else {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfError);
              _tmpError = _tmp != 0;
            }
            final boolean _tmpJustified;
            if (_cursorIndexOfJustified == -1) {
              _tmpJustified = false;
            } else {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfJustified);
              _tmpJustified = _tmp_1 != 0;
            }
            _item_1 = new Absence(_tmpAbsenceId,_tmpCdMatiere,_tmpClasseId,_tmpDateDebutSeance,_tmpDateFinSeance,_tmpIdTask,_tmpIdenseignant,_tmpError,_tmpJustified);
            // Appending mutates the caller's list, which is how results reach NoticeList.notices.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills, in place, each list in map with the students linked through the cross-reference table
   * to its key, an absenceId, joining on the students' serverId. Absences with no links keep an
   * empty list.
   */
  public final void loadStudentsForAbsences(
      final LongSparseArray<ArrayList<Student>> map) {
    // Nothing to look up, and an empty IN clause is avoided.
    if (map.isEmpty()) {
      return;
    }
    // Split large key sets into batches of 999 and load each batch recursively
    if (map.size() > 999) {
      // Splits the keys into batches the same way as loadAbsencesForStudents, for example 1000
      // keys into 999 and 1; the batches share the caller's lists.
      LongSparseArray<ArrayList<Student>> _tmpInnerMap = new LongSparseArray<ArrayList<Student>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadStudentsForAbsences(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Student>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadStudentsForAbsences(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all thirteen student columns plus the junction absenceId, which routes each row to
    // its absence's list.
    _stringBuilder.append("SELECT `students`.`id` AS `id`,`students`.`serverId` AS `serverId`,`students`.`hashedId` AS `hashedId`,`students`.`classId` AS `classId`,`students`.`nameAr` AS `nameAr`,`students`.`nameFr` AS `nameFr`,`students`.`prenomAr` AS `prenomAr`,`students`.`prenomFr` AS `prenomFr`,`students`.`photoUrl` AS `photoUrl`,`students`.`nefstat` AS `nefstat`,`students`.`cdEtab` AS `cdEtab`,`students`.`genre` AS `genre`,`students`.`dateNaissance` AS `dateNaissance`,_junction.`absenceId` FROM `AbsenceStudentCrossRef` AS _junction INNER JOIN `students` ON (_junction.`serverId` = `students`.`serverId`) WHERE _junction.`absenceId` IN (");
    final int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // One bound parameter per absence key and no others.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      final long _item = map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Relies on the caller's transaction, like loadAbsencesForStudents.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // The junction key (absenceId) is the last selected column
      final int _itemKeyIndex = 13;
      // Missing columns yield -1 here and are handled by the defaults below instead of throwing.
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
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The same student linked to several absences is read once per link, giving a separate
          // Student object in each absence's list.
          final ArrayList<Student> _tmpRelation = map.get(_tmpKey);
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
            // id, nefstat and cdEtab are not constructor arguments. They are set afterwards, and
            // only when their column exists; otherwise the Student keeps whatever its constructor
            // gave them.
            _item_1 = new Student(_tmpServerId,_tmpHashedId,_tmpClassId,_tmpNameAr,_tmpNameFr,_tmpPrenomAr,_tmpPrenomFr,_tmpPhotoUrl,_tmpDateNaissance,_tmpGenre);
            if (_cursorIndexOfId != -1) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item_1.id=_tmpId;
            }
            if (_cursorIndexOfNefstat != -1) {
              final String _tmpNefstat;
              _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
              _item_1.setNefstat(_tmpNefstat);
            }
            if (_cursorIndexOfCdEtab != -1) {
              final String _tmpCdEtab;
              _tmpCdEtab = _cursor.getString(_cursorIndexOfCdEtab);
              _item_1.setCdEtab(_tmpCdEtab);
            }
            // Appending to the caller's list is how the students reach StudentGroup.students.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
