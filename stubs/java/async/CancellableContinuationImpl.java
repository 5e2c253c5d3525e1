// Stands in for kotlinx-coroutines' CancellableContinuationImpl (app.coroutines, reached by no job).
package async;

public class CancellableContinuationImpl {
    public void detachChild() {
    }
}
