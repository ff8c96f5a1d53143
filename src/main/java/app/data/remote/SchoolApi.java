/*
 * Reads and writes programme and session content for a teacher through GraphQL. Each method
 * enqueues one Apollo call and returns a new LiveData that ResponseCallback fills. Reads select by
 * teacher and month, by class and month, or by subject and nefstat. Writes build input lists from
 * model items: ProgramContent for programme entries, SeanceContent for session entries, and
 * SeanceQuery for sessions via buildSessionList, which the save and publish calls share.
 * buildEvaluationRequest and buildAttendanceRequest wrap sessions and contents together in one
 * SeanceBundle.
 */
package app.data.remote;

import androidx.lifecycle.LiveData;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import org.threeten.bp.YearMonth;

import app.absence.model.ScheduleItem;
import app.absence.model.ScheduleItem2;
import app.absence.model.StudentRecord;
import app.schedule.DeleteContenuProgrammeSeancesMutation;
import app.schedule.DeleteContenuSeanceMutation;
import app.schedule.FetchProgrammeParEnsQuery;
import app.schedule.FetchProgrammeParMatiereNefstatQuery;
import app.schedule.ProgrammeParClasseQuery;
import app.schedule.PublishCdtMutation;
import app.schedule.SaveContenuProgrammeMutation;
import app.schedule.SaveContenuSeancesMutation;
import app.schedule.UpdateContenuSeanceMutation;
import app.schedule.UpdateContentProgrammeSeancesMutation;
import app.graphql.type.ProgramContent;
import app.graphql.type.SeanceBundle;
import app.graphql.type.SeanceContent;
import app.graphql.type.SeanceQuery;
import app.homework.model.ProgramItem;
import app.util.DateUtils;

public class SchoolApi extends BaseRepository {
    public SchoolApi(ApolloClient apolloClient) {
        super(apolloClient);
    }

    /**
     * The profId parameter selects by teacher; the YearMonth is turned into two Dates before
     * sending.
     */
    public LiveData<ApiResponse<FetchProgrammeParEnsQuery.Data>> fetchAbsences(final int profId, YearMonth month) {
        // monthBounds yields a date pair for the month: first is sent as dateDebut and second as
        // dateFin, so both ends follow whatever that helper returns.
        final Pair<Date, Date> period = DateUtils.monthBounds(month);
        final MutableLiveData<ApiResponse<FetchProgrammeParEnsQuery.Data>> result = new MutableLiveData<>();
        apolloClient.query(FetchProgrammeParEnsQuery.builder()
                .setDateDebut(period.first)
                .setDateFin(period.second)
                .setProfId(profId)
                .build())
                .enqueue(new ResponseCallback<>(result));
        return result;
    }

    public LiveData<ApiResponse<ProgrammeParClasseQuery.Data>> fetchMonthlyReport(final String classId, YearMonth month) {
        // Uses the same month bounds as fetchAbsences, but filters by class id instead of teacher
        // id.
        final Pair<Date, Date> period = DateUtils.monthBounds(month);
        final MutableLiveData<ApiResponse<ProgrammeParClasseQuery.Data>> result = new MutableLiveData<>();
        apolloClient.query(ProgrammeParClasseQuery.builder()
                .dateDebut(period.first)
                .dateFin(period.second)
                .idClasse(classId)
                .build())
                .enqueue(new ResponseCallback<>(result));
        return result;
    }

    public LiveData<ApiResponse<FetchProgrammeParMatiereNefstatQuery.Data>> fetchStudentInfo(
            final String cdMatiere, final String nefstat) {
        final MutableLiveData<ApiResponse<FetchProgrammeParMatiereNefstatQuery.Data>> result = new MutableLiveData<>();
        // No date range is sent here: the programme is selected by subject code and nefstat alone.
        apolloClient.query(FetchProgrammeParMatiereNefstatQuery.builder()
                .cdMatiere(cdMatiere)
                .nefstat(nefstat)
                .build())
                .enqueue(new ResponseCallback<>(result));
        return result;
    }

    /**
     * Sends the records to DeleteContenuProgrammeSeancesMutation. The list is built exactly as in
     * submitAbsenceReasons, so the same records can go to either the delete or the update
     * mutation.
     */
    public MutableLiveData<ApiResponse<DeleteContenuProgrammeSeancesMutation.DeleteContenuProgrammeSeancesData>> submitAbsences(
            List<StudentRecord> report) {

        final MutableLiveData<ApiResponse<DeleteContenuProgrammeSeancesMutation.DeleteContenuProgrammeSeancesData>> result =
                new MutableLiveData<>();

        // Each ProgramContent carries six fields here, including the comment.
        final List<ProgramContent> reportItemList = new ArrayList<>();
        // Builds one ProgramContent per record in list order; duplicate records produce duplicate
        // entries.
        for (StudentRecord item : report) {
            reportItemList.add(ProgramContent.builder()
                    .setElementId(item.getElementId())
                    .setProgrammeId(item.getProgrammeId())
                    .setLabel(item.getLabel())
                    .setComment(item.getComment())
                    .setContentId(item.getContentId())
                    .setSeanceId(item.getSeanceId()).build());
        }

        // An empty report still issues the mutation, with an empty input list.
        apolloClient.mutate(DeleteContenuProgrammeSeancesMutation.builder()
                .setInput(reportItemList).build())
                .enqueue(new ResponseCallback<>(result));

        return result;
    }

    /**
     * Builds SeanceContent items from seance id, label, comment and content id, and sends them to
     * DeleteContenuSeanceMutation; submitLateNotes builds the identical list for the update
     * mutation.
     */
    public MutableLiveData<ApiResponse<DeleteContenuSeanceMutation.DeleteContenuSeanceData>> submitGrades(
            List<ScheduleItem2> grades) {

        MutableLiveData<ApiResponse<DeleteContenuSeanceMutation.DeleteContenuSeanceData>> result =
                new MutableLiveData<>();

        final List<SeanceContent> gradeList = new ArrayList<>();
        // Builds one SeanceContent per item in list order, so an empty list sends an empty input.
        for (ScheduleItem2 item : grades) {
            gradeList.add(SeanceContent.builder()
                    .setSeanceId(item.getSeanceId())
                    .setLabel(item.getLabel())
                    .setComment(item.getComment())
                    .setContentId(item.getContentId()).build());
        }

        apolloClient.mutate(DeleteContenuSeanceMutation.builder().setInput(gradeList).build())
                .enqueue(new ResponseCallback<>(result));

        return result;
    }

    /**
     * Maps each ScheduleItem to a SeanceQuery: subtitleFr is the class id, extra the group id,
     * messageFr the subject code, eventDate the start, subtitleAr the end and titleAr the nefstat.
     * The same profId goes on every entry, and order follows the input list. The same fields,
     * except titleAr, feed the ControlInput in AccountApi.submitEnrollment.
     */
    public List<SeanceQuery> buildSessionList(int profId, List<ScheduleItem> sessions) {
        List<SeanceQuery> result = new ArrayList<>();
        for (ScheduleItem session : sessions) {
            result.add(SeanceQuery.builder()
                    .idClasse(session.getSubtitleFr())
                    .idGroupe(session.getExtra())
                    .cdMatiere(session.getMessageFr())
                    .dateDebut(DateUtils.toApiDate(session.getEventDate()))
                    .dateFin(DateUtils.toApiDate(session.getSubtitleAr()))
                    .nefstat(session.getTitleAr())
                    .idProf(profId)
                    .build());
        }
        return result;
    }

    /**
     * The saved bundle carries both the sessions and the programme contents, so one mutation saves
     * both; an empty students list still sends the session list.
     */
    public MutableLiveData<ApiResponse<SaveContenuProgrammeMutation.Data>> submitEvaluations(int profId,
                                                                                 List<ProgramItem> students,
                                                                                 List<ScheduleItem> sessionList) {
        MutableLiveData<ApiResponse<SaveContenuProgrammeMutation.Data>> result = new MutableLiveData<>();
        apolloClient.mutate(SaveContenuProgrammeMutation.builder()
                .setInput(buildEvaluationRequest(profId, students, sessionList)).build())
                .enqueue(new ResponseCallback<>(result));
        return result;
    }

    /**
     * Has the same shape as submitEvaluations, but the contents go in as contentSeances built from
     * ScheduleItem2 items.
     */
    public MutableLiveData<ApiResponse<SaveContenuSeancesMutation.Data>> submitAttendance(int profId,
                                                                             List<ScheduleItem2> studentList,
                                                                             List<ScheduleItem> sessionList) {

        MutableLiveData<ApiResponse<SaveContenuSeancesMutation.Data>> result = new MutableLiveData<>();
        apolloClient.mutate(SaveContenuSeancesMutation.builder()
                .setInput(buildAttendanceRequest(profId, studentList, sessionList)).build())
                .enqueue(new ResponseCallback<>(result));
        return result;
    }

    public MutableLiveData<ApiResponse<PublishCdtMutation.Data>> submitTimetable(int profId,
                                                                    List<ScheduleItem> sessionList) {
        MutableLiveData<ApiResponse<PublishCdtMutation.Data>> result = new MutableLiveData<>();
        // Publishes only the SeanceQuery list, with no contents attached.
        apolloClient.mutate(PublishCdtMutation.builder()
                .setInput(buildSessionList(profId, sessionList)).build())
                .enqueue(new ResponseCallback<>(result));
        return result;
    }

    /**
     * Each item sends its content, seance, programme and element ids plus the label; the comment
     * is sent too.
     */
    public final SeanceBundle buildEvaluationRequest(int profId, List<ProgramItem> studentList, List<ScheduleItem> sessionList) {
        // Uses the same six ProgramContent fields as submitAbsences, set in a different order,
        // which does not change the built value.
        List<ProgramContent> requestList = new ArrayList<>();
        for (ProgramItem student : studentList) {
            requestList.add(ProgramContent.builder()
                    .setContentId(student.getContentId())
                    .setSeanceId(student.getSeanceId())
                    .setProgrammeId(student.getProgrammeId())
                    .setElementId(student.getElementId())
                    .setComment(student.getComment())
                    .setLabel(student.getLabel()).build());
        }
        // The programmes go under setProgrammes, while buildAttendanceRequest uses
        // setContentSeances, so each bundle fills a different content slot.
        return SeanceBundle.builder()
                .setSeances(buildSessionList(profId, sessionList))
                .setProgrammes(requestList)
                .build();
    }

    /**
     * The content id, seance id, comment and label (the session type) are copied from each item.
     */
    public final SeanceBundle buildAttendanceRequest(int profId,
                                                     List<ScheduleItem2> studentList,
                                                     List<ScheduleItem> sessionList) {
        List<SeanceContent> grades = new ArrayList<>();
        for (ScheduleItem2 grade : studentList) {
            grades.add(SeanceContent.builder()
                    .setContentId(grade.getContentId())
                    .setSeanceId(grade.getSeanceId())
                    .setComment(grade.getComment())
                    .setLabel(grade.getLabel())
                    .build());
        }

        // Sessions come from buildSessionList with the same profId, so each SeanceQuery carries
        // the teacher id passed here.
        return SeanceBundle.builder()
                .setSeances(buildSessionList(profId, sessionList))
                .setContentSeances(grades).build();
    }

    /**
     * Sends to UpdateContentProgrammeSeancesMutation; the ProgramContent list matches the one in
     * submitAbsences field for field.
     */
    public MutableLiveData<ApiResponse<UpdateContentProgrammeSeancesMutation.Data>> submitAbsenceReasons(
            List<StudentRecord> studentList) {
        MutableLiveData<ApiResponse<UpdateContentProgrammeSeancesMutation.Data>> result = new MutableLiveData<>();
        List<ProgramContent> requestList = new ArrayList<>();
        for (StudentRecord student : studentList) {
            requestList.add(ProgramContent.builder()
                    .setElementId(student.getElementId())
                    .setProgrammeId(student.getProgrammeId())
                    .setLabel(student.getLabel())
                    .setComment(student.getComment())
                    .setContentId(student.getContentId())
                    .setSeanceId(student.getSeanceId()).build());
        }
        apolloClient.mutate(UpdateContentProgrammeSeancesMutation.builder()
                .setInput(requestList).build())
                .enqueue(new ResponseCallback<>(result));
        return result;
    }

    /**
     * Updates session contents with the same SeanceContent list that submitGrades sends for
     * deletion.
     */
    public MutableLiveData<ApiResponse<UpdateContenuSeanceMutation.Data>> submitLateNotes(List<ScheduleItem2> studentList) {
        MutableLiveData<ApiResponse<UpdateContenuSeanceMutation.Data>> result = new MutableLiveData<>();
        List<SeanceContent> requestList = new ArrayList<>();
        for (ScheduleItem2 student : studentList) {
            requestList.add(SeanceContent.builder()
                    .setSeanceId(student.getSeanceId())
                    .setLabel(student.getLabel())
                    .setComment(student.getComment())
                    .setContentId(student.getContentId())
                    .build());
        }
        // This mutation builder takes the list through input rather than setInput.
        apolloClient.mutate(UpdateContenuSeanceMutation.builder()
                .input(requestList).build())
                .enqueue(new ResponseCallback<>(result));
        return result;
    }
}
