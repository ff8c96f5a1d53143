/*
 * Adapts repositories that report through a LiveData of Resource to WorkManager's future-based
 * ListenableWorker. startWork opens a future and loadData supplies the subclass's LiveData. A
 * forever observer completes the future with success or failure the first time a SUCCESS or ERROR
 * status arrives, then detaches itself. Subclasses provide loadData and createRepository, which is
 * run once from the constructor.
 */
package ma.gov.men.massar.workers;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Observer;

import ma.gov.men.massar.data.modelhelpers.Resource;

public abstract class BaseWorker<T> extends ListenableWorker {

    public Context context;
    public LiveData<Resource<T>> resultLiveData;
    public Observer<Resource<T>> resultObserver;

    public BaseWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
        // Runs before the subclass's own field initializers and constructor body, with context
        // already set. A subclass must not give its repository fields initializers, or they would
        // overwrite what this call assigned. Input that the subclass reads in its own constructor
        // is not yet available here.
        createRepository();
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        logStart();
        return CallbackToFutureAdapter.getFuture(this::observeWork);
    }

    public void logStart() {
        Log.i(BaseWorker.class.getSimpleName(), getClass().getSimpleName());
    }

    /**
     * Loads the data and completes the future once loading succeeds or fails.
     */
    private Object observeWork(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {

        LiveData<Resource<T>> data = loadData();
        observeResult(completer, data);

        // The returned object only labels the future for debugging; completion comes from the
        // observer.
        return true;
    }


    public void observeResult(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer, LiveData<Resource<T>> data) {
        resultLiveData = data;
        resultObserver = result -> handleResult(completer, result);
        // observeForever has no lifecycle owner, so handleResult must remove the observer by hand.
        // WorkManager calls startWork on the main thread, which observeForever requires.
        resultLiveData.observeForever(resultObserver);
    }

    private void handleResult(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer, Resource result) {
        // Only the status matters: the payload is dropped and WorkManager gets no output data. Any
        // other status leaves the future pending and the observer registered.
        switch (result.status) {
            case SUCCESS:
                completer.set(ListenableWorker.Result.success());
                resultLiveData.removeObserver(resultObserver);
                break;
            case ERROR:
                completer.set(ListenableWorker.Result.failure());
                resultLiveData.removeObserver(resultObserver);
                break;
        }
    }

    public abstract LiveData<Resource<T>> loadData();

    public abstract void createRepository();
}
