// Stands in for Play-services' Preconditions (DispatchTask's measurement kinds, reached by no job).
package checks;

public class Checks {
    public static void checkNotEmpty(String value) {
    }

    public static void checkNotNull(Object value) {
    }
}
