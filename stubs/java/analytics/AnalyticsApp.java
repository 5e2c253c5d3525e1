// Stands in for Firebase measurement's app singleton (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

public class AnalyticsApp {
    public AnalyticsLog log;
    public ParamValidator validator;
    public NameFormatter nameFormatter;
    public Scheduler scheduler;

    public static void checkInitialized(Object component) {
    }

    public static void checkNotNullComponent(Object component) {
    }

    public static class NameFormatter {
        public String formatParam(String name) {
            return null;
        }

        public String formatName(String name) {
            return null;
        }
    }
}
