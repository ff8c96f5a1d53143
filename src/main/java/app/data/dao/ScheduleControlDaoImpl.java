/*
 * Reads and writes rows of the schedule_controls table, plus two lookups that also read the seance
 * table, through Room's RoomDatabase. Each write (insert or replace, delete one row, delete by
 * class, delete all) runs synchronously on the caller's thread inside its own transaction, using
 * the adapters and shared statements built once in the constructor. Each read binds its arguments
 * into a pooled RoomSQLiteQuery and hands a Callable to the invalidation tracker. The tracker
 * returns a LiveData that reruns the query whenever an observed table changes. The Callable maps
 * cursor columns by name into ScheduleControl, ScheduleItem or String values and gives the
 * statement back to the pool in finalize.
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

import app.absence.model.ScheduleControl;
import app.absence.model.ScheduleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method runs against the single RoomDatabase passed to the constructor, so all writes and
 * reads share its connection, its transactions and its invalidation tracker.
 */
public final class ScheduleControlDaoImpl implements ProgramDao2 {
    public final RoomDatabase database;
    /**
     * Backs both insertItems and updateItem, so with INSERT OR REPLACE an update is a full-row
     * replace keyed on id.
     */
    public final EntityInsertionAdapter<ScheduleControl> insertAdapter;
    /**
     * Used only by deleteItem; it matches rows by id alone, so every other field of the passed
     * entity is ignored.
     */
    public final EntityDeletionOrUpdateAdapter<ScheduleControl> deleteAdapter;
    /**
     * SharedSQLiteStatement compiles its query once and lends the same statement out through
     * acquire/release, so each use must release it before the next caller can reuse it.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByClassStatement;

    /**
     * All adapters and statements are created here but compile their SQL lazily through
     * createQuery, so a wrong table or column name only fails on first use.
     */
    public ScheduleControlDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ScheduleControl>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row whose id already exists is deleted and rewritten rather
                // than rejected, so inserting id 7 twice leaves one row holding the second values.
                return "INSERT OR REPLACE INTO `Schedule_controls` (`id`,`cdMatiere`,`classId`,`groupId`,`dateDebut`,`dateFin`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScheduleControl value) {
                // The id is bound without a null check, while each text column below goes to
                // bindNull when its getter returns null, so absent values are stored as SQL NULL
                // rather than empty strings.
                stmt.bindLong(1,value.getId());
                if (value.getCdMatiere() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCdMatiere());
                }
                if (value.getClassId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getClassId());
                }
                if (value.getGroupId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGroupId());
                }
                if (value.getDateDebut() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDateDebut());
                }
                if (value.getDateFin() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDateFin());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ScheduleControl>(database) {
            @Override
            public String createQuery() {
                // Only the primary key takes part, so the row is removed even if its stored
                // columns differ from those of the passed entity.
                return "DELETE FROM `Schedule_controls` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScheduleControl value) {
                stmt.bindLong(1,value.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM schedule_controls";
                return query;
            }
        };
        this.deleteByClassStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is rebound on every deleteByClass call after acquire, so the shared
                // statement holds no class from an earlier call.
                return "DELETE FROM schedule_controls WHERE classId = ?";
            }
        };
        // Built for deleting a single row but never stored
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM schedule_controls WHERE id=?";
                return query;
            }
        };
    }

    @Override
    public void insertItems(List<ScheduleControl> item) {
        // Room's guard against blocking calls made inside a suspending transaction; it runs before
        // any transaction is opened.
        this.database.assertNotSuspendingTransaction();
        // All items go in under one transaction: if the second of three inserts throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the first as well, so
        // nothing from the list is stored.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is always closed, committing only when it was
            // marked successful.
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after
        // endTransaction, so a failure inside the try still returns it to the shared slot.
        SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // No WHERE clause, so every schedule control row is removed; the affected-row count is
            // discarded.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(stmt);
        }
    }

    @Override
    public void deleteByClass(String classId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteByClassStatement.acquire();
        // classId is passed straight to bindString, unlike the read methods, which send a null
        // argument to bindNull; callers must pass a non-null class id here.
        stmt.bindString(1, classId);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release comes last, after the transaction closes, so the statement stays bound to
            // this classId only for the length of this call.
            this.deleteByClassStatement.release(stmt);
        }
    }

    @Override
    public LiveData<List<ScheduleControl>> getItemsByClass(String classId) {
        // Comparing with = never matches NULL in SQL, so a null classId is bound as NULL and the
        // LiveData emits an empty list rather than the rows with no class.
        final String _sql = "SELECT * from schedule_controls WHERE classId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (classId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, classId);
        }
        // The query runs off the caller's thread each time the LiveData is active and
        // schedule_controls changes; false means it is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"schedule_controls"},
                false, new Callable<List<ScheduleControl>>() {
            @Override
            public List<ScheduleControl> call() {
                // The same bound _statement is reused on every rerun, which is why it is only
                // released in finalize rather than after the first query.
                Cursor cursor = DBUtil.query(database, _statement, false, null);

                List<ScheduleControl> _result;
                try {
                    // Column positions are looked up by name once per run, so the mapping below
                    // does not depend on the column order of SELECT *.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(cursor, "cdMatiere");
                    int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(cursor, "classId");
                    int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(cursor, "dateDebut");
                    int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(cursor, "dateFin");
                    // Sizing the list by the row count avoids regrowth; with no matching rows the
                    // result is an empty list, never null.
                    _result = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        int _tmpId;
                        _tmpId = cursor.getInt(_cursorIndexOfId);

                        String tmpCdMatiere;
                        tmpCdMatiere = cursor.getString(_cursorIndexOfCdMatiere);

                        String tmpClassId;
                        tmpClassId = cursor.getString(_cursorIndexOfClassId);

                        String tmpGroupId;
                        tmpGroupId = cursor.getString(_cursorIndexOfGroupId);

                        String tmpDateDebut;
                        tmpDateDebut = cursor.getString(_cursorIndexOfDateDebut);

                        String tmpDateFin;
                        tmpDateFin = cursor.getString(_cursorIndexOfDateFin);

                        // Column values are passed in the constructor's order (id, cdMatiere,
                        // classId, groupId, dateDebut, dateFin), which must match
                        // ScheduleControl's parameter order since all five text values are plain
                        // Strings.
                        ScheduleControl _item = new ScheduleControl(_tmpId,tmpCdMatiere, tmpClassId, tmpGroupId, tmpDateDebut, tmpDateFin);
                        _result.add(_item);
                    }
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws because
                    // a name is missing.
                    cursor.close();
                }

                return _result;
            }

            @Override
            public void finalize() {
                // Returns the pooled query only when the Callable is garbage collected, so the
                // statement stays bound for as long as the LiveData can rerun it.
                _statement.release();
            }
        });
    }

    @Override
    public int deleteItem(ScheduleControl item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        int total;
        try {
            // handle returns how many rows the DELETE removed: 1 when a row had the item's id, 0
            // when none did.
            total = this.deleteAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        // The count is read only after endTransaction, so a caller seeing 1 knows the delete was
        // committed.
        return total;
    }

    @Override
    public LiveData<List<String>> getNames() {
        // Despite the method name, this selects the dateDebut column of every schedule control
        // row, one string per row, duplicates included.
        final String _sql = "SELECT dateDebut from schedule_controls";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"schedule_controls"}, false, new Callable<List<String>>() {
            @Override
            public List<String> call() {
                Cursor cursor = DBUtil.query(database, _statement, false, null);

                List<String> _result;
                try {
                    _result = new ArrayList<>(cursor.getCount());

                    while(cursor.moveToNext()) {
                        // Index 0 is safe because the query selects exactly one column; a NULL
                        // dateDebut is added to the list as null.
                        _result.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }

                return _result;
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<ScheduleControl> getItemByFields(String groupId,String cdMatiere,String dateDebut,String dateFin) {
        // LIMIT 1 with no ORDER BY means that when several rows match all four fields, which one
        // is returned is left to SQLite.
        final String _sql = "SELECT * from schedule_controls WHERE groupId = ?  AND cdMatiere = ? AND dateDebut = ? AND dateFin = ? Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // The argument index follows the order of the placeholders in the SQL (groupId, cdMatiere,
        // dateDebut, dateFin), not the order of the method's parameters, so reordering the WHERE
        // clause needs matching changes here.
        int _argIndex = 1;
        // A null argument is bound as NULL, and since = never matches NULL the query then finds no
        // row and the LiveData emits null.
        if (groupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        _argIndex = 2;
        if (cdMatiere == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cdMatiere);
        }
        _argIndex = 3;
        if (dateDebut == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dateDebut);
        }
        _argIndex = 4;
        if (dateFin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dateFin);
        }
        return this.database.getInvalidationTracker().createLiveData(new String[]{"schedule_controls"}, false, new Callable<ScheduleControl>() {
            @Override
            public ScheduleControl call() {
                Cursor cursor = DBUtil.query(database, _statement, false, null);

                ScheduleControl _result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(cursor, "cdMatiere");
                    int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(cursor, "classId");
                    int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(cursor, "dateDebut");
                    int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(cursor, "dateFin");
                    // moveToFirst is false on an empty result, which makes the emitted value null;
                    // callers observing this LiveData must handle null.
                    if (cursor.moveToFirst()) {
                        int _tmpId;
                        _tmpId = cursor.getInt(_cursorIndexOfId);

                        String tmpCdMatiere;
                        tmpCdMatiere = cursor.getString(_cursorIndexOfCdMatiere);

                        String tmpClassId;
                        tmpClassId = cursor.getString(_cursorIndexOfClassId);

                        String tmpGroupId;
                        tmpGroupId = cursor.getString(_cursorIndexOfGroupId);

                        String tmpDateDebut;
                        tmpDateDebut = cursor.getString(_cursorIndexOfDateDebut);

                        String tmpDateFin;
                        tmpDateFin = cursor.getString(_cursorIndexOfDateFin);

                        _result = new ScheduleControl(_tmpId, tmpCdMatiere, tmpClassId, tmpGroupId, tmpDateDebut, tmpDateFin);
                    } else {
                        _result = null;
                    }
                } finally {
                    cursor.close();
                }

                return _result;
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<ScheduleControl> getByKey(final long id) {
        // Same query and mapping as observeById; this variant takes a long id, which bindLong
        // accepts directly.
        final String _sql = "SELECT * from schedule_controls WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"schedule_controls"}, false, new Callable<ScheduleControl>() {
            @Override
            public ScheduleControl call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);

                ScheduleControl _result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
                    int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
                    int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
                    int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
                    // At most one row can match because id is the table's key in the adapters
                    // above; no row yields a null emission.
                    if (_cursor.moveToFirst()) {
                        int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);

                        String tmpCdMatiere;
                        tmpCdMatiere = _cursor.getString(_cursorIndexOfCdMatiere);

                        String tmpClassId;
                        tmpClassId = _cursor.getString(_cursorIndexOfClassId);

                        String tmpGroupId;
                        tmpGroupId = _cursor.getString(_cursorIndexOfGroup);

                        String tmpDateDebut;
                        tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);

                        String tmpDateFin;
                        tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);

                        _result = new ScheduleControl(_tmpId, tmpCdMatiere, tmpClassId, tmpGroupId, tmpDateDebut, tmpDateFin);
                    } else {
                        _result = null;
                    }
                } finally {
                    _cursor.close();
                }

                return _result;
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<String>> getLabelsByClass(String classId) {
        // Implicit join on matching start values: each seance row whose dateDebut equals that of a
        // control in the class adds one entry, so two seances sharing a date with one control give
        // that date twice.
        final String _sql = "SELECT s.dateDebut from seance as s,schedule_controls as c WHERE s.dateDebut = c.dateDebut AND c.classId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (classId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classId);
        }
        // Both tables are observed, so the list is recomputed when either seance or
        // schedule_controls changes.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"seance","schedule_controls"}, false, new Callable<List<String>>() {
            @Override
            public List<String> call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);

                List<String> _result;
                try {
                    _result = new ArrayList<>(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        // Only the shared dateDebut is returned, not a label column, because that
                        // is the one column this query selects.
                        _result.add(_cursor.getString(0));
                    }
                } finally {
                    _cursor.close();
                }

                return _result;
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void updateItem(ScheduleControl item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Reuses the insertion adapter: INSERT OR REPLACE rewrites the row with the same id,
            // or adds it when no such id exists yet, so this never fails for a missing row.
            this.insertAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<ScheduleControl> observeById(final int id) {
        // The int id widens to long for bindLong, so results match getByKey for the same value.
        final String _sql = "SELECT * from schedule_controls WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"schedule_controls"}, false, new Callable<ScheduleControl>() {
            @Override
            public ScheduleControl call() {
                Cursor cursor = DBUtil.query(database, _statement, false, null);

                ScheduleControl _result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(cursor, "cdMatiere");
                    int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(cursor, "classId");
                    int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(cursor, "dateDebut");
                    int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(cursor, "dateFin");
                    if (cursor.moveToFirst()) {
                        int _tmpId;
                        _tmpId = cursor.getInt(_cursorIndexOfId);

                        String tmpCdMatiere;
                        tmpCdMatiere = cursor.getString(_cursorIndexOfCdMatiere);

                        String tmpClassId;
                        tmpClassId = cursor.getString(_cursorIndexOfClassId);

                        String tmpGroupId;
                        tmpGroupId = cursor.getString(_cursorIndexOfGroup);

                        String tmpDateDebut;
                        tmpDateDebut = cursor.getString(_cursorIndexOfDateDebut);

                        String tmpDateFin;
                        tmpDateFin = cursor.getString(_cursorIndexOfDateFin);

                        _result = new ScheduleControl(_tmpId, tmpCdMatiere, tmpClassId,tmpGroupId, tmpDateDebut, tmpDateFin);
                    } else {
                        _result = null;
                    }
                } finally {
                    cursor.close();
                }

                return _result;
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<ScheduleItem> getUnitByFields(String classeId,String dateDebut,String dateFin) {
        // Reads the seance table instead of schedule_controls, matching on start, end and class;
        // LIMIT 1 keeps only one of several matches.
        final String _sql = "SELECT * FROM seance WHERE dateDebut = ? AND dateFin = ? AND idClasse = ? Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Placeholders run dateDebut, dateFin, idClasse, so the parameters are bound in that
        // order, not in the method's argument order where classeId comes first.
        int _argIndex = 1;
        if (dateDebut == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dateDebut);
        }
        _argIndex = 2;
        if (dateFin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dateFin);
        }
        _argIndex = 3;
        if (classeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classeId);
        }
        // Only seance is observed, since this query reads no other table.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"seance"}, false, new Callable<ScheduleItem>() {
            @Override
            public ScheduleItem call() {
                Cursor cursor = DBUtil.query(database, _statement, false, null);

                ScheduleItem _result;
                try {
                    // The seance primary key column is named seance_id and is read as a String,
                    // unlike the int id of schedule controls.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "seance_id");
                    int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(cursor, "cdClasse");
                    int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(cursor, "cdMatire");
                    int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(cursor, "nefStat");
                    int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(cursor, "dateDebut");
                    int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(cursor, "dateFin");
                    int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(cursor, "idClasse");
                    int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(cursor, "idEdtTask");
                    int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(cursor, "idenseignant");
                    int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(cursor, "labelMatiereAR");
                    int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(cursor, "labelMatiereFR");
                    int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(cursor, "nomEnseignantAR");
                    int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(cursor, "nomEnseignantFR");
                    int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(cursor, "idGroupe");
                    int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(cursor, "cdGroupe");
                    int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(cursor, "isGroupe");
                    int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(cursor, "idStatus");
                    if (cursor.moveToFirst()) {
                        String tmpSeanceId;
                        tmpSeanceId = cursor.getString(_cursorIndexOfId);

                        String tmpCdClasse;
                        tmpCdClasse = cursor.getString(_cursorIndexOfCdClasse);

                        String tmpCdMatire;
                        tmpCdMatire = cursor.getString(_cursorIndexOfCdMatire);

                        String tmpNefStat;
                        tmpNefStat = cursor.getString(_cursorIndexOfNefStat);

                        String tmpDateDebut;
                        tmpDateDebut = cursor.getString(_cursorIndexOfDateDebut);

                        String tmpDateFin;
                        tmpDateFin = cursor.getString(_cursorIndexOfDateFin);

                        String tmpIdClasse;
                        tmpIdClasse = cursor.getString(_cursorIndexOfIdClasse);

                        String tmpIdEdtTask;
                        tmpIdEdtTask = cursor.getString(_cursorIndexOfIdEdtTask);

                        String tmpIdenseignant;
                        tmpIdenseignant = cursor.getString(_cursorIndexOfIdenseignant);

                        String tmpLabelMatiereAR;
                        tmpLabelMatiereAR = cursor.getString(_cursorIndexOfLabelMatiereAR);

                        String tmpLabelMatiereFR;
                        tmpLabelMatiereFR = cursor.getString(_cursorIndexOfLabelMatiereFR);

                        String tmpNomEnseignantAR;
                        tmpNomEnseignantAR = cursor.getString(_cursorIndexOfNomEnseignantAR);

                        String tmpNomEnseignantFR;
                        tmpNomEnseignantFR = cursor.getString(_cursorIndexOfNomEnseignantFR);

                        String tmpIdGroupe;
                        tmpIdGroupe = cursor.getString(_cursorIndexOfIdGroupe);

                        String tmpCdGroupe;
                        tmpCdGroupe = cursor.getString(_cursorIndexOfCdGroupe);

                        boolean tmpIsGroupe;
                        // The integer column becomes a boolean by testing for non-zero: 1 gives
                        // true, 0 gives false.
                        tmpIsGroupe = cursor.getInt(_cursorIndexOfIsGroupe) != 0;

                        Integer tmpIdStatus;
                        // The isNull check keeps a missing status as null instead of the 0 that
                        // getInt would produce.
                        if (cursor.isNull(_cursorIndexOfIdStatus)) {
                            tmpIdStatus = null;
                        } else {
                            tmpIdStatus = cursor.getInt(_cursorIndexOfIdStatus);
                        }

                        // Seventeen values are passed positionally, in the same order as the
                        // column lookups above; all but the last two are Strings, so a swap would
                        // compile silently.
                        _result = new ScheduleItem(tmpSeanceId, tmpCdClasse, tmpCdMatire, tmpNefStat, tmpDateDebut, tmpDateFin, tmpIdClasse, tmpIdEdtTask, tmpIdenseignant, tmpLabelMatiereAR, tmpLabelMatiereFR, tmpNomEnseignantAR, tmpNomEnseignantFR, tmpIdGroupe, tmpCdGroupe, tmpIsGroupe, tmpIdStatus);
                    } else {
                        _result = null;
                    }
                } finally {
                    cursor.close();
                }

                return _result;
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<ScheduleControl> getItemByDetails(String classId, String cdMatiere, String dateDebut, String dateFin) {
        // Same as getItemByFields but matches on classId instead of groupId; the placeholder order
        // is classId, cdMatiere, dateDebut, dateFin.
        final String _sql = "SELECT * from schedule_controls WHERE classId = ?  AND cdMatiere = ? AND dateDebut = ? AND dateFin = ? Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
        _argIndex = 3;
        if (dateDebut == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dateDebut);
        }
        _argIndex = 4;
        if (dateFin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dateFin);
        }
        return this.database.getInvalidationTracker().createLiveData(new String[]{"schedule_controls"}, false, new Callable<ScheduleControl>() {
            @Override
            public ScheduleControl call() {
                Cursor cursor = DBUtil.query(database, _statement, false, null);

                ScheduleControl _result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfCdMatiere = CursorUtil.getColumnIndexOrThrow(cursor, "cdMatiere");
                    int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(cursor, "classId");
                    int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(cursor, "dateDebut");
                    int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(cursor, "dateFin");
                    // Only the first row is mapped; with no match the result is null.
                    if (cursor.moveToFirst()) {
                        int _tmpId;
                        _tmpId = cursor.getInt(_cursorIndexOfId);

                        String tmpCdMatiere;
                        tmpCdMatiere = cursor.getString(_cursorIndexOfCdMatiere);

                        String tmpClassId;
                        tmpClassId = cursor.getString(_cursorIndexOfClassId);

                        String tmpGroupId;
                        tmpGroupId = cursor.getString(_cursorIndexOfGroupId);

                        String tmpDateDebut;
                        tmpDateDebut = cursor.getString(_cursorIndexOfDateDebut);

                        String tmpDateFin;
                        tmpDateFin = cursor.getString(_cursorIndexOfDateFin);

                        _result = new ScheduleControl(_tmpId, tmpCdMatiere,tmpClassId, tmpGroupId, tmpDateDebut, tmpDateFin);
                    } else {
                        _result = null;
                    }
                } finally {
                    cursor.close();
                }

                return _result;
            }

            @Override
            public void finalize() {
                // As in the other reads, the pooled statement goes back only when the Callable is
                // collected.
                _statement.release();
            }
        });
    }
}
