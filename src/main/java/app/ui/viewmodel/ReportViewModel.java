/*
 * Holds the parameters of one report and exposes lookups that pass straight through to
 * repositories. fetchReport passes four fields of reportParams and a refresh flag to the
 * attendance repository and returns its LiveData. It extends AndroidViewModel directly, so it has
 * no executor or main-thread Handler.
 */
package app.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import ma.gov.men.massar.data.modelhelpers.Resource;

import app.absence.model.BulletinEntry;
import app.absence.model.ClassModel;
import app.absence.model.ExamResult2;
import app.absence.model.Student;
import app.data.repository.AbsenceRepository2;
import app.data.repository.AttendanceRepository;
import app.data.repository.LessonRepository;

public class ReportViewModel extends AndroidViewModel {

   public AbsenceRepository2 orientationRepository;
    public LessonRepository programRepository;

    public ExamResult2 reportParams;

    public MediatorLiveData<Resource<BulletinEntry>> reportResult;
    public AttendanceRepository reportRepository;

    public ReportViewModel(Application app, ExamResult2 reportParams) {
        super(app);
        reportResult = new MediatorLiveData<>();
        reportRepository = new AttendanceRepository(app);
        orientationRepository = new AbsenceRepository2(app);
        programRepository = new LessonRepository(app);
        this.reportParams = reportParams;
    }


    /**
     * Returns whatever the lesson repository finds for the key.
     */
    public ClassModel findProgramEntry(String key) {
        return programRepository.findLessonById(key);
    }


    public ExamResult2 getReportParams() {
        return reportParams;
    }

    public MediatorLiveData<Resource<BulletinEntry>> getReportResult() {
        return reportResult;
    }

    /**
     * The int id is handed unchanged to getAbsenceById.
     */
    public Student findOrientation(int id) {
        return orientationRepository.getAbsenceById(id);
    }


    /**
     * Returns the repository's LiveData directly; it is not added to reportResult. Changing which
     * reportParams getters feed which argument changes the request.
     */
    public LiveData<Resource<BulletinEntry>> fetchReport(boolean refresh) {
        return reportRepository.fetchAttendance(
                reportParams.getTotal(),
                reportParams.getYear(),
                reportParams.getLevelLabel(),
                reportParams.getSubtitle(),
                refresh);
    }
}
