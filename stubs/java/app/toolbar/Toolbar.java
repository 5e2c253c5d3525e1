// Stands in for AppCompat's Toolbar as FormulaClickListener kind 6 (which nothing constructs)
// uses it: the presenter of its expanded action view.
package app.toolbar;

public class Toolbar {
    public ExpandedViewPresenter c0;
}
