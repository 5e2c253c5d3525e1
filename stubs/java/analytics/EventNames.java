// Stands in for Firebase measurement's event-name tables (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

public class EventNames {
    public static String[] INTERNAL;
    public static String[] PUBLIC;

    public static String translate(String name, String[] from, String[] to) {
        return null;
    }
}
