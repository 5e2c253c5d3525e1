// Stands in for WorkManager's StartStopToken (DispatchTask kind 5, reached by no job).
package work;

public class StartToken {
}
