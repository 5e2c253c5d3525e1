// Stands in for AppCompat's action mode as FormulaClickListener kind 5 (which nothing constructs)
// uses it.
package app.mode;

public class ActionModeHandle {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
