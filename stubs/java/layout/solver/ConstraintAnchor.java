// Stands in for constraintlayout-core's ConstraintAnchor (layout.solver.WidgetRun, not reached when the app runs): f the target,
// d the owner, e the type (unboxed: NONE 1 .. BASELINE 6), e() the margin.
package layout.solver;

public class ConstraintAnchor {
    public ConstraintAnchor f;
    public ConstraintWidget d;
    public int e;
    public int margin;

    public int e() {
        return margin;
    }
}
