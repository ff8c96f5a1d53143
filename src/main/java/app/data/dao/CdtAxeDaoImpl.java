/*
 * Writes GradeKey rows into the p_cdt_axe table and empties that table, through the shared
 * RoomDatabase. Both writes run inside a transaction. The insert uses an adapter built once in the
 * constructor. The delete borrows a shared statement that it must give back after use.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.absence.model.GradeKey;

import java.util.List;

public final class CdtAxeDaoImpl implements CdtAxeDao2 {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<GradeKey> __insertionAdapterOfCdtAxe;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CdtAxeDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // Placeholders are positional, so the bind calls below must follow the column list's
        // order. INSERT OR IGNORE skips any row that would break a constraint and leaves the
        // existing row untouched.
        this.__insertionAdapterOfCdtAxe = new EntityInsertionAdapter<GradeKey>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `p_cdt_axe` (`id_axe`,`idProgram`,`libelle`,`cdMatiere`,`nefstat`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final GradeKey entity) {
                statement.bindLong(1, entity.getClassId());
                statement.bindLong(2, entity.getPeriodId());
                // Null strings are bound as SQL NULL, because bindString rejects a null argument.
                if (entity.getSubjectCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSubjectCode());
                }
                if (entity.getTeacherCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTeacherCode());
                }
                if (entity.getGroupCode() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getGroupCode());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from p_cdt_axe";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<GradeKey> list) {
        // The whole list commits together. If any insert throws, endTransaction runs without the
        // success mark, so none of the rows are kept.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCdtAxe.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally, so the shared
        // instance returns to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
