/*
 * Keeps the scheduled controls of a class in step with the server. fetchNames refreshes a class's
 * cached labels, fetchItem deletes a control remotely and then locally, and refreshItem saves one
 * on the server and writes back the id the server returns. Each of these wraps a
 * NetworkBoundResource whose createCall goes through AccountApi and whose save step writes through
 * ProgramDao2. The remaining methods are plain ProgramDao2 reads, and ClassDao is used only to
 * look up the class sent with a save.
 */
package app.data.repository;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import app.absence.model.ClassModel;
import app.absence.model.ScheduleControl;
import app.absence.model.ScheduleItem;
import app.data.dao.ClassDao;
import app.data.dao.ProgramDao2;
import app.data.mapper.SessionMapper;
import app.data.remote.AccountApi;
import app.data.remote.ApiClientFactory;
import app.repository.AppExecutors;
import app.repository.NetworkBoundResource;
import app.schedule.AllScheduledControlsByClassQuery;
import app.schedule.DeleteScheduledControlMutation;
import app.schedule.ScheduleControlMutation;

import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;

/**
 * Repository for session operations.
 * Coordinates between local database and remote API.
 */
public class ItemRepository {
    
    public ProgramDao2 itemDao;
    public ClassDao sectionDao;
    public AccountApi remoteSource;
    public SessionMapper cacheHelper;
    // Context passed to remote calls
    public Context context;
    
    public ItemRepository(Context context) {
        this.context = context;
        AppDatabase database = AppDatabase.getInstance(context);

        remoteSource = new AccountApi(ApiClientFactory.createApolloClient(context));
        itemDao = database.programDao2();
        sectionDao = database.classDao();
        cacheHelper = new SessionMapper();
    }

    public LiveData<ScheduleItem> getItemByKey(String unitId, String classId, String sessionId) {
        return itemDao.getUnitByFields(unitId, classId, sessionId);
    }

    // Find session locally
    public LiveData<ScheduleControl> findItem(String itemId, String ruleId, String unitId, 
                                            String ruleName, String unitName) {
        // A non-null itemId selects the lookup by item id, and ruleId is then ignored. Otherwise
        // ruleId is used and itemId plays no part.
        if (itemId != null) {
            return itemDao.getItemByDetails(itemId, unitId, ruleName, unitName);
        }
        return itemDao.getItemByFields(ruleId, unitId, ruleName, unitName);
    }

    // Get all session labels
    public LiveData<List<String>> getAllNames() {
        return itemDao.getNames();
    }

    public LiveData<List<ScheduleControl>> getItemsByClass(String classId) {
        return itemDao.getItemsByClass(classId);
    }

    // Get session labels for specific class (live)
    public LiveData<List<String>> getNamesByClass(String classId) {
        return itemDao.getLabelsByClass(classId);
    }
    
    // Get session labels with network refresh
    public LiveData<Resource<List<String>>> fetchNames(String classId, boolean forceRefresh) {
        return new NetworkBoundResource<List<String>, AllScheduledControlsByClassQuery.ScheduledControlsData>(new AppExecutors()) {
            
            @Override
            public void saveCallResult(@NonNull AllScheduledControlsByClassQuery.ScheduledControlsData item) {
                // Mapping runs before any deletion, so if mapping throws, the existing rows stay
                // in place.
                List<ScheduleControl> sessions = cacheHelper.mapList(item.allContolContinues());
                if (forceRefresh) {
                    // One class's refresh clears that class only; without a class, every control.
                    if (classId == null)
                        itemDao.deleteAll();
                    else
                        itemDao.deleteByClass(classId);
                }
                // Without forceRefresh no row is deleted first, so controls the server no longer
                // returns stay in the cache.
                itemDao.insertItems(sessions);
            }
            
            @Override
            public boolean shouldFetch(@Nullable List<String> data) {
                // A forced refresh always goes to the server; otherwise only a class with no
                // stored label triggers a fetch.
                if (forceRefresh) return true;
                return data.isEmpty();
            }
            
            @NonNull
            @Override
            public LiveData<ApiResponse<AllScheduledControlsByClassQuery.ScheduledControlsData>> createCall() {
                // A null classId is passed unchanged both to this remote call and to the local
                // label query.
                return remoteSource.fetchSession(context, classId);
            }

            @NonNull
            @Override
            public LiveData<List<String>> loadFromDb() {
                return itemDao.getLabelsByClass(classId);
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }
    
    // Delete a session on the server, then locally
    public LiveData<Resource<ScheduleControl>> fetchItem(@NonNull Pair<ScheduleItem, ScheduleControl> projection) {
        // shouldFetch is always true, so every call sends the delete mutation, whatever the local
        // row holds.
        return new NetworkBoundResource<ScheduleControl, DeleteScheduledControlMutation.DeleteScheduledControlData>(new AppExecutors()) {
            @Override
            public boolean shouldFetch(@Nullable ScheduleControl data) {
                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<DeleteScheduledControlMutation.DeleteScheduledControlData>> createCall() {
                // The control's id is the only input the delete request takes.
                return remoteSource.submitPin(projection.second.getId());
            }

            @NonNull
            @Override
            public LiveData<ScheduleControl> loadFromDb() {
                // This observes the same id that the mutation deletes, so the result follows that
                // row.
                return itemDao.observeById(projection.second.getId());
            }

            @Override
            public void onFetchFailed() {

            }

            @Override
            public void saveCallResult(@NonNull DeleteScheduledControlMutation.DeleteScheduledControlData item) {
                // The local row is removed only when the server reports the deletion as done; with
                // a false flag it stays.
                if (item.getDeleteControlsContinus()) {
                    itemDao.deleteItem(projection.second);
                }
            }
        }.getResult();
    }
    
    // Update session on server
    public LiveData<Resource<ScheduleControl>> refreshItem(@NonNull Pair<ScheduleItem, ScheduleControl> control) {
        return new NetworkBoundResource<ScheduleControl, ScheduleControlMutation.Data>(new AppExecutors()) {


            // Sends the schedule item together with the looked-up class. The class is marked
            // nullable, for the case where no class matches the id.
            private LiveData<ApiResponse<ScheduleControlMutation.Data>> update2(Pair<ScheduleItem, ScheduleControl> item, @Nullable ClassModel section) {
                return remoteSource.submitEnrollment(Pair.create(item.first, section));
            }

            @Override
            public void saveCallResult(@NonNull ScheduleControlMutation.Data item) {
                // The pair's own control object is changed: its id becomes the one the server
                // returned, and that object is then written back.
                ScheduleControl pendingItem = control.second;
                pendingItem.setId(item.getSaveControlsContinus().getId());
                itemDao.updateItem(pendingItem);
            }

            @Override
            public boolean shouldFetch(@Nullable ScheduleControl data) {
                return true;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<ScheduleControlMutation.Data>> createCall() {
                // The value of getSubtitleFr is used as the class id to look up the ClassModel
                // sent with the request.
                String sectionId = control.first.getSubtitleFr();
                // Each emission of the class lookup sends another save request through switchMap.
                return Transformations.switchMap(sectionDao.observeClassById(sectionId), (section) -> update2(control, section));
            }

            @NonNull
            @Override
            public LiveData<ScheduleControl> loadFromDb() {
                ScheduleControl pendingItem = control.second;
                // The id is read when loadFromDb runs, and that id decides which row is observed.
                return itemDao.getByKey(pendingItem.getId());
            }

            @Override
            public void onFetchFailed() {

            }
        }.getResult();
    }
}
