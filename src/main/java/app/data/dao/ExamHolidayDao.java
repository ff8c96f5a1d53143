/*
 * Stores and reads exam and holiday rows in a Room database. The constructor prepares one insert
 * adapter and one shared DELETE statement per table, and the write methods run these inside a
 * transaction after checking that they are off the main thread. Each read method acquires a pooled
 * RoomSQLiteQuery, binds its arguments once, and hands a Callable to the invalidation tracker. The
 * returned LiveData therefore re-runs the query whenever the table it names changes. Exam rows map
 * field for field, while holiday rows go through Seance's getters on write and its constructor on
 * read.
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

import app.absence.model.Exam;
import app.absence.model.Seance;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each method touches one table only: exam methods use exams and holiday methods use holidays. A
 * write to one table therefore never refreshes a LiveData built on the other.
 */
public final class ExamHolidayDao implements ClassInfoDao {
   /**
    * This database backs every statement here; its transactions and invalidation tracker link the
    * writes below to the observable queries.
    */
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<Exam> __insertionAdapterOfExam;
   public final EntityInsertionAdapter<Seance> __insertionAdapterOfSeance;
   /**
    * The statement is compiled once and reused: acquire hands it out, and release must follow so
    * that later calls can take it again.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteExams;
   public final SharedSQLiteStatement __preparedStmtOfDeleteHolidays;

   public ExamHolidayDao(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfExam = new EntityInsertionAdapter<Exam>(__db) {
         @Override
         public String createQuery() {
            // INSERT OR ABORT makes a constraint conflict throw and undo the current statement.
            // nullif turns an id of 0 into NULL, so an unsaved Exam is not written with key 0,
            // while any other id is written as given.
            return "INSERT OR ABORT INTO `exams` (`id`,`cdCycle`,`dateDebut`,`dateFin`,`libelleExamenAr`,`libelleExamenFr`,`nefstat`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Exam value) {
            // Placeholders bind by position, so this order must match the column list in
            // createQuery. Each nullable text field binds SQL NULL rather than passing a null
            // string.
            stmt.bindLong(1, value.getId());
            if (value.getCdCycle() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getCdCycle());
            }

            if (value.getDateDebut() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getDateDebut());
            }

            if (value.getDateFin() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getDateFin());
            }

            if (value.getLibelleExamenAr() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getLibelleExamenAr());
            }

            if (value.getLibelleExamenFr() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getLibelleExamenFr());
            }

            if (value.getNefstat() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getNefstat());
            }

         }
      };
      this.__insertionAdapterOfSeance = new EntityInsertionAdapter<Seance>(__db) {
         @Override
         public String createQuery() {
            // Like the exam insert, this aborts on conflict and writes an id of 0 as NULL.
            return "INSERT OR ABORT INTO `holidays` (`id`,`dateDebut`,`dateFin`,`idJourFerie`,`libelleJourFerie`) VALUES (nullif(?, 0),?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Seance value) {
            // The binding order against the column list is: seanceId to id, getMessageAr to
            // dateDebut, getMessageFr to dateFin, getPriority to idJourFerie, and getEventDate to
            // libelleJourFerie. The read methods rebuild a Seance from those same four columns in
            // that order through its constructor.
            stmt.bindLong(1, value.getSeanceId());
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

            // The priority int is widened to long for bindLong and read back with getInt, so only
            // int-range values round-trip.
            stmt.bindLong(4, (long)value.getPriority());
            if (value.getEventDate() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getEventDate());
            }

         }
      };
      this.__preparedStmtOfDeleteExams = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM exams";
         }
      };
      this.__preparedStmtOfDeleteHolidays = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM holidays";
         }
      };
   }

   @Override
   public void insertItems(List<Exam> exam) {
      // Room throws here when called on the main thread, unless the database was built to allow
      // main-thread queries.
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         // All rows go in under one transaction. If any row aborts on a conflict, the exception
         // skips setTransactionSuccessful, and endTransaction rolls back the rows already inserted
         // from this list. An empty list commits nothing.
         this.__insertionAdapterOfExam.insert(exam);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void insertEntries(List<Seance> holiday) {
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         // This is the same all-or-nothing insert as insertItems, applied to holiday rows.
         this.__insertionAdapterOfSeance.insert(holiday);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void deleteAll() {
      this.__db.assertNotMainThread();
      // The statement is acquired before the transaction and released in finally, so it returns
      // for reuse even when the delete throws. Committing the delete invalidates exams, which
      // makes every LiveData on that table re-query.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteExams.acquire();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteExams.release(_stmt);
      }

   }

   @Override
   public void clear() {
      this.__db.assertNotMainThread();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteHolidays.acquire();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteHolidays.release(_stmt);
      }

   }

   @Override
   public LiveData<Integer> countAll() {
      // count(*) always yields exactly one row, so an empty table gives 0. The null branch below
      // only matters if that row or its column were missing or NULL.
      String _sql = "SELECT count(*) from holidays";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // This observes only holidays, and the false flag means the query is not wrapped in a
      // transaction. Whenever holidays changes while the LiveData is active, the tracker runs call
      // again off the main thread and posts the new value.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"holidays"}, false, new Callable<Integer>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public Integer call() throws Exception {
            Cursor _cursor = DBUtil.query(ExamHolidayDao.this.__db, _statement, false, null);

            try {
               Integer _result = null;
               if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                  _result = _cursor.getInt(0);
               }

               return _result;
            } finally {
               _cursor.close();
            }
         }
      });
   }

   @Override
   public LiveData<Seance> getEntryByKey(String date) {
      // The same date fills both placeholders, so a row matches when dateDebut <= date <= dateFin,
      // inclusive at both ends. The values are bound as strings and compared as text, so the range
      // test follows calendar order only if dates are stored in a fixed-width,
      // most-significant-first form such as year-month-day. Without ORDER BY, LIMIT 1 returns
      // whichever overlapping row SQLite yields first.
      String _sql = "SELECT * FROM holidays WHERE dateDebut <= ? AND dateFin >= ? Limit 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      // A null date binds NULL, and a comparison with NULL is never true. No row then matches, and
      // observers receive null.
      if (date == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, date);
      }

      if (date == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, date);
      }

      return this.__db.getInvalidationTracker().createLiveData(new String[]{"holidays"}, false, new Callable<Seance>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public Seance call() throws Exception {
            Cursor _cursor = DBUtil.query(ExamHolidayDao.this.__db, _statement, false, null);

            try {
               // Indices are looked up by name on each run. getColumnIndexOrThrow throws if the
               // result lacks a column, so a schema mismatch fails instead of reading the wrong
               // data.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
               int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
               int _cursorIndexOfIdJourFerie = CursorUtil.getColumnIndexOrThrow(_cursor, "idJourFerie");
               int _cursorIndexOfLibelleJourFerie = CursorUtil.getColumnIndexOrThrow(_cursor, "libelleJourFerie");
               Seance _result = null;
               // When no row matches, _result stays null, and that null is what observers receive.
               if (_cursor.moveToFirst()) {
                  String _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
                  String _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
                  int _tmpIdJourFerie = _cursor.getInt(_cursorIndexOfIdJourFerie);
                  String _tmpLibelleJourFerie = _cursor.getString(_cursorIndexOfLibelleJourFerie);
                  _result = new Seance(_tmpDateDebut, _tmpDateFin, _tmpIdJourFerie, _tmpLibelleJourFerie);
                  // The constructor takes no key, so the id column is copied in afterwards through
                  // the setter.
                  _result.setSeanceId(_cursor.getLong(_cursorIndexOfId));
               }

               return _result;
            } finally {
               _cursor.close();
            }
         }
      });
   }

   @Override
   public LiveData<List<Seance>> getAllEntries() {
      String _sql = "SELECT * from holidays";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"holidays"}, false, new Callable<List<Seance>>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public List<Seance> call() throws Exception {
            Cursor _cursor = DBUtil.query(ExamHolidayDao.this.__db, _statement, false, null);

            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
               int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
               int _cursorIndexOfIdJourFerie = CursorUtil.getColumnIndexOrThrow(_cursor, "idJourFerie");
               int _cursorIndexOfLibelleJourFerie = CursorUtil.getColumnIndexOrThrow(_cursor, "libelleJourFerie");
               // The list is presized to the row count. An empty table yields an empty list, never
               // null.
               List<Seance> _result = new ArrayList<>(_cursor.getCount());

               // The cursor starts before the first row, so moveToNext visits every row exactly
               // once.
               while(_cursor.moveToNext()) {
                  String _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
                  String _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
                  int _tmpIdJourFerie = _cursor.getInt(_cursorIndexOfIdJourFerie);
                  String _tmpLibelleJourFerie = _cursor.getString(_cursorIndexOfLibelleJourFerie);
                  Seance _item = new Seance(_tmpDateDebut, _tmpDateFin, _tmpIdJourFerie, _tmpLibelleJourFerie);
                  _item.setSeanceId(_cursor.getLong(_cursorIndexOfId));
                  _result.add(_item);
               }

               return _result;
            } finally {
               _cursor.close();
            }
         }
      });
   }

   @Override
   public LiveData<List<Exam>> getAllItems() {
      String _sql = "SELECT * from exams";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // This is tied to exams only; a holiday write does not re-run it.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"exams"}, false, new Callable<List<Exam>>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public List<Exam> call() throws Exception {
            Cursor _cursor = DBUtil.query(ExamHolidayDao.this.__db, _statement, false, null);

            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfCdCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cdCycle");
               int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
               int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
               int _cursorIndexOfLibelleExamenAr = CursorUtil.getColumnIndexOrThrow(_cursor, "libelleExamenAr");
               int _cursorIndexOfLibelleExamenFr = CursorUtil.getColumnIndexOrThrow(_cursor, "libelleExamenFr");
               int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
               List<Exam> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpCdCycle = _cursor.getString(_cursorIndexOfCdCycle);
                  String _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
                  String _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
                  String _tmpLibelleExamenAr = _cursor.getString(_cursorIndexOfLibelleExamenAr);
                  String _tmpLibelleExamenFr = _cursor.getString(_cursorIndexOfLibelleExamenFr);
                  String _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
                  // The six text columns go to the constructor in its parameter order, and the id
                  // is set separately because the constructor has no slot for it.
                  Exam _item = new Exam(_tmpCdCycle, _tmpDateDebut, _tmpDateFin, _tmpLibelleExamenAr, _tmpLibelleExamenFr, _tmpNefstat);
                  _item.setId(_cursor.getLong(_cursorIndexOfId));
                  _result.add(_item);
               }

               return _result;
            } finally {
               _cursor.close();
            }
         }
      });
   }

   @Override
   public LiveData<Exam> getItemByKey(String date) {
      // This applies the same inclusive text-range match as getEntryByKey to exams. A date that
      // falls inside two overlapping exams returns one of them, with no defined order.
      String _sql = "SELECT * FROM exams WHERE dateDebut <= ? AND dateFin >= ? Limit 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      // A null date matches nothing, and the LiveData emits null.
      if (date == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, date);
      }

      if (date == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, date);
      }

      return this.__db.getInvalidationTracker().createLiveData(new String[]{"exams"}, false, new Callable<Exam>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public Exam call() throws Exception {
            Cursor _cursor = DBUtil.query(ExamHolidayDao.this.__db, _statement, false, null);

            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfCdCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cdCycle");
               int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
               int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
               int _cursorIndexOfLibelleExamenAr = CursorUtil.getColumnIndexOrThrow(_cursor, "libelleExamenAr");
               int _cursorIndexOfLibelleExamenFr = CursorUtil.getColumnIndexOrThrow(_cursor, "libelleExamenFr");
               int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
               Exam _result = null;
               if (_cursor.moveToFirst()) {
                  String _tmpCdCycle = _cursor.getString(_cursorIndexOfCdCycle);
                  String _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
                  String _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
                  String _tmpLibelleExamenAr = _cursor.getString(_cursorIndexOfLibelleExamenAr);
                  String _tmpLibelleExamenFr = _cursor.getString(_cursorIndexOfLibelleExamenFr);
                  String _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
                  _result = new Exam(_tmpCdCycle, _tmpDateDebut, _tmpDateFin, _tmpLibelleExamenAr, _tmpLibelleExamenFr, _tmpNefstat);
                  _result.setId(_cursor.getLong(_cursorIndexOfId));
               }

               return _result;
            } finally {
               _cursor.close();
            }
         }
      });
   }

   @Override
   public LiveData<List<Exam>> getEntriesByClass(String cycle) {
      // The cycle argument is compared with the nefstat column, not with cdCycle. A null cycle
      // binds NULL, matches no row and yields an empty list.
      String _sql = "SELECT * from exams where nefstat=?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (cycle == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, cycle);
      }

      return this.__db.getInvalidationTracker().createLiveData(new String[]{"exams"}, false, new Callable<List<Exam>>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public List<Exam> call() throws Exception {
            Cursor _cursor = DBUtil.query(ExamHolidayDao.this.__db, _statement, false, null);

            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfCdCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cdCycle");
               int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
               int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
               int _cursorIndexOfLibelleExamenAr = CursorUtil.getColumnIndexOrThrow(_cursor, "libelleExamenAr");
               int _cursorIndexOfLibelleExamenFr = CursorUtil.getColumnIndexOrThrow(_cursor, "libelleExamenFr");
               int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
               List<Exam> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpCdCycle = _cursor.getString(_cursorIndexOfCdCycle);
                  String _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
                  String _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
                  String _tmpLibelleExamenAr = _cursor.getString(_cursorIndexOfLibelleExamenAr);
                  String _tmpLibelleExamenFr = _cursor.getString(_cursorIndexOfLibelleExamenFr);
                  String _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
                  Exam _item = new Exam(_tmpCdCycle, _tmpDateDebut, _tmpDateFin, _tmpLibelleExamenAr, _tmpLibelleExamenFr, _tmpNefstat);
                  _item.setId(_cursor.getLong(_cursorIndexOfId));
                  _result.add(_item);
               }

               return _result;
            } finally {
               _cursor.close();
            }
         }
      });
   }

   @Override
   public LiveData<Exam> getEntryByKeys(String date, String nefstat) {
      // This adds an exact nefstat match to the inclusive date-range test; both date placeholders
      // receive the same value. A null for either argument matches no row and gives a null result.
      String _sql = "SELECT * FROM exams WHERE dateDebut <= ? AND dateFin >= ? AND nefstat = ? Limit 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      if (date == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, date);
      }

      if (date == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, date);
      }

      if (nefstat == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, nefstat);
      }

      return this.__db.getInvalidationTracker().createLiveData(new String[]{"exams"}, false, new Callable<Exam>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public Exam call() throws Exception {
            Cursor _cursor = DBUtil.query(ExamHolidayDao.this.__db, _statement, false, null);

            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfCdCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cdCycle");
               int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
               int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
               int _cursorIndexOfLibelleExamenAr = CursorUtil.getColumnIndexOrThrow(_cursor, "libelleExamenAr");
               int _cursorIndexOfLibelleExamenFr = CursorUtil.getColumnIndexOrThrow(_cursor, "libelleExamenFr");
               int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
               Exam _result = null;
               if (_cursor.moveToFirst()) {
                  String _tmpCdCycle = _cursor.getString(_cursorIndexOfCdCycle);
                  String _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
                  String _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
                  String _tmpLibelleExamenAr = _cursor.getString(_cursorIndexOfLibelleExamenAr);
                  String _tmpLibelleExamenFr = _cursor.getString(_cursorIndexOfLibelleExamenFr);
                  String _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
                  _result = new Exam(_tmpCdCycle, _tmpDateDebut, _tmpDateFin, _tmpLibelleExamenAr, _tmpLibelleExamenFr, _tmpNefstat);
                  _result.setId(_cursor.getLong(_cursorIndexOfId));
               }

               return _result;
            } finally {
               _cursor.close();
            }
         }
      });
   }

   @Override
   public LiveData<Integer> countEntries() {
      // Same single-row count as countAll, but over exams, so it re-emits only on exam writes.
      String _sql = "SELECT count(*) from exams";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"exams"}, false, new Callable<Integer>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public Integer call() throws Exception {
            Cursor _cursor = DBUtil.query(ExamHolidayDao.this.__db, _statement, false, null);

            try {
               Integer _result = null;
               if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                  _result = _cursor.getInt(0);
               }

               return _result;
            } finally {
               _cursor.close();
            }
         }
      });
   }
}
