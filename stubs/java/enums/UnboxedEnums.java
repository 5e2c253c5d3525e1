// Stands in for the helpers of an enum kept as an int, the ordinal plus one, 0 standing for null
// (work.core.Constraints and layout.solver.WidgetRun, not reached when the app runs).
package enums;

public final class UnboxedEnums {
    public static int ordinal(int value) {
        return value - 1;
    }

    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
