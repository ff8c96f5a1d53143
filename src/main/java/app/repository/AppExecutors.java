/*
 * Holds the executors for disk and network work that repositories use. MainThreadExecutor runs
 * tasks by posting them to a Handler on the main Looper.
 */
package app.repository;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Global executor pools for the whole application.
 */
public class AppExecutors {

    public final Executor diskIo;

    public final Executor networkIo;

    public Executor getDiskIo() {
        return diskIo;
    }
    public Executor getNetworkIo() {
        return networkIo;
    }

    // the second executor is not retained
    public AppExecutors(Executor diskIo, Executor mainThread, Executor networkIo) {
        this.diskIo = diskIo;
        this.networkIo = networkIo;
    }
    /**
     * Creates a single-thread executor, a three-thread pool and a MainThreadExecutor, and passes
     * them to the constructor above in that order.
     */
    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(),
                Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    /**
     * execute returns right after posting; the runnable runs later on the main thread, in posting
     * order.
     */
    public static class MainThreadExecutor implements Executor {
        public Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    }
}
