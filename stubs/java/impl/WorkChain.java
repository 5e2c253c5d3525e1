// Stands in for WorkManager's WorkContinuationImpl (work.core.WorkEnqueuer, not reached when the app runs).
package impl;

import java.util.List;

public class WorkChain {
    public WorkChain(WorkManagerCore manager, String name, List requests) {
    }

    public void enqueue() {
    }
}
