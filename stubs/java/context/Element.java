// Stands in for kotlin-stdlib's CoroutineContext.Element (app.coroutines, not reached when the app runs).
package context;

public interface Element extends CoroutineContext {
}
