/*
 * Stores report-card rows in the `bulletins` table through Room and reads one back as observable
 * LiveData. insert sends a BulletinEntry through the insertion adapter, whose bind step maps
 * getters to columns by position: bulletinId to id, lineNumber to idAnnee, position to idEleve,
 * subject to nefstat, comment to idClasse, the four BulletinCol values to cc1, cc2, exam1 and
 * exam2, validated to isPrimaire, average to avgTotal, evaluation to idResultat, and observation
 * and remark to resultatAr and resultatFr. findLive reverses that same mapping, and both
 * directions share one TypeConverters instance for the JSON and evaluation conversions.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.absence.model.BulletinEntry;
import app.util.TypeConverters;

import java.util.concurrent.Callable;

import ma.gov.men.massar.data.modelhelpers.BulletinCol;

public final class BulletinDao implements CdtAxeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BulletinEntry> __insertionAdapterOfBulletinEntry;

  /**
   * Shared by bind and findLive, so a BulletinCol written as JSON by bulletinColToJson is parsed
   * back by jsonToBulletinCol from the same instance.
   */
  private final TypeConverters converters = new TypeConverters();

  public BulletinDao(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBulletinEntry = new EntityInsertionAdapter<BulletinEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL rather than 0, while any other id is written as
        // given, and OR REPLACE makes a row that clashes on a unique key overwrite the stored one.
        return "INSERT OR REPLACE INTO `bulletins` (`id`,`idAnnee`,`idEleve`,`nefstat`,`idClasse`,`cc1`,`cc2`,`exam1`,`exam2`,`isPrimaire`,`avgTotal`,`idResultat`,`resultatAr`,`resultatFr`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final BulletinEntry value) {
        // Parameter indexes 1 to 14 must follow the column order in createQuery, and findLive
        // reads the same columns by name, so renaming or reordering a column means changing all
        // three places together.
        statement.bindLong(1, value.getBulletinId());
        statement.bindLong(2, value.getLineNumber());
        statement.bindLong(3, value.getPosition());
        if (value.getSubject() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSubject());
        }
        if (value.getComment() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getComment());
        }
        // A BulletinCol that converts to null is stored as SQL NULL, and on reading, a NULL column
        // is passed to jsonToBulletinCol as null.
        final String _tmp = converters.bulletinColToJson(value.getFirstCol());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = converters.bulletinColToJson(value.getSecondCol());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2 = converters.bulletinColToJson(value.getThirdCol());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = converters.bulletinColToJson(value.getFourthCol());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        // The boolean is stored as 1 or 0, and findLive treats any non-zero value as true.
        final int _tmp_4 = value.isValidated() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
        if (value.getAverage() == null) {
          statement.bindNull(11);
        } else {
          // The average is written as a double, but findLive reads it back with getFloat into a
          // Float, so a stored 12.5 returns as 12.5f.
          statement.bindDouble(11, value.getAverage());
        }
        // Evaluation goes through the static toInteger on the way in and toLevel on the way out,
        // so an evaluation that maps to null is stored as NULL.
        final Integer _tmp_5 = TypeConverters.toInteger(value.getEvaluation());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_5);
        }
        if (value.getObservation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getObservation());
        }
        if (value.getRemark() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getRemark());
        }
      }
    };
    // The delete statement is created here but never kept.
    new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bulletins";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BulletinEntry value) {
    // Fails if the calling thread is already inside a suspending Room transaction; the explicit
    // transaction then makes the single insert commit or roll back as a whole.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBulletinEntry.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<BulletinEntry> findLive(final int idAnnee, final int idEleve, final String nefstat,
      final String idClasse) {
    // nefstat and idClasse are matched with LIKE, so a '%' or '_' in the argument acts as a
    // wildcard, and a null argument becomes LIKE NULL, which matches no row and makes the LiveData
    // emit null.
    final String _sql = "SELECT * from bulletins WHERE idAnnee = ? AND idEleve = ? AND nefstat LIKE ? AND idClasse LIKE ?";
    // The statement holds the four bound arguments for the life of the LiveData and is reused on
    // every re-query; it goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idAnnee);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idEleve);
    _argIndex = 3;
    if (nefstat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nefstat);
    }
    _argIndex = 4;
    if (idClasse == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idClasse);
    }
    // The callable runs again each time the `bulletins` table is invalidated, so any insert into
    // that table pushes a fresh lookup to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bulletins"}, false, new Callable<BulletinEntry>() {
      @Override
      public BulletinEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the lookup throws if the table lacks any of
          // the fourteen columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "idAnnee");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "idEleve");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
          final int _cursorIndexOfFirstCol = CursorUtil.getColumnIndexOrThrow(_cursor, "cc1");
          final int _cursorIndexOfSecondCol = CursorUtil.getColumnIndexOrThrow(_cursor, "cc2");
          final int _cursorIndexOfThirdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "exam1");
          final int _cursorIndexOfFourthCol = CursorUtil.getColumnIndexOrThrow(_cursor, "exam2");
          final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimaire");
          final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "avgTotal");
          final int _cursorIndexOfEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "idResultat");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "resultatAr");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "resultatFr");
          final BulletinEntry _result;
          // With no ORDER BY, only the first row the query returns is used, and any further rows
          // that match are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpLineNumber;
            _tmpLineNumber = _cursor.getInt(_cursorIndexOfLineNumber);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final BulletinCol _tmpFirstCol;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFirstCol)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFirstCol);
            }
            _tmpFirstCol = converters.jsonToBulletinCol(_tmp);
            final BulletinCol _tmpSecondCol;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSecondCol)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSecondCol);
            }
            _tmpSecondCol = converters.jsonToBulletinCol(_tmp_1);
            final BulletinCol _tmpThirdCol;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfThirdCol)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfThirdCol);
            }
            _tmpThirdCol = converters.jsonToBulletinCol(_tmp_2);
            final BulletinCol _tmpFourthCol;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFourthCol)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFourthCol);
            }
            _tmpFourthCol = converters.jsonToBulletinCol(_tmp_3);
            final boolean _tmpIsPrimary;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
            _tmpIsPrimary = _tmp_4 != 0;
            final Float _tmpAverage;
            if (_cursor.isNull(_cursorIndexOfAverage)) {
              _tmpAverage = null;
            } else {
              _tmpAverage = _cursor.getFloat(_cursorIndexOfAverage);
            }
            // The constructor takes ten of the values; id, evaluation, observation and remark are
            // set afterwards through setters, so the entity must keep those setters.
            _result = new BulletinEntry(_tmpFirstCol, _tmpSecondCol, _tmpThirdCol, _tmpFourthCol, _tmpIsPrimary, _tmpLineNumber, _tmpPosition, _tmpSubject, _tmpComment, _tmpAverage);
            final long _tmpBulletinId;
            _tmpBulletinId = _cursor.getLong(_cursorIndexOfId);
            _result.setBulletinId(_tmpBulletinId);
            final Integer _tmpEvaluation;
            if (_cursor.isNull(_cursorIndexOfEvaluation)) {
              _tmpEvaluation = null;
            } else {
              _tmpEvaluation = _cursor.getInt(_cursorIndexOfEvaluation);
            }
            _result.setEvaluation(TypeConverters.toLevel(_tmpEvaluation));
            final String _tmpObservation;
            _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
            _result.setObservation(_tmpObservation);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _result.setRemark(_tmpRemark);
          } else {
            // No matching row gives a null result, which observers receive as a null value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the bound query to Room's pool once the callable is collected.
        _statement.release();
      }
    });
  }
}
