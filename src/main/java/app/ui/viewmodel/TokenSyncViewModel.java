/*
 * Registers the device token with the server for the current user code and exposes a sync state
 * pair (what, isSynced) through LiveData. syncFcmTokenAsync resets the retry counter and sends the
 * request on a new thread. Failures come back to onSyncResult, which retries with a growing delay
 * up to MAX_SYNC_RETRIES times. The retry constants are package-visible and are also read by
 * StudentListViewModel.
 */
package app.ui.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicInteger;

import app.data.remote.ApiClientFactory;
import app.data.remote.GroupApi;
import app.data.repository.ChildRepository;
import app.util.AppHelper;

public class TokenSyncViewModel extends AndroidViewModel {

    /**
     * Starts as (0, false), so getValue is never null in postSyncState and setSyncFlag.
     */
    public MutableLiveData<Pair<Integer, Boolean>> mSyncState = new MutableLiveData<>(Pair.create(0, false));
    public GroupApi fcmTokenApi;
    static final int MAX_SYNC_RETRIES = 5;
    static final long SYNC_RETRY_BASE_DELAY_MS = 2000L;
    private final AtomicInteger mSyncRetries = new AtomicInteger(0);

    public TokenSyncViewModel(Application application) {
        super(application);
        new ChildRepository(application);
        fcmTokenApi = new GroupApi(ApiClientFactory.createApolloClient(application));

    }

    private void onSyncResult(boolean synced) {
        if (!synced) {
            int attempt = mSyncRetries.incrementAndGet();
            // Attempt 6 logs and gives up; attempts 1 to 5 wait 2000 ms times the attempt number
            // before retrying.
            if (attempt > MAX_SYNC_RETRIES) {
                Log.w("HomeEnseignantViewModel", "syncFcmToken failed after retries");
                return;
            }
            new Thread(() -> {
                try {
                    Thread.sleep(SYNC_RETRY_BASE_DELAY_MS * attempt);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and drops this retry instead of calling
                    // syncFcmToken.
                    Thread.currentThread().interrupt();
                    return;
                }
                syncFcmToken();
            }).start();
        } else {
            mSyncRetries.set(0);
            Log.i("HomeEnseignantViewModel", "syncFcmToken synchronized");
        }
    }

    private void syncFcmToken() {
        String fcmToken = AppHelper.getStringPref(getApplication(), "fcmToken");
        try {
            fcmTokenApi.updateGroup(fcmToken, AppHelper.getUserCode(getApplication().getBaseContext()), this::onSyncResult);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public LiveData<Pair<Integer, Boolean>> getSyncState() {
        return mSyncState;
    }

    public void postSyncState(int what, boolean isSynced) {
        // Skips the post when both parts equal the current value; getValue reflects only values
        // already dispatched, not ones still pending from an earlier postValue.
        if (mSyncState.getValue().second != isSynced || mSyncState.getValue().first != what)
            mSyncState.postValue(Pair.create(what, isSynced));
    }

    public void setSyncFlag(boolean syncFlag) {
        // Keeps the current first element and replaces only the flag.
        mSyncState.postValue(Pair.create(mSyncState.getValue().first, syncFlag));
    }

    public void syncFcmTokenAsync() {
        mSyncRetries.set(0);
        new Thread(this::syncFcmToken).start();
    }
}
