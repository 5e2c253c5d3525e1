// Stands in for WorkManager's Operation.State (work.core, not reached when the app runs).
package state;

public abstract class OperationState {
}
