// Stands in for Firebase measurement's worker thread (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

public class Scheduler {
    public void checkNotMain() {
    }

    public void post(Runnable task) {
    }
}
