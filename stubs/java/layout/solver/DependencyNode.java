// Stands in for constraintlayout-core's analyzer DependencyNode (layout.solver.WidgetRun, not reached when the app runs):
// l the nodes it is placed from, k the nodes placed from it, f the margin, g the value, h the margin factor,
// i the dimension the margin follows, j whether resolved.
package layout.solver;

import java.util.ArrayList;
import java.util.List;

public class DependencyNode implements SelectedStruct {
    public final WidgetRun run;
    public final List<SelectedStruct> l = new ArrayList<>();
    public final List<SelectedStruct> k = new ArrayList<>();
    public int f;
    public int g;
    public int h = 1;
    public DimensionDependency i;
    public boolean j;

    public DependencyNode(WidgetRun run) {
        this.run = run;
    }

    // The first value wins; later calls leave it as it is.
    public void d(int value) {
        if (j) {
            return;
        }
        j = true;
        g = value;
    }
}
