// Stands in for constraintlayout-core's analyzer Dependency (layout.solver.WidgetRun, reached by no job).
package layout.solver;

public interface SelectedStruct {
}
