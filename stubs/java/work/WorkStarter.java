// Stands in for WorkManager's WorkManagerImpl and its Processor (DispatchTask kind 5, not reached when the app runs).
package work;

import app.worker.RuntimeExtras;

public class WorkStarter {
    public Processor processor;

    public static class Processor {
        public void startWork(StartToken token, RuntimeExtras extras) {
        }
    }
}
