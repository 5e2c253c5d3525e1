// Stands in for WorkManager's Data (work.core.InputMerger, reached by no job).
package work.core;

public class WorkData {
}
