/*
 * Stores SeanceProgram records in the seance_program table and returns, as LiveData, those that
 * share a cahierTextid. insertPrograms writes a list through the insertion adapter built in the
 * constructor inside one transaction, skipping rows that hit a uniqueness conflict.
 * getProgramsByCahierId binds the id into a pooled query whose Callable runs again whenever the
 * invalidation tracker reports the table changed, rebuilding each SeanceProgram from its sixteen
 * columns. The insert binding and the read mapping use the same column order, and every column may
 * be NULL on both sides, so nulls survive the round trip as nulls.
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

import app.absence.model.SeanceProgram;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SeanceProgramDaoImpl implements SeanceProgramDao {
    /**
     * Database handle used for the insert transaction, the invalidation tracker and the cursor
     * query.
     */
    public final RoomDatabase __db;

    /**
     * Created once in the constructor and reused on each insertPrograms call; it binds one
     * SeanceProgram per row of the INSERT.
     */
    public final EntityInsertionAdapter<SeanceProgram> __insertionAdapterOfSeanceProgram;

    public SeanceProgramDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSeanceProgram = new EntityInsertionAdapter<SeanceProgram>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE: a row that conflicts with a uniqueness constraint, such as an id
                // already stored, is skipped and the stored row kept, so inserting a changed
                // program again does not update it. The sixteen placeholders match the sixteen
                // bind positions below.
                return "INSERT OR IGNORE INTO `seance_program` (`id`,`axeProgramme`,`contenus`,`contenusProgramme`,`domaine`,`etapeDescription`,`etapeLabel`,`idAxe`,`idDomaine`,`idEtape`,`idPrograme`,`idUnite`,`programe`,`unite`,`duration`,`cahierTextid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SeanceProgram value) {
                // Every field is nullable and a null is bound as SQL NULL, since bindString does
                // not take null and unboxing a null Integer into bindLong would throw
                // NullPointerException. Positions follow the column list, 1 id through 16
                // cahierTextid.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getAxeProgramme() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAxeProgramme());
                }
                if (value.getContenus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContenus());
                }
                if (value.getContenusProgramme() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getContenusProgramme());
                }
                if (value.getDomaine() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDomaine());
                }
                if (value.getEtapeDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEtapeDescription());
                }
                if (value.getEtapeLabel() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEtapeLabel());
                }
                // idAxe, idDomaine, idEtape, idUnite and duration are Integer values bound as
                // long; id, idPrograme and cahierTextid are bound as text.
                if (value.getIdAxe() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getIdAxe());
                }
                if (value.getIdDomaine() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getIdDomaine());
                }
                if (value.getIdEtape() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getIdEtape());
                }
                // idPrograme is bound with bindString, unlike the numeric id fields around it, and
                // the read side uses getString for it.
                if (value.getIdPrograme() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getIdPrograme());
                }
                if (value.getIdUnite() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getIdUnite());
                }
                if (value.getPrograme() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPrograme());
                }
                if (value.getUnite() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUnite());
                }
                // duration is nullable, so a program without a duration is stored as NULL rather
                // than 0.
                if (value.getDuration() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getDuration());
                }
                // cahierTextid is the value getProgramsByCahierId filters on; a program saved with
                // null here is never returned by that query.
                if (value.getCahierTextid() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCahierTextid());
                }
            }
        };
        // delete-all statement, created but not kept
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from seance_program";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole list in one transaction: an exception from any row skips
     * setTransactionSuccessful, so endTransaction rolls back every row of this call; an empty list
     * writes nothing. assertNotSuspendingTransaction rejects this blocking call inside a
     * suspending Room transaction.
     */
    @Override
    public void insertPrograms(List<SeanceProgram> programs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSeanceProgram.insert(programs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<SeanceProgram>> getProgramsByCahierId(String cahierTextid) {
        // The table name is written in upper case; SQLite identifiers are case-insensitive, so
        // this reads the seance_program table that insertPrograms fills.
        final String _sql = "SELECT * from SEANCE_PROGRAM WHERE cahierTextid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null cahierTextid is bound as NULL, and since = NULL never holds, the LiveData then
        // emits an empty list.
        if (cahierTextid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cahierTextid);
        }
        // The Callable runs again on each reported change to the table while the LiveData is
        // observed; false means the query is not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"SEANCE_PROGRAM"}, false, new Callable<List<SeanceProgram>>() {
            @Override
            public List<SeanceProgram> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All sixteen column positions are resolved by name once per run, before the
                    // loop; a missing column throws instead of reading the wrong one.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAxeProgramme = CursorUtil.getColumnIndexOrThrow(_cursor, "axeProgramme");
                    final int _cursorIndexOfContenus = CursorUtil.getColumnIndexOrThrow(_cursor, "contenus");
                    final int _cursorIndexOfContenusProgramme = CursorUtil.getColumnIndexOrThrow(_cursor, "contenusProgramme");
                    final int _cursorIndexOfDomaine = CursorUtil.getColumnIndexOrThrow(_cursor, "domaine");
                    final int _cursorIndexOfEtapeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "etapeDescription");
                    final int _cursorIndexOfEtapeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "etapeLabel");
                    final int _cursorIndexOfIdAxe = CursorUtil.getColumnIndexOrThrow(_cursor, "idAxe");
                    final int _cursorIndexOfIdDomaine = CursorUtil.getColumnIndexOrThrow(_cursor, "idDomaine");
                    final int _cursorIndexOfIdEtape = CursorUtil.getColumnIndexOrThrow(_cursor, "idEtape");
                    final int _cursorIndexOfIdPrograme = CursorUtil.getColumnIndexOrThrow(_cursor, "idPrograme");
                    final int _cursorIndexOfIdUnite = CursorUtil.getColumnIndexOrThrow(_cursor, "idUnite");
                    final int _cursorIndexOfPrograme = CursorUtil.getColumnIndexOrThrow(_cursor, "programe");
                    final int _cursorIndexOfUnite = CursorUtil.getColumnIndexOrThrow(_cursor, "unite");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfCahierTextid = CursorUtil.getColumnIndexOrThrow(_cursor, "cahierTextid");
                    // Presized to the row count; no match gives an empty list, not null.
                    final List<SeanceProgram> _result = new ArrayList<SeanceProgram>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SeanceProgram _item;
                        final String _tmpId;
                        // Each column is checked with isNull before it is read, so a stored NULL
                        // becomes a Java null; for the Integer columns this keeps a missing value
                        // apart from a stored 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpAxeProgramme;
                        if (_cursor.isNull(_cursorIndexOfAxeProgramme)) {
                            _tmpAxeProgramme = null;
                        } else {
                            _tmpAxeProgramme = _cursor.getString(_cursorIndexOfAxeProgramme);
                        }
                        final String _tmpContenus;
                        if (_cursor.isNull(_cursorIndexOfContenus)) {
                            _tmpContenus = null;
                        } else {
                            _tmpContenus = _cursor.getString(_cursorIndexOfContenus);
                        }
                        final String _tmpContenusProgramme;
                        if (_cursor.isNull(_cursorIndexOfContenusProgramme)) {
                            _tmpContenusProgramme = null;
                        } else {
                            _tmpContenusProgramme = _cursor.getString(_cursorIndexOfContenusProgramme);
                        }
                        final String _tmpDomaine;
                        if (_cursor.isNull(_cursorIndexOfDomaine)) {
                            _tmpDomaine = null;
                        } else {
                            _tmpDomaine = _cursor.getString(_cursorIndexOfDomaine);
                        }
                        final String _tmpEtapeDescription;
                        if (_cursor.isNull(_cursorIndexOfEtapeDescription)) {
                            _tmpEtapeDescription = null;
                        } else {
                            _tmpEtapeDescription = _cursor.getString(_cursorIndexOfEtapeDescription);
                        }
                        final String _tmpEtapeLabel;
                        if (_cursor.isNull(_cursorIndexOfEtapeLabel)) {
                            _tmpEtapeLabel = null;
                        } else {
                            _tmpEtapeLabel = _cursor.getString(_cursorIndexOfEtapeLabel);
                        }
                        final Integer _tmpIdAxe;
                        if (_cursor.isNull(_cursorIndexOfIdAxe)) {
                            _tmpIdAxe = null;
                        } else {
                            _tmpIdAxe = _cursor.getInt(_cursorIndexOfIdAxe);
                        }
                        final Integer _tmpIdDomaine;
                        if (_cursor.isNull(_cursorIndexOfIdDomaine)) {
                            _tmpIdDomaine = null;
                        } else {
                            _tmpIdDomaine = _cursor.getInt(_cursorIndexOfIdDomaine);
                        }
                        final Integer _tmpIdEtape;
                        if (_cursor.isNull(_cursorIndexOfIdEtape)) {
                            _tmpIdEtape = null;
                        } else {
                            _tmpIdEtape = _cursor.getInt(_cursorIndexOfIdEtape);
                        }
                        // idPrograme is read as a string, matching the bindString used on insert.
                        final String _tmpIdPrograme;
                        if (_cursor.isNull(_cursorIndexOfIdPrograme)) {
                            _tmpIdPrograme = null;
                        } else {
                            _tmpIdPrograme = _cursor.getString(_cursorIndexOfIdPrograme);
                        }
                        final Integer _tmpIdUnite;
                        if (_cursor.isNull(_cursorIndexOfIdUnite)) {
                            _tmpIdUnite = null;
                        } else {
                            _tmpIdUnite = _cursor.getInt(_cursorIndexOfIdUnite);
                        }
                        final String _tmpPrograme;
                        if (_cursor.isNull(_cursorIndexOfPrograme)) {
                            _tmpPrograme = null;
                        } else {
                            _tmpPrograme = _cursor.getString(_cursorIndexOfPrograme);
                        }
                        final String _tmpUnite;
                        if (_cursor.isNull(_cursorIndexOfUnite)) {
                            _tmpUnite = null;
                        } else {
                            _tmpUnite = _cursor.getString(_cursorIndexOfUnite);
                        }
                        // duration stays null when NULL was stored, matching the nullable binding
                        // on insert.
                        final Integer _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        }
                        final String _tmpCahierTextid;
                        if (_cursor.isNull(_cursorIndexOfCahierTextid)) {
                            _tmpCahierTextid = null;
                        } else {
                            _tmpCahierTextid = _cursor.getString(_cursorIndexOfCahierTextid);
                        }
                        // Arguments follow the same order as the INSERT columns, id first and
                        // cahierTextid last; a change to the SeanceProgram constructor order has
                        // to be mirrored here and in the binding.
                        _item = new SeanceProgram(_tmpId,_tmpAxeProgramme,_tmpContenus,_tmpContenusProgramme,_tmpDomaine,_tmpEtapeDescription,_tmpEtapeLabel,_tmpIdAxe,_tmpIdDomaine,_tmpIdEtape,_tmpIdPrograme,_tmpIdUnite,_tmpPrograme,_tmpUnite,_tmpDuration,_tmpCahierTextid);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is acquired once per getProgramsByCahierId call and reused by every rerun,
            // so it goes back to the pool only when the Callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

}
