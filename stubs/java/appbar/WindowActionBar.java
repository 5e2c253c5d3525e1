// Stands in for AppCompat's WindowDecorActionBar as the history screen reads it (its fields are not public):
// the bar's toolbar wrapper and whether home-as-up was set.
package appbar;

public class WindowActionBar {
    public Object decorToolbar;
    public boolean homeAsUpSet;
}
