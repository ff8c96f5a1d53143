/*
 * Caches a programme structure for one classe and numConv pair through seven DAOs and serves it
 * back as LiveData. fetchPCdt builds a NetworkBoundResource whose local value is a program count
 * for that pair. When that count is 0 or a refresh is forced, the remote query runs.
 * PcdtHelperFactory turns its result into a PCdtHelper, whose seven lists are inserted one per
 * DAO. The getters only read through the DAOs and never start a fetch.
 */
package app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.List;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.PCdtHelper;
import ma.gov.men.massar.data.modelhelpers.Resource;

import app.data.dao.CdtAxeDao2;
import app.data.dao.CdtTypeWriteDao;
import app.data.dao.DomainDao;
import app.data.dao.ItemDao2;
import app.data.dao.ProgramDao;
import app.data.dao.ProgramLinkDao;
import app.data.dao.SeanceDao;
import app.data.mapper.PcdtHelperFactory;
import app.data.remote.ApiClientFactory;
import app.data.remote.SchoolApi;
import app.homework.model.EnrolledClass;
import app.homework.model.FlaggedRecord;
import app.homework.model.LocalizedItem;
import app.homework.model.PinnedSeance;
import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.schedule.FetchProgrammeParMatiereNefstatQuery;

public  class Deduction {
   public CdtAxeDao2 pCdtAxeDao ;
    public ItemDao2 pCdtContentDao ;
   public  DomainDao pCdtDomaineDao ;
   public   SeanceDao pCdtEtapeDao ;
    public  ProgramDao pCdtProgramDao ;
    public  CdtTypeWriteDao pCdtUniteDao;
    public ProgramLinkDao pCdtTypeDao;
    public SchoolApi remoteService ;
    public Context context;
    public PcdtHelperFactory mapper ;

    /**
     * context is kept in a field because saveCallResult later passes it to buildPcdtHelper.
     */
    public Deduction(Context context) {
        this.context = context;
        AppDatabase db = AppDatabase.getInstance( this.context );
        pCdtAxeDao  = db.cdtAxeDao2();
        pCdtContentDao  = db.itemDao2();
        pCdtDomaineDao  = db.domainDao();
        pCdtEtapeDao  = db.seanceDao();
        pCdtProgramDao  = db.programDao();
        pCdtUniteDao  = db.cdtTypeWriteDao();
        pCdtTypeDao  = db.programLinkDao();
        remoteService = new SchoolApi(ApiClientFactory.createApolloClient( this.context ));
        mapper = new PcdtHelperFactory();

    }
    public LiveData<Resource<Integer>> fetchPCdt(String numConv,
                                                 String classe, boolean forcerRefresh){
        return new NetworkBoundResource<Integer, FetchProgrammeParMatiereNefstatQuery.Data>( new AppExecutors())
        {
            @Override
            public void saveCallResult( @NonNull FetchProgrammeParMatiereNefstatQuery.Data  item) {
                // A forced refresh empties all seven DAOs before inserting, so rows absent from
                // the new response do not remain. The clear calls take no classe or numConv
                // argument here.
                if(forcerRefresh) {
                    pCdtAxeDao.deleteAll();
                    pCdtContentDao.deleteAll();
                    pCdtDomaineDao.deleteAll();
                    pCdtEtapeDao.deleteAll();
                    pCdtProgramDao.deleteAll();
                    pCdtUniteDao.deleteAll();
                    pCdtTypeDao.clear();
                }

                // The helper is built from the response together with classe and numConv. Its
                // lists are inserted in the order the DAO fields are declared, ending with the
                // type links.
                PCdtHelper pCdtHelper = mapper.buildPcdtHelper(context,item,classe,numConv  );
                pCdtAxeDao.insertAll(pCdtHelper.getpCdtAxes());
                pCdtContentDao.insertAll( pCdtHelper.getpCdtContents());
                pCdtDomaineDao.insertAll(pCdtHelper.getpCdtDomaines());
                pCdtEtapeDao.insertAll(pCdtHelper.getpCdtEtapes());
                pCdtProgramDao.insertAll(pCdtHelper.getpCdtPrograms());
                pCdtUniteDao.insertAll(pCdtHelper.getpCdtUnites());
                pCdtTypeDao.insert(pCdtHelper.getpCdtTypes());

            }


            @Override
            public boolean shouldFetch( @Nullable Integer data) {
                // For example, forcerRefresh false and a count of 4 skips the network and reports
                // 4, while a count of 0 fetches.
                if(forcerRefresh) return true;
                return data == 0;

            }

            @NonNull
            @Override
            public LiveData<Integer> loadFromDb() {
                // The count comes from the DAO that receives the type rows last in saveCallResult,
                // keyed by classe then numConv.
                return pCdtTypeDao.countPrograms(classe,numConv);
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<FetchProgrammeParMatiereNefstatQuery.Data>> createCall() {
                return remoteService.fetchStudentInfo(numConv,classe);
            }
            @Override
            public void onFetchFailed() {
                // Implémentation facultative pour gérer les échecs de récupération.
            }
        }.getResult();
    }

    /**
     * The getters take numConv before classe but pass classe first to the DAOs; new queries must
     * keep that swap.
     */
    public LiveData<List<LocalizedItem>> getPCdtTypes(String numConv,
                                                      String classe){
        return pCdtTypeDao.getProgramLinks(classe,numConv);
    }
    /**
     * The int is the only key here; no classe or numConv filter is applied.
     */
    public LiveData<FlaggedRecord> getPCdtContent(int codeClasse){
        return pCdtContentDao.observeById(codeClasse);
    }
    public LiveData<List<FlaggedRecord>> getPCdtContents(String numConv, String  classe ){
        return pCdtContentDao.observeByKeys(classe,numConv);
    }
    public LiveData<List<EnrolledClass>> getPCdtEtapes(int contentId,
                                                            String numConv, String classe){
        return pCdtEtapeDao.observeSeances(contentId,classe, numConv);
    }
    public LiveData<List<PinnedSeance>> getPCdtProgramsByLevel(String numConv, String  classe , int codeProgram) {
        return pCdtProgramDao.observeByProgramAndUnit(classe,numConv,codeProgram);
    }
    public LiveData<List<PinnedSeance>> getPCdtPrograms(String numConv, String classe ){
        return pCdtProgramDao.observeByCode(classe,numConv);
    }

}
