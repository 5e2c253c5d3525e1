// Stands in for Guava's ListenableFuture (work.core.JobListenableFuture, not reached when the app runs).
package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ObservableFuture extends Future {
    void addListener(Runnable runnable, Executor executor);
}
