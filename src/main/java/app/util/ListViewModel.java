package app.util;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.data.modelhelpers.Status;

/**
 * Runs a set of CacheKey loads and sums up their state in one Status: LOADING while any started
 * load has no result yet or is loading, else ERROR if any failed, else SUCCESS (a load whose
 * value is not a Resource counts as done once it has a value). Keys may be added
 * and cleared from any thread; starting them, and so watching them, happens on the main thread.
 */
public class ListViewModel {

    private final Application application;
    private final Set<CacheKey> keys = new LinkedHashSet<>();
    private final List<CacheKey> watched = new ArrayList<>();
    private final MediatorLiveData<Status> status = new MediatorLiveData<>();

    public ListViewModel(Application application) {
        this.application = application;
    }

    // ---- adding keys

    public <T> CacheKey<T> addTask(Callable<? extends LiveData<T>> task, String key) {
        CacheKey<T> cacheKey = new CacheKey<>(task, key);
        synchronized (keys) {
            keys.add(cacheKey);
        }
        return cacheKey;
    }

    public <T> CacheKey<T> submit(Callable<? extends LiveData<T>> task, String key) {
        return addTask(task, key);
    }

    public <T> CacheKey<T> enqueue(Callable<? extends LiveData<T>> task, String key) {
        return addTask(task, key);
    }

    public <T> CacheKey<T> register(Callable<? extends LiveData<T>> task, String key) {
        return addTask(task, key);
    }

    public void addKeys(Collection<CacheKey> items) {
        synchronized (keys) {
            keys.addAll(items);
        }
    }

    public void setKeys(Set<CacheKey> items) {
        addKeys(items);
    }

    public void addItems(Set<CacheKey> items) {
        addKeys(items);
    }

    public void addSources(Set<CacheKey> items) {
        addKeys(items);
    }

    public void addTasks(Set<CacheKey> items) {
        addKeys(items);
    }

    // ---- clearing keys; a started load keeps running but no longer counts

    public void reset() {
        synchronized (keys) {
            keys.clear();
        }
    }

    public void clearKeys() {
        reset();
    }

    public void clearItems() {
        reset();
    }

    public void clearTasks() {
        reset();
    }

    public void cancel() {
        reset();
    }

    public void cancelTasks() {
        reset();
    }

    public void goBack() {
        reset();
    }

    public void startBatch() {
        reset();
    }

    // ---- starting keys (main thread)

    /** Starts every key not started yet; a started key is not loaded again. */
    public void start() {
        for (CacheKey key : watch()) {
            key.start();
        }
        updateStatus();
    }

    public void execute() {
        start();
    }

    public void executeAll() {
        start();
    }

    public void finishBatch() {
        start();
    }

    public void startTasks() {
        start();
    }

    public void notifyItemsChanged() {
        start();
    }

    /** Loads every key again. */
    public void refresh() {
        for (CacheKey key : watch()) {
            key.restart();
        }
    }

    public void restart() {
        refresh();
    }

    /** Watches exactly the current keys, and returns them. */
    private List<CacheKey> watch() {
        List<CacheKey> current;
        synchronized (keys) {
            current = new ArrayList<>(keys);
        }
        for (CacheKey key : new ArrayList<>(watched)) {
            if (indexOf(current, key) < 0) {
                status.removeSource(key.getSource());
                watched.remove(indexOf(watched, key));
            }
        }
        for (CacheKey key : current) {
            if (indexOf(watched, key) < 0) {
                watched.add(key);
                status.addSource(key.getSource(), value -> updateStatus());
            }
        }
        return current;
    }

    /** Keys equal by name may be different loads, so the watched ones are told apart by identity. */
    private static int indexOf(List<CacheKey> list, CacheKey key) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == key) {
                return i;
            }
        }
        return -1;
    }

    private void updateStatus() {
        Status result = Status.SUCCESS;
        for (CacheKey key : watched) {
            if (!key.isStarted()) {
                continue;
            }
            Object value = key.getSource().getValue();
            Status loaded = value instanceof Resource ? ((Resource) value).status : Status.SUCCESS;
            if (value == null || loaded == Status.LOADING) {
                result = Status.LOADING;
                break;
            }
            if (loaded == Status.ERROR) {
                result = Status.ERROR;
            }
        }
        if (result != status.getValue()) {
            status.setValue(result);
        }
    }

    // ---- state

    public LiveData<Status> getStatus() {
        return status;
    }

    public LiveData<Status> getStatusLiveData() {
        return status;
    }

    /** Whether one of the sets already holds the same keys. */
    public boolean containsSet(List<Set<CacheKey>> sets, Set<CacheKey> set) {
        return sets.contains(set);
    }

    public Application getApplication() {
        return application;
    }
}
