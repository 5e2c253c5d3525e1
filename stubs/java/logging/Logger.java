// Stands in for WorkManager's Logger (DispatchTask kind 2, not reached when the app runs).
package logging;

public class Logger {
    public static Logger get() {
        return null;
    }

    public void debug(String tag, String message) {
    }
}
