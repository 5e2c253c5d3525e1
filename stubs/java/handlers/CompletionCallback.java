// Stands in for the completion handler WorkManager's JobListenableFuture gives its Job (not reached when the app runs).
package handlers;

public class CompletionCallback {
    public final Object owner;
    public final int kind;

    public CompletionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
