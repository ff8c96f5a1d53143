/*
 * Reads and writes rows of the seance table through Room, and maps each row to a ScheduleItem
 * built from seventeen columns in a fixed order. Writes go through two adapters that the
 * constructor sets up once: a batch insert that skips conflicting rows and a batch update keyed on
 * seance_id, each run inside one transaction so that a batch either lands whole or not at all.
 * Reads take two shapes. Blocking methods bind their arguments, run the query once, map the cursor
 * and release the pooled statement in a finally block. LiveData methods bind any arguments once
 * and re-run their query whenever a table they list is invalidated. Many queries filter through
 * subqueries or joins against holidays, absences, homeworks and the cdt content and
 * cross-reference tables, and their LiveData results also refresh when those tables change.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.absence.model.ScheduleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ItemDao on top of a single RoomDatabase, and every statement and cursor below runs
 * against it. Each row mapping passes the seventeen values to the ScheduleItem constructor in
 * table column order, from seance_id to idStatus. Adding or reordering a column therefore means
 * changing the insert and update column lists, their bind positions and every cursor mapping
 * together. If these fall out of step, values land in the wrong fields without any error.
 */
public final class SeanceDaoImpl implements ItemDao {
  /**
   * The database that runs the transactions, the queries and the invalidation tracker behind every
   * LiveData result. The adapters and all methods share this one instance.
   */
  public final RoomDatabase __db;
  /**
   * Holds the INSERT OR IGNORE statement together with its per-item bind logic. Within this class,
   * insertAll is the only caller.
   */
  public final EntityInsertionAdapter<ScheduleItem> __insertionAdapterOfSeance;
  /**
   * Holds the UPDATE OR ABORT statement that matches rows on seance_id. Within this class,
   * updateAll is the only caller.
   */
  public final EntityDeletionOrUpdateAdapter<ScheduleItem> __updateAdapterOfSeance;
  /**
   * Builds both write adapters against the given database. The adapters compile their SQL only
   * when a write first needs a statement, so the constructor itself runs nothing against the
   * database.
   */
  public SeanceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter turns each ScheduleItem into one execution of the insert below. The
    // SQL comes from createQuery and the values come from bind.
    this.__insertionAdapterOfSeance = new EntityInsertionAdapter<ScheduleItem>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip, with no error, any row whose insert would break a
        // constraint such as a repeated unique key. The stored row then stays as it was, so
        // re-inserting an item never refreshes its fields; updateAll does that. The seventeen
        // placeholders follow the seventeen listed columns in order, so placeholder n always
        // targets the n-th column named here.
        return "INSERT OR IGNORE INTO `seance` (`seance_id`,`cdClasse`,`cdMatire`,`nefStat`,`dateDebut`,`dateFin`,`idClasse`,`idEdtTask`,`idenseignant`,`labelMatiereAR`,`labelMatiereFR`,`nomEnseignantAR`,`nomEnseignantFR`,`idGroupe`,`cdGroupe`,`isGroupe`,`idStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by position, not by name. Each getter fills the placeholder of the column at the
      // same position in the list above, whatever the getter is called. For example, getMessageAr
      // fills cdClasse at position 2, getTitleAr fills nefStat at position 4, and getOrder fills
      // idStatus at position 17. Null strings are bound as SQL NULL, because bindString is not
      // meant for null values.
      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleItem value) {
        if (value.getSeanceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSeanceId());
        }
        if (value.getMessageAr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageAr());
        }
        if (value.getMessageFr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageFr());
        }
        if (value.getTitleAr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleAr());
        }
        // Position 5 is dateDebut. Most reads below filter, group or sort on this text with LIKE,
        // =, >= or <. Whatever string is stored here therefore decides which patterns match it and
        // how it sorts against other sessions.
        if (value.getEventDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventDate());
        }
        // Position 6 is dateFin. getByKeyPair, getByPair, observeByParent and the homework joins
        // in observeKeys and observeAllKeys compare it as an exact or ordered string.
        if (value.getSubtitleAr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubtitleAr());
        }
        if (value.getSubtitleFr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubtitleFr());
        }
        if (value.getDetailAr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDetailAr());
        }
        if (value.getDetailFr() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDetailFr());
        }
        if (value.getContentAr() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContentAr());
        }
        if (value.getContentFr() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContentFr());
        }
        if (value.getCommentAr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCommentAr());
        }
        if (value.getCommentFr() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCommentFr());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtra());
        }
        if (value.getActionType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getActionType());
        }
        final int _tmp;
        // The boolean from isDone() is stored in isGroupe as 1 for true and 0 for false.
        // observeByKeyPair selects isGroupe = 1 and observeAllByKeyPair selects isGroupe = 0, so
        // these are the only two values those queries tell apart.
        _tmp = value.isDone() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        // getOrder() returns a boxed number that may be null. Null is stored as NULL in idStatus,
        // and the read side turns it back into a null Integer rather than 0. observeKeyList
        // selects on idStatus values 2 and 3, so the value written here decides whether a
        // session's dateDebut appears in that list.
        if (value.getOrder() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOrder());
        }
      }
    };
    // The update adapter uses the same field-to-column mapping as the insert, plus an eighteenth
    // value that chooses which row to change.
    this.__updateAdapterOfSeance = new EntityDeletionOrUpdateAdapter<ScheduleItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an error that undoes this one statement's
        // change. updateAll lets that error escape before it marks the transaction successful, so
        // the items already applied in the same batch are rolled back too. seance_id is in the SET
        // list as well, so the key is rewritten with the same value used to find the row.
        return "UPDATE OR ABORT `seance` SET `seance_id` = ?,`cdClasse` = ?,`cdMatire` = ?,`nefStat` = ?,`dateDebut` = ?,`dateFin` = ?,`idClasse` = ?,`idEdtTask` = ?,`idenseignant` = ?,`labelMatiereAR` = ?,`labelMatiereFR` = ?,`nomEnseignantAR` = ?,`nomEnseignantFR` = ?,`idGroupe` = ?,`cdGroupe` = ?,`isGroupe` = ?,`idStatus` = ? WHERE `seance_id` = ?";
      }

      // Positions 1 to 17 repeat the insert bindings one for one. If either bind method changes
      // alone, updates write fields into different columns than inserts did, and later reads
      // return shuffled values.
      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleItem value) {
        if (value.getSeanceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSeanceId());
        }
        if (value.getMessageAr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageAr());
        }
        if (value.getMessageFr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageFr());
        }
        if (value.getTitleAr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleAr());
        }
        if (value.getEventDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventDate());
        }
        if (value.getSubtitleAr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubtitleAr());
        }
        if (value.getSubtitleFr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubtitleFr());
        }
        if (value.getDetailAr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDetailAr());
        }
        if (value.getDetailFr() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDetailFr());
        }
        if (value.getContentAr() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContentAr());
        }
        if (value.getContentFr() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContentFr());
        }
        if (value.getCommentAr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCommentAr());
        }
        if (value.getCommentFr() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCommentFr());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtra());
        }
        if (value.getActionType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getActionType());
        }
        final int _tmp;
        _tmp = value.isDone() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        if (value.getOrder() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOrder());
        }
        // Position 18 feeds the WHERE clause with the same id as position 1. If getSeanceId() is
        // null, NULL is bound here, and seance_id = NULL is never true in SQL. Such an item
        // therefore changes no row and raises no error.
        if (value.getSeanceId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSeanceId());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM seance";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM seance WHERE dateDebut >= ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction, executing the shared statement once per item.
   * If any execution throws, setTransactionSuccessful is skipped and endTransaction rolls back
   * every row written by this call. Rows skipped by OR IGNORE do not throw. With three items where
   * one repeats a stored unique key, two rows are committed and the third is left unchanged. An
   * empty list opens and commits an empty transaction, and a null list fails inside the adapter.
   */
  @Override
  public void insertAll(final List<ScheduleItem> items) {
    // This is Room's guard against running blocking work while a suspending transaction is active
    // on this context; in that case it throws instead of continuing. It comes before
    // beginTransaction, so a rejected call leaves no transaction open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Acquires the compiled insert once, binds and executes it for each item in list order, then
      // releases it. The row ids the inserts produce are not returned to the caller.
      __insertionAdapterOfSeance.insert(items);
      // Marks the transaction successful only after every item has run. Without this call,
      // endTransaction would roll the batch back even when nothing failed.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. It commits when the transaction was marked successful
      // and rolls back otherwise, so no transaction stays open after the method returns or throws.
      __db.endTransaction();
    }
  }

  /**
   * Applies one UPDATE per item inside a single transaction, matching rows on seance_id. An item
   * with no stored row changes nothing. This is not reported, because the count of changed rows
   * that handleMultiple returns is dropped. If a constraint fails on any item, the items already
   * applied in this call are undone with it.
   */
  @Override
  public void updateAll(final List<ScheduleItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the update for each item in list order. If two items share a seance_id,
      // the row ends up holding the values of the later item.
      __updateAdapterOfSeance.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking read of the sessions whose dateDebut matches a LIKE pattern, keeping at most one row
   * per distinct dateDebut and sorting ascending as text. It returns an empty list whenever any
   * holiday's dateDebut matches the same pattern. The argument is used as the pattern exactly as
   * given, so any wildcard must come from the caller. A prefix followed by % matches every start
   * that begins with it. A value with no % or _ matches only equal strings, ignoring ASCII case.
   */
  @Override
  public List<ScheduleItem> getAllByParent(final String date) {
    // The holidays test is a subquery that does not depend on the outer row, so it gives the same
    // answer for every session. If even one holiday matches, the count is non-zero and the whole
    // result is empty. GROUP BY dateDebut folds sessions that share a start into one row: three
    // sessions at start X and one at start Y give two items. SQLite does not fix which row of a
    // group supplies the other columns.
    final String _sql = "SELECT DISTINCT *\n"
            + "    from seance\n"
            + "    WHERE dateDebut like ? AND (SELECT count(*) from holidays WHERE dateDebut like ?) == 0\n"
            + "    GROUP BY dateDebut\n"
            + "    ORDER BY dateDebut ASC";
    // Takes a statement from Room's pool, sized for two arguments. The finally block below must
    // release it back to the pool, or the pool cannot reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null date binds NULL. dateDebut LIKE NULL is never true, so the result is then an empty
    // list, and the holidays test does not matter.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Both placeholders get the same value: the first filters seance and the second probes
    // holidays. Giving them different values would let a holiday on one day hide sessions on
    // another.
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and blocks until the cursor is ready. false means the
    // cursor is not copied into memory first, and the null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query( __db, _statement, false, null);
    try {
      // Each column index is looked up by name once per query rather than once per row. A missing
      // column throws IllegalArgumentException before any row is read, so a schema mismatch fails
      // loudly instead of shifting values.
      final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
      final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
      final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
      final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
      final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
      final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
      final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
      final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
      final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
      final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
      final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
      final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
      final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
      final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
      final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
      final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      // Sizes the list to the row count up front. The loop then appends one item per row in cursor
      // order, which for this query is ascending dateDebut.
      final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleItem _item;
        final String _tmpSeanceId;
        // A stored NULL comes back from getString as null, so every text field of the resulting
        // ScheduleItem may be null.
        _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
        final String _tmpCdClasse;
        _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
        final String _tmpCdMatire;
        _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
        final String _tmpNefStat;
        _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
        final String _tmpDateDebut;
        _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
        final String _tmpDateFin;
        _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
        final String _tmpIdClasse;
        _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
        final String _tmpIdEdtTask;
        _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
        final String _tmpIdenseignant;
        _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
        final String _tmpLabelMatiereAR;
        _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
        final String _tmpLabelMatiereFR;
        _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
        final String _tmpNomEnseignantAR;
        _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
        final String _tmpNomEnseignantFR;
        _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
        final String _tmpIdGroupe;
        _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
        final String _tmpCdGroupe;
        _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
        final boolean _tmpIsGroupe;
        final int _tmp;
        // Reads isGroupe as an integer and treats any non-zero value as true. A NULL reads as 0
        // and so becomes false, which means NULL and 0 look the same to callers.
        _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
        _tmpIsGroupe = _tmp != 0;
        final Integer _tmpIdStatus;
        // Checks isNull before reading idStatus, because getInt would turn NULL into 0. This keeps
        // a missing status apart from a status of 0.
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpIdStatus = null;
        } else {
          _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
        }
        // Passes the values in table column order, seance_id first and idStatus last, matching the
        // index lookups above.
        _item = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to the pool even when the mapping throws. The
      // statement must not be used again after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of the sessions whose seance_id is in the given list, using an IN clause with
   * one placeholder per id. For three ids the SQL ends in IN (?,?,?), and the ids bind to
   * positions 1 to 3 in list order. An empty list gives IN (), which SQLite accepts and which
   * matches nothing, so the result is empty. A null list throws at ids.size(). Ids with no stored
   * row are simply absent, and the result follows SQLite's row order, not the order of ids.
   */
  @Override
  public List<ScheduleItem> getByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT ");
    _stringBuilder.append("*");
    // DISTINCT drops rows that are equal in every column. Because IN tests membership rather than
    // joining, an id repeated in the list still selects its stored row once.
    _stringBuilder.append(" FROM seance WHERE seance_id IN");
    _stringBuilder.append(" (");
    final int _inputSize = ids.size();
    // Appends one question mark per id, separated by commas, and none for an empty list. The SQL
    // text therefore differs with the list size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Sizes the statement to the number of ids. The leading 0 counts the fixed placeholders, and
    // this query has none.
    final int _argCount = 0 + ids.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids left to right from position 1, moving to the next position after each one. A
    // null entry binds NULL, which no seance_id equals, so that entry adds no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query( __db, _statement, false, null);
    try {
      final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
      final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
      final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
      final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
      final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
      final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
      final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
      final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
      final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
      final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
      final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
      final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
      final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
      final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
      final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
      final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleItem _item_1;
        final String _tmpSeanceId;
        _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
        final String _tmpCdClasse;
        _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
        final String _tmpCdMatire;
        _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
        final String _tmpNefStat;
        _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
        final String _tmpDateDebut;
        _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
        final String _tmpDateFin;
        _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
        final String _tmpIdClasse;
        _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
        final String _tmpIdEdtTask;
        _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
        final String _tmpIdenseignant;
        _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
        final String _tmpLabelMatiereAR;
        _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
        final String _tmpLabelMatiereFR;
        _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
        final String _tmpNomEnseignantAR;
        _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
        final String _tmpNomEnseignantFR;
        _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
        final String _tmpIdGroupe;
        _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
        final String _tmpCdGroupe;
        _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
        final boolean _tmpIsGroupe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
        _tmpIsGroupe = _tmp != 0;
        final Integer _tmpIdStatus;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpIdStatus = null;
        } else {
          _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
        }
        _item_1 = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the earliest session whose dateDebut matches the LIKE pattern and whose dateDebut does
   * not appear in absences.dateDebutSeance, or null when no session qualifies. The session is read
   * once on the calling thread and is not watched afterwards; observeOneByPrefix is the observed
   * form of the same query.
   */
  @Override
  public ScheduleItem getById(final String date) {
    // ORDER BY sorts dateDebut as text, so "earliest" means the smallest matching string, and
    // LIMIT 1 keeps only that row. The absence test compares whole strings, so an absence stored
    // with a differently written time does not exclude the session. If absences.dateDebutSeance
    // holds any NULL, NOT IN is never true and no session can be returned.
    final String _sql = "SELECT * from seance WHERE dateDebut LIKE ? AND (dateDebut NOT IN (SELECT dateDebutSeance from absences)) ORDER BY dateDebut LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query( __db, _statement, false, null);
    try {
      final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
      final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
      final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
      final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
      final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
      final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
      final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
      final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
      final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
      final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
      final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
      final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
      final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
      final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
      final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
      final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final ScheduleItem _result;
      // moveToFirst returns false on an empty cursor. That branch turns the no-match case into a
      // null return instead of an exception.
      if (_cursor.moveToFirst()) {
        final String _tmpSeanceId;
        _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
        final String _tmpCdClasse;
        _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
        final String _tmpCdMatire;
        _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
        final String _tmpNefStat;
        _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
        final String _tmpDateDebut;
        _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
        final String _tmpDateFin;
        _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
        final String _tmpIdClasse;
        _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
        final String _tmpIdEdtTask;
        _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
        final String _tmpIdenseignant;
        _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
        final String _tmpLabelMatiereAR;
        _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
        final String _tmpLabelMatiereFR;
        _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
        final String _tmpNomEnseignantAR;
        _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
        final String _tmpNomEnseignantFR;
        _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
        final String _tmpIdGroupe;
        _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
        final String _tmpCdGroupe;
        _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
        final boolean _tmpIsGroupe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
        _tmpIsGroupe = _tmp != 0;
        final Integer _tmpIdStatus;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpIdStatus = null;
        } else {
          _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
        }
        _result = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of the dateDebut values of sessions that have a homework with isDraft = 0 whose
   * recovery start and end equal the session's dateDebut and dateFin. The list is recomputed
   * whenever seance or homeworks changes. Duplicates are kept: a session matched by two such
   * homeworks contributes its dateDebut twice, and two sessions sharing a start and end each
   * contribute a copy.
   */
  @Override
  public LiveData<List<String>> observeKeys() {
    // The inner join keeps only the session-homework pairs whose start and end strings are both
    // equal. observeAllKeys runs the same join with isDraft = 1, so between them the two methods
    // split matched sessions by the draft flag. A homework whose flag is neither 0 nor 1 appears
    // in neither.
    final String _sql = "SELECT dateDebut from seance as s INNER JOIN homeworks as h ON(s.dateDebut=h.dateDebutSeanceRecuperation AND s.dateFin = h.dateFinSeanceRecuperation AND h.isDraft = 0)";
    // The query has no arguments, so the statement needs no binding and is reused unchanged on
    // every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table names tell the invalidation tracker what to watch. A write to any of them marks
    // the LiveData stale, and while it has active observers call() runs again on a background
    // executor. false means the query is not wrapped in a transaction. A table that the SQL reads
    // but this array leaves out would not trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance","homeworks"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The query selects a single column, so it is read at index 0 without a name lookup.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when this callable is finalized, because every refresh
      // of the LiveData reuses the same bound statement. The cursor, by contrast, is closed at the
      // end of each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of one session whose dateDebut and dateFin both equal the given strings
   * exactly, or null. No wildcard and no case folding apply, unlike the LIKE-based reads. A null
   * for either argument binds NULL, which never compares equal, so the result is null. If several
   * rows share the pair, LIMIT 1 without ORDER BY leaves the choice of row to SQLite.
   */
  @Override
  public ScheduleItem getByKeyPair(final String dateDebut, final String dateFin) {
    final String _sql = "SELECT * from seance WHERE dateDebut = ? AND dateFin = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dateDebut == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateDebut);
    }
    // The arguments bind in SQL order: dateDebut at position 1 and dateFin at position 2, matching
    // the parameter order.
    _argIndex = 2;
    if (dateFin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query( __db, _statement, false, null);
    try {
      final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
      final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
      final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
      final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
      final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
      final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
      final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
      final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
      final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
      final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
      final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
      final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
      final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
      final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
      final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
      final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final ScheduleItem _result;
      // Maps only the first row. The limit means the cursor holds at most one row anyway.
      if (_cursor.moveToFirst()) {
        final String _tmpSeanceId;
        _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
        final String _tmpCdClasse;
        _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
        final String _tmpCdMatire;
        _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
        final String _tmpNefStat;
        _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
        final String _tmpDateDebut;
        _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
        final String _tmpDateFin;
        _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
        final String _tmpIdClasse;
        _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
        final String _tmpIdEdtTask;
        _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
        final String _tmpIdenseignant;
        _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
        final String _tmpLabelMatiereAR;
        _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
        final String _tmpLabelMatiereFR;
        _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
        final String _tmpNomEnseignantAR;
        _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
        final String _tmpNomEnseignantFR;
        _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
        final String _tmpIdGroupe;
        _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
        final String _tmpCdGroupe;
        _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
        final boolean _tmpIsGroupe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
        _tmpIsGroupe = _tmp != 0;
        final Integer _tmpIdStatus;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpIdStatus = null;
        } else {
          _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
        }
        _result = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData counting the seance rows with the given seance_id that are linked to content by
   * either path. One path is a cdt_program_cross_ref row paired with its cdt_contenu_program row;
   * the other is a cdt_seance_cross_ref row paired with its cdt_contenu_seance row. Above zero
   * means the session has linked content; 0 means it has none, or no such session exists. The
   * count refreshes when seance or any of the four content tables changes.
   */
  @Override
  public LiveData<Integer> observeCountByParent(final String seanceId) {
    // Each IN subquery joins the cross-reference table to its content table on the content id, so
    // a reference whose content row is missing counts for nothing. Because the two paths are
    // joined with OR inside one WHERE, a session linked both ways still adds one to the count per
    // seance row, not two.
    final String _sql = "SELECT count(*) FROM seance as par WHERE  par.seance_id = ? AND ((par.seance_id   IN (SELECT DISTINCT ref.seance_id FROM cdt_contenu_program as cdt, cdt_program_cross_ref as ref  WHERE ref.cdt_content_program_id = cdt.cdt_content_program_id)) OR  (par.seance_id  IN (SELECT DISTINCT ref.seance_id FROM cdt_contenu_seance as cdt, cdt_seance_cross_ref as ref WHERE ref.cdt_content_seance_id = cdt.cdt_content_seance_id))) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (seanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seanceId);
    }
    // Watches all five tables the SQL reads, so adding or removing content or links updates
    // observers even when seance itself is untouched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance","cdt_contenu_program","cdt_program_cross_ref","cdt_contenu_seance","cdt_seance_cross_ref"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always yields exactly one non-NULL row. The null branches are therefore not
          // reached for this query, and observers receive a number, 0 when nothing matches.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of group sessions (isGroupe = 1) for one idGroupe that start at or after date,
   * leaving out those whose dateDebut is some homework's dateDebutSeanceRecuperation. The
   * parameter order differs from the SQL: date binds to position 1 and idGroupe to position 2.
   * There is no ORDER BY, so row order is up to SQLite.
   */
  @Override
  public LiveData<List<ScheduleItem>> observeByKeyPair(final String idGroupe, final String date) {
    // dateDebut >= ? compares text. It follows time order only when every stored value and the
    // argument are written in one fixed-width layout. The homework test looks at the start string
    // alone, so a homework with a given recovery start hides every session that starts then, in
    // any group.
    final String _sql = "SELECT * from seance WHERE dateDebut >= ? AND idGroupe = ? AND isGroupe = 1 AND (dateDebut NOT IN (SELECT dateDebutSeanceRecuperation from homeworks)) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Position 1 takes the method's second argument, date. The block after it puts the first
    // argument, idGroupe, at position 2.
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (idGroupe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idGroupe);
    }
    // Watches seance and homeworks. Recording a homework whose recovery start equals a listed
    // session's dateDebut removes that session on the next refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance","homeworks"}, false, new Callable<List<ScheduleItem>>() {
      @Override
      public List<ScheduleItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
          final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
          final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
          final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
          final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
          final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
          final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
          final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
          final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
          final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
          final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
          final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
          final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
          final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
          final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
          final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
          final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
          final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleItem _item;
            final String _tmpSeanceId;
            _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
            final String _tmpCdClasse;
            _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
            final String _tmpCdMatire;
            _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
            final String _tmpNefStat;
            _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
            final String _tmpDateDebut;
            _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
            final String _tmpDateFin;
            _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
            final String _tmpIdClasse;
            _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
            final String _tmpIdEdtTask;
            _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
            final String _tmpIdenseignant;
            _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
            final String _tmpLabelMatiereAR;
            _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
            final String _tmpLabelMatiereFR;
            _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
            final String _tmpNomEnseignantAR;
            _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
            final String _tmpNomEnseignantFR;
            _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
            final String _tmpIdGroupe;
            _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
            final String _tmpCdGroupe;
            _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
            final boolean _tmpIsGroupe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
            _tmpIsGroupe = _tmp != 0;
            final Integer _tmpIdStatus;
            if (_cursor.isNull(_cursorIndexOfIdStatus)) {
              _tmpIdStatus = null;
            } else {
              _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
            }
            _item = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup by exact seance_id that returns the mapped row or null. A null id binds NULL,
   * which matches nothing, so it returns null rather than throwing.
   */
  @Override
  public ScheduleItem getByKey(final String seanceId) {
    // There is no LIMIT here. If several rows share the id, only the first row the cursor returns
    // is mapped and the rest are ignored.
    final String _sql = "SELECT * from seance WHERE seance_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (seanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seanceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query( __db, _statement, false, null);
    try {
      final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
      final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
      final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
      final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
      final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
      final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
      final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
      final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
      final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
      final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
      final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
      final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
      final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
      final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
      final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
      final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final ScheduleItem _result;
      if (_cursor.moveToFirst()) {
        final String _tmpSeanceId;
        _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
        final String _tmpCdClasse;
        _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
        final String _tmpCdMatire;
        _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
        final String _tmpNefStat;
        _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
        final String _tmpDateDebut;
        _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
        final String _tmpDateFin;
        _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
        final String _tmpIdClasse;
        _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
        final String _tmpIdEdtTask;
        _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
        final String _tmpIdenseignant;
        _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
        final String _tmpLabelMatiereAR;
        _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
        final String _tmpLabelMatiereFR;
        _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
        final String _tmpNomEnseignantAR;
        _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
        final String _tmpNomEnseignantFR;
        _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
        final String _tmpIdGroupe;
        _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
        final String _tmpCdGroupe;
        _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
        final boolean _tmpIsGroupe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
        _tmpIsGroupe = _tmp != 0;
        final Integer _tmpIdStatus;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpIdStatus = null;
        } else {
          _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
        }
        _result = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of sessions whose dateDebut and dateFin are both at or after date, leaving out those
   * whose dateDebut is a homework recovery start, sorted by dateDebut. The same value binds both
   * placeholders. A session that starts before date and ends after it fails the first test, so
   * sessions already under way at date are not listed.
   */
  @Override
  public LiveData<List<ScheduleItem>> observeByParent(final String date) {
    // A row is kept only when both of its strings sort at or above the argument. For example, with
    // argument B, a row with dateDebut C and dateFin A passes the first test and is dropped by the
    // second.
    final String _sql = "SELECT * FROM seance WHERE dateDebut >= ? AND dateFin >= ?   AND (dateDebut NOT IN (SELECT dateDebutSeanceRecuperation from homeworks)) ORDER BY dateDebut";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Watches seance and homeworks, and each refresh returns rows sorted by dateDebut text.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance","homeworks"}, false, new Callable<List<ScheduleItem>>() {
      @Override
      public List<ScheduleItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
          final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
          final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
          final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
          final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
          final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
          final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
          final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
          final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
          final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
          final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
          final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
          final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
          final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
          final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
          final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
          final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
          final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleItem _item;
            final String _tmpSeanceId;
            _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
            final String _tmpCdClasse;
            _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
            final String _tmpCdMatire;
            _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
            final String _tmpNefStat;
            _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
            final String _tmpDateDebut;
            _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
            final String _tmpDateFin;
            _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
            final String _tmpIdClasse;
            _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
            final String _tmpIdEdtTask;
            _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
            final String _tmpIdenseignant;
            _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
            final String _tmpLabelMatiereAR;
            _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
            final String _tmpLabelMatiereFR;
            _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
            final String _tmpNomEnseignantAR;
            _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
            final String _tmpNomEnseignantFR;
            _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
            final String _tmpIdGroupe;
            _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
            final String _tmpCdGroupe;
            _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
            final boolean _tmpIsGroupe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
            _tmpIsGroupe = _tmp != 0;
            final Integer _tmpIdStatus;
            if (_cursor.isNull(_cursorIndexOfIdStatus)) {
              _tmpIdStatus = null;
            } else {
              _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
            }
            _item = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData counting the sessions whose dateDebut matches the LIKE pattern and that have no
   * absence recorded at exactly that dateDebut. The count is forced to 0 whenever any holiday's
   * dateDebut matches the same pattern. It refreshes on changes to seance, absences or holidays.
   * The same pattern binds both placeholders, as in getAllByParent.
   */
  @Override
  public LiveData<Integer> observeCountByKey(final String date) {
    // Worked case: four sessions match the pattern, one has an absence at its exact dateDebut, and
    // no holiday matches, so observers get 3. Adding a single matching holiday makes the
    // uncorrelated holiday test fail for every row, and the count drops to 0.
    final String _sql = "SELECT COUNT(*) from seance WHERE dateDebut LIKE ? AND (dateDebut NOT IN (SELECT dateDebutSeance from absences)) AND (SELECT count(*) from holidays WHERE dateDebut like ?) == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Watches every table the SQL reads, so a new absence or holiday lowers the count without any
    // write to seance.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance","absences","holidays"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of the sessions linked to content by either cross-reference path, where the
   * subquery's row carries the given cdMatire and nefStat. The method takes nefStat first but the
   * SQL names cdMatire first. So positions 1 and 3 receive cdMatire and positions 2 and 4 receive
   * nefStat. DISTINCT par.* returns each matching session once even when it has several links.
   */
  @Override
  public LiveData<List<ScheduleItem>> observeGroupByPair(final String nefStat, final String cdMatire) {
    // Inside each subquery, cdMatire and nefStat are not qualified by a table alias. SQLite
    // resolves them against the tables of that subquery before it looks at the outer seance alias,
    // so which table's columns are compared depends on those tables' schemas.
    final String _sql = "SELECT DISTINCT par.* FROM seance as par WHERE ((par.seance_id  IN (SELECT DISTINCT ref.seance_id FROM cdt_contenu_program as cdt, cdt_program_cross_ref as ref  WHERE ref.cdt_content_program_id = cdt.cdt_content_program_id  AND cdMatire = ? AND nefStat = ? )) OR  (par.seance_id  IN (SELECT DISTINCT ref.seance_id FROM cdt_contenu_seance as cdt, cdt_seance_cross_ref as ref WHERE ref.cdt_content_seance_id = cdt.cdt_content_seance_id  AND cdMatire = ? AND nefStat = ? ))) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Each subquery gets its own pair of placeholders, filled with the same two values in the same
    // order.
    int _argIndex = 1;
    if (cdMatire == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdMatire);
    }
    _argIndex = 2;
    if (nefStat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nefStat);
    }
    _argIndex = 3;
    if (cdMatire == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdMatire);
    }
    _argIndex = 4;
    if (nefStat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nefStat);
    }
    // Watches seance and all four content tables, so new links or content change the list without
    // a seance write.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance","cdt_contenu_program","cdt_program_cross_ref","cdt_contenu_seance","cdt_seance_cross_ref"}, false, new Callable<List<ScheduleItem>>() {
      @Override
      public List<ScheduleItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
          final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
          final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
          final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
          final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
          final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
          final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
          final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
          final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
          final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
          final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
          final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
          final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
          final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
          final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
          final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
          final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
          final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleItem _item;
            final String _tmpSeanceId;
            _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
            final String _tmpCdClasse;
            _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
            final String _tmpCdMatire;
            _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
            final String _tmpNefStat;
            _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
            final String _tmpDateDebut;
            _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
            final String _tmpDateFin;
            _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
            final String _tmpIdClasse;
            _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
            final String _tmpIdEdtTask;
            _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
            final String _tmpIdenseignant;
            _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
            final String _tmpLabelMatiereAR;
            _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
            final String _tmpLabelMatiereFR;
            _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
            final String _tmpNomEnseignantAR;
            _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
            final String _tmpNomEnseignantFR;
            _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
            final String _tmpIdGroupe;
            _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
            final String _tmpCdGroupe;
            _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
            final boolean _tmpIsGroupe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
            _tmpIsGroupe = _tmp != 0;
            final Integer _tmpIdStatus;
            if (_cursor.isNull(_cursorIndexOfIdStatus)) {
              _tmpIdStatus = null;
            } else {
              _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
            }
            _item = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Class-level counterpart of observeByKeyPair. It lists sessions of one idClasse with isGroupe =
   * 0 that start at or after date, leaving out any dateDebut claimed by a homework recovery start.
   * date binds first and idClasse second, the reverse of the parameter list. A row stored with
   * isGroupe NULL matches neither this query nor the group one, since neither NULL = 0 nor NULL =
   * 1 is true.
   */
  @Override
  public LiveData<List<ScheduleItem>> observeAllByKeyPair(final String idClasse, final String date) {
    final String _sql = "SELECT * from seance WHERE dateDebut >= ? AND idClasse = ? AND isGroupe = 0 AND (dateDebut NOT IN (SELECT dateDebutSeanceRecuperation from homeworks)) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (idClasse == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idClasse);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance","homeworks"}, false, new Callable<List<ScheduleItem>>() {
      @Override
      public List<ScheduleItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
          final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
          final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
          final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
          final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
          final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
          final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
          final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
          final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
          final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
          final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
          final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
          final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
          final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
          final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
          final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
          final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
          final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleItem _item;
            final String _tmpSeanceId;
            _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
            final String _tmpCdClasse;
            _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
            final String _tmpCdMatire;
            _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
            final String _tmpNefStat;
            _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
            final String _tmpDateDebut;
            _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
            final String _tmpDateFin;
            _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
            final String _tmpIdClasse;
            _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
            final String _tmpIdEdtTask;
            _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
            final String _tmpIdenseignant;
            _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
            final String _tmpLabelMatiereAR;
            _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
            final String _tmpLabelMatiereFR;
            _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
            final String _tmpNomEnseignantAR;
            _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
            final String _tmpNomEnseignantFR;
            _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
            final String _tmpIdGroupe;
            _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
            final String _tmpCdGroupe;
            _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
            final boolean _tmpIsGroupe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
            _tmpIsGroupe = _tmp != 0;
            final Integer _tmpIdStatus;
            if (_cursor.isNull(_cursorIndexOfIdStatus)) {
              _tmpIdStatus = null;
            } else {
              _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
            }
            _item = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of the latest session for one idGroupe and cdMatire that starts strictly
   * before date. The matching rows are sorted by dateDebut descending and the first one is kept. A
   * session starting exactly at date is excluded by the strict comparison. Returns null when
   * nothing qualifies or when any argument is null.
   */
  @Override
  public ScheduleItem getByKeyTriple(final String idGroupe, final String cdMatire, final String date) {
    // Example: stored starts A < B < C for this group and subject. With date equal to C, B is
    // returned. With date equal to A, nothing is returned. isGroupe is not tested, so rows are
    // matched on idGroupe alone.
    final String _sql = "SELECT * from seance WHERE idGroupe = ? AND cdMatire = ? and dateDebut < ? ORDER BY dateDebut DESC Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (idGroupe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idGroupe);
    }
    _argIndex = 2;
    if (cdMatire == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdMatire);
    }
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query( __db, _statement, false, null);
    try {
      final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
      final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
      final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
      final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
      final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
      final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
      final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
      final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
      final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
      final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
      final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
      final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
      final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
      final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
      final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
      final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final ScheduleItem _result;
      // The descending sort puts the latest qualifying start first, so reading only the first row
      // gives the answer.
      if (_cursor.moveToFirst()) {
        final String _tmpSeanceId;
        _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
        final String _tmpCdClasse;
        _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
        final String _tmpCdMatire;
        _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
        final String _tmpNefStat;
        _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
        final String _tmpDateDebut;
        _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
        final String _tmpDateFin;
        _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
        final String _tmpIdClasse;
        _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
        final String _tmpIdEdtTask;
        _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
        final String _tmpIdenseignant;
        _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
        final String _tmpLabelMatiereAR;
        _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
        final String _tmpLabelMatiereFR;
        _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
        final String _tmpNomEnseignantAR;
        _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
        final String _tmpNomEnseignantFR;
        _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
        final String _tmpIdGroupe;
        _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
        final String _tmpCdGroupe;
        _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
        final boolean _tmpIsGroupe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
        _tmpIsGroupe = _tmp != 0;
        final Integer _tmpIdStatus;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpIdStatus = null;
        } else {
          _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
        }
        _result = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData counting the sessions whose dateDebut matches the LIKE pattern and that have linked
   * content by either cross-reference path. It applies the same link test as observeCountByParent,
   * but selects sessions by a start pattern instead of an id.
   */
  @Override
  public LiveData<Integer> observeCount(final String date) {
    // Worked case: five sessions match the pattern. Two have a program link, one of those also has
    // a session link, and one more has only a session link. Each qualifying session counts once,
    // so observers get 3.
    final String _sql = "SELECT count(*) FROM seance as par WHERE  par.dateDebut like ? AND ((par.seance_id   IN (SELECT DISTINCT ref.seance_id FROM cdt_contenu_program as cdt, cdt_program_cross_ref as ref  WHERE ref.cdt_content_program_id = cdt.cdt_content_program_id)) OR  (par.seance_id  IN (SELECT DISTINCT ref.seance_id FROM cdt_contenu_seance as cdt, cdt_seance_cross_ref as ref WHERE ref.cdt_content_seance_id = cdt.cdt_content_seance_id))) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Watches the same five tables as the other content-link queries, so linking content to a
    // matching session raises the count.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance","cdt_contenu_program","cdt_program_cross_ref","cdt_contenu_seance","cdt_seance_cross_ref"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData counterpart of getByKey. It re-reads the row with this seance_id whenever seance
   * changes and emits null while no such row exists. An observer therefore sees the row appear,
   * change and disappear.
   */
  @Override
  public LiveData<ScheduleItem> observeById(final String seanceId) {
    final String _sql = "SELECT * from seance WHERE seance_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (seanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seanceId);
    }
    // Watches only seance, since that is the only table the query reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance"}, false, new Callable<ScheduleItem>() {
      @Override
      public ScheduleItem call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
          final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
          final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
          final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
          final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
          final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
          final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
          final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
          final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
          final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
          final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
          final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
          final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
          final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
          final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
          final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
          final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
          final ScheduleItem _result;
          // An empty cursor leads to a null emission, which is a normal value and not an error, so
          // observers must handle it.
          if (_cursor.moveToFirst()) {
            final String _tmpSeanceId;
            _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
            final String _tmpCdClasse;
            _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
            final String _tmpCdMatire;
            _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
            final String _tmpNefStat;
            _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
            final String _tmpDateDebut;
            _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
            final String _tmpDateFin;
            _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
            final String _tmpIdClasse;
            _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
            final String _tmpIdEdtTask;
            _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
            final String _tmpIdenseignant;
            _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
            final String _tmpLabelMatiereAR;
            _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
            final String _tmpLabelMatiereFR;
            _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
            final String _tmpNomEnseignantAR;
            _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
            final String _tmpNomEnseignantFR;
            _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
            final String _tmpIdGroupe;
            _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
            final String _tmpCdGroupe;
            _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
            final boolean _tmpIsGroupe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
            _tmpIsGroupe = _tmp != 0;
            final Integer _tmpIdStatus;
            if (_cursor.isNull(_cursorIndexOfIdStatus)) {
              _tmpIdStatus = null;
            } else {
              _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
            }
            _result = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of the sessions with the given cdMatire and nefStat that have no linked content by
   * either path. This is the complement, within that cdMatire and nefStat, of what the
   * content-link queries find. cdMatire binds first, although nefStat is the first parameter.
   */
  @Override
  public LiveData<List<ScheduleItem>> observePairs(final String nefStat, final String cdMatire) {
    // Both NOT IN tests must hold, so a link by either path removes the session. Here the columns
    // are written s.cdMatire and s.nefStat, so they always come from seance. If either subquery
    // yields a NULL seance_id, NOT IN cannot be true and the list is empty.
    final String _sql = "SELECT s.* FROM seance AS s WHERE s.cdMatire = ? AND s.nefStat = ? AND  ((s.seance_id   NOT IN (SELECT DISTINCT ref.seance_id FROM cdt_contenu_program as cdt, cdt_program_cross_ref as ref  WHERE ref.cdt_content_program_id = cdt.cdt_content_program_id ))  AND  (s.seance_id   NOT IN (SELECT DISTINCT ref.seance_id FROM cdt_contenu_seance as cdt, cdt_seance_cross_ref as ref WHERE ref.cdt_content_seance_id = cdt.cdt_content_seance_id  ))) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cdMatire == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdMatire);
    }
    _argIndex = 2;
    if (nefStat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nefStat);
    }
    // Watches seance and the four content tables. Linking content to a listed session removes it
    // on the next refresh, and deleting the link brings it back.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance","cdt_contenu_program","cdt_program_cross_ref","cdt_contenu_seance","cdt_seance_cross_ref"}, false, new Callable<List<ScheduleItem>>() {
      @Override
      public List<ScheduleItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
          final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
          final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
          final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
          final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
          final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
          final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
          final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
          final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
          final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
          final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
          final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
          final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
          final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
          final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
          final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
          final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
          final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleItem _item;
            final String _tmpSeanceId;
            _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
            final String _tmpCdClasse;
            _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
            final String _tmpCdMatire;
            _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
            final String _tmpNefStat;
            _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
            final String _tmpDateDebut;
            _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
            final String _tmpDateFin;
            _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
            final String _tmpIdClasse;
            _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
            final String _tmpIdEdtTask;
            _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
            final String _tmpIdenseignant;
            _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
            final String _tmpLabelMatiereAR;
            _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
            final String _tmpLabelMatiereFR;
            _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
            final String _tmpNomEnseignantAR;
            _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
            final String _tmpNomEnseignantFR;
            _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
            final String _tmpIdGroupe;
            _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
            final String _tmpCdGroupe;
            _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
            final boolean _tmpIsGroupe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
            _tmpIsGroupe = _tmp != 0;
            final Integer _tmpIdStatus;
            if (_cursor.isNull(_cursorIndexOfIdStatus)) {
              _tmpIdStatus = null;
            } else {
              _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
            }
            _item = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData counting every session whose dateDebut matches the pattern, with no holiday, absence
   * or homework filter applied. It refreshes only when seance changes. For the same pattern it is
   * never lower than observeCountByKey, which counts a filtered subset of these rows.
   */
  @Override
  public LiveData<Integer> observeCountByGroup(final String date) {
    // A null pattern binds NULL. LIKE NULL never matches, so the count is 0 rather than null.
    final String _sql = "SELECT count(*) from seance WHERE dateDebut like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData form of getById. It emits the earliest matching session that has no absence at its
   * start, or null. It watches seance and absences, so recording an absence for the current first
   * match moves observers to the next matching session, if there is one.
   */
  @Override
  public LiveData<ScheduleItem> observeOneByPrefix(final String date) {
    // Uses the same SQL text as getById. If the selection rule changes in one place, the blocking
    // and observed reads disagree until the other is changed too.
    final String _sql = "SELECT * from seance WHERE dateDebut LIKE ? AND (dateDebut NOT IN (SELECT dateDebutSeance from absences)) ORDER BY dateDebut LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance","absences"}, false, new Callable<ScheduleItem>() {
      @Override
      public ScheduleItem call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
          final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
          final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
          final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
          final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
          final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
          final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
          final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
          final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
          final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
          final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
          final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
          final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
          final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
          final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
          final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
          final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
          final ScheduleItem _result;
          if (_cursor.moveToFirst()) {
            final String _tmpSeanceId;
            _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
            final String _tmpCdClasse;
            _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
            final String _tmpCdMatire;
            _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
            final String _tmpNefStat;
            _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
            final String _tmpDateDebut;
            _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
            final String _tmpDateFin;
            _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
            final String _tmpIdClasse;
            _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
            final String _tmpIdEdtTask;
            _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
            final String _tmpIdenseignant;
            _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
            final String _tmpLabelMatiereAR;
            _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
            final String _tmpLabelMatiereFR;
            _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
            final String _tmpNomEnseignantAR;
            _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
            final String _tmpNomEnseignantFR;
            _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
            final String _tmpIdGroupe;
            _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
            final String _tmpCdGroupe;
            _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
            final boolean _tmpIsGroupe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
            _tmpIsGroupe = _tmp != 0;
            final Integer _tmpIdStatus;
            if (_cursor.isNull(_cursorIndexOfIdStatus)) {
              _tmpIdStatus = null;
            } else {
              _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
            }
            _result = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of one session per distinct dateDebut matching the pattern, sorted ascending. Unlike
   * getAllByParent, it has no holiday test, so a matching holiday does not empty it. Example:
   * three sessions at start X and one at start Y give two items, X first when X sorts lower.
   */
  @Override
  public LiveData<List<ScheduleItem>> observeAllByParent(final String date) {
    // SQLite's GROUP BY does not define which of the three X rows supplies the other columns. So
    // every field except dateDebut may come from any of them and may differ between refreshes.
    final String _sql = "SELECT DISTINCT * from seance WHERE dateDebut like ?  GROUP BY dateDebut  ORDER BY dateDebut ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Watches only seance, since the query reads no other table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance"}, false, new Callable<List<ScheduleItem>>() {
      @Override
      public List<ScheduleItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
          final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
          final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
          final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
          final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
          final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
          final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
          final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
          final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
          final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
          final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
          final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
          final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
          final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
          final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
          final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
          final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
          final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleItem _item;
            final String _tmpSeanceId;
            _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
            final String _tmpCdClasse;
            _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
            final String _tmpCdMatire;
            _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
            final String _tmpNefStat;
            _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
            final String _tmpDateDebut;
            _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
            final String _tmpDateFin;
            _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
            final String _tmpIdClasse;
            _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
            final String _tmpIdEdtTask;
            _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
            final String _tmpIdenseignant;
            _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
            final String _tmpLabelMatiereAR;
            _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
            final String _tmpLabelMatiereFR;
            _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
            final String _tmpNomEnseignantAR;
            _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
            final String _tmpNomEnseignantFR;
            _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
            final String _tmpIdGroupe;
            _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
            final String _tmpCdGroupe;
            _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
            final boolean _tmpIsGroupe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
            _tmpIsGroupe = _tmp != 0;
            final Integer _tmpIdStatus;
            if (_cursor.isNull(_cursorIndexOfIdStatus)) {
              _tmpIdStatus = null;
            } else {
              _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
            }
            _item = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Draft-side twin of observeKeys. It emits the dateDebut of each session joined to a homework
   * with isDraft = 1 and the same start and end, one entry per matching pair, and refreshes on
   * seance or homeworks changes.
   */
  @Override
  public LiveData<List<String>> observeAllKeys() {
    // isDraft is compared with the integer 1, so a homework whose flag holds any other value is
    // not joined here.
    final String _sql = "SELECT dateDebut from seance as s INNER JOIN homeworks as h ON(s.dateDebut=h.dateDebutSeanceRecuperation AND s.dateFin = h.dateFinSeanceRecuperation AND h.isDraft = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance","homeworks"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of the distinct dateDebut values of sessions whose idStatus is 2 or 3. Rows with a
   * NULL idStatus are excluded, since NULL = 2 is not true. It refreshes only when seance changes.
   */
  @Override
  public LiveData<List<String>> observeKeyList() {
    // DISTINCT folds sessions that share a start into one entry. There is no ORDER BY, so the
    // order of the strings is up to SQLite.
    final String _sql = "SELECT DISTINCT dateDebut FROM seance WHERE idStatus = 2 OR idStatus = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of any one session inside a window: dateDebut at or after the first argument
   * and dateFin at or before the second. With no ORDER BY, SQLite decides which session comes back
   * when several fit. Returns null when none fits or when either bound is null.
   */
  @Override
  public ScheduleItem getByPair(final String dateDebut, final String dateFin) {
    // Example with bounds S and E: a session starting after S but ending after E is rejected, and
    // one starting at S and ending at E is accepted. Both comparisons are inclusive and compare
    // text.
    final String _sql = "SELECT * FROM seance WHERE dateDebut >= ? AND dateFin <= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query( __db, _statement, false, null);
    try {
      final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
      final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
      final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
      final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
      final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
      final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
      final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
      final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
      final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
      final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
      final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
      final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
      final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
      final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
      final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
      final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final ScheduleItem _result;
      // Maps the first row only. Since nothing orders the rows, it may be any session inside the
      // window.
      if (_cursor.moveToFirst()) {
        final String _tmpSeanceId;
        _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
        final String _tmpCdClasse;
        _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
        final String _tmpCdMatire;
        _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
        final String _tmpNefStat;
        _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
        final String _tmpDateDebut;
        _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
        final String _tmpDateFin;
        _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
        final String _tmpIdClasse;
        _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
        final String _tmpIdEdtTask;
        _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
        final String _tmpIdenseignant;
        _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
        final String _tmpLabelMatiereAR;
        _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
        final String _tmpLabelMatiereFR;
        _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
        final String _tmpNomEnseignantAR;
        _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
        final String _tmpNomEnseignantFR;
        _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
        final String _tmpIdGroupe;
        _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
        final String _tmpCdGroupe;
        _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
        final boolean _tmpIsGroupe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
        _tmpIsGroupe = _tmp != 0;
        final Integer _tmpIdStatus;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpIdStatus = null;
        } else {
          _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
        }
        _result = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Class-level twin of getByKeyTriple. It returns the latest session for the idClasse and
   * cdMatire that starts strictly before date, or null. There is no isGroupe filter, so group
   * sessions stored with that idClasse are candidates too.
   */
  @Override
  public ScheduleItem getByTriple(final String idClasse, final String cdMatire, final String date) {
    // The arguments bind in parameter order: idClasse, then cdMatire, then date. A session
    // starting exactly at date is skipped because of the strict comparison.
    final String _sql = "SELECT * from seance WHERE idClasse = ? AND cdMatire = ? and dateDebut < ? ORDER BY dateDebut DESC Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (idClasse == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idClasse);
    }
    _argIndex = 2;
    if (cdMatire == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdMatire);
    }
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query( __db, _statement, false, null);
    try {
      final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
      final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
      final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
      final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
      final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
      final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
      final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
      final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
      final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
      final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
      final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
      final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
      final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
      final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
      final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
      final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final ScheduleItem _result;
      if (_cursor.moveToFirst()) {
        final String _tmpSeanceId;
        _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
        final String _tmpCdClasse;
        _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
        final String _tmpCdMatire;
        _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
        final String _tmpNefStat;
        _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
        final String _tmpDateDebut;
        _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
        final String _tmpDateFin;
        _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
        final String _tmpIdClasse;
        _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
        final String _tmpIdEdtTask;
        _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
        final String _tmpIdenseignant;
        _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
        final String _tmpLabelMatiereAR;
        _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
        final String _tmpLabelMatiereFR;
        _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
        final String _tmpNomEnseignantAR;
        _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
        final String _tmpNomEnseignantFR;
        _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
        final String _tmpIdGroupe;
        _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
        final String _tmpCdGroupe;
        _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
        final boolean _tmpIsGroupe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
        _tmpIsGroupe = _tmp != 0;
        final Integer _tmpIdStatus;
        if (_cursor.isNull(_cursorIndexOfIdStatus)) {
          _tmpIdStatus = null;
        } else {
          _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
        }
        _result = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of one session per dateDebut matching the pattern within one idClasse, sorted
   * ascending; it is the class-filtered form of observeAllByParent. The method takes date first
   * but the SQL needs idClasse first, so the bindings below swap them.
   */
  @Override
  public LiveData<List<ScheduleItem>> observeByKeyPairs(final String date, final String idClasse) {
    // The class filter applies before grouping, so each group holds only that class's sessions.
    // There is no isGroupe test, so group and class sessions of that idClasse are mixed.
    final String _sql = "SELECT DISTINCT * from seance WHERE idClasse = ? AND dateDebut like ?  GROUP BY dateDebut  ORDER BY dateDebut ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Position 1 takes idClasse, the second parameter. The next block puts the date pattern at
    // position 2.
    int _argIndex = 1;
    if (idClasse == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idClasse);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Watches only seance, so changes to any other table never refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seance"}, false, new Callable<List<ScheduleItem>>() {
      @Override
      public List<ScheduleItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
          final int _cursorIndexOfCdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
          final int _cursorIndexOfCdMatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
          final int _cursorIndexOfNefStat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefStat");
          final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
          final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
          final int _cursorIndexOfIdClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "idClasse");
          final int _cursorIndexOfIdEdtTask = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdtTask");
          final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
          final int _cursorIndexOfLabelMatiereAR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereAR");
          final int _cursorIndexOfLabelMatiereFR = CursorUtil.getColumnIndexOrThrow(_cursor, "labelMatiereFR");
          final int _cursorIndexOfNomEnseignantAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantAR");
          final int _cursorIndexOfNomEnseignantFR = CursorUtil.getColumnIndexOrThrow(_cursor, "nomEnseignantFR");
          final int _cursorIndexOfIdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupe");
          final int _cursorIndexOfCdGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "cdGroupe");
          final int _cursorIndexOfIsGroupe = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupe");
          final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
          final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleItem _item;
            final String _tmpSeanceId;
            _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
            final String _tmpCdClasse;
            _tmpCdClasse = _cursor.getString(_cursorIndexOfCdClasse);
            final String _tmpCdMatire;
            _tmpCdMatire = _cursor.getString(_cursorIndexOfCdMatire);
            final String _tmpNefStat;
            _tmpNefStat = _cursor.getString(_cursorIndexOfNefStat);
            final String _tmpDateDebut;
            _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
            final String _tmpDateFin;
            _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
            final String _tmpIdClasse;
            _tmpIdClasse = _cursor.getString(_cursorIndexOfIdClasse);
            final String _tmpIdEdtTask;
            _tmpIdEdtTask = _cursor.getString(_cursorIndexOfIdEdtTask);
            final String _tmpIdenseignant;
            _tmpIdenseignant = _cursor.getString(_cursorIndexOfIdenseignant);
            final String _tmpLabelMatiereAR;
            _tmpLabelMatiereAR = _cursor.getString(_cursorIndexOfLabelMatiereAR);
            final String _tmpLabelMatiereFR;
            _tmpLabelMatiereFR = _cursor.getString(_cursorIndexOfLabelMatiereFR);
            final String _tmpNomEnseignantAR;
            _tmpNomEnseignantAR = _cursor.getString(_cursorIndexOfNomEnseignantAR);
            final String _tmpNomEnseignantFR;
            _tmpNomEnseignantFR = _cursor.getString(_cursorIndexOfNomEnseignantFR);
            final String _tmpIdGroupe;
            _tmpIdGroupe = _cursor.getString(_cursorIndexOfIdGroupe);
            final String _tmpCdGroupe;
            _tmpCdGroupe = _cursor.getString(_cursorIndexOfCdGroupe);
            final boolean _tmpIsGroupe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
            _tmpIsGroupe = _tmp != 0;
            final Integer _tmpIdStatus;
            if (_cursor.isNull(_cursorIndexOfIdStatus)) {
              _tmpIdStatus = null;
            } else {
              _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
            }
            _item = new ScheduleItem(_tmpSeanceId,_tmpCdClasse,_tmpCdMatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
