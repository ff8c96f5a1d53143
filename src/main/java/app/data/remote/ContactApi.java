package app.data.remote;

import androidx.lifecycle.LiveData;

import i.o.a0;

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
import app.homework.model.ClassInfo;

public class ContactApi extends BaseRepository {
    public ContactApi(ApolloClient apolloClient) {
        super(apolloClient);
    }

    /**
     * Only the subject, nefstat and level are taken from ClassInfo; any other field is ignored.
     */
    public LiveData<ApiResponse<SuiviProgrammeQuery.SuiviProgrammeData>> submitContactInfo(ClassInfo contactInfo) {
        a0<ApiResponse<SuiviProgrammeQuery.SuiviProgrammeData>> result = new a0<>();
        apolloClient.d(SuiviProgrammeQuery.builder()
                .setInfo(SubjectNefstatInfo.builder()
                        .setSubject(contactInfo.getSubject())
                        .setNefstat(contactInfo.getNefstat())
                        .setLevel(contactInfo.getLevel())
                        .build()).build())
                .a(new ResponseCallback<>(result));
        return result;
    }

    /**
     * Sends one SubjectNefstatInfo per class, in list order; duplicates are sent as they come.
     */
    public LiveData<ApiResponse<StatistiqueProgrammeQuery.Data>> updateContacts(List<ClassModel> classList) {
        a0<ApiResponse<StatistiqueProgrammeQuery.Data>> result = new a0<>();
        apolloClient.d(StatistiqueProgrammeQuery.builder().classes(buildContactList(classList)).build())
                .a(new ResponseCallback<>(result));
        return result;
    }

    /**
     * The argument is sent as the group id, together with the device's current date.
     */
    public LiveData<ApiResponse<ElevesParGroupeQuery.Data>> requestHistory(int level) {
        a0<ApiResponse<ElevesParGroupeQuery.Data>> result = new a0<>();
        apolloClient.d(ElevesParGroupeQuery.builder().setGroupId(level).setDate(new GregorianCalendar().getTime()).build())
                .a(new ResponseCallback<>(result));
        return result;
    }

    /**
     * Copies the same three fields as submitContactInfo. An empty list gives an empty list, and a
     * null list throws in the loop.
     */
    public final List<SubjectNefstatInfo> buildContactList(List<ClassModel> classList) {
        List<SubjectNefstatInfo> contactList = new ArrayList<>();
        for (ClassModel classModel : classList) {
            contactList.add((SubjectNefstatInfo.builder())
                    .setSubject(classModel.getSubject())
                    .setNefstat(classModel.getNefstat())
                    .setLevel(classModel.getLevel())
                    .build());
        }
        return contactList;
    }
}
