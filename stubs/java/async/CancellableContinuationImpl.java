// Stands in for kotlinx-coroutines' CancellableContinuationImpl (app.coroutines, not reached when the app runs).
package async;

public class CancellableContinuationImpl {
    public void detachChild() {
    }
}
