package app.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * One named load: the factory that makes its LiveData (usually of a Resource), run once on start
 * and again on restart.
 * The source hands on whatever the current load posts, so it can be observed before the load
 * starts. Keys compare by name, so a set holds one load per name; a key without a name is equal
 * only to itself.
 */
public class CacheKey<T> {

    private final Callable<?> factory;
    private final String key;
    private final MediatorLiveData<T> source = new MediatorLiveData<>();
    private LiveData<T> current;

    public CacheKey(Callable<?> factory, String key) {
        this.factory = factory;
        this.key = key;
    }

    /** A key without a name, added to the given list. */
    public CacheKey(Callable<?> factory, List<CacheKey> items) {
        this(factory, (String) null);
        items.add(this);
    }

    /** Runs the factory unless this key has already started. Main thread. */
    public void start() {
        if (current == null) {
            restart();
        }
    }

    /** Runs the factory again; the source follows the new load only. Main thread. */
    @SuppressWarnings("unchecked")
    public void restart() {
        if (current != null) {
            source.removeSource(current);
        }
        try {
            current = (LiveData<T>) factory.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (current != null) {
            source.addSource(current, source::setValue);
        }
    }

    public boolean isStarted() {
        return current != null;
    }

    /** Starts the key and returns its source. */
    public LiveData<T> load() {
        start();
        return source;
    }

    public LiveData<T> getSource() {
        return source;
    }

    public LiveData<T> getData() {
        return source;
    }

    public LiveData<T> getLiveData() {
        return source;
    }

    public LiveData<T> asLiveData() {
        return source;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (key == null || !(o instanceof CacheKey)) return false;
        return key.equals(((CacheKey<?>) o).key);
    }

    @Override
    public int hashCode() {
        return key == null ? System.identityHashCode(this) : key.hashCode();
    }

    @Override
    public String toString() {
        return "CacheKey{" + key + "}";
    }
}
