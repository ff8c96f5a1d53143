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
        // countDown is reached only when the task returns normally; a task that throws or an
        // interrupt leaves the latch count in place.
        try {
            // wait for the gun
            startGate.await();

            // call real work
            this.task.run();

            // signal done
            doneLatch.countDown();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
