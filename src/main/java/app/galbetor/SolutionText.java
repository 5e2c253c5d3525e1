/*
 * A solution result whose text field is set after construction.
 */
package app.galbetor;

public final class SolutionText extends Solution {
    public String text;
}
