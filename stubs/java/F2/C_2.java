// Stands in for Play-services' Preconditions.checkNotNull (SignInCache, reached by no job).
package F2;

public final class C_2 {
    public static Object i(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
