// Stands in for WorkManager's WorkContinuationImpl (work.core.WorkEnqueuer, reached by no job).
package impl;

import java.util.List;

public class WorkChain {
    public WorkChain(WorkManagerCore manager, String name, List requests) {
    }

    public void enqueue() {
    }
}
