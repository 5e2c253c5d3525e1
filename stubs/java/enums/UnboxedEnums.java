// Stands in for R8's ordinal of an unboxed enum (work.core.Constraints, reached by no job).
package types;

public final class ViewTypeChecker {
    // Unboxed values are the ordinal plus one.
    public static int ordinal(int value) {
        return value - 1;
    }
}
