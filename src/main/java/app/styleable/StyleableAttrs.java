/*
 * Twelve attribute entries held in one public constant int array, with fixed positions.
 */
package app.styleable;

public abstract class StyleableAttrs {
    public static final int[] attrs = {16842948, 16842987, 16842993, 2130903564, 2130903565, 2130903566, 2130903567,
            2130903568, 2130903721, 2130904062, 2130904127, 2130904138};
}
