/*
 * Starts one new thread per added task and holds them all at a shared start latch until every
 * thread has been created, then releases them together. It waits on a second latch for all of them
 * before running onComplete. ParallelRunner is itself a Thread, so calling start() does this
 * waiting off the caller's thread. Tasks added after run has read the list size are not run.
 */
package app.parallel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class ParallelRunner extends Thread {
    public Runnable onComplete;
    public List<Runnable> tasks = new ArrayList<>();

    public ParallelRunner() {}

    public ParallelRunner(Runnable... tasks) {
        this();
        for (Runnable task : tasks) {
            addTask(task);
        }
    }

    public ParallelRunner setOnComplete(Runnable onComplete) {
        this.onComplete = onComplete;
        return this;
    }

    public ParallelRunner addTask(Runnable task) {
        this.tasks.add(task);
        return this;
    }

    @Override
    public void run() {
        // With no tasks, no threads are made and onComplete runs straight away.
        if (this.tasks.isEmpty()) {
            if (this.onComplete != null) {
                this.onComplete.run();
            }
            return;
        }

        final int size = this.tasks.size();

        final CountDownLatch startSignal = new CountDownLatch(1);
        // The count equals the number of tasks. GatedRunnable counts down in finally, so a task
        // that throws still lets the await below return.
        final CountDownLatch doneSignal = new CountDownLatch(size);

        for (int i = 0; i < size; i++) {
            Runnable task = this.tasks.get(i);
            new Thread(new GatedRunnable(startSignal, doneSignal, task)).start();
        }
        startSignal.countDown();      // let all threads proceed
        try {
            doneSignal.await();
            if (this.onComplete != null) {
                this.onComplete.run();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
