/*
 * Base for the view models. It gives each one a task executor built from the application and a
 * Handler on the main looper. Subclasses use the Handler to return from worker threads before
 * adding LiveData sources.
 */
package app.ui.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;

import app.util.ListViewModel;

public abstract class BaseViewModel extends AndroidViewModel {
    public ListViewModel executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseViewModel(Application app) {
        super(app);
        executor = new ListViewModel(getApplication());
    }

    public ListViewModel getExecutor() {
        return executor;
    }

    public void setExecutor(ListViewModel executor) {
        this.executor = executor;
    }
}
