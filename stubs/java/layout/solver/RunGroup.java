// Stands in for constraintlayout-core's analyzer RunGroup (layout.solver.WidgetRun, reached by no job).
package layout.solver;

public class RunGroup {
}
