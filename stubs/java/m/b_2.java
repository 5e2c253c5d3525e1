// Stands in for AppCompat's support ActionMode, the mode HistoryStore's action-mode variant wraps.
package m;

public abstract class b_2 extends androidx.appcompat.view.ActionMode {
}
