/*
 * Issues four read-only queries for programme follow-up, programme statistics, students per group
 * and a teacher's classes. Each query fills a fresh LiveData that is returned at once and filled
 * later by ResponseCallback. The first two queries describe a class by subject code, nefstat and
 * class id, and buildContactList does that mapping for a list of ClassModel. The last two queries
 * stamp the request with the device's current date and time.
 */
package app.data.remote;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import app.absence.model.ClassModel;
import app.schedule.ElevesParGroupeQuery;
import app.schedule.StatistiqueProgrammeQuery;
import app.schedule.SuiviProgrammeQuery;
import app.graphql.type.SubjectNefstatInfo;
import app.homework.model.ClassDetails;

public class ContactApi extends BaseRepository {
    public ContactApi(ApolloClient apolloClient) {
        super(apolloClient);
    }

    /**
     * Only the subject, nefstat and level are taken from ClassDetails; any other field is ignored.
     */
    public LiveData<ApiResponse<SuiviProgrammeQuery.SuiviProgrammeData>> submitContactInfo(ClassDetails contactInfo) {
        MutableLiveData<ApiResponse<SuiviProgrammeQuery.SuiviProgrammeData>> result = new MutableLiveData<>();
        // The mapping is label to subject code, instructor to nefstat and code to class id.
        apolloClient.query(SuiviProgrammeQuery.builder()
                .setClasse(SubjectNefstatInfo.builder()
                        .setSubjectCode(contactInfo.getLabel())
                        .setNefstat(contactInfo.getInstructor())
                        .setClassId(contactInfo.getCode())
                        .build()).build())
                .enqueue(new ResponseCallback<>(result));
        return result;
    }

    public LiveData<ApiResponse<StatistiqueProgrammeQuery.Data>> updateContacts(List<ClassModel> classList) {
        MutableLiveData<ApiResponse<StatistiqueProgrammeQuery.Data>> result = new MutableLiveData<>();
        // Builds one SubjectNefstatInfo per class in list order; an empty list still sends the
        // query, with no classes.
        apolloClient.query(StatistiqueProgrammeQuery.builder().classes(buildContactList(classList)).build())
                .enqueue(new ResponseCallback<>(result));
        return result;
    }

    public LiveData<ApiResponse<ElevesParGroupeQuery.Data>> requestHistory(int level) {
        MutableLiveData<ApiResponse<ElevesParGroupeQuery.Data>> result = new MutableLiveData<>();
        // The int parameter is sent as the teacher id, together with the current date and time.
        apolloClient.query(ElevesParGroupeQuery.builder().setTeacherId(level).setDate(new GregorianCalendar().getTime()).build())
                .enqueue(new ResponseCallback<>(result));
        return result;
    }

    /** The teacher's classes (students, controls, sub-subjects) on the device's current date. */
    public LiveData<ApiResponse<app.schedule.ClassesData>> requestClasses(int teacherId) {
        MutableLiveData<ApiResponse<app.schedule.ClassesData>> result = new MutableLiveData<>();
        // Unlike the other queries, ClassesQuery is built through its constructor, taking the date
        // first and the teacher id second.
        apolloClient.query(new app.schedule.ClassesQuery(new GregorianCalendar().getTime(), teacherId))
                .enqueue(new ResponseCallback<>(result));
        return result;
    }

    /**
     * Maps cdMatiere to subject code, nefstat to nefstat and id to class id; duplicate classes are
     * kept as separate entries.
     */
    public final List<SubjectNefstatInfo> buildContactList(List<ClassModel> classList) {
        List<SubjectNefstatInfo> contactList = new ArrayList<>();
        for (ClassModel classModel : classList) {
            contactList.add((SubjectNefstatInfo.builder())
                    .setSubjectCode(classModel.getCdMatiere())
                    .setNefstat(classModel.getNefstat())
                    .setClassId(classModel.getId())
                    .build());
        }
        return contactList;
    }
}
