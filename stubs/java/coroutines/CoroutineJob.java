// Stands in for kotlinx-coroutines' Job (work.core.JobListenableFuture, not reached when the app runs).
package coroutines;

import handlers.CompletionCallback;

public interface CoroutineJob {
    void invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler);
}
