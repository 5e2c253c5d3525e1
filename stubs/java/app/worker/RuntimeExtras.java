// Stands in for WorkManager's WorkerParameters.RuntimeExtras (DispatchTask kind 5, not reached when the app runs).
package app.worker;

public class RuntimeExtras {
}
