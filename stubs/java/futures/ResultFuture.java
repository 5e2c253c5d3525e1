// Stands in for WorkManager's SettableFuture (work.core.JobListenableFuture, not reached when the app runs): holds the value
// once cancelled, runs listeners then, and lets get wait for it.
package futures;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResultFuture {
    public volatile Object value;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public synchronized void addListener(Runnable runnable, Executor executor) {
        Runnable task = () -> executor.execute(runnable);
        if (value != null) {
            task.run();
        } else {
            listeners.add(task);
        }
    }

    /**
     * Only cancel completes it; it has no set or setException.
     */
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (value != null) {
            return false;
        }
        value = new CancelledResult();
        notifyAll();
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
        return true;
    }

    public boolean isDone() {
        return value != null;
    }

    /**
     * Returns the CancelledResult rather than throwing CancellationException as the library future
     * does.
     */
    public synchronized Object get() throws InterruptedException {
        while (value == null) {
            wait();
        }
        return value;
    }

    public synchronized Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        long end = System.nanoTime() + timeUnit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return value;
    }
}
