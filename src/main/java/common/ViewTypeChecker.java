/*
 * Compares a view type with one wanted type by plain int equality.
 */
package common;

/**
 * FormulaViewFactory's view-type test.
 */
public final class ViewTypeChecker {
    public static boolean isType(int viewType, int type) {
        return viewType == type;
    }
}
