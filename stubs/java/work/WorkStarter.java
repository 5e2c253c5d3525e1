// Stands in for WorkManager's WorkManagerImpl and its Processor (DispatchTask kind 5, reached by no job).
package work;

import app.worker.RuntimeExtras;

public class WorkStarter {
    public Processor processor;

    public static class Processor {
        public void startWork(StartToken token, RuntimeExtras extras) {
        }
    }
}
