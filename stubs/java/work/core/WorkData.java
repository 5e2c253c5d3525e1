// Stands in for WorkManager's Data (work.core.InputMerger, not reached when the app runs).
package work.core;

public class WorkData {
}
