// Stands in for the javax.inject Provider that FormulaViewFactory.get implements (reached by no
// job).
package i6;

public interface Supplier {
    Object get();
}
