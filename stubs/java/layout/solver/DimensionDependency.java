// Stands in for constraintlayout-core's analyzer DimensionDependency (layout.solver.WidgetRun, not reached when the app runs);
// m is the wrap size.
package layout.solver;

public class DimensionDependency extends DependencyNode {
    public int m;

    public DimensionDependency(WidgetRun run) {
        super(run);
    }
}
