/*
 * Implements AbsenceDao on a Room database that holds an absences table, joined for some reads
 * with the seance and absencestudentcrossref tables. Writes go through an insertion adapter and
 * two shared statements built once in the constructor. Each write runs in its own transaction and
 * returns its pooled statement in a finally block. The synchronous lookups run on the caller's
 * thread and release their query at once. The observe and count methods build LiveData through the
 * invalidation tracker, which re-runs their query whenever a listed table changes, and their
 * pooled query is released only in the callback's finalize.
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

import app.absence.model.Absence;
import app.absence.model.ScheduleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method below assumes the absences table has exactly the columns read here: absenceId,
 * cdMatiere, classeId, dateDebutSeance, dateFinSeance, id_Task, idenseignant, error and justified.
 */
public final class AbsenceDaoImpl implements AbsenceDao {
    /**
     * The database shared by every statement and query here; it also supplies the transactions and
     * the invalidation tracker behind the LiveData results.
     */
    public final RoomDatabase db;
    /**
     * Binds an Absence to the nine placeholders of its INSERT; insertAll reuses it for each
     * element of the list.
     */
    public final EntityInsertionAdapter<Absence> insertAdapter;
    /**
     * Compiled once and reused; deleteAll acquires it and must release it, or later callers get a
     * fresh compilation instead of the pooled one.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    /**
     * Holds the error flag update; updateError binds placeholder 1 to the flag and placeholder 2
     * to the id on each call.
     */
    public final SharedSQLiteStatement updateErrorStatement;

    public AbsenceDaoImpl(RoomDatabase __db) {
        db = __db;
        insertAdapter = new EntityInsertionAdapter<Absence>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Absence value) {
                // Placeholder positions must follow the column order in createQuery below: 1 is
                // absenceId and 9 is justified, so reordering one side without the other would
                // shift values into the wrong columns.
                statement.bindLong(1, value.getAbsenceId());
                // Nullable string fields bind SQL NULL explicitly, because binding a null String
                // is not accepted, so every String column follows this same if/else pattern.
                if (value.getCdMatiere() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCdMatiere());
                }
                if (value.getClasseId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getClasseId());
                }
                if (value.getDateDebutSeance() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDateDebutSeance());
                }
                if (value.getDateFinSeance() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDateFinSeance());
                }
                if (value.getIdTask() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getIdTask());
                }
                statement.bindLong(7, value.getIdenseignant());
                // Booleans are stored as integers, with true as 1 and false as 0; the readers turn
                // them back with a != 0 test.
                statement.bindLong(8, (long) (value.getError() ? 1 : 0));
                statement.bindLong(9, (long) (value.getJustified() ? 1 : 0));
            }

            @Override
            public String createQuery() {
                // With OR IGNORE, a row whose key clashes with an existing one is skipped without
                // an error, and the stored row is kept unchanged rather than overwritten.
                return "INSERT OR IGNORE INTO `absences` (`absenceId`,`cdMatiere`,`classeId`,`dateDebutSeance`,`dateFinSeance`,`id_Task`,`idenseignant`,`error`,`justified`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every absence row without a WHERE clause; LiveData watching absences
                // re-queries after the commit.
                return "DELETE from absences";
            }
        };
        updateErrorStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes only the error column, so justified and the other fields of the matched
                // row stay as they were.
                return "UPDATE absences SET error = ? WHERE absenceId = ?";
            }
        };
    }

    @Override
    public void insertAll(List<Absence> list) {
        // Room's guard against running this blocking call inside a suspending transaction; it is
        // checked before the transaction opens.
        db.assertNotSuspendingTransaction();
        // A single transaction covers the whole list, so an exception partway rolls back the rows
        // already inserted, and observers see one change rather than one change per row.
        db.beginTransaction();
        try {
            insertAdapter.insert(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released in finally after
        // endTransaction, so it is returned even when the delete throws.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public LiveData<Boolean> observeError(int absenceId) {
        // The pooled query is bound once here and kept by the callable below, which re-runs it on
        // every invalidation of absences.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT error from absences WHERE absenceId = ?", 1);
        query.bindLong(1, absenceId);
        return db.getInvalidationTracker().createLiveData(new String[]{"absences"}, false, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Stays null when no row has this absenceId or the stored error value is NULL.
                // LiveData observers therefore must handle null as well as true and false.
                Boolean result = null;
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        Integer value;
                        if (cursor.isNull(0)) {
                            value = null;
                        } else {
                            value = cursor.getInt(0);
                        }
                        // For example, a stored 1 gives true and a stored 0 gives false, while
                        // NULL leaves result null rather than false.
                        if (value != null) {
                            result = value != 0;
                        }
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            // Returns the pooled query once the LiveData is collected
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public LiveData<Absence> observeByDateDebut(String dateDebut) {
        // LIMIT 1 returns the first row that matches; if several absences share a start date,
        // which one comes back depends on SQLite's scan order.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from absences WHERE dateDebutSeance = ? LIMIT 1", 1);
        // A null argument binds SQL NULL, and "= NULL" matches no row in SQL, so the LiveData then
        // always emits null.
        if (dateDebut == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dateDebut);
        }
        // The second argument is false, so the query runs outside a transaction; the tracker
        // re-runs call() after each commit that touches absences.
        return db.getInvalidationTracker().createLiveData(new String[]{"absences"}, false, new Callable<Absence>() {
            @Override
            public Absence call() {
                Absence result = null;
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    // Column indexes are resolved by name before the cursor moves, so a schema
                    // missing any column throws even when no row matches.
                    int absenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absenceId");
                    int cdMatiereIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cdMatiere");
                    int classeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classeId");
                    int dateDebutSeanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateDebutSeance");
                    int dateFinSeanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateFinSeance");
                    int idTaskIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_Task");
                    int idenseignantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idenseignant");
                    int errorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "error");
                    int justifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "justified");
                    // Only the first row is read. An empty cursor leaves result null, which the
                    // LiveData emits as "no absence for this date".
                    if (cursor.moveToFirst()) {
                        int absenceId = cursor.getInt(absenceIdIndex);
                        String cdMatiere = cursor.getString(cdMatiereIndex);
                        String classeId = cursor.getString(classeIdIndex);
                        String dateDebutSeance = cursor.getString(dateDebutSeanceIndex);
                        String dateFinSeance = cursor.getString(dateFinSeanceIndex);
                        String idTask = cursor.getString(idTaskIndex);
                        int idenseignant = cursor.getInt(idenseignantIndex);
                        // The integer flags become booleans with != 0, so a NULL stored in error
                        // or justified reads as false here.
                        boolean error = cursor.getInt(errorIndex) != 0;
                        boolean justified = cursor.getInt(justifiedIndex) != 0;
                        result = new Absence(absenceId, cdMatiere, classeId, dateDebutSeance, dateFinSeance, idTask,
                                idenseignant, error, justified);
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Absence findByKey(String dateDebut) {
        // Runs on the caller's thread and returns once. Its behaviour matches observeByDateDebut,
        // including the null result for a null or unmatched date.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from absences WHERE dateDebutSeance = ? LIMIT 1", 1);
        if (dateDebut == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dateDebut);
        }
        // The guard runs after binding but before the query executes; if it throws, the acquired
        // query is not released, because the try block has not yet started.
        db.assertNotSuspendingTransaction();
        Absence result = null;
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int absenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absenceId");
            int cdMatiereIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cdMatiere");
            int classeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classeId");
            int dateDebutSeanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateDebutSeance");
            int dateFinSeanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateFinSeance");
            int idTaskIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_Task");
            int idenseignantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idenseignant");
            int errorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "error");
            int justifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "justified");
            if (cursor.moveToFirst()) {
                int absenceId = cursor.getInt(absenceIdIndex);
                String cdMatiere = cursor.getString(cdMatiereIndex);
                String classeId = cursor.getString(classeIdIndex);
                String dateDebutSeance = cursor.getString(dateDebutSeanceIndex);
                String dateFinSeance = cursor.getString(dateFinSeanceIndex);
                String idTask = cursor.getString(idTaskIndex);
                int idenseignant = cursor.getInt(idenseignantIndex);
                boolean error = cursor.getInt(errorIndex) != 0;
                boolean justified = cursor.getInt(justifiedIndex) != 0;
                result = new Absence(absenceId, cdMatiere, classeId, dateDebutSeance, dateFinSeance, idTask,
                        idenseignant, error, justified);
            }
        } finally {
            cursor.close();
            // Released here, not in finalize, because the query is used only for this single call.
            query.release();
        }
        return result;
    }

    @Override
    public LiveData<List<ScheduleItem>> observeSeancesByDate(int studentId, String date) {
        // Joins seance to absences on equal start dates and to the cross-reference on absenceId. A
        // seance row is returned once for each matching absence and cross-reference pair, so
        // duplicates are possible.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT se.* FROM seance as se, absences as ab, absencestudentcrossref as as_cross WHERE se.dateDebut = ab.dateDebutSeance AND se.dateDebut like ? AND ab.absenceId = as_cross.absenceId AND as_cross.serverId = ?",
                2);
        // The date is matched with LIKE, so a caller can pass a pattern containing % to match a
        // prefix. Without wildcards it acts as equality, apart from SQLite's ASCII case folding. A
        // null date matches nothing.
        if (date == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, date);
        }
        // The second placeholder is compared with as_cross.serverId, so studentId must be the
        // server id stored in the cross-reference table.
        query.bindLong(2, studentId);
        // All three joined tables are tracked, so a change to any one of them, such as new seance
        // rows, re-runs the query.
        return db.getInvalidationTracker()
                .createLiveData(new String[]{"seance", "absences", "absencestudentcrossref"}, false,
                new Callable<List<ScheduleItem>>() {
            @Override
            public List<ScheduleItem> call() {
                Cursor cursor = DBUtil.query(db, query, false, null);
                List<ScheduleItem> list;
                try {
                    int seanceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seance_id");
                    int cdClasseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cdClasse");
                    int cdMatireIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cdMatire");
                    int nefStatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nefStat");
                    int dateDebutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateDebut");
                    int dateFinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateFin");
                    int idClasseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idClasse");
                    int idEdtTaskIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idEdtTask");
                    int idenseignantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idenseignant");
                    int labelMatiereArIndex = CursorUtil.getColumnIndexOrThrow(cursor, "labelMatiereAR");
                    int labelMatiereFrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "labelMatiereFR");
                    int nomEnseignantArIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nomEnseignantAR");
                    int nomEnseignantFrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nomEnseignantFR");
                    int idGroupeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGroupe");
                    int cdGroupeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cdGroupe");
                    int isGroupeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isGroupe");
                    int idStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idStatus");
                    // The list is sized from the row count and is never null; when nothing
                    // matches, an empty list is emitted.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String seanceId = cursor.getString(seanceIdIndex);
                        String cdClasse = cursor.getString(cdClasseIndex);
                        String cdMatire = cursor.getString(cdMatireIndex);
                        String nefStat = cursor.getString(nefStatIndex);
                        String dateDebut = cursor.getString(dateDebutIndex);
                        String dateFin = cursor.getString(dateFinIndex);
                        String idClasse = cursor.getString(idClasseIndex);
                        String idEdtTask = cursor.getString(idEdtTaskIndex);
                        // Here idenseignant comes from the seance table and is read as a String,
                        // while the absences column of the same name is read as an int.
                        String idenseignant = cursor.getString(idenseignantIndex);
                        String labelMatiereAr = cursor.getString(labelMatiereArIndex);
                        String labelMatiereFr = cursor.getString(labelMatiereFrIndex);
                        String nomEnseignantAr = cursor.getString(nomEnseignantArIndex);
                        String nomEnseignantFr = cursor.getString(nomEnseignantFrIndex);
                        String idGroupe = cursor.getString(idGroupeIndex);
                        String cdGroupe = cursor.getString(cdGroupeIndex);
                        boolean isGroupe;
                        // Any non-zero value, NULL excepted (which reads as 0), gives true.
                        if (cursor.getInt(isGroupeIndex) != 0) {
                            isGroupe = true;
                        } else {
                            isGroupe = false;
                        }
                        Integer idStatus;
                        // idStatus is the only nullable numeric field, kept as an Integer so that
                        // a stored NULL stays distinct from 0.
                        if (cursor.isNull(idStatusIndex)) {
                            idStatus = null;
                        } else {
                            idStatus = cursor.getInt(idStatusIndex);
                        }
                        list.add(new ScheduleItem(seanceId, cdClasse, cdMatire, nefStat, dateDebut, dateFin, idClasse,
                                idEdtTask, idenseignant, labelMatiereAr, labelMatiereFr, nomEnseignantAr, nomEnseignantFr,
                                idGroupe, cdGroupe, isGroupe, idStatus));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Absence findByDateDebut(String dateDebut) {
        // The same query and mapping as findByKey, on the caller's thread, with the query released
        // in finally.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from absences WHERE dateDebutSeance = ? LIMIT 1", 1);
        if (dateDebut == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dateDebut);
        }
        db.assertNotSuspendingTransaction();
        Absence result = null;
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int absenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absenceId");
            int cdMatiereIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cdMatiere");
            int classeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classeId");
            int dateDebutSeanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateDebutSeance");
            int dateFinSeanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateFinSeance");
            int idTaskIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_Task");
            int idenseignantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idenseignant");
            int errorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "error");
            int justifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "justified");
            if (cursor.moveToFirst()) {
                int absenceId = cursor.getInt(absenceIdIndex);
                String cdMatiere = cursor.getString(cdMatiereIndex);
                String classeId = cursor.getString(classeIdIndex);
                String dateDebutSeance = cursor.getString(dateDebutSeanceIndex);
                String dateFinSeance = cursor.getString(dateFinSeanceIndex);
                String idTask = cursor.getString(idTaskIndex);
                int idenseignant = cursor.getInt(idenseignantIndex);
                boolean error = cursor.getInt(errorIndex) != 0;
                boolean justified = cursor.getInt(justifiedIndex) != 0;
                result = new Absence(absenceId, cdMatiere, classeId, dateDebutSeance, dateFinSeance, idTask,
                        idenseignant, error, justified);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public int updateError(boolean error, int absenceId) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateErrorStatement.acquire();
        // Placeholder 1 receives the flag as 1 or 0, and placeholder 2 receives the absence id, in
        // the order of the SET and WHERE clauses.
        statement.bindLong(1, (long) (error ? 1 : 0));
        statement.bindLong(2, absenceId);
        db.beginTransaction();
        int updatedRows;
        try {
            // This is the number of rows changed. It is 0 when no row has this absenceId, and it
            // counts every row that has the id.
            updatedRows = statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            updateErrorStatement.release(statement);
        }
        // Read only after endTransaction; if executeUpdateDelete throws, the exception propagates
        // and nothing is returned.
        return updatedRows;
    }

    @Override
    public LiveData<List<String>> observeDateDebuts() {
        // Lists seance start dates that also appear as absence start dates; the join repeats a
        // date once for each matching seance and absence pair.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT s.dateDebut from seance as s,absences as a WHERE s.dateDebut = a.dateDebutSeance",
                0);
        // Both joined tables are tracked, so inserting or deleting on either side re-emits the
        // list.
        return db.getInvalidationTracker().createLiveData(new String[]{"seance", "absences"}, false, new Callable<List<String>>() {
            @Override
            public List<String> call() {
                Cursor cursor = DBUtil.query(db, query, false, null);
                List<String> list;
                try {
                    // Column 0 is s.dateDebut, the only selected column; an empty join gives an
                    // empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public LiveData<Integer> countByDateDebut(String dateDebut) {
        // LIKE lets the caller count every absence whose start date matches a pattern, for example
        // a day prefix followed by %. A null argument counts zero rows.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM absences WHERE dateDebutSeance LIKE ?", 1);
        if (dateDebut == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dateDebut);
        }
        // Re-counts after every commit to absences, so the emitted number follows inserts, deletes
        // and the flag updates.
        return db.getInvalidationTracker().createLiveData(new String[]{"absences"}, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                Integer count = null;
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    // count(*) always yields one non-null row, so this normally returns the count,
                    // with 0 when nothing matches; the null fallback applies only to an empty
                    // cursor.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : count;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }
}
