/*
 * Writes and reads rows of the p_cdt_etape table through Room. Bulk inserts of SubjectInfo go
 * through an INSERT OR IGNORE adapter, and a shared DELETE statement empties the table; each runs
 * in its own transaction off the main thread. observeSeances returns LiveData of EnrolledClass
 * rows, filtered by nefstat and cdMatiere. It also limits rows to units reachable from a content
 * id through the content, program and unit tables. The LiveData reruns whenever any of those four
 * tables changes.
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

import app.absence.model.SubjectInfo;
import app.homework.model.EnrolledClass;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class EtapeDaoImpl implements SeanceDao {
    public final RoomDatabase __db;
    public final SharedSQLiteStatement __deleteAdapter;
    public final EntityInsertionAdapter<SubjectInfo> __insertionAdapter;

    public EtapeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<SubjectInfo>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // Conflicting rows are skipped rather than failing the batch. The five
                // placeholders match bind indexes 1 to 5 in this column order.
                return "INSERT OR IGNORE INTO `p_cdt_etape` (`id_etape`,`idUnite`,`libelle`,`cdMatiere`,`nefstat`) VALUES (?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SubjectInfo subjectInfo) {
                // The first two columns come from primitive getters and are bound without a null
                // check. The three String columns bind NULL when their getter returns null.
                supportSQLiteStatement.bindLong(1, subjectInfo.getSubjectId());
                supportSQLiteStatement.bindLong(2, subjectInfo.getLevel());
                if (subjectInfo.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, subjectInfo.getName());
                }
                if (subjectInfo.getCode() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, subjectInfo.getCode());
                }
                if (subjectInfo.getLabelAr() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, subjectInfo.getLabelAr());
                }
            }
        };
        // A parameterless DELETE, compiled once and reused through acquire and release.
        this.__deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE from p_cdt_etape";
            }
        };
    }

    @Override // app.data.dao.SeanceDao
    public void insertAll(List<SubjectInfo> list) {
        // Off-main-thread check, then one transaction for the whole list; any failure rolls back
        // every row of the batch.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapter.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.data.dao.SeanceDao
    public void deleteAll() {
        this.__db.assertNotMainThread();
        // Released in finally after the transaction ends, so the shared statement goes back even
        // when the delete throws.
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

    @Override // app.data.dao.SeanceDao
    public LiveData<List<EnrolledClass>> observeSeances(int idContent, String nefstat, String cdMatiere) {
        // The subquery walks content to program to unit. It collects every id_unite whose program
        // holds the given content id, and the outer query keeps etape rows in one of those units
        // that also match nefstat and cdMatiere.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT etape.* From p_cdt_etape as etape WHERE nefstat = ? AND cdMatiere = ? AND etape.idUnite IN (SELECT DISTINCT id_unite \nFROM p_cdt_unite as u ,p_cdt_program as p ,p_cdt_content as c\nWHERE u.id_unite = p.idUnite \nAND p.id_program = c.idProgram\nAND c.id_content = ? )", 3);
        // Binding order follows the SQL, not the method signature: nefstat at 1, cdMatiere at 2,
        // and idContent last at 3.
        if (nefstat == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, nefstat);
        }
        if (cdMatiere == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, cdMatiere);
        }
        query.bindLong(3, idContent);
        // All four tables read by the join are observed, so a change to any of them reruns the
        // query. The callable's finalize returns the pooled query once the callable is collected.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"p_cdt_etape", "p_cdt_unite", "p_cdt_program", "p_cdt_content"}, false, new Callable<List<EnrolledClass>>() {
            // Returns the pooled query once this callable is collected.
            @Override // java.lang.Object
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public List<EnrolledClass> call() {
                // Each run opens a new cursor and closes it in finally.
                Cursor cursor = DBUtil.query(EtapeDaoImpl.this.__db, query, false, null);
                try {
                    int idEtapeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_etape");
                    int idUniteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idUnite");
                    int libelleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "libelle");
                    int cdMatiereIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cdMatiere");
                    int nefstatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nefstat");
                    // Presized to the row count; no matching rows give an empty list.
                    ArrayList<EnrolledClass> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int idEtape = cursor.getInt(idEtapeIndex);
                        int idUnite = cursor.getInt(idUniteIndex);
                        String libelle = cursor.getString(libelleIndex);
                        String cdMatiereValue = cursor.getString(cdMatiereIndex);
                        String nefstatValue = cursor.getString(nefstatIndex);
                        // Constructor arguments follow the table's column order: id_etape,
                        // idUnite, libelle, cdMatiere, nefstat.
                        arrayList.add(new EnrolledClass(idEtape, idUnite, libelle, cdMatiereValue, nefstatValue));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
