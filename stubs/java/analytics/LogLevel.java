// Stands in for Firebase measurement's log level (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

public class LogLevel {
    public void log(String message) {
    }

    public void logWithArg(Object arg, String message) {
    }

    public void logWithArgs(Object arg, Object arg2, String message) {
    }
}
