// Stands in for WorkManager's Operation.State (work.core, reached by no job).
package state;

public abstract class OperationState {
}
