// Stands in for WorkManager's ListenableFuture of the work's reschedule flag (DispatchTask kind 1, reached by no job).
package future;

import java.util.concurrent.ExecutionException;

public class ResultFuture {
    public Object get() throws InterruptedException, ExecutionException {
        return null;
    }
}
