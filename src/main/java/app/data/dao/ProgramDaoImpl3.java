/*
 * Implements AlertDao on Room over two tables. StudentRecord rows go into cdt_contenu_program, and
 * CountedLabel rows go into cdt_program_cross_ref, which pairs a seance_id with a
 * cdt_content_program_id. Each write method opens, commits and ends its own transaction around one
 * adapter or shared statement. The two reads join the tables on cdt_content_program_id, filter on
 * ref.seance_id, and return LiveData that runs the query again when either table changes. The
 * first returns the summed duration, the second returns the full rows as ProgramItem objects.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.absence.model.CountedLabel;
import app.absence.model.StudentRecord;
import app.homework.model.ProgramItem;

/**
 * The database, adapters and statements are final fields created once in the constructor, and
 * every call reuses them.
 */
public final class ProgramDaoImpl3 implements AlertDao {
  public final RoomDatabase database;

  /**
   * With INSERT OR IGNORE, a record whose values clash with a constraint on cdt_contenu_program is
   * skipped without an error, so insertAlerts does not fail on repeated content ids.
   */
  public final EntityInsertionAdapter<StudentRecord> insertionAdapter;

  /**
   * Also uses OR IGNORE, so re-inserting a link that clashes with a constraint on
   * cdt_program_cross_ref leaves the table as it was.
   */
  public final EntityInsertionAdapter<CountedLabel> crossRefInsertionAdapter;

  /**
   * Rewrites every column of the row whose cdt_content_program_id equals the entity's class code.
   */
  public final EntityDeletionOrUpdateAdapter<StudentRecord> updateAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public final SharedSQLiteStatement deleteByIdStatement;

  public ProgramDaoImpl3(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<StudentRecord>(database) {
      @Override
      public String createQuery() {
        // The 17 placeholders follow the column list in order, and bind fills indexes 1 to 17 in
        // that same order.
        return "INSERT OR IGNORE INTO `cdt_contenu_program` (`cdt_content_program_id`,`idContenuProgram`,`axeProgramme`,`contenus`,`contenusProgramme`,`domaine`,`etapeDescription`,`etapeLabel`,`idAxe`,`idDomaine`,`idEtape`,`idPrograme`,`duration`,`idUnite`,`programe`,`unite`,`isFinished`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentRecord entity) {
        // getClassCode fills cdt_content_program_id and getLevel fills idContenuProgram. These two
        // are bound without a null check, unlike the string and boxed number fields below.
        stmt.bindLong(1, entity.getClassCode());
        stmt.bindLong(2, entity.getLevel());
        if (entity.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getFullName());
        }
        if (entity.getArabicName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getArabicName());
        }
        if (entity.getBirthPlace() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getBirthPlace());
        }
        if (entity.getBirthDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getBirthDate());
        }
        if (entity.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getAddress());
        }
        if (entity.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getPhone());
        }
        // Boxed numeric fields are checked first. A null value is stored as SQL NULL rather than
        // 0, so getAlertSummaries can read it back as null.
        if (entity.getGrade() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getGrade());
        }
        if (entity.getRank() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getRank());
        }
        if (entity.getAbsences() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getAbsences());
        }
        if (entity.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getStatus());
        }
        if (entity.getCohort() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getCohort());
        }
        if (entity.getSequenceNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getSequenceNumber());
        }
        if (entity.getGuardianName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getGuardianName());
        }
        if (entity.getGuardianPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getGuardianPhone());
        }
        // The active flag is stored as 1 or 0. getAlertSummaries reads it back as isFinished,
        // where any nonzero value means true.
        final int _tmp = entity.isActive() ? 1 : 0;
        stmt.bindLong(17, _tmp);
      }
    };
    this.crossRefInsertionAdapter = new EntityInsertionAdapter<CountedLabel>(database) {
      @Override
      public String createQuery() {
        // Each link row holds one seance_id and one content program id, which are the two columns
        // the read queries join and filter on.
        return "INSERT OR IGNORE INTO `cdt_program_cross_ref` (`seance_id`,`cdt_content_program_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountedLabel entity) {
        // label becomes seance_id and count becomes cdt_content_program_id. For example, label
        // "S1" with count 42 links seance S1 to content row 42.
        if (entity.label == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.label);
        }
        stmt.bindLong(2, entity.count);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<StudentRecord>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw, which rolls back the transaction that
        // updateAlerts opened. Parameter 18 is the WHERE key, bound after the 17 SET values.
        return "UPDATE OR ABORT `cdt_contenu_program` SET `cdt_content_program_id` = ?,`idContenuProgram` = ?,`axeProgramme` = ?,`contenus` = ?,`contenusProgramme` = ?,`domaine` = ?,`etapeDescription` = ?,`etapeLabel` = ?,`idAxe` = ?,`idDomaine` = ?,`idEtape` = ?,`idPrograme` = ?,`duration` = ?,`idUnite` = ?,`programe` = ?,`unite` = ?,`isFinished` = ? WHERE `cdt_content_program_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentRecord entity) {
        stmt.bindLong(1, entity.getClassCode());
        stmt.bindLong(2, entity.getLevel());
        if (entity.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getFullName());
        }
        if (entity.getArabicName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getArabicName());
        }
        if (entity.getBirthPlace() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getBirthPlace());
        }
        if (entity.getBirthDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getBirthDate());
        }
        if (entity.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getAddress());
        }
        if (entity.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getPhone());
        }
        if (entity.getGrade() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getGrade());
        }
        if (entity.getRank() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getRank());
        }
        if (entity.getAbsences() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getAbsences());
        }
        if (entity.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getStatus());
        }
        if (entity.getCohort() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getCohort());
        }
        if (entity.getSequenceNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getSequenceNumber());
        }
        if (entity.getGuardianName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getGuardianName());
        }
        if (entity.getGuardianPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getGuardianPhone());
        }
        final int _tmp = entity.isActive() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        // The class code is bound twice, as the new key in the SET list and as the WHERE match.
        // For code 42, the statement sets cdt_content_program_id = 42 on the row where it is
        // already 42, so the row keeps its key.
        stmt.bindLong(18, entity.getClassCode());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every content row but leaves cdt_program_cross_ref untouched, so link rows can
        // remain that point at ids that no longer exist.
        final String _query = "DELETE from cdt_contenu_program";
        return _query;
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Only the content row with this id is removed. Its cross-reference rows stay.
        final String _query = "DELETE FROM cdt_contenu_program WHERE cdt_content_program_id =?";
        return _query;
      }
    };
  }

  @Override
  public void insertAlerts(final List<StudentRecord> programs) {
    // Fails fast if called from inside a suspending transaction, because this method blocks.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(programs);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAllAlerts() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. The finally block releases
    // it after endTransaction, whether or not the delete succeeded.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void updateAlerts(final List<StudentRecord> programs) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(programs);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertTargets(final List<CountedLabel> crossRefs) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      crossRefInsertionAdapter.insert(crossRefs);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAlertById(final int programId) {
    database.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens, and the statement is released in finally after
    // the transaction ends.
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, programId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> countAlerts(final String seanceId) {
    final String _sql = "SELECT SUM(cdt.duration) FROM cdt_contenu_program as cdt,cdt_program_cross_ref as ref WHERE cdt.cdt_content_program_id = ref.cdt_content_program_id AND ref.seance_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null seanceId is bound as NULL. In SQL, ref.seance_id = NULL is never true, so the query
    // then matches nothing.
    if (seanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seanceId);
    }
    // The LiveData watches both joined tables, so a change to either the content rows or the links
    // triggers the query again.
    return database.getInvalidationTracker().createLiveData(new String[]{"cdt_contenu_program",
        "cdt_program_cross_ref"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // An empty cursor and a NULL aggregate both produce null, so callers must handle null as
          // well as numbers.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
        // The acquired query is released only when the Callable is finalized, because every re-run
        // shares it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProgramItem>> getAlertSummaries(final String seanceId) {
    final String _sql = "SELECT cdt.* FROM cdt_contenu_program as cdt,cdt_program_cross_ref as ref WHERE cdt.cdt_content_program_id = ref.cdt_content_program_id AND ref.seance_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (seanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seanceId);
    }
    return database.getInvalidationTracker().createLiveData(new String[]{"cdt_contenu_program",
        "cdt_program_cross_ref"}, false, new Callable<List<ProgramItem>>() {
      @Override
      public List<ProgramItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each column index is resolved by name once per run, before the row loop. A column
          // missing from cdt.* throws here.
          final int _cursorIndexOfContentProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "cdt_content_program_id");
          final int _cursorIndexOfIdContenuProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "idContenuProgram");
          final int _cursorIndexOfAxeProgramme = CursorUtil.getColumnIndexOrThrow(_cursor, "axeProgramme");
          final int _cursorIndexOfContenus = CursorUtil.getColumnIndexOrThrow(_cursor, "contenus");
          final int _cursorIndexOfContenusProgramme = CursorUtil.getColumnIndexOrThrow(_cursor, "contenusProgramme");
          final int _cursorIndexOfDomaine = CursorUtil.getColumnIndexOrThrow(_cursor, "domaine");
          final int _cursorIndexOfEtapeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "etapeDescription");
          final int _cursorIndexOfEtapeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "etapeLabel");
          final int _cursorIndexOfIdAxe = CursorUtil.getColumnIndexOrThrow(_cursor, "idAxe");
          final int _cursorIndexOfIdDomaine = CursorUtil.getColumnIndexOrThrow(_cursor, "idDomaine");
          final int _cursorIndexOfIdEtape = CursorUtil.getColumnIndexOrThrow(_cursor, "idEtape");
          final int _cursorIndexOfIdPrograme = CursorUtil.getColumnIndexOrThrow(_cursor, "idPrograme");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIdUnite = CursorUtil.getColumnIndexOrThrow(_cursor, "idUnite");
          final int _cursorIndexOfPrograme = CursorUtil.getColumnIndexOrThrow(_cursor, "programe");
          final int _cursorIndexOfUnite = CursorUtil.getColumnIndexOrThrow(_cursor, "unite");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
          final List<ProgramItem> _result = new ArrayList<ProgramItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramItem _item;
            final int _tmpCdtContentProgramId;
            _tmpCdtContentProgramId = _cursor.getInt(_cursorIndexOfContentProgramId);
            final int _tmpIdContenuProgram;
            _tmpIdContenuProgram = _cursor.getInt(_cursorIndexOfIdContenuProgram);
            final String _tmpAxeProgramme;
            _tmpAxeProgramme = _cursor.getString(_cursorIndexOfAxeProgramme);
            final String _tmpContenus;
            _tmpContenus = _cursor.getString(_cursorIndexOfContenus);
            final String _tmpContenusProgramme;
            _tmpContenusProgramme = _cursor.getString(_cursorIndexOfContenusProgramme);
            final String _tmpDomaine;
            _tmpDomaine = _cursor.getString(_cursorIndexOfDomaine);
            final String _tmpEtapeDescription;
            _tmpEtapeDescription = _cursor.getString(_cursorIndexOfEtapeDescription);
            final String _tmpEtapeLabel;
            _tmpEtapeLabel = _cursor.getString(_cursorIndexOfEtapeLabel);
            final Integer _tmpIdAxe;
            // Nullable integer columns are tested with isNull first, so a stored NULL stays null
            // instead of turning into 0.
            if (_cursor.isNull(_cursorIndexOfIdAxe)) {
              _tmpIdAxe = null;
            } else {
              _tmpIdAxe = _cursor.getInt(_cursorIndexOfIdAxe);
            }
            final Integer _tmpIdDomaine;
            if (_cursor.isNull(_cursorIndexOfIdDomaine)) {
              _tmpIdDomaine = null;
            } else {
              _tmpIdDomaine = _cursor.getInt(_cursorIndexOfIdDomaine);
            }
            final Integer _tmpIdEtape;
            if (_cursor.isNull(_cursorIndexOfIdEtape)) {
              _tmpIdEtape = null;
            } else {
              _tmpIdEtape = _cursor.getInt(_cursorIndexOfIdEtape);
            }
            final String _tmpIdPrograme;
            _tmpIdPrograme = _cursor.getString(_cursorIndexOfIdPrograme);
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final Integer _tmpIdUnite;
            if (_cursor.isNull(_cursorIndexOfIdUnite)) {
              _tmpIdUnite = null;
            } else {
              _tmpIdUnite = _cursor.getInt(_cursorIndexOfIdUnite);
            }
            final String _tmpPrograme;
            _tmpPrograme = _cursor.getString(_cursorIndexOfPrograme);
            final String _tmpUnite;
            _tmpUnite = _cursor.getString(_cursorIndexOfUnite);
            final boolean _tmpFinished;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFinished);
            // Any nonzero isFinished value reads as true, which matches the 1 or 0 written from
            // isActive.
            _tmpFinished = _tmp != 0;
            // All 17 columns are passed to the constructor in table order.
            _item = new ProgramItem(_tmpCdtContentProgramId,_tmpIdContenuProgram,_tmpAxeProgramme,_tmpContenus,_tmpContenusProgramme,_tmpDomaine,_tmpEtapeDescription,_tmpEtapeLabel,_tmpIdAxe,_tmpIdDomaine,_tmpIdEtape,_tmpIdPrograme,_tmpDuration,_tmpIdUnite,_tmpPrograme,_tmpUnite,_tmpFinished);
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
}
