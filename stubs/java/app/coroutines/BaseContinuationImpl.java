// Stands in for kotlin-stdlib's BaseContinuationImpl (app.coroutines, not reached when the app runs).
package app.coroutines;

import context.Continuation;

public abstract class BaseContinuationImpl implements Continuation<Object> {
    private final Continuation<Object> completion;

    public BaseContinuationImpl(Continuation<Object> completion) {
        this.completion = completion;
    }

    public final Continuation<Object> getCompletion() {
        return completion;
    }

    public void releaseIntercepted() {
    }
}
