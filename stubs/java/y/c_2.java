// Stands in for constraintlayout-core's ConstraintAnchor (layout.solver.WidgetRun, reached by no job): f the target,
// d the owner, e the type (unboxed: NONE 1 .. BASELINE 6), e() the margin.
package y;

public class c_2 {
    public c_2 f;
    public d_2 d;
    public int e;
    public int margin;

    public int e() {
        return margin;
    }
}
