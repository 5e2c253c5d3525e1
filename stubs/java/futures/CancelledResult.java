// Stands in for Guava's AbstractFuture.Cancellation (work.core.JobListenableFuture, reached by no job).
package futures;

public final class CancelledResult {
}
