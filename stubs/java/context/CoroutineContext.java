// Stands in for kotlin-stdlib's CoroutineContext (app.coroutines, not reached when the app runs).
package context;

public interface CoroutineContext {
    Element get(Key key);
}
