// Stands in for R8's helpers of an unboxed enum, an int that is the ordinal plus one, 0 standing for null
// (work.core.Constraints and layout.solver.WidgetRun, reached by no job).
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
