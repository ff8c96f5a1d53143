package app.data.remote;

import androidx.lifecycle.LiveData;

import i.i.n.e;
import i.o.a0;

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

/**
 * Each method builds a GraphQL request from the given model objects and sends it through the
 * client inherited from BaseRepository. It returns the same holder it passes to the response
 * callback, so callers observe that holder rather than read a value at once.
 */
public class SchoolApi extends BaseRepository {
    public SchoolApi(ApolloClient apolloClient) {
        super(apolloClient);
    }

    /**
     * Loads programme data for one teacher between the two dates DateUtils derives from the month.
     * The first element of the pair is sent as the start and the second as the end.
     */
    public LiveData<ApiResponse<FetchProgrammeParEnsQuery.Data>> fetchAbsences(final int profId, YearMonth month) {
        final e<Date, Date> period = DateUtils.monthBounds(month);
        final a0<ApiResponse<FetchProgrammeParEnsQuery.Data>> result = new a0<>();
        apolloClient.d(FetchProgrammeParEnsQuery.builder()
                .setDateDebut(period.a)
                .setDateFin(period.b)
                .setProfId(profId)
                .build())
                .a(new ResponseCallback<>(result));
        return result;
    }

    /**
     * Uses the same month window as fetchAbsences, but filters by class id instead of teacher.
     */
    public LiveData<ApiResponse<ProgrammeParClasseQuery.Data>> fetchMonthlyReport(final String classId, YearMonth month) {
        final e<Date, Date> period = DateUtils.monthBounds(month);
        final a0<ApiResponse<ProgrammeParClasseQuery.Data>> result = new a0<>();
        apolloClient.d(ProgrammeParClasseQuery.builder()
                .setDateDebut(period.a)
                .setDateFin(period.b)
                .setClassId(classId)
                .build())
                .a(new ResponseCallback<>(result));
        return result;
    }

    /**
     * There is no date window here; the query is keyed only by subject code and nefstat.
     */
    public LiveData<ApiResponse<FetchProgrammeParMatiereNefstatQuery.Data>> fetchStudentInfo(
            final String cdMatiere, final String nefstat) {
        final a0<ApiResponse<FetchProgrammeParMatiereNefstatQuery.Data>> result = new a0<>();
        apolloClient.d(FetchProgrammeParMatiereNefstatQuery.builder()
                .setCdMatiere(cdMatiere)
                .setNefstat(nefstat)
                .build())
                .a(new ResponseCallback<>(result));
        return result;
    }

    /**
     * Sends every record in one delete-contents mutation. An empty list still sends a request with
     * no contents, and a null list throws in the loop.
     */
    public a0<ApiResponse<DeleteContenuProgrammeSeancesMutation.Data>> submitAbsences(
            List<StudentRecord> report) {

        final a0<ApiResponse<DeleteContenuProgrammeSeancesMutation.Data>> result =
                new a0<>();

        // Each ProgramContent carries six fields here, including the comment.
        // buildEvaluationRequest sends the same type without a comment.
        final List<ProgramContent> reportItemList = new ArrayList<>();
        for (StudentRecord item : report) {
            reportItemList.add(ProgramContent.builder()
                    .setElementId(item.getElementId())
                    .setProgrammeId(item.getProgrammeId())
                    .setLabel(item.getLabel())
                    .setComment(item.getComment())
                    .setContentId(item.getContentId())
                    .setSeanceId(item.getSeanceId()).build());
        }

        apolloClient.b(DeleteContenuProgrammeSeancesMutation.builder()
                .setContents(reportItemList).build())
                .a(new ResponseCallback<>(result));

        return result;
    }

    /**
     * This is the seance-level counterpart of submitAbsences: one SeanceContent per item, all sent
     * as a single delete mutation.
     */
    public a0<ApiResponse<DeleteContenuSeanceMutation.Data>> submitGrades(
            List<ScheduleItem2> grades) {

        a0<ApiResponse<DeleteContenuSeanceMutation.Data>> result =
                new a0<>();

        final List<SeanceContent> gradeList = new ArrayList<>();
        for (ScheduleItem2 item : grades) {
            gradeList.add(SeanceContent.builder()
                    .setSeanceId(item.getSeanceId())
                    .setLabel(item.getLabel())
                    .setComment(item.getComment())
                    .setContentId(item.getContentId()).build());
        }

        apolloClient.b(DeleteContenuSeanceMutation.builder().setContents(gradeList).build())
                .a(new ResponseCallback<>(result));

        return result;
    }

    /**
     * ScheduleItem fields are mapped by position, not by name: subtitleFr is the class id, extra
     * the group, messageFr the course code, eventDate the start and subtitleAr the end. The
     * teacher id comes from the caller, not from the session. AccountApi.submitEnrollment uses the
     * same mapping and must change with it.
     */
    public List<SeanceQuery> buildSessionList(int profId, List<ScheduleItem> sessions) {
        List<SeanceQuery> result = new ArrayList<>();
        for (ScheduleItem session : sessions) {
            result.add(SeanceQuery.builder()
                    .setIdClass(session.getSubtitleFr())
                    .setIdGroupe(session.getExtra())
                    .setCourseCode(session.getMessageFr())
                    .setDateDebut(DateUtils.toApiDate(session.getEventDate()))
                    .setDateFin(DateUtils.toApiDate(session.getSubtitleAr()))
                    .setSeanceRef(session.getSeanceRef())
                    .setIdEnseignant(profId)
                    .build());
        }
        return result;
    }

    /**
     * Sessions and programme contents go together in one bundle, so both lists reach the server in
     * a single mutation.
     */
    public a0<ApiResponse<SaveContenuProgrammeMutation.Data>> submitEvaluations(int profId,
                                                                                 List<ProgramItem> students,
                                                                                 List<ScheduleItem> sessionList) {
        a0<ApiResponse<SaveContenuProgrammeMutation.Data>> result = new a0<>();
        apolloClient.b(SaveContenuProgrammeMutation.builder()
                .setBundle(buildEvaluationRequest(profId, students, sessionList)).build())
                .a(new ResponseCallback<>(result));
        return result;
    }

    /**
     * This has the same bundle shape as submitEvaluations but carries seance contents. Nothing
     * here ties the two list lengths together.
     */
    public a0<ApiResponse<SaveContenuSeancesMutation.Data>> submitAttendance(int profId,
                                                                             List<ScheduleItem2> studentList,
                                                                             List<ScheduleItem> sessionList) {

        a0<ApiResponse<SaveContenuSeancesMutation.Data>> result = new a0<>();
        apolloClient.b(SaveContenuSeancesMutation.builder()
                .setBundle(buildAttendanceRequest(profId, studentList, sessionList)).build())
                .a(new ResponseCallback<>(result));
        return result;
    }

    /**
     * Publishes only the session list built by buildSessionList; no contents are attached.
     */
    public a0<ApiResponse<PublishCdtMutation.Data>> submitTimetable(int profId,
                                                                    List<ScheduleItem> sessionList) {
        a0<ApiResponse<PublishCdtMutation.Data>> result = new a0<>();
        apolloClient.b(PublishCdtMutation.builder()
                .setSeances(buildSessionList(profId, sessionList)).build())
                .a(new ResponseCallback<>(result));
        return result;
    }

    /**
     * Each item sends its content, seance, programme and element ids plus the label; the comment
     * is not included.
     */
    public final SeanceBundle buildEvaluationRequest(int profId, List<ProgramItem> studentList, List<ScheduleItem> sessionList) {
        List<ProgramContent> requestList = new ArrayList<>();
        for (ProgramItem student : studentList) {
            requestList.add(ProgramContent.builder()
                    .setContentId(student.getContentId())
                    .setSeanceId(student.getSeanceId())
                    .setProgrammeId(student.getProgrammeId())
                    .setElementId(student.getElementId())
                    .setLabel(student.getLabel()).build());
        }
        return SeanceBundle.builder()
                .setSeances(buildSessionList(profId, sessionList))
                .setProgramContents(requestList)
                .build();
    }

    /**
     * Only the content id, seance id and comment are copied from each item; the label is left
     * unset.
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
                    .build());
        }

        return SeanceBundle.builder()
                .setSeances(buildSessionList(profId, sessionList))
                .setSeanceContents(grades).build();
    }

    /**
     * Builds the same six-field ProgramContent as submitAbsences, but sends it through the update
     * mutation instead of the delete one.
     */
    public a0<ApiResponse<UpdateContentProgrammeSeancesMutation.Data>> submitAbsenceReasons(
            List<StudentRecord> studentList) {
        a0<ApiResponse<UpdateContentProgrammeSeancesMutation.Data>> result = new a0<>();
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
        apolloClient.b(UpdateContentProgrammeSeancesMutation.builder()
                .setContents(requestList).build())
                .a(new ResponseCallback<>(result));
        return result;
    }

    /**
     * This is the update counterpart of submitGrades, with the same four fields per item.
     */
    public a0<ApiResponse<UpdateContenuSeanceMutation.Data>> submitLateNotes(List<ScheduleItem2> studentList) {
        a0<ApiResponse<UpdateContenuSeanceMutation.Data>> result = new a0<>();
        List<SeanceContent> requestList = new ArrayList<>();
        for (ScheduleItem2 student : studentList) {
            requestList.add(SeanceContent.builder()
                    .setSeanceId(student.getSeanceId())
                    .setLabel(student.getLabel())
                    .setComment(student.getComment())
                    .setContentId(student.getContentId())
                    .build());
        }
        apolloClient.b(UpdateContenuSeanceMutation.builder()
                .setContents(requestList).build())
                .a(new ResponseCallback<>(result));
        return result;
    }
}
