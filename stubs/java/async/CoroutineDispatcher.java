// Stands in for kotlinx-coroutines' CoroutineDispatcher (app.coroutines, reached by no job).
package async;

import context.ContinuationInterceptor;

public abstract class CoroutineDispatcher implements ContinuationInterceptor {
}
