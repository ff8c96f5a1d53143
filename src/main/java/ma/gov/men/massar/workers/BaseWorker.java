package ma.gov.men.massar.workers;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import i.f.a.b;
import androidx.lifecycle.Observer;

import ma.gov.men.massar.data.modelhelpers.Resource;

/**
 * Turns a LiveData-returning load into a ListenableWorker future. Subclasses supply the repository
 * and the load.
 */
public abstract class BaseWorker<T> extends ListenableWorker {

    public Context context;
    public LiveData<Resource<T>> resultLiveData;
    public Observer<Resource<T>> resultObserver;

    public BaseWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
        // This runs before the subclass field initializers and constructor body. A repository
        // field set here must have no initializer in the subclass, or it would be overwritten.
        // context is already assigned, so subclasses can use it.
        createRepository();
    }

    @Override
    public ListenableFuture<ListenableWorker.a> l() {
        logStart();
        return b.a(this::observeWork);
    }

    public void logStart() {
        Log.i(BaseWorker.class.getSimpleName(), getClass().getSimpleName());
    }

    /**
     * Loads the data and completes the future once loading succeeds or fails.
     */
    private Object observeWork(b.a<ListenableWorker.a> completer) {

        LiveData<Resource<T>> data = loadData();
        observeResult(completer, data);

        return true;
    }


    public void observeResult(b.a<ListenableWorker.a> completer, LiveData<Resource<T>> data) {
        resultLiveData = data;
        resultObserver = result -> handleResult(completer, result);
        // observeForever has no lifecycle owner, so the observer stays registered until
        // handleResult removes it. It is kept in a field for that reason.
        resultLiveData.observeForever(resultObserver);
    }

    private void handleResult(b.a<ListenableWorker.a> completer, Resource result) {
        // Only SUCCESS and ERROR complete the future and detach the observer. Any other status
        // leaves both in place until the next emission.
        switch (result.status) {
            case SUCCESS:
                completer.b(ListenableWorker.a.d());
                resultLiveData.removeObserver(resultObserver);
                break;
            case ERROR:
                completer.b(ListenableWorker.a.a());
                resultLiveData.removeObserver(resultObserver);
                break;
        }
    }

    public abstract LiveData<Resource<T>> loadData();

    public abstract void createRepository();
}
