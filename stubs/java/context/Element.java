// Stands in for kotlin-stdlib's CoroutineContext.Element (app.coroutines, reached by no job).
package context;

public interface Element extends CoroutineContext {
}
