/*
 * Replaces the cached teacher profile with a fresh copy from the server. fetchTeacherProfile
 * always fetches. Its save step first empties the report tables through clearReports, then maps
 * the response with StudentMapper into a ReportDocument. It writes the parent row first, so the
 * generated server-ref id can be stamped on each Retention and Emolument child. The getters
 * observe the stored rows through EntityDao.
 */
package app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;

import app.absence.model.Document;
import app.absence.model.Emolument;
import app.absence.model.Profile2;
import app.absence.model.ReportDocument;
import app.absence.model.Retention;
import app.absence.model.SituationComptableDetails;
import app.data.dao.EntityDao;
import app.data.mapper.StudentMapper;
import app.data.remote.ApiClientFactory;
import app.data.remote.SettingsRepository;
import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.schedule.FetchTeacherProfileQuery;

public class ReportRepository {

    public StudentMapper calculator;
    public SettingsRepository remoteSource;
    public EntityDao reportDao;

    public ReportRepository(Context context) {
        AppDatabase database = AppDatabase.getInstance(context);
        reportDao = database.entityDao();
        remoteSource = new SettingsRepository(ApiClientFactory.createApolloClient(context));

        calculator = new StudentMapper();
    }

    public LiveData<Resource<Integer>> fetchTeacherProfile(int i) {
        return new NetworkBoundResource<Integer, FetchTeacherProfileQuery.Data>(new AppExecutors()) {

            @Override
            public void saveCallResult(@NonNull FetchTeacherProfileQuery.Data item) {
                // Clearing first means a new profile replaces the old one instead of adding to it.
                clearReports();
                ReportDocument info = calculator.map(item);
                reportDao.insertStudentLink(info);
                reportDao.insertStudents(info.sections);
                reportDao.insertSeanceRefs(info.attachments);
                // Both loops below write the row id returned by this insert into each child before
                // inserting it, so this insert must come first.
                long schoolClassId = reportDao.insertServerRef(info.getMetadata());
                for (Retention ledger : info.getMetadata().getRetenues()) {
                    ledger.setSchoolClassId(schoolClassId);
                    reportDao.insertMatiereRef(ledger);
                }
                for (Emolument classRoom : info.getMetadata().getEmoluments()) {
                    classRoom.setSchoolClassId(schoolClassId);
                    reportDao.insertClassRef(classRoom);
                }
            }

            @Override
            public boolean shouldFetch(@Nullable Integer data) {
                // Always true, so every call downloads the profile again even when rows are
                // already stored.
                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<FetchTeacherProfileQuery.Data>> createCall() {
                return remoteSource.fetchSettings(i);
            }

            @NonNull
            @Override
            public LiveData<Integer> loadFromDb() {
                // The stored row count is only the value handed to shouldFetch, which ignores it.
                return reportDao.countEntities();
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }
    /**
     * These are the same four deletions that run at the start of every saved fetch.
     */
    public final void clearReports() {
        reportDao.deleteSeanceRefs();
        reportDao.deleteServerRefs();
        reportDao.deleteStudentLinks();
        reportDao.deleteSummaries();
    }
    public LiveData<ReportDocument> getReportLive() {
        return reportDao.observeStudentLink();
    }

    public LiveData<SituationComptableDetails> getSummaryLive() {
        return reportDao.observeSummary();
    }
    public LiveData<List<Document>> getReports() {
        return reportDao.observeStudents();
    }
    public LiveData<List<Profile2>> getLabels() {
        return reportDao.observeSeanceRefs();
    }


    
}
