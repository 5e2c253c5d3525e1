// Stands in for kotlin-stdlib's CompletedContinuation (app.coroutines, not reached when the app runs).
package app.coroutines;

import context.Continuation;
import context.CoroutineContext;

public final class ReleasedContinuation implements Continuation<Object> {
    public static final ReleasedContinuation INSTANCE = new ReleasedContinuation();

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }
}
