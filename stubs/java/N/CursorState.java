// Stands in for androidx.core's font style (weight and italic) that FormulaViewFactory's
// getCode/isEnabled read (not reached when the app runs).
package N;

public class CursorState {
    public int code;
    public boolean enabled;
}
