/*
 * Stores and reads a teacher record, family-situation rows, family-situation-info rows and
 * accounting situations (`situations_comptables`) with their child emolument and retention rows,
 * all in one Room database. Each write runs inside its own transaction, and each write method
 * throws if called on the main thread. Each read returns LiveData built by the invalidation
 * tracker, which re-runs a Callable whenever a listed table changes. The summary read loads one
 * accounting row, then fills its emoluments and retentions from two child tables keyed by
 * `id_fk_sc`. A single TypeConverters instance turns the `pairs` lists into strings and back.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.absence.model.Document;
import app.absence.model.Emolument;
import app.absence.model.Profile2;
import app.absence.model.ReportDocument;
import app.absence.model.Retention;
import app.absence.model.SituationComptable;
import app.absence.model.SituationComptableDetails;
import app.homework.model.Attachment;
import app.util.TypeConverters;

/**
 * Implements EntityDao over one RoomDatabase. Each insert adapter and shared delete statement is
 * built once in the constructor and reused for the life of the object.
 */
@SuppressWarnings("unchecked")
public final class SituationDaoImpl implements EntityDao {
  /**
   * The database that every adapter, statement and query in this class runs against. Transactions
   * are opened and closed on it directly.
   */
  public final RoomDatabase __db;

  /**
   * Writes ReportDocument objects into `teacher_table`. It binds 31 values, and observeStudentLink
   * reads them back column for column.
   */
  public final EntityInsertionAdapter<ReportDocument> __insertionAdapterOfTeacher;

  /**
   * Writes Retention rows into `sc_retenus`, with the item list stored as text in `pairs`.
   */
  public final EntityInsertionAdapter<Retention> __insertionAdapterOfDeduction;

  /**
   * Writes Emolument rows into `sc_emoluments`, using the same three-column layout as the
   * retention adapter.
   */
  public final EntityInsertionAdapter<Emolument> __insertionAdapterOfEmolument;

  /**
   * Writes Document objects into `familySituation`; observeStudents reads them back.
   */
  public final EntityInsertionAdapter<Document> __insertionAdapterOfFamilySituation;

  /**
   * Writes Profile2 objects into `familySituationInfo`; observeSeanceRefs reads them back.
   */
  public final EntityInsertionAdapter<Profile2> __insertionAdapterOfFamilySituationInfo;

  /**
   * Writes SituationComptable rows, whose details list is stored in `pairs`.
   */
  public final EntityInsertionAdapter<SituationComptable> __insertionAdapterOfSituationComptable;

  /**
   * A reusable compiled statement that clears all of `teacher_table`. It is used by
   * deleteSeanceRefs.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteTeacher;

  /**
   * Clears all of `familySituation`. It is used by deleteServerRefs.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteFamilySituation;

  /**
   * Clears all of `familySituationInfo`. It is used by deleteStudentLinks.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteFamilySituationInfo;

  /**
   * Clears all of `situations_comptables`. It is used by deleteSummaries, and the child emolument
   * and retention tables are left untouched.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteSituationComptable;

  /**
   * Shared by every adapter and reader that handles a `pairs` column, so lists are written and
   * read with the same string format.
   */
  public final TypeConverters converter = new TypeConverters();

  /**
   * Only builds adapters and statement holders here. No SQL runs until a method is called, because
   * createQuery is invoked lazily by Room when a statement is first needed.
   */
  public SituationDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfTeacher = new EntityInsertionAdapter<ReportDocument>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new object with a default id of 0 gets a
        // key from the table instead of replacing a row with key 0. Because of OR REPLACE, any
        // other existing id overwrites that row.
        return "INSERT OR REPLACE INTO `teacher_table` (`teacherId`,`affectation_Ar`,`affectation_Fr`,`anc_Adm`,`anc_Grade`,`anc_Echellon`,`cd_Etab`,`cin`,`code_SAF`,`dateNaissance`,`date_Position`,`date_REc`,`delegation_Ar`,`delegation_Fr`,`echellon`,`fonction_Ar`,`fonction_Fr`,`grade_Ar`,`grade_Fr`,`nomComplet_Ar`,`nomComplet_Fr`,`nom_Etab_Ar`,`nom_Etab_Fr`,`position_Ar`,`position_Fr`,`poste_Budg`,`ppr`,`region_Ar`,`region_Fr`,`sexe`,`situation_Familiale`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportDocument value) {
        // Bind indexes must follow the column order in the query above. Index 1 is `teacherId`,
        // index 2 is `affectation_Ar`, and so on up to index 31, `situation_Familiale`.
        // observeStudentLink uses the same getter-to-column pairing in reverse, so change both
        // together.
        stmt.bindLong(1, value.getDocumentId());
        // Every string field follows this pattern: a null getter value is bound as SQL NULL,
        // because bindString does not accept null.
        if (value.getPrimaryLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrimaryLabel());
        }
        if (value.getSecondaryLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSecondaryLabel());
        }
        if (value.getHeader() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeader());
        }
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getReference() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReference());
        }
        if (value.getIssuer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIssuer());
        }
        if (value.getRecipient() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRecipient());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategory());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPriority());
        }
        if (value.getPrimaryTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrimaryTitle());
        }
        if (value.getSecondaryTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSecondaryTitle());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSummary());
        }
        if (value.getPrimaryDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPrimaryDescription());
        }
        if (value.getSecondaryDescription() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSecondaryDescription());
        }
        if (value.getPrimaryComment() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPrimaryComment());
        }
        if (value.getSecondaryComment() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSecondaryComment());
        }
        if (value.getPrimaryNote() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPrimaryNote());
        }
        if (value.getSecondaryNote() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSecondaryNote());
        }
        if (value.getCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSubtitle());
        }
        if (value.getAltSubtitle() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAltSubtitle());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCaption());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRemark());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNotes());
        }
        if (value.getAltNotes() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAltNotes());
        }
        if (value.getFooter() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFooter());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(31);
        } else {
          // The last bind fills `situation_Familiale` from getSignature. All 31 placeholders must
          // be bound before the adapter executes the statement.
          stmt.bindString(31, value.getSignature());
        }
      }
    };
    this.__insertionAdapterOfDeduction = new EntityInsertionAdapter<Retention>(database) {
      @Override
      public String createQuery() {
        // Column 2, `id_fk_sc`, links a retention to an `id_sc` in `situations_comptables`.
        // __fetchRelationshipscRetenusAsRetention matches on it.
        return "INSERT OR REPLACE INTO `sc_retenus` (`id_retenu`,`id_fk_sc`,`pairs`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Retention value) {
        // The id passes through nullif, so a Retention with id 0 gets a new key.
        stmt.bindLong(1, value.getId());
        // getSchoolClassId is the value that fills the parent key `id_fk_sc`.
        stmt.bindLong(2, value.getSchoolClassId());
        // The item list is turned into one string. If the converter returns null, for example for
        // a missing list, the column is stored as NULL.
        final String _tmp = converter.listToJson(value.getItems());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfEmolument = new EntityInsertionAdapter<Emolument>(database) {
      @Override
      public String createQuery() {
        // This has the same layout as `sc_retenus`. The emolument fetcher selects from this table
        // by `id_fk_sc`.
        return "INSERT OR REPLACE INTO `sc_emoluments` (`id_emolument`,`id_fk_sc`,`pairs`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Emolument value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSchoolClassId());
        // This stores the list the same way as the retention adapter, so both child tables use
        // jsonToList when read back.
        final String _tmp = converter.listToJson(value.getItems());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfFamilySituation = new EntityInsertionAdapter<Document>(database) {
      @Override
      public String createQuery() {
        // Getters map to columns as follows: getName goes to `dateSituation`, getUrl to
        // `nomConjoint`, getPath to `sitaution`, and getOwnerId to `spouseId`. observeStudents
        // uses the same pairing when reading.
        return "INSERT OR REPLACE INTO `familySituation` (`family_situation_id`,`dateSituation`,`nomConjoint`,`sitaution`,`spouseId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        // ownerId is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(5, value.getOwnerId());
      }
    };
    this.__insertionAdapterOfFamilySituationInfo = new EntityInsertionAdapter<Profile2>(database) {
      @Override
      public String createQuery() {
        // Getters map in order: getFirstName to `dateNaissance`, getLastName to `lienjuridrique`,
        // getMatricule to `nomConjoint`, getBirthPlace to `nomEnfant`, and getBirthDate to
        // `sitaution`. observeSeanceRefs mirrors this mapping.
        return "INSERT OR REPLACE INTO `familySituationInfo` (`family_situation_info_id`,`dateNaissance`,`lienjuridrique`,`nomConjoint`,`nomEnfant`,`sitaution`,`parentId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile2 value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getMatricule() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMatricule());
        }
        if (value.getBirthPlace() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBirthPlace());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBirthDate());
        }
        // getSchoolYearId fills `parentId`. As a primitive it is always bound.
        stmt.bindLong(7, value.getSchoolYearId());
      }
    };
    this.__insertionAdapterOfSituationComptable = new EntityInsertionAdapter<SituationComptable>(database) {
      @Override
      public String createQuery() {
        // The `id_sc` values written here are the keys that the summary reader uses to gather
        // emoluments and retentions.
        return "INSERT OR REPLACE INTO `situations_comptables` (`id_sc`,`teacherId`,`pairs`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SituationComptable value) {
        stmt.bindLong(1, value.getIdSc());
        stmt.bindLong(2, value.getTeacherId());
        // getDetails is serialised the same way as the child lists. observeSummary decodes it with
        // jsonToList into setDetails.
        final String _tmp = converter.listToJson(value.getDetails());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteTeacher = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM teacher_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFamilySituation = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM familySituation";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFamilySituationInfo = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM familySituationInfo";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSituationComptable = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM situations_comptables";
        return _query;
      }
    };
  }

  @Override
  public long insertServerRef(final SituationComptable entity) {
    // This throws when called on the main thread, unless the database was built to allow
    // main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // This returns the row id reported by SQLite for the inserted or replacing row. For an
      // entity with id 0, that is the newly assigned key.
      long _result = __insertionAdapterOfSituationComptable.insertAndReturnId(entity);
      // Marking the transaction successful before returning lets the finally block commit it. If
      // the insert throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertStudentLink(final ReportDocument entity) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // It inserts or replaces one teacher row and returns its row id, in the same transactional
      // pattern as insertServerRef.
      long _result = __insertionAdapterOfTeacher.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Document>> observeStudents() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM familySituation";
    // The statement takes no arguments. It is acquired once per LiveData and released in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker re-runs call() whenever `familySituation` changes while the LiveData is
    // observed. true asks it to run the query inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"familySituation"}, true, new Callable<List<Document>>() {
      @Override
      public List<Document> call() {
        // The read runs in a transaction so all rows come from one consistent snapshot. It is
        // marked successful only after the cursor has been fully read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // getColumnIndexOrThrow fails fast if the table lacks a column that this mapping
            // expects.
            final int _cursorIndexOfFamilySituationId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_situation_id");
            final int _cursorIndexOfDateSituation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSituation");
            final int _cursorIndexOfNomConjoint = CursorUtil.getColumnIndexOrThrow(_cursor, "nomConjoint");
            final int _cursorIndexOfSitaution = CursorUtil.getColumnIndexOrThrow(_cursor, "sitaution");
            final int _cursorIndexOfSpouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "spouseId");
            // Presizing the list with the cursor count avoids regrowth. An empty table yields an
            // empty list, not null.
            final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Document _item;
              _item = new Document();
              final long _tmpFamilySituationId;
              _tmpFamilySituationId = _cursor.getLong(_cursorIndexOfFamilySituationId);
              _item.setId(_tmpFamilySituationId);
              final String _tmpDateSituation;
              _tmpDateSituation = _cursor.getString(_cursorIndexOfDateSituation);
              // `dateSituation` goes into setName, the inverse of the binding in the
              // familySituation adapter.
              _item.setName(_tmpDateSituation);
              final String _tmpNomConjoint;
              _tmpNomConjoint = _cursor.getString(_cursorIndexOfNomConjoint);
              _item.setUrl(_tmpNomConjoint);
              final String _tmpSitaution;
              _tmpSitaution = _cursor.getString(_cursorIndexOfSitaution);
              _item.setPath(_tmpSitaution);
              final long _tmpSpouseId;
              _tmpSpouseId = _cursor.getLong(_cursorIndexOfSpouseId);
              _item.setOwnerId(_tmpSpouseId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends. This holds even if a column lookup
            // throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query object when this Callable is garbage-collected, since the
        // LiveData may re-run the query many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public long insertClassRef(final Emolument entity) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // It inserts or replaces one emolument row and returns its row id. Its parent `id_fk_sc` is
      // not checked here.
      long _result = __insertionAdapterOfEmolument.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertMatiereRef(final Retention entity) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // It inserts or replaces one retention row under the same rules as insertClassRef.
      long _result = __insertionAdapterOfDeduction.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteServerRefs() {
    __db.assertNotMainThread();
    // The shared statement is acquired before the transaction starts and released only after it
    // ends. This keeps one compiled DELETE reused across calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFamilySituation.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally, so the statement is handed back even when the delete throws.
      __preparedStmtOfDeleteFamilySituation.release(_stmt);
    }
  }

  @Override
  public long[] insertSeanceRefs(final List<Profile2> entities) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // This returns one row id per list element, in list order. The whole list is written in a
      // single transaction, so a failure part way through rolls back every row.
      long[] _result = __insertionAdapterOfFamilySituationInfo.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStudentLinks() {
    __db.assertNotMainThread();
    // This removes every `familySituationInfo` row using the same acquire, delete, release order
    // as deleteServerRefs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFamilySituationInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFamilySituationInfo.release(_stmt);
    }
  }

  @Override
  public LiveData<ReportDocument> observeStudentLink() {
    // The query selects all rows, but only the first is mapped below. Any further teacher rows are
    // ignored.
    final String _sql = "SELECT * FROM teacher_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This re-runs only when `teacher_table` changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"teacher_table"}, true, new Callable<ReportDocument>() {
      @Override
      public ReportDocument call() {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Every column index is resolved up front, so a schema mismatch throws before any row
            // is read.
            final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
            final int _cursorIndexOfAffectationAr = CursorUtil.getColumnIndexOrThrow(_cursor, "affectation_Ar");
            final int _cursorIndexOfAffectationFr = CursorUtil.getColumnIndexOrThrow(_cursor, "affectation_Fr");
            final int _cursorIndexOfAncAdm = CursorUtil.getColumnIndexOrThrow(_cursor, "anc_Adm");
            final int _cursorIndexOfAncGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "anc_Grade");
            final int _cursorIndexOfAncEchellon = CursorUtil.getColumnIndexOrThrow(_cursor, "anc_Echellon");
            final int _cursorIndexOfCdEtab = CursorUtil.getColumnIndexOrThrow(_cursor, "cd_Etab");
            final int _cursorIndexOfCin = CursorUtil.getColumnIndexOrThrow(_cursor, "cin");
            final int _cursorIndexOfCodeSaf = CursorUtil.getColumnIndexOrThrow(_cursor, "code_SAF");
            final int _cursorIndexOfDateNaissance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateNaissance");
            final int _cursorIndexOfDatePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "date_Position");
            final int _cursorIndexOfDateREc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_REc");
            final int _cursorIndexOfDelegationAr = CursorUtil.getColumnIndexOrThrow(_cursor, "delegation_Ar");
            final int _cursorIndexOfDelegationFr = CursorUtil.getColumnIndexOrThrow(_cursor, "delegation_Fr");
            final int _cursorIndexOfEchellon = CursorUtil.getColumnIndexOrThrow(_cursor, "echellon");
            final int _cursorIndexOfFonctionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "fonction_Ar");
            final int _cursorIndexOfFonctionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fonction_Fr");
            final int _cursorIndexOfGradeAr = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_Ar");
            final int _cursorIndexOfGradeFr = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_Fr");
            final int _cursorIndexOfNomCompletAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nomComplet_Ar");
            final int _cursorIndexOfNomCompletFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nomComplet_Fr");
            final int _cursorIndexOfNomEtabAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nom_Etab_Ar");
            final int _cursorIndexOfNomEtabFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nom_Etab_Fr");
            final int _cursorIndexOfPositionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "position_Ar");
            final int _cursorIndexOfPositionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "position_Fr");
            final int _cursorIndexOfPosteBudg = CursorUtil.getColumnIndexOrThrow(_cursor, "poste_Budg");
            final int _cursorIndexOfPpr = CursorUtil.getColumnIndexOrThrow(_cursor, "ppr");
            final int _cursorIndexOfRegionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "region_Ar");
            final int _cursorIndexOfRegionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "region_Fr");
            final int _cursorIndexOfSexe = CursorUtil.getColumnIndexOrThrow(_cursor, "sexe");
            final int _cursorIndexOfSituationFamiliale = CursorUtil.getColumnIndexOrThrow(_cursor, "situation_Familiale");
            final ReportDocument _result;
            // Only the first row is read. An empty table falls through to the else branch and
            // emits null, so observers must handle a missing teacher.
            if (_cursor.moveToFirst()) {
              _result = new ReportDocument();
              final long _tmpTeacherId;
              _tmpTeacherId = _cursor.getLong(_cursorIndexOfTeacherId);
              // The setters mirror the bind order of the teacher insertion adapter. For example,
              // column `cin` goes into setReference and `ppr` into setRemark.
              _result.setDocumentId(_tmpTeacherId);
              final String _tmpAffectation_Ar;
              _tmpAffectation_Ar = _cursor.getString(_cursorIndexOfAffectationAr);
              _result.setPrimaryLabel(_tmpAffectation_Ar);
              final String _tmpAffectation_Fr;
              _tmpAffectation_Fr = _cursor.getString(_cursorIndexOfAffectationFr);
              _result.setSecondaryLabel(_tmpAffectation_Fr);
              final String _tmpAnc_Adm;
              _tmpAnc_Adm = _cursor.getString(_cursorIndexOfAncAdm);
              _result.setHeader(_tmpAnc_Adm);
              final String _tmpAnc_Grade;
              _tmpAnc_Grade = _cursor.getString(_cursorIndexOfAncGrade);
              _result.setBody(_tmpAnc_Grade);
              final String _tmpAnc_Echellon;
              _tmpAnc_Echellon = _cursor.getString(_cursorIndexOfAncEchellon);
              _result.setDate(_tmpAnc_Echellon);
              final String _tmpCd_Etab;
              _tmpCd_Etab = _cursor.getString(_cursorIndexOfCdEtab);
              _result.setStatus(_tmpCd_Etab);
              final String _tmpCin;
              _tmpCin = _cursor.getString(_cursorIndexOfCin);
              _result.setReference(_tmpCin);
              final String _tmpCode_SAF;
              _tmpCode_SAF = _cursor.getString(_cursorIndexOfCodeSaf);
              _result.setIssuer(_tmpCode_SAF);
              final String _tmpDateNaissance;
              _tmpDateNaissance = _cursor.getString(_cursorIndexOfDateNaissance);
              _result.setRecipient(_tmpDateNaissance);
              final String _tmpDate_Position;
              _tmpDate_Position = _cursor.getString(_cursorIndexOfDatePosition);
              _result.setCategory(_tmpDate_Position);
              final String _tmpDate_REc;
              _tmpDate_REc = _cursor.getString(_cursorIndexOfDateREc);
              _result.setPriority(_tmpDate_REc);
              final String _tmpDelegation_Ar;
              _tmpDelegation_Ar = _cursor.getString(_cursorIndexOfDelegationAr);
              _result.setPrimaryTitle(_tmpDelegation_Ar);
              final String _tmpDelegation_Fr;
              _tmpDelegation_Fr = _cursor.getString(_cursorIndexOfDelegationFr);
              _result.setSecondaryTitle(_tmpDelegation_Fr);
              final String _tmpEchellon;
              _tmpEchellon = _cursor.getString(_cursorIndexOfEchellon);
              _result.setSummary(_tmpEchellon);
              final String _tmpFonction_Ar;
              _tmpFonction_Ar = _cursor.getString(_cursorIndexOfFonctionAr);
              _result.setPrimaryDescription(_tmpFonction_Ar);
              final String _tmpFonction_Fr;
              _tmpFonction_Fr = _cursor.getString(_cursorIndexOfFonctionFr);
              _result.setSecondaryDescription(_tmpFonction_Fr);
              final String _tmpGrade_Ar;
              _tmpGrade_Ar = _cursor.getString(_cursorIndexOfGradeAr);
              _result.setPrimaryComment(_tmpGrade_Ar);
              final String _tmpGrade_Fr;
              _tmpGrade_Fr = _cursor.getString(_cursorIndexOfGradeFr);
              _result.setSecondaryComment(_tmpGrade_Fr);
              final String _tmpNomComplet_Ar;
              _tmpNomComplet_Ar = _cursor.getString(_cursorIndexOfNomCompletAr);
              _result.setPrimaryNote(_tmpNomComplet_Ar);
              final String _tmpNomComplet_Fr;
              _tmpNomComplet_Fr = _cursor.getString(_cursorIndexOfNomCompletFr);
              _result.setSecondaryNote(_tmpNomComplet_Fr);
              final String _tmpNom_Etab_Ar;
              _tmpNom_Etab_Ar = _cursor.getString(_cursorIndexOfNomEtabAr);
              _result.setCode(_tmpNom_Etab_Ar);
              final String _tmpNom_Etab_Fr;
              _tmpNom_Etab_Fr = _cursor.getString(_cursorIndexOfNomEtabFr);
              _result.setTitle(_tmpNom_Etab_Fr);
              final String _tmpPosition_Ar;
              _tmpPosition_Ar = _cursor.getString(_cursorIndexOfPositionAr);
              _result.setSubtitle(_tmpPosition_Ar);
              final String _tmpPosition_Fr;
              _tmpPosition_Fr = _cursor.getString(_cursorIndexOfPositionFr);
              _result.setAltSubtitle(_tmpPosition_Fr);
              final String _tmpPoste_Budg;
              _tmpPoste_Budg = _cursor.getString(_cursorIndexOfPosteBudg);
              _result.setCaption(_tmpPoste_Budg);
              final String _tmpPpr;
              _tmpPpr = _cursor.getString(_cursorIndexOfPpr);
              _result.setRemark(_tmpPpr);
              final String _tmpRegion_Ar;
              _tmpRegion_Ar = _cursor.getString(_cursorIndexOfRegionAr);
              _result.setNotes(_tmpRegion_Ar);
              final String _tmpRegion_Fr;
              _tmpRegion_Fr = _cursor.getString(_cursorIndexOfRegionFr);
              _result.setAltNotes(_tmpRegion_Fr);
              final String _tmpSexe;
              _tmpSexe = _cursor.getString(_cursorIndexOfSexe);
              _result.setFooter(_tmpSexe);
              final String _tmpSituation_Familiale;
              _tmpSituation_Familiale = _cursor.getString(_cursorIndexOfSituationFamiliale);
              _result.setSignature(_tmpSituation_Familiale);
            } else {
              // A null result tells observers the table is empty. It is not an error.
              _result = null;
            }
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

  @Override
  public LiveData<List<Profile2>> observeSeanceRefs() {
    final String _sql = "SELECT * FROM familySituationInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This re-runs whenever `familySituationInfo` changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"familySituationInfo"}, true, new Callable<List<Profile2>>() {
      @Override
      public List<Profile2> call() {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfFamilySituationInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_situation_info_id");
            final int _cursorIndexOfDateNaissance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateNaissance");
            final int _cursorIndexOfLienjuridrique = CursorUtil.getColumnIndexOrThrow(_cursor, "lienjuridrique");
            final int _cursorIndexOfNomConjoint = CursorUtil.getColumnIndexOrThrow(_cursor, "nomConjoint");
            final int _cursorIndexOfNomEnfant = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnfant");
            final int _cursorIndexOfSitaution = CursorUtil.getColumnIndexOrThrow(_cursor, "sitaution");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final List<Profile2> _result = new ArrayList<Profile2>(_cursor.getCount());
            // Each row becomes one Profile2. The column-to-setter pairs undo the bindings in the
            // familySituationInfo adapter.
            while (_cursor.moveToNext()) {
              final Profile2 _item;
              _item = new Profile2();
              final long _tmpFamilySituationInfoId;
              _tmpFamilySituationInfoId = _cursor.getLong(_cursorIndexOfFamilySituationInfoId);
              _item.setId(_tmpFamilySituationInfoId);
              final String _tmpDateNaissance;
              _tmpDateNaissance = _cursor.getString(_cursorIndexOfDateNaissance);
              _item.setFirstName(_tmpDateNaissance);
              final String _tmpLienjuridrique;
              _tmpLienjuridrique = _cursor.getString(_cursorIndexOfLienjuridrique);
              _item.setLastName(_tmpLienjuridrique);
              final String _tmpNomConjoint;
              _tmpNomConjoint = _cursor.getString(_cursorIndexOfNomConjoint);
              _item.setMatricule(_tmpNomConjoint);
              final String _tmpNomEnfant;
              _tmpNomEnfant = _cursor.getString(_cursorIndexOfNomEnfant);
              _item.setBirthPlace(_tmpNomEnfant);
              final String _tmpSitaution;
              _tmpSitaution = _cursor.getString(_cursorIndexOfSitaution);
              _item.setBirthDate(_tmpSitaution);
              final long _tmpParentId;
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
              // `parentId` is read as a long, so a NULL in that column comes back as 0.
              _item.setSchoolYearId(_tmpParentId);
              _result.add(_item);
            }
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

  @Override
  public void deleteSeanceRefs() {
    __db.assertNotMainThread();
    // This method clears `teacher_table`, not `familySituationInfo`. It uses the same acquire,
    // transaction, release order as the other delete methods.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTeacher.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTeacher.release(_stmt);
    }
  }

  @Override
  public LiveData<SituationComptableDetails> observeSummary() {
    // LIMIT 1 means at most one accounting row is loaded, and so at most one key drives the child
    // lookups below.
    final String _sql = "SELECT * FROM situations_comptables LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both child tables are listed with the parent table, so inserting an emolument or retention
    // also refreshes the summary.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sc_emoluments",
        "sc_retenus",
        "situations_comptables"}, true, new Callable<SituationComptableDetails>() {
      @Override
      public SituationComptableDetails call() {
        __db.beginTransaction();
        try {
          // true lets DBUtil copy the cursor into memory when needed. The cursor is walked twice:
          // once to collect keys, and again to build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfIdSc = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sc");
            final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
            final int _cursorIndexOfPairs = CursorUtil.getColumnIndexOrThrow(_cursor, "pairs");
            // These two maps go from `id_sc` to a list. Each key gets an empty list first, and the
            // fetch helpers then append matching child rows into those same lists.
            final LongSparseArray<ArrayList<Emolument>> _collectionEmoluments = new LongSparseArray<ArrayList<Emolument>>();
            final LongSparseArray<ArrayList<Retention>> _collectionDeductions = new LongSparseArray<ArrayList<Retention>>();
            while (_cursor.moveToNext()) {
              // A NULL `id_sc` is skipped, so such a row gets no entry and later receives empty
              // lists.
              if (!_cursor.isNull(_cursorIndexOfIdSc)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfIdSc);
                // The existing-key check keeps one list per `id_sc`, even if the same key appeared
                // on several rows.
                if (_collectionEmoluments.get(_tmpKey) == null) {
                  _collectionEmoluments.put(_tmpKey, new ArrayList<Emolument>());
                }
              }
              if (!_cursor.isNull(_cursorIndexOfIdSc)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdSc);
                if (_collectionDeductions.get(_tmpKey_1) == null) {
                  _collectionDeductions.put(_tmpKey_1, new ArrayList<Retention>());
                }
              }
            }
            // This rewinds before the fetch calls so the parent cursor can be read again from the
            // start afterwards.
            _cursor.moveToPosition(-1);
            // The children must be loaded before the result is built, because
            // SituationComptableDetails receives the filled lists. For example, with `id_sc` = 7,
            // the emoluments with `id_fk_sc` = 7 land in map entry 7.
            __fetchRelationshipscEmolumentsAsEmolument(_collectionEmoluments);
            __fetchRelationshipscRetenusAsRetention(_collectionDeductions);
            final SituationComptableDetails _result;
            if(_cursor.moveToFirst()) {
              final SituationComptable _tmpSituationComptable;
              // The parent is treated as absent only when all three columns are NULL. Otherwise a
              // SituationComptable is built, with NULL longs read as 0.
              if (_cursor.isNull(_cursorIndexOfIdSc) && _cursor.isNull(_cursorIndexOfTeacherId) && _cursor.isNull(_cursorIndexOfPairs)) {
                _tmpSituationComptable = null;
              } else {
                _tmpSituationComptable = new SituationComptable();
                final long _tmpScId;
                _tmpScId = _cursor.getLong(_cursorIndexOfIdSc);
                _tmpSituationComptable.setIdSc(_tmpScId);
                final long _tmpTeacherId;
                _tmpTeacherId = _cursor.getLong(_cursorIndexOfTeacherId);
                _tmpSituationComptable.setTeacherId(_tmpTeacherId);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPairs);
                // The `pairs` text is turned back into the details list using the same converter
                // the insertion adapter used.
                _tmpSituationComptable.setDetails(converter.jsonToList(_tmp));
              }
              // This looks up the list filled for this row's key. The fallback below guarantees a
              // non-null list even when `id_sc` is NULL.
              ArrayList<Emolument> _tmpCollectionEmoluments = null;
              if (!_cursor.isNull(_cursorIndexOfIdSc)) {
                _tmpCollectionEmoluments = _collectionEmoluments.get(_cursor.getLong(_cursorIndexOfIdSc));
              }
              // If there is no map entry, the result gets an empty list rather than null.
              if (_tmpCollectionEmoluments == null) {
                _tmpCollectionEmoluments = new ArrayList<Emolument>();
              }
              ArrayList<Retention> _tmpCollectionDeductions = null;
              if (!_cursor.isNull(_cursorIndexOfIdSc)) {
                _tmpCollectionDeductions = _collectionDeductions.get(_cursor.getLong(_cursorIndexOfIdSc));
              }
              if (_tmpCollectionDeductions == null) {
                _tmpCollectionDeductions = new ArrayList<Retention>();
              }
              // The constructor is given the parent, which may be null, and two lists that are
              // never null.
              _result = new SituationComptableDetails(_tmpSituationComptable,_tmpCollectionEmoluments,_tmpCollectionDeductions);
            } else {
              // If there is no accounting row at all, the LiveData emits null rather than a
              // details object.
              _result = null;
            }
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

  @Override
  public void deleteSummaries() {
    __db.assertNotMainThread();
    // This clears only the parent table. Rows in `sc_emoluments` and `sc_retenus` stay, and they
    // are picked up again if a later parent reuses their `id_sc`.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSituationComptable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSituationComptable.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> countEntities() {
    // count(*) returns exactly one row, so observers get 0 for an empty `teacher_table`, not null.
    final String _sql = "SELECT count(*) FROM teacher_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This re-runs whenever `teacher_table` changes, so the count stays current as rows are
    // inserted or deleted.
    return __db.getInvalidationTracker().createLiveData(new String[]{"teacher_table"}, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              // The null check is only defensive for count(*). A NULL in column 0 would be emitted
              // as a null Integer.
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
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

  @Override
  public long[] insertStudents(List<Document> operations) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // This inserts or replaces all Document rows in one transaction and returns their row ids in
      // list order.
      long[] _result = __insertionAdapterOfFamilySituation.insertAndReturnIdsArray(operations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public final void __fetchRelationshipscEmolumentsAsEmolument(
      final LongSparseArray<ArrayList<Emolument>> _map) {
    // An empty map means there are no parent keys, so no query is run.
    if(_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks share their value lists with _map, so children added while handling a chunk land in
      // the caller's lists. If MAX_BIND_PARAMETER_CNT were 999, 2100 keys would be handled as
      // chunks of 999, 999 and 102.
      LongSparseArray<ArrayList<Emolument>> _tmpInnerMap = new LongSparseArray<ArrayList<Emolument>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // keyAt and valueAt walk _map in index order, so each key is copied into exactly one
        // chunk.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The recursive call gets at most MAX_BIND_PARAMETER_CNT keys, so it skips this branch
          // and goes straight to the query below.
          __fetchRelationshipscEmolumentsAsEmolument(_tmpInnerMap);
          // A fresh map is started for the next chunk. The lists already handed over keep their
          // shared references.
          _tmpInnerMap = new LongSparseArray<ArrayList<Emolument>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This sends the leftover keys that did not fill a whole chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipscEmolumentsAsEmolument(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The statement is built as one IN list with a `?` for each key. For keys 3 and 7 it reads
    // `... WHERE id_fk_sc IN (?,?)`.
    _stringBuilder.append("SELECT `id_emolument`,`id_fk_sc`,`pairs` FROM `sc_emoluments` WHERE `id_fk_sc` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bind argument per key, and no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from index 1 in map order, matching the placeholders just appended.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This uses the plain query without copying, because this cursor is read only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_fk_sc");
      // If the link column is missing from the result, nothing can be matched, so the method
      // returns and leaves every list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These use getColumnIndex, which returns -1 when a column is missing, so each optional
      // field below is set only when present.
      final int _cursorIndexOfId_Emolument = CursorUtil.getColumnIndex(_cursor, "id_emolument");
      final int _cursorIndexOfId_Fk_Sc = CursorUtil.getColumnIndex(_cursor, "id_fk_sc");
      final int _cursorIndexOfPairs = CursorUtil.getColumnIndex(_cursor, "pairs");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The row is added only if its key has a list in _map. A null here means the row matches
          // none of the requested parents.
          final ArrayList<Emolument> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Emolument _item_1;
            List<Attachment> _tmpPairs;
            // A missing `pairs` column gives a null item list. A present column is decoded with
            // the shared converter.
            if (_cursorIndexOfPairs == -1) {
              _tmpPairs = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfPairs);
              _tmpPairs = converter.jsonToList(_tmp);
            }
            // The item list goes in through the constructor, and the ids are applied afterwards
            // with setters.
            _item_1 = new Emolument(_tmpPairs);
            if (_cursorIndexOfId_Emolument != -1) {
              _item_1.setId(_cursor.getLong(_cursorIndexOfId_Emolument));
            }
            if (_cursorIndexOfId_Fk_Sc != -1) {
              _item_1.setSchoolClassId(_cursor.getLong(_cursorIndexOfId_Fk_Sc));
            }
            // Adding to the shared list puts the child directly into the list that observeSummary
            // later reads by key.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public final void __fetchRelationshipscRetenusAsRetention(
      final LongSparseArray<ArrayList<Retention>> _map) {
    // An empty map means no query is run. Each parent key then keeps the empty list observeSummary
    // gave it.
    if(_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // As in the emolument fetcher, chunks reuse the caller's lists, so results from every chunk
      // land in _map.
      LongSparseArray<ArrayList<Retention>> _tmpInnerMap = new LongSparseArray<ArrayList<Retention>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each full chunk is sent recursively and queried on its own.
          __fetchRelationshipscRetenusAsRetention(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Retention>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This handles the final partial chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipscRetenusAsRetention(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This uses the same IN-list pattern as the emolument fetcher, but reads `sc_retenus` and its
    // `id_retenu` key.
    _stringBuilder.append("SELECT `id_retenu`,`id_fk_sc`,`pairs` FROM `sc_retenus` WHERE `id_fk_sc` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      // Each key is bound as a long, in the same order its placeholder was written.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_fk_sc");
      // Without `id_fk_sc` in the result, no row can be matched, so the method returns early.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId_Retenu = CursorUtil.getColumnIndex(_cursor, "id_retenu");
      final int _cursorIndexOfId_Fk_Sc = CursorUtil.getColumnIndex(_cursor, "id_fk_sc");
      final int _cursorIndexOfPairs = CursorUtil.getColumnIndex(_cursor, "pairs");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose parent key was requested are kept. Others are skipped.
          final ArrayList<Retention> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Retention _item_1;
            List<Attachment> _tmpPairs;
            if (_cursorIndexOfPairs == -1) {
              _tmpPairs = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfPairs);
              // The `pairs` text becomes the retention's item list via the shared converter.
              _tmpPairs = converter.jsonToList(_tmp);
            }
            // Each matching row becomes one Retention in the list for its parent.
            _item_1 = new Retention(_tmpPairs);
            if (_cursorIndexOfId_Retenu != -1) {
              _item_1.setId(_cursor.getLong(_cursorIndexOfId_Retenu));
            }
            if (_cursorIndexOfId_Fk_Sc != -1) {
              _item_1.setSchoolClassId(_cursor.getLong(_cursorIndexOfId_Fk_Sc));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in finally, whether matching finishes normally or throws.
      _cursor.close();
    }
  }
}
