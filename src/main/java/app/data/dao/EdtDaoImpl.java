/*
 * Writes and reads rows of the edt table through Room, mapping each row to a BulletinItem. The
 * constructor builds two reusable statements: an INSERT OR IGNORE adapter for bulk inserts, and a
 * shared DELETE that empties the table. Each write runs in its own transaction and must be called
 * off the main thread. The two public observe methods only build and bind a query, then pass it to
 * the private observe helper. That helper wraps the query in LiveData, which reruns it whenever
 * edt is invalidated and turns every cursor row into a BulletinItem in column order.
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

import app.absence.model.BulletinItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class EdtDaoImpl implements TaskDao {
    /**
     * Database shared by every statement and query here; the transactions and invalidation
     * tracking all go through it.
     */
    public final RoomDatabase __db;
    /**
     * Shared DELETE statement. It is acquired and released on each deleteAll call rather than
     * compiled again every time.
     */
    public final SharedSQLiteStatement __deleteAdapter;
    /**
     * Insertion adapter that binds one BulletinItem per row; insertAll hands it the whole list at
     * once.
     */
    public final EntityInsertionAdapter<BulletinItem> __insertionAdapter;

    public EdtDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<BulletinItem>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // OR IGNORE makes SQLite skip, without error, any row that breaks a uniqueness or
                // other constraint, so a bulk insert keeps going past duplicates. The 19
                // placeholders map one to one, in this order, to the indexes bound in bind below.
                return "INSERT OR IGNORE INTO `edt` (`edt_id`,`idClasse`,`ensNomComplet_Ar`,`ensNomComplet_Fr`,`labelMatiereAR`,`labelMatiereFR`,`idMatire`,`dateDebut`,`dateFin`,`jourDeSemaine`,`dateDebutValidation`,`dateFinValidation`,`cdClasse`,`idenseignant`,`cdSalle`,`salle`,`idGroupe`,`cdGroupe`,`isGroupe`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BulletinItem bulletinItem) {
                if (bulletinItem.getCode() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, bulletinItem.getCode());
                }
                if (bulletinItem.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bulletinItem.getName());
                }
                if (bulletinItem.getLabelAr() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, bulletinItem.getLabelAr());
                }
                if (bulletinItem.getLabelFr() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, bulletinItem.getLabelFr());
                }
                if (bulletinItem.getDescAr() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, bulletinItem.getDescAr());
                }
                if (bulletinItem.getDescFr() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, bulletinItem.getDescFr());
                }
                if (bulletinItem.getTeacher() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, bulletinItem.getTeacher());
                }
                if (bulletinItem.getMark() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, bulletinItem.getMark());
                }
                if (bulletinItem.getCoef() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, bulletinItem.getCoef());
                }
                // Column 10 is bound from a primitive, so it needs no null check and is never
                // NULL.
                supportSQLiteStatement.bindLong(10, bulletinItem.getCredits());
                if (bulletinItem.getRemark() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, bulletinItem.getRemark());
                }
                if (bulletinItem.getSign() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, bulletinItem.getSign());
                }
                if (bulletinItem.getTitle() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, bulletinItem.getTitle());
                }
                // Column 14 is likewise a primitive and always bound.
                supportSQLiteStatement.bindLong(14, bulletinItem.getOrdinal());
                if (bulletinItem.getCategory() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, bulletinItem.getCategory());
                }
                if (bulletinItem.getSection() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, bulletinItem.getSection());
                }
                if (bulletinItem.getPeriod() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, bulletinItem.getPeriod());
                }
                if (bulletinItem.getComment() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, bulletinItem.getComment());
                }
                // The boolean is stored as 1 or 0. The reader in observe turns any nonzero value
                // back into true.
                supportSQLiteStatement.bindLong(19, bulletinItem.isValidated() ? 1L : 0L);
            }
        };
        // Its query has no placeholders, so the one compiled statement can be reused on every call
        // with nothing to bind.
        this.__deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM edt";
            }
        };
    }

    @Override // app.data.dao.TaskDao
    public void insertAll(List<BulletinItem> list) {
        // Fails fast when called on the main thread, before any work starts.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The adapter binds and executes once per list element inside the open transaction. If
            // any step throws, endTransaction runs without setTransactionSuccessful and the whole
            // batch is rolled back. An empty list commits nothing.
            this.__insertionAdapter.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.data.dao.TaskDao
    public void deleteAll() {
        this.__db.assertNotMainThread();
        // The statement is acquired before the transaction begins and released in finally only
        // after endTransaction, so the shared statement is always returned to the pool even when
        // the delete throws.
        SupportSQLiteStatement statement = this.__deleteAdapter.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__deleteAdapter.release(statement);
        }
    }

    @Override // app.data.dao.TaskDao
    public LiveData<List<BulletinItem>> observeByFilters(String idClasse, List<String> groupIds, String date) {
        StringBuilder sb = StringUtil.newStringBuilder();
        sb.append("SELECT ");
        sb.append("*");
        // The number of group ids decides how many IN placeholders are written into the SQL.
        int size = groupIds.size();
        // One placeholder for idClasse, one for each group id, and two for the date. For example,
        // 2 group ids give 5 arguments.
        int argCount = size + 3;
        sb.append(" from edt where (idClasse = ");
        sb.append("?");
        sb.append(" OR idGroupe IN (");
        // Writes one comma-separated ? for each group id inside the IN list.
        StringUtil.appendPlaceholders(sb, size);
        sb.append(")");
        // The same date is checked against both bounds, so a row matches only when
        // dateDebutValidation <= date <= dateFinValidation.
        sb.append(") AND dateDebutValidation <= ");
        sb.append("?");
        sb.append(" AND dateFinValidation >= ");
        sb.append("?");
        // Group ids start at index 2, since index 1 holds idClasse.
        int index = 2;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), argCount);
        if (idClasse == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, idClasse);
        }
        // Binds group ids in list order at indexes 2 through size+1, binding NULL for any null
        // entry. With 2 ids they land at 2 and 3.
        for (String groupId : groupIds) {
            if (groupId == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, groupId);
            }
            index++;
        }
        // The first date sits just after the last group id. With 2 ids that is index 4, and the
        // second copy goes to argCount, which is 5.
        int dateIndex = size + 2;
        if (date == null) {
            query.bindNull(dateIndex);
        } else {
            query.bindString(dateIndex, date);
        }
        if (date == null) {
            query.bindNull(argCount);
        } else {
            query.bindString(argCount, date);
        }
        // The query object now belongs to the LiveData callable, which releases it.
        return observe(query);
    }

    @Override // app.data.dao.TaskDao
    public LiveData<List<BulletinItem>> observeValidOn(String date) {
        // A fixed two-placeholder form of the date window check, with no class or group filter.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from edt where dateDebutValidation <= ? AND dateFinValidation >= ?", 2);
        // The date is bound directly with no null branch, unlike observeByFilters.
        query.bindString(1, date);
        query.bindString(2, date);
        return observe(query);
    }

    private LiveData<List<BulletinItem>> observe(RoomSQLiteQuery query) {
        // Registers the callable with the invalidation tracker for the edt table only, so changes
        // to other tables do not trigger a rerun. The false flag means the query does not run
        // inside a transaction. The callable runs once at first observation and again after each
        // invalidation.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"edt"}, false, new Callable<List<BulletinItem>>() {
            // Returns the pooled query once this callable is collected.
            @Override // java.lang.Object
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public List<BulletinItem> call() {
                // The query runs again on each call. The cursor belongs to this call and is closed
                // in finally, even when mapping throws.
                Cursor cursor = DBUtil.query(EdtDaoImpl.this.__db, query, false, null);
                try {
                    // Column positions are looked up by name once per run. A missing column throws
                    // instead of reading the wrong field.
                    int edtIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "edt_id");
                    int idClasseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idClasse");
                    int ensNomCompletArIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ensNomComplet_Ar");
                    int ensNomCompletFrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ensNomComplet_Fr");
                    int labelMatiereArIndex = CursorUtil.getColumnIndexOrThrow(cursor, "labelMatiereAR");
                    int labelMatiereFrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "labelMatiereFR");
                    int idMatireIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idMatire");
                    int dateDebutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateDebut");
                    int dateFinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateFin");
                    int jourDeSemaineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jourDeSemaine");
                    int dateDebutValidationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateDebutValidation");
                    int dateFinValidationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateFinValidation");
                    int cdClasseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cdClasse");
                    int idEnseignantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idenseignant");
                    int cdSalleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cdSalle");
                    int salleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "salle");
                    int idGroupeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idGroupe");
                    int cdGroupeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cdGroupe");
                    int isGroupeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isGroupe");
                    // Presizes the list to the row count; an empty result returns an empty list,
                    // never null.
                    ArrayList<BulletinItem> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String edtId = cursor.getString(edtIdIndex);
                        String idClasseValue = cursor.getString(idClasseIndex);
                        String ensNomCompletAr = cursor.getString(ensNomCompletArIndex);
                        String ensNomCompletFr = cursor.getString(ensNomCompletFrIndex);
                        String labelMatiereAr = cursor.getString(labelMatiereArIndex);
                        String labelMatiereFr = cursor.getString(labelMatiereFrIndex);
                        String idMatire = cursor.getString(idMatireIndex);
                        String dateDebut = cursor.getString(dateDebutIndex);
                        String dateFin = cursor.getString(dateFinIndex);
                        int jourDeSemaine = cursor.getInt(jourDeSemaineIndex);
                        String dateDebutValidation = cursor.getString(dateDebutValidationIndex);
                        String dateFinValidation = cursor.getString(dateFinValidationIndex);
                        String cdClasse = cursor.getString(cdClasseIndex);
                        int idEnseignant = cursor.getInt(idEnseignantIndex);
                        String cdSalle = cursor.getString(cdSalleIndex);
                        String salle = cursor.getString(salleIndex);
                        String idGroupe = cursor.getString(idGroupeIndex);
                        String cdGroupe = cursor.getString(cdGroupeIndex);
                        // Only a stored 0 gives false; NULL reads as 0 through getInt, so it also
                        // gives false.
                        boolean isGroupe = true;
                        if (cursor.getInt(isGroupeIndex) == 0) {
                            isGroupe = false;
                        }
                        // The constructor arguments follow the same column order used by the
                        // insert binding.
                        arrayList.add(new BulletinItem(edtId, idClasseValue, ensNomCompletAr, ensNomCompletFr, labelMatiereAr, labelMatiereFr, idMatire, dateDebut, dateFin, jourDeSemaine, dateDebutValidation, dateFinValidation, cdClasse, idEnseignant, cdSalle, salle, idGroupe, cdGroupe, isGroupe));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
