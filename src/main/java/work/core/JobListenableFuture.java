/*
 * Exposes a coroutine job as an observable Future. The constructor registers a completion callback
 * on the job, and all Future methods act on one internal ResultFuture. Listeners added through
 * addListener fire when that future finishes.
 */
package work.core;

import concurrent.ObservableFuture;
import coroutines.CoroutineJob;
import futures.CancelledResult;
import futures.ResultFuture;
import handlers.CompletionCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class JobListenableFuture implements ObservableFuture {

    public final ResultFuture future = new ResultFuture();

    public JobListenableFuture(CoroutineJob job) {
        // The callback is handed this adapter, so the job's completion can reach the future field,
        // which is created before this line runs.
        job.invokeOnCompletion(false, true, new CompletionCallback(this, 1));
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.get(timeout, timeUnit);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        // Looks at the stored value directly instead of delegating. It reports cancellation only
        // when the future holds a CancelledResult.
        return this.future.value instanceof CancelledResult;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException {
        return this.future.get();
    }
}
