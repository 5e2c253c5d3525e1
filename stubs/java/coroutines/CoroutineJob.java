// Stands in for kotlinx-coroutines' Job (work.core.JobListenableFuture, reached by no job).
package coroutines;

import handlers.CompletionCallback;

public interface CoroutineJob {
    void invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler);
}
