// Stands in for Guava's AbstractFuture.Cancellation (work.core.JobListenableFuture, not reached when the app runs).
package futures;

public final class CancelledResult {
}
