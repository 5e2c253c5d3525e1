/*
 * Enqueues a single work request by putting it in a one-element list and handing that list to a
 * new WorkChain.
 */
package work.core;

import impl.WorkChain;
import impl.WorkManagerCore;

import java.util.Collections;
import java.util.List;

public abstract class WorkEnqueuer {
    public final void enqueue(WorkSpecWithTags workSpecWithTags) {
        List<WorkSpecWithTags> requests = Collections.singletonList(workSpecWithTags);
        // The subclass must be a WorkManagerCore, or this cast throws ClassCastException.
        WorkManagerCore manager = (WorkManagerCore) this;
        if (requests.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        // The chain is built with a null second argument and enqueued right away.
        new WorkChain(manager, null, requests).enqueue();
    }
}
