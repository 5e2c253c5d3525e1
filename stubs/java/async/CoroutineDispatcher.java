// Stands in for kotlinx-coroutines' CoroutineDispatcher (app.coroutines, not reached when the app runs).
package async;

import context.ContinuationInterceptor;

public abstract class CoroutineDispatcher implements ContinuationInterceptor {
}
