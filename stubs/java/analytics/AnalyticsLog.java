// Stands in for Firebase measurement's log (DispatchTask's measurement kinds, reached by no job).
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
