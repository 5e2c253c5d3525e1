// Stands in for R8's ordinal of an unboxed enum (layout.solver.WidgetRun, reached by no job).
package w;

public final class e_2 {
    // Unboxed values are the ordinal plus one.
    public static int c(int value) {
        return value - 1;
    }
}
