/*
 * Loads and saves per-subject orientation reviews of students over GraphQL. The two reads return a
 * new LiveData that ResponseCallback fills later: one reads a single student's reviews for a class
 * and subject, the other reads the full reference list. saveCorrections turns the teacher's
 * student list into review entries through buildStatusList and sends them all in one mutation,
 * reporting the outcome the same way.
 */
package app.data.remote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import app.schedule.ListAvisOrientationQuery;
import app.schedule.ListRefAvisOriontationQuery;
import app.schedule.SaveOrientationAvisParMatierMutation;
import app.graphql.type.StudentLevel;
import app.graphql.type.SubjectReviewRequest;
import app.homework.model.OrientedStudent;

public class CourseRepository extends BaseRepository {

    public CourseRepository(ApolloClient apolloClient) {
        super(apolloClient);
    }

    /**
     * Student id, class code and subject code together select the reviews. Each call returns its
     * own LiveData.
     */
    public LiveData<ApiResponse<ListAvisOrientationQuery.ListAvisOrientationData>> fetchDetail(int studentId, String classCode, String subjectCode) {
        MutableLiveData<ApiResponse<ListAvisOrientationQuery.ListAvisOrientationData>> liveData = new MutableLiveData<>();

        ListAvisOrientationQuery.ListAvisOrientationQueryBuilder orientationQueryBuilder = ListAvisOrientationQuery.builder();
        orientationQueryBuilder.setIdUser(studentId);
        orientationQueryBuilder.setIdClasse(classCode);
        orientationQueryBuilder.setCdMatiere(subjectCode);

        apolloClient.query(orientationQueryBuilder.build())
                .enqueue(new ResponseCallback<>(liveData));
        return liveData;
    }

    /**
     * Takes no filter. No builder field is set, so the whole reference list is requested.
     */
    public LiveData<ApiResponse<ListRefAvisOriontationQuery.ListRefAvisOriontationData>> fetchAll() {
        MutableLiveData<ApiResponse<ListRefAvisOriontationQuery.ListRefAvisOriontationData>> liveData = new MutableLiveData<>();
        ListRefAvisOriontationQuery.Builder listRefAvisOriontationQueryBuilder = ListRefAvisOriontationQuery.builder();
        apolloClient.query(listRefAvisOriontationQueryBuilder.build())
                .enqueue(new ResponseCallback<>(liveData));
        return liveData;
    }

    /**
     * The mutation is sent even when every student is filtered out. In that case the reviews list
     * is empty.
     */
    public MutableLiveData<ApiResponse<SaveOrientationAvisParMatierMutation.Data>> saveCorrections(int profId, String subjectCode, List<OrientedStudent> orientedStudents) {
        MutableLiveData<ApiResponse<SaveOrientationAvisParMatierMutation.Data>> liveData = new MutableLiveData<ApiResponse<SaveOrientationAvisParMatierMutation.Data>>();

        SaveOrientationAvisParMatierMutation.Builder orientationMutationBuilder = SaveOrientationAvisParMatierMutation.builder();

        // Teacher id, subject code and the filtered reviews go into one request object, which
        // becomes the mutation's single input.
        SubjectReviewRequest.Builder homeworkInputBuilder = SubjectReviewRequest.builder();
        homeworkInputBuilder.setUserId(profId);
        homeworkInputBuilder.setSubjectCode(subjectCode);
        List<StudentLevel> statusItems = buildStatusList(orientedStudents);
        homeworkInputBuilder.setReviews(statusItems);
        orientationMutationBuilder.setAvisOrientation(homeworkInputBuilder.build());
        apolloClient.mutate(orientationMutationBuilder.build()).enqueue(new ResponseCallback<>(liveData));
        return liveData;
    }

    // Students whose orientation is DEFAULT or NOT_SPECIFIED are not sent
    public final List<StudentLevel> buildStatusList(List<OrientedStudent> orientedStudents) {
        List<StudentLevel> statusItems = new ArrayList<>();
        StudentLevel.Builder statusBuilder;
        // Input order is kept. Take three students whose orientations are DEFAULT, some other
        // value and NOT_SPECIFIED: the result holds one entry, for the second student. An empty
        // input gives an empty list.
        for (OrientedStudent aStudent : orientedStudents) {
            switch (aStudent.getOrientation()) {
                case DEFAULT:
                case NOT_SPECIFIED:
                    continue;
                default:
                    // A new builder for each student keeps the entries independent. Each entry
                    // carries the student's server id and the status taken from the orientation.
                    statusBuilder = StudentLevel.builder();
                    statusBuilder.idEleve(aStudent.getServerId());
                    statusBuilder.idNiveauEleve(aStudent.getOrientation().getStatus());
                    statusItems.add(statusBuilder.build());
            }

        }
        return statusItems;
    }

}
