// Stands in for Play-services' Preconditions (DispatchTask's measurement kinds, not reached when the app runs).
package checks;

public class Checks {
    public static void checkNotEmpty(String value) {
    }

    public static void checkNotNull(Object value) {
    }
}
