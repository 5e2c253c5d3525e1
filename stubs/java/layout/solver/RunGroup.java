// Stands in for constraintlayout-core's analyzer RunGroup (layout.solver.WidgetRun, not reached when the app runs).
package layout.solver;

public class RunGroup {
}
