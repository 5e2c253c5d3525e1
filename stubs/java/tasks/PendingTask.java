// Stands in for Play-services' Task (DispatchTask kind 0, reached by no job).
package tasks;

import java.util.concurrent.Executor;

public class PendingTask {
    public void addListener(Executor executor, Object listener) {
    }
}
