/*
 * Background job that loads notes for the stored students. The students LiveData is switch-mapped,
 * so each emitted list triggers a new loadNotes call with the student_id input. BaseWorker
 * completes the work on the first success or error from whichever notes LiveData is current.
 */
package ma.gov.men.massar.workers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.work.WorkerParameters;

import androidx.lifecycle.Transformations;

import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Resource;

import app.absence.model.Reply;
import app.data.repository.ChildRepository;
import app.data.repository.NoteRepository;

public class NoteWorker extends BaseWorker<List<Reply>> {
    public NoteRepository noteRepository;
    public ChildRepository studentRepository;
    public int studentId = -1;

    public NoteWorker(Context context, WorkerParameters params) {
        super(context, params);
        // Read after the superclass constructor has returned, so createRepository cannot use it;
        // -1 is used when the input has no student_id.
        studentId = getInputData().getInt("student_id", -1);
    }

    @Override
    public LiveData<Resource<List<Reply>>> loadData() {
        return Transformations.switchMap(studentRepository.getStudents(), students -> queryNotes(students));
    }

    private LiveData queryNotes(List students) {
        return noteRepository.loadNotes(students, studentId, true);
    }

    @Override
    public void createRepository() {
        noteRepository = new NoteRepository(context);
        studentRepository = new ChildRepository(context);
    }
}
