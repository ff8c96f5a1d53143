/*
 * Writes CdtTypeRow rows into the `p_cdt_unite` table through Room: insertAll adds a whole list in
 * one transaction through the insertion adapter, and deleteAll empties the table with one shared
 * prepared statement that is acquired and released around each call.
 */
package app.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.absence.model.CdtTypeRow;

import java.util.List;

public final class UniteDao implements CdtTypeWriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CdtTypeRow> __insertionAdapterOfUnite;

  /**
   * Built once in the constructor and reused for every deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UniteDao(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnite = new EntityInsertionAdapter<CdtTypeRow>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips any row that clashes on a unique key, so rows already stored keep their
        // old libelle, cdMatiere and nefstat instead of being updated.
        return "INSERT OR IGNORE INTO `p_cdt_unite` (`id_unite`,`libelle`,`cdMatiere`,`nefstat`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final CdtTypeRow value) {
        statement.bindLong(1, value.getIdUnite());
        if (value.getLibelle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLibelle());
        }
        if (value.getCdMatiere() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCdMatiere());
        }
        if (value.getNefstat() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNefstat());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from p_cdt_unite";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CdtTypeRow> cdtUnites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction: if any insert throws, setTransactionSuccessful is
      // never reached and endTransaction rolls back the whole list.
      __insertionAdapterOfUnite.insert(cdtUnites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block even when
    // the delete throws, so the next deleteAll can reuse it.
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
