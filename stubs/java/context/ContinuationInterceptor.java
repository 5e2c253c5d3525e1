// Stands in for kotlin-stdlib's ContinuationInterceptor (app.coroutines, not reached when the app runs).
package context;

public interface ContinuationInterceptor extends Element {
}
