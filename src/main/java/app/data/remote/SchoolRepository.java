/*
 * Sends grade-related GraphQL requests: notes for a set of students, note statistics for subject
 * and class pairs, the notes of one continuous control for a class, and saving a teacher's grades.
 * Each method builds its query input from app models, stamps it with the current date, enqueues it
 * and returns a LiveData that ResponseCallback fills later. Lists are filtered while they are
 * built, so students without a class id and students without a score are left out of their
 * requests.
 */
package app.data.remote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import app.absence.model.ClassModel;
import app.absence.model.ControlContinu;
import app.absence.model.Student;
import app.schedule.NotesByStudentsQuery;
import app.schedule.NotesParClasseQuery;
import app.schedule.NotesStatisticsQuery;
import app.schedule.SaveNotesMutation;
import app.graphql.type.Grade;
import app.graphql.type.StudentRecord;
import app.graphql.type.SubjectClassInfo;
import app.homework.model.RankedStudent;

/**
 * Grade requests. noteLiveData is a field shared by all calls, unlike the
 * LiveData created per call in the other methods.
 */
public class SchoolRepository extends BaseRepository {
    public MutableLiveData<ApiResponse<NotesParClasseQuery.Data>> absenceLiveData = new MutableLiveData<>();
    /**
     * Created once per repository and returned by every sendAbsences call, so an observer of one
     * call also sees the results of later ones.
     */
    public MutableLiveData<ApiResponse<NotesStatisticsQuery.NotesStatisticsData>> noteLiveData = new MutableLiveData<>();

    public SchoolRepository(ApolloClient apolloClient) {
        super(apolloClient);
    }

    /**
     * Builds the student records through buildClassIds. The date sent is the moment this method
     * runs.
     */
    public LiveData<ApiResponse<NotesByStudentsQuery.Data>> loadTimetable(List<Student> studentsItems) {
        MutableLiveData<ApiResponse<NotesByStudentsQuery.Data>> liveData = new MutableLiveData<ApiResponse<NotesByStudentsQuery.Data>>();

        NotesByStudentsQuery.Builder timetableQueryBuilder = NotesByStudentsQuery.builder();
        timetableQueryBuilder.setDate(new GregorianCalendar().getTime());
        timetableQueryBuilder.setEleves(buildClassIds(studentsItems));

        apolloClient.query(timetableQueryBuilder.build())
                .enqueue(new ResponseCallback<>(liveData));
        return liveData;
    }

    /**
     * Each class model becomes one pair of subject code and class id, in list order. For two
     * models the query carries two pairs plus the current date.
     */
    public LiveData<ApiResponse<NotesStatisticsQuery.NotesStatisticsData>> sendAbsences(List<ClassModel> classModels) {
        List<SubjectClassInfo> subjectClassInfos = new ArrayList<>();
        SubjectClassInfo.Builder subjectClassBuilder;
        for (ClassModel classModel : classModels) {
            subjectClassBuilder = SubjectClassInfo.builder();
            subjectClassBuilder.setSubjectCode(classModel.getCdMatiere());
            subjectClassBuilder.setClassId(classModel.getId());
            subjectClassInfos.add(subjectClassBuilder.build());
        }

        NotesStatisticsQuery.NotesStatisticsBuilder statisticsBuilder = NotesStatisticsQuery.builder();
        statisticsBuilder.setClasses(subjectClassInfos);
        statisticsBuilder.setDate(new Date());
        // The response lands in the shared noteLiveData, not in a new object. With two quick
        // calls, the one answered last decides the value that observers end with.
        apolloClient.query(statisticsBuilder.build())
                .enqueue(new ResponseCallback<>(noteLiveData));
        return noteLiveData;
    }

    /**
     * Takes students. Only those with a non-null class id become records, each holding server id,
     * cdEtab, class id and nefstat. Three students with one missing class id therefore yield two
     * records.
     */
    public List<StudentRecord> buildClassIds(List<Student> classCodes) {
        List<StudentRecord> studentRecords = new ArrayList<>();

        StudentRecord.Builder studentRecordBuilder;
        for (Student student : classCodes) {
            if (student.getClassId() != null) {
                studentRecordBuilder = StudentRecord.builder();
                studentRecordBuilder.idEleve(student.getServerId());
                studentRecordBuilder.cdEtab(student.getCdEtab());
                studentRecordBuilder.idClasse(student.getClassId());
                studentRecordBuilder.nefstat(student.getNefstat());
                studentRecords.add(studentRecordBuilder.build());
            }
        }
        return studentRecords;
    }


    /**
     * Any exception while building or sending is printed and swallowed. Each call answers in its
     * own LiveData (the current and the previous control are loaded side by side).
     */
    public LiveData<ApiResponse<NotesParClasseQuery.Data>> fetchAbsenceStatus(ControlContinu absenceItem, int profId) {
        MutableLiveData<ApiResponse<NotesParClasseQuery.Data>> absenceLiveData = new MutableLiveData<>();
        try {
            // If building fails, for instance because absenceItem is null, the exception is
            // printed. The returned LiveData then never gets a value, so observers see neither
            // data nor an error.
            NotesParClasseQuery.Builder absenceQueryBuilder = NotesParClasseQuery.builder();

            absenceQueryBuilder.cdMatiere(absenceItem.getCdMatiere());
            absenceQueryBuilder.date(new GregorianCalendar().getTime());
            absenceQueryBuilder.idClasse(absenceItem.getClassId());
            absenceQueryBuilder.idUser(profId);
            absenceQueryBuilder.idControlContinu(absenceItem.getControlId());
            absenceQueryBuilder.idSession(absenceItem.getSessionId());
            apolloClient.query(absenceQueryBuilder.build())
                    .enqueue(new ResponseCallback<>(absenceLiveData));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return absenceLiveData;
    }

    /**
     * Only students with a score are sent, and each grade repeats the control's subject, control
     * id and session id. With scores 12, null and 15, two grades go out.
     */
    public MutableLiveData<ApiResponse<SaveNotesMutation.Data>> submitGrades(ControlContinu absenceItem, List<RankedStudent> studentItems, String classId, int profId) {
        MutableLiveData<ApiResponse<SaveNotesMutation.Data>> liveData = new MutableLiveData<ApiResponse<SaveNotesMutation.Data>>();

        SaveNotesMutation.Builder absenceMutationBuilder = SaveNotesMutation.builder();
        List<Grade> gradeItems = new ArrayList<>();
        Grade.Builder gradeBuilder;
        for (RankedStudent student : studentItems) {
            if (student.getScore() == null)
                continue;
            gradeBuilder = Grade.builder();
            gradeBuilder.cdMatiere(absenceItem.getCdMatiere());
            gradeBuilder.idControleContinu(absenceItem.getControlId());
            gradeBuilder.idSession(absenceItem.getSessionId());
            gradeBuilder.idEleve(student.getUniqueId());
            gradeBuilder.note(student.getScore());

            gradeItems.add(gradeBuilder.build());
        }

        // The classId argument is sent as nefStat, together with the teacher id and the current
        // date.
        absenceMutationBuilder.idUser(profId);
        absenceMutationBuilder.date(new GregorianCalendar().getTime());
        absenceMutationBuilder.nefStat(classId);
        absenceMutationBuilder.notes(gradeItems);

        apolloClient.mutate(absenceMutationBuilder.build()).enqueue(new ResponseCallback<>(liveData));
        return liveData;
    }
}
