// Stands in for WorkManager's StartStopToken (DispatchTask kind 5, not reached when the app runs).
package work;

public class StartToken {
}
