/*
 * Turns a class's notes-per-student response into Note objects. Every note is stamped with the
 * session id that was set beforehand through setSessionId.
 */
package app.data.mapper;

import java.util.ArrayList;
import java.util.List;

import app.absence.model.Note;
import app.schedule.NotesParClasseQuery;

public class GradeMapper implements Mapper<NotesParClasseQuery.Data, List<Note>> {

    /**
     * This should be set before map is called; a fresh instance holds 0. The value is reused for
     * every note until it is changed.
     */
    public long sessionId;
    public void setSessionId(long id){
        sessionId = id;
    }


    @Override
    public List<Note> map(NotesParClasseQuery.Data input ) {

        List<Note> gradeList = new ArrayList<>();

        List<NotesParClasseQuery.StudentsWithNote> studentsWithNotes = input.studentsWithNotes();

        for (NotesParClasseQuery.StudentsWithNote student : studentsWithNotes) {

            // A missing note becomes -1f, while 12.5 stays 12.5f, so -1 marks a student with no
            // grade.
            Float grade = student.note() != null ? student.note().floatValue() : -1f;

            gradeList.add(new Note(grade, sessionId,student.idEleve()));
        }
        return gradeList;
    }

    @Override
    public List mapList(List input) {
        return MappingHelper.mapAll(this, input);
    }

}
