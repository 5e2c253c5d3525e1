// Stands in for WorkManager's WorkContinuationImpl (work.core.WorkEnqueuer, reached by no job).
package impl;

import java.util.List;

public class WorkChain {
    public final WorkManagerCore manager;
    public final String name;
    public final List requests;

    public WorkChain(WorkManagerCore manager, String name, List requests) {
        this.manager = manager;
        this.name = name;
        this.requests = requests;
    }

    public void enqueue() {
    }
}
