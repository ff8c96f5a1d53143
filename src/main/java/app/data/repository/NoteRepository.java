/*
 * Loads grades (Note rows) for controls, either for a list of students or for one control, through
 * NetworkBoundResource over local DAOs and a SchoolRepository remote source. The per-student path
 * matches each remote grade to a stored ControlContinu by control, subject, class and session ids,
 * then writes new grades and updated averages. The per-control path maps the response with
 * GradeMapper and replaces that control's grades in one DAO call, logging grades whose student is
 * absent from the local cache.
 */
package app.data.repository;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;

import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.data.dao.RecordDao;
import app.data.dao.ScheduleDao2;
import app.data.dao.ScheduleEntryDao;
import app.data.mapper.GradeMapper;
import app.absence.model.ControlContinu;
import app.absence.model.GroupOwner;
import app.absence.model.Note;
import app.absence.model.Student;
import app.absence.model.Reply;
import app.data.remote.AccountApi;
import app.data.remote.ApiClientFactory;
import app.data.remote.SchoolRepository;
import app.schedule.NotesByStudentsQuery;
import app.schedule.NotesParClasseQuery;
import app.util.AppHelper;
import app.util.DateUtils;

public class NoteRepository {
    public ScheduleDao2 controlNoteDao;
    public ScheduleEntryDao noteDao;
    public RecordDao studentDao;
    public Context context;
    public SchoolRepository noteRemoteSource;
    /**
     * Supplies the cached students that loadStudentsAndNotes checks grades against for logging.
     */
    public AbsenceRepository2 gradeCache;

    public NoteRepository(Context context) {
        this.context = context;
        AppDatabase db = AppDatabase.getInstance(context);
        this.noteDao = db.scheduleEntryDao();
        this.studentDao = db.recordDao();
        this.controlNoteDao = db.scheduleDao2();

        new AccountApi(ApiClientFactory.createApolloClient(context));
        noteRemoteSource = new SchoolRepository(ApiClientFactory.createApolloClient(context));
        this.gradeCache = new AbsenceRepository2(context);
    }

    public void clearNotes() {
        noteDao.clearTable();
    }

    public void saveNote(Note note) {
        noteDao.insert(note);
    }

    public LiveData<Resource<List<Reply>>> loadNotes(final List<Student> students, final int controlNumber, boolean force) {
        // Reads the grades of the given control number and fetches when forced or when the local
        // list is empty; students only shapes the remote request.
        return new NetworkBoundResource<List<Reply>, NotesByStudentsQuery.Data>(new AppExecutors()) {
            @Override
            public void saveCallResult(NotesByStudentsQuery.Data data) {
                // With force the whole note table is cleared before the matching below, not after
                // it.
                if (force) noteDao.clearTable();
                Log.d("NoteRepository", "saveCallResult() called with: ");
                List<NotesByStudentsQuery.NotesParEleve> notesParEleve = data.getNotesParEleve();

                List<Note> notes = new ArrayList<>();
                // Every stored control is loaded and written back at the end, whether or not any
                // grade matched it.
                List<ControlContinu> controls = studentDao.getAll();

                for (ControlContinu control : controls) {
                    if (notesParEleve != null) {
                        for (NotesByStudentsQuery.NotesParEleve note : notesParEleve) {
                            // A grade is kept only when all four ids match and hasEntry reports no
                            // row yet for this control row and student; control and session ids
                            // compare with ==, subject and class ids with equals.
                            if (control.getControlId() == note.getIdControleContinu()
                                    && control.getCdMatiere().equals(note.getCdMatiere())
                                    && control.getClassId().equals(note.getIdClasse())
                                    && control.getSessionId() == note.getIdSession()
                                    && !noteDao.hasEntry(control.getId(), note.getIdEleve()))
                            {
                                // The note points at the local control row id, not the server
                                // control id, and stores its modification date as the string
                                // DateUtils produces.
                                notes.add(new Note(
                                        (float) note.getNote(),
                                        control.getId(),
                                        note.getIdEleve(),
                                        DateUtils.formatDate(note.getDateModification())));
                                // Each matching grade overwrites the average, so a control ends
                                // with the average carried by its last matching grade.
                                control.setAverage((float) note.getMoy());
                            }
                        }
                    }
                }
                studentDao.insertAll(controls);

                noteDao.insertAll(notes);

            }

            @Override
            public boolean shouldFetch(List<Reply> data) {
                return force || data.size() == 0;
            }

            @Override
            public LiveData<List<Reply>> loadFromDb() {
                LiveData<List<Reply>> notes = noteDao.getItemsByType(controlNumber);
                return notes;

            }

            @Override
            public LiveData<ApiResponse<NotesByStudentsQuery.Data>> createCall() {
                LiveData<ApiResponse<NotesByStudentsQuery.Data>> result = noteRemoteSource.loadTimetable(students);
                return result;
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();

    }

    public LiveData<Resource<List<GroupOwner>>> loadStudentsAndNotes(ControlContinu controlNote) {
        Log.d("NoteRepository", "loadStudentsAndNotesByControlId() called with: control = [" + controlNote + "]");
        // The control's local id is both the session id set on the mapper and the key for the DB
        // read; the remote is called only when that read is null or empty.
        final long id = controlNote.getId();
        final GradeMapper converter = new GradeMapper();
        converter.setSessionId(id);
        return new NetworkBoundResource<List<GroupOwner>, NotesParClasseQuery.Data>(new AppExecutors()) {
            @Override
            public void saveCallResult(NotesParClasseQuery.Data data) {
                Log.d("NoteRepository", "saveCallResult() called with: data = [" + data + "]");
                List<Student> students = gradeCache.getAllAbsences();
                List<Note> notes = converter.map(data);

                // log notes whose student is not cached
                for (Note note : notes) {
                    boolean found = false;
                    for (Student item : students) {
                        if (note.studentId == item.getServerId()) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) Log.i("NoteRepository", "saveCallResult: " + note.studentId + " not exist");
                }
                // One DAO call swaps this control's stored grades for the mapped list.
                noteDao.clearAndInsert(controlNote.getId(), notes);

            }

            @Override
            public boolean shouldFetch(List<GroupOwner> data) {
                return data == null || data.isEmpty();
            }

            @Override
            public LiveData<ApiResponse<NotesParClasseQuery.Data>> createCall() {
                final LiveData<ApiResponse<NotesParClasseQuery.Data>> result =
                        noteRemoteSource.fetchAbsenceStatus(controlNote, AppHelper.getUserCode(context));
                return result;
            }


            @Override
            public LiveData<List<GroupOwner>> loadFromDb() {
                final LiveData<List<GroupOwner>> studentWithNotes = controlNoteDao.observeByScheduleId(id);
                return studentWithNotes;

            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }
}
