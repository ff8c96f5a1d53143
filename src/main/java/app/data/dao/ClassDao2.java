/*
 * Reads and writes rows of the SQLite `classes` table through Room, mapping each row to a
 * ClassModel and, in one query, attaching the matching `students` rows to build ClassPlan objects.
 * The constructor builds the insert adapter, the update adapter and the orientation statement
 * once, and the public methods reuse them; each write runs inside its own transaction. Reads come
 * in blocking form and as LiveData, whose Callable runs its query again whenever the invalidation
 * tracker reports a change to the tables it watches. Every query that reads `classes` rows filters
 * on isPrimaire = 0. observeAllClassSubjects relies on loadStudentsByClass to fetch all students
 * for the collected class ids in batched IN queries.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.absence.model.ClassModel;
import app.absence.model.ClassPlan;
import app.absence.model.Student;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassDao2 extends ClassDao {
  // Database that every query, statement and transaction in this class runs against; it also
  // supplies the invalidation tracker that drives the LiveData methods.
  public final RoomDatabase __db;

  // Built once in the constructor and used by insertAll; it binds a ClassModel to the twelve
  // placeholders of the INSERT OR IGNORE.
  public final EntityInsertionAdapter<ClassModel> __insertionAdapterOfClassModel;

  // Built once and used by insertClasses; it binds all twelve columns plus the combine_key used in
  // the WHERE clause.
  public final EntityDeletionOrUpdateAdapter<ClassModel> __updateAdapterOfClassModel;

  // Shared UPDATE of orientationDraft by class id; countByStatus acquires and releases it on each
  // call, so the compiled statement is reused.
  public final SharedSQLiteStatement __preparedStmtOfUpdateOrientation;

  // Stores the database and builds the write helpers against it. Each helper supplies its SQL
  // through createQuery, and the two adapters map a ClassModel onto numbered placeholders in bind.
  public ClassDao2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassModel = new EntityInsertionAdapter<ClassModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that would violate a constraint on classes is skipped without an
        // error, so an existing row keeps its old values. Placeholders 1 to 12 follow the column
        // list in exactly this order.
        return "INSERT OR IGNORE INTO `classes` (`combine_key`,`id`,`cd_matiere`,`hashedId`,`label`,`nefstat`,`labelMatiereFr`,`labelMatiereAr`,`programProgress`,`orientationDraft`,`saisieOriontation`,`isPrimaire`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassModel value) {
        // Nullable String getters bind SQL NULL rather than passing null to bindString. Index 1 is
        // combine_key, and each later index matches the column at the same position in
        // createQuery.
        if (value.getCombineKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCombineKey());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCdMatiere() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCdMatiere());
        }
        // Bound with no null branch because the getter's value goes straight into bindLong's
        // primitive long parameter; programProgress at index 9 is handled the same way.
        stmt.bindLong(4, value.getHashedId());
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        if (value.getNefstat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNefstat());
        }
        if (value.getSubjectLabelFr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubjectLabelFr());
        }
        if (value.getSubjectLabelAr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubjectLabelAr());
        }
        stmt.bindLong(9, value.getProgramProgress());
        final int _tmp;
        // Booleans are stored as the integers 1 and 0; the readers below turn any non-zero value
        // back into true.
        _tmp = value.isOrientationDraft() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSaisieOrientation() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPrimary() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
      }
    };
    this.__updateAdapterOfClassModel = new EntityDeletionOrUpdateAdapter<ClassModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception. Because
        // insertClasses runs inside a transaction, that exception also rolls back the earlier rows
        // of the same batch. The SET list repeats the insert column order, and placeholder 13
        // selects the row.
        return "UPDATE OR ABORT `classes` SET `combine_key` = ?,`id` = ?,`cd_matiere` = ?,`hashedId` = ?,`label` = ?,`nefstat` = ?,`labelMatiereFr` = ?,`labelMatiereAr` = ?,`programProgress` = ?,`orientationDraft` = ?,`saisieOriontation` = ?,`isPrimaire` = ? WHERE `combine_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassModel value) {
        if (value.getCombineKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCombineKey());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCdMatiere() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCdMatiere());
        }
        stmt.bindLong(4, value.getHashedId());
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        if (value.getNefstat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNefstat());
        }
        if (value.getSubjectLabelFr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubjectLabelFr());
        }
        if (value.getSubjectLabelAr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubjectLabelAr());
        }
        stmt.bindLong(9, value.getProgramProgress());
        final int _tmp;
        _tmp = value.isOrientationDraft() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSaisieOrientation() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPrimary() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        // Placeholder 13 is the WHERE key. A model whose combine_key is null binds NULL here, and
        // `combine_key = NULL` is never true in SQL, so such a model updates no row.
        if (value.getCombineKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCombineKey());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM classes";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrientation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the flag to every row whose id equals the bound value, so one call changes all
        // rows that share that id.
        final String _query = "UPDATE classes SET orientationDraft = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Sets orientationDraft to the given flag on all classes rows with the given id and returns the
  // number of rows the UPDATE changed. For example, it returns 2 when two rows carry that id and 0
  // when none do.
  @Override
  public int countByStatus(final boolean isOriented, final String classId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another caller holds it;
    // the finally below must give it back on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrientation.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false becomes 0, which matches how the insert and update adapters store
    // orientationDraft.
    _tmp = isOriented ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null id binds SQL NULL, and `id = NULL` matches nothing, so in that case the call returns
    // 0.
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    // The single UPDATE runs in its own transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Runs whether the update succeeds or throws, so the transaction is always closed and the
      // statement is always returned for reuse.
      __preparedStmtOfUpdateOrientation.release(_stmt);
    }
  }

  // LiveData of every classes row with isPrimaire = 0, recomputed whenever the classes table is
  // invalidated while the LiveData has observers; getAllClasses runs the same query once,
  // blocking.
  @Override
  public LiveData<List<ClassModel>> observeAllClasses() {
    final String _sql = "SELECT * FROM classes WHERE isPrimaire = 0";
    // The query is acquired once here and reused on every re-run of the Callable. It takes no
    // arguments, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the classes table is watched, and false means the Callable runs without a wrapping
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"classes"}, false, new Callable<List<ClassModel>>() {
      @Override
      public List<ClassModel> call() {
        // Each run opens a new cursor on the reused statement and closes it in the finally, so an
        // exception during mapping still frees the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCombineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "combine_key");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cd_matiere");
          final int _cursorIndexOfHashedId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedId");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
          final int _cursorIndexOfLabelMatiereFr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFr");
          final int _cursorIndexOfLabelMatiereAr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAr");
          final int _cursorIndexOfProgramProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "programProgress");
          final int _cursorIndexOfOrientationDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "orientationDraft");
          final int _cursorIndexOfSaisieOriontation = CursorUtil.getColumnIndexOrThrow(_cursor, "saisieOriontation");
          final int _cursorIndexOfIsPrimaire = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimaire");
          // Sized from the cursor's row count so the list never has to grow. An empty table yields
          // an empty list, never null.
          final List<ClassModel> _result = new ArrayList<ClassModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClassModel _item;
            final String _tmpCombineKey;
            _tmpCombineKey = _cursor.getString(_cursorIndexOfCombineKey);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCdMatiere;
            _tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);
            final int _tmpHashedId;
            _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpNefstat;
            _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
            final boolean _tmpSaisieOriontation;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaisieOriontation);
            _tmpSaisieOriontation = _tmp != 0;
            // The constructor takes hashedId before label and cd_matiere after label, which
            // differs from the column order. The other five columns are applied through setters
            // after construction.
            _item = new ClassModel(_tmpCombineKey,_tmpId,_tmpHashedId,_tmpLabel,_tmpCdMatiere,_tmpNefstat,_tmpSaisieOriontation);
            final String _tmpLabelMatiereFr;
            _tmpLabelMatiereFr = _cursor.getString(_cursorIndexOfLabelMatiereFr);
            _item.setSubjectLabelFr(_tmpLabelMatiereFr);
            final String _tmpLabelMatiereAr;
            _tmpLabelMatiereAr = _cursor.getString(_cursorIndexOfLabelMatiereAr);
            _item.setSubjectLabelAr(_tmpLabelMatiereAr);
            final int _tmpProgramProgress;
            _tmpProgramProgress = _cursor.getInt(_cursorIndexOfProgramProgress);
            _item.setProgramProgress(_tmpProgramProgress);
            final boolean _tmpOrientationDraft;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOrientationDraft);
            _tmpOrientationDraft = _tmp_1 != 0;
            _item.setOrientationDraft(_tmpOrientationDraft);
            final boolean _tmpIsPrimaire;
            final int _tmp_2;
            // The WHERE clause keeps only rows with isPrimaire = 0, so setPrimary here always
            // receives false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrimaire);
            _tmpIsPrimaire = _tmp_2 != 0;
            _item.setPrimary(_tmpIsPrimaire);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable object is finalized, because the statement
      // must outlive any single run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of the first class row whose id matches classId and whose isPrimaire is 0.
  // Returns null when no row matches.
  @Override
  public ClassModel getClassById(final String classId) {
    // LIKE treats the argument as a pattern: % and _ in classId act as wildcards, and SQLite
    // compares ASCII letters case-insensitively, so "abc" also matches an id of "ABC".
    final String _sql = "SELECT * FROM classes WHERE id LIKE ? AND isPrimaire = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // Room's guard against making this blocking call from inside a suspending transaction; it runs
    // before any database work.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCombineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "combine_key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cd_matiere");
      final int _cursorIndexOfHashedId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedId");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
      final int _cursorIndexOfLabelMatiereFr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFr");
      final int _cursorIndexOfLabelMatiereAr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAr");
      final int _cursorIndexOfProgramProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "programProgress");
      final int _cursorIndexOfOrientationDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "orientationDraft");
      final int _cursorIndexOfSaisieOriontation = CursorUtil.getColumnIndexOrThrow(_cursor, "saisieOriontation");
      final int _cursorIndexOfIsPrimaire = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimaire");
      final ClassModel _result;
      // Only the first row is mapped, and any other matching rows are ignored. The query has no
      // ORDER BY, so which row comes first is not fixed.
      if(_cursor.moveToFirst()) {
        final ClassModel _tmpResult;
        final String _tmpCombineKey;
        _tmpCombineKey = _cursor.getString(_cursorIndexOfCombineKey);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCdMatiere;
        _tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);
        final int _tmpHashedId;
        _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpNefstat;
        _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
        final boolean _tmpSaisieOriontation;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSaisieOriontation);
        _tmpSaisieOriontation = _tmp != 0;
        _tmpResult = new ClassModel(_tmpCombineKey,_tmpId,_tmpHashedId,_tmpLabel,_tmpCdMatiere,_tmpNefstat,_tmpSaisieOriontation);
        final String _tmpLabelMatiereFr;
        _tmpLabelMatiereFr = _cursor.getString(_cursorIndexOfLabelMatiereFr);
        _tmpResult.setSubjectLabelFr(_tmpLabelMatiereFr);
        final String _tmpLabelMatiereAr;
        _tmpLabelMatiereAr = _cursor.getString(_cursorIndexOfLabelMatiereAr);
        _tmpResult.setSubjectLabelAr(_tmpLabelMatiereAr);
        final int _tmpProgramProgress;
        _tmpProgramProgress = _cursor.getInt(_cursorIndexOfProgramProgress);
        _tmpResult.setProgramProgress(_tmpProgramProgress);
        final boolean _tmpOrientationDraft;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrientationDraft);
        _tmpOrientationDraft = _tmp_1 != 0;
        _tmpResult.setOrientationDraft(_tmpOrientationDraft);
        final boolean _tmpIsPrimaire;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrimaire);
        _tmpIsPrimaire = _tmp_2 != 0;
        _tmpResult.setPrimary(_tmpIsPrimaire);
        _result = _tmpResult;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closes the cursor and returns the one-shot query to Room's pool. Unlike in the LiveData
      // variants, the statement is not kept after this call.
      _statement.release();
    }
  }

  // Blocking counterpart of observeAllClasses, with the same SQL and mapping. Returns the list
  // once, empty when no row has isPrimaire = 0.
  @Override
  public List<ClassModel> getAllClasses() {
    final String _sql = "SELECT * FROM classes WHERE isPrimaire = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCombineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "combine_key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cd_matiere");
      final int _cursorIndexOfHashedId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedId");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
      final int _cursorIndexOfLabelMatiereFr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFr");
      final int _cursorIndexOfLabelMatiereAr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAr");
      final int _cursorIndexOfProgramProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "programProgress");
      final int _cursorIndexOfOrientationDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "orientationDraft");
      final int _cursorIndexOfSaisieOriontation = CursorUtil.getColumnIndexOrThrow(_cursor, "saisieOriontation");
      final int _cursorIndexOfIsPrimaire = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimaire");
      final List<ClassModel> _result = new ArrayList<ClassModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClassModel _item;
        final String _tmpCombineKey;
        _tmpCombineKey = _cursor.getString(_cursorIndexOfCombineKey);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCdMatiere;
        _tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);
        final int _tmpHashedId;
        _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpNefstat;
        _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
        final boolean _tmpSaisieOriontation;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSaisieOriontation);
        _tmpSaisieOriontation = _tmp != 0;
        _item = new ClassModel(_tmpCombineKey,_tmpId,_tmpHashedId,_tmpLabel,_tmpCdMatiere,_tmpNefstat,_tmpSaisieOriontation);
        final String _tmpLabelMatiereFr;
        _tmpLabelMatiereFr = _cursor.getString(_cursorIndexOfLabelMatiereFr);
        _item.setSubjectLabelFr(_tmpLabelMatiereFr);
        final String _tmpLabelMatiereAr;
        _tmpLabelMatiereAr = _cursor.getString(_cursorIndexOfLabelMatiereAr);
        _item.setSubjectLabelAr(_tmpLabelMatiereAr);
        final int _tmpProgramProgress;
        _tmpProgramProgress = _cursor.getInt(_cursorIndexOfProgramProgress);
        _item.setProgramProgress(_tmpProgramProgress);
        final boolean _tmpOrientationDraft;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrientationDraft);
        _tmpOrientationDraft = _tmp_1 != 0;
        _item.setOrientationDraft(_tmpOrientationDraft);
        final boolean _tmpIsPrimaire;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrimaire);
        _tmpIsPrimaire = _tmp_2 != 0;
        _item.setPrimary(_tmpIsPrimaire);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData list that pairs each classes row with isPrimaire = 0 with the students whose classId
  // equals that row's id, as ClassPlan objects. The list is rebuilt when either table changes.
  @Override
  public LiveData<List<ClassPlan>> observeAllClassSubjects() {
    final String _sql = "SELECT * FROM classes WHERE isPrimaire = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so adding a student also refreshes the result. true marks the
    // Callable as one that runs its query in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"students","classes"}, true, new Callable<List<ClassPlan>>() {
      @Override
      public List<ClassPlan> call() {
        // The classes read and the students reads in loadStudentsByClass happen inside one
        // transaction, so the students attached to a class come from the same database state as
        // the class rows.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCombineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "combine_key");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cd_matiere");
            final int _cursorIndexOfHashedId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedId");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
            final int _cursorIndexOfLabelMatiereFr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFr");
            final int _cursorIndexOfLabelMatiereAr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAr");
            final int _cursorIndexOfProgramProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "programProgress");
            final int _cursorIndexOfOrientationDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "orientationDraft");
            final int _cursorIndexOfSaisieOriontation = CursorUtil.getColumnIndexOrThrow(_cursor, "saisieOriontation");
            final int _cursorIndexOfIsPrimaire = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimaire");
            // First pass: collect the class ids, then load all their students at once.
            final androidx.collection.ArrayMap<String, ArrayList<Student>> _collectionStudents = new androidx.collection.ArrayMap<String, ArrayList<Student>>();
            // The first pass only gathers distinct non-null ids, each mapped to one empty list. A
            // repeated id finds its existing list, so the map holds one key per id.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<Student> _tmpStudentCollection = _collectionStudents.get(_tmpKey);
                if (_tmpStudentCollection == null) {
                  _tmpStudentCollection = new ArrayList<Student>();
                  _collectionStudents.put(_tmpKey, _tmpStudentCollection);
                }
              }
            }
            // Rewinds to before the first row so the second loop starts again at row one. Without
            // this, moveToNext would return false at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // Fills the empty lists in place from the students table. Every key must already be in
            // the map before this call, because students are only added to lists that exist.
            ClassDao2.this.loadStudentsByClass(_collectionStudents);
            final List<ClassPlan> _result = new ArrayList<ClassPlan>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ClassPlan _item;
              final ClassModel _tmpClass;
              // A ClassModel is built unless all twelve columns are NULL; in that case classModel
              // is left null. A row with at least one non-null column is mapped normally.
              if (!(_cursor.isNull(_cursorIndexOfCombineKey) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCdMatiere) && _cursor.isNull(_cursorIndexOfHashedId) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNefstat) && _cursor.isNull(_cursorIndexOfLabelMatiereFr) && _cursor.isNull(_cursorIndexOfLabelMatiereAr) && _cursor.isNull(_cursorIndexOfProgramProgress) && _cursor.isNull(_cursorIndexOfOrientationDraft) && _cursor.isNull(_cursorIndexOfSaisieOriontation) && _cursor.isNull(_cursorIndexOfIsPrimaire))) {
                final String _tmpCombineKey;
                _tmpCombineKey = _cursor.getString(_cursorIndexOfCombineKey);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpCdMatiere;
                _tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);
                final int _tmpHashedId;
                _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
                final String _tmpLabel;
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                final String _tmpNefstat;
                _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
                final boolean _tmpSaisieOriontation;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSaisieOriontation);
                _tmpSaisieOriontation = _tmp != 0;
                _tmpClass = new ClassModel(_tmpCombineKey,_tmpId,_tmpHashedId,_tmpLabel,_tmpCdMatiere,_tmpNefstat,_tmpSaisieOriontation);
                final String _tmpLabelMatiereFr;
                _tmpLabelMatiereFr = _cursor.getString(_cursorIndexOfLabelMatiereFr);
                _tmpClass.setSubjectLabelFr(_tmpLabelMatiereFr);
                final String _tmpLabelMatiereAr;
                _tmpLabelMatiereAr = _cursor.getString(_cursorIndexOfLabelMatiereAr);
                _tmpClass.setSubjectLabelAr(_tmpLabelMatiereAr);
                final int _tmpProgramProgress;
                _tmpProgramProgress = _cursor.getInt(_cursorIndexOfProgramProgress);
                _tmpClass.setProgramProgress(_tmpProgramProgress);
                final boolean _tmpOrientationDraft;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfOrientationDraft);
                _tmpOrientationDraft = _tmp_1 != 0;
                _tmpClass.setOrientationDraft(_tmpOrientationDraft);
                final boolean _tmpIsPrimaire;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrimaire);
                _tmpIsPrimaire = _tmp_2 != 0;
                _tmpClass.setPrimary(_tmpIsPrimaire);
              } else {
                _tmpClass = null;
              }
              ArrayList<Student> _tmpList;
              // Rows that share an id get the same ArrayList object from the map, so their
              // ClassPlan.groups refer to one list, and a change made through one is seen through
              // the other.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                _tmpList = _collectionStudents.get(_tmpKey_1);
              } else {
                _tmpList = null;
              }
              // A null id never entered the map, so such a row gets a new empty list rather than
              // null; groups is never null.
              if (_tmpList == null) {
                _tmpList = new ArrayList<Student>();
              }
              _item = new ClassPlan();
              _item.classModel = _tmpClass;
              _item.groups = _tmpList;
              _result.add(_item);
            }
            // Marks success only after every row is mapped. If anything above throws, the
            // transaction ends without this mark and the exception leaves call.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the first class row matching classId as a LIKE pattern with isPrimaire = 0,
  // holding null when none matches. The argument is bound once here, so every re-run uses the same
  // classId.
  @Override
  public LiveData<ClassModel> observeClassById(final String classId) {
    final String _sql = "SELECT * FROM classes WHERE id LIKE ? AND  isPrimaire = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"classes"}, false, new Callable<ClassModel>() {
      @Override
      public ClassModel call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCombineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "combine_key");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cd_matiere");
          final int _cursorIndexOfHashedId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedId");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
          final int _cursorIndexOfLabelMatiereFr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFr");
          final int _cursorIndexOfLabelMatiereAr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAr");
          final int _cursorIndexOfProgramProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "programProgress");
          final int _cursorIndexOfOrientationDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "orientationDraft");
          final int _cursorIndexOfSaisieOriontation = CursorUtil.getColumnIndexOrThrow(_cursor, "saisieOriontation");
          final int _cursorIndexOfIsPrimaire = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimaire");
          final ClassModel _result;
          // Only the first row counts, as in getClassById; when nothing matches, the LiveData
          // value is null rather than an error.
          if(_cursor.moveToFirst()) {
            final ClassModel _tmpResult;
            final String _tmpCombineKey;
            _tmpCombineKey = _cursor.getString(_cursorIndexOfCombineKey);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCdMatiere;
            _tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);
            final int _tmpHashedId;
            _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpNefstat;
            _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
            final boolean _tmpSaisieOriontation;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaisieOriontation);
            _tmpSaisieOriontation = _tmp != 0;
            _tmpResult = new ClassModel(_tmpCombineKey,_tmpId,_tmpHashedId,_tmpLabel,_tmpCdMatiere,_tmpNefstat,_tmpSaisieOriontation);
            final String _tmpLabelMatiereFr;
            _tmpLabelMatiereFr = _cursor.getString(_cursorIndexOfLabelMatiereFr);
            _tmpResult.setSubjectLabelFr(_tmpLabelMatiereFr);
            final String _tmpLabelMatiereAr;
            _tmpLabelMatiereAr = _cursor.getString(_cursorIndexOfLabelMatiereAr);
            _tmpResult.setSubjectLabelAr(_tmpLabelMatiereAr);
            final int _tmpProgramProgress;
            _tmpProgramProgress = _cursor.getInt(_cursorIndexOfProgramProgress);
            _tmpResult.setProgramProgress(_tmpProgramProgress);
            final boolean _tmpOrientationDraft;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOrientationDraft);
            _tmpOrientationDraft = _tmp_1 != 0;
            _tmpResult.setOrientationDraft(_tmpOrientationDraft);
            final boolean _tmpIsPrimaire;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrimaire);
            _tmpIsPrimaire = _tmp_2 != 0;
            _tmpResult.setPrimary(_tmpIsPrimaire);
            _result = _tmpResult;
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

  // LiveData of rows with saisieOriontation = 1 and isPrimaire = 0, recomputed when classes
  // changes. The SQL has no ORDER BY, so rows come back in whatever order SQLite returns.
  @Override
  public LiveData<List<ClassModel>> observeAllClassesOrdered() {
    final String _sql = "SELECT * FROM classes WHERE saisieOriontation = 1 AND isPrimaire = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"classes"}, false, new Callable<List<ClassModel>>() {
      @Override
      public List<ClassModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCombineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "combine_key");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cd_matiere");
          final int _cursorIndexOfHashedId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedId");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
          final int _cursorIndexOfLabelMatiereFr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFr");
          final int _cursorIndexOfLabelMatiereAr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAr");
          final int _cursorIndexOfProgramProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "programProgress");
          final int _cursorIndexOfOrientationDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "orientationDraft");
          final int _cursorIndexOfSaisieOriontation = CursorUtil.getColumnIndexOrThrow(_cursor, "saisieOriontation");
          final int _cursorIndexOfIsPrimaire = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimaire");
          final List<ClassModel> _result = new ArrayList<ClassModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClassModel _item;
            final String _tmpCombineKey;
            _tmpCombineKey = _cursor.getString(_cursorIndexOfCombineKey);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCdMatiere;
            _tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);
            final int _tmpHashedId;
            _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpNefstat;
            _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
            final boolean _tmpSaisieOriontation;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaisieOriontation);
            _tmpSaisieOriontation = _tmp != 0;
            _item = new ClassModel(_tmpCombineKey,_tmpId,_tmpHashedId,_tmpLabel,_tmpCdMatiere,_tmpNefstat,_tmpSaisieOriontation);
            final String _tmpLabelMatiereFr;
            _tmpLabelMatiereFr = _cursor.getString(_cursorIndexOfLabelMatiereFr);
            _item.setSubjectLabelFr(_tmpLabelMatiereFr);
            final String _tmpLabelMatiereAr;
            _tmpLabelMatiereAr = _cursor.getString(_cursorIndexOfLabelMatiereAr);
            _item.setSubjectLabelAr(_tmpLabelMatiereAr);
            final int _tmpProgramProgress;
            _tmpProgramProgress = _cursor.getInt(_cursorIndexOfProgramProgress);
            _item.setProgramProgress(_tmpProgramProgress);
            final boolean _tmpOrientationDraft;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOrientationDraft);
            _tmpOrientationDraft = _tmp_1 != 0;
            _item.setOrientationDraft(_tmpOrientationDraft);
            final boolean _tmpIsPrimaire;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrimaire);
            _tmpIsPrimaire = _tmp_2 != 0;
            _item.setPrimary(_tmpIsPrimaire);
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

  // Runs the UPDATE adapter for each model rather than an insert. A model whose combine_key
  // matches an existing row overwrites all twelve columns; one with no matching row changes
  // nothing. All updates share one transaction, so a failure leaves the table as it was.
  @Override
  public void insertClasses(final List<ClassModel> cls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the count of updated rows, which is discarded here. An empty list
      // updates nothing and commits an empty transaction.
      __updateAdapterOfClassModel.handleMultiple(cls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts each model with INSERT OR IGNORE in one transaction: new rows are added, and
  // conflicting ones are skipped and keep their stored values. For example, inserting three models
  // of which one conflicts with an existing row adds two rows.
  @Override
  public void insertAll(final List<ClassModel> cls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row throws, the transaction ends without being marked successful, so no row from
      // this batch stays.
      __insertionAdapterOfClassModel.insert(cls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each list in _map with the students whose classId equals that key, using one IN query
  // per batch of at most 999 keys. Lists are changed in place and nothing is returned; keys with
  // no students keep their empty lists.
  public final void loadStudentsByClass(final androidx.collection.ArrayMap<String, ArrayList<Student>> _map) {
    final java.util.Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to fill, so the method returns before building any query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: load them in chunks of 999.
    if (_map.size() > 999) {
      // 999 keeps each statement within SQLite's common limit of 999 bound parameters. Each chunk
      // map holds the same ArrayList values as _map, so the recursive call fills the caller's
      // lists. For 2,500 keys the loop queries chunks of 999, 999 and then 502.
      androidx.collection.ArrayMap<String, ArrayList<Student>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<Student>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried right away and replaced with a new map, so the next key starts a
        // new chunk.
        if (_tmpIndex == 999) {
          loadStudentsByClass(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<Student>>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the remainder that did not fill a whole chunk. When the key count is an exact
      // multiple of 999, _tmpIndex is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        loadStudentsByClass(_tmpInnerMap);
      }
      // Returning here stops the oversized map from also being queried as a whole below.
      return;
    }
    // Builds `... IN (?,?,...)` with one placeholder per key; for example, three keys give IN
    // (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`serverId`,`hashedId`,`classId`,`nameAr`,`nameFr`,`prenomAr`,`prenomFr`,`photoUrl`,`nefstat`,`cdEtab`,`genre`,`dateNaissance` FROM `students` WHERE `classId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN list takes arguments, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in keySet iteration order, starting at index 1. Order does not matter to IN,
    // only that each key fills exactly one placeholder.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Students are matched to lists by classId. If the cursor has no such column, getColumnIndex
      // gives -1 and the method returns, leaving every list unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "classId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These lookups use getColumnIndex rather than the OrThrow form, so an absent column yields
      // -1 and the mapping below substitutes 0 or null instead of failing.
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
        // A NULL classId cannot select a list, so that row is skipped.
        final String _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          // map.get uses exact string equality, so a row is added only to the list whose key
          // equals its classId.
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
            // The Student constructor takes dateNaissance before genre, the reverse of the column
            // order. id, nefstat and cdEtab are set after construction, and only when their column
            // is present.
            _item_1 = new Student(_tmpServerId,_tmpHashedId,_tmpClassId,_tmpNameAr,_tmpNameFr,_tmpPrenomAr,_tmpPrenomFr,_tmpPhotoUrl,_tmpDateNaissance,_tmpGenre);
            if (_cursorIndexOfId != -1) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item_1.id = _tmpId;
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
            // Appends to the list shared with the caller's map, so even with chunking the student
            // lands in the list that observeAllClassSubjects reads.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the classId column is
      // absent.
      _cursor.close();
    }
  }
}
