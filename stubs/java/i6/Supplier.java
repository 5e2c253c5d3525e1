// Stands in for the javax.inject Provider that FormulaViewFactory.get implements (not reached
// when the app runs).
package i6;

public interface Supplier {
    Object get();
}
