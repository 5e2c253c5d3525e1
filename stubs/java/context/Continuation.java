// Stands in for kotlin-stdlib's Continuation (app.coroutines, not reached when the app runs).
package context;

public interface Continuation<T> {
    CoroutineContext getContext();
}
