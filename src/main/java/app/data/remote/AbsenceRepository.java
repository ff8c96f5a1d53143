/*
 * Sends absence queries and mutations through the Apollo client inherited from BaseRepository, and
 * hands back results in one of two ways. fetchAbsences returns a LiveData. fetchAttendance and
 * checkSyncStatus report through a ResultCallback. buildGroupSets turns one SeanceAttendance into
 * the input list that fetchAttendance sends as a CreateAbsenceMutation, and queryCache maps that
 * mutation's reply. Every network call is enqueued, so each method returns before the server
 * answers.
 */
package app.data.remote;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.absence.model.Absence;
import app.absence.model.IntPair;
import app.absence.model.ScheduleItem;
import app.absence.model.Student;
import app.data.mapper.CourseListMapper;
import app.graphql.type.AbsenceFilter;
import app.graphql.type.AbsenceInput;
import app.graphql.type.CourseSessionInput;
import app.homework.model.SeanceAttendance;
import app.schedule.AbsencesQuery;
import app.schedule.CreateAbsenceMutation;
import app.schedule.ReportErrorMutation;
import app.util.DateUtils;

import ma.gov.men.massar.data.modelhelpers.ApiError;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.YearMonth;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Repository for absence data; the apolloClient field it uses comes from BaseRepository through
 * the constructor.
 */
public class AbsenceRepository extends BaseRepository {
    /**
     * Mapper used only by fetchAttendance to turn CreateAbsenceMutation data into a pair of
     * Absence and IntPair lists; one instance lives per repository.
     */
    public CourseListMapper queryCache = new CourseListMapper();
    public AbsenceRepository(ApolloClient client) {
        super(client);
    }
    /**
     * Returns an empty list for a null att. Otherwise it returns exactly one CourseSessionInput,
     * whose details hold one AbsenceInput per student in att.getItems(). With three students, the
     * result is one session carrying three details. It expects att.getSeance() to be non-null,
     * since its fields are read without a check.
     */
    public List<CourseSessionInput> buildGroupSets(SeanceAttendance att, int teacherId, int seanceId) {
        if(att == null) {
            return new ArrayList<>();
        }
        ScheduleItem seance = att.getSeance();
        List<CourseSessionInput> groupSets = new ArrayList<>();
        List<AbsenceInput> details = new ArrayList<>();
        for (Student student : att.getItems()) {
            AbsenceInput.Builder absenceInput = AbsenceInput.builder();
            // Every detail points back at the same seanceId and gets id 0.
            absenceInput.setAbsencesId(seanceId);
            absenceInput.setId(0);
            absenceInput.setHashedIdEleve(student.getHashedId());
            absenceInput.setIdEleve(student.getServerId());
            details.add(absenceInput.build());
        }
        CourseSessionInput.Builder courseSessionInput = CourseSessionInput.builder();
        // The seance's generic fields carry the session data: messageFr holds the subject code,
        // subtitleFr the class id, extra the group id, eventDate and subtitleAr the start and end
        // text, and detailAr the task id.
        courseSessionInput.setCdMatiere(seance.getMessageFr());
        courseSessionInput.setClasseId(seance.getSubtitleFr());
        courseSessionInput.setHashedClasseId(att.getSlot());
        courseSessionInput.setGroupeId(seance.getExtra());
        courseSessionInput.setDateDebutSeance(DateUtils.toDate(seance.getEventDate()));
        courseSessionInput.setDateFinSeance(DateUtils.toDate(seance.getSubtitleAr()));
        courseSessionInput.setIdTask(seance.getDetailAr());
        courseSessionInput.setIdEnseignant(teacherId);
        courseSessionInput.setId(seanceId);
        courseSessionInput.setDetails(details);
        groupSets.add(courseSessionInput.build());
        return groupSets;
    }
    /**
     * Builds the filter by priority. A non-null studentId wins and the id lists are ignored. If
     * there is no studentId, classIds is used, with groupIds added when present. If both are
     * missing, the filter uses groupIds alone, even if it is null. All three branches use the same
     * month bounds from DateUtils.monthBounds(m).
     */
    public LiveData<ApiResponse<AbsencesQuery.Data>> fetchAbsences(Integer studentId, List<String> classIds, List<String> groupIds, YearMonth m) {
        androidx.core.util.Pair<Date, Date> interval = DateUtils.monthBounds(m);
        AbsenceFilter filter;
        if(studentId != null) {
            AbsenceFilter.Builder filterBuilder = AbsenceFilter.builder();
            filterBuilder.setStudentId(studentId);
            filterBuilder.setStartDate(interval.first);
            filterBuilder.setEndDate(interval.second);
            filter = filterBuilder.build();
        } else if(classIds != null){
            AbsenceFilter.Builder filterBuilder = AbsenceFilter.builder();
            filterBuilder.setClassIds(classIds);
            if (groupIds != null) filterBuilder.setGroupIds(groupIds);
            filterBuilder.setStartDate(interval.first);
            filterBuilder.setEndDate(interval.second);
            filter = filterBuilder.build();
        } else {
            AbsenceFilter.Builder filterBuilder = AbsenceFilter.builder();
            filterBuilder.setGroupIds(groupIds);
            filterBuilder.setStartDate(interval.first);
            filterBuilder.setEndDate(interval.second);
            filter = filterBuilder.build();
        }
        // The LiveData is given to ResponseCallback and returned at once, before the enqueued
        // query has finished.
        MutableLiveData<ApiResponse<AbsencesQuery.Data>> live = new MutableLiveData<>();
        this.apolloClient.query(AbsencesQuery.builder().setAbsenceFilter(filter).build())
                .enqueue(new ResponseCallback<AbsencesQuery.Data>(live));
        return live;
    }
    /**
     * Sends the sessions from buildGroupSets as a CreateAbsenceMutation and reports the outcome
     * only through callback. A null att sends an empty absences list.
     */
    public void fetchAttendance(SeanceAttendance att, ResultCallback<Pair<List<Absence>, List<IntPair>>> callback, int teacherId, int seanceId) {
        apolloClient.mutate(CreateAbsenceMutation.builder().absences(buildGroupSets(att, teacherId, seanceId)).build())
                .enqueue(new ResponseCallback<CreateAbsenceMutation.Data>(null) {

                    @Override
                    public void onFailure(@NotNull ApolloException e) {
                        super.onFailure(e);
                        // Transport or parsing failures reach the caller as onFailure with the
                        // ApolloException.
                        callback.onFailure(e);
                    }

                    @Override
                    public void onResponse(@NotNull Response response) {
                        super.onResponse(response);
                        // Only a null error list counts as success; a non-null list, even an empty
                        // one, is routed to onApiError.
                        if(response.errors() == null) {
                            CreateAbsenceMutation.Data data = (CreateAbsenceMutation.Data) response.data();
                            // mapAlt converts the mutation data into the absences and IntPairs
                            // passed to onSuccess.
                            Pair<List<Absence>, List<IntPair>> pair = queryCache.mapAlt(data);
                            callback.onSuccess(pair);
                        } else {
                            callback.onApiError(new ApiError(response.errors()));
                        }
                    }
                });
    }
    /**
     * Sends a ReportErrorMutation with courseId as the absence id and reports the Boolean from
     * reportError.erreur.
     */
    public void checkSyncStatus(int courseId, ResultCallback<Boolean> callback) {
        apolloClient.mutate(ReportErrorMutation.builder().setAbsenceId(courseId).build())
                .enqueue(new ResponseCallback<ReportErrorMutation.Data>(null) {

                    @Override
                    public void onFailure(@NotNull ApolloException e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }

                    @Override
                    public void onResponse(@NotNull Response response) {
                        super.onResponse(response);
                        // Reads data only when the response carries no GraphQL errors, like fetchAttendance.
                        if(response.errors() == null) {
                            ReportErrorMutation.Data data = (ReportErrorMutation.Data) response.data();
                            callback.onSuccess(data.getReportError().getErreur());
                        } else {
                            callback.onApiError(new ApiError(response.errors()));
                        }
                    }
                });
    }
}
