// Stands in for WorkManager's WorkManagerImpl and its Processor (DispatchTask kind 5, reached by no job).
package work;

import app.worker.ResultBase2;

public class WorkStarter {
    public Processor processor;

    public static class Processor {
        public void startWork(StartToken token, ResultBase2 extras) {
        }
    }
}
