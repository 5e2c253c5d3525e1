// Stands in for kotlin-stdlib's Continuation (app.coroutines, reached by no job).
package context;

public interface Continuation<T> {
    CoroutineContext getContext();
}
