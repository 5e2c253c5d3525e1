// Stands in for kotlinx-coroutines' DispatchedContinuation (app.coroutines, not reached when the app runs).
package dispatch;

import async.CoroutineDispatcher;
import context.Continuation;
import context.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Unlike the kotlinx class, it cannot resume, and nothing dispatches the wrapped continuation on
 * the dispatcher.
 */
public class DispatchedContinuation implements Continuation<Object> {
    public static final AtomicReferenceFieldUpdater reusableUpdater =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "reusable");

    public final CoroutineDispatcher dispatcher;
    public final Continuation<Object> continuation;
    public volatile Object reusable;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation<Object> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }
}
