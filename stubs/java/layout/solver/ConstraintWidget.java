// Stands in for constraintlayout-core's ConstraintWidget (layout.solver.WidgetRun, not reached when the app runs): d and e the
// horizontal and vertical runs, u/v and x/y_3 the min/max width and height, W the ratio, T the parent, w_3/z_3 the
// percent sizes, d0/e0 the biases.
package layout.solver;

public class ConstraintWidget {
    public WidgetRun d;
    public VerticalWidgetRun e;
    public int u;
    public int v;
    public int x;
    public int y_3;
    public float W;
    public ConstraintWidget T;
    public float w_3 = 1f;
    public float z_3 = 1f;
    public float d0 = 0.5f;
    public float e0 = 0.5f;
}
