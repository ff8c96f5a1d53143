/*
 * Reads the studentsandnotes source, whose rows carry student columns alongside note_ columns, for
 * one note_control_id. Each row is split into a Student and a Note, the two are paired in a
 * GroupOwner, and the list is delivered through LiveData. That LiveData reruns whenever the
 * invalidation tracker reports that studentsandnotes changed. The DAO holds only the database and
 * keeps no state of its own.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.absence.model.GroupOwner;
import app.absence.model.Note;
import app.absence.model.Student;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StudentNoteDaoImpl implements ScheduleDao2 {
  public final RoomDatabase __db;

  public StudentNoteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<GroupOwner>> observeByScheduleId(final long controlId) {
    // Rows are matched by note_control_id, and a controlId with no rows gives an empty list.
    final String _sql = "SELECT * FROM studentsandnotes WHERE note_control_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, controlId);
    // false means no transaction wraps the read. The pooled statement stays bound to controlId for
    // the LiveData's lifetime and serves every rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"studentsandnotes"}, false, new Callable<List<GroupOwner>>() {
      @Override
      public List<GroupOwner> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfHashedId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
          final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
          final int _cursorIndexOfPrenomAr = CursorUtil.getColumnIndexOrThrow(_cursor, "prenomAr");
          final int _cursorIndexOfPrenomFr = CursorUtil.getColumnIndexOrThrow(_cursor, "prenomFr");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfNefstat = CursorUtil.getColumnIndexOrThrow(_cursor, "nefstat");
          final int _cursorIndexOfCdEtab = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEtab");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfDateNaissance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateNaissance");
          // The note_ prefix keeps the Note columns apart from the Student columns in the same
          // row. note_id is read later as a String.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "note_id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "note_value");
          final int _cursorIndexOfControlId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_control_id");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_student_id");
          final List<GroupOwner> _result = new ArrayList<GroupOwner>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupOwner _item;
            final Student _tmpStudent;
            // The Student is left null only when all thirteen student columns are NULL; if even
            // one holds a value, a Student is built from every column.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfHashedId) && _cursor.isNull(_cursorIndexOfClassId) && _cursor.isNull(_cursorIndexOfNameAr) && _cursor.isNull(_cursorIndexOfNameFr) && _cursor.isNull(_cursorIndexOfPrenomAr) && _cursor.isNull(_cursorIndexOfPrenomFr) && _cursor.isNull(_cursorIndexOfPhotoUrl) && _cursor.isNull(_cursorIndexOfNefstat) && _cursor.isNull(_cursorIndexOfCdEtab) && _cursor.isNull(_cursorIndexOfGenre) && _cursor.isNull(_cursorIndexOfDateNaissance)) {
              _tmpStudent = null;
            } else {
              final int _tmpServerId;
              _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
              final int _tmpHashedId;
              _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
              final String _tmpClassId;
              _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
              final String _tmpNameAr;
              _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
              final String _tmpNameFr;
              _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
              final String _tmpPrenomAr;
              _tmpPrenomAr = _cursor.getString(_cursorIndexOfPrenomAr);
              final String _tmpPrenomFr;
              _tmpPrenomFr = _cursor.getString(_cursorIndexOfPrenomFr);
              final String _tmpPhotoUrl;
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
              final int _tmpGenre;
              _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
              final String _tmpDateNaissance;
              _tmpDateNaissance = _cursor.getString(_cursorIndexOfDateNaissance);
              // The constructor takes dateNaissance before genre, unlike the column order. id,
              // nefstat and cdEtab are not constructor arguments, so they are assigned after
              // construction.
              _tmpStudent = new Student(_tmpServerId,_tmpHashedId,_tmpClassId,_tmpNameAr,_tmpNameFr,_tmpPrenomAr,_tmpPrenomFr,_tmpPhotoUrl,_tmpDateNaissance,_tmpGenre);
              _tmpStudent.id = _cursor.getInt(_cursorIndexOfId);
              final String _tmpNefstat;
              _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
              _tmpStudent.setNefstat(_tmpNefstat);
              final String _tmpCdEtab;
              _tmpCdEtab = _cursor.getString(_cursorIndexOfCdEtab);
              _tmpStudent.setCdEtab(_tmpCdEtab);
            }
            final Note _tmpNote;
            // The Note follows the same rule: it is null only when all four note_ columns are
            // NULL.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfControlId) && _cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpNote = null;
            } else {
              final float _tmpValue;
              _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
              final long _tmpControlId;
              _tmpControlId = _cursor.getLong(_cursorIndexOfControlId);
              final int _tmpStudentId;
              _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
              // A Note is built from its value, control id and student id. Its id comes from
              // note_id as a String and is assigned afterwards.
              _tmpNote = new Note(_tmpValue,_tmpControlId,_tmpStudentId);
              _tmpNote.id = _cursor.getString(_cursorIndexOfId_1);
            }
            // The Student goes into group and the Note into owner, and either may be null under
            // the rules above. For example, a row whose student columns are all NULL but whose
            // note_ columns hold values yields group null and owner set.
            _item = new GroupOwner();
            _item.group = _tmpStudent;
            _item.owner = _tmpNote;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in the finally so that an exception during mapping does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is returned only once the callable is collected, because each rerun
        // reuses it.
        _statement.release();
      }
    });
  }
}
