// Stands in for kotlin-stdlib's CoroutineContext (app.coroutines, reached by no job).
package context;

public interface CoroutineContext {
    Element get(Key key);
}
