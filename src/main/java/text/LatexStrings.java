package text;

import android.view.View;

/**
 * One step of a data-class hash: adds the string's hash (0 for null) and multiplies.
 */
public final class LatexStrings {
    public static int hashStep(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Stands in for androidx.fragment's applying of an operation's final state to its view
     * (DispatchTask kind 16, not reached when the app runs).
     */
    public static void apply(View view, int state) {
    }
}
