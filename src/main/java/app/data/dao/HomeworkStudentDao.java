/*
 * Reads and writes rows of the HomeworkStudentCrossRef junction table, which pairs a homework id
 * with a student id plus two flag columns and two text columns, and loads the student records
 * those rows point to. Writes use precompiled statements built once in the constructor
 * (insert-or-replace, delete by key pair, set the homework_fait flag), and each write runs inside
 * a database transaction. Reads turn cursor rows into entities by column index. getByCode and
 * getAllLive first collect keys from their cursor, pass them to loadStudentsByHomework or
 * loadStudents for batched IN queries, then rewind and assemble the results. getAllLive returns
 * LiveData that reruns its query whenever the students or junction table changes.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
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

import app.attachments.files.LinkSerializer;
import app.absence.model.ClassRoster;
import app.absence.model.ElementGroup;
import app.absence.model.HomeworkStudentCrossRef;
import app.absence.model.Student;
import app.absence.model.StudentDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Each method here that begins a transaction ends it in a finally block, and marks it successful
 * only after its work completes, so an exception leaves the transaction rolled back rather than
 * committed.
 */
public final class HomeworkStudentDao extends RecordUpsertDao {
    /**
     * One instance per DAO; getByCode uses its fromJson2 to turn the text of the homeworks table's
     * links column into the value passed to setDecisions.
     */
    public final LinkSerializer converters = new LinkSerializer();

    /**
     * Every statement, query and transaction in this class runs against this database.
     */
    public final RoomDatabase database;
    /**
     * Writes all seven junction columns with INSERT OR REPLACE, so a row that conflicts with an
     * existing one replaces it instead of failing; insertAllIds and update both go through it.
     */
    public final EntityInsertionAdapter<HomeworkStudentCrossRef> insertAdapter;
    /**
     * Shared delete keyed on homework_id and student_id; countByKey and deleteAll acquire it
     * before use and release it afterwards so the compiled statement can be reused.
     */
    public final SharedSQLiteStatement deleteStatement;
    /**
     * Shared update that sets only homework_fait for one key pair; setFlag binds and runs it.
     */
    public final SharedSQLiteStatement updateFaitStatement;



    /**
     * Builds each statement object once; later calls bind fresh parameters into these same objects
     * instead of building new SQL each time.
     */
    public HomeworkStudentDao(RoomDatabase __db) {

        this.database = __db;

        // Parameter indices 1 to 7 follow the column order in createQuery, so changing one list
        // means changing the other to match.
        insertAdapter = new EntityInsertionAdapter<HomeworkStudentCrossRef>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `HomeworkStudentCrossRef` ("
                        + "`homework_id`,`student_id`,`homework_details_id`,"
                        + "`homework_fait`,`homework_seen`,"
                        + "`seen_date`,`done_date`"
                        + ") VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HomeworkStudentCrossRef value) {
                // Each nullable value goes through bindNull, so a null never reaches bindString.
                if (value.homeworkId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.homeworkId);
                }
                // studentId and homeworkDetailsId are ints widened to long because the statement
                // binds integers only as long.
                stmt.bindLong(2, (long) value.studentId);
                stmt.bindLong(3, (long) value.homeworkDetailsId);

                // submitted goes to homework_fait and graded to homework_seen, stored as 1 or 0;
                // the readers below turn any nonzero value back into true.
                stmt.bindLong(4, value.submitted ? 1L : 0L);
                stmt.bindLong(5, value.graded ? 1L : 0L);

                // remark fills seen_date and reviewer fills done_date; getByNameAndOrder and
                // getAllLive read those two columns back into the same constructor positions.
                if (value.remark == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.remark);
                }
                if (value.reviewer == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.reviewer);
                }

            }
        };
        new EntityDeletionOrUpdateAdapter<HomeworkStudentCrossRef>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `HomeworkStudentCrossRef` WHERE `homework_id` = ? AND `student_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HomeworkStudentCrossRef value) {
                if (value.homeworkId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.homeworkId);
                }
                stmt.bindLong(2, (long) value.studentId);
            }
        };
        new EntityDeletionOrUpdateAdapter<HomeworkStudentCrossRef>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `HomeworkStudentCrossRef` SET `homework_id` = ?,`student_id` = ?,`homework_details_id` = ?,"
                + "`homework_fait` = ?,`homework_seen` = ?,"
                + "`seen_date` = ?,`done_date` = ? "
                + "WHERE `homework_id` = ? AND `student_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HomeworkStudentCrossRef value) {
                if (value.homeworkId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.homeworkId);
                }
                stmt.bindLong(2, (long) value.studentId);
                stmt.bindLong(3, (long) value.homeworkDetailsId);

                stmt.bindLong(4, value.submitted ? 1L : 0L);
                stmt.bindLong(5, value.graded ? 1L : 0L);

                if (value.remark == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.remark);
                }
                if (value.reviewer == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.reviewer);
                }

                if (value.homeworkId == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.homeworkId);
                }
                stmt.bindLong(9, (long) value.studentId);
            }
        };

        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE from homeworkstudentcrossref";
            }
        };
        // Placeholder 1 takes homework_id and placeholder 2 takes student_id; both callers bind in
        // that order.
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM homeworkstudentcrossref WHERE homework_id = ? AND student_id = ?";
            }
        } ;
        // Placeholder order is flag value, homework_id, student_id, matching the order setFlag
        // binds them.
        this.updateFaitStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE homeworkstudentcrossref SET homework_fait = ? WHERE homework_id = ? AND student_id = ?";
            }
        };
    }

    /**
     * Wraps the base implementation in one transaction, so all updates in the list commit
     * together, or none do if the base call throws.
     */
    @Override
    public void updateIfExisting(List<HomeworkStudentCrossRef> updates) {
        this.database.beginTransaction();
        try {
            super.updateIfExisting(updates);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the shared delete with name bound as homework_id and order as student_id, and returns
     * the number of rows removed, which is 0 when no row matches the pair.
     */
    @Override
    public int countByKey(String name, String order) {
        // Throws if the calling thread is inside a suspending transaction, since this blocking
        // call would not take part in it.
        this.database.assertNotSuspendingTransaction();
        // The statement is shared, so it is released in the finally block after the transaction
        // ends; otherwise later callers could not reuse it.
        SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }

        if (order == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, order);
        }

        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the count of rows the DELETE affected, which becomes the
            // method's result.
            int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }

    /**
     * Looks up one junction row by homework_id and student_id and returns it, or null when no row
     * matches; only the first row is read if several match.
     */
    @Override
    public HomeworkStudentCrossRef getByNameAndOrder(String name, int order) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM homeworkstudentcrossref WHERE homework_id = ? AND student_id = ?", 2);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }

        _statement.bindLong(2, (long) order);
        this.database.assertNotSuspendingTransaction();
        // Passing false reads the cursor directly without asking for an in-memory copy, which is
        // enough for a single forward read.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws when a column is absent, so a schema mismatch fails
            // here instead of reading at index -1.
            final int _cursorIndexOfHomeworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "homework_id");
            final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
            final int _cursorIndexOfHomeworkDetailsId= CursorUtil.getColumnIndexOrThrow(_cursor, "homework_details_id");
            final int _cursorIndexOfSubmitted= CursorUtil.getColumnIndexOrThrow(_cursor, "homework_fait");
            final int _cursorIndexOfDone= CursorUtil.getColumnIndexOrThrow(_cursor, "homework_seen");
            final int _cursorIndexOfSeenDate= CursorUtil.getColumnIndexOrThrow(_cursor, "seen_date");
            final int _cursorIndexOfLastModifier= CursorUtil.getColumnIndexOrThrow(_cursor, "done_date");
            final HomeworkStudentCrossRef _result;
            // moveToFirst returns false on an empty result, which is the only path to the null
            // return.
            if (_cursor.moveToFirst()) {
                final String _tmpHomeworkId = _cursor.getString(_cursorIndexOfHomeworkId);
                final int _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
                final int _tmpClasseId = _cursor.getInt(_cursorIndexOfHomeworkDetailsId);
                // Flags are stored as integers, so any nonzero value reads as true and 0 as false.
                final boolean _tmpSubmitted = _cursor.getInt(_cursorIndexOfSubmitted) != 0;
                final boolean _tmpDone = _cursor.getInt(_cursorIndexOfDone) != 0;
                final  String _tmpSeenDate = _cursor.getString(_cursorIndexOfSeenDate);
                final  String _tmpLastModifier = _cursor.getString(_cursorIndexOfLastModifier);

                // Arguments follow the table's column order; swapping two String columns here
                // would silently mix up seen_date and done_date.
                _result = new HomeworkStudentCrossRef( _tmpHomeworkId, _tmpStudentId,_tmpClasseId, _tmpSubmitted, _tmpDone, _tmpSeenDate, _tmpLastModifier);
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
     * Loads the homework row with this id and returns a ClassRoster holding the students linked to
     * it through the junction table, or null when no homework has that id.
     */
    @Override
    public ClassRoster getByCode(String persid) {
        // LIMIT 1 means the key map built below holds at most one homework id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM homeworks WHERE id = ? LIMIT 1", 1);
        if (persid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, persid);
        }
        this.database.assertNotSuspendingTransaction();
        // The homework read and the student read in loadStudentsByHomework share one transaction,
        // so both see the same state of the database.
        this.database.beginTransaction();
        try {
            // Passing true lets DBUtil hand back a copied cursor, which is safe to walk twice as
            // this method does.
            final Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
            try {
                final int _cursorIndexOfId= CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfClasseId = CursorUtil.getColumnIndexOrThrow(_cursor, "classeId");
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfSubjectCode= CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
                final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublicationDevoir");
                final int _cursorIndexOfNefStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebutSeanceRecuperation");
                final int _cursorIndexOfSubExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinSeanceRecuperation");
                final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfPublisherId= CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
                final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_Task_Recuperation");
                final int _cursorIndexOfPourClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "pourClasse");
                final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
                final int _cursorIndexOfRendre = CursorUtil.getColumnIndexOrThrow(_cursor, "rendre");
                final int _cursorIndexOfDecisions = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
                // Keyed by homework id, each value an empty list that loadStudentsByHomework fills
                // in place; because lists are looked up before being created, a repeated id shares
                // one list.
                final ArrayMap<String, ArrayList<Student>> _collectionStudents = new ArrayMap<String, ArrayList<Student>>();
                // First pass only collects keys; rows with a null id add nothing.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                        ArrayList<Student> _tmp = _collectionStudents.get(_tmpKey);
                        if (_tmp == null) {
                            _tmp = new ArrayList<Student>();
                            _collectionStudents.put(_tmpKey, _tmp);
                        }
                    }
                }
                // Rewinds the cursor before the second pass reads the row again.
                _cursor.moveToPosition(-1);
                // Nothing is returned: the lists already stored in the map are the ones that get
                // filled, so later lookups by key see the students.
                loadStudentsByHomework(_collectionStudents);
                final ClassRoster _result;
                if (_cursor.moveToFirst()) {
                    // A StudentDetails is built only when at least one column is non-null, so an
                    // all-null row skips this block.
                    if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfClasseId)
                            || !_cursor.isNull(_cursorIndexOfGroupId) || !_cursor.isNull(_cursorIndexOfSubjectCode)
                            || !_cursor.isNull(_cursorIndexOfPublicationDate) || !_cursor.isNull(_cursorIndexOfNefStartDate)
                            || !_cursor.isNull(_cursorIndexOfSubExpiration) || !_cursor.isNull(_cursorIndexOfDesc)
                            || !_cursor.isNull(_cursorIndexOfPublisherId) || !_cursor.isNull(_cursorIndexOfSubId)
                            || !_cursor.isNull(_cursorIndexOfPourClasse) || !_cursor.isNull(_cursorIndexOfIsDraft)
                            || !_cursor.isNull(_cursorIndexOfRendre) || !_cursor.isNull(_cursorIndexOfDecisions) ) {

                        final  String _tmpId= _cursor.getString(_cursorIndexOfId);
                        final  String _tmpClasseId= _cursor.getString(_cursorIndexOfClasseId);
                        final  String _tmpGroupId= _cursor.getString(_cursorIndexOfGroupId);
                        final  String _tmpCdMatiere= _cursor.getString(_cursorIndexOfSubjectCode);
                        final  String _tmpDatePublicationDevoir= _cursor.getString(_cursorIndexOfPublicationDate);
                        final  String _tmpDateDebutSeanceRecuperation= _cursor.getString(_cursorIndexOfNefStartDate);
                        final  String _tmpDateFinSeanceRecuperation= _cursor.getString(_cursorIndexOfSubExpiration);
                        final  String _tmpContent= _cursor.getString(_cursorIndexOfDesc);
                        final  String _tmpIdTeacher = _cursor.getString(_cursorIndexOfPublisherId);
                        final  String _tmpId_Task_Recuperation = _cursor.getString(_cursorIndexOfSubId);
                        // pourClasse is a plain boolean and isDraft a boxed Boolean, but both come
                        // from the same nonzero test, so neither is ever null.
                        final  boolean _tmpPourClasse= _cursor.getInt(_cursorIndexOfPourClasse) != 0;
                        final  Boolean _tmpIsDraft= _cursor.getInt(_cursorIndexOfIsDraft) != 0;

                        final StudentDetails _tmpHomeworkDetails = new StudentDetails(_tmpId,_tmpClasseId, _tmpGroupId, _tmpCdMatiere,
                            _tmpDatePublicationDevoir,  _tmpDateDebutSeanceRecuperation, _tmpDateFinSeanceRecuperation,
                            _tmpContent, _tmpIdTeacher, _tmpId_Task_Recuperation, _tmpPourClasse, _tmpIsDraft);

                        // A nonzero rendre column is passed to setEnrolled after construction
                        // because the constructor takes no such argument.
                        final  boolean _tmpLocked= _cursor.getInt(_cursorIndexOfRendre) != 0;
                        _tmpHomeworkDetails.setEnrolled(_tmpLocked);

                        // The raw links text goes through converters.fromJson2 before setDecisions
                        // receives it.
                        final String _tmpHomeworkDetailsEtab = _cursor.getString(_cursorIndexOfDecisions);
                        _tmpHomeworkDetails.setDecisions(converters.fromJson2(_tmpHomeworkDetailsEtab));
                     }
                    // Picks up the list filled by loadStudentsByHomework; a null id or a missing
                    // entry falls through to an empty list, so students is never null.
                    final ArrayList<Student> _tmpStudentsCollection;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                        _tmpStudentsCollection = _collectionStudents.get(_tmpKey_1);
                    } else {
                        _tmpStudentsCollection = null;
                    }
                    ArrayList<Student> _tmpStudents = _tmpStudentsCollection != null ? _tmpStudentsCollection : new ArrayList<Student>();
                    // The roster is given the student list here; the homework row itself decides
                    // only whether a roster or null is returned.
                    _result = new ClassRoster();
                    _result.students = _tmpStudents;
                } else {
                    _result = null;
                }
                // Marked successful only after the result is built, and endTransaction in the
                // outer finally runs after the cursor is closed and the query released.
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }


    /**
     * Returns LiveData with one ElementGroup per junction row for this homework id, pairing the
     * row with the student whose serverId equals its student_id.
     */
    @Override
    public LiveData<List<ElementGroup>> getAllLive(String homeworkId) {
        // The query is bound once here and reused by every run of the Callable below, so it is
        // released only in finalize, not after each run.
        final RoomSQLiteQuery _query = RoomSQLiteQuery.acquire("SELECT * FROM homeworkstudentcrossref WHERE homework_id = ?", 1);
        if (homeworkId == null) {
            _query.bindNull(1);
        } else {
            _query.bindString(1, homeworkId);
        }
        // Listing both tables means a change to either the students or the junction rows reruns
        // the Callable; true asks for that work to run inside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"students","homeworkstudentcrossref"}, true, new Callable<List<ElementGroup>>() {
              @Override
              public List<ElementGroup> call() {
                  List<ElementGroup> _result;
                  // The junction read and the student read in loadStudents run under one
                  // transaction, so both see the same data.
                  database.beginTransaction();
                  try {
                      final Cursor _cursor = DBUtil.query(database, _query, true, null);
                      try {

                          // Same column set as getByNameAndOrder; a missing column throws rather
                          // than returning -1.
                          final int _cursorIndexOfHomeworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "homework_id");
                          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
                          final int _cursorIndexOfHomeworkDetailsId= CursorUtil.getColumnIndexOrThrow(_cursor, "homework_details_id");
                          final int _cursorIndexOfSubmitted= CursorUtil.getColumnIndexOrThrow(_cursor, "homework_fait");
                          final int _cursorIndexOfDone= CursorUtil.getColumnIndexOrThrow(_cursor, "homework_seen");
                          final int _cursorIndexOfSeenDate= CursorUtil.getColumnIndexOrThrow(_cursor, "seen_date");
                          final int _cursorIndexOfLastModifier= CursorUtil.getColumnIndexOrThrow(_cursor, "done_date");

                          // Keyed by student id with null values at first; loadStudents replaces
                          // each value with the matching Student, and keys with no student stay
                          // null.
                          final LongSparseArray<Student> _collectionStudent = new LongSparseArray<Student>();
                          while (_cursor.moveToNext()) {
                              final long _tmpKey;
                              if (!_cursor.isNull(_cursorIndexOfStudentId)) {
                                  _tmpKey = _cursor.getLong(_cursorIndexOfStudentId);
                                  Student _tmpStudent = null;
                                  // Putting null only reserves the key; duplicate student ids
                                  // collapse into one key, so each student is fetched once.
                                  _collectionStudent.put(_tmpKey, _tmpStudent);
                              }
                          }
                          // The second loop uses moveToNext from before the first row; without
                          // this rewind it would start at the end and build an empty list.
                          _cursor.moveToPosition(-1);
                          loadStudents(_collectionStudent);
                          // Capacity is the row count, since exactly one ElementGroup is added per
                          // row.
                          _result = new ArrayList<ElementGroup>(_cursor.getCount());
                          while (_cursor.moveToNext()) {
                              final HomeworkStudentCrossRef _tmpElement;
                              // The junction entity is null only when every column is null;
                              // otherwise it is built even if some columns are null.
                              if (_cursor.isNull(_cursorIndexOfHomeworkId) && _cursor.isNull(_cursorIndexOfStudentId)
                                  && _cursor.isNull(_cursorIndexOfHomeworkDetailsId) && _cursor.isNull(_cursorIndexOfSubmitted)
                                      && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfSeenDate)
                                      && _cursor.isNull(_cursorIndexOfLastModifier)) {
                                  _tmpElement = null;
                              } else {

                                  final String _tmpCourseId = _cursor.getString(_cursorIndexOfHomeworkId);
                                  final int _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
                                  final int _tmpClasserId = _cursor.getInt(_cursorIndexOfHomeworkDetailsId);
                                  final  boolean _tmpSubmitted= _cursor.getInt(_cursorIndexOfSubmitted) != 0;
                                  final boolean _tmpSeen = _cursor.getInt(_cursorIndexOfDone) != 0;
                                  final String _tmpSeenDate = _cursor.getString(_cursorIndexOfSeenDate);
                                  final String _tmpLastModifier = _cursor.getString(_cursorIndexOfLastModifier);

                                  _tmpElement = new HomeworkStudentCrossRef(_tmpCourseId, _tmpStudentId,
                                      _tmpClasserId, _tmpSubmitted, _tmpSeen, _tmpSeenDate, _tmpLastModifier);
                              }

                              // The student is null when student_id is null or when no students
                              // row has that serverId.
                              final Student _tmpGroup;
                              final long _tmpKey_1;
                              if (!_cursor.isNull(_cursorIndexOfStudentId)) {
                                  _tmpKey_1 = _cursor.getLong(_cursorIndexOfStudentId);
                                  _tmpGroup = _collectionStudent.get(_tmpKey_1);
                              } else {
                                  _tmpGroup = null;
                              }
                              final ElementGroup _item = new ElementGroup();
                              _item.element = _tmpElement;
                              _item.group = _tmpGroup;
                              _result.add(_item);
                          }
                          // Marked successful only after every row is converted; an exception
                          // skips this line and endTransaction rolls back.
                          database.setTransactionSuccessful();
                      } finally {
                          _cursor.close();
                      }
                  } finally {
                      database.endTransaction();
                  }
                  return _result;
              }

              // Runs when the Callable object is garbage collected, returning the query to
              // RoomSQLiteQuery's pool once no LiveData run can use it again.
              @Override
              public void finalize() {
                  _query.release();
              }
        });
    }

    /**
     * Inserts every item with insert-or-replace in one transaction and returns the row ids in the
     * same order as the input list; if any insert throws, none are kept.
     */
    @Override
    public List<Long> insertAllIds(List<HomeworkStudentCrossRef> participations) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final List<Long> _result = this.insertAdapter.insertAndReturnIdsList(participations);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Uses the insert adapter rather than an UPDATE, so the row is written whether or not it
     * already exists, replacing a conflicting row.
     */
    @Override
    public void update(HomeworkStudentCrossRef participation) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(participation);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
    /**
     * Deletes each item's row by homework_id and student_id, all in one transaction.
     */
    @Override
    public void deleteAll(List<HomeworkStudentCrossRef> items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All deletions share the transaction begun above, so an exception partway through
            // rolls back the ones already run; an empty list commits nothing.
            for (HomeworkStudentCrossRef item : items) {
                // The shared statement is acquired and released once per item; the inner finally
                // releases it even when execution throws, so the next iteration can acquire it
                // again.
                SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
                try {
                    if (item.homeworkId == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindString(1, item.homeworkId);
                    }
                    // studentId is an int widened to long for bindLong.
                    _stmt.bindLong(2, item.studentId);
                    // The affected-row count is ignored, so an item with no matching row is
                    // skipped without error.
                    _stmt.executeUpdateDelete();
                } finally {
                    this.deleteStatement.release(_stmt);
                }
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Sets homework_fait to 1 or 0 on the row matching id and studentPersId; when no row matches,
     * nothing changes and no error is raised.
     */
    @Override
    public void setFlag(String id, int studentPersId, boolean fait) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.updateFaitStatement.acquire();
        // _argIndex advances in step with the placeholders of updateFaitStatement: 1 is the flag,
        // 2 the homework id, 3 the student id.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, fait ? 1L : 0L);
        _argIndex++;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        _argIndex++;
        _stmt.bindLong(_argIndex, (long) studentPersId);
        // Binding happens before the transaction begins; the statement is released only after
        // endTransaction, inside the same finally.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateFaitStatement.release(_stmt);
        }
    }

  /**
   * For each homework id key, appends to its list every student joined through a junction row with
   * that homework id; keys with no matching rows keep their list unchanged.
   */
  public final void loadStudentsByHomework(ArrayMap<String, ArrayList<Student>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, since the query below would otherwise end
    // with an empty IN list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Each key is one bound parameter and SQLite's default host-parameter limit is 999, so larger
    // maps are split; with a batch size of 999, 2100 keys give batches of 999, 999 and 102.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Student>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Values are copied by reference, so the lists in the sub-map are the caller's lists and
        // no merge back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is processed by a recursive call, which stays below the threshold and takes
        // the query path.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadStudentsByHomework(_tmpInnerMap);
          // A fresh map starts the next batch, so keys already queried are not bound again.
          _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT) ;
          _tmpIndex = 0;
        }
      }
      // Handles the final partial batch; when the key count is an exact multiple of the batch
      // size, _tmpIndex is 0 and nothing is left over.
      if (_tmpIndex > 0) {
        loadStudentsByHomework(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins junction rows to students on student_id equal to students.serverId and selects
    // thirteen student columns plus the junction's homework_id, which is how each student row is
    // matched to its map key.
    _stringBuilder.append("SELECT `students`.`id` AS `id`,`students`.`serverId` AS `serverId`,"
            + "`students`.`hashedId` AS `hashedId`,`students`.`classId` AS `classId`,"
            + "`students`.`nameAr` AS `nameAr`,`students`.`nameFr` AS `nameFr`,`students`.`prenomAr` AS `prenomAr`,`students`.`prenomFr` AS `prenomFr`,`students`.`photoUrl` AS `photoUrl`,`students`.`nefstat` AS `nefstat`,`students`.`cdEtab` AS `cdEtab`,`students`.`genre` AS `genre`,`students`.`dateNaissance` AS `dateNaissance`,_junction.`homework_id` FROM `HomeworkStudentCrossRef` AS _junction INNER JOIN `students` ON (_junction.`student_id` = `students`.`serverId`) WHERE _junction.`homework_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, comma separated; three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, so every placeholder is bound.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order to indices 1 to n; a null key is bound as NULL.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Read once, forward only, so no copied cursor is requested.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // the junction's homework_id is the 14th selected column
      final int _itemKeyIndex = 13;
      // getColumnIndex returns -1 for an absent column; each field below then falls back to 0 or
      // null instead of throwing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfServerId= CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfHashedId = CursorUtil.getColumnIndex(_cursor, "hashedId");
      final int _cursorIndexOfClasserId = CursorUtil.getColumnIndex(_cursor, "classId");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndex(_cursor, "nameAr");
      final int _cursorIndexOfNamerFr = CursorUtil.getColumnIndex(_cursor, "nameFr");
      final int _cursorIndexOfPrenomAr= CursorUtil.getColumnIndex(_cursor, "prenomAr");
      final int _cursorIndexOfPrenomFr = CursorUtil.getColumnIndex(_cursor, "prenomFr");
      final int _cursorIndexOfPhotoUrl= CursorUtil.getColumnIndex(_cursor, "photoUrl");
      final int _cursorIndexOfNefStatus= CursorUtil.getColumnIndex(_cursor, "nefstat");
      final int _cursorIndexOfEtab= CursorUtil.getColumnIndex(_cursor, "cdEtab");
      final int _cursorIndexOfGenre= CursorUtil.getColumnIndex(_cursor, "genre");
      final int _cursorIndexOfDateNaissance= CursorUtil.getColumnIndex(_cursor, "dateNaissance");
      while (_cursor.moveToNext()) {
        // Rows with a null homework_id, or whose id is not a key in this map, add nothing.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Student> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {

            final  int _tmpServerId;
            if (_cursorIndexOfServerId == -1) {
              _tmpServerId = 0;
            } else {
              _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            }

            final  int _tmpHashedId;
            if (_cursorIndexOfHashedId == -1) {
              _tmpHashedId = 0;
            } else {
              _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
            }

            final String _tmpClasseId;
            if (_cursorIndexOfClasserId == -1) {
              _tmpClasseId = null;
            } else {
              _tmpClasseId = _cursor.getString(_cursorIndexOfClasserId);
            }

            final String _tmpNameAr;
            if (_cursorIndexOfNameAr == -1) {
              _tmpNameAr = null;
            } else {
              _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
            }

            final String _tmpNameFr;
            if (_cursorIndexOfNamerFr == -1) {
              _tmpNameFr = null;
            } else {
              _tmpNameFr = _cursor.getString(_cursorIndexOfNamerFr);
            }

            final String _tmpPrenomAr;
            if (_cursorIndexOfPrenomAr == -1) {
              _tmpPrenomAr = null;
            } else {
              _tmpPrenomAr = _cursor.getString(_cursorIndexOfPrenomAr);
            }

            final String _tmpPrenomFr;
            if (_cursorIndexOfPrenomFr == -1) {
              _tmpPrenomFr = null;
            } else {
              _tmpPrenomFr = _cursor.getString(_cursorIndexOfPrenomFr);
            }

            final String _tmpPhotoUrl;
            if (_cursorIndexOfPhotoUrl == -1) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }

            final int _tmpGenre;
            if (_cursorIndexOfGenre == -1) {
              _tmpGenre = 0;
            } else {
              _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
            }


            final String _tmpDateNaissance;
            if (_cursorIndexOfDateNaissance == -1) {
              _tmpDateNaissance = null;
            } else {
              _tmpDateNaissance = _cursor.getString(_cursorIndexOfDateNaissance);
            }

            // Note the argument order: dateNaissance comes before genre. id, nefstat and cdEtab
            // are not constructor arguments and are set afterwards only when their columns exist.
            final Student _item_1 = new Student(_tmpServerId,_tmpHashedId, _tmpClasseId,_tmpNameAr,_tmpNameFr,_tmpPrenomAr,_tmpPrenomFr,_tmpPhotoUrl, _tmpDateNaissance,_tmpGenre);

            if (_cursorIndexOfId != -1) {
              _item_1.id = _cursor.getInt(_cursorIndexOfId);
            }

            if (_cursorIndexOfNefStatus != -1) {
              _item_1.setNefstat(_cursor.getString(_cursorIndexOfNefStatus));
            }

            if (_cursorIndexOfEtab != -1) {
              _item_1.setCdEtab(_cursor.getString(_cursorIndexOfEtab));
            }
            // Adds one Student per matching junction row, so a student linked to several homework
            // ids lands in each of their lists.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

    /**
     * For each key, replaces the value with the Student whose serverId equals that key; keys with
     * no matching student keep their current value.
     */
    public final void loadStudents(LongSparseArray<Student> _map) {
        // An empty map returns before any SQL is built.
        if (_map.isEmpty()) {
            return;
        }
        // More than 999 keys are split into batches of MAX_BIND_PARAMETER_CNT, because each key is
        // one bound parameter.
        if (_map.size()> 999) {
            int _tmpIndex = 0;
            int _mapIndex = 0;
            int _limit = _map.size();
            // Unlike loadStudentsByHomework, the sub-map holds its own entries, so results must be
            // copied back with putAll after each batch.
            LongSparseArray<Student> _tmpInnerMap = new LongSparseArray<Student>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            while (_mapIndex < _limit) {
            // Only keys are copied, with null values, since the query result supplies the values.
            _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
            _mapIndex++;
            _tmpIndex++;
            if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                loadStudents(_tmpInnerMap);
                // putAll touches only keys already in _map, so its key positions stay fixed and
                // keyAt(_mapIndex) keeps walking the original order; keys not found copy back as
                // null.
                _map.putAll(_tmpInnerMap);
                _tmpInnerMap = new LongSparseArray<Student>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                _tmpIndex = 0;
            }
            }
            // Processes the final partial batch and copies its results back the same way.
            if (_tmpIndex>0) {
                loadStudents(_tmpInnerMap);
                 _map.putAll(_tmpInnerMap) ;
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects the thirteen student columns for every student whose serverId is one of the
        // keys.
        _stringBuilder.append("SELECT `id`,`serverId`,`hashedId`,`classId`,`nameAr`,`nameFr`,`prenomAr`,`prenomFr`,`photoUrl`,`nefstat`,`cdEtab`,`genre`,`dateNaissance` FROM `students` WHERE `serverId` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in index order, which for LongSparseArray is ascending key order.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Without the serverId column, no row can be matched to a key, so the method returns
            // leaving the map unchanged.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "serverId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Each index may be -1 when a column is absent; the fields below then default to 0 or
            // null.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
            final int _cursorIndexOfHashedId = CursorUtil.getColumnIndex(_cursor, "hashedId");
            final int _cursorIndexOfClasserId = CursorUtil.getColumnIndex(_cursor, "classId");
            final int _cursorIndexOfNameAr = CursorUtil.getColumnIndex(_cursor, "nameAr");
            final int _cursorIndexOfNamerFr = CursorUtil.getColumnIndex(_cursor, "nameFr");
            final int _cursorIndexOfPrenomAr = CursorUtil.getColumnIndex(_cursor, "prenomAr");
            final int _cursorIndexOfPrenomFr = CursorUtil.getColumnIndex(_cursor, "prenomFr");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndex(_cursor, "photoUrl");
            final int _cursorIndexOfNefStatus = CursorUtil.getColumnIndex(_cursor, "nefstat");
            final int _cursorIndexOfEtab = CursorUtil.getColumnIndex(_cursor, "cdEtab");
            final int _cursorIndexOfGenre = CursorUtil.getColumnIndex(_cursor, "genre");
            final int _cursorIndexOfDateNaissance = CursorUtil.getColumnIndex(_cursor, "dateNaissance");

            while (_cursor.moveToNext()) {
                // Rows with a null serverId, or with a serverId that is not a key, are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    if (_map.containsKey(_tmpKey)) {
                        final int _tmpServerId;
                        if (_cursorIndexOfServerId == -1) {
                            _tmpServerId = 0;
                        } else {
                            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
                        }

                        final int _tmpHashedId;
                        if (_cursorIndexOfHashedId == -1) {
                            _tmpHashedId = 0;
                        } else {
                            _tmpHashedId = _cursor.getInt(_cursorIndexOfHashedId);
                        }

                        final String _tmpClasseId;
                        if (_cursorIndexOfClasserId == -1) {
                            _tmpClasseId = null;
                        } else {
                            _tmpClasseId = _cursor.getString(_cursorIndexOfClasserId);
                        }

                        final String _tmpNameAr;
                        if (_cursorIndexOfNameAr == -1) {
                            _tmpNameAr = null;
                        } else {
                            _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
                        }

                        final String _tmpNameFr;
                        if (_cursorIndexOfNamerFr == -1) {
                            _tmpNameFr = null;
                        } else {
                            _tmpNameFr = _cursor.getString(_cursorIndexOfNamerFr);
                        }

                        final String _tmpPrenomAr;
                        if (_cursorIndexOfPrenomAr == -1) {
                            _tmpPrenomAr = null;
                        } else {
                            _tmpPrenomAr = _cursor.getString(_cursorIndexOfPrenomAr);
                        }

                        final String _tmpPrenomFr;
                        if (_cursorIndexOfPrenomFr == -1) {
                            _tmpPrenomFr = null;
                        } else {
                            _tmpPrenomFr = _cursor.getString(_cursorIndexOfPrenomFr);
                        }

                        final String _tmpPhotoUrl;
                        if (_cursorIndexOfPhotoUrl == -1) {
                            _tmpPhotoUrl = null;
                        } else {
                            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                        }

                        final int _tmpGenre;
                        if (_cursorIndexOfGenre == -1) {
                            _tmpGenre = 0;
                        } else {
                            _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
                        }


                        final String _tmpDateNaissance;
                        if (_cursorIndexOfDateNaissance == -1) {
                            _tmpDateNaissance = null;
                        } else {
                            _tmpDateNaissance = _cursor.getString(_cursorIndexOfDateNaissance);
                        }

                        // Same argument order as in loadStudentsByHomework: dateNaissance comes
                        // before genre.
                        final Student _item_1 = new Student(_tmpServerId, _tmpHashedId, _tmpClasseId, _tmpNameAr, _tmpNameFr, _tmpPrenomAr, _tmpPrenomFr, _tmpPhotoUrl, _tmpDateNaissance, _tmpGenre);

                        if (_cursorIndexOfId != -1) {
                            _item_1.id = _cursor.getInt(_cursorIndexOfId);
                        }

                        if (_cursorIndexOfNefStatus != -1) {
                            _item_1.setNefstat(_cursor.getString(_cursorIndexOfNefStatus));
                        }

                        if (_cursorIndexOfEtab != -1) {
                            _item_1.setCdEtab(_cursor.getString(_cursorIndexOfEtab));
                        }
                        // The key already exists, so put replaces its value without adding a key;
                        // if two rows share a serverId, the later row wins.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }


}
