/*
 * Carries an error message string as one kind of solution result.
 */
package app.galbetor;

public final class SolutionError extends Solution {
    public final String message;

    public SolutionError(String str) {
        this.message = str;
    }
}
