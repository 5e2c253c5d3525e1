package text;

/**
 * One step of a data-class hash: adds the string's hash (0 for null) and multiplies.
 */
public final class LatexStrings {
    public static int hashStep(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
