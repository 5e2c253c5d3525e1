// Stands in for WorkManager's ListenableFuture of the work's reschedule flag (DispatchTask kind 1, not reached when the app runs).
package future;

import java.util.concurrent.ExecutionException;

public class ResultFuture {
    public Object get() throws InterruptedException, ExecutionException {
        return null;
    }
}
