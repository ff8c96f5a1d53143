/*
 * Handles homework over GraphQL. It creates homework for several class or group cells, loads
 * homework by class codes or by id, sends the delete mutation for one id, and sends the
 * mark-as-done, mark-as-seen and mark-as-undone mutations for one student's status. Reads and the
 * delete return LiveData filled by ResponseCallback. Creation and status changes report through a
 * ResultCallback with success, API-error and failure paths. Creation runs on a new thread:
 * buildItems turns each cell into one input with per-student details, and ModuleResultMapper
 * converts the mutation's data into student details and homework-student links.
 */
package app.data.remote;

import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.apollographql.apollo.exception.ApolloException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;

import ma.gov.men.massar.data.modelhelpers.ApiError;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Status;

import org.jetbrains.annotations.NotNull;

import app.absence.model.HomeworkStudentCrossRef;
import app.absence.model.StudentDetails;
import app.absence.model.Student;
import app.data.mapper.ModuleResultMapper;
import app.data.repository.ResultCache;
import app.attachments.files.LinkUtils;
import app.files.attach.AttachedLink;
import app.schedule.CreateHomeworkMutation;
import app.schedule.DeleteDevoirMutation;
import app.schedule.HomeWorkQuery;
import app.schedule.MarkAsDoneMutation;
import app.schedule.MarkAsSeenMutation;
import app.schedule.MarkAsUndoneMutation;
import app.graphql.type.DevoirsFilter;
import app.graphql.type.HomeworkStatusInput;
import app.graphql.type.RecuperationSeanceInput;
import app.homework.model.HomeworkEntry;
import app.util.DateUtils;

public class StudentRepository extends BaseRepository {
    public static final String TAG = "q";
    /**
     * Created in the constructor and used only when a creation response comes back with no error
     * list.
     */
    public ModuleResultMapper converter;

    public StudentRepository(ApolloClient apolloClient, ResultCache cache) {
        super(apolloClient);
        converter = new ModuleResultMapper();
    }


    /**
     * Returns at once. The mutation is built and enqueued on a new thread, and every outcome is
     * reported through the callback, never through a return value.
     */
    public void fetchAsync(List<HomeworkEntry> cells, String weeklyTemplateText, boolean isSent, List<AttachedLink> links, int profId, ResultCallback<Pair<List<StudentDetails>, List<HomeworkStudentCrossRef>>> callback) {
        Thread thread = new Thread(() -> fetchNotes(cells, weeklyTemplateText, isSent, links, profId, callback));
        thread.start();
    }


    /**
     * All arguments are handed to buildItems, so a null or empty cell list sends a mutation with
     * no homework.
     */
    private void fetchNotes(List<HomeworkEntry> cells, String weeklyTemplateText, boolean isSent, List<AttachedLink> links, int profId, ResultCallback<Pair<List<StudentDetails>, List<HomeworkStudentCrossRef>>> callback) {
        CreateHomeworkMutation.Builder builder = CreateHomeworkMutation.builder();
        builder.homeworks(buildItems(cells, weeklyTemplateText, isSent, links, profId));
        apolloClient.mutate(builder.build())
                .enqueue(new ApolloCall.Callback<CreateHomeworkMutation.Data>() {

                    @Override
                    public void onResponse(@NotNull final Response<CreateHomeworkMutation.Data> response) {
                        Log.d(TAG, "onResponse() called with: response = [" + response + "]");
                        // Only a null error list counts as success. Any non-null list, even an
                        // empty one, goes to onApiError wrapped in ApiError. On success the data
                        // is converted into the pair of student details and homework-student
                        // links.
                        if (response.errors() == null) {
                            CreateHomeworkMutation.Data data = response.data();
                            Pair<List<StudentDetails>, List<HomeworkStudentCrossRef>> pair = converter.convertModules(data);
                            callback.onSuccess(pair);
                        } else
                            callback.onApiError(new ApiError(response.errors()));
                    }

                    @Override
                    public void onFailure(@NotNull ApolloException e) {
                        Log.d(TAG, "onFailure() called with: e = [" + e + "]");
                        if (callback != null)
                            callback.onFailure(e);
                    }
                });
    }


    /**
     * Filters homework by class codes only. The query and its LiveData come from fetchLiveData.
     */
    public LiveData<ApiResponse<HomeWorkQuery.Data>> loadByCodes(List<String> classCodes) {
        DevoirsFilter.Builder builder = DevoirsFilter.builder();
        builder.setClassCodes(classCodes);

        return fetchLiveData(builder.build());
    }

    /**
     * Same as loadByCodes, but the filter holds a single homework id.
     */
    public LiveData<ApiResponse<HomeWorkQuery.Data>> loadById(int id) {
        DevoirsFilter.Builder builder = DevoirsFilter.builder();
        builder.setId(id);
        return fetchLiveData(builder.build());
    }

    /**
     * Sends the delete mutation for this id and returns a mutable LiveData that ResponseCallback
     * fills with the outcome.
     */
    public MutableLiveData<ApiResponse<DeleteDevoirMutation.DeleteDevoirData>> loadProfile(int id) {
        MutableLiveData<ApiResponse<DeleteDevoirMutation.DeleteDevoirData>> liveData = new MutableLiveData<ApiResponse<DeleteDevoirMutation.DeleteDevoirData>>();
        DeleteDevoirMutation.Builder deleteDevoirBuilder = DeleteDevoirMutation.builder();
        deleteDevoirBuilder.setId(id);

        apolloClient.mutate(deleteDevoirBuilder.build()).enqueue(new ResponseCallback<>(liveData));
        return liveData;
    }

    /**
     * Produces one input per cell, in cell order, and a null or empty cell list gives an empty
     * list. The same description, isSent flag, links and teacher id are copied into every input,
     * and each cell's students become that input's detail entries.
     */
    public final List<RecuperationSeanceInput> buildItems(List<HomeworkEntry> cells, String weeklyTemplateText, boolean isSent, List<AttachedLink> links, int profId) {
        if (cells == null || cells.isEmpty())
            return new ArrayList<>();

        List<RecuperationSeanceInput> taskItems = new ArrayList<>();
        for (HomeworkEntry cell : cells) {
            List<HomeworkStatusInput> statusItems = new ArrayList<>();
            boolean isLevel = cell.isForClass();
            // A cell id that is null or not a whole number leaves this at 0, because the exception
            // is caught: "42" gives 42 and "abc" gives 0. The value is used both as the input id
            // and as the devoir id of every detail.
            int taksId = 0;
            try {
                taksId = Integer.parseInt(cell.getId());
            } catch (Exception e) {
            }
            for (Student student : cell.getStudents()) {
                // Each student gets a detail with id 0 and the cell's parsed id as devoir id. The
                // detail also carries the student's server id and hashed id.
                HomeworkStatusInput.Builder statusInputBuilder = HomeworkStatusInput.builder();
                statusInputBuilder.setDevoirsId(taksId);
                statusInputBuilder.setId(0);
                statusInputBuilder.setIdEleve(student.getServerId());
                statusInputBuilder.setHashedIdEleve(student.getHashedId());
                statusItems.add(statusInputBuilder.build());
            }

            // The class comes from the group when there is one, else from the class entry
            RecuperationSeanceInput.Builder classInputsBuilder = RecuperationSeanceInput.builder();
            // With a group, both class ids come from the group and the group id is set. Without a
            // group they come from the class entry, and with neither, all three stay null.
            classInputsBuilder.classeId(cell.getGroup() == null ? (cell.getClassEntry() == null ? null : cell.getClassEntry().getClasse().getId()) : cell.getGroup().getClassId());
            classInputsBuilder.hashedIdClasse(cell.getGroup() == null ? (cell.getClassEntry() == null ? null : cell.getClassEntry().getClasse().getHashedId()) : cell.getGroup().getClasse().getHashedId());
            classInputsBuilder.groupeId(cell.getGroup() == null ? null : cell.getGroup().getGroupId());
            // The task's start and end times become Date values through DateUtils. The publication
            // date is the moment buildItems runs.
            classInputsBuilder.dateDebutSeanceRecuperation(DateUtils.toDate(cell.getTask().getStartTime()));
            classInputsBuilder.dateFinSeanceRecuperation(DateUtils.toDate(cell.getTask().getEndTime()));
            classInputsBuilder.datePublicationDevoir(new Date());
            classInputsBuilder.description(weeklyTemplateText);
            classInputsBuilder.aRendre(isSent);
            classInputsBuilder.ressourceNumerique(LinkUtils.toInput(links));
            classInputsBuilder.details(statusItems);
            classInputsBuilder.id(taksId);
            classInputsBuilder.cdMatiere(cell.getTask().getCdMatiere());
            classInputsBuilder.idEnseignant(profId);
            // idTaskRecuperation takes the task's own id, which is separate from the parsed cell
            // id set just above.
            classInputsBuilder.idTaskRecuperation(cell.getTask().getId());
            classInputsBuilder.pourClasse(isLevel);
            taskItems.add(classInputsBuilder.build());
        }
        return taskItems;
    }

    /**
     * Shared by loadByCodes and loadById. It wraps the filter in the homework query and returns a
     * new LiveData for each call.
     */
    public final LiveData<ApiResponse<HomeWorkQuery.Data>> fetchLiveData(DevoirsFilter devoirsFilter) {
        MutableLiveData<ApiResponse<HomeWorkQuery.Data>> liveData = new MutableLiveData<ApiResponse<HomeWorkQuery.Data>>();
        HomeWorkQuery.Builder taskFilterBuilder = HomeWorkQuery.builder();
        taskFilterBuilder.setDevoirsFilter(devoirsFilter);
        apolloClient.query(taskFilterBuilder.build()).enqueue(new ResponseCallback<>(liveData));
        return liveData;
    }

    /**
     * Sends state as the fait flag for one student's homework status and reports the returned
     * item. Missing data or a missing item counts as an API error, passed on as a null ApiError.
     */
    public void submitAbsence(int id, int taskId, int studentId, Boolean state, ResultCallback<MarkAsDoneMutation.MarkAsDoneItem> callback) {
        HomeworkStatusInput.Builder statusInputBuilder = HomeworkStatusInput.builder();
        statusInputBuilder.setId(id);
        statusInputBuilder.setFait(state);
        statusInputBuilder.setDevoirsId(taskId);
        statusInputBuilder.setIdEleve(studentId);
        HomeworkStatusInput statusItem = statusInputBuilder.build();

        MarkAsDoneMutation.MarkAsDoneBuilder markatDoneMutationBuilder = MarkAsDoneMutation.builder();
        markatDoneMutationBuilder.input(statusItem);
        apolloClient.mutate(markatDoneMutationBuilder.build()).enqueue(new ApolloCall.Callback<MarkAsDoneMutation.MarkAsDoneData>() {

            @Override
            public void onResponse(@NotNull Response<MarkAsDoneMutation.MarkAsDoneData> response) {
                if (response.data() == null || response.data().getMarkAsDone() == null) {
                    callback.onApiError(null);
                } else {
                    callback.onSuccess(response.data().getMarkAsDone());
                }
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                callback.onFailure(e);
            }
        });

    }


    /**
     * Always sends vu as true. The outcome reaches the caller as a Status through onSuccess.
     */
    public void approveAbsence(int id, int taskId, int studentId, ResultCallback<Status> callback) {
        HomeworkStatusInput.Builder statusInputBuilder = HomeworkStatusInput.builder();
        statusInputBuilder.setId(id);
        statusInputBuilder.setVu(true);
        statusInputBuilder.setDevoirsId(taskId);
        statusInputBuilder.setIdEleve(studentId);
        HomeworkStatusInput statusItem = statusInputBuilder.build();

        MarkAsSeenMutation.MarkAsSeenBuilder markAsSeenMutationBuilder = MarkAsSeenMutation.builder();
        markAsSeenMutationBuilder.input(statusItem);
        apolloClient.mutate(markAsSeenMutationBuilder.build()).enqueue(new ApolloCall.Callback<MarkAsSeenMutation.MarkAsSeenData>() {
            @Override
            public void onResponse(@NotNull Response<MarkAsSeenMutation.MarkAsSeenData> response) {
                // A false or missing result is reported as Status.ERROR through onSuccess, not
                // through onApiError, so callers must check the status. Only transport failures
                // reach onFailure.
                if (response.data() != null && response.data().getMarkAsSeen()) {
                    callback.onSuccess(Status.SUCCESS);
                } else {
                    callback.onSuccess(Status.ERROR);
                }
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                callback.onFailure(e);
            }
        });
    }


    /**
     * Works like submitAbsence but sends the undone mutation, with the given state still placed in
     * fait. The answer becomes a Status, as in approveAbsence.
     */
    public void rejectAbsence(int id, int taskId, int studentId, Boolean state, ResultCallback<Status> callback) {
        HomeworkStatusInput.Builder statusInputBuilder = HomeworkStatusInput.builder();
        statusInputBuilder.setId(id);
        statusInputBuilder.setFait(state);
        statusInputBuilder.setDevoirsId(taskId);
        statusInputBuilder.setIdEleve(studentId);
        HomeworkStatusInput statusItem = statusInputBuilder.build();

        MarkAsUndoneMutation.Builder markAsUndoneMutationBuilder = MarkAsUndoneMutation.builder();
        markAsUndoneMutationBuilder.setInput(statusItem);
        apolloClient.mutate(markAsUndoneMutationBuilder.build()).enqueue(new ApolloCall.Callback<MarkAsUndoneMutation.Data>() {

            @Override
            public void onResponse(@NotNull Response<MarkAsUndoneMutation.Data> response) {
                // Same rule as approveAbsence: only a true result gives SUCCESS, while null data
                // or false gives ERROR.
                if (response.data() != null && response.data().getMarkAsUndone()) {
                    callback.onSuccess(Status.SUCCESS);
                } else {
                    callback.onSuccess(Status.ERROR);
                }
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                callback.onFailure(e);
            }
        });
    }

}
