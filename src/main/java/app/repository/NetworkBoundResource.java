/*
 * Merges a database LiveData and a network call into one MediatorLiveData of Resource states. The
 * constructor posts loading and starts loading the cache. The first cache value, judged by
 * shouldFetch, decides whether to fetch or to keep emitting the cache as success. On a successful
 * response, the body is saved on the disk executor and the database is reloaded and emitted as
 * success. On failure, onFetchFailed runs and cache values are emitted as errors carrying the
 * response's message.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.util.NullSafeUtils;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.data.modelhelpers.Resource;

/**
 * A generic class that can provide a resource backed by both the local database and the network.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {
    public final AppExecutors executors;
    public final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    /**
     * loadFromDb is called from this constructor, before any subclass constructor body runs, so it
     * must not rely on subclass fields set there.
     */
    public NetworkBoundResource(AppExecutors executors) {
        this.executors = executors;

        result.postValue(Resource.loading(null));
        final LiveData<ResultType> cache = loadFromDb();
        result.addSource(cache, data -> this.onCacheLoaded(cache, data));
    }

    public abstract boolean shouldFetch(ResultType data);
    public abstract void saveCallResult(RequestType item);

    public abstract void onFetchFailed();

    public LiveData<Resource<ResultType>> getResult() {
        return result;
    }

    public abstract LiveData<ApiResponse<RequestType>> createCall();
    private void showLoading(ResultType loadingData) {
        setResultValue(Resource.loading(loadingData));
    }
    private void onCacheLoaded(LiveData<ResultType> cacheSource, ResultType data) {
        // Removing the source first means only the first cache value makes the fetch decision.
        result.removeSource(cacheSource);

        if (shouldFetch(data)) {
            fetchFromNetwork(cacheSource);
        } else {
            // The source is re-added so later database changes keep arriving as success.
            result.addSource(cacheSource, newData -> emitSuccess(newData));
        }
    }
    private void emitSuccess(ResultType newData) {
        setResultValue(Resource.success(newData));
    }

    private void emitRemoteSuccess(ResultType finalData) {
        setResultValue(Resource.success(finalData));
    }

    private void refreshFromDb() {
        LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, this::emitRemoteSuccess);
    }

    /**
     * The default takes the response body as is; subclasses may override it to transform the body
     * before saveCallResult.
     */
    public RequestType processResponse(ApiResponse<RequestType> response) {
        return response.body;
    }

    private void saveResponse(ApiResponse<RequestType> response) {
        RequestType processed = processResponse(response);
        saveCallResult(processed);
        // The reload runs after saveCallResult returns, so the new LiveData reflects the saved
        // data.
        executors.getNetworkIo().execute(this::refreshFromDb);
    }
    private void emitError(ApiResponse<RequestType> response, ResultType newData) {
        setResultValue(Resource.error(response.errorMessage, newData));
    }
    private void handleResponse(LiveData<ApiResponse<RequestType>> apiSource, final LiveData<ResultType> dbSource, ApiResponse<RequestType> response) {
        // Both sources are dropped so the loading observer set in fetchFromNetwork stops before
        // the result branch takes over.
        result.removeSource(apiSource);
        result.removeSource(dbSource);

        if (response.isSuccessful()) {
            // Saving runs on the disk executor rather than on the thread that delivered the
            // response.
            executors.getDiskIo().execute(() -> saveResponse(response));
        } else {
            Log.e("Response-Error", response+"");
            onFetchFailed();
            // On failure, each database value is wrapped as an error carrying the response's
            // errorMessage, so the UI keeps the cached data.
            result.addSource(dbSource, newData -> emitError(response, newData));
        }
    }
    /**
     * While the call is in flight, every database emission is shown as loading with that data.
     */
    public final void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        final LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        result.addSource(dbSource, newData -> showLoading(newData));
        result.addSource(apiResponse, response -> handleResponse(apiResponse, dbSource, response));
    }

    public final void setResultValue(Resource<ResultType> newValue) {
        // Avoid posting the same value twice in a row.
        if (!NullSafeUtils.equalsNullSafe(result.getValue(),newValue)) {
            result.postValue(newValue);
        }
    }

    public abstract LiveData<ResultType> loadFromDb();
}
