// Stands in for constraintlayout-core's VerticalWidgetRun (layout.solver.WidgetRun, not reached when the app runs); k is the
// baseline node.
package layout.solver;

public abstract class VerticalWidgetRun extends WidgetRun {
    public final DependencyNode k = new DependencyNode(this);

    public VerticalWidgetRun(ConstraintWidget widget) {
        super(widget);
    }
}
