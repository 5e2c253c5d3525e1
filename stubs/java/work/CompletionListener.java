// Stands in for WorkManager's ExecutionListener (DispatchTask kind 1, not reached when the app runs).
package work;

import model.WorkKey;

public interface CompletionListener {
    void onCompleted(WorkKey key, boolean needsReschedule);
}
