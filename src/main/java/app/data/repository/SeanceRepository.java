/*
 * Links the session-content screens to SchoolApi and to the Room tables behind seven DAOs. Month
 * loads run as NetworkBoundResource: a LIKE count on the year-month prefix decides whether to
 * fetch, and saveCallResult maps the server tree into rows, cross-reference rows and attachment
 * rows. Each mutation builds a MediatorLiveData and attaches the API call as a source, then
 * detaches it on the first response. On success it starts a plain Thread that applies the change
 * to Room and posts the outcome back. The lookup methods simply forward to a DAO.
 */
package app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.data.modelhelpers.SeanceStatus;
import ma.gov.men.massar.data.modelhelpers.Status;

import org.threeten.bp.YearMonth;

import app.absence.model.AttachedDocument;
import app.absence.model.ContextType;
import app.absence.model.CountedLabel;
import app.absence.model.Attachment;
import app.absence.model.Notice;
import app.absence.model.ScheduleItem;
import app.absence.model.ScheduleItem2;
import app.absence.model.ScoredLabel;
import app.absence.model.SeanceProgram;
import app.absence.model.StudentRecord;
import app.absence.model.Evaluation2;
import app.data.dao.AlertDao;
import app.data.dao.AttachmentDao;
import app.data.dao.GradeDao;
import app.data.dao.ItemDao;
import app.data.dao.ProgramDao3;
import app.data.dao.ScheduleDao;
import app.data.dao.SeanceProgramDao;
import app.data.mapper.GroupMapper;
import app.data.remote.ApiClientFactory;
import app.data.remote.SchoolApi;
import app.homework.model.ProgramItem;
import app.homework.model.SeanceItem;
import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.schedule.DeleteContenuProgrammeSeancesMutation;
import app.schedule.DeleteContenuSeanceMutation;
import app.schedule.FetchProgrammeParEnsQuery;
import app.schedule.ProgrammeParClasseQuery;
import app.schedule.PublishCdtMutation;
import app.schedule.SaveContenuProgrammeMutation;
import app.schedule.SaveContenuSeancesMutation;
import app.schedule.UpdateContentProgrammeSeancesMutation;
import app.schedule.UpdateContenuSeanceMutation;
import app.util.DateUtils;
import app.attachments.files.SequenceFactory;

public class SeanceRepository {

    public ScheduleDao absenceDao;
    public SeanceProgramDao groupDao;
    public SchoolApi api;
    public GradeDao seanceDao;
    public ItemDao subjectDao;
    public AlertDao programmeDao;
    public AttachmentDao sessionDao;
    public ProgramDao3 seanceItemDao;
    /**
     * Splits a ProgrammeParClasseQuery result into notices, programs and evaluation types for
     * fetchSeanceCount.
     */
    public GroupMapper converter;

    public SeanceRepository(Context context) {
        AppDatabase database = AppDatabase.getInstance(context);
        groupDao = database.seanceProgramDao();
        absenceDao = database.scheduleDao();
        seanceDao = database.gradeDao();
        seanceItemDao = database.programDao3();
        programmeDao = database.alertDao();
        subjectDao = database.itemDao();
        sessionDao = database.attachmentDao();
        converter = new GroupMapper();
        api = new SchoolApi(ApiClientFactory.createApolloClient(context));
    }

    /**
     * Asks the server to delete programme contents. The returned MediatorLiveData stays empty
     * until the response arrives; then onGroupsSynced reports success or the error message.
     */
    public MediatorLiveData<Resource<Boolean>> deleteSeances(List<StudentRecord> programmes) {
        MediatorLiveData<Resource<Boolean>> mediatorLiveData = new MediatorLiveData<>();

        LiveData<ApiResponse<DeleteContenuProgrammeSeancesMutation.DeleteContenuProgrammeSeancesData>> source = api.submitAbsences(programmes);
        mediatorLiveData.addSource(source, response -> onGroupsSynced(mediatorLiveData, source, programmes, response));
        return mediatorLiveData;
    }

    /**
     * Sends the schedule items to the server for deletion through submitGrades. When the server
     * confirms, onSeanceItemsSynced removes their local rows by period id.
     */
    public MediatorLiveData<Resource<Boolean>> updateAbsences(List<ScheduleItem2> absences) {
        MediatorLiveData<Resource<Boolean>> mediatorLiveData = new MediatorLiveData<>();
        LiveData<ApiResponse<DeleteContenuSeanceMutation.DeleteContenuSeanceData>> source = api.submitGrades(absences);
        mediatorLiveData.addSource(source, response -> onSeanceItemsSynced(mediatorLiveData, source, absences, response));
        return mediatorLiveData;
    }

    /**
     * Runs the DAO query on the calling thread. The code of seanceType selects SEANCE or
     * PROGRAMME_SEANCE attachments, and each one passes through ItemPostProcessor.instance before
     * the list is built.
     */
    public List<Attachment> loadSeanceList(String seanceId, ContextType seanceType) {
        return SequenceFactory.toQueryList(sessionDao.loadAttachments(seanceId, seanceType.getCode()))
                .map(ItemPostProcessor.instance)
                .toList();
    }

    public LiveData<Notice> findSeance(String seanceType, String seanceNumber) {
        return seanceDao.getByKeyLive(seanceType, seanceNumber);
    }

    public LiveData<List<String>> getSeanceDates(String cahierCode) {
        return seanceDao.getDistinctLive(cahierCode);
    }

    public LiveData<List<ProgramItem>> getSeanceGroups(String seanceCode) {
        return programmeDao.getAlertSummaries(seanceCode);
    }

    public LiveData<List<SeanceItem>> getSeanceTeachers(String seanceType) {
        return seanceItemDao.getProgramContents(seanceType);
    }

    /**
     * Blocking lookup on the calling thread. The bundle loops below check its result for null and
     * skip unmatched pairs.
     */
    public ScheduleItem findSubject(String seanceCode, String seanceDate) {
        return subjectDao.getByPair(seanceCode, seanceDate);
    }

    public LiveData<List<Evaluation2>> getSeanceEvaluations(String seanceCode) {
        return absenceDao.getSchedulesByKey(seanceCode);
    }

    public LiveData<List<SeanceProgram>> getSeanceItems(String cdtCode) {
        return groupDao.getProgramsByCahierId(cdtCode);
    }

    /**
     * Runs as a MediatorLiveData observer on the main thread. Removing the source first means only
     * the first response is handled. Success is set at once, before the background delete runs. If
     * the body then reports false, the thread posts an error that later replaces the success
     * value.
     */
    private void onSeanceItemsSynced(MediatorLiveData<Resource<Boolean>> mediatorLiveData, LiveData<ApiResponse<DeleteContenuSeanceMutation.DeleteContenuSeanceData>> source, List<ScheduleItem2> evaluations, ApiResponse<DeleteContenuSeanceMutation.DeleteContenuSeanceData> response) {
        mediatorLiveData.removeSource(source);
        if (response.isSuccessful()) {
            new Thread(() -> deleteSeanceItems(response, evaluations, mediatorLiveData)).start();
            mediatorLiveData.setValue(Resource.success(true));
        } else {
            mediatorLiveData.setValue(Resource.error(response.errorMessage, null));
        }
    }

    /**
     * Runs on its own thread. It deletes one row per item, keyed by getPeriod, only when the
     * server's boolean says the delete happened.
     */
    private void deleteSeanceItems(ApiResponse<DeleteContenuSeanceMutation.DeleteContenuSeanceData> response, List<ScheduleItem2> evaluations, MediatorLiveData<Resource<Boolean>> mediatorLiveData) {
        if (response.body.getDeleteContenuSeance()) {
            for (ScheduleItem2 evaluation : evaluations) {
                seanceItemDao.deleteById(evaluation.getPeriod());
            }
        } else {
            mediatorLiveData.postValue(Resource.error(response.errorMessage, null));
        }
    }

    /**
     * Loading is set at once so observers can show progress. The success list holds the class
     * codes of the saved programme records.
     */
    public LiveData<Resource<List<Integer>>> refreshSeances(int groupId, List<ProgramItem> items, List<ScheduleItem> subjects) {
        MediatorLiveData<Resource<List<Integer>>> mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.setValue(Resource.loading(null));

        LiveData<ApiResponse<SaveContenuProgrammeMutation.Data>> source = api.submitEvaluations(groupId, items, subjects);
        mediatorLiveData.addSource(source, response -> onSeancesLoaded(mediatorLiveData, source, response));
        return mediatorLiveData;
    }

    /**
     * On success nothing is set here; processProgramBundle posts the values from its thread.
     */
    private void onSeancesLoaded(MediatorLiveData<Resource<List<Integer>>> mediatorLiveData, LiveData<ApiResponse<SaveContenuProgrammeMutation.Data>> source, ApiResponse<SaveContenuProgrammeMutation.Data> response) {
        mediatorLiveData.removeSource(source);
        if (response.isSuccessful()) {
            // A new Thread is needed because processing calls subjectDao.getByPair, a blocking
            // query.
            new Thread(() -> processProgramBundle(response, mediatorLiveData)).start();
        } else {
            mediatorLiveData.setValue(Resource.error(response.errorMessage, null));
        }

    }

    /**
     * For each returned programme, the formatted start and end dates find the matching local
     * ScheduleItem, and programmes without a match are skipped with all their contents. The
     * matched item takes the server status through setOrder. Each content becomes a StudentRecord
     * plus a CountedLabel that links the item's seance id to the content id.
     */
    private void processProgramBundle(@NonNull ApiResponse<SaveContenuProgrammeMutation.Data> response, MediatorLiveData<Resource<List<Integer>>> mediatorLiveData) {
        List<StudentRecord> items = new ArrayList<>();
        List<CountedLabel> crossRefs = new ArrayList<>();
        List<ScheduleItem> subjects = new ArrayList<>();
        for (SaveContenuProgrammeMutation.AddContenuProgrammeSeance program : response.body.addContenuProgrammeSeances()) {
            String startDate = DateUtils.formatDate(program.dateDebut());
            String endDate = DateUtils.formatDate(program.dateFin());
            Integer status = program.idStatut();
            ScheduleItem subject = subjectDao.getByPair(startDate, endDate);
            if (subject == null) continue;
            subject.setOrder(status);
            subjects.add(subject);
            for (SaveContenuProgrammeMutation.ContenuSeancePrograme item : program.contenuSeanceProgrames()) {
                StudentRecord record = new StudentRecord(item.idContenuSeancePrograme(), item.idContenuPrograme(), item.axePrograme(), item.contenus(), item.contenusProgramme(), item.domaine(), item.etapeDescription(), item.etapeLabel(), item.idAxe(), item.idDOmaine(), item.idEtape(), item.programe(), item.durre(), item.idPUnite(), item.programe(), item.unite(), item.termine());
                items.add(record);
                CountedLabel alertItem = new CountedLabel(subject.getSeanceId(), item.idContenuSeancePrograme());
                crossRefs.add(alertItem);
                // Posted inside the inner loop, so observers may see a growing list of class
                // codes, one value per record; postValue can merge quick posts and deliver only
                // the latest. When no content arrives, nothing is posted and the value stays
                // loading.
                mediatorLiveData.postValue(Resource.success(SequenceFactory.toQueryList(items).map(StudentRecord::getClassCode).toList()));
            }
        }
        // The three writes run after the loop, so the database changes only after the whole
        // response is mapped. The success values above can reach observers before these writes
        // finish.
        subjectDao.updateAll(subjects);
        programmeDao.insertAlerts(items);
        programmeDao.insertTargets(crossRefs);
    }

    /**
     * Deletes every Notice row through GradeDao, the same call fetchSeanceCount makes on refresh.
     */
    public void clearSessions() {
        seanceDao.deleteAll();
    }

    /**
     * Loads one month of a class's session book. It fetches when refresh is set or when
     * seanceDao.countLive finds no Notice row for this cahier whose date starts with the ISO
     * year-month text.
     */
    public LiveData<Resource<Integer>> fetchSeanceCount(String cahierId, YearMonth month, boolean refresh) {
        return new NetworkBoundResource<Integer, ProgrammeParClasseQuery.Data>(new AppExecutors()) {
            @Override
            public void saveCallResult(@NonNull ProgrammeParClasseQuery.Data data) {


                // The Triple's slots are, in order, the notices, the programs and the evaluation
                // types; the local names below follow those slots.
                Triple<List<Notice>, List<SeanceProgram>, List<Evaluation2>> triple = converter.map(data);
                List<SeanceProgram> programs = triple.getSecond();
                List<Notice> evaluations = triple.getFirst();
                List<Evaluation2> markTypes = triple.getThird();

                // On refresh, every notice and every SEANCE attachment is deleted before the new
                // rows go in, not only this month's. Programs and evaluation types are not deleted
                // here.
                if (refresh) {
                    seanceDao.deleteAll();
                    sessionDao.removeByServerId(ContextType.SEANCE.getCode());
                }

                seanceDao.insertAll(evaluations);
                groupDao.insertPrograms(programs);
                absenceDao.replaceSchedules(markTypes);

                // Flattens class programmes to their session contents, then to those contents'
                // documents. Each document is tagged SEANCE and keyed by its content id as text.
                List<AttachedDocument> documents = SequenceFactory.toQueryList(data.programmeParClasse())
                        .flatMap(program -> SequenceFactory.toQueryList(program.contenuSeances()))
                        .flatMap(content -> SequenceFactory.toQueryList(content.documents()))
                        .map(document -> toSeanceDocument(ContextType.SEANCE, document))
                        .toList();

                sessionDao.cacheAttachments(documents);


                // Same flattening for programme-session contents, with documents tagged
                // PROGRAMME_SEANCE. The refresh branch above clears only SEANCE attachments.
                List<AttachedDocument> documentsProgramme = SequenceFactory.toQueryList(data.programmeParClasse())
                        .flatMap(program -> SequenceFactory.toQueryList(program.contenuSeanceProgrammes()))
                        .flatMap(document -> SequenceFactory.toQueryList(document.documents()))
                        .map(doc -> toProgrammeDocument(ContextType.PROGRAMME_SEANCE, doc))
                        .toList();
                sessionDao.cacheAttachments(documentsProgramme);

            }

            // The two converters differ only in the generated document type they accept. Both key
            // the attachment by idContenu as a decimal string.
            public AttachedDocument toSeanceDocument(ContextType type, ProgrammeParClasseQuery.ContenuSeanceDocument doc) {
                return new AttachedDocument(Integer.toString(doc.idContenu()), type, doc.idFichier(), doc.nomFichier());
            }

            public AttachedDocument toProgrammeDocument(ContextType type, ProgrammeParClasseQuery.ContenuSeanceProgrammeDocument doc) {
                return new AttachedDocument(Integer.toString(doc.idContenu()), type, doc.idFichier(), doc.nomFichier());
            }

            @Override
            public void onFetchFailed() {

            }

            @Override
            public boolean shouldFetch(@Nullable Integer data) {
                return refresh || data == 0;
            }

            @NonNull
            @Override
            public LiveData<Integer> loadFromDb() {
                // matches every date of the month
                return seanceDao.countLive(cahierId, month.toString() + "%");
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<ProgrammeParClasseQuery.Data>> createCall() {
                return api.fetchMonthlyReport(cahierId, month);
            }
        }.getResult();
    }

    /**
     * Same shape as onSeanceItemsSynced, for programme contents. Success is set before the
     * background thread deletes the local rows by class code, and a false body later posts an
     * error.
     */
    private void onGroupsSynced(MediatorLiveData<Resource<Boolean>> mediatorLiveData, LiveData<ApiResponse<DeleteContenuProgrammeSeancesMutation.DeleteContenuProgrammeSeancesData>> source, List<StudentRecord> programmes, ApiResponse<DeleteContenuProgrammeSeancesMutation.DeleteContenuProgrammeSeancesData> response) {
        mediatorLiveData.removeSource(source);
        if (response.isSuccessful()) {
            new Thread(() -> removeStaleSeances(response, programmes, mediatorLiveData)).start();
            mediatorLiveData.setValue(Resource.success(true));
        } else {
            mediatorLiveData.setValue(Resource.error(response.errorMessage, null));
        }
    }

    /**
     * Each StudentRecord's getClassCode is the key passed to deleteAlertById.
     */
    private void removeStaleSeances(ApiResponse<DeleteContenuProgrammeSeancesMutation.DeleteContenuProgrammeSeancesData> response, List<StudentRecord> programmes, MediatorLiveData<Resource<Boolean>> mediatorLiveData) {
        if (response.body.getDeleteContenuProgrammeSeances()) {
            for (StudentRecord programme : programmes) {
                programmeDao.deleteAlertById(programme.getClassCode());
            }
        } else {
            mediatorLiveData.postValue(Resource.error(response.errorMessage, null));
        }
    }

    /**
     * Loads one month of a teacher's schedule, keyed by seanceCode. The fetch decision counts
     * local ScheduleItem rows whose key starts with the year-month text.
     */
    public LiveData<Resource<Integer>> fetchSeanceSchedule(int seanceCode, YearMonth month, boolean refresh) {
        return new NetworkBoundResource<Integer, FetchProgrammeParEnsQuery.Data>(new AppExecutors()) {
            @Override
            public void saveCallResult(@NonNull FetchProgrammeParEnsQuery.Data data) {
                // The loop fills six lists that are written only at the end, so the refresh
                // deletes and the inserts happen after all mapping, close together.
                List<ScheduleItem2> items = new ArrayList<>();
                List<ScoredLabel> crossRefs = new ArrayList<>();

                List<StudentRecord> records = new ArrayList<>();
                List<CountedLabel> alertRefs = new ArrayList<>();

                List<ScheduleItem> subjects = new ArrayList<>();
                List<AttachedDocument> documents = new ArrayList<>();

                for (FetchProgrammeParEnsQuery.ProgrammeParEnseignant program : data.getProgrammeParEnseignant()) {
                    String startDate = DateUtils.formatDate(program.getDateDebut());
                    String endDate = DateUtils.formatDate(program.getDateFin());
                    Integer status = program.getIdStatut();

                    // Server programmes are matched to local ScheduleItem rows by formatted start
                    // and end dates. A programme with no local row is skipped together with its
                    // contents and documents.
                    ScheduleItem subject = subjectDao.getByPair(startDate, endDate);
                    if (subject == null) continue;

                    subject.setOrder(status);
                    subjects.add(subject);

                    for (FetchProgrammeParEnsQuery.ContenuSeance item : program.getContenuSeances()) {
                        // The third argument records whether the content has any documents.
                        // processSeanceBundle always passes false there.
                        ScheduleItem2 seanceItem = new ScheduleItem2(item.getIdContenuSeance(),
                                item.getContenus(), !item.getDocuments().isEmpty(), item.getIdTypeSeance(), item.getTypeSeanceAr(), item.getTypeSeanceFr(), item.getDurre());
                        items.add(seanceItem);
                        // ScoredLabel links a ScheduleItem2 to its ScheduleItem by seance id; the
                        // CountedLabel below does the same for StudentRecord rows.
                        ScoredLabel alertItem = new ScoredLabel(subject.getSeanceId(), item.getIdContenuSeance());
                        crossRefs.add(alertItem);

                        // Documents of a skipped programme never reach this point, so they are not
                        // cached.
                        List<AttachedDocument> docs = SequenceFactory.toQueryList(item.getDocuments())
                                .map(i -> new AttachedDocument(String.valueOf(i.getIdContenu()), ContextType.SEANCE, i.getIdFichier(), i.getNomFichier()))
                                .toList();
                        documents.addAll(docs);
                    }

                    for (FetchProgrammeParEnsQuery.ContenuSeancePrograme item : program.getContenuSeanceProgrames()) {
                        StudentRecord record = new StudentRecord(item.getIdContenuSeancePrograme(), item.getIdContenuPrograme(), item.getAxePrograme(), item.getContenus(), item.getContenusProgramme(), item.getDomaine(), item.getEtapeDescription(), item.getEtapeLabel(), item.getIdAxe(), item.getIdDOmaine(), item.getIdEtape(), item.getPrograme(), item.getDurre(), item.getIdPUnite(), item.getPrograme(), item.getUnite(), item.getTermine());
                        records.add(record);

                        CountedLabel alertItem = new CountedLabel(subject.getSeanceId(), item.getIdContenuSeancePrograme());
                        alertRefs.add(alertItem);


                        List<AttachedDocument> docs = SequenceFactory.toQueryList(item.getDocuments())
                                .map(i -> new AttachedDocument(String.valueOf(i.getIdContenu()), ContextType.PROGRAMME_SEANCE, i.getIdFichier(), i.getNomFichier()))
                                .toList();
                        documents.addAll(docs);
                    }
                }

                // Refresh wipes every alert, every schedule item and both attachment kinds before
                // the inserts below, not only those of the month being loaded.
                if (refresh) {
                    programmeDao.deleteAllAlerts();
                    seanceItemDao.deleteAll();

                    sessionDao.removeByServerId(ContextType.PROGRAMME_SEANCE.getCode());
                    sessionDao.removeByServerId(ContextType.SEANCE.getCode());

                }

                seanceItemDao.insertAll(items);
                seanceItemDao.insertCrossRefs(crossRefs);

                programmeDao.insertAlerts(records);
                programmeDao.insertTargets(alertRefs);

                // Subjects are only updated, not inserted, because each one came from
                // subjectDao.getByPair above with its new status already set.
                subjectDao.updateAll(subjects);
                sessionDao.cacheAttachments(documents);
            }

            @Override
            public void onFetchFailed() {

            }

            @Override
            public boolean shouldFetch(@Nullable Integer data) {
                return refresh || data == 0;
            }

            @NonNull
            @Override
            public LiveData<Integer> loadFromDb() {
                // matches every date of the month
                return subjectDao.observeCountByKey(month.toString() + "%");
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<FetchProgrammeParEnsQuery.Data>> createCall() {
                return api.fetchAbsences(seanceCode, month);
            }
        }.getResult();
    }

    /**
     * Same shape as onSeanceItemsSynced. Success is set at once on the main thread, and
     * publishSeances later marks the items as published.
     */
    private void onSeancesPublished(MediatorLiveData<Resource<Boolean>> mediatorLiveData, LiveData<ApiResponse<PublishCdtMutation.Data>> source, List<ScheduleItem> subjects, ApiResponse<PublishCdtMutation.Data> response) {
        mediatorLiveData.removeSource(source);
        if (response.isSuccessful()) {
            new Thread(() -> publishSeances(response, subjects, mediatorLiveData)).start();
            mediatorLiveData.setValue(Resource.success(true));
        } else {
            mediatorLiveData.setValue(Resource.error(response.errorMessage, null));
        }
    }

    /**
     * Each ScheduleItem gets the PUBLISHED code through setOrder, the same field the bundle loops
     * fill with server status. All items are then written in one updateAll call.
     */
    private void publishSeances(ApiResponse<PublishCdtMutation.Data> response, List<ScheduleItem> subjects, MediatorLiveData<Resource<Boolean>> mediatorLiveData) {
        if (response.body.getPublierSeances()) {
            for (ScheduleItem subject : subjects) {
                subject.setOrder(SeanceStatus.getStatusInt(SeanceStatus.PUBLISHED));
            }
            subjectDao.updateAll(subjects);
        } else {
            mediatorLiveData.postValue(Resource.error(response.errorMessage, null));
        }
    }

    /**
     * publishSeances reuses this subjects list, so the caller's own ScheduleItem objects are the
     * ones changed and written back.
     */
    public MediatorLiveData<Resource<Boolean>> publishSeancesById(int seanceCode, List<ScheduleItem> subjects) {
        MediatorLiveData<Resource<Boolean>> mediatorLiveData = new MediatorLiveData<>();

        LiveData<ApiResponse<PublishCdtMutation.Data>> source = api.submitTimetable(seanceCode, subjects);
        mediatorLiveData.addSource(source, response -> onSeancesPublished(mediatorLiveData, source, subjects, response));
        return mediatorLiveData;
    }

    /**
     * Counterpart of refreshSeances for plain session contents. The success list holds the period
     * ids of the saved contents.
     */
    public LiveData<Resource<List<Integer>>> refreshAttendance(int seanceCode, List<ScheduleItem2> items, List<ScheduleItem> subjects) {
        MediatorLiveData<Resource<List<Integer>>> mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.setValue(Resource.loading(null));

        LiveData<ApiResponse<SaveContenuSeancesMutation.Data>> source = api.submitAttendance(seanceCode, items, subjects);
        mediatorLiveData.addSource(source, response -> onSeanceListLoaded(mediatorLiveData, source, response));
        return mediatorLiveData;
    }

    /**
     * Errors here use postValue, so they reach observers on a later main-thread turn rather than
     * at once.
     */
    private void onSeanceListLoaded(MediatorLiveData<Resource<List<Integer>>> mediatorLiveData, LiveData<ApiResponse<SaveContenuSeancesMutation.Data>> source, ApiResponse<SaveContenuSeancesMutation.Data> response) {
        mediatorLiveData.removeSource(source);
        if (response.isSuccessful()) {
            new Thread(() -> processSeanceBundle(response, mediatorLiveData)).start();
        } else {
            mediatorLiveData.postValue(Resource.error(response.errorMessage, null));
        }
    }

    /**
     * Same matching as processProgramBundle, but the success list is posted once, after all
     * writes. Observers therefore see it only when the database already holds the new rows.
     */
    private void processSeanceBundle(@NonNull ApiResponse<SaveContenuSeancesMutation.Data> response, MediatorLiveData<Resource<List<Integer>>> mediatorLiveData) {
        List<ScheduleItem2> items = new ArrayList<>();
        List<ScoredLabel> crossRefs = new ArrayList<>();
        List<ScheduleItem> subjects = new ArrayList<>();
        for (SaveContenuSeancesMutation.AddContenuSeance seance : response.body.getAddContenuSeances()) {
            String startDate = DateUtils.formatDate(seance.getDateDebut());
            String endDate = DateUtils.formatDate(seance.getDateFin());
            Integer status = seance.getIdStatut();
            ScheduleItem subject = subjectDao.getByPair(startDate, endDate);
            if (subject == null) continue;
            subject.setOrder(status);
            subjects.add(subject);
            for (SaveContenuSeancesMutation.ContenuSeance item : seance.getContenuSeances()) {
                ScheduleItem2 seanceItem = new ScheduleItem2(item.getIdContenuSeance(), item.getContenus(), false, item.getIdTypeSeance(), item.getTypeSeanceAr(), item.getTypeSeanceFr(), item.getDurre());
                items.add(seanceItem);
                ScoredLabel alertItem = new ScoredLabel(subject.getSeanceId(), item.getIdContenuSeance());
                crossRefs.add(alertItem);
            }
        }
        subjectDao.updateAll(subjects);
        seanceItemDao.insertAll(items);
        seanceItemDao.insertCrossRefs(crossRefs);
        mediatorLiveData.postValue(Resource.success(SequenceFactory.toQueryList(items).map(ScheduleItem2::getPeriod).toList()));
    }

    /**
     * Status-only variant: LOADING is posted first. SUCCESS or ERROR follows after the API answers
     * and, on success, after the local update.
     */
    public LiveData<Status> submitSeances(List<StudentRecord> items) {
        MediatorLiveData<Status> mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.postValue(Status.LOADING);
        LiveData<ApiResponse<UpdateContentProgrammeSeancesMutation.Data>> source = api.submitAbsenceReasons(items);
        mediatorLiveData.addSource(source, response -> onProgramsSaved(mediatorLiveData, source, items, response));
        return mediatorLiveData;
    }

    /**
     * Same flow as submitSeances, for ScheduleItem2 rows, through submitLateNotes and
     * saveAbsences.
     */
    public LiveData<Status> submitAbsences(List<ScheduleItem2> items) {
        MediatorLiveData<Status> mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.postValue(Status.LOADING);
        LiveData<ApiResponse<UpdateContenuSeanceMutation.Data>> source = api.submitLateNotes(items);
        mediatorLiveData.addSource(source, response -> onAbsencesSaved(mediatorLiveData, source, items, response));
        return mediatorLiveData;
    }

    /**
     * A failed response sets ERROR directly. A successful one still ends in ERROR if the server's
     * boolean is false.
     */
    private void onProgramsSaved(MediatorLiveData<Status> mediatorLiveData, LiveData<ApiResponse<UpdateContentProgrammeSeancesMutation.Data>> source, List<StudentRecord> programmes, ApiResponse<UpdateContentProgrammeSeancesMutation.Data> response) {
        mediatorLiveData.removeSource(source);
        if (response.isSuccessful()) {
            new Thread(() -> savePrograms(response, programmes, mediatorLiveData)).start();
        } else {
            mediatorLiveData.setValue(Status.ERROR);
        }
    }

    private void onAbsencesSaved(MediatorLiveData<Status> mediatorLiveData, LiveData<ApiResponse<UpdateContenuSeanceMutation.Data>> source, List<ScheduleItem2> absences, ApiResponse<UpdateContenuSeanceMutation.Data> response) {
        mediatorLiveData.removeSource(source);
        if (response.isSuccessful()) {
            new Thread(() -> saveAbsences(response, absences, mediatorLiveData)).start();
        } else {
            mediatorLiveData.setValue(Status.ERROR);
        }
    }

    /**
     * Local rows are updated from the caller's list, not from the response, and only when the
     * server reports true.
     */
    private void savePrograms(ApiResponse<UpdateContentProgrammeSeancesMutation.Data> response, List<StudentRecord> programmes, MediatorLiveData<Status> mediatorLiveData) {
        if (response.body.getUpdateContenuProgrammeSeances()) {
            programmeDao.updateAlerts(programmes);
            mediatorLiveData.postValue(Status.SUCCESS);
        } else {
            mediatorLiveData.postValue(Status.ERROR);
        }
    }

    /**
     * Writes the caller's ScheduleItem2 objects back with updateAll once the server confirms.
     * SUCCESS is posted only after that write returns.
     */
    private void saveAbsences(ApiResponse<UpdateContenuSeanceMutation.Data> response, List<ScheduleItem2> absences, MediatorLiveData<Status> mediatorLiveData) {
        if (response.body.getUpdateContenuSeances()) {
            seanceItemDao.updateAll(absences);
            mediatorLiveData.postValue(Status.SUCCESS);
        } else {
            mediatorLiveData.postValue(Status.ERROR);
        }
    }
}
