/*
 * Stores Evaluation2 objects as rows of the seance_content table and reads them back as a LiveData
 * list filtered by cahierTextid. The write path binds getters to columns in a fixed pairing: code
 * to id, title to contenus, published to documents as 1 or 0, maxScore to idTypeSeance, the two
 * labels to typeSeanceAr and typeSeanceFr, weight to duration, description to cahierTextid. The
 * read path rebuilds each object through the eight-argument constructor with the same pairing, so
 * each column returns to the position it was written from. A replaceSchedules call changes
 * seance_content, which makes any active LiveData from getSchedulesByKey rerun its query.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.absence.model.Evaluation2;

/**
 * Implements ScheduleDao; all reads and writes use the RoomDatabase given to the constructor.
 */
@SuppressWarnings("unchecked")
public final class SeanceContentDaoImpl implements ScheduleDao {
  public final RoomDatabase __db;

  /**
   * Binds one Evaluation2 to the eight columns of seance_content.
   */
  public final EntityInsertionAdapter<Evaluation2> __insertionAdapterOfEvaluation2;

  public SeanceContentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvaluation2 = new EntityInsertionAdapter<Evaluation2>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing one replaces it, so the stored
        // row takes the new values.
        return "INSERT OR REPLACE INTO `seance_content` (`id`,`contenus`,`documents`,`idTypeSeance`,`typeSeanceAr`,`typeSeanceFr`,`duration`,`cahierTextid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Evaluation2 value) {
        // Nullable values go in as SQL NULL; published is a primitive boolean stored as 1 or 0.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final int _tmp;
        _tmp = value.isPublished() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // maxScore and weight are boxed Integers, bound as longs when present and as NULL
        // otherwise.
        if (value.getMaxScore() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMaxScore());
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
        if (value.getWeight() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getWeight());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from seance_content";
        return _query;
      }
    };
  }

  /**
   * Inserts all items in one transaction. Nothing is deleted first, and items that conflict with
   * existing rows replace them.
   */
  @Override
  public void replaceSchedules(final List<Evaluation2> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvaluation2.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rows whose cahierTextid equals key, the column that holds each object's
   * description. A null key binds NULL, and since a comparison with NULL is never true in SQL, the
   * list is then empty.
   */
  @Override
  public LiveData<List<Evaluation2>> getSchedulesByKey(String key) {
    final String _sql = "SELECT * from seance_content WHERE cahierTextid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Reruns the callable whenever seance_content changes; false means the read is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance_content"}, false, new Callable<List<Evaluation2>>() {
      @Override
      public List<Evaluation2> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContenus = CursorUtil.getColumnIndexOrThrow(_cursor, "contenus");
          final int _cursorIndexOfDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
          final int _cursorIndexOfIdTypeSeance = CursorUtil.getColumnIndexOrThrow(_cursor, "idTypeSeance");
          final int _cursorIndexOfTypeSeanceAr = CursorUtil.getColumnIndexOrThrow(_cursor, "typeSeanceAr");
          final int _cursorIndexOfTypeSeanceFr = CursorUtil.getColumnIndexOrThrow(_cursor, "typeSeanceFr");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCahierTextid = CursorUtil.getColumnIndexOrThrow(_cursor, "cahierTextid");
          // Sized to the row count; with no ORDER BY the list follows whatever order SQLite
          // returns.
          final List<Evaluation2> _result = new ArrayList<Evaluation2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Evaluation2 _item;
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfContenus);
            final boolean _tmpPublished;
            final int _tmp;
            // The documents column becomes the published flag, with any nonzero value read as
            // true.
            _tmp = _cursor.getInt(_cursorIndexOfDocuments);
            _tmpPublished = _tmp != 0;
            final Integer _tmpMaxScore;
            // Nullable integer columns are checked with isNull first, since getInt would turn NULL
            // into 0 and lose the difference.
            if (_cursor.isNull(_cursorIndexOfIdTypeSeance)) {
              _tmpMaxScore = null;
            } else {
              _tmpMaxScore = _cursor.getInt(_cursorIndexOfIdTypeSeance);
            }
            final String _tmpLabelAr;
            _tmpLabelAr = _cursor.getString(_cursorIndexOfTypeSeanceAr);
            final String _tmpLabelFr;
            _tmpLabelFr = _cursor.getString(_cursorIndexOfTypeSeanceFr);
            final Integer _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getInt(_cursorIndexOfDuration);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfCahierTextid);
            // The argument order matches the bind order in the insertion adapter, so every field
            // lands where it was written from.
            _item = new Evaluation2(_tmpCode,_tmpTitle,_tmpPublished,_tmpMaxScore,_tmpLabelAr,_tmpLabelFr,_tmpWeight,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is held for the LiveData's lifetime and released when the callable is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
