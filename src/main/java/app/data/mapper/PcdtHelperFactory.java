/*
 * Builds a PCdtHelper from a programme-per-subject response, copying each of its six reference
 * lists (axes, contents, domains, steps, programmes, units) into model rows. Before any mapping,
 * it stores the response's current week and session through AppHelper. The attendance list starts
 * with one built-in lesson row, labelled in Arabic and French from the lecon string resource,
 * followed by one row per session type. Every attendance row gets a random UUID.
 */
package app.data.mapper;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.absence.model.Attendance;
import app.absence.model.CdtTypeRow;
import app.absence.model.DomainRecord;
import app.absence.model.ExamResult;
import app.absence.model.GradeEntry;
import app.absence.model.GradeKey;
import app.absence.model.SubjectInfo;
import app.schedule.FetchProgrammeParMatiereNefstatQuery;
import app.util.AppHelper;
import ma.gov.men.massar.data.modelhelpers.PCdtHelper;
import ma.gov.men.massar.eleve.R;

public class PcdtHelperFactory {
    /**
     * nefStat and studentId are copied into every row of all seven lists.
     */
    public PCdtHelper buildPcdtHelper(Context context, FetchProgrammeParMatiereNefstatQuery.Data data, String studentId, String nefStat) {
        List<GradeKey> gradeItems = new ArrayList<>();
        List<ExamResult> examResults = new ArrayList<>();
        List<DomainRecord> domainRecords = new ArrayList<>();
        List<SubjectInfo> subjects = new ArrayList<>();
        List<GradeEntry> grades = new ArrayList<>();
        List<CdtTypeRow> cdtTypeRows = new ArrayList<>();
        List<Attendance> attendances = new ArrayList<>();

        // This side effect happens first, so the current week and session are saved even if a
        // later loop throws.
        AppHelper.setCurrentWeek(context, data.programmeParMatiereNefstat().currentWeek());
        AppHelper.setCurrentSession(context, data.programmeParMatiereNefstat().currentSession());

        // None of the six lists are null-checked. Each loop keeps the source order.
        for (int i = 0; i < data.programmeParMatiereNefstat().lstAxeProgrammes().size(); i++) {
            FetchProgrammeParMatiereNefstatQuery.AxeProgramme item = data.programmeParMatiereNefstat().lstAxeProgrammes().get(i);
            gradeItems.add(new GradeKey(
                    item.getIdAxe(),
                    item.getIDProgramme(),
                    item.getlibelle(),
                    nefStat,
                    studentId
            ));
        }

        for (int i = 0; i < data.programmeParMatiereNefstat().lstContenusProgrammes().size(); i++) {
            FetchProgrammeParMatiereNefstatQuery.ContenusProgramme item = data.programmeParMatiereNefstat().lstContenusProgrammes().get(i);
            // The arguments are, in order: content id, axis id, programme id, content text and
            // week number.
            examResults.add(new ExamResult(
                    item.getIdContenus(),
                    item.getIdAxeProgramme(),
                    item.idProgramme(),
                    item.getContenusProgramme(),
                    item.getNumSemaine(),
                    nefStat,
                    studentId
            ));
        }

        for (int i = 0; i < data.programmeParMatiereNefstat().lstDomaines().size(); i++) {
            FetchProgrammeParMatiereNefstatQuery.Domaine item = data.programmeParMatiereNefstat().lstDomaines().get(i);
            domainRecords.add(new DomainRecord(
                    item.getIdDomaine(),
                    item.getLibelle(),
                    nefStat,
                    studentId
            ));
        }

        for (int i = 0; i < data.programmeParMatiereNefstat().lstEtapes().size(); i++) {
            FetchProgrammeParMatiereNefstatQuery.Etape item = data.programmeParMatiereNefstat().lstEtapes().get(i);
            subjects.add(new SubjectInfo(
                    item.getIdEtape(),
                    item.getIdUnite(),
                    item.getLibelle(),
                    nefStat,
                    studentId
            ));
        }

        for (int i = 0; i < data.programmeParMatiereNefstat().lstPRogrammes().size(); i++) {
            FetchProgrammeParMatiereNefstatQuery.Programme item = data.programmeParMatiereNefstat().lstPRogrammes().get(i);
            grades.add(new GradeEntry(
                    item.getIDProgramme(),
                    item.getIdDomaine(),
                    item.idUnite(),
                    item.getlibelle(),
                    nefStat,
                    studentId
            ));
        }

        for (int i = 0; i < data.programmeParMatiereNefstat().lstUnites().size(); i++) {
            FetchProgrammeParMatiereNefstatQuery.Unite item= data.programmeParMatiereNefstat().lstUnites().get(i);
            cdtTypeRows.add(new CdtTypeRow(
                    item.getIdUnite(),
                    item.getLibelle(),
                    nefStat,
                    studentId
            ));
        }

        // The built-in lesson row has type id 0 and the flag true, while server session types get
        // false. For example, two session types from the server give three rows, with the lesson
        // row first.
        attendances.add(new Attendance(UUID.randomUUID().toString(), 0, AppHelper.getLocalizedString(context, "ar", R.string.lecon), AppHelper.getLocalizedString(context, "fr", R.string.lecon), true, nefStat, studentId));
        for (int i = 0; i < data.programmeParMatiereNefstat().lstTypeSeances().size(); i++) {
            FetchProgrammeParMatiereNefstatQuery.TypeSeance item = data.programmeParMatiereNefstat().lstTypeSeances().get(i);
            attendances.add(new Attendance(UUID.randomUUID().toString(), item.getIdTypeSeance(), item.getLATypeSeance(), item.getLLTypeSeance(), false, nefStat, studentId));
        }

        return new PCdtHelper(
                gradeItems, examResults, domainRecords,
                subjects, grades, cdtTypeRows, attendances
        );
    }
}
