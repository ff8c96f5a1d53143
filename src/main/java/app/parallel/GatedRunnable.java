package app.parallel;

import java.util.concurrent.CountDownLatch;

/**
 * Holds a task behind a shared start gate and reports its completion on a shared latch.
 */
public class GatedRunnable implements Runnable {
    public final CountDownLatch startGate;
    public final CountDownLatch doneLatch;
    public final Runnable task;

    public GatedRunnable(CountDownLatch startGate, CountDownLatch doneLatch, Runnable task) {
        this.startGate = startGate;
        this.doneLatch = doneLatch;
        this.task = task;
    }

    @Override
    public void run() {
        // countDown is reached whether the task returns normally, throws, or the wait is
        // interrupted, so the latch count always drops.
        try {
            // wait for the gun
            startGate.await();

            // call real work
            this.task.run();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // signal done
            doneLatch.countDown();
        }
    }
}
