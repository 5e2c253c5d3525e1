// Stands in for WorkManager's WorkerParameters.RuntimeExtras (DispatchTask kind 5, reached by no job).
package app.worker;

public class RuntimeExtras {
}
