// Stands in for constraintlayout-core's analyzer Dependency (layout.solver.WidgetRun, not reached when the app runs).
package layout.solver;

public interface SelectedStruct {
}
