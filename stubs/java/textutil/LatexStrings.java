// Stands in for R8's non-null check of an unboxed enum parameter (work.core.Constraints, reached by no job).
package textutil;

public final class LatexStrings {
    // 0 is the unboxed null.
    public static void checkEnumNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
