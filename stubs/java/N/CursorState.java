// Stands in for androidx.core's font style (weight and italic) that FormulaViewFactory's
// getCode/isEnabled read (reached by no job).
package N;

public class CursorState {
    public int code;
    public boolean enabled;
}
