/*
 * Grade entry for one evaluation. The constructor starts loadEvaluations on a new thread. It saves
 * a NEW evaluation as DRAFT, sorts the evaluations of the same class and subject, and finds the
 * selected one's index. It then posts to the main thread to queue note loads for the previous
 * evaluation, if any, and the current one. Current notes become RankedStudent rows in
 * studentGrades, mirrored by Note objects in notes. onGradeInput edits the text, validates it,
 * writes it into the selected student's Note and saves it, with a new average and ratio, on a
 * single-thread executor. setSelectedStudent2 must set selectedPosition first.
 */
package app.ui.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.absence.model.ControlContinu;
import app.absence.model.GroupOwner;
import app.absence.model.Note;
import app.data.repository.ExamRepository;
import app.data.repository.NoteRepository;
import app.homework.model.RankedStudent;

import ma.gov.men.massar.data.modelhelpers.ExamStatus;
import ma.gov.men.massar.data.modelhelpers.Resource;

import org.jetbrains.annotations.NotNull;

public class StudentNotesViewModel extends BaseViewModel {
    public static final String TAG = StudentNotesViewModel.class.getSimpleName();

    public ExamRepository evaluationRepository;
    public NoteRepository noteRepository;
    public MutableLiveData<List<GroupOwner>> previousNotes;
    public MutableLiveData<ControlContinu> previousEvaluation;
    public MutableLiveData<String> gradeInput;
    /**
     * -1 until setSelectedStudent2 runs; while it is -1, onGradeInput accepts no digits.
     */
    public int selectedPosition = -1;

    public ControlContinu evaluation;
    /**
     * Note objects from the last load, in the same order as studentGrades. onGradeInput edits them
     * in place.
     */
    public List<Note> notes;
    public MediatorLiveData<List<RankedStudent>> studentGrades;

    /**
     * Guards notes between the rebuild in toStudentGrades and the statistics read in saveNote.
     */
    private final Object notesLock = new Object();
    /**
     * A single thread, so saves run one at a time in input order. It is shut down in onCleared.
     */
    private final ExecutorService saveExecutor = Executors.newSingleThreadExecutor();

    public StudentNotesViewModel(Application application, ControlContinu selected) {
        super(application);
        evaluation = selected;
        evaluation.getId();
        gradeInput = new MutableLiveData<>("");
        studentGrades = new MediatorLiveData<>();
        notes = new ArrayList<>();
        noteRepository = new NoteRepository(application.getApplicationContext());
        evaluationRepository = new ExamRepository(application.getApplicationContext());
        previousEvaluation = new MutableLiveData<>();
        previousNotes = new MutableLiveData<>();

        startLoading();

    }

    /**
     * SUCCESS posts whatever arrived, and toStudentGrades turns null into an empty list. ERROR
     * posts only a non-empty list, so an error with no data keeps the grades already shown.
     * LOADING changes nothing.
     */
    private void handleNotesResult(Resource<List<GroupOwner>> resource) {
        switch (resource.status) {
            case SUCCESS:
                Log.d("NOTES-SUCCESS", resource.message + " " + resource.status);
                studentGrades.postValue(toStudentGrades(resource.data));
                break;
            case ERROR:
                Log.d("NOTES-ERROR", resource.message + " " + resource.status);

                if (resource.data != null && resource.data.size() > 0) {
                    studentGrades.postValue(toStudentGrades(resource.data));
                }
                Log.d("NOTES-ERROR", "Data: " + resource.data);
                break;
            case LOADING:
                Log.d("NOTES-LOADING", resource.message + " " + resource.status);
                break;
        }
    }

    /**
     * Must run on the main thread because it calls addSource. An index of 0, or -1 when the
     * evaluation is not found, means there is no previous evaluation. Example: sorted E1, E2, E3
     * with E3 selected gives index 2, so E2's notes load too.
     */
    private void loadEvaluationNotes(int selectedIndex, List<ControlContinu> evaluations) {

        if (selectedIndex > 0) {
            ControlContinu previousEvaluation = evaluations.get(selectedIndex - 1);
            this.previousEvaluation.postValue(previousEvaluation);
            LiveData<Resource<List<GroupOwner>>> previousNotesLiveData = executor
                    .addTask(previousNotesCall(previousEvaluation), "WORKER_PREVIOUS_NOTES")
                    .getLiveData();

            studentGrades.addSource(previousNotesLiveData
                    , this::handlePreviousNotes);
        }

        LiveData<Resource<List<GroupOwner>>> currentEvaluationNotes = executor.addTask(currentNotesCall(evaluation), "WORKER_CURRENT_NOTES")
                .getLiveData();

        studentGrades.addSource(currentEvaluationNotes
                , this::handleNotesResult);
        executor.executeAll();
    }

    /**
     * Runs on saveExecutor. The ratio and average are computed under the lock because
     * toStudentGrades can clear and refill notes at the same time. The repository saves happen
     * outside the lock.
     */
    private void saveNote(Note note) {
        synchronized (notesLock) {
            evaluation.setPercentageDone(gradedRatio());
            evaluation.setAverage(calculateAverage());
        }
        noteRepository.saveNote(note);
        evaluationRepository.saveExam(evaluation);
    }

    /**
     * A NEW evaluation is saved as DRAFT before the list is read. Sorting relies on the natural
     * order of ControlContinu, and indexOf matches by equals.
     */
    private void loadEvaluations() {
        if (evaluation.getStatus() == ExamStatus.NEW) {
            evaluation.setStatus(ExamStatus.DRAFT);
            evaluationRepository.saveExam(evaluation);
        }
        List<ControlContinu> evaluations = evaluationRepository.findResults(
                evaluation.getClassId(),
                evaluation.getCdMatiere()
        );
        Collections.sort(evaluations);
        int selectedIndex = evaluations.indexOf(evaluation);
        mainHandler.post(() -> loadEvaluationNotes(selectedIndex, evaluations));
    }

    /**
     * Wrapping the call in a Callable defers the repository query until the executor runs the
     * task.
     */
    @NotNull
    public final Callable<LiveData<Resource<List<GroupOwner>>>> currentNotesCall(ControlContinu selected) {
        return () -> fetchCurrentNotes(selected);
    }

    private LiveData<Resource<List<GroupOwner>>> fetchCurrentNotes(ControlContinu selected) {
        return noteRepository.loadStudentsAndNotes(selected);
    }

    @NotNull
    public final Callable<LiveData<Resource<List<GroupOwner>>>> previousNotesCall(ControlContinu previousExam) {
        return () -> fetchPreviousNotes(previousExam);
    }

    private LiveData<Resource<List<GroupOwner>>> fetchPreviousNotes(ControlContinu previousExam) {
        return noteRepository.loadStudentsAndNotes(previousExam);
    }

    /**
     * Only SUCCESS publishes the previous evaluation's notes; ERROR and LOADING leave them
     * unchanged.
     */
    private void handlePreviousNotes(Resource<List<GroupOwner>> resource) {
        Log.d(TAG, "loadPreviousCCNotesCall: " + resource.status);

        switch (resource.status) {
            case SUCCESS:
                previousNotes.postValue(resource.data);
                break;

            case ERROR:
            case LOADING:
        }
    }

    /**
     * A null input is a backspace: it drops the last character and changes only the text, not the
     * Note. Otherwise the character is appended and the whole string must match the pattern, or
     * the text stays as it was. Example: "1" then "5" gives "15", which matches, but a further "3"
     * gives "153", which is rejected.
     */
    public void onGradeInput(String input) {
        String studentGradeInput = gradeInput.getValue();
        if (input == null && studentGradeInput.isEmpty()) {
            //  Do nothing
            return;
        }
        if (input == null) {
            studentGradeInput = studentGradeInput.substring(0, studentGradeInput.length() - 1);
            gradeInput.postValue(studentGradeInput);
        } else {

            studentGradeInput += input;

            // Accepts a single digit, 1 with an optional second digit, exactly 20, or a comma
            // followed by up to two decimals. For example "7,", "7,55" and "15,25" pass, while
            // "21" and "20,5" fail.
            Pattern pattern = Pattern.compile("[0-9],(\\d{0,2})?|[1][0-9]?(,\\d{0,2})?|20|[0-9]");
            Matcher matcher = pattern.matcher(studentGradeInput);
            if (!matcher.matches()) {
                return;
            }

            if (selectedPosition == -1) {
                return;
            }

            gradeInput.postValue(studentGradeInput);

            // get note note
            Note foundNote = findNoteById(studentGrades.getValue().get(selectedPosition).getUniqueId());

            // The selected row must have a Note whose studentId equals the row's unique id.
            if (foundNote == null) {
                throw new IllegalStateException("note is null");
            }

            // Float.parseFloat needs a dot. "15," becomes "15.", which parses to 15.0.
            if (studentGradeInput.contains(",")) {
                studentGradeInput = studentGradeInput.replace(",", ".");
            } else if (studentGradeInput.isEmpty()) {
                studentGradeInput = "0";
            }

            final float newScore = Float.parseFloat(studentGradeInput);

            // The Note is the object held in notes, so the average and ratio computed in saveNote
            // already include this value.
            foundNote.value = newScore;

            saveExecutor.execute(() -> saveNote(foundNote));

        }
    }

    /**
     * When a student was already selected, every row between the old and new index is rebuilt. The
     * old row takes its score from the current text (comma to dot, empty to -1), and any other row
     * with a null score gets -1. Example: old 2, new 5, text "12,5" sets row 2 to 12.5. The new
     * row's score is then formatted in the default locale, with any dot turned into a comma; -1 or
     * null gives empty text. The list is changed in place and reposted.
     */
    public void setSelectedStudent2(int selectedPosition) {

        Log.d(TAG, "setSelectedStudent() called with: selectedPosition = [" + selectedPosition + "]");

        List<RankedStudent> grades = studentGrades.getValue();
        if (selectedPosition != -1 && grades != null && !grades.isEmpty()) {

            if (this.selectedPosition != -1) {
                int start = Math.min(this.selectedPosition, selectedPosition);
                int end = Math.max(this.selectedPosition, selectedPosition);

                for (int i = start; i <= end; i++) {
                    RankedStudent item = grades.get(i);

                    RankedStudent newItem =
                            i == this.selectedPosition ? new RankedStudent(
                                    item,
                                    gradeInput.getValue()
                                            .replace(",", ".")
                                            .isEmpty() ? -1f : Float.valueOf(gradeInput.getValue()
                                            .replace(",", "."))
                            ) :
                                    item.getScore() != null && item.getScore() != -1f ? item : new RankedStudent(item, -1f);

                    grades.set(i, newItem);
                }
            }

            this.selectedPosition = selectedPosition;

            RankedStudent newItem = grades.get(selectedPosition);


            Float selectedGrade = newItem.getScore();

            if (selectedGrade != null && selectedGrade != -1) {

                String value = NumberFormat.getInstance().format(selectedGrade);
                value = value.replace(".", ",");

                gradeInput.postValue(value);
            } else {
                gradeInput.postValue("");
            }


            studentGrades.postValue(grades);
        }
    }

    /**
     * Rebuilds notes under the lock, so saveNote never sees a half-filled list, and keeps it
     * index-aligned with the returned rows. Null input clears notes and returns an empty list.
     */
    public final List<RankedStudent> toStudentGrades(List<GroupOwner> notesInclusive) {
        synchronized (notesLock) {
            notes.clear();

            List<RankedStudent> studentGrades = new ArrayList<>();
            if (notesInclusive == null) return studentGrades;


            for (GroupOwner note : notesInclusive) {
                notes.add(note.owner);
                studentGrades.add(new RankedStudent(note.group, (float) note.owner.value));
            }
            return studentGrades;
        }

    }


    /**
     * Linear scan that returns the first Note with this studentId, or null.
     */
    public final Note findNoteById(int noteId) {
        for (Note item : notes) {
            if (item.studentId == noteId) {
                return item;
            }
        }
        return null;
    }

    /**
     * -1 marks an ungraded note and is skipped. Example: 10, -1, 15 gives a total of 25 over 2, so
     * 12.5. A total of 0 returns 0, which also covers the case of no graded notes, where count
     * would be 0.
     */
    public final float calculateAverage() {

        float total = 0;
        int count = 0;
        for (Note note : notes) {
            count += note.value == -1 ? 0 : 1;
            total = note.value == -1 ? total : total + note.value;

        }
        if (total == 0) {
            return 0;
        }
        return total / count;
    }


    public ControlContinu getEvaluation() {
        return evaluation;
    }

    public MutableLiveData<String> getGradeInput() {
        return gradeInput;
    }

    public LiveData<List<GroupOwner>> getPreviousNotes() {
        return previousNotes;
    }

    public LiveData<ControlContinu> getPreviousEvaluation() {
        return previousEvaluation;
    }


    public final int countGradedNotes() {
        int count = 0;
        for (Note note : notes) {
            if (note.value != -1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Example: 2 graded out of 3 gives 0.666…. With no notes the float division 0/0 gives NaN.
     */
    public final float gradedRatio() {
        return (float) countGradedNotes() / (float) notes.size();
    }

    public LiveData<List<RankedStudent>> getStudentGrades() {
        return studentGrades;
    }

    /**
     * Needs a list to have been posted to studentGrades.
     */
    public int getStudentCount() {
        return studentGrades.getValue().size();
    }

    /**
     * Final because the constructor calls it.
     */
    public final void startLoading() {

        new Thread(this::loadEvaluations).start();
    }

    /**
     * shutdown lets queued saves finish but accepts no new ones.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        saveExecutor.shutdown();
    }


}
