/*
 * Adds a coroutine context and a cached intercepted form to BaseContinuationImpl. The first call
 * to intercepted() wraps this continuation in a DispatchedContinuation for the context's
 * dispatcher. releaseIntercepted() undoes that once the continuation is finished and leaves a
 * released marker in the cache.
 */
package app.coroutines;

import async.CancellableContinuationImpl;
import async.CoroutineDispatcher;
import context.Continuation;
import context.ContinuationInterceptor;
import context.CoroutineContext;
import context.Element;
import context.Key;
import dispatch.DispatchSymbols;
import dispatch.DispatchedContinuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    /**
     * Null only when built with a null completion and no explicit context; getContext then fails
     * its not-null check.
     */
    private final CoroutineContext _context;

    /**
     * Null until the first interception; after that it is this object, a DispatchedContinuation,
     * or ReleasedContinuation.INSTANCE once released.
     */
    private transient Continuation<Object> intercepted;

    public ContinuationImpl(Continuation<Object> completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override // context.Continuation
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(Key.INSTANCE);
            if (interceptor != null) {
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptor;
                continuation = new DispatchedContinuation(dispatcher, this);
            } else {
                // Without an interceptor the continuation stands for itself, and caching it lets
                // later calls skip the context lookup.
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override // app.coroutines.BaseContinuationImpl
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // There is nothing to release when interception never happened or returned this object
        // unchanged.
        if (!(continuation == null || continuation == this)) {
            Element element = getContext().get(Key.INSTANCE);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            AtomicReferenceFieldUpdater updater;
            // wait while the reusable continuation is still claimed
            do {
                updater = DispatchedContinuation.reusableUpdater;
            } while (updater.get(dispatched) == DispatchSymbols.REUSABLE_CLAIMED);
            // Once unclaimed, the reusable slot may hold a CancellableContinuationImpl, which gets
            // detachChild called; any other value is left alone.
            Object reusable = updater.get(dispatched);
            CancellableContinuationImpl cancellable;
            if (reusable instanceof CancellableContinuationImpl) {
                cancellable = (CancellableContinuationImpl) reusable;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.detachChild();
            }
        }
        // The marker is stored in every case, so a later intercepted() call returns it and does
        // not build a new dispatched wrapper.
        this.intercepted = ReleasedContinuation.INSTANCE;
    }

    public ContinuationImpl(Continuation<Object> continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }
}
