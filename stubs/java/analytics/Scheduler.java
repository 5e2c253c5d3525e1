// Stands in for Firebase measurement's worker thread (DispatchTask's measurement kinds, reached by no job).
package analytics;

public class Scheduler {
    public void checkNotMain() {
    }

    public void post(Runnable task) {
    }
}
