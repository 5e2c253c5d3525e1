// Stands in for AppCompat's menu item with an action view (FormulaClickListener kind 6, which
// nothing constructs).
package app.menu;

public class ExpandableMenuItem {
    public boolean expanded;

    public boolean collapseActionView() {
        boolean was = expanded;
        expanded = false;
        return was;
    }
}
