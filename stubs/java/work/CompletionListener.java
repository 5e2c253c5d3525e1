// Stands in for WorkManager's ExecutionListener (DispatchTask kind 1, reached by no job).
package work;

import model.WorkKey;

public interface CompletionListener {
    void onCompleted(WorkKey key, boolean needsReschedule);
}
