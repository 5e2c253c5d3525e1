// Stands in for kotlin-stdlib's ContinuationInterceptor (app.coroutines, reached by no job).
package context;

public interface ContinuationInterceptor extends Element {
}
