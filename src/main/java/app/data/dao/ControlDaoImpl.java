/*
 * Reads and writes rows of the `controles` table through Room, and builds a live list of class
 * selections, each paired with its controls. The constructor prepares an insert adapter and an
 * update adapter that bind the same 17 columns in the same order. Each write method runs its
 * adapter inside one database transaction that commits only when marked successful. The blocking
 * readers map each cursor row to a ControlContinu field by field. observeByFlag reads `classes`
 * rows, gathers relation keys into a map, and calls loadControlsByCombineKey through a static
 * bridge to fill one list per key before it assembles the ClassSelection results.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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
import app.absence.model.ClassSelection;
import app.absence.model.ControlContinu;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import ma.gov.men.massar.data.modelhelpers.ExamStatus;

/**
 * Implements RecordDao over one RoomDatabase. Every statement, transaction and LiveData here is
 * built from that database, and the public fields are also reached by the static helpers at the
 * bottom and by the anonymous callable in observeByFlag.
 */
public final class ControlDaoImpl implements RecordDao {
    /**
     * Source of every query and transaction, and of the invalidation tracker that reruns
     * observeByFlag after writes to `controles` or `classes`.
     */
    public final RoomDatabase database;

    /**
     * Prepared once and reused. Its statement uses INSERT OR ABORT, so a constraint conflict such
     * as a duplicate key makes the call throw instead of replacing the existing row.
     */
    public final EntityInsertionAdapter<ControlContinu> insertionAdapter;

    /**
     * Used by insert and insertAll. Its statement rewrites all 17 columns of the row whose `id`
     * matches the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<ControlContinu> updateAdapter;

    /**
     * Builds both adapters against the given database. Room compiles each statement from its
     * createQuery text and reuses it across calls, so these objects must live as long as the DAO.
     */
    public ControlDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<ControlContinu>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the parameter indexes used by bind below: 1 is id
                // and 17 is combine_key. nullif(?, 0) turns an id of 0 into NULL, so a
                // not-yet-saved entity lets SQLite choose the key when `id` is an integer primary
                // key, while a nonzero id is stored as given.
                return "INSERT OR ABORT INTO `controles` (`id`,`controlId`,`sessionId`,`cd_matiere`,`labelAr`,`labelFr`,`classId`,`status`,`average`,`dateDebut`,`dateFin`,`graphQlId`,`percentageDone`,`labelMatierAr`,`labelMatierFr`,`isVerr`,`combine_key`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ControlContinu value) {
                // Primitive fields are bound directly. Each object field below is checked first
                // and bound with bindNull when it is null, so a missing value is stored as SQL
                // NULL.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getControlId());
                stmt.bindLong(3, value.getSessionId());
                if (value.getCdMatiere() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCdMatiere());
                }
                if (value.getLabelAr() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLabelAr());
                }
                if (value.getLabelFr() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLabelFr());
                }
                if (value.getClassId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getClassId());
                }
                // The status object is stored as the integer code that ExamStatus.getStatusInt
                // returns. A null code is stored as NULL, and the readers turn the code back into
                // a status with ExamStatus.getStatus.
                Integer exam_status_tmp = ExamStatus.getStatusInt(value.getStatus());
                if (exam_status_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, exam_status_tmp);
                }
                // average and percentageDone are floats widened to double for binding, and the
                // readers narrow them back with getFloat.
                stmt.bindDouble(9, value.getAverage());
                if (value.getDateDebut() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDateDebut());
                }
                if (value.getDateFin() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDateFin());
                }
                // graphQlId is bound as a long but read back with getInt, so only values that fit
                // in an int round-trip unchanged.
                stmt.bindLong(12, value.getGraphQlId());
                stmt.bindDouble(13, value.getPercentageDone());
                if (value.getLabelMatierAr() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getLabelMatierAr());
                }
                if (value.getLabelMatierFr() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getLabelMatierFr());
                }
                // SQLite has no boolean type, so isVerr is stored as 1 or 0. The readers treat any
                // nonzero value as true.
                final int _tmp = value.isVerr() ? 1 : 0;
                stmt.bindLong(16, _tmp);
                if (value.getCombineKey() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCombineKey());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ControlContinu>(__db) {
            @Override
            public String createQuery() {
                // Same 17 assignments as the insert statement, followed by an 18th parameter that
                // selects the row by id. Because parameter 1 and parameter 18 carry the same id,
                // the key column is rewritten with its own value.
                return "UPDATE OR ABORT `controles` SET `id` = ?,`controlId` = ?,`sessionId` = ?,`cd_matiere` = ?,`labelAr` = ?,`labelFr` = ?,`classId` = ?,`status` = ?,`average` = ?,`dateDebut` = ?,`dateFin` = ?,`graphQlId` = ?,`percentageDone` = ?,`labelMatierAr` = ?,`labelMatierFr` = ?,`isVerr` = ?,`combine_key` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ControlContinu value) {
                // Indexes 1 to 17 mirror the insert binder exactly. A column added to the table
                // has to be added to both binders at the same position and to the column lists in
                // every reader.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getControlId());
                stmt.bindLong(3, value.getSessionId());
                if (value.getCdMatiere() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCdMatiere());
                }
                if (value.getLabelAr() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLabelAr());
                }
                if (value.getLabelFr() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLabelFr());
                }
                if (value.getClassId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getClassId());
                }
                Integer exam_status_tmp = ExamStatus.getStatusInt(value.getStatus());
                if (exam_status_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, exam_status_tmp);
                }
                stmt.bindDouble(9, value.getAverage());
                if (value.getDateDebut() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDateDebut());
                }
                if (value.getDateFin() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDateFin());
                }
                stmt.bindLong(12, value.getGraphQlId());
                stmt.bindDouble(13, value.getPercentageDone());
                if (value.getLabelMatierAr() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getLabelMatierAr());
                }
                if (value.getLabelMatierFr() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getLabelMatierFr());
                }
                final int _tmp = value.isVerr() ? 1 : 0;
                stmt.bindLong(16, _tmp);
                if (value.getCombineKey() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCombineKey());
                }
                // Binds the WHERE parameter to the same id as parameter 1, which picks the row to
                // overwrite.
                stmt.bindLong(18, value.getId());
            }
        };
        // Created but not kept
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM controles WHERE status != 1";
                return _query;
            }
        };
    }

    @Override
    public long[] insertAndReturnIds(final List<ControlContinu> controlContinues) {
        // Room rejects this blocking call when the current thread is inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final long[] _result = this.insertionAdapter.insertAndReturnIdsArray(controlContinues);
            // Marking success just before returning is what lets endTransaction commit. An
            // exception thrown earlier leaves the transaction unmarked, and nothing from this call
            // is kept.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<ControlContinu> controlContinues) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(controlContinues);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(final ControlContinu classModel) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(classModel);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<ControlContinu> getByKeys(final String classId, final String cdMatiere) {
        final String _sql = "SELECT * from controles WHERE classId = ? AND cd_matiere = ?";
        // Takes a pooled query object sized for two parameters. It is released in the finally
        // block so the pool can reuse it even when reading fails.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (classId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classId);
        }
        _argIndex = 2;
        if (cdMatiere == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cdMatiere);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. The OrThrow variant
            // fails at once on a missing column instead of letting a setter receive another
            // column's data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfControlId = CursorUtil.getColumnIndexOrThrow(_cursor, "controlId");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cd_matiere");
            final int _cursorIndexOfLabelAr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelAr");
            final int _cursorIndexOfLabelFr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelFr");
            final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
            final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
            final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
            final int _cursorIndexOfGraphQlId = CursorUtil.getColumnIndexOrThrow(_cursor, "graphQlId");
            final int _cursorIndexOfPercentageDone = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageDone");
            final int _cursorIndexOfLabelMatierAr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatierAr");
            final int _cursorIndexOfLabelMatierFr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatierFr");
            final int _cursorIndexOfIsVerr = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerr");
            final int _cursorIndexOfCombineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "combine_key");
            // getCount presizes the list. No matching rows yields an empty list, never null.
            final List<ControlContinu> _result = new ArrayList<ControlContinu>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ControlContinu _item;
                _item = new ControlContinu();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpControlId;
                _tmpControlId = _cursor.getInt(_cursorIndexOfControlId);
                _item.setControlId(_tmpControlId);
                final int _tmpSessionId;
                _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
                _item.setSessionId(_tmpSessionId);
                final String _tmpCdMatiere;
                // String columns are read without isNull checks, because Cursor.getString returns
                // null for a NULL column. A null written by the binders therefore comes back as
                // null.
                _tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);
                _item.setCdMatiere(_tmpCdMatiere);
                final String _tmpLabelAr;
                _tmpLabelAr = _cursor.getString(_cursorIndexOfLabelAr);
                _item.setLabelAr(_tmpLabelAr);
                final String _tmpLabelFr;
                _tmpLabelFr = _cursor.getString(_cursorIndexOfLabelFr);
                _item.setLabelFr(_tmpLabelFr);
                final String _tmpClassId;
                _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
                _item.setClassId(_tmpClassId);
                final Integer _tmp;
                // status is checked for NULL first so that a missing code reaches
                // ExamStatus.getStatus as null rather than as 0.
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfStatus);
                }
                _item.setStatus(ExamStatus.getStatus(_tmp));
                final float _tmpAverage;
                // average is read with getFloat to match the float setter. A NULL stored here
                // reads as 0.
                _tmpAverage = _cursor.getFloat(_cursorIndexOfAverage);
                _item.setAverage(_tmpAverage);
                final String _tmpDateDebut;
                _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
                _item.setDateDebut(_tmpDateDebut);
                final String _tmpDateFin;
                _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
                _item.setDateFin(_tmpDateFin);
                final int _tmpGraphQlId;
                _tmpGraphQlId = _cursor.getInt(_cursorIndexOfGraphQlId);
                _item.setGraphQlId(_tmpGraphQlId);
                final float _tmpPercentageDone;
                _tmpPercentageDone = _cursor.getFloat(_cursorIndexOfPercentageDone);
                _item.setPercentageDone(_tmpPercentageDone);
                final String _tmpLabelMatierAr;
                _tmpLabelMatierAr = _cursor.getString(_cursorIndexOfLabelMatierAr);
                _item.setLabelMatierAr(_tmpLabelMatierAr);
                final String _tmpLabelMatierFr;
                _tmpLabelMatierFr = _cursor.getString(_cursorIndexOfLabelMatierFr);
                _item.setLabelMatierFr(_tmpLabelMatierFr);
                final boolean _tmpIsVerr;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerr);
                // Any nonzero stored value reads as true, which matches the 1 or 0 written by the
                // binders.
                _tmpIsVerr = _tmp_1 != 0;
                _item.setVerr(_tmpIsVerr);
                final String _tmpCombine_key;
                _tmpCombine_key = _cursor.getString(_cursorIndexOfCombineKey);
                _item.setCombineKey(_tmpCombine_key);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even when a column lookup or
            // a setter throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<ClassSelection>> observeByFlag(final boolean isPrimaire) {
        final String _sql = "SELECT * FROM classes where isPrimaire = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The flag is bound as 1 or 0 to compare with the stored integer column. True matches rows
        // holding 1.
        final int _tmp = isPrimaire ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // The table names tell the tracker which writes trigger a recompute, and true runs the
        // callable inside a transaction. Both tables are listed because the result depends on
        // `classes` rows and on the `controles` rows loaded for them.
        return database.getInvalidationTracker().createLiveData(
            new String[]{"controles", "classes"}, true, new Callable<List<ClassSelection>>() {
                @Override
                public List<ClassSelection> call() throws Exception {
                    // Holding a transaction keeps the two passes over the `classes` cursor and the
                    // follow-up `controles` query on the same database state.
                    database.beginTransaction();
                    try {
                        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                        try {
                            // These columns belong to the `classes` result. If any one of them is
                            // missing, the callable throws and the LiveData gets no value for that
                            // run.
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
                            final int _cursorIndexOfSaisieOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "saisieOriontation");
                            final int _cursorIndexOfIsPrimaire = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimaire");
                            // Keys of this map are the distinct class id + subject code values of the
                            // selected classes. Each starts with an empty list that the loader
                            // fills.
                            final ArrayMap<String, ArrayList<ControlContinu>> _collectionControles = new ArrayMap<>();
                            // The first pass only collects keys, so the controls for all rows are
                            // fetched in batched queries rather than one query per class row. Rows
                            // whose combine_key is NULL add no key.
                            while (_cursor.moveToNext()) {
                                if (!_cursor.isNull(_cursorIndexOfCombineKey)) {
                                    // For example, a row with id "C12" and cd_matiere "MATH"
                                    // produces the key "C12MATH", and the same concatenation is
                                    // repeated in the second pass to find the list again.
                                    final String _tmpKey = _cursor.getString(_cursorIndexOfId) + _cursor.getString(_cursorIndexOfCdMatiere); // the controls of the class and subject
                                    ArrayList<ControlContinu> _tmpControlesCollection = _collectionControles.get(_tmpKey);
                                    // Several rows with the same key share one list, so the loader
                                    // fills that list once and every matching row receives the
                                    // same list object.
                                    if (_tmpControlesCollection == null) {
                                        _tmpControlesCollection = new ArrayList<ControlContinu>();
                                        _collectionControles.put(_tmpKey, _tmpControlesCollection);
                                    }
                                }
                            }
                            // Rewinds the cursor before the second pass. Without this, moveToNext
                            // would return false at once and the result would be empty.
                            _cursor.moveToPosition(-1);
                            // Fills the lists in place with the `controles` rows whose combine_key
                            // equals a map key. A key with no matching rows keeps its empty list.
                            loadControlsForClasses(ControlDaoImpl.this, _collectionControles);
                            final List<ClassSelection> _result = new ArrayList<ClassSelection>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final ClassSelection _item;
                                final ClassModel _tmpClass;
                                // A row yields a null classModel only when all twelve of these
                                // columns are NULL. A single non-null column is enough to build a
                                // ClassModel, and its NULL string columns become null fields.
                                if (!(_cursor.isNull(_cursorIndexOfCombineKey) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCdMatiere) && _cursor.isNull(_cursorIndexOfHashedId) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNefstat) && _cursor.isNull(_cursorIndexOfLabelMatiereFr) && _cursor.isNull(_cursorIndexOfLabelMatiereAr) && _cursor.isNull(_cursorIndexOfProgramProgress) && _cursor.isNull(_cursorIndexOfOrientationDraft) && _cursor.isNull(_cursorIndexOfSaisieOrientation) && _cursor.isNull(_cursorIndexOfIsPrimaire))) {
                                    final String _tmpCombine_key;
                                    if (_cursor.isNull(_cursorIndexOfCombineKey)) {
                                        _tmpCombine_key = null;
                                    } else {
                                        _tmpCombine_key = _cursor.getString(_cursorIndexOfCombineKey);
                                    }
                                    final String _tmpId;
                                    if (_cursor.isNull(_cursorIndexOfId)) {
                                        _tmpId = null;
                                    } else {
                                        _tmpId = _cursor.getString(_cursorIndexOfId);
                                    }
                                    final String _tmpCdMatiere;
                                    if (_cursor.isNull(_cursorIndexOfCdMatiere)) {
                                        _tmpCdMatiere = null;
                                    } else {
                                        _tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);
                                    }
                                    final int _tmpHashedId;
                                    // hashedId, programProgress and the three flag columns are
                                    // read with getInt and no NULL check, so a NULL in them
                                    // becomes 0 or false.
                                    _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
                                    final String _tmpLabel;
                                    if (_cursor.isNull(_cursorIndexOfLabel)) {
                                        _tmpLabel = null;
                                    } else {
                                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                                    }
                                    final String _tmpNefstat;
                                    if (_cursor.isNull(_cursorIndexOfNefstat)) {
                                        _tmpNefstat = null;
                                    } else {
                                        _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
                                    }
                                    final boolean _tmpSaisieOrientation;
                                    final int _tmp_1;
                                    _tmp_1 = _cursor.getInt(_cursorIndexOfSaisieOrientation);
                                    _tmpSaisieOrientation = _tmp_1 != 0;
                                    // The constructor takes seven of the values. The two subject
                                    // labels, the progress, the draft flag and the level flag are
                                    // applied afterwards through setters.
                                    _tmpClass = new ClassModel(_tmpCombine_key, _tmpId, _tmpHashedId, _tmpLabel, _tmpCdMatiere, _tmpNefstat, _tmpSaisieOrientation);
                                    final String _tmpLabelMatiereFr;
                                    if (_cursor.isNull(_cursorIndexOfLabelMatiereFr)) {
                                        _tmpLabelMatiereFr = null;
                                    } else {
                                        _tmpLabelMatiereFr = _cursor.getString(_cursorIndexOfLabelMatiereFr);
                                    }
                                    _tmpClass.setSubjectLabelFr(_tmpLabelMatiereFr);
                                    final String _tmpLabelMatiereAr;
                                    if (_cursor.isNull(_cursorIndexOfLabelMatiereAr)) {
                                        _tmpLabelMatiereAr = null;
                                    } else {
                                        _tmpLabelMatiereAr = _cursor.getString(_cursorIndexOfLabelMatiereAr);
                                    }
                                    _tmpClass.setSubjectLabelAr(_tmpLabelMatiereAr);
                                    final int _tmpProgramProgress;
                                    _tmpProgramProgress = _cursor.getInt(_cursorIndexOfProgramProgress);
                                    _tmpClass.setProgramProgress(_tmpProgramProgress);
                                    final boolean _tmpIsOrientationDraftSaved;
                                    final int _tmp_2;
                                    _tmp_2 = _cursor.getInt(_cursorIndexOfOrientationDraft);
                                    _tmpIsOrientationDraftSaved = _tmp_2 != 0;
                                    _tmpClass.setOrientationDraft(_tmpIsOrientationDraftSaved);
                                    final boolean _tmpIsPrimaire;
                                    final int _tmp_3;
                                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrimaire);
                                    _tmpIsPrimaire = _tmp_3 != 0;
                                    // The stored level flag is copied into the model even though
                                    // the query has already filtered on it, so every model in one
                                    // result carries the same value.
                                    _tmpClass.setPrimary(_tmpIsPrimaire);
                                } else {
                                    _tmpClass = null;
                                }
                                final ArrayList<ControlContinu> _tmpControlesCollection_1;
                                // Rebuilds the first pass's key to fetch the list the loader
                                // filled. Rows without a combine_key skip the lookup.
                                if (!_cursor.isNull(_cursorIndexOfCombineKey)) {
                                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId) + _cursor.getString(_cursorIndexOfCdMatiere);
                                    _tmpControlesCollection_1 = _collectionControles.get(_tmpKey_1);
                                } else {
                                    _tmpControlesCollection_1 = null;
                                }
                                ArrayList<ControlContinu> _tmpControlesCollection = _tmpControlesCollection_1;
                                // A row without a key, or whose key found no list, still gets a
                                // fresh empty list, so the students field is never null.
                                if (_tmpControlesCollection == null) {
                                    _tmpControlesCollection = new ArrayList<ControlContinu>();
                                }
                                _item = new ClassSelection();
                                _item.classModel = _tmpClass;
                                _item.students = _tmpControlesCollection;
                                _result.add(_item);
                            }
                            // Commits only after both passes and the loader have finished. An
                            // exception before this point leaves the transaction unmarked when
                            // endTransaction runs.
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
    public List<ControlContinu> getAll() {
        final String _sql = "SELECT * FROM controles";
        // Acquired with zero parameters because the query binds nothing. It is still released in
        // finally so the pooled object is returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfControlId = CursorUtil.getColumnIndexOrThrow(_cursor, "controlId");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cd_matiere");
            final int _cursorIndexOfLabelAr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelAr");
            final int _cursorIndexOfLabelFr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelFr");
            final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
            final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
            final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
            final int _cursorIndexOfGraphQlId = CursorUtil.getColumnIndexOrThrow(_cursor, "graphQlId");
            final int _cursorIndexOfPercentageDone = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageDone");
            final int _cursorIndexOfLabelMatierAr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatierAr");
            final int _cursorIndexOfLabelMatierFr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatierFr");
            final int _cursorIndexOfIsVerr = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerr");
            final int _cursorIndexOfCombineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "combine_key");
            final List<ControlContinu> _result = new ArrayList<ControlContinu>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ControlContinu _item;
                _item = new ControlContinu();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpControlId;
                _tmpControlId = _cursor.getInt(_cursorIndexOfControlId);
                _item.setControlId(_tmpControlId);
                final int _tmpSessionId;
                _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
                _item.setSessionId(_tmpSessionId);
                final String _tmpCdMatiere;
                _tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);
                _item.setCdMatiere(_tmpCdMatiere);
                final String _tmpLabelAr;
                _tmpLabelAr = _cursor.getString(_cursorIndexOfLabelAr);
                _item.setLabelAr(_tmpLabelAr);
                final String _tmpLabelFr;
                _tmpLabelFr = _cursor.getString(_cursorIndexOfLabelFr);
                _item.setLabelFr(_tmpLabelFr);
                final String _tmpClassId;
                _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
                _item.setClassId(_tmpClassId);
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfStatus);
                }
                _item.setStatus(ExamStatus.getStatus(_tmp));
                final float _tmpAverage;
                _tmpAverage = _cursor.getFloat(_cursorIndexOfAverage);
                _item.setAverage(_tmpAverage);
                final String _tmpDateDebut;
                _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
                _item.setDateDebut(_tmpDateDebut);
                final String _tmpDateFin;
                _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
                _item.setDateFin(_tmpDateFin);
                final int _tmpGraphQlId;
                _tmpGraphQlId = _cursor.getInt(_cursorIndexOfGraphQlId);
                _item.setGraphQlId(_tmpGraphQlId);
                final float _tmpPercentageDone;
                _tmpPercentageDone = _cursor.getFloat(_cursorIndexOfPercentageDone);
                _item.setPercentageDone(_tmpPercentageDone);
                final String _tmpLabelMatierAr;
                _tmpLabelMatierAr = _cursor.getString(_cursorIndexOfLabelMatierAr);
                _item.setLabelMatierAr(_tmpLabelMatierAr);
                final String _tmpLabelMatierFr;
                _tmpLabelMatierFr = _cursor.getString(_cursorIndexOfLabelMatierFr);
                _item.setLabelMatierFr(_tmpLabelMatierFr);
                final boolean _tmpIsVerr;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerr);
                _tmpIsVerr = _tmp_1 != 0;
                _item.setVerr(_tmpIsVerr);
                final String _tmpCombine_key;
                _tmpCombine_key = _cursor.getString(_cursorIndexOfCombineKey);
                _item.setCombineKey(_tmpCombine_key);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Appends to each list in the map the `controles` rows whose combine_key equals that list's
     * key. The lists are changed in place and nothing is returned, and an empty map returns
     * without running a query.
     */
    public final void loadControlsByCombineKey(final ArrayMap<String, ArrayList<ControlContinu>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in batches of 999 bound parameters
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<ControlContinu>> _tmpInnerMap = new ArrayMap<String, ArrayList<ControlContinu>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadControlsByCombineKey(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<ControlContinu>>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the last partial batch. With exactly 1,998 keys the counter is 0 here, so no
            // extra query runs.
            if (_tmpIndex > 0) {
                loadControlsByCombineKey(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The columns are listed in table order, but each field is still found by name below, so
        // this order can change without breaking the mapping.
        _stringBuilder.append("SELECT `id`,`controlId`,`sessionId`,`cd_matiere`,`labelAr`,`labelFr`,`classId`,`status`,`average`,`dateDebut`,`dateFin`,`graphQlId`,`percentageDone`,`labelMatierAr`,`labelMatierFr`,`isVerr`,`combine_key` FROM `controles` WHERE `combine_key` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one placeholder per key, separated by commas. The argument count therefore
        // equals the key count, which the batching above keeps at 999 or fewer.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order. That order does not matter, because each
        // returned row is matched back to its list by its own combine_key value.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // No transaction is opened here. When called from observeByFlag, the query runs inside
        // that callable's transaction.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing. Without the key column no row could
            // be matched to a list, so the method returns and leaves every list as it was.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "combine_key");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Each field below is set only when its column is present. Otherwise the new entity
            // keeps whatever default ControlContinu gives that field.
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
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    // Rows whose key has no list in this map are skipped without creating an
                    // entity.
                    final ArrayList<ControlContinu> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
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
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfStatus);
                            }
                            // Mirrors the NULL handling of the other readers, so a missing status
                            // code reaches ExamStatus.getStatus as null.
                            _item_1.setStatus(ExamStatus.getStatus(_tmp));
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
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerr);
                            _tmpIsVerr = _tmp_1 != 0;
                            _item_1.setVerr(_tmpIsVerr);
                        }
                        if (_cursorIndexOfCombineKey != -1) {
                            final String _tmpCombine_key;
                            _tmpCombine_key = _cursor.getString(_cursorIndexOfCombineKey);
                            _item_1.setCombineKey(_tmpCombine_key);
                        }
                        // Rows are appended in cursor order, so one list can receive several
                        // controls that share a key.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Static accessor for the database field that takes the DAO instance explicitly.
     */
    public static RoomDatabase getDatabase(final ControlDaoImpl pControlDao) {
        return pControlDao.database;
    }

    /**
     * Static bridge that the anonymous callable in observeByFlag uses to reach the loader on the
     * enclosing DAO. It passes the map straight through, so the lists are filled in place.
     */
    public static void loadControlsForClasses(final ControlDaoImpl pControlDao,
            final ArrayMap<String, ArrayList<ControlContinu>> _map) {
        pControlDao.loadControlsByCombineKey(_map);
    }
}
