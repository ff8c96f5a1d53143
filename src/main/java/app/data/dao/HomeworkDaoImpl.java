/*
 * Stores StudentDetails objects as rows of the homeworks table, reads them back, and reads rows of
 * the seance and students tables, all through one RoomDatabase passed to the constructor. The
 * constructor prepares an insert adapter, a delete-by-key adapter and several reusable delete
 * statements. The write methods borrow these, bind their arguments and run inside begin,
 * setSuccessful and end transaction calls, so a failure rolls the write back. Read methods either
 * query at once and return one object or null, or return LiveData from the invalidation tracker,
 * which reruns the query whenever a watched table changes. The insert binder and every homeworks
 * reader use the same fixed mapping between columns and properties, and LinkSerializer converts
 * the links column in both directions.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import app.absence.model.ScheduleItem;
import app.absence.model.Student;
import app.absence.model.StudentDetails;
import app.attachments.files.LinkSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HomeworkDaoImpl extends AbstractStudentDao {
    /**
     * Used by every method for queries, transactions and the invalidation tracker. The adapters
     * and shared statements are built against this same instance, so they only work on this
     * database.
     */
    public final RoomDatabase database;

    /**
     * Converts the decisions list to the text stored in the links column with toJson2, and back
     * with fromJson2. One instance serves the insert binder and every homeworks reader.
     */
    public final LinkSerializer converters = new LinkSerializer();

    /**
     * Writes whole StudentDetails rows with INSERT OR REPLACE. A new row that conflicts with an
     * existing row on a unique or primary key deletes that row and takes its place instead of
     * failing.
     */
    public final EntityInsertionAdapter<StudentDetails> insertionAdapter;

    /**
     * Deletes homework rows matched only on id, which is read from getStudentCode(). No other
     * property of the passed object affects which row goes.
     */
    public final EntityDeletionOrUpdateAdapter<StudentDetails> deletionAdapter;

    // Deletes every homework that is not a draft.
    public final SharedSQLiteStatement deleteDraftsQuery;

    /**
     * Reusable one-argument delete. Between acquire and release, SharedSQLiteStatement hands its
     * compiled statement to one caller at a time, so every acquire must be paired with a release.
     */
    public final SharedSQLiteStatement deleteByIdQuery;

    /**
     * Removes at most one row, the earliest-published homework for a classeId and an exact session
     * start and end. Only update() uses it.
     */
    public final SharedSQLiteStatement deleteFirstByClasseQuery;

    /**
     * The groupId counterpart of the class-based delete above. Only delete() uses it.
     */
    public final SharedSQLiteStatement deleteFirstByGroupeQuery;

    /**
     * Only builds the adapters and statement holders. Room's SharedSQLiteStatement compiles its
     * SQL when it is first acquired, so no database work happens until a method runs.
     */
    public HomeworkDaoImpl(RoomDatabase database) {
        this.database = database;
        // The adapter takes its SQL from createQuery and calls bind() once per object. In this
        // class its insert methods are used only by insertAllIds.
        this.insertionAdapter = new EntityInsertionAdapter<StudentDetails>(database) {
            @Override
            public String createQuery() {
                // The fourteen placeholders are filled by position in the order of this column
                // list, and bind() below must use the same order. Adding or moving a column means
                // changing both this list and every bind index.
                return "INSERT OR REPLACE INTO `homeworks` (`id`,`classeId`,`groupId`,`cdMatiere`,`datePublicationDevoir`,`dateDebutSeanceRecuperation`,`dateFinSeanceRecuperation`,`description`,`idenseignant`,`id_Task_Recuperation`,`pourClasse`,`isDraft`,`rendre`,`links`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StudentDetails value) {
                // A null string is bound as SQL NULL explicitly, because the platform's bindString
                // rejects a null value with an exception.
                if (value.getStudentCode() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getStudentCode());
                }
                if (value.getFirstName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLastName());
                }
                if (value.getCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getCode());
                }
                if (value.getBirthDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getBirthDate());
                }
                if (value.getSchool() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSchool());
                }
                if (value.getCycle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCycle());
                }
                if (value.getLevel() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getLevel());
                }
                if (value.getSex() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getSex());
                }
                if (value.getRef() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getRef());
                }
                // The three flags pourClasse, isDraft and rendre are stored as integers, 1 for
                // true and 0 for false. The readers turn any nonzero value back into true.
                final int _tmp = value.isActive() ? 1 : 0;
                statement.bindLong(11, _tmp);
                final int _tmp_1 = value.getExempt() ? 1 : 0;
                statement.bindLong(12, _tmp_1);
                final int _tmp_2 = value.isEnrolled() ? 1 : 0;
                statement.bindLong(13, _tmp_2);
                // links holds the text that toJson2 produces from getDecisions(). A null result is
                // stored as NULL, and the readers pass whatever is stored back through fromJson2.
                final String _tmp_3 = converters.toJson2(value.getDecisions());
                if (_tmp_3 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_3);
                }
            }
        };
        // EntityDeletionOrUpdateAdapter reports how many rows each object affected, and updateAll
        // adds these counts up.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<StudentDetails>(database) {
            @Override
            public String createQuery() {
                // Only the key column is bound, so a row is deleted when its id equals
                // getStudentCode(). A null code binds NULL, which equals nothing in SQL, so no row
                // is deleted.
                return "DELETE FROM `homeworks` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StudentDetails value) {
                if (value.getStudentCode() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getStudentCode());
                }
            }
        };
        // Built but never stored or used.
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM homeworks";
                return _query;
            }
        };
        this.deleteDraftsQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // isDraft = 0 leaves in place both the rows whose flag was stored as 1 and any row
                // where isDraft is NULL, because NULL = 0 is not true in SQL.
                final String _query = "DELETE FROM homeworks where isDraft = 0";
                return _query;
            }
        };
        // Used by deleteById, which binds its one string argument to the id placeholder.
        this.deleteByIdQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM homeworks where id = ?";
                return _query;
            }
        };
        this.deleteFirstByClasseQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The inner SELECT picks the one matching row with the smallest
                // datePublicationDevoir, and the outer DELETE removes only that id. The binder
                // stores that column as text, so the order is by characters: of two matches
                // published as '2' and '10', the row with '10' sorts first and is the one deleted.
                // With no match, the inner SELECT yields NULL and nothing is deleted.
                final String _query = "DELETE FROM homeworks WHERE id = (SELECT id FROM homeworks WHERE classeId = ? AND dateDebutSeanceRecuperation = ? AND dateFinSeanceRecuperation = ? ORDER BY datePublicationDevoir ASC LIMIT 1)";
                return _query;
            }
        };
        this.deleteFirstByGroupeQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Same shape as the class-based delete, but filters on groupId. When several rows
                // share the earliest datePublicationDevoir, the query does not fix which one LIMIT
                // 1 picks.
                final String _query = "DELETE FROM homeworks WHERE id = (SELECT id FROM homeworks WHERE groupId = ? AND dateDebutSeanceRecuperation = ? AND dateFinSeanceRecuperation = ? ORDER BY datePublicationDevoir ASC LIMIT 1)";
                return _query;
            }
        };
    }

    @Override
    public void clearAll() {
        // Room's check that this blocking call is not made from inside a suspending,
        // coroutine-based transaction. It throws if it is.
        database.assertNotSuspendingTransaction();
        // acquire returns the cached compiled statement. It takes no arguments, so nothing needs
        // binding before it runs.
        final SupportSQLiteStatement _stmt = deleteDraftsQuery.acquire();
        database.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped, so endTransaction rolls back
            // and the table is left unchanged.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteDraftsQuery.release(_stmt);
        }
    }

    @Override
    public int updateAll(List<StudentDetails> studentDetails) {
        database.assertNotSuspendingTransaction();
        int _total = 0;
        // All the deletes share one transaction, so an exception part way through also undoes the
        // deletes already done.
        database.beginTransaction();
        try {
            _total += deletionAdapter.handleMultiple(studentDetails);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return _total;
    }

    @Override
    public void deleteById(String id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByIdQuery.acquire();
        // A null id binds NULL, which makes the condition id = NULL. That is never true, so the
        // call deletes nothing rather than failing.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdQuery.release(_stmt);
        }
    }

    @Override
    public void replaceAll(List<StudentDetails> studentDetails) {
        database.beginTransaction();
        try {
            super.replaceAll(studentDetails);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(String classeId, String dateDebut, String dateFin) {
        database.assertNotSuspendingTransaction();
        // Once acquired, the statement belongs to this call until the release in the finally
        // block, including the values bound to it.
        final SupportSQLiteStatement _stmt = deleteFirstByClasseQuery.acquire();
        if (classeId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, classeId);
        }
        if (dateDebut == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, dateDebut);
        }
        if (dateFin == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, dateFin);
        }
        // The bindings happen before the transaction starts, so a failure there cannot leave an
        // open transaction, although the acquired statement is then not released.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteFirstByClasseQuery.release(_stmt);
        }
    }

    @Override
    public void delete(String groupId, String dateDebut, String dateFin) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteFirstByGroupeQuery.acquire();
        if (groupId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, groupId);
        }
        if (dateDebut == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, dateDebut);
        }
        if (dateFin == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, dateFin);
        }
        // The delete runs in its own transaction. On an exception, endTransaction rolls it back
        // and the finally block still gives the statement back to deleteFirstByGroupeQuery.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteFirstByGroupeQuery.release(_stmt);
        }
    }

    @Override
    public StudentDetails getItem(String dateDebut, String dateFin) {
        final String _sql = "SELECT * from homeworks WHERE dateDebutSeanceRecuperation = ? AND dateFinSeanceRecuperation = ? LIMIT 1";
        // Takes a pooled query object sized for two arguments. After the cursor is closed,
        // release() in the finally block returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Placeholders are numbered from 1 in the order they appear in the SQL, so the start
        // string binds to 1 and the end string to 2.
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
        database.assertNotSuspendingTransaction();
        // In DBUtil.query, false means the cursor is not copied and null means no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up once by name, and getColumnIndexOrThrow throws if a
            // name is missing. The homeworks table must therefore keep all fourteen of these
            // columns for the SELECT * readers to work.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfClasseId = CursorUtil.getColumnIndexOrThrow(_cursor, "classeId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfCdmatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
            final int _cursorIndexOfDatePublicationDevoir = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublicationDevoir");
            final int _cursorIndexOfDateDebutSeanceRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebutSeanceRecuperation");
            final int _cursorIndexOfDateFinSeanceRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinSeanceRecuperation");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
            final int _cursorIndexOfIdTaskRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "id_Task_Recuperation");
            final int _cursorIndexOfPourClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "pourClasse");
            final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
            final int _cursorIndexOfRendre = CursorUtil.getColumnIndexOrThrow(_cursor, "rendre");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
            final StudentDetails _result;
            // moveToFirst returns false on an empty cursor. That is how a query with no match ends
            // up returning null.
            if (_cursor.moveToFirst()) {
                final String _tmpStudentCode;
                _tmpStudentCode = _cursor.getString(_cursorIndexOfId);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfClasseId);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfGroupId);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCdmatiere);
                final String _tmpBirthDate;
                _tmpBirthDate = _cursor.getString(_cursorIndexOfDatePublicationDevoir);
                final String _tmpSchool;
                _tmpSchool = _cursor.getString(_cursorIndexOfDateDebutSeanceRecuperation);
                final String _tmpCycle;
                _tmpCycle = _cursor.getString(_cursorIndexOfDateFinSeanceRecuperation);
                final String _tmpLevel;
                _tmpLevel = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpSex;
                _tmpSex = _cursor.getString(_cursorIndexOfIdenseignant);
                final String _tmpRef;
                _tmpRef = _cursor.getString(_cursorIndexOfIdTaskRecuperation);
                final boolean _tmpIsActive;
                final int _tmp;
                // pourClasse becomes the boolean constructor argument after ref: 0 gives false and
                // any other value gives true.
                _tmp = _cursor.getInt(_cursorIndexOfPourClasse);
                _tmpIsActive = _tmp != 0;
                final Boolean _tmpExempt;
                final Integer _tmp_1;
                // isDraft is read as an int and becomes the last constructor argument, so a stored
                // 1 gives true and 0 gives false.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDraft);
                _tmpExempt = _tmp_1 == null ? null : _tmp_1 != 0;
                _result = new StudentDetails(_tmpStudentCode,_tmpFirstName,_tmpLastName,_tmpCode,_tmpBirthDate,_tmpSchool,_tmpCycle,_tmpLevel,_tmpSex,_tmpRef,_tmpIsActive,_tmpExempt);
                final boolean _tmpEnrolled;
                final int _tmp_2;
                // rendre and links are not constructor parameters, so they are applied with
                // setters after the object is built.
                _tmp_2 = _cursor.getInt(_cursorIndexOfRendre);
                _tmpEnrolled = _tmp_2 != 0;
                _result.setEnrolled(_tmpEnrolled);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfLinks);
                // fromJson2 rebuilds the decisions from the stored text. It is the inverse of
                // toJson2 in the insert binder.
                _result.setDecisions(converters.fromJson2(_tmp_3));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, on both the
            // normal return and the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<Integer> countAll() {
        final String _sql = "SELECT count(*) from homeworks ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // While the LiveData is observed, the invalidation tracker reruns call() on Room's query
        // executor whenever homeworks is invalidated. false means the query is not wrapped in a
        // transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"homeworks"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The same bound statement is reused on every rerun. This is why it is released
                // only in finalize and not after each query.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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

    @Override
    public LiveData<List<StudentDetails>> listByPair(String classe, String date) {
        // The binder writes the session start as text, and date is bound as text, so > compares
        // them character by character. For example, '9' counts as greater than '10', and a start
        // equal to date is left out. A null classe or date makes the condition unknown, so the
        // list comes out empty.
        final String _sql = "SELECT * from homeworks WHERE classeId = ? AND dateDebutSeanceRecuperation > ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (classe == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classe);
        }
        _argIndex = 2;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        // Each emission is a new list built by call(). Observers get fresh objects every time
        // rather than updates to earlier ones.
        return database.getInvalidationTracker().createLiveData(new String[]{"homeworks"}, false, new Callable<List<StudentDetails>>() {
            @Override
            public List<StudentDetails> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfClasseId = CursorUtil.getColumnIndexOrThrow(_cursor, "classeId");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfCdmatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
                    final int _cursorIndexOfDatePublicationDevoir = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublicationDevoir");
                    final int _cursorIndexOfDateDebutSeanceRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebutSeanceRecuperation");
                    final int _cursorIndexOfDateFinSeanceRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinSeanceRecuperation");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
                    final int _cursorIndexOfIdTaskRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "id_Task_Recuperation");
                    final int _cursorIndexOfPourClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "pourClasse");
                    final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
                    final int _cursorIndexOfRendre = CursorUtil.getColumnIndexOrThrow(_cursor, "rendre");
                    final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
                    // The list is presized from the cursor's row count. No matching rows gives an
                    // empty list, never null.
                    final List<StudentDetails> _result = new ArrayList<StudentDetails>(_cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits each row exactly
                    // once, and each row goes through the same mapping as the single-row readers.
                    while(_cursor.moveToNext()) {
                        final StudentDetails _item;
                        final String _tmpStudentCode;
                        _tmpStudentCode = _cursor.getString(_cursorIndexOfId);
                        final String _tmpFirstName;
                        _tmpFirstName = _cursor.getString(_cursorIndexOfClasseId);
                        final String _tmpLastName;
                        _tmpLastName = _cursor.getString(_cursorIndexOfGroupId);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCdmatiere);
                        final String _tmpBirthDate;
                        _tmpBirthDate = _cursor.getString(_cursorIndexOfDatePublicationDevoir);
                        final String _tmpSchool;
                        _tmpSchool = _cursor.getString(_cursorIndexOfDateDebutSeanceRecuperation);
                        final String _tmpCycle;
                        _tmpCycle = _cursor.getString(_cursorIndexOfDateFinSeanceRecuperation);
                        final String _tmpLevel;
                        _tmpLevel = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpSex;
                        _tmpSex = _cursor.getString(_cursorIndexOfIdenseignant);
                        final String _tmpRef;
                        _tmpRef = _cursor.getString(_cursorIndexOfIdTaskRecuperation);
                        final boolean _tmpIsActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPourClasse);
                        _tmpIsActive = _tmp != 0;
                        final Boolean _tmpExempt;
                        final Integer _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDraft);
                        _tmpExempt = _tmp_1 == null ? null : _tmp_1 != 0;
                        _item = new StudentDetails(_tmpStudentCode,_tmpFirstName,_tmpLastName,_tmpCode,_tmpBirthDate,_tmpSchool,_tmpCycle,_tmpLevel,_tmpSex,_tmpRef,_tmpIsActive,_tmpExempt);
                        final boolean _tmpEnrolled;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfRendre);
                        _tmpEnrolled = _tmp_2 != 0;
                        _item.setEnrolled(_tmpEnrolled);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfLinks);
                        _item.setDecisions(converters.fromJson2(_tmp_3));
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

    @Override
    public LiveData<StudentDetails> liveById(int id) {
        final String _sql = "SELECT * FROM homeworks WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return database.getInvalidationTracker().createLiveData(new String[]{"homeworks"}, false, new Callable<StudentDetails>() {
            @Override
            public StudentDetails call() throws Exception {
                // Each rerun opens a new cursor on the bound statement and closes it before
                // returning the mapped row, so no cursor outlives a single emission.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfClasseId = CursorUtil.getColumnIndexOrThrow(_cursor, "classeId");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfCdmatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
                    final int _cursorIndexOfDatePublicationDevoir = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublicationDevoir");
                    final int _cursorIndexOfDateDebutSeanceRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebutSeanceRecuperation");
                    final int _cursorIndexOfDateFinSeanceRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinSeanceRecuperation");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
                    final int _cursorIndexOfIdTaskRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "id_Task_Recuperation");
                    final int _cursorIndexOfPourClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "pourClasse");
                    final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
                    final int _cursorIndexOfRendre = CursorUtil.getColumnIndexOrThrow(_cursor, "rendre");
                    final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
                    final StudentDetails _result;
                    // With the query keyed on id, at most the first matching row is mapped. Any
                    // later rows would be ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpStudentCode;
                        _tmpStudentCode = _cursor.getString(_cursorIndexOfId);
                        final String _tmpFirstName;
                        _tmpFirstName = _cursor.getString(_cursorIndexOfClasseId);
                        final String _tmpLastName;
                        _tmpLastName = _cursor.getString(_cursorIndexOfGroupId);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCdmatiere);
                        final String _tmpBirthDate;
                        _tmpBirthDate = _cursor.getString(_cursorIndexOfDatePublicationDevoir);
                        final String _tmpSchool;
                        _tmpSchool = _cursor.getString(_cursorIndexOfDateDebutSeanceRecuperation);
                        final String _tmpCycle;
                        _tmpCycle = _cursor.getString(_cursorIndexOfDateFinSeanceRecuperation);
                        final String _tmpLevel;
                        _tmpLevel = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpSex;
                        _tmpSex = _cursor.getString(_cursorIndexOfIdenseignant);
                        final String _tmpRef;
                        _tmpRef = _cursor.getString(_cursorIndexOfIdTaskRecuperation);
                        final boolean _tmpIsActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPourClasse);
                        _tmpIsActive = _tmp != 0;
                        final Boolean _tmpExempt;
                        final Integer _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDraft);
                        _tmpExempt = _tmp_1 == null ? null : _tmp_1 != 0;
                        _result = new StudentDetails(_tmpStudentCode,_tmpFirstName,_tmpLastName,_tmpCode,_tmpBirthDate,_tmpSchool,_tmpCycle,_tmpLevel,_tmpSex,_tmpRef,_tmpIsActive,_tmpExempt);
                        final boolean _tmpEnrolled;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfRendre);
                        _tmpEnrolled = _tmp_2 != 0;
                        _result.setEnrolled(_tmpEnrolled);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfLinks);
                        _result.setDecisions(converters.fromJson2(_tmp_3));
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

    @Override
    public StudentDetails getById(int id) {
        final String _sql = "SELECT * FROM homeworks WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The guard comes after binding and before the query runs, so the pooled object is
        // acquired even when the guard then throws.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfClasseId = CursorUtil.getColumnIndexOrThrow(_cursor, "classeId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfCdmatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
            final int _cursorIndexOfDatePublicationDevoir = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublicationDevoir");
            final int _cursorIndexOfDateDebutSeanceRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebutSeanceRecuperation");
            final int _cursorIndexOfDateFinSeanceRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinSeanceRecuperation");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
            final int _cursorIndexOfIdTaskRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "id_Task_Recuperation");
            final int _cursorIndexOfPourClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "pourClasse");
            final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
            final int _cursorIndexOfRendre = CursorUtil.getColumnIndexOrThrow(_cursor, "rendre");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
            final StudentDetails _result;
            if (_cursor.moveToFirst()) {
                final String _tmpStudentCode;
                _tmpStudentCode = _cursor.getString(_cursorIndexOfId);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfClasseId);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfGroupId);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCdmatiere);
                final String _tmpBirthDate;
                _tmpBirthDate = _cursor.getString(_cursorIndexOfDatePublicationDevoir);
                final String _tmpSchool;
                _tmpSchool = _cursor.getString(_cursorIndexOfDateDebutSeanceRecuperation);
                final String _tmpCycle;
                _tmpCycle = _cursor.getString(_cursorIndexOfDateFinSeanceRecuperation);
                final String _tmpLevel;
                _tmpLevel = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpSex;
                _tmpSex = _cursor.getString(_cursorIndexOfIdenseignant);
                final String _tmpRef;
                _tmpRef = _cursor.getString(_cursorIndexOfIdTaskRecuperation);
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPourClasse);
                _tmpIsActive = _tmp != 0;
                final Boolean _tmpExempt;
                final Integer _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDraft);
                _tmpExempt = _tmp_1 == null ? null : _tmp_1 != 0;
                _result = new StudentDetails(_tmpStudentCode,_tmpFirstName,_tmpLastName,_tmpCode,_tmpBirthDate,_tmpSchool,_tmpCycle,_tmpLevel,_tmpSex,_tmpRef,_tmpIsActive,_tmpExempt);
                final boolean _tmpEnrolled;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfRendre);
                _tmpEnrolled = _tmp_2 != 0;
                _result.setEnrolled(_tmpEnrolled);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfLinks);
                _result.setDecisions(converters.fromJson2(_tmp_3));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<StudentDetails> liveByCode(int id) {
        final String _sql = "SELECT * FROM homeworks WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Watches only homeworks, so changes to any other table never rerun this query.
        return database.getInvalidationTracker().createLiveData(new String[]{"homeworks"}, false, new Callable<StudentDetails>() {
            @Override
            public StudentDetails call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfClasseId = CursorUtil.getColumnIndexOrThrow(_cursor, "classeId");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfCdmatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
                    final int _cursorIndexOfDatePublicationDevoir = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublicationDevoir");
                    final int _cursorIndexOfDateDebutSeanceRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebutSeanceRecuperation");
                    final int _cursorIndexOfDateFinSeanceRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinSeanceRecuperation");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
                    final int _cursorIndexOfIdTaskRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "id_Task_Recuperation");
                    final int _cursorIndexOfPourClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "pourClasse");
                    final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
                    final int _cursorIndexOfRendre = CursorUtil.getColumnIndexOrThrow(_cursor, "rendre");
                    final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
                    final StudentDetails _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpStudentCode;
                        _tmpStudentCode = _cursor.getString(_cursorIndexOfId);
                        final String _tmpFirstName;
                        _tmpFirstName = _cursor.getString(_cursorIndexOfClasseId);
                        final String _tmpLastName;
                        _tmpLastName = _cursor.getString(_cursorIndexOfGroupId);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCdmatiere);
                        final String _tmpBirthDate;
                        _tmpBirthDate = _cursor.getString(_cursorIndexOfDatePublicationDevoir);
                        final String _tmpSchool;
                        _tmpSchool = _cursor.getString(_cursorIndexOfDateDebutSeanceRecuperation);
                        final String _tmpCycle;
                        _tmpCycle = _cursor.getString(_cursorIndexOfDateFinSeanceRecuperation);
                        final String _tmpLevel;
                        _tmpLevel = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpSex;
                        _tmpSex = _cursor.getString(_cursorIndexOfIdenseignant);
                        final String _tmpRef;
                        _tmpRef = _cursor.getString(_cursorIndexOfIdTaskRecuperation);
                        final boolean _tmpIsActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPourClasse);
                        _tmpIsActive = _tmp != 0;
                        final Boolean _tmpExempt;
                        final Integer _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDraft);
                        _tmpExempt = _tmp_1 == null ? null : _tmp_1 != 0;
                        _result = new StudentDetails(_tmpStudentCode,_tmpFirstName,_tmpLastName,_tmpCode,_tmpBirthDate,_tmpSchool,_tmpCycle,_tmpLevel,_tmpSex,_tmpRef,_tmpIsActive,_tmpExempt);
                        final boolean _tmpEnrolled;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfRendre);
                        _tmpEnrolled = _tmp_2 != 0;
                        _result.setEnrolled(_tmpEnrolled);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfLinks);
                        _result.setDecisions(converters.fromJson2(_tmp_3));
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

    @Override
    public LiveData<StudentDetails> liveByPairOne(String dateDebut, String dateFin) {
        final String _sql = "SELECT * from homeworks WHERE dateDebutSeanceRecuperation like ? AND dateFinSeanceRecuperation like ? LIMIT 1";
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
        // On each change to homeworks the LIKE query reruns, so the emitted row can switch to a
        // different match when rows are added or removed.
        return database.getInvalidationTracker().createLiveData(new String[]{"homeworks"}, false, new Callable<StudentDetails>() {
            @Override
            public StudentDetails call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfClasseId = CursorUtil.getColumnIndexOrThrow(_cursor, "classeId");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfCdmatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
                    final int _cursorIndexOfDatePublicationDevoir = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublicationDevoir");
                    final int _cursorIndexOfDateDebutSeanceRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebutSeanceRecuperation");
                    final int _cursorIndexOfDateFinSeanceRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinSeanceRecuperation");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
                    final int _cursorIndexOfIdTaskRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "id_Task_Recuperation");
                    final int _cursorIndexOfPourClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "pourClasse");
                    final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
                    final int _cursorIndexOfRendre = CursorUtil.getColumnIndexOrThrow(_cursor, "rendre");
                    final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
                    final StudentDetails _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpStudentCode;
                        _tmpStudentCode = _cursor.getString(_cursorIndexOfId);
                        final String _tmpFirstName;
                        _tmpFirstName = _cursor.getString(_cursorIndexOfClasseId);
                        final String _tmpLastName;
                        _tmpLastName = _cursor.getString(_cursorIndexOfGroupId);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCdmatiere);
                        final String _tmpBirthDate;
                        _tmpBirthDate = _cursor.getString(_cursorIndexOfDatePublicationDevoir);
                        final String _tmpSchool;
                        _tmpSchool = _cursor.getString(_cursorIndexOfDateDebutSeanceRecuperation);
                        final String _tmpCycle;
                        _tmpCycle = _cursor.getString(_cursorIndexOfDateFinSeanceRecuperation);
                        final String _tmpLevel;
                        _tmpLevel = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpSex;
                        _tmpSex = _cursor.getString(_cursorIndexOfIdenseignant);
                        final String _tmpRef;
                        _tmpRef = _cursor.getString(_cursorIndexOfIdTaskRecuperation);
                        final boolean _tmpIsActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPourClasse);
                        _tmpIsActive = _tmp != 0;
                        final Boolean _tmpExempt;
                        final Integer _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDraft);
                        _tmpExempt = _tmp_1 == null ? null : _tmp_1 != 0;
                        _result = new StudentDetails(_tmpStudentCode,_tmpFirstName,_tmpLastName,_tmpCode,_tmpBirthDate,_tmpSchool,_tmpCycle,_tmpLevel,_tmpSex,_tmpRef,_tmpIsActive,_tmpExempt);
                        final boolean _tmpEnrolled;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfRendre);
                        _tmpEnrolled = _tmp_2 != 0;
                        _result.setEnrolled(_tmpEnrolled);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfLinks);
                        _result.setDecisions(converters.fromJson2(_tmp_3));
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

    @Override
    public StudentDetails findByPair(String dateDebut, String dateFin) {
        final String _sql = "SELECT * from homeworks WHERE dateDebutSeanceRecuperation like ? AND dateFinSeanceRecuperation like ? LIMIT 1";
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
        database.assertNotSuspendingTransaction();
        // The query runs after the suspending-transaction guard. The cursor and the pooled query
        // object are both closed or released in the finally block below.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfClasseId = CursorUtil.getColumnIndexOrThrow(_cursor, "classeId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfCdmatiere = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatiere");
            final int _cursorIndexOfDatePublicationDevoir = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublicationDevoir");
            final int _cursorIndexOfDateDebutSeanceRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebutSeanceRecuperation");
            final int _cursorIndexOfDateFinSeanceRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinSeanceRecuperation");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfIdenseignant = CursorUtil.getColumnIndexOrThrow(_cursor, "idenseignant");
            final int _cursorIndexOfIdTaskRecuperation = CursorUtil.getColumnIndexOrThrow(_cursor, "id_Task_Recuperation");
            final int _cursorIndexOfPourClasse = CursorUtil.getColumnIndexOrThrow(_cursor, "pourClasse");
            final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
            final int _cursorIndexOfRendre = CursorUtil.getColumnIndexOrThrow(_cursor, "rendre");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
            final StudentDetails _result;
            if (_cursor.moveToFirst()) {
                final String _tmpStudentCode;
                _tmpStudentCode = _cursor.getString(_cursorIndexOfId);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfClasseId);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfGroupId);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCdmatiere);
                final String _tmpBirthDate;
                _tmpBirthDate = _cursor.getString(_cursorIndexOfDatePublicationDevoir);
                final String _tmpSchool;
                _tmpSchool = _cursor.getString(_cursorIndexOfDateDebutSeanceRecuperation);
                final String _tmpCycle;
                _tmpCycle = _cursor.getString(_cursorIndexOfDateFinSeanceRecuperation);
                final String _tmpLevel;
                _tmpLevel = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpSex;
                _tmpSex = _cursor.getString(_cursorIndexOfIdenseignant);
                final String _tmpRef;
                _tmpRef = _cursor.getString(_cursorIndexOfIdTaskRecuperation);
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPourClasse);
                _tmpIsActive = _tmp != 0;
                final Boolean _tmpExempt;
                final Integer _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDraft);
                _tmpExempt = _tmp_1 == null ? null : _tmp_1 != 0;
                _result = new StudentDetails(_tmpStudentCode,_tmpFirstName,_tmpLastName,_tmpCode,_tmpBirthDate,_tmpSchool,_tmpCycle,_tmpLevel,_tmpSex,_tmpRef,_tmpIsActive,_tmpExempt);
                final boolean _tmpEnrolled;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfRendre);
                _tmpEnrolled = _tmp_2 != 0;
                _result.setEnrolled(_tmpEnrolled);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfLinks);
                _result.setDecisions(converters.fromJson2(_tmp_3));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ScheduleItem getScheduleItem(String idGroup, String dateDebut, String dateFin) {
        final String _sql = "SELECT * FROM seance WHERE dateDebut = ? AND dateFin = ? AND idClasse = ? Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
        _argIndex = 3;
        if (idGroup == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, idGroup);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // The seventeen columns are all looked up by name, and a missing one throws before any
            // row is read.
            final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
            final int _cursorIndexOfCdclasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
            final int _cursorIndexOfCdmatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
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
                final String _tmpCdclasse;
                _tmpCdclasse = _cursor.getString(_cursorIndexOfCdclasse);
                final String _tmpCdmatire;
                _tmpCdmatire = _cursor.getString(_cursorIndexOfCdmatire);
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
                // isGroupe is stored as an integer: 0 gives false and any other value gives true.
                _tmp = _cursor.getInt(_cursorIndexOfIsGroupe);
                _tmpIsGroupe = _tmp != 0;
                final Integer _tmpIdStatus;
                // idStatus is checked with isNull first, so a NULL column stays null instead of
                // being read as a number.
                if (_cursor.isNull(_cursorIndexOfIdStatus)) {
                    _tmpIdStatus = null;
                } else {
                    _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
                }
                // The constructor takes all seventeen values in the column order above. Changing
                // that order would silently swap string fields of the same type.
                _result = new ScheduleItem(_tmpSeanceId,_tmpCdclasse,_tmpCdmatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ScheduleItem findItem(String idGroupe, String dateDebut, String dateFin) {
        final String _sql = "SELECT * FROM seance WHERE dateDebut = ? AND dateFin = ? AND idGroupe = ? Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
        _argIndex = 3;
        if (idGroupe == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, idGroupe);
        }
        // Blocking read: the suspending-transaction guard runs just before the query is executed.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
            final int _cursorIndexOfCdclasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
            final int _cursorIndexOfCdmatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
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
                final String _tmpCdclasse;
                _tmpCdclasse = _cursor.getString(_cursorIndexOfCdclasse);
                final String _tmpCdmatire;
                _tmpCdmatire = _cursor.getString(_cursorIndexOfCdmatire);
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
                _result = new ScheduleItem(_tmpSeanceId,_tmpCdclasse,_tmpCdmatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<ScheduleItem> liveItem(String idClasse, String dateDebut, String dateFin) {
        final String _sql = "SELECT * FROM seance WHERE dateDebut = ? AND dateFin = ? AND idClasse = ? Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
        _argIndex = 3;
        if (idClasse == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, idClasse);
        }
        // Only the seance table is watched, so edits to homeworks or students never trigger a
        // rerun here.
        return database.getInvalidationTracker().createLiveData(new String[]{"seance"}, false, new Callable<ScheduleItem>() {
            @Override
            public ScheduleItem call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfSeanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "seance_id");
                    final int _cursorIndexOfCdclasse = CursorUtil.getColumnIndexOrThrow(_cursor, "cdClasse");
                    final int _cursorIndexOfCdmatire = CursorUtil.getColumnIndexOrThrow(_cursor, "cdMatire");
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
                    // With LIMIT 1, the cursor holds at most one row, and it is mapped exactly as
                    // in the blocking seance readers.
                    if (_cursor.moveToFirst()) {
                        final String _tmpSeanceId;
                        _tmpSeanceId = _cursor.getString(_cursorIndexOfSeanceId);
                        final String _tmpCdclasse;
                        _tmpCdclasse = _cursor.getString(_cursorIndexOfCdclasse);
                        final String _tmpCdmatire;
                        _tmpCdmatire = _cursor.getString(_cursorIndexOfCdmatire);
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
                        _result = new ScheduleItem(_tmpSeanceId,_tmpCdclasse,_tmpCdmatire,_tmpNefStat,_tmpDateDebut,_tmpDateFin,_tmpIdClasse,_tmpIdEdtTask,_tmpIdenseignant,_tmpLabelMatiereAR,_tmpLabelMatiereFR,_tmpNomEnseignantAR,_tmpNomEnseignantFR,_tmpIdGroupe,_tmpCdGroupe,_tmpIsGroupe,_tmpIdStatus);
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

    @Override
    public LiveData<List<Student>> liveListByGroup(String id) {
        // The comma join with a WHERE clause behaves as an inner join: students without a link
        // row, and links without a matching student, are both left out.
        final String _sql = "SELECT st.* from students as st, homeworkstudentcrossref as cr WHERE cr.student_id = st.serverId AND cr.homework_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Both joined tables are watched, so adding or removing a link reruns the query, as does
        // editing a student.
        return database.getInvalidationTracker().createLiveData(new String[]{"students","homeworkstudentcrossref"}, false, new Callable<List<Student>>() {
            @Override
            public List<Student> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfDateNaissance = CursorUtil.getColumnIndexOrThrow(_cursor, "dateNaissance");
                    final List<Student> _result = new ArrayList<Student>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Student _item;
                        final int _tmpId;
                        // serverId, not the id column, becomes the constructor's first argument.
                        // The local id is assigned afterwards through the public field.
                        _tmpId = _cursor.getInt(_cursorIndexOfServerId);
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
                        final int _tmpSex;
                        // The genre column is read as an int and passed as the last constructor
                        // argument, after dateNaissance, matching the constructor's parameter
                        // order rather than the column order.
                        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                        final String _tmpDateOfBirth;
                        _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateNaissance);
                        _item = new Student(_tmpId,_tmpHashedId,_tmpClassId,_tmpNameAr,_tmpNameFr,_tmpPrenomAr,_tmpPrenomFr,_tmpPhotoUrl,_tmpDateOfBirth,_tmpSex);
                        final int _tmpId1;
                        _tmpId1 = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId1;
                        final String _tmpNefstat;
                        _tmpNefstat = _cursor.getString(_cursorIndexOfNefstat);
                        // nefstat and cdEtab are not constructor parameters, so they are set after
                        // the object is built.
                        _item.setNefstat(_tmpNefstat);
                        final String _tmpCdEtab;
                        _tmpCdEtab = _cursor.getString(_cursorIndexOfCdEtab);
                        _item.setCdEtab(_tmpCdEtab);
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

    @Override
    public List<Long> insertAllIds(List<StudentDetails> studentDetails) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final List<Long> _result = insertionAdapter.insertAndReturnIdsList(studentDetails);
            database.setTransactionSuccessful();
            // The return happens inside try, but the finally block still runs endTransaction.
            // Because setTransactionSuccessful came first, that commits the inserts before the ids
            // reach the caller.
            return _result;
        } finally {
            database.endTransaction();
        }
    }
}
