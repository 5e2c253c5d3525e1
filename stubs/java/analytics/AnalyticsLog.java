// Stands in for Firebase measurement's log (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

public class AnalyticsLog {
    public LogLevel error;
    public LogLevel warn;
    public LogLevel info;
    public LogLevel notice;
    public LogLevel verbose;

    public static SafeString safeId(String id) {
        return null;
    }
}
