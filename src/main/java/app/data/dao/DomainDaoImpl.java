/*
 * Writes and clears the p_cdt_domaine table. insertAll binds each DomainRecord into a reusable
 * INSERT OR IGNORE statement inside one transaction, so a batch commits whole or not at all.
 * deleteAll runs a shared DELETE that it acquires and releases around its own transaction.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.absence.model.DomainRecord;

import java.util.List;

public final class DomainDaoImpl implements DomainDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DomainRecord> __insertionAdapterOfProgramCDT1;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DomainDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgramCDT1 = new EntityInsertionAdapter<DomainRecord>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps the stored row whenever an insert would break a uniqueness constraint,
        // so rows sent again are skipped instead of replaced.
        return "INSERT OR IGNORE INTO `p_cdt_domaine` (`id_domain`,`libelle`,`cdMatiere`,`nefstat`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DomainRecord entity) {
        // getIdDomain is bound without a null check, while libelle, cdMatiere and nefstat become
        // NULL when their getters return null.
        stmt.bindLong(1, entity.getIdDomain());
        if (entity.getLibelle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getLibelle());
        }
        if (entity.getCdMatiere() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getCdMatiere());
        }
        if (entity.getNefstat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getNefstat());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from p_cdt_domaine";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DomainRecord> programCDT) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row throws, the transaction is never marked successful, so endTransaction rolls
      // back the whole list.
      __insertionAdapterOfProgramCDT1.insert(programCDT);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside the finally, so the statement goes back to the pool
      // even if the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
